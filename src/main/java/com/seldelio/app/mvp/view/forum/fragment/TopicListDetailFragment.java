/*
 * Shows a topic category's children in two lists, a top list and a detail list below it. The
 * children come from the TopicRecord argument in fetchData, or from outside through
 * addTopicRecords. The post uuid argument and the select-mode flag are passed to both adapters,
 * and updateSelectTopic redraws them.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.TopicListDetailContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.TopicListDetailPresenter;
import com.seldelio.app.mvp.view.forum.adapter.TopicCategoryDetailAdapter;
import com.seldelio.app.mvp.view.forum.adapter.TopicCategorySingleAdapter;
import com.seldelio.app.view.widget.SpacesItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicListDetailFragment extends BaseFragment<TopicListDetailPresenter> implements TopicListDetailContract.View {

    @BindView(R.id.topic_top_category_recycler_view)
    RecyclerView topicTopCategoryRecyclerView;
    @BindView(R.id.topic_category_detail_recycler_view)
    RecyclerView topicCategoryDetailRecyclerView;

    private TopicCategoryDetailAdapter mBottomAdapter;
    private TopicCategorySingleAdapter mTopAdapter;
    /**
     * Set through setSelectMode and pushed to both adapters in initListeners, fetchData and
     * addTopicRecords.
     */
    private boolean isSelectMode = false;
    public static final String TOPIC_RECORDS = "topic_records";
    public static final String POST_UUID = "post_uuid";
    private String mPostUuid = "";

    public static TopicListDetailFragment newInstance(TopicRecord topicRecords, String postUuid) {
        Bundle args = new Bundle();
        args.putSerializable(TOPIC_RECORDS, topicRecords);
        args.putString(POST_UUID, postUuid);
        TopicListDetailFragment fragment = new TopicListDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ignored when the list is null or before the views and adapters exist. Normally both adapters
     * get the same list. With recommend, only the detail list gets it, marked as recommended, and
     * the top list gets a 10 dp top margin through LinearLayout params.
     */
    public void addTopicRecords(List<TopicRecord> postRecords, boolean recommend) {
        if (postRecords != null && mBottomAdapter != null && mTopAdapter != null && topicTopCategoryRecyclerView != null) {
            if (!recommend) {
                mBottomAdapter.setDatas(postRecords);
                mTopAdapter.setDatas(postRecords);
            } else {
                mBottomAdapter.setRecommend(true);
                mBottomAdapter.setDatas(postRecords);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ConvertUtils.dp2px(10), 0, 0);
                topicTopCategoryRecyclerView.setLayoutParams(layoutParams);
            }
            mTopAdapter.setSelectTopicMode(isSelectMode);
            mBottomAdapter.setSelectTopicMode(isSelectMode);
        }
    }

    /**
     * Uses both adapters, so initListeners must have run first. The top list gets a copy of all
     * children, and the detail list gets a view of them starting at index min(1, size): three
     * children give items 1 and 2, and none give an empty list.
     */
    @Override
    protected void fetchData() {
        mTopAdapter.setSelectTopicMode(isSelectMode);
        mBottomAdapter.setSelectTopicMode(isSelectMode);
        if (getArguments() != null) {
            TopicRecord topicRecord = (TopicRecord) getArguments().getSerializable(TOPIC_RECORDS);
            if (topicRecord != null) {
                List<TopicRecord> recordList = new ArrayList<>(topicRecord.getChildren());
                mTopAdapter.setDatas(recordList);
                mBottomAdapter.setDatas(topicRecord.getChildren().subList(Math.min(1, topicRecord.getChildren().size()), topicRecord.getChildren().size()));
            }
        }
    }

    /**
     * Reports false, not empty, before initListeners has created the adapter.
     */
    public boolean isTopicListEmpty() {
        if (mBottomAdapter != null) {
            return mBottomAdapter.getItemCount() == 0;
        } else {
            return false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.topic_list_detail_view;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    /**
     * The post uuid defaults to an empty string when no argument is set.
     */
    @Override
    protected void initListeners() {
        mTopAdapter = new TopicCategorySingleAdapter(getContext());
        if (getArguments() != null) {
            mPostUuid = getArguments().getString(POST_UUID, "");
        }
        mTopAdapter.setPostUuid(mPostUuid);
        mTopAdapter.setSelectTopicMode(isSelectMode);
        mBottomAdapter = new TopicCategoryDetailAdapter(getContext());
        mBottomAdapter.setPostUuid(mPostUuid);
        mBottomAdapter.setSelectTopicMode(isSelectMode);
        topicTopCategoryRecyclerView.addItemDecoration(new SpacesItemDecoration(4, ConvertUtils.dp2px(10), false));
        topicTopCategoryRecyclerView.setAdapter(mTopAdapter);
        topicCategoryDetailRecyclerView.setAdapter(mBottomAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only stores the flag. updateSelectTopic does not push it, so it takes effect at the next
     * initListeners, fetchData or addTopicRecords.
     */
    public void setSelectMode(boolean selectMode) {
        this.isSelectMode = selectMode;
    }

    /**
     * Redraws both lists; the adapters must already exist.
     */
    public void updateSelectTopic() {
        mTopAdapter.notifyDataSetChanged();
        mBottomAdapter.notifyDataSetChanged();
    }
}

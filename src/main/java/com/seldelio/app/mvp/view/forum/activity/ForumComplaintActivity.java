/*
 * Lets the user file a complaint against a target given by the type and UUID extras, picking one
 * reason from a list and typing text while a counter shows how much of 200 characters is left. The
 * reasons come from the COMPLAINT_TOPICS extra. If that extra holds no topics, the presenter
 * fetches them, and showPostComplaintStatu replaces the adapter data. The toolbar's right action
 * sends the text, the target and the selected topic UUID to the presenter.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.ForumComplaintContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.presenter.forum.ForumComplaintPresenter;
import com.seldelio.app.mvp.view.forum.adapter.ComplaintAdapter;
import com.seldelio.app.utils.CommonUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public class ForumComplaintActivity extends BaseActivity<ForumComplaintPresenter> implements ForumComplaintContract.View{

    public static final String TARGET_TYPE = "target_type";
    public static final String TARGET_UUID = "target_uuid";
    public static final String COMPLAINT_TOPICS = "complaint_topics";

    @BindView(R.id.toolbar)
    CustomToolBar toolBar;
    @BindView(R.id.complaint_content_edit_text)
    EditText complaintContentEditText;
    @BindView(R.id.remain_text_length_text_view)
    TextView remainTextLengthTextView;
    @BindView(R.id.complaint_recycler_view)
    RecyclerView complaintRecyclerView;

    private ComplaintAdapter mAdapter;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @OnTextChanged(R.id.complaint_content_edit_text)
    void updateRemainingLength() {
        // The counter shows 200 minus the current length; 30 typed characters show 170. Adding the
        // empty string turns the int into text for setText.
        remainTextLengthTextView.setText("" + (200 - complaintContentEditText.length()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_complaint;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        String targetType = intent.getStringExtra(TARGET_TYPE);
        String targetUuid = intent.getStringExtra(TARGET_UUID);
        ComplaintItemData complaintItemData = (ComplaintItemData) intent.getSerializableExtra(COMPLAINT_TOPICS);
        toolBar.setRightAreaEnable(true);
        // The submit callback reads the adapter only when tapped, and returns early when no
        // adapter exists. An adapter is created only when the COMPLAINT_TOPICS extra was present.
        toolBar.setCallback(() -> {
            if (mAdapter == null) {
                return;
            }
            String selectedTopicUUid = mAdapter.getSelectedTopic().getUuid();
            presenter.submitComplaintItem(complaintContentEditText.getText().toString(), targetType, targetUuid, selectedTopicUUid);
        });

        // Without the extra, no adapter, divider or list is set up.
        if (Objects.nonNull(complaintItemData)) {
            List<ComplaintItemData.Topic> complaintTopics =
                    new ArrayList<>();
            // When topics arrived, the first is preselected so a reason is chosen by default; the
            // extra's own list object is handed to the adapter.
            if (!CommonUtils.isEmpty(complaintItemData.getTopics())) {
                complaintTopics = complaintItemData.getTopics();
                complaintTopics.get(0).setSelected(true);
            }
            mAdapter = new ComplaintAdapter(activity, complaintTopics);
            RVItemDividerDecoration dividerDecoration = new RVItemDividerDecoration(activity);
            dividerDecoration.setLeftMargin(-ConvertUtils.dp2px(16.0F));
            complaintRecyclerView.addItemDecoration(dividerDecoration);
            complaintRecyclerView.setAdapter(mAdapter);
            // An empty list means the reasons for this target must be fetched through the
            // presenter.
            if (CollectionUtils.isEmpty(complaintTopics)) {
                presenter.getPostComplaintStatu(targetType, targetUuid);
            }
        }
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showPostComplaintStatu(ComplaintItemData complaintItemData) {
        mAdapter.setData(complaintItemData.getTopics());
    }
}

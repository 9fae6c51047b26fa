/*
 * Shows topic categories as sections, each with a title and a nested RecyclerView of its child
 * topics driven by its own TopicCategorySingleAdapter. setDatas filters the incoming list on a
 * computation thread and replaces the rows on the main thread, while appendDatas and removeData
 * change the list directly. The post uuid and the select-topic mode are stored here and passed to
 * each nested adapter on bind, so changing them only affects rows once they are bound again. With
 * the recommend flag on, a section whose catalog is "property" also lists its own record ahead of
 * its children.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.view.widget.SpacesItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TopicCategoryDetailAdapter extends RecyclerView.Adapter<TopicCategoryDetailAdapter.ViewHolder> {

    private boolean isSelectTopicMode = false;

    private boolean isRecommend = false;

    private List<TopicRecord> mDatas = null;
    private Context           mContext;
    private String            mPostUuid = "";
    /**
     * Handle to the latest filtering job, kept so the next setDatas can cancel it.
     */
    private Disposable        mFilterDisposable;

    public TopicCategoryDetailAdapter(Context mContext) {
        this.mContext = mContext;
        mDatas = new ArrayList<>();
    }

    public void setDatas(List<TopicRecord> datas) {
        // Disposing the earlier job stops its result from replacing the list after a later call's
        // result has arrived.
        if (mFilterDisposable != null) {
            mFilterDisposable.dispose();
        }
        // keep only records that have children, filtered off the main thread
        mFilterDisposable = Observable.fromIterable(datas).filter(topicRecord -> {
            // A record whose children are null or empty is dropped; for example, [A with 2
            // children, B with none] becomes [A].
            return CollectionUtils.isNotEmpty(topicRecord.getChildren());
        }).toList().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> {
                    // The old rows stay on screen until filtering finishes; an input with no
                    // qualifying records ends as an empty list.
                    mDatas.clear();
                    appendDatas(records);
                });
    }

    public void setRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void appendDatas(List<TopicRecord> datas) {
        // Unlike setDatas, appended records are not filtered, so records without children can
        // reach onBindViewHolder.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void removeData(TopicRecord data) {
        mDatas.remove(data);
        notifyDataSetChanged();
    }

    public void setSelectTopicMode(boolean selectTopicMode) {
        isSelectTopicMode = selectTopicMode;
    }

    public void setPostUuid(String postUuid) {
        mPostUuid = postUuid;
    }

    public boolean isSelectTopicMode() {
        return isSelectTopicMode;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TopicRecord data = mDatas.get(position);
        holder.categoryChildrenTitleTextView.setText(data.getName());
        List<TopicRecord> records = new ArrayList<>();
        // Example: with isRecommend on and a "property" record with children [x, y], the nested
        // adapter gets [record, x, y]; otherwise it gets [x, y].
        if(isRecommend && data.getCatelog().equals("property")){
            records.add(data);
            records.addAll(data.getChildren());
        }else {
            records.addAll(data.getChildren());
        }
        // The nested adapter belongs to the holder and is reused across positions, so the uuid,
        // the records and the mode are all set on every bind.
        holder.categorySingleAdapter.setPostUuid(mPostUuid);
        holder.categorySingleAdapter.setDatas(records);
        holder.categorySingleAdapter.setSelectTopicMode(isSelectTopicMode);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_category_detail, parent, false);
        // Passes the parent's context so each holder can build its own nested adapter.
        return new ViewHolder(parent.getContext(), view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_children_title_text_view)
        TextView     categoryChildrenTitleTextView;
        @BindView(R.id.category_grand_children_recycler_view)
        RecyclerView categoryGrandChildrenRecyclerView;
        TopicCategorySingleAdapter categorySingleAdapter;

        ViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder keeps one nested adapter for its whole life; binding only replaces its
            // data.
            categorySingleAdapter = new TopicCategorySingleAdapter(context);
            categoryGrandChildrenRecyclerView.setAdapter(categorySingleAdapter);
            // The decoration is added once per holder, with 10dp converted to pixels; adding it in
            // onBindViewHolder would stack one more on every rebind.
            categoryGrandChildrenRecyclerView
                    .addItemDecoration(new SpacesItemDecoration(4, ConvertUtils.dp2px(10f), false));
        }
    }
}

/*
 * Shows one page of replies to a forum post and keeps the list in step with what the presenter
 * reports. The post uuid and page number come from the fragment arguments. Each load asks the
 * presenter for a page in the current sort order, and the presenter answers through the contract
 * view methods, which fill the adapter, cache the total page count and pass page and floor info to
 * the host activity. The fields mPostUuid, mReplySortType and totalPage are shared by all page
 * requests, so a sort change or a new page count affects every later load.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldelio.app.R;
import com.seldelio.app.base.BaseFragment;
import com.seldelio.app.mvp.contract.forum.PostReplyContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostReplyEvent;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.presenter.forum.PostReplyPresenter;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;
import com.seldelio.app.mvp.view.forum.activity.PostShowActivity;
import com.seldelio.app.mvp.view.forum.adapter.PostReplyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Several callbacks cast the host activity to PostShowActivity, so this fragment only works inside
 * that activity; any other host throws ClassCastException.
 */
public class PostReplyFragment extends BaseFragment<PostReplyPresenter> implements Handler.Callback,PostReplyContract.View {

    //handler 参数
    private static final int CLICK_ON_WEBVIEW = 1;
    /**
     * Equals 2, a separate bit from CLICK_ON_WEBVIEW (1), so handleMessage can tell the two
     * message kinds apart.
     */
    private static final int CLICK_ON_URL = 1 << 1;
    public static final String POST_UUID = "post_uuid";


    @BindView(R.id.post_reply_detail_view) View postReplyDetailView;
    @BindView(R.id.get_new_reply_layout)  View getNewReplyLayout;
    @BindView(R.id.reply_list_view) RecyclerView replyRecyclerView;
    @BindView(R.id.sort_type_text_view) TextView sortTypeTextView;
    @BindView(R.id.sofa_layout)  View sofaLayout;

    private PostReplyAdapter mAdapter;
    /**
     * The sort order holds only "asc" or "desc", starts as "asc" and is sent with every reply-list
     * request.
     */
    private String mPostUuid,mReplySortType = "asc";
    /**
     * Stays 1 until showPageInfo reports the real count, so "last page" and "latest reply"
     * requests made before the first load use page 1 as the last page.
     */
    private int totalPage = 1;
    private final Handler handler = new Handler();

    public static final String POST_REPLY_PAGE = "post_reply_page";
    /**
     * Both values go into the arguments bundle, which fetchData reads later; a page number of 0
     * makes fetchData skip the load.
     */
    public static PostReplyFragment newInstance(String postUuid,int current_page_number) {
        Bundle b = new Bundle();
        b.putString(POST_UUID, postUuid);
        b.putInt(POST_REPLY_PAGE,current_page_number);
        PostReplyFragment f = new PostReplyFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_reply;
    }

    @Override
    protected void initViews() {
        // The adapter starts empty and is filled by showPostReplies.
        mAdapter = new PostReplyAdapter(getContext(),new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        replyRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged after a praise or comment update redraws the
        // row at once without a change animation.
        replyRecyclerView.setItemAnimator(null);
        replyRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.sort_type_text_view)
    public void changeReplyListSortType() {
        // Sets the opposite order and its label; only the switch back to "asc" hides the
        // get-new-reply bar.
        if (mReplySortType.equals("asc")) {
            sortTypeTextView.setText("按时间倒序");
            this.mReplySortType = "desc";
        } else if (mReplySortType.equals("desc")){
            sortTypeTextView.setText("按时间正序");
            this.mReplySortType = "asc";
            showGetNewReplyView(false);
        }
        // Every tap reloads page 1 in the new order, even if mReplySortType held neither value and
        // was left unchanged.
        showFirstPageReply(mPostUuid);
    }

    @Override
    protected void fetchData() {
            // A missing page argument reads as 0, so a fragment built without newInstance loads
            // nothing.
            int page_number = getArguments().getInt(POST_REPLY_PAGE);
            String postUuid = getArguments().getString(POST_UUID);
            if (page_number ==  0 || TextUtils.isEmpty(postUuid))
                return;
            this.mPostUuid = postUuid;
            presenter.getPostReplyList(postUuid, page_number, mReplySortType);
    }

    /**
     * Always loads page 1; the presenter check lets the host call this before injection has set
     * the presenter, in which case only the uuid is stored.
     */
    public void forceFetchData(String postUuid) {
        this.mPostUuid = postUuid;
        if (presenter != null)
            presenter.getPostReplyList(postUuid,1, mReplySortType);
    }

    //下一页
    public void clickNextPageReply(String postUuid) {
        // The presenter, not this fragment, knows which page is current, so only the uuid and sort
        // order are passed.
        presenter.getNextPagePostReplyList(postUuid,mReplySortType);
    }

    //选择页
    public void showSelectedPageReply(String postUuid,int pageNumber) {
        presenter.getPostReplyList(postUuid, pageNumber, mReplySortType);
    }

    //第一页
    public void showFirstPageReply(String postUuid) {
        presenter.getPostReplyList(postUuid,1, mReplySortType);
    }

    //最后页
    public void showLastPageReply(String postUuid) {
        // For example, after showPageInfo reported 5 pages this requests page 5.
        presenter.getPostReplyList(postUuid,this.totalPage, mReplySortType);
    }

    @OnClick(R.id.get_new_reply_layout)
    public void getLatestReply() {
        // Asks for the page after the last known one, e.g. page 4 when totalPage is 3, to load
        // replies that overflow onto a new page.
        presenter.getPostReplyList(mPostUuid,this.totalPage+1, mReplySortType);
    }


    /**
     * Delivered on the main thread, so the toast and the activity refresh may touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createNewPostReplySuccess(NewPostReplyEvent event) {
        // The message and the refresh happen only if the event's id matches the uuid of a record
        // already in the adapter; otherwise the event is ignored.
        List<PostReplyRecord> data = mAdapter.getData();
        for (PostReplyRecord record:data)
            if (record.getUuid().equals(event.getUnique_id())) {
                showMsg("回帖成功");
                ((PostShowActivity)getBaseActivity()).onRefresh(null);
                break;
            }
    }

    @Override
    public void showSofa(boolean on) {
        sofaLayout.setVisibility(on?View.VISIBLE:View.GONE);
    }

    //显示楼层数量
    @Override
    public void showPostReplyFloorAmount(int amount) {
        ((PostShowActivity)getBaseActivity()).showFloorAmount(amount);
    }


    @Override
    public void showPageInfo(String postUuid,int currentPage, int totalPage) {
        // Cached so showLastPageReply and getLatestReply can target the right page number.
        this.totalPage = totalPage;
        ((PostShowActivity)getBaseActivity()).showPageInfo(postUuid,currentPage,totalPage);
    }

    @Override
    public void showPostReplies(List<PostReplyRecord> records,boolean isLastPage) {
        // An empty page returns early, leaving the previous rows and the detail view's visibility
        // as they were.
        if (records.size() == 0)
            return;
        postReplyDetailView.setVisibility(View.VISIBLE);
        // Only records whose isVisible() is true are passed on, in their original order, and they
        // replace the adapter's whole list.
        List<PostReplyRecord> visibleReplyRecord = new ArrayList<>();
        //过滤回复贴列表显示
        for (PostReplyRecord record:records)
            if (record.isVisible())
                visibleReplyRecord.add(record);
        mAdapter.setData(visibleReplyRecord);
    }

    @Override
    public void showMorePostReplies(List<PostReplyRecord> records) {
    }

    @Override
    public void showGetNewReplyView(boolean on) {
        getNewReplyLayout.setVisibility(on?View.VISIBLE:View.GONE);
    }

    @Override
    public void updatePostReplyPraise(PostReplyRecord record) {
    }

    @Override
    public void updatePostReplyPraiseState(boolean hasClickedPraised, int waiting_reply_index, int praisePosition) {
        // Only the row at praisePosition is redrawn.
        mAdapter.notifyItemChanged(praisePosition);
    }

    @Override
    public void openComplaintView(ComplaintItemData data,String postReplyUuid) {
        Intent intent = new Intent(getContext(), ForumComplaintActivity.class);
        // The complaint screen gets the target kind "post_record", the reply uuid and the
        // complaint topics as extras.
        intent.putExtra("target_type","post_record");
        intent.putExtra("target_uuid",postReplyUuid);
        intent.putExtra("complaint_topics",data);
        launchActivity(intent);
    }

    @Override
    public void addNewPostReplyRecord(PostReplyRecord replyRecord) {
        // Shown here too because a new reply may be the first one, arriving while the list area is
        // still hidden.
        postReplyDetailView.setVisibility(View.VISIBLE);
        //根据当前排序进行添加
        if (mReplySortType.equals("asc"))
            mAdapter.addLastItem(replyRecord);
        else if (mReplySortType.equals("desc"))
            mAdapter.addFirstItem(replyRecord);
    }

    @Override
    public void addNewPostReplyComment(String reply_post_uuid, PostComment.Entry commentEntry) {
        for (PostReplyRecord replyRecord:mAdapter.getData())
            if (replyRecord.getUuid().equals(reply_post_uuid)) {
                // The position is looked up before the comment is added, and the matching record
                // is changed in place so notifyItemChanged redraws it with the new entry; the loop
                // stops at the first record with that uuid.
                int addReplyCommentPosition = mAdapter.getData().indexOf(replyRecord);
                replyRecord.getComments().getEntries().add(commentEntry);
                mAdapter.notifyItemChanged(addReplyCommentPosition);
                break;
            }
    }

    @Override
    public void removeFailedPostReplyComment(String reply_post_uuid, PostComment.Entry commentEntry) {
    }



    @Override
    public void removePostComment(String reply_post_uuid, PostComment.Entry commentEntry) {
    }

    @Override
    public void showMorePostReplyComment(String reply_post_uuid, List<PostComment.Entry> commentEntries) {
        for (PostReplyRecord replyRecord:mAdapter.getData())
            if (replyRecord.getUuid().equals(reply_post_uuid)) {
                int addReplyCommentPosition = mAdapter.getData().indexOf(replyRecord);
                // Same path as addNewPostReplyComment, but it appends a whole batch of loaded
                // comments to the matching reply.
                replyRecord.getComments().getEntries().addAll(commentEntries);
                mAdapter.notifyItemChanged(addReplyCommentPosition);
                break;
            }
    }

    @Override
    public void removePostReply(PostReplyRecord postReplyRecord) {

    }

    public void onClickSendPostReply(String title,String content,List<Image> imageUrlList,String postUuid){
        // The notice shows before the request starts, so the user sees it even if the presenter
        // call takes time.
        showMsg("正在发布回帖...");
            presenter.createPostReply(title,content,imageUrlList,postUuid);
    }

    public void onClickSendPostReplyComment(String title,String content,PostComment.Entry replyTargetRecord,String targetReplyUuid) {
            presenter.creatPostReplyComment(title,content,replyTargetRecord,targetReplyUuid);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A URL click removes any pending CLICK_ON_WEBVIEW message and counts as handled; a
        // CLICK_ON_WEBVIEW message is handled too, and any other value returns false.
        if (msg.what == CLICK_ON_URL) {
            handler.removeMessages(CLICK_ON_WEBVIEW);
        } else return msg.what == CLICK_ON_WEBVIEW;
        return true;
    }

}

/*
 * Shows one page of replies to a forum post and keeps that list in step with server results,
 * replies still being sent, and reply events. The replies come either from the arguments, keeping
 * only visible ones, or from a presenter request made by manualFetchData. The presenter answers
 * through the View methods here, such as showPostReplies, showMorePostReplies and the comment add
 * and remove methods. Clicks in the adapter go to the presenter or open other screens, and text
 * entry goes to the host, which the code casts to PostShowNewActivity. A reply being sent is kept
 * in mPendingPostReply until a NewPostReplyEvent with its unique id arrives.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.BaseFragment;
import com.seldelio.app.mvp.contract.forum.PostReplyContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostReplyEvent;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.presenter.forum.PostReplyPresenter;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;
import com.seldelio.app.mvp.view.forum.activity.PostShowNewActivity;
import com.seldelio.app.mvp.view.forum.adapter.CommentAdapter;
import com.seldelio.app.mvp.view.forum.adapter.PostReplyAdapter;
import com.seldelio.app.utils.ClipboardUtils;
import com.seldelio.app.view.widget.AlertView;
import com.seldelio.app.view.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostReplyNewFragment extends BaseFragment<PostReplyPresenter> implements PostReplyContract.View {

    /**
     * Argument keys: newInstance writes all four, initViews reads the record and data, and
     * manualFetchData reads the sort type and page.
     */
    public static final String POST_RECORD = "post_record";
    public static final String POST_REPLY_DATA = "post_reply_data";
    public static final String POST_REPLY_SORT_TYPE = "post_reply_sort_type";
    public static final String POST_REPLY_PAGE = "post_reply_page";

    private String mPostUuid;
    private PostReplyAdapter mPostReplyAdapter;
    /**
     * A reply the user has sent that the server has not yet confirmed; showPostReplies adds it
     * back after a refresh and createNewPostReplySuccess clears it.
     */
    private PostReplyRecord mPendingPostReply;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.post_reply_recycler_view)
    RecyclerView postReplyRecyclerView;
    private PostRecord mPostRecord;
    /**
     * Only the value "asc" lets pending replies be appended to the list; initViews and
     * manualFetchData overwrite the default from the arguments.
     */
    private String mPostReplySortType = "asc";

    /**
     * mPage starts at -1 and changes only through setPage or manualFetchData; onResume compares it
     * with the host's total page count.
     */
    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    private int mPage = -1;
    /**
     * isLoading blocks a second request while one is running, and hideLoading clears it; isLoaded
     * is set by showPostReplies and then blocks every later manualFetchData call.
     */
    private boolean isLoading = false;
    private boolean isLoaded = false;

    /**
     * In ascending order the reply is appended at once if the adapter exists; otherwise
     * showPostReplies appends it when the first list arrives without its uuid.
     */
    public void setPendingPostReply(PostReplyRecord postReply) {
        mPendingPostReply = postReply;
        if (mPostReplyAdapter != null && mPostReplySortType.equals("asc")) {
            mPostReplyAdapter.addLastItem(postReply);
        }
    }

    /**
     * postReplyData may be null, and initViews then fetches the page instead of rendering it; the
     * record and data go through putSerializable.
     */
    public static PostReplyNewFragment newInstance(PostRecord postRecord, PostReplyData postReplyData, String sortType, int page) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(POST_RECORD, postRecord);
        bundle.putSerializable(POST_REPLY_DATA, postReplyData);
        bundle.putString(POST_REPLY_SORT_TYPE, sortType);
        bundle.putInt(POST_REPLY_PAGE, page);
        PostReplyNewFragment fragment = new PostReplyNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void setupComponent() {
        // This must run before initViews, because every callback below uses presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_reply_new;
    }

    @Override
    protected void initViews() {
        // The arguments must hold a PostRecord; its uuid is used by every later fetch and
        // load-more request.
        mPostRecord = (PostRecord) getArguments().getSerializable(POST_RECORD);
        mPostUuid = mPostRecord.getUuid();
        mPostReplyAdapter = new PostReplyAdapter(getActivity(), new ArrayList<>());
        mPostReplyAdapter.setCallback(new PostReplyAdapter.Callback() {
            @Override
            public void onClickOpenReplyDetailView(PostReplyRecord reply) {
                Intent intent = new Intent(getContext(), PostReplyDetailActivity.class);
                intent.putExtra("post_record", mPostRecord);
                intent.putExtra("post_reply_record", reply);
                intent.putExtra("post_reply_detail_uuid", reply.getUuid());
                intent.putExtra("post_reply_floor_number", reply.getFloor_number());
                intent.putExtra("post_reply_detail_from_post_show", true);
                launchActivity(intent);
            }

            @Override
            public void onClickReplyPraise(PostReplyRecord reply, boolean isCancel) {
                // isCancel true withdraws the praise and false adds it; the presenter reports back
                // through updatePostReplyPraise or updatePostReplyPraiseState.
                if (isCancel == true) {
                    presenter.destroyReplyPraiseRecord(reply);
                } else {
                    presenter.createReplyPraiseRecord(reply);
                }
            }

            @Override
            public void onClickReportPostReply(String replyUuid) {
                presenter.getReplyReportStatu(replyUuid);
            }

            // Asks the host to open the keyboard for a comment on the reply itself; the hint is
            // the floor number with a floor suffix, and no comment is given as the target.
            @Override
            public void onClickReplyContent(CommentAdapter commentAdapter, PostReplyRecord postReply) {
                ((PostShowNewActivity) getBaseActivity()).openKeyboard(PostReplyNewFragment.this,
                        postReply.getFloor_number() + "楼", "post_comment", postReply.getUuid(), null);
            }

            // Same as the reply case, except the hint is the commenter's name and that comment is
            // passed on as the reply target.
            @Override
            public void onClickReplyComment(CommentAdapter commentAdapter, PostReplyRecord postReply, PostComment.Entry replyTo) {
                ((PostShowNewActivity) getBaseActivity()).openKeyboard(PostReplyNewFragment.this,
                        replyTo.getAccount().getName(), "post_comment", postReply.getUuid(), replyTo);
            }

            @Override
            public void onClickDeleteComment(CommentAdapter commentAdapter, PostReplyRecord postReply, PostComment.Entry comments) {
                presenter.destroyPostReplyComment(postReply.getUuid(), comments);
            }

            @Override
            public void onClickDeleteReply(PostReplyRecord retry) {
                // The reply is deleted only after the user confirms; position -1 counts as cancel,
                // and any other position triggers deletePostReply.
                new AlertView.Builder().setContext(getContext())
                        .setStyle(AlertView.Style.Alert)
                        .setTitle("是否删除？")
                        .setCancelText("取消")
                        .setDestructive("删除")
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // The dialog is closed first, whichever button was pressed.
                                if (o instanceof AlertView) {
                                    AlertView alertView = (AlertView) o;
                                    alertView.dismissImmediately();
                                }
                                if (position != -1) {
                                    presenter.deletePostReply(retry);
                                }
                            }
                        }).build().show();
            }

            @Override
            public void onClickCopyReply(PostReplyRecord reply) {
                // Empty content is not copied; otherwise the message is shown and then the text
                // goes to the clipboard.
                if (!TextUtils.isEmpty(reply.getContent())) {
                    showMsg("复制成功");
                    ClipboardUtils.copy(getContext(), "SeldelioPostReply", reply.getContent());
                }
            }

            @Override
            public void onClickMoreComment(PostReplyRecord reply, String commentsLink) {
                // The comments link decides which further comments load; they come back through
                // showMorePostReplyComment.
                presenter.getMoreReplyComments(reply.getUuid(), commentsLink);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setItemPrefetchEnabled(true);
        linearLayoutManager.setInitialPrefetchItemCount(20);
        postReplyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // With no item animator, the notifyItemChangedWrapper refreshes redraw rows without
        // animation.
        postReplyRecyclerView.setItemAnimator(null);
        // The wrapper adapter is what allows the load-more footer in showGetNewReplyView to be
        // attached.
        postReplyRecyclerView.setAdapter(mPostReplyAdapter.getHeaderAndFooterAdapter());
        PostReplyData postReplyData = (PostReplyData) getArguments().getSerializable(POST_REPLY_DATA);
        // With prefetched data, no request is made and only visible replies are shown; without it,
        // the page is fetched now.
        if (postReplyData != null) {
            mPostReplySortType = getArguments().getString(POST_REPLY_SORT_TYPE);
            List<PostReplyRecord> postReplies = new ArrayList<>(20);
            for (PostReplyRecord postReply : postReplyData.getPost_replies()) {
                // 是否可以见的帖子
                if (postReply.isVisible() == true) {
                    postReplies.add(postReply);
                }
            }
            showPostReplies(postReplies, false);
            // When an ascending list's pagination is finished, the footer for loading newer
            // replies is shown. Resetting isLoaded after showPostReplies set it lets a later
            // manualFetchData call load this page again.
            if (mPostReplySortType.equals("asc")) {
                if (postReplyData.getPaginate().isFinish()) {
                    isLoading = isLoaded = false;
                    hideLoading();
                    // 显示查看更多按钮
                    showGetNewReplyView(true);
                }
            }
        } else {
            manualFetchData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a list has arrived, the progress bar is hidden again on every resume.
        if(isLoaded == true){
            hideLoading();
        }
        // Only the fragment whose mPage equals the host's total page count registers as the
        // current fragment, so mPage must have been set first.
        if(getActivity() != null && ((PostShowNewActivity)getActivity()).getTotalPage() == mPage) {
            ((PostShowNewActivity) getActivity()).setCurrentFragment(mPage, this);
        }
    }

    @Override
    protected void fetchData() {
    }

    public void manualFetchData() {
        // A call while a request is running, or after a list was shown, does nothing.
        if(isLoading == true){
            return;
        }
        if(isLoaded == true){
            return;
        }
        isLoading = true;
        // If the views or presenter are not ready, isLoading stays true with no request sent, so
        // further calls return early until hideLoading runs.
        if (progressBar != null && presenter != null) {
            progressBar.setVisibility(View.VISIBLE);
            // The sort type and page are read again from the arguments for each fetch; the result
            // comes back through showPostReplies.
            mPostReplySortType = getArguments().getString(POST_REPLY_SORT_TYPE);
            mPage = getArguments().getInt(POST_REPLY_PAGE);
            presenter.getPostReplyList(mPostUuid, mPage, mPostReplySortType);
        }
    }

    public void scrollToTop() {
        if (postReplyRecyclerView != null) {
            postReplyRecyclerView.scrollToPosition(0);
        }
    }

    public void scrollToBottom() {
        if (postReplyRecyclerView != null) {
            // The 200 ms delay lets newly set data lay out before the scroll, and the getActivity
            // check skips it if the fragment was detached in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (postReplyRecyclerView != null) {
                                postReplyRecyclerView.scrollToPosition(mPostReplyAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }, 200);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Clearing isLoading lets manualFetchData run again, but only while isLoaded is false.
        isLoading = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public boolean checkScrollToBottom() {
        // Returns true when the last adapter item is fully visible; the cast relies on initViews
        // having set a LinearLayoutManager.
        return ((LinearLayoutManager) postReplyRecyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == mPostReplyAdapter.getItemCount() - 1;
    }

    @Override
    public void showSofa(boolean isSofa) {
    }

    @Override
    public void showPostReplyFloorAmount(int amount) {
        ((PostShowNewActivity) getActivity()).showFloorAmount(amount);
    }

    @Override
    public void showPageInfo(String topUrl, int currentPage, int pages) {
    }

    /**
     * With isScrollToBottom and rows already shown, the new list is compared with the old one: 20
     * rows replaced by 23 gives a message about 3 replies and a delayed scroll, while 20 replaced
     * by 20 gives neither. The data is replaced in every case.
     */
    @Override
    public void showPostReplies(List<PostReplyRecord> postReplies, boolean isScrollToBottom) {
        isLoaded = true;
        boolean needScrollToBottom = false;
        if (isScrollToBottom && mPostReplyAdapter.getItemCount() > 0) {
            if (postReplies.size() - mPostReplyAdapter.getItemCount() > 0) {
                showMsg("刷新了" + (postReplies.size() - mPostReplyAdapter.getItemCount()) + "条回帖");
                needScrollToBottom = true;
            }
        }
        mPostReplyAdapter.setData(postReplies);
        if (needScrollToBottom) {
            scrollToBottom();
        }
        // A pending reply missing from the server list is appended again and scrolled into view,
        // so it stays visible until its event confirms or removes it.
        if (mPendingPostReply != null && mPostReplySortType.equals("asc")) {
            boolean isExist = false;
            for (PostReplyRecord postReplyRecord : mPostReplyAdapter.getData()) {
                if (mPendingPostReply.getUuid().equals(postReplyRecord.getUuid())) {
                    isExist = true;
                    break;
                }
            }
            if (isExist == false) {
                // 刷新后没有此回帖
                mPostReplyAdapter.addLastItem(mPendingPostReply);
                postReplyRecyclerView.scrollToPosition(mPostReplyAdapter.getItemCount() - 1);
            }

        }
    }

    @Override
    public void showMorePostReplies(List<PostReplyRecord> postReplies) {
        // Appends the next page of replies to the current data instead of replacing it.
        mPostReplyAdapter.addMoreData(postReplies);
    }

    @Override
    public void showGetNewReplyView(boolean isShow) {
        if (isShow) {
            // The footer is added only when none exists, so repeated calls never stack it. Its
            // click asks for more replies using the page from the arguments, not mPage.
            if (mPostReplyAdapter.getFootersCount() == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.post_more_view, rootView, false);
                view.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.getMorePostReply(mPostUuid, getArguments().getInt(POST_REPLY_PAGE));
                    }
                });
                mPostReplyAdapter.addFooterView(view);
            }
        } else {
            if (mPostReplyAdapter.getFootersCount() > 0) {
                mPostReplyAdapter.removeFooterView();
            }
        }
    }

    @Override
    public void updatePostReplyPraise(PostReplyRecord postReply) {
        // The reply is found by equality in the adapter data, and that row is redrawn.
        int position = mPostReplyAdapter.getData().indexOf(postReply);
        mPostReplyAdapter.notifyItemChangedWrapper(position);
    }

    @Override
    public void updatePostReplyPraiseState(boolean isPraised, int originalPosition, int targetPosition) {
        // Only the row at targetPosition is refreshed; isPraised and originalPosition are not
        // used.
        mPostReplyAdapter.notifyItemChangedWrapper(targetPosition);
    }

    @Override
    public void openComplaintView(ComplaintItemData complaintTopics, String postReplyUuid) {
        Intent intent = new Intent(getContext(), ForumComplaintActivity.class);
        // The complaint screen is told that its target is a post reply, and gets that reply's uuid
        // and the complaint topics.
        intent.putExtra("target_type",
                "post_reply");
        intent.putExtra("target_uuid",
                postReplyUuid);
        intent.putExtra("complaint_topics",
                complaintTopics);

        launchActivity(intent);
    }

    @Override
    public void addNewPostReplyRecord(PostReplyRecord record) {
        // The new record goes to the host activity together with this fragment; nothing happens if
        // the fragment is detached.
        if (getActivity() != null) {
            ((PostShowNewActivity) getActivity()).setPendingPostReplyPosition(this, record);
        }
    }

    @Override
    public void addNewPostReplyComment(String parentUuid, PostComment.Entry comments) {
        // The first reply with a matching uuid gets the comment appended to its entries, and only
        // that row is redrawn; if no uuid matches, nothing changes.
        for (PostReplyRecord postReply : mPostReplyAdapter.getData()) {
            if (postReply.getUuid().equals(parentUuid)) {
                int position = mPostReplyAdapter.getData().indexOf(postReply);
                postReply.getComments().getEntries().add(comments);
                mPostReplyAdapter.notifyItemChangedWrapper(position);
                break;
            }
        }
    }

    @Override
    public void removeFailedPostReplyComment(String postReplyUuid, PostComment.Entry comment) {
        // Removes a comment whose send failed from its reply, matching the entry by equality, and
        // redraws that row.
        for (PostReplyRecord postReply : mPostReplyAdapter.getData()) {
            if (postReply.getUuid().equals(postReplyUuid)) {
                int position = mPostReplyAdapter.getData().indexOf(postReply);
                postReply.getComments().getEntries().remove(comment);
                mPostReplyAdapter.notifyItemChangedWrapper(position);
                break;
            }
        }
    }

    @Override
    public void removePostComment(String postReplyUuid, PostComment.Entry comment) {
        // Same lookup as for failed comments, used when a comment is deleted.
        for (PostReplyRecord postReply : mPostReplyAdapter.getData()) {
            if (postReply.getUuid().equals(postReplyUuid)) {
                int position = mPostReplyAdapter.getData().indexOf(postReply);
                postReply.getComments().getEntries().remove(comment);
                mPostReplyAdapter.notifyItemChangedWrapper(position);
                break;
            }
        }

    }

    @Override
    public void showMorePostReplyComment(String postReplyUuid, List<PostComment.Entry> morePostComments) {
        // Appends the further comments after the ones already shown for the matching reply.
        for (PostReplyRecord postReply : mPostReplyAdapter.getData()) {
            if (postReply.getUuid().equals(postReplyUuid)) {
                int position = mPostReplyAdapter.getData().indexOf(postReply);
                postReply.getComments().getEntries().addAll(morePostComments);
                mPostReplyAdapter.notifyItemChangedWrapper(position);
                break;
            }
        }

    }

    /**
     * When registered on EventBus, any String event arrives here on the main thread as a reply
     * uuid; the loop stops right after the first removal, so the list is never changed while it is
     * still being iterated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removePostReply(String postReplyUuid) {
        for (PostReplyRecord postReply : mPostReplyAdapter.getData()) {
            if (postReply.getUuid().equals(postReplyUuid)) {
                removePostReply(postReply);
                break;
            }
        }
    }


    @Override
    public void removePostReply(PostReplyRecord postReply) {
        mPostReplyAdapter.removeItem(postReply);
    }

    /**
     * The pending reply is cleared when the event's unique id matches it. The row whose uuid
     * equals that id is then either updated from the server reply and marked not pending, or
     * removed if sending failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createNewPostReplySuccess(NewPostReplyEvent event) {
        if (mPendingPostReply != null && mPendingPostReply.getUuid().equals(event.getUnique_id())) {
            if (mPendingPostReply != null) {
                mPendingPostReply = null;
            }
        }
        for (PostReplyRecord postReply : mPostReplyAdapter.getData()) {
            if (postReply.getUuid().equals(event.getUnique_id())) {
                int position = mPostReplyAdapter.getData().indexOf(postReply);
                if (event.isSuccess()) {
                    showMsg("回帖成功");
                    // The uuid is replaced by the server's, so later events carrying the old
                    // unique id no longer match this row.
                    postReply.setUuid(event.getPost_reply().getUuid());
                    postReply.setWap_url(event.getPost_reply().getWap_url());
                    postReply.setFloor_number(event.getPost_reply().getFloor_number());
                    postReply.setCreated_at(event.getPost_reply().getCreated_at());
                    postReply.setAuthorities(event.getPost_reply().getAuthorities());
                    postReply.setAmounter(event.getPost_reply().getAmounter());
                    postReply.setAccount(event.getPost_reply().getAccount());
                    postReply.setPending(false);
                    mPostReplyAdapter.notifyItemChangedWrapper(position);
                } else {
                    // 移除
                    mPostReplyAdapter.removeItem(postReply);
                }
                break;
            }
        }
    }

    /**
     * uniqueId is passed to the presenter; createNewPostReplySuccess later matches rows whose uuid
     * equals an event's unique id.
     */
    public void onClickSendPostReply(String uniqueId, String content, List<Image> images, String replyUuid) {
        showMsg("正在发布回帖...");
        presenter.createPostReply(uniqueId, content, images, replyUuid);
    }

    public void onClickSendPostReplyComment(String uniqueId, String replyContent, PostComment.Entry replyTo, String replyUuid) {
        presenter.creatPostReplyComment(uniqueId, replyContent, replyTo, replyUuid);
    }
}

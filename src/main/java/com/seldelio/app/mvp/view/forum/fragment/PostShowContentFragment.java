/*
 * Shows one forum post in a fragment: title, text or HTML body, attached images, author, topics
 * and counters, all in a header view that sits above a RecyclerView of replies. initViews takes
 * one of two paths. A local preview from the NEW_POST argument stays behind a progress bar until a
 * matching NewPostEvent brings the saved record. An existing PostRecord is drawn at once with its
 * first page of replies from the arguments. User actions go to the presenter, which answers
 * through the contract View methods; these change adapter rows in place, matched by uuid.
 * mPostRecord, mPostUuid, mPostReplySortType and mPendingPostReply are shared by the callbacks,
 * EventBus handlers and presenter answers.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.BaseFragment;
import com.seldelio.app.data.TopicSelectManager;
import com.seldelio.app.mvp.contract.forum.PostShowContentContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.NewPostReplyEvent;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.PostShowContentPresenter;
import com.seldelio.app.mvp.view.forum.activity.DeleteTopicActivity;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;
import com.seldelio.app.mvp.view.forum.activity.PostShowNewActivity;
import com.seldelio.app.mvp.view.forum.adapter.CommentAdapter;
import com.seldelio.app.mvp.view.forum.adapter.PostReplyAdapter;
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;
import com.seldelio.app.utils.ClipboardUtils;
import com.seldelio.app.utils.ConvertUtils;
import com.seldelio.app.utils.LogUtils;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.utils.ToastUtils;
import com.seldelio.app.utils.WebViewUtils;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.widget.AlertView;
import com.seldelio.app.view.widget.OnItemClickListener;
import com.seldelio.app.view.widget.PostShowImageView;
import com.seldelio.app.view.widget.TopicsLabelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

/**
 * As the OnRefreshListener of the pull-to-refresh layout, it reloads the post detail; hideLoading
 * ends the spinner.
 */
public class PostShowContentFragment extends BaseFragment<PostShowContentPresenter>
        implements PostShowContentContract.View, OnRefreshListener {

    /**
     * Bundle keys written by newInstance and read in initViews; POST_RECORD is also the Intent
     * extra key used when the reply detail screen is opened.
     */
    public static final String NEW_POST = "new_post";
    public static final String POST_RECORD = "post_record";
    public static final String POST_REPLY_SORT_TYPE = "post_reply_sort_type";
    public static final String POST_REPLY_DATA = "post_reply_data";
    public static final String POST_UUID = "post_uuid";

    /**
     * Request codes passed to launchActivityWithRequestCode and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_TOPIC = 0x66;
    public static final int REQUEST_CODE_OPEN_POST_REPLY_DETAIL = 0x67;

    /**
     * Besides being the refresh container, this is the parent that the header view is inflated
     * against in onCreateView.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.first_page_post_reply_recycler_view)
    RecyclerView firstPagePostReplyRecyclerView;

    /**
     * Holder for the post header; it is created in onCreateView and added as the adapter header in
     * initViews, so the post body sits at adapter position 0.
     */
    private PostShowContentViewHolder mVH;
    private PostReplyAdapter mPostReplyAdapter;

    /**
     * Only "asc" and "desc" are acted on; with any other value, the sort label, the pending-reply
     * placement and the sort toggle all do nothing.
     */
    private String mPostReplySortType = "asc";
    /**
     * Stays true until the first showPostRecordDetail call, which skips the reply fetch because
     * initViews already fills replies from the arguments; later calls from refresh or from events
     * fetch the first page.
     */
    private boolean mIsFirstTime = true;
    /**
     * Set by initPostAccount from the presenter's self-account check, and false for an anonymous
     * author.
     */
    private boolean mIsSelfPost;

    private PostRecord mPostRecord;

    /**
     * Id of the local preview post; it is null on the existing-post path, so no NewPostEvent can
     * match there.
     */
    private String mNewPostUniqueId;
    /**
     * Server uuid used in every presenter request; on the preview path it stays null until the
     * NewPostEvent arrives.
     */
    private String mPostUuid;
    /**
     * A reply the user has just sent and the server has not confirmed yet; showFirstPagePostReply
     * puts it back at the top after a reload in desc order, and a matching NewPostReplyEvent
     * clears it.
     */
    private PostReplyRecord mPendingPostReply;

    /**
     * Author of the post; the follow toggle reads its followed flag and
     * updateForumAccountFollowState writes it back.
     */
    private ForumAccount mPostAccount;

    /**
     * Created lazily only for HTML content, then reused on later redraws; onDestroy removes and
     * destroys it.
     */
    private WebView mWebView;

    /**
     * The newest-first order puts the pending reply at the top and the oldest-first order at the
     * end; if the adapter does not exist yet, the reply is only stored.
     */
    public void setPendingPostReply(PostReplyRecord pendingPostReply) {
        mPendingPostReply = pendingPostReply;
        if (mPostReplyAdapter != null) {
            if (mPostReplySortType.equals("desc")) {
                mPostReplyAdapter.addFirstItem(pendingPostReply);
            } else if (mPostReplySortType.equals("asc")) {
                mPostReplyAdapter.addLastItem(pendingPostReply);
            }
        }
    }

    public PostShowContentFragment() {
    }

    /**
     * All four values go into the arguments Bundle; a non-null newPost picks the preview path in
     * initViews, otherwise postRecord and postReplyData are used.
     */
    public static PostShowContentFragment newInstance(PostDetailPreview newPost, PostRecord postRecord, PostReplyData postReplyData, String sortType) {
        Bundle args = new Bundle();
        args.putSerializable(NEW_POST, newPost);
        args.putSerializable(POST_RECORD, postRecord);
        args.putSerializable(POST_REPLY_DATA, postReplyData);
        args.putString(POST_REPLY_SORT_TYPE, sortType);
        PostShowContentFragment fragment = new PostShowContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_show_content;
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its container before destroy is called on it.
        mVH.postContentLayout.removeAllViews();
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The header is inflated with refreshLayout only as the layout-parameter parent and is not
        // attached to it; initViews adds it to the adapter.
        mVH = new PostShowContentViewHolder(getContext(), refreshLayout);
        return v;
    }

    /**
     * Nothing is fetched here; data comes from the arguments, from events or from the presenter
     * after a refresh.
     */
    @Override
    protected void fetchData() {

    }

    @Override
    protected void initViews() {
        // The topic manager is a shared singleton, so topics left over from another post are
        // cleared before this post seeds its own.
        TopicSelectManager.getInstance().cleanSelectedTopics();
        // Praising stays disabled until a saved record is shown, because the praise toggle needs
        // mPostRecord and mPostUuid.
        setViewInteractionable(false);
        // Sets the label for the default "asc"; the existing-post path sets it again after reading
        // the sort type from the arguments.
        updatePostReplySortState();

        refreshLayout.setOnRefreshListener(this);
        ((PostShowNewActivity) getActivity()).changeVerticalViewPagerInterceptable(false);

        mPostReplyAdapter = new PostReplyAdapter(getContext(), new ArrayList<>());
        // The adapter is given the signed-in account uuid from the presenter.
        mPostReplyAdapter.setSelfAccountUuid(presenter.getSelfAccountUuid());
        mPostReplyAdapter.setCallback(new PostReplyAdapter.Callback() {
            @Override
            public void onClickOpenReplyDetailView(PostReplyRecord postReplyRecord) {
                Intent intent = new Intent(getContext(), PostReplyDetailActivity.class);
                intent.putExtra(POST_RECORD, mPostRecord);
                intent.putExtra("post_reply_record", postReplyRecord);
                intent.putExtra("post_reply_detail_uuid", postReplyRecord.getUuid());
                intent.putExtra("post_reply_floor_number", postReplyRecord.getFloor_number());
                intent.putExtra("post_reply_detail_from_post_show", true);
                launchActivityWithRequestCode(intent, REQUEST_CODE_OPEN_POST_REPLY_DETAIL);
            }

            @Override
            public void onClickReplyPraise(PostReplyRecord postReplyRecord, boolean isPraised) {
                // isPraised reports the current state, so true removes the praise and false adds
                // it.
                if (isPraised) {
                    presenter.destroyReplyPraiseRecord(postReplyRecord.getUuid());
                } else {
                    presenter.createReplyPraiseRecord(postReplyRecord.getUuid());
                }
            }

            @Override
            public void onClickReportPostReply(String replyUuid) {
                // This only asks the presenter for the report status; no screen is opened here.
                presenter.getReplyReportStatu(replyUuid);
            }

            @Override
            public void onClickReplyContent(CommentAdapter adapter, PostReplyRecord postReplyRecord) {
                ((PostShowNewActivity) getBaseActivity()).openKeyboard(
                        PostShowContentFragment.this,
                        postReplyRecord.getFloor_number() + "楼",
                        "post_comment",
                        postReplyRecord.getUuid(), null);
            }

            @Override
            public void onClickReplyComment(CommentAdapter adapter, PostReplyRecord postReplyRecord, PostComment.Entry comment) {
                ((PostShowNewActivity) getBaseActivity()).openKeyboard(
                        PostShowContentFragment.this,
                        comment.getAccount().getName(),
                        "post_comment",
                        postReplyRecord.getUuid(),
                        comment);
            }

            @Override
            public void onClickDeleteComment(CommentAdapter adapter, PostReplyRecord postReplyRecord, PostComment.Entry data) {
                presenter.destroyPostReplyComment(postReplyRecord.getUuid(), data);
            }

            @Override
            public void onClickDeleteReply(PostReplyRecord postReplyRecord) {
                // In the confirmation dialog, position -1 only closes it; any other position
                // deletes the reply through the presenter.
                new AlertView.Builder().setContext(getContext())
                        .setStyle(AlertView.Style.Alert)
                        .setTitle("是否删除？")
                        .setCancelText("取消")
                        .setDestructive("删除")
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (o instanceof AlertView) {
                                    ((AlertView) o).dismissImmediately();
                                }
                                if (position != -1) {
                                    presenter.deletePostReply(postReplyRecord);
                                }
                            }
                        }).build().show();
            }

            @Override
            public void onClickCopyReply(PostReplyRecord postReplyRecord) {
                // Empty content is neither copied nor announced; the toast is shown before the
                // clipboard write.
                if (!TextUtils.isEmpty(postReplyRecord.getContent())) {
                    showMsg("复制成功");
                    ClipboardUtils.copy(getContext(), "SeldelioPostReply", postReplyRecord.getContent());
                }
            }

            @Override
            public void onClickMoreComment(PostReplyRecord postReplyRecord, String cursor) {
                // The cursor from the adapter marks where the next page of comments for this reply
                // starts.
                presenter.getMoreReplyComments(postReplyRecord.getUuid(), cursor);
            }
        });

        // Must come before the adapter is attached so that the header takes position 0 in the
        // wrapped adapter.
        mPostReplyAdapter.addHeaderView(mVH.getRootView());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setItemPrefetchEnabled(true);
        firstPagePostReplyRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, the frequent notifyItemChangedWrapper refreshes redraw rows
        // without change animations.
        firstPagePostReplyRecyclerView.setItemAnimator(null);
        firstPagePostReplyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) firstPagePostReplyRecyclerView.getLayoutManager();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Position 0 is the post header: while it is visible the outer pager may not
                // intercept; once it scrolls away the pager may, so a vertical swipe can move to
                // another post.
                if (firstVisibleItemPosition == 0) {
                    ((PostShowNewActivity) getActivity()).changeVerticalViewPagerInterceptable(false);
                } else {
                    ((PostShowNewActivity) getActivity()).changeVerticalViewPagerInterceptable(true);
                }
            }
        });

        // The wrapped adapter is set instead of the plain one so that the header and footer views
        // are drawn.
        firstPagePostReplyRecyclerView.setAdapter(mPostReplyAdapter.getHeaderAndFooterAdapter());

        if (getArguments() != null && getArguments().getSerializable(NEW_POST) != null) {
            // The preview has no server record yet, so the progress bar stays until
            // receiveNewPostCreate or showPostRecordDetail hides it.
            mVH.progressBar.setVisibility(View.VISIBLE);
            PostDetailPreview newPost = (PostDetailPreview) getArguments().getSerializable(NEW_POST);
            if (newPost != null) {
                mNewPostUniqueId = newPost.getUniqueId();

                mVH.postTitleTextView.setText(newPost.getTitle());
                if (TextUtils.isEmpty(newPost.getContent())) {
                    mVH.postContentLayout.setVisibility(View.GONE);
                } else {
                    // Preview content is always shown as plain text, even where the saved post
                    // later turns out to be HTML.
                    mVH.postContentTextView.setText(newPost.getContent());
                }

                initPostPhotosView(newPost.getImages());

                List<TopicRecord> topics = newPost.getTopicRecords();
                // Seeds the topic manager with the preview's topics so that the topic editor
                // starts from them.
                TopicSelectManager.getInstance().setSelectedTopics(topics);

                initPostAccount(newPost.getAccount());
                initPostTopic(topics);
            }
        } else {
            // On this path the sort type from the arguments replaces the default, and the label is
            // refreshed to match.
            mPostReplySortType = getArguments().getString(POST_REPLY_SORT_TYPE);
            updatePostReplySortState();
            mPostRecord = (PostRecord) getArguments().getSerializable(POST_RECORD);

            // A null or invisible record shows nothing further: no etag, no uuid and no replies.
            if (mPostRecord != null && mPostRecord.isVisible()) {
                mPostUuid = mPostRecord.getUuid();
                // The record's etag is handed to the presenter before any refresh request is made.
                presenter.setPostRecordEtag(mPostRecord.getEtag());
                // mIsFirstTime is still true here, so this call does not fetch replies; they come
                // from POST_REPLY_DATA below.
                showPostRecordDetail(mPostRecord);
                if (getArguments().getSerializable(POST_REPLY_DATA) != null) {
                    PostReplyData data = (PostReplyData) getArguments().getSerializable(POST_REPLY_DATA);
                    // Invisible replies are dropped; 20 is only the starting capacity of the list.
                    List<PostReplyRecord> postReplies = new ArrayList<>(20);
                    for (PostReplyRecord postReplyRecord : data.getPost_replies()) {
                        if (postReplyRecord.isVisible()) {
                            postReplies.add(postReplyRecord);
                        }
                    }
                    showFirstPagePostReply(postReplies, false);
                    // The load-more footer needs at least one visible reply, a paginate object
                    // whose isFinish is true, and the "asc" order; the "desc" order never gets it
                    // here.
                    if (postReplies.size() > 0 && data.getPaginate().isFinish() && mPostReplySortType.equals("asc")) {
                        showGetMorePostReplyView(true);
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread; events for other previews fail the id check and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNewPostCreate(NewPostEvent event) {
        if (event.getUnique_id().equals(mNewPostUniqueId)) {
            mVH.progressBar.setVisibility(View.GONE);
            LogUtils.d("NewPostTask", "Create Success !");
            ToastUtils.showShort("创建帖子成功！");
            setViewInteractionable(true);
            // The uuid and record are stored before showPostRecordDetail; mIsFirstTime is still
            // true on this path, so no reply fetch follows for the new post.
            mPostUuid = event.getPost_record().getUuid();
            mPostRecord = event.getPost_record();
            showPostRecordDetail(event.getPost_record());
        }
    }

    /**
     * Only the praise layout is toggled; all other header controls stay as they are.
     */
    private void setViewInteractionable(boolean enable) {
        mVH.praiseLayout.setEnabled(enable);
    }

    public void scrollToTop() {
        firstPagePostReplyRecyclerView.scrollToPosition(0);
    }

    public void scrollToBottom() {
        // The null check covers calls that arrive before the views are bound.
        if (firstPagePostReplyRecyclerView != null) {
            int totalItemCount = mPostReplyAdapter.getItemCount();
            firstPagePostReplyRecyclerView.scrollToPosition(totalItemCount);
        }
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh animation when the presenter ends a load.
        refreshLayout.finishRefresh();
    }

    private void updatePostReplySortState() {
        // Labels for oldest-first and newest-first order; any other value leaves the previous
        // label.
        if (mPostReplySortType.equals("asc")) {
            mVH.sortTypeTextView.setText("按时间正序");
        } else if (mPostReplySortType.equals("desc")) {
            mVH.sortTypeTextView.setText("按时间倒序");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
            // The topic editor writes into the shared TopicSelectManager, so the result is read
            // from there, shown, and sent to the presenter together with the current record.
            if (requestCode == REQUEST_CODE_SELECT_TOPIC) {
                initPostTopic(TopicSelectManager.getInstance().getSelectedTopics());
                presenter.updatePostRecordTopics(mPostRecord, TopicSelectManager.getInstance().getSelectedTopics());
            } else if (requestCode == REQUEST_CODE_OPEN_POST_REPLY_DETAIL) {
                // The changed reply comes back as the extra "post_reply_record" and its full
                // comment list as "post_reply_comment".
                PostReplyRecord postReplyRecord = (PostReplyRecord) data.getSerializableExtra("post_reply_record");
                ArrayList<PostComment.Entry> comments = (ArrayList<PostComment.Entry>) data.getSerializableExtra("post_reply_comment");
                if (postReplyRecord != null) {
                    // The row is found by uuid; its comment entries are replaced as a whole, and
                    // the index passed on is the row's position in the data list.
                    for (PostReplyRecord pr : mPostReplyAdapter.getData()) {
                        if (pr.getUuid().equals(postReplyRecord.getUuid())) {
                            pr.setFavorited(postReplyRecord.isFavorited());
                            pr.setPraised(postReplyRecord.isPraised());
                            pr.getComments().setEntries(comments);
                            pr.setAmounter(postReplyRecord.getAmounter());
                            mPostReplyAdapter.notifyItemChangedWrapper(mPostReplyAdapter.getData().indexOf(pr));
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updatePostViewPager() {
        ((PostShowNewActivity) getActivity()).updateViewPager();
    }

    @Override
    public void showPostRecordDetail(PostRecord postRecord) {
        // Hidden or null records are ignored, so the progress bar and the disabled praise stay as
        // they were.
        if (postRecord == null || !postRecord.isVisible()) {
            return;
        }

        mVH.progressBar.setVisibility(View.GONE);
        mPostRecord = postRecord;

        setViewInteractionable(true);

        mVH.postTitleTextView.setText(postRecord.getTitle());
        mVH.postCreatTimeTextView.setText(TimeUtils.getDisplayTime(postRecord.getCreated_at(), 1));
        if (TextUtils.isEmpty(postRecord.getContent())) {
            mVH.postContentLayout.setVisibility(View.GONE);
        } else {
            // Only the format "html" uses the WebView; every other format is shown as plain text
            // in the TextView.
            if (postRecord.getFormat().equals("html")) {
                mVH.postContentTextView.setVisibility(View.GONE);
                if (mWebView == null) {
                    // The application context keeps the WebView from holding a reference to the
                    // activity.
                    mWebView = new WebView(getActivity().getApplicationContext());
                    mWebView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    // View.setNestedScrollingEnabled exists from API 21 on; turning it off leaves
                    // scrolling to the RecyclerView.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        mWebView.setNestedScrollingEnabled(false);
                    }
                    mVH.postContentLayout.addView(mWebView);
                }
                // Exposed to page script under the name "imagelistener"; it is added again on each
                // redraw with the current attached images.
                mWebView.addJavascriptInterface(new PostImageJavaScriptInterface(postRecord.getImages()), "imagelistener");
                // Jsoup.clean with the relaxed allow-list keeps common formatting and image tags
                // and drops the rest, such as script elements, before the HTML is loaded.
                WebViewUtils.initWebView(getContext(), mWebView, Jsoup.clean(postRecord.getContent(), Whitelist.relaxed()), "main.css");
                // The WebView cannot take focus, so it does not pull focus away from the list.
                mWebView.setFocusable(false);
                mWebView.setFocusableInTouchMode(false);
            } else {
                mVH.postContentTextView.setText(postRecord.getContent());
            }
        }

        initPostPhotosView(postRecord.getImages());


        // getAmounter must not be null; it also feeds the three counters below.
        updatePostPraiseViewState(postRecord.isPraised(), postRecord.getAmounter().getPraised());

        // Topics are flattened with all property topics first and then all category topics, each
        // tagged with its catelog. For example, 1 property and 2 categories give 3 labels.
        List<TopicRecord> tempTopics = new ArrayList<>();
        if (postRecord.getTopic() != null) {
            if (postRecord.getTopic().getProperty() != null) {
                for (TopicRecord property : postRecord.getTopic().getProperty()) {
                    property.setCatelog("property");
                }
                tempTopics.addAll(postRecord.getTopic().getProperty());
            }
            if (postRecord.getTopic().getCategory() != null) {
                for (TopicRecord category : postRecord.getTopic().getCategory()) {
                    category.setCatelog("category");
                }
                tempTopics.addAll(postRecord.getTopic().getCategory());
            }
            // The manager is reset only when the record carries a topic object; with no topic
            // object it keeps its previous contents while the empty view is shown.
            TopicSelectManager.getInstance().cleanSelectedTopics();
            TopicSelectManager.getInstance().setSelectedTopics(tempTopics);
        }
        initPostTopic(tempTopics);


        // Concatenating with an empty string turns the int counts into text.
        mVH.replyAmountTextView.setText("" + postRecord.getAmounter().getReplies());
        mVH.commentAmountTextView.setText("" + postRecord.getAmounter().getComments());
        mVH.praiseAmountTextView.setText("" + postRecord.getAmounter().getPraised());

        mPostAccount = postRecord.getAccount();
        initPostAccount(mPostAccount);

        // The header callbacks are set again on every redraw; each reads the current fields when
        // it runs.
        setPostShowContentEvent();

        // The first display uses replies from the arguments; every later one, such as a refresh or
        // a new post, reloads the first page in the current order.
        if (!mIsFirstTime) {
            presenter.getFirstPagePostReply(mPostUuid, mPostReplySortType, false);
        }
        mIsFirstTime = false;
    }

    @Override
    public void updateFloorAmount(int floorAmount) {
        ((PostShowNewActivity) getActivity()).showFloorAmount(floorAmount);
    }

    /**
     * A null list leaves the image container unchanged, while an empty list hides it.
     */
    private void initPostPhotosView(List<Image> images) {
        if (images == null) return;

        if (images.size() == 0) {
            mVH.postImageContainer.setVisibility(View.GONE);
        } else {
            mVH.postImageContainer.setVisibility(View.VISIBLE);
            mVH.postImageContainer.setList(images);
            mVH.postImageContainer.setOnItemClickListener(new PostShowImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The viewer list puts images from the HTML body first and attachments after
                    // them, so the index is shifted. For example, 2 inline images and a tap on
                    // attachment 1 give photo_index 3.
                    List<Image> commentContentImages = new ArrayList<>();
                    if (mPostRecord != null && mPostRecord.getFormat().equals("html")) {
                        org.jsoup.nodes.Document doc = Jsoup.parse(mPostRecord.getContent());
                        Elements elements = doc.getElementsByTag("img");
                        for (int i = 0; i < elements.size(); i++) {
                            Image postImage = new Image();
                            postImage.setUriString(elements.get(i).attr("src"));
                            commentContentImages.add(postImage);
                        }
                    }
                    List<Image> allImages = new ArrayList<>();
                    allImages.addAll(commentContentImages);
                    allImages.addAll(images);
                    Intent intent = new Intent(getContext(), PhotoActivity.class);
                    intent.putExtra("photo_list", (Serializable) allImages);
                    intent.putExtra("photo_index", commentContentImages.size() + position);
                    launchActivity(intent);
                }
            });
        }
    }

    private void initPostAccount(ForumAccount forumAccount) {
        // The name is always set; the title, avatar, profile link and follow button are used only
        // for a visible account.
        mVH.userNameTextView.setText(forumAccount.getName());
        if (forumAccount.isVisible()) {
            mVH.userTitleTextView.setText(forumAccount.getTitle());
            // Builds the avatar URL for the "normal" size from the account's template.
            String avatarUrl = MustacheUtils.getAvatarUrl(forumAccount.getAvatar_url(), "normal");
            Glide.with(this)
                    .load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply(RequestOptions.noTransformation())
                    .apply(RequestOptions.noAnimation())
                    .into(mVH.userAvatarImageView);
            mVH.userAvatarImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), AccountShowActivity.class);
                    intent.putExtra("account_uuid", forumAccount.getUuid());
                    launchActivity(intent);
                }
            });

            // postType holds the author's uuid, which is checked against the signed-in account.
            String postType = forumAccount.getUuid();
            boolean isFollowed = forumAccount.isFollowed();

            mIsSelfPost = presenter.checkIsSelfAccount(postType);

            if (mIsSelfPost) {
                // Users cannot follow themselves, so the follow control is hidden and made
                // unclickable on their own post.
                mVH.accountFollowStateTextView.setClickable(false);
                mVH.accountFollowStateTextView.setVisibility(View.GONE);
            } else {
                mVH.accountFollowStateTextView.setVisibility(View.VISIBLE);
                updateForumAccountFollowState(isFollowed);
            }
        } else {
            // An anonymous author shows the anonymity avatar, and the earlier profile click
            // listener is removed so a reused header cannot open an account.
            mIsSelfPost = false;
            mVH.userAvatarImageView.setOnClickListener(null);
            Glide.with(this)
                    .load(R.mipmap.user_anonymity)
                    .into(mVH.userAvatarImageView);
            mVH.accountFollowStateTextView.setClickable(false);
            mVH.accountFollowStateTextView.setVisibility(View.GONE);
        }
    }

    private void initPostTopic(List<TopicRecord> topics) {
        // topics must not be null; an empty list shows the empty-topic view instead of labels.
        if (topics.size() == 0) {
            mVH.topicEmptyView.setVisibility(View.VISIBLE);
            mVH.topicsLabelLayout.setVisibility(View.GONE);
        } else {
            mVH.topicEmptyView.setVisibility(View.GONE);
            mVH.topicsLabelLayout.setVisibility(View.VISIBLE);
            List<String> tags = new ArrayList<>();
            for (TopicRecord topic : topics) {
                tags.add(topic.getName());
            }
            mVH.topicsLabelLayout.setTags(tags);
        }
    }

    @Override
    public void updateForumAccountFollowState(boolean isFollowed) {
        mVH.accountFollowStateTextView.setText(isFollowed ? "已关注" : "关注");
        // A followed label gets 9dp side padding and an unfollowed one 16dp, both with 5dp top and
        // bottom padding.
        int paddingTopAndBottom = ConvertUtils.dp2px(5.0F);
        int paddingLeftAndRight = ConvertUtils.dp2px(9.0F);
        int paddingFixed = ConvertUtils.dp2px(16.0F);
        if (isFollowed) {
            mVH.accountFollowStateTextView.setPadding(paddingLeftAndRight, paddingTopAndBottom, paddingLeftAndRight, paddingTopAndBottom);
        } else {
            mVH.accountFollowStateTextView.setPadding(paddingFixed, paddingTopAndBottom, paddingFixed, paddingTopAndBottom);
        }
        // Writing the flag back makes the next follow tap go the other way; mPostAccount must
        // already be set.
        mPostAccount.setFollowed(isFollowed);
    }

    @Override
    public void updatePostPraiseViewState(boolean isPraised, int praiseAmount) {
        // Storing the flag on mPostRecord makes the next praise tap go the other way; mPostRecord
        // must not be null.
        mPostRecord.setPraised(isPraised);
        mVH.praiseAmountTextView.setText("" + praiseAmount);
        if (isPraised) {
            mVH.praiseStateTextView.setText("已赞");
        } else {
            mVH.praiseStateTextView.setText("赞楼主");
        }
    }

    @Override
    public void openReportView(ComplaintItemData complaintItemData, String reportType, String uuid) {
        // The complaint screen gets the target type, the target uuid and the complaint topics from
        // the presenter.
        Intent intent = new Intent(getContext(), ForumComplaintActivity.class);
        intent.putExtra("target_type", reportType);
        intent.putExtra("target_uuid", uuid);
        intent.putExtra("complaint_topics", complaintItemData);
        launchActivity(intent);
    }

    @Override
    public void addNewPostReplyComment(String postReplyUuid, PostComment.Entry entry) {
        // The comment updates below all follow one pattern: find the reply row by uuid, change its
        // nested comment list, refresh only that row, and stop at the first match. An unknown uuid
        // changes nothing.
        for (PostReplyRecord postReplyRecord : mPostReplyAdapter.getData()) {
            if (postReplyRecord.getUuid().equals(postReplyUuid)) {
                int indexOfList = mPostReplyAdapter.getData().indexOf(postReplyRecord);
                postReplyRecord.getComments().getEntries().add(entry);
                mPostReplyAdapter.notifyItemChangedWrapper(indexOfList);
                break;
            }
        }
    }

    @Override
    public void removeFailedPostReplyComment(String postReplyUuid, PostComment.Entry entry) {
        for (PostReplyRecord postReplyRecord : mPostReplyAdapter.getData()) {
            if (postReplyRecord.getUuid().equals(postReplyUuid)) {
                int indexOfList = mPostReplyAdapter.getData().indexOf(postReplyRecord);
                // Removes a comment added optimistically whose send failed; it is matched by the
                // entry object itself.
                postReplyRecord.getComments().getEntries().remove(entry);
                mPostReplyAdapter.notifyItemChangedWrapper(indexOfList);
                break;
            }
        }
    }

    @Override
    public void updateNewPostReplyComment(String postReplyUuid, String commentUuid, PostComment.Entry entry) {
        for (PostReplyRecord postReplyRecord : mPostReplyAdapter.getData()) {
            if (postReplyRecord.getUuid().equals(postReplyUuid)) {
                int indexOfList = mPostReplyAdapter.getData().indexOf(postReplyRecord);
                for (PostComment.Entry data : postReplyRecord.getComments().getEntries()) {
                    // The local comment is found by its temporary uuid and takes on the server's
                    // uuid, cursor, authorities, reference and account, so it is no longer marked
                    // new.
                    if (data.getUuid().equals(commentUuid)) {
                        data.setUuid(entry.getUuid());
                        data.setNewComment(false);
                        data.setCursor(entry.getCursor());
                        data.setAuthorities(entry.getAuthorities());
                        data.setRefer(entry.getRefer());
                        data.setAccount(entry.getAccount());
                        break;
                    }
                }
                mPostReplyAdapter.notifyItemChangedWrapper(indexOfList);
                break;
            }
        }
    }

    @Override
    public void removePostComment(String postReplyUuid, PostComment.Entry entry) {
        for (PostReplyRecord postReplyRecord : mPostReplyAdapter.getData()) {
            if (postReplyRecord.getUuid().equals(postReplyUuid)) {
                int indexOfList = mPostReplyAdapter.getData().indexOf(postReplyRecord);
                postReplyRecord.getComments().getEntries().remove(entry);
                mPostReplyAdapter.notifyItemChangedWrapper(indexOfList);
                break;
            }
        }
    }

    @Override
    public void showMorePostReplyComment(String postReplyUuid, List<PostComment.Entry> data) {
        for (PostReplyRecord postReplyRecord : mPostReplyAdapter.getData()) {
            if (postReplyRecord.getUuid().equals(postReplyUuid)) {
                int indexOfList = mPostReplyAdapter.getData().indexOf(postReplyRecord);
                // The next page of comments is appended after the ones already shown.
                postReplyRecord.getComments().getEntries().addAll(data);
                mPostReplyAdapter.notifyItemChangedWrapper(indexOfList);
                break;
            }
        }
    }

    @Override
    public void addNewPostReplyRecord(PostReplyRecord postReplyRecord) {
        // The first reply on a post that had none hides the empty view and shows the reply control
        // bar.
        if (mVH.postReplyControlBar.getVisibility() == View.GONE) {
            mVH.emptyReplyView.setVisibility(View.GONE);
            mVH.postReplyControlBar.setVisibility(View.VISIBLE);
        }

        // The activity decides where the pending reply goes; the getActivity check covers a
        // detached fragment.
        if (getActivity() != null) {
            ((PostShowNewActivity) getActivity()).setPendingPostReplyPosition(this, postReplyRecord);
        }
    }

    @Override
    public void updatePostReplyPraiseState(String replyUuid, boolean isPraised, int praiseAmount) {
        for (PostReplyRecord postReplyRecord : mPostReplyAdapter.getData()) {
            if (postReplyRecord.getUuid().equals(replyUuid)) {
                // The server's praise count and state are written into the row before it is
                // refreshed.
                postReplyRecord.getAmounter().setPraised(praiseAmount);
                postReplyRecord.setPraised(isPraised);
                int indexOfList = mPostReplyAdapter.getData().indexOf(postReplyRecord);
                mPostReplyAdapter.notifyItemChangedWrapper(indexOfList);
                break;
            }
        }
    }

    @Override
    public void showGetMorePostReplyView(boolean isVisible) {
        if (isVisible) {
            // The footer is inflated only once; later calls show the existing one, and hiding it
            // removes it completely.
            if (mPostReplyAdapter.getFootersCount() == 0) {
                // rootView serves only as the layout-parameter parent; the view is not attached to
                // it.
                View postReplyMoreView = LayoutInflater.from(getContext()).inflate(R.layout.post_more_view, rootView, false);
                postReplyMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                postReplyMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap asks the presenter for the next page of replies for this post.
                        presenter.getMorePostReply(mPostUuid);
                    }
                });
                mPostReplyAdapter.addFooterView(postReplyMoreView);
            } else {
                mPostReplyAdapter.showFooterView();
            }
        } else {
            if (mPostReplyAdapter.getFootersCount() > 0) {
                mPostReplyAdapter.removeFooterView();
            }
        }
    }

    @Override
    public void showFirstPagePostReply(List<PostReplyRecord> postReplyRecords, boolean isEdit) {
        boolean isShowNewMsg = false;
        // Only non-edit reloads with existing rows count new replies. For example, 10 current
        // items and 13 loaded gives the "refreshed 3 replies" toast and a scroll to the bottom.
        if (isEdit == false && mPostReplyAdapter.getItemCount() > 0) {
            if ((postReplyRecords.size() - mPostReplyAdapter.getItemCount()) > 0) {
                isShowNewMsg = true;
                showMsg("刷新了" + (postReplyRecords.size() - mPostReplyAdapter.getItemCount()) + "条回帖");
            }
        }

        // In isEdit reloads, such as a sort change, the list is replaced without a toast or
        // scroll.
        if (postReplyRecords.size() > 0) {
            mVH.postReplyControlBar.setVisibility(View.VISIBLE);
            mVH.emptyReplyView.setVisibility(View.GONE);

            mPostReplyAdapter.setData(postReplyRecords);

            if (!isEdit && isShowNewMsg) scrollToBottom();
        } else {
            // With no replies the empty view shows, and the pager may not intercept because only
            // the header is left to scroll.
            mVH.postReplyControlBar.setVisibility(View.GONE);
            mVH.emptyReplyView.setVisibility(View.VISIBLE);
            ((PostShowNewActivity) getActivity()).changeVerticalViewPagerInterceptable(false);
        }

        // A reload in newest-first order may not include the unconfirmed reply yet, so it is put
        // back at the top unless a row with the same uuid has already arrived.
        if (mPendingPostReply != null && mPostReplySortType.equals("desc")) {
            boolean isDuplicate = false;
            for (PostReplyRecord data : mPostReplyAdapter.getData()) {
                if (mPendingPostReply.getUuid().equals(data.getUuid())) {
                    isDuplicate = true;
                    break;
                }
            }
            if (isDuplicate == false) {
                mPostReplyAdapter.addFirstItem(mPendingPostReply);
                // Position 1 is the first row under the header at position 0.
                firstPagePostReplyRecyclerView.scrollToPosition(1);
            }
        }
    }

    @Override
    public void showMorePostReply(List<PostReplyRecord> postReplyRecords) {
        // Appends the next page after the current rows.
        mPostReplyAdapter.addMoreData(postReplyRecords);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removePostReply(String deleteUuid) {
        for (PostReplyRecord data : mPostReplyAdapter.getData()) {
            if (data.getUuid().equals(deleteUuid)) {
                removePostReply(data);
                break;
            }
        }
    }

    @Override
    public void removePostReply(PostReplyRecord postReplyRecord) {
        // After the local removal, the first page is reloaded so that floors and counts match the
        // server.
        mPostReplyAdapter.removeItem(postReplyRecord);
        presenter.getFirstPagePostReply(mPostUuid, mPostReplySortType, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCreateNewPostReplySuccess(NewPostReplyEvent event) {
        // A confirmed or failed send is no longer pending, so it will not be inserted again on the
        // next reload.
        if (mPendingPostReply != null) {
            if (mPendingPostReply.getUuid().equals(event.getUnique_id())) {
                if (mPendingPostReply != null) {
                    mPendingPostReply = null;
                }
            }
        }
        for (PostReplyRecord data : mPostReplyAdapter.getData()) {
            // The row still carries the temporary unique id as its uuid, which is how the event
            // finds it.
            if (data.getUuid().equals(event.getUnique_id())) {
                int indexOf = mPostReplyAdapter.getData().indexOf(data);
                if (event.isSuccess()) {
                    showMsg("回帖成功");
                    // On success the server's uuid, floor, time, authorities, counters and account
                    // replace the local values, and the pending mark is dropped.
                    data.setUuid(event.getPost_reply().getUuid());
                    data.setWap_url(event.getPost_reply().getWap_url());
                    data.setFloor_number(event.getPost_reply().getFloor_number());
                    data.setCreated_at(event.getPost_reply().getCreated_at());
                    data.setAuthorities(event.getPost_reply().getAuthorities());
                    data.setAmounter(event.getPost_reply().getAmounter());
                    data.setAccount(event.getPost_reply().getAccount());
                    data.setPending(false);
                    mPostReplyAdapter.notifyItemChangedWrapper(indexOf);

                    int totalCount = mPostReplyAdapter.getItemCount();
                    // A single item after confirmation means this is the first reply, so the floor
                    // count is set to 1 both in the activity and in the presenter.
                    if (totalCount == 1) {
                        ((PostShowNewActivity) getActivity()).showFloorAmount(1);
                        presenter.setTotalFloor(1);
                    }
                } else {
                    // A failed send removes the optimistic row.
                    mPostReplyAdapter.removeItem(data);
                }
                break;
            }
        }
    }

    public void onClickSendPostReply(String content, String replyUuid, List<Image> images, String type) {
        // The toast shows before the request; with no presenter, only the toast appears.
        showMsg("正在发布回帖...");
        if (presenter != null) {
            presenter.createPostReply(content, replyUuid, images, type);
        }
    }

    public void onClickSendPostReplyComment(String replyUuid, String atName, PostComment.Entry commentRecord, String type) {
        // Forwards the reply uuid, the name being answered, the comment being answered and the
        // type to the presenter.
        presenter.creatPostReplyComment(replyUuid, atName, commentRecord, type);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // On the preview path before the NewPostEvent, mPostUuid is still null when this runs.
        presenter.getPostRecordDetail(mPostUuid);
    }

    private void setPostShowContentEvent() {
        if (mVH != null) {
            mVH.setCallback(new PostShowContentViewHolder.PostShowContentEventCallback() {
                @Override
                public void onClickFollow() {
                    // The cached followed flag decides the request: true unfollows and false
                    // follows.
                    if (mPostAccount.isFollowed()) {
                        presenter.destroyFollowAccount(mPostAccount.getUuid());
                    } else {
                        presenter.createFollowAccount(mPostAccount.getUuid());
                    }
                }

                @Override
                public void onClickPraise() {
                    if (mPostRecord.isPraised()) {
                        presenter.destroyPostPraise(mPostUuid);
                    } else {
                        presenter.createPostPraise(mPostUuid);
                    }
                }

                @Override
                public void onClickTopicBar() {
                    Intent intent = new Intent(getContext(), DeleteTopicActivity.class);
                    // The topic editor opens in edit mode; its result is handled under
                    // REQUEST_CODE_SELECT_TOPIC.
                    intent.putExtra("edit_topics", true);
                    launchActivityWithRequestCode(intent, REQUEST_CODE_SELECT_TOPIC);
                }

                @Override
                public void onClickReplySort() {
                    // Toggles between the two orders, then reloads with isEdit true so that no
                    // new-reply toast appears, and tells the activity the new order.
                    if (mPostReplySortType.equals("asc")) {
                        mPostReplySortType = "desc";
                    } else if (mPostReplySortType.equals("desc")) {
                        mPostReplySortType = "asc";
                    }

                    updatePostReplySortState();
                    presenter.getFirstPagePostReply(mPostUuid, mPostReplySortType, true);
                    ((PostShowNewActivity) getActivity()).changePostReplySortType(mPostReplySortType);
                }
            });
        }
    }

    /**
     * The post header is inflated apart from the list and bound with ButterKnife; its click
     * handlers forward to the fragment's callback and ignore clicks until a callback is set.
     */
    static class PostShowContentViewHolder {

        private View mPostShowContentView;

        @BindView(R.id.post_title_text_view)
        TextView postTitleTextView;
        @BindView(R.id.post_creat_time_text_view)
        TextView postCreatTimeTextView;
        @BindView(R.id.post_content_layout)
        FrameLayout postContentLayout;
        @BindView(R.id.post_content_text_view)
        TextView postContentTextView;
        @BindView(R.id.post_image_container)
        PostShowImageView postImageContainer;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.user_avatar_image_view)
        ImageView userAvatarImageView;
        @BindView(R.id.user_name_text_view)
        TextView userNameTextView;
        @BindView(R.id.user_title_text_view)
        TextView userTitleTextView;
        @BindView(R.id.account_follow_state_text_view)
        TextView accountFollowStateTextView;
        @BindView(R.id.topic_edit_bar_layout)
        LinearLayout topicEditBarLayout;
        @BindView(R.id.topic_empty_view)
        View topicEmptyView;
        @BindView(R.id.topics_label_Layout)
        TopicsLabelLayout topicsLabelLayout;
        @BindView(R.id.sort_type_text_view)
        TextView sortTypeTextView;
        @BindView(R.id.comment_amount_text_view)
        TextView commentAmountTextView;
        @BindView(R.id.praise_amount_text_view)
        TextView praiseAmountTextView;
        @BindView(R.id.reply_amount_text_view)
        TextView replyAmountTextView;
        @BindView(R.id.post_reply_control_bar)
        View postReplyControlBar;
        @BindView(R.id.empty_reply_view)
        View emptyReplyView;
        @BindView(R.id.post_reply_container)
        LinearLayout postReplyContainer;
        @BindView(R.id.praise_state_text_view)
        TextView praiseStateTextView;
        @BindView(R.id.praise_layout)
        LinearLayout praiseLayout;

        private PostShowContentEventCallback mCallback;

        public void setCallback(PostShowContentEventCallback callback) {
            mCallback = callback;
        }

        /**
         * Inflated without attaching; its parameters become full-width, wrap-height LinearLayout
         * parameters for its place as the list header.
         */
        PostShowContentViewHolder(Context context, ViewGroup parent) {
            mPostShowContentView = LayoutInflater.from(context)
                    .inflate(R.layout.post_content_view_new, parent, false);
            mPostShowContentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, mPostShowContentView);
        }

        View getRootView() {
            return mPostShowContentView;
        }

        /**
         * Follow taps do nothing until setPostShowContentEvent has set the callback, which happens
         * on the first redraw from a record.
         */
        @OnClick({R.id.account_follow_state_text_view})
        void clickFollow() {
            if (mCallback != null) {
                mCallback.onClickFollow();
            }
        }

        @OnClick({R.id.praise_layout})
        void clickPraise() {
            if (mCallback != null) {
                mCallback.onClickPraise();
            }
        }

        @OnClick({R.id.topic_edit_bar_layout})
        void clickTopicBar() {
            if (mCallback != null) {
                mCallback.onClickTopicBar();
            }
        }

        @OnClick({R.id.sort_type_text_view})
        void clickSortReply() {
            if (mCallback != null) {
                mCallback.onClickReplySort();
            }
        }

        /**
         * The fragment implements these four header actions: follow, praise, topic editing and
         * sort toggling.
         */
        public interface PostShowContentEventCallback {
            void onClickFollow();

            void onClickPraise();

            void onClickTopicBar();

            void onClickReplySort();
        }
    }

    /**
     * An inner, non-static class, so it can use the fragment's getContext and launchActivity.
     */
    private class PostImageJavaScriptInterface {

        private List<Image> commonImages;

        PostImageJavaScriptInterface(List<Image> commonImages) {
            this.commonImages = commonImages;
        }

        @JavascriptInterface
        public void openImage(String url, String allUrl) {
            List<Image> contentImages = new ArrayList<>();
            String[] allImageUrl = allUrl.split(",");
            int index = 0;
            for (int i = 0; i < allImageUrl.length; i++) {
                Image postImage = new Image();
                postImage.setUriString(allImageUrl[i]);
                contentImages.add(postImage);
                if (url.equals(allImageUrl[i])) {
                    index = i;
                }
            }

            // Attached images follow the body images, so the index still points to the tapped body
            // image.
            contentImages.addAll(commonImages);

            Intent intent = new Intent(getContext(), PhotoActivity.class);
            intent.putExtra("photo_list", (Serializable) contentImages);
            intent.putExtra("photo_index", index);
            launchActivity(intent);
        }
    }
}

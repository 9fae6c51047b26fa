package com.seldelio.app.mvp.view.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.fasterxml.jackson.databind.JsonNode;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.chat.ChatContract;
import com.seldelio.app.mvp.model.entity.chat.NewChatMessageData;
import com.seldelio.app.mvp.model.realm.chatmessage.ChatMessage;
import com.seldelio.app.mvp.presenter.chat.ChatPresenter;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.helper.AndroidWorkaround;
import com.seldelio.app.view.widget.AlertView;
import com.seldelio.app.view.widget.OnItemClickListener;
import com.luck.picture.lib.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.blankj.utilcode.util.ConvertUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/page/space/chatDialog")
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View, ActionSheet.ActionSheetListener {

    /**
     * Filled by the autowired injector; initData2 overwrites it with the deep link's query
     * parameter whenever the Intent carries a data Uri.
     */
    @Autowired(name = "accountUuid")
    String accountUuid;

    @Autowired(name = "nick_name")
    String nickName;

    /**
     * The empty default survives injection when the extra is absent, because the injector passes
     * the current value as the fallback.
     */
    @Autowired(name = "account_avatar_url")
    String accountAvatarUrl = "";

    @BindView(R.id.rl_toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.level_logo_image_view)
    ImageView levelLogoImageView;
    @BindView(R.id.right_area_layout)
    View rightAreaLayout;
    @BindView(R.id.loading_indicator_view)
    AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.chat_content_recycler_view)
    RecyclerView chatContentRecyclerView;
    @BindView(R.id.image_select_image_view)
    ImageView imageSelectImageView;
    @BindView(R.id.message_edit_text)
    EditText messageEditText;
    @BindView(R.id.send_chat_message_button)
    Button sendButton;
    @BindView(R.id.chat_control_bar)
    View chatControlBar;

    /**
     * These two flags start false and change only through updateBlockState and updateBlackState,
     * so until the presenter reports, the sheet offers to block or to blacklist.
     */
    private boolean mIsBlocked;
    private boolean mIsBlacked;
    @Autowired(name = "is_followed")
    boolean isFollowed;

    private ChatAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Becomes true once the list content is taller than the free screen space; after that
     * showRecentChatMessageData stops remeasuring.
     */
    private boolean mMeasureFinished = false;

    public static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    public static final int MAX_PHOTO_NUMBER = 9;

    /**
     * These values match the position of each title passed to setOtherButtonTitles: 0 opens the
     * profile, 1 is follow, 2 is block, 3 is blacklist.
     */
    public static final int FOLLOW_INDEX = 1;
    public static final int BLOCK_INDEX = 2;
    public static final int BLACK_INDEX = 3;
    public static final int ACCOUNT_INDEX = 0;
    public static final int CLEAN_CHAT_HISTORY_INDEX = 4; // 清除聊天记录

    /**
     * Opens a multi-select image gallery capped at MAX_PHOTO_NUMBER; the picked items come back in
     * onActivityResult under REQUEST_CODE_CHOOSE_PHOTO.
     */
    private void openImageSelector() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_PHOTO_NUMBER)
                .setImageEngine(GlideEngine.createGlideEngine()).isPreviewImage(true)
                .forResult(REQUEST_CODE_CHOOSE_PHOTO);

    }

    @Override
    protected void dealImmerse() {
        StatusBarUtils.dealImmerse(toolbar, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    /**
     * The item-count guard avoids scrolling to position -1 on an empty list. mAdapter must already
     * exist, which happens in initData2.
     */
    private void scrollToBottom() {
        if (chatContentRecyclerView != null && mAdapter.getItemCount() > 0) {
            try {
                chatContentRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData2() {
        attachKeyboardListener(R.id.chat_root_view);
        AndroidWorkaround.assistActivity(findViewById(R.id.rootView));
        loadingIndicatorView.hide();
        // A deep-link Uri replaces the routed uuid; if the link has no accountUuid parameter,
        // getQueryParameter yields null and that null is what the presenter receives.
        if (getIntent().getData() != null) {
            accountUuid = getIntent().getData().getQueryParameter("accountUuid");
        }
        // The uuid is handed over before any other presenter call in this method.
        presenter.setAccountUuid(accountUuid);
        boolean checkIsSelf = presenter.checkIsSelf();
        // The menu is shown only for another account. For the own account the title shows the own
        // nickname, and INVISIBLE keeps the menu's layout space while hiding it.
        if (!checkIsSelf) {
            rightAreaLayout.setVisibility(View.VISIBLE);
            rightAreaLayout.setOnClickListener(view -> {
                // Labels are computed on each click, so the sheet reflects whatever flags the
                // presenter last reported.
                String followText = isFollowed ? "已关注" : "加关注";
                String blockText = mIsBlocked ? "取消屏蔽" : "屏蔽此人";
                String blackText = mIsBlacked ? "移除黑名单" : "加入黑名单";
                ActionSheet.createBuilder(activity, getSupportFragmentManager())
                        .setCancelableOnTouchOutside(true)
                        .setCancelButtonTitle("取消")
                        .setListener(ChatActivity.this)
                        .setOtherButtonTitles("看TA的主页", followText, blockText, blackText)
                        .show();
            });

        } else {
            titleTextView.setText(presenter.getCurrentAccountNickName());
            rightAreaLayout.setVisibility(View.INVISIBLE);
        }
        // The adapter starts empty and receives the own uuid; all later data arrives through
        // presenter callbacks.
        mAdapter = new ChatAdapter(activity, new ArrayList<>(), (presenter.getSelfAccountUuid()));
        mAdapter.setCallback(new ChatAdapter.Callback() {
            @Override
            public void scrollToBottom() {
                chatContentRecyclerView.scrollToPosition(mAdapter.getData().size() - 1);
            }

            @Override
            public void reSendFailedChat(ChatMessage message) {

            }
        });
        mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps the newest messages at the bottom; showRecentChatMessageData
        // can turn this off while the content is shorter than a screen.
        mLayoutManager.setStackFromEnd(true);
        chatContentRecyclerView.setLayoutManager(mLayoutManager);

        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        chatContentRecyclerView.setItemAnimator(null);
        chatContentRecyclerView.setAdapter(mAdapter);
        chatContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the first row is fully visible the user has reached the top, so an older
                // page is requested if the presenter allows it. The indicator shown here is hidden
                // by hideLoading or disableLoadMore.
                int firstCompletelyVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition == 0) {
                    boolean enableLoadMore = presenter.enableLoadMore();
                    if (!enableLoadMore) {
                        return;
                    }
                    loadingIndicatorView.smoothToShow();
                    presenter.getMoreChatMessages();
                }
            }
        });
        // Only cached messages load at startup; recent messages are fetched on sync and websocket
        // events.
        presenter.loadCachedChatMessage();

    }

    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        chatContentRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatSyncEvent(JsonNode jsonNode) {
        jsonNode.findPath("latest_sync_id").asText();
        String eventName = jsonNode.findPath("event").asText();
        // Only "message#sent" and "message#received" trigger a refresh of recent messages; every
        // other event name is ignored.
        switch (eventName) {
            case "message#sent":
            case "message#received":
                presenter.getRecentChatMessages();
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webSocketOpen(String message) {
        if (message.equals("WebSocket Connect")) {
            presenter.getRecentChatMessages();
        }
    }


    @Override
    public void showMoreChatMessages(List<ChatMessage> data) {
        mAdapter.addNewData(data);
    }

    @Override
    public void showChatMessagesUpdate() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecentChatMessageData(List<ChatMessage> data) {
        mAdapter.addMoreData(data);
        scrollToBottom();
        // Measures the whole content height: the width is exactly the screen width and the height
        // is unspecified. Example: the padding is 16+60+16+24+8 = 124dp, which is 372px at density
        // 3. On a 2340px screen the threshold is 1968px, so content of 1500px stacks from the top
        // and keeps being remeasured, while 2100px stacks from the end and sets mMeasureFinished.
        if (!mMeasureFinished) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;
            int screenWidth = dm.widthPixels;
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            chatContentRecyclerView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredHeight = chatContentRecyclerView.getMeasuredHeight();
            //标题和输入框的高度
            int padding = ConvertUtils.dp2px(16 + 60 + 16 + 24 + 8);
            //内容不足一屏时不从底部堆叠
            boolean canNotScroll = measuredHeight < (screenHeight - padding);
            if (canNotScroll) {
                mLayoutManager.setStackFromEnd(false);
            } else {
                mLayoutManager.setStackFromEnd(true);
                mMeasureFinished = true;
            }
        }
    }

    @Override
    public void showAccountNickName(String nickName) {
        // Keeps the field in step with the name the presenter resolved, not only the routed extra.
        this.nickName = nickName;
        titleTextView.setText(nickName);
    }

    @Override
    public void showAccountAvatar(String avatarUrl) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAccountLevelLogo(String imageUrl) {
        // The level logo stays hidden until the presenter supplies an image URL.
        levelLogoImageView.setVisibility(View.VISIBLE);
        Glide.with(activity).load(imageUrl).into(levelLogoImageView);
    }

    @Override
    public void updateNewChatMessageState(NewChatMessageData newChatMessageData) {

    }

    @Override
    public void updateChatMessages() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateBlackState(boolean isBlacked) {
        // The three update*State methods only store the flag; the action sheet reads it the next
        // time it opens.
        mIsBlacked = isBlacked;
    }

    @Override
    public void updateBlockState(boolean isBlocked) {
        mIsBlocked = isBlocked;
    }

    @Override
    public void updateFollowState(boolean isFollow) {
        isFollowed = isFollow;
    }

    @Override
    public void updateNewChatMessage(ChatMessage chatMessage) {
        // Appends the message at the end and scrolls so it is visible.
        mAdapter.addLastItem(chatMessage);
        scrollToBottom();
    }

    @Override
    public void updateNewChatMessageFailed(ChatMessage chatMessage) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeChatMessage(ChatMessage item) {
        mAdapter.removeItem(item);
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case ACCOUNT_INDEX:
            navigate(ARouter.getInstance()
                    .build("/page/space/accountShow")
                    .withString("accountUuid", accountUuid));
            break;
            case FOLLOW_INDEX:
                if (isFollowed) {
                    presenter.destroyFollowAccount();
                } else {
                    presenter.createFollowAccount();
                }
                break;
            case BLOCK_INDEX:
                if (mIsBlocked) {
                    presenter.destroyBlockAccount();
                } else {
                    presenter.createBlockAccount();
                }
                break;
            case BLACK_INDEX:
                if (mIsBlacked) {
                    presenter.destroyBlackAccount();
                } else {
                    presenter.createBlackAccount();
                }
                break;
            case CLEAN_CHAT_HISTORY_INDEX:
                break;
            default:
        }
    }

    @OnClick(R.id.left_area_layout)
    public void clickLeftAreaLayout() {
        super.onBackPressed();
    }

    @OnClick(R.id.title_text_view)
    public void onClickNickName() {
        navigate(ARouter.getInstance()
                .build("/page/space/accountShow")
                .withString("accountUuid", accountUuid));
    }


    @OnClick(R.id.image_select_image_view)
    public void selectImage() {
        openImageSelector();
    }

    @OnTextChanged(R.id.message_edit_text)
    public void onMessageTextChange() {
        // The send button is enabled only for non-empty text. Example: typing one character
        // enables it with the white title colour; the setText("") after a send fires this again
        // and disables it.
        int length = messageEditText.length();
        if (length > 0) {
            sendButton.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
            sendButton.setEnabled(true);
        } else {
            sendButton.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
            sendButton.setEnabled(false);
        }
    }

    @OnEditorAction(R.id.message_edit_text)
    public boolean onEditorActionChange(int actionId) {
        // Returning true consumes the send action; any other action returns false so the default
        // editor handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            presenter.sendNewChatMessage(messageEditText.getText().toString(), "");
            messageEditText.setText("");
            return true;
        }
        return false;
    }

    @OnClick(R.id.send_chat_message_button)
    public void onClickSendChatMessage() {
        // Text messages pass an empty image path; image messages in onActivityResult pass empty
        // text with the file path.
        presenter.sendNewChatMessage(messageEditText.getText().toString(), "");
        messageEditText.setText("");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A cancelled picker, meaning any result code other than RESULT_OK, is ignored.
            // Otherwise each non-null selected item is sent as a separate image message.
            case REQUEST_CODE_CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> mSelectList = PictureSelector.obtainSelectorList(data);
                    if (CollectionUtils.isNotEmpty(mSelectList)) {
                        for (LocalMedia localMedia : mSelectList) {
                            if (localMedia == null) continue;
                            presenter.sendNewChatMessage("", localMedia.getRealPath());
                        }
                    }
                }
                break;
            default:
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only move gestures are checked, so taps do not dismiss the keyboard. A drag outside the
        // control bar while an EditText has focus clears the focus and hides the keyboard, and the
        // event still reaches super so the list keeps scrolling.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            View focusedView = getCurrentFocus();
            if (focusedView instanceof EditText) {
                Rect outRect = new Rect();
                chatControlBar.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    focusedView.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Smoothly hides the paging indicator shown by the scroll listener.
        loadingIndicatorView.smoothToHide();
    }

    @Override
    public void disableLoadMore() {
        // Hides the indicator at once when the presenter reports that there are no more pages.
        loadingIndicatorView.hide();
    }

    @Override
    protected void onDestroy() {
        // Removes the list's child views and cancels pending image uploads before the base class
        // tears down.
        if (chatContentRecyclerView != null) {
            chatContentRecyclerView.removeAllViews();
        }
        if (presenter != null) {
            presenter.cancelUploadImages();
        }
        super.onDestroy();
    }

    /**
     * Builds a confirm dialog for clearing the chat history; its item listener only dismisses the
     * AlertView it receives.
     */
    private void showAlertDialog() {
        new AlertView.Builder()
                .setContext(activity)
                .setStyle(AlertView.Style.Alert)
                .setTitle("确认清空聊天记录？")
                .setMessage("删除的聊天记录不可恢复")
                .setCancelText("取消")
                .setDestructive("确认")
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (o instanceof AlertView) {
                            AlertView alertView = (AlertView) o;
                            alertView.dismissImmediately();
                        }
                    }
                })
                .build()
                .show();
    }
}

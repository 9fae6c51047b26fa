package com.seldelio.app.mvp.view.notice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.NoticeDataManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.notice.MessageContract;
import com.seldelio.app.mvp.model.entity.notice.NoticeItem;
import com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog;
import com.seldelio.app.mvp.presenter.notice.MessagePresenter;
import com.seldelio.app.mvp.view.notice.activity.NoticeAboutMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeFollowMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeLuckyPackActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticePraiseMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeScoreActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeStrangerChatBoxActivity;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表：聊天会话与各类最新通知混排
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View, OnRefreshListener {
    @BindView(R.id.notice_message_recycler_view)
    RecyclerView noticeMessageRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private MessageAdapter mAdapter;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void fetchData() {
        this.presenter.getLatestMessages();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh(500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setEnableLoadMore(false);
        mAdapter = new MessageAdapter(getContext(), new ArrayList<>());
        this.noticeMessageRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.presenter.getLatestMessages();
    }

    private void openMessage(Object message) {
        if (message instanceof ChatDialog) {
            ChatDialog chatDialog = (ChatDialog) message;
            presenter.setChatDialogIsRead(chatDialog);
            if ("stranger".equals(chatDialog.getUsageKey())) {
                launchActivity(NoticeStrangerChatBoxActivity.class);
            } else {
                navigateTo(ARouter.getInstance().build("/page/space/chatDialog")
                        .withString("accountUuid", chatDialog.getUser().getTarget().getUuid())
                        .withString("nick_name", chatDialog.getUser().getName())
                        .withString("account_avatar_url", chatDialog.getUser().getAvatarUrl()));
            }
        } else if (message instanceof NoticeItem) {
            switch (((NoticeItem) message).getMessageType()) {
                case "about_me":
                    launchActivity(NoticeAboutMeActivity.class);
                    break;
                case "praise_me":
                    launchActivity(NoticePraiseMeActivity.class);
                    break;
                case "follow_me":
                    launchActivity(NoticeFollowMeActivity.class);
                    break;
                case "lucky_pack":
                    launchActivity(NoticeLuckyPackActivity.class);
                    break;
                case "score":
                    launchActivity(NoticeScoreActivity.class);
                    break;
            }
        }
    }

    @Override
    public void showLatestMessages(List<Object> cacheMessages) {
        mAdapter.setData(new ArrayList<>(cacheMessages));
        NoticeDataManager.getInstance().setChatUnreadAmount(presenter.getUnreadAmount());
    }

    @Override
    public void removeChatDialog(ChatDialog chatDialog) {
        mAdapter.getData().remove(chatDialog);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateContactRequestState(int requestAmount) {
        NoticeDataManager.getInstance().setContactUnreadAmount(requestAmount);
        EventBus.getDefault().post(NoticeDataManager.getInstance().getNoticeTabData());
    }

    private class MessageAdapter extends BaseRecyclerViewAdapter<Object> {

        MessageAdapter(Context context, List<Object> data) {
            super(context, data, R.layout.item_notice_chat_message);
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, Object message, int position) {
            ImageView avatar = holder.getView(R.id.avatar_image_view);
            SwipeLayout swipeLayout = holder.getView(R.id.root_layout);
            holder.setViewVisibility(R.id.red_dot_badge_view, View.INVISIBLE);
            holder.setViewVisibility(R.id.number_red_dot_badge_view, View.INVISIBLE);
            if (message instanceof ChatDialog) {
                ChatDialog dialog = (ChatDialog) message;
                swipeLayout.setSwipeEnabled(true);
                if ("stranger".equals(dialog.getUsageKey())) {
                    holder.setText(R.id.chat_user_text_view, dialog.getUsageHuman());
                    avatar.setImageResource(R.mipmap.ico_stranger_message);
                } else {
                    holder.setText(R.id.chat_user_text_view, dialog.getUser().getName());
                    Glide.with(mContext).load(MustacheUtils.getAvatarUrl(dialog.getUser().getAvatarUrl(), "normal"))
                            .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                            .into(avatar);
                }
                if (dialog.getUnreadCount() != null && dialog.getUnreadCount() > 0) {
                    holder.setViewVisibility(R.id.number_red_dot_badge_view, View.VISIBLE);
                    holder.setText(R.id.number_red_dot_badge_view, dialog.getUnreadCount() + "");
                }
                holder.setText(R.id.chat_content_text_view, dialog.getListMsg().getContent().getOutline());
                holder.setText(R.id.chat_time_text_view, TimeUtils.getDisplayTime(dialog.getListMsg().getInsertedAt(), 2));
                holder.getView(R.id.delete_chat_dialog_view).setOnClickListener(v -> presenter.deleteChatDialog(dialog));
            } else {
                NoticeItem noticeItem = (NoticeItem) message;
                swipeLayout.setSwipeEnabled(false);
                switch (noticeItem.getMessageType()) {
                    case "about_me":
                        avatar.setImageResource(R.mipmap.ico_about_me);
                        holder.setText(R.id.chat_user_text_view, "与我相关");
                        break;
                    case "praise_me":
                        avatar.setImageResource(R.mipmap.ico_praise_me);
                        holder.setText(R.id.chat_user_text_view, "赞了我");
                        break;
                    case "follow_me":
                        avatar.setImageResource(R.mipmap.ico_follow_me);
                        holder.setText(R.id.chat_user_text_view, "关注了我");
                        break;
                    case "lucky_pack":
                        avatar.setImageResource(R.mipmap.ico_lucky_pack);
                        holder.setText(R.id.chat_user_text_view, "红包");
                        break;
                    case "score":
                        avatar.setImageResource(R.mipmap.ico_scores);
                        holder.setText(R.id.chat_user_text_view, "积分变动");
                        break;
                }
                holder.setText(R.id.chat_content_text_view, noticeItem.getAccount() != null
                        ? noticeItem.getAccount().getName() + " " + noticeItem.getDesc() : noticeItem.getDesc());
                holder.setText(R.id.chat_time_text_view, TimeUtils.getDisplayTime(noticeItem.getCreated_at(), 2));
                if ("unread".equals(noticeItem.getStatus())) {
                    holder.setViewVisibility(R.id.red_dot_badge_view, View.VISIBLE);
                }
            }
            holder.getView(R.id.notice_chat_view).setOnClickListener(v -> {
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                    openMessage(message);
                }
            });
        }
    }
}

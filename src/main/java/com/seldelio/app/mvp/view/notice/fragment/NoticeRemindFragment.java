/*
 * Shows five fixed notice rows, each with the newest notice's text, its time and an unread red
 * dot. The presenter supplies the latest notices on the first fetch, on pull-to-refresh and on
 * manualRefresh. showLatestNoticeItems fills every row, records each row's unread flag in
 * mRemindUnreadArray and then posts the whole data on the default EventBus. Tapping a row clears
 * its flag, hides its dot after a short delay and opens that category's activity. The five index
 * constants tie the rows, the flags and the data fields together.
 */
package com.seldelio.app.mvp.view.notice.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.notice.NoticeRemindContract;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.mvp.model.entity.notice.NoticeItem;
import com.seldelio.app.mvp.presenter.notice.NoticeRemindPresenter;
import com.seldelio.app.mvp.view.notice.activity.NoticeAboutMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeFollowMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeLuckyPackActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticePraiseMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeScoreActivity;
import com.seldelio.app.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class NoticeRemindFragment extends BaseFragment<NoticeRemindPresenter> implements NoticeRemindContract.View, OnRefreshListener {

    /**
     * Row indexes 0 to 4, used as keys in mRemindUnreadArray. Each index pairs a row view with its
     * activity and with its list in the latest-notices data.
     */
    public static final int NOTICE_ABOUT_ME_INDEX = 0;
    public static final int NOTICE_PRAISE_ME_INDEX = 1;
    public static final int NOTICE_FOLLOW_ME_INDEX = 2;
    public static final int NOTICE_LUCKY_PACK_INDEX = 3;
    public static final int NOTICE_SCORE_INDEX = 4;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.notice_about_me_item)
    View noticeAboutMeItemView;
    @BindView(R.id.notice_praise_me_item)
    View noticePraiseMeItemView;
    @BindView(R.id.notice_follow_me_item)
    View noticeFollowMeItemView;
    @BindView(R.id.notice_lucky_pack_item)
    View noticeLuckyPackItemView;
    @BindView(R.id.notice_score_item)
    View noticeScoreItemView;

    /**
     * Unread flag per row index, created in initListeners. updateLatestNoticeItemView writes it
     * and launchTargetRemindView clears it.
     */
    private SparseBooleanArray mRemindUnreadArray;

    @Override
    protected void fetchData() {
        this.presenter.getLatestNoticeItems();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Only the refresh indicator is finished, since this screen registers no load-more
        // listener.
        refreshLayout.finishRefresh(500);
    }

    public static NoticeRemindFragment newInstance() {
        Bundle args = new Bundle();
        NoticeRemindFragment fragment = new NoticeRemindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_remind_list;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        this.refreshLayout.setOnRefreshListener(this);

        // Initial capacity matches the five row indexes.
        mRemindUnreadArray = new SparseBooleanArray(5);

        // Each row is a swipe layout with swiping turned off, a fixed icon and a fixed title. Only
        // its content, time and badge change later.
        initNoticeSystemItem(
                R.id.notice_about_me_item,
                R.mipmap.ico_about_me,
                "与我相关"
        );

        initNoticeSystemItem(
                R.id.notice_praise_me_item,
                R.mipmap.ico_praise_me,
                "赞了我"
        );

        initNoticeSystemItem(
                R.id.notice_follow_me_item,
                R.mipmap.ico_follow_me,
                "关注了我"
        );

        initNoticeSystemItem(
                R.id.notice_lucky_pack_item,
                R.mipmap.ico_lucky_pack,
                "红包"
        );

        initNoticeSystemItem(
                R.id.notice_score_item,
                R.mipmap.ico_scores,
                "积分变动"
        );
    }

    /**
     * Looks the row up inside refreshLayout, so refreshLayout must already be bound. The id must
     * point to a SwipeLayout, or the cast throws.
     */
    private void initNoticeSystemItem(@IdRes int swipeNoticeSystemItemId, @DrawableRes int iconId, String chatUserName) {
        SwipeLayout swipeNoticeSystemItemLayout = (SwipeLayout) refreshLayout.findViewById(swipeNoticeSystemItemId);
        swipeNoticeSystemItemLayout.setSwipeEnabled(false);
        ImageView bbsSystemSenderAvatarImageView = swipeNoticeSystemItemLayout.findViewById(R.id.avatar_image_view);
        TextView bbsSystemChatUserTextView = swipeNoticeSystemItemLayout.findViewById(R.id.chat_user_text_view);
        bbsSystemSenderAvatarImageView.setImageResource(iconId);
        bbsSystemChatUserTextView.setText(chatUserName);
    }

    /**
     * Does nothing while presenter is null. When isRefreshUi is true, it starts the refresh
     * layout's own refresh, which reaches onRefresh through the listener. Otherwise it requests
     * data without the animation.
     */
    public void manualRefresh(boolean isRefreshUi) {
        if(presenter != null){
            if(isRefreshUi){
                refreshLayout.autoRefresh();
            }else {
                this.presenter.getLatestNoticeItems();
            }
        }
    }

    @OnClick(R.id.notice_about_me_item)
    void openNoticeAboutMeView(){
        launchTargetRemindView(NOTICE_ABOUT_ME_INDEX, noticeAboutMeItemView, NoticeAboutMeActivity.class);
    }

    @OnClick(R.id.notice_praise_me_item)
    void openNoticePraiseMeView(){
        launchTargetRemindView(NOTICE_PRAISE_ME_INDEX, noticePraiseMeItemView, NoticePraiseMeActivity.class);
    }

    @OnClick(R.id.notice_follow_me_item)
    void openNoticeFollowMeView(){
        launchTargetRemindView(NOTICE_FOLLOW_ME_INDEX, noticeFollowMeItemView, NoticeFollowMeActivity.class);
    }

    @OnClick(R.id.notice_lucky_pack_item)
    void openNoticeLuckyPackView(){
        launchTargetRemindView(NOTICE_LUCKY_PACK_INDEX, noticeLuckyPackItemView, NoticeLuckyPackActivity.class);
    }

    @OnClick(R.id.notice_score_item)
    void openNoticeScoreItem(){
        launchTargetRemindView(NOTICE_SCORE_INDEX, noticeScoreItemView, NoticeScoreActivity.class);
    }

    private void launchTargetRemindView(int remindIndex, View remindItemView, Class activityClass) {
        // The badge is hidden 300 ms later by a Handler tied to the calling thread's looper and
        // then posted to the UI thread. The activity check and the catch keep a detached fragment
        // from failing when the delay ends.
        new Handler().postDelayed(() -> {
            try {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        MsgView badgeView = remindItemView.findViewById(R.id.red_dot_badge_view);
                        badgeView.setVisibility(View.GONE);
                    });
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }, 300);

        // The flag is cleared at once while the dot disappears only after the delay, and the
        // activity starts without waiting for it.
        mRemindUnreadArray.put(remindIndex, false);
        launchActivity(activityClass);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.presenter.getLatestNoticeItems();
    }

    @Override
    public void showLatestNoticeItems(LatestNoticeItemsData noticesData) {
        // All five rows are rebuilt from one response. The same data object is posted on EventBus
        // after the rows are updated.
        LatestNoticeItemsData.LatestNotices latestNotices = noticesData.getLatest_notices();

        updateLatestNoticeItemView(NOTICE_ABOUT_ME_INDEX, latestNotices.getAbout_me(), noticeAboutMeItemView);
        updateLatestNoticeItemView(NOTICE_PRAISE_ME_INDEX, latestNotices.getPraise_me(), noticePraiseMeItemView);
        updateLatestNoticeItemView(NOTICE_FOLLOW_ME_INDEX, latestNotices.getFollow_me(), noticeFollowMeItemView);
        updateLatestNoticeItemView(NOTICE_LUCKY_PACK_INDEX, latestNotices.getLucky_pack(), noticeLuckyPackItemView);
        updateLatestNoticeItemView(NOTICE_SCORE_INDEX, latestNotices.getScore(), noticeScoreItemView);

        EventBus.getDefault().post(noticesData);
    }

    /**
     * Fills one row from the first item of its list.
     */
    private void updateLatestNoticeItemView(int noticeIndex, List<NoticeItem> noticeItemList, View noticeView) {
        TextView remindContentTextView = noticeView.findViewById(R.id.chat_content_text_view);
        TextView remindTimeTextView = noticeView.findViewById(R.id.chat_time_text_view);
        MsgView remindRedDotBadgeView = noticeView.findViewById(R.id.red_dot_badge_view);

        // For a null or empty list, the text and time are cleared, the dot becomes invisible but
        // keeps its space, and the row counts as read.
        if (CollectionUtils.isEmpty(noticeItemList)) {
            remindContentTextView.setText("");
            remindTimeTextView.setText("");
            remindRedDotBadgeView.setVisibility(View.INVISIBLE);
            mRemindUnreadArray.put(noticeIndex, false);
        } else {
            NoticeItem noticeItem = noticeItemList.get(0);
            // With an account, the line is the account name, a space and then the description; for
            // example, name "user1" and desc "liked your post" give "user1 liked your post".
            if(noticeItem.getAccount() != null){
                remindContentTextView.setText(noticeItem.getAccount().getName() + " " + noticeItem.getDesc());
            }else {
                remindContentTextView.setText(noticeItem.getDesc());
            }
            remindTimeTextView.setText(TimeUtils.getDisplayTime(noticeItem.getCreated_at(), 2));
            // Only the exact strings "unread" and "read" change the dot and the flag. Any other
            // status leaves both as the previous update left them.
            if(noticeItem.getStatus().equals("unread")){
                remindRedDotBadgeView.setVisibility(View.VISIBLE);
                mRemindUnreadArray.put(noticeIndex, true);
            }else if(noticeItem.getStatus().equals("read")){
                remindRedDotBadgeView.setVisibility(View.INVISIBLE);
                mRemindUnreadArray.put(noticeIndex, false);
            }
        }
    }

    private void updateRemindUnreadState(){
    }
}

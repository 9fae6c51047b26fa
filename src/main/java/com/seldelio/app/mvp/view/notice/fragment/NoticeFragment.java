package com.seldelio.app.mvp.view.notice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.NoticeDataManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.notice.NoticeContract;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.mvp.presenter.notice.NoticePresenter;
import com.seldelio.app.mvp.view.notice.adapter.NoticePagerAdapter;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知主页：聊天 / 提醒 两个tab
 */
public class NoticeFragment extends BaseFragment<NoticePresenter> implements NoticeContract.View {
    private static final int CHAT_INDEX = 0;
    private static final int REMIND_INDEX = 1;
    private static final String[] titles = {"聊天", "提醒"};

    @BindView(R.id.notice_tab_layout)
    SlidingTabLayout noticeTabLayout;
    @BindView(R.id.notice_view_pager)
    CustomViewPager noticeViewPager;
    @BindView(R.id.notice_setting_image_view)
    ImageView noticeSettingImageView;
    @BindView(R.id.add_friend_image_view)
    ImageView addFriendImageView;

    public static NoticeFragment newInstance() {
        Bundle args = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void fetchData() {
        this.presenter.getLatestNoticeItems(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        List<Fragment> fragments = new ArrayList<>();
        BaseFragment chatFragment = NoticeChatFragment.newInstance("auto");
        chatFragment.setVisibleToUser(true);
        fragments.add(chatFragment);
        BaseFragment remindFragment = NoticeRemindFragment.newInstance();
        remindFragment.setVisibleToUser(true);
        fragments.add(remindFragment);
        noticeViewPager.setAdapter(new NoticePagerAdapter(getChildFragmentManager(), fragments));
        noticeViewPager.setOffscreenPageLimit(fragments.size());
        noticeTabLayout.setViewPager(noticeViewPager, titles);

        noticeSettingImageView.setOnClickListener(v -> navigateToPath("/page/space/profileUserSettingsMessageRemind"));
        addFriendImageView.setOnClickListener(v -> navigateTo(ARouter.getInstance().build("/page/space/messageContacts")
                .withInt("friend_request_amount", NoticeDataManager.getInstance().getContactUnreadAmount())));
        updateFunctionButton();
    }

    void updateFunctionButton() {
        boolean chatSelected = noticeViewPager.getCurrentItem() == CHAT_INDEX;
        addFriendImageView.setVisibility(chatSelected ? View.VISIBLE : View.GONE);
        noticeSettingImageView.setVisibility(chatSelected ? View.GONE : View.VISIBLE);
        if (!chatSelected && NoticeDataManager.getInstance().getNotifyStar()) {
            // 进入提醒页后清除提醒的星标
            this.presenter.getLatestNoticeItems("notice,notify");
        }
    }

    @Override
    public void showContactUnreadAmount(int friendRequestNum) {
        NoticeDataManager.getInstance().setContactUnreadAmount(friendRequestNum);
        addFriendImageView.setSelected(friendRequestNum > 0);
    }

    @Override
    public void showChatUnreadAmount(int unreadAmount, boolean updataNew) {
        NoticeDataManager.getInstance().setChatUnreadAmount(unreadAmount);
        if (unreadAmount > 0) {
            noticeTabLayout.showMsg(CHAT_INDEX, unreadAmount);
        } else if (updataNew) {
            noticeTabLayout.showDot(CHAT_INDEX);
        } else {
            noticeTabLayout.hideMsg(CHAT_INDEX);
        }
    }

    @Override
    public void showLatestNoticeItems(LatestNoticeItemsData latestNoticeItemsData) {
        LatestNoticeItemsData.UnreadAmounts unreadAmounts = latestNoticeItemsData.getUnread_amounts();
        LatestNoticeItemsData.Stars stars = latestNoticeItemsData.getStars();
        NoticeDataManager.getInstance().setChatStar(stars != null && stars.isChat_starred());
        NoticeDataManager.getInstance().setNoticeStar(stars != null && stars.isNotice_starred());
        NoticeDataManager.getInstance().setNotifyStar(stars != null && stars.isNotify_starred());
        if (unreadAmounts != null) {
            showContactUnreadAmount(unreadAmounts.getFriend_requests().getAmount());
            showChatUnreadAmount(unreadAmounts.getChat_messages().getDefault_amount(), NoticeDataManager.getInstance().getChatStar());
        }
        showRemindUnread(NoticeDataManager.getInstance().getNotifyStar() || NoticeDataManager.getInstance().getNoticeStar());
    }

    @Override
    public void showRemindUnread(boolean updataNew) {
        if (updataNew) {
            noticeTabLayout.showDot(REMIND_INDEX);
        } else {
            noticeTabLayout.hideMsg(REMIND_INDEX);
        }
    }
}

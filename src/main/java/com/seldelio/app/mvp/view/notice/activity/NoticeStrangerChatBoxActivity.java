/*
 * Stranger chat box screen that puts a NoticeChatFragment created with "stranger" into
 * fragment_container of its layout. The toolbar is the only bound view and takes part in the
 * status-bar handling in dealImmerse. The fragment is created and added in initData2, after
 * initViews has run the injection.
 */
package com.seldelio.app.mvp.view.notice.activity;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.notice.NoticeStrangerChatBoxContract;
import com.seldelio.app.mvp.presenter.notice.NoticeStrangerChatBoxPresenter;
import com.seldelio.app.mvp.view.notice.fragment.NoticeChatFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;

/**
 * 陌生人聊天
 */
public class  NoticeStrangerChatBoxActivity extends BaseActivity<NoticeStrangerChatBoxPresenter> implements NoticeStrangerChatBoxContract.View {
    @BindView(R.id.toolbar)
    CustomToolBar toolbar;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        // The toolbar makes its own adjustment after the base class has applied its handling.
        toolbar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_stranger_chat_box;
    }

    @Override
    protected void initData2() {
        BaseFragment baseFragment = NoticeChatFragment.newInstance("stranger");
        // The fragment is marked visible before it is added, because it goes straight into the
        // container and not through a pager.
        baseFragment.setVisibleToUser(true);
        // commit is asynchronous, so the fragment is attached once the transaction runs, not on
        // return.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, baseFragment).commit();

    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}

/*
 * Screen for sending a friend request to the account whose UUID arrives under the route key
 * accountUuid. It fills the message box with a greeting that includes the user's own nickname from
 * the presenter. As the user types, it shows how many of 30 characters are left. Tapping the
 * toolbar's right area disables that area and sends the account UUID and the current text through
 * the presenter. The area can be turned back on only through setCancelFollowButtonEnable.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.FriendRequestContract;
import com.seldelio.app.mvp.presenter.notice.FriendRequestPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

/**
 * @用途: 传入的值为accountUuid（用户A的UUID）
 */
@Route(path = "/page/space/userInvitationFriend")
public class FriendRequestActivity extends BaseActivity<FriendRequestPresenter> implements FriendRequestContract.View {

    @BindView(R.id.toolbar)
    CustomToolBar toolbar;

    @BindView(R.id.request_info_edit_text)
    EditText requestInfoEditText;

    @BindView(R.id.remain_text_length_text_view)
    TextView remainTextLengthTextView;

    @Autowired(name = "accountUuid")
    String accountUuid;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_request;
    }

    @Override
    protected void initEventAndData() {
        // Uses presenter, so initViews must already have run inject(this); if it has not, this
        // line fails on a null presenter.
        requestInfoEditText.setText("你好，我是用户" + presenter.getSelfNickName() + "，请关注我");
        toolbar.setRightAreaEnable(true);
        // The right area is disabled before sending, so a second tap cannot send the same request
        // again until it is re-enabled.
        toolbar.setCallback(() -> {
            toolbar.setRightAreaEnable(false);
            presenter.sendFriendRequest(accountUuid, requestInfoEditText.getText().toString());
        });
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @OnTextChanged(value = R.id.request_info_edit_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void updateRemainTextLength() {
        // Remaining count is 30 minus the current length, e.g. a 12-character message shows 18.
        int max = 30 - requestInfoEditText.length();
        remainTextLengthTextView.setText(max + "");
    }

    @Override
    public void setCancelFollowButtonEnable(boolean isEnable) {
        // This is the only path in this class that turns the right area back on after a tap has
        // disabled it.
        toolbar.setRightAreaEnable(isEnable);
    }
}

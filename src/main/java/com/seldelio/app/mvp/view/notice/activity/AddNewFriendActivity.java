/*
 * An entry screen for adding friends. Tapping the search bar opens SearchFriendActivity with a
 * flag for searching new friends. The user's own nickname is requested from the presenter and
 * shown when showMyNickName is called back.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.AddNewFriendContract;
import com.seldelio.app.mvp.presenter.notice.AddNewFriendPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class AddNewFriendActivity extends BaseActivity<AddNewFriendPresenter> implements AddNewFriendContract.View {
    @BindView(R.id.search_friend_bar_layout)
    LinearLayout searchFriendBarLayout;
    @BindView(R.id.my_nick_name_text_view)
    TextView myNickNameTextView;
    @BindView(R.id.toolbar)
    CustomToolBar toolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_friend;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override
    protected void initData2() {
        // The search screen receives "search_new_friend" set to true; what that flag changes is up
        // to SearchFriendActivity.
        searchFriendBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddNewFriendActivity.this, SearchFriendActivity.class);
                intent.putExtra("search_new_friend", true);
                startActivityWithTransition(intent);
            }
        });
        // The presenter's result appears through showMyNickName, which only sets the text view.
        presenter.getMyNickName();
    }


    @Override
    public void showMyNickName(String nickName) {
        myNickNameTextView.setText(nickName);
    }
}

/*
 * Friend search screen that shows a search bar, a cancel button and an account search fragment
 * placed in search_result_container. Tapping the bar opens the soft keyboard. The cancel button
 * calls closeView. Pressing the keyboard's search action with non-empty text hides the keyboard
 * and hands the text to the fragment as keywords. The intent extra SEARCH_NEW_FRIEND is inverted
 * before it is passed to the fragment factory. The title bar is grown in a posted task so it
 * clears the status bar.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.SearchFriendContract;
import com.seldelio.app.mvp.presenter.notice.SearchFriendPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumAccountSearchFragment;
import com.seldelio.app.utils.StatusBarUtils;
import com.blankj.utilcode.util.ConvertUtils;

/**
 * 搜索好友
 */
public class SearchFriendActivity extends BaseActivity<SearchFriendPresenter> implements SearchFriendContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.search_friend_bar_layout)
    View searchFriendBarLayout;
    @BindView(R.id.search_user_name_edit_text)
    EditText searchUserNameEditText;
    @BindView(R.id.cancel_text_view)
    TextView cancelTextView;
    @BindView(R.id.search_not_found_text_view)
    TextView searchNotFoundTextView;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    /**
     * Intent extra key; when it is absent it reads as false, so the fragment gets true, and
     * setting it true gives the fragment false.
     */
    public static final String SEARCH_NEW_FRIEND = "search_new_friend";

    /**
     * Created in initData2; onEditorAction uses it, so it must exist before any search action
     * arrives.
     */
    private ForumAccountSearchFragment accountSearchFragment;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        dealImmerse(mLlTitle, this);
    }

    /**
     * Returns early on a null view or context, or when the view has no layout params yet;
     * otherwise the work is posted so it runs after the view has been measured.
     */
    public static void dealImmerse(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        if (view.getLayoutParams() == null) {
            return;
        }
        // Grow the title bar by the status bar height once it has been measured
        view.post(() -> {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
            // Measured height plus status bar height, e.g. 48 px + 24 px gives 72 px.
            view.getLayoutParams().height = view.getMeasuredHeight() + statusBarHeight;
            // Left 8 dp, top status bar plus 8 dp, right 0, bottom 8 dp; the extra top padding
            // pushes the content below the status bar.
            view.setPadding(ConvertUtils.dp2px(8), statusBarHeight + ConvertUtils.dp2px(8), 0, ConvertUtils.dp2px(8));
            // The height change on the existing params has no effect until layout runs again.
            view.requestLayout();
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_friend;
    }

    @Override
    protected void initData2() {
        searchFriendBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchFriendActivity.this.showSoftInput(searchUserNameEditText);
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeView();
            }
        });

        searchUserNameEditText.setOnEditorActionListener(this);

        // Adding the fragment in code means search_result_container must exist in
        // activity_search_friend.
        accountSearchFragment = ForumAccountSearchFragment.newInstance(!getIntent().getBooleanExtra(SEARCH_NEW_FRIEND, false));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.search_result_container, accountSearchFragment)
                .commit();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; other actions return false so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keywrod = v.getText().toString();
            // An empty field returns false, leaving the keyboard open and the fragment unchanged;
            // a field holding only spaces is not empty and is passed on.
            if (TextUtils.isEmpty(keywrod)) {
                return false;
            }

            // The keyboard is hidden before the keywords go to the fragment.
            hideKeyboard();

            accountSearchFragment.setKeywords(keywrod);
            return true;
        }
        return false;
    }
}

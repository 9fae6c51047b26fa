/*
 * An edit screen for a shop's name and link address. Once the base activity has run injection,
 * initData2 prepares the toolbar and asks the presenter to load the current values, which come
 * back through updateShopNameAndAddress. Tapping the toolbar's right text sends both fields to the
 * presenter. Every change to the name field, whether typed or set by code, refreshes a label
 * showing characters left out of 30.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileShopEditContract;
import com.seldelio.app.mvp.presenter.profile.ProfileShopEditPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileShopEditActivity extends BaseActivity<ProfileShopEditPresenter> implements ProfileShopEditContract.View {

    @BindView(R.id.toolBar)
    CustomToolBar mToolBar;
    @BindView(R.id.tool_bar_right_text_view)
    TextView saveTextView;
    @BindView(R.id.shop_name_edit_text)
    EditText shopNameEditText;
    @BindView(R.id.shop_name_remain_length_text_view)
    TextView shopNameRemainLengthTextView;
    @BindView(R.id.shop_name_input_layout)
    LinearLayout shopNameInputLayout;
    @BindView(R.id.shop_href_edit_text)
    EditText shopHrefEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_shop_edit;
    }

    @Override
    protected void initData2() {
        mToolBar.dealImmerse();
        mToolBar.setRightAreaEnable(true);

        presenter.loadShopInfo();
    }

    @Override
    protected void initViews() {

        getActivityComponent().inject(this);

    }

    @OnClick(R.id.tool_bar_right_text_view)
    void saveEditShopInfo() {

        // Both fields are read at tap time, so the presenter gets whatever is on screen, including
        // unsaved edits.
        presenter.saveEditShopInfo(shopNameEditText.getText().toString(), shopHrefEditText.getText().toString());
    }

    @OnTextChanged(R.id.shop_name_edit_text)
    void updateRightTextViewState() {
        // 30 is fixed here, and this class sets no length filter of its own. With 12 characters
        // the label reads 18.
        int maxLength = 30;
        int remainLength = maxLength - shopNameEditText.length();
        shopNameRemainLengthTextView.setText("" + remainLength);
    }

    @Override
    public void updateShopNameAndAddress(String shopName, String address) {
        // setText fires the name field's text watcher, so loading values also refreshes the
        // remaining-length label.
        shopNameEditText.setText(shopName);
        shopHrefEditText.setText(address);
    }
}

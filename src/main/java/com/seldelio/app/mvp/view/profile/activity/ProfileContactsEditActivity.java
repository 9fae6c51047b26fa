/*
 * Edits one contact entry's value and its visibility, picked from three rows. initData2 reads the
 * ContactInfo from the intent, fills the title, text and hint, and shows the view whose tag equals
 * the current visibility key. Tapping a row stores that row's image tag as visibilityKey, together
 * with a fixed display name, and leaves only that row's marker visible. The toolbar's right text
 * sends the entry key, the typed text, visibilityKey and visibilityName to the presenter, so these
 * two fields are the state shared between the row taps and the save.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileContactsEditContract;
import com.seldelio.app.mvp.model.entity.profile.ContactInfo;
import com.seldelio.app.mvp.presenter.profile.ProfileContactsEditPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.ClearableEditText;

public class ProfileContactsEditActivity extends BaseActivity<ProfileContactsEditPresenter>
    implements ProfileContactsEditContract.View {

    /**
     * Extra key under which ProfileContactActivity passes the ContactInfo to edit.
     */
    public static final String CONTACT_INFOS_OBJECT_TAG = "CONTACT_INFOS_OBJECT_TAG";

    @BindView(R.id.toolBar)
    CustomToolBar mToolBar;
    @BindView(R.id.contacts_account_edit_text)
    ClearableEditText mContactsAccountEt;
    @BindView(R.id.default_can_see_image_view)
    ImageView defaultCanSeeImageView;
    @BindView(R.id.followed_can_see_image_view)
    ImageView followedCanSeeImageView;
    @BindView(R.id.private_image_view)
    ImageView privateImageView;
    @BindView(R.id.default_can_see_layout)
    LinearLayout defaultCanSeeLayout;
    @BindView(R.id.followed_can_see_layout)
    LinearLayout followedCanSeeLayout;
    @BindView(R.id.private_layout)
    LinearLayout privateLayout;
    @BindView(R.id.visibility_layout)
    View visibilityLayout;
    @BindView(R.id.tool_bar_right_text_view)
    TextView toolBarRightTextView;
    /**
     * Seeded from the entry's current visibility and replaced on each row tap; if no row is
     * tapped, the original key and name are saved unchanged.
     */
    private String visibilityKey;
    private String visibilityName;
    private ContactInfo mContactInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_contacts_edit;
    }

    @Override
    protected void initData2() {
        mToolBar.dealImmerse();
        mToolBar.setRightAreaEnable(true);
        // The intent must carry this extra; without it mContactInfo is null and the lines below
        // throw NullPointerException.
        mContactInfo = (ContactInfo) getIntent().getSerializableExtra(CONTACT_INFOS_OBJECT_TAG);

        visibilityKey = mContactInfo.getVisibility().getKey();
        visibilityName = mContactInfo.getVisibility().getName();

        mToolBar.setTitle(mContactInfo.getName());
        mContactsAccountEt.setText(mContactInfo.getValue());
        mContactsAccountEt.setHint(mContactInfo.getPlaceholder());
        // show the view tagged with the current visibility key
        View selectedVisibilityView = visibilityLayout.findViewWithTag(visibilityKey);
        // findViewWithTag matches tags with equals across visibilityLayout and its descendants; if
        // no view carries the key, nothing is marked. Only VISIBLE is set here, so the other
        // markers keep whatever the layout gives them.
        if (selectedVisibilityView != null)
            selectedVisibilityView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.tool_bar_right_text_view)
    void saveEditContactInfo() {
        // The text is read when the save is tapped, so edits typed after initData2 are included.
        presenter.saveContactInfo(mContactInfo.getKey(), mContactsAccountEt.getText().toString(),
            visibilityKey, visibilityName);
    }

    @OnClick(R.id.default_can_see_layout)
    void setDefaultVisibility() {
        // The key comes from the marker's tag, so the layout tags must hold the keys the server
        // uses; a missing tag makes getTag() null and toString() throw.
        visibilityKey = defaultCanSeeImageView.getTag().toString();
        visibilityName = "公开";

        // Each row handler leaves exactly one of the three markers visible.
        defaultCanSeeImageView.setVisibility(View.VISIBLE);
        followedCanSeeImageView.setVisibility(View.INVISIBLE);
        privateImageView.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.followed_can_see_layout)
    void setFollowedVisibility() {
        visibilityKey = followedCanSeeImageView.getTag().toString();
        visibilityName = "部分可见";

        defaultCanSeeImageView.setVisibility(View.INVISIBLE);
        followedCanSeeImageView.setVisibility(View.VISIBLE);
        privateImageView.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.private_layout)
    void setPrivateVisibility() {
        visibilityKey = privateImageView.getTag().toString();
        visibilityName = "仅自己可见";

        defaultCanSeeImageView.setVisibility(View.INVISIBLE);
        followedCanSeeImageView.setVisibility(View.INVISIBLE);
        privateImageView.setVisibility(View.VISIBLE);
    }
}

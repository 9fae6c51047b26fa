/*
 * Lets the user choose who can see a new post and whether anonymous replies are blocked, then
 * hands that choice back to the launching activity as a result. initEventAndData reads the current
 * choice from the launching intent and asks the presenter whether to show the anonymity rows. It
 * then replays the choice as a click on one of four option rows. Each row's UpdateSelectListener
 * shows its checkmark and sets the permission key and label, while the switch sets the
 * anonymity-reply key. All three are packed into the result when back, the toolbar callback or the
 * left area is used.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.NewPostPermissionContract;
import com.seldelio.app.mvp.presenter.forum.NewPostPermissionPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class NewPostPermissionActivity extends BaseActivity<NewPostPermissionPresenter> implements NewPostPermissionContract.View {
    
    @BindView(R.id.toolbar)
    CustomToolBar toolBar;
    
    @BindView(R.id.default_can_see_image_view)
    ImageView defaultCanSeeImageView;
    @BindView(R.id.default_can_see_layout)
    LinearLayout defaultCanSeeLayout;
    
    @BindView(R.id.followed_can_see_image_view)
    ImageView followedCanSeeImageView;
    @BindView(R.id.followed_can_see_layout)
    LinearLayout followedCanSeeLayout;
    
    @BindView(R.id.private_image_view)
    ImageView privateImageView;
    @BindView(R.id.private_privacy_layout)
    LinearLayout privatePrivacyLayout;
    
    @BindView(R.id.anonymity_post_image_view)
    ImageView anonymityPostImageView;
    @BindView(R.id.anonymity_post_layout)
    LinearLayout anonymityPostLayout;
    
    @BindView(R.id.ban_anonymity_reply_layout)
    View banAnonymityReplyView;
    @BindView(R.id.disable_anonymity_reply_button)
    SwitchButton switchButton;
    
    /**
     * SELECTED_PERMISSION and BAN_ANONYMITY_KEY are read from the launching intent;
     * PERMISSION_KEY, PERMISSION_VALUE and BAN_ANONYMITY_KEY are written to the result.
     */
    public static final String PERMISSION_KEY = "permission_key";
    public static final String PERMISSION_VALUE = "permission_value";
    public static final String SELECTED_PERMISSION = "selected_permission";
    public static final String BAN_ANONYMITY_KEY = "ban_anonymity_key";
    
    /**
     * Values returned if no row click or switch toggle changes them; the value field is the
     * display label paired with the key.
     */
    private String mPermissionKey = "default";
    private String mPermissionValue = "公开推荐";
    private String mBanAnonymityKey = "default";
    
    private List<ImageView> checkImageViewList;
    
    /**
     * Becomes true only at the end of initEventAndData; until then,
     * passPermissionToPreviewActivity returns without doing anything.
     */
    private boolean isFinishInit = false;
    
    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }
    
    @Override
    public void displayAnonymityPost(boolean can) {
        anonymityPostLayout.setVisibility(can ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Back does not simply finish: it returns the current choice as a result. It is ignored until
     * initialisation ends.
     */
    @Override
    public void onBackPressed() {
        passPermissionToPreviewActivity();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_post_permission;
    }
    
    @OnClick(R.id.left_area_layout)
    public void passPermissionToPreviewActivity() {
        // Stops a result from being returned before the fields have been set from the intent.
        if (!isFinishInit) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(PERMISSION_KEY, mPermissionKey);
        data.putExtra(PERMISSION_VALUE, mPermissionValue);
        data.putExtra(BAN_ANONYMITY_KEY, mBanAnonymityKey);
        // Always RESULT_OK, so the caller gets all three extras even when nothing was changed.
        setResult(RESULT_OK, data);
        finish();
    }
    
    @Override
    protected void initEventAndData() {
        toolBar.setRightAreaEnable(true);
        // The toolbar callback returns the result the same way the left area and back do.
        toolBar.setCallback(() -> {
            passPermissionToPreviewActivity();
        });
        // The presenter's checks decide whether the anonymity option row and the
        // ban-anonymous-replies row are offered at all.
        if (presenter.checkAnonymityPost()) {
            anonymityPostLayout.setVisibility(View.VISIBLE);
        } else {
            anonymityPostLayout.setVisibility(View.GONE);
        }
        
        if (presenter.checkBanAnonymityReply()) {
            banAnonymityReplyView.setVisibility(View.VISIBLE);
        } else {
            banAnonymityReplyView.setVisibility(View.GONE);
        }
        
        // A missing or empty extra keeps "default"; any other value is kept as given.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(BAN_ANONYMITY_KEY))) {
            mBanAnonymityKey = getIntent().getStringExtra(BAN_ANONYMITY_KEY);
        }
        // Only "default" and "prohibit" set the switch. Any other value leaves the switch as laid
        // out, and that value is returned unchanged until the user toggles the switch.
        if (mBanAnonymityKey.equals("default")) {
            switchButton.setChecked(false);
        } else if (mBanAnonymityKey.equals("prohibit")) {
            switchButton.setChecked(true);
        }
        // Each toggle rewrites the key to one of exactly these two values.
        switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                mBanAnonymityKey = "prohibit"; //禁止
            } else {
                mBanAnonymityKey = "default"; //允许
            }
        });
        
        // 初始化选择控制相关
        checkImageViewList = new ArrayList<>(4);
        // List order fixes the index each UpdateSelectListener uses: 0 default, 1 followed, 2
        // private, 3 anonymity.
        checkImageViewList.add(defaultCanSeeImageView);
        checkImageViewList.add(followedCanSeeImageView);
        checkImageViewList.add(privateImageView);
        checkImageViewList.add(anonymityPostImageView);
        
        defaultCanSeeLayout.setOnClickListener(new UpdateSelectListener(0));
        followedCanSeeLayout.setOnClickListener(new UpdateSelectListener(1));
        privatePrivacyLayout.setOnClickListener(new UpdateSelectListener(2));
        anonymityPostLayout.setOnClickListener(new UpdateSelectListener(3));
        
        //开始初始化当前model
        String selectedPermission = getIntent().getStringExtra(SELECTED_PERMISSION);
        // Replays the incoming key as a click, so the checkmark and fields are set by the same
        // listener. For example, "private" clicks row 2, which sets mPermissionKey to "private". A
        // key matching no case leaves the fields at their "default" values.
        switch (selectedPermission) {
            case "private":
                privatePrivacyLayout.performClick();
                break;
            case "followed":
                followedCanSeeLayout.performClick();
                break;
            case "anonymity":
                anonymityPostLayout.performClick();
                break;
            case "default":
                defaultCanSeeLayout.performClick();
                break;
        }
        // Set last so that back or toolbar taps can return the result only from this point on.
        isFinishInit = true;
    }
    
    /**
     * Click handler for one option row, identified by that row's position in checkImageViewList.
     */
    private class UpdateSelectListener implements View.OnClickListener {
        
        private int index;
        
        UpdateSelectListener(int index) {
            this.index = index;
        }
        
        @Override
        public void onClick(View v) {
            // Only the checkmark at index is shown; the others become INVISIBLE, which keeps their
            // space in the layout.
            for (int i = 0; i < checkImageViewList.size(); i++) {
                ImageView imageView = checkImageViewList.get(i);
                if (index == i) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
                
                // Maps the chosen index to the key and label that go into the result; for example,
                // index 1 gives "followed".
                switch (index) {
                    case 0:
                        mPermissionKey = "default";
                        mPermissionValue = "公开推荐";
                        break;
                    case 1:
                        mPermissionKey = "followed";
                        mPermissionValue = "部分";
                        break;
                    case 2:
                        mPermissionKey = "private";
                        mPermissionValue = "私密";
                        break;
                    case 3:
                        mPermissionKey = "anonymity";
                        mPermissionValue = "匿名发布";
                        break;
                }
            }
        }
    }
    
    @Override
    protected void initViews() {
        // initEventAndData calls presenter, so this injection must have run before it.
        getActivityComponent().inject(this);
    }
}

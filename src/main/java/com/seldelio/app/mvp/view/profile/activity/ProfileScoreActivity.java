/*
 * Shows the user's score page. initEventAndData shows a loader and asks the presenter for score
 * data, and the presenter answers through showScoreInfos. showScoreInfos stores the data, sets the
 * policy group text and its click target, and writes the basic and devote headlines. It then
 * clears rows left by an earlier call and rebuilds the requirement rows under each level and the
 * extend rows in their own container. receiveProfilePolicyGroupUpdate, driven by EventBus, changes
 * the shown group and writes it back into the stored data, so it needs showScoreInfos to have run
 * first.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileScoreContract;
import com.seldelio.app.mvp.model.entity.score.ProfilePolicyGroup;
import com.seldelio.app.mvp.model.entity.score.ScoreDetails;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;
import com.seldelio.app.mvp.presenter.profile.ProfileScorePresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户等级
 */

@Route(path = "/page/space/profileScore")
public class ProfileScoreActivity extends BaseActivity<ProfileScorePresenter> implements ProfileScoreContract.View {


    /**
     * Root container; showScoreInfos appends a bottom spacer to it after the sections are filled.
     */
    @BindView(R.id.profile_score_layout)
    LinearLayout profileScoreLayout;

    @BindView(R.id.police_group_layout)
    View policeGroupLayout;

    @BindView(R.id.profile_policy_group_text_view)
    TextView profilePolicyGroupTextView;

    @BindView(R.id.basic_level_value_text_view)
    TextView basicLevelValueTextView;

    /**
     * Child 0 stays as a fixed header; every child from index 1 on is a divider or row added by
     * addSubView and dropped on the next refresh.
     */
    @BindView(R.id.basic_level_layout)
    LinearLayout basicLevelLayout;

    @BindView(R.id.devote_level_value_text_view)
    TextView devoteLevelValueTextView;

    /**
     * Same rule as basicLevelLayout: child 0 stays, and later children are rebuilt on each
     * refresh.
     */
    @BindView(R.id.devote_level_layout)
    LinearLayout devoteLevelLayout;

    /**
     * Holds only rows built by addExtendSectionView, so showScoreInfos clears it entirely.
     */
    @BindView(R.id.extend_section_container_layout)
    LinearLayout extendSectionContainerLayout;

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    /**
     * Latest data passed to showScoreInfos; it is null until then, and the policy group event
     * handler writes into it.
     */
    private ScoreInfosData mScoreInfosData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_score;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        toolBar.dealImmerse();
        // The loader is shown before the request; showScoreInfos does not hide it itself.
        showLoading();
        presenter.loadScoreInfosData();
    }


    /**
     * Runs on the main thread because it writes to a TextView; mScoreInfosData must already have
     * been set by showScoreInfos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveProfilePolicyGroupUpdate(ProfilePolicyGroup profilePolicyGroup) {
        profilePolicyGroupTextView.setText(profilePolicyGroup.getName());
        // Keeps the stored Infos in step, so a later click on the policy group row passes the new
        // name as CURRENT_POLICY_GROUP.
        mScoreInfosData.getInfos().setProfile_policy_group(profilePolicyGroup);
    }


    @Override
    public void showScoreInfos(ScoreInfosData scoreInfosData) {
        mScoreInfosData = scoreInfosData;
        ScoreInfosData.Infos infos = scoreInfosData.getInfos();
        // The group name is read when the row is clicked, not now, so it reflects the Infos object
        // as it is at that moment. Each call replaces the previous listener.
        policeGroupLayout.setOnClickListener((View v) -> {
            Intent intent = new Intent(activity, ProfilePoliceGroupActivity.class);
            intent.putExtra("POLICY_GROUP", infos.getPolicy_groups());
            intent.putExtra("CURRENT_POLICY_GROUP", infos.getProfile_policy_group().getName());
            startActivityWithTransition(intent);
        });

        ScoreDetails scoreDetails = infos.getDetails();
        ProfilePolicyGroup profilePolicyGroup = infos.getProfile_policy_group();
        profilePolicyGroupTextView.setText(profilePolicyGroup.getName());
        // Joins the name, a full-width colon, the score and the 分 suffix; a name N with score 80
        // gives N：80分.
        basicLevelValueTextView.setText(scoreDetails.getBasic().getName() + "：" + scoreDetails.getBasic().getScore() + "分");
        devoteLevelValueTextView.setText(scoreDetails.getDevote().getName() + "：" + scoreDetails.getDevote().getScore() + "分");
        //去除之前的子布局
        if (basicLevelLayout.getChildCount() > 1) {
            basicLevelLayout.removeViews(1, basicLevelLayout.getChildCount() - 1);
        }
        if (devoteLevelLayout.getChildCount() > 1) {
            devoteLevelLayout.removeViews(1, devoteLevelLayout.getChildCount() - 1);
        }
        extendSectionContainerLayout.removeAllViews();
        addSubView(basicLevelLayout, scoreDetails.getBasic().getRequires());
        addSubView(devoteLevelLayout, scoreDetails.getDevote().getRequires());
        addExtendSectionView(extendSectionContainerLayout, scoreDetails.getExtendList());
        // Appends a spacer whose height is the spacing_table_footer dimension to the bottom of the
        // root layout.
        View bottomPaddingView = new View(activity);
        bottomPaddingView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.spacing_table_footer)));
        profileScoreLayout.addView(bottomPaddingView);
    }


    /**
     * For each requirement in order, adds a thin divider and then a row, so every row, including
     * the first, is separated from the header above it. Two requirements add four children; an
     * empty list adds nothing.
     */
    private void addSubView(ViewGroup basicScoreLayout, List<ScoreDetails.Requiry> score) {
        for (int i = 0; i < score.size(); i++) {
            View line = LayoutInflater.from(activity).inflate(R.layout.horizontal_line_thin_left_margin_view, null);
            basicScoreLayout.addView(line);

            ScoreDetails.Requiry requiry = score.get(i);
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_common_view, null);
            TextView titleTextView = (TextView) itemView.findViewById(R.id.title_text_view);
            TextView valueTextView = (TextView) itemView.findViewById(R.id.value_text_view);
            View rightImageView = itemView.findViewById(R.id.right_image_view);
            // INVISIBLE hides the arrow but keeps its space in the row.
            rightImageView.setVisibility(View.INVISIBLE);
            titleTextView.setText(requiry.getName());
            // A null or empty value shows as 0 followed by the unit, so value "" with unit pt
            // gives 0pt.
            if (TextUtils.isEmpty(requiry.getValue())) {
                valueTextView.setText("0" + requiry.getUnit());
            } else {
                valueTextView.setText(requiry.getValue() + requiry.getUnit());
            }
            basicScoreLayout.addView(itemView);
        }
    }


    /**
     * Adds one row per extend entry, with a divider only between rows. Three entries give row,
     * line, row, line, row; a single entry gets no divider. Rows whose name contains 金币 keep their
     * arrow and open the profileGiftGold route, carrying the entry's raw value as
     * gift_gold_amount. Other rows get no click listener and a hidden arrow.
     */
    private void addExtendSectionView(ViewGroup extendSectionContainerLayout, List<ScoreDetails.Extend> score) {
        for (int i = 0; i < score.size(); i++) {
            ScoreDetails.Extend extend = score.get(i);
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_common_view, null);
            TextView titleTextView = (TextView) itemView.findViewById(R.id.title_text_view);
            TextView valueTextView = (TextView) itemView.findViewById(R.id.value_text_view);
            View rightImageView = itemView.findViewById(R.id.right_image_view);
            if (extend.getName().contains("金币")) {
                itemView.setOnClickListener((View v) -> {
                    ARouter.getInstance().build("/page/space/profileGiftGold").withString("gift_gold_amount", extend.getValue()).navigation();
                });

            } else {
                rightImageView.setVisibility(View.INVISIBLE);
            }
            titleTextView.setText(extend.getName());
            if (TextUtils.isEmpty(extend.getValue())) {
                valueTextView.setText("0" + extend.getUnit());
            } else {
                valueTextView.setText(extend.getValue() + extend.getUnit());
            }

            extendSectionContainerLayout.addView(itemView);
            // Skips the divider after the last row, at index score.size() - 1.
            if (i != score.size() - 1) {
                View line = LayoutInflater.from(activity).inflate(R.layout.horizontal_line_thin_left_margin_view, null);
                extendSectionContainerLayout.addView(line);
            }
        }
    }
}

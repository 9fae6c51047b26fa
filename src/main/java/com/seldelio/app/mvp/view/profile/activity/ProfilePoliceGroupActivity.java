/*
 * Lists the policy groups a profile can use and lets the user pick one. The full set of groups and
 * the id of the current one come in through the intent. Only groups marked profileable are shown.
 * A selection from the adapter is passed on to the presenter.
 */
package com.seldelio.app.mvp.view.profile.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfilePoliceGroupContract;
import com.seldelio.app.mvp.model.entity.score.PolicyGroup;
import com.seldelio.app.mvp.model.entity.score.PolicyGroups;
import com.seldelio.app.mvp.presenter.profile.ProfilePoliceGroupPresenter;
import com.seldelio.app.mvp.view.profile.adapter.PoliceGroupAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfilePoliceGroupActivity extends BaseActivity<ProfilePoliceGroupPresenter>
        implements ProfilePoliceGroupContract.View {
    /**
     * The intent key for a Serializable PolicyGroups object; it must be present, or the loop in
     * initData2 throws.
     */
    public static final String POLICY_GROUP = "POLICY_GROUP";
    /**
     * The intent key for the current group; it is read as a String and handed to the adapter to
     * mark the selected row.
     */
    public static final String CURRENT_POLICY_GROUP = "CURRENT_POLICY_GROUP";

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private PoliceGroupAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_policy_group;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();

        mAdapter = new PoliceGroupAdapter(activity);
        mAdapter.setCallback(new PoliceGroupAdapter.Callback() {
            @Override
            public void onSelectPoliceGroup(PolicyGroup policyGroup) {
                // A null selection is dropped here, so the presenter is only called with a real
                // group.
                if (policyGroup == null) {
                    return;
                }

                presenter.updateProfilePoliceGroup(policyGroup);
            }
        });

        RVItemDividerDecoration decoration = new RVItemDividerDecoration(activity);
        // Negative 10dp left margin for the row divider, applied to this single list.
        decoration.setLeftMargin(-ConvertUtils.dp2px(10));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mAdapter);

        PolicyGroups policyGroups = (PolicyGroups) getIntent().getSerializableExtra(POLICY_GROUP);
        String currentPolicyGroup = getIntent().getStringExtra(CURRENT_POLICY_GROUP);

        List<PolicyGroup> policyGroupList = new ArrayList<>();
        // Groups that fail isProfileable() are left out. For example, a list of three groups where
        // only the second is profileable shows one row.
        for (PolicyGroup policyGroup : policyGroups.getList()) {
            if (policyGroup.isProfileable()) {
                policyGroupList.add(policyGroup);
            }
        }

        // The current selection is set before the data, so the rows are first drawn with it
        // already marked.
        mAdapter.setCurrentSelectPoliceGroup(currentPolicyGroup);
        mAdapter.setDatas(policyGroupList);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}

/*
 * Shows the user's contact entries as a list and opens an editor for the entry that is tapped.
 * initData2 builds the adapter with a tap callback that starts ProfileContactsEditActivity with
 * the chosen ContactInfo. It also adds a clickable footer that opens ProfileShopEditActivity,
 * attaches a divider, and then asks the presenter for contact info. Rows arrive either from the
 * presenter through updateContactInfoList or from a ContactInfosData event; both pass the list to
 * mAdapter.setData. initData2 uses the presenter that initViews injects.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileContactContract;
import com.seldelio.app.mvp.model.entity.profile.ContactInfo;
import com.seldelio.app.mvp.model.entity.profile.ContactInfosData;
import com.seldelio.app.mvp.presenter.profile.ProfileContactPresenter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileContactAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/page/space/profileUserContact")
public class ProfileContactActivity extends BaseActivity<ProfileContactPresenter>
    implements ProfileContactContract.View {

    @BindView(R.id.contacts_recyclerView)
    RecyclerView contactsRecyclerView;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    private ProfileContactAdapter mAdapter;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    /**
     * The entry is put under CONTACT_INFOS_OBJECT_TAG, and the editor reads it back with
     * getSerializableExtra, so ContactInfo must serialize across that hand-off.
     */
    public void launchContactsEditView(ContactInfo data) {
        Intent intent = new Intent(ProfileContactActivity.this, ProfileContactsEditActivity.class);
        intent.putExtra(ProfileContactsEditActivity.CONTACT_INFOS_OBJECT_TAG, data);
        startActivityWithTransition(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_contact;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();
        // Starts with an empty list, so no rows show until the presenter or an event delivers
        // data.
        mAdapter = new ProfileContactAdapter(activity, new ArrayList<ContactInfo>());
        mAdapter.setCallback(data -> {      //设置回调
            launchContactsEditView(data);      //启动联系编辑视图
        });

        // Inflating with a null parent drops the root's layout params from the XML, so the next
        // statement sets full-width, wrap-height RecyclerView params by hand.
        View insertFooterView = getLayoutInflater()
            .inflate(R.layout.item_profile_shop_info, null);     //调用LayoutInflater加载
        insertFooterView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT));    //设置布局参数
        insertFooterView.setOnClickListener(view -> {
            launchActivity(ProfileShopEditActivity.class);
        });
        mAdapter.addFooterView(insertFooterView);

        RVItemDividerDecoration divider = new RVItemDividerDecoration(activity);    //创建一个分割线
        // A negative margin of 16 dp converted to pixels; at a density of 3, dp2px(16) gives 48,
        // so the margin is -48 px.
        divider.setLeftMargin(-ConvertUtils.dp2px(16));
        contactsRecyclerView.addItemDecoration(divider);
        contactsRecyclerView.setHasFixedSize(true);
        // The RecyclerView is given the header/footer wrapper rather than mAdapter itself, so the
        // footer added above is shown with the rows.
        contactsRecyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());

        // Issued last, after the adapter is attached, so a result arriving through
        // updateContactInfoList finds mAdapter ready.
        presenter.getBasicContactInfo();

    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the adapter can be changed here
     * directly; data.getInfos() must not be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUpdateContacts(ContactInfosData data) {
        mAdapter.setData(data.getInfos().getContact_infos());
    }

    /**
     * Presenter callback with the fetched contacts; it feeds the same adapter as the event handler
     * above.
     */
    @Override
    public void updateContactInfoList(List<ContactInfo> list) {
        mAdapter.setData(list);
    }
}

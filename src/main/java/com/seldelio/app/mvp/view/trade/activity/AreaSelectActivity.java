/*
 * Lists the areas under a parent code and lets the user drill down level by level until a leaf
 * area is picked, which is returned to the caller as the activity result. initData2 builds the
 * header and optional footer, wires the adapter callback and asks the presenter for the list, and
 * the presenter answers through showAreaList. Choosing a nested area opens another instance of
 * this same route for a result. When that child finishes with RESULT_OK, onActivityResult forwards
 * its Intent unchanged and finishes too, so a pick at any depth unwinds the whole chain back to
 * the first caller.
 */
package com.seldelio.app.mvp.view.trade.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.trade.AreaSelectContract;
import com.seldelio.app.mvp.model.entity.system.Area;
import com.seldelio.app.mvp.presenter.trade.AreaSelectPresenter;
import com.seldelio.app.mvp.view.profile.adapter.AreasAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/page/space/addressSelect")
public class AreaSelectActivity extends BaseActivity<AreaSelectPresenter> implements AreaSelectContract.View {

    /**
     * Extra key under which the chosen Area is returned; every level relays the same Intent, so
     * the first caller reads it with this key.
     */
    public static final String SELECTED_AREA        = "selected_area";
    /**
     * Request code used for every nested launch of this route; onActivityResult relays only
     * results that carry it.
     */
    public static final int    REQUEST_SELECT_AREA  = 101;

    /**
     * Filled from the launching Intent by the autowired injector; stays null when absent, and is
     * then passed to the presenter as it is.
     */
    @Autowired(name = "parent_code") String parentCode;
    /**
     * Set only by the footer's launch; it makes showAreaList trim the list.
     */
    @Autowired(name = "show_foreign_only") boolean showForeignOnly;

    @BindView(R.id.toolbar) CustomToolBar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private AreasAdapter mAdapter;
    private View         footerView;
    private TextView     headerView;

    /**
     * The footer is inflated with a null parent, so its LayoutParams are set by hand rather than
     * taken from a parent.
     */
    @SuppressLint({"InflateParams", "SetTextI18n"}) private void initHeaderViewAndFooterView() {
        headerView = new TextView(activity);
        headerView.setText("可在\"我-个人资料-所在地\"中保存常用地址");
        headerView.setTextColor(Color.parseColor("#333333"));
        headerView.setTextSize(14);
        headerView.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10),
                ConvertUtils.dp2px(10));
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        footerView = LayoutInflater.from(activity).inflate(R.layout.item_area_view, null);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView titleTextView = footerView.findViewById(R.id.title_text_view);
        titleTextView.setText("国外");

        // This launch passes no parent_code, only show_foreign_only, and uses the same request
        // code, so its result is relayed like any other level's.
        footerView.setOnClickListener(v -> ARouter.getInstance()
                .build("/page/space/addressSelect")
                .withBoolean("show_foreign_only", true)
                .navigation(activity, REQUEST_SELECT_AREA));
    }

    @Override protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A child that was cancelled, or any other result, leaves this level open so the user can
        // choose again.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_AREA) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_area_select;
    }

    @Override protected void initData2() {
        // Header and footer must exist before they are added to the adapter below.
        initHeaderViewAndFooterView();

        toolbar.setTitle("选择所在地区");
        mAdapter = new AreasAdapter(activity, new ArrayList<Area>());
        mAdapter.setCallback(area -> {
            // A nested area opens a deeper level keyed by its code; a leaf area ends the chain and
            // returns the Area itself under SELECTED_AREA.
            if (area.isNested()) {
                ARouter.getInstance()
                        .build("/page/space/addressSelect")
                        .withString("parent_code", area.getCode())
                        .navigation(activity, REQUEST_SELECT_AREA);
            } else {
                Intent intent = new Intent();
                intent.putExtra(SELECTED_AREA, area);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mAdapter.addHeaderView(headerView);
        // Only the level whose parentCode equals this exact code gets the footer; other levels,
        // including one launched with a null code, get none.
        if (!TextUtils.isEmpty(parentCode) && parentCode.equals("CN-000000000000")) {
            mAdapter.addFooterView(footerView);
        }

        // The wrapper adapter is what shows the header and footer, so it, and not mAdapter, is set
        // on the list.
        recyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());

        // Runs last because the presenter's reply goes to showAreaList, which writes into
        // mAdapter.
        presenter.getAreaList(parentCode);
    }

    @Override protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override public void showAreaList(List<Area> areas) {
        // In this mode the first and last entries are dropped: for 5 areas, subList(1, 4) keeps
        // indexes 1 to 3. The sublist is a view backed by the list the presenter passed in.
        if (showForeignOnly) {
            mAdapter.setData(areas.size() < 2 ? new ArrayList<Area>() : areas.subList(1, areas.size() - 1));
        } else {
            mAdapter.setData(areas);
        }
    }
}

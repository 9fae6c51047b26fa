/*
 * Shows a before-and-after preview of a batch replacement and lets the user confirm it. A
 * BatchSellModel read from the launching intent goes to the presenter, which reports the before
 * and after record lists. These fill two lists and their counted titles. Confirming through a
 * popup asks the presenter to execute the replacement with the same model. Loading callbacks lock
 * the confirm button, and success returns RESULT_OK to the caller and closes the screen.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldReplacePreviewContract;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.presenter.gold.GoldReplacePreviewPresenter;
import com.seldelio.app.mvp.view.gold.adapter.BatchProcessExchangePrewAdapter;
import com.seldelio.app.mvp.view.gold.customview.ReplaceConfirmPopup;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 预置换操作界面
 */
public class GoldReplacePreviewActivity  extends BaseActivity<GoldReplacePreviewPresenter>
    implements GoldReplacePreviewContract.View {


    @BindView(R.id.tv_before_title)
    TextView tv_before_title;
    @BindView(R.id.tv_after_title)
    TextView tv_after_title;
    @BindView(R.id.rcv_before_records)
    RecyclerView rcv_before_records;
    @BindView(R.id.rcv_after_records)
    RecyclerView rcv_after_records;
    @BindView(R.id.btn_confirm_replace)
    Button btn_confirm_replace;
    @BindView(R.id.btn_confirm_pre)
    Button btn_confirm_pre;
    @BindView(R.id.toolBar)
    CustomToolBar toolbar;

    /**
     * Two instances of the same adapter type: one for the records before replacement, one for
     * those after.
     */
    private BatchProcessExchangePrewAdapter beforeAdapter;
    private BatchProcessExchangePrewAdapter afterAdapter;

    /**
     * Set once from the intent "data" extra and used both to fetch the preview and to execute the
     * replacement.
     */
    private BatchSellModel batchSellModel;

    /**
     * Local copies of the last reported lists. They exist for the emptiness check on the confirm
     * button.
     */
    private List<GoldInfoResponse> beforeRecords = new ArrayList<>();
    private List<GoldInfoResponse> afterRecords = new ArrayList<>();
    private List<String> beforeIds = new ArrayList<>();
    private List<String> afterIds = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_gold_replace_preview;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected boolean isNavigationBarOverlap() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // The adapters are created before getIntentData requests the preview, so they exist when
        // showBeforeRecords or showAfterRecords runs.
        initRecyclerViews();


        btn_confirm_replace.setOnClickListener(v -> {
            // The confirm dialog opens only when both reported lists have at least one record.
            // Before any preview arrives, a tap does nothing.
            if (!beforeRecords.isEmpty() && !afterRecords.isEmpty()) {
                showReplaceConfirmDialog();
            }
        });

        btn_confirm_pre.setOnClickListener(v -> {
            // The second button only closes the screen without setting a result.
            finish();
        });

        getIntentData();
    }

    /**
     * 显示确认对话框
     */
    private void showReplaceConfirmDialog() {

        ReplaceConfirmPopup popup = new ReplaceConfirmPopup(this);
        // Confirming runs executeReplace with the model from the intent. The popup cannot be
        // dismissed by tapping outside it.
        popup.setOnConfirmListener(() -> mPresenter.executeReplace(batchSellModel));
        new XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show();
    }

    private void initRecyclerViews() {

        // 置换前RecyclerView
        beforeAdapter = new BatchProcessExchangePrewAdapter(this);
        rcv_before_records.setLayoutManager(new LinearLayoutManager(this));
        rcv_before_records.setAdapter(beforeAdapter);

        // 置换后RecyclerView
        afterAdapter = new BatchProcessExchangePrewAdapter(this);
        rcv_after_records.setLayoutManager(new LinearLayoutManager(this));
        rcv_after_records.setAdapter(afterAdapter);
    }


    private void getIntentData() {
        if (getIntent()!=null){
            // The extra is cast to BatchSellModel and passed to the presenter even if it is absent
            // and comes back null.
            batchSellModel = (BatchSellModel) getIntent().getSerializableExtra("data");
            mPresenter.getReplacePreview(batchSellModel);
        }
    }

    @Override
    public void showBeforeRecords(List<GoldInfoResponse> beforeRecords) {
        if (beforeRecords!=null){
            this.beforeRecords.clear();
            this.beforeRecords.addAll(beforeRecords);
            // The adapter receives the caller's list while this.beforeRecords keeps a separate
            // copy, so later changes to one do not reach the other.
            beforeAdapter.setGoldRecords(beforeRecords);
            // The title carries the count, for example 3 records gives "置换前 (3条记录)". A null list
            // leaves the title and both lists unchanged.
            tv_before_title.setText(String.format("置换前 (%d条记录)", beforeRecords.size()));
        }

    }

    @Override
    public void showAfterRecords(List<GoldInfoResponse> afterRecords) {
        if (afterRecords!=null){
            this.afterRecords.clear();
            this.afterRecords.addAll(afterRecords);
            afterAdapter.setGoldRecords(afterRecords);
            // Same pattern as the before list: copy kept locally, caller's list to the adapter,
            // count in the title.
            tv_after_title.setText(String.format("置换后 (%d条记录)", afterRecords.size()));
        }
    }

    @Override
    public void showReplaceSuccess() {
        // RESULT_OK is set before finish so the launching screen can tell a completed replacement
        // from a plain exit.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showReplaceError(String message) {

    }

    @Override
    public void showLoading() {
        // Disabling the button while the presenter works keeps a second tap from starting another
        // executeReplace call.
        btn_confirm_replace.setEnabled(false);
        btn_confirm_replace.setText("置换中...");
    }

    @Override
    public void hideLoading() {
        // hideLoading re-enables the button and restores its label.
        btn_confirm_replace.setEnabled(true);
        btn_confirm_replace.setText("确认置换");
    }
}

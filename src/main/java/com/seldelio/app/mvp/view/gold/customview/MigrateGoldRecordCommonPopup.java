/*
 * Shows a bottom sheet that lets the user move one gold record to another account book. The book
 * list comes from the caller, and the record's current book is the starting choice. Picks in the
 * adapter update targetAccountBookId, and confirming reports the record and that id through
 * OnGoldRecordMigrateListener. The same listener is passed to a create-book popup when the user
 * chooses to make a new book instead.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.presenter.gold.GoldPresenter;
import com.seldelio.app.mvp.view.gold.adapter.MigrateGoldRecordAccountBookListAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 转移账本弹窗
 */
public class MigrateGoldRecordCommonPopup extends BottomPopupView {

    private MigrateGoldRecordAccountBookListAdapter accountBookListAdapter;
    private List<AccountBookInfo> accountBooks;
    /**
     * Must be non-null, because the constructor reads its account id.
     */
    private GoldInfoResponse currentGoldRecord;

    private GoldPresenter presenter;
    private String targetAccountBookId;
    private OnGoldRecordMigrateListener migrateListener;

    public void setOnGoldRecordMigrateListener(OnGoldRecordMigrateListener listener) {
        this.migrateListener = listener;
    }

    public MigrateGoldRecordCommonPopup(@NonNull Context context, List<AccountBookInfo> accountBooks, GoldInfoResponse currentGoldRecord) {
        super(context);

        this.accountBooks = accountBooks;
        this.presenter = presenter;
        this.currentGoldRecord = currentGoldRecord;
        // Confirming without picking anything reports the record's original book.
        this.targetAccountBookId = currentGoldRecord.getAccount_id();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_migrate_gold_record;
    }

    @Override
    protected int getMaxHeight() {
        // Integer math: a 2400 px tall screen gives a cap of 1600 px.
        return getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView rcv = findViewById(R.id.rcv_account_book_list);
        // The adapter receives the starting target id alongside the book list.
        accountBookListAdapter = new MigrateGoldRecordAccountBookListAdapter(getContext(), accountBooks, targetAccountBookId);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv.setAdapter(accountBookListAdapter);
        accountBookListAdapter.setOnAccountBookSelectListener(accountBookId -> {
            // Only the field is updated here; nothing is reported until confirm is tapped.
            this.targetAccountBookId = accountBookId;
        });

        //新建账本
        findViewById(R.id.ll_create_account_book).setOnClickListener(v -> {
            // The listener can be passed here because OnGoldRecordMigrateListener extends the
            // create/update listener. This popup then closes, so no migration is reported on this
            // path.
            BasePopupView popupView = new XPopup.Builder(getContext())
                    .asCustom(new CreateOrUpdateAccountBookCommonPopup(getContext(), null, migrateListener));
            popupView.show();
            dismiss();
        });

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm_migrate_gold_record).setOnClickListener(v -> {
            if (migrateListener != null) {
                // The popup closes after this whether or not a listener was set.
                migrateListener.onGoldRecordMigrateClick(currentGoldRecord, targetAccountBookId);
            }

            dismiss();
        });
    }

    /**
     * Implementers must also handle the create/update callbacks inherited from the parent
     * interface.
     */
    public interface OnGoldRecordMigrateListener extends CreateOrUpdateAccountBookCommonPopup.OnCreateOrUpdateAccountBookClickListener {
        void onGoldRecordMigrateClick(GoldInfoResponse goldInfoResponse, String targetAccountBookId);
    }
}

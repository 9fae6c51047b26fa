/*
 * Bottom sheet for choosing a sort order, "asc" or "desc", and one of seven sort keys. Both fields
 * start from the constructor, and onCreate highlights the matching buttons before wiring the
 * clicks. Each click updates a field and the backgrounds together. Submit reports the pair through
 * onSelected and save_pianhao through onSaveSelected. Neither of these dismisses the popup; only
 * the two cancel controls do.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.widget.TextView;

import com.seldelio.app.R;
import com.lxj.xpopup.core.BottomPopupView;

public class GoldSortPopup extends BottomPopupView {

    /**
     * Compared to "asc" ignoring case, and any other value, null included, highlights desc. Clicks
     * later store lowercase "asc" or "desc".
     */
    private String sortOrder; // 排序方式
    /**
     * Sort key string. It must be non-null because onCreate switches on it, and a key not listed
     * there leaves every key button unhighlighted.
     */
    private String sortItem; // 排序项
    private TextView ase;
    private TextView desc;
    private TextView buy_time;
    private TextView create_time;
    private TextView pingjun_kejia;
    private TextView buy_jine;
    private TextView yuguoshouji;
    private TextView qudao;
    private TextView zhongliang;
    private TextView save_pianhao;
    private com.seldelio.app.mvp.view.gold.customview.GoldSortPopup.OnSelectedListener listener;

    public GoldSortPopup(Context context, String sortOrder, String sortItem) {
        super(context);
        this.sortOrder = sortOrder;
        this.sortItem = sortItem;
    }

    // 设置监听器
    public void setOnSelectedListener(com.seldelio.app.mvp.view.gold.customview.GoldSortPopup.OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the same order and key pair; only the button that fired them differs.
     */
    public interface OnSelectedListener {
        void onSelected(String sortOrder, String sortItem);
        void onSaveSelected(String sortOrder, String sortItem);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 初始化弹窗内控件
        ase = findViewById(R.id.ase);
        desc = findViewById(R.id.desc);
        buy_time = findViewById(R.id.buy_time);
        create_time = findViewById(R.id.create_time);
        pingjun_kejia = findViewById(R.id.pingjun_kejia);
        buy_jine = findViewById(R.id.buy_jine);
        yuguoshouji = findViewById(R.id.yuguoshouji);
        qudao = findViewById(R.id.qudao);
        zhongliang = findViewById(R.id.zhongliang);
        save_pianhao  = findViewById(R.id.save_pianhao);
        //初始化默认选中的排序方式和排序项
        if ("asc".equalsIgnoreCase(sortOrder)) {
            ase.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            desc.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);

        } else {
            desc.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            ase.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        }
        // Maps the key to the index that select_sortItem compares against. For example "profit"
        // becomes "4", which highlights yuguoshouji.
        switch (sortItem) {
            case "purchase_date":
                select_sortItem("0");
                break;
            case "created_at":
                select_sortItem("1");
                break;
            case "average":
                select_sortItem("2");
                break;
            case "total_price":
                select_sortItem("3");
                break;
            case "profit":
                select_sortItem("4");
                break;
            case "purchase_channel":
                select_sortItem("5");
                break;
            case "weight":
                select_sortItem("6");
                break;
        }

        // Each click sets the key and its index together. These pairs must match the switch above,
        // or the highlight will disagree with the stored key.
        buy_time.setOnClickListener(v -> {
            sortItem = "purchase_date";
            select_sortItem("0");
        });
        create_time.setOnClickListener(v -> {
            sortItem = "created_at";
            select_sortItem("1");
        });

        pingjun_kejia.setOnClickListener(v -> {
            sortItem = "average";
            select_sortItem("2");
        });

        buy_jine.setOnClickListener(v -> {
            sortItem = "total_price";
            select_sortItem("3");
        });
        yuguoshouji.setOnClickListener(v -> {
            sortItem = "profit";
            select_sortItem("4");
        });
        qudao.setOnClickListener(v -> {
            sortItem = "purchase_channel";
            select_sortItem("5");
        });
        zhongliang.setOnClickListener(v -> {
            sortItem = "weight";
            select_sortItem("6");
        });

        // The order buttons set the field and swap the two backgrounds directly rather than
        // through a helper.
        ase.setOnClickListener(v -> {
            sortOrder = "asc";
            ase.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            desc.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        });

        desc.setOnClickListener(v -> {
            sortOrder = "desc";
            ase.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            desc.setBackgroundResource(R.drawable.add_gold_item_bg_select);
        });

        // 取消
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.ic_cancel).setOnClickListener(v -> dismiss());
        // 确定
        TextView submit = findViewById(R.id.submit);
        // Submit does not dismiss, so the popup stays open after the listener returns.
        submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(sortOrder, sortItem);
            }
        });
        // 本次确定，保存偏好
        save_pianhao.setOnClickListener(v -> {
            // Save also leaves the popup open.
            if (listener != null) {
                listener.onSaveSelected(sortOrder, sortItem);
            }
        });

    }

    /**
     * The parameter holds an index from "0" to "6", not a key.
     * Exactly one of the seven buttons gets the selected background, or none for any other index.
     */
    private void select_sortItem(String index){
        buy_time.setBackgroundResource(index.equals("0") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        create_time.setBackgroundResource(index.equals("1") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        pingjun_kejia.setBackgroundResource(index.equals("2") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        buy_jine.setBackgroundResource(index.equals("3") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        yuguoshouji.setBackgroundResource(index.equals("4") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        qudao.setBackgroundResource(index.equals("5") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        zhongliang.setBackgroundResource(index.equals("6") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_gold_sort;
    }

    @Override
    protected int getMaxHeight() {
        // Two thirds of the screen height in whole pixels, computed the same way as in the filter
        // popup.
        return getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }
}

/*
 * A full-screen popup that lists string tabs in a grid and reports the position of the tapped tab.
 * The view inflates its own layout, binds it, and wraps itself in a PopupWindow as that popup's
 * content. A tap on a tab, the background or the close icon dismisses the popup. Callers set the
 * highlight index before setList, because the index reaches the adapter only when setList runs.
 */
package com.seldelio.app.mvp.view.forum.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速選擇標籤頁
 */
public class QuickSelectTabView extends LinearLayout {
    private Context mContext;
    public static final String NORMAL_COLOR = "#333333";//正常顏色
    public static final String SELECT_COLOR = "#FFFFFF";//被選顏色

    @BindView(R.id.quick_select_top_view)
    View quickSelectTopView;
    @BindView(R.id.quick_select_recycler_view)
    RecyclerView quickSelectRecyclerView;
    @BindView(R.id.quick_select_view)
    LinearLayout quickSelectView;

    private PopupWindow popupWindow;
    private QuickSelectCallback mCallback;
    private QuickSelectTabAdapter adapter;
    /**
     * The highlighted position; it is copied into the adapter only in initView and setList.
     */
    private int currentSelectIndex = 0;

    public QuickSelectTabView(Context context) {
        super(context);
        mContext = context;
        initView();
        initPopupWindow();
    }

    private void initPopupWindow() {
        //寬高等同於父佈局
        popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        inflate(getContext(), R.layout.view_quick_select_tab, this);
        ButterKnife.bind(this);
        List<String> list = new ArrayList<>();
        // Starts empty; the tabs arrive later through setList.
        adapter = new QuickSelectTabAdapter(mContext, list);
        adapter.currentSelectIndex = currentSelectIndex;
        adapter.setOnItemClickListener((holder, parent, itemView, position) -> {
            // The popup is dismissed first, and then the tapped tab's position is reported.
            hide();
            if (mCallback != null) {
                mCallback.onItemSelected(position);
            }
        });
        // Spacing of 15dp, converted to pixels, for a four-span grid of tabs.
        quickSelectRecyclerView.addItemDecoration((new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15), false)));
        quickSelectRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.quick_select_view)
    public void clickQuickSelectBackground() {
        hide();
    }

    @OnClick(R.id.close_image_view)
    public void clickQuickSelectClose() {
        hide();
    }

    public void hide() {
        popupWindow.dismiss();
    }

    public void setCallback(QuickSelectCallback callback) {
        mCallback = callback;
    }


    public void setCurrentSelectIndex(int index) {
        // Takes effect on the next setList call, not on tabs already shown.
        currentSelectIndex = index;
    }

    public void setList(List<String> keyStrings) {
        adapter.currentSelectIndex = currentSelectIndex;
        // The index is copied before the data is replaced, so the rebind that follows highlights
        // the right tab; an index outside the list highlights none.
        adapter.setData(keyStrings);
    }

    public void show(View anchor) {
        // The anchor only picks the window; the popup is placed at that window's top with no
        // offset.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
    }


    private static class QuickSelectTabAdapter extends BaseRecyclerViewAdapter<String> {
        private int currentSelectIndex = 0;

        QuickSelectTabAdapter(Context context, List<String> data) {
            super(context, data, R.layout.item_quick_select_tab);
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, String item, int position) {
            holder.setText(R.id.tab_text_view, item);
            TextView textView = holder.getView(R.id.tab_text_view);
            // The matching tab is marked selected and gets the white title color, and every other
            // tab is unselected with the deep dark color, which also resets recycled holders.
            if (currentSelectIndex == position) {
                textView.setSelected(true);
                holder.setTextColorHex(R.id.tab_text_view, ContextCompat.getColor(mContext, R.color.button_white_title));
            } else {
                textView.setSelected(false);
                holder.setTextColorHex(R.id.tab_text_view, ContextCompat.getColor(mContext, R.color.deep_dark_color));
            }
        }

    }

    public interface QuickSelectCallback {
        void onItemSelected(int index);
    }
}

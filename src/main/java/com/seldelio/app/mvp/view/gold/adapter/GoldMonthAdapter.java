/*
 * Shows date/value pairs as selectable cells and dims and disables any cell whose date key falls
 * after the current year or month. The constructor takes the list and the first selected index.
 * onBindViewHolder parses each date key to decide the enabled state, then picks the background and
 * value colour from two things: whether the value contains "-", and whether the row is selected. A
 * click moves selectedPosition and rebinds the old and new rows so only one looks selected, then
 * passes the pair to the optional listener. The list is held by reference, so the caller's later
 * changes need a notify call before they show.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;

import java.util.Calendar;
import java.util.List;

public class GoldMonthAdapter extends RecyclerView.Adapter<GoldMonthAdapter.ViewHolder> {

    /**
     * Each pair is a date key in "yyyy" or "yyyy-MM" form plus a display value; the caller's list
     * is stored directly.
     */
    private final List<Pair<String, String>> dataList; // <日期, 值>
    /**
     * Index of the row drawn as selected. A row gets the selected style only if it is also not in
     * the future, so a selected future row looks unselected.
     */
    private int selectedPosition = 0;

    // 当前选中的年月，初始为系统当前年月
    private int currentYear;
    private int currentMonth; // 0-11

    /**
     * defaultPosition is not range-checked; an index outside the list just means no row looks
     * selected.
     */
    public GoldMonthAdapter(List<Pair<String, String>> dataList, int defaultPosition) {
        this.dataList = dataList;
        this.selectedPosition = defaultPosition;

        // Both year/month pairs start at the current date, with the month 0-based as
        // Calendar.MONTH returns it.
        Calendar cal = Calendar.getInstance();
        this.thisYear = cal.get(Calendar.YEAR);
        this.thisMonth = cal.get(Calendar.MONTH);
        this.currentYear = this.thisYear;
        this.currentMonth = this.thisMonth;
    }

    // 更新当前日期的方法
    public void setCurrentDate(int year, int month, int thisYear, int thisMonth) {
        // Overwrites both pairs; the constructor fills the same fields from Calendar, so months in
        // this form are 0-based.
        this.currentYear = year;
        this.currentMonth = month;
        this.thisYear = thisYear;
        this.thisMonth = thisMonth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gold_month, parent, false);
        return new ViewHolder(view);
    }
    private int thisYear,thisMonth;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Pair<String, String> item = dataList.get(position);
        // The date key is shown with dots in place of dashes, so "yyyy-MM" becomes "yyyy.MM".
        holder.tvDate.setText(item.first.replaceAll("-","."));
        holder.tvValue.setText(item.second);

        // 判断是否超出当前时间 (能否点击)
        boolean isFuture = false;
        // The future check compares against a new Calendar read at bind time, not against the
        // year/month fields. A key that fails to parse is caught and logged, and the row stays
        // enabled.
        try {
            // 假设格式都是 yyyy-MM 或 yyyy
            String dateStr = item.first;
            Calendar checkCal = Calendar.getInstance();
            Calendar nowCal = Calendar.getInstance();

            // A four-character key is a year. It counts as future only when it is strictly greater
            // than the current year, so the current year stays clickable.
            if (dateStr.length() == 4) { // 年
                int year = Integer.parseInt(dateStr);
                checkCal.set(Calendar.YEAR, year);
                checkCal.set(Calendar.MONTH, Calendar.JANUARY);
                checkCal.set(Calendar.DAY_OF_MONTH, 1);

                // 比较年份
                if (year > nowCal.get(Calendar.YEAR)) {
                    isFuture = true;
                }
            } else { // 年-月
                // Any other key is split on "-" and its month made 0-based. For example, if the
                // current month index is 2 and the key is "yyyy-04" in the same year, 3 > 2 marks
                // it future. A key with no "-" leaves isFuture false.
                String[] parts = dateStr.split("-");
                if (parts.length >= 2) {
                    int year = Integer.parseInt(parts[0]);
                    int month = Integer.parseInt(parts[1]) - 1; // Calendar 月份从0算

                    checkCal.set(Calendar.YEAR, year);
                    checkCal.set(Calendar.MONTH, month);
                    checkCal.set(Calendar.DAY_OF_MONTH, 1);

                    // 比较年月
                    if (year > nowCal.get(Calendar.YEAR)) {
                        isFuture = true;
                    } else if (year == nowCal.get(Calendar.YEAR) && month > nowCal.get(Calendar.MONTH)) {
                        isFuture = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 样式处理
        // 不可点击状态
        if (isFuture) {
            // Future rows are faded to half opacity and disabled; the click listener is still
            // attached below.
            holder.itemView.setAlpha(0.5f); // 透明度调低
            holder.itemView.setEnabled(false); // 禁用点击
        } else {
            holder.itemView.setAlpha(1.0f);
            holder.itemView.setEnabled(true);
        }

        // 选中状态样式
        if (item.second.contains("-")) {
            holder.itemView.setBackgroundResource(R.drawable.gold_month_no_select_1);
            holder.tvValue.setTextColor(Color.parseColor("#07C9CB"));
        } else {
            holder.tvValue.setTextColor(Color.parseColor("#9266E0"));
        }
        // There are four styles: selected or not, crossed with whether the value contains "-". The
        // selected style also needs the row to be not future.
        if (position == selectedPosition && !isFuture) {
            if (item.second.contains("-")) {
                holder.itemView.setBackgroundResource(R.drawable.gold_month_select22);
                holder.tvValue.setTextColor(Color.parseColor("#07C9CB"));
            } else {
                holder.itemView.setBackgroundResource(R.drawable.gold_month_select);
                holder.tvValue.setTextColor(Color.parseColor("#9266E0"));
            }
        } else {
            if (item.second.contains("-")) {
                holder.itemView.setBackgroundResource(R.drawable.gold_month_no_select_1);
                holder.tvValue.setTextColor(Color.parseColor("#07C9CB"));
            } else {
                holder.itemView.setBackgroundResource(R.drawable.gold_month_no_select);
                holder.tvValue.setTextColor(Color.parseColor("#9266E0"));
            }
        }

        // The old and new selected rows are both rebound so their styles are reapplied.
        // getAdapterPosition gives the holder's current index, but the listener gets the position
        // captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            int old = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(selectedPosition);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the date and value TextViews of one inflated item_gold_month row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvValue;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }

    // 定义回调接口
    public interface OnItemClickListener {
        /**
         * Called after the selection has moved and the affected rows have been notified.
         */
        void onItemClick(Pair<String, String> item, int position);
    }

    /**
     * Optional; while it is null, a click only changes the selection.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}

/*
 * Shows a vote as a title, a RecyclerView of options and a vote button. Before the user has voted,
 * rows show checkboxes, and taps feed a callback that keeps selectItemMap in step and enables or
 * disables the button. After a vote, rows show counts, percentages and a bar whose width scales
 * with each option's share, and the user's own picks get a gradient bar. The three button-state
 * methods also switch the adapter between these two row modes, and setVote picks which one
 * applies. setUseAnimation lets the bars animate for a short window.
 */
package com.seldelio.app.view.ui_component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.vote.Vote;
import com.seldelio.app.mvp.model.entity.vote.VoteEntry;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteRecordsView extends LinearLayout {

    private Context mContext;
    private RecyclerView voteRecordsRecyclerView;
    public Button createVoteRecordButton;

    /**
     * True whenever maxOptions is anything other than 1, for example 0 or 3; onSelect uses it to
     * decide whether a pick adds to the selection or replaces it.
     */
    private Boolean multiSelect = false;

    /**
     * Keyed by the entry id as a string; setVote clears it, and callers read it through the getter
     * to learn what to submit.
     */
    private Map<String, VoteEntry> selectItemMap;

    private TextView voteTitleTextView;

    private VoteRecordAdapter adapter;

    /**
     * Hands out the live map itself, so later taps keep changing what the caller holds.
     */
    public Map<String, VoteEntry> getSelectItemMap() {
        return selectItemMap;
    }

    /**
     * Used while nothing is selected. Setting alreadyVoted to false puts rows back in checkbox
     * mode, but only on their next bind, because nothing here notifies the adapter.
     */
    public void setNotVoteDisable() {
        createVoteRecordButton.setEnabled(false);
        createVoteRecordButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_create_vote_record_button_not_vote_disable));
        createVoteRecordButton.setText("投票");
        if (!ThemeManager.isNightMode()) {
            createVoteRecordButton.setTextColor(Color.parseColor("#33333333"));
        } else {
            createVoteRecordButton.setTextColor(Color.parseColor("#33FFFFFF"));
        }
        adapter.alreadyVoted = false;
    }

    public void setNotVoteEnable() {
        createVoteRecordButton.setEnabled(true);
        createVoteRecordButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_create_vote_record_button_not_vote_enable));
        createVoteRecordButton.setText("投票");
        if (!ThemeManager.isNightMode()) {
            createVoteRecordButton.setTextColor(Color.WHITE);
        } else {
            createVoteRecordButton.setTextColor(Color.parseColor("#7FFFFFFF"));
        }
        adapter.alreadyVoted = false;
    }

    private Boolean useAnimation = false;

    /**
     * The adapter's flag is what convert reads. The posted runnable turns both flags off after
     * 2000 ms, so only rows bound within that window animate. Each call posts its own reset and
     * none are cancelled.
     */
    public void setUseAnimation(Boolean useAnimation) {
        this.useAnimation = useAnimation;
        adapter.useAnimation = useAnimation;

        // A Handler built with no arguments attaches to the calling thread's Looper, so this must
        // run on a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                VoteRecordsView.this.useAnimation = false;
                adapter.useAnimation = VoteRecordsView.this.useAnimation;
            }
        };

        handler.postDelayed(r, 2000);
    }

    /**
     * The order matters: inflate before the lookups, and create the adapter before
     * setNotVoteDisable, which writes to it.
     */
    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.layout_vote_records, this);
        voteTitleTextView = findViewById(R.id.vote_title_text_view);
        voteRecordsRecyclerView = findViewById(R.id.vote_record_recycler_view);
        createVoteRecordButton = findViewById(R.id.create_vote_record_button);
        selectItemMap = new HashMap<>();
        adapter = new VoteRecordAdapter(mContext, new ArrayList<>());
        voteRecordsRecyclerView.setAdapter(adapter);
        setNotVoteDisable();
    }

    public VoteRecordsView(Context context) {
        super(context);
        init();
    }

    /**
     * Switches the adapter into result mode, so rows show counts and bars the next time they bind.
     */
    public void setVoteAlready() {
        createVoteRecordButton.setEnabled(false);
        createVoteRecordButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_create_vote_record_button_vote_already));
        createVoteRecordButton.setText("已投票");
        if (!ThemeManager.isNightMode()) {
            createVoteRecordButton.setTextColor(Color.parseColor("#33333333"));
        } else {
            createVoteRecordButton.setTextColor(Color.parseColor("#33A6A7AB"));
        }
        adapter.alreadyVoted = true;
    }

    /**
     * Call again with each new Vote; it resets the selection, the title, the mode, the totals, the
     * rows and the callback.
     */
    public void setVote(Vote vote) {
        multiSelect = vote.getMaxOptions() != 1;
        // Clears selections from a previously shown vote so they cannot leak into this one.
        selectItemMap.clear();
        if (vote.getMaxOptions() == 1) {
            voteTitleTextView.setText(vote.getTitle());
        } else {
            multiSelect = true;
            // The title is followed by a multi-select marker. For a title "Lunch" of length 5,
            // range 0–5 is bold in the deep colour and range 5 to the end is normal weight in the
            // light colour.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(vote.getTitle()).append(" (多选) ");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                    R.color.deep_dark_color)),
                    0,
                    vote.getTitle().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                    R.color.light_dark_color)),
                    vote.getTitle().length(),
                    spannableStringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                    0,
                    vote.getTitle().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL),
                    vote.getTitle().length(),
                    spannableStringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            voteTitleTextView.setText(spannableStringBuilder);
        }
        // A user record means this user has voted. The chosen option ids go into a map keyed and
        // valued by the id string, and the adapter only checks the keys.
        if (vote.getUserRecord() != null) {
            setVoteAlready();
            Map<String, String> recordIds = new HashMap<>();
            for (Vote.UserRecord.VoteUserRecordOption option : vote.getUserRecord().getOptions()) {
                recordIds.put(option.getId() + "", option.getId() + "");
            }
            adapter.setSelectedIds(recordIds);
        } else {
            setNotVoteDisable();
        }
        // The sum of all counts becomes the denominator for each row's percentage; for counts 1, 2
        // and 0 it is 3.
        int total = 0;
        for (VoteEntry entry : vote.getOptions().getEntries()) {
            total += entry.getCount();
        }
        adapter.totalCount = total;
        adapter.setData(vote.getOptions().getEntries());
        // Replaces the callback each time, so the new one always closes over the current
        // multiSelect and selectItemMap.
        adapter.setCallback(new VoteRecordAdapter.VoteItemSelectChangeCallback() {
            @Override
            public void onSelect(VoteEntry entry, int position) {
                if (multiSelect) {
                    selectItemMap.put(entry.getId() + "", entry);
                } else {
                    // In single-select mode, the previously held entries have their flags cleared
                    // before the new pick replaces them; notifyDataSetChanged then redraws their
                    // checkboxes as unchecked.
                    for (VoteEntry e : selectItemMap.values()) {
                        e.setSelected(false);
                    }
                    selectItemMap.clear();
                    selectItemMap.put(entry.getId() + "", entry);
                }
                adapter.notifyDataSetChanged();
                setNotVoteEnable();
            }

            @Override
            public void onDeselect(VoteEntry entry, int position) {
                // No notify is needed here, because handleItemSelect has already set the tapped
                // row's icon. The button stays enabled while any selection remains.
                selectItemMap.remove(entry.getId() + "");
                if (selectItemMap.size() > 0) {
                    setNotVoteEnable();
                } else {
                    setNotVoteDisable();
                }
            }
        });
    }

    public VoteRecordsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteRecordsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Binds each VoteEntry either as a checkbox row or as a result row, depending on alreadyVoted.
     */
    private static class VoteRecordAdapter extends BaseRecyclerViewAdapter<VoteEntry> {

        boolean alreadyVoted;

        /**
         * Set by setVote before setData; result rows divide by it.
         */
        int totalCount;

        /**
         * Only read in result mode, where only its keys matter.
         */
        Map<String, String> selectedIds;

        VoteItemSelectChangeCallback callback;

        Boolean useAnimation = false;

        VoteRecordAdapter(Context context, List<VoteEntry> mData) {
            super(context, mData, R.layout.item_vote_record);
        }

        void setSelectedIds(Map<String, String> selectedIds) {
            this.selectedIds = selectedIds;
        }

        public void setCallback(VoteItemSelectChangeCallback callback) {
            this.callback = callback;
        }

        public void setUseAnimation(Boolean useAnimation) {
            this.useAnimation = useAnimation;
        }

        /**
         * Toggles the flag stored on the entry itself, so the selection survives rebinding. The
         * callback runs before the icon is set, so in single-select mode the rebind it triggers
         * does not undo this row's new icon.
         */
        private void handleItemSelect(BaseRecyclerViewHolder holder, VoteEntry bean, int position) {
            bean.setSelected(!bean.isSelected());

            if (bean.isSelected()) {
                if (callback != null) {
                    callback.onSelect(bean, position);
                }
                holder.setImageResource(R.id.vote_record_select_button, R.mipmap.ico_checkbox_selected);
            } else {
                if (callback != null) {
                    callback.onDeselect(bean, position);
                }
                holder.setImageResource(R.id.vote_record_select_button, R.mipmap.ico_checkbox_normal);
            }
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, final VoteEntry data, int position) {

            if (alreadyVoted) {
                holder.setViewVisibility(R.id.not_vote_layout, View.GONE);
                holder.setViewVisibility(R.id.vote_already_layout, View.VISIBLE);
                // Casting truncates toward zero: a count of 1 out of 3 gives 33.33, which becomes
                // 33.
                int percent = (int) (((double) data.getCount() / totalCount) * 100);
                final View gradientView = holder.getView(R.id.vote_record_gradient_view);
                final TextView resultTextView = (TextView) holder.getView(R.id.vote_record_result_text_view);
                // A row with no votes hides its bar and shows no percentage. Its width is reset to
                // 5 px so a recycled view does not keep an earlier bar width.
                if (data.getCount() == 0) {
                    gradientView.setVisibility(View.GONE);
                    resultTextView.setText(data.getText());
                    gradientView.getLayoutParams().width = 5;
                } else {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // Produces text such as "Apple (33%)", with the option text in the deep colour
                    // and the percentage part in the light colour.
                    spannableStringBuilder.append(data.getText()).append(" (").append(String.valueOf(percent)).append("%)");
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                            R.color.deep_dark_color)),
                            0,
                            data.getText().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                            R.color.light_dark_color)),
                            data.getText().length(),
                            spannableStringBuilder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    resultTextView.setText(spannableStringBuilder);
                    gradientView.setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.vote_record_amount_text_view, data.getCount() + "票");

                // Options the user picked get the gradient background, and only they can animate.
                if (selectedIds.containsKey(data.getId() + "")) {
                    gradientView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_vote_record_gradient));
                    if (data.getCount() > 0) {
                        ViewGroup.LayoutParams layoutParams = gradientView.getLayoutParams();
                        int w = ScreenUtils.getScreenWidth();
                        // Screen width minus 111 dp, scaled by percent, multiplying before
                        // dividing. For example, with a width of 1080 px and 111 dp = 333 px, 33%
                        // gives 747 * 33 / 100 = 246.
                        int targetW = (w - ConvertUtils.dp2px(111)) * percent / 100;
                        if (useAnimation) {
                            // Grows the bar from 5 px to the target over 500 ms. Each frame calls
                            // setLayoutParams so the new width is laid out.
                            ValueAnimator animator = ValueAnimator.ofInt(5, targetW);
                            animator.addUpdateListener(animation -> {
                                int value = (int) animation.getAnimatedValue();
                                ViewGroup.LayoutParams lp = gradientView.getLayoutParams();
                                lp.width = value;
                                gradientView.setLayoutParams(lp);
                            });
                            animator.setDuration(500);
                            animator.start();
                        } else {
                            // Changes the existing params object in place and relies on the layout
                            // pass that follows binding.
                            layoutParams.width = targetW;
                        }
                    }
                } else {
                    // Options the user did not pick use the plain background and the same width
                    // formula, without animation.
                    gradientView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_vote_record_percent_normal));
                    if (data.getCount() > 0) {
                        ViewGroup.LayoutParams layoutParams = gradientView.getLayoutParams();
                        int w = ScreenUtils.getScreenWidth();
                        layoutParams.width = (w - ConvertUtils.dp2px(111)) * percent / 100;
                    }
                }
            } else {
                // Checkbox mode: the result layout is hidden and the icon follows the entry's own
                // selected flag.
                holder.setViewVisibility(R.id.not_vote_layout, View.VISIBLE);
                holder.setViewVisibility(R.id.vote_already_layout, View.GONE);
                holder.setText(R.id.vote_record_text_view, data.getText());
                if (data.isSelected()) {
                    holder.setImageResource(R.id.vote_record_select_button, R.mipmap.ico_checkbox_selected);
                } else {
                    holder.setImageResource(R.id.vote_record_select_button, R.mipmap.ico_checkbox_normal);
                }

                // The checkbox and the label both toggle the entry, each using the position
                // captured at bind time.
                holder.getView(R.id.vote_record_select_button).setOnClickListener(v ->
                        handleItemSelect(holder, data, position));

                holder.getView(R.id.vote_record_text_view).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleItemSelect(holder, data, position);
                    }
                });
            }
        }

        /**
         * Implemented by VoteRecordsView to keep selectItemMap and the button state in step with
         * taps.
         */
        interface VoteItemSelectChangeCallback {
            void onSelect(VoteEntry voteEntry, int position);

            void onDeselect(VoteEntry voteEntry, int position);
        }
    }
}

/*
 * Edits a poll: a title field in a header row, a single or multiple choice tab, and a list of
 * option rows with an add button in a footer. Each option is a Map whose "text" entry is written
 * as the user types, so the adapter's data is always the current answer. The toolbar action is
 * enabled only when the title and every option are non-empty. Confirming returns a serializable
 * "vote_params" map, and the same key is read on start to prefill the screen, so the result can be
 * sent back in for editing.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.hjq.toast.Toaster;
import com.blankj.utilcode.util.ConvertUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/page/space/forumVoteEdit")
public class VoteEditActivity extends AppCompatActivity implements TextWatcher {

    @BindView(R.id.vote_edit_layout) LinearLayout voteEditLayout;
    @BindView(R.id.segment_tab_layout) SegmentTabLayout segmentTabLayout;
    @BindView(R.id.vote_edit_option_recycler_view) RecyclerView voteEditOptionRecyclerView;
    @BindView(R.id.tool_bar) CustomToolBar toolBar;

    private EditText voteTitleEditText;
    private View titleView;
    private View footerView;
    private View addVoteEditOptionView;

    private VoteEditAdapter adapter;

    /**
     * Only the title field uses this watcher; option rows report changes through the adapter
     * callback instead.
     */
    @Override
    public void afterTextChanged(Editable s) {
        checkVoteEditFinish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Enabled only if the title is non-empty and no option lacks text. A freshly added option is
     * an empty map, so get("text") gives null, which counts as empty. With a title and zero
     * options the action stays enabled.
     */
    private void checkVoteEditFinish() {
        if (!TextUtils.isEmpty(this.voteTitleEditText.getText())) {
            boolean voteOptionTextEmpty = false;
            Iterator<Map<String, String>> it = this.adapter.getData().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (TextUtils.isEmpty(it.next().get("text"))) {
                    voteOptionTextEmpty = true;
                    break;
                }
            }
            if (voteOptionTextEmpty) {
                this.toolBar.setRightAreaEnable(false);
            } else {
                this.toolBar.setRightAreaEnable(true);
            }
        } else {
            this.toolBar.setRightAreaEnable(false);
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager;
        View focusedView = getCurrentFocus();
        // Does nothing when no view has focus or the input method service is unavailable.
        if (focusedView != null && (inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)) != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Appends an empty option at most up to 30 rows; at the cap a toast is shown and nothing is
     * added.
     */
    public void addVoteEditOption() {
        hideKeyboard();
        if (this.adapter.getItemCount() >= 30) {
            Toaster.show("最多30个选项");
            return;
        }
        this.adapter.addLastItem(new HashMap());
        // The new option is empty, so the action is disabled without a full check.
        toolBar.setRightAreaEnable(false);
        // Scrolls toward the end of the list so the new row comes into view; both a smooth and an
        // immediate scroll are requested.
        this.voteEditOptionRecyclerView.smoothScrollToPosition(this.adapter.getItemCount() + 1);
        this.voteEditOptionRecyclerView.scrollToPosition(this.adapter.getItemCount() + 1);
    }

    /**
     * Makes status bar icons dark or light. It tries two vendor-specific window flags through
     * reflection, each in its own try block so that a failure in one still lets the other and the
     * platform call run. The platform call is made only from API 23 on.
     */
    protected void setStatusBarDarkIcons(boolean isDarkMode) {
        try {
            Window window = getWindow();
            Class<? extends Window> clazz = getWindow().getClass();
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method setExtraFlagsMethod = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
            if (isDarkMode) {
                setExtraFlagsMethod.invoke(window, new Object[]{Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag)});
            } else {
                setExtraFlagsMethod.invoke(window, new Object[]{0, Integer.valueOf(darkModeFlag)});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (isDarkMode) {
                value |= bit;
            } else {
                // bit ^ -1 equals ~bit, so this clears only the dark-icon bit and keeps the other
                // flags.
                value &= bit ^ -1;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkMode) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }
    protected void setTransparentStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideKeyboard();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_edit);
        setTransparentStatusBar();
        // Dark icons for the day theme, light icons in night mode.
        boolean isDarkMode = true;
        if (ThemeManager.isNightMode()) {
            isDarkMode = false;
        }
        setStatusBarDarkIcons(isDarkMode);
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.titleView = LayoutInflater.from(this).inflate(R.layout.layout_vote_edit_title_view, null);
        this.titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44.0f)));
        this.voteTitleEditText = (EditText) this.titleView.findViewById(R.id.vote_title_edit_text);
        this.voteTitleEditText.addTextChangedListener(this);
        this.footerView = LayoutInflater.from(this).inflate(R.layout.layout_vote_edit_footer_view, null);
        this.footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(100.0f)));
        this.addVoteEditOptionView = this.footerView.findViewById(R.id.add_vote_edit_option_button);
        this.addVoteEditOptionView.setOnClickListener(v -> addVoteEditOption());
        toolBar.dealImmerse();
        ArrayList<Map<String, String>> options = new ArrayList<>();
        this.adapter = new VoteEditAdapter(this, options);
        this.adapter.addHeaderView(this.titleView);
        this.adapter.addFooterView(this.footerView);
        // Deleting removes the row only; the adapter then rebinds all rows so the numbered hints
        // shift.
        this.adapter.setCallback(new VoteEditAdapter.VoteEditAdapterCallback() {
            @Override
            public void onDeleteClicked(int position) {
                VoteEditActivity.this.adapter.removeItem(position);
            }

            @Override
            public void onEditTextChanged() {
                VoteEditActivity.this.checkVoteEditFinish();
            }
        });
        this.voteEditOptionRecyclerView.setAdapter(this.adapter.getHeaderAndFooterAdapter());
        // Builds the result. min_options is always "1". max_options is "1" on the first tab;
        // otherwise it is the option count, for example "4" with four options. options is the
        // adapter's live list of maps.
        this.toolBar.setCallback(() -> {
            hideKeyboard();
            Map<String, Object> params = new HashMap<>();
            params.put("title", VoteEditActivity.this.voteTitleEditText.getText().toString());
            params.put("min_options", "1");
            if (VoteEditActivity.this.segmentTabLayout.getCurrentTab() == 0) {
                params.put("max_options", "1");
            } else {
                params.put("max_options", "" + VoteEditActivity.this.adapter.getItemCount());
            }
            params.put("options", VoteEditActivity.this.adapter.getData());
            Intent intent = new Intent();
            intent.putExtra("vote_params", (Serializable) params);
            VoteEditActivity.this.setResult(RESULT_OK, intent);
            VoteEditActivity.this.finish();
        });

        this.segmentTabLayout.setTabData(new String[]{"单选", "多选"});
        this.voteTitleEditText.addTextChangedListener(this);
        // Prefill path. The first tab is chosen exactly when max_options is "1", which mirrors how
        // the toolbar action writes it. Without params, two empty options are created, matching
        // the two rows that have no delete button.
        Map<String, Object> params = (Map<String, Object>) getIntent().getSerializableExtra("vote_params");
        if (params != null) {
            this.voteTitleEditText.setText((String) params.get("title"));
            if (params.get("max_options").equals("1")) {
                this.segmentTabLayout.setCurrentTab(0);
            } else {
                this.segmentTabLayout.setCurrentTab(1);
            }
            // The options list from the intent becomes the adapter data, and checkVoteEditFinish
            // then sets the action state, since setting text does not pass through the option
            // callbacks.
            this.adapter.setData((List) params.get("options"));
            checkVoteEditFinish();
        } else {
            this.adapter.addLastItem(new HashMap());
            this.adapter.addLastItem(new HashMap());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows one option row per Map and writes edits back into that Map under "text". The rows
     * reach the activity only through VoteEditAdapterCallback.
     */
    private static class VoteEditAdapter extends BaseRecyclerViewAdapter<Map<String, String>> {

        interface VoteEditAdapterCallback {
            void onDeleteClicked(int position);

            void onEditTextChanged();
        }

        VoteEditAdapterCallback callback;

        /**
         * Maps 1 to 9 to a single numeral; every other value, 0 included, gives an empty string.
         */
        private static String GetCH(int number) {
            String chinese;
            switch (number) {
                case 1:
                    chinese = "一";
                    break;
                case 2:
                    chinese = "二";
                    break;
                case 3:
                    chinese = "三";
                    break;
                case 4:
                    chinese = "四";
                    break;
                case 5:
                    chinese = "五";
                    break;
                case 6:
                    chinese = "六";
                    break;
                case 7:
                    chinese = "七";
                    break;
                case 8:
                    chinese = "八";
                    break;
                case 9:
                    chinese = "九";
                    break;
                default:
                    chinese = "";
                    break;
            }
            return chinese;
        }

        /**
         * Builds the numeral recursively by digit count, and numbers longer than five digits give
         * an empty string. Examples: 3 gives one numeral. 12 gives the ten sign followed by the
         * numeral for 2, with no leading one. 20 gives the numeral for 2 and the ten sign,
         * followed by an empty part for 0. 105 gives 1, the hundred sign, a zero marker because 5
         * has one digit, then 5.
         */
        static String toChineseNumeral(int number) {
            String chinese = "";
            String digits = String.valueOf(number);
            int length = digits.length();
            if (length == 1) {
                return "" + GetCH(number);
            }
            if (digits.length() == 2) {
                if (digits.substring(0, 1).equals("1")) {
                    chinese = "" + "十";
                } else {
                    chinese = chinese + GetCH(number / 10) + "十";
                }
                return chinese + toChineseNumeral(number % 10);
            } else if (digits.length() == 3) {
                chinese = chinese + GetCH(number / 100) + "百";
                int remainder = number % 100;
                if (String.valueOf(remainder).length() < 2) {
                    chinese = chinese + "零";
                }
                return chinese + toChineseNumeral(remainder);
            } else if (digits.length() == 4) {
                chinese = chinese + GetCH(number / 1000) + "千";
                int remainder = number % 1000;
                if (String.valueOf(remainder).length() < 3) {
                    chinese = chinese + "零";
                }
                return chinese + toChineseNumeral(remainder);
            } else if (digits.length() != 5) {
                return chinese;
            } else {
                chinese = chinese + GetCH(number / 10000) + "萬";
                int remainder = number % 10000;
                if (String.valueOf(remainder).length() < 4) {
                    chinese = chinese + "零";
                }
                return chinese + toChineseNumeral(remainder);
            }
        }


        public void setCallback(VoteEditAdapterCallback callback) {
            this.callback = callback;
        }

        VoteEditAdapter(Context context, List<Map<String, String>> data) {
            super(context, data, R.layout.item_vote_edit_option);
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, Map<String, String> option, int pos) {
            // The first two rows never show a delete button, so the list cannot be cut below two
            // options from the UI.
            if (pos == 0 || pos == 1) {
                holder.setViewVisibility(R.id.delete_button, View.INVISIBLE);
            } else {
                holder.setViewVisibility(R.id.delete_button, View.VISIBLE);
            }
            EditText optionEditText = (EditText) holder.getView(R.id.edit_text);
            // The hint numbers rows from one, so position 0 is shown as option 1.
            optionEditText.setHint("选项" + toChineseNumeral(pos + 1) + " (最多16个字) ");
            Object oldWatcher = optionEditText.getTag(R.id.edit_text);
            if (oldWatcher instanceof TextWatcher) {
                optionEditText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            optionEditText.setText(option.get("text"));
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Writing into option keeps the adapter data current, so the activity reads options
                    // straight from getData.
                    option.put("text", s.toString());
                    if (callback != null) {
                        callback.onEditTextChanged();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
            optionEditText.addTextChangedListener(watcher);
            optionEditText.setTag(R.id.edit_text, watcher);
            holder.getView(R.id.delete_button).setOnClickListener(v -> {
                if (VoteEditAdapter.this.callback != null) {
                    try {
                        // The holder's current position is used instead of pos, which may be stale
                        // after earlier removals. Any exception from the removal is caught and
                        // printed.
                        VoteEditAdapter.this.callback.onDeleteClicked(holder.getMyPosition());
                        VoteEditAdapter.this.notifyDataSetChangedWrapper();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}

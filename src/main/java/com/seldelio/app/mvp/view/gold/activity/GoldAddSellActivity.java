/*
 * Records the sale or handover of a gold holding, either as a new entry built from intent extras
 * or as an edit of a passed-in HistoryBean. Weight and amount are typed on an in-page calculator
 * keypad (gridLayout) instead of the system keyboard, and "=" evaluates the typed arithmetic. A
 * picked photo is previewed, compressed, and uploaded through the presenter, and Save stays
 * disabled until the upload reports back. On save, the inputs are validated and copied into the
 * shared sellRecord, then handed to the presenter. The presenter's success callback either opens
 * GoldMarriedActivity for a new record or returns RESULT_OK for an edit.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldAddSellContract;
import com.seldelio.app.mvp.model.entity.gold.GoldSellResponse;
import com.seldelio.app.mvp.model.entity.gold.SellRecord;
import com.seldelio.app.mvp.presenter.gold.GoldAddSellPresenter;
import com.seldelio.app.mvp.view.gold.customview.CalendarSingleSelectPopup;
import com.seldelio.app.utils.GoldUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

/**
 * Acts as the contract's View, so the presenter reports upload and save outcomes back through the
 * onUpload* and onAddSellRecord* callbacks below.
 */
public class GoldAddSellActivity extends BaseActivity<GoldAddSellPresenter> implements GoldAddSellContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolBar)
    CustomToolBar toolbar;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.maifang)
    EditText maifang;
    @BindView(R.id.sell_date)
    TextView sell_date;
    @BindView(R.id.maichu)
    TextView maichu;
    @BindView(R.id.zengsong)
    TextView zengsong;
    /**
     * One record instance for the whole screen. In edit mode it already holds the existing id,
     * which later decides whether a save counts as new or as an update.
     */
    private SellRecord sellRecord = new SellRecord();
    private String mImageId; // 存储图片 ID
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.fl_upload_photo)
    LinearLayout fl_upload_photo;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.iv_preview)
    ImageView iv_preview;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.tv_upload)
    TextView tv_upload;

    private ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * "1" keeps ll_3 visible and enforces the price checks on save; "2" hides ll_3 and skips every
     * price check.
     */
    private String sellType = "1";
    /**
     * Stays empty unless a non-empty buy_date extra arrives, and is only ever forwarded to the
     * date popup.
     */
    private String buyDate = "";
    @Override
    protected int getLayout() {
        return R.layout.activity_gold_jiaren;
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private StringBuilder currentInput = new StringBuilder();
    String total_weight;
    String collectId;
    @Override
    protected void initEventAndData() {

        // Defaults the date field to today. Calendar.MONTH is zero-based, so index 2 becomes "03"
        // after the +1 and zero padding.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        sell_date.setText(String.format("%04d-%02d-%02d", year, month, day));
        // A HistoryBean extra means an existing record is being edited; without one, the screen
        // starts a new record from loose extras.
        GoldSellResponse.HistoryBean historyBean = getIntent().getParcelableExtra("HistoryBean");
        if (historyBean == null) {
             total_weight = getIntent().getStringExtra("total_weight");
             collectId = getIntent().getStringExtra("collect_id");
             sellType = getIntent().getStringExtra("sellType");
             // An empty string is treated like an absent extra, so buyDate keeps its "" default.
             if (getIntent().getStringExtra("buy_date")!=null&&!getIntent().getStringExtra("buy_date").equals("")){
                 buyDate = getIntent().getStringExtra("buy_date");
             }
            mImageId = getIntent().getStringExtra("image");
            // Both an empty id and "0" mean "no photo", so the upload placeholder stays visible in
            // those cases.
            if (!TextUtils.isEmpty(mImageId) && !TextUtils.equals(mImageId, "0")) {
                // 保存 image_id 到实体类
                sellRecord.setImg_id(mImageId);

                // 隐藏上传按钮，显示预览图
                iv_photo.setVisibility(View.GONE);
                tv_upload.setVisibility(View.GONE);
                iv_preview.setVisibility(View.VISIBLE);

                // 使用 image_id 生成图片 URL，使用 Glide 加载图片
                String imageUrl = com.seldelio.app.data.network.HostSetting.url("https://f0.img-cdn.example/node/images/") + mImageId;
                Glide.with(this).load(imageUrl).into(iv_preview);
            }
            weight.setText(total_weight);
        } else {
            // Edit path: copies the stored fields into the inputs and keeps the record id, so the
            // save is later handled as an update.
            mImageId = historyBean.getImg_id();
            sellType = historyBean.getSell_type();
            sellRecord.setId(historyBean.getId());
            sellRecord.setCollect_id(historyBean.getCollect_id());
            sell_date.setText(historyBean.getSell_date());
            amount.setText(historyBean.getSell_price());
            maifang.setText(historyBean.getSell_to());
            weight.setText(historyBean.getSell_weight());
            if (!TextUtils.isEmpty(mImageId) && !TextUtils.equals(mImageId, "0")) {
                // 保存 image_id 到实体类
                sellRecord.setImg_id(historyBean.getImg_id());

                // 隐藏上传按钮，显示预览图
                iv_photo.setVisibility(View.GONE);
                tv_upload.setVisibility(View.GONE);
                iv_preview.setVisibility(View.VISIBLE);

                // 使用 image_id 生成图片 URL，使用 Glide 加载图片
                String imageUrl = com.seldelio.app.data.network.HostSetting.url("https://f0.img-cdn.example/node/images/") + historyBean.getImg_id();
                Glide.with(this).load(imageUrl).into(iv_preview);
            }
        }
        // Only the initial look for type "2" is set here. Type "1" relies on the layout's default
        // styling.
        if (sellType.equals("2")) {
            maichu.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            zengsong.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            maichu.setTextColor(Color.parseColor("#17181A"));
            zengsong.setTextColor(Color.parseColor("#9266E0"));
            ll_3.setVisibility(View.GONE);
        }
        // The two tabs are mutually exclusive; each one sets sellType and swaps background, text
        // colour and ll_3 visibility to match.
        maichu.setOnClickListener(v -> {
            sellType = "1";
            maichu.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            zengsong.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            zengsong.setTextColor(Color.parseColor("#17181A"));
            maichu.setTextColor(Color.parseColor("#9266E0"));
            ll_3.setVisibility(View.VISIBLE);
        });
        zengsong.setOnClickListener(v -> {
            sellType = "2";
            maichu.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            zengsong.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            maichu.setTextColor(Color.parseColor("#17181A"));
            zengsong.setTextColor(Color.parseColor("#9266E0"));
            ll_3.setVisibility(View.GONE);
        });

        // 初始化 ActivityResultLauncher
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick, or one without data, leaves the current image and the Save
                    // button untouched.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        // 禁用保存按钮，显示上传状态
                        iv_photo.setVisibility(View.GONE);
                        tv_upload.setVisibility(View.GONE);
                        save.setEnabled(false);
                        save.setText("图片上传中");
                        Uri selectedImageUri = result.getData().getData();
                        // Loading into a CustomTarget lets the preview appear only once the
                        // drawable is ready. Save is kept disabled here only while the upload is
                        // still pending.
                        Glide.with(this).load(selectedImageUri).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // 预览图片
                                iv_preview.setImageDrawable(resource);
                                iv_preview.setVisibility(View.VISIBLE);

                                // 禁用保存按钮，显示上传状态
                                if ("图片上传中".contentEquals(save.getText())) {
                                    save.setEnabled(false);
                                    save.setText("图片上传中");
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
                        // 压缩图片并上传
                        GoldUtils.compressUriImage(this, selectedImageUri, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(int index, File file) {
                                // 上传压缩后的图片
                                mPresenter.uploadImage(file);
                            }

                            // If compression fails, no upload is attempted, so Save is re-enabled
                            // here to avoid leaving the screen stuck in the uploading state.
                            @Override
                            public void onError(int index, Throwable e) {
                                // 恢复保存按钮
                                save.setEnabled(true);
                                save.setText("保存");
                            }
                        });
                    }
                });
        fl_upload_photo.setOnClickListener(v -> openGallery());
        sell_date.setOnClickListener(v -> showDatePickerDialog());
        // Checks run in order and stop at the first failure: weight present, amount present for
        // type "1", format limits, and then numeric ranges for type "1" only.
        save.setOnClickListener(v -> {
            if (weight.getText().toString().isEmpty()) {
                Toast.makeText(this, "请输入正确的重量", Toast.LENGTH_SHORT).show();
                return;
            }
            if (amount.getText().toString().isEmpty() && sellType.equals("1")) {
                Toast.makeText(this, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                return;
            }
            String sell_price = amount.getText().toString().trim();
            String sell_weight = weight.getText().toString().trim();
            // The format rules are delegated to GoldUtils.isValidNumber, with the arguments (12,
            // 2) for price and (9, 4) for weight. The price check is skipped for type "2".
            if ((sellType.equals("1") && !GoldUtils.isValidNumber(sell_price, 12, 2)) ||
                    !GoldUtils.isValidNumber(sell_weight, 9, 4)) {
                Toast.makeText(this, "输入格式不正确，请检查小数位和整数位", Toast.LENGTH_SHORT).show();
                return;
            }
            // The values are parsed only after the format checks have passed, so parseDouble
            // receives text that those checks accepted.
            if (sellType.equals("1")) {
                double priceValue = Double.parseDouble(sell_price);
                double weightValue = Double.parseDouble(sell_weight);

                if (weightValue < 0.0001 || weightValue > 9999999999.9999) {
                    Toast.makeText(this, "克重必须在 0.0001~9999999999.9999 之间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (priceValue < 0.01 || priceValue > 1000000000000.01) {
                    Toast.makeText(this, "成本必须在 0.01~1000000000000.01 之间", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The record is filled from the raw field text, not the trimmed copies. mImageId
            // carries either the preloaded id or the one from the latest successful upload.
            sellRecord.setSell_type(sellType);
            sellRecord.setWeight(weight.getText().toString());
            sellRecord.setSell_price(amount.getText().toString());
            sellRecord.setSell_to(maifang.getText().toString());
            sellRecord.setSell_date(sell_date.getText().toString());
            sellRecord.setPurchase_date(sell_date.getText().toString());
            if (collectId != null) sellRecord.setCollect_id(collectId);
            sellRecord.setImg_id(mImageId);
            mPresenter.saveGoldSellInfo(sellRecord);
        });
        // The arrow toggles the keypad's visibility without changing which field is the current
        // target.
        iv_arrow_down.setOnClickListener(v -> {
            gridLayout.setVisibility(gridLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        // 监听输入框的触摸事件，确保不会被系统键盘抢占
        weight.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(weight); // 处理单击事件
            }
            // Returning false lets the EditText still handle the touch itself, so the cursor is
            // placed where the user tapped.
            return false;
        });

        amount.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(amount); // 处理单击事件
            }
            return false;
        });

        // 禁用输入框点击时弹出系统键盘，并隐藏键盘后切换到自定义键盘
        weight.setOnClickListener(v -> selectEditText(weight));
        amount.setOnClickListener(v -> selectEditText(amount));
        // 禁用系统键盘并直接操作
        disableSystemKeyboard(weight);
        // Both calculator fields take input only from the keypad. Without these calls, focusing a
        // field could also raise the system keyboard.
        disableSystemKeyboard(amount);
        // 禁用粘贴功能
        disablePaste(weight);
        disablePaste(amount);
        // Only maifang uses the system keyboard, so focusing it hides the keypad and scrolls by
        // 200 px to keep the field in view.
        View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
            if (hasFocus) {
                gridLayout.setVisibility(View.GONE);
                scrollView.smoothScrollBy(0, 200); // 滚动屏幕使输入框可见
            }
        };
        maifang.setOnFocusChangeListener(focusChangeListener);

        // 初始化自定义键盘
        setupCalculator();
    }

    // 禁用系统键盘
    private void disableSystemKeyboard(EditText editText) {
        // The field can still take focus and show a cursor, but gaining focus no longer opens the
        // soft keyboard.
        editText.setShowSoftInputOnFocus(false); // 禁用获取焦点时弹出系统键盘
    }

    // 禁用粘贴功能
    private void disablePaste(EditText editText) {
        editText.setLongClickable(false); // 禁用长按
        editText.setTextIsSelectable(false); // 禁用文本选择

        // Returning false from onCreateActionMode stops the selection toolbar from appearing,
        // which removes the paste entry.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false; // 阻止菜单创建
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * Stays null until a field is first selected; keypad presses are ignored until then.
     */
    private EditText currentEditText; // 当前选中的 EditText
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;

    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;

    // 设置计算器按钮点击事件
    private void setupCalculator() {
        // Only direct Button children and Buttons one LinearLayout deep get the listener. A Button
        // nested any deeper stays inert.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View cell = gridLayout.getChildAt(i);

            if (cell instanceof Button) {
                cell.setOnClickListener(calcButtonClickListener);
            } else if (cell instanceof LinearLayout) {
                LinearLayout layout = (LinearLayout) cell;
                for (int j = 0; j < layout.getChildCount(); j++) {
                    View innerCell = layout.getChildAt(j);

                    if (innerCell instanceof Button) {
                        innerCell.setOnClickListener(calcButtonClickListener);
                    }
                }
            }
        }
    }

    // 计算器按钮的统一点击事件
    private final View.OnClickListener calcButtonClickListener = view -> {
        // Decides what a key does from its label, edits a copy of the field text at the cursor,
        // and then writes the result back.
        if (!(view instanceof Button) || currentEditText == null) return;
        String buttonText = ((Button) view).getText().toString();
        int cursorPos = currentEditText.getSelectionStart(); // 获取光标位置
        StringBuilder inputValue = new StringBuilder(currentEditText.getText());

        switch (buttonText) {
            case "⌫":
                // Backspace with the cursor at position 0 changes nothing.
                if (cursorPos > 0) {
                    inputValue.deleteCharAt(cursorPos - 1); // 删除光标前的字符
                    cursorPos--;
                }
                break;

            case "清空":
                inputValue.setLength(0); // 清空内容
                cursorPos = 0;
                break;

            // Replaces the whole field with the evaluated result. For example, "2+3×4" becomes
            // "14" and "1÷3" becomes "0.3333333333", because the "#" pattern drops a zero fraction
            // and keeps at most 10 digits.
            case "=":
                try {
                    double result = eval(inputValue.toString()); // 直接计算输入框中的表达式
                    if (Double.isInfinite(result) || Double.isNaN(result)) {
                        throw new ArithmeticException("Invalid result");
                    }
                    inputValue.setLength(0);
                    DecimalFormat decimalFormat = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
                    decimalFormat.setMaximumFractionDigits(10);
                    inputValue.append(decimalFormat.format(result));
                    cursorPos = inputValue.length();
                } catch (Exception e) {
                    // Any parse failure, such as "1..2", an empty field or a dangling operator,
                    // resets the field to "0" with the cursor after it.
                    inputValue.setLength(0);
                    inputValue.append("0");
                    cursorPos = 1;
                }
                break;

            case "+":
            case "-":
            case "×":
            case "÷":
            case ".":
            // Operators, the dot and every other label, including digits, are inserted as text at
            // the cursor position.
            default:
                inputValue.insert(cursorPos, buttonText); // 插入符号
                cursorPos += buttonText.length();
                break;
        }

        // Writing the text back moves the caret, so setSelection puts the cursor right after the
        // edit.
        currentEditText.setText(inputValue.toString());
        currentEditText.setSelection(cursorPos);
    };

    /**
     * Recursive-descent evaluator over +, -, *, / with the usual precedence and unary signs. The
     * keypad's × and ÷ are first rewritten to * and /.
     */
    private double eval(final String expression) {
        final String finalStr = expression.replace("×", "*").replace("÷", "/");
        return new Object() {
            // pos indexes finalStr and ch holds the current character, or -1 once past the end.
            int pos = -1, ch;

            void nextChar() {
                ch = (++pos < finalStr.length()) ? finalStr.charAt(pos) : -1;
            }

            // Skips spaces before comparing; if ch matches it consumes that character and returns
            // true, otherwise it consumes nothing.
            boolean eat(int charToEat) {
                while (ch == ' ') nextChar();
                if (ch == charToEat) {
                    nextChar();
                    return true;
                }
                return false;
            }

            double parse() {
                nextChar();
                double x = parseExpression();
                // Anything left after a full expression, such as "2 3", is rejected instead of
                // silently ignored.
                if (pos < finalStr.length()) throw new RuntimeException("Unexpected:" + (char) ch);
                return x;
            }

            // Terms bind tighter than + and -. For "2+3*4", parseTerm first returns 2, then after
            // the + it returns 3*4 = 12, giving 14.
            double parseExpression() {
                double x = parseTerm();
                for (; ; ) {
                    if (eat('+')) x += parseTerm();
                    else if (eat('-')) x -= parseTerm();
                    else return x;
                }
            }

            double parseTerm() {
                double x = parseFactor();
                for (; ; ) {
                    if (eat('*')) x *= parseFactor();
                    else if (eat('/')) x /= parseFactor();
                    else return x;
                }
            }

            // Leading signs recurse, so "--5" gives 5. A number is a run of digits and dots passed
            // to Double.parseDouble, which throws on runs like "1.2.3".
            double parseFactor() {
                if (eat('+')) return parseFactor();
                if (eat('-')) return -parseFactor();
                double x;
                int startPos = this.pos;
                if ((ch >= '0' && ch <= '9') || ch == '.') {
                    while ((ch >= '0' && ch <= '9') || ch == '.') nextChar();
                    x = Double.parseDouble(finalStr.substring(startPos, this.pos));
                } else {
                    throw new RuntimeException("Unexpected:" + (char) ch);
                }
                return x;
            }
        }.parse();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    // 上传成功回调
    @Override
    public void onUploadSuccess(String imageId) {
        // Stores the server id for the next save and re-enables Save after upload.
        mImageId = imageId; // 更新 image_id
        sellRecord.setImg_id(mImageId);
        save.setEnabled(true);
        save.setText("保存");
    }

    @Override
    public void onUploadFail(String msg) {
        // On failure, mImageId keeps its earlier value and Save is re-enabled with the error
        // shown.
        save.setEnabled(true);
        save.setText("保存");
        Toast.makeText(this, "上传失败: " + msg, Toast.LENGTH_SHORT).show();
    }

    // 打开相册并选择图片
    private void openGallery() {
        // The result is delivered to the callback registered on pickImageLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*"); // 设置只选择图片
        pickImageLauncher.launch(intent);
    }

    // 日期选择弹窗
    private void showDatePickerDialog() {
        // The chosen date string replaces the field text; buyDate is passed through to the popup
        // unchanged.
        new XPopup.Builder(this).asCustom(new CalendarSingleSelectPopup(this, dateStr -> {
            sell_date.setText(dateStr);
        },null,buyDate)).show();
    }

    @Override
    public void onAddSellRecordSuccess() {
        // Posts a plain string event to EventBus so that any subscribers can react to the saved
        // sale.
        EventBus.getDefault().post("gold_sell_success_event");
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // A null id means a new record: the next screen opens with sellType. An edit instead
        // returns RESULT_OK to the caller. In both cases this screen then finishes.
        if (sellRecord.getId()==null){
            Intent intent = new Intent(this, GoldMarriedActivity.class);
            intent.putExtra("sellType", sellType);
            startActivity(intent);
        }else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onAddSellRecordFail(String msg) {
        // On failure the screen stays open with every input intact, so the user can retry.
        Toast.makeText(this, "保存失败: " + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Makes editText the keypad's target: hides any soft keyboard, shows the keypad, mirrors the
     * current text into currentInput, and gives the field a visible cursor and focus.
     */
    private void selectEditText(EditText editText) {
        hideSystemKeyboard(editText); // 隐藏系统键盘
        gridLayout.setVisibility(View.VISIBLE);
        currentEditText = editText; // 更新当前操作的输入框
        currentInput.setLength(0); // 重置输入内容
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            currentInput.append(editText.getText().toString()); // 追加新的内容
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        editText.requestFocus(); // 确保 EditText 获取焦点
    }

    private void hideSystemKeyboard(EditText editText) {
        // Hides the keyboard for the given field's window and also for whatever view currently
        // holds focus, in case the two differ.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 隐藏当前输入框的键盘
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // 隐藏当前焦点视图的键盘
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}

/*
 * Lets the user sell several gold records in one batch. It prefills the combined remaining weight
 * and today's date, takes the sale figures through an on-screen keypad (the grid layout) instead
 * of the system keyboard, can attach a photo, and hands everything to the presenter. Touching the
 * weight or amount field makes it the shared currentEditText, and every keypad button then edits
 * that field. A picked photo is compressed and uploaded first, and the save button stays disabled
 * until the presenter reports the upload result, which fills img_id. The presenter answers the
 * save through onBatchSellSuccess or onBatchSellFail.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.content.Context;
import android.content.Intent;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldBatchSellContract;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.presenter.gold.GoldBatchSellPresenter;
import com.seldelio.app.mvp.view.gold.customview.CalendarSingleSelectPopup;
import com.seldelio.app.utils.GoldUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

public class GoldBatchSellActivity extends BaseActivity<GoldBatchSellPresenter> implements GoldBatchSellContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.sell_date)
    TextView sell_date;
    @BindView(R.id.fl_upload_photo)
    LinearLayout fl_upload_photo;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.toolBar)
    CustomToolBar toolbar;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.iv_preview)
    ImageView iv_preview;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.maichu)
    TextView maichu;
    @BindView(R.id.zengsong)
    TextView zengsong;
    @BindView(R.id.maifang)
    EditText maifang;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    /**
     * Field the keypad writes into. It is null until weight or amount is first selected, and while
     * it is null keypad presses do nothing.
     */
    private EditText currentEditText;

    /**
     * Key of the uploaded photo, set in onUploadSuccess. It stays empty when no photo is uploaded
     * and is sent with the sale as it is.
     */
    private String img_id = "";
    // 选择图片的回调
    private ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * Records being sold, read from the "data" extra. Index 0 supplies the category, and the whole
     * list supplies the weight, ids and total price.
     */
    private List<GoldInfoResponse> currentSelectedRecords;
    //是否合并
    private boolean isMerge;
    /**
     * Reset and reseeded with the field's text each time selectEditText picks a field.
     */
    private StringBuilder currentInput = new StringBuilder();

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {


        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，所以要+1
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 格式化日期为 "yyyy-MM-dd"
        String currentDate = String.format("%04d-%02d-%02d", year, month, day);

        // 将格式化的日期设置给 TextView
        sell_date.setText(currentDate);
        // Today's date is kept in buyDate and later passed to the date popup.
        buyDate = currentDate;


        // A missing "isMerge" extra means false. The value is passed straight to the model's
        // merged flag.
        isMerge = getIntent().getBooleanExtra("isMerge", false);

        currentSelectedRecords = getIntent().getParcelableArrayListExtra("data");

        //计算weight
        BigDecimal totalWeight = BigDecimal.ZERO;

        // Summing in BigDecimal avoids binary rounding in the total. stripTrailingZeros alone
        // would turn a total of 100.0 into 1E+2, so toPlainString is needed to show it as "100".
        for (GoldInfoResponse goldInfo : currentSelectedRecords) {
            totalWeight = totalWeight.add(new BigDecimal(goldInfo.getRemaining_weight()));  // 每次累加
        }
        String totalWeightStr = totalWeight.stripTrailingZeros().toPlainString();
        weight.setText(totalWeightStr);

        // registerForActivityResult must be called during setup, before the activity is started,
        // so the launcher has to be created here rather than when the gallery is opened.
        initActivityLauncher();


        fl_upload_photo.setOnClickListener(v -> openGallery());
        sell_date.setOnClickListener(v -> showDatePickerDialog());

        save.setOnClickListener(v -> {

            // Checks run in this order: empty fields, then format through GoldUtils.isValidNumber,
            // then numeric range. The first failure shows a toast and stops the save.
            if (weight.getText().toString().isEmpty()) {
                Toast.makeText(this, "请输入正确的重量", Toast.LENGTH_SHORT).show();
                return;
            }

            if (amount.getText().toString().isEmpty()) {
                Toast.makeText(this, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                return;
            }

            // Trimmed copies are used for validation. The model below receives the raw field text.
            String inputAmount = amount.getText().toString().trim();
            String inputWeight = weight.getText().toString().trim();
            // 校验格式和数值范围
            if (!GoldUtils.isValidNumber(inputAmount, 12, 2)
                    || !GoldUtils.isValidNumber(inputWeight, 9, 4)) {
                // The limits passed are 12 and 2 for the amount and 9 and 4 for the weight, and
                // the toast describes them as integer and decimal digit counts.
                Toast.makeText(this, "输入格式不正确，请检查小数位和整数位", Toast.LENGTH_SHORT).show();
                return;
            }

            // 转为数值校验范围
            double amt = Double.parseDouble(inputAmount);
            double wgt = Double.parseDouble(inputWeight);

            // For example, a weight of 0.00005 is rejected here because it is below 0.0001.
            if (wgt < 0.0001 || wgt > 9_999_999_999.9999) {
                Toast.makeText(this, "克重必须在 0.0001~9999999999.9999 之间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (amt < 0.01 || amt > 1_0000_0000_0000.01) {
                Toast.makeText(this, "成本必须在 0.01~1000000000000.01 之间", Toast.LENGTH_SHORT).show();
                return;
            }

            BatchSellModel batchSellModel = new BatchSellModel();
            // The sell type is fixed at 1 and the remark is fixed text. The "0" fallbacks for
            // price and weight cannot be reached, because empty fields already returned above.
            batchSellModel.setSellType(1);
            batchSellModel.setImgId(img_id);
            batchSellModel.setSellPrice(amount.getText().toString().isEmpty() ? "0" : amount.getText().toString());
            batchSellModel.setSellDate(sell_date.getText().toString());
            batchSellModel.setRemark("批量卖出");
            batchSellModel.setMerged(isMerge);
            batchSellModel.setWeight(weight.getText().toString().isEmpty() ? "0" : weight.getText().toString());

            // Category and subcategory come only from the first selected record.
            batchSellModel.setCategory(currentSelectedRecords.get(0).getCategory());
            batchSellModel.setSubcategory(currentSelectedRecords.get(0).getSubcategory());
            batchSellModel.setSell_to(maifang.getText().toString());

            List<String> collectIds = new ArrayList<>();

            if (currentSelectedRecords != null && !currentSelectedRecords.isEmpty()) {
                // Each record adds its id and its total price. The running sum is read back from
                // the model as a string, parsed, increased and stored again, so it builds on
                // whatever total the model held before the loop. For example, prices "100" and
                // "50.5" add 150.5 to that starting value.
                for (GoldInfoResponse record : currentSelectedRecords) {
                    collectIds.add(record.getId());
                    Double totalPrice = Double.valueOf(batchSellModel.getTotalPrice());
                    Double priceDouble = Double.parseDouble(record.getTotal_price());
                    totalPrice += priceDouble;
                    batchSellModel.setTotalPrice(String.valueOf(totalPrice));
                }
            }

            batchSellModel.setCollectIds(collectIds);

            // The result comes back through onBatchSellSuccess or onBatchSellFail.
            mPresenter.saveBatchSellInfo(batchSellModel);


        });

        iv_arrow_down.setOnClickListener(v -> {
            gridLayout.setVisibility(gridLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });


        weight.setOnTouchListener((v, event) -> {
            // Selecting the field on ACTION_DOWN shows the keypad at once. Returning false lets
            // the EditText still handle the touch, so the caret is placed where the user tapped.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(weight);
            }
            return false;
        });

        amount.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(amount);
            }
            return false;
        });

        weight.setOnClickListener(v -> selectEditText(weight));
        amount.setOnClickListener(v -> selectEditText(amount));


        // Both numeric fields open no soft keyboard and allow no paste, so their text normally
        // comes from keypad buttons, which is what eval expects to parse.
        disableSystemKeyboard(weight);
        disableSystemKeyboard(amount);
        disablePaste(weight);
        disablePaste(amount);

        // The maifang field uses the system keyboard. When it gains focus it hides the keypad and
        // scrolls so that it is not covered.
        View.OnFocusChangeListener listener = (v, hasFocus) -> {
            if (hasFocus) {
                // 隐藏自定义键盘（GridLayout）
                gridLayout.setVisibility(View.GONE);
                // 滚动到 EditText 区域（适用于被键盘遮挡的场景）
                scrollView.smoothScrollBy(0, 200); // 向下滚动 200px
            }
        };
        maifang.setOnFocusChangeListener(listener);

        setupCalculator();
    }

    private void disableSystemKeyboard(EditText editText) {
        // 使用此方法禁用系统键盘
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * With long-click off and every action-mode callback returning false, the cut, copy and paste
     * menu is never created.
     */
    private void disablePaste(EditText editText) {
        // 禁用粘贴
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false; // 返回 false 以禁用选择菜单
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
     * Each keypad button is identified by its label. "清空" clears, "⌫" deletes the character left
     * of the cursor, "=" evaluates, and any other label is inserted at the cursor. For example,
     * text "12" with the cursor at 1 becomes "152" with the cursor at 2 after pressing "5".
     */
    private final View.OnClickListener calcButtonClickListener = v -> {
        if (!(v instanceof Button) || currentEditText == null) return;
        String buttonText = ((Button) v).getText().toString();
        // The text is rebuilt from the caret position and written back together with the new
        // cursor, so each key acts at the caret rather than at the end.
        int cursor = currentEditText.getSelectionStart();
        StringBuilder content = new StringBuilder(currentEditText.getText());
        switch (buttonText) {
            case "清空":
                content.setLength(0);
                cursor = 0;
                break;
            case "⌫":
                if (cursor > 0) {
                    content.deleteCharAt(cursor - 1);
                    cursor--;
                }
                break;
            // For example, "7÷2" evaluates to 3.5 and is written as "3.5", while "12+3×2" becomes
            // 18.0 and is written as "18" with no trailing fraction. Any parse error replaces the
            // text with "0".
            case "=":
                try {
                    double result = eval(content.toString());
                    if (Double.isInfinite(result) || Double.isNaN(result)) {
                        throw new ArithmeticException("Invalid result");
                    }
                    content.setLength(0);
                    DecimalFormat df = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
                    df.setMaximumFractionDigits(10);
                    content.append(df.format(result));
                    cursor = content.length();
                } catch (Exception e) {
                    content.setLength(0);
                    content.append("0");
                    cursor = 1;
                }
                break;
            default:
                content.insert(cursor, buttonText);
                cursor += buttonText.length();
        }
        currentEditText.setText(content.toString());
        currentEditText.setSelection(cursor);
    };

    // 简单递归下降表达式求值
    private double eval(final String expression) {
        // Grammar: an expression is terms joined by + or -, a term is factors joined by * or /,
        // and a factor is an optional sign followed by a run of digits and dots. × and ÷ are
        // mapped to * and / first. Precedence makes "2+3×4" give 14, and the left-to-right loops
        // make "8-2-1" give 5. There are no parentheses.
        String finalExpr = expression.replace("×", "*").replace("÷", "/");
        return new Object() {
            // pos is the index of ch, and ch becomes -1 once pos passes the end.
            int pos = -1, ch;

            void nextChar() {
                ch = (++pos < finalExpr.length()) ? finalExpr.charAt(pos) : -1;
            }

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
                // Characters left over after a complete expression throw. For example, in "3("
                // parsing stops at the "(".
                if (pos < finalExpr.length()) throw new RuntimeException("Unexpected:" + (char) ch);
                return x;
            }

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

            double parseFactor() {
                if (eat('+')) return parseFactor();
                if (eat('-')) return -parseFactor();
                double x;
                int startPos = this.pos;
                if ((ch >= '0' && ch <= '9') || ch == '.') {
                    while ((ch >= '0' && ch <= '9') || ch == '.') nextChar();
                    // A run such as "1.2.3" passes the scan, but Double.parseDouble then throws,
                    // and the "=" handler turns that into "0".
                    x = Double.parseDouble(finalExpr.substring(startPos, this.pos));
                } else {
                    // Also reached for empty input or a trailing operator. For example, in "5+"
                    // the factor after the "+" sees ch = -1.
                    throw new RuntimeException("Unexpected:" + (char) ch);
                }
                return x;
            }
        }.parse();
    }

    private void setupCalculator() {
        // Buttons may sit directly in the grid or one level down inside LinearLayout rows, and
        // both get the shared listener. Deeper nesting is not searched.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View child = gridLayout.getChildAt(i);
            if (child instanceof Button) {
                child.setOnClickListener(calcButtonClickListener);
            } else if (child instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) child;
                for (int j = 0; j < row.getChildCount(); j++) {
                    View btn = row.getChildAt(j);
                    if (btn instanceof Button) {
                        btn.setOnClickListener(calcButtonClickListener);
                    }
                }
            }
        }
    }

    private void initActivityLauncher() {
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                iv_photo.setVisibility(View.GONE);
                tv_upload.setVisibility(View.GONE);
                // Save is disabled before compression starts. Only onUploadSuccess, onUploadFail
                // or a compression error enable it again, so a sale cannot be sent while img_id is
                // still being filled.
                save.setEnabled(false);
                save.setText("图片上传中");
                Uri imageUri = result.getData().getData();
                // Glide loads the picked image only for the preview, and this runs alongside
                // compression and upload.
                Glide.with(this).load(imageUri).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 在回调中将 Drawable 设置给 ImageView
                        iv_preview.setImageDrawable(resource);
                        iv_preview.setVisibility(View.VISIBLE);
                        if (!save.isEnabled()) {
                            save.setEnabled(false);
                            save.setText("图片上传中");
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                // The compressed file goes to the presenter, which answers through onUploadSuccess
                // or onUploadFail.
                GoldUtils.compressUriImage(this, imageUri, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // 上传压缩后的图片
                        mPresenter.uploadImage(file);
                     }

                    @Override
                    public void onError(int index, Throwable e) {
                        save.setEnabled(true);
                        save.setText("保存");
                        Toast.makeText(GoldBatchSellActivity.this, "图片压缩失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    // 处理上传成功回调
    @Override
    public void onUploadSuccess(String fileKey) {
        // A later successful upload overwrites the key, so only the most recent photo is sent with
        // the sale.
        img_id = fileKey;
        save.setEnabled(true);
        save.setText("保存");
    }

    // 处理上传失败回调
    @Override
    public void onUploadFail(String error) {
        save.setEnabled(true);
        save.setText("保存");
        Toast.makeText(this, "上传失败: " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_batch_sell;
    }

    private void openGallery() {
        // The pick result is delivered to pickImageLauncher, which initActivityLauncher must have
        // set before this runs.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        pickImageLauncher.launch(intent);
    }

    /**
     * Holds today's date from initEventAndData and is handed to the date popup. A picked date
     * updates only the sell_date text, not this field.
     */
    private String buyDate = "";

    // 显示日期选择对话框
    private void showDatePickerDialog() {
        // The chosen date is written to sell_date, which the save handler reads.
        CalendarSingleSelectPopup calendarSingleSelectPopup = new CalendarSingleSelectPopup(GoldBatchSellActivity.this, selectedDate -> sell_date.setText(selectedDate), null, buyDate);
        new XPopup.Builder(GoldBatchSellActivity.this)
                .asCustom(calendarSingleSelectPopup)
                .show();
    }

    @Override
    public void onBatchSellSuccess() {
        // 触发刷新事件
        EventBus.getDefault().post("gold_sell_success_event");

        Toast.makeText(this, "批量卖出成功", Toast.LENGTH_SHORT).show();


        // Opens GoldMarriedActivity with sellType "1" and finishes this screen, so Back does not
        // return to the submitted form.
        Intent intent = new Intent(this, GoldMarriedActivity.class);
        intent.putExtra("sellType", "1");
        startActivity(intent);
        finish();

    }

    @Override
    public void onBatchSellFail(String error) {
        // The form is left unchanged so the user can try again.
        Toast.makeText(this, "批量卖出保存失败: " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * 切换本次卖出的各EditText的输入模式
     *
     * @param editText 本次编辑的EditText
     */
    private void selectEditText(EditText editText) {
        // 先隐藏系统键盘
        hideSystemKeyboard(editText);

        // The keypad is shown, and the field is made focusable with a visible cursor and focus, so
        // the caret shows where keys will insert.
        gridLayout.setVisibility(View.VISIBLE);

        //初始化当前类全局变量 currentEditText
        currentEditText = editText;
        //初始化临时数据存储数组
        currentInput.setLength(0);
        //若当前编辑框内有输入值则将值存入临时数组
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            currentInput.append(editText.getText().toString());
        }

        currentEditText.setFocusable(true);
        currentEditText.setFocusableInTouchMode(true);
        currentEditText.setCursorVisible(true);
        currentEditText.requestFocus();

    }

    /**
     * 隐藏系统键盘
     */
    private void hideSystemKeyboard(EditText editText) {
        // Hiding is requested for both the field's window token and the currently focused view,
        // which covers a keyboard opened by another field such as maifang.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 通过 EditText 隐藏键盘
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // 也通过当前焦点视图隐藏
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}

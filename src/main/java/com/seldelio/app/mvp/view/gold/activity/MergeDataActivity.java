/*
 * Merges several selected gold records into one. It reads the records passed in the "data" intent
 * extra and sums their weights and total prices into editable fields. The user can add an optional
 * photo, which is compressed and uploaded through the presenter, and a purchase date, channel and
 * remark. The numeric fields take input only from an on-screen calculator grid, never from the
 * system keyboard. Saving validates the numbers, builds a BatchSellModel that carries the ids of
 * every merged record, and sends it to the presenter only after a confirmation popup; the
 * presenter's view callbacks then re-enable the button or close the screen.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.seldelio.app.mvp.contract.gold.MergeDataContract;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.presenter.gold.MergeDataPresenter;
import com.seldelio.app.mvp.view.gold.customview.CalendarSingleSelectPopup;
import com.seldelio.app.mvp.view.gold.customview.GoldDetailPopup;
import com.seldelio.app.mvp.view.gold.customview.ReplaceConfirmPopup;
import com.seldelio.app.utils.GoldUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.OnCompressListener;

/**
 * Acts as the contract's view: the presenter reports upload and merge outcomes back through
 * onUploadSuccess, onUploadFail, onMergeDataSuccess and onMergeDataFail.
 */
public class MergeDataActivity extends BaseActivity<MergeDataPresenter> implements MergeDataContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolBar)
    CustomToolBar toolbar;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.cost)
    EditText cost;
    @BindView(R.id.purchase_date)
    TextView purchaseDate;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.fl_upload_photo)
    LinearLayout fl_upload_photo;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    @BindView(R.id.iv_preview)
    ImageView iv_preview;
    @BindView(R.id.qudao)
    EditText qudao;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.save)
    TextView save;

    /**
     * Registered once in initEventAndData and reused by openGallery for every photo pick.
     */
    private ActivityResultLauncher<Intent> pickImageLauncher;

    private boolean isCalculating = false;
    /**
     * Holds the id returned by the last successful upload and is sent with the merge; a failed or
     * abandoned upload leaves it unchanged.
     */
    String img_id = "";
    /**
     * Field that the calculator keys write into; the key listener ignores presses while this is
     * still null, before any numeric field has been touched.
     */
    private EditText currentEditText;
    @BindView(R.id.ll_gridLayout)
    LinearLayout ll_gridLayout;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;

    @BindView(R.id.mingxi)
    TextView mingxi;

    @BindView(R.id.zonggongfei)
    EditText zonggongfei;
    @BindView(R.id.kegongfei)
    EditText kegongfei;

    @BindView(R.id.ll_gongfei)
    LinearLayout ll_gongfei;

    @BindView(R.id.youfei)
    EditText youfei;
    @BindView(R.id.ll_youfei)
    LinearLayout ll_youfei;
    @BindView(R.id.fujiafei)
    EditText fujiafei;
    @BindView(R.id.ll_fujiafei)
    LinearLayout ll_fujiafei;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Records being merged, in intent order. The first one supplies category and subcategory for
     * the result, and all of them supply ids for collectIds and rows for the detail popup.
     */
    private List<GoldInfoResponse> currentSelectedRecords;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 确保在Activity恢复时重置键盘状态
        resetKeyboardState();
    }

    /**
     * Hides the calculator when the screen pauses, so it only reappears after a numeric field is
     * touched again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 显式隐藏GridLayout
        if (gridLayout != null) {
            gridLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merge_data;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // 初始化数据
        bindEvents();

        purchaseDate.setText(GoldUtils.getCurrentDay());
        // Precondition: the caller must pass a non-empty list under "data". The loop below and the
        // save handler's get(0) both use it without a null or size check.
        currentSelectedRecords = getIntent().getParcelableArrayListExtra("data");

        // 聚合计算
        BigDecimal totalWeight = BigDecimal.ZERO;
        BigDecimal totalCost = BigDecimal.ZERO;
        for (com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse item : currentSelectedRecords) {
            // Sums are kept in BigDecimal so adding decimal amounts picks up no binary rounding
            // error.
            totalWeight = totalWeight.add(new BigDecimal(item.getWeight()));
            totalCost = totalCost.add(new BigDecimal(item.getTotal_price()));
        }
        // stripTrailingZeros plus toPlainString drops padding without switching to exponent form:
        // a sum of 3.7500 shows as "3.75", and 100.00 shows as "100" rather than "1E+2".
        weight.setText(totalWeight.stripTrailingZeros().toPlainString());
        cost.setText(totalCost.stripTrailingZeros().toPlainString());

        // 初始化选择图片的Launcher
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick, or a result with no data, leaves the preview, the upload
                    // and img_id untouched.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        iv_photo.setVisibility(View.GONE);
                        tv_upload.setVisibility(View.GONE);
                        Uri uri = result.getData().getData();

                        // Save is disabled from the pick until the upload callback or a
                        // compression error, so a merge cannot be sent while a photo is still in
                        // flight.
                        save.setEnabled(false);
                        save.setText("图片上传中");

                        // Glide only fills the on-screen preview. The file that is uploaded comes
                        // from the separate compression call below, so the two run independently.
                        Glide.with(this)
                                .load(uri)
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        iv_preview.setImageDrawable(resource);
                                        iv_preview.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                    }
                                });

                        // Compression hands its output file to the presenter's upload. The upload
                        // result comes back through onUploadSuccess or onUploadFail, and both
                        // restore the save button.
                        GoldUtils.compressUriImage(this, uri, new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(int index, File file) {
                                mPresenter.uploadImage(file);
                            }

                            @Override
                            public void onError(int index, Throwable e) {
                                // When compression fails, nothing is uploaded, so the button is
                                // restored here and img_id keeps whatever value it had before.
                                save.setEnabled(true);
                                save.setText(saveTxt);
                            }
                        });
                    }
                }
        );

        fl_upload_photo.setOnClickListener(v -> openGallery());
        purchaseDate.setOnClickListener(v -> showDatePickerDialog(purchaseDate));

        // Checks run in order: empty fields, digit format, numeric range. Each failure shows a
        // toast and returns before any model is built.
        save.setOnClickListener(v -> {
            if (cost.getText().toString().isEmpty()) {
                Toast.makeText(MergeDataActivity.this, "请输入正确的总成本！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (weight.getText().toString().isEmpty()) {
                Toast.makeText(MergeDataActivity.this, "请输入正确的重量！", Toast.LENGTH_SHORT).show();
                return;
            }


            String totalPriceStr = cost.getText().toString().trim();
            String weightStr = weight.getText().toString().trim();
            // 调用工具类验证数字格式
            boolean isTotalPriceValid = GoldUtils.isValidNumber(totalPriceStr, 12, 2);
            // Cost is checked against the limits 12 and 2 and weight against 9 and 4, so a value
            // can pass the emptiness check and still be rejected here.
            boolean isWeightValid = GoldUtils.isValidNumber(weightStr, 9, 4);

            if (!isTotalPriceValid || !isWeightValid) {
                Toast.makeText(this, "输入格式不正确，请检查小数位和整数位", Toast.LENGTH_SHORT).show();
                return;
            }

            // 检查数值范围是否合理
            double totalPrice = Double.parseDouble(totalPriceStr);
            double weightValue = Double.parseDouble(weightStr);
            // Both bounds are inclusive. A weight of 0.0001 passes and 0.00009 is rejected; the
            // same pattern applies to cost, where 0.01 passes and 0.009 fails.
            if (weightValue < 0.0001 || weightValue > 9999999999.9999) {
                Toast.makeText(this, "克重必须在 0.0001~9999999999.9999 之间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (totalPrice < 0.01 || totalPrice > 1000000000000.01) {
                Toast.makeText(this, "成本必须在 0.01~1000000000000.01 之间", Toast.LENGTH_SHORT).show();
                return;
            }

            BatchSellModel batchSellModel = new BatchSellModel();
            batchSellModel.setWeight(weight.getText().toString().isEmpty() ? "0" : weight.getText().toString());
            // Category and subcategory come from the first selected record only, so any difference
            // among the others is not carried into the merged record.
            batchSellModel.setCategory(currentSelectedRecords.get(0).getCategory());
            batchSellModel.setSubcategory(currentSelectedRecords.get(0).getSubcategory());
            batchSellModel.setImgId(img_id);
            batchSellModel.setPurchaseDate(purchaseDate.getText().toString());
            batchSellModel.setRemark(remark.getText().toString());
            batchSellModel.setPurchaseChannel(qudao.getText().toString());
            batchSellModel.setTotalPrice(cost.getText().toString());

            // Every selected record's id goes into collectIds, one per record, in list order.
            List<String> collectIds = new ArrayList<>();
            if (currentSelectedRecords != null && !currentSelectedRecords.isEmpty()) {
                for (GoldInfoResponse record : currentSelectedRecords) {
                    collectIds.add(record.getId());
                }
            }
            batchSellModel.setCollectIds(collectIds);

            // The merge request is sent only from the confirm callback. Cancelling leaves the
            // screen and every field as they are, so the user can edit and save again.
            ReplaceConfirmPopup replaceConfirmPopup = new ReplaceConfirmPopup(MergeDataActivity.this, "合并后无法撤回，确定合并选择的记录吗？");
            replaceConfirmPopup.setOnConfirmListener(() -> mPresenter.saveMergeData(batchSellModel));

            // dismissOnTouchOutside(false) means the confirmation closes only through its own
            // buttons, never through a stray tap.
            new XPopup.Builder(MergeDataActivity.this).
                    dismissOnTouchOutside(false)
                    .asCustom(replaceConfirmPopup)
                    .show();

        });

        // The arrow toggles the calculator grid, letting it be closed without leaving the field.
        iv_arrow_down.setOnClickListener(v -> {
            gridLayout.setVisibility(gridLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        // Opens a bottom sheet listing the same records that will be merged.
        mingxi.setOnClickListener(v -> {
            GoldDetailPopup goldDetailPopup = new GoldDetailPopup(MergeDataActivity.this, currentSelectedRecords);
            goldDetailPopup.setTitle("黄金明细");
            new XPopup.Builder(MergeDataActivity.this).popupAnimation(PopupAnimation.TranslateFromBottom).hasShadowBg(true).dismissOnTouchOutside(true)
                    .asCustom(goldDetailPopup)
                    .show();
        });

        // ACTION_DOWN routes the touched field to the calculator. Returning false lets the
        // EditText still handle the touch itself, so the cursor lands where the user tapped.
        weight.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(weight);
            }
            return false;
        });
        cost.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(cost);
            }
            return false;
        });
        zonggongfei.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(zonggongfei);
            }
            return false;
        });
        kegongfei.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(kegongfei);
            }
            return false;
        });
        youfei.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(youfei);
            }
            return false;
        });
        fujiafei.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(fujiafei);
            }
            return false;
        });

        // Applied only to the free-text fields qudao and remark. Those keep the system keyboard,
        // so the calculator grid is hidden when one of them gains focus.
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
            if (hasFocus) {
                gridLayout.setVisibility(View.GONE);
            }
        };

        // Must run after view binding, because it walks the gridLayout's children to attach the
        // key listener.
        setupCalculator();


        // 禁用系统键盘
        disableSystemKeyboard(weight);
        // setShowSoftInputOnFocus(false) stops the system keyboard from opening when these fields
        // gain focus, leaving the calculator grid as their only input.
        disableSystemKeyboard(cost);
        disableSystemKeyboard(zonggongfei);
        disableSystemKeyboard(kegongfei);
        disableSystemKeyboard(youfei);
        disableSystemKeyboard(fujiafei);

        // 禁用粘贴
        disablePaste(weight);
        disablePaste(cost);
        disablePaste(zonggongfei);
        disablePaste(kegongfei);
        disablePaste(youfei);
        disablePaste(fujiafei);

        qudao.setOnFocusChangeListener(onFocusChangeListener);
        remark.setOnFocusChangeListener(onFocusChangeListener);
    }

    private boolean isKeyboardShown = false;
    private StringBuilder currentInput = new StringBuilder();

    /**
     * Label restored on the save button whenever an upload ends, whether it succeeded or failed.
     */
    private String saveTxt = "合并保存";

    /**
     * Hides the keyboard twice: once through the given field's window token, and again through the
     * currently focused view's token, since that view may be a different field.
     */
    private void hideSystemKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 使用IBinder隐藏键盘
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // 备用方法：对整个窗口操作，确保键盘被隐藏
            View currentFocusView = getCurrentFocus();
            if (currentFocusView != null) {
                imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void resetKeyboardState() {
        // 重置键盘显示状态
        isKeyboardShown = false;
    }

    // 在EditText上禁用系统键盘
    private void disableSystemKeyboard(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * Turns off long-click and text selection, and uses an action-mode callback whose
     * onCreateActionMode returns false, so the cut/copy/paste menu never opens.
     */
    private void disablePaste(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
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


    private void setupAutoCalculation() {
        // 监听克重变化
        weight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                calculateValues("weight");
            }
        });

        // 监听总工费变化
        zonggongfei.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                calculateValues("zonggongfei");
            }
        });

        // 监听克工费变化
        kegongfei.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                calculateValues("kegongfei");
            }
        });


    }





    /**
     * 核心计算方法
     *
     * @param changedFieldName 发生变化的字段名称
     */
    private void calculateValues(String changedFieldName) {
        // 防止重复触发，避免无限循环
        if (isCalculating) return;
        isCalculating = true;

        try {
            // 获取当前值
            double weight = parseDouble(this.weight.getText().toString());
            double totalLaborCost = parseDouble(zonggongfei.getText().toString());
            double laborCostPerGram = parseDouble(kegongfei.getText().toString());
            boolean isWeightEmpty = TextUtils.isEmpty(this.weight.getText().toString());

            switch (changedFieldName) {
                case "weight":
                    // 克重和总工费均大于0时，重新计算克工费
                    if (weight > 0 && totalLaborCost > 0) {
                        // 以总工费和克重为基准，计算克工费
                        double newLaborCostPerGram = totalLaborCost / weight;
                        setTextSafely(kegongfei, String.format(Locale.US, "%.4f", newLaborCostPerGram));
                    }
                    break;

                case "zonggongfei":
                    // 克重大于0时，重新计算克工费
                    if (weight > 0) {
                        // 以克重和总工费为基准，计算克工费
                        double newLaborCostPerGram = totalLaborCost / weight;
                        setTextSafely(kegongfei, String.format(Locale.US, "%.4f", newLaborCostPerGram));
                    }
                    break;

                case "kegongfei":
                    // 克重大于0时，重新计算总工费
                    if (weight > 0) {
                        // 以克重和克工费为基准，计算总工费
                        double newTotalLaborCost = laborCostPerGram * weight;
                        setTextSafely(zonggongfei, String.format(Locale.US, "%.2f", newTotalLaborCost));
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        isCalculating = false;
    }

    /**
     * 安全设置文本，内容未变时不重复设置
     */
    private void setTextSafely(EditText editText, String value) {
        if (!value.equals(editText.getText().toString())) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
    }

    /**
     * 安全解析字符串为double
     */
    private double parseDouble(String text) {
        if (TextUtils.isEmpty(text)) return 0.0;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    // 简化的TextWatcher适配器
    abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Steps run in this order: hide the system keyboard, show the grid, point currentEditText at
     * the field, then request focus. The cursor becomes visible so the key listener's insertion
     * point can be seen.
     */
    private void selectEditText(EditText editText) {
        hideSystemKeyboard(editText); // 立即隐藏键盘

        // 显示自定义软键盘
        gridLayout.setVisibility(View.VISIBLE);
        currentEditText = editText;

        // 初始化current Input
        currentInput.setLength(0);
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            currentInput.append(editText.getText().toString());
        }

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        editText.requestFocus();   // 请求焦点
    }

    /**
     * Works on a copy of the target field's text and on its selection start, then writes both
     * back. Any other key inserts its label at the cursor: with "12" and the cursor at 1, pressing
     * "5" gives "152" with the cursor at 2.
     */
    private final View.OnClickListener calcButtonClickListener = v -> {
        if (v instanceof Button && currentEditText != null) {
            Button button = (Button) v;
            String buttonText = button.getText().toString();
            int cursorPos = currentEditText.getSelectionStart();
            StringBuilder sb = new StringBuilder(currentEditText.getText());

            switch (buttonText) {
                // "=" replaces the whole text with the evaluated result and puts the cursor at its
                // end. Any parse error, including an empty field, resets the text to "0" with the
                // cursor at 1.
                case "=":
                    try {
                        double result = eval(sb.toString());
                        if (Double.isInfinite(result) || Double.isNaN(result)) {
                            throw new ArithmeticException("Invalid result");
                        }
                        sb.setLength(0);
                        // Pattern "#" prints the integer part without grouping and with at most 10
                        // fraction digits: 7÷2 shows "3.5", 6÷3 shows "2", and 1÷3 shows
                        // "0.3333333333".
                        DecimalFormat df = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
                        df.setMaximumFractionDigits(10);
                        sb.append(df.format(result));
                        cursorPos = sb.length();
                    } catch (Exception e) {
                        sb.setLength(0);
                        sb.append("0");
                        cursorPos = 1;
                    }
                    break;
                case "⌫":
                    // Removes the character just before the cursor and moves the cursor back one
                    // place; does nothing when the cursor is at the start.
                    if (cursorPos > 0) sb.deleteCharAt(--cursorPos);
                    break;
                case "清空":
                    sb.setLength(0);
                    cursorPos = 0;
                    break;
                default:
                    sb.insert(cursorPos, buttonText);
                    cursorPos += buttonText.length();
            }
            // setText replaces the field content, so setSelection must follow it to restore the
            // cursor; cursorPos never exceeds the new length.
            currentEditText.setText(sb.toString());
            currentEditText.setSelection(cursorPos);
        }
    };

    // 设置所有计算按钮的监听器
    private void setupCalculator() {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View child = gridLayout.getChildAt(i);
            if (child instanceof Button) {
                child.setOnClickListener(calcButtonClickListener);
            } else if (child instanceof LinearLayout) { // 处理嵌套布局中的按钮
                LinearLayout layout = (LinearLayout) child;
                for (int j = 0; j < layout.getChildCount(); j++) {
                    View btn = layout.getChildAt(j);
                    if (btn instanceof Button) {
                        btn.setOnClickListener(calcButtonClickListener);
                    }
                }
            }
        }
    }

    /**
     * Recursive-descent evaluator. × and ÷ bind tighter than + and −, and each level is applied
     * left to right: "2+3×4" gives 14 and "10-4-3" gives 3. Any error is thrown as an exception to
     * the "=" handler.
     */
    private double eval(final String expression) {
        // 将乘号和除号替换为Java可解析的符号
        final String finalExpr = expression.replace("×", "*").replace("÷", "/");

        return new Object() {
            // pos starts at -1 so the first nextChar reads index 0. ch becomes -1 once the input
            // is used up, which matches no operator or digit.
            int pos = -1, ch;

            void nextChar() {
                ch = (++pos < finalExpr.length()) ? finalExpr.charAt(pos) : -1;
            }

            // Skips spaces before comparing, so "2 + 3" parses the same as "2+3".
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
                // Any text left after a full expression is an error: "3)" stops at ')' and throws
                // instead of returning 3.
                if (pos < finalExpr.length()) throw new RuntimeException("Unexpected:" + (char) ch);
                return x;
            }

            double parseExpression() {
                double x = parseTerm();
                for (; ; ) {
                    if (eat('+')) x += parseTerm(); // addition
                    else if (eat('-')) x -= parseTerm(); // subtraction
                    else return x;
                }
            }

            double parseTerm() {
                double x = parseFactor();
                for (; ; ) {
                    if (eat('*')) x *= parseFactor(); // multiplication
                    else if (eat('/')) x /= parseFactor(); // division
                    else return x;
                }
            }

            double parseFactor() {
                // Unary signs recurse, so "-2×3" gives -6 and "--4" gives 4.
                if (eat('+')) return parseFactor(); // unary plus
                if (eat('-')) return -parseFactor(); // unary minus

                double x;
                int startPos = this.pos;
                // A number is a run of digits and dots handed to Double.parseDouble. "1.2.3"
                // therefore throws NumberFormatException, and an empty string fails here with ch
                // at -1.
                if ((ch >= '0' && ch <= '9') || ch == '.') { // numbers
                    while ((ch >= '0' && ch <= '9') || ch == '.') nextChar();
                    x = Double.parseDouble(finalExpr.substring(startPos, this.pos));
                } else {
                    throw new RuntimeException("Unexpected:" + (char) ch);
                }
                return x;
            }
        }.parse();
    }

    private void setEditTextEditable(EditText editText, boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setClickable(editable);
        editText.setCursorVisible(editable);
    }

    /**
     * The stored id is sent with the next save; picking another photo replaces it once that upload
     * succeeds.
     */
    @Override
    public void onUploadSuccess(String imgId) {
        this.img_id = imgId;
        save.setEnabled(true);
        save.setText(saveTxt);
    }

    /**
     * A failed upload keeps the earlier img_id and the preview image, and re-enables saving.
     */
    @Override
    public void onUploadFail(String error) {
        save.setEnabled(true);
        save.setText(saveTxt);
        Toast.makeText(this, "上传失败 " + error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts a gallery pick restricted to images; the result is handled by pickImageLauncher's
     * callback.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        pickImageLauncher.launch(intent);
    }

    /**
     * 显示日期选择弹窗
     */
    private void showDatePickerDialog(TextView target) {


        // The calendar opens on the target's current text and writes the chosen date back into
        // purchaseDate, which becomes the model's purchase date on save.
        CalendarSingleSelectPopup calendarSingleSelectPopup = new CalendarSingleSelectPopup(this, dateTime -> {
            purchaseDate.setText(dateTime);
        }, target.getText().toString());

        new XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(calendarSingleSelectPopup)
                .show();
    }

    /**
     * CompoundButton 的回调实现
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * 绑定控件事件
     */
    private void bindEvents() {
    }

    /**
     * Returns RESULT_OK to the launching screen and closes this one.
     */
    @Override
    public void onMergeDataSuccess() {
        // 处理合并数据成功的情况
        Toast.makeText(this, "合并保存成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows the message and leaves the screen open with every field intact, so the user can save
     * again.
     */
    @Override
    public void onMergeDataFail(String message) {
        // 处理合并数据失败的情况
        Toast.makeText(this, "合并保存失败: " + message, Toast.LENGTH_SHORT).show();
    }
}

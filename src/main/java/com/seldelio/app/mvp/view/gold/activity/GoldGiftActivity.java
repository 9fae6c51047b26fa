/*
 * Records a gift of gold items: it sums the remaining weight of the records passed in the
 * launching Intent, lets the user adjust that weight with an on-screen calculator grid instead of
 * the system keyboard, and can attach one photo. A picked photo is previewed, compressed and
 * uploaded through the presenter, and the returned id is kept for the save. Save builds a
 * BatchSellModel with sell type 2 and hands it to the presenter. The presenter answers through the
 * upload and gift-record callbacks, which re-enable the save button or open the next screen.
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
import com.seldelio.app.mvp.contract.gold.GoldGiftContract;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.presenter.gold.GoldGiftPresenter;
import com.seldelio.app.mvp.view.gold.customview.CalendarSingleSelectPopup;
import com.seldelio.app.mvp.view.gold.customview.GoldDetailPopup;
import com.seldelio.app.utils.GoldUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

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

public class GoldGiftActivity extends BaseActivity<GoldGiftPresenter>
        implements GoldGiftContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.gift_to)
    EditText giftTo;
    @BindView(R.id.sell_date)
    TextView sell_date;
    @BindView(R.id.fl_upload_photo)
    LinearLayout fl_upload_photo;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.toolBar)
    CustomToolBar toolbar;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.iv_preview)
    ImageView iv_preview;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.sell_detail)
    TextView sell_detail;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;

    /**
     * Read once from the launching Intent; both are sent unchanged with every save.
     */
    private boolean isMerge;
    private List<GoldInfoResponse> currentSelectedRecords;

    private ActivityResultLauncher<Intent> pickImageLauncher;


    /**
     * Only forwarded to the next screen after a successful gift; the save itself uses the literal
     * 2.
     */
    private String sellType = "2";
    private String buyDate = "";
    private StringBuilder currentInput = new StringBuilder();
    /**
     * Stays null until selectEditText runs, and the calculator buttons do nothing while it is
     * null.
     */
    private EditText currentEditText; // 当前正在编辑的输入框

    /**
     * Empty until an upload succeeds. It is replaced on each successful upload, so a save sends
     * the id of the latest uploaded photo.
     */
    private String img_id = "";

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_zengsong;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        toolbar.setTitle("赠送");

        // Calendar.MONTH is zero-based, hence the +1. January gives 0, which becomes "01" through
        // %02d, so the date is always zero-padded year-month-day.
        Calendar calendar = Calendar.getInstance();
        String date = String.format("%04d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        sell_date.setText(date);
        // buyDate is only assigned here, so the date popup is always given the opening date, not
        // the one picked later.
        buyDate = date;

        isMerge = getIntent().getBooleanExtra("isMerge", false);
        // The caller must put a non-empty list under "data". The sum below and the category
        // lookups in save both read it directly.
        currentSelectedRecords = getIntent().getParcelableArrayListExtra("data");
        BigDecimal totalWeight = BigDecimal.ZERO;
        // Records with an empty remaining weight are skipped rather than counted as zero.
        // BigDecimal avoids binary rounding when adding decimal strings.
        for (GoldInfoResponse record : currentSelectedRecords) {
            if (!TextUtils.isEmpty(record.getRemaining_weight())) {
                totalWeight = totalWeight.add(new BigDecimal(record.getRemaining_weight()));
            }
        }
        // With weights "1.50" and "2.50" the sum is 4.00; stripTrailingZeros plus toPlainString
        // shows "4" rather than "4.00" or "4E+0".
        weight.setText(totalWeight.stripTrailingZeros().toPlainString());

        // 点击明细按钮
        sell_detail.setOnClickListener(view -> {
            // Shows the same selected records that the save will submit, in a bottom sheet.
            GoldDetailPopup goldDetailPopup = new GoldDetailPopup(GoldGiftActivity.this, currentSelectedRecords);
            goldDetailPopup.setTitle("黄金明细");
            new XPopup.Builder(GoldGiftActivity.this)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(goldDetailPopup)
                    .show();
        });

        // 初始化ActivityResultLauncher
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick, or a result without data, leaves the screen unchanged.
                    // Otherwise save is disabled right away, so no save can run before the new
                    // upload finishes.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        iv_photo.setVisibility(View.GONE);
                        tv_upload.setVisibility(View.GONE);
                        save.setEnabled(false);
                        save.setText("图片上传中");

                        Uri uri = result.getData().getData();

                        // 用 Glide 来加载 uri 作为预览
                        Glide.with(this)
                                .load(uri)
                                .into(new CustomTarget<Drawable>() {
                                    // Glide loads asynchronously, so the preview appears after
                                    // this point. The button state is set again here only while
                                    // the upload is still running.
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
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

                        // 压缩后再上传图片
                        GoldUtils.compressUriImage(this, uri, new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            // The presenter uploads the compressed file. The save button comes
                            // back only through onUploadSuccess or onUploadFail.
                            @Override
                            public void onSuccess(int index, File file) {
                                // 压缩成功后这里是压缩后的File
                                mPresenter.uploadImage(file);
                            }

                            // If compression fails, no upload starts, so save is re-enabled here.
                            // img_id keeps any earlier value.
                            @Override
                            public void onError(int index, Throwable e) {
                                // 失败
                                save.setEnabled(true);
                                save.setText("保存");
                            }
                        });


                    }
                }
        );

        fl_upload_photo.setOnClickListener(view -> {
            openGallery();

        });
        sell_date.setOnClickListener(view -> {
            showDatePickerDialog();
        });

        // Only emptiness is checked here. Text such as "3+" left by the calculator is sent as
        // typed.
        save.setOnClickListener(view -> {
            //#1 参数校验并提交到服务器
            //如果重量为空，提示选择重量
            if (weight.getText().toString().isEmpty()) {
                Toast.makeText(this, "请输入正确的重量", Toast.LENGTH_SHORT).show();
                return;
            }
            // 1. 创建服务端需要的实体模型
            BatchSellModel batchSellModel = new BatchSellModel();

            // 设置售卖类型
            batchSellModel.setSellType(2);

            // Empty when no photo was uploaded.
            batchSellModel.setImgId(img_id);

            // 设置售卖时间
            batchSellModel.setSellDate(sell_date.getText().toString());

            // 设置备注
            batchSellModel.setRemark("赠送");


            batchSellModel.setMerged(isMerge);

            // 设置重量
            batchSellModel.setWeight(weight.getText().toString().isEmpty() ? "0" : weight.getText().toString());

            // Category and subcategory come from the first selected record only. get(0) needs at
            // least one record.
            batchSellModel.setCategory(currentSelectedRecords.get(0).getCategory());
            batchSellModel.setSubcategory(currentSelectedRecords.get(0).getSubcategory());

            // 设置受赠人
            batchSellModel.setSell_to(giftTo.getText().toString());

            //  选中的黄金数据
            List<String> collect_ids = new ArrayList<>();
            // Ids are collected in the order the records were passed in.
            if (currentSelectedRecords != null && !currentSelectedRecords.isEmpty()) {
                for (GoldInfoResponse goldInfoResponse : currentSelectedRecords) {
                    collect_ids.add(goldInfoResponse.getId());
                }
            }
            batchSellModel.setCollectIds(collect_ids);

            // 2. 调用后端批量售卖接口
            mPresenter.saveBatchSellInfo(batchSellModel);
        });
        // Lets the user hide or show the calculator grid. Selecting the weight field always shows
        // it again.
        iv_arrow_down.setOnClickListener(view -> {
            // 切换 GridLayout 的可见性
            gridLayout.setVisibility(gridLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        // 禁用系统键盘
        disableSystemKeyboard(weight);
        // 禁用粘贴功能
        disablePaste(weight);
        // 设置计算器按钮点击事件
        setupCalculator();

        // 添加触摸监听
        weight.setOnTouchListener((v, event) -> {
            // Returning false lets the EditText still handle the touch, so the caret moves to the
            // tapped position before the calculator inserts there.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(weight);
            }
            return false;
        });
        // Covers clicks that do not arrive through the touch listener, for example accessibility
        // clicks.
        weight.setOnClickListener(view -> {
            selectEditText(weight);
        });


    }


    // 禁止系统键盘
    private void disableSystemKeyboard(EditText editText) {
        // Focus no longer raises the soft keyboard, so the calculator grid is the only way to type
        // into the field.
        editText.setShowSoftInputOnFocus(false);
    }

    // 禁止粘贴功能
    private void disablePaste(EditText editText) {
        // Long-press and text selection are turned off. The action-mode callback returns false
        // from onCreateActionMode, which cancels the cut/copy/paste bar before it appears.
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

    // 设置计算器按钮点击事件
    private void setupCalculator() {
        // Walks only two levels, buttons directly in the grid or inside a LinearLayout row. A
        // button nested deeper gets no listener.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View view = gridLayout.getChildAt(i);
            if (view instanceof Button) {
                view.setOnClickListener(calcButtonClickListener);
            } else if (view instanceof LinearLayout) {
                LinearLayout rowLayout = (LinearLayout) view;
                for (int j = 0; j < rowLayout.getChildCount(); j++) {
                    View childView = rowLayout.getChildAt(j);
                    if (childView instanceof Button) {
                        childView.setOnClickListener(calcButtonClickListener);
                    }
                }
            }
        }
    }

    /**
     * Edits a copy of the field text at the caret, then writes it back. The button label decides
     * the action: clear, backspace, evaluate, or insert the label text.
     */
    private final View.OnClickListener calcButtonClickListener = v -> {
        if (v instanceof Button && currentEditText != null) {
            Button button = (Button) v;
            String buttonText = button.getText().toString();
            int cursorPos = currentEditText.getSelectionStart();
            StringBuilder builder = new StringBuilder(currentEditText.getText());

            switch (buttonText) {
                case "清空":
                    builder.setLength(0);
                    cursorPos = 0;
                    break;
                // Deletes the character before the caret. At position 0 nothing changes.
                case "⌫":
                    if (cursorPos > 0) {
                        builder.deleteCharAt(cursorPos - 1);
                        cursorPos--;
                    }
                    break;
                // "10÷4" gives 2.5 and shows "2.5", while "1.5×2" gives 3.0 and shows "3", because
                // the "#" pattern drops a zero fraction (up to 10 fraction digits are kept). Any
                // parse error, such as "5+" or "1.2.3", replaces the text with "0".
                case "=":
                    try {
                        double result = eval(builder.toString());
                        if (Double.isInfinite(result) || Double.isNaN(result)) {
                            throw new ArithmeticException("Invalid result");
                        }
                        builder.setLength(0);
                        DecimalFormat df = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
                        df.setMaximumFractionDigits(10);
                        builder.append(df.format(result));
                        cursorPos = builder.length();
                    } catch (Exception e) {
                        builder.setLength(0);
                        builder.append("0");
                        cursorPos = 1;
                    }
                    break;
                // Digits, operators and "." are inserted at the caret. Labels longer than one
                // character move the caret past the whole label.
                default:
                    builder.insert(cursorPos, buttonText);
                    cursorPos += buttonText.length();
                    break;
            }

            // setText resets the selection, so the caret is restored afterwards. Without this, the
            // next press would insert at the start.
            currentEditText.setText(builder.toString());
            currentEditText.setSelection(cursorPos);
        }
    };

    // 计算表达式
    private double eval(final String expression) {
        // Recursive-descent evaluator on doubles with + - * / and unary signs. It has no
        // parentheses; any other character throws. × and ÷ are mapped to the ASCII operators
        // first.
        final String finalExpr = expression.replace("×", "*").replace("÷", "/");
        return new Object() {
            // pos is the index of ch; ch becomes -1 once past the end, which no parse branch
            // accepts.
            int pos = -1, ch;

            void nextChar() {
                ch = (++pos < finalExpr.length()) ? finalExpr.charAt(pos) : -1;
            }

            // Skips spaces, then consumes the character only if it matches.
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
                // Anything left unconsumed, for example "2 3", is rejected instead of silently
                // ignored.
                if (pos < finalExpr.length()) throw new RuntimeException("Unexpected:" + (char) ch);
                return x;
            }

            // Lowest precedence, evaluated left to right: "8-3-2" gives 3, not 7.
            double parseExpression() {
                double x = parseTerm();
                while (true) {
                    if (eat('+')) x += parseTerm();
                    else if (eat('-')) x -= parseTerm();
                    else return x;
                }
            }

            // Binds tighter than + and -, so "2+3×4" gives 14.
            double parseTerm() {
                double x = parseFactor();
                while (true) {
                    if (eat('*')) x *= parseFactor();
                    else if (eat('/')) x /= parseFactor();
                    else return x;
                }
            }

            // Leading signs recurse, so "--5" is 5. A number is a run of digits and dots handed to
            // Double.parseDouble, which throws on "1.2.3". An empty expression reaches the else
            // branch and throws.
            double parseFactor() {
                if (eat('+')) return parseFactor();
                if (eat('-')) return -parseFactor();
                double x;
                int startPos = this.pos;
                if ((ch >= '0' && ch <= '9') || ch == '.') {
                    while ((ch >= '0' && ch <= '9') || ch == '.') nextChar();
                    x = Double.parseDouble(finalExpr.substring(startPos, this.pos));
                } else {
                    throw new RuntimeException("Unexpected:" + (char) ch);
                }
                return x;
            }
        }.parse();
    }

    @Override
    public void onUploadSuccess(String img_id) {
        // Enables save only after the id is stored, so a save never misses the just-uploaded
        // photo.
        this.img_id = img_id;
        save.setEnabled(true);
        save.setText("保存");
    }

    @Override
    public void onUploadFail(String message) {

        // The old img_id is kept, so a save now sends the previous upload's id, or empty if there
        // was none.
        save.setEnabled(true);
        save.setText("保存");
        Toast.makeText(this, "上传失败: " + message, Toast.LENGTH_SHORT).show();
    }

    private void openGallery() {
        // Any gallery app that handles an image pick; the result goes to pickImageLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        pickImageLauncher.launch(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    private void showDatePickerDialog() {

        // The chosen date goes only into sell_date, which save reads when it builds the model.
        new XPopup.Builder(this).asCustom(new CalendarSingleSelectPopup(this, date -> sell_date.setText(date), null, buyDate)).show();

    }

    @Override
    public void onAddGiftRecordSuccess() {
        // Notifies EventBus subscribers of the finished record. Then it opens GoldMarriedActivity
        // with sellType and finishes this screen so Back does not return to the form.
        EventBus.getDefault().post("gold_sell_success_event");
        Toast.makeText(this, "赠送成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, GoldMarriedActivity.class);
        intent.putExtra("sellType", sellType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAddGiftRecordFail(String errorMessage) {
        // 展示保存失败信息
        Toast.makeText(this, "保存失败: " + errorMessage, Toast.LENGTH_SHORT).show();
    }

    // 选择输入框
    private void selectEditText(EditText editText) {

        // Hides any open keyboard, shows the calculator, and makes this field the calculator's
        // target. Focus is requested last so the caret is visible for insertion.
        hideSystemKeyboard(editText);

        gridLayout.setVisibility(View.VISIBLE);

        currentEditText = editText;
        // 初始化 currentInput 为当前文本内容
        currentInput.setLength(0);
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            currentInput.append(editText.getText().toString());
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        editText.requestFocus();
    }

    // 隐藏系统键盘
    private void hideSystemKeyboard(EditText editText) {
        // Hides the keyboard for both the given field and the currently focused view, in case
        // focus sits elsewhere.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // 隐藏所有可能打开的键盘
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}

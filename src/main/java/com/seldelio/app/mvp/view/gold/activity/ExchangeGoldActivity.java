/*
 * Collects a precious-metal exchange for the records passed in through the intent. The user picks
 * a metal and purity, enters weight, cost and fee values, attaches a photo and a purchase date,
 * and then opens a preview screen with the assembled BatchSellModel. Numeric fields take input
 * only from an in-layout GridLayout keypad, whose "=" key runs a small expression parser; the
 * system keyboard and paste are turned off for them. Text watchers keep weight, zonggongfei and
 * kegongfei consistent, with isCalculating guarding against re-entry. The photo is compressed and
 * handed to the presenter, whose upload callbacks re-enable saving, and a RESULT_OK from the
 * preview screen is passed back and closes this screen.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.seldelio.app.mvp.contract.gold.ExchangeGoldContract;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.presenter.gold.ExchangeGoldPresenter;
import com.seldelio.app.mvp.view.gold.customview.CalendarSingleSelectPopup;
import com.seldelio.app.mvp.view.gold.customview.GoldDetailPopup;
import com.seldelio.app.utils.GoldUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

/**
 * 贵金属置换
 */
public class ExchangeGoldActivity extends BaseActivity<ExchangeGoldPresenter> implements ExchangeGoldContract.View,
        CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.purchase_date)
    TextView purchaseDate;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Maps each metal category label to its subcategory codes and display names. LinkedHashMap
     * keeps insertion order, and that order decides which of item_1..item_7 shows which
     * subcategory. It is filled once by initCategoryNames.
     */
    private final Map<String, LinkedHashMap<String, String>> categoryNames = new LinkedHashMap<>();

    @BindView(R.id.remain_weight)
    EditText remainWeight;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.cost)
    EditText cost;
    @BindView(R.id.qudao)
    EditText qudao;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.iv_preview)
    ImageView iv_preview;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    @BindView(R.id.zonggongfei)
    EditText zonggongfei;
    @BindView(R.id.kegongfei)
    EditText kegongfei;
    @BindView(R.id.youfei)
    EditText youfei;
    @BindView(R.id.fujiafei)
    EditText fujiafei;
    @BindView(R.id.fl_upload_photo)
    LinearLayout fl_upload_photo;
    @BindView(R.id.mingxi)
    TextView mingxi;
    @BindView(R.id.ll_gongfei)
    LinearLayout ll_gongfei;
    @BindView(R.id.ll_youfei)
    LinearLayout ll_youfei;
    @BindView(R.id.ll_fujiafei)
    LinearLayout ll_fujiafei;
    @BindView(R.id.ll_fujiafei1)
    LinearLayout ll_fujiafei1;
    @BindView(R.id.toolBar)
    CustomToolBar toolbar;
    private ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * Receives the value from onUploadSuccess and is sent unchanged as imgId. It stays empty when
     * no upload has succeeded.
     */
    private String img_id="";
    /**
     * Re-entry guard for calculateValues. EditText.setText fires text watchers synchronously, so
     * without this flag a computed value written back into a field would start another
     * calculation.
     */
    private boolean isCalculating = false;
    // 默认分类
    String category = "黄金";
    String subcategory = "AU999"; // 默认选中AU999

    @BindView(R.id.rl_chundu)
    RelativeLayout rlChundu;
    /**
     * Purity input, looked up by id rather than bound. It is shown only for the "Other"
     * subcategory and sent as the purity, with 99.9 used when it is empty.
     */
    private EditText chundu;
    /**
     * Set once the first keypad scroll has run, so later taps on weight, cost or purity don't
     * scroll again. Cleared by resetKeyboardState from onPause.
     */
    private boolean isKeyboardShown = false;
    private StringBuilder currentInput = new StringBuilder();
    /**
     * Save button label, restored whenever an image upload or its compression finishes with
     * success or failure.
     */
    private String saveTxt="置换";
    /**
     * Once weight has been derived from the two fees, later fee edits recompute weight instead of
     * kegongfei. No shown code sets it back to false.
     */
    private boolean weightCalculated = false; // 跟踪重量计算状态
    /**
     * Whether the fee detail rows are visible. It starts false, so the first setMingXiShow call
     * hides them.
     */
    private boolean isMingXiShow=false;
    // 用于跟踪滚动状态
    private boolean isMingXiScrolled = false;
    @BindView(R.id.mingxi_detail)
    TextView mingXiDetail;
    /**
     * Records passed in under "data". Their ids become collectIds, and the first record preselects
     * category and subcategory.
     */
    private List<GoldInfoResponse> currentSelectedRecords;
    /**
     * Field the keypad currently writes into. It is null until a numeric field is tapped, and
     * again after a reset in onPause.
     */
    private EditText currentEditText;
    @BindView(R.id.save)
    TextView save;



    /**
     * Each category lists exactly seven subcategories, one per item TextView, and ends with the
     * shared "Other" key that reveals the purity input. Keys are what gets stored as subcategory;
     * values are only shown as labels.
     */
    private void initCategoryNames() {
        LinkedHashMap<String, String> huangjin = new LinkedHashMap<>();
        huangjin.put("AU999", "千足金");
        huangjin.put("AU9999", "万足金");
        huangjin.put("AU750", "18K");
        huangjin.put("AU916", "22K");
        huangjin.put("AUETF", "黄金ETF");
        huangjin.put("AUPaper", "纸黄金");
        huangjin.put("Other", "其他纯度");
        categoryNames.put("黄金", huangjin);

        LinkedHashMap<String, String> baiyin = new LinkedHashMap<>();
        baiyin.put("AG99", "足银");
        baiyin.put("AG999", "千足银");
        baiyin.put("AG9999", "万足银");
        baiyin.put("AG925", "925银");
        baiyin.put("AGETF", "白银ETF");
        baiyin.put("AGPaper", "纸白银");
        baiyin.put("Other", "其他纯度");
        categoryNames.put("白银", baiyin);

        LinkedHashMap<String, String> bojin = new LinkedHashMap<>();
        bojin.put("PT950", "950铂");
        bojin.put("PT900", "900铂");
        bojin.put("PT99", "足铂");
        bojin.put("PT9995", "万足铂");
        bojin.put("PTETF", "铂金ETF");
        bojin.put("PTPaper", "纸铂金");
        bojin.put("Other", "其他纯度");
        categoryNames.put("铂金", bojin);

        LinkedHashMap<String, String> bajin = new LinkedHashMap<>();
        bajin.put("PD950", "950钯");
        bajin.put("PD900", "900钯");
        bajin.put("PD99", "足钯");
        bajin.put("PD9995", "万足钯");
        bajin.put("PDETF", "钯金ETF");
        bajin.put("PDPaper", "纸钯金");
        bajin.put("Other", "其他纯度");
        categoryNames.put("钯金", bajin);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reset runs only if the keypad scroll has happened. Afterwards the keypad target is
        // dropped, and the next tap on weight, cost or purity scrolls again.
        if (isKeyboardShown) {
            // 重置自定义键盘状态
            resetKeyboardState();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setMingXiShow();
        // The intent must carry a non-empty list under "data", because get(0) at the end of this
        // method reads its first record.
        currentSelectedRecords = getIntent().getParcelableArrayListExtra("data");
        initCategoryNames();
        String currentDay = GoldUtils.getCurrentDay();
        purchaseDate.setText(currentDay);
        // Shows the selected records in a bottom popup.
        mingXiDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoldDetailPopup goldDetailPopup = new GoldDetailPopup(ExchangeGoldActivity.this, currentSelectedRecords);
                goldDetailPopup.setTitle("黄金明细");
                new XPopup.Builder(ExchangeGoldActivity.this)
                        .popupAnimation(PopupAnimation.TranslateFromBottom) // 设置动画类型
                        .hasShadowBg(true) // 是否显示背景阴影
                        .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗
                        .asCustom(goldDetailPopup) // 设置自定义弹窗
                        .show(); // 显示弹窗
            }
        });
        // These views must be looked up before bindEvents and subcategoryDisplayDynamic run, since
        // both dereference them.
        huangjing = findViewById(R.id.huangjing);
        baiying = findViewById(R.id.baiying);
        bojing = findViewById(R.id.bojing);
        bajing = findViewById(R.id.bajing);

        item_1 = findViewById(R.id.item_1);
        item_2 = findViewById(R.id.item_2);
        item_3 = findViewById(R.id.item_3);
        item_4 = findViewById(R.id.item_4);
        item_5 = findViewById(R.id.item_5);
        item_6 = findViewById(R.id.item_6);
        item_7 = findViewById(R.id.item_7);
        chundu   = findViewById(R.id.chundu);
        toolbar.setTitle("置换");
        save.setText(saveTxt);
        // 初始化图片选择器
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The local preview and the compression start together. Save stays disabled
                    // with an uploading label until the presenter answers through onUploadSuccess
                    // or onUploadFail, or until compression fails.
                    if (result.getResultCode()== RESULT_OK&&result.getData()!=null){
                        Uri uri=result.getData().getData();
                        if (uri != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
                            iv_photo.setVisibility(View.GONE);
                            tv_upload.setVisibility(View.GONE);
                            save.setEnabled(false);
                            save.setText("图片上传中");
                            // 立即显示本地图片预览
                            Glide.with(ExchangeGoldActivity.this)
                                    .load(uri)
                                    .into(new CustomTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            iv_preview.setImageDrawable(resource);
                                            iv_preview.setVisibility(View.VISIBLE);
                                        }
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                            // 压缩图片
                            GoldUtils.compressUriImage(ExchangeGoldActivity.this, uri, new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }
                                @Override
                                public void onSuccess(int index, File file) {
                                    // The upload result comes back through onUploadSuccess or
                                    // onUploadFail, both of which re-enable save.
                                    mPresenter.uploadImage(file);
                                }

                                @Override
                                public void onError(int index, Throwable e) {
                                    // A compression failure restores the button while img_id stays
                                    // unchanged, so saving can still go ahead without this photo.
                                    save.setEnabled(true);
                                    save.setText(saveTxt);
                                }
                            });
                        }
                    }
                }
        );


        // Initialize replace preview launcher
        replacePreviewLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The preview was confirmed: pass RESULT_OK back to this screen's caller and
                    // close this screen as well.
                    if (result.getResultCode() == RESULT_OK) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
        );


        // 绑定所有事件
        bindEvents();
        // This first call draws subcategories for the default gold/AU999 pair. It is repeated at
        // the end of this method once the first record's values are known.
        subcategoryDisplayDynamic();
        // Watchers are attached before any keypad input can happen, so every keypad edit of these
        // fields goes through calculateValues.
        setupAutoCalculation();
        setupCalculator();
        // These eight fields accept input only from the in-layout keypad: focus opens no soft
        // keyboard, and long-press selection and paste are disabled.
        disableSystemKeyboard(weight);
        disableSystemKeyboard(remainWeight);
        disableSystemKeyboard(cost);
        disableSystemKeyboard(chundu);
        disableSystemKeyboard(zonggongfei);
        disableSystemKeyboard(kegongfei);
        disableSystemKeyboard(youfei);
        disableSystemKeyboard(fujiafei);
        disablePaste(weight);
        disablePaste(remainWeight);
        disablePaste(cost);
        disablePaste(chundu);
        disablePaste(zonggongfei);
        disablePaste(kegongfei);
        disablePaste(youfei);
        disablePaste(fujiafei);
        // 设置触摸监听（避免重复设置click监听器）
        weight.setOnTouchListener((v, event) -> {
            // Weight, remaining weight and cost consume every touch event, so the EditText never
            // handles the touch itself. Focus and the keypad come only from selectEditText on
            // ACTION_UP.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                selectEditText(weight);
            }
            return true; // 消费事件，不再传递
        });
        remainWeight.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                selectEditText(remainWeight);
            }
            return true;
        });
        cost.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                selectEditText(cost);
            }
            return true;
        });

        zonggongfei.setOnTouchListener((v, event) -> {
            // The fee fields react on ACTION_DOWN and return false, so the EditText still handles
            // the touch afterwards, for example to place the cursor.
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

        // 焦点变化监听，隐藏自定义键盘
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
            // Channel and remark use the system keyboard, so the keypad is hidden when either of
            // them takes focus.
            if (hasFocus) {
                gridLayout.setVisibility(View.GONE);
            }
        };
        qudao.setOnFocusChangeListener(focusListener);
        remark.setOnFocusChangeListener(focusListener);
        save.setOnClickListener(v -> {
            // Only weight is required. Save does not submit directly; saveGoldInfo opens the
            // preview screen instead.
            if (validateInput()) {
                saveGoldInfo();
            }
        });
        iv_arrow_down.setOnClickListener(v -> {
            // The arrow toggles the keypad without changing which field it writes to.
            gridLayout.setVisibility(gridLayout.getVisibility() == View.VISIBLE ?
                    View.GONE : View.VISIBLE);
        });
        chundu.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(chundu);
            }
            return false;
        });
        fl_upload_photo.setOnClickListener(v -> openGallery());
        purchaseDate.setOnClickListener(v -> showDatePickerDialog(purchaseDate));
        // mingxi 点击切换明细显示
        mingxi.setOnClickListener(v -> {
            // The 350-pixel scroll runs only the first time the details are opened, because
            // isMingXiScrolled is never reset.
            isMingXiShow = !isMingXiShow;
            setMingXiShow();
            // 如果要显示明细且之前没有滚动过，则执行滚动
            if (isMingXiShow && !isMingXiScrolled) {
                // 向下滚动以查看明细
                scrollView.post(() -> {
                    scrollView.smoothScrollBy(0, 350);
                    isMingXiScrolled = true;
                });
            }
        });
        // Preselect the metal and purity of the first record, then redraw the tabs. A later tab
        // click overrides these values.
        category = currentSelectedRecords.get(0).getCategory();
        subcategory = currentSelectedRecords.get(0).getSubcategory();
        updateCategoryBackground();
        subcategoryDisplayDynamic();
    }


    private void handleImageUpload(Uri imageUri) {
        try {
            iv_photo.setImageURI(imageUri);
            iv_preview.setVisibility(View.VISIBLE);
            tv_upload.setText("重新上传");
        } catch (Exception e) {
            Toast.makeText(this, "图片处理失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows or hides all four fee detail rows together according to isMingXiShow.
     */
    private void setMingXiShow(){
        if (isMingXiShow){
            ll_gongfei.setVisibility(View.VISIBLE);
            ll_youfei.setVisibility(View.VISIBLE);
            ll_fujiafei.setVisibility(View.VISIBLE);
            ll_fujiafei1.setVisibility(View.VISIBLE);
        }else {
            ll_gongfei.setVisibility(View.GONE);
            ll_youfei.setVisibility(View.GONE);
            ll_fujiafei.setVisibility(View.GONE);
            ll_fujiafei1.setVisibility(View.GONE);
        }
    }

    /**
     * The check trims first, so a weight made only of spaces counts as empty and blocks saving
     * with a toast; a fee left as an unfinished sum blocks it too.
     */
    private boolean validateInput() {
        boolean isWeightEmpty = TextUtils.isEmpty(weight.getText().toString().trim());
        if (isWeightEmpty) {
            Toast.makeText(this,"请输入重量",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!GoldUtils.isNumberOrEmpty(zonggongfei.getText().toString())
                || !GoldUtils.isNumberOrEmpty(youfei.getText().toString())
                || !GoldUtils.isNumberOrEmpty(fujiafei.getText().toString())) {
            Toast.makeText(this, "请输入正确的费用！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void saveGoldInfo() {
        // Field-to-model mapping: cost goes to additionalFee2, fujiafei to additionalFee,
        // zonggongfei to processingFee, youfei to expressFee and remainWeight to returnWeight.
        // kegongfei is not sent and only feeds the calculations. The other values are passed as
        // raw text, so empty fields become empty strings.
        BatchSellModel model = new BatchSellModel();
        model.setWeight(weight.getText().toString().isEmpty()?"0":weight.getText().toString());
        model.setAdditionalFee2(cost.getText().toString());
        model.setReturnWeight(remainWeight.getText().toString());
        model.setPurchaseChannel(qudao.getText().toString());
        model.setImgId(img_id);
        model.setPurchaseDate(purchaseDate.getText().toString());
        model.setRemark(remark.getText().toString());
        model.setCategory(category);
        model.setSubcategory(subcategory);
        model.setAdditionalFee(fujiafei.getText().toString());
        model.setProcessingFee(zonggongfei.getText().toString());
        model.setExpressFee(youfei.getText().toString());
        // chundu is read even while it is hidden, so a value typed under "Other" is still sent
        // after switching subcategory. Only empty text falls back to 99.9.
        model.setPure(!TextUtils.isEmpty(chundu.getText())?chundu.getText().toString():"99.9");
        List<String> ids = new ArrayList<>();
        // Every passed record's id is collected; an empty list is sent when no records are
        // present.
        if (currentSelectedRecords != null && !currentSelectedRecords.isEmpty()) {
            for (GoldInfoResponse goldInfoResponse : currentSelectedRecords) {
                ids.add(goldInfoResponse.getId());
            }
        }
        model.setCollectIds(ids);
        // Launch preview activity with the model data
        Intent intent = new Intent(this, GoldReplacePreviewActivity.class);
        intent.putExtra("data", model);
        // The outcome comes back through replacePreviewLauncher.
        replacePreviewLauncher.launch(intent);
    }

    // 隐藏系统键盘的方法
    private void hideSystemKeyboard(EditText editText) {
        // Hides the soft keyboard for both the target field and whichever view holds focus. This
        // covers a tap that moves from a system-keyboard field such as remark to a keypad field.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // 同时对当前焦点视图隐藏键盘
            View focusView = getCurrentFocus();
            if (focusView != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void resetKeyboardState() {

        // Forgets the keypad target and the input buffer, and allows the scroll in selectEditText
        // to run again.
        isKeyboardShown = false;
        currentEditText = null;
        currentInput.setLength(0); // 清空输入缓存

    }

    private void disableSystemKeyboard(EditText editText) {
        // Focus no longer opens the soft keyboard. The field can still take focus and show a
        // cursor for the keypad.
        editText.setShowSoftInputOnFocus(false);
    }


    private void disablePaste(EditText editText) {
        // With long click and text selection off, no selection action mode opens, so text cannot
        // be pasted in around the keypad.
        editText.setCustomSelectionActionModeCallback(null);
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
    }

    /**
     * The weight and cost watchers check isCalculating themselves, while the fee watchers rely on
     * the same check at the top of calculateValues. A cost change can only trigger the initial
     * weight derivation; no other branch acts on "cost".
     */
    private void setupAutoCalculation() {
        // 监听总重量输入
        weight.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                if (!isCalculating) calculateValues("weight");
            }
        });

        // 监听购买费用输入
        cost.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                if (!isCalculating) calculateValues("cost");
            }
        });

        // 监听总工费输入
        zonggongfei.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                calculateValues("zonggongfei");
            }
        });

        // 监听克工费输入
        kegongfei.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                calculateValues("kegongfei");
            }
        });

    }

    /**
     * Keeps weight, zonggongfei and kegongfei consistent, where sourceField names the field that
     * changed. Empty or unparsable text counts as 0, and every division is guarded by a positive
     * divisor.
     */
    private void calculateValues(String sourceField) {
        if (isCalculating) return;
        isCalculating = true;

        try {
            // 安全获取各个值
            double weight_value = parseDouble(weight.getText().toString());
            double zonggongfei_val = parseDouble(zonggongfei.getText().toString());
            double kegongfei_val = parseDouble(kegongfei.getText().toString());

            // 只有当总重量为空且克工费和总工费都有值且未计算过时，才自动计算总重量
            if (TextUtils.isEmpty(weight.getText().toString()) && zonggongfei_val > 0 && kegongfei_val > 0 && !weightCalculated) {
                weight_value = zonggongfei_val / kegongfei_val;
                setTextSafely(weight, String.format(Locale.US, "%.4f", weight_value));
                weightCalculated = true; // 标记重量已计算
            }

            // After that derivation, fee edits recompute weight (zonggongfei 120 with kegongfei 4
            // gives 30.0000) and weight edits recompute kegongfei.
            if (weightCalculated) {
                if (TextUtils.equals("zonggongfei", sourceField) || TextUtils.equals("kegongfei", sourceField)) {
                    // 用户修改总工费或克工费，自动更新重量
                    if (kegongfei_val > 0) {
                        double newWeight_val = zonggongfei_val / kegongfei_val;
                        setTextSafely(weight, String.format(Locale.US, "%.4f", newWeight_val));
                    }
                } else if (TextUtils.equals("weight", sourceField)) {
                    // 用户修改重量，自动更新克工费
                    if (weight_value > 0 && zonggongfei_val > 0) {
                        double newKegongfei_val = zonggongfei_val / weight_value;
                        setTextSafely(kegongfei, String.format(Locale.US, "%.4f", newKegongfei_val));
                    }
                }
                // 注意：不要在 cost 变化时修改任何字段的值，避免污染
            } else {
                // 重量未计算前的原有逻辑
                switch (sourceField) {
                    // Before any derivation, weight and zonggongfei edits drive kegongfei (weight
                    // 10, zonggongfei 50 gives 5.0000). A kegongfei edit drives zonggongfei
                    // instead (kegongfei 6, weight 10 gives 60.00, with two decimals).
                    case "weight":
                        if (weight_value > 0 && zonggongfei_val > 0) {
                            double newKegongfei_val = zonggongfei_val / weight_value;
                            setTextSafely(kegongfei, String.format(Locale.US, "%.4f", newKegongfei_val));
                        }
                        break;
                    case "zonggongfei":
                        if (weight_value > 0) {
                            double newKegongfei_val = zonggongfei_val / weight_value;
                            setTextSafely(kegongfei, String.format(Locale.US, "%.4f", newKegongfei_val));
                        }
                        break;
                    case "kegongfei":
                        if (weight_value > 0) {
                            double newZonggongfei_val = kegongfei_val * weight_value;
                            setTextSafely(zonggongfei, String.format(Locale.US, "%.2f", newZonggongfei_val));
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag is cleared after the catch, so the guard is released even when an exception was
        // thrown.
        isCalculating = false;
    }
    /**
     * Raises isCalculating around setText so the synchronous watcher callbacks return early. It
     * leaves the flag false afterwards.
     */
    private void setTextSafely(EditText editText, String text) {
        isCalculating = true;
        editText.setText(text);
        isCalculating = false;
    }

    /**
     * Null, empty or malformed text, such as "1.2.3", yields 0 instead of throwing.
     */
    private double parseDouble(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    /**
     * Shows the keypad and makes editText its target. The 150-pixel scroll is posted to run after
     * the current touch handling, applies only to weight, cost and purity, and happens once until
     * resetKeyboardState.
     */
    private void selectEditText(EditText editText) {
        hideSystemKeyboard(editText);
        gridLayout.setVisibility(View.VISIBLE);
        currentEditText = editText;

        // 避免重复触发滚动动画
        if (!isKeyboardShown && (editText == weight || editText == cost || editText == chundu)) {
            scrollView.post(() -> {
                scrollView.smoothScrollBy(0, 150);
                isKeyboardShown = true;
            });
        }

        // currentInput is refilled with the field's current text, while the keypad listener edits
        // the field's text directly.
        currentInput.setLength(0);
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            currentInput.append(editText.getText().toString());
        }
        // Focus and a visible cursor are needed because the keypad inserts at the selection start.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        editText.requestFocus();
    }

    /**
     * Binds the shared key listener to Buttons placed directly in gridLayout and one level down
     * inside LinearLayout rows. Deeper nesting is not searched.
     */
    private void setupCalculator() {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View child = gridLayout.getChildAt(i);
            if (child instanceof Button) {
                // 直接绑定 Button
                child.setOnClickListener(calcButtonClickListener);
            } else if (child instanceof LinearLayout) {
                // 遍历 LinearLayout 中的 Button
                LinearLayout linearLayout = (LinearLayout) child;
                for (int j = 0; j < linearLayout.getChildCount(); j++) {
                    View linearChild = linearLayout.getChildAt(j);
                    if (linearChild instanceof Button) {
                        linearChild.setOnClickListener(calcButtonClickListener);
                    }
                }
            }
        }
    }

    /**
     * Edits the target field at its cursor according to the key's label: "=" evaluates, "清空"
     * clears, "⌫" deletes before the cursor, and any other label is inserted. Keys do nothing
     * until a field is selected. Setting the text fires that field's watchers, so keypad edits
     * drive calculateValues.
     */
    private final View.OnClickListener calcButtonClickListener = v -> {
        if (v instanceof Button && currentEditText != null) {
            String buttonText = ((Button) v).getText().toString();
            int cursorPos = currentEditText.getSelectionStart();
            StringBuilder inputBuilder = new StringBuilder(currentEditText.getText());

            switch (buttonText) {
                case "=":
                    try {
                        double result = eval(inputBuilder.toString());
                        if (Double.isInfinite(result) || Double.isNaN(result)) {
                            throw new ArithmeticException("Invalid result");
                        }
                        inputBuilder.setLength(0);
                        // The "#" pattern drops a trailing .0 and keeps up to ten decimals:
                        // "2×3+4" becomes 10 and "5÷2" becomes 2.5. Any malformed expression
                        // replaces the text with 0.
                        DecimalFormat df = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.US));
                        df.setMaximumFractionDigits(10);
                        inputBuilder.append(df.format(result));
                        cursorPos = inputBuilder.length();
                    } catch (Exception e) {

                        inputBuilder.setLength(0);
                        inputBuilder.append("0");
                        cursorPos = 1;
                    }
                    break;

                case "清空":
                    inputBuilder.setLength(0);
                    cursorPos = 0;
                    break;

                case "⌫":
                    // Example: text 123 with the cursor at 2 becomes 13 with the cursor at 1. At
                    // position 0 nothing changes.
                    if (cursorPos > 0) {
                        inputBuilder.deleteCharAt(cursorPos - 1);
                        cursorPos--;
                    }
                    break;

                default:
                    // Inserts the label at the cursor and moves the cursor past it, so "5" typed
                    // into "12" with the cursor at 1 gives "152" with the cursor at 2.
                    inputBuilder.insert(cursorPos, buttonText);
                    cursorPos += buttonText.length();
                    break;
            }

            // 更新显示和光标位置
            currentEditText.setText(inputBuilder.toString());
            currentEditText.setSelection(cursorPos);
        }
    };

    /**
     * Recursive-descent evaluator for numbers, unary signs, + and -, and * and / (after × and ÷
     * are mapped to them), with * and / binding tighter. Parentheses are not supported. A leftover
     * or unexpected character throws RuntimeException, and a number such as "1.2.3" throws from
     * Double.parseDouble.
     */
    private double eval(String expression) {
        // 替换运算符为Java可识别的
        String finalStr = expression.replace("×", "*").replace("÷", "/");
        return new Object() {
            // pos starts at -1 so the first nextChar in parse loads index 0. ch becomes -1 past
            // the end.
            int pos = -1, ch;

            void nextChar() {
                ch = (++pos < finalStr.length()) ? finalStr.charAt(pos) : -1;
            }

            // Skips spaces before comparing, so "2 + 3" parses the same way as "2+3".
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
                // Anything left after a full expression fails here. For "3 4", the parse stops
                // after 3 with pos at 2 of 3, so it throws.
                if (pos < finalStr.length()) throw new RuntimeException("Unexpected:" + (char) ch);
                return x;
            }

            double parseExpression() {
                double x = parseTerm();
                // Loops to the left, so "10-2-3" evaluates as (10-2)-3 = 5.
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
                // Signs may repeat: "--2" gives 2 and "-+3" gives -3.
                if (eat('+')) return parseFactor();
                if (eat('-')) return -parseFactor();

                double x;
                int startPos = this.pos;
                // Reads a run of digits and dots and leaves their validity to Double.parseDouble.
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

    // 黄金
    private TextView huangjing;
    // 白银
    private TextView baiying;
    // 铂金
    private TextView bojing;
    // 钯金
    private TextView bajing;

    // 子分类标签
    private TextView item_1, item_2, item_3, item_4, item_5, item_6, item_7;

    /**
     * Opens GoldReplacePreviewActivity; registered in initEventAndData.
     */
    private ActivityResultLauncher<Intent> replacePreviewLauncher;


    /**
     * 动态显示当前分类下的子类别项，并设置选中状态
     */
    private void subcategoryDisplayDynamic() {
        // Fills item_1..item_7 in map order and tags each with its subcategory key so
        // selectSubcategory can read it back. It highlights the item equal to subcategory and
        // hides unused items. An unknown category returns before touching the views, and a
        // subcategory missing from the map leaves no item highlighted.
        LinkedHashMap<String, String> currentSubcategories = categoryNames.get(category);
        if (currentSubcategories == null) return;

        int index = 0;
        TextView[] allItems = new TextView[]{item_1, item_2, item_3, item_4, item_5, item_6, item_7};

        // 更新可见 TextView
        for (Map.Entry<String, String> entry : currentSubcategories.entrySet()) {
            if (index >= allItems.length) break; // 防止越界
            TextView item = allItems[index];
            item.setVisibility(View.VISIBLE);
            item.setText(entry.getValue()); // 显示名称
            item.setTag(entry.getKey());    // 保存字段名

            // 设置是否为选中状态
            if (entry.getKey().equals(subcategory)) {
                item.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                item.setTextColor(Color.parseColor("#9266E0"));
            } else {
                item.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
                item.setTextColor(Color.parseColor("#474A4D"));
            }

            index++;
        }

        // 隐藏剩余 TextViews
        for (int i = index; i < allItems.length; i++) {
            allItems[i].setVisibility(View.GONE);
        }

        // 根据 subcategory 判断是否显示/隐藏其他纯度输入区域
        if (subcategory.equals("Other")) {
            rlChundu.setVisibility(View.VISIBLE);
        } else {
            rlChundu.setVisibility(View.GONE);
        }
    }

    /**
     * 选中一个 item 并更新选中样式
     */
    private void selectSubcategory(TextView selectedItem) {
        // Stores the tag written by subcategoryDisplayDynamic, for example AU750 for the item
        // labeled 18K. Hidden items are skipped when restyling.
        subcategory = (String) selectedItem.getTag(); // 更新全局 subcategory（字段名）

        TextView[] allItems = new TextView[]{item_1, item_2, item_3, item_4, item_5, item_6, item_7};

        for (TextView item : allItems) {
            if (item.getVisibility() == View.VISIBLE) {
                if (item == selectedItem) {
                    item.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                    item.setTextColor(Color.parseColor("#9266E0"));
                } else {
                    item.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
                    item.setTextColor(Color.parseColor("#474A4D"));
                }
            }
        }

        // 根据 subcategory 控制是否显示 rl_chundu
        if (subcategory.equals("Other")) {
            rlChundu.setVisibility(View.VISIBLE);
        } else {
            rlChundu.setVisibility(View.GONE);
        }
    }

    /**
     *  绑定所有点击事件
     */
    private void bindEvents() {
        // 主分类点击事件
        View.OnClickListener categoryClickListener = v -> {
            // Switching metal resets subcategory to that metal's first map entry, so the redrawn
            // list opens with its first item selected.
            TextView selectedCategory = (TextView) v;
            if (selectedCategory == huangjing) {
                category = "黄金";
                subcategory = "AU999";
            } else if (selectedCategory == baiying) {
                category = "白银";
                subcategory = "AG99";
            } else if (selectedCategory == bojing) {
                category = "铂金";
                subcategory = "PT950";
            } else if (selectedCategory == bajing) {
                category = "钯金";
                subcategory = "PD950";
            }

            // Tabs are restyled first, then the subcategory items are rebuilt for the new
            // category.
            updateCategoryBackground();

            subcategoryDisplayDynamic(); // 动态显示当前分类下的 item，并设置默认选中
        };

        huangjing.setOnClickListener(categoryClickListener);
        baiying.setOnClickListener(categoryClickListener);
        bojing.setOnClickListener(categoryClickListener);
        bajing.setOnClickListener(categoryClickListener);

        // 子分类点击事件
        View.OnClickListener subcategoryClickListener = v -> {
            TextView clickedItem = (TextView) v;
            selectSubcategory(clickedItem);
        };

        item_1.setOnClickListener(subcategoryClickListener);
        item_2.setOnClickListener(subcategoryClickListener);
        item_3.setOnClickListener(subcategoryClickListener);
        item_4.setOnClickListener(subcategoryClickListener);
        item_5.setOnClickListener(subcategoryClickListener);
        item_6.setOnClickListener(subcategoryClickListener);
        item_7.setOnClickListener(subcategoryClickListener);
    }

    // 更新黄金、白银、铂金、钯金背景
    private void updateCategoryBackground() {
        // 重置所有背景为未选中样式
        huangjing.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        // All four tabs are reset first, so exactly one is highlighted for a known category and
        // none for any other value.
        baiying.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        bojing.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        bajing.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        huangjing.setTextColor(Color.parseColor("#474A4D"));
        baiying.setTextColor(Color.parseColor("#474A4D"));
        bojing.setTextColor(Color.parseColor("#474A4D"));
        bajing.setTextColor(Color.parseColor("#474A4D"));
        // 根据当前选中 category 设置对应 View 样式
        switch (category) {
            case "黄金":
                huangjing.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                huangjing.setTextColor(Color.parseColor("#9266E0"));
                break;
            case "白银":
                baiying.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                baiying.setTextColor(Color.parseColor("#9266E0"));
                break;
            case "铂金":
                bojing.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                bojing.setTextColor(Color.parseColor("#9266E0"));
                break;
            case "钯金":
                bajing.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                bajing.setTextColor(Color.parseColor("#9266E0"));
                break;
        }
    }

    @Override
    public void onUploadSuccess(String imgId) {
        // The value passed in becomes img_id, which saveGoldInfo sends as imgId.
        img_id = imgId;
        save.setEnabled(true);
        save.setText(saveTxt);

    }

    @Override
    public void onUploadFail(String message) {
        // img_id keeps its previous value, which is empty if no earlier upload succeeded.
        save.setEnabled(true);
        save.setText(saveTxt);
        Toast.makeText(ExchangeGoldActivity.this,"上传失败 "+message,Toast.LENGTH_SHORT).show();
    }

    // 打开相册
    private void openGallery() {
        // Lets the user choose any image; the result is handled by pickImageLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        pickImageLauncher.launch(intent);
    }

    // 抽象 TextWatcher 实现，减少样板代码
    abstract class SimpleTextWatcher implements TextWatcher {
        /**
         * The before-change and on-change callbacks do nothing, so subclasses implement only
         * afterTextChanged.
         */
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_gold;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    private void showDatePickerDialog(TextView view){
        // Opens the calendar popup preselected with the field's current text and writes the chosen
        // date into purchaseDate.
        new XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(new CalendarSingleSelectPopup(this, date -> {
                    purchaseDate.setText(date);
                },view.getText().toString()))
                .show();
    }

    @Override
    public void onExchangeGoldSuccess() {
        // Closes with RESULT_OK, the same outcome as a confirmed preview.
        Toast.makeText(this, "置换成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onExchangeGoldFail(String message) {
        // Restores the save button so the user can try again.
        save.setEnabled(true);
        save.setText(saveTxt);
        Toast.makeText(this, "置换失败: " + message, Toast.LENGTH_SHORT).show();
    }

}

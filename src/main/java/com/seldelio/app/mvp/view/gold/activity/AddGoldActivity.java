/*
 * Runs a form for recording a precious-metal holding: category and subcategory choices fill a
 * purity field, numeric fields are typed on an in-page calculator keypad instead of the system
 * keyboard, and an optional photo is compressed and uploaded before saving. initEventAndData wires
 * every view and, when the intent carries "gold_info", prefills the form from it. Weight, total
 * processing fee and per-gram fee recompute each other through text watchers guarded by
 * isCalculating. On save the inputs are validated, copied into the shared goldInfo object and
 * passed to the presenter, whose callbacks re-enable the save button, show a toast or finish with
 * RESULT_OK.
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
import com.seldelio.app.mvp.contract.gold.GoldAddContract;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.presenter.gold.GoldAddPresenter;
import com.seldelio.app.mvp.view.gold.customview.CalendarSingleSelectPopup;
import com.seldelio.app.utils.GoldUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

/**
 * Serves as the presenter's view: onUploadSuccess and onUploadFail report the photo upload,
 * onAddGoldSuccess and onAddGoldFail report the save.
 */
public class AddGoldActivity extends BaseActivity<GoldAddPresenter> implements GoldAddContract.View, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.ll_gridLayout)
    LinearLayout ll_gridLayout;
    @BindView(R.id.weight)
    EditText weight;  // 重量
    @BindView(R.id.cost)
    EditText cost;    // 总成本
    /**
     * chundu, the four category TextViews and item_1 to item_7 are looked up with findViewById in
     * initEventAndData rather than bound, so they stay null until that method runs.
     */
    private EditText chundu;  // 纯度
    private TextView huangjing, baiying, bajing, bojing;
    private TextView item_1, item_2, item_3, item_4, item_5, item_6, item_7;
    @BindView(R.id.qudao)
    EditText qudao;   // 购买渠道
    @BindView(R.id.purchase_date)
    TextView purchaseDate;  // 购买日期
    @BindView(R.id.remark)
    EditText remark;  // 备注

    @BindView(R.id.ll_gongfei)
    LinearLayout ll_gongfei;
    @BindView(R.id.ll_youfei)
    LinearLayout ll_youfei;
    @BindView(R.id.ll_fujiafei)
    LinearLayout ll_fujiafei;
    @BindView(R.id.ll_fujiafei1)
    LinearLayout ll_fujiafei1;
    //工费
    @BindView(R.id.zonggongfei)
    EditText zonggongfei;
    /**
     * Per-gram processing fee, kept in step with zonggongfei and weight by calculateValues.
     */
    @BindView(R.id.kegongfei)
    EditText kegongfei;
    //邮费
    @BindView(R.id.youfei)
    EditText youfei;
    //附加费
    @BindView(R.id.fujiafei)
    EditText fujiafei;
    // 控制明细显示/隐藏的标识
    private boolean isMingXiShow = false;
    /**
     * One-shot flag: the first keypad or keyboard-driven scroll sets it and later focus changes
     * skip scrolling; resetKeyboardState clears it on every onResume.
     */
    private boolean isKeyboardShown = false;
    /**
     * Same one-shot role for the scroll done when the mingxi toggle expands the fee rows.
     */
    private boolean isMingXiScrolled = false;

    // 图片上传部分
    @BindView(R.id.fl_upload_photo)
    LinearLayout fl_upload_photo;  // 上传按钮布局
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;  // 箭头
    @BindView(R.id.iv_preview)
    ImageView iv_preview;

    /**
     * Registered in initEventAndData; openGallery launches it, so the upload box only works after
     * that registration.
     */
    private ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * Maps a category label to an ordered map of subcategory code to display label; insertion
     * order decides which of item_1 to item_7 shows each entry.
     */
    private final Map<String, LinkedHashMap<String, String>> categoryNames = new LinkedHashMap<String, LinkedHashMap<String, String>>();
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.toolBar)
    CustomToolBar toolbar;
    @BindView(R.id.mingxi)
    TextView mingxi;
    /**
     * Calculator keypad; its Button children, placed directly or one LinearLayout deep, are wired
     * by setupCalculator.
     */
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    String accountId;
    /**
     * Target of the calculator keypad; null until a numeric field is touched, and the keypad
     * listener ignores presses while it is null.
     */
    private EditText currentEditText;
    private StringBuilder currentInput = new StringBuilder();
    /**
     * Save button text; the intent extra "saveText" can replace it, and it is restored whenever an
     * upload finishes or fails.
     */
    private String saveTxt = "新建保存";

    /**
     * Every category gets exactly seven entries, matching the seven item TextViews, with "Other"
     * last; an eighth entry would be dropped by subcategoryDisplayDynamic. The "Other" key is what
     * selectSubcategory checks to unlock free purity input.
     */
    private void initCategoryNames() {

        LinkedHashMap<String, String> goldMap = new LinkedHashMap<>();
        goldMap.put("AU999", "千足金");
        goldMap.put("AU9999", "万足金");
        goldMap.put("AU750", "18K");
        goldMap.put("AU916", "22K");
        goldMap.put("AUETF", "黄金ETF");
        goldMap.put("AUPaper", "纸黄金");
        goldMap.put("Other", "其他纯度");
        categoryNames.put("黄金", goldMap);

        LinkedHashMap<String, String> silverMap = new LinkedHashMap<>();
        silverMap.put("AG99", "足银");
        silverMap.put("AG999", "千足银");
        silverMap.put("AG9999", "万足银");
        silverMap.put("AG925", "925银");
        silverMap.put("AGETF", "白银ETF");
        silverMap.put("AGPaper", "纸白银");
        silverMap.put("Other", "其他纯度");
        categoryNames.put("白银", silverMap);


        LinkedHashMap<String, String> platinumMap = new LinkedHashMap<>();
        platinumMap.put("PT950", "950铂");
        platinumMap.put("PT900", "900铂");
        platinumMap.put("PT99", "足铂");
        platinumMap.put("PT9995", "万足铂");
        platinumMap.put("PTETF", "铂金ETF");
        platinumMap.put("PTPaper", "纸铂金");
        platinumMap.put("Other", "其他纯度");
        categoryNames.put("铂金", platinumMap);

        LinkedHashMap<String, String> palladiumMap = new LinkedHashMap<>();
        palladiumMap.put("PD950", "950钯");
        palladiumMap.put("PD900", "900钯");
        palladiumMap.put("PD99", "足钯");
        palladiumMap.put("PD9995", "万足钯");
        palladiumMap.put("PDETF", "钯金ETF");
        palladiumMap.put("PDPaper", "纸钯金");
        palladiumMap.put("Other", "其他纯度");
        categoryNames.put("钯金", palladiumMap);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        // Lets the custom toolbar apply the same immersive handling after the base class has done
        // its part.
        toolbar.dealImmerse();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the one-shot scroll flags so returning to the page allows the automatic scrolls
        // once more.
        resetKeyboardState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面暂停时隐藏计算器键盘
        if (gridLayout != null) {
            gridLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_add;
    }

    @Override
    protected void initEventAndData() {


        // Applies the initial collapsed state of the fee rows, since isMingXiShow starts false.
        setMingXiShow();
        initCategoryNames();

        // These lookups must run before bindEvents and subcategoryDisplayDynamic, which
        // dereference every one of these views.
        item_1 = findViewById(R.id.item_1);
        item_2 = findViewById(R.id.item_2);
        item_3 = findViewById(R.id.item_3);
        item_4 = findViewById(R.id.item_4);
        item_5 = findViewById(R.id.item_5);
        item_6 = findViewById(R.id.item_6);
        item_7 = findViewById(R.id.item_7);
        chundu = findViewById(R.id.chundu);

        huangjing = findViewById(R.id.huangjing);
        baiying = findViewById(R.id.baiying);
        bojing = findViewById(R.id.bojing);
        bajing = findViewById(R.id.bajing);

        bindEvents();
        updateCategoryBackground();
        // updateCategoryBackground has just run with the field default; category is set to the
        // same value so subcategoryDisplayDynamic fills the gold items and selects AU999, which
        // also writes 99.9 into chundu.
        category = "黄金";
        subcategoryDisplayDynamic();


        // Defaults the purchase date to today; a passed record overwrites it below.
        String day = GoldUtils.getCurrentDay();
        purchaseDate.setText(day);
        // 获取传递的参数
        GoldInfoResponse goldInfoResponse = getIntent().getParcelableExtra("gold_info");

        // The optional "title" and "saveText" extras let the caller relabel the toolbar and the
        // save button.
        if(getIntent().getStringExtra("title") != null) {
            toolbar.setTitle(getIntent().getStringExtra("title"));
        }

        if(getIntent().getStringExtra("saveText") != null) {
            saveTxt = getIntent().getStringExtra("saveText");
        }

        save.setText(saveTxt);

        // 处理传递的数据
        if (goldInfoResponse != null) {
            // If the record's subcategory code is not in the category's map,
            // subcategoryDisplayDynamic falls back to selecting item_1 and overwrites subcategory
            // with that code.
            category = goldInfoResponse.getCategory();
            subcategory = goldInfoResponse.getSubcategory();
            updateCategoryBackground();
            subcategoryDisplayDynamic();
            // These fields are filled before setupAutoCalculation attaches its text watchers, so
            // the setText calls do not trigger calculateValues. chundu is set last on purpose:
            // selectSubcategory has just written a preset purity, or cleared it for "Other", and
            // the stored value must win.
            cost.setText(goldInfoResponse.getCurrent_cost());
            weight.setText(goldInfoResponse.getRemaining_weight());
            qudao.setText(goldInfoResponse.getPurchase_channel());
            purchaseDate.setText(goldInfoResponse.getPurchase_date());
            remark.setText(goldInfoResponse.getRemark());
            chundu.setText(goldInfoResponse.getPure());
            //工费
            if(goldInfoResponse.getProcessing_fee() != null) {

                // A stored fee of "0" is left blank; save sends blank fee fields as "0", so the
                // round trip shows the same empty field.
                if(!TextUtils.equals(goldInfoResponse.getProcessing_fee(),"0")) {
                    zonggongfei.setText(goldInfoResponse.getProcessing_fee());
                }

                // Because the watchers are not attached yet, the per-gram fee is derived here by
                // hand: total fee 30 over remaining weight 10 gives "3.0000".
                double weightValue = parseDouble(weight.getText().toString());
                double zonggongfeiValue = parseDouble(zonggongfei.getText().toString());
                if (weightValue > 0) {
                    double dangongfei = zonggongfeiValue / weightValue;
                    kegongfei.setText(String.format(Locale.US, "%.4f", dangongfei));
                }
            }
            //邮费
            if(goldInfoResponse.getExpress_fee() != null) {
                if(!TextUtils.equals(goldInfoResponse.getExpress_fee(),"0")) {
                    youfei.setText(goldInfoResponse.getExpress_fee());
                }

            }
            //附加费
            if(goldInfoResponse.getAdditional_fee() != null) {
                if(!TextUtils.equals(goldInfoResponse.getAdditional_fee(),"0")) {
                    fujiafei.setText(goldInfoResponse.getAdditional_fee());
                }
            }
            //图片
            if(goldInfoResponse.getImg_id() != null) {
                // Only an id that is neither "0" nor empty shows a preview; iv_photo and tv_upload
                // are hidden so the preview fills the upload box.
                if (!TextUtils.equals(goldInfoResponse.getImg_id(),"0") && !goldInfoResponse.getImg_id().isEmpty()) {
                    goldInfo.setImg_id(goldInfoResponse.getImg_id());
                    iv_photo.setVisibility(View.GONE);
                    tv_upload.setVisibility(View.GONE);
                    iv_preview.setVisibility(View.VISIBLE);
                    String imageUrl = com.seldelio.app.data.network.HostSetting.url("https://f0.giaimg.com/node/images/") +goldInfo.getImg_id();
                    Glide.with(this)
                            .load(imageUrl)
                            .into(iv_preview);
                }
            }

            // Copies the record id into goldInfo and its image id into img_id, so a later save
            // carries both unless a new upload replaces img_id.
            goldInfo.setId(goldInfoResponse.getId());
            img_id = goldInfoResponse.getImg_id();

        }

        // The account id is read through SPUtils under "accountId" and set on goldInfo once,
        // before any save.
        accountId = SPUtils.getInstance().getString("accountId");
        goldInfo.setAccount_id(accountId);

        // 注册图片选择器
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick or a missing result intent does nothing and leaves the current
            // image in place.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                iv_photo.setVisibility(View.GONE);
                tv_upload.setVisibility(View.GONE);
                Uri imageUri = result.getData().getData();
                // Save stays disabled from here until compression fails or the presenter reports
                // upload success or failure, so the form cannot be saved while the upload is
                // pending.
                save.setEnabled(false);
                save.setText("图片上传中");
                Glide.with(this)
                        .load(imageUri)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Only shows the local preview; the upload itself goes through the
                                // compression callback below.
                                iv_preview.setImageDrawable(resource);
                                iv_preview.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

                // The compressed file is handed to mPresenter.uploadImage; the returned id arrives
                // in onUploadSuccess, which stores it in img_id for the next save.
                GoldUtils.compressUriImage(this, imageUri, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // 上传压缩后的文件
                        mPresenter.uploadImage(file);
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        save.setEnabled(true);
                        save.setText(saveTxt);
                        Toast.makeText(AddGoldActivity.this, "图片处理失败，请重新选择", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        fl_upload_photo.setOnClickListener(v -> openGallery());

        purchaseDate.setOnClickListener(v -> {
            // 处理选择购买日期
            showDatePickerDialog(purchaseDate);
        });

        // 保存按钮点击事件
        save.setOnClickListener(v -> {

            // 1) 为空判断
            if (cost.getText().toString().isEmpty()) {
                // Emptiness is checked on the raw text; the trimmed values below are what the
                // format and range checks use.
                Toast.makeText(this, "请输入正确的总成本！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (weight.getText().toString().isEmpty()) {
                Toast.makeText(this, "请输入正确的重量！", Toast.LENGTH_SHORT).show();
                return;
            }

            // 2) 拿到用户输入
            String costStr = cost.getText().toString().trim();
            String weightStr = weight.getText().toString().trim();
            String purityStr = chundu.getText().toString().trim();

            // 3) 格式校验（整数位、小数位）
            if (!GoldUtils.isValidNumber(costStr, 12, 2)) {
                // Every isValidNumber check runs before any Double.parseDouble below; the digit
                // limits are 12 and 2 for cost, 9 and 4 for weight, 3 and 2 for purity.
                Toast.makeText(this, "输入格式不正确，请检查小数位和整数位", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!GoldUtils.isValidNumber(weightStr, 9, 4)) {
                Toast.makeText(this, "输入格式不正确，请检查小数位和整数位", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!GoldUtils.isValidNumber(purityStr, 3, 2)) {
                Toast.makeText(this, "请输入正确的纯度格式", Toast.LENGTH_SHORT).show();
                return;
            }

            // 4) 转成数值进行范围校验
            double totalCost = Double.parseDouble(costStr);
            double weightValue = Double.parseDouble(weightStr);
            double purityValue = Double.parseDouble(purityStr);

            // (1) 纯度范围检查
            if (purityValue < 0.01 || purityValue > 100) {
                // Purity is a percentage: 99.9 passes, while 0 or 100.5 are rejected.
                Toast.makeText(this, "纯度必须在 0.01~100.00 之间", Toast.LENGTH_SHORT).show();
                return;
            }

            // (2) 克重范围检查
            if (weightValue < 0.0001 || weightValue > 9_999_999_999.999_9) {
                Toast.makeText(this, "克重必须在 0.0001~9999999999.9999 之间", Toast.LENGTH_SHORT).show();
                return;
            }

            // (3) 成本范围检查
            if (totalCost < 0.01 || totalCost > 1_000_000_000_000.01) {
                Toast.makeText(this, "成本必须在 0.01~1000000000000.01 之间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!GoldUtils.isNumberOrEmpty(zonggongfei.getText().toString())
                    || !GoldUtils.isNumberOrEmpty(youfei.getText().toString())
                    || !GoldUtils.isNumberOrEmpty(fujiafei.getText().toString())) {
                Toast.makeText(this, "请输入正确的费用！", Toast.LENGTH_SHORT).show();
                return;
            }

            // ==============================
            // 通过校验后，再填充到 goldInfo
            // ==============================
            goldInfo.setCategory(category);
            // goldInfo is one instance kept for the activity's life, so id and account id set
            // earlier survive a failed save, and each save overwrites the fields below.
            goldInfo.setSubcategory(subcategory);
            goldInfo.setTotal_price(cost.getText().toString());
            goldInfo.setWeight(weight.getText().toString());
            goldInfo.setPurchase_channel(qudao.getText().toString());
            goldInfo.setPurchase_date(purchaseDate.getText().toString());
            goldInfo.setRemark(remark.getText().toString());
            goldInfo.setPure(chundu.getText().toString());
            goldInfo.setImg_id(img_id);
            goldInfo.setFx_version("1");

            // 其余费用
            if (zonggongfei.getText().toString().isEmpty()) {
                // Blank optional fees are sent as "0"; the prefill code hides "0" again when the
                // record is reopened.
                goldInfo.setProcessing_fee("0");
            } else {
                goldInfo.setProcessing_fee(zonggongfei.getText().toString());
            }

            if (youfei.getText().toString().isEmpty()) {
                goldInfo.setExpress_fee("0");
            } else {
                goldInfo.setExpress_fee(youfei.getText().toString());
            }

            if (fujiafei.getText().toString().isEmpty()) {
                goldInfo.setAdditional_fee("0");
            } else {
                goldInfo.setAdditional_fee(fujiafei.getText().toString());
            }

            // 最后: 调用 presenter 去保存
            mPresenter.saveGoldInfo(goldInfo);
        });

        // 箭头切换显示/隐藏
        iv_arrow_down.setOnClickListener(v -> {
            // The arrow only shows or hides the keypad; currentEditText is unchanged, so typing
            // resumes in the last touched field.
            if (gridLayout.getVisibility() == View.VISIBLE) {
                gridLayout.setVisibility(View.GONE);
            } else {
                gridLayout.setVisibility(View.VISIBLE);
            }
        });



        // Flips the fee rows between shown and hidden; the scroll only accompanies an expand, and
        // only once per resume.
        mingxi.setOnClickListener(v -> {
            isMingXiShow = !isMingXiShow;
            setMingXiShow();
            // 仅当明细展开且未滚动过时执行滚动
            if (isMingXiShow && !isMingXiScrolled) {
                // post defers the scroll until after layout, so the rows just made visible have
                // height to scroll to.
                scrollView.post(() -> {
                    scrollView.smoothScrollBy(0, 250); // 滚动多一点距离
                    isMingXiScrolled = true; // 标记已滚动
                });
            }
        });


        // Returning false leaves the touch to the EditText, so it still places the cursor and
        // takes focus; ACTION_DOWN alone switches the keypad target to this field.
        weight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectEditText(weight);
                }
                return false;
            }
        });
        cost.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectEditText(cost);
                }
                return false;
            }
        });
        chundu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectEditText(chundu);
                }
                return false;
            }
        });
        zonggongfei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectEditText(zonggongfei);
                }
                return false;
            }
        });
        kegongfei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectEditText(kegongfei);
                }
                return false;
            }
        });
        youfei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectEditText(youfei);
                }
                return false;
            }
        });
        fujiafei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectEditText(fujiafei);
                }
                return false;
            }
        });

        // Used only by qudao and remark, the two text fields that keep the system keyboard:
        // gaining focus hides the calculator keypad and does the one-shot scroll.
        final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    gridLayout.setVisibility(View.GONE);

                    // 添加条件判断，确保只滚动一次
                    if (!isKeyboardShown) {
                        scrollView.post(() -> {
                            scrollView.smoothScrollBy(0, 200);
                            isKeyboardShown = true; // 标记已滚动
                        });
                    }
                }
            }
        };


        // 计算器按键
        setupCalculator();
        // 克重与工费联动计算
        setupAutoCalculation();

        // Numeric fields keep focus and cursor but never open the soft keyboard, so only the
        // keypad types into them.
        disableSystemKeyboard(weight);
        disableSystemKeyboard(cost);
        disableSystemKeyboard(chundu);
        disableSystemKeyboard(zonggongfei);
        disableSystemKeyboard(kegongfei);
        disableSystemKeyboard(youfei);
        disableSystemKeyboard(fujiafei);

        // Blocks long-press and selection menus on numeric fields so text enters only through the
        // keypad.
        disablePaste(weight);
        disablePaste(cost);
        disablePaste(chundu);
        disablePaste(zonggongfei);
        disablePaste(kegongfei);
        disablePaste(youfei);
        disablePaste(fujiafei);

        // qudao and remark get no touch listener, so they keep the system keyboard.
        qudao.setOnFocusChangeListener(onFocusChangeListener);
        remark.setOnFocusChangeListener(onFocusChangeListener);
    }

    // 隐藏系统键盘的方法
    private void hideSystemKeyboard(EditText editText) {
        // Hides the soft keyboard for the given field and also for whichever view currently holds
        // focus, covering focus still left on qudao or remark.
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(
                    editText.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
            );
            // 确保整个Activity的输入法隐藏
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(
                        currentFocus.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS
                );
            }
        }
    }

    /**
     * The only place these flags return to false after their initial value.
     */
    private void resetKeyboardState() {
        isKeyboardShown = false;
        isMingXiScrolled = false;
    }

    // 获取焦点时不弹出系统键盘
    private void disableSystemKeyboard(EditText editText) {

        // setShowSoftInputOnFocus(false) stops the input method from opening while focus and
        // cursor still work.
        editText.setShowSoftInputOnFocus(false);
    }

    // 禁用粘贴和上下文菜单
    private void disablePaste(EditText editText) {
        // 禁止复制粘贴
        editText.setLongClickable(false);
        // Returning false from onCreateActionMode stops the selection action mode, so no cut, copy
        // or paste bar appears.
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
            public boolean onCreateActionMode(ActionMode mode, Menu menu) { return false; }
            public void onDestroyActionMode(ActionMode mode) {}
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
        });
    }

    /**
     * Each watcher passes the name of the field it watches, so calculateValues knows which value
     * the user changed.
     */
    private void setupAutoCalculation() {
        // 监听 weight、zonggongfei 和 kegongfei 的输入变化
        weight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                calculateValues("weight");
            }
        });

        zonggongfei.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                calculateValues("zonggongfei");
            }
        });

        kegongfei.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                calculateValues("kegongfei");
            }
        });
    }
    /**
     * Re-entrancy guard: setTextSafely inside calculateValues fires these same watchers, and while
     * this is true the nested calls return at once, so one edit updates the other fields a single
     * time without looping.
     */
    private boolean isCalculating = false;
    // 核心计算逻辑
    private void calculateValues(String editedField) {

        // 防止循环触发
        if (isCalculating) return;
        isCalculating = true;
        try {

            // 获取当前输入值
            double weightValue = parseDouble(weight.getText().toString());
            double zonggongfeiValue = parseDouble(zonggongfei.getText().toString());
            double kegongfeiValue = parseDouble(kegongfei.getText().toString());

            // 克重为空且工费已填写时
            if (TextUtils.isEmpty(weight.getText().toString()) && zonggongfeiValue > 0 && kegongfeiValue > 0
                    && !weightCalculated ) {
                // 反向计算克重
                weightValue = zonggongfeiValue / kegongfeiValue;
                // Reverse case, tried only while weightCalculated is false: blank weight with
                // total fee 50 and per-gram fee 5 gives weight "10.0000", and weightCalculated
                // then stays true.
                setTextSafely(weight, String.format(Locale.US, "%.4f", weightValue));
                weightCalculated = true;
            }

            // 分情况处理计算逻辑
            if (weightCalculated) {
                // 克重已锁定后的计算规则
                if (TextUtils.equals("zonggongfei", editedField) || TextUtils.equals("kegongfei", editedField)) {
                    // 修改总工费/单位克工费时，根据单位克工费计算克重
                    if (kegongfeiValue > 0) {
                        // Once weight was derived, editing either fee recomputes weight: total 60
                        // with per-gram 5 sets weight to "12.0000"; a per-gram fee of 0 leaves
                        // weight alone.
                        double calculatedWeight = zonggongfeiValue / kegongfeiValue;
                        setTextSafely(weight, String.format(Locale.US, "%.4f", calculatedWeight));
                    }
                } else if (TextUtils.equals("weight", editedField) && weightValue > 0 && zonggongfeiValue > 0) {
                    // 克重变化时仅修改单位克工费
                    double newUnitWorkFee = zonggongfeiValue / weightValue;
                    // Editing weight in this mode rewrites only the per-gram fee: total 60 over
                    // weight 15 gives "4.0000".
                    setTextSafely(kegongfei, String.format(Locale.US, "%.4f", newUnitWorkFee));
                }
            } else {
                // 原始正向计算逻辑
                switch (editedField) {
                    // Forward mode, weight edited: needs weight and total fee both above zero;
                    // weight 10 and total 50 give per-gram "5.0000".
                    case "weight":
                        if (weightValue > 0 && zonggongfeiValue > 0) {
                            double newUnitWorkFee = zonggongfeiValue / weightValue;
                            setTextSafely(kegongfei, String.format(Locale.US, "%.4f", newUnitWorkFee));
                        }
                        break;
                    // Total fee edited: the per-gram fee is recomputed whenever weight is
                    // positive, so clearing the total writes "0.0000".
                    case "zonggongfei":
                        if (weightValue > 0) {
                            double newUnitWorkFee = zonggongfeiValue / weightValue;
                            setTextSafely(kegongfei, String.format(Locale.US, "%.4f", newUnitWorkFee));
                        }
                        break;
                    // Per-gram fee edited: the total becomes per-gram times weight at two
                    // decimals, 6 times 10 giving "60.00"; blank weight leaves the total
                    // untouched.
                    case "kegongfei":
                        if (weightValue > 0) {
                            double newZonggongfei = kegongfeiValue * weightValue;
                            setTextSafely(zonggongfei, String.format(Locale.US, "%.2f", newZonggongfei));
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed; the flag is cleared after the try, so later edits still
            // recompute.
            e.printStackTrace();
        }
        isCalculating = false;
    }
    // 仅在文本不同时设置文本并将光标移到末尾
    private void setTextSafely(EditText editText, String text) {
        // Writing only when the text differs avoids an extra watcher round and keeps the user's
        // cursor; when it does write, the cursor moves to the end.
        if (!TextUtils.equals(text, editText.getText().toString())) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }


    /**
     * Blank or unparsable text counts as 0, so "" or "." never throws here and simply fails the ">
     * 0" checks in calculateValues.
     */
    private double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) return 0.0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }


    /**
     * Set once weight has been derived from the two fee fields and never cleared, so the locked
     * rules in calculateValues apply until the activity is recreated.
     */
    private boolean weightCalculated = false; // 防止重复计算克重

    // 设置 eidt 的点击事件监听 弹出计算器键盘
    private void selectEditText(EditText editText) {
        if (editText == chundu && !TextUtils.equals("Other", subcategory)) return;

        // Called on ACTION_DOWN of each numeric field: closes any soft keyboard, shows the keypad
        // and makes this field the keypad's target.
        hideSystemKeyboard(editText);

        // 显示键盘区域
        gridLayout.setVisibility(View.VISIBLE);
        currentEditText = editText;
        // 处理明细显示
        boolean isPriceField = (editText == zonggongfei || editText == kegongfei ||
                editText == youfei || editText == fujiafei);
        // Touching a fee field while the fee rows are collapsed expands them and scrolls 300
        // pixels, but only if no scroll has happened since resume; otherwise weight, cost or
        // chundu get a smaller 150 pixel scroll once.
        if (isPriceField && !isMingXiShow && !isKeyboardShown) {
            isMingXiShow = true;
            setMingXiShow();

            // 滚动以显示明细区域
            scrollView.post(() -> {
                scrollView.smoothScrollBy(0, 300);
                isKeyboardShown = true;
            });
        }

        else if (!isKeyboardShown && (editText == weight || editText == cost || editText == chundu)) {
            scrollView.post(() -> {
                scrollView.smoothScrollBy(0, 150); // 小幅度滚动
                isKeyboardShown = true;
            });
        }
        // 清空输入缓存
        currentInput.setLength(0);

        if(!TextUtils.isEmpty(editText.getText().toString())) {
            currentInput.append(editText.getText().toString());
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        editText.requestFocus();
    }

    // 设置计算器按钮点击事件
    private void setupCalculator() {
        // 遍历GridLayout及其子LinearLayout中的所有Button
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            // Looks one level deep: buttons directly in gridLayout or inside a LinearLayout child
            // get the shared listener; buttons nested deeper would get none.
            View child = gridLayout.getChildAt(i);
            if (child instanceof Button) {
                child.setOnClickListener(calcButtonClickListener);
            } else if (child instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) child;
                for (int j = 0; j < linearLayout.getChildCount(); j++) {
                    View btn = linearLayout.getChildAt(j);
                    if (btn instanceof Button) {
                        btn.setOnClickListener(calcButtonClickListener);
                    }
                }
            }
        }
    }

    /**
     * Edits currentEditText at its cursor rather than at the end, building the new text on a copy
     * and writing it back with one setText, so the text watchers fire once per press.
     */
    private final View.OnClickListener calcButtonClickListener = v -> {
        if (!(v instanceof Button) || currentEditText == null) return;

        String buttonText = ((Button) v).getText().toString();
        int cursorPos = currentEditText.getSelectionStart();
        StringBuilder sb = new StringBuilder(currentEditText.getText());

        switch (buttonText) {
            // Backspace removes the character before the cursor; at position 0 it does nothing.
            case "⌫":
                if (cursorPos > 0) {
                    sb.deleteCharAt(cursorPos - 1);
                    cursorPos--;
                }
                break;

            case "清空":
                sb.setLength(0);
                cursorPos = 0;
                break;
            // "=" evaluates the whole field: "2+3×4" becomes "14" and "7÷2" becomes "3.5", since
            // the pattern drops a zero fraction and keeps up to ten decimals; any parse error
            // replaces the text with "0".
            case "=":
                try {
                    double result = eval(sb.toString()); // 使用简易表达式计算
                    if (Double.isInfinite(result) || Double.isNaN(result)) {
                        throw new ArithmeticException("Invalid result");
                    }
                    sb.setLength(0);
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
            // Every other key, including digits, "." and operator symbols, inserts its label at
            // the cursor and moves the cursor past it.
            default:
                sb.insert(cursorPos, buttonText);
                cursorPos += buttonText.length();
                break;
        }

        currentEditText.setText(sb.toString());
        currentEditText.setSelection(cursorPos);
    };

    /**
     * Recursive-descent evaluator: parseExpression handles + and -, parseTerm handles * and / so
     * they bind tighter, and parseFactor reads a number or a leading sign. Within one level it
     * works left to right, so "8-2-1" gives 5 and "-5+2" gives -3; parentheses are not accepted.
     */
    private double eval(String expression) {
        // 将 × ÷ 替换为 * /
        String finalExpr = expression.replace("×", "*").replace("÷", "/");
        return new Object() {
            int pos = -1, ch;

            void nextChar() {
                // ch holds the current character as an int, -1 past the end, which matches no
                // digit or operator and stops every loop.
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
                // Characters that no rule consumed, such as the ")" in "3)", make the whole
                // evaluation throw.
                if (pos < finalExpr.length()) throw new RuntimeException("Unexpected:" + (char) ch);
                return x;
            }

            double parseExpression() {
                double x = parseTerm();
                for (;;) {
                    if      (eat('+')) x += parseTerm();
                    else if (eat('-')) x -= parseTerm();
                    else return x;
                }
            }

            double parseTerm() {
                double x = parseFactor();
                for (;;) {
                    if      (eat('*')) x *= parseFactor();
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
                    // Digits and dots are gathered greedily and handed to Double.parseDouble, so
                    // "1.2.3" throws there and the "=" key falls back to "0".
                    x = Double.parseDouble(finalExpr.substring(startPos, this.pos));
                } else {
                    throw new RuntimeException("Unexpected:" + (char) ch);
                }
                return x;
            }
        }.parse();
    }

    /**
     * Shows or hides all four fee rows together from isMingXiShow; callers flip the flag first,
     * then call this.
     */
    private void setMingXiShow() {
        if(isMingXiShow){
            ll_gongfei.setVisibility(View.VISIBLE);
            ll_youfei.setVisibility(View.VISIBLE);
            ll_fujiafei.setVisibility(View.VISIBLE);
            ll_fujiafei1.setVisibility(View.VISIBLE);

        }else{
            ll_gongfei.setVisibility(View.GONE);
            ll_youfei.setVisibility(View.GONE);
            ll_fujiafei.setVisibility(View.GONE);
            ll_fujiafei1.setVisibility(View.GONE);
        }
    }


    /**
     * Current selection, written by the category handlers and selectSubcategory and read on save;
     * the defaults match the first gold entry. img_id starts empty and is replaced by a passed
     * record or an upload.
     */
    String category = "黄金";
    String subcategory = "AU999";
    String img_id = "";
    private GoldInfo goldInfo = new GoldInfo();

    /**
     * Fills the item TextViews in map order with the label as text and the code as tag, hides
     * unused ones, then selects the entry whose code equals subcategory. With no match selectedIdx
     * stays 0, so switching from gold "AU999" to silver selects "AG99"; an unknown category
     * returns early and leaves the items unchanged.
     */
    private void subcategoryDisplayDynamic() {
        LinkedHashMap<String, String> subMap =
                categoryNames.get(category);
        if (subMap == null) return;

        TextView[] tvs = {item_1, item_2, item_3, item_4,
                item_5, item_6, item_7};
        int idx = 0;
        int selectedIdx = 0;

        for (Map.Entry<String, String> entry : subMap.entrySet()) {
            if (idx >= tvs.length) break;
            TextView tv = tvs[idx];
            tv.setVisibility(View.VISIBLE);
            tv.setText(    entry.getValue() );     // 中文
            tv.setTag      (      entry.getKey() );      // ← 英文 Code
            if (TextUtils.equals(entry.getKey(), subcategory))
                selectedIdx = idx;               // 记录已选
            tv.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            idx++;
        }
        for (; idx < tvs.length; idx++) tvs[idx].setVisibility(View.GONE);

        if (tvs[0].getVisibility() == View.VISIBLE) {
            selectSubcategory(tvs[selectedIdx]);  // ✔ 始终高亮默认
        }
    }

    /**
     * Resets every item's style, highlights the chosen one and copies its tag into subcategory, so
     * subcategoryDisplayDynamic must have set the tag first. The purity field then follows:
     * "Other" clears it and makes it editable, any other label fixes it to a preset, for example
     * "925银" under "白银" gives 92.5.
     */
    private void selectSubcategory(TextView selectedTv) {
        // 1. 清除全部状态
        TextView[] all = {item_1,item_2,item_3,item_4,item_5,item_6,item_7};
        for (TextView tv : all) {
            tv.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            tv.setTextColor(Color.parseColor("#474A4D"));
        }

        // 2. 选中态
        selectedTv.setBackgroundResource(R.drawable.add_gold_item_bg_select);
        selectedTv.setTextColor(Color.parseColor("#9266E0"));
        subcategory = (String) selectedTv.getTag();


        // 3. 联动 Chundu
        if (TextUtils.equals("Other", subcategory)) {
            setEditTextEditable(chundu, true);
            chundu.setText("");
            chundu.setBackgroundResource(R.drawable.add_gold_item_bg_editext);
        } else {
            setEditTextEditable(chundu, false);
            chundu.setBackgroundResource(R.drawable.gold_item_pianhao_editext);
            // Presets are matched on the displayed label together with category, so renaming a
            // label in initCategoryNames without updating it here leaves chundu with its previous
            // value.
            String textCurrent = selectedTv.getText().toString();
            if (TextUtils.equals(category, "黄金")) {
                if (TextUtils.equals(textCurrent, "千足金")) {
                    chundu.setText("99.9");
                }
                if (TextUtils.equals(textCurrent, "万足金")) {
                    chundu.setText("99.99");
                }
                if (TextUtils.equals(textCurrent, "18K")) {
                    chundu.setText("75");
                }
                if (TextUtils.equals(textCurrent, "22K")) {
                    chundu.setText("91.6");
                }
                if (TextUtils.equals(textCurrent, "黄金ETF")) {
                    chundu.setText("100");
                }
                if (TextUtils.equals(textCurrent, "纸黄金")) {
                    chundu.setText("100");
                }
            }
            if (TextUtils.equals(category, "白银")) {
                if (TextUtils.equals(textCurrent, "足银")) {
                    chundu.setText("99");
                }
                if (TextUtils.equals(textCurrent, "千足银")) {
                    chundu.setText("99.9");
                }
                if (TextUtils.equals(textCurrent, "万足银")) {
                    chundu.setText("99.99");
                }
                if (TextUtils.equals(textCurrent, "925银")) {
                    chundu.setText("92.5");
                }
                if (TextUtils.equals(textCurrent, "白银ETF")) {
                    chundu.setText("100");
                }
                if (TextUtils.equals(textCurrent, "纸白银")) {
                    chundu.setText("100");
                }
            }
            if (TextUtils.equals(category, "铂金")) {
                if (TextUtils.equals(textCurrent, "950铂")) {
                    chundu.setText("95");
                }
                if (TextUtils.equals(textCurrent, "900铂")) {
                    chundu.setText("90");
                }
                if (TextUtils.equals(textCurrent, "足铂")) {
                    chundu.setText("99");
                }
                if (TextUtils.equals(textCurrent, "万足铂")) {
                    chundu.setText("99.95");
                }
                if (TextUtils.equals(textCurrent, "铂金ETF")) {
                    chundu.setText("100");
                }
                if (TextUtils.equals(textCurrent, "纸铂金")) {
                    chundu.setText("100");
                }
            }
            if (TextUtils.equals(category, "钯金")) {
                if (TextUtils.equals(textCurrent, "950钯")) {
                    chundu.setText("95");
                }
                if (TextUtils.equals(textCurrent, "900钯")) {
                    chundu.setText("90");
                }
                if (TextUtils.equals(textCurrent, "足钯")) {
                    chundu.setText("99");
                }
                if (TextUtils.equals(textCurrent, "万足钯")) {
                    chundu.setText("99.95");
                }
                if (TextUtils.equals(textCurrent, "钯金ETF")) {
                    chundu.setText("100");
                }
                if (TextUtils.equals(textCurrent, "纸钯金")) {
                    chundu.setText("100");
                }
            }
        }
    }

    /**
     * Each category button writes a starting purity, but subcategoryDisplayDynamic then selects a
     * subcategory whose preset overwrites it.
     */
    private void bindEvents() {
        // 黄金分类的点击事件监听
        huangjing.setOnClickListener(v -> {
            category = "黄金";
            chundu.setText("99.9");
            updateCategoryBackground();
            subcategoryDisplayDynamic();
        });
        baiying.setOnClickListener(v -> {
            category = "白银";
            chundu.setText("99");
            updateCategoryBackground();
            subcategoryDisplayDynamic();
        });
        bojing.setOnClickListener(v -> {
            category = "铂金";
            chundu.setText("95");
            updateCategoryBackground();
            subcategoryDisplayDynamic();
        });
        bajing.setOnClickListener(v -> {
            category = "钯金";
            chundu.setText("95");
            updateCategoryBackground();
            subcategoryDisplayDynamic();
        });

        // 子类别默认样式的点击事件监听
        item_1.setOnClickListener(v -> selectSubcategory(item_1));
        item_2.setOnClickListener(v -> selectSubcategory(item_2));
        item_3.setOnClickListener(v -> selectSubcategory(item_3));
        item_4.setOnClickListener(v -> selectSubcategory(item_4));
        item_5.setOnClickListener(v -> selectSubcategory(item_5));
        item_6.setOnClickListener(v -> selectSubcategory(item_6));
        item_7.setOnClickListener(v -> selectSubcategory(item_7));
    }


    /**
     * Resets all four category buttons to the unselected style, then highlights only the one
     * matching category; an unrecognised category leaves all four plain.
     */
    private void updateCategoryBackground() {
        // 重置背景
        huangjing.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        baiying.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        bojing.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);

        bajing.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);

        huangjing.setTextColor(Color.parseColor("#474A4D"));
        baiying.setTextColor(Color.parseColor("#474A4D"));
        bajing.setTextColor(Color.parseColor("#474A4D"));
        bojing.setTextColor(Color.parseColor("#474A4D"));

        // 根据分类设置被选中的背景
        switch (category) {
            case "黄金":
                huangjing.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                break;
            case "白银":
                baiying.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                break;
            case "铂金":
                bojing.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                break;
            case "钯金":
                bajing.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                break;
        }

        switch (category) {
            case "黄金":
                huangjing.setTextColor(Color.parseColor("#9266E0"));
                break;
            case "白银":
                baiying.setTextColor(Color.parseColor("#9266E0"));
                break;
            case "铂金":
                bojing.setTextColor(Color.parseColor("#9266E0"));
                break;
            case "钯金":
                bajing.setTextColor(Color.parseColor("#9266E0"));
                break;
        }
    }



    /**
     * Switches focusability, touch focus, clicks and cursor together; the text itself is left as
     * it is.
     */
    private void setEditTextEditable(EditText editText, boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setClickable(editable);
        editText.setCursorVisible(editable);
    }

    /**
     * Stores the id sent by the next save and ends the pending state that picking an image
     * started.
     */
    @Override
    public void onUploadSuccess(String imageId) {
        // 上传成功，记录图片 id
        img_id = imageId;
        save.setEnabled(true);
        save.setText(saveTxt);
    }

    /**
     * Re-enables save with img_id unchanged, so the record keeps any earlier image id.
     */
    @Override
    public void onUploadFail(String errorMessage) {
        save.setEnabled(true);
        save.setText(saveTxt);
        // 上传失败，提示错误
        Toast.makeText(this, "上传失败 " + errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * ACTION_PICK limited to image MIME types; the chosen image comes back through
     * pickImageLauncher.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        pickImageLauncher.launch(galleryIntent);
    }

    /**
     * The field's current text is passed as the popup's starting date, and the picked date is
     * written to purchaseDate.
     */
    private void showDatePickerDialog(TextView dateTextView) {
        // 显示时间选择器对话框并更新 TextView 显示选中的日期
        CalendarSingleSelectPopup datePopup = new CalendarSingleSelectPopup(this, date -> {
            //购买日期
            purchaseDate.setText(date);
        },dateTextView.getText().toString());

        new XPopup.Builder(this).
                isViewMode(true).
                asCustom(datePopup).show();
    }

    /**
     * RESULT_OK tells the caller that a save happened before the activity closes.
     */
    @Override
    public void onAddGoldSuccess() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK); // 通知调用方保存成功
        finish(); // 关闭当前 Activity
    }

    /**
     * The form stays open with all input intact so the user can retry.
     */
    @Override
    public void onAddGoldFail(String error) {
        Toast.makeText(this, "保存失败: " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Leaves afterTextChanged abstract, so each watcher in setupAutoCalculation supplies only that
     * method.
     */
    abstract class SimpleTextWatcher implements TextWatcher {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

}

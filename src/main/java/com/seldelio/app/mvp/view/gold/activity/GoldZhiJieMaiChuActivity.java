/*
 * Records a direct sale of precious metal, or a gift when the "sellType" extra is "2", by
 * collecting category, subcategory, chundu, weight, amounts, counterparty, date and an optional
 * photo into a DirectGoldSell that the presenter submits. Category taps fill item_1..item_7 from
 * categoryNames, and a subcategory tap sets subcategory and chundu. The three numeric fields take
 * input only from an in-layout calculator GridLayout, whose buttons edit currentEditText and
 * evaluate expressions with a small recursive-descent parser. A picked photo is compressed and
 * uploaded; save stays disabled until an upload or compression callback re-enables it, and
 * onSuccess finishes with RESULT_OK.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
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
import com.seldelio.app.mvp.contract.gold.GoldZhiJieSellContract;
import com.seldelio.app.mvp.model.entity.gold.DirectGoldSell;
import com.seldelio.app.mvp.presenter.gold.GoldZhiJieSellPresenter;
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

public class GoldZhiJieMaiChuActivity extends BaseActivity<GoldZhiJieSellPresenter> implements GoldZhiJieSellContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.fl_upload_photo)
    LinearLayout fl_upload_photo;

    @BindView(R.id.weight)
    EditText weight;

    @BindView(R.id.sell_cost)
    EditText sell_cost;

    @BindView(R.id.buy_cost)
    EditText buy_cost;

    @BindView(R.id.buy_name)
    EditText buy_name;

    @BindView(R.id.purchase_date)
    TextView purchaseDate;

    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.iv_preview)
    ImageView iv_preview;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.toolBar)
    CustomToolBar toolbar;

    /**
     * Category key to an ordered map of subcategory code to display name. LinkedHashMap keeps
     * insertion order, which decides the order entries fill item_1..item_7 and which entry becomes
     * the default selection.
     */
    private final Map<String, LinkedHashMap<String, String>> categoryNames = new LinkedHashMap<>();

    /**
     * Start values match the defaults: "黄金" is highlighted at startup, and its first entry "AU999"
     * is auto-selected. img_id stays empty until an upload succeeds and is sent as-is with the
     * record.
     */
    String category = "黄金";
    String subcategory = "AU999";
    String img_id = "";

    /**
     * Each category has exactly seven entries, one per item view; an eighth would be dropped by
     * the index check in subcategoryDisplayDynamic. Every map ends with the code "Other", which
     * selectSubcategory checks to make chundu editable.
     */
    private void initCategoryNames() {
        LinkedHashMap<String, String> jin = new LinkedHashMap<>();
        jin.put("AU999", "千足金");
        jin.put("AU9999", "万足金");
        jin.put("AU750", "18K");
        jin.put("AU916", "22K");
        jin.put("AUETF", "黄金ETF");
        jin.put("AUPaper", "纸黄金");
        jin.put("Other", "其他纯度");
        categoryNames.put("黄金", jin);

        LinkedHashMap<String, String> ying = new LinkedHashMap<>();
        ying.put("AG99", "足银");
        ying.put("AG999", "千足银");
        ying.put("AG9999", "万足银");
        ying.put("AG925", "925银");
        ying.put("AGETF", "白银ETF");
        ying.put("AGPaper", "纸白银");
        ying.put("Other", "其他纯度");
        categoryNames.put("白银", ying);

        LinkedHashMap<String, String> jing = new LinkedHashMap<>();
        jing.put("PT950", "950铂");
        jing.put("PT900", "900铂");
        jing.put("PT99", "足铂");
        jing.put("PT9995", "万足铂");
        jing.put("PTETF", "铂金ETF");
        jing.put("PTPaper", "纸铂金");
        jing.put("Other", "其他纯度");
        categoryNames.put("铂金", jing);

        LinkedHashMap<String, String> ba = new LinkedHashMap<>();
        ba.put("PD950", "950钯");
        ba.put("PD900", "900钯");
        ba.put("PD99", "足钯");
        ba.put("PD9995", "万足钯");
        ba.put("PDETF", "钯金ETF");
        ba.put("PDPaper", "纸钯金");
        ba.put("Other", "其他纯度");
        categoryNames.put("钯金", ba);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_zhijiemaichu;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Looked up with findViewById in initEventAndData rather than bound. They must be assigned
     * before bindEvents or subcategoryDisplayDynamic run, or those calls would dereference null.
     */
    private TextView item_1, item_2, item_3, item_4, item_5, item_6, item_7;
    private EditText chundu;
    private View huangjing, baiying, bojing, bajing;

    private ActivityResultLauncher<Intent> pickImageLauncher;

    /**
     * Target of the calculator buttons. It is null until the first touch on weight, sell_cost or
     * buy_cost, and the calculator listener ignores clicks until then.
     */
    private EditText currentEditText;
    private StringBuilder currentInput = new StringBuilder();
    private DirectGoldSell directGoldSell;
    String accountId;
    /**
     * Overwritten from the intent in initEventAndData. "1" requires and range-checks a sell price
     * at save; "2" skips that check and switches the screen to gift wording.
     */
    private String sell_type="1";

    /**
     * Order matters here: categoryNames must be filled before subcategoryDisplayDynamic reads it,
     * and the item views must be found before bindEvents attaches listeners to them.
     */
    @Override
    protected void initEventAndData() {
        initCategoryNames();
        Intent intent = getIntent();
        sell_type=intent.getStringExtra("sellType");
        // Gift mode hides ll_5, changes the hints and the toolbar title, and makes the save
        // handler skip the sell price checks.
        if (sell_type.equals("2")){
            ll_5.setVisibility(View.GONE);
            weight.setHint("请输入赠送重量");
            buy_name.setHint("请输入赠送人");
            buy_cost.setHint("请输入赠送金额");
            toolbar.setTitle("直接赠送");
        }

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
        // With category "黄金", this highlights huangjing. The next call fills the items and
        // auto-selects AU999, which sets chundu to "99.9".
        updateCategoryBackground();
        category = "黄金";
        subcategoryDisplayDynamic();
        // 默认购买日期填当前日期
        String purch_curDay = GoldUtils.getCurrentDay();
        purchaseDate.setText(purch_curDay);

        // Both dates start as today. At save, both are overwritten from the purchaseDate text, so
        // the stored sell date always equals the chosen purchase date.
        directGoldSell = new DirectGoldSell();
        directGoldSell.setPurchase_date(purch_curDay);
        directGoldSell.setSell_date(purch_curDay);
        // 用户账号id
        accountId = SPUtils.getInstance().getString("accountId");
        directGoldSell.setAccount_id(accountId);

        // 选择照片：使用 ActivityResultLauncher 处理结果
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick or a result without data leaves the form and the save
                    // button unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        iv_photo.setVisibility(View.GONE);
                        tv_upload.setVisibility(View.GONE);
                        // Save stays disabled from here until onUploadSuccess, onUploadFail or
                        // compression onError, so a record cannot be submitted while img_id is
                        // still the previous value during an upload.
                        save.setEnabled(false);
                        save.setText("图片上传中");
                        Uri imageUri = result.getData().getData();

                        // 图片预览
                        Glide.with(this).load(imageUri).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                iv_preview.setImageDrawable(resource);
                                iv_preview.setVisibility(View.VISIBLE);
                                if ("图片上传中".contentEquals(save.getText())) {
                                    save.setEnabled(false);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                        });

                        // 图片压缩
                        GoldUtils.compressUriImage(this, imageUri, new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(int index, File file) {
                                mPresenter.uploadImage(file);
                            }

                            @Override
                            public void onError(int index, Throwable e) {
                                save.setEnabled(true);
                                save.setText("保存");
                            }
                        });
                    }
                }
        );
        // 上传图片
        fl_upload_photo.setOnClickListener(v -> openGallery());
        // 购买日期选择
        purchaseDate.setOnClickListener(v -> showDatePickerDialog(purchaseDate));
        // 保存
        save.setOnClickListener(view -> {
            // Validation runs in this order: empty weight and buy_cost checks, parsing, sell price
            // checks for type "1" only, then weight and buy ranges. Example: type "1" with weight
            // "12.5", buy "3000" and sell "3200" passes every check and is submitted.
            if (weight.getText().toString().isEmpty()) {
                Toast.makeText(this, "请输入正确的重量", Toast.LENGTH_SHORT).show();
                return;
            }
            if (buy_cost.getText().toString().isEmpty()) {
                Toast.makeText(this, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                return;
            }
            String sellText = sell_cost.getText().toString().trim();
            String buyText = buy_cost.getText().toString().trim();
            String weightText = weight.getText().toString().trim();

            double buy;
            double weightValue;
            try {
                buy = Double.parseDouble(buyText);
                weightValue = Double.parseDouble(weightText);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "输入格式不正确，请检查小数位和整数位", Toast.LENGTH_SHORT).show();
                return;
            }
            double sell = 0;
            // The sell price is needed only for a sale. In gift mode, sell stays 0 and none of its
            // checks run.
            if(sell_type.equals("1")){
                if (sell_cost.getText().toString().isEmpty()&sell_type.equals("1")) {
                    Toast.makeText(this, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    sell = Double.parseDouble(sellText);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "输入格式不正确，请检查小数位和整数位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each field is checked with two limit numbers passed to GoldUtils.isValidNumber:
                // 12 and 2 for the sell price, and 9 and 4 for the weight and buy amount.
                if (!GoldUtils.isValidNumber(sellText, 12, 2) || !GoldUtils.isValidNumber(weightText, 9, 4) || !GoldUtils.isValidNumber(buyText, 9, 4)) {
                    Toast.makeText(this, "输入格式不正确，请检查小数位和整数位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: sell "0.005" is below 0.01 and is rejected, while "0.01" passes.
                if (sell < 0.01 || sell > 1_000_000_000_000.00 + 0.01) {
                    Toast.makeText(this, "金额必须在 0.01~1000000000000.01 之间", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The weight range applies to both sale and gift. For example, "0.00001" fails the
            // lower bound.
            if (weightValue < 0.0001 || weightValue > 9_999_999_999.9999) {
                Toast.makeText(this, "克重必须在 0.0001~9999999999.9999 之间", Toast.LENGTH_SHORT).show();
                return;
            }

            if (buy < 0.01 || buy > 1_000_000_000_000.00 + 0.01) {
                Toast.makeText(this, "金额必须在 0.01~1000000000000.01 之间", Toast.LENGTH_SHORT).show();
                return;
            }
            // Fields are copied from the views as raw strings, not from the parsed doubles. The
            // sell price text is sent for both types, and purchaseDate supplies both dates.
            directGoldSell.setCategory(category);//分类
            directGoldSell.setSubcategory(subcategory);//子分类
            directGoldSell.setTotal_price(buy_cost.getText().toString());//价格
            directGoldSell.setWeight(weight.getText().toString());//重量
            directGoldSell.setSell_price(sell_cost.getText().toString());//出售价格
            directGoldSell.setPurchase_date(purchaseDate.getText().toString());//购买日期
            directGoldSell.setSell_date(purchaseDate.getText().toString());//出售日期
            directGoldSell.setSell_to(buy_name.getText().toString());//出售对象
            directGoldSell.setPure(chundu.getText().toString());//纯度
            directGoldSell.setImg_id(img_id);//图片id
            directGoldSell.setSell_type(sell_type);//出售类型

            // 提交，结果通过 onSuccess/onFail 回调
            mPresenter.transactionWithTransfers(directGoldSell);
        });

        // Toggles the calculator panel without changing which field it types into.
        iv_arrow_down.setOnClickListener(v -> {
            if (gridLayout.getVisibility() == View.VISIBLE) {
                gridLayout.setVisibility(View.GONE);
            } else {
                gridLayout.setVisibility(View.VISIBLE);
            }
        });
        // 设置点击监听
        weight.setOnTouchListener(((v, event) -> {
            // On ACTION_DOWN the calculator is pointed at this field. Returning false lets the
            // EditText still handle the touch and place its cursor, and the calculator then uses
            // that cursor as its insertion point.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(weight);
            }
            return false;
        }));

        sell_cost.setOnTouchListener(((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(sell_cost);
            }
            return false;
        }));

        buy_cost.setOnTouchListener(((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectEditText(buy_cost);
            }
            return false;
        }));
        // 禁用系统键盘
        disableSystemKeyboard(weight);
        // setShowSoftInputOnFocus(false) keeps the system keyboard from opening when these fields
        // gain focus, so only the calculator supplies input.
        disableSystemKeyboard(sell_cost);
        disableSystemKeyboard(buy_cost);

        // With no long-press or selection menu, text in these fields changes only through the
        // calculator buttons.
        disablePaste(weight);
        disablePaste(sell_cost);
        disablePaste(buy_cost);

        // buy_name is the one field that uses the system keyboard. When it gains focus, the
        // calculator hides and the view scrolls down 200 pixels to keep the field in view.
        View.OnFocusChangeListener listener = (v, hasFocus) -> {
            if (hasFocus) {
                gridLayout.setVisibility(View.GONE);
                scrollView.smoothScrollBy(0, 200);
            }
        };
        buy_name.setOnFocusChangeListener(listener);

        setupCalculator();
    }

    /**
     * Wires Buttons placed directly in the grid and Buttons one level down inside LinearLayout
     * rows. Buttons nested any deeper get no listener.
     */
    private void setupCalculator() {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View child = gridLayout.getChildAt(i);
            if (child instanceof Button) {
                child.setOnClickListener(calcButtonClickListener);
            } else if (child instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) child;
                for (int j = 0; j < row.getChildCount(); j++) {
                    View v = row.getChildAt(j);
                    if (v instanceof Button) {
                        v.setOnClickListener(calcButtonClickListener);
                    }
                }
            }
        }
    }

    /**
     * Copies the field's text, applies the button at the cursor, then writes the text back and
     * restores the cursor. Example: text "12" with the cursor at 1 and "5" pressed gives "152"
     * with the cursor at 2; "⌫" at cursor 2 gives "1" with the cursor at 1. Any other label,
     * including "×" and "÷", is inserted literally.
     */
    private final View.OnClickListener calcButtonClickListener = v -> {
        if (!(v instanceof Button) || currentEditText == null) return;

        String input = ((Button) v).getText().toString();
        int selectionStart = currentEditText.getSelectionStart();
        StringBuilder content = new StringBuilder(currentEditText.getText());

        switch (input) {
            case "清空":
                content.setLength(0);
                selectionStart = 0;
                break;

            case "⌫":
                if (selectionStart > 0) {
                    content.deleteCharAt(selectionStart - 1);
                    selectionStart--;
                }
                break;

            // "#" with up to 10 fraction digits drops trailing zeros: "10÷4" becomes "2.5", "2×3"
            // becomes "6", and "1÷3" becomes "0.3333333333". Any parse failure, such as "5+" or an
            // empty field, replaces the text with "0".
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
                    selectionStart = content.length();
                } catch (Exception e) {
                    content.setLength(0);
                    content.append("0");
                    selectionStart = 1;
                }
                break;

            default:
                content.insert(selectionStart, input);
                selectionStart += input.length();
                break;
        }

        currentEditText.setText(content.toString());
        currentEditText.setSelection(selectionStart);
    };

    /**
     * The grammar is expression = term {(+|-) term}, term = factor {(×|÷) factor}, factor = sign
     * factor | number. There are no parentheses, so "2+3×4" evaluates to 14. Failures surface as
     * RuntimeException or NumberFormatException, which the "=" case catches.
     */
    private double eval(String expression) {
        // 预处理表达式
        final String expr = expression.replace("×", "*").replace("÷", "/");

        // simple expression evaluator
        class Parser {
            /**
             * pos starts at -1 so the first nextChar reads index 0; ch set to -1 marks the end of
             * the input.
             */
            int pos = -1, ch;

            void nextChar() {
                ch = (++pos < expr.length()) ? expr.charAt(pos) : -1;
            }

            /**
             * Spaces are skipped only before an operator is tested, not inside numbers.
             */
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
                // Input left over after a full expression is an error. Example: "3 4" parses 3,
                // finds no operator at "4", and throws because pos 2 is still before length 3.
                if (pos < expr.length()) throw new RuntimeException("Unexpected:" + (char) ch);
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
                // Unary signs recurse, so "--3" is 3. Because a factor binds tighter than × and ÷,
                // "-2×3" is -6.
                if (eat('+')) return parseFactor();
                if (eat('-')) return -parseFactor();

                double x;
                int startPos = this.pos;
                // A number is any run of digits and dots. ".5" parses as 0.5, while "1.2.3" makes
                // Double.parseDouble throw.
                if ((ch >= '0' && ch <= '9') || ch == '.') {
                    while ((ch >= '0' && ch <= '9') || ch == '.') nextChar();
                    x = Double.parseDouble(expr.substring(startPos, this.pos));
                } else {
                    throw new RuntimeException("Unexpected:" + (char) ch);
                }
                return x;
            }
        }

        return new Parser().parse();
    }

    /**
     * Fills the item views from the current category's map, hides the unused ones and selects the
     * first. The code is kept in the tag because selectSubcategory reads subcategory from the tag,
     * not the text. An unknown category returns and leaves the items as they were.
     */
    private void subcategoryDisplayDynamic() {
        LinkedHashMap<String, String> subcategoryMap = categoryNames.get(category);
        if (subcategoryMap == null) return;

        TextView[] views = {item_1, item_2, item_3, item_4, item_5, item_6, item_7};

        int index = 0;
        for (Map.Entry<String, String> entry : subcategoryMap.entrySet()) {
            if (index >= views.length) break;
            TextView textView = views[index];
            textView.setVisibility(View.VISIBLE);
            textView.setText(entry.getValue());  // 显示名称
            textView.setTag(entry.getKey());     // 用 tag 标记编码
            textView.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            index++;
        }

        // 隐藏多余 TextView
        for (int i = index; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }

        // 默认选中第一个
        if (views[0].getVisibility() == View.VISIBLE) {
            selectSubcategory(views[0]);
        }
    }

    /**
     * Resets all item backgrounds, then highlights the tapped one. "Other" makes chundu editable
     * and clears it; any other code makes chundu read-only and fills it from the display name. A
     * name missing from the lists below leaves chundu unchanged.
     */
    private void selectSubcategory(View view) {
        TextView[] views = {item_1, item_2, item_3, item_4, item_5, item_6, item_7};
        for (TextView tv : views) {
            tv.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        }
        view.setBackgroundResource(R.drawable.add_gold_item_bg_select);

        subcategory = (String) view.getTag(); // 获取编码（如 AU999）
        if ("Other".equals(subcategory)) {
            setEditTextEditable(chundu, true);
            chundu.setText("");
            chundu.setBackgroundResource(R.drawable.add_gold_item_bg_editext);
        } else {
            setEditTextEditable(chundu, false);
            chundu.setBackgroundResource(R.drawable.gold_item_pianhao_editext);
            // view is always one of item_1..item_7 here, passed by itemListener or
            // subcategoryDisplayDynamic, so it is a TextView.
            TextView textView = (TextView) view;
            String name = textView.getText().toString();
            // 这里直接写代码设置纯度的文字（比较简单）
            if (category.equals("黄金")) {
                if (name.equals("千足金")) {
                    chundu.setText("99.9");
                }
                if (name.equals("万足金")) {
                    chundu.setText("99.99");
                }
                if (name.equals("18K")) {
                    chundu.setText("75");
                }
                if (name.equals("22K")) {
                    chundu.setText("91.6");
                }
                if (name.equals("黄金ETF")) {
                    chundu.setText("100");
                }
                if (name.equals("纸黄金")) {
                    chundu.setText("100");
                }
            }
            if (category.equals("白银")) {
                if (name.equals("足银")) {
                    chundu.setText("99");
                }
                if (name.equals("千足银")) {
                    chundu.setText("99.9");
                }
                if (name.equals("万足银")) {
                    chundu.setText("99.99");
                }
                if (name.equals("925银")) {
                    chundu.setText("92.5");
                }
                if (name.equals("白银ETF")) {
                    chundu.setText("100");
                }
                if (name.equals("纸白银")) {
                    chundu.setText("100");
                }
            }
            if (category.equals("铂金")) {
                if (name.equals("950铂")) {
                    chundu.setText("95");
                }
                if (name.equals("900铂")) {
                    chundu.setText("90");
                }
                if (name.equals("足铂")) {
                    chundu.setText("99");
                }
                if (name.equals("万足铂")) {
                    chundu.setText("99.95");
                }
                if (name.equals("铂金ETF")) {
                    chundu.setText("100");
                }
                if (name.equals("纸铂金")) {
                    chundu.setText("100");
                }
            }
            if (category.equals("钯金")) {
                if (name.equals("950钯")) {
                    chundu.setText("95");
                }
                if (name.equals("900钯")) {
                    chundu.setText("90");
                }
                if (name.equals("足钯")) {
                    chundu.setText("99");
                }
                if (name.equals("万足钯")) {
                    chundu.setText("99.95");
                }
                if (name.equals("钯金ETF")) {
                    chundu.setText("100");
                }
                if (name.equals("纸钯金")) {
                    chundu.setText("100");
                }
            }
        }
    }

    /**
     * The category listener sets category and a provisional chundu, then refreshes the highlight
     * and the items. The automatic first-item selection then overwrites chundu; for "铂金", both
     * steps give "95".
     */
    private void bindEvents() {
        View.OnClickListener categoryListener = v -> {
            if (v == huangjing) {
                category = "黄金";
                chundu.setText("99.9");
            } else if (v == baiying) {
                category = "白银";
                chundu.setText("99");
            } else if (v == bojing) {
                category = "铂金";
                chundu.setText("95");
            }else if (v == bajing) {
                category = "钯金";
                chundu.setText("95");
            }
            updateCategoryBackground();
            subcategoryDisplayDynamic(); // 更新子分类显示
        };
        huangjing.setOnClickListener(categoryListener);
        baiying.setOnClickListener(categoryListener);
        bojing.setOnClickListener(categoryListener);
        bajing.setOnClickListener(categoryListener);

        View.OnClickListener itemListener = v -> selectSubcategory(v);
        item_1.setOnClickListener(itemListener);
        item_2.setOnClickListener(itemListener);
        item_3.setOnClickListener(itemListener);
        item_4.setOnClickListener(itemListener);
        item_5.setOnClickListener(itemListener);
        item_6.setOnClickListener(itemListener);
        item_7.setOnClickListener(itemListener);
    }

    /**
     * Clears all four category backgrounds, then highlights the one matching category. A category
     * outside the four keys leaves none highlighted.
     */
    private void updateCategoryBackground() {
        huangjing.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        baiying.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        bojing.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
        bajing.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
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
    }

    /**
     * Toggles focus, clicks and the cursor only; setText from code still changes the field when
     * editable is false.
     */
    private void setEditTextEditable(EditText editText, boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setClickable(editable);
        editText.setCursorVisible(editable);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onUploadSuccess(String img_id) {
        // The stored id is sent with the next save. Selecting a new photo replaces it only after
        // that upload succeeds.
        this.img_id = img_id;
        save.setEnabled(true);
        save.setText("保存");
    }

    @Override
    public void onUploadFail(String msg) {
        // img_id keeps its previous value, so a save after this failure sends the older id or an
        // empty one.
        save.setEnabled(true);
        save.setText("保存");
        Toast.makeText(this, "上传失败: " + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        // RESULT_OK tells the launching screen that a record was added before this screen closes.
        Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
        // 返回
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFail(String msg) {
        // The form stays filled, so the user can correct it and press save again.
        Toast.makeText(this, "新增失败: " + msg, Toast.LENGTH_SHORT).show();
    }

    // 打开相册
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        pickImageLauncher.launch(intent);
    }

    // 显示日期选择对话框
    private void showDatePickerDialog(TextView dateView) {
        // 构建单日历选择弹窗并显示
        CalendarSingleSelectPopup popup = new CalendarSingleSelectPopup(this, selectedDate -> {
            // The chosen date string goes straight into purchaseDate, which the save handler reads
            // for both the purchase and sell dates.
            purchaseDate.setText(selectedDate);
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    /**
     * 选中EditText，改用自带计算器键盘输入
     */
    private void selectEditText(EditText editText) {
        // 隐藏软键盘
        hideSystemKeyboard(editText);
        // 显示计算器键盘
        gridLayout.setVisibility(View.VISIBLE);
        // Set before the field gains focus, so the very next calculator press edits this field.
        // currentInput is refilled with the field's current text.
        currentEditText = editText;
        currentInput.setLength(0); // 清空表达式输入缓存
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            currentInput.append(editText.getText().toString());
        }
        // 设置EditText能被Focus，可编辑
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        // 显示光标
        editText.requestFocus();
    }

    /**
     * Hides the keyboard both for this field and for whichever view holds focus, covering the case
     * where buy_name opened it.
     */
    private void hideSystemKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 隐藏特定 EditText 的键盘
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            View v = getCurrentFocus();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void disableSystemKeyboard(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * Returning false from onCreateActionMode stops the text-selection action mode from starting,
     * so no copy or paste menu appears.
     */
    private void disablePaste(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, android.view.Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(android.view.ActionMode mode, android.view.Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(android.view.ActionMode mode, android.view.MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });
    }

}

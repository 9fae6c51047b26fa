/*
 * Edits a user's gold setting: a buyer/seller toggle and eight numeric conversion fields, loaded
 * from and saved through the presenter. initEventAndData asks the presenter for the stored
 * setting, paints the default buyer state, and wires the toggle, save and navigation clicks. The
 * presenter answers through showMyInfo, which overwrites buyer_mode, repaints and fills the
 * fields. The save click reads the fields back under the same eight keys and sends them as one
 * JSON object. buyer_mode is the only state shared by the click handlers, initView and showMyInfo.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldSettingContract;
import com.seldelio.app.mvp.presenter.gold.GoldSettingPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GoldSettingActivity extends BaseActivity<GoldSettingPresenter> implements GoldSettingContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.iv_gold_buy)
    ImageView iv_gold_buy;

    @BindView(R.id.tv_gold_buy)
    TextView tv_gold_buy;

    @BindView(R.id.iv_gold_sell)
    ImageView iv_gold_sell;

    @BindView(R.id.tv_gold_sell)
    TextView tv_gold_sell;

    @BindView(R.id.gold_import)
    LinearLayout gold_import;

    @BindView(R.id.gold_buy)
    LinearLayout gold_buy;

    @BindView(R.id.gold_sell)
    LinearLayout gold_sell;

    @BindView(R.id.gold_pianhao)
    LinearLayout gold_pianhao;

    @BindView(R.id.gold_pwd)
    LinearLayout gold_pwd;

    @BindView(R.id.save)
    TextView save;

    @BindView(R.id.item_1)
    EditText item_1;
    @BindView(R.id.item_2)
    EditText item_2;
    @BindView(R.id.item_3)
    EditText item_3;
    @BindView(R.id.item_4)
    EditText item_4;
    @BindView(R.id.item_5)
    EditText item_5;
    @BindView(R.id.item_6)
    EditText item_6;
    @BindView(R.id.item_7)
    EditText item_7;
    @BindView(R.id.item_8)
    EditText item_8;

    /**
     * Current toggle state; true hides the conversion fields. It starts true, so the first
     * initView paints the buyer side until showMyInfo supplies the stored value.
     */
    private boolean buyer_mode = true;


    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        // The request goes out before the view is painted. initView shows the default state first,
        // and showMyInfo replaces it whenever the presenter calls back.
        mPresenter.getMyInfo();
        initView();
        gold_buy.setOnClickListener(view -> {
            buyer_mode = true;
            initView();
        });
        gold_sell.setOnClickListener(view -> {
            buyer_mode = false;
            initView();
        });
        save.setOnClickListener(view -> {
            // LinkedHashMap keeps insertion order, so the JSON lists the eight keys in the same
            // order as item_1 to item_8. Each field must hold a number: empty or non-numeric text
            // makes Double.parseDouble throw NumberFormatException, the click is ignored and
            // nothing is saved.
            Map<String, Double> map = new LinkedHashMap<>();
            try {
                map.put("万足金", Double.parseDouble(item_1.getText().toString()));
                map.put("千足金", Double.parseDouble(item_2.getText().toString()));
                map.put("22K金", Double.parseDouble(item_3.getText().toString()));
                map.put("18K金", Double.parseDouble(item_4.getText().toString()));
                map.put("其他黄金", Double.parseDouble(item_5.getText().toString()));
                map.put("白银", Double.parseDouble(item_6.getText().toString()));
                map.put("铂金", Double.parseDouble(item_7.getText().toString()));
                map.put("钯金", Double.parseDouble(item_8.getText().toString()));
            } catch (NumberFormatException e) {
                return;
            }

            Map<String, Object> purity = new LinkedHashMap<>();
            purity.put("buyer_mode", buyer_mode);
            purity.put("purity_conversion", map);

            // Serialising with Gson and parsing the string back turns the nested maps into the
            // JsonObject that saveMyInfo takes. That object has a top-level purity_conversion
            // object holding the eight numbers.
            Gson gson = new Gson();
            String purityJson = gson.toJson(purity);

            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(purityJson).getAsJsonObject();
            mPresenter.saveMyInfo(jsonObject);
        });

        gold_pianhao.setOnClickListener(view -> launchActivity("/page/space/goldSettingPianHao"));
    }


    /**
     * Repaints the toggle from buyer_mode. The chosen side gets the selected icon and the
     * highlight color, and the other side gets the unselected icon and the muted color. The
     * conversion fields in scroll_view are shown only while buyer_mode is false.
     */
    public void initView() {
        if (buyer_mode) {
            scroll_view.setVisibility(View.GONE);

            iv_gold_buy.setImageResource(R.mipmap.ic_gold_pianhao_select);
            tv_gold_buy.setTextColor(Color.parseColor("#9266E0"));

            iv_gold_sell.setImageResource(R.mipmap.ic_gold_pianhao_no_select);
            tv_gold_sell.setTextColor(Color.parseColor("#7F8386"));
        } else {
            scroll_view.setVisibility(View.VISIBLE);

            iv_gold_sell.setImageResource(R.mipmap.ic_gold_pianhao_select);
            tv_gold_sell.setTextColor(Color.parseColor("#9266E0"));

            iv_gold_buy.setImageResource(R.mipmap.ic_gold_pianhao_no_select);
            tv_gold_buy.setTextColor(Color.parseColor("#7F8386"));
        }
        // This listener is registered on every repaint, and each call replaces the earlier
        // listener with an identical one.
        gold_pwd.setOnClickListener(view -> {
            launchActivity("/page/space/goldPasswordSelect");
        });
    }

    @Override
    public void showMyInfo(boolean buyer_mode, JsonObject purity_conversion) {
        this.buyer_mode = buyer_mode;
        initView();

        Set<Map.Entry<String, JsonElement>> entries = purity_conversion.entrySet();//将json对象转换为set对象
        for (Map.Entry<String, JsonElement> entry : entries) {
            if (entry.getKey().equals("万足金")) {
                item_1.setText(entry.getValue().getAsString());
            }
            if (entry.getKey().equals("千足金")) {
                item_2.setText(entry.getValue().getAsString());
            }
            if (entry.getKey().equals("22K金")) {
                item_3.setText(entry.getValue().getAsString());
            }
            if (entry.getKey().equals("18K金")) {
                item_4.setText(entry.getValue().getAsString());
            }
            if (entry.getKey().equals("其他黄金")) {
                item_5.setText(entry.getValue().getAsString());
            }
            if (entry.getKey().equals("白银")) {
                item_6.setText(entry.getValue().getAsString());
            }
            if (entry.getKey().equals("铂金")) {
                item_7.setText(entry.getValue().getAsString());
            }
            if (entry.getKey().equals("钯金")) {
                item_8.setText(entry.getValue().getAsString());
            }


        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_setting;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}

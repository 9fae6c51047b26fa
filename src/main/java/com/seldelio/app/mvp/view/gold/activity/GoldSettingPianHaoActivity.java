/*
 * Lets the user pick one of 31 text options and save the chosen text through the presenter.
 * initEventAndData looks the options up by resource name, gives each a click that calls
 * selectItem, and asks the presenter for the stored choice, which getPreferSuccess then marks.
 * Each option's tag holds a Boolean selection flag. The save click sends the text of the first
 * option whose flag is true.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldSettingPianHaoContract;
import com.seldelio.app.mvp.presenter.gold.GoldSettingPianHaoPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class GoldSettingPianHaoActivity extends BaseActivity<GoldSettingPianHaoPresenter> implements GoldSettingPianHaoContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @BindView(R.id.save)
    TextView save;


    /**
     * Filled in initEventAndData instead of by view binding; index i holds the view with id
     * item_(i+1).
     */
    private TextView[] items = new TextView[31];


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
        // Views are looked up by name: item_1 .. item_31
        for (int i = 0; i < 31; i++) {
            // getIdentifier resolves the name at run time. Every id from item_1 to item_31 must
            // exist in the layout; otherwise no view is found and setting its listener fails.
            int id = getResources().getIdentifier("item_" + (i + 1), "id", getPackageName());
            items[i] = findViewById(id);
            int finalI = i;
            items[i].setOnClickListener(view -> {
                selectItem(finalI);
            });
        }

        mPresenter.getPrefer();

        save.setOnClickListener(view -> {
            for (TextView item : items) {
                // Untouched items still have a null tag and are skipped. If nothing is selected,
                // the click sends nothing.
                if (item.getTag() != null && ((boolean) item.getTag())) {
                    mPresenter.savePrefer(item.getText().toString());
                    break;
                }
            }
        });
    }


    /**
     * Selects exactly one option. For pos 2, items[2] (item_3) gets the selected background, the
     * highlight color and tag true, and the other 30 are reset with tag false.
     */
    private void selectItem(int pos) {
        for (int k = 0; k < items.length; k++) {
            if (k == pos) {
                items[k].setBackgroundResource(R.drawable.add_gold_item_bg_select);
                items[k].setTextColor(Color.parseColor("#9266E0"));
                items[k].setTag(true);
            } else {
                items[k].setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
                items[k].setTextColor(Color.parseColor("#474A4D"));
                items[k].setTag(false);
            }
        }
    }

    @Override
    public void getPreferSuccess(String pianhao) {
        // Marks every item whose text equals pianhao. With no match, all 31 end up unselected.
        // With duplicate texts, every match is marked, but save sends only the first.
        for (TextView item : items) {
            if (item.getText().toString().equals(pianhao)) {
                item.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                item.setTextColor(Color.parseColor("#9266E0"));
                item.setTag(true);
            } else {
                item.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
                item.setTextColor(Color.parseColor("#474A4D"));
                item.setTag(false);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_set_pianhao;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}

package com.seldelio.app.gold;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.mvp.view.gold.fragment.GoldFragment;

/** For the tests: the ledger has no tab of its own, so its home (GoldFragment) is shown in this plain screen of the app's base form. */
public class GoldHost extends BaseActivity<BasePresenter> {

    GoldFragment fragment;

    @Override
    protected int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = GoldFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}

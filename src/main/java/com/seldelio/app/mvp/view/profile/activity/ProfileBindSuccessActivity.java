/*
 * Shows the outcome of a binding. onCreate sets the layout, makes the status bar transparent,
 * chooses dark or light status bar icons from the night-mode setting, binds the views, and then
 * fills two text views from the BIND_VALUE and BIND_TYPE extras. ButterKnife.bind must run before
 * init, because init dereferences the bound fields. The only button just finishes the activity.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelio.app.R;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ProfileBindSuccessActivity extends AppCompatActivity {

    public static final String BIND_VALUE = ProfileBindSuccessActivity.class.getSimpleName();
    public static final String BIND_TYPE = "bind_type_tag";

    @BindView(R.id.return_setting_button)
    Button returnSettingButton;
    @BindView(R.id.account_value_text_view)
    TextView accountValueTextView;
    @BindView(R.id.bind_type_text_view)
    TextView bindTypeTextView;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    /**
     * Applies the icon mode in three independent attempts: a vendor window flag set through
     * reflection, a vendor LayoutParams field changed through reflection, and on API 23+ the
     * standard light-status-bar flag. Each reflective attempt catches its own exception, so where
     * those classes or fields are absent only the standard path takes effect.
     */
    protected void setStatusBarIconDark(boolean dark) {
        try {
            Window window = getWindow();
            Class clazz = getWindow().getClass();
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                // A value of 0 with the flag as the mask clears that one bit.
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // OR sets the bit and AND with its complement clears it; all other bits in the field
            // are left unchanged.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces the whole visibility mask, so only the flags named here remain afterwards.
        // LAYOUT_FULLSCREEN is present in both branches, so content keeps drawing behind the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * Lets the layout draw under a transparent status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has
     * to be set for setStatusBarColor to have any effect.
     */
    protected void setTransparentStatusBar() {
        Window window = getWindow();
        // 取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 添加Flag把状态栏设为可绘制模式
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so that these animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_bind_success);
        setTransparentStatusBar();
        // Dark icons in day mode and light icons in night mode, matching the transparent bar's
        // background.
        setStatusBarIconDark(!ThemeManager.isNightMode());
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        Intent intent = getIntent();
        // Either extra may be missing; getStringExtra then returns null and that text view shows
        // nothing.
        String bindValue = intent.getStringExtra(BIND_VALUE);
        String bindType = intent.getStringExtra(BIND_TYPE);
        toolBar.dealImmerse();
        accountValueTextView.setText(bindValue);
        bindTypeTextView.setText(bindType);
        returnSettingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

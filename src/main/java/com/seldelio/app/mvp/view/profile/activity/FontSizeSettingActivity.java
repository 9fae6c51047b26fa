/*
 * Lets the user pick one of six font scales on a seek bar, previews it on a sample text and
 * commits it only on back navigation. initEventAndData resets this screen's own scale to 1, reads
 * the stored scale through FontSizeUtil and positions the bar with initUIState. Each drag then
 * updates currentFontScale and the preview, and recompares it with the scale read at start.
 * onBackPressed either saves the scale and restarts from MainActivity in a cleared task, or leaves
 * normally when nothing differs.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.presenter.profile.FontSizeSettingPresenter;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.utils.FontSizeUtil;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class FontSizeSettingActivity extends BaseActivity<FontSizeSettingPresenter> {

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    @BindView(R.id.font_size_seekbar)
    SeekBar fontSizeSeekbar;
    @BindView(R.id.font_size_preview_text)
    TextView fontSizePreviewText;

    // 记录当前选中的字体大小
    private float currentFontScale = 1.0f;
    // 记录原始的字体比例，用于判断是否有更改
    private float initialFontScale = 1.0f;
    /**
     * True only while the dragged scale differs from initialFontScale; onBackPressed uses it to
     * choose between saving with a restart and a plain back.
     */
    private boolean fontSizeChanged = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_font_size_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Forcing this screen's configuration font scale to 1 keeps the preview's sp size from
        // being multiplied again by whatever scale the resources held, so the sample shows only
        // the chosen value.
        getResources().getConfiguration().fontScale = 1;
        getResources().updateConfiguration(getResources().getConfiguration(), getResources().getDisplayMetrics());
        // 初始化时即读取当前应用设置的字体大小
        currentFontScale = FontSizeUtil.getFontScale();
        initialFontScale = currentFontScale;

        initUIState();

        fontSizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // initUIState's setProgress calls arrive with fromUser false, so opening the
                // screen never marks a change.
                if (fromUser) { // 只有用户手动拖动 SeekBar 时才执行后续操作
                    // Progress 0–5 maps to 0.9, 1.0, 1.1, 1.25, 1.45 and 1.55, and any other
                    // progress leaves the scale as it was; starting from 1.0, moving to 3 sets
                    // 1.25 and turns the flag on, and moving back to 1 turns it off again.
                    switch (progress) {
                        case 0:
                            updateFontSize(0.9f);
                            break;
                        case 1:
                            updateFontSize(1.0f);
                            break;
                        case 2:
                            updateFontSize(1.1f);
                            break;
                        case 3:
                            updateFontSize(1.25f);
                            break;
                        case 4:
                            updateFontSize(1.45f);
                            break;
                        case 5:
                            updateFontSize(1.55f);
                            break;
                    }
                    // 仅当字体比例发生变化时才标记为已更改
                    fontSizeChanged = currentFontScale != initialFontScale;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    /**
     * 根据当前字体比例初始化 SeekBar 的位置和预览文本
     */
    private void initUIState() {
        // Reverses the listener's mapping using exact float equality; a stored scale that matches
        // none of the six leaves the bar's progress untouched, though the preview below still uses
        // it.
        if (currentFontScale == 0.9f) {
            fontSizeSeekbar.setProgress(0);
        } else if (currentFontScale == 1.0f) {
            fontSizeSeekbar.setProgress(1);
        } else if (currentFontScale == 1.1f) {
            fontSizeSeekbar.setProgress(2);
        } else if (currentFontScale == 1.25f) {
            fontSizeSeekbar.setProgress(3);
        } else if (currentFontScale == 1.45f) {
            fontSizeSeekbar.setProgress(4);
        } else if (currentFontScale == 1.55f) {
            fontSizeSeekbar.setProgress(5);
        }
        // 立即更新预览文本，使初始状态生效
        updatePreviewText();
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    /**
     * 更新当前字体比例并刷新预览
     *
     * @param fontScale 字体比例
     */
    private void updateFontSize(float fontScale) {
        this.currentFontScale = fontScale;
        updatePreviewText();
    }

    /**
     * 更新预览文本
     */
    private void updatePreviewText() {
        // 使用当前的字体比例计算预览文本的尺寸
        float realTextSize = currentFontScale * 16; // 基准大小为 16
        // setTextSize takes sp, so with the base of 16, progress 3 gives 1.25 × 16 = 20sp and
        // progress 0 gives 14.4sp.
        fontSizePreviewText.setTextSize(realTextSize);
    }

    /**
     * 重启应用以应用新的字体设置
     */
    private void restartApp() {
        // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity starts as
        // the only activity and every screen is created again after the save.
        Intent intent = new Intent(this, MainActivity.class);
        // 清除所有之前的Activity，重新启动主页面
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // 在返回时才应用字体设置并重启
        if (fontSizeChanged) {
            FontSizeUtil.setFontSize(this, currentFontScale);
            restartApp();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isSetFontSize() {
        return false;
    }
}

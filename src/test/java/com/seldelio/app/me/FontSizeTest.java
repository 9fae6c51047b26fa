/*
 * Moves the font-size bar with right-arrow key events and checks the preview's text size after two
 * steps. Pressing back must then save the scale read by FontSizeUtil, start MainActivity again and
 * finish the screen.
 */
package com.seldelio.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.mvp.view.profile.activity.FontSizeSettingActivity;
import com.seldelio.app.utils.FontSizeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The font size setting: the preview follows the bar; leaving saves the size on the phone and starts the app again. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeTest extends MeScreens {

    @Test
    public void aLargerSizeIsKeptAndTheAppRestarts() throws Exception {
        FontSizeSettingActivity screen = start(FontSizeSettingActivity.class);
        SeekBar bar = screen.findViewById(R.id.font_size_seekbar);
        TextView preview = screen.findViewById(R.id.font_size_preview_text);
        // Progress starts at 1; each right-arrow key press below adds one, reaching 3.
        assertEquals(1, bar.getProgress());

        // the user moves the bar two steps up: 1.25 × 16 sp
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(3, bar.getProgress());
        // getTextSize returns pixels, so the expected 20 sp (1.25 × 16) is converted with the
        // screen's display metrics and compared within 0.01 px.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, screen.getResources().getDisplayMetrics());
        assertEquals(sp, preview.getTextSize(), 0.01f);

        back(screen);
        assertEquals(1.25f, FontSizeUtil.getFontScale(), 0f);
        // The restart shows as the next activity this screen started, read from its Robolectric
        // shadow.
        Intent restart = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}

/*
 * Signs goldfan in, opens the profile screen and edits each part through the sub-screens it opens:
 * title, introduction, job, education, gender, birthday, area, contacts, shop and avatar. Each
 * change is checked in the server's stored profile map and, where shown, on the profile screen's
 * texts. openBasic first waits for the reload the profile screen starts as it opens, since that
 * answer would overwrite an earlier change. The helpers type only into fields that show, find list
 * rows after forcing a layout, gather picker wheels and compare an avatar's centre pixel with a
 * colour.
 */
package com.seldelio.app.me;

import static com.seldelio.app.AppStart.onScreen;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBasicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** ME-2 edit my profile: each change is saved on the server and shows on return. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProfileEditTest extends MeScreens {

    /**
     * Reads one field of an entry in goldfan's server-side profile, where entries are maps such as
     * value, max_length and placeholder; a missing key or a non-map entry gives null, so the waits
     * keep polling.
     */
    @SuppressWarnings("unchecked")
    private Object stored(String key, String field) {
        Object value = goldfan().profile.get(key);
        return value instanceof Map ? ((Map<String, Object>) value).get(field) : null;
    }

    /**
     * Opens my profile screen once the reload it starts as it opens has landed: its answer replaces the cached profile, and would drop a change
     * saved before it landed. The stand-in answers once the screen is up, as a network takes longer than that: the screen registers for the answer last.
     */
    private ProfileBasicActivity openBasic() throws Exception {
        // The current user object is kept so the wait below can tell when the screen's reload has
        // replaced it with a new one.
        Object user = UserManager.shareManager().getUser();
        ProfileBasicActivity basic;
        // Holding this lock while the screen is built and set up holds back the server's answer
        // until start returns, so that answer cannot land before the screen registers for it.
        synchronized (server.served) { // the stand-in's dispatcher notes each request in it before answering
            basic = start(ProfileBasicActivity.class);
        }
        // A new user object means the reload has landed; edits made after this are not overwritten
        // by it.
        assertTrue(waitFor(() -> UserManager.shareManager().getUser() != user, 30));
        return basic;
    }

    /** Types into the field as a user would: it shows on the phone's screen, with its hint. */
    private static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        // The field must lie on the phone's screen and carry a non-empty hint; otherwise the test
        // fails with the field's resource name.
        assertTrue(field.getResources().getResourceEntryName(id), onScreen(screen, field) && field.getHint().length() > 0);
        field.setText(text);
    }

    @Test
    public void titleIntroductionJobAndEducation() throws Exception {
        signIn();
        ProfileBasicActivity basic = openBasic();

        // Each sub-screen opens from its row of the profile screen, saves with the toolbar's save
        // button, and is checked in the server's stored profile.
        Activity title = tapAndFollow(basic, basic.findViewById(R.id.title_layout));
        type(title, R.id.self_title_edit_text, "金店老板");
        save(title);
        assertTrue(waitFor(() -> "金店老板".equals(stored("title", "value")), 10));
        // Once the server holds the title, the title screen finishes itself.
        assertTrue(waitFor(title::isFinishing, 5));

        Activity introduction = tapAndFollow(basic, basic.findViewById(R.id.introduction_layout));
        type(introduction, R.id.introduction_edit_text, "收藏老金器");
        save(introduction);
        assertTrue(waitFor(() -> "收藏老金器".equals(stored("introduction", "value")), 10));

        Activity job = tapAndFollow(basic, basic.findViewById(R.id.job_infomation_layout));
        type(job, R.id.company_name_edit_text, "金樽珠宝");
        type(job, R.id.profession_name_edit_text, "鉴定师");
        save(job);
        // Job and education are saved one after the other; only education's save is awaited, and
        // job_info is checked right after without a wait of its own.
        Activity education = tapAndFollow(basic, basic.findViewById(R.id.education_layout));
        type(education, R.id.school_name_edit_text, "地质大学");
        type(education, R.id.subject_edit_text, "宝石学");
        save(education);
        assertTrue(waitFor(() -> String.valueOf(goldfan().profile.get("education_info")).contains("宝石学"), 10));
        assertTrue(String.valueOf(goldfan().profile.get("job_info")).contains("鉴定师"));

        List<String> shown = shows(basic);
        // The job and education rows each join their two fields with a space, e.g. 金樽珠宝 鉴定师.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "金店老板", "收藏老金器", "金樽珠宝 鉴定师", "地质大学 宝石学")));
        // a fresh copy from the server says the same (its own answer, a new object: the cached one already holds the edits)
        Object cached = UserManager.shareManager().getUser();
        UserManager.shareManager().updateUserInfo();
        // getFields().get(1) is education's second field, the subject typed second above.
        assertTrue(waitFor(() -> UserManager.shareManager().getUser() != cached
                && "金店老板".equals(UserManager.shareManager().getUser().getInfos().getTitle().getValue())
                && "宝石学".equals(UserManager.shareManager().getUser().getInfos().getEducationInfo().getFields().get(1).getValue()), 10));
    }

    /** The title takes no more characters than the server allows (20), and its counter stops at 0. */
    @Test
    public void titleStopsAtItsMaximumLength() throws Exception {
        signIn();
        ProfileBasicActivity basic = openBasic();
        Activity title = tapAndFollow(basic, basic.findViewById(R.id.title_layout));
        // Twenty-two characters are typed; the field's length stops at 20, and the
        // remaining-length counter reads 0.
        type(title, R.id.self_title_edit_text, "一二三四五六七八九十一二三四五六七八九十二一");
        assertEquals(20, ((EditText) title.findViewById(R.id.self_title_edit_text)).length());
        assertEquals("0", ((android.widget.TextView) title.findViewById(R.id.title_remain_length_text_view)).getText().toString());
    }

    @Test
    public void genderAndLunarBirthdayWithItsVisibility() throws Exception {
        signIn();
        // changed since the sign-in: the screen reads my details again as it opens; its answer would replace a gender set before it
        goldfan().profile.put("introduction", map("value", "刚写的介绍", "max_length", 200, "placeholder", ""));
        ProfileBasicActivity basic = openBasic();
        assertTrue(shows(basic).toString(), waitFor(() -> shows(basic).contains("刚写的介绍"), 30));
        // its rows show their labels and can be hit on a phone
        for (int row : new int[] {R.id.avatar_edit_layout, R.id.title_layout, R.id.gender_layout, R.id.birthday_layout,
                R.id.area_layout, R.id.job_infomation_layout, R.id.education_layout, R.id.contacts_layout, R.id.introduction_layout}) {
            // Each row must lie within the w360dp-h640dp screen configured on the class; its
            // resource name is the failure message.
            assertTrue(basic.getResources().getResourceEntryName(row), onScreen(basic, basic.findViewById(row)));
        }
        assertTrue(shows(basic).toString(), shows(basic).containsAll(java.util.Arrays.asList("性别", "生日", "联系方式")));

        Activity gender = tapAndFollow(basic, basic.findViewById(R.id.gender_layout));
        assertTrue(shows(gender).toString(), shows(gender).containsAll(java.util.Arrays.asList("男", "女")));
        assertTrue(onScreen(gender, gender.findViewById(R.id.female_select_text_view)));
        // Choosing female saves at once, with no save button: the server's gender value becomes
        // female and the tick beside it shows.
        gender.findViewById(R.id.female_select_text_view).performClick();
        assertTrue(waitFor(() -> "female".equals(stored("gender", "value")), 10));
        assertEquals(View.VISIBLE, gender.findViewById(R.id.female_select_image_view).getVisibility());

        Activity birthday = tapAndFollow(basic, basic.findViewById(R.id.birthday_layout));
        // The birthday screen first shows the stored date, 1990年01月01日, once it has loaded.
        assertTrue(waitFor(() -> shows(birthday).contains("1990年01月01日"), 10));
        // the solar picker: 5 March 1990
        birthday.findViewById(R.id.birthday_select_layout).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        // collect gathers the visible pickers in view-tree order; the first three are set as year,
        // month and day.
        collect(birthday.findViewById(android.R.id.content), wheels);
        wheels.get(0).setValue(1990);
        wheels.get(1).setValue(3);
        wheels.get(2).setValue(5);
        // After tvTitle is tapped, the chosen 5 March shows as 1990年03月05日.
        birthday.findViewById(R.id.tvTitle).performClick();
        assertTrue(shows(birthday).toString(), shows(birthday).contains("1990年03月05日"));
        // as a lunar birthday, seen only by me
        birthday.findViewById(R.id.lunar_calendar_layout).performClick();
        // The lunar switch shows the same day in the lunar calendar: 1990年03月05日 becomes
        // 1990年二月初九.
        assertTrue(String.valueOf(shows(birthday)), waitFor(() -> shows(birthday).contains("1990年二月初九"), 10));
        birthday.findViewById(R.id.private_layout).performClick();
        save(birthday);
        assertTrue(waitFor(() -> "1990年二月初九".equals(stored("birthday", "show_value")), 10));
        // Visibility and type are stored as maps whose key holds the choice, here private and
        // lunar.
        assertEquals("private", String.valueOf(((Map<?, ?>) stored("birthday", "visibility")).get("key")));
        assertEquals("lunar", String.valueOf(((Map<?, ?>) stored("birthday", "type")).get("key")));

        assertTrue(waitFor(birthday::isFinishing, 5));
        // Polled because both changes reach the profile screen only after the birthday screen
        // finishes.
        assertTrue(shows(basic).toString(), waitFor(() -> shows(basic).contains("女") && shows(basic).contains("1990年二月初九"), 10));
    }

    @Test
    public void countryProvinceAndCity() throws Exception {
        signIn();
        ProfileBasicActivity basic = openBasic();
        // Countries, provinces and cities are three screens, each opened from the row tapped on
        // the one before; the city row ends the chain by saving instead of opening a screen.
        Activity countries = tapAndFollow(basic, basic.findViewById(R.id.area_layout));
        Activity provinces = tapAndFollow(countries, row(countries, R.id.recycler_view, "中国"));
        Activity cities = tapAndFollow(provinces, row(provinces, R.id.recycler_view, "广东省"));
        row(cities, R.id.recycler_view, "深圳市").performClick();
        // Checked on the text of the stored areas, which hold 4403 for this choice.
        assertTrue(waitFor(() -> String.valueOf(goldfan().profile.get("areas")).contains("4403"), 10));
        assertTrue(waitFor(cities::isFinishing, 5));
        assertTrue(shows(basic).toString(), shows(basic).contains("中国  广东省  深圳市"));

        // a country without provinces
        Activity again = tapAndFollow(basic, basic.findViewById(R.id.area_layout));
        row(again, R.id.recycler_view, "新加坡").performClick();
        // Choosing 新加坡 saves straight from the country list; the stored areas then hold SG and no
        // longer 4403, so a new choice replaces the old areas instead of adding to them.
        assertTrue(waitFor(() -> String.valueOf(goldfan().profile.get("areas")).contains("SG")
                && !String.valueOf(goldfan().profile.get("areas")).contains("4403"), 10));
        assertTrue(shows(basic).toString(), shows(basic).contains("新加坡"));
    }

    @Test
    public void contactMethodsAndShop() throws Exception {
        signIn();
        ProfileBasicActivity basic = openBasic();
        Activity contacts = tapAndFollow(basic, basic.findViewById(R.id.contacts_layout));
        // The contacts list loads after the screen opens, so its 微信 row is awaited.
        assertTrue(waitFor(() -> shows(contacts).contains("微信"), 5));

        Activity wechat = tapAndFollow(contacts, row(contacts, R.id.contacts_recyclerView, "微信"));
        type(wechat, R.id.contacts_account_edit_text, "goldfan88");
        tap(wechat.findViewById(R.id.followed_can_see_layout));
        // This screen's save button is tool_bar_right_text_view, not the right_area_layout that
        // save() taps.
        tapShown(wechat, R.id.tool_bar_right_text_view, "保存");
        assertTrue(waitFor(() -> String.valueOf(goldfan().profile.get("contact_infos")).contains("goldfan88"), 10));
        assertTrue(waitFor(wechat::isFinishing, 5));
        // The contacts list shows the new account once the 微信 screen has closed.
        assertTrue(String.valueOf(shows(contacts)), waitFor(() -> shows(contacts).toString().contains("goldfan88"), 5));

        Activity shop = tapAndFollow(contacts, row(contacts, R.id.contacts_recyclerView, "店铺"));
        type(shop, R.id.shop_name_edit_text, "老金铺");
        type(shop, R.id.shop_href_edit_text, "https://shop.example/goldfan");
        tapShown(shop, R.id.tool_bar_right_text_view, "保存");
        assertTrue(waitFor(() -> String.valueOf(goldfan().profile.get("shop")).contains("老金铺"), 10));
        assertTrue(waitFor(shop::isFinishing, 5));

        // opened again, the shop screen shows what the server holds
        goldfan().profile.put("shop", map("fields", java.util.Arrays.asList(map("key", "name", "value", "新金铺"),
                map("key", "href", "value", "https://shop.example/new"))));
        Activity reopened = tapAndFollow(contacts, row(contacts, R.id.contacts_recyclerView, "店铺"));
        assertTrue(waitFor(() -> "新金铺".equals(((EditText) reopened.findViewById(R.id.shop_name_edit_text)).getText().toString()), 10));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar is checked by its pixels
    public void avatarFromThePictureSelectorShowsOnTheProfileAndTheMeTab() throws Exception {
        signIn();
        // Both image read permissions are granted before the picture selector is opened.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(MainActivity.PAGE_PROFILE);
        // the tab's own read of my summary has landed (it would show the avatar it read)
        assertTrue(waitFor(() -> main.findViewById(R.id.level_logo_image_view).getVisibility() == View.VISIBLE, 10));
        // Opened only after the tab's own read has landed, so that read cannot later replace the
        // avatar the tab draws.
        ProfileBasicActivity basic = openBasic();
        // a red picture, then a blue one that replaces it: the profile's 头像 row and the Me tab show its own colour
        for (int colour : new int[] {Color.RED, Color.BLUE}) {
            // For each colour, polls until both the profile screen and the Me tab draw near it;
            // the blue pass shows the second picture replacing the first on both screens.
            choosePicture(basic, colour);
            assertTrue(Integer.toHexString(colour), waitFor(() -> near(drawn(basic, basic.findViewById(R.id.avatar_image_view)), colour)
                    && near(drawn(main, main.findViewById(R.id.avatar_image_view)), colour), 10));
        }
        // One upload reaches the server per colour, and the stored avatar URL carries the account
        // id followed by -2_.
        assertEquals(2, server.me.avatars.size());
        assertTrue(String.valueOf(stored("avatar", "url")), String.valueOf(stored("avatar", "url")).contains("/uploads/avatars/u-1001-2_"));
    }

    /** 头像 -> 选择图片, and the picture selector answers with a picture of one colour. */
    private static void choosePicture(ProfileBasicActivity basic, int colour) throws Exception {
        // Tapping the avatar row shows a menu; its 选择图片 entry is found by its exact text anywhere
        // in the window.
        tap(basic.findViewById(R.id.avatar_edit_layout));
        View gallery = findText(basic.getWindow().getDecorView(), "选择图片");
        // the picture library ignores a tap within 600 ms of its last one (or of the phone's start);
        // the test clock starts near zero each test
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(gallery);
        // The tap starts the library's selector for a result; the test answers that request itself
        // instead of running the selector.
        android.content.Intent selector = org.robolectric.Shadows.shadowOf(basic).getNextStartedActivityForResult().intent;
        assertTrue(String.valueOf(selector), selector.getComponent().getClassName().startsWith("com.luck.picture.lib"));

        java.io.File picture = java.io.File.createTempFile("avatar", ".jpg");
        picture.deleteOnExit();
        // A 64×64 bitmap of one colour, saved as JPEG at quality 90; the colour shift of that
        // lossy format is what near() allows for.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.create();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        ArrayList<com.luck.picture.lib.entity.LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The result comes back with RESULT_OK and a one-item LocalMedia list under
        // extra_result_media, whose path and real path both point to the file.
        org.robolectric.Shadows.shadowOf(basic).receiveResult(selector, Activity.RESULT_OK,
                new android.content.Intent().putParcelableArrayListExtra("extra_result_media", chosen));
    }

    /** The colour at the middle of the view as the phone draws it. */
    private static int drawn(Activity screen, View view) {
        // The whole window is laid out first so the view has its size; an unlaid view measures
        // 0×0, and Math.max keeps the bitmap at least 1×1, since createBitmap rejects zero sizes.
        com.seldelio.app.AppStart.layOut(screen.getWindow().getDecorView());
        Bitmap drawn = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // Samples the centre pixel, e.g. (32, 32) for a 64×64 view.
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    private static boolean near(int pixel, int colour) {
        // Each channel must differ by less than 60 of 255: a pixel of (250, 2, 0) counts as red,
        // while blue (0, 0, 255) fails against red on both its red and blue channels.
        return Math.abs(Color.red(pixel) - Color.red(colour)) < 60 && Math.abs(Color.green(pixel) - Color.green(colour)) < 60
                && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 60;
    }

    private static View findText(View view, String text) {
        // A depth-first search in child order that returns the first TextView whose whole text
        // equals the given one, or null when none does.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<NumberPicker> into) {
        // A visible picker is added without searching its children; pickers hidden or not visible
        // are left out.
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The row of the list that shows the text (waiting for the list to load). */
    private static View row(Activity screen, int listId, String text) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        // A one-element array lets the lambda hand the found row back, since the locals it
        // captures must be effectively final.
        View[] found = new View[1];
        waitFor(() -> {
            // Each poll measures and lays out the list at 1080 px wide and up to 4000 px tall, so
            // the RecyclerView creates the rows that fit; a row beyond that height is never found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (com.seldelio.app.AppStart.texts(list.getChildAt(i)).toString().contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 10);
        // waitFor's result is not checked here; a row still missing after the wait fails with the
        // texts the list shows.
        if (found[0] == null) {
            throw new AssertionError("no row " + text + " in " + com.seldelio.app.AppStart.texts(list));
        }
        return found[0];
    }
}

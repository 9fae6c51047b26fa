/*
 * Defines named int constants for two kinds of Android resource, dimensions and drawables. Each
 * kind has its own nested class, so callers write R2.dimen.name or R2.drawable.name. Every field
 * is static final with a literal initializer, which makes it a compile-time constant: javac copies
 * the value into each class that reads it, and the value may serve as an annotation argument or a
 * switch case label. There are no methods, instances or mutable state here, so reads need no setup
 * and no order. Within each class the values rise by one per field, and the two ranges never
 * overlap.
 */
package com.seldelio.app;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Resource id constants for drawables and dimens.
 */
public final class R2 {
    /**
     * Groups the 25 dimension ids, 1570 through 1594. Each value is its own literal, so nothing
     * renumbers itself: adding a name means picking a value by hand. Reusing a value already
     * present in either nested class would give two names the same id. A switch that used both as
     * case labels would then fail to compile with a duplicate label error.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1570;
        /**
         * Worked step: this field is 1571, one above the first entry at 1570. Each later field
         * adds one more, so abc_action_bar_default_height_material holds 1572. Callers should use
         * the name rather than copy the number: a copied number silently drifts from an edit made
         * here, while a removed name fails to compile.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1571;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 1572;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1573;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1574;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 1575;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1576;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1577;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1578;
        /**
         * Names in this class appear in ascending alphabetical order, and the values ascend with
         * them. For example, abc_action_bar_stacked_max_height is 1579 and the next name,
         * abc_action_bar_stacked_tab_max_width, is 1580. Keeping the two orders aligned on insert
         * keeps the file easy to scan, although no code here depends on it.
         */
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1579;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1580;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1581;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1582;
        @DimenRes
        public static final int abc_action_button_min_height_material = 1583;
        @DimenRes
        public static final int abc_action_button_min_width_material = 1584;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1585;
        /**
         * Because these are compile-time constants, changing a value here does not reach classes
         * that are already compiled. Those classes keep the old number until they are recompiled,
         * so any edit to an id must be followed by a rebuild of every class that reads it.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1586;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1587;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 1588;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 1589;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 1590;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 1591;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1592;
        /**
         * Java field names are case sensitive, so code that reads abc_config_prefDialogWidth must
         * match its mixed-case spelling exactly. Its value, 1593, still follows the one-step
         * pattern.
         */
        @DimenRes
        public static final int abc_config_prefDialogWidth = 1593;
        /**
         * Last dimension id: 1594 is 1570 plus 24, which confirms 25 entries. The next value in
         * this file is 2227, in the drawable class, so no id here uses 1595 through 2226. A bare
         * value can therefore be placed in a group by range alone; for instance, 1580 falls in
         * 1570..1594 and is a dimension id.
         */
        @DimenRes
        public static final int abc_control_corner_material = 1594;
    }

    /**
     * Groups the 278 drawable ids, 2227 through 2504, using the same one-per-field ascending
     * layout as the dimension class. Like its sibling, the class is static, so it needs no R2
     * instance, and final, so no subclass can add fields or hide these names.
     */
    public static final class drawable {
        @DrawableRes
        public static final int bg_rectangle_dark = 2227;
        /**
         * Every value in this file is positive and distinct, so two of these constants compare
         * equal with == only when they are the same field. No boxing happens because the type is
         * primitive int. This field is 2228, one above bg_rectangle_dark at 2227.
         */
        @DrawableRes
        public static final int bg_rectangle_transparent = 2228;
        @DrawableRes
        public static final int bg_score_gift_gold_confirm_button = 2229;
        @DrawableRes
        public static final int bg_score_gift_gold_dialog = 2230;
        @DrawableRes
        public static final int bg_search_edit_bar = 2231;
        @DrawableRes
        public static final int bg_set_top_text_view_grey = 2232;
        @DrawableRes
        public static final int bg_set_top_text_view_orange = 2233;
        @DrawableRes
        public static final int bg_shape_gold_title1 = 2234;
        @DrawableRes
        public static final int bg_shape_gold_title2 = 2235;
        @DrawableRes
        public static final int bg_shape_theme_color_corner_20 = 2236;
        @DrawableRes
        public static final int bg_simple_button = 2237;
        @DrawableRes
        public static final int bg_sliding_tab_unselect = 2238;
        @DrawableRes
        public static final int bg_tab_item_selector = 2239;
        /**
         * Paired states such as bg_tab_selected at 2240 and bg_tab_unselected at 2241 are adjacent
         * only because of alphabetical placement. Nothing in the code relates them, so deriving
         * one from the other by adding or subtracting one would break as soon as a name is
         * inserted between them.
         */
        @DrawableRes
        public static final int bg_tab_selected = 2240;
        @DrawableRes
        public static final int bg_tab_unselected = 2241;
        @DrawableRes
        public static final int bg_text_view_visibility_private = 2242;
        @DrawableRes
        public static final int bg_textview_tab_disable = 2243;
        @DrawableRes
        public static final int bg_textview_tab_select = 2244;
        @DrawableRes
        public static final int bg_textview_tab_unselect = 2245;
        @DrawableRes
        public static final int bg_top_has_corner = 2246;
        @DrawableRes
        public static final int bg_top_praise_text = 2247;
        @DrawableRes
        public static final int bg_topic_follow_state = 2248;
        @DrawableRes
        public static final int bg_topic_state_followed = 2249;
        /**
         * bg_topic_state_selector, at 2250, sits between bg_topic_state_followed at 2249 and
         * bg_topic_state_unfollowed at 2251 purely by sort order. The position carries no meaning
         * beyond the alphabet.
         */
        @DrawableRes
        public static final int bg_topic_state_selector = 2250;
        @DrawableRes
        public static final int bg_topic_state_unfollowed = 2251;
        @DrawableRes
        public static final int bg_topic_unfollow = 2252;
        @DrawableRes
        public static final int bg_trade_header = 2253;
        @DrawableRes
        public static final int bg_user_login_btn = 2254;
        @DrawableRes
        public static final int bg_user_login_dialog = 2255;
        @DrawableRes
        public static final int bg_vote_edit_title = 2256;
        @DrawableRes
        public static final int bg_vote_record_gradient = 2257;
        @DrawableRes
        public static final int bg_vote_record_percent_normal = 2258;
        @DrawableRes
        public static final int bg_vote_records = 2259;
        @DrawableRes
        public static final int bg_wechat_quick_login = 2260;
        @DrawableRes
        public static final int bga_sbl_shadow = 2261;
        @DrawableRes
        public static final int black_background = 2262;
        @DrawableRes
        public static final int bottomsheet_camera = 2263;
        @DrawableRes
        public static final int bottomsheet_collections = 2264;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 2265;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2266;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 2267;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2268;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 2269;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 2270;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 2271;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 2272;
        @DrawableRes
        public static final int btn_round_bkg = 2273;
        @DrawableRes
        public static final int bubble_left = 2274;
        @DrawableRes
        public static final int bubble_right = 2275;
        @DrawableRes
        public static final int button_background = 2276;
        @DrawableRes
        public static final int button_selector = 2277;
        @DrawableRes
        public static final int click_comment_indicator_light_masked = 2278;
        @DrawableRes
        public static final int click_indicator_light_masked = 2279;
        @DrawableRes
        public static final int click_more_comment_indicator_masked = 2280;
        @DrawableRes
        public static final int comment_divider = 2281;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2282;
        @DrawableRes
        public static final int design_fab_background = 2283;
        @DrawableRes
        public static final int design_ic_visibility = 2284;
        @DrawableRes
        public static final int design_ic_visibility_off = 2285;
        @DrawableRes
        public static final int design_password_eye = 2286;
        @DrawableRes
        public static final int design_snackbar_background = 2287;
        @DrawableRes
        public static final int divider_item_decoration = 2288;
        @DrawableRes
        public static final int edit_round_bkg = 2289;
        @DrawableRes
        public static final int edit_round_rect_focused = 2290;
        @DrawableRes
        public static final int edit_round_rect_unfocused = 2291;
        @DrawableRes
        public static final int gray_radius = 2292;
        @DrawableRes
        public static final int ic_back = 2293;
        @DrawableRes
        public static final int ic_delete = 2294;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 2295;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 2296;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 2297;
        @DrawableRes
        public static final int ic_qrcode = 2298;
        /**
         * Reading a constant variable does not trigger initialization of the class that declares
         * it, because javac has already inlined the value. Code that uses these fields therefore
         * never runs any initializer in R2.drawable.
         */
        @DrawableRes
        public static final int ico_basic = 2299;
        @DrawableRes
        public static final int ico_favorite_normal = 2300;
        @DrawableRes
        public static final int ico_favorite_selected = 2301;
        @DrawableRes
        public static final int ico_homepage_active = 2302;
        @DrawableRes
        public static final int ico_homepage_normal = 2303;
        @DrawableRes
        public static final int ico_me_active = 2304;
        @DrawableRes
        public static final int ico_me_normal = 2305;
        @DrawableRes
        public static final int ico_message_active = 2306;
        @DrawableRes
        public static final int ico_message_normal = 2307;
        @DrawableRes
        public static final int ico_more_favorite_normal = 2308;
        @DrawableRes
        public static final int ico_more_favorite_selected = 2309;
        @DrawableRes
        public static final int ico_more_follow_normal = 2310;
        @DrawableRes
        public static final int ico_more_follow_selected = 2311;
        @DrawableRes
        public static final int ico_notice_active = 2312;
        @DrawableRes
        public static final int ico_notice_normal = 2313;
        @DrawableRes
        public static final int ico_publish = 2314;
        @DrawableRes
        public static final int ico_succeed = 2315;
        @DrawableRes
        public static final int ico_tabbar_publish = 2316;
        @DrawableRes
        public static final int ico_tip = 2317;
        @DrawableRes
        public static final int ico_triangle_right = 2318;
        @DrawableRes
        public static final int icon_big_eye = 2319;
        @DrawableRes
        public static final int icon_buffing = 2320;
        @DrawableRes
        public static final int icon_checkpink = 2321;
        @DrawableRes
        public static final int icon_delete_tips = 2322;
        @DrawableRes
        public static final int icon_donwload = 2323;
        @DrawableRes
        public static final int icon_download_checkbox_checked = 2324;
        @DrawableRes
        public static final int icon_download_checkbox_uncheck = 2325;
        @DrawableRes
        public static final int icon_reset = 2326;
        @DrawableRes
        public static final int icon_ruddy = 2327;
        @DrawableRes
        public static final int icon_short_jaw = 2328;
        @DrawableRes
        public static final int icon_thin_face = 2329;
        @DrawableRes
        public static final int icon_whitening = 2330;
        @DrawableRes
        public static final int ios_back_drawable = 2331;
        @DrawableRes
        public static final int ios_thumb = 2332;
        @DrawableRes
        public static final int ios_thumb_disable = 2333;
        @DrawableRes
        public static final int ios_thumb_selector = 2334;
        @DrawableRes
        public static final int isb_indicator_rounded_corners = 2335;
        @DrawableRes
        public static final int isb_indicator_square_corners = 2336;
        @DrawableRes
        public static final int item_background = 2337;
        @DrawableRes
        public static final int kprogresshud_spinner = 2338;
        @DrawableRes
        public static final int ksw_md_thumb = 2339;
        @DrawableRes
        public static final int line_divider = 2340;
        @DrawableRes
        public static final int loading_rotate = 2341;
        @DrawableRes
        public static final int login_background = 2342;
        @DrawableRes
        public static final int mtrl_snackbar_background = 2343;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2344;
        /**
         * Names that mention a state or selector, such as nav_item_color_state at 2345, are still
         * plain ints here. The annotation only records that each one is a drawable id; nothing in
         * this file says how that resource is defined.
         */
        @DrawableRes
        public static final int nav_item_color_state = 2345;
        @DrawableRes
        public static final int navigation_empty_icon = 2346;
        @DrawableRes
        public static final int no_banner = 2347;
        @DrawableRes
        public static final int notification_action_background = 2348;
        @DrawableRes
        public static final int notification_background = 2349;
        @DrawableRes
        public static final int notification_bg = 2350;
        @DrawableRes
        public static final int notification_bg_low = 2351;
        @DrawableRes
        public static final int notification_bg_low_normal = 2352;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2353;
        @DrawableRes
        public static final int notification_bg_normal = 2354;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2355;
        @DrawableRes
        public static final int notification_icon_background = 2356;
        @DrawableRes
        public static final int notification_template_icon_bg = 2357;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2358;
        @DrawableRes
        public static final int notification_tile_bg = 2359;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2360;
        @DrawableRes
        public static final int permission_tip_dialog_shape_bg = 2361;
        @DrawableRes
        public static final int post_reply_page_selected = 2362;
        @DrawableRes
        public static final int post_reply_page_selector = 2363;
        @DrawableRes
        public static final int progress_horizontal = 2364;
        /**
         * The ps_ entries form one contiguous block from 2365 to 2426, 62 ids in all, because they
         * share a prefix and the file is sorted. A range test such as id >= 2365 && id <= 2426
         * matches exactly these names today, but only while no name with a different prefix lands
         * inside that span.
         */
        @DrawableRes
        public static final int ps_album_bg = 2365;
        @DrawableRes
        public static final int ps_anim_progress = 2366;
        @DrawableRes
        public static final int ps_audio_placeholder = 2367;
        @DrawableRes
        public static final int ps_btn_left_bottom_selector = 2368;
        @DrawableRes
        public static final int ps_btn_left_normal = 2369;
        @DrawableRes
        public static final int ps_btn_left_select = 2370;
        @DrawableRes
        public static final int ps_btn_right_bottom_selector = 2371;
        @DrawableRes
        public static final int ps_btn_right_normal = 2372;
        @DrawableRes
        public static final int ps_btn_right_select = 2373;
        @DrawableRes
        public static final int ps_btn_selector = 2374;
        @DrawableRes
        public static final int ps_cancel_default_bg = 2375;
        @DrawableRes
        public static final int ps_checkbox_selector = 2376;
        @DrawableRes
        public static final int ps_default_num_oval_normal = 2377;
        @DrawableRes
        public static final int ps_default_num_oval_selected = 2378;
        @DrawableRes
        public static final int ps_default_num_selector = 2379;
        @DrawableRes
        public static final int ps_dialog_loading_bg = 2380;
        @DrawableRes
        public static final int ps_dialog_shadow = 2381;
        @DrawableRes
        public static final int ps_gif_tag = 2382;
        @DrawableRes
        public static final int ps_ic_audio = 2383;
        @DrawableRes
        public static final int ps_ic_audio_placeholder = 2384;
        @DrawableRes
        public static final int ps_ic_audio_play = 2385;
        @DrawableRes
        public static final int ps_ic_audio_play_cover = 2386;
        @DrawableRes
        public static final int ps_ic_audio_stop = 2387;
        @DrawableRes
        public static final int ps_ic_back = 2388;
        @DrawableRes
        public static final int ps_ic_black_back = 2389;
        @DrawableRes
        public static final int ps_ic_camera = 2390;
        @DrawableRes
        public static final int ps_ic_default_arrow = 2391;
        @DrawableRes
        public static final int ps_ic_delete = 2392;
        @DrawableRes
        public static final int ps_ic_editor = 2393;
        @DrawableRes
        public static final int ps_ic_fast_play = 2394;
        @DrawableRes
        public static final int ps_ic_grey_arrow = 2395;
        @DrawableRes
        public static final int ps_ic_no_data = 2396;
        @DrawableRes
        public static final int ps_ic_normal = 2397;
        @DrawableRes
        public static final int ps_ic_normal_back = 2398;
        @DrawableRes
        public static final int ps_ic_placeholder = 2399;
        @DrawableRes
        public static final int ps_ic_preview_selected = 2400;
        @DrawableRes
        public static final int ps_ic_progress = 2401;
        @DrawableRes
        public static final int ps_ic_seek_bar_thumb = 2402;
        @DrawableRes
        public static final int ps_ic_selected = 2403;
        @DrawableRes
        public static final int ps_ic_shadow_bg = 2404;
        @DrawableRes
        public static final int ps_ic_slow_audio = 2405;
        @DrawableRes
        public static final int ps_ic_trans_1px = 2406;
        @DrawableRes
        public static final int ps_ic_video = 2407;
        @DrawableRes
        public static final int ps_ic_video_play = 2408;
        @DrawableRes
        public static final int ps_image_placeholder = 2409;
        @DrawableRes
        public static final int ps_item_select_bg = 2410;
        @DrawableRes
        public static final int ps_layer_progress = 2411;
        @DrawableRes
        public static final int ps_num_oval = 2412;
        @DrawableRes
        public static final int ps_orange_oval = 2413;
        @DrawableRes
        public static final int ps_original_checkbox = 2414;
        @DrawableRes
        public static final int ps_original_wechat_normal = 2415;
        @DrawableRes
        public static final int ps_original_wechat_selected = 2416;
        @DrawableRes
        public static final int ps_preview_checkbox_selector = 2417;
        @DrawableRes
        public static final int ps_preview_gallery_bg = 2418;
        @DrawableRes
        public static final int ps_preview_gallery_frame = 2419;
        @DrawableRes
        public static final int ps_seek_bar_thumb_normal = 2420;
        @DrawableRes
        public static final int ps_seek_bar_thumb_pressed = 2421;
        @DrawableRes
        public static final int ps_select_complete_bg = 2422;
        @DrawableRes
        public static final int ps_select_complete_normal_bg = 2423;
        @DrawableRes
        public static final int ps_transparent_space = 2424;
        @DrawableRes
        public static final int ps_view_normal = 2425;
        @DrawableRes
        public static final int ps_view_press = 2426;
        /**
         * purpleprogress, at 2427, is the first value after the ps_ block. That is why the block's
         * upper bound, 2426, is ps_view_press just above.
         */
        @DrawableRes
        public static final int purpleprogress = 2427;
        @DrawableRes
        public static final int rate_dialog_bkg = 2428;
        @DrawableRes
        public static final int retry_btn_default = 2429;
        @DrawableRes
        public static final int retry_btn_press = 2430;
        @DrawableRes
        public static final int retry_btn_selector = 2431;
        @DrawableRes
        public static final int round_bkg_s = 2432;
        @DrawableRes
        public static final int round_bkg_selector = 2433;
        @DrawableRes
        public static final int round_bkg_us = 2434;
        @DrawableRes
        public static final int round_rect_pressed = 2435;
        @DrawableRes
        public static final int round_rect_unpressed = 2436;
        @DrawableRes
        public static final int selector_pickerview_btn = 2437;
        @DrawableRes
        public static final int simple_2dp_corner_radius = 2438;
        @DrawableRes
        public static final int simple_2dp_corner_radius_no_solid = 2439;
        @DrawableRes
        public static final int simple_30dp_corner_radius = 2440;
        @DrawableRes
        public static final int simple_red_dot = 2441;
        @DrawableRes
        public static final int slt_as_ios7_cancel_bt = 2442;
        @DrawableRes
        public static final int slt_as_ios7_other_bt_bottom = 2443;
        @DrawableRes
        public static final int slt_as_ios7_other_bt_middle = 2444;
        @DrawableRes
        public static final int slt_as_ios7_other_bt_single = 2445;
        @DrawableRes
        public static final int slt_as_ios7_other_bt_top = 2446;
        @DrawableRes
        public static final int sqlite_lint_icon = 2447;
        @DrawableRes
        public static final int tabbar_deal_normal = 2448;
        @DrawableRes
        public static final int tabbar_deal_selected = 2449;
        @DrawableRes
        public static final int tabbar_forum = 2450;
        @DrawableRes
        public static final int tabbar_forum_selected = 2451;
        @DrawableRes
        public static final int tabbar_index = 2452;
        @DrawableRes
        public static final int tabbar_index_selected = 2453;
        @DrawableRes
        public static final int tabbar_notice = 2454;
        @DrawableRes
        public static final int tabbar_notice_selected = 2455;
        @DrawableRes
        public static final int tabbar_profile = 2456;
        @DrawableRes
        public static final int tabbar_profile_selected = 2457;
        @DrawableRes
        public static final int tag_background = 2458;
        @DrawableRes
        public static final int tooltip_frame_dark = 2459;
        @DrawableRes
        public static final int tooltip_frame_light = 2460;
        @DrawableRes
        public static final int transparent_shape = 2461;
        /**
         * Like the ps_ block, the ucrop_ names are contiguous, running from 2462 through 2482, 21
         * ids. ucrop_ic_rotate, for example, is 2472, ten steps past ucrop_crop at 2462.
         */
        @DrawableRes
        public static final int ucrop_crop = 2462;
        @DrawableRes
        public static final int ucrop_gallery_bg = 2463;
        @DrawableRes
        public static final int ucrop_gallery_current = 2464;
        @DrawableRes
        public static final int ucrop_ic_angle = 2465;
        @DrawableRes
        public static final int ucrop_ic_crop = 2466;
        @DrawableRes
        public static final int ucrop_ic_crop_unselected = 2467;
        @DrawableRes
        public static final int ucrop_ic_cross = 2468;
        @DrawableRes
        public static final int ucrop_ic_done = 2469;
        @DrawableRes
        public static final int ucrop_ic_next = 2470;
        @DrawableRes
        public static final int ucrop_ic_reset = 2471;
        @DrawableRes
        public static final int ucrop_ic_rotate = 2472;
        @DrawableRes
        public static final int ucrop_ic_rotate_unselected = 2473;
        @DrawableRes
        public static final int ucrop_ic_scale = 2474;
        @DrawableRes
        public static final int ucrop_ic_scale_unselected = 2475;
        @DrawableRes
        public static final int ucrop_rotate = 2476;
        @DrawableRes
        public static final int ucrop_scale = 2477;
        @DrawableRes
        public static final int ucrop_shadow_upside = 2478;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 2479;
        @DrawableRes
        public static final int ucrop_vector_loader = 2480;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 2481;
        @DrawableRes
        public static final int ucrop_wrapper_controls_shape = 2482;
        @DrawableRes
        public static final int umeng_socialize_back_icon = 2483;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 2484;
        @DrawableRes
        public static final int umeng_socialize_copy = 2485;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 2486;
        @DrawableRes
        public static final int umeng_socialize_delete = 2487;
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 2488;
        @DrawableRes
        public static final int umeng_socialize_fav = 2489;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 2490;
        @DrawableRes
        public static final int umeng_socialize_more = 2491;
        @DrawableRes
        public static final int umeng_socialize_qq = 2492;
        @DrawableRes
        public static final int umeng_socialize_qzone = 2493;
        @DrawableRes
        public static final int umeng_socialize_share_music = 2494;
        @DrawableRes
        public static final int umeng_socialize_share_video = 2495;
        @DrawableRes
        public static final int umeng_socialize_share_web = 2496;
        @DrawableRes
        public static final int umeng_socialize_sina = 2497;
        @DrawableRes
        public static final int umeng_socialize_wechat = 2498;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 2499;
        @DrawableRes
        public static final int under_line_divider = 2500;
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 2501;
        @DrawableRes
        public static final int weibosdk_empty_failed = 2502;
        @DrawableRes
        public static final int white_radius = 2503;
        /**
         * Final drawable id: 2504 is 2227 plus 277, which confirms 278 entries. It is also the
         * largest value in the file, so a new id placed after it must exceed 2504 to keep the
         * ascending order and stay clear of the dimension range.
         */
        @DrawableRes
        public static final int yw_1222 = 2504;
    }
}

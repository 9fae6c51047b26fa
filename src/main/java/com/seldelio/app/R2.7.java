/*
 * Maps names to integer ids for boolean, attribute and color resources, with one nested class per
 * kind so that callers write R2.color.white or R2.attr.alpha. Each nested class holds a run of
 * values with no gaps, and the values rise in the ordinal character order of the names. attr spans
 * 79 to 127, bool spans 1066 to 1069 and color spans 1315 to 1569, so no value repeats across the
 * three groups. There is no state and no required call order, because reading a constant is the
 * only thing the code supports.
 */
package com.seldelio.app;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * The outer class is final and has no fields of its own, so it acts only as a namespace. Its
 * nested classes are static, so callers reach them without creating an R2 instance.
 */
public final class R2 {

  /**
   * Four boolean ids fill 1066 through 1069 with no gaps. Each field is an int that holds only the
   * id, not the boolean the id names.
   */
  public static final class bool {

    /**
     * Each field is static final with a literal initializer, so javac copies the number into every
     * class that reads it. A change to 1066 here reaches those classes only after they are
     * recompiled as well.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1066;

    /**
     * abc_config_actionMenuItemAllCaps comes after abc_action_bar_embed_tabs because the names
     * first differ at 'c' versus 'a'. It therefore takes the next value, 1067.
     */
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1067;

    @BoolRes
    public static final int bottomsheet_is_tablet = 1068;

    /**
     * This is the last bool entry, 1069. The color range starts at 1315, so the values between
     * 1070 and 1314 belong to none of the groups in this file.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1069;
  }

  /**
   * Attribute ids are 49 consecutive values from 79 to 127; 127 - 79 + 1 = 49. Each name takes the
   * next integer in sorted order.
   */
  public static final class attr {

    /**
     * LoadingStyle heads the list even though every other name starts in lowercase. The order is
     * by character code, and 'L' (76) sorts before 'a' (97), so LoadingStyle gets the lowest attr
     * value, 79.
     */
    @AttrRes
    public static final int LoadingStyle = 79;

    @AttrRes
    public static final int accentColor = 80;

    @AttrRes
    public static final int actionBarDivider = 81;

    @AttrRes
    public static final int actionBarItemBackground = 82;

    @AttrRes
    public static final int actionBarPopupTheme = 83;

    @AttrRes
    public static final int actionBarSize = 84;

    /**
     * actionBarSplitStyle (85) comes before actionBarStyle (86) because the names first differ at
     * 'p' versus 't', which is the same ordinal ordering as elsewhere.
     */
    @AttrRes
    public static final int actionBarSplitStyle = 85;

    @AttrRes
    public static final int actionBarStyle = 86;

    @AttrRes
    public static final int actionBarTabBarStyle = 87;

    @AttrRes
    public static final int actionBarTabStyle = 88;

    @AttrRes
    public static final int actionBarTabTextStyle = 89;

    @AttrRes
    public static final int actionBarTheme = 90;

    @AttrRes
    public static final int actionBarWidgetTheme = 91;

    @AttrRes
    public static final int actionButtonStyle = 92;

    @AttrRes
    public static final int actionDropDownStyle = 93;

    @AttrRes
    public static final int actionLayout = 94;

    @AttrRes
    public static final int actionMenuTextAppearance = 95;

    @AttrRes
    public static final int actionMenuTextColor = 96;

    @AttrRes
    public static final int actionModeBackground = 97;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 98;

    @AttrRes
    public static final int actionModeCloseContentDescription = 99;

    @AttrRes
    public static final int actionModeCloseDrawable = 100;

    @AttrRes
    public static final int actionModeCopyDrawable = 101;

    @AttrRes
    public static final int actionModeCutDrawable = 102;

    @AttrRes
    public static final int actionModeFindDrawable = 103;

    @AttrRes
    public static final int actionModePasteDrawable = 104;

    @AttrRes
    public static final int actionModePopupWindowStyle = 105;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 106;

    @AttrRes
    public static final int actionModeShareDrawable = 107;

    @AttrRes
    public static final int actionModeSplitBackground = 108;

    @AttrRes
    public static final int actionModeStyle = 109;

    @AttrRes
    public static final int actionModeTheme = 110;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 111;

    @AttrRes
    public static final int actionOverflowButtonStyle = 112;

    @AttrRes
    public static final int actionOverflowMenuStyle = 113;

    /**
     * Field names are fixed identifiers, so renaming one breaks every reference to it at compile
     * time. Changing a number breaks nothing at compile time but alters the value inlined into
     * callers once they are rebuilt.
     */
    @AttrRes
    public static final int actionProviderClass = 114;

    @AttrRes
    public static final int actionSheetBackground = 115;

    @AttrRes
    public static final int actionSheetPadding = 116;

    @AttrRes
    public static final int actionSheetStyle = 117;

    @AttrRes
    public static final int actionSheetTextSize = 118;

    @AttrRes
    public static final int actionViewClass = 119;

    @AttrRes
    public static final int activityChooserViewStyle = 120;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 121;

    @AttrRes
    public static final int alertDialogCenterButtons = 122;

    @AttrRes
    public static final int alertDialogStyle = 123;

    @AttrRes
    public static final int alertDialogTheme = 124;

    @AttrRes
    public static final int allowStacking = 125;

    /**
     * alpha (126) follows allowStacking (125) because 'p' comes after 'l' at the third character.
     * alphabeticModifiers (127) follows alpha because a name sorts after its own prefix.
     */
    @AttrRes
    public static final int alpha = 126;

    @AttrRes
    public static final int alphabeticModifiers = 127;
  }

  /**
   * Color ids are 255 consecutive values from 1315 to 1569; 1569 - 1315 + 1 = 255. This is the
   * largest group in the file, and its value order again follows the ordinal order of the names.
   */
  public static final class color {

    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1315;

    @ColorRes
    public static final int mtrl_btn_bg_color_disabled = 1316;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1317;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 1318;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1319;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1320;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1321;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1322;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1323;

    @ColorRes
    public static final int mtrl_chip_background_color = 1324;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1325;

    @ColorRes
    public static final int mtrl_chip_ripple_color = 1326;

    @ColorRes
    public static final int mtrl_chip_text_color = 1327;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 1328;

    @ColorRes
    public static final int mtrl_scrim_color = 1329;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1330;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1331;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1332;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1333;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1334;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1335;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1336;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1337;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1338;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1339;

    /**
     * The notice entries show that the ordering also applies across underscores.
     * notice_chat_followed and notice_chat_strangers come before notice_read because 'c' sorts
     * before 'r', and notice_read (1342) comes before notice_unread (1343).
     */
    @ColorRes
    public static final int notice_chat_followed = 1340;

    @ColorRes
    public static final int notice_chat_strangers = 1341;

    @ColorRes
    public static final int notice_read = 1342;

    @ColorRes
    public static final int notice_unread = 1343;

    @ColorRes
    public static final int notification_action_color_filter = 1344;

    @ColorRes
    public static final int notification_icon_bg_color = 1345;

    @ColorRes
    public static final int notification_material_background_media_default_color = 1346;

    @ColorRes
    public static final int pickerview_bgColor_default = 1347;

    @ColorRes
    public static final int pickerview_bgColor_overlay = 1348;

    @ColorRes
    public static final int pickerview_bg_topbar = 1349;

    @ColorRes
    public static final int pickerview_timebtn_nor = 1350;

    @ColorRes
    public static final int pickerview_timebtn_pre = 1351;

    @ColorRes
    public static final int pickerview_topbar_title = 1352;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_center = 1353;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_divider = 1354;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_out = 1355;

    @ColorRes
    public static final int placeholder = 1356;

    /**
     * This field is a constant expression, so it can serve as a case label in a switch on an int
     * id or as an annotation argument. A non-final or computed field could serve as neither.
     */
    @ColorRes
    public static final int post_background = 1357;

    @ColorRes
    public static final int post_create_button_disable = 1358;

    @ColorRes
    public static final int post_top_topic_label = 1359;

    @ColorRes
    public static final int primary_dark_material_dark = 1360;

    @ColorRes
    public static final int primary_dark_material_light = 1361;

    @ColorRes
    public static final int primary_material_dark = 1362;

    @ColorRes
    public static final int primary_material_light = 1363;

    @ColorRes
    public static final int primary_text_default_material_dark = 1364;

    @ColorRes
    public static final int primary_text_default_material_light = 1365;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 1366;

    @ColorRes
    public static final int primary_text_disabled_material_light = 1367;

    @ColorRes
    public static final int profile_bg_color = 1368;

    /**
     * Within the ps_color entries, names starting with a digit come first, then uppercase, then
     * lowercase. ps_color_0077F6 (1369) comes before ps_color_20 (1370), and ps_color_99_black
     * (1382) comes before ps_color_9b (1383) because '9' (57) is less than 'b' (98).
     */
    @ColorRes
    public static final int ps_color_0077F6 = 1369;

    @ColorRes
    public static final int ps_color_20 = 1370;

    @ColorRes
    public static final int ps_color_20c064 = 1371;

    @ColorRes
    public static final int ps_color_33 = 1372;

    @ColorRes
    public static final int ps_color_394a3e = 1373;

    @ColorRes
    public static final int ps_color_4d = 1374;

    @ColorRes
    public static final int ps_color_4e4d4e = 1375;

    @ColorRes
    public static final int ps_color_529BeA = 1376;

    @ColorRes
    public static final int ps_color_53575e = 1377;

    @ColorRes
    public static final int ps_color_66 = 1378;

    @ColorRes
    public static final int ps_color_70 = 1379;

    @ColorRes
    public static final int ps_color_80 = 1380;

    @ColorRes
    public static final int ps_color_8D57FC = 1381;

    @ColorRes
    public static final int ps_color_99_black = 1382;

    @ColorRes
    public static final int ps_color_9b = 1383;

    /**
     * ps_color_E4E4E4 (1384) sits before ps_color_a83 (1385) because uppercase 'E' (69) has a
     * lower code than any lowercase letter.
     */
    @ColorRes
    public static final int ps_color_E4E4E4 = 1384;

    @ColorRes
    public static final int ps_color_a83 = 1385;

    @ColorRes
    public static final int ps_color_aab2bd = 1386;

    @ColorRes
    public static final int ps_color_ba3 = 1387;

    @ColorRes
    public static final int ps_color_bd = 1388;

    @ColorRes
    public static final int ps_color_bfe85d = 1389;

    @ColorRes
    public static final int ps_color_black = 1390;

    @ColorRes
    public static final int ps_color_blue = 1391;

    @ColorRes
    public static final int ps_color_e = 1392;

    @ColorRes
    public static final int ps_color_e0ff6100 = 1393;

    @ColorRes
    public static final int ps_color_eb = 1394;

    @ColorRes
    public static final int ps_color_ec = 1395;

    @ColorRes
    public static final int ps_color_f0 = 1396;

    @ColorRes
    public static final int ps_color_f2 = 1397;

    @ColorRes
    public static final int ps_color_fa = 1398;

    @ColorRes
    public static final int ps_color_fa632d = 1399;

    @ColorRes
    public static final int ps_color_ff572e = 1400;

    @ColorRes
    public static final int ps_color_ffd042 = 1401;

    @ColorRes
    public static final int ps_color_ffe85d = 1402;

    @ColorRes
    public static final int ps_color_grey = 1403;

    @ColorRes
    public static final int ps_color_grey_3e = 1404;

    @ColorRes
    public static final int ps_color_half_grey = 1405;

    @ColorRes
    public static final int ps_color_half_white = 1406;

    @ColorRes
    public static final int ps_color_light_grey = 1407;

    @ColorRes
    public static final int ps_color_transparent = 1408;

    @ColorRes
    public static final int ps_color_transparent_e0db = 1409;

    @ColorRes
    public static final int ps_color_transparent_white = 1410;

    @ColorRes
    public static final int ps_color_white = 1411;

    @ColorRes
    public static final int qupai_album_divider_line = 1412;

    @ColorRes
    public static final int qupai_background_trim = 1413;

    @ColorRes
    public static final int qupai_balloon_tip_bg_cyan = 1414;

    @ColorRes
    public static final int qupai_balloon_tip_bg_yellow = 1415;

    @ColorRes
    public static final int qupai_bg_color_list = 1416;

    @ColorRes
    public static final int qupai_bg_theme_black = 1417;

    @ColorRes
    public static final int qupai_black_opacity_10pct = 1418;

    @ColorRes
    public static final int qupai_black_opacity_20pct = 1419;

    @ColorRes
    public static final int qupai_black_opacity_30pct = 1420;

    @ColorRes
    public static final int qupai_black_opacity_40pct = 1421;

    @ColorRes
    public static final int qupai_black_opacity_50pct = 1422;

    @ColorRes
    public static final int qupai_black_opacity_60pct = 1423;

    @ColorRes
    public static final int qupai_black_opacity_70pct = 1424;

    @ColorRes
    public static final int qupai_black_opacity_90pct = 1425;

    @ColorRes
    public static final int qupai_color_list_default = 1426;

    @ColorRes
    public static final int qupai_color_text_edit_single = 1427;

    @ColorRes
    public static final int qupai_default_effect_background_color = 1428;

    @ColorRes
    public static final int qupai_dilog_divider_line = 1429;

    @ColorRes
    public static final int qupai_edit_background_mask = 1430;

    @ColorRes
    public static final int qupai_editor_asset_item_background = 1431;

    @ColorRes
    public static final int qupai_editor_diy_item_background_default = 1432;

    @ColorRes
    public static final int qupai_editor_diy_item_background_press = 1433;

    @ColorRes
    public static final int qupai_effect_chooser_item_text_short = 1434;

    @ColorRes
    public static final int qupai_effect_chooser_list_item_null_color = 1435;

    @ColorRes
    public static final int qupai_effect_chooser_list_item_null_img = 1436;

    @ColorRes
    public static final int qupai_effect_overlay_progress_bg = 1437;

    @ColorRes
    public static final int qupai_effect_overlay_progress_bg_active = 1438;

    @ColorRes
    public static final int qupai_gallery_option_bg = 1439;

    @ColorRes
    public static final int qupai_gray_0x19 = 1440;

    @ColorRes
    public static final int qupai_gray_0x33 = 1441;

    @ColorRes
    public static final int qupai_gray_0x44 = 1442;

    @ColorRes
    public static final int qupai_gray_0x48 = 1443;

    @ColorRes
    public static final int qupai_gray_0x4d = 1444;

    @ColorRes
    public static final int qupai_gray_0x80 = 1445;

    @ColorRes
    public static final int qupai_gray_0x88 = 1446;

    @ColorRes
    public static final int qupai_gray_0x8c = 1447;

    @ColorRes
    public static final int qupai_gray_0x92 = 1448;

    @ColorRes
    public static final int qupai_gray_0x99 = 1449;

    @ColorRes
    public static final int qupai_gray_0xd4 = 1450;

    @ColorRes
    public static final int qupai_gray_0xe2 = 1451;

    @ColorRes
    public static final int qupai_gray_0xe5 = 1452;

    @ColorRes
    public static final int qupai_gray_0xf0 = 1453;

    @ColorRes
    public static final int qupai_gray_0xf2 = 1454;

    @ColorRes
    public static final int qupai_import_album_default_color = 1455;

    @ColorRes
    public static final int qupai_import_album_press_color = 1456;

    @ColorRes
    public static final int qupai_import_toast_bg = 1457;

    @ColorRes
    public static final int qupai_line_gray_75 = 1458;

    @ColorRes
    public static final int qupai_line_gray_cc = 1459;

    @ColorRes
    public static final int qupai_line_gray_effect = 1460;

    @ColorRes
    public static final int qupai_record_delete = 1461;

    @ColorRes
    public static final int qupai_recorder_timeline_background = 1462;

    @ColorRes
    public static final int qupai_recording_tip_bg_long = 1463;

    @ColorRes
    public static final int qupai_recording_tip_bg_short = 1464;

    @ColorRes
    public static final int qupai_recording_tip_text_color_long = 1465;

    @ColorRes
    public static final int qupai_recording_tip_text_color_short = 1466;

    @ColorRes
    public static final int qupai_select_status_color = 1467;

    @ColorRes
    public static final int qupai_select_status_color_red = 1468;

    @ColorRes
    public static final int qupai_text_dialog_bg = 1469;

    @ColorRes
    public static final int qupai_text_dialog_green_default = 1470;

    @ColorRes
    public static final int qupai_text_dialog_green_press = 1471;

    @ColorRes
    public static final int qupai_text_dialog_nickname = 1472;

    @ColorRes
    public static final int qupai_text_dialog_vcode = 1473;

    @ColorRes
    public static final int qupai_theme_clip_select = 1474;

    @ColorRes
    public static final int qupai_theme_default_background_color = 1475;

    @ColorRes
    public static final int qupai_theme_default_background_color_transparent_20 = 1476;

    @ColorRes
    public static final int qupai_theme_default_background_press_color = 1477;

    @ColorRes
    public static final int qupai_theme_default_main_background_color = 1478;

    @ColorRes
    public static final int qupai_theme_default_main_background_color_gallery = 1479;

    @ColorRes
    public static final int qupai_theme_default_main_background_color_gallery_header = 1480;

    @ColorRes
    public static final int qupai_theme_default_message_backgroud_color = 1481;

    @ColorRes
    public static final int qupai_theme_default_sub_background_color = 1482;

    @ColorRes
    public static final int qupai_theme_default_sub_background_color_opacity_50pct = 1483;

    @ColorRes
    public static final int qupai_theme_default_text_color = 1484;

    @ColorRes
    public static final int qupai_theme_default_text_press_color = 1485;

    @ColorRes
    public static final int qupai_theme_gray_pressed_color = 1486;

    @ColorRes
    public static final int qupai_theme_red_pressed_color = 1487;

    @ColorRes
    public static final int qupai_timeline_bg = 1488;

    @ColorRes
    public static final int qupai_timer_count_down_bg = 1489;

    @ColorRes
    public static final int qupai_translucent_0x7f = 1490;

    @ColorRes
    public static final int qupai_trim_green_default = 1491;

    @ColorRes
    public static final int qupai_white_opacity_30pct = 1492;

    @ColorRes
    public static final int qupai_white_opacity_40pct = 1493;

    @ColorRes
    public static final int qupai_white_opacity_50pct = 1494;

    @ColorRes
    public static final int qupai_white_opacity_60pct = 1495;

    @ColorRes
    public static final int qupai_white_opacity_70pct = 1496;

    @ColorRes
    public static final int red_color = 1497;

    @ColorRes
    public static final int red_dot = 1498;

    @ColorRes
    public static final int red_dot_text = 1499;

    @ColorRes
    public static final int result_point_color = 1500;

    @ColorRes
    public static final int result_view = 1501;

    @ColorRes
    public static final int ripple_light = 1502;

    @ColorRes
    public static final int ripple_material_dark = 1503;

    @ColorRes
    public static final int ripple_material_light = 1504;

    @ColorRes
    public static final int secondary_text_default_material_dark = 1505;

    @ColorRes
    public static final int secondary_text_default_material_light = 1506;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1507;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 1508;

    @ColorRes
    public static final int set_top_orange = 1509;

    /**
     * shadowColor uses mixed case while its neighbours use underscores, and either form is a legal
     * field name. It follows set_top_orange (1509) because 'e' sorts before 'h' at the second
     * character.
     */
    @ColorRes
    public static final int shadowColor = 1510;

    @ColorRes
    public static final int side_bar = 1511;

    @ColorRes
    public static final int side_bar_pressed = 1512;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1513;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1514;

    @ColorRes
    public static final int switch_thumb_material_dark = 1515;

    @ColorRes
    public static final int switch_thumb_material_light = 1516;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1517;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 1518;

    /**
     * The textColor_ entries (1519 to 1525) come before text_gray (1526) because at the fifth
     * character 'C' (67) is below '_' (95). text_gray in turn comes before textview_background
     * (1527) because '_' is below 'v' (118).
     */
    @ColorRes
    public static final int textColor_actionsheet_msg = 1519;

    @ColorRes
    public static final int textColor_actionsheet_title = 1520;

    @ColorRes
    public static final int textColor_alert_button_cancel = 1521;

    @ColorRes
    public static final int textColor_alert_button_destructive = 1522;

    @ColorRes
    public static final int textColor_alert_button_others = 1523;

    @ColorRes
    public static final int textColor_alert_msg = 1524;

    @ColorRes
    public static final int textColor_alert_title = 1525;

    @ColorRes
    public static final int text_gray = 1526;

    @ColorRes
    public static final int textview_background = 1527;

    /**
     * theme (1528) and theme_color (1529) are separate fields with separate values. The shorter
     * name sorts first because it is a prefix of the longer one.
     */
    @ColorRes
    public static final int theme = 1528;

    @ColorRes
    public static final int theme_color = 1529;

    @ColorRes
    public static final int timeline_backgound_color = 1530;

    @ColorRes
    public static final int timeline_background_del_color = 1531;

    @ColorRes
    public static final int tint_color = 1532;

    @ColorRes
    public static final int tooltip_background_dark = 1533;

    @ColorRes
    public static final int tooltip_background_light = 1534;

    /**
     * transparent (1535) and ps_color_transparent (1408) have similar names but different ids.
     * Using one in place of the other changes which resource a caller refers to.
     */
    @ColorRes
    public static final int transparent = 1535;

    @ColorRes
    public static final int ucrop_color_20 = 1536;

    @ColorRes
    public static final int ucrop_color_80 = 1537;

    @ColorRes
    public static final int ucrop_color_active_aspect_ratio = 1538;

    @ColorRes
    public static final int ucrop_color_active_controls_color = 1539;

    @ColorRes
    public static final int ucrop_color_black = 1540;

    @ColorRes
    public static final int ucrop_color_blaze_orange = 1541;

    @ColorRes
    public static final int ucrop_color_crop_background = 1542;

    @ColorRes
    public static final int ucrop_color_default_crop_frame = 1543;

    @ColorRes
    public static final int ucrop_color_default_crop_grid = 1544;

    @ColorRes
    public static final int ucrop_color_default_dimmed = 1545;

    @ColorRes
    public static final int ucrop_color_default_logo = 1546;

    @ColorRes
    public static final int ucrop_color_divider_line = 1547;

    @ColorRes
    public static final int ucrop_color_ebony_clay = 1548;

    @ColorRes
    public static final int ucrop_color_heather = 1549;

    @ColorRes
    public static final int ucrop_color_inactive_aspect_ratio = 1550;

    @ColorRes
    public static final int ucrop_color_inactive_controls_color = 1551;

    @ColorRes
    public static final int ucrop_color_progress_wheel_line = 1552;

    @ColorRes
    public static final int ucrop_color_statusbar = 1553;

    @ColorRes
    public static final int ucrop_color_toolbar = 1554;

    @ColorRes
    public static final int ucrop_color_toolbar_widget = 1555;

    @ColorRes
    public static final int ucrop_color_white = 1556;

    @ColorRes
    public static final int ucrop_color_widget = 1557;

    @ColorRes
    public static final int ucrop_color_widget_active = 1558;

    @ColorRes
    public static final int ucrop_color_widget_background = 1559;

    @ColorRes
    public static final int ucrop_color_widget_rotate_angle = 1560;

    @ColorRes
    public static final int ucrop_color_widget_rotate_mid_line = 1561;

    @ColorRes
    public static final int ucrop_color_widget_text = 1562;

    @ColorRes
    public static final int ucrop_scale_text_view_selector = 1563;

    @ColorRes
    public static final int viewfinder_frame = 1564;

    @ColorRes
    public static final int viewfinder_mask = 1565;

    @ColorRes
    public static final int vote_record_background = 1566;

    /**
     * white (1567) and white_color (1568) are separate ids. Nothing in this class links them, so a
     * reference to one never resolves to the other.
     */
    @ColorRes
    public static final int white = 1567;

    @ColorRes
    public static final int white_color = 1568;

    /**
     * yellow_color, at 1569, is the highest value in the file. An id matches a field declared here
     * only if it falls in 79 to 127, 1066 to 1069 or 1315 to 1569.
     */
    @ColorRes
    public static final int yellow_color = 1569;
  }
}

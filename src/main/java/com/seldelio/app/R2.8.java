/*
 * Holds int constants grouped by the nested classes anim, array and attr, with each field tagged
 * by the matching androidx resource annotation so that lint can flag a value passed where another
 * resource kind is expected. Nothing here runs. Every member is a static final int with a literal
 * initializer, which makes it a compile-time constant that can appear in annotation arguments and
 * switch case labels. Because javac copies such constants into the classes that read them, a
 * changed value reaches only code that is recompiled as well. No value repeats across the three
 * groups.
 */
package com.seldelio.app;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Serves only as a namespace for the three nested holders. It declares no constructor, so Java
 * supplies a public no-argument one, but no caller needs an instance because every member is
 * static.
 */
public final class R2 {

    /**
     * Holds 73 anim constants numbered 1 through 73 without gaps. The values rise in the same
     * order as the names sort, so a value shows its name's position: fade_in is 37 and
     * fade_in_center is 38 because the shorter name sorts first.
     */
    public static final class anim {
        /**
         * No constant in this file equals 0, so a field holding 0 can never be mistaken for one of
         * these entries. The first anim value is 1, and the smallest value in every group is above
         * 0.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        /**
         * The names enter (35) and exit (36) are separate constants from ps_anim_enter (53) and
         * ps_anim_exit (54). Code that picks by name must use the exact field, because a similar
         * name yields a different number.
         */
        @AnimRes
        public static final int bga_sbl_activity_backward_enter = 13;
        @AnimRes
        public static final int bga_sbl_activity_backward_exit = 14;
        @AnimRes
        public static final int bga_sbl_activity_forward_enter = 15;
        @AnimRes
        public static final int bga_sbl_activity_forward_exit = 16;
        @AnimRes
        public static final int bga_sbl_activity_swipeback_enter = 17;
        @AnimRes
        public static final int bga_sbl_activity_swipeback_exit = 18;
        /**
         * The ps_anim_ names form a run from 47 to 62. Dismiss sorts before show, so the dismiss
         * constant gets the lower number even though the two work as a pair.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 21;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 31;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 32;
        @AnimRes
        public static final int design_snackbar_in = 33;
        @AnimRes
        public static final int design_snackbar_out = 34;
        @AnimRes
        public static final int enter = 35;
        @AnimRes
        public static final int exit = 36;
        @AnimRes
        public static final int fade_in = 37;
        @AnimRes
        public static final int fade_in_center = 38;
        @AnimRes
        public static final int fade_out = 39;
        @AnimRes
        public static final int fade_out_center = 40;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 41;
        @AnimRes
        public static final int left_to_right = 42;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 43;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 44;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 45;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 46;
        @AnimRes
        public static final int ps_anim_album_dismiss = 47;
        @AnimRes
        public static final int ps_anim_album_show = 48;
        @AnimRes
        public static final int ps_anim_alpha_enter = 49;
        @AnimRes
        public static final int ps_anim_alpha_exit = 50;
        @AnimRes
        public static final int ps_anim_anticipate_interpolator = 51;
        @AnimRes
        public static final int ps_anim_down_out = 52;
        @AnimRes
        public static final int ps_anim_enter = 53;
        @AnimRes
        public static final int ps_anim_exit = 54;
        @AnimRes
        public static final int ps_anim_fade_in = 55;
        @AnimRes
        public static final int ps_anim_fade_out = 56;
        @AnimRes
        public static final int ps_anim_fall_enter = 57;
        @AnimRes
        public static final int ps_anim_layout_fall_enter = 58;
        @AnimRes
        public static final int ps_anim_modal_in = 59;
        @AnimRes
        public static final int ps_anim_modal_out = 60;
        @AnimRes
        public static final int ps_anim_overshoot_interpolator = 61;
        @AnimRes
        public static final int ps_anim_up_in = 62;
        @AnimRes
        public static final int right_to_left = 63;
        @AnimRes
        public static final int slide_down = 64;
        @AnimRes
        public static final int slide_in_bottom = 65;
        @AnimRes
        public static final int slide_out_bottom = 66;
        @AnimRes
        public static final int slide_up = 67;
        @AnimRes
        public static final int ucrop_item_animation_fall_down = 68;
        @AnimRes
        public static final int ucrop_layout_animation_fall_down = 69;
        @AnimRes
        public static final int ucrop_loader_circle_path = 70;
        @AnimRes
        public static final int ucrop_loader_circle_scale = 71;
        @AnimRes
        public static final int view_speed_hide = 72;
        @AnimRes
        public static final int view_speed_show = 73;
    }

    public static final class array {
        /**
         * The three fonts_certs constants are separate values: the plain name is 74, _dev is 75
         * and _prod is 76. The plain name sorts first because it is a prefix of the other two, so
         * choosing between them needs the specific field.
         */
        @ArrayRes
        public static final int com_google_android_gms_fonts_certs = 74;
        @ArrayRes
        public static final int com_google_android_gms_fonts_certs_dev = 75;
        @ArrayRes
        public static final int com_google_android_gms_fonts_certs_prod = 76;
        /**
         * preloaded_fonts is 77 and sits after the fonts_certs entries in sort order, because "p"
         * follows "c".
         */
        @ArrayRes
        public static final int preloaded_fonts = 77;
        /**
         * quickSideBarLetters is 78, the largest array value. In ASCII order an uppercase letter
         * sorts before an underscore and before any lowercase letter, so its camel-case name still
         * follows the lowercase names above it.
         */
        @ArrayRes
        public static final int quickSideBarLetters = 78;
    }

    public static final class attr {
        /**
         * The srl-prefixed run covers 819 through 865, which is 47 constants. A new srl entry
         * placed in sort order would need every later attr value shifted to keep the run unbroken.
         */
        @AttrRes
        public static final int srlAnimatingColor = 819;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 820;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 821;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 822;
        @AttrRes
        public static final int srlDragRate = 823;
        @AttrRes
        public static final int srlDrawableArrow = 824;
        @AttrRes
        public static final int srlDrawableArrowSize = 825;
        @AttrRes
        public static final int srlDrawableMarginRight = 826;
        @AttrRes
        public static final int srlDrawableProgress = 827;
        @AttrRes
        public static final int srlDrawableProgressSize = 828;
        @AttrRes
        public static final int srlDrawableSize = 829;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 830;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 831;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 832;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 833;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 834;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 835;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 836;
        @AttrRes
        public static final int srlEnableLastTime = 837;
        @AttrRes
        public static final int srlEnableLoadMore = 838;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 839;
        @AttrRes
        public static final int srlEnableNestedScrolling = 840;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 841;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 842;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 843;
        @AttrRes
        public static final int srlEnablePureScrollMode = 844;
        @AttrRes
        public static final int srlEnableRefresh = 845;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 846;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 847;
        @AttrRes
        public static final int srlFinishDuration = 848;
        @AttrRes
        public static final int srlFixedFooterViewId = 849;
        @AttrRes
        public static final int srlFixedHeaderViewId = 850;
        @AttrRes
        public static final int srlFooterHeight = 851;
        @AttrRes
        public static final int srlFooterInsetStart = 852;
        @AttrRes
        public static final int srlFooterMaxDragRate = 853;
        @AttrRes
        public static final int srlFooterTriggerRate = 854;
        @AttrRes
        public static final int srlHeaderHeight = 855;
        @AttrRes
        public static final int srlHeaderInsetStart = 856;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 857;
        @AttrRes
        public static final int srlHeaderTriggerRate = 858;
        @AttrRes
        public static final int srlIndicatorColor = 859;
        @AttrRes
        public static final int srlNormalColor = 860;
        @AttrRes
        public static final int srlPrimaryColor = 861;
        @AttrRes
        public static final int srlReboundDuration = 862;
        @AttrRes
        public static final int srlTextSizeTime = 863;
        @AttrRes
        public static final int srlTextSizeTitle = 864;
        @AttrRes
        public static final int srlTextTimeMarginTop = 865;
        /**
         * stackFromEnd (866) follows the srl run immediately. startAngle (867) comes next because
         * "stac" sorts before "star".
         */
        @AttrRes
        public static final int stackFromEnd = 866;
        @AttrRes
        public static final int startAngle = 867;
        /**
         * The state_ constants run from 868 to 872. The suffixes sort alphabetically:
         * above_anchor, collapsed, collapsible, liftable, lifted.
         */
        @AttrRes
        public static final int state_above_anchor = 868;
        @AttrRes
        public static final int state_collapsed = 869;
        @AttrRes
        public static final int state_collapsible = 870;
        @AttrRes
        public static final int state_liftable = 871;
        @AttrRes
        public static final int state_lifted = 872;
        @AttrRes
        public static final int statusBarBackground = 873;
        @AttrRes
        public static final int statusBarScrim = 874;
        @AttrRes
        public static final int strokeColor = 875;
        /**
         * strokeWidth is 876 and stroke_Width is 877. These are two distinct constants, and the
         * uppercase W sorts before the underscore, which puts strokeWidth first. Treating the two
         * names as one would swap their values.
         */
        @AttrRes
        public static final int strokeWidth = 876;
        @AttrRes
        public static final int stroke_Width = 877;
        /**
         * subMenuArrow (878) comes before submitBackground (879) because uppercase M has a lower
         * code than lowercase m.
         */
        @AttrRes
        public static final int subMenuArrow = 878;
        @AttrRes
        public static final int submitBackground = 879;
        @AttrRes
        public static final int subtitle = 880;
        @AttrRes
        public static final int subtitleTextAppearance = 881;
        @AttrRes
        public static final int subtitleTextColor = 882;
        @AttrRes
        public static final int subtitleTextStyle = 883;
        @AttrRes
        public static final int suggestionRowLayout = 884;
        @AttrRes
        public static final int switchMinWidth = 885;
        @AttrRes
        public static final int switchPadding = 886;
        @AttrRes
        public static final int switchStyle = 887;
        @AttrRes
        public static final int switchTextAppearance = 888;
        /**
         * The tab-prefixed constants run from 889 to 915, which is 27 values. tabIndicator (894)
         * sorts before tabIndicatorAnimationDuration (895) because a prefix always comes first.
         */
        @AttrRes
        public static final int tabBackground = 889;
        @AttrRes
        public static final int tabContentStart = 890;
        @AttrRes
        public static final int tabGravity = 891;
        @AttrRes
        public static final int tabIconTint = 892;
        @AttrRes
        public static final int tabIconTintMode = 893;
        @AttrRes
        public static final int tabIndicator = 894;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 895;
        @AttrRes
        public static final int tabIndicatorColor = 896;
        @AttrRes
        public static final int tabIndicatorFullWidth = 897;
        @AttrRes
        public static final int tabIndicatorGravity = 898;
        @AttrRes
        public static final int tabIndicatorHeight = 899;
        @AttrRes
        public static final int tabInlineLabel = 900;
        @AttrRes
        public static final int tabLayoutId = 901;
        @AttrRes
        public static final int tabMaxWidth = 902;
        @AttrRes
        public static final int tabMinWidth = 903;
        @AttrRes
        public static final int tabMode = 904;
        @AttrRes
        public static final int tabPadding = 905;
        @AttrRes
        public static final int tabPaddingBottom = 906;
        @AttrRes
        public static final int tabPaddingEnd = 907;
        @AttrRes
        public static final int tabPaddingStart = 908;
        @AttrRes
        public static final int tabPaddingTop = 909;
        @AttrRes
        public static final int tabRippleColor = 910;
        @AttrRes
        public static final int tabSelectedTextColor = 911;
        @AttrRes
        public static final int tabStyle = 912;
        @AttrRes
        public static final int tabTextAppearance = 913;
        @AttrRes
        public static final int tabTextColor = 914;
        @AttrRes
        public static final int tabUnboundedRipple = 915;
        /**
         * text (916) starts the text run, which ends with textStyle at 945. Names that begin with
         * textAppearance take 918 through 938.
         */
        @AttrRes
        public static final int text = 916;
        @AttrRes
        public static final int textAllCaps = 917;
        @AttrRes
        public static final int textAppearanceBody1 = 918;
        @AttrRes
        public static final int textAppearanceBody2 = 919;
        @AttrRes
        public static final int textAppearanceButton = 920;
        @AttrRes
        public static final int textAppearanceCaption = 921;
        /**
         * The headline constants run from Headline1 at 922 to Headline6 at 927 without gaps, so
         * the number minus 921 equals the headline digit. For example, Headline4 is 925.
         */
        @AttrRes
        public static final int textAppearanceHeadline1 = 922;
        @AttrRes
        public static final int textAppearanceHeadline2 = 923;
        @AttrRes
        public static final int textAppearanceHeadline3 = 924;
        @AttrRes
        public static final int textAppearanceHeadline4 = 925;
        @AttrRes
        public static final int textAppearanceHeadline5 = 926;
        @AttrRes
        public static final int textAppearanceHeadline6 = 927;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 928;
        @AttrRes
        public static final int textAppearanceListItem = 929;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 930;
        @AttrRes
        public static final int textAppearanceListItemSmall = 931;
        @AttrRes
        public static final int textAppearanceOverline = 932;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 933;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 934;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 935;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 936;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 937;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 938;
        @AttrRes
        public static final int textColorAlertDialogListItem = 939;
        @AttrRes
        public static final int textColorSearchUrl = 940;
        @AttrRes
        public static final int textEndPadding = 941;
        @AttrRes
        public static final int textInputStyle = 942;
        @AttrRes
        public static final int textLocale = 943;
        @AttrRes
        public static final int textStartPadding = 944;
        @AttrRes
        public static final int textStyle = 945;
        @AttrRes
        public static final int theme = 946;
        @AttrRes
        public static final int thickness = 947;
        @AttrRes
        public static final int thumbTextPadding = 948;
        @AttrRes
        public static final int thumbTint = 949;
        @AttrRes
        public static final int thumbTintMode = 950;
        @AttrRes
        public static final int tickMark = 951;
        @AttrRes
        public static final int tickMarkTint = 952;
        @AttrRes
        public static final int tickMarkTintMode = 953;
        @AttrRes
        public static final int tileBackgroundColor = 954;
        @AttrRes
        public static final int tint = 955;
        @AttrRes
        public static final int tintMode = 956;
        /**
         * title is 957. The camel-case title names take 958 to 967, and the underscore forms such
         * as title_background (968) follow them because the underscore sorts after every uppercase
         * letter.
         */
        @AttrRes
        public static final int title = 957;
        @AttrRes
        public static final int titleEnabled = 958;
        @AttrRes
        public static final int titleMargin = 959;
        @AttrRes
        public static final int titleMarginBottom = 960;
        @AttrRes
        public static final int titleMarginEnd = 961;
        @AttrRes
        public static final int titleMarginStart = 962;
        @AttrRes
        public static final int titleMarginTop = 963;
        @AttrRes
        public static final int titleMargins = 964;
        @AttrRes
        public static final int titleTextAppearance = 965;
        @AttrRes
        public static final int titleTextColor = 966;
        @AttrRes
        public static final int titleTextStyle = 967;
        @AttrRes
        public static final int title_background = 968;
        @AttrRes
        public static final int title_height = 969;
        /**
         * title_textcolor (970) is a separate constant from titleTextColor (966), even though the
         * two names differ only in case and the underscore.
         */
        @AttrRes
        public static final int title_textcolor = 970;
        @AttrRes
        public static final int title_textsize = 971;
        /**
         * The tl_ constants run from 972 to 1007, which is 36 values. They all come before the tll
         * run, because "tl_" sorts ahead of "tll" when the underscore is compared with a lowercase
         * l.
         */
        @AttrRes
        public static final int tl_bar_color = 972;
        @AttrRes
        public static final int tl_bar_stroke_color = 973;
        @AttrRes
        public static final int tl_bar_stroke_width = 974;
        @AttrRes
        public static final int tl_divider_color = 975;
        @AttrRes
        public static final int tl_divider_padding = 976;
        @AttrRes
        public static final int tl_divider_width = 977;
        @AttrRes
        public static final int tl_iconGravity = 978;
        @AttrRes
        public static final int tl_iconHeight = 979;
        @AttrRes
        public static final int tl_iconMargin = 980;
        @AttrRes
        public static final int tl_iconVisible = 981;
        @AttrRes
        public static final int tl_iconWidth = 982;
        @AttrRes
        public static final int tl_indicator_anim_duration = 983;
        @AttrRes
        public static final int tl_indicator_anim_enable = 984;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 985;
        @AttrRes
        public static final int tl_indicator_color = 986;
        @AttrRes
        public static final int tl_indicator_corner_radius = 987;
        @AttrRes
        public static final int tl_indicator_gravity = 988;
        @AttrRes
        public static final int tl_indicator_height = 989;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 990;
        @AttrRes
        public static final int tl_indicator_margin_left = 991;
        @AttrRes
        public static final int tl_indicator_margin_right = 992;
        @AttrRes
        public static final int tl_indicator_margin_top = 993;
        @AttrRes
        public static final int tl_indicator_style = 994;
        @AttrRes
        public static final int tl_indicator_width = 995;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 996;
        @AttrRes
        public static final int tl_tab_padding = 997;
        @AttrRes
        public static final int tl_tab_space_equal = 998;
        @AttrRes
        public static final int tl_tab_width = 999;
        /**
         * tl_textAllCaps is 1000, which is a different constant from textAllCaps at 917. Each
         * resolves to its own number.
         */
        @AttrRes
        public static final int tl_textAllCaps = 1000;
        @AttrRes
        public static final int tl_textBold = 1001;
        @AttrRes
        public static final int tl_textSelectColor = 1002;
        @AttrRes
        public static final int tl_textUnselectColor = 1003;
        @AttrRes
        public static final int tl_textsize = 1004;
        @AttrRes
        public static final int tl_underline_color = 1005;
        @AttrRes
        public static final int tl_underline_gravity = 1006;
        @AttrRes
        public static final int tl_underline_height = 1007;
        /**
         * The tll-prefixed constants take 1008 through 1021, which is 14 values, ending with
         * tllTextSize.
         */
        @AttrRes
        public static final int tllBackground = 1008;
        @AttrRes
        public static final int tllBorder = 1009;
        @AttrRes
        public static final int tllBorderItem = 1010;
        @AttrRes
        public static final int tllCanTagClick = 1011;
        @AttrRes
        public static final int tllEndText = 1012;
        @AttrRes
        public static final int tllItemBorderHorizontal = 1013;
        @AttrRes
        public static final int tllItemBorderVertical = 1014;
        @AttrRes
        public static final int tllRightResId = 1015;
        @AttrRes
        public static final int tllShowEndText = 1016;
        @AttrRes
        public static final int tllShowRightImg = 1017;
        @AttrRes
        public static final int tllSingleLine = 1018;
        @AttrRes
        public static final int tllTagResId = 1019;
        @AttrRes
        public static final int tllTextColor = 1020;
        @AttrRes
        public static final int tllTextSize = 1021;
        /**
         * toolbarId (1022) begins the to run. tooltip names come after toolbar names because "tol"
         * sorts before "too".
         */
        @AttrRes
        public static final int toolbarId = 1022;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1023;
        @AttrRes
        public static final int toolbarStyle = 1024;
        @AttrRes
        public static final int tooltipForegroundColor = 1025;
        @AttrRes
        public static final int tooltipFrameBackground = 1026;
        @AttrRes
        public static final int tooltipText = 1027;
        @AttrRes
        public static final int topEdgeSwipeOffset = 1028;
        @AttrRes
        public static final int track = 1029;
        @AttrRes
        public static final int trackTint = 1030;
        @AttrRes
        public static final int trackTintMode = 1031;
        @AttrRes
        public static final int translucentNavigationEnabled = 1032;
        @AttrRes
        public static final int ttcIndex = 1033;
        /**
         * The ucrop_ constants span 1034 to 1049, which is 16 values. The artv_ratio trio sorts
         * before aspect_ratio because "ar" precedes "as".
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 1034;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 1035;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 1036;
        /**
         * ucrop_aspect_ratio_x (1037) and ucrop_aspect_ratio_y (1038) are distinct from
         * ucrop_artv_ratio_x (1035) and ucrop_artv_ratio_y (1036). Code reading a ratio must
         * reference the exact pair it needs.
         */
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 1037;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 1038;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 1039;
        @AttrRes
        public static final int ucrop_dimmed_color = 1040;
        @AttrRes
        public static final int ucrop_frame_color = 1041;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 1042;
        @AttrRes
        public static final int ucrop_grid_color = 1043;
        @AttrRes
        public static final int ucrop_grid_column_count = 1044;
        @AttrRes
        public static final int ucrop_grid_row_count = 1045;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 1046;
        @AttrRes
        public static final int ucrop_show_frame = 1047;
        @AttrRes
        public static final int ucrop_show_grid = 1048;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 1049;
        @AttrRes
        public static final int useCompatPadding = 1050;
        @AttrRes
        public static final int viewInflaterClass = 1051;
        @AttrRes
        public static final int voiceIcon = 1052;
        /**
         * vote_edit_option_hint (1053) and vote_edit_option_show_delete (1054) sit between
         * voiceIcon and the window run, keeping the ascending sort order unbroken.
         */
        @AttrRes
        public static final int vote_edit_option_hint = 1053;
        @AttrRes
        public static final int vote_edit_option_show_delete = 1054;
        /**
         * The window constants take 1055 through 1064, which is 10 values. windowActionBar sorts
         * before windowActionBarOverlay because it is a prefix of that name.
         */
        @AttrRes
        public static final int windowActionBar = 1055;
        @AttrRes
        public static final int windowActionBarOverlay = 1056;
        @AttrRes
        public static final int windowActionModeOverlay = 1057;
        @AttrRes
        public static final int windowFixedHeightMajor = 1058;
        @AttrRes
        public static final int windowFixedHeightMinor = 1059;
        @AttrRes
        public static final int windowFixedWidthMajor = 1060;
        @AttrRes
        public static final int windowFixedWidthMinor = 1061;
        @AttrRes
        public static final int windowMinWidthMajor = 1062;
        @AttrRes
        public static final int windowMinWidthMinor = 1063;
        @AttrRes
        public static final int windowNoTitle = 1064;
        /**
         * zoomEnabled, at 1065, is the largest value in the file. Adding a constant after it in
         * sort order only needs 1066, without renumbering any other field.
         */
        @AttrRes
        public static final int zoomEnabled = 1065;
    }
}

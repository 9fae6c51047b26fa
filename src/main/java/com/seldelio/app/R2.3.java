/*
 * Holds named int constants for styleable attributes, all grouped in the nested styleable class.
 * Each name pairs an owning view, layout or drawable with one of its attributes. Every field is a
 * static final int with a literal initializer, so it is a compile-time constant. The compiler
 * copies the number into each class that reads it, which lets callers use these names as switch
 * case labels or annotation arguments. The same copying means a changed value reaches callers only
 * after they are recompiled. Nothing here is mutable, no method exists, and there is no call order
 * to respect.
 */
package com.seldelio.app;

import androidx.annotation.StyleableRes;

/**
 * Final, so it cannot be subclassed; it declares no instance fields or methods of its own, and
 * every value sits in the nested class below.
 */
public final class R2 {
  /**
   * Static nested class, so each constant is reached as R2.styleable.NAME with no R2 instance.
   * Names read Owner_attribute, and an android_ segment after the owner marks an attribute from
   * the android namespace. Values rise by one in declaration order from 6879, except for one
   * skipped pair in the TextAppearance group at the end.
   */
  public static final class styleable {
    /**
     * The shown values are all distinct, which matters if a caller switches on them: two equal
     * case labels in one switch fail to compile. The QuViewPagerSlidingTabStrip pair takes 6879
     * and 6880, the lowest values in the class.
     */
    @StyleableRes
    public static final int QuViewPagerSlidingTabStrip_pstsUnderlineColor = 6879;

      @StyleableRes
      public static final int QuViewPagerSlidingTabStrip_pstsUnderlineHeight = 6880;

      /**
       * QuViewRoundAngleImageView has two entries, 6881 and 6882, with roundHeight declared before
       * roundWidth and numbered in that order.
       */
      @StyleableRes
      public static final int QuViewRoundAngleImageView_roundHeight = 6881;

      @StyleableRes
      public static final int QuViewRoundAngleImageView_roundWidth = 6882;

      /**
       * QuickSideBarView's six entries run 6883 to 6888. Text colour and text size each appear
       * twice, once plain and once with the Choose suffix, and each form gets its own value.
       */
      @StyleableRes
      public static final int QuickSideBarView_sidebarBackgroundColor = 6883;

      @StyleableRes
      public static final int QuickSideBarView_sidebarItemHeight = 6884;

      @StyleableRes
      public static final int QuickSideBarView_sidebarTextColor = 6885;

      @StyleableRes
      public static final int QuickSideBarView_sidebarTextColorChoose = 6886;

      @StyleableRes
      public static final int QuickSideBarView_sidebarTextSize = 6887;

      @StyleableRes
      public static final int QuickSideBarView_sidebarTextSizeChoose = 6888;

      /**
       * RecycleListView, spelled as it stands, is a separate owner from RecyclerView below, and
       * its two entries take 6889 and 6890.
       */
      @StyleableRes
      public static final int RecycleListView_paddingBottomNoButtons = 6889;

      @StyleableRes
      public static final int RecycleListView_paddingTopNoTitle = 6890;

      /**
       * RecyclerView owns twelve entries, 6891 to 6902. The three android_ attributes come first
       * in an order that is not alphabetical: orientation, clipToPadding, descendantFocusability.
       * The rest follow alphabetically, so code should find an entry by name, never by assuming
       * sorted positions.
       */
      @StyleableRes
      public static final int RecyclerView_android_orientation = 6891;

      @StyleableRes
      public static final int RecyclerView_android_clipToPadding = 6892;

      @StyleableRes
      public static final int RecyclerView_android_descendantFocusability = 6893;

      @StyleableRes
      public static final int RecyclerView_fastScrollEnabled = 6894;

      @StyleableRes
      public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6895;

      @StyleableRes
      public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6896;

      @StyleableRes
      public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6897;

      @StyleableRes
      public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6898;

      @StyleableRes
      public static final int RecyclerView_layoutManager = 6899;

      @StyleableRes
      public static final int RecyclerView_reverseLayout = 6900;

      @StyleableRes
      public static final int RecyclerView_spanCount = 6901;

      @StyleableRes
      public static final int RecyclerView_stackFromEnd = 6902;

      /**
       * RoundedImageView's thirteen entries run 6903 to 6915 and open with its single android_
       * attribute. The riv_corner_radius entry sits beside four per-corner variants, and
       * riv_tile_mode beside its _x and _y forms, each with its own value.
       */
      @StyleableRes
      public static final int RoundedImageView_android_scaleType = 6903;

      @StyleableRes
      public static final int RoundedImageView_riv_border_color = 6904;

      @StyleableRes
      public static final int RoundedImageView_riv_border_width = 6905;

      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius = 6906;

      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius_bottom_left = 6907;

      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius_bottom_right = 6908;

      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius_top_left = 6909;

      @StyleableRes
      public static final int RoundedImageView_riv_corner_radius_top_right = 6910;

      @StyleableRes
      public static final int RoundedImageView_riv_mutate_background = 6911;

      @StyleableRes
      public static final int RoundedImageView_riv_oval = 6912;

      @StyleableRes
      public static final int RoundedImageView_riv_tile_mode = 6913;

      @StyleableRes
      public static final int RoundedImageView_riv_tile_mode_x = 6914;

      @StyleableRes
      public static final int RoundedImageView_riv_tile_mode_y = 6915;

      /**
       * ScrimInsetsFrameLayout has a single entry, 6916.
       */
      @StyleableRes
      public static final int ScrimInsetsFrameLayout_insetForeground = 6916;

      /**
       * The owner here, ScrollingViewBehavior_Layout, itself contains an underscore. Splitting a
       * constant name at its first underscore would therefore give the wrong owner, and the
       * attribute part is behavior_overlapTop. Its value is 6917.
       */
      @StyleableRes
      public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6917;

      /**
       * SearchView owns seventeen entries, 6918 to 6934. Its four android_ attributes (focusable,
       * maxWidth, inputType, imeOptions) come first, and the unprefixed ones follow in
       * alphabetical order.
       */
      @StyleableRes
      public static final int SearchView_android_focusable = 6918;

      @StyleableRes
      public static final int SearchView_android_maxWidth = 6919;

      @StyleableRes
      public static final int SearchView_android_inputType = 6920;

      @StyleableRes
      public static final int SearchView_android_imeOptions = 6921;

      @StyleableRes
      public static final int SearchView_closeIcon = 6922;

      @StyleableRes
      public static final int SearchView_commitIcon = 6923;

      @StyleableRes
      public static final int SearchView_defaultQueryHint = 6924;

      @StyleableRes
      public static final int SearchView_goIcon = 6925;

      @StyleableRes
      public static final int SearchView_iconifiedByDefault = 6926;

      @StyleableRes
      public static final int SearchView_layout = 6927;

      @StyleableRes
      public static final int SearchView_queryBackground = 6928;

      @StyleableRes
      public static final int SearchView_queryHint = 6929;

      @StyleableRes
      public static final int SearchView_searchHintIcon = 6930;

      @StyleableRes
      public static final int SearchView_searchIcon = 6931;

      @StyleableRes
      public static final int SearchView_submitBackground = 6932;

      @StyleableRes
      public static final int SearchView_suggestionRowLayout = 6933;

      @StyleableRes
      public static final int SearchView_voiceIcon = 6934;

      /**
       * SegmentTabLayout's twenty-four entries run 6935 to 6958, all starting tl_.
       * SlidingTabLayout below uses the same tl_ prefix and several identical suffixes. Each owner
       * still gets its own number: tl_divider_color is 6938 here but 6961 there, so a value from
       * one owner cannot stand in for the other.
       */
      @StyleableRes
      public static final int SegmentTabLayout_tl_bar_color = 6935;

      @StyleableRes
      public static final int SegmentTabLayout_tl_bar_stroke_color = 6936;

      @StyleableRes
      public static final int SegmentTabLayout_tl_bar_stroke_width = 6937;

      @StyleableRes
      public static final int SegmentTabLayout_tl_divider_color = 6938;

      @StyleableRes
      public static final int SegmentTabLayout_tl_divider_padding = 6939;

      @StyleableRes
      public static final int SegmentTabLayout_tl_divider_width = 6940;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_anim_duration = 6941;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_anim_enable = 6942;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_bounce_enable = 6943;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_color = 6944;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_corner_radius = 6945;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_height = 6946;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_margin_bottom = 6947;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_margin_left = 6948;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_margin_right = 6949;

      @StyleableRes
      public static final int SegmentTabLayout_tl_indicator_margin_top = 6950;

      @StyleableRes
      public static final int SegmentTabLayout_tl_tab_padding = 6951;

      @StyleableRes
      public static final int SegmentTabLayout_tl_tab_space_equal = 6952;

      @StyleableRes
      public static final int SegmentTabLayout_tl_tab_width = 6953;

      @StyleableRes
      public static final int SegmentTabLayout_tl_textAllCaps = 6954;

      @StyleableRes
      public static final int SegmentTabLayout_tl_textBold = 6955;

      @StyleableRes
      public static final int SegmentTabLayout_tl_textSelectColor = 6956;

      @StyleableRes
      public static final int SegmentTabLayout_tl_textUnselectColor = 6957;

      @StyleableRes
      public static final int SegmentTabLayout_tl_textsize = 6958;

      /**
       * SingleEditTextView has one android_ attribute, inputType at 6959, and one unprefixed
       * attribute, hint at 6960.
       */
      @StyleableRes
      public static final int SingleEditTextView_android_inputType = 6959;

      @StyleableRes
      public static final int SingleEditTextView_hint = 6960;

      /**
       * SlidingTabLayout owns twenty-five entries, 6961 to 6985. It shares many tl_ suffixes with
       * SegmentTabLayout. It adds indicator gravity, style, width and width_equal_title and three
       * underline entries, and it has none of SegmentTabLayout's bar_ or indicator animation
       * entries.
       */
      @StyleableRes
      public static final int SlidingTabLayout_tl_divider_color = 6961;

      @StyleableRes
      public static final int SlidingTabLayout_tl_divider_padding = 6962;

      @StyleableRes
      public static final int SlidingTabLayout_tl_divider_width = 6963;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_color = 6964;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_corner_radius = 6965;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_gravity = 6966;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_height = 6967;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_margin_bottom = 6968;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_margin_left = 6969;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_margin_right = 6970;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_margin_top = 6971;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_style = 6972;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_width = 6973;

      @StyleableRes
      public static final int SlidingTabLayout_tl_indicator_width_equal_title = 6974;

      @StyleableRes
      public static final int SlidingTabLayout_tl_tab_padding = 6975;

      @StyleableRes
      public static final int SlidingTabLayout_tl_tab_space_equal = 6976;

      @StyleableRes
      public static final int SlidingTabLayout_tl_tab_width = 6977;

      @StyleableRes
      public static final int SlidingTabLayout_tl_textAllCaps = 6978;

      @StyleableRes
      public static final int SlidingTabLayout_tl_textBold = 6979;

      @StyleableRes
      public static final int SlidingTabLayout_tl_textSelectColor = 6980;

      @StyleableRes
      public static final int SlidingTabLayout_tl_textUnselectColor = 6981;

      @StyleableRes
      public static final int SlidingTabLayout_tl_textsize = 6982;

      @StyleableRes
      public static final int SlidingTabLayout_tl_underline_color = 6983;

      @StyleableRes
      public static final int SlidingTabLayout_tl_underline_gravity = 6984;

      @StyleableRes
      public static final int SlidingTabLayout_tl_underline_height = 6985;

      /**
       * SmartRefreshLayout is the largest group here, with thirty-two entries from 6986 to 7017,
       * all starting srl. Header and footer settings come in parallel pairs (height, inset start,
       * max drag rate, trigger rate, fixed view id), and each side of a pair has its own distinct
       * value.
       */
      @StyleableRes
      public static final int SmartRefreshLayout_srlAccentColor = 6986;

      @StyleableRes
      public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6987;

      @StyleableRes
      public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6988;

      @StyleableRes
      public static final int SmartRefreshLayout_srlDragRate = 6989;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6990;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6991;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6992;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6993;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6994;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6995;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableLoadMore = 6996;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6997;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6998;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6999;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 7000;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7001;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7002;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableRefresh = 7003;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7004;

      @StyleableRes
      public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 7005;

      @StyleableRes
      public static final int SmartRefreshLayout_srlFixedFooterViewId = 7006;

      @StyleableRes
      public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7007;

      @StyleableRes
      public static final int SmartRefreshLayout_srlFooterHeight = 7008;

      @StyleableRes
      public static final int SmartRefreshLayout_srlFooterInsetStart = 7009;

      @StyleableRes
      public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7010;

      @StyleableRes
      public static final int SmartRefreshLayout_srlFooterTriggerRate = 7011;

      @StyleableRes
      public static final int SmartRefreshLayout_srlHeaderHeight = 7012;

      @StyleableRes
      public static final int SmartRefreshLayout_srlHeaderInsetStart = 7013;

      @StyleableRes
      public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 7014;

      @StyleableRes
      public static final int SmartRefreshLayout_srlHeaderTriggerRate = 7015;

      @StyleableRes
      public static final int SmartRefreshLayout_srlPrimaryColor = 7016;

      @StyleableRes
      public static final int SmartRefreshLayout_srlReboundDuration = 7017;

      /**
       * SmartRefreshLayout_Layout is a separate owner whose name contains an underscore. It
       * follows the SmartRefreshLayout group directly, with two entries at 7018 and 7019.
       */
      @StyleableRes
      public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7018;

      @StyleableRes
      public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7019;

      /**
       * Snackbar and SnackbarLayout are different owners despite the shared prefix. Snackbar takes
       * 7020 and 7021.
       */
      @StyleableRes
      public static final int Snackbar_snackbarButtonStyle = 7020;

      @StyleableRes
      public static final int Snackbar_snackbarStyle = 7021;

      /**
       * SnackbarLayout's three entries run 7022 to 7024: one android_ attribute, maxWidth, then
       * elevation and maxActionInlineWidth.
       */
      @StyleableRes
      public static final int SnackbarLayout_android_maxWidth = 7022;

      @StyleableRes
      public static final int SnackbarLayout_elevation = 7023;

      @StyleableRes
      public static final int SnackbarLayout_maxActionInlineWidth = 7024;

      /**
       * Spinner's five entries run 7025 to 7029. Four android_ attributes precede popupTheme, the
       * only unprefixed one.
       */
      @StyleableRes
      public static final int Spinner_android_entries = 7025;

      @StyleableRes
      public static final int Spinner_android_popupBackground = 7026;

      @StyleableRes
      public static final int Spinner_android_prompt = 7027;

      @StyleableRes
      public static final int Spinner_android_dropDownWidth = 7028;

      @StyleableRes
      public static final int Spinner_popupTheme = 7029;

      /**
       * StateListDrawable owns six entries, 7030 to 7035, and every one carries the android_
       * segment.
       */
      @StyleableRes
      public static final int StateListDrawable_android_dither = 7030;

      @StyleableRes
      public static final int StateListDrawable_android_visible = 7031;

      @StyleableRes
      public static final int StateListDrawable_android_variablePadding = 7032;

      @StyleableRes
      public static final int StateListDrawable_android_constantSize = 7033;

      @StyleableRes
      public static final int StateListDrawable_android_enterFadeDuration = 7034;

      @StyleableRes
      public static final int StateListDrawable_android_exitFadeDuration = 7035;

      /**
       * StateListDrawableItem is its own owner, separate from StateListDrawable above, with a
       * single android_drawable entry at 7036.
       */
      @StyleableRes
      public static final int StateListDrawableItem_android_drawable = 7036;

      /**
       * SubsamplingScaleImageView's six entries run 7037 to 7042, in alphabetical order by
       * attribute name.
       */
      @StyleableRes
      public static final int SubsamplingScaleImageView_assetName = 7037;

      @StyleableRes
      public static final int SubsamplingScaleImageView_panEnabled = 7038;

      @StyleableRes
      public static final int SubsamplingScaleImageView_quickScaleEnabled = 7039;

      @StyleableRes
      public static final int SubsamplingScaleImageView_src = 7040;

      @StyleableRes
      public static final int SubsamplingScaleImageView_tileBackgroundColor = 7041;

      @StyleableRes
      public static final int SubsamplingScaleImageView_zoomEnabled = 7042;

      /**
       * SwipeLayout owns seven entries, 7043 to 7049. Attribute names mix camelCase and
       * underscores (drag_edge, show_mode) and must be used exactly as written.
       */
      @StyleableRes
      public static final int SwipeLayout_bottomEdgeSwipeOffset = 7043;

      @StyleableRes
      public static final int SwipeLayout_clickToClose = 7044;

      @StyleableRes
      public static final int SwipeLayout_drag_edge = 7045;

      @StyleableRes
      public static final int SwipeLayout_leftEdgeSwipeOffset = 7046;

      @StyleableRes
      public static final int SwipeLayout_rightEdgeSwipeOffset = 7047;

      @StyleableRes
      public static final int SwipeLayout_show_mode = 7048;

      @StyleableRes
      public static final int SwipeLayout_topEdgeSwipeOffset = 7049;

      /**
       * SwitchButton owns twenty-two entries, 7050 to 7071, all starting ksw. The thumb margin
       * appears once plain and once for each of four sides, and each of those five gets its own
       * value.
       */
      @StyleableRes
      public static final int SwitchButton_kswAnimationDuration = 7050;

      @StyleableRes
      public static final int SwitchButton_kswBackColor = 7051;

      @StyleableRes
      public static final int SwitchButton_kswBackDrawable = 7052;

      @StyleableRes
      public static final int SwitchButton_kswBackRadius = 7053;

      @StyleableRes
      public static final int SwitchButton_kswFadeBack = 7054;

      @StyleableRes
      public static final int SwitchButton_kswTextAdjust = 7055;

      @StyleableRes
      public static final int SwitchButton_kswTextExtra = 7056;

      @StyleableRes
      public static final int SwitchButton_kswTextOff = 7057;

      @StyleableRes
      public static final int SwitchButton_kswTextOn = 7058;

      @StyleableRes
      public static final int SwitchButton_kswTextThumbInset = 7059;

      @StyleableRes
      public static final int SwitchButton_kswThumbColor = 7060;

      @StyleableRes
      public static final int SwitchButton_kswThumbDrawable = 7061;

      @StyleableRes
      public static final int SwitchButton_kswThumbHeight = 7062;

      @StyleableRes
      public static final int SwitchButton_kswThumbMargin = 7063;

      @StyleableRes
      public static final int SwitchButton_kswThumbMarginBottom = 7064;

      @StyleableRes
      public static final int SwitchButton_kswThumbMarginLeft = 7065;

      @StyleableRes
      public static final int SwitchButton_kswThumbMarginRight = 7066;

      @StyleableRes
      public static final int SwitchButton_kswThumbMarginTop = 7067;

      @StyleableRes
      public static final int SwitchButton_kswThumbRadius = 7068;

      @StyleableRes
      public static final int SwitchButton_kswThumbRangeRatio = 7069;

      @StyleableRes
      public static final int SwitchButton_kswThumbWidth = 7070;

      @StyleableRes
      public static final int SwitchButton_kswTintColor = 7071;

      /**
       * SwitchCompat's fourteen entries run 7072 to 7085. Three android_ attributes (textOn,
       * textOff, thumb) lead, and the unprefixed ones follow alphabetically.
       */
      @StyleableRes
      public static final int SwitchCompat_android_textOn = 7072;

      @StyleableRes
      public static final int SwitchCompat_android_textOff = 7073;

      @StyleableRes
      public static final int SwitchCompat_android_thumb = 7074;

      @StyleableRes
      public static final int SwitchCompat_showText = 7075;

      @StyleableRes
      public static final int SwitchCompat_splitTrack = 7076;

      @StyleableRes
      public static final int SwitchCompat_switchMinWidth = 7077;

      @StyleableRes
      public static final int SwitchCompat_switchPadding = 7078;

      @StyleableRes
      public static final int SwitchCompat_switchTextAppearance = 7079;

      @StyleableRes
      public static final int SwitchCompat_thumbTextPadding = 7080;

      @StyleableRes
      public static final int SwitchCompat_thumbTint = 7081;

      @StyleableRes
      public static final int SwitchCompat_thumbTintMode = 7082;

      @StyleableRes
      public static final int SwitchCompat_track = 7083;

      @StyleableRes
      public static final int SwitchCompat_trackTint = 7084;

      @StyleableRes
      public static final int SwitchCompat_trackTintMode = 7085;

      /**
       * TabItem has three entries, 7086 to 7088, all android_: icon, layout and text.
       */
      @StyleableRes
      public static final int TabItem_android_icon = 7086;

      @StyleableRes
      public static final int TabItem_android_layout = 7087;

      @StyleableRes
      public static final int TabItem_android_text = 7088;

      /**
       * TabLayout owns twenty-five entries, 7089 to 7113. It is a separate owner from
       * SlidingTabLayout and SegmentTabLayout, and none of its names use the tl_ prefix.
       */
      @StyleableRes
      public static final int TabLayout_tabBackground = 7089;

      @StyleableRes
      public static final int TabLayout_tabContentStart = 7090;

      @StyleableRes
      public static final int TabLayout_tabGravity = 7091;

      @StyleableRes
      public static final int TabLayout_tabIconTint = 7092;

      @StyleableRes
      public static final int TabLayout_tabIconTintMode = 7093;

      @StyleableRes
      public static final int TabLayout_tabIndicator = 7094;

      @StyleableRes
      public static final int TabLayout_tabIndicatorAnimationDuration = 7095;

      @StyleableRes
      public static final int TabLayout_tabIndicatorColor = 7096;

      @StyleableRes
      public static final int TabLayout_tabIndicatorFullWidth = 7097;

      @StyleableRes
      public static final int TabLayout_tabIndicatorGravity = 7098;

      @StyleableRes
      public static final int TabLayout_tabIndicatorHeight = 7099;

      @StyleableRes
      public static final int TabLayout_tabInlineLabel = 7100;

      @StyleableRes
      public static final int TabLayout_tabMaxWidth = 7101;

      @StyleableRes
      public static final int TabLayout_tabMinWidth = 7102;

      @StyleableRes
      public static final int TabLayout_tabMode = 7103;

      @StyleableRes
      public static final int TabLayout_tabPadding = 7104;

      @StyleableRes
      public static final int TabLayout_tabPaddingBottom = 7105;

      @StyleableRes
      public static final int TabLayout_tabPaddingEnd = 7106;

      @StyleableRes
      public static final int TabLayout_tabPaddingStart = 7107;

      @StyleableRes
      public static final int TabLayout_tabPaddingTop = 7108;

      @StyleableRes
      public static final int TabLayout_tabRippleColor = 7109;

      @StyleableRes
      public static final int TabLayout_tabSelectedTextColor = 7110;

      @StyleableRes
      public static final int TabLayout_tabTextAppearance = 7111;

      @StyleableRes
      public static final int TabLayout_tabTextColor = 7112;

      @StyleableRes
      public static final int TabLayout_tabUnboundedRipple = 7113;

      /**
       * TagFlowLayout's three entries run 7114 to 7116. Its gravity entry has no android_ segment,
       * so it is a different constant from any android-namespace gravity attribute.
       */
      @StyleableRes
      public static final int TagFlowLayout_auto_select_effect = 7114;

      @StyleableRes
      public static final int TagFlowLayout_gravity = 7115;

      @StyleableRes
      public static final int TagFlowLayout_max_select = 7116;

      /**
       * TextAppearance_android_textSize takes 7117, but the next constant takes 7120. No name in
       * this class maps to 7118 or 7119, so a reverse lookup from either of those values finds
       * nothing here.
       */
      @StyleableRes
      public static final int TextAppearance_android_textSize = 7117;

      /**
       * From textColor at 7120, the TextAppearance group rises by one per field with no further
       * gaps, through the shadow entries and fontFamily.
       */
      @StyleableRes
      public static final int TextAppearance_android_textColor = 7120;

      @StyleableRes
      public static final int TextAppearance_android_textColorHint = 7121;

      @StyleableRes
      public static final int TextAppearance_android_textColorLink = 7122;

      @StyleableRes
      public static final int TextAppearance_android_shadowColor = 7123;

      @StyleableRes
      public static final int TextAppearance_android_shadowDx = 7124;

      @StyleableRes
      public static final int TextAppearance_android_shadowDy = 7125;

      @StyleableRes
      public static final int TextAppearance_android_shadowRadius = 7126;

      @StyleableRes
      public static final int TextAppearance_android_fontFamily = 7127;

      /**
       * TextAppearance_android_textFontWeight ends both the group and the class at 7128, the
       * highest value shown.
       */
      @StyleableRes
      public static final int TextAppearance_android_textFontWeight = 7128;

    }
}

/*
 * Holds int constants, each marked @StyleableRes, that give every listed widget attribute its own
 * number, named in a Widget_attribute pattern inside the nested styleable class. The values form
 * one unbroken rising run from 6143 to 6393 with no gaps and no repeats, so any two constants can
 * stand side by side as switch case labels or annotation arguments. Nothing here holds state or
 * runs code: callers only read the fields. Because each is a static final int literal, Java treats
 * it as a constant expression and copies the number into every reader, so changing a value means
 * recompiling the code that uses it.
 */
package com.seldelio.app;

import androidx.annotation.StyleableRes;

/**
 * Has no fields or methods of its own; every value lives in the nested styleable class, so
 * references read R2.styleable.Name.
 */
public final class R2 {
    // Styleable attribute index constants for the AppCompat theme and several view widgets.
    public static final class styleable {
        // text appearance used for small popup menu items
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6143;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6144;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 6145;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6146;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 6147;
        /**
         * The two tooltip entries, 6148 and 6149, are adjacent because entries follow name order
         * within the prefix.
         */
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 6148;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 6149;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 6150;
        /**
         * windowActionBar (6151) and windowActionBarOverlay (6152) are separate indices despite
         * the shared stem, so select by full name and never by prefix match.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 6151;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 6152;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 6153;
        /**
         * Each window size attribute has a Major and Minor variant on adjacent numbers: 6154/6155,
         * 6156/6157 and 6158/6159. The two values of one pair therefore always differ by one.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 6154;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 6155;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 6156;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 6157;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 6158;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 6159;
        /**
         * windowNoTitle at 6160 closes the AppCompatTheme run, and 6161 below already belongs to
         * ArcProgress. The numbers do not restart for each widget, so the value alone cannot show
         * which group a constant is in or its place inside that group.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 6160;
        // Arc progress styleable indices.
        @StyleableRes
        public static final int ArcProgress_arc_angle = 6161;
        /**
         * ArcProgress takes thirteen values, 6161 to 6173, in name order. arc_bottom_text 6162 and
         * arc_bottom_text_size 6163 are neighbours, as are the three arc_suffix_text entries at
         * 6168 to 6170.
         */
        @StyleableRes
        public static final int ArcProgress_arc_bottom_text = 6162;
        @StyleableRes
        public static final int ArcProgress_arc_bottom_text_size = 6163;
        @StyleableRes
        public static final int ArcProgress_arc_finished_color = 6164;
        @StyleableRes
        public static final int ArcProgress_arc_max = 6165;
        @StyleableRes
        public static final int ArcProgress_arc_progress = 6166;
        @StyleableRes
        public static final int ArcProgress_arc_stroke_width = 6167;
        @StyleableRes
        public static final int ArcProgress_arc_suffix_text = 6168;
        @StyleableRes
        public static final int ArcProgress_arc_suffix_text_padding = 6169;
        @StyleableRes
        public static final int ArcProgress_arc_suffix_text_size = 6170;
        @StyleableRes
        public static final int ArcProgress_arc_text_color = 6171;
        @StyleableRes
        public static final int ArcProgress_arc_text_size = 6172;
        @StyleableRes
        public static final int ArcProgress_arc_unfinished_color = 6173;

        // ============================================================
        // SmartRefreshLayout styleable indices
        // ============================================================
        @StyleableRes
        public static final int BallPulseFooter_srlAnimatingColor = 6174;
        /**
         * There are four BallPulseFooter entries, 6174 to 6177. srlClassicsSpinnerStyle appears
         * again under ClassicsFooter (6293) and ClassicsHeader (6304) with other numbers, so the
         * prefix decides which value a reader gets.
         */
        @StyleableRes
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6175;
        @StyleableRes
        public static final int BallPulseFooter_srlIndicatorColor = 6176;
        @StyleableRes
        public static final int BallPulseFooter_srlNormalColor = 6177;

        // ============================================================
        // Banner styleable indices
        // ============================================================
        @StyleableRes
        public static final int Banner_banner_default_image = 6178;
        /**
         * Banner spans 6178 to 6192. For example, delay_time at 6180 is two above
         * banner_default_image at 6178, since values rise by one per declared constant.
         */
        @StyleableRes
        public static final int Banner_banner_layout = 6179;
        @StyleableRes
        public static final int Banner_delay_time = 6180;
        @StyleableRes
        public static final int Banner_image_scale_type = 6181;
        @StyleableRes
        public static final int Banner_indicator_drawable_selected = 6182;
        @StyleableRes
        public static final int Banner_indicator_drawable_unselected = 6183;
        /**
         * The indicator size entries, height 6184, margin 6185 and width 6186, come after the two
         * indicator drawables at 6182 and 6183, keeping name order.
         */
        @StyleableRes
        public static final int Banner_indicator_height = 6184;
        @StyleableRes
        public static final int Banner_indicator_margin = 6185;
        @StyleableRes
        public static final int Banner_indicator_width = 6186;
        @StyleableRes
        public static final int Banner_is_auto_play = 6187;
        @StyleableRes
        public static final int Banner_scroll_time = 6188;
        @StyleableRes
        public static final int Banner_title_background = 6189;
        @StyleableRes
        public static final int Banner_title_height = 6190;
        @StyleableRes
        public static final int Banner_title_textcolor = 6191;
        /**
         * The four title entries take 6189 to 6192. They are the last Banner values before
         * BezierRadarHeader starts at 6193.
         */
        @StyleableRes
        public static final int Banner_title_textsize = 6192;

        // ============================================================
        // More SmartRefreshLayout styleable indices
        // ============================================================
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 6193;
        /**
         * BezierRadarHeader reuses suffixes that appear under the footers and headers further
         * down. Its srlAccentColor is 6193, while ClassicsFooter's is 6292 and ClassicsHeader's is
         * 6303.
         */
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6194;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 6195;

        // ============================================================
        // BottomAppBar styleables
        // ============================================================
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 6196;
        /**
         * The fabAlignmentMode and three fabCradle entries take 6197 to 6200. They sit between
         * backgroundTint at 6196 and hideOnScroll at 6201, six BottomAppBar values in all.
         */
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 6197;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 6198;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6199;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 6200;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 6201;

        // ============================================================
        // BottomNavigationView styleables
        // ============================================================
        @StyleableRes
        public static final int BottomNavigationView_elevation = 6202;
        /**
         * BottomNavigationView covers 6202 to 6211. The two itemTextAppearance entries, Active
         * 6207 and Inactive 6208, differ by one, and menu at 6211 ends the group.
         */
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 6203;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6204;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 6205;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 6206;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 6207;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6208;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 6209;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 6210;
        @StyleableRes
        public static final int BottomNavigationView_menu = 6211;

        // ============================================================
        // BottomSheetBehavior styleables
        // ============================================================
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6212;
        /**
         * These names carry an extra _Layout_ segment after the widget name, a pattern that
         * CollapsingToolbarLayout_Layout and ConstraintLayout_Layout also use. The four behavior
         * entries run 6212 to 6215.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6213;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6214;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6215;

        // ============================================================
        // BubbleImageView (third-party) styleables
        // ============================================================
        @StyleableRes
        public static final int BubbleImageView_bubble_angle = 6216;
        /**
         * BubbleImageView has eight entries, 6216 to 6223. The five arrow entries take 6217
         * through 6221, between bubble_angle and the two bubble_show flags.
         */
        @StyleableRes
        public static final int BubbleImageView_bubble_arrowHeight = 6217;
        @StyleableRes
        public static final int BubbleImageView_bubble_arrowLocation = 6218;
        @StyleableRes
        public static final int BubbleImageView_bubble_arrowOffset = 6219;
        @StyleableRes
        public static final int BubbleImageView_bubble_arrowTop = 6220;
        @StyleableRes
        public static final int BubbleImageView_bubble_arrowWidth = 6221;
        @StyleableRes
        public static final int BubbleImageView_bubble_showShadow = 6222;
        @StyleableRes
        public static final int BubbleImageView_bubble_showText = 6223;

        // ============================================================
        // Button bar theme attributes
        // ============================================================
        @StyleableRes
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 6224;
        /**
         * ButtonBarContainerTheme has only two entries, 6224 and 6225.
         * ButtonBarLayout_allowStacking takes the single next value, 6226.
         */
        @StyleableRes
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 6225;

        // ============================================================
        // ButtonBarLayout
        // ============================================================
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6226;

        // ============================================================
        // CardView styleables
        // ============================================================
        // base min width/height (Android core)
        @StyleableRes
        public static final int CardView_android_minHeight = 6228;
        /**
         * Here the number order differs from the order of the lines: minWidth holds 6227 and
         * minHeight, declared above it, holds 6228. Look values up by name, never by where a line
         * sits.
         */
        @StyleableRes
        public static final int CardView_android_minWidth = 6227;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 6229;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 6230;
        @StyleableRes
        public static final int CardView_cardElevation = 6231;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 6232;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 6233;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 6234;
        /**
         * contentPadding at 6235 is the value for all sides. The four side entries follow at 6236
         * to 6239 in Bottom, Left, Right, Top order, ending the CardView group of thirteen that
         * began at 6227.
         */
        @StyleableRes
        public static final int CardView_contentPadding = 6235;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 6236;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 6237;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 6238;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 6239;

        // ============================================================
        // Chip (material) styleables
        // ============================================================
        @StyleableRes
        public static final int Chip_android_checkable = 6244;
        /**
         * Chip's five android_ entries take the lowest Chip numbers, 6240 to 6244, but not in the
         * order they are listed: textAppearance 6240, ellipsize 6241, maxWidth 6242, text 6243,
         * checkable 6244.
         */
        @StyleableRes
        public static final int Chip_android_ellipsize = 6241;
        @StyleableRes
        public static final int Chip_android_maxWidth = 6242;
        @StyleableRes
        public static final int Chip_android_text = 6243;
        @StyleableRes
        public static final int Chip_android_textAppearance = 6240;
        /**
         * Chip's own attributes start at 6245 and rise in name order to textStartPadding at 6273,
         * giving 34 Chip entries in all counted from 6240.
         */
        @StyleableRes
        public static final int Chip_checkedIcon = 6245;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 6246;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 6247;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 6248;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 6249;
        @StyleableRes
        public static final int Chip_chipEndPadding = 6250;
        @StyleableRes
        public static final int Chip_chipIcon = 6251;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 6252;
        @StyleableRes
        public static final int Chip_chipIconSize = 6253;
        @StyleableRes
        public static final int Chip_chipIconTint = 6254;
        @StyleableRes
        public static final int Chip_chipIconVisible = 6255;
        @StyleableRes
        public static final int Chip_chipMinHeight = 6256;
        @StyleableRes
        public static final int Chip_chipStartPadding = 6257;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 6258;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 6259;
        /**
         * closeIcon and its six related entries occupy 6260 to 6266. closeIconEnabled 6261 and
         * closeIconVisible 6266 are separate indices, like the chipIconEnabled 6252 and
         * chipIconVisible 6255 pair above.
         */
        @StyleableRes
        public static final int Chip_closeIcon = 6260;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 6261;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 6262;
        @StyleableRes
        public static final int Chip_closeIconSize = 6263;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 6264;
        @StyleableRes
        public static final int Chip_closeIconTint = 6265;
        @StyleableRes
        public static final int Chip_closeIconVisible = 6266;
        /**
         * hideMotionSpec 6267 and showMotionSpec 6271 are not adjacent. Name order puts
         * iconEndPadding, iconStartPadding and rippleColor between them.
         */
        @StyleableRes
        public static final int Chip_hideMotionSpec = 6267;
        @StyleableRes
        public static final int Chip_iconEndPadding = 6268;
        @StyleableRes
        public static final int Chip_iconStartPadding = 6269;
        @StyleableRes
        public static final int Chip_rippleColor = 6270;
        @StyleableRes
        public static final int Chip_showMotionSpec = 6271;
        @StyleableRes
        public static final int Chip_textEndPadding = 6272;
        @StyleableRes
        public static final int Chip_textStartPadding = 6273;

        // ============================================================
        // ChipGroup
        // ============================================================
        @StyleableRes
        public static final int ChipGroup_checkedChip = 6274;
        /**
         * chipSpacing 6275 is the value for both directions, with Horizontal 6276 and Vertical
         * 6277 next. singleLine 6278 and singleSelection 6279 close the six-entry ChipGroup run.
         */
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 6275;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 6276;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 6277;
        @StyleableRes
        public static final int ChipGroup_singleLine = 6278;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 6279;

        // ============================================================
        // CircleImageView (third party)
        // ============================================================
        @StyleableRes
        public static final int CircleImageView_civ_border_color = 6280;
        /**
         * CircleImageView has four entries, 6280 to 6283, all with the civ_ stem after the widget
         * prefix.
         */
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay = 6281;
        @StyleableRes
        public static final int CircleImageView_civ_border_width = 6282;
        @StyleableRes
        public static final int CircleImageView_civ_circle_background_color = 6283;

        // ============================================================
        // Circle progress (third party)
        // ============================================================
        @StyleableRes
        public static final int CircleProgress_circle_finished_color = 6284;
        /**
         * circle_max 6285 and circle_progress 6287 are two apart, because name order places
         * circle_prefix_text 6286 between them. The CircleProgress group spans 6284 to 6291.
         */
        @StyleableRes
        public static final int CircleProgress_circle_max = 6285;
        @StyleableRes
        public static final int CircleProgress_circle_prefix_text = 6286;
        @StyleableRes
        public static final int CircleProgress_circle_progress = 6287;
        @StyleableRes
        public static final int CircleProgress_circle_suffix_text = 6288;
        @StyleableRes
        public static final int CircleProgress_circle_text_color = 6289;
        @StyleableRes
        public static final int CircleProgress_circle_text_size = 6290;
        @StyleableRes
        public static final int CircleProgress_circle_unfinished_color = 6291;

        // ============================================================
        // SmartRefreshLayout ClassicsFooter/Header
        // ============================================================
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 6292;
        /**
         * ClassicsFooter has eleven entries, 6292 to 6302, and shares its suffixes with
         * ClassicsHeader. The header value is eleven higher for the first shared entries, such as
         * srlAccentColor 6292 against 6303. The gap grows to twelve once the header's extra
         * srlEnableLastTime at 6311 comes in: srlFinishDuration is 6300 here and 6312 there.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6293;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 6294;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 6295;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 6296;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 6297;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 6298;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 6299;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 6300;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 6301;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 6302;

        /**
         * ClassicsHeader runs 6303 to 6316, fourteen entries. These are the footer's eleven plus
         * srlEnableLastTime 6311, srlTextSizeTime 6314 and srlTextTimeMarginTop 6316.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 6303;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6304;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 6305;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 6306;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 6307;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 6308;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 6309;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 6310;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 6311;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 6312;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 6313;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 6314;
        /**
         * srlTextSizeTitle at 6315 is thirteen above the footer's 6302, because srlEnableLastTime
         * and srlTextSizeTime both come before it here.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 6315;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6316;

        // ============================================================
        // CollapsingToolbarLayout styleables
        // ============================================================
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6317;
        /**
         * CollapsingToolbarLayout has sixteen entries, 6317 to 6332. The collapsed-title and
         * expanded-title entries are split by contentScrim at 6319, since ordering is by name.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6318;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 6319;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6320;
        /**
         * expandedTitleMargin 6321 is the margin for all sides. The four side entries Bottom, End,
         * Start and Top follow at 6322 to 6325.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6321;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6322;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6323;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6324;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6325;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6326;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6327;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6328;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 6329;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 6330;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6331;
        /**
         * toolbarId at 6332 ends the main CollapsingToolbarLayout run. The two _Layout_ entries
         * after it continue directly at 6333.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6332;

        // CollapsingToolbarLayout's children: layout_collapseMode, etc.
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6333;
        /**
         * layout_collapseParallaxMultiplier at 6334 comes right after layout_collapseMode 6333. It
         * is the last entry before ColorStateListItem starts at 6335.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6334;

        // ============================================================
        // Color state list items
        // ============================================================
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6335;
        /**
         * android_alpha 6336 and the plain alpha 6337 are two different indices one apart.
         * android_color 6335 is numbered first even though android_alpha sorts before it by name.
         */
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6336;
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6337;

        // ============================================================
        // CommonTabLayout (third-party) styleables
        // ============================================================
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_color = 6338;
        /**
         * CommonTabLayout is the largest prefix in the class, 32 entries from 6338 to 6369, and
         * every suffix starts with tl_.
         */
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_padding = 6339;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_width = 6340;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconGravity = 6341;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconHeight = 6342;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconMargin = 6343;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconVisible = 6344;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconWidth = 6345;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_duration = 6346;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_enable = 6347;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 6348;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_color = 6349;
        /**
         * The indicator entries run 6346 to 6358. Within them, the four margins bottom, left,
         * right and top take 6353 to 6356 in that order.
         */
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_corner_radius = 6350;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_gravity = 6351;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_height = 6352;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 6353;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_left = 6354;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_right = 6355;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_top = 6356;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_style = 6357;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_width = 6358;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_padding = 6359;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_space_equal = 6360;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_width = 6361;
        @StyleableRes
        public static final int CommonTabLayout_tl_textAllCaps = 6362;
        /**
         * tl_textAllCaps 6362 comes before tl_textBold 6363. tl_textsize at 6366 follows
         * tl_textSelectColor 6364 and tl_textUnselectColor 6365, which matches ordering where
         * lowercase letters sort after uppercase ones.
         */
        @StyleableRes
        public static final int CommonTabLayout_tl_textBold = 6363;
        @StyleableRes
        public static final int CommonTabLayout_tl_textSelectColor = 6364;
        @StyleableRes
        public static final int CommonTabLayout_tl_textUnselectColor = 6365;
        @StyleableRes
        public static final int CommonTabLayout_tl_textsize = 6366;
        /**
         * The three underline entries, color 6367, gravity 6368 and height 6369, close
         * CommonTabLayout.
         */
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_color = 6367;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_gravity = 6368;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_height = 6369;

        // ============================================================
        // CompoundButton
        // ============================================================
        @StyleableRes
        public static final int CompoundButton_android_button = 6370;
        /**
         * android_button at 6370 comes before buttonCompat 6371, buttonTint 6372 and
         * buttonTintMode 6373, the four CompoundButton entries.
         */
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 6371;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 6372;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 6373;

        // ============================================================
        // ConstraintLayout styleables
        // ============================================================
        // Base layout
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 6374;
        /**
         * The five android_ entries run 6374 to 6378 in orientation, maxWidth, maxHeight,
         * minWidth, minHeight order, which is not name order. As with CardView, look these values
         * up by name.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 6375;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 6376;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 6377;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 6378;

        // Barrier
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6379;
        /**
         * The two barrier entries, 6379 and 6380, sit between the android_ block and chainUseRtl
         * at 6381.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 6380;

        // Chain
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 6381;

        // General constraints
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 6382;
        /**
         * constraint_referenced_ids at 6383 uses underscores where its neighbours use camel case,
         * yet it still takes the next number after constraintSet 6382.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6383;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6384;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6385;
        /**
         * Each edge has a _creator entry just before its target entries: Baseline_creator 6386
         * then toBaselineOf 6387, and Bottom_creator 6388 then toBottomOf 6389 and toTopOf 6390.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6386;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6387;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6388;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6389;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6390;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6391;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6392;
        /**
         * layout_constraintCircle 6391 is followed by its Angle 6392 and Radius 6393 entries. 6393
         * is the highest value in the class, so a constant added after it can take 6394 without
         * repeating any existing number.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6393;
    }
}

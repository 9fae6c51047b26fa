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

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;


/**
 * Has no fields or methods of its own; every value lives in the nested styleable class, so
 * references read R2.styleable.Name.
 */
public final class R2 {
    // Styleable attribute index constants for the AppCompat theme and several view widgets.
    /**
     * Each name is a group prefix, an underscore, then an attribute name. The prefix can itself
     * contain an underscore: LinearLayoutCompat_Layout_android_layout_gravity belongs to group
     * LinearLayoutCompat_Layout, so splitting a name at its first underscore would give the wrong
     * group. Fields are sorted by name with uppercase before lowercase, and that order often
     * differs from the numeric order of the values.
     */
  /**
   * Static nested class, so each constant is reached as R2.styleable.NAME with no R2 instance.
   * Names read Owner_attribute, and an android_ segment after the owner marks an attribute from
   * the android namespace. Values rise by one in declaration order from 6879, except for one
   * skipped pair in the TextAppearance group at the end.
   */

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
        @StyleableRes
        public static final int IndicatorSeekBar_isb_seek_bar_type = 6634;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_show_indicator = 6635;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_text_array = 6636;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_text_color = 6637;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_text_left_end = 6638;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_text_right_end = 6639;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_text_size = 6640;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_text_typeface = 6641;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_thumb_color = 6642;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_thumb_drawable = 6643;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_thumb_progress_stay = 6644;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_thumb_width = 6645;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_tick_both_end_hide = 6646;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_tick_color = 6647;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_tick_drawable = 6648;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_tick_num = 6649;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_tick_on_thumb_left_hide = 6650;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_tick_size = 6651;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_tick_type = 6652;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_touch_to_seek = 6653;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_track_background_bar_color = 6654;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_track_background_bar_size = 6655;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_track_progress_bar_color = 6656;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_track_progress_bar_size = 6657;
        @StyleableRes
        public static final int IndicatorSeekBar_isb_track_rounded_corners = 6658;
        /**
         * LeftImageRightEditTextView follows directly with 6659 to 6661. Its android_inputType is
         * 6659, while LeftTextRightEditTextView_android_inputType below is 6662. The same
         * attribute name therefore maps to a different value in each group, and a constant must be
         * used only with its own group.
         */
        @StyleableRes
        public static final int LeftImageRightEditTextView_android_inputType = 6659;
        @StyleableRes
        public static final int LeftImageRightEditTextView_leftImageSrc = 6660;
        @StyleableRes
        public static final int LeftImageRightEditTextView_rightEditTextHint = 6661;
        @StyleableRes
        public static final int LeftTextRightEditTextView_android_inputType = 6662;
        @StyleableRes
        public static final int LeftTextRightEditTextView_leftText = 6663;
        @StyleableRes
        public static final int LeftTextRightEditTextView_rightTextHint = 6664;
        /**
         * LinearConstraintLayout has a single constant, 6665.
         * LinearLayoutCompat_android_orientation is 6667, so the two orientation attributes are
         * not interchangeable even though their names end the same way.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 6665;
        /**
         * The LinearLayoutCompat_Layout group comes before its parent group's attributes because
         * uppercase L sorts before lowercase a. Its values, 6675 to 6678, are higher than the
         * parent's 6666 to 6674, and inside the group the order also differs: gravity 6675, width
         * 6676, height 6677, weight 6678. Read each value from its own line and never from its
         * position.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6675;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6677;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6678;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6676;
        /**
         * LinearLayoutCompat spans 6666 to 6674. Its lowest value, android_gravity at 6666,
         * appears third in the listing, after baselineAligned (6668) and baselineAlignedChildIndex
         * (6669).
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 6668;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6669;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 6666;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 6667;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 6670;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 6671;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 6672;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6673;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 6674;
        /**
         * ListPopupWindow holds two constants in numeric order, the horizontal offset at 6679 and
         * the vertical offset at 6680.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6679;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6680;
        /**
         * LoadingView uses 6681 and 6682, the values that close the gap between ListPopupWindow
         * and MaterialButton.
         */
        @StyleableRes
        public static final int LoadingView_android_color = 6681;
        @StyleableRes
        public static final int LoadingView_loading_view_size = 6682;
        /**
         * MaterialButton has sixteen constants from 6683 to 6698. The four insets are listed
         * Bottom, Left, Right, Top, but they are numbered Left 6683, Right 6684, Top 6685, Bottom
         * 6686. The non-inset attributes then run in source order from backgroundTint at 6687 to
         * strokeWidth at 6698.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 6686;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 6683;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 6684;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 6685;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 6687;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 6688;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 6689;
        @StyleableRes
        public static final int MaterialButton_icon = 6690;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 6691;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 6692;
        @StyleableRes
        public static final int MaterialButton_iconSize = 6693;
        @StyleableRes
        public static final int MaterialButton_iconTint = 6694;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 6695;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 6696;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 6697;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 6698;
        /**
         * MaterialCardView repeats the attribute names strokeColor and strokeWidth with its own
         * values, 6699 and 6700. MaterialButton_strokeColor is 6697, so a button constant would
         * select the wrong entry when used with this group.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 6699;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 6700;
        /**
         * MaterialComponentsTheme has 32 constants from 6701 to 6732, in the same order as the
         * source. For example, bottomSheetDialogTheme is 6701 and textInputStyle is 6701 + 31 =
         * 6732.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6701;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 6702;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 6703;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6704;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 6705;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 6706;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6707;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 6708;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 6709;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 6710;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 6711;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6712;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 6713;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 6714;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 6715;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 6716;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6717;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 6718;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6719;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6720;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 6721;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 6722;
        /**
         * The six headline text appearances form an unbroken run, with Headline1 at 6723 and
         * Headline6 at 6728.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6723;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6724;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6725;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6726;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6727;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6728;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 6729;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6730;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6731;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 6732;
        /**
         * MenuGroup spans 6733 to 6738. checkableBehavior is listed first but holds the highest
         * value, 6738, and enabled at 6733 is the lowest.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 6738;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 6733;
        @StyleableRes
        public static final int MenuGroup_android_id = 6734;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 6736;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 6737;
        @StyleableRes
        public static final int MenuGroup_android_visible = 6735;
        /**
         * MenuItem has 23 constants from 6739 to 6761. The android-prefixed attributes take 6739
         * to 6751 and the others take 6752 to 6761, even though the listing mixes them by name.
         * actionLayout is listed first at 6752, and android_icon, listed later, is the lowest at
         * 6739.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 6752;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 6753;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 6754;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 6755;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 6748;
        @StyleableRes
        public static final int MenuItem_android_checkable = 6750;
        @StyleableRes
        public static final int MenuItem_android_checked = 6742;
        @StyleableRes
        public static final int MenuItem_android_enabled = 6740;
        @StyleableRes
        public static final int MenuItem_android_icon = 6739;
        @StyleableRes
        public static final int MenuItem_android_id = 6741;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 6744;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 6749;
        @StyleableRes
        public static final int MenuItem_android_onClick = 6751;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 6745;
        @StyleableRes
        public static final int MenuItem_android_title = 6746;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 6747;
        @StyleableRes
        public static final int MenuItem_android_visible = 6743;
        @StyleableRes
        public static final int MenuItem_contentDescription = 6756;
        /**
         * MenuItem_iconTint is 6757 and MaterialButton_iconTint is 6694, a second case where one
         * attribute name is numbered separately in each group.
         */
        @StyleableRes
        public static final int MenuItem_iconTint = 6757;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 6758;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 6759;
        @StyleableRes
        public static final int MenuItem_showAsAction = 6760;
        @StyleableRes
        public static final int MenuItem_tooltipText = 6761;
        /**
         * MenuView spans 6762 to 6770. android_windowAnimationStyle is the lowest at 6762 although
         * it is the last android entry listed, and the two attributes without the android prefix
         * take the top values, 6769 and 6770.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 6766;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 6764;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 6767;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 6768;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 6763;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 6765;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 6762;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 6769;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 6770;
        /**
         * MsgView has six constants with the mv_ prefix, 6771 to 6776, in source order.
         * MsgView_mv_strokeColor at 6775 is distinct from both stroke color constants above.
         */
        @StyleableRes
        public static final int MsgView_mv_backgroundColor = 6771;
        @StyleableRes
        public static final int MsgView_mv_cornerRadius = 6772;
        @StyleableRes
        public static final int MsgView_mv_isRadiusHalfHeight = 6773;
        @StyleableRes
        public static final int MsgView_mv_isWidthHeightEqual = 6774;
        @StyleableRes
        public static final int MsgView_mv_strokeColor = 6775;
        @StyleableRes
        public static final int MsgView_mv_strokeWidth = 6776;
        /**
         * NavigationView has twelve constants from 6777 to 6788 in source order. Here the
         * android-prefixed entries come first both by name and by value.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 6777;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 6778;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 6779;
        @StyleableRes
        public static final int NavigationView_elevation = 6780;
        @StyleableRes
        public static final int NavigationView_headerLayout = 6781;
        @StyleableRes
        public static final int NavigationView_itemBackground = 6782;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 6783;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 6784;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 6785;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 6786;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 6787;
        @StyleableRes
        public static final int NavigationView_menu = 6788;
        /**
         * NotoSansTextView has one constant, textStyle at 6789.
         */
        @StyleableRes
        public static final int NotoSansTextView_textStyle = 6789;
        /**
         * PageIndicatorView holds four constants with the pi_ prefix, 6790 to 6793, in source
         * order.
         */
        @StyleableRes
        public static final int PageIndicatorView_pi_DotSize = 6790;
        @StyleableRes
        public static final int PageIndicatorView_pi_Margin = 6791;
        @StyleableRes
        public static final int PageIndicatorView_pi_NormalBackground = 6792;
        @StyleableRes
        public static final int PageIndicatorView_pi_SelectedBackground = 6793;
        /**
         * PictureLongScaleImageView runs from 6794 to 6799. Its src entry at 6797 is separate from
         * QuViewCircularImageView_android_src at 6854.
         */
        @StyleableRes
        public static final int PictureLongScaleImageView_assetName = 6794;
        @StyleableRes
        public static final int PictureLongScaleImageView_panEnabled = 6795;
        @StyleableRes
        public static final int PictureLongScaleImageView_quickScaleEnabled = 6796;
        @StyleableRes
        public static final int PictureLongScaleImageView_src = 6797;
        @StyleableRes
        public static final int PictureLongScaleImageView_tileBackgroundColor = 6798;
        @StyleableRes
        public static final int PictureLongScaleImageView_zoomEnabled = 6799;
        /**
         * PictureMediumBoldTextView has one constant at 6800. PictureRoundCornerRelativeLayout
         * follows at 6801 to 6803, in source order.
         */
        @StyleableRes
        public static final int PictureMediumBoldTextView_stroke_Width = 6800;
        @StyleableRes
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 6801;
        @StyleableRes
        public static final int PictureRoundCornerRelativeLayout_psCorners = 6802;
        @StyleableRes
        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 6803;
        /**
         * PopupWindow spans 6804 to 6806. popupAnimationStyle is listed first but is 6805, and
         * popupBackground is 6804. PopupWindowBackgroundState at 6807 counts as its own group
         * because its prefix up to the attribute name differs, even though the name starts with
         * PopupWindow.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 6805;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 6804;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 6806;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 6807;
        /**
         * PreviewView has two constants, implementationMode at 6808 and scaleType at 6809.
         * PreviewView_scaleType is not the same entry as any other scale setting in this block.
         */
        @StyleableRes
        public static final int PreviewView_implementationMode = 6808;
        @StyleableRes
        public static final int PreviewView_scaleType = 6809;
        /**
         * QuSnap is the largest group: 35 constants from 6810 to 6844 in source order, so
         * qusnap_back_icon is 6810 and qusnap_tint_color is 6810 + 34 = 6844. Many icons have a
         * matching _visibility or _disable constant right after them, each with its own value.
         */
        @StyleableRes
        public static final int QuSnap_qusnap_back_icon = 6810;
        @StyleableRes
        public static final int QuSnap_qusnap_back_icon_disable = 6811;
        @StyleableRes
        public static final int QuSnap_qusnap_background_color = 6812;
        @StyleableRes
        public static final int QuSnap_qusnap_beauty_icon = 6813;
        @StyleableRes
        public static final int QuSnap_qusnap_beauty_icon_visibility = 6814;
        @StyleableRes
        public static final int QuSnap_qusnap_complete_icon = 6815;
        @StyleableRes
        public static final int QuSnap_qusnap_complete_icon_visibility = 6816;
        @StyleableRes
        public static final int QuSnap_qusnap_crop_icon_transform = 6817;
        @StyleableRes
        public static final int QuSnap_qusnap_crop_icon_transform_visibility = 6818;
        @StyleableRes
        public static final int QuSnap_qusnap_crop_seek_frame = 6819;
        @StyleableRes
        public static final int QuSnap_qusnap_crop_seek_padding_color = 6820;
        @StyleableRes
        public static final int QuSnap_qusnap_crop_sweep_left = 6821;
        @StyleableRes
        public static final int QuSnap_qusnap_crop_sweep_right = 6822;
        @StyleableRes
        public static final int QuSnap_qusnap_crop_time_txt_color = 6823;
        @StyleableRes
        public static final int QuSnap_qusnap_crop_time_txt_size = 6824;
        @StyleableRes
        public static final int QuSnap_qusnap_crop_txt_visibility = 6825;
        @StyleableRes
        public static final int QuSnap_qusnap_delete_icon = 6826;
        @StyleableRes
        public static final int QuSnap_qusnap_delete_icon_visibility = 6827;
        @StyleableRes
        public static final int QuSnap_qusnap_gallery_icon = 6828;
        @StyleableRes
        public static final int QuSnap_qusnap_gallery_icon_disable = 6829;
        @StyleableRes
        public static final int QuSnap_qusnap_gallery_icon_visibility = 6830;
        @StyleableRes
        public static final int QuSnap_qusnap_record_icon = 6831;
        @StyleableRes
        public static final int QuSnap_qusnap_record_icon_visibility = 6832;
        @StyleableRes
        public static final int QuSnap_qusnap_switch_camera_icon = 6833;
        @StyleableRes
        public static final int QuSnap_qusnap_switch_camera_icon_visibility = 6834;
        @StyleableRes
        public static final int QuSnap_qusnap_switch_light_icon = 6835;
        @StyleableRes
        public static final int QuSnap_qusnap_switch_light_icon_disable = 6836;
        @StyleableRes
        public static final int QuSnap_qusnap_switch_light_icon_visibility = 6837;
        /**
         * The QuSnap timeline, time-text and tint constants close the group, running from 6838 to
         * 6844 without a break.
         */
        @StyleableRes
        public static final int QuSnap_qusnap_time_line_pos_y = 6838;
        @StyleableRes
        public static final int QuSnap_qusnap_time_txt_color = 6839;
        @StyleableRes
        public static final int QuSnap_qusnap_time_txt_size = 6840;
        @StyleableRes
        public static final int QuSnap_qusnap_time_txt_visibility = 6841;
        @StyleableRes
        public static final int QuSnap_qusnap_timeline_backgound_color = 6842;
        @StyleableRes
        public static final int QuSnap_qusnap_timeline_del_backgound_color = 6843;
        @StyleableRes
        public static final int QuSnap_qusnap_tint_color = 6844;
        /**
         * QuViewAlertDialog has two layout constants, 6845 and 6846, in source order.
         */
        @StyleableRes
        public static final int QuViewAlertDialog_horizontalProgressLayout = 6845;
        @StyleableRes
        public static final int QuViewAlertDialog_progressLayout = 6846;
        /**
         * QuViewCircleProgressBar spans 6847 to 6853. Its backgroundColor entry at 6847 differs
         * from MsgView_mv_backgroundColor at 6771, because the group prefix decides the value.
         */
        @StyleableRes
        public static final int QuViewCircleProgressBar_backgroundColor = 6847;
        @StyleableRes
        public static final int QuViewCircleProgressBar_backgroundHeight = 6848;
        @StyleableRes
        public static final int QuViewCircleProgressBar_backgroundWidth = 6849;
        @StyleableRes
        public static final int QuViewCircleProgressBar_progressColor = 6850;
        @StyleableRes
        public static final int QuViewCircleProgressBar_progressThickness = 6851;
        @StyleableRes
        public static final int QuViewCircleProgressBar_progressThicknessColor = 6852;
        @StyleableRes
        public static final int QuViewCircleProgressBar_progressWidth = 6853;
        /**
         * QuViewCircularImageView has one constant, android_src at 6854.
         */
        @StyleableRes
        public static final int QuViewCircularImageView_android_src = 6854;
        /**
         * QuViewFanProgressBar has fourteen constants from 6855 to 6868 in source order, from
         * centerX at 6855 to startAngle at 6868.
         */
        @StyleableRes
        public static final int QuViewFanProgressBar_centerX = 6855;
        @StyleableRes
        public static final int QuViewFanProgressBar_centerY = 6856;
        @StyleableRes
        public static final int QuViewFanProgressBar_circleMaxProgress = 6857;
        @StyleableRes
        public static final int QuViewFanProgressBar_circleProgress = 6858;
        @StyleableRes
        public static final int QuViewFanProgressBar_initStyle = 6859;
        @StyleableRes
        public static final int QuViewFanProgressBar_internalAlpha = 6860;
        @StyleableRes
        public static final int QuViewFanProgressBar_internalBackgroundColor = 6861;
        @StyleableRes
        public static final int QuViewFanProgressBar_internalDirection = 6862;
        @StyleableRes
        public static final int QuViewFanProgressBar_internalRadius = 6863;
        @StyleableRes
        public static final int QuViewFanProgressBar_outAlpha = 6864;
        @StyleableRes
        public static final int QuViewFanProgressBar_outBackgroundColor = 6865;
        @StyleableRes
        public static final int QuViewFanProgressBar_outDirection = 6866;
        @StyleableRes
        public static final int QuViewFanProgressBar_outRadius = 6867;
        @StyleableRes
        public static final int QuViewFanProgressBar_startAngle = 6868;
        /**
         * QuViewPagerSlidingTabStrip has ten constants with the psts prefix, 6869 to 6878.
         * pstsTextAllCaps at 6878 is the highest value in the class, which makes it the upper end
         * of the run that starts at 6634.
         */
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsDividerColor = 6869;
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsDividerPadding = 6870;
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsIndicatorColor = 6871;
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsIndicatorHeight = 6872;
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsIndicatorPadding = 6873;
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsScrollOffset = 6874;
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsShouldExpand = 6875;
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsTabBackground = 6876;
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsTabPaddingLeftRight = 6877;
        @StyleableRes
        public static final int QuViewPagerSlidingTabStrip_pstsTextAllCaps = 6878;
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

        /**
         * textStyle holds 7119 and the next field, typeface, holds 7118, so reading fields top to
         * bottom steps downward here; sort by value, not position, whenever order matters.
         */
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 7119;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 7118;
        /**
         * fontFamily jumps from 7119 to 7129, so no field in this file holds 7120 through 7128.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 7129;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 7130;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 7131;
        @StyleableRes
        public static final int TextAppearance_textLocale = 7132;
        /**
         * hint (7134) is declared before textColorHint (7133), the second place where position and
         * value disagree; after this pair every field is exactly one above the field before it,
         * from 7135 down to the last field at 7256.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 7134;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 7133;
        /**
         * The TextInputLayout_ fields span 7133 to 7160, 28 values counting the two android_
         * fields above.
         */
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 7135;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 7136;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7137;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7138;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7139;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7140;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7141;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 7142;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 7143;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 7144;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 7145;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 7146;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 7147;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 7148;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 7149;
        @StyleableRes
        public static final int TextInputLayout_helperText = 7150;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 7151;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 7152;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 7153;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 7154;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 7155;
        /**
         * The five passwordToggle fields hold 7156 through 7160; each is a distinct int, so
         * passing one in place of another compiles without complaint.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 7156;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 7157;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 7158;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 7159;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 7160;
        /**
         * ThemeEnforcement_ fields take 7161 to 7163, straight after 7160 with no gap.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7161;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7162;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7163;
        /**
         * Themes_ fields hold 7164, 7165 and 7166.
         */
        @StyleableRes
        public static final int Themes_arcProgressStyle = 7164;
        @StyleableRes
        public static final int Themes_circleProgressStyle = 7165;
        @StyleableRes
        public static final int Themes_donutProgressStyle = 7166;
        /**
         * The 30 Toolbar_ fields run from 7167 to 7196; the two android_ entries come first here,
         * unlike the TextAppearance pair, where the android_ entries also lead but are out of
         * numeric order.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 7167;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 7168;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 7169;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 7170;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 7171;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 7172;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 7173;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 7174;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 7175;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 7176;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 7177;
        @StyleableRes
        public static final int Toolbar_logo = 7178;
        @StyleableRes
        public static final int Toolbar_logoDescription = 7179;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 7180;
        @StyleableRes
        public static final int Toolbar_menu = 7181;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 7182;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 7183;
        @StyleableRes
        public static final int Toolbar_popupTheme = 7184;
        @StyleableRes
        public static final int Toolbar_subtitle = 7185;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 7186;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 7187;
        @StyleableRes
        public static final int Toolbar_title = 7188;
        @StyleableRes
        public static final int Toolbar_titleMargin = 7189;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 7190;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 7191;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 7192;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 7193;
        /**
         * titleMargins (7194) is a separate field from titleMargin (7189) and from the four
         * directional titleMargin fields at 7190 through 7193; choosing the wrong one still
         * compiles.
         */
        @StyleableRes
        public static final int Toolbar_titleMargins = 7194;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 7195;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 7196;
        /**
         * TopicLabelView_text (7197) and the TopicsLabelLayout_ fields (7198 through 7211) are
         * separate groups despite the similar prefixes; mixing them up compiles but yields a
         * different int.
         */
        @StyleableRes
        public static final int TopicLabelView_text = 7197;
        /**
         * The 14 TopicsLabelLayout_ fields all carry the tll prefix after the underscore and run
         * contiguously from 7198 to 7211.
         */
        @StyleableRes
        public static final int TopicsLabelLayout_tllBackground = 7198;
        @StyleableRes
        public static final int TopicsLabelLayout_tllBorder = 7199;
        @StyleableRes
        public static final int TopicsLabelLayout_tllBorderItem = 7200;
        @StyleableRes
        public static final int TopicsLabelLayout_tllCanTagClick = 7201;
        @StyleableRes
        public static final int TopicsLabelLayout_tllEndText = 7202;
        @StyleableRes
        public static final int TopicsLabelLayout_tllItemBorderHorizontal = 7203;
        @StyleableRes
        public static final int TopicsLabelLayout_tllItemBorderVertical = 7204;
        @StyleableRes
        public static final int TopicsLabelLayout_tllRightResId = 7205;
        @StyleableRes
        public static final int TopicsLabelLayout_tllShowEndText = 7206;
        @StyleableRes
        public static final int TopicsLabelLayout_tllShowRightImg = 7207;
        @StyleableRes
        public static final int TopicsLabelLayout_tllSingleLine = 7208;
        @StyleableRes
        public static final int TopicsLabelLayout_tllTagResId = 7209;
        @StyleableRes
        public static final int TopicsLabelLayout_tllTextColor = 7210;
        @StyleableRes
        public static final int TopicsLabelLayout_tllTextSize = 7211;
        /**
         * View_android_theme (7212) and View_theme (7216) are different fields with different
         * values, four apart, though both names end in theme.
         */
        @StyleableRes
        public static final int View_android_theme = 7212;
        @StyleableRes
        public static final int View_android_focusable = 7213;
        @StyleableRes
        public static final int View_paddingEnd = 7214;
        @StyleableRes
        public static final int View_paddingStart = 7215;
        @StyleableRes
        public static final int View_theme = 7216;
        /**
         * ViewBackgroundHelper_ fields hold 7217, 7218 and 7219.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 7217;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 7218;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 7219;
        /**
         * ViewPager2_android_orientation is the only field of its group, at 7220.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 7220;
        /**
         * ViewStubCompat_ fields hold 7221 for android_id, 7222 for android_layout and 7223 for
         * android_inflatedId, so declaration order again matches value order.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 7221;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 7222;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 7223;
        /**
         * The nine ViewfinderView_ fields, 7224 through 7232, keep snake_case after the
         * underscore; callers must use the names exactly as written.
         */
        @StyleableRes
        public static final int ViewfinderView_corner_color = 7224;
        @StyleableRes
        public static final int ViewfinderView_frame_color = 7225;
        @StyleableRes
        public static final int ViewfinderView_label_text = 7226;
        @StyleableRes
        public static final int ViewfinderView_label_text_color = 7227;
        @StyleableRes
        public static final int ViewfinderView_label_text_size = 7228;
        @StyleableRes
        public static final int ViewfinderView_laser_color = 7229;
        @StyleableRes
        public static final int ViewfinderView_mask_color = 7230;
        @StyleableRes
        public static final int ViewfinderView_result_color = 7231;
        @StyleableRes
        public static final int ViewfinderView_result_point_color = 7232;
        /**
         * VoteEditOptionView_ has two fields, 7233 and 7234.
         */
        @StyleableRes
        public static final int VoteEditOptionView_vote_edit_option_hint = 7233;
        @StyleableRes
        public static final int VoteEditOptionView_vote_edit_option_show_delete = 7234;
        /**
         * The pickerview prefix appears twice in each of these six names, 7235 through 7240, and
         * must be written that way by callers.
         */
        @StyleableRes
        public static final int pickerview_pickerview_dividerColor = 7235;
        @StyleableRes
        public static final int pickerview_pickerview_gravity = 7236;
        @StyleableRes
        public static final int pickerview_pickerview_lineSpacingMultiplier = 7237;
        @StyleableRes
        public static final int pickerview_pickerview_textColorCenter = 7238;
        @StyleableRes
        public static final int pickerview_pickerview_textColorOut = 7239;
        @StyleableRes
        public static final int pickerview_pickerview_textSize = 7240;
        /**
         * ucrop_AspectRatioTextView_ holds three fields, 7241 to 7243; the ratio_x field here
         * (7242) and ucrop_UCropView_ucrop_aspect_ratio_x (7244) are different ints.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7241;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7242;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7243;
        /**
         * The 13 ucrop_UCropView_ fields run contiguously from 7244 to 7256 and close the holder.
         */
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7244;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7245;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 7246;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_dimmed_color = 7247;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_color = 7248;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7249;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_color = 7250;
        /**
         * grid_column_count (7251) and grid_row_count (7252) are adjacent values; swapping the two
         * names still compiles.
         */
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7251;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_row_count = 7252;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7253;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_frame = 7254;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_grid = 7255;
        /**
         * Largest styleable value, 7256; a range check of 7118 to 7256 covers every field here but
         * also admits 7120 through 7128, which no field holds.
         */
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7256;
    }
    public static final class style {
        /**
         * From here down to Base_Theme_MaterialComponents_Light_Dialog_Alert the run is unbroken:
         * 102 fields holding 5334 through 5435, each one more than the field above, so within that
         * run declaration order matches numeric order.
         */
        @StyleRes
        public static final int AVLoadingIndicatorView = 5334;
        @StyleRes
        public static final int AVLoadingIndicatorView_Large = 5335;
        @StyleRes
        public static final int AVLoadingIndicatorView_Small = 5336;
        /**
         * Field names keep their declared spelling and casing, for example ActionSheetStyleiOS6;
         * renaming one breaks every caller that names it, even though the int it holds is
         * unchanged.
         */
        @StyleRes
        public static final int ActionSheetStyleiOS6 = 5337;
        @StyleRes
        public static final int ActionSheetStyleiOS7 = 5338;
        @StyleRes
        public static final int AlertDialog_AppCompat = 5339;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 5340;
        /**
         * No two fields in this holder share a value, so a map keyed by these ints, for example
         * from value back to field name, sees no collisions.
         */
        @StyleRes
        public static final int AlivcDialog_Dialog = 5341;
        @StyleRes
        public static final int AliyunVideoUIStytle = 5342;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 5343;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 5344;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 5345;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 5346;
        /**
         * The name is used exactly as declared; a caller who spells it differently gets a compile
         * error rather than a different value.
         */
        @StyleRes
        public static final int AppLaucherTheme = 5347;
        @StyleRes
        public static final int AppTab = 5348;
        @StyleRes
        public static final int AppTab_SubTextAppearance = 5349;
        @StyleRes
        public static final int AppTab_TextAppearance = 5350;
        @StyleRes
        public static final int AppTheme = 5351;
        /**
         * Prefixed and unprefixed names are not linked by a fixed offset:
         * Base_AlertDialog_AppCompat (5352) sits 13 above AlertDialog_AppCompat (5339), while
         * Base_Animation_AppCompat_Dialog (5354) sits 11 above Animation_AppCompat_Dialog (5343).
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 5352;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 5353;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 5354;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 5355;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 5356;
        /**
         * Base_CardView (5357) sits between the animation group and the dialog-title group purely
         * by value; nothing in this holder groups fields other than by their names and numbers.
         */
        @StyleRes
        public static final int Base_CardView = 5357;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 5358;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5359;
        /**
         * The 48 fields whose names begin Base_TextAppearance_ run contiguously from 5360 here to
         * 5407 at Base_TextAppearance_Widget_AppCompat_Toolbar_Title.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 5360;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 5361;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 5362;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 5363;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 5364;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 5365;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 5366;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 5367;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 5368;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 5369;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 5370;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 5371;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5372;
        /**
         * A Light_ segment in the middle of a name gives a separate field with its own value, 5373
         * here, not a variant computed from another field.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5373;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5374;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 5375;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5376;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 5377;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5378;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5379;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5380;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 5381;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5382;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 5383;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5384;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 5385;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5386;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5387;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5388;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5389;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5390;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5391;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5392;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5393;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5394;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5395;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5396;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5397;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5398;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5399;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5400;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5401;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5402;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5403;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5404;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5405;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5406;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5407;
        /**
         * The Base_Theme_AppCompat fields span 5408 to 5421, fourteen values, directly after the
         * last Base_TextAppearance_ value 5407.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 5408;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 5409;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 5410;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5411;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5412;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5413;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5414;
        /**
         * Base_Theme_AppCompat_Light starts the light half of this group at 5415, seven above
         * Base_Theme_AppCompat at 5408; the dark half holds the same seven name endings, so in
         * this group each light field is exactly seven above its dark counterpart.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 5415;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5416;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 5417;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5418;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5419;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5420;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5421;
        /**
         * Base_Theme_MaterialComponents fields run from 5422 to 5435 without gaps, then the group
         * continues after two skipped values.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 5422;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 5423;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5424;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 5425;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5426;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5427;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5428;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5429;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 5430;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5431;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5432;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5433;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5434;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5435;
        /**
         * 5438 is three above the preceding 5435, so 5436 and 5437 are held by no field here;
         * never derive a constant by adding an offset to a neighbouring field.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5438;
        /**
         * 5440 skips 5439; from here to the end of this holder the values are contiguous again,
         * nine fields from 5440 to 5448.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 5440;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5441;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5442;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5443;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5444;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5445;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 5446;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5447;
        /**
         * Largest style value, 5448; a range check such as value >= 5334 && value <= 5448 covers
         * every field of this holder but also accepts 5436, 5437 and 5439, which no field holds.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5448;
    }

    /**
     * Groups the layout constants under a lowercase type name, so a qualified reference reads as a
     * resource category plus a name. The fields are numbered one apart in declaration order from
     * 4292 to 4603, and the last field, 4291, closes the class. A new field needs a value outside
     * 4291 to 4603. If two fields shared a value, a switch with a case for each would have
     * duplicate labels and fail to compile.
     */
    public static final class layout {
        /**
         * The annotation does nothing at run time. Android lint reads it and warns when one of
         * these constants is passed to a parameter annotated for another resource kind, such as a
         * string or drawable id. Every field in this class repeats the annotation, and a field
         * added without it loses that check.
         */
        @LayoutRes
        public static final int activity_notice_stranger_chat_box = 4292;
        @LayoutRes
        public static final int activity_oauth = 4293;
        @LayoutRes
        public static final int activity_oauth_bind = 4294;
        @LayoutRes
        public static final int activity_photo_view_pager = 4295;
        @LayoutRes
        public static final int activity_player_setting_layout = 4296;
        @LayoutRes
        public static final int activity_player_settings_tab_item = 4297;
        @LayoutRes
        public static final int activity_post_reply_create = 4298;
        @LayoutRes
        public static final int activity_post_reply_detail = 4299;
        /**
         * activity_post_show and activity_post_show_easy (4300 and 4301) are separate constants. A
         * switch that handles one does not reach the other's branch unless both case labels are
         * stacked on the same code.
         */
        @LayoutRes
        public static final int activity_post_show = 4300;
        @LayoutRes
        public static final int activity_post_show_easy = 4301;
        /**
         * The activity_profile_ names run from 4302 (activity_profile_about) to 4334
         * (activity_profile_title), 33 consecutive values. Each value is a literal and not a
         * position, so moving a field in the source does not renumber it. Only the literal decides
         * what a reference resolves to.
         */
        @LayoutRes
        public static final int activity_profile_about = 4302;
        @LayoutRes
        public static final int activity_profile_about_seldelio = 4303;
        @LayoutRes
        public static final int activity_profile_account_safety = 4304;
        @LayoutRes
        public static final int activity_profile_basic = 4305;
        @LayoutRes
        public static final int activity_profile_bind_mobile = 4306;
        @LayoutRes
        public static final int activity_profile_bind_success = 4307;
        @LayoutRes
        public static final int activity_profile_birthday = 4308;
        @LayoutRes
        public static final int activity_profile_block_setting = 4309;
        @LayoutRes
        public static final int activity_profile_chat_setting = 4310;
        @LayoutRes
        public static final int activity_profile_check_verify_code = 4311;
        @LayoutRes
        public static final int activity_profile_contact = 4312;
        @LayoutRes
        public static final int activity_profile_contacts_edit = 4313;
        @LayoutRes
        public static final int activity_profile_delete_account = 4314;
        @LayoutRes
        public static final int activity_profile_education = 4315;
        @LayoutRes
        public static final int activity_profile_favorite = 4316;
        /**
         * activity_profile_follow (4317) and activity_profile_following (4318) differ only by a
         * suffix but are distinct values. Code comparing ids with == tells them apart, while code
         * comparing names by prefix would not.
         */
        @LayoutRes
        public static final int activity_profile_follow = 4317;
        @LayoutRes
        public static final int activity_profile_following = 4318;
        @LayoutRes
        public static final int activity_profile_gender = 4319;
        @LayoutRes
        public static final int activity_profile_gift_gold = 4320;
        @LayoutRes
        public static final int activity_profile_introduction = 4321;
        @LayoutRes
        public static final int activity_profile_job_infomation = 4322;
        @LayoutRes
        public static final int activity_profile_login_record = 4323;
        @LayoutRes
        public static final int activity_profile_message_notify_setting = 4324;
        @LayoutRes
        public static final int activity_profile_modify_password = 4325;
        @LayoutRes
        public static final int activity_profile_notify_setting = 4326;
        @LayoutRes
        public static final int activity_profile_policy_group = 4327;
        @LayoutRes
        public static final int activity_profile_posts = 4328;
        @LayoutRes
        public static final int activity_profile_privacy_list = 4329;
        @LayoutRes
        public static final int activity_profile_privacy_setting = 4330;
        @LayoutRes
        public static final int activity_profile_score = 4331;
        @LayoutRes
        public static final int activity_profile_setting = 4332;
        @LayoutRes
        public static final int activity_profile_shop_edit = 4333;
        @LayoutRes
        public static final int activity_profile_title = 4334;
        @LayoutRes
        public static final int activity_real_time_gold = 4335;
        @LayoutRes
        public static final int activity_recommend_navigation = 4336;
        @LayoutRes
        public static final int activity_register = 4337;
        @LayoutRes
        public static final int activity_reset_password = 4338;
        @LayoutRes
        public static final int activity_scanner = 4339;
        @LayoutRes
        public static final int activity_search_friend = 4340;
        @LayoutRes
        public static final int activity_setting_info = 4341;
        @LayoutRes
        public static final int activity_splash = 4342;
        @LayoutRes
        public static final int activity_sqlitelint_base = 4343;
        @LayoutRes
        public static final int activity_topic_detail = 4344;
        @LayoutRes
        public static final int activity_topic_select = 4345;
        @LayoutRes
        public static final int activity_topics = 4346;
        @LayoutRes
        public static final int activity_verify = 4347;
        @LayoutRes
        public static final int activity_video_player = 4348;
        @LayoutRes
        public static final int activity_vote_edit = 4349;
        /**
         * Last of the activity_ names in the ascending run. 4350 − 4292 + 1 gives 59 activity_
         * fields from the top of the class through this one. The sixtieth,
         * activity_notice_stranger, is declared at the very end with 4291.
         */
        @LayoutRes
        public static final int activity_web_view = 4350;
        /**
         * The alivc_ names occupy 4351 to 4378, 28 values in a row. Any id in that closed range
         * therefore names an alivc_ layout in this class, and the aliyun_ names start right after,
         * at 4379.
         */
        @LayoutRes
        public static final int alivc_beauty_default = 4351;
        @LayoutRes
        public static final int alivc_beauty_detail = 4352;
        @LayoutRes
        public static final int alivc_beauty_layout = 4353;
        @LayoutRes
        public static final int alivc_beauty_seekbar = 4354;
        @LayoutRes
        public static final int alivc_check_list_item = 4355;
        @LayoutRes
        public static final int alivc_check_list_view_layout = 4356;
        @LayoutRes
        public static final int alivc_dialog_delete = 4357;
        @LayoutRes
        public static final int alivc_dialog_download_video = 4358;
        @LayoutRes
        public static final int alivc_dialog_error = 4359;
        @LayoutRes
        public static final int alivc_dialog_gesture = 4360;
        @LayoutRes
        public static final int alivc_dialog_loading = 4361;
        @LayoutRes
        public static final int alivc_dialog_more = 4362;
        @LayoutRes
        public static final int alivc_dialog_netchange = 4363;
        @LayoutRes
        public static final int alivc_dialog_quality_list = 4364;
        @LayoutRes
        public static final int alivc_dialog_replay = 4365;
        @LayoutRes
        public static final int alivc_download_item = 4366;
        @LayoutRes
        public static final int alivc_download_section_item = 4367;
        @LayoutRes
        public static final int alivc_download_view_layout = 4368;
        @LayoutRes
        public static final int alivc_kick_dialog = 4369;
        @LayoutRes
        public static final int alivc_layout_empty_view = 4370;
        @LayoutRes
        public static final int alivc_play_list_item = 4371;
        @LayoutRes
        public static final int alivc_player_layout_skin = 4372;
        @LayoutRes
        public static final int alivc_player_view_vid_sts = 4373;
        @LayoutRes
        public static final int alivc_popup_layout = 4374;
        @LayoutRes
        public static final int alivc_view_control = 4375;
        @LayoutRes
        public static final int alivc_view_guide = 4376;
        @LayoutRes
        public static final int alivc_view_quality = 4377;
        @LayoutRes
        public static final int alivc_view_speed = 4378;
        /**
         * The aliyun_ names run from 4379 to 4396 (aliyun_video_alert_dialog_progress), 18 values.
         * Within them, the svideo_ sub-prefix begins at 4381 and the two names before it break the
         * sub-prefix but not the numbering.
         */
        @LayoutRes
        public static final int aliyun_apsaravideo_svideo_activity_recorder = 4379;
        @LayoutRes
        public static final int aliyun_isb_indicator = 4380;
        @LayoutRes
        public static final int aliyun_svideo_activity_crop = 4381;
        @LayoutRes
        public static final int aliyun_svideo_activity_crop_demo = 4382;
        @LayoutRes
        public static final int aliyun_svideo_activity_image_crop = 4383;
        @LayoutRes
        public static final int aliyun_svideo_activity_media = 4384;
        @LayoutRes
        public static final int aliyun_svideo_activity_snap_crop_setting = 4385;
        @LayoutRes
        public static final int aliyun_svideo_activity_snap_recorder_setting = 4386;
        @LayoutRes
        public static final int aliyun_svideo_crop_view_action_bar = 4387;
        @LayoutRes
        public static final int aliyun_svideo_item_qupai_gallery_dir = 4388;
        @LayoutRes
        public static final int aliyun_svideo_item_qupai_gallery_media = 4389;
        @LayoutRes
        public static final int aliyun_svideo_item_qupai_trim_video_thumbnail = 4390;
        @LayoutRes
        public static final int aliyun_svideo_layout_qupai_effect_container_normal = 4391;
        @LayoutRes
        public static final int aliyun_svideo_layout_selected_video_item = 4392;
        @LayoutRes
        public static final int aliyun_svideo_layout_tab_top = 4393;
        @LayoutRes
        public static final int aliyun_svideo_progress_dialog = 4394;
        @LayoutRes
        public static final int aliyun_svideo_view_action_bar = 4395;
        @LayoutRes
        public static final int aliyun_video_alert_dialog_progress = 4396;
        /**
         * From 4397 on, the names no longer share one prefix. Across every field of the class,
         * ordering by name matches ordering by value, comparing character codes with underscore
         * before lowercase letters. For example, contact_header_view (4402) precedes
         * contacts_header_view (4403) because underscore sorts before s.
         */
        @LayoutRes
        public static final int banner = 4397;
        @LayoutRes
        public static final int bottom_navigation_item = 4398;
        @LayoutRes
        public static final int bottom_navigation_small_item = 4399;
        @LayoutRes
        public static final int bottom_reply_common_view = 4400;
        @LayoutRes
        public static final int check_item_view = 4401;
        @LayoutRes
        public static final int contact_header_view = 4402;
        @LayoutRes
        public static final int contacts_header_view = 4403;
        @LayoutRes
        public static final int custom_dialog = 4404;
        @LayoutRes
        public static final int custom_layout_tab = 4405;
        @LayoutRes
        public static final int custom_timepicker_view = 4406;
        @LayoutRes
        public static final int deal_show_content_view = 4407;
        @LayoutRes
        public static final int deal_show_more_view = 4408;
        @LayoutRes
        public static final int delete_post_confirm_dialog = 4409;
        /**
         * The design_ names span 4410 to 4423, 14 values. design_layout_snackbar (4412) and
         * design_layout_snackbar_include (4413) are a prefix pair: the shorter name sorts first
         * and gets the lower number.
         */
        @LayoutRes
        public static final int design_bottom_navigation_item = 4410;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 4411;
        @LayoutRes
        public static final int design_layout_snackbar = 4412;
        @LayoutRes
        public static final int design_layout_snackbar_include = 4413;
        @LayoutRes
        public static final int design_layout_tab_icon = 4414;
        @LayoutRes
        public static final int design_layout_tab_text = 4415;
        @LayoutRes
        public static final int design_menu_item_action_area = 4416;
        @LayoutRes
        public static final int design_navigation_item = 4417;
        @LayoutRes
        public static final int design_navigation_item_header = 4418;
        @LayoutRes
        public static final int design_navigation_item_separator = 4419;
        @LayoutRes
        public static final int design_navigation_item_subheader = 4420;
        @LayoutRes
        public static final int design_navigation_menu = 4421;
        @LayoutRes
        public static final int design_navigation_menu_item = 4422;
        @LayoutRes
        public static final int design_text_input_password_icon = 4423;
        /**
         * empty_view (4424), alivc_layout_empty_view (4370) and ps_empty (4596) are three distinct
         * constants. Matching one of them by value never matches the others.
         */
        @LayoutRes
        public static final int empty_view = 4424;
        /**
         * The fragment_ names run from 4425 to 4461 (fragment_trade), 37 values. fragment_forum
         * alone is 4429, and its nine longer fragment_forum_ variants follow it at 4430 to 4436,
         * one apart.
         */
        @LayoutRes
        public static final int fragment_base_list = 4425;
        @LayoutRes
        public static final int fragment_contacts = 4426;
        @LayoutRes
        public static final int fragment_deals = 4427;
        @LayoutRes
        public static final int fragment_diamond = 4428;
        @LayoutRes
        public static final int fragment_forum = 4429;
        @LayoutRes
        public static final int fragment_forum_account_list = 4430;
        @LayoutRes
        public static final int fragment_forum_explore = 4431;
        @LayoutRes
        public static final int fragment_forum_follow = 4432;
        @LayoutRes
        public static final int fragment_forum_new_style = 4433;
        @LayoutRes
        public static final int fragment_forum_opinion = 4434;
        @LayoutRes
        public static final int fragment_forum_topic = 4435;
        @LayoutRes
        public static final int fragment_forum_videos = 4436;
        @LayoutRes
        public static final int fragment_home = 4437;
        @LayoutRes
        public static final int fragment_market = 4438;
        @LayoutRes
        public static final int fragment_market_deals = 4439;
        @LayoutRes
        public static final int fragment_market_recommend = 4440;
        @LayoutRes
        public static final int fragment_message = 4441;
        @LayoutRes
        public static final int fragment_notice = 4442;
        @LayoutRes
        public static final int fragment_notice_list = 4443;
        @LayoutRes
        public static final int fragment_notice_remind_list = 4444;
        /**
         * fragment_player_urlplay_layout (4445) and fragment_player_vidplay_layout (4446) are
         * adjacent because u sorts before v. Like every value here, each is an independent
         * literal.
         */
        @LayoutRes
        public static final int fragment_player_urlplay_layout = 4445;
        @LayoutRes
        public static final int fragment_player_vidplay_layout = 4446;
        @LayoutRes
        public static final int fragment_post_reply = 4447;
        @LayoutRes
        public static final int fragment_post_reply_new = 4448;
        @LayoutRes
        public static final int fragment_post_show_content = 4449;
        @LayoutRes
        public static final int fragment_profile = 4450;
        @LayoutRes
        public static final int fragment_profile_block_list = 4451;
        @LayoutRes
        public static final int fragment_profile_change_bind = 4452;
        @LayoutRes
        public static final int fragment_profile_favorite_replies = 4453;
        @LayoutRes
        public static final int fragment_profile_follow_post = 4454;
        @LayoutRes
        public static final int fragment_profile_follow_topic = 4455;
        @LayoutRes
        public static final int fragment_profile_unbind = 4456;
        @LayoutRes
        public static final int fragment_recommend_navigation = 4457;
        @LayoutRes
        public static final int fragment_stalls = 4458;
        @LayoutRes
        public static final int fragment_topic_category = 4459;
        @LayoutRes
        public static final int fragment_topic_category_detail = 4460;
        @LayoutRes
        public static final int fragment_trade = 4461;
        @LayoutRes
        public static final int gift_gold_dialog = 4462;
        @LayoutRes
        public static final int grid_sheet_view = 4463;
        @LayoutRes
        public static final int home_header_view = 4464;
        @LayoutRes
        public static final int home_real_time_gold_adapter_child_item_layout = 4465;
        @LayoutRes
        public static final int home_real_time_gold_item_layout = 4466;
        @LayoutRes
        public static final int horizontal_line_thin_left_margin_view = 4467;
        @LayoutRes
        public static final int image_with_hint_new_style_view = 4468;
        @LayoutRes
        public static final int image_with_hint_view = 4469;
        /**
         * The two include_ names take 4470 and 4471, sitting between image_with_hint_view (4469)
         * and the first item_ name (4472).
         */
        @LayoutRes
        public static final int include_alertheader = 4470;
        @LayoutRes
        public static final int include_pickerview_topbar = 4471;
        /**
         * The item_ names run from 4472 to 4531 (item_vote_record), 60 values.
         * item_ad_text_with_pic_view comes before item_add_photo_layout because the underscore
         * after "ad" sorts below the letter d.
         */
        @LayoutRes
        public static final int item_ad_text_with_pic_view = 4472;
        @LayoutRes
        public static final int item_add_photo_layout = 4473;
        @LayoutRes
        public static final int item_alertbutton = 4474;
        @LayoutRes
        public static final int item_area_view = 4475;
        @LayoutRes
        public static final int item_closet_view = 4476;
        @LayoutRes
        public static final int item_common_check_view = 4477;
        @LayoutRes
        public static final int item_common_switch_view = 4478;
        @LayoutRes
        public static final int item_common_view = 4479;
        @LayoutRes
        public static final int item_contact = 4480;
        @LayoutRes
        public static final int item_deal_category_select_view = 4481;
        @LayoutRes
        public static final int item_deal_view = 4482;
        @LayoutRes
        public static final int item_delete_topic = 4483;
        @LayoutRes
        public static final int item_follow_item_view = 4484;
        @LayoutRes
        public static final int item_follow_post_new_style = 4485;
        @LayoutRes
        public static final int item_follow_topic = 4486;
        @LayoutRes
        public static final int item_forum_opinion = 4487;
        @LayoutRes
        public static final int item_forum_related_topic_view = 4488;
        @LayoutRes
        public static final int item_gift_gold_record = 4489;
        @LayoutRes
        public static final int item_gold_price_entry_view = 4490;
        @LayoutRes
        public static final int item_gold_price_view = 4491;
        @LayoutRes
        public static final int item_home_post_view = 4492;
        /**
         * item_image_receive and item_image_send (4493, 4494) are consecutive values, as are
         * item_text_receive and item_text_send further down (4525, 4526). In each pair, receive
         * sorts first and so gets the lower number.
         */
        @LayoutRes
        public static final int item_image_receive = 4493;
        @LayoutRes
        public static final int item_image_send = 4494;
        @LayoutRes
        public static final int item_lucky_pack_record = 4495;
        @LayoutRes
        public static final int item_message_view = 4496;
        @LayoutRes
        public static final int item_new_friend = 4497;
        @LayoutRes
        public static final int item_notice_about_me = 4498;
        @LayoutRes
        public static final int item_notice_chat_message = 4499;
        @LayoutRes
        public static final int item_notice_follow_me = 4500;
        @LayoutRes
        public static final int item_official_deal_view = 4501;
        @LayoutRes
        public static final int item_period_select_view = 4502;
        @LayoutRes
        public static final int item_post_content_invisible = 4503;
        @LayoutRes
        public static final int item_post_detail_reply_comment = 4504;
        @LayoutRes
        public static final int item_post_photo = 4505;
        @LayoutRes
        public static final int item_post_record_new_style = 4506;
        @LayoutRes
        public static final int item_post_record_video = 4507;
        /**
         * item_post_record_video (4507) precedes item_post_record_view (4508) because "vid" sorts
         * before "vie". The values follow that order and do not depend on what each layout
         * contains.
         */
        @LayoutRes
        public static final int item_post_record_view = 4508;
        @LayoutRes
        public static final int item_post_reply = 4509;
        @LayoutRes
        public static final int item_post_reply_page_view = 4510;
        @LayoutRes
        public static final int item_profile_block_view = 4511;
        @LayoutRes
        public static final int item_profile_favorite_replies_view = 4512;
        @LayoutRes
        public static final int item_profile_followers_view = 4513;
        @LayoutRes
        public static final int item_profile_following_view = 4514;
        @LayoutRes
        public static final int item_profile_login_record_view = 4515;
        @LayoutRes
        public static final int item_profile_shop_info = 4516;
        @LayoutRes
        public static final int item_profile_topic_view = 4517;
        @LayoutRes
        public static final int item_quick_select_tab = 4518;
        @LayoutRes
        public static final int item_recommend_navigation = 4519;
        @LayoutRes
        public static final int item_recommend_navigation_header = 4520;
        @LayoutRes
        public static final int item_reply_comment = 4521;
        @LayoutRes
        public static final int item_selected_photo = 4522;
        @LayoutRes
        public static final int item_stalls_view = 4523;
        @LayoutRes
        public static final int item_tag = 4524;
        @LayoutRes
        public static final int item_text_receive = 4525;
        @LayoutRes
        public static final int item_text_send = 4526;
        @LayoutRes
        public static final int item_topic_category = 4527;
        @LayoutRes
        public static final int item_topic_category_detail = 4528;
        @LayoutRes
        public static final int item_topic_category_single = 4529;
        @LayoutRes
        public static final int item_vote_edit_option = 4530;
        @LayoutRes
        public static final int item_vote_record = 4531;
        @LayoutRes
        public static final int kprogresshud_hud = 4532;
        /**
         * The layout_alertview through layout_vote_records names span 4533 to 4547, 15 values. The
         * six layout_tab names sit at 4539 to 4544, with layout_tab_segment (4543) before
         * layout_tab_top (4544).
         */
        @LayoutRes
        public static final int layout_alertview = 4533;
        @LayoutRes
        public static final int layout_alertview_actionsheet = 4534;
        @LayoutRes
        public static final int layout_alertview_alert = 4535;
        @LayoutRes
        public static final int layout_alertview_alert_horizontal = 4536;
        @LayoutRes
        public static final int layout_alertview_alert_vertical = 4537;
        @LayoutRes
        public static final int layout_basepickerview = 4538;
        @LayoutRes
        public static final int layout_tab = 4539;
        @LayoutRes
        public static final int layout_tab_bottom = 4540;
        @LayoutRes
        public static final int layout_tab_left = 4541;
        @LayoutRes
        public static final int layout_tab_right = 4542;
        @LayoutRes
        public static final int layout_tab_segment = 4543;
        @LayoutRes
        public static final int layout_tab_top = 4544;
        @LayoutRes
        public static final int layout_vote_edit_footer_view = 4545;
        @LayoutRes
        public static final int layout_vote_edit_title_view = 4546;
        @LayoutRes
        public static final int layout_vote_records = 4547;
        @LayoutRes
        public static final int left_image_right_edit_text_view = 4548;
        @LayoutRes
        public static final int left_text_right_edit_text_view = 4549;
        @LayoutRes
        public static final int list_divider = 4550;
        @LayoutRes
        public static final int list_sheet_view = 4551;
        /**
         * mtrl_layout_snackbar (4552) and mtrl_layout_snackbar_include (4553) are different
         * constants from design_layout_snackbar (4412) and design_layout_snackbar_include (4413),
         * even though the suffixes match.
         */
        @LayoutRes
        public static final int mtrl_layout_snackbar = 4552;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 4553;
        /**
         * The notification_ names run from 4554 to 4568, 15 values.
         * notification_template_big_media_narrow_custom (4561) precedes
         * notification_template_custom_big (4562) because "big" sorts before "cus".
         */
        @LayoutRes
        public static final int notification_action = 4554;
        @LayoutRes
        public static final int notification_action_tombstone = 4555;
        @LayoutRes
        public static final int notification_media_action = 4556;
        @LayoutRes
        public static final int notification_media_cancel_action = 4557;
        @LayoutRes
        public static final int notification_template_big_media = 4558;
        @LayoutRes
        public static final int notification_template_big_media_custom = 4559;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 4560;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 4561;
        @LayoutRes
        public static final int notification_template_custom_big = 4562;
        @LayoutRes
        public static final int notification_template_icon_group = 4563;
        @LayoutRes
        public static final int notification_template_lines_media = 4564;
        @LayoutRes
        public static final int notification_template_media = 4565;
        @LayoutRes
        public static final int notification_template_media_custom = 4566;
        @LayoutRes
        public static final int notification_template_part_chronometer = 4567;
        @LayoutRes
        public static final int notification_template_part_time = 4568;
        @LayoutRes
        public static final int page_select_view = 4569;
        @LayoutRes
        public static final int partial_oauth_quick_login = 4570;
        @LayoutRes
        public static final int partial_profile_basic_outline = 4571;
        @LayoutRes
        public static final int partial_verify_account = 4572;
        @LayoutRes
        public static final int partial_verify_code_edit_bar = 4573;
        @LayoutRes
        public static final int permissions_tip_dialog_layout = 4574;
        @LayoutRes
        public static final int photo_view_with_progress = 4575;
        @LayoutRes
        public static final int pickerview_options = 4576;
        @LayoutRes
        public static final int pickerview_time = 4577;
        @LayoutRes
        public static final int post_content_view = 4578;
        @LayoutRes
        public static final int post_content_view_new = 4579;
        @LayoutRes
        public static final int post_more_view = 4580;
        @LayoutRes
        public static final int post_reply_bottom_bar_view = 4581;
        @LayoutRes
        public static final int post_reply_detail_view = 4582;
        @LayoutRes
        public static final int post_reply_more_comment_view = 4583;
        @LayoutRes
        public static final int post_share_view = 4584;
        @LayoutRes
        public static final int post_show_share_view = 4585;
        @LayoutRes
        public static final int privacy_police_confirm_dialog = 4586;
        @LayoutRes
        public static final int progress_dialog = 4587;
        /**
         * The ps_ names take the last 16 values, 4588 to 4603. ps_album_folder_item (4589)
         * precedes ps_alert_dialog (4590) because "alb" sorts before "ale".
         */
        @LayoutRes
        public static final int ps_activity_container = 4588;
        @LayoutRes
        public static final int ps_album_folder_item = 4589;
        @LayoutRes
        public static final int ps_alert_dialog = 4590;
        @LayoutRes
        public static final int ps_bottom_nav_bar = 4591;
        @LayoutRes
        public static final int ps_common_dialog = 4592;
        @LayoutRes
        public static final int ps_complete_selected_layout = 4593;
        @LayoutRes
        public static final int ps_custom_preview_image = 4594;
        @LayoutRes
        public static final int ps_dialog_camera_selected = 4595;
        @LayoutRes
        public static final int ps_empty = 4596;
        @LayoutRes
        public static final int ps_fragment_preview = 4597;
        @LayoutRes
        public static final int ps_fragment_selector = 4598;
        @LayoutRes
        public static final int ps_item_grid_audio = 4599;
        @LayoutRes
        public static final int ps_item_grid_camera = 4600;
        @LayoutRes
        public static final int ps_item_grid_image = 4601;
        @LayoutRes
        public static final int ps_item_grid_video = 4602;
        /**
         * Highest value in the class. 4603 − 4291 + 1 = 313, which equals the number of fields, so
         * the values fill that range exactly once.
         */
        @LayoutRes
        public static final int ps_preview_audio = 4603;

        /**
         * Lowest value in the class, though it is declared after the highest. Java ties no meaning
         * to field order, and by name this field sorts just ahead of
         * activity_notice_stranger_chat_box (4292), its own name plus a suffix. So name order and
         * value order still agree across all 313 fields, and a reader scanning by value should
         * look here for 4291.
         */
        @LayoutRes
        public static final int activity_notice_stranger = 4291;
    }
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
}

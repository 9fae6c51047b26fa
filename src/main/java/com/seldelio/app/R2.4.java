/*
 * Groups int constants into two nested holders, one annotated as style resources and one as
 * styleable resources, so other code can name a value by field rather than by raw number. Nothing
 * here runs: each field is static final with a literal initializer, so it is a compile-time
 * constant that javac copies into every class that reads it. A changed value therefore reaches
 * only callers that are recompiled. The constants are also legal where Java demands a constant,
 * such as annotation arguments and switch case labels. The two holders share no state and need no
 * call order.
 */
package com.seldelio.app;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Final and holding only static members, so callers reach values as R2.style.X or R2.styleable.X
 * and never need an instance.
 */
public final class R2 {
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

    public static final class styleable {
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
}

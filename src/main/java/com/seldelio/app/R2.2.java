/*
 * Holds fixed integer identifiers for styleable attributes, grouped under the nested styleable
 * class with one public static final int for each attribute of a named view, layout, menu or theme
 * group. Every constant has a literal initializer, so Java copies its value into each class that
 * reads it, and callers see a changed value only after they are recompiled. The values in this
 * block are all distinct and fill the run from 6634 to 6878 with no gap. Nothing is computed,
 * stored or mutated; the class only gives names to numbers that callers pass on.
 */
package com.seldelio.app;

import androidx.annotation.StyleableRes;

/**
 * The class is final and has only static members, so no instance carries any state and code
 * reaches every value through the qualified form R2.styleable.SomeName.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore, then an attribute name. The prefix can itself
     * contain an underscore: LinearLayoutCompat_Layout_android_layout_gravity belongs to group
     * LinearLayoutCompat_Layout, so splitting a name at its first underscore would give the wrong
     * group. Fields are sorted by name with uppercase before lowercase, and that order often
     * differs from the numeric order of the values.
     */
    public static final class styleable {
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
    }
}

/*
 * Maps layout resource names to fixed int values, all held as compile-time constants in the nested
 * layout class, with no methods and no state beyond the constants. Code elsewhere reads a field
 * such as R2.layout.activity_splash and gets 4342. Each field is static final with a literal
 * initializer, so javac copies its value into every class that reads it, and editing a number here
 * has no effect on already compiled callers until they are rebuilt. Because the values are
 * constant expressions, they can go where Java demands constants, such as case labels and
 * annotation arguments. Together the 313 fields cover the run 4291 to 4603 with no gaps and no
 * repeats.
 */
package com.seldelio.app;

import androidx.annotation.LayoutRes;

/**
 * Declares no fields or methods of its own and only scopes the nested layout class, so every
 * reference takes the form R2.layout.name. Being final, it cannot be subclassed to add constants
 * or to hide the ones below.
 */
public final class R2 {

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
}

package com.ellarix.main;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int agreement_read_oval = 2131230853;
        public static final int agreement_read_right = 2131230854;
        public static final int agreement_update_note = 2131230855;
        public static final int bg_dialog_challenges_point = 2131231004;
        public static final int challenges_status_go = 2131231316;
        public static final int challenges_status_join = 2131231317;
        public static final int challenges_team_icon = 2131231318;
        public static final int challenges_time_range_icon = 2131231319;
        public static final int dialog_challenges_point_star = 2131231490;
        public static final int main_beginner_guide = 2131232574;
        public static final int main_challenges_icon_selector = 2131232575;
        public static final int main_check_book_icon = 2131232577;
        public static final int main_check_icon = 2131232578;
        public static final int main_check_point_no = 2131232579;
        public static final int main_check_point_yes = 2131232580;
        public static final int main_check_tick = 2131232581;
        public static final int main_contact_us = 2131232582;
        public static final int main_course_icon_selector = 2131232583;
        public static final int main_dialog_report_icon = 2131232584;
        public static final int main_dialog_report_kcal = 2131232585;
        public static final int main_dialog_report_time = 2131232586;
        public static final int main_dialog_version_close = 2131232587;
        public static final int main_dialog_version_hot = 2131232588;
        public static final int main_dialog_version_left = 2131232589;
        public static final int main_dialog_version_right = 2131232590;
        public static final int main_faq = 2131232591;
        public static final int main_feed_icon_selector = 2131232592;
        public static final int main_health_app = 2131232600;
        public static final int main_home_icon_selector = 2131232603;
        public static final int main_icon_point_group_7 = 2131232604;
        public static final int main_icon_point_group_se = 2131232605;
        public static final int main_icon_point_group_unse = 2131232606;
        public static final int main_layout_arrow_gray = 2131232608;
        public static final int main_me_icon_selector = 2131232609;
        public static final int main_my_equipment = 2131232610;
        public static final int main_setting = 2131232611;
        public static final int main_shop = 2131232612;
        public static final int main_snpas_photo = 2131232613;
        public static final int main_sport_icon_selector = 2131232614;
        public static final int main_support_equipment = 2131232615;
        public static final int main_tab_challenges_checked = 2131232616;
        public static final int main_tab_challenges_unchecked = 2131232617;
        public static final int main_tab_course_checked = 2131232618;
        public static final int main_tab_course_unchecked = 2131232619;
        public static final int main_tab_feed_checked = 2131232620;
        public static final int main_tab_feed_unchecked = 2131232621;
        public static final int main_tab_home_checked = 2131232622;
        public static final int main_tab_home_unchecked = 2131232623;
        public static final int main_tab_me_checked = 2131232624;
        public static final int main_tab_me_unchecked = 2131232625;
        public static final int main_tab_sport_checked = 2131232626;
        public static final int main_tab_sport_unchecked = 2131232627;
        public static final int main_training_plan_guide_1 = 2131232629;
        public static final int main_training_plan_guide_line = 2131232630;

        private drawable() {
        }
    }

    public static final class id {
        public static final int all = 2131361917;
        public static final int appBar = 2131361936;
        public static final int arrowLeft = 2131361944;
        public static final int arrowRight = 2131361945;
        public static final int author = 2131361951;
        public static final int bannerView = 2131361985;
        public static final int bannerViewOne = 2131361986;
        public static final int bannerViewSmall = 2131361988;
        public static final int bannerViewTwo = 2131361989;
        public static final int bg = 2131362012;
        public static final int buyPoints = 2131362091;
        public static final int cIV_picture = 2131362093;
        public static final int cProgress = 2131362096;
        public static final int cadenceDeviceCl = 2131362099;
        public static final int cadenceDeviceIv = 2131362100;
        public static final int cadenceDeviceName = 2131362101;
        public static final int cadenceTitle = 2131362103;
        public static final int check_in_1_layout = 2131362164;
        public static final int check_in_2_layout = 2131362165;
        public static final int check_in_3_layout = 2131362166;
        public static final int check_in_4_layout = 2131362167;
        public static final int check_in_5_layout = 2131362168;
        public static final int check_in_6_layout = 2131362169;
        public static final int check_in_item_1_layout = 2131362170;
        public static final int check_in_item_2_layout = 2131362171;
        public static final int check_in_item_3_layout = 2131362172;
        public static final int check_in_item_4_layout = 2131362173;
        public static final int check_in_item_5_layout = 2131362174;
        public static final int check_in_item_6_layout = 2131362175;
        public static final int check_in_item_7_layout = 2131362176;
        public static final int cl_allView = 2131362195;
        public static final int cl_content = 2131362203;
        public static final int cl_goal = 2131362214;
        public static final int cl_progress = 2131362241;
        public static final int cl_real = 2131362243;
        public static final int cl_user_view = 2131362262;
        public static final int cl_view = 2131362263;
        public static final int content_layout = 2131362357;
        public static final int currentlySelecte = 2131362417;
        public static final int cv = 2131362424;
        public static final int describe = 2131362466;
        public static final int device = 2131362478;
        public static final int drawerLayout = 2131362540;
        public static final int emptyRecyclerView = 2131362564;
        public static final int equipment = 2131362575;
        public static final int equipmentName = 2131362582;
        public static final int equipmentSl = 2131362583;
        public static final int fl_allView = 2131362738;
        public static final int freeMode = 2131362777;
        public static final int go = 2131362794;
        public static final int goalMode = 2131362796;
        public static final int ic_home_avatar_one = 2131362875;
        public static final int ic_home_avatar_three = 2131362876;
        public static final int ic_home_avatar_two = 2131362877;
        public static final int ic_refresh = 2131362878;
        public static final int includeToolbarClose = 2131362920;
        public static final int indicatorSmall = 2131362924;
        public static final int invite = 2131362957;
        public static final int iv_badge = 2131362994;
        public static final int iv_bg = 2131363000;
        public static final int iv_caloriesCovert_pic = 2131363007;
        public static final int iv_check = 2131363016;
        public static final int iv_close = 2131363019;
        public static final int iv_dialog_close = 2131363039;
        public static final int iv_ext = 2131363045;
        public static final int iv_gift = 2131363063;
        public static final int iv_gold = 2131363069;
        public static final int iv_inner = 2131363080;
        public static final int iv_join_status = 2131363088;
        public static final int iv_marking = 2131363103;
        public static final int iv_pendant = 2131363129;
        public static final int iv_stint = 2131363188;
        public static final int iv_tick = 2131363209;
        public static final int iv_time = 2131363210;
        public static final int iv_trainer_icon = 2131363220;
        public static final int iv_user_icon = 2131363226;
        public static final int large = 2131363262;
        public static final int line = 2131363289;
        public static final int ll_beginner_guide = 2131363327;
        public static final int ll_cal = 2131363330;
        public static final int ll_caloriesCovert = 2131363332;
        public static final int ll_completed = 2131363341;
        public static final int ll_contact_us = 2131363342;
        public static final int ll_day = 2131363356;
        public static final int ll_faq = 2131363366;
        public static final int ll_health_app = 2131363378;
        public static final int ll_my_equipment = 2131363401;
        public static final int ll_setting = 2131363424;
        public static final int ll_shop = 2131363425;
        public static final int ll_snaps_empty = 2131363427;
        public static final int ll_snaps_jump = 2131363428;
        public static final int ll_snaps_show = 2131363429;
        public static final int ll_snaps_take_phone = 2131363430;
        public static final int ll_support_equipment = 2131363434;
        public static final int ll_time = 2131363443;
        public static final int ll_time_range = 2131363445;
        public static final int ll_user_info = 2131363456;
        public static final int magicIndicator = 2131363492;
        public static final int magic_indicator = 2131363493;
        public static final int myEquipment = 2131363731;
        public static final int myEquipmentCadence = 2131363732;
        public static final int myEquipmentSmall = 2131363733;
        public static final int name = 2131363739;
        public static final int navigation_challenges = 2131363747;
        public static final int navigation_feed = 2131363748;
        public static final int navigation_home = 2131363750;
        public static final int navigation_launch = 2131363751;
        public static final int navigation_sport = 2131363752;
        public static final int nonEmptyLayout = 2131363771;
        public static final int notYet = 2131363776;
        public static final int numbering = 2131363783;
        public static final int ordinaryEquipmentCl = 2131363827;
        public static final int pager = 2131363842;
        public static final int parentControl = 2131363845;
        public static final int progressBar = 2131363937;
        public static final int recyclerView = 2131363981;
        public static final int recyclerView_checkIn = 2131363982;
        public static final int recyclerView_head = 2131363990;
        public static final int refreshLayout = 2131364017;
        public static final int sIv_snap = 2131364144;
        public static final int sIv_snap_1 = 2131364145;
        public static final int scrollView = 2131364167;
        public static final int searching = 2131364190;
        public static final int searchingShadowLayout = 2131364191;
        public static final int shapeableImageView = 2131364223;
        public static final int sl = 2131364257;
        public static final int tUserInfoLayoutView = 2131364434;
        public static final int text_content_layout = 2131364481;
        public static final int title = 2131364532;
        public static final int toolbar = 2131364550;
        public static final int toolbar_layout = 2131364551;
        public static final int tv_Ll = 2131364600;
        public static final int tv_badges = 2131364640;
        public static final int tv_caloriesCovert = 2131364662;
        public static final int tv_cancel = 2131364665;
        public static final int tv_challenges_ends_in_title = 2131364675;
        public static final int tv_challenges_name = 2131364676;
        public static final int tv_check_content = 2131364679;
        public static final int tv_completed_days = 2131364694;
        public static final int tv_content = 2131364700;
        public static final int tv_content_hint = 2131364702;
        public static final int tv_contine = 2131364705;
        public static final int tv_continuous_check_in = 2131364706;
        public static final int tv_course_name = 2131364716;
        public static final int tv_course_subhead = 2131364718;
        public static final int tv_create_plan = 2131364728;
        public static final int tv_date = 2131364739;
        public static final int tv_day = 2131364744;
        public static final int tv_day_name = 2131364745;
        public static final int tv_day_unit = 2131364746;
        public static final int tv_dismiss = 2131364763;
        public static final int tv_done = 2131364767;
        public static final int tv_durationTime = 2131364770;
        public static final int tv_endDate = 2131364782;
        public static final int tv_integral = 2131364881;
        public static final int tv_integral1 = 2131364882;
        public static final int tv_kcal = 2131364902;
        public static final int tv_level = 2131364916;
        public static final int tv_month = 2131364957;
        public static final int tv_next = 2131364978;
        public static final int tv_point = 2131365027;
        public static final int tv_point_num = 2131365028;
        public static final int tv_progress = 2131365047;
        public static final int tv_progress_content = 2131365048;
        public static final int tv_progress_name = 2131365049;
        public static final int tv_progress_title = 2131365053;
        public static final int tv_ranking = 2131365056;
        public static final int tv_rewards = 2131365088;
        public static final int tv_snaps_more = 2131365106;
        public static final int tv_time = 2131365146;
        public static final int tv_time_range = 2131365150;
        public static final int tv_time_unit = 2131365152;
        public static final int tv_title = 2131365153;
        public static final int tv_title_ranking = 2131365157;
        public static final int tv_version_name = 2131365205;
        public static final int view = 2131365358;
        public static final int viewLeft = 2131365364;
        public static final int viewPager1 = 2131365367;
        public static final int viewPager2 = 2131365368;
        public static final int viewRight = 2131365370;
        public static final int view_badges = 2131365376;
        public static final int view_bottom = 2131365383;
        public static final int view_challenge_guide = 2131365387;
        public static final int view_click = 2131365390;
        public static final int view_frame = 2131365403;
        public static final int view_home_guide = 2131365410;
        public static final int view_ranking = 2131365441;
        public static final int view_rewards = 2131365442;
        public static final int view_social_guide = 2131365444;
        public static final int view_status_go = 2131365448;
        public static final int view_status_join = 2131365449;
        public static final int view_workout_guide = 2131365477;
        public static final int vp_fragment = 2131365490;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_bottom_navigation = 2131558432;
        public static final int adapter_layout_audio_item_view = 2131558482;
        public static final int adapter_layout_challenges_item_view = 2131558483;
        public static final int adapter_layout_challenges_vertical_item_view = 2131558484;
        public static final int adapter_layout_free_mode_item_view = 2131558486;
        public static final int challenges_layout_big_info_item_view = 2131558554;
        public static final int fragment_challenges = 2131558866;
        public static final int fragment_challenges_child = 2131558867;
        public static final int fragment_free_mode = 2131558894;
        public static final int fragment_free_mode_footer = 2131558895;
        public static final int fragment_free_mode_head = 2131558896;
        public static final int fragment_indoor_sports_home = 2131558906;
        public static final int fragment_indoor_sports_home_head = 2131558907;
        public static final int fragment_main = 2131558914;
        public static final int fragment_outdoor_sports_home = 2131558921;
        public static final int fragment_outdoor_sports_home_footer = 2131558922;
        public static final int fragment_outdoor_sports_home_head = 2131558923;
        public static final int fragment_outdoor_sports_home_item = 2131558924;
        public static final int fragment_outdoor_sports_home_item_audio = 2131558925;
        public static final int fragment_outdoor_sports_home_item_carousel = 2131558926;
        public static final int fragment_outdoor_sports_home_item_invite = 2131558927;
        public static final int fragment_outdoor_sports_home_item_vertical = 2131558928;
        public static final int fragment_sport = 2131558961;
        public static final int fragment_workout_horizontal_item = 2131558974;
        public static final int main_check_in_item = 2131559103;
        public static final int main_dialog_agreement_update = 2131559104;
        public static final int main_dialog_challenge_point = 2131559105;
        public static final int main_dialog_check = 2131559106;
        public static final int main_dialog_check_in = 2131559107;
        public static final int main_dialog_marking = 2131559108;
        public static final int main_dialog_plan_report = 2131559109;
        public static final int main_dialog_update_version = 2131559110;
        public static final int main_dialog_version = 2131559111;
        public static final int main_layout_check_in_item_view = 2131559112;
        public static final int main_tab_challenge_guide_tips_layout = 2131559113;
        public static final int main_tab_social_guide_tips_layout = 2131559114;
        public static final int main_tab_workout_guide_tips_layout = 2131559115;
        public static final int main_training_plan_guide_tips_layout = 2131559116;

        private layout() {
        }
    }

    public static final class menu {
        public static final int navigation = 2131689472;

        private menu() {
        }
    }

    public static final class string {
        public static final int app_main = 2131951717;
        public static final int me_3rd = 2131952851;
        public static final int me_badge = 2131952859;
        public static final int me_contact = 2131952860;
        public static final int me_equip_service = 2131952861;
        public static final int me_equipment = 2131952862;
        public static final int me_faq = 2131952863;
        public static final int me_guide = 2131952864;
        public static final int me_info = 2131952865;
        public static final int me_more = 2131952873;
        public static final int me_ranking = 2131952874;
        public static final int me_reward = 2131952875;
        public static final int me_setting = 2131952876;
        public static final int me_shop = 2131952877;
        public static final int me_snap = 2131952878;
        public static final int me_snap_empty = 2131952879;
        public static final int me_snap_more = 2131952880;
        public static final int me_supportequip = 2131952881;

        private string() {
        }
    }
}

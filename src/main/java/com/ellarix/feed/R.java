package com.ellarix.feed;

public final class R {
    private R() {}
    public static final class drawable {
        public static final int icon_live_browse = 2131232477;
        public static final int icon_live_calendar = 2131232478;
        public static final int icon_live_close = 2131232479;
        public static final int icon_live_share = 2131232494;
        public static final int feed_add_top = 2131231594;
        public static final int feed_address = 2131231595;
        public static final int feed_course_delete = 2131231599;
        public static final int feed_edit_content = 2131231600;
        public static final int feed_icon_commend_white = 2131231604;
        public static final int feed_topic = 2131231633;
        public static final int feed_topic_bg_0 = 2131231634;
        public static final int feed_topic_bg_1 = 2131231635;
        public static final int feed_topic_bg_2 = 2131231636;
        public static final int feed_topic_bg_3 = 2131231637;

        public static final int feed_new_post_course_shape = 2131231617;
        public static final int feed_send_comment = 2131231627;
        public static final int feed_input_shape = 2131231610;
        public static final int feed_topic_hot = 2131231642;
        public static final int feed_send_unable_shape = 2131231628;

        public static final int feed_icon_dymanic_video_share = 2131231605;
        public static final int feed_send_able_shape = 2131231626;
        public static final int feed_input_cursor = 2131231609;
        public static final int feed_topic_details_bg_0 = 2131231638;
        public static final int feed_topic_details_bg_1 = 2131231639;
        public static final int feed_topic_details_bg_2 = 2131231640;
        public static final int feed_topic_details_bg_3 = 2131231641;
        public static final int feed_icon_like_white = 2131231608;
        public static final int feed_post_audit_warning = 2131231623;
        public static final int feed_pic_delete = 2131231620;
        public static final int feed_input_write = 2131231611;
        public static final int feed_post_details_more = 2131231624;
        public static final int feed_top_num_shape = 2131231632;
        public static final int feed_visibility_shape = 2131231645;
        public static final int feed_comment_details_shape = 2131231597;
        public static final int feed_top_num_bg = 2131231631;
        public static final int feed_topic_trainer_icon = 2131231644;
        public static final int feed_pic_add = 2131231618;
        public static final int feed_pic_camera = 2131231619;
        public static final int feed_post_air = 2131231622;

        private drawable() {}
    }

    public static final class id {
        public static final int bloglayoutView = 2131362038;
        public static final int content_layout = 2131362357;
        public static final int father = 2131362689;

        public static final int recommendedTopicsTitle = 2131363978;
        public static final int cv_course = 2131362426;
        public static final int ll_no_allow = 2131363404;
        public static final int tv_count_me_in = 2131364714;
        public static final int tv_replying_to_name = 2131365080;
        public static final int video_click = 2131365346;

        public static final int tv_title_bar = 2131365154;
        public static final int refreshLayout = 2131364017;
        public static final int lottieAnimationView = 2131363487;
        public static final int videoPlaybackStatusView = 2131365342;
        public static final int iv_comment_status = 2131363025;
        public static final int iv_comment_loading = 2131363024;
        public static final int tv_finish = 2131364816;
        public static final int detailPlayer = 2131362476;
        public static final int viewPager2 = 2131365368;
        public static final int magicIndicator = 2131363492;

        public static final int iv_background = 2131362993;
        public static final int searchBar = 2131364174;
        public static final int tv_participated = 2131365000;
        public static final int tv_progress = 2131365047;
        public static final int tv_desc = 2131364754;
        public static final int progress = 2131363936;
        public static final int communityMore = 2131362310;
        public static final int search = 2131364173;
        public static final int like_layout = 2131363288;
        public static final int dots = 2131362530;
        public static final int rv_comment = 2131364116;
        public static final int location_layout = 2131363478;
        public static final int cv_challenge = 2131362425;
        public static final int tv_exercise_data_location = 2131364798;
        public static final int video_play = 2131365351;
        public static final int like_btn = 2131363287;
        public static final int iv_loading = 2131363099;
        public static final int tv_blank = 2131364645;
        public static final int tv_date = 2131364739;
        public static final int tv_latest = 2131364911;
        public static final int view_page = 2131365428;
        public static final int line_red = 2131363294;
        public static final int tv_name = 2131364967;
        public static final int ll = 2131363312;
        public static final int tv_content = 2131364700;
        public static final int iv_pic = 2131363133;
        public static final int tv_more = 2131364958;
        public static final int line_view = 2131363296;
        public static final int exercise_data_layout = 2131362625;
        public static final int web_view = 2131365496;
        public static final int tv_time = 2131365146;
        public static final int input_comment_layout = 2131362950;
        public static final int iv_comment = 2131363022;
        public static final int tv_topic = 2131365166;
        public static final int nickname_layout = 2131363761;
        public static final int tv_duration = 2131364769;

        public static final int iv_bg = 2131363000;
        public static final int view_line = 2131365416;
        public static final int tv_level = 2131364916;
        public static final int content = 2131362351;
        public static final int com_smart_refresh_layout = 2131362307;
        public static final int cl_all = 2131362194;
        public static final int iv_delete = 2131363036;
        public static final int tv_like_number = 2131364926;
        public static final int view_secondBar = 2131365443;
        public static final int view_bar = 2131365377;

        public static final int iv_cancel = 2131363008;
        public static final int confirm = 2131362319;
        public static final int data_layout = 2131362445;
        public static final int tUserInfoLayoutView = 2131364434;
        public static final int view_top = 2131365455;
        public static final int scrollView = 2131364167;

        public static final int iv_play_status = 2131363153;
        public static final int tv_reply_name_front = 2131365078;
        public static final int fl_reply_this = 2131362750;
        public static final int rl_img_num = 2131364081;
        public static final int status_layout = 2131364386;

        public static final int banner_view = 2131361999;
        public static final int anchor_layout = 2131361929;

        public static final int ll_comment_details = 2131363339;
        public static final int publish_dynamic_layout = 2131363951;
        public static final int fl_post = 2131362747;
        public static final int cl_official_view = 2131362227;

        public static final int rv_comment1 = 2131364117;
        public static final int rv_reply_content = 2131364132;
        public static final int cl = 2131362188;

        public static final int tv_new_message = 2131364977;
        public static final int emptyLayout = 2131362563;
        public static final int video_view = 2131365357;
        public static final int eT_input = 2131362544;
        public static final int ll_topic = 2131363449;

        public static final int iv_convert = 2131363028;
        public static final int iv_comment_line = 2131363023;

        public static final int tv_open = 2131364994;
        public static final int guideline2 = 2131362814;
        public static final int selectedTopicDescribe = 2131364208;
        public static final int rv_avatar = 2131364111;
        public static final int recyclerView_top = 2131364004;

        public static final int ll_visibility = 2131363459;
        public static final int cl_top = 2131362256;
        public static final int tv_edit_content = 2131364776;

        public static final int view_operation_space = 2131365425;

        public static final int iv_author_bar = 2131362986;
        public static final int view_tops_view = 2131365457;

        public static final int tv_follow = 2131364826;

        public static final int tv_release = 2131365068;
        public static final int view_split = 2131365447;

        public static final int view_keyboard = 2131365415;
        public static final int tv_comment = 2131364684;

        public static final int fl = 2131362735;
        public static final int tv_content_no_pic = 2131364703;
        public static final int tv_comment_content = 2131364685;
        public static final int editText = 2131362552;
        public static final int sl = 2131364257;

        public static final int view_input_close = 2131365412;
        public static final int line = 2131363289;
        public static final int tv_posts = 2131365040;
        public static final int ll_lv = 2131363395;
        public static final int ll_success = 2131363433;
        public static final int tv_topic_content = 2131365167;

        public static final int iv_author = 2131362985;
        public static final int guideline = 2131362813;
        public static final int ll_reply_name_front = 2131363420;

        public static final int cl_challenge = 2131362199;
        public static final int bg_red = 2131362014;

        public static final int clickView = 2131362279;
        public static final int tv_contacts = 2131364699;

        public static final int iv_pic_link = 2131363138;
        public static final int tv_expand = 2131364802;
        public static final int et_comment = 2131362597;
        public static final int tv_complete_hint = 2131364689;
        public static final int ll_comment = 2131363338;
        public static final int badge_layout = 2131361977;
        public static final int sl_left = 2131364267;
        public static final int tv_exercise_data_kcal_unit = 2131364797;
        public static final int cl_course = 2131362205;
        public static final int tv_introduct = 2131364892;
        public static final int cl_input = 2131362219;
        public static final int iv_top = 2131363215;
        public static final int exercise_data_kcal_layout = 2131362624;

        public static final int iv_more = 2131363106;
        public static final int tv_allow = 2131364630;
        public static final int clear = 2131362276;
        public static final int top = 2131364555;

        public static final int tv_get_involved_now = 2131364850;

        public static final int tv_likes_count = 2131364928;
        public static final int iv_edit = 2131363042;
        public static final int tv_img_num = 2131364873;
        public static final int seek_bar = 2131364196;
        public static final int ll_joinInfo = 2131363388;
        public static final int tv_sunny = 2131365123;
        public static final int tv_title_liked = 2131365155;
        public static final int video_layout = 2131365349;
        public static final int tv_challenge_endTime_date = 2131364668;


        public static final int iv_hot = 2131363077;
        public static final int tv_title = 2131365153;
        public static final int cl_bar = 2131362197;
        public static final int ll_input_front = 2131363382;
        public static final int tv_course_name = 2131364716;
        public static final int tv_back = 2131364634;
        public static final int indicator = 2131362923;
        public static final int iv_un_like = 2131363223;
        public static final int ll_likes = 2131363392;
        public static final int title = 2131364532;
        public static final int video_player = 2131365353;
        public static final int tv_challenge_startTime = 2131364672;
        public static final int recyclerView = 2131363981;
        public static final int iv_challenge_delete = 2131363012;
        public static final int tv_likes = 2131364927;
        public static final int tv_replying_to = 2131365079;
        public static final int tv_visibility_mode = 2131365210;
        public static final int tv_minutes = 2131364955;

        public static final int cl_likes = 2131362223;
        public static final int tv_exercise_data_time = 2131364801;
        public static final int recyclerView_tops = 2131364006;
        public static final int iv_fail = 2131363050;
        public static final int iv_send = 2131363176;

        public static final int parentControl = 2131363845;
        public static final int smart_refresh_layout = 2131364300;

        public static final int tv_send = 2131365096;
        public static final int iv_course_pic = 2131363035;
        public static final int iv_trainer_icon = 2131363220;
        public static final int tv_re_edit = 2131365059;
        public static final int recyclerView_topic = 2131364005;
        public static final int tv_empty = 2131364781;
        public static final int tv_posts_count = 2131365041;

        public static final int ll_operation = 2131363406;
        public static final int ll_course_view = 2131363352;
        public static final int iv_sun_logo = 2131363191;
        public static final int ll_course_info = 2131363347;
        public static final int tv_release_front = 2131365069;
        public static final int tv_author = 2131364633;
        public static final int bottom_layout = 2131362050;
        public static final int ll_search = 2131363421;
        public static final int iv_pic_shadow = 2131363144;
        public static final int iv_follow_tips = 2131363059;

        public static final int tv_follow1 = 2131364827;
        public static final int et_content = 2131362600;
        public static final int ll_operation1 = 2131363407;
        public static final int tv_like = 2131364925;

        public static final int tv_follow_bar = 2131364828;
        public static final int live_layout = 2131363310;
        public static final int block_layout = 2131362036;
        public static final int recyclerView_comment = 2131363983;
        public static final int iv_avatar = 2131362988;

        public static final int author_layout = 2131361952;
        public static final int iv_badge_logo = 2131362997;
        public static final int iv_status = 2131363187;
        public static final int tv_course = 2131364715;
        public static final int back = 2131361967;
        public static final int recyclerView_pic = 2131363994;
        public static final int recyclerView_details = 2131363989;
        public static final int iv_pendant = 2131363129;

        public static final int tv_topic_name_first = 2131365168;
        public static final int avatar_layout = 2131361961;
        public static final int iv_course_delete = 2131363034;
        public static final int add = 2131361903;
        public static final int comment_layout1 = 2131362309;
        public static final int tv_view_all = 2131365209;
        public static final int cl_comment = 2131362201;
        public static final int comment_layout = 2131362308;
        public static final int tv_dynamic = 2131364773;
        public static final int tv_createTopic = 2131364727;

        public static final int bannerArcView = 2131361980;
        public static final int cl_input_hint = 2131362220;
        public static final int click_layout = 2131362280;
        public static final int et = 2131362593;
        public static final int header = 2131362824;
        public static final int iv_avatar1 = 2131362989;
        public static final int iv_avatar2 = 2131362990;
        public static final int iv_avatar3 = 2131362991;
        public static final int iv_badge = 2131362994;
        public static final int iv_challenge_pic = 2131363013;
        public static final int iv_close = 2131363019;
        public static final int iv_close1 = 2131363020;
        public static final int iv_input_front = 2131363081;
        public static final int iv_intensity_1 = 2131363083;
        public static final int iv_intensity_2 = 2131363084;
        public static final int iv_intensity_3 = 2131363085;
        public static final int iv_intensity_4 = 2131363086;
        public static final int iv_like_avatar1 = 2131363093;
        public static final int iv_like_avatar2 = 2131363094;
        public static final int iv_like_avatar3 = 2131363095;
        public static final int iv_live_convert = 2131363096;
        public static final int iv_live_logo = 2131363097;
        public static final int iv_live_play_tag = 2131363098;
        public static final int iv_logo = 2131363100;
        public static final int iv_no_favor = 2131363115;
        public static final int iv_operation_more = 2131363118;
        public static final int iv_overturn = 2131363121;
        public static final int iv_pic_no = 2131363142;
        public static final int iv_pic_no_shadow = 2131363143;
        public static final int iv_reply_this = 2131363167;
        public static final int iv_share = 2131363177;
        public static final int iv_top_bg = 2131363216;
        public static final int iv_video_convert = 2131363228;
        public static final int live_advance_layout = 2131363303;
        public static final int live_cancel_layout = 2131363304;
        public static final int live_complete_layout = 2131363305;
        public static final int live_end_layout = 2131363306;
        public static final int live_play_layout = 2131363311;
        public static final int ll_community_all_view = 2131363340;
        public static final int ll_input = 2131363381;
        public static final int recyclerView_likes = 2131363992;
        public static final int refreshLayout_loadSir = 2131364021;
        public static final int title_bar = 2131364539;
        public static final int tv_badge_hint = 2131364637;
        public static final int tv_badge_title = 2131364639;
        public static final int tv_browse_num = 2131364657;
        public static final int tv_challenge_endTime_hour = 2131364669;
        public static final int tv_challenge_name = 2131364671;
        public static final int tv_challenge_transverse_line = 2131364673;
        public static final int tv_complete_title = 2131364691;
        public static final int tv_delete = 2131364748;
        public static final int tv_duration_unit = 2131364772;
        public static final int tv_error_hint = 2131364795;
        public static final int tv_exercise_data_kcal = 2131364796;
        public static final int tv_exercise_data_location_unit = 2131364799;
        public static final int tv_exercise_data_name = 2131364800;
        public static final int tv_follow_more = 2131364830;
        public static final int tv_follow_title = 2131364831;
        public static final int tv_input_front = 2131364880;
        public static final int tv_join = 2131364901;
        public static final int tv_live_date = 2131364930;
        public static final int tv_live_end = 2131364931;
        public static final int tv_live_nickname = 2131364932;
        public static final int tv_live_ready = 2131364933;
        public static final int tv_live_tag = 2131364934;
        public static final int tv_live_tag1 = 2131364935;
        public static final int tv_live_time = 2131364936;
        public static final int tv_live_title = 2131364937;
        public static final int tv_nickname = 2131364979;
        public static final int tv_nickname1 = 2131364980;
        public static final int tv_person_number = 2131365010;
        public static final int tv_reply_name = 2131365077;
        public static final int tv_share = 2131365099;
        public static final int tv_top_name = 2131365165;
        public static final int tv_watch_encore = 2131365212;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_live = 2131558910;
        public static final int fragment_live_playback = 2131558912;
        public static final int fragment_live_advance = 2131558911;
        public static final int dialog_dynamic_video_comment = 2131558707;
        public static final int fragment_dynamic_video_details = 2131558881;

        public static final int adapter_dynamic_comments_content = 2131558470;
        public static final int adapter_dynamic_conments_replying_content = 2131558471;

        /*************************** Feed ***************************/

        public static final int adapter_community_banner = 2131558462;
        public static final int adapter_live_comment = 2131558487;
        public static final int layout_banner_view = 2131559061;

        public static final int feed_fragment_community_new = 2131558807;
        public static final int feed_layout_community_topic_item_view = 2131558825;
        public static final int feed_layout_community_top_list_item_view = 2131558824;
        public static final int feed_fragment_select_topic = 2131558818;
        public static final int feed_layout_select_topic_item_view = 2131558837;
        public static final int feed_fragment_new_post = 2131558814;
        public static final int feed_activity_topic_details = 2131558791;
        public static final int feed_fragment_topic_details = 2131558820;
        public static final int feed_fragment_post_re_edit = 2131558815;
        public static final int feed_fragment_add_topic = 2131558803;
        public static final int feed_fragment_comment_details = 2131558805;
        public static final int feed_layout_comment_details_item_view = 2131558822;
        public static final int feed_fragment_search_social = 2131558817;
        public static final int feed_fragment_top_content = 2131558819;
        public static final int feed_layout_tops_item_view = 2131558839;
        public static final int feed_layout_topic_item_view = 2131558838;
        public static final int feed_fragment_feed = 2131558810;
        public static final int feed_fragment_invite_friends = 2131558812;
        public static final int feed_fragment_community = 2131558806;
        public static final int feed_layout_dynamic_details_pic_item_view = 2131558828;
        public static final int feed_layout_dynamic_details_likes_item_view = 2131558826;
        public static final int feed_fragment_dynamic_details = 2131558808;
        public static final int feed_layout_comment_item_view = 2131558823;
        public static final int feed_layout_replies_item_view = 2131558836;
        public static final int feed_fragment_browse_topics = 2131558804;
        public static final int feed_layout_dynamic_details_one_pic_item_view = 2131558827;
        public static final int feed_layout_dynamic_details_two_pic_item_view = 2131558829;
        public static final int feed_fragment_likes = 2131558813;
        public static final int adapter_dynamic_details_list_item = 2131558473;
        public static final int feed_layout_likes_item_view = 2131558832;
        public static final int feed_fragment_recommended = 2131558816;
        public static final int feed_head_recommend_follow_avatar = 2131558821;
        public static final int adapter_feed_recommend_follow_avator = 2131558478;
        public static final int feed_fragment_dynamic_details_audit = 2131558809;
        public static final int feed_fragment_follow = 2131558811;
        public static final int adapter_browse_topics_item = 2131558455;
        public static final int adapter_browse_topics_header_item = 2131558454;
        public static final int adapter_browse_topics_head = 2131558453;

        private layout() {}
    }

    public static final class string {
        public static final int hello_blank_fragment = 2131952578;

        private string() {}
    }
}

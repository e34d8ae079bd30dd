package com.ellarix.course;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ai_select_equip_left      = 0x7f080088;
        public static final int ai_select_equip_right     = 0x7f080089;
        public static final int ai_selected_icon          = 0x7f08008a;
        public static final int calendar_cancel           = 0x7f080214;
        public static final int calendar_plan_circle_bg   = 0x7f080216;
        public static final int calendar_plan_completed   = 2131231255;
        public static final int calendar_plan_uncompleted = 2131231257;
        public static final int calendar_plan_other_btn        = 2131231256;
        public static final int calendar_selected_no_toady_bg  = 2131231258;
        public static final int couse_upcoming_selected        = 2131231483;
        public static final int course_add_cooldown            = 2131231435;
        public static final int course_add_course_icon         = 2131231436;
        public static final int course_add_warmup              = 2131231437;
        public static final int course_advanced                = 2131231438;
        public static final int course_bookmark_time           = 2131231439;
        public static final int course_calendar                = 2131231440;
        public static final int course_calendar_selected       = 2131231441;
        public static final int course_commen_question         = 2131231442;
        public static final int course_go_worldtour_bg         = 2131231453;
        public static final int course_delete_warmup           = 2131231445;
        public static final int course_gray_btn_bg             = 2131231454;
        public static final int course_go_program_arrow_white  = 2131231451;
        public static final int course_go_program_bg           = 2131231452;
        public static final int course_head_count_bg          = 2131231455;
        public static final int course_intermediata            = 2131231456;
        public static final int course_introductory            = 2131231457;
        public static final int course_invite                  = 2131231458;
        public static final int course_invite_contacts         = 2131231459;
        public static final int course_invite_friend           = 2131231460;
        public static final int course_invite_other            = 2131231461;
        public static final int course_kinamap_have_music      = 2131231462;
        public static final int course_music                   = 2131231463;
        public static final int course_pc_course_group_bg      = 2131231464;
        public static final int course_pc_course_group_question = 2131231465;
        public static final int course_pc_course_group_star    = 2131231466;
        public static final int course_red_btn_bg              = 2131231467;
        public static final int course_search_back             = 2131231470;
        public static final int course_search_clean            = 2131231471;
        public static final int course_search_course_icon      = 2131231472;
        public static final int course_search_empty_cloud      = 2131231473;
        public static final int course_search_filter           = 2131231474;
        public static final int course_search_filter_red       = 2131231475;
        public static final int course_search_item_hot         = 2131231476;
        public static final int course_share                   = 2131231477;
        public static final int course_signin_bg_shade         = 2131231478;
        public static final int course_upcoming_live           = 2131231479;
        public static final int course_workouttype_packup      = 2131231480;
        public static final int course_workouttype_right       = 2131231481;
        public static final int course_workouttype_unfold      = 2131231482;
        public static final int home_icon_plan_add             = 2131231694;
        public static final int home_icon_plan_history         = 2131231703;
        public static final int icon_red_bottom_more           = 2131232514;
        public static final int icon_red_top_more              = 2131232515;
        public static final int icon_banner_daily_ten_click    = 2131232451;
        public static final int icon_banner_daily_ten_text     = 2131232452;
        public static final int icon_course_go                 = 2131232463;
        public static final int icon_daily_ten_details_click   = 2131232465;
        public static final int icon_daily_ten_details_text    = 2131232466;
        public static final int icon_daily_ten_label           = 2131232467;
        public static final int icon_share_empty               = 2131232523;
        public static final int intensity_back                 = 2131232540;
        public static final int intensity_status_1             = 2131232541;
        public static final int intensity_status_2             = 2131232542;
        public static final int intensity_status_3             = 2131232543;
        public static final int marker2                        = 2131232632;
        public static final int plan_add_course                = 2131232957;
        public static final int plan_ai_icon                   = 2131232958;
        public static final int plan_ai_icon_white             = 2131232959;
        public static final int plan_btn_bg                    = 2131232960;
        public static final int plan_calendar_icon             = 2131232961;
        public static final int plan_card_close                = 2131232962;
        public static final int plan_card_open                 = 2131232963;
        public static final int plan_checked_item              = 2131232964;
        public static final int plan_circle_bg                 = 2131232965;
        public static final int plan_course_kits_info_course_shade = 2131232966;
        public static final int plan_course_list_cance         = 2131232967;
        public static final int plan_course_list_cancel        = 2131232968;
        public static final int plan_course_list_delete        = 2131232969;
        public static final int plan_day_course_finished_shade = 2131232970;
        public static final int plan_day_course_unfinished_shade = 2131232971;
        public static final int plan_dialog_ai_bg              = 2131232972;
        public static final int plan_dialog_close              = 2131232973;
        public static final int plan_dialog_course_bg          = 2131232974;
        public static final int plan_dialog_item_bg            = 2131232975;
        public static final int plan_dialog_target_bg          = 2131232976;
        public static final int plan_finished                  = 2131232977;
        public static final int plan_finished_small            = 2131232978;
        public static final int plan_intensity_status          = 2131232981;
        public static final int plan_intensity_white           = 2131232982;
        public static final int plan_istoday_icon              = 2131232983;
        public static final int plan_item_more                 = 2131232984;
        public static final int plan_item_select_icon          = 2131232985;
        public static final int plan_kits_icon                 = 2131232986;
        public static final int plan_kits_icon_white           = 2131232987;
        public static final int plan_line_rude_bg              = 2131232988;
        public static final int plan_line_rude_vertical_bg     = 2131232989;
        public static final int plan_line_thin_bg              = 2131232990;
        public static final int plan_list_bg_shape             = 2131232991;
        public static final int plan_list_expired_bg           = 2131232992;
        public static final int plan_list_selected             = 2131232993;
        public static final int plan_list_unselected           = 2131232994;
        public static final int plan_more_operation            = 2131232995;
        public static final int plan_no_plan                   = 2131232996;
        public static final int plan_play_length_add           = 2131232997;
        public static final int plan_play_length_add_selector  = 2131232998;
        public static final int plan_play_length_add_touch     = 2131232999;
        public static final int plan_play_length_sub           = 2131233000;
        public static final int plan_play_length_sub_selector  = 2131233001;
        public static final int plan_play_length_sub_touch     = 2131233002;
        public static final int plan_progressbar_bg            = 2131233003;
        public static final int plan_progressbar_bg_v2         = 2131233004;
        public static final int plan_refresh_date              = 2131233005;
        public static final int plan_replace_dilog_bg          = 2131233006;
        public static final int plan_select_ai_bg              = 2131233007;
        public static final int plan_select_ai_small_icon      = 2131233008;
        public static final int plan_select_equip_bg           = 2131233009;
        public static final int plan_select_plan_history       = 2131233010;
        public static final int plan_select_plan_line_guide_hand = 2131233011;
        public static final int plan_select_plan_line_guide_hint = 2131233012;
        public static final int plan_select_plan_line_guide_line = 2131233013;
        public static final int plan_select_program_bg         = 2131233014;
        public static final int plan_select_program_small_icon = 2131233015;
        public static final int plan_select_target_bg          = 2131233016;
        public static final int plan_select_target_small_icon  = 2131233017;
        public static final int plan_target_icon               = 2131233022;
        public static final int plan_target_icon_white         = 2131233023;
        public static final int plan_training_plan_guide_3     = 2131233024;
        public static final int plan_training_plan_guide_line  = 2131233025;
        public static final int plan_unchecked_item            = 2131233026;
        public static final int plan_warn_icon                 = 2131233027;
        public static final int train_course_change            = 2131233110;
        public static final int train_follow                   = 2131233111;
        public static final int train_following                = 2131233112;
        public static final int train_homepage                 = 2131233113;
        public static final int train_line_bg                  = 2131233114;
        public static final int train_reminder                 = 2131233115;
        public static final int train_reminding                = 2131233116;
        public static final int train_share                    = 2131233117;
        public static final int trainer_bg_shade               = 2131233118;
        public static final int trainer_details_bg_shade       = 2131233119;
        public static final int trainer_follow_btn_bg          = 2131233120;
        public static final int trainer_tabs_btn_bg            = 2131233121;
        public static final int warm_progressbar_bg            = 2131233354;
        public static final int workout_plan_no_plan_bg        = 2131233359;

        private drawable() {
        }
    }

    public static final class id {
        public static final int actionExplanationView          = 2131361872;
        /**
         * 地址
         */
        public static final int address                        = 2131361905;

        public static final int advancedCourses                = 2131361909;
        /**
         * 头像
         */
        public static final int avatar                         = 2131361960;
        /**
         * 返回
         */
        public static final int back                           = 2131361967;
        public static final int bannerArcView                  = 2131361980;
        public static final int bannerOne                      = 2131361982;
        public static final int bannerViewPager                = 2131361987;
        public static final int banner_content_layout          = 2131361991;
        public static final int banner_image                   = 2131361993;
        public static final int banner_layout                  = 2131361994;
        public static final int banner_tips                    = 2131361997;
        public static final int banner_view                    = 2131361999;
        public static final int banner_view_challenges         = 2131362000;
        public static final int bg                             = 2131362012;
        public static final int bottom_bg                      = 2131362049;
        public static final int buyPoints                      = 2131362091;
        public static final int cPV                            = 2131362095;
        public static final int calendarView                   = 2131362104;
        public static final int card_title_tv                  = 2131362126;
        public static final int challengeScore                 = 2131362158;
        public static final int childMagicIndicator            = 2131362181;
        public static final int cl                             = 2131362188;
        public static final int cl_activityOverview            = 2131362191;
        /**
         * 添加课程跟布局
         */
        public static final int cl_addCourse                   = 2131362192;
        public static final int cl_ai_recommended              = 2131362193;
        public static final int cl_all                         = 2131362194;
        public static final int cl_bar                         = 2131362197;
        public static final int cl_content                     = 2131362203;
        /**
         * 整理部分根布局
         */
        public static final int cl_coolDown                    = 2131362204;
        public static final int cl_course_select               = 2131362206;
        public static final int cl_create_plan                 = 2131362207;
        public static final int cl_details                     = 2131362209;
        public static final int cl_equipment                   = 2131362212;
        public static final int cl_first                       = 2131362213;
        public static final int cl_item                        = 2131362221;
        public static final int cl_lineChartView               = 2131362224;
        /**
         * 主锻炼类型根布局
         */
        public static final int cl_mainWorkoutType             = 2131362225;
        /**
         * 整理部分根布局
         */
        public static final int cl_pc_coolDown                 = 2131362229;
        public static final int cl_pc_coolDown_coursePackage   = 2131362230;
        public static final int cl_pc_course_group             = 2131362231;
        public static final int cl_pc_course_group_coursePackage = 2131362232;
        /**
         * 热身部分根布局
         */
        public static final int cl_pc_warmUp                   = 2131362233;
        public static final int cl_pc_warmUp_coursePackage     = 2131362234;
        public static final int cl_root                        = 2131362244;

        public static final int cl_schedule                    = 2131362245;
        public static final int cl_second                      = 2131362246;
        /**
         * 目标区域根布局
         */
        public static final int cl_targetArea                  = 2131362250;
        public static final int cl_target_plan                 = 2131362252;
        public static final int cl_title                       = 2131362254;
        public static final int cl_top                         = 2131362256;
        public static final int cl_totalKcal                   = 2131362257;
        public static final int cl_training_program            = 2131362258;
        public static final int cl_view                        = 2131362263;
        /**
         * 热身部分根布局
         */
        public static final int cl_warmUp                      = 2131362272;
        public static final int cl_workoutEquipment            = 2131362273;
        public static final int click_view                     = 2131362281;
        public static final int close                          = 2131362285;
        public static final int constraintLayout               = 2131362340;
        public static final int container                      = 2131362348;
        public static final int content                        = 2131362351;
        public static final int content_layout                 = 2131362357;
        public static final int content_text_layout            = 2131362358;
        public static final int control                        = 2131362363;
        public static final int convert_content_layout         = 2131362375;
        public static final int coolingDownView                = 2131362376;
        /**
         * 倒计时
         */
        public static final int countdown                      = 2131362381;
        public static final int coursePointsDescriptionView    = 2131362390;
        public static final int course_filter_view             = 2131362394;
        public static final int course_member                  = 2131362395;
        /**
         * 封面
         */
        public static final int cover                          = 2131362396;
        public static final int cp_ai                          = 2131362399;
        public static final int ctl_chart_select               = 2131362406;
        public static final int ctl_week_select                = 2131362409;
        public static final int cv                             = 2131362424;
        public static final int dataDisplaylView               = 2131362436;
        public static final int dataDisplaylViewLl             = 2131362437;
        public static final int dateSelectionRestrictions      = 2131362447;
        public static final int date_layout                    = 2131362448;
        public static final int days_layout                    = 2131362453;
        /**
         * 简介
         */
        public static final int description                    = 2131362467;
        public static final int detailPlayer                   = 2131362476;
        public static final int empty_layout                   = 2131362565;
        /**
         * 器材控制布局
         */
        public static final int equipmentControlView           = 2131362577;
        public static final int et                             = 2131362593;
        public static final int et_planName                    = 2131362609;
        public static final int et_search                      = 2131362610;
        public static final int father                         = 2131362689;
        public static final int filter                         = 2131362708;
        public static final int filter_layout                  = 2131362709;
        /**
         * 过滤条件widget
         */
        public static final int filter_widget                  = 2131362710;
        public static final int fl_after                       = 2131362736;
        public static final int fl_all                         = 2131362737;
        public static final int fl_allView                     = 2131362738;
        public static final int fl_follow                      = 2131362740;
        public static final int fl_guide_1                     = 2131362741;
        public static final int fl_guide_2                     = 2131362742;
        public static final int fl_homePage                    = 2131362743;
        /**
         * 下一步按钮
         */
        public static final int fl_next                        = 2131362744;
        /**
         * 否
         */
        public static final int fl_no                          = 2131362745;
        /**
         * 提醒
         */
        public static final int fl_reminder                    = 2131362749;
        /**
         * 是
         */
        public static final int fl_yes                         = 2131362753;
        public static final int flashOne                       = 2131362754;
        public static final int flashThree                     = 2131362755;
        public static final int flashTwo                       = 2131362756;
        public static final int goalProgress                   = 2131362797;
        public static final int goal_layout                    = 2131362798;
        public static final int guideline2                     = 2131362814;
        public static final int head                           = 2131362817;
        public static final int ic                             = 2131362870;
        public static final int icChampion                     = 2131362871;
        public static final int icon                           = 2131362879;
        public static final int includeTitle                   = 2131362919;
        public static final int indicator                      = 2131362923;
        public static final int intensity                      = 2131362952;
        public static final int intensity_layout               = 2131362954;
        public static final int isHistory                      = 2131362959;
        public static final int iv                             = 2131362964;
        public static final int ivBack                         = 2131362966;
        public static final int ivSelect                       = 2131362971;
        /**
         * 成就分享图标
         */
        public static final int iv_achievement_sharing         = 2131362973;
        public static final int iv_add                         = 2131362974;
        public static final int iv_add_plan                    = 2131362977;
        public static final int iv_ai_bg                       = 2131362980;
        public static final int iv_audio                       = 2131362984;
        /**
         * 返回按钮
         */
        public static final int iv_back                        = 2131362992;
        public static final int iv_background                  = 2131362993;
        public static final int iv_banner                      = 2131362998;
        public static final int iv_bg                          = 2131363000;
        public static final int iv_calendar                    = 2131363006;
        public static final int iv_cancel                      = 2131363008;
        public static final int iv_check_status                = 2131363017;
        public static final int iv_clean                       = 2131363018;
        public static final int iv_close                       = 2131363019;
        public static final int iv_cloud                       = 2131363021;
        public static final int iv_comment                     = 2131363022;
        public static final int iv_contacts                    = 2131363026;
        public static final int iv_content                     = 2131363027;
        public static final int iv_convert                     = 2131363028;
        /**
         * 整理部分添加课程按钮
         */
        public static final int iv_coolDown_add                = 2131363029;
        /**
         * 整理部分图标
         */
        public static final int iv_coolDown_pic                = 2131363030;
        public static final int iv_delete_cooldown            = 2131363037;
        public static final int iv_delete_warmup              = 2131363038;
        public static final int iv_favorite                    = 2131363052;
        /**
         * 偏好器材
         */
        public static final int iv_favoriteEquipment           = 2131363053;
        public static final int iv_filter                      = 2131363054;
        /**
         * 首选
         */
        public static final int iv_first                       = 2131363055;

        public static final int iv_follow                      = 2131363058;
        public static final int iv_friends                     = 2131363060;
        public static final int iv_go                          = 2131363064;
        public static final int iv_goal_arrow                  = 2131363068;
        public static final int iv_guide_1                     = 2131363071;
        public static final int iv_have_music                  = 2131363073;
        public static final int iv_history                     = 2131363076;
        public static final int iv_hot                         = 2131363077;
        public static final int iv_intensity                   = 2131363082;
        public static final int iv_intensity_1                 = 2131363083;
        public static final int iv_intensity_2                 = 2131363084;
        public static final int iv_intensity_3                 = 2131363085;
        public static final int iv_intensity_4                 = 2131363086;
        public static final int iv_kcal_convert                = 2131363090;
        public static final int iv_logo                        = 2131363100;
        public static final int iv_mainWorkoutType_arrow       = 2131363101;
        public static final int iv_more                        = 2131363106;
        public static final int iv_more_logo                   = 2131363108;
        public static final int iv_music                       = 2131363109;
        public static final int iv_operation                   = 2131363117;
        public static final int iv_operation_more              = 2131363118;
        public static final int iv_optionalWorkoutType_arrow   = 2131363119;
        public static final int iv_other                       = 2131363120;
        public static final int iv_pc_coolDown_pic             = 2131363124;
        public static final int iv_pc_coolDown_pic_coursePackage = 2131363125;
        public static final int iv_pc_question                 = 2131363126;
        /**
         * 热身部分图标
         */
        public static final int iv_pc_warmUp_pic               = 2131363127;
        public static final int iv_pc_warmUp_pic_coursePackage = 2131363128;
        public static final int iv_plan                        = 2131363146;
        public static final int iv_plan_clock                  = 2131363147;
        public static final int iv_plan_finished               = 2131363148;
        public static final int iv_plan_icon                   = 2131363149;
        public static final int iv_plan_type                   = 2131363151;
        public static final int iv_program_bg                  = 2131363162;
        public static final int iv_reminder                    = 2131363165;
        public static final int iv_reminderTime_arrow          = 2131363166;
        public static final int iv_second                      = 2131363172;
        public static final int iv_select                      = 2131363174;
        public static final int iv_select_status               = 2131363175;
        public static final int iv_share                       = 2131363177;
        public static final int iv_startDate_arrow             = 2131363181;
        public static final int iv_sub                         = 2131363189;
        public static final int iv_target_bg                   = 2131363200;
        public static final int iv_target_operation_more       = 2131363202;
        public static final int iv_thumb                       = 2131363208;
        public static final int iv_time                        = 2131363210;
        public static final int iv_tips                        = 2131363211;
        public static final int iv_today                       = 2131363213;
        public static final int iv_trainer_change              = 2131363219;
        public static final int iv_unfold                      = 2131363224;
        public static final int iv_warmUp_add                  = 2131363232;
        public static final int iv_warmUp_pic                  = 2131363233;
        public static final int iv_week                        = 2131363238;
        public static final int iv_workoutEquipment_arrow      = 2131363241;
        public static final int kcal_convert_layout            = 2131363254;
        public static final int key                            = 2131363258;
        public static final int layout1                        = 2131363266;
        public static final int layout_title                   = 2131363273;
        public static final int levelOne                       = 2131363282;
        public static final int levelThree                     = 2131363283;
        public static final int levelTwo                       = 2131363284;
        public static final int levelicon                      = 2131363285;
        public static final int line                           = 2131363289;
        public static final int listVideoThumbView             = 2131363300;
        public static final int ll                             = 2131363312;
        public static final int ll_achievement_sharing         = 2131363315;
        public static final int ll_addCourse                   = 2131363316;
        public static final int ll_add_course                  = 2131363317;
        public static final int ll_advanced                    = 2131363319;
        public static final int ll_ai                          = 2131363320;
        public static final int ll_ai_intensity                = 2131363321;
        public static final int ll_ai_name                     = 2131363322;
        public static final int ll_ai_week_info                = 2131363323;
        public static final int ll_bookMark                    = 2131363329;
        /**
         * 日历的跟布局
         */
        public static final int ll_calendar                    = 2131363331;
        public static final int ll_category                    = 2131363333;
        public static final int ll_click                       = 2131363336;
        public static final int ll_controls                    = 2131363345;
        public static final int ll_course_info                 = 2131363347;
        public static final int ll_course_item                 = 2131363348;
        public static final int ll_course_kits                 = 2131363349;
        public static final int ll_course_kits_view_all        = 2131363350;
        public static final int ll_course_remind_view_all      = 2131363351;
        public static final int ll_course_view_all             = 2131363353;
        public static final int ll_equipment                   = 2131363360;
        public static final int ll_equipment2                  = 2131363361;
        public static final int ll_equipment3                  = 2131363362;
        public static final int ll_equipment4                  = 2131363363;
        public static final int ll_equipment5                  = 2131363364;

        public static final int ll_equipment_all               = 2131363365;
        public static final int ll_father                      = 2131363367;
        public static final int ll_favorite                    = 2131363368;
        public static final int ll_goProgram                   = 2131363372;
        public static final int ll_go_training_history         = 2131363373;
        public static final int ll_goal                        = 2131363374;
        public static final int ll_goal_view                   = 2131363375;
        public static final int ll_guide                       = 2131363377;
        public static final int ll_history                     = 2131363380;
        public static final int ll_intensity                   = 2131363383;
        public static final int ll_intermediata                = 2131363384;
        public static final int ll_introductory                = 2131363385;
        public static final int ll_invite                      = 2131363386;
        public static final int ll_kinomap_view_all            = 2131363389;
        public static final int ll_last                        = 2131363390;
        public static final int ll_live_list_view_all          = 2131363393;
        public static final int ll_mainWorkoutType             = 2131363396;
        public static final int ll_mainWorkoutType_view        = 2131363397;
        public static final int ll_operation                   = 2131363406;
        /**
         * 次选
         */
        public static final int ll_optionalWorkoutType         = 2131363408;
        public static final int ll_optionalWorkoutType_view    = 2131363409;
        public static final int ll_plan_week_info              = 2131363413;
        public static final int ll_refreshDate                 = 2131363418;
        public static final int ll_reminderTime                = 2131363419;
        public static final int ll_searchContent               = 2131363422;
        public static final int ll_startDate                   = 2131363431;
        /**
         * 标签布局
         */
        public static final int ll_tags                        = 2131363436;
        /**
         * 目标区域根布局
         */
        public static final int ll_targetArea                  = 2131363439;
        public static final int ll_target_customize            = 2131363440;
        public static final int ll_target_intensity            = 2131363441;
        public static final int ll_timeViewl                   = 2131363444;
        public static final int ll_title                       = 2131363447;
        public static final int ll_top                         = 2131363448;
        public static final int ll_trainer_course_select       = 2131363450;
        /**
         * 训练强度
         */
        public static final int ll_training_intensity          = 2131363451;
        public static final int ll_training_week_info          = 2131363452;
        public static final int ll_unfold                      = 2131363453;
        public static final int ll_upcoming_list_view_all      = 2131363455;
        public static final int ll_view_all                    = 2131363458;
        public static final int ll_week                        = 2131363460;
        public static final int ll_workoutEquipment            = 2131363462;
        public static final int ll_workoutEquipment_view       = 2131363463;
        public static final int ll_workoutGoal                 = 2131363464;
        public static final int ll_world_tour                  = 2131363465;
        public static final int mBarcharts                     = 2131363491;
        public static final int magicIndicator                 = 2131363492;
        public static final int magic_indicator                = 2131363493;
        public static final int mainWorkoutType_layout         = 2131363498;
        public static final int map                            = 2131363504;
        public static final int membership_icon                = 2131363575;
        public static final int metricSystemTips               = 2131363583;
        public static final int more_layout                    = 2131363632;
        public static final int music                          = 2131363725;
        public static final int musicStart                     = 2131363729;
        public static final int nSV                            = 2131363738;
        public static final int name                           = 2131363739;
        public static final int nested_scroll_view             = 2131363753;
        public static final int optionalWorkoutType_layout     = 2131363820;
        public static final int pc_layout                      = 2131363858;
        public static final int pc_warmUp_coursePackage_layout = 2131363859;
        public static final int perWeek_title_layout           = 2131363861;
        public static final int pieChart                       = 2131363883;
        public static final int planName_layout                = 2131363886;
        public static final int planWeekPv                     = 2131363887;
        public static final int planWeekPv_training            = 2131363888;
        public static final int plan_content_layout            = 2131363889;
        public static final int plan_name_layout               = 2131363890;
        public static final int play_length_layout             = 2131363892;
        public static final int play_length_title_layout       = 2131363893;
        public static final int premiun                        = 2131363919;
        public static final int progress                       = 2131363936;
        public static final int progressBar_ai                 = 2131363939;
        /**
         * 目标进度条
         */
        public static final int progressBar_traget             = 2131363940;
        public static final int progressBar_training            = 2131363941;
        public static final int progress_bar                   = 2131363943;
        public static final int pv_equipment2                  = 2131363955;
        public static final int pv_equipment3                  = 2131363956;
        public static final int pv_equipment4                  = 2131363957;
        public static final int pv_equipment5                  = 2131363958;
        public static final int rankingFather                  = 2131363968;
        public static final int record                         = 2131363979;
        public static final int recyclerView                   = 2131363981;
        public static final int recyclerView_course            = 2131363984;
        public static final int recyclerView_course_comments   = 2131363985;
        public static final int recyclerView_course_item       = 2131363986;
        public static final int recyclerView_course_remind     = 2131363987;
        public static final int recyclerView_days              = 2131363988;
        public static final int recyclerView_head              = 2131363990;
        public static final int recyclerView_kinomap           = 2131363991;
        public static final int recyclerView_live              = 2131363993;
        public static final int recyclerView_pic               = 2131363994;
        public static final int recyclerView_picture           = 2131363995;
        public static final int recyclerView_plan              = 2131363996;
        public static final int recyclerView_primary           = 2131363997;
        public static final int recyclerView_recommended       = 2131363998;
        public static final int recyclerView_tabs              = 2131364000;
        public static final int recyclerView_tags              = 2131364001;
        public static final int recyclerView_tip_page          = 2131364003;
        public static final int recyclerView_up                = 2131364007;
        public static final int recyclerView_upcoming          = 2131364008;
        public static final int recyclerView_upcoming_list     = 2131364009;
        public static final int recyclerView_week              = 2131364010;
        public static final int recycler_view                  = 2131364011;
        public static final int redeem                         = 2131364012;
        public static final int refreshLayout                  = 2131364017;
        public static final int refresh_layout                 = 2131364022;
        public static final int reminder                       = 2131364027;
        public static final int reminderTime_layout            = 2131364028;
        public static final int reminder_time_layout           = 2131364029;
        public static final int resultlItemView                = 2131364044;
        public static final int rightNow                       = 2131364057;
        public static final int rl_add                         = 2131364067;
        public static final int rl_cancel                      = 2131364071;
        public static final int rl_cancel_2                    = 2131364072;
        public static final int rl_close                       = 2131364073;
        public static final int rl_count_me                    = 2131364074;
        public static final int rl_guide_1                     = 2131364076;
        public static final int rl_guide_2                     = 2131364077;
        public static final int rl_have_count_me               = 2131364078;
        public static final int rl_message_clear               = 2131364083;
        public static final int rl_startNow                    = 2131364085;
        public static final int rv_course                      = 2131364118;
        public static final int rv_courses                     = 2131364119;
        public static final int rv_goal                        = 2131364125;
        public static final int rv_mainWorkoutType             = 2131364128;
        public static final int rv_optionalWorkoutType         = 2131364129;
        public static final int rv_schedule                    = 2131364133;
        public static final int rv_targetArea                  = 2131364136;
        public static final int rv_trainer                     = 2131364138;
        public static final int rv_type                        = 2131364139;
        public static final int rv_week                        = 2131364140;
        public static final int rv_workoutEquipment            = 2131364141;
        public static final int saying_layout                  = 2131364151;
        public static final int screencastSelectionView        = 2131364160;
        public static final int scrollView                     = 2131364167;
        public static final int scroll_perWeek                 = 2131364168;
        public static final int scroll_reminderTime            = 2131364169;
        public static final int scroll_startDate               = 2131364170;
        public static final int shapeableImageView             = 2131364223;
        public static final int share                          = 2131364224;
        public static final int share_dialog                   = 2131364226;
        public static final int share_layout                   = 2131364227;
        public static final int sl                             = 2131364257;
        public static final int sl_ai_plan                     = 2131364258;
        public static final int sl_course                      = 2131364259;
        public static final int sl_course_remind               = 2131364260;
        public static final int sl_create_plan                 = 2131364261;
        public static final int sl_days                        = 2131364262;
        public static final int sl_favoriteEquip               = 2131364263;
        public static final int sl_goTrainingHistory           = 2131364264;
        public static final int sl_goal                        = 2131364265;
        public static final int sl_kinomap                     = 2131364266;
        public static final int sl_live                        = 2131364268;
        public static final int sl_mainWorkoutType             = 2131364270;
        public static final int sl_optionalWorkoutType         = 2131364271;
        public static final int sl_perWeek                     = 2131364272;
        public static final int sl_plan                        = 2131364273;
        public static final int sl_plan_progress               = 2131364274;
        public static final int sl_play_length                 = 2131364275;
        public static final int sl_program_plan                = 2131364276;
        public static final int sl_recommend                   = 2131364277;
        public static final int sl_reminderTime                = 2131364278;
        public static final int sl_start_date                  = 2131364279;
        public static final int sl_target_plan                 = 2131364281;
        public static final int sl_training_plan               = 2131364282;
        public static final int sl_up                          = 2131364283;
        public static final int sl_upcoming                    = 2131364284;
        public static final int slt_week_select               = 2131364287;
        /**
         * 开始按钮
         */
        public static final int start                          = 2131364363;
        public static final int startDate_layout               = 2131364364;
        public static final int start_date_layout          = 2131364372;
        public static final int subhead                        = 2131364397;
        public static final int termDescription                = 2131364466;
        public static final int text_content_layout            = 2131364481;
        public static final int time                           = 2131364512;
        public static final int timeUnit                       = 2131364525;
        public static final int time_layout                    = 2131364527;
        public static final int tips_layout                    = 2131364531;
        public static final int title                          = 2131364532;
        public static final int tvTitle                        = 2131364595;
        public static final int tv_activityOverview            = 2131364610;
        public static final int tv_advanced                    = 2131364618;
        public static final int tv_advanced_title              = 2131364619;
        public static final int tv_ai_finishedStatus           = 2131364621;
        public static final int tv_ai_goal                     = 2131364622;
        public static final int tv_ai_name                     = 2131364623;
        public static final int tv_ai_progressCompleted        = 2131364624;
        public static final int tv_ai_time_range               = 2131364625;
        public static final int tv_ai_week_range               = 2131364626;
        public static final int tv_all_date                    = 2131364628;
        public static final int tv_author                      = 2131364633;
        public static final int tv_beginner                    = 2131364641;
        public static final int tv_beginner_title              = 2131364642;
        public static final int tv_bookmark                    = 2131364653;
        public static final int tv_caloriesBurnt_kcal          = 2131364660;
        public static final int tv_caloriesCompleted           = 2131364661;
        public static final int tv_calories_Burnt              = 2131364663;
        public static final int tv_card_title                  = 2131364666;
        public static final int tv_challenges_description      = 2131364674;
        public static final int tv_challenges_name             = 2131364676;
        public static final int tv_change                      = 2131364677;
        public static final int tv_close                       = 2131364680;
        public static final int tv_confirm                     = 2131364697;
        public static final int tv_content                     = 2131364700;
        public static final int tv_coolDown                    = 2131364710;
        public static final int tv_course_name                 = 2131364716;
        public static final int tv_course_status               = 2131364717;
        public static final int tv_course_subhead              = 2131364718;
        public static final int tv_course_title                = 2131364719;
        public static final int tv_cp_ai_num                   = 2131364724;
        public static final int tv_cpv_range                   = 2131364725;
        /**
         * 创建
         */
        public static final int tv_create                      = 2131364726;
        public static final int tv_current_finished_miles      = 2131364730;
        public static final int tv_current_plan_miles          = 2131364732;
        public static final int tv_data                        = 2131364737;
        public static final int tv_date                        = 2131364739;
        public static final int tv_date_time                   = 2131364743;
        public static final int tv_day                         = 2131364744;
        public static final int tv_days_title                  = 2131364747;
        public static final int tv_delete                      = 2131364748;
        public static final int tv_description1                = 2131364757;
        public static final int tv_details_type                = 2131364759;
        public static final int tv_duration                    = 2131364769;
        public static final int tv_duration_title              = 2131364771;
        public static final int tv_elevation                   = 2131364777;
        public static final int tv_equipment                   = 2131364785;
        /**
         * 名称
         */
        public static final int tv_equipment2_name             = 2131364786;
        public static final int tv_equipment2_pro              = 2131364787;
        public static final int tv_equipment3_name             = 2131364788;
        public static final int tv_equipment3_pro              = 2131364789;
        public static final int tv_equipment4_name             = 2131364790;
        public static final int tv_equipment4_pro              = 2131364791;
        public static final int tv_equipment5_name             = 2131364792;
        public static final int tv_equipment5_pro              = 2131364793;
        public static final int tv_equipment_title             = 2131364794;
        public static final int tv_expired                     = 2131364803;
        public static final int tv_favoriteEquipment           = 2131364811;
        public static final int tv_favoriteEquipment_na        = 2131364812;
        public static final int tv_filter_num                  = 2131364815;
        public static final int tv_finish_date                 = 2131364817;
        public static final int tv_finished_content            = 2131364818;
        public static final int tv_finished_title              = 2131364819;
        public static final int tv_finshed                     = 2131364820;
        public static final int tv_first                       = 2131364821;
        public static final int tv_follow                      = 2131364826;
        public static final int tv_freeGoal                    = 2131364839;
        public static final int tv_friends                     = 2131364841;
        public static final int tv_go_share_to_course          = 2131364856;
        public static final int tv_goal                        = 2131364857;
        public static final int tv_goal_title                  = 2131364859;
        public static final int tv_goal_title_sub              = 2131364860;
        public static final int tv_have_plan_date              = 2131364863;
        public static final int tv_have_plan_date_other        = 2131364864;
        public static final int tv_hint                        = 2131364870;
        public static final int tv_inPlan                      = 2131364874;
        public static final int tv_inline                      = 2131364877;
        public static final int tv_inline_title                = 2131364878;
        public static final int tv_input                       = 2131364879;
        public static final int tv_intensity                   = 2131364883;
        public static final int tv_intensity_content           = 2131364884;
        public static final int tv_intensity_name              = 2131364885;
        public static final int tv_intensity_split             = 2131364886;
        public static final int tv_intentsity                  = 2131364888;
        public static final int tv_intermediata_title          = 2131364889;
        public static final int tv_intermediate                = 2131364890;
        public static final int tv_introduct                   = 2131364892;
        public static final int tv_kcal_convert                = 2131364903;
        public static final int tv_latest                      = 2131364911;
        public static final int tv_legenth                     = 2131364913;
        public static final int tv_legenth_title               = 2131364914;
        public static final int tv_lessons                     = 2131364915;

        public static final int tv_level_1                     = 2131364917;
        public static final int tv_level_2                     = 2131364918;
        public static final int tv_level_3                     = 2131364919;
        public static final int tv_level_4                     = 2131364920;
        public static final int tv_level_5                     = 2131364921;
        public static final int tv_level_6                     = 2131364922;
        public static final int tv_level_7                     = 2131364923;
        public static final int tv_level_8                     = 2131364924;
        public static final int tv_live                        = 2131364929;
        public static final int tv_live_tag                    = 2131364934;
        public static final int tv_mainWorkoutType             = 2131364942;
        /**
         * 主锻炼类型的标题
         */
        public static final int tv_mainWorkoutType_title       = 2131364943;
        public static final int tv_mainWorkoutType_title_sub   = 2131364944;
        public static final int tv_month                       = 2131364957;
        public static final int tv_more_text                   = 2131364959;
        public static final int tv_music                       = 2131364962;
        public static final int tv_next                        = 2131364978;
        public static final int tv_no                          = 2131364981;
        public static final int tv_no_plan_date                = 2131364983;
        public static final int tv_number                      = 2131364990;
        public static final int tv_ok                          = 2131364992;
        public static final int tv_operation                   = 2131364995;
        /**
         * 次选
         */
        public static final int tv_optionalWorkoutType         = 2131364996;
        /**
         * 次选title
         */
        public static final int tv_optionalWorkoutType_title   = 2131364997;
        public static final int tv_pc_coolDown                 = 2131365002;
        public static final int tv_pc_coolDown_coursePackage   = 2131365003;
        public static final int tv_pc_warmUp                   = 2131365004;
        public static final int tv_pc_warmUp_coursePackage     = 2131365005;
        public static final int tv_perWeek_title               = 2131365006;
        public static final int tv_pieChart_equipment          = 2131365015;
        public static final int tv_pieChart_noProgress         = 2131365016;
        public static final int tv_pieChart_progress           = 2131365017;
        public static final int tv_plan                        = 2131365018;
        public static final int tv_plan_content                = 2131365019;
        public static final int tv_plan_name                   = 2131365020;
        public static final int tv_plan_title                  = 2131365022;
        public static final int tv_plan_type                   = 2131365023;
        /**
         * 训练时长
         */
        public static final int tv_playLength                  = 2131365024;
        /**
         * 时长单位
         */
        public static final int tv_playLength_unit             = 2131365025;
        public static final int tv_play_length_title           = 2131365026;
        public static final int tv_popur_des                   = 2131365036;
        public static final int tv_popur_title                 = 2131365037;
        public static final int tv_programName                 = 2131365043;
        public static final int tv_programName_title           = 2131365044;
        public static final int tv_programNum                  = 2131365045;
        public static final int tv_program_title               = 2131365046;
        public static final int tv_recommendation_content      = 2131365062;
        public static final int tv_refresh                     = 2131365066;
        public static final int tv_reminderTime                = 2131365070;
        public static final int tv_search                      = 2131365091;
        public static final int tv_searchContent               = 2131365092;
        public static final int tv_second                      = 2131365093;
        public static final int tv_send                        = 2131365096;
        public static final int tv_start                       = 2131365115;
        public static final int tv_startDate                   = 2131365116;
        public static final int tv_startNow                    = 2131365117;
        public static final int tv_tab_1                       = 2131365125;
        public static final int tv_tab_2                       = 2131365126;
        public static final int tv_tab_3                       = 2131365127;
        public static final int tv_tag_courses                 = 2131365129;
        public static final int tv_tag_program                 = 2131365130;
        public static final int tv_tags_content                = 2131365131;
        /**
         * 目标区域的标签
         */
        public static final int tv_targetArea                  = 2131365133;
        /**
         * 目标区域选项里的大标题
         */
        public static final int tv_targetArea_title            = 2131365134;
        public static final int tv_target_Calories             = 2131365135;
        public static final int tv_target_Calories_kcal        = 2131365136;
        public static final int tv_target_name                 = 2131365137;
        public static final int tv_target_plan_duration        = 2131365138;
        public static final int tv_target_plan_name            = 2131365139;
        public static final int tv_target_time_range           = 2131365140;
        public static final int tv_target_week_num             = 2131365141;
        public static final int tv_time                        = 2131365146;
        public static final int tv_time_unit                   = 2131365152;
        public static final int tv_title                       = 2131365153;
        public static final int tv_top_name                    = 2131365165;
        public static final int tv_total                       = 2131365169;
        public static final int tv_total_title                 = 2131365177;
        public static final int tv_traget_finished             = 2131365178;
        public static final int tv_traget_title                = 2131365179;
        public static final int tv_traget_total                = 2131365180;
        public static final int tv_trainer_course_name         = 2131365181;
        public static final int tv_trainer_course_status       = 2131365182;
        public static final int tv_trainers_title              = 2131365183;
        public static final int tv_training_content            = 2131365184;
        public static final int tv_training_content_title      = 2131365185;
        public static final int tv_training_content_unit       = 2131365186;
        public static final int tv_training_coursesCompleted   = 2131365187;
        public static final int tv_training_plan_duration      = 2131365188;
        public static final int tv_training_plan_name          = 2131365189;
        public static final int tv_training_time_range         = 2131365190;
        public static final int tv_training_week_num           = 2131365191;
        public static final int tv_unfold                      = 2131365193;
        public static final int tv_upcoming                    = 2131365197;
        public static final int tv_upcoming_date               = 2131365198;
        public static final int tv_userName_bar                = 2131365201;
        public static final int tv_users_count                 = 2131365203;
        public static final int tv_video_play_seed             = 2131365207;
        public static final int tv_viewAll                     = 2131365208;
        public static final int tv_warmUp                      = 2131365211;
        public static final int tv_week                        = 2131365214;
        public static final int tv_week_time                   = 2131365216;
        public static final int tv_workoutEquipment            = 2131365220;
        public static final int tv_workoutEquipment_title      = 2131365221;
        /**
         * Workout Goal
         */
        public static final int tv_workout_goal                = 2131365222;
        public static final int tv_workout_goal_title          = 2131365223;
        public static final int tv_yes                         = 2131365227;
        public static final int unit                           = 2131365304;
        public static final int value                          = 2131365327;
        public static final int videoBookMarkView              = 2131365336;
        public static final int videoCastScreenView            = 2131365337;
        public static final int videoLoadingBoxView            = 2131365340;
        public static final int videoMoreSettingsView          = 2131365341;
        public static final int videoPlaybackStatusView        = 2131365342;
        public static final int videoRankinglView              = 2131365343;
        public static final int video_play                     = 2131365351;
        public static final int view                           = 2131365358;
        public static final int viewPager                      = 2131365366;
        public static final int viewPager1                     = 2131365367;
        public static final int viewPager2                     = 2131365368;
        public static final int view_aiRecommended             = 2131365374;
        public static final int view_ai_operation_more         = 2131365375;
        public static final int view_bar                       = 2131365377;
        public static final int view_bg                        = 2131365380;
        public static final int view_breathe                   = 2131365384;
        public static final int view_bright                    = 2131365385;
        public static final int view_circle                    = 2131365389;
        public static final int view_coolDown                  = 2131365392;
        public static final int view_cross                     = 2131365394;
        public static final int view_details                   = 2131365397;
        public static final int view_duration_info             = 2131365398;
        public static final int view_following                 = 2131365402;
        public static final int view_frame                     = 2131365403;
        public static final int view_guide_touch               = 2131365405;
        public static final int view_have_plan_custom          = 2131365406;
        public static final int view_have_plan_other           = 2131365407;
        public static final int view_kcal_info                 = 2131365413;
        public static final int view_kcal_info_line            = 2131365414;
        public static final int view_line                      = 2131365416;
        public static final int view_line_left                 = 2131365417;
        public static final int view_line_right                = 2131365418;
        public static final int view_line_top                  = 2131365419;
        public static final int view_line_top_2                = 2131365420;
        public static final int view_no_plan                   = 2131365421;
        /**
         * 无tabs视图
         */
        public static final int view_no_tabs                   = 2131365422;
        public static final int view_operation_more            = 2131365424;
        public static final int view_packUp                    = 2131365427;
        public static final int view_pager                     = 2131365429;
        public static final int view_pc_addCourse_space        = 2131365430;
        public static final int view_pc_addCourse_space_coursePackage = 2131365431;
        public static final int view_pc_coolDown               = 2131365432;
        public static final int view_pc_coolDown_coursePackage = 2131365433;
        public static final int view_pc_warmUp                 = 2131365434;
        public static final int view_pc_warmUp_coursePackage   = 2131365435;
        public static final int view_pic                       = 2131365436;
        public static final int view_pieChart_middle           = 2131365437;
        public static final int view_pieChart_noProgress       = 2131365438;
        public static final int view_secondBar                 = 2131365443;
        public static final int view_space                     = 2131365445;
        public static final int view_tag_line                  = 2131365451;
        public static final int view_targetCustomize           = 2131365452;
        public static final int view_target_operation_more     = 2131365454;
        public static final int view_trainingProgram           = 2131365459;
        public static final int view_training_operation_more   = 2131365460;
        /**
         * 热身部分
         */
        public static final int view_warmUp                    = 2131365474;
        public static final int view_white                     = 2131365476;
        public static final int volumeControlParent            = 2131365485;
        public static final int vp                             = 2131365489;

        private id() {
        }
    }

    /**
     * 布局资源 ID。
     */
    public static final class layout {
        public static final int activity_calendar_demo                     = 2131558433;
        public static final int activity_calendar_test                     = 2131558434;
        public static final int activity_course_target_list                = 2131558436;
        public static final int activity_word_tour                         = 2131558444;
        public static final int adapter_advanced_courses_list_children_item = 2131558446;
        public static final int adapter_challenges_item                    = 2131558458;
        public static final int adapter_course_results_page                = 2131558465;
        public static final int adapter_daily_ten_content                  = 2131558468;
        public static final int adapter_recommended_course                 = 2131558506;
        public static final int adapter_world_tour_banner                  = 2131558519;
        public static final int adapter_world_tour_banner_item             = 2131558520;
        public static final int adapter_world_tour_equipment               = 2131558521;
        public static final int adapter_world_tour_equipment_item          = 2131558522;
        public static final int adapter_world_tour_recommend_item          = 2131558523;
        public static final int adapter_world_tour_recommended             = 2131558524;
        public static final int adapter_world_tour_type                    = 2131558525;
        public static final int adapter_world_tour_type_item               = 2131558526;
        public static final int calendar_dialog_calendar                   = 2131558546;
        public static final int calendar_english_week_bar                  = 2131558547;
        public static final int course_activity_course_list                = 2131558571;
        public static final int course_dialog_invite                       = 2131558573;
        public static final int course_dialog_upcoming_select              = 2131558574;
        public static final int course_filter_layout                       = 2131558575;
        public static final int course_fragment_advanced_courses_list      = 2131558576;
        public static final int course_fragment_advanced_courses_list_children = 2131558577;
        public static final int course_fragment_all_course_list            = 2131558578;
        public static final int course_fragment_course                     = 2131558579;
        public static final int course_fragment_course_details             = 2131558580;
        public static final int course_fragment_course_list                = 2131558581;
        public static final int course_fragment_course_result_page_share   = 2131558582;
        public static final int course_fragment_course_search              = 2131558583;
        public static final int course_fragment_course_target_list         = 2131558584;
        public static final int course_fragment_course_trainer_list        = 2131558585;
        public static final int course_fragment_course_upcoming_list       = 2131558586;
        public static final int course_fragment_course_warmup_list         = 2131558587;
        public static final int course_fragment_list_video_no_equipment    = 2131558588;
        public static final int course_fragment_list_video_sports          = 2131558589;
        public static final int course_fragment_popular_list_details       = 2131558590;
        public static final int course_fragment_push_course_list           = 2131558591;
        public static final int course_fragment_results_page               = 2131558592;
        public static final int course_fragment_title                      = 2131558593;
        public static final int course_fragment_upcoming_details           = 2131558594;
        public static final int course_fragment_video_no_equipment         = 2131558595;
        public static final int course_fragment_video_sports               = 2131558596;
        public static final int course_fragment_warm_up_without_equipment  = 2131558597;
        public static final int course_fragment_workouttype_primary        = 2131558598;
        public static final int course_fragment_workouttype_secondary      = 2131558599;
        public static final int course_layout_audio_card_view              = 2131558600;
        public static final int course_layout_audio_item_view              = 2131558601;
        public static final int course_layout_banner_card_view             = 2131558602;
        public static final int course_layout_banner_item_view             = 2131558603;
        public static final int course_layout_challenges_card_view         = 2131558604;
        public static final int course_layout_challenges_item_view         = 2131558605;
        public static final int course_layout_course_combi_play_list_item_view = 2131558606;
        public static final int course_layout_course_kits_card_view        = 2131558608;
        public static final int course_layout_course_kits_item_view        = 2131558609;
        public static final int course_layout_course_kits_list_item_view   = 2131558610;
        public static final int course_layout_course_kits_page_item_view   = 2131558611;
        public static final int course_layout_course_list_item_view        = 2131558612;
        public static final int course_layout_course_search_empty_tips     = 2131558613;
        public static final int course_layout_course_select_tags_name_item_view = 2131558614;
        public static final int course_layout_course_sign_in_card_view     = 2131558615;
        public static final int course_layout_course_tags_item_view        = 2131558616;
        public static final int course_layout_course_upcoming_list_date_item_view = 2131558617;
        public static final int course_layout_course_upcoming_list_item_view = 2131558618;
        public static final int course_layout_course_users_foot_item_view  = 2131558619;
        public static final int course_layout_course_users_item_view       = 2131558620;
        public static final int course_layout_courselist_photo_item_view   = 2131558621;
        public static final int course_layout_equip_card_view              = 2131558622;
        public static final int course_layout_equip_item_view              = 2131558623;
        public static final int course_layout_featured_card_view           = 2131558624;
        public static final int course_layout_featured_item_view           = 2131558625;
        public static final int course_layout_intensity_card_view          = 2131558626;
        public static final int course_layout_latest_item_view             = 2131558627;
        public static final int course_layout_popular_list_card_view       = 2131558629;
        public static final int course_layout_popular_page_item_list_item_view = 2131558630;
        public static final int course_layout_popular_page_item_view       = 2131558631;
        public static final int course_layout_recommend_item_view          = 2131558632;
        public static final int course_layout_search_course_card_view      = 2131558633;
        public static final int course_layout_secondary_card_view          = 2131558634;
        public static final int course_layout_secondary_courses_item_view  = 2131558635;
        public static final int course_layout_subject_card_view            = 2131558636;
        public static final int course_layout_subject_item_view            = 2131558637;
        public static final int course_layout_target_card_view             = 2131558638;
        public static final int course_layout_target_item_view             = 2131558639;
        public static final int course_layout_tips_card_view               = 2131558640;
        public static final int course_layout_tips_item_view               = 2131558641;
        public static final int course_layout_tips_page_item_view          = 2131558642;
        public static final int course_layout_trainer_card_view            = 2131558643;
        public static final int course_layout_trainer_item_view            = 2131558644;
        public static final int course_layout_trainer_list_item_view       = 2131558645;
        public static final int course_layout_trending_item_view           = 2131558646;
        public static final int course_layout_upcoming_card_view           = 2131558647;
        public static final int course_layout_upcoming_item_view           = 2131558648;
        public static final int course_layout_upcoming_photo_item_view     = 2131558649;
        public static final int course_layout_upcoming_viewpager2          = 2131558650;
        public static final int course_layout_workout_tour_card_view       = 2131558651;
        public static final int course_layout_workout_types_card_view      = 2131558652;
        public static final int course_layout_workout_types_item_view      = 2131558653;
        public static final int course_layout_workouttype_v2_item_view     = 2131558654;
        public static final int course_layout_workouttypev2_card_view      = 2131558655;
        public static final int daily_ten_detaisl_guide_tips_layout        = 2131558665;
        public static final int daily_ten_guide_tips_layout                = 2131558666;
        public static final int fr_simple_card                             = 2131558854;
        public static final int fragment_calendar_tab                      = 2131558865;
        public static final int fragment_challenges_history_list           = 2131558868;
        public static final int fragment_challenges_history_list_head      = 2131558869;
        public static final int fragment_challenges_list                   = 2131558870;
        public static final int fragment_course_home_recommended           = 2131558873;
        public static final int fragment_course_report_share               = 2131558874;
        public static final int fragment_course_search_result_list         = 2131558876;
        public static final int fragment_course_search_result_new          = 2131558877;
        public static final int fragment_new_workout_plan                  = 2131558917;
        public static final int fragment_real_scene_details                = 2131558943;
        public static final int fragment_real_scene_details_footer         = 2131558944;
        public static final int fragment_real_scene_details_head           = 2131558945;
        public static final int fragment_real_scene_details_item           = 2131558946;
        public static final int fragment_recommend_list                    = 2131558948;
        public static final int fragment_word_tour                         = 2131558971;
        public static final int fragment_word_tour_list                    = 2131558972;
        public static final int fragment_word_tour_list_item               = 2131558973;
        public static final int fragment_world_tour_home                   = 2131558987;
        public static final int plan_bar_chart_item                        = 2131559330;
        public static final int plan_course_edit_item_view                 = 2131559331;
        public static final int plan_dialog_courses_select                 = 2131559332;
        public static final int plan_dialog_replace_plan                   = 2131559335;
        public static final int plan_dialog_replace_plan2                  = 2131559336;
        public static final int plan_fragment_adjust_plan                  = 2131559337;
        public static final int plan_fragment_ai_recommended               = 2131559338;
        public static final int plan_fragment_ai_recommended_change        = 2131559339;
        public static final int plan_fragment_ai_recommended_change_courses = 2131559340;
        public static final int plan_fragment_ai_recommended_finished      = 2131559341;
        public static final int plan_fragment_ai_recommended_on_going      = 2131559342;
        public static final int plan_fragment_ai_select_equip              = 2131559343;
        public static final int plan_fragment_calendar                     = 2131559344;
        public static final int plan_fragment_calendar_plan                = 2131559345;
        public static final int plan_fragment_collection_list              = 2131559346;
        public static final int plan_fragment_collection_list_kinomap      = 2131559347;
        public static final int plan_fragment_course_kits                  = 2131559348;
        public static final int plan_fragment_course_kits_info             = 2131559349;
        public static final int plan_fragment_my_collections               = 2131559350;
        public static final int plan_fragment_my_history                   = 2131559351;
        public static final int plan_fragment_plan_course_list             = 2131559352;
        public static final int plan_fragment_plan_history                 = 2131559353;
        public static final int plan_fragment_plan_history_v2              = 2131559354;
        public static final int plan_fragment_plan_kinomap_list            = 2131559355;
        public static final int plan_fragment_plan_live_list               = 2131559356;
        public static final int plan_fragment_plan_upcoming_list           = 2131559357;
        public static final int plan_fragment_plan_week                    = 2131559358;
        public static final int plan_fragment_recommended_courses          = 2131559359;
        public static final int plan_fragment_select_equip                 = 2131559360;
        public static final int plan_fragment_select_intensity             = 2131559361;
        public static final int plan_fragment_select_plan                  = 2131559362;
        public static final int plan_fragment_target_customize             = 2131559363;
        public static final int plan_fragment_target_customize_finished    = 2131559364;
        public static final int plan_fragment_target_customize_on_going    = 2131559365;
        public static final int plan_fragment_training_program             = 2131559366;
        public static final int plan_fragment_training_program_finished    = 2131559367;
        public static final int plan_fragment_training_program_on_going    = 2131559368;
        public static final int plan_fragment_workout_plan                 = 2131559369;
        public static final int plan_layout_bar_chart_item                 = 2131559371;
        public static final int plan_layout_calender_course_item_view      = 2131559372;
        public static final int plan_layout_calender_course_kinomap_item_view = 2131559373;
        public static final int plan_layout_calender_live_item_view        = 2131559374;
        public static final int plan_layout_calender_other_plan_item_view  = 2131559375;
        public static final int plan_layout_calender_plan_item_view        = 2131559376;
        public static final int plan_layout_calender_upcoming_item_view    = 2131559377;
        public static final int plan_layout_collection_kinomap_list_item_view = 2131559378;
        public static final int plan_layout_collection_list_item_view      = 2131559379;
        public static final int plan_layout_common_list_item_view          = 2131559380;
        public static final int plan_layout_course_add_course_item_view    = 2131559381;
        public static final int plan_layout_course_edit_children_item_view = 2131559382;
        public static final int plan_layout_course_history_item_view       = 2131559383;
        public static final int plan_layout_course_kit_schedule_week_day_item_view = 2131559384;
        public static final int plan_layout_course_kit_schedule_week_item_view = 2131559385;
        public static final int plan_layout_course_kit_trainer_item_view   = 2131559386;
        public static final int plan_layout_course_kits_info_course_item_view = 2131559387;
        public static final int plan_layout_course_list_item_view          = 2131559388;
        public static final int plan_layout_live_list_item_view            = 2131559389;
        public static final int plan_layout_recommended_courses_list_item_view = 2131559390;
        public static final int plan_layout_select_intensity_head_view     = 2131559391;
        public static final int plan_layout_select_intensity_item_view     = 2131559392;
        public static final int plan_layout_upcoming_list_item_view        = 2131559393;
        public static final int plan_layout_week_bar_chart_item            = 2131559394;
        public static final int plan_layout_week_bar_chart_last_item       = 2131559395;
        public static final int plan_layout_week_status_info_item_view     = 2131559396;
        public static final int plan_layout_week_status_item_view          = 2131559397;
        public static final int plan_layout_workout_course_item_view       = 2131559398;
        public static final int plan_layout_workout_course_remind_item_view = 2131559399;
        public static final int plan_layout_workout_kinomap_item_view      = 2131559400;
        public static final int plan_layout_workout_plan_history_list_item_view = 2131559401;
        public static final int plan_layout_workout_plan_list_item_view    = 2131559402;
        public static final int plan_layout_workout_recommend_item_view    = 2131559403;
        public static final int plan_layout_workout_upcoming_item_view     = 2131559404;
        public static final int plan_main_workout_type_item_view           = 2131559405;
        public static final int plan_select_day_item_view                  = 2131559406;
        public static final int plan_select_plan_guide_tips_layout         = 2131559407;
        public static final int plan_target_area_item_view                 = 2131559408;
        public static final int plan_training_plan_guide_tips_layout       = 2131559409;
        public static final int plan_workout_equipment_item_view           = 2131559410;
        public static final int plan_workout_goal_item_view                = 2131559411;
        public static final int popular_layout_list_top_banner             = 2131559416;
        public static final int train_fragment_trainer_details             = 2131559451;
        public static final int train_fragment_trainer_home_page           = 2131559452;
        public static final int train_layout_course_list_item_view         = 2131559453;
        public static final int trainer_layout_tab_item_view               = 2131559454;
        public static final int world_tour_layout_subject_card_view        = 2131559597;

        private layout() {
        }
    }

    /**
     * 字符串资源 ID。
     */
    public static final class string {
        public static final int hello_blank_fragment = 2131952578;

        private string() {
        }
    }

    /**
     * 样式资源 ID。
     */
    public static final class style {
        public static final int COURSE_HOME_TEXT_ITEM_STYLE = 2132017464;

        private style() {
        }
    }

}

package com.ellarix.login;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class drawable {
    public static final int icon_equipment_vector = 2131232470;
    public static final int icon_equipment_vector_se = 2131232471;
    public static final int icon_perfect_address = 2131232499;
    public static final int icon_perfect_default = 2131232500;
    public static final int icon_perfect_info_step1 = 2131232501;
    public static final int icon_perfect_info_step12 = 2131232502;
    public static final int icon_perfect_info_step2 = 2131232503;
    public static final int icon_perfect_info_step22 = 2131232504;
    public static final int icon_perfect_info_step3 = 2131232505;
    public static final int icon_perfect_info_step32 = 2131232506;
    public static final int icon_perfect_info_step4 = 2131232507;
    public static final int login_with_user_logo = 2131232560;

    private drawable() {}
  }

  public static final class layout {
    public static final int activity_bottom_navigation = 2131558432;
    public static final int activity_universal = 2131558440;
    public static final int adapter_perfect_information_equipment_item = 2131558494;
    public static final int adapter_perfect_information_target_item = 2131558495;
    public static final int dialog_input_nickname = 2131558732;
    public static final int fragment_area_code = 2131558859;
    public static final int fragment_bind_accout = 2131558861;
    public static final int fragment_entrance = 2131558885;
    public static final int fragment_entrance_with_user = 2131558886;
    public static final int fragment_forgot_password_get_code = 2131558892;
    public static final int fragment_forgot_password_new = 2131558893;
    public static final int fragment_login = 2131558913;
    public static final int fragment_perfect_info_second = 2131558930;
    public static final int fragment_perfect_infor_first = 2131558931;
    public static final int fragment_perfect_information = 2131558932;
    public static final int fragment_perfect_information_equipment = 2131558933;
    public static final int fragment_perfect_information_height = 2131558934;
    public static final int fragment_perfect_information_target = 2131558935;
    public static final int fragment_perfect_information_weight = 2131558936;
    public static final int fragment_questionnaire_success = 2131558940;
    public static final int fragment_registered_code = 2131558950;
    public static final int fragment_registered_input = 2131558951;
    public static final int fragment_registered_input_third = 2131558952;
    public static final int fragment_registered_password = 2131558953;
    public static final int fragment_set_password = 2131558954;
    public static final int view_equipment_fotter = 2131559533;

    private layout() {}
  }

  public static final class id {
    public static final int accountNumber = 2131361868;
    public static final int address = 2131361905;
    public static final int addressll = 2131361906;
    public static final int back = 2131361967;
    public static final int backArrow = 2131361968;
    public static final int birthday = 2131362034;
    public static final int birthdayll = 2131362035;
    public static final int cIV_picture = 2131362093;
    public static final int cIv_head = 2131362094;
    public static final int clCheckAgreementHint = 2131362189;
    public static final int cl_account = 2131362190;
    public static final int cl_confirm_password = 2131362202;
    public static final int cl_password = 2131362228;
    public static final int cm_layout = 2131362289;
    public static final int complete = 2131362313;
    public static final int conditions = 2131362318;
    public static final int confirmPasswordCheckBox = 2131362321;
    public static final int container = 2131362348;
    public static final int content_layout = 2131362357;
    public static final int detailPlayer = 2131362476;
    public static final int errorMessage = 2131362590;
    public static final int et_account = 2131362594;
    public static final int et_account_go = 2131362595;
    public static final int et_confirm_password = 2131362598;
    public static final int et_confirm_password_go = 2131362599;
    public static final int et_name = 2131362603;
    public static final int et_password = 2131362606;
    public static final int et_password_go = 2131362608;
    public static final int facebook = 2131362684;
    public static final int forgotPassword = 2131362769;
    public static final int ft_layout = 2131362782;
    public static final int ft_wheel_option = 2131362783;
    public static final int gender = 2131362788;
    public static final int genderll = 2131362789;
    public static final int googleLogin = 2131362801;
    public static final int icon = 2131362879;
    public static final int in_wheel_option = 2131362908;
    public static final int iv_address = 2131362978;
    public static final int iv_birthday_arrow_status = 2131363001;
    public static final int iv_gender_arrow_status = 2131363062;
    public static final int iv_logo = 2131363100;
    public static final int iv_nick_arrow_status = 2131363114;
    public static final int iv_status = 2131363187;
    public static final int iv_unitSetting_arrow_status = 2131363225;
    public static final int joinUs = 2131363243;
    public static final int kg_layout = 2131363259;
    public static final int linearLayout_address = 2131363298;
    public static final int ll_accountNumber = 2131363314;
    public static final int ll_area = 2131363325;
    public static final int ll_birthday = 2131363328;
    public static final int ll_check_view = 2131363335;
    public static final int ll_gender = 2131363370;
    public static final int ll_sub_title = 2131363432;
    public static final int ll_third_login = 2131363442;
    public static final int ll_unitSetting = 2131363454;
    public static final int location = 2131363477;
    public static final int login = 2131363481;
    public static final int login_with = 2131363483;
    public static final int mainInterface = 2131363496;
    public static final int next = 2131363760;
    public static final int parentControl = 2131363845;
    public static final int passwordCheckBox = 2131363852;
    public static final int recyclerView = 2131363981;
    public static final int rl = 2131364063;
    public static final int rl_avatar = 2131364068;
    public static final int rl_hint_content = 2131364080;
    public static final int rulerView_vertical = 2131364108;
    public static final int ruler_height = 2131364109;
    public static final int rv_equipment = 2131364122;
    public static final int side_bar = 2131364244;
    public static final int signIn = 2131364245;
    public static final int signUp = 2131364247;
    public static final int skip = 2131364254;
    public static final int successBack = 2131364406;
    public static final int successInterface = 2131364408;
    public static final int successNote = 2131364410;
    public static final int sunny = 2131364412;
    public static final int tab_layout = 2131364437;
    public static final int terms = 2131364467;
    public static final int termsCheckBox = 2131364468;
    public static final int termsConditions = 2131364469;
    public static final int termsMore = 2131364470;
    public static final int textinput_account = 2131364489;
    public static final int thankYou = 2131364497;
    public static final int tv_Gender = 2131364599;
    public static final int tv_account = 2131364606;
    public static final int tv_accountNumber_repetition = 2131364607;
    public static final int tv_account_info = 2131364609;
    public static final int tv_area = 2131364631;
    public static final int tv_brithday = 2131364656;
    public static final int tv_cancel = 2131364665;
    public static final int tv_cm = 2131364681;
    public static final int tv_content = 2131364700;
    public static final int tv_content_title = 2131364704;
    public static final int tv_currently = 2131364735;
    public static final int tv_father_title = 2131364809;
    public static final int tv_ft_in = 2131364845;
    public static final int tv_gender_hint = 2131364847;
    public static final int tv_get_code = 2131364849;
    public static final int tv_height = 2131364865;
    public static final int tv_hint = 2131364870;
    public static final int tv_how_get_code = 2131364872;
    public static final int tv_kg = 2131364908;
    public static final int tv_lbs = 2131364912;
    public static final int tv_location = 2131364939;
    public static final int tv_nickname = 2131364979;
    public static final int tv_removeAccount = 2131365071;
    public static final int tv_save = 2131365089;
    public static final int tv_signIn = 2131365104;
    public static final int tv_signUp = 2131365105;
    public static final int tv_sub_title = 2131365119;
    public static final int tv_title = 2131365153;
    public static final int tv_unit = 2131365195;
    public static final int tv_userName = 2131365200;
    public static final int tv_userOtherAccount = 2131365202;
    public static final int unitSetting = 2131365306;
    public static final int unitSettingLl = 2131365307;
    public static final int value = 2131365327;
    public static final int view_birthdayll = 2131365382;
    public static final int view_genderll = 2131365404;
    public static final int protocol = 2131363950;
    public static final int register = 2131364023;
    public static final int tv_goLogin = 2131364853;

    private id() {}
  }

  public static final class string {
    public static final int app_main = 2131951717;
    public static final int ft = 2131952538;
    public static final int ft_in = 2131952540;
    public static final int hello_blank_fragment = 2131952578;
    public static final int in = 2131952648;

    private string() {}
  }

  public static final class raw {
    public static final int welcome = 2131886089;

    private raw() {}
  }
}

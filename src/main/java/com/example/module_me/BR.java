/*
 * Repeats the data binding variable ids of com.chad.library.BR under this module's package, name
 * for name and number for number, from _all at 0 to viewModel at 28. The fields are blank finals
 * assigned in the static block, so they are not compile-time constants: a reader such as the
 * bindings' setVariable loads each value at run time once this class is initialized, and none of
 * them can serve as a switch case label.
 */
package com.example.module_me;

public class BR {
  public static final int _all;
  public static final int addCourseModel;
  public static final int avatarViewModel;
  public static final int bannerViewModel;
  public static final int bean;
  public static final int courseDetails;
  public static final int courseModel;
  public static final int courseViewModel;
  public static final int currentPlanViewModel;
  public static final int detailsModel;
  public static final int gradePageViewModel;
  public static final int intensity;
  public static final int mePageViewModel;
  public static final int meUserBeanViewModel;
  public static final int nodeModel;
  public static final int pageViewModel;
  public static final int planModel;
  public static final int postViewModel;
  public static final int resultViewModel;
  public static final int showTitle;
  public static final int str;
  public static final int targetPlanViewModel;
  public static final int trainerPageViewModel;
  public static final int trainerViewModel;
  public static final int tupleTagModel;
  public static final int userBeanViewModel;
  public static final int userModel;
  public static final int userViewModel;
  public static final int viewModel;

  static {
    _all = 0;
    addCourseModel = 1;
    avatarViewModel = 2;
    bannerViewModel = 3;
    bean = 4;
    courseDetails = 5;
    courseModel = 6;
    courseViewModel = 7;
    currentPlanViewModel = 8;
    detailsModel = 9;
    gradePageViewModel = 10;
    intensity = 11;
    mePageViewModel = 12;
    meUserBeanViewModel = 13;
    nodeModel = 14;
    // pageViewModel is 15, the only id that the two reset-password binding classes accept in
    // setVariable.
    pageViewModel = 15;
    planModel = 16;
    postViewModel = 17;
    resultViewModel = 18;
    showTitle = 19;
    str = 20;
    targetPlanViewModel = 21;
    trainerPageViewModel = 22;
    trainerViewModel = 23;
    tupleTagModel = 24;
    userBeanViewModel = 25;
    userModel = 26;
    userViewModel = 27;
    viewModel = 28;
  }
}

/*
 * Gives each variable name a fixed int id as a public static final constant, with _all at 0 and
 * the 28 names numbered 1 to 28 in alphabetical order. Names and values match com.ellarix.home.BR
 * one for one, so an id picks the same name in either class.
 */
package com.ellarix.main;

public class BR {
  /**
   * _all takes 0, the one value that no named id uses.
   */
  public static final int _all = 0;

  public static final int addCourseModel = 1;

  public static final int avatarViewModel = 2;

  public static final int bannerViewModel = 3;

  public static final int bean = 4;

  public static final int courseDetails = 5;

  public static final int courseModel = 6;

  public static final int courseViewModel = 7;

  public static final int currentPlanViewModel = 8;

  public static final int detailsModel = 9;

  public static final int gradePageViewModel = 10;

  public static final int intensity = 11;

  public static final int mePageViewModel = 12;

  public static final int meUserBeanViewModel = 13;

  public static final int nodeModel = 14;

  public static final int pageViewModel = 15;

  public static final int planModel = 16;

  public static final int postViewModel = 17;

  public static final int resultViewModel = 18;

  public static final int showTitle = 19;

  public static final int str = 20;

  public static final int targetPlanViewModel = 21;

  public static final int trainerPageViewModel = 22;

  public static final int trainerViewModel = 23;

  public static final int tupleTagModel = 24;

  public static final int userBeanViewModel = 25;

  public static final int userModel = 26;

  public static final int userViewModel = 27;

  /**
   * viewModel sorts last, so it has the top id, 28.
   */
  public static final int viewModel = 28;
}

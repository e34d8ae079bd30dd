package com.ellarix.course;

/**
 * Integer ids for data binding variables, used by layouts and by setVariable or
 * notifyPropertyChanged calls. Each id must stay unique, and the names must match the variable
 * names in the layouts. Changing a value breaks any code that stored the old number instead of the
 * constant.
 */
public class BR {
    /**
     * Zero means every property at once, so notifying with it refreshes all bindings.
     */
    public static final int _all = 0;

    /**
     * The data binding variable.
     */
    public static final int addCourseModel = 1;

    /**
     * The data binding variable.
     */
    public static final int avatarViewModel = 2;

    /**
     * The data binding variable.
     */
    public static final int bannerViewModel = 3;

    /**
     * The data binding variable.
     */
    public static final int bean = 4;

    /**
     * The data binding variable.
     */
    public static final int courseDetails = 5;

    /**
     * The data binding variable.
     */
    public static final int courseModel = 6;

    /**
     * The data binding variable.
     */
    public static final int courseViewModel = 7;

    /**
     * The data binding variable.
     */
    public static final int currentPlanViewModel = 8;

    /**
     * The data binding variable.
     */
    public static final int detailsModel = 9;

    /**
     * The data binding variable.
     */
    public static final int gradePageViewModel = 10;

    /**
     * The data binding variable.
     */
    public static final int intensity = 11;

    /**
     * The data binding variable.
     */
    public static final int mePageViewModel = 12;

    /**
     * The data binding variable.
     */
    public static final int meUserBeanViewModel = 13;

    /**
     * The data binding variable.
     */
    public static final int nodeModel = 14;

    /**
     * The data binding variable.
     */
    public static final int pageViewModel = 15;

    /**
     * The data binding variable.
     */
    public static final int planModel = 16;

    /**
     * The data binding variable.
     */
    public static final int postViewModel = 17;

    /**
     * The data binding variable.
     */
    public static final int resultViewModel = 18;

    /**
     * The data binding variable.
     */
    public static final int showTitle = 19;

    /**
     * The data binding variable.
     */
    public static final int str = 20;

    /**
     * The data binding variable.
     */
    public static final int targetPlanViewModel = 21;

    /**
     * The data binding variable.
     */
    public static final int trainerPageViewModel = 22;

    /**
     * The data binding variable.
     */
    public static final int trainerViewModel = 23;

    /**
     * The data binding variable.
     */
    public static final int tupleTagModel = 24;

    /**
     * The data binding variable.
     */
    public static final int userBeanViewModel = 25;

    /**
     * The data binding variable.
     */
    public static final int userModel = 26;

    /**
     * The data binding variable.
     */
    public static final int userViewModel = 27;

    /**
     * The data binding variable.
     */
    public static final int viewModel = 28;
}

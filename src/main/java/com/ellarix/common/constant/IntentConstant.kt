package com.ellarix.common.constant

/**
 * 描述： intent跳转携带常量标识
 */
object IntentConstant {
    /**
     * 图片详情路径
     */
    const val IMG_PATH = "img_path"

    /**
     * 图片id
     */
    const val PHOTO_ID = "photo_id"

    /**
     * 是否从登录页跳转过去
     */
    const val IS_FROM_LOGIN_PAGE = "IsFromLoginPage"

    /**
     * 是否为第三方登录
     */
    const val IS_FROM_THIRD_LOGIN = "IsFromThirdLogin"

    /**
     * 是否从信息页面跳转过来
     */
    const val IS_FROM_INFO_PAGE = "IsFromInfoPage"

    /**
     * 是否从注册页跳转过来
     */
    const val IS_FROM_REGISTER_PAGE = "IsFromRegisterPage"

    /**
     * 课程id
     */
    const val COURSE_ID = "courseId"

    /**
     * 课程详情
     */
    const val COURSE_DETAILS = "CourseDetails"

    /**
     * 是否是拍照的
     */
    const val IS_TAKE_PHOTO = "isTakePhone"

    /**
     * 预览照片页面是不是自动点击拍照按钮
     */
    const val IS_PREVIEW_PHOTO = "isPreviewPhone"

    /**
     * 进入拍照页面刷新状态数据
     */
    const val IS_TAKE_PHOTO_FOR_EMPTY = "isTakePhoneForEmpty"

    /**
     * 登出原因
     */
    const val KICK_OFFLINE_BEAN = "KickOfflineBean"

    /**
     * subscription：SubscriptionChargingActivity
     */
    const val SUBSCRIPTION_DATA = "subscription"

    /**
     * 户外运动模式
     */
    const val OUTDOOR_SPORTS_MODE = "OutdoorSportsMode"

    /**
     * 户外分享数据
     */
    const val SHARE_DATA = "ShareData"

    /**
     * 户外分享图片
     */
    const val SHARE_IMG = "ShareImage"

    /**
     * 热身课程数据
     */
    const val WARM_UP_COURSE_DATA = "WarmUpCourseBean"

    /**
     * 冷身课程数据
     */
    const val COOL_DOWN_COURSE_DATA = "CoolDownCourseBean"

    /**
     * 结果页界面
     */
    const val RESULTS_PAGE_SPORTS_DATA = "ResultsPageSportsDataBean"

    /**
     * 结果页界面
     */
    const val RESULTS_PAGE_SHARE_COURSE_DATA = "ResultsPageShareCourseDataBean"

    /**
     * 结果页界面courseId
     */
    const val RESULTS_PAGE_SHARE_COURSE_ID = "ResultsPageShareCourseDataId"

    /**
     * 结果页界面课程分享跳转tv/OutdoorAudioFloatingLayerActivity
     */
    const val OUTDOOR_AUDIO_COURSE_ID = "OutdoorAudioCourseId"

    /**
     * 户外跳转音频课程界面
     */
    const val OUTDOOR_AUDIO_DATA = "OutdoorAudioData"

    /**
     * 热身动作
     */
    const val WARM_UP_BEAN = "WarmUpBean"

    /**
     * 运动准备
     */
    const val EXERCISE_PREPARATION_BEAN = "ExercisePreparationBean"

    /**
     * 绑定的设备型号
     */
    const val EQUIPMENT_MODEL = "EquipmentModel"

    /**
     *  personalBodyType：身体类型
     */
    const val PERSONAL_BODY_TYPE = "PersonalBodyType"

    /**
     * personalBodyName：名称
     */
    const val PERSONAL_BODY_NAME = "PersonalBodyName"

    /**
     *  UserGenderBean
     */
    const val USER_GENDER_BEAN = "UserGenderBean"

    /**
     * 搜索内容
     */
    const val SEARCH_CONTENT = "searchContent"

    /**
     * 选择目标id
     */
    const val TARGET_ID = "targetId"

    /**
     * 从h5找回密码跳转到app的数据
     */
    const val RETRIEVE_PASSWORD_BEAN = "RetrievePasswordBean"

    /**
     * 场景/场地课程分类名称
     */
    const val CATEGORY = "category"

    /**
     * 户外课程分类名称
     */
    const val REAL_SCENE_CATEGORY = "RealSceneCategory"

    /**
     * 户外课程分类值
     */
    const val REAL_SCENE_CATEGORY_VALUE = "RealSceneCategoryValue"

    /**
     * 户外课程筛选值
     */
    const val REAL_SCENE_FILTER = "RealSceneFilter"

    /**
     * 户外课程筛选列表
     */
    const val REAL_SCENE_FILTER_LIST = "RealSceneFilterList"

    /**
     * 户外排行榜分类列表
     */
    const val RANKING_CATEGORY = "RankingCategory"

    /**
     * 户外运动记录运动分类列表
     */
    const val SPORTS_RECORD_CLASSIFICATION_LIST = "SportsRecordClassificationList"

    /**
     * 户外运动记录运动分类页面
     */
    const val SPORTS_RECORD_CLASSIFICATION_LIST_POSITION = "SportsRecordClassificationListPosition"

    /**
     * 户外运动记录运动分类bean
     */
    const val SPORTS_RECORD_CLASSIFICATION_BEAN = "SportsRecordClassificationBean"

    /**
     * 户外课程筛选
     */
    const val REAL_SCENE_FILTER_LIST_CONTENT = "RealSceneFilterListContent"

    /**
     * 户外课程筛选列表的Item
     */
    const val REAL_SCENE_LIST_ITEM = "RealSceneListItem"

    /**
     * 户外课程详情
     */
    const val REAL_SCENE_VIDEO_DETAILS = "RealSceneVideoDetails"

    /**
     * 热身动作
     */
    const val INDOOR_WARM_UP_DATA = "WarmUpBean"

    /**
     * 户外器械课程详情进入运动
     */
    const val OUTDOOR_EQUIPMENT_EXERCISE = "OutdoorEquipmentExercise"

    /**
     * 首页跳转到展示页面或主页
     */
    const val MAIN_PAGE_GO = "mainPageGo"

    /**
     * 社交页面
     */
    const val SOCIAL_PAGE_GO = "socialPageGo"

    /**
     * 运动页面
     */
    const val WORKOUT_PAGE_GO = "workoutPageGo"

    /**
     * tab索引
     */
    const val TYPE_TAB = "type"

    /**
     * 父view高度
     */
    const val FATHER_VIEW_HEIGHT = "fatherViewHeight"

    /**
     * 适配的标签id集合
     */
    const val ADAPT_TAG_IDS = "AdaptTagIds"

    /**
     * 关键字id
     */
    const val KEYWORD_IDS = "keywordsId"

    /**
     * 户外运动时选择的绑定标签默认值
     */
    const val MY_EQUIPMENT_DEFAULT_TYPE = "MyEquipmentDefaultType"

    /**
     * 上次选中绑定设备的id
     */
    const val MY_EQUIPMENT_ID = "MyEquipmentId"

    /**
     * 跟随心率设备信息
     */
    const val CADENCE_NAME = "CadenceName"

    /**
     * 跟随心率设备信息
     */
    const val CADENCE_MAC = "CadenceMac"

    /**
     * 跟随心率设备信息
     */
    const val CADENCE_ID = "CadenceId"

    /**
     * 其他点击数据
     */
    const val POSITION = "position"

    /**
     * 挑战标签的id
     */
    const val CHALLENGES_TAB_ID = "challengesTabId"

    /**
     * 是否从挑战页面跳转而来
     */
    const val IS_FROM_CHALLENGES_TAB = "isFromChallengesTab"

    /**
     *  世界巡游搜索时数据
     */
    const val IS_WORLD_TOUR_SEARCH = "isWorldTourSearch"

    /**
     * 用户账号异常
     */
    const val ACCOUNT_ABNORMAL = "AccountAbnormal"

    /**
     * 登录页面用户账号注销
     */
    const val LOGIN_ACCOUNT_CANCEL_STR = "LoginAccountCancel"

    /**
     * 登录页面用户账号被禁用
     */
    const val LOGIN_ACCOUNT_DISABLED = "LoginAccountDisabled"

    /**
     * 挑战页面区分今天/本周
     */
    const val CHALLENGES_TAB_CONDITION_TYPE = "challengesTabConditionType"

    /**
     * 翻页次数
     */
    const val PAGE_INDEX = "pageIndex"

    /**
     * 世界巡游搜素筛选数据
     */
    const val WORLD_TOUR_SEARCH_FILTER = "WorldTourSearchFilter"

    /**
     * webview跳转标题
     */
    const val WEB_TITLE = "WebTitle"

    /**
     * webview跳转链接
     */
    const val WEB_URL = "WebH5"

    /**
     * 深度链接跳转标识
     */
    const val IS_FROM_DEEPLINK = "isFromDeepLink"

    /**
     * 训练历史类型标识
     */
    const val TRAINING_HISTORY_TYPE = "TrainingHistoryType"

    /**
     * 勋章详情时间范围标识
     */
    const val TIMERANGE = "timeRange"

    /**
     * 是否从首页进入
     */
    const val IS_FROM_HOME = "isFromHome"
}

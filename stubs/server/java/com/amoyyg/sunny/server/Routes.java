// Backend stand-in (test scope): the route table: every endpoint method of the app's Retrofit interfaces, grouped
// by interface, at its declared method and path (absolute-URL endpoints by their path; the server takes every
// host), with its handler: specific code (Accounts, Social, Catalogue, Plans, Records, Market, Me, Challenges,
// Uploads) or a generic one (Generic: a seed page, a plain acknowledgement, a per-account store/list).
// .open(): answered without a token; .duringCancel(): allowed while the account waits for cancellation.
package com.amoyyg.sunny.server;

import com.google.gson.JsonObject;

final class Routes {
    private Routes() {
    }

    static void register(SunnyServer s) {
        Router t = s.router;
        // BlockApi (3)
        t.api("com.ellarix.common.network.api.BlockApi");
        t.post("/social/fans/blacklist/add", "addBlockList", r -> Social.block(s, r));
        t.post("/social/fans/blacklist/cancel", "cancelBlockList", r -> Social.unblock(s, r));
        t.get("/social/fans/blacklist/list", "getBlockList", r -> Social.blockList(s, r));
        // ChallengeApi (6)
        t.api("com.ellarix.common.network.api.ChallengeApi");
        t.get("/activity/challenge", "getChallengeList", r -> Challenges.list(s, r, false));
        t.get("/activity/challenge/history", "getChallengeHistoryList", r -> Challenges.list(s, r, true));
        t.get("/activity/challenge/{activityId}", "getChallengeDetails", r -> Challenges.details(s, r));
        t.get("/v2/workout/activity/channel", "getChallengesTabList", Generic.seed(s, "challengeChannels"));
        t.get("/v2/activity/challenge", "getChallengesTabContent", r -> Challenges.tab(s, r));
        t.get("/v2/activity/challenge/history", "getMyChallenges", r -> Challenges.mine(s, r));
        // CommentCommonApi (14)
        t.api("com.ellarix.common.network.api.CommentCommonApi");
        t.get("/v2/social/following/index", "getFollowingHomeData", r -> Social.home(s, r, true));
        t.post("/social/post/favor", "favorPost", r -> Social.like(s, r));
        t.post("/social/post/favor/cancel", "cancelfavorPost", r -> Social.unlike(s, r));
        t.post("/social/post/report/review", "reportReview", r -> Social.report(s, r));
        t.post("/social/post/report/post", "reportPost", r -> Social.report(s, r));
        t.post("/social/post/remove", "removePost", r -> Social.removePost(s, r));
        t.post("/aws/sts/gen/video_presigned_url", "getUploadUrl", r -> Uploads.presigned(s, r));
        t.post("/social/post/share", "sendNewPost", r -> Social.share(s, r));
        t.post("/social/post/update", "updatePost", r -> Social.update(s, r));
        t.put("/upload/{key}", "uploadFile", r -> ""); // the bytes are kept by Uploads.serve before routing
        t.get("/deeplink/getDetail/{key}", "getDeeplinkDetails", r -> Challenges.deeplink(s, r));
        t.get("/user/health/max_heart_rate/get", "getMaxHeartRate", r -> Records.maxHeartRate(s, r));
        t.post("/user/health/max_heart_rate", "saveMaxHeartRate", r -> Records.saveMaxHeartRate(s, r));
        t.get("/plan/getPlanSummary", "getPlanSummary", r -> Plans.summary(s, r));
        // CourseCommonApi (10)
        t.api("com.ellarix.common.network.api.CourseCommonApi");
        t.post("/course/subscribe", "courseSubscribe", r -> Catalogue.subscribe(s, r));
        t.post("/v2/course/record/course", "courseHistoryReport", r -> Catalogue.record(s, r));
        t.get("/course/range/hasSubscribe", "getRangeCalendarAll", r -> Catalogue.calendar(s, r));
        t.post("/course/favorite", "courseFavorite", r -> Catalogue.favorite(s, r));
        t.get("/course/range/hasSubscribe", "getAllSubscribedDates", r -> Catalogue.calendar(s, r));
        t.post("/course/questionnaire/answer", "answerQuestionnaire", Generic.save("questionnaireAnswers"));
        t.get("/course/questionnaire/get", "getQuestionnaire", Generic.seed(s, "questionnaire"));
        t.post("/social/post/favor", "favorPost", r -> Social.like(s, r));
        t.post("/social/post/favor/cancel", "cancelfavorPost", r -> Social.unlike(s, r));
        t.post("/v2/course/record/wt", "kinomapCourseHistoryReport", r -> Catalogue.record(s, r));
        // DeviceApi (10)
        t.api("com.ellarix.common.network.api.DeviceApi");
        t.get("/my/device/list", "getMyDeviceList", r -> Records.myDevices(s, r));
        t.get("/v2/my/device/list", "getMyDeviceListV2", r -> Records.myDevicesV2(s, r));
        t.post("/my/device/connect", "connectMyDevice", r -> Records.connect(s, r));
        t.post("/v2/my/device/connect", "deviceConnect", r -> Records.connect(s, r));
        t.post("/v2/my/device/remove/{id}", "deviceRemove", r -> Records.removeDevice(s, r));
        t.post("/my/device/remove/{id}", "removeMyDevice", r -> Records.removeDevice(s, r));
        t.post("/workout/indoor", "indoorSportsUpload", r -> Records.upload(s, r, 1));
        t.get("/device/model/{model}", "getDeviceInformation", r -> Records.deviceByModel(s, r));
        t.get("/device/all", "getAllDeviceInformation", r -> Records.allDevices(s, r)).open();
        t.get("/v2.5/device/viewable/free-mode", "getDeviceViewableFreeMode", Generic.seed(s, "freeModeViewables"));
        // ExerciseRecordApi (9)
        t.api("com.ellarix.common.network.api.ExerciseRecordApi");
        t.get("/workout/statis/overview", "workoutOverview", r -> Records.overview(s, r));
        t.get("/v2/workout/overview", "workoutOverviewV2", r -> Records.overviewV2(s, r));
        t.get("/v2/workout/overview/detail", "workoutOverviewDetails", r -> Records.overviewDetail(s, r));
        t.get("/v2/workout/overview/history", "workoutOverviewHistory", r -> Records.overviewHistory(s, r));
        t.get("/v2/workout/statis/analysis", "getSportsStatisticsList", r -> Records.analysis(s, r));
        t.get("/v2/workout/rank/range", "getRankRanking", r -> Records.ranking(s, r));
        t.get("/workout/history/category", "getSportsHistoryListByDataItemClassification", r -> Records.history(s, r));
        t.get("/workout/detail", "getAggregatedCombinedCourseExerciseRecords", r -> Records.detail(s, r));
        t.get("/workout/history/range", "getIntervalRangeExerciseHistory", r -> Records.history(s, r));
        // FriendsApi (3)
        t.api("com.ellarix.common.network.api.FriendsApi");
        t.post("/social/fans/cancel", "cancelFollow", r -> Social.unfollow(s, r));
        t.post("/social/fans/favor", "rightFollow", r -> Social.follow(s, r));
        t.get("/social/fans/friend/list", "getFriendList", r -> Records.analysis(s, r)).when(r -> r.str("timePicker") != null || r.str("time") != null);
        // HomeApi (1)
        t.api("com.ellarix.common.network.api.HomeApi");
        t.get("/banner/json", "getBanner", Generic.seed(s, "banners")).open();
        // IndoorApi (5)
        t.api("com.ellarix.common.network.api.IndoorApi");
        t.get("/workout/feed/indoor", "indoorSportsHome", Generic.page(s));
        t.get("/v2/workout/free-mode", "getFreeModeHomeData", r -> Records.freeMode(s, r));
        t.get("/v2/workout/free-mode/quickstart", "freeModeQuickstart", r -> Records.quickStart(s, r));
        t.get("/workout/feed/indoor/recommended", "indoorRecommended", r -> Catalogue.bareCourses(s, r));
        t.post("/workout/indoor", "indoorReport", r -> Records.upload(s, r, 1));
        // KinomapApi (6)
        t.api("com.ellarix.common.network.api.KinomapApi");
        t.get("//workout_tour/list", "getKinomapVideoList", r -> Catalogue.tours(s, r));
        t.get("//workout_tour/get", "getKinomapVideoDetails", r -> Catalogue.tour(s, r));
        t.post("/kc/course/subscribe", "courseSubscribeKinamap", r -> Catalogue.subscribe(s, r));
        t.post("/kc/course/unsubscribe/{subscribeId}", "cancelCourseSubscribeKinamap", r -> Catalogue.unsubscribe(s, r));
        t.post("/kc/course/favorite", "courseFavoriteKinamap", r -> Catalogue.favorite(s, r));
        t.get("/v2/course/workout/favorite/type", "getCollectionListKinomap", r -> Catalogue.favorites(s, r));
        // LiveApi (7)
        t.api("com.ellarix.common.network.api.LiveApi");
        t.get("/course/my/live", "getLiveList", r -> Catalogue.myLive(s, r));
        t.get("/v2/live/get", "getLiveInfo", r -> Catalogue.live(s, r));
        t.post("/v2/live/stream/subscribe", "subscribeLive", r -> Catalogue.liveSubscribe(s, r, true));
        t.post("/v2/live/stream/unsubscribe/{streamId}", "unsubscribeLive", r -> Catalogue.liveSubscribe(s, r, false));
        t.post("/v2/live/stream/view/{streamId}", "joinLive", Generic.save("liveViews"));
        t.post("/v2/live/stream/like/{streamId}", "likeLive", Generic.save("liveLikes"));
        t.get("/share/live/event", "liveShare", r -> Catalogue.liveShare(s, r));
        // LoginApi (42)
        t.api("com.ellarix.common.network.api.LoginApi");
        t.get("/user/login/kaptcha", "getGraphicVerificationCode", r -> Accounts.kaptcha(s, r)).open();
        t.post("/user/login/kaptcha/check", "verifyGraphicVerificationCode", r -> Accounts.kaptchaCheck(s, r)).open();
        t.post("/user/login/local", "login", r -> Accounts.login(s, r)).open();
        t.post("/user/login/quickLogin", "quickLogin", r -> Accounts.quickLogin(s, r)).open();
        t.post("/user/register/account", "register", r -> Accounts.register(s, r)).open();
        t.post("/user/register/accountRegister", "accountRegister", r -> Accounts.accountRegister(s, r)).open();
        t.post("/user/login/refresh", "refreshLogin", r -> Accounts.refresh(s, r)).duringCancel();
        t.post("/user/login/logout", "logout", r -> Accounts.logout(s, r)).duringCancel();
        t.post("/user/login/acquireAccessToken", "getAccessToken", r -> Accounts.accessToken(s, r)).duringCancel();
        t.get("/user/health/getHeartRateHistory", "getHeartRateHistory", r -> Accounts.heartRateHistory(s, r));
        t.get("/user/info/getUserGuideEnum", "getUserGuideEnum", Generic.seed(s, "userGuide")).open();
        t.post("/user/login/find/password/kaptcha", "sendSmsRetrievePassword", r -> Accounts.forgotCode(s, r)).open();
        t.post("/user/register/info", "setUserRegistrationInfo", r -> Accounts.completeProfile(s, r));
        t.post("/official/user/register/info", "setUserRegistrationInfoOfficial", r -> Accounts.completeProfile(s, r));
        t.post("/user/login/find/password/account", "retrievePassword", r -> Accounts.forgotCheck(s, r)).open();
        t.post("/user/login/find/password/confirm", "retrievePasswordConfirmation", r -> Accounts.forgotConfirm(s, r)).open();
        t.post("/user/login/open", "thirdPartyLogin", r -> Accounts.openLogin(s, r)).open();
        t.post("/user/register/open", "thirdPartyRegistered", r -> Accounts.openRegisterWithCode(s, r)).open();
        t.post("/user/login/openLogin", "thirdRegisterOrLogin", r -> Accounts.openRegisterOrLogin(s, r)).open();
        t.post("/user/register/open/bind", "threePartyUserLoginBinding", r -> Accounts.openBindExisting(s, r)).open();
        t.post("/user/register/open/binding", "threePartyUserLoginBindingNew", r -> Accounts.openBindExisting(s, r)).open();
        t.post("/user/register/openRegister", "threePartyUserLoginRegisterNew", r -> Accounts.openRegisterWithVoucher(s, r)).open();
        t.post("/market/survey/answers", "uploadSurveyAnswers", r -> Accounts.surveyAnswers(s, r));
        t.get("/appVersion", "getAppVersion", Generic.seed(s, "appVersion")).open();
        t.post("/user/register/accountValid", "registerAccountValid", r -> { Accounts.mustBeNew(s, r.need("account")); return "success"; }).open();
        t.post("/user/register/getCaptcha", "getCaptcha", r -> { Accounts.mustBeNew(s, r.need("account")); Accounts.issueCode(s, r.need("account"), "register"); return "success"; }).open();
        t.post("/user/register/checkCaptcha", "checkCaptcha", r -> { Accounts.checkCode(s, r.need("account"), r.str("vcode")); JsonObject o = new JsonObject(); o.addProperty("voucher", Accounts.issueVoucher(s, r.need("account"))); return o; }).open();
        t.post("/user/register/kaptcha", "getVerificationCode", r -> { Accounts.issueCode(s, r.need("account"), "register"); return "success"; }).open();
        t.post("/user/health/heartRateReport", "heartRateReport", r -> Accounts.heartRateReport(s, r));
        t.post("/user/register/complete/info", "setUserRegistrationInfoNew", r -> Accounts.completeProfile(s, r));
        t.post("/user/info/write_off/info", "infoWriteOff", r -> Accounts.cancelInfo(s, r)).duringCancel();
        t.post("/user/info/write_off/cancel", "cancelWriteOff", r -> Accounts.stopCancel(s, r)).duringCancel();
        t.post("/sys/app/state/agreeUser", "agreeAgreementUpdate", r -> Accounts.agree(s, r)).duringCancel();
        t.get("/sys/app/state/terms", "getAgreementUpdateDialog", r -> Accounts.terms(s, r)).open();
        t.get("/v2/user/info/getRecommendCourses", "getSiteCourses", r -> Catalogue.bareCourses(s, r));
        t.post("/user/info/update/nickname", "infoNickNameUpdate", r -> Accounts.nickname(s, r));
        t.get("/sys/app/state/get", "getTermsContent", r -> Accounts.termsText(s, r)).open();
        t.post("/user/login/accountCheck", "forgotPasswordAccountCheck", r -> { Accounts.existing(s, r.need("account")); return "success"; }).open();
        t.post("/user/register/check/nickname", "checkNickname", r -> Accounts.checkNickname(s, r)).open();
        t.get("/social/post/newFollowingPost", "newFollowingPost", r -> Social.newFollowingPost(s, r));
        t.post("/social/post/delete/newFollowingPost", "deleteFollowingPost", r -> Social.clearNewFollowingPost(s, r));
        t.post("/user/login/cont/day", "checkDay", r -> Accounts.checkIn(s, r));
        // MeCommonApi (4)
        t.api("com.ellarix.common.network.api.MeCommonApi");
        t.get("/user/info/me/index", "geMeUserBean", r -> Me.meIndex(s, r));
        t.get("/v2/user/info/me", "getDrawerUserInfo", r -> Me.drawer(s, r));
        t.post("/market/badge/configUserBadge", "configUserBadge", r -> Market.showBadge(s, r, true));
        t.post("/market/badge/removeUserBadge", "removeUserBadge", r -> Market.showBadge(s, r, false));
        // MessageCommonApi (1)
        t.api("com.ellarix.common.network.api.MessageCommonApi");
        t.post("/social/message/clear", "messageClear", r -> Social.clearMessages(s, r));
        // OtherPlatformsApi (3)
        t.api("com.ellarix.common.network.api.OtherPlatformsApi");
        t.post("/workout/multi/determine", "multiEndMotionSelect", r -> Records.multiDetermine(s, r));
        t.post("/workout/multi/sync", "multiEndMotionCheck", r -> Records.multiSync(s, r));
        t.post("/workout/multi/discard", "multiEndMotionCancel", r -> Records.multiDiscard(s, r));
        // OutdoorApi (4)
        t.api("com.ellarix.common.network.api.OutdoorApi");
        t.get("/workout/feed/outdoor", "outdoorSportsHome", Generic.page(s));
        t.post("/workout/outdoor", "outdoorReport", r -> Records.upload(s, r, 2));
        t.get("/workout/getReports", "getReports", r -> Records.reports(s, r));
        t.post("/workout/uploadImgReturnReport", "uploadImgReturnReport", r -> Records.uploadReportImage(s, r));
        // PayApi (7)
        t.api("com.ellarix.common.network.api.PayApi");
        t.get("/vas/order/get", "getCurrentUserOrderList", r -> Market.orders(s, r));
        t.get("/vas/commodity/combo", "getCommodityComboList", r -> Market.combos(s, r));
        t.post("/vas/order/purchase", "orderPurchase", r -> Market.purchase(s, r));
        t.post("/vas/order/cancel", "cancelPayment", r -> Market.cancel(s, r));
        t.post("/vas/points/redeem", "redemptionPoints", r -> Market.redeem(s, r));
        t.get("/user/info/now/points", "getLatestPoints", r -> Market.nowPoints(s, r));
        t.post("/iap/purchase/google/receipt", "submitGoogleTradingCredentials", r -> Market.receipt(s, r));
        // PlanApi (12)
        t.api("com.ellarix.common.network.api.PlanApi");
        t.get("/plan/v3/get", "getPlanDetails", r -> Plans.details(s, r));
        t.get("/plan/v3/history", "getPlanHistory", r -> Plans.history(s, r));
        t.post("/plan/abandon", "abandonPlan", r -> Plans.abandon(s, r));
        t.get("/plan/v3/dict", "getAiRecommendedDict", Generic.seed(s, "planDict"));
        t.post("/plan/v3/create/courses", "createCourses", r -> Plans.create(s, r, 3));
        t.post("/plan/v3/create/quest", "createQuest", r -> Plans.create(s, r, 2));
        t.post("/plan/v3/create/customize", "createCustomize", r -> Plans.create(s, r, 1));
        t.post("/market/survey/answers", "marketSurveyAnswers", r -> Accounts.surveyAnswers(s, r));
        t.post("/course/v3/tag", "getAiRecommendedCourse", r -> Plans.suggest(s, r));
        t.get("/course/v3/plan/stretch", "getPlanStretchList", r -> Catalogue.recommend(s, r));
        t.post("/course/v3/plan/swap", "getPlanSwapList", r -> Catalogue.recommend(s, r));
        t.get("/plan/convert/{type}", "convert", r -> { JsonObject c = s.seed.obj("planConvert"); return c.has(r.str("type", "")) ? c.get(r.str("type", "")) : new JsonObject(); });
        // ShareApi (4)
        t.api("com.ellarix.common.network.api.ShareApi");
        // renders the page to an image and answers the image's address (served under /media/)
        t.get("/api/media_convert", "getShareImgUrl", r -> s.baseUrl() + "media/convert-" + Integer.toHexString(r.need("url").hashCode()) + ".png");
        t.post("/short/link", "getShortLink", r -> Challenges.shortLink(s, r));
        t.get("/course/get", "getCourseDetails", r -> Catalogue.details(s, r));
        t.post("/market/point/invite/post", "marketPointInvitePost", r -> Market.inviteReward(s, r));
        // ShortLinkApi (1)
        t.api("com.ellarix.common.network.api.ShortLinkApi");
        t.post("/short/link", "getShortLink", r -> Challenges.shortLink(s, r));
        // SnapsApi (4)
        t.api("com.ellarix.common.network.api.SnapsApi");
        t.post("/user/snaps/uploadSnapsImages", "uploadSnapsImages", r -> Records.uploadSnaps(s, r));
        t.post("/user/snaps/delSnaps", "deleteSnapsImage", r -> Records.deleteSnaps(s, r));
        t.post("/user/snaps/modifySnapDate", "modifySnapDate", r -> Records.snapDate(s, r));
        t.get("/user/snaps/page", "getHomeData", r -> Records.snaps(s, r));
        // UpLoadFileApi (4)
        t.api("com.ellarix.common.network.api.UpLoadFileApi");
        t.post("/sys/upload/image", "upLoadPicFeedBack", r -> Uploads.image(s, r));
        t.post("/sys/upload/image/avatar", "upLoadAvatar", r -> Uploads.avatar(s, r));
        t.post("/sys/upload/image/post", "upLoadPostPic", r -> Uploads.postPic(s, r));
        t.post("/sys/upload/image/backpic", "upLoadBackPic", r -> Uploads.backPic(s, r));
        // CalendarApi — course (5)
        t.api("com.ellarix.course.api.CalendarApi");
        t.get("/v2/course/my/schedule", "getCalendarAll", r -> Catalogue.calendar(s, r));
        t.get("/plan/get", "getCalendarPlan", r -> Plans.calendarOf(s, r));
        t.get("/plan/v3/curr", "getCurrentPlan", r -> Plans.currentPage(s, r));
        t.get("/plan/getPlanPeriodList/{id}", "getPlanDate2", r -> Plans.periods(s, r));
        t.post("/plan/adjust/quest", "adjustPlanDate", r -> Plans.adjust(s, r));
        // CourseApi — course (39)
        t.api("com.ellarix.course.api.CourseApi");
        t.post("/course/subscribe", "courseSubscribe", r -> Catalogue.subscribe(s, r));
        t.post("/course/unsubscribe/{subscribeId}", "cancelCourseSubscribe", r -> Catalogue.unsubscribe(s, r));
        t.get("/course/list", "getCourseList", r -> Catalogue.list(s, r));
        t.get("/course/combiList", "getCourseCombiList", r -> Catalogue.list(s, r));
        t.get("/v2/course/v2.3/upcoming", "getCourseUpcomingList", r -> Catalogue.upcomingByDay(s, r));
        t.get("/course/my/upcoming", "getCourseUpcomingList", r -> Catalogue.upcomingPage(s, r));
        t.get("/v2/course/upcoming/last/time", "getUpcomingLastTime", r -> Catalogue.lastUpcomingTime(s, r));
        t.get("/kc/course/my/subscribe", "getKinomapList", r -> Catalogue.upcomingPage(s, r));
        t.get("/course/v2/tag", "getAICourseRecommendList", r -> Catalogue.list(s, r));
        t.get("/course/my/course", "getCourseScheduleList", r -> Catalogue.upcomingPage(s, r));
        t.get("/course/package/v3/list", "getCourseKitsList", r -> Catalogue.kits(s, r));
        t.post("/plan/abandon", "abandonPlan", r -> Plans.abandon(s, r));
        t.post("/v2/course/remove", "removeCourseHistory", r -> Catalogue.removeHistory(s, r));
        t.get("/course/post/list", "getCourseCommentMore", r -> Challenges.coursePosts(s, r));
        t.post("/course/favorite", "courseFavorite", r -> Catalogue.favorite(s, r));
        t.get("/course/get", "getCourseDetails", r -> Catalogue.details(s, r));
        t.get("/plan/valid", "isHavePlan", r -> Plans.valid(s, r));
        t.get("/course/package/v3/{coursePackageId}", "getCourseKit", r -> Catalogue.kit(s, r));
        t.get("/course/keywords/list", "getCourseCategoryList", Generic.seed(s, "courseKeywords"));
        t.get("/v2/course/workout/favorite/type", "getCollectionList", r -> Catalogue.favorites(s, r));
        t.get("/premium/courses", "getAdvancedCoursesList", r -> Catalogue.premium(s, r));
        t.get("/premium/home", "getAdvancedCoursesHome", Generic.page(s));
        t.get("/v2/course/signIn/courseAndSentence", "getCourseAndSentence", Generic.page(s));
        t.get("/course/search/list", "getCourseSearchList", r -> Catalogue.list(s, r));
        t.get("/course/filter/item", "getCourseFilterItem", Generic.page(s));
        t.get("/course/filter/item", "getCourseFilterItemV2", Generic.page(s));
        t.get("/course/v2/list", "getCourseListV2", r -> Catalogue.list(s, r));
        t.get("/course/v3/list", "getCourseListV3", r -> Catalogue.list(s, r));
        t.get("/course/v3/search/list", "getCourseSearchListV3", r -> Catalogue.list(s, r));
        t.get("/v2/workout/course/recommend/list", "getCourseRecommendList", r -> Catalogue.recommend(s, r));
        t.get("/v2/workout/wt/feed", "getWorkoutWorldTourData", Generic.page(s));
        t.get("/v2/workout/course/feed", "getWorkOutCourseData", Generic.page(s));
        t.get("/v2/wt/filter", "getFilter", Generic.seed(s, "worldTourFilters"));
        t.get("/course/questionnaire/get", "getQuestionnaire", Generic.seed(s, "questionnaire"));
        t.get("/workout/rank/course", "getSportsRankingCourse", r -> Records.ranking(s, r));
        t.get("/course/multiple", "getCourseMultiple", r -> Catalogue.multiple(s, r));
        t.get("/v2/feed/category", "getFeedCategory", Generic.page(s));
        t.get("/course/popularList/detail", "getPopularListDetails", r -> Catalogue.popular(s, r));
        t.get("/v2/course/workout/history/type", "getCourseHistoryList", r -> Catalogue.history(s, r));
        // TrainerApi — course (6)
        t.api("com.ellarix.course.api.TrainerApi");
        t.get("/user/trainer/list", "getTrainerList", r -> Catalogue.trainers(s, r));
        t.get("/user/trainer/get", "getTrainerDetails", r -> Catalogue.trainerDetails(s, r));
        t.get("/user/trainer/get", "getTrainerDetailsNew", r -> Catalogue.trainerDetails(s, r));
        t.get("/user/trainer/get/course", "getTrainerDetailsCourse", r -> Catalogue.trainerCourseList(s, r));
        t.post("/user/trainer/remind", "trainerRemind", r -> Catalogue.trainerRemind(s, r, true));
        t.post("/user/trainer/cancel", "trainerCancel", r -> Catalogue.trainerRemind(s, r, false));
        // CommentApi — feed (31)
        t.api("com.ellarix.feed.api.CommentApi");
        t.get("/social/post/topic/list", "getTopList", r -> Social.topics(s, r));
        t.put("/upload/{key}", "uploadFile", r -> ""); // the bytes are kept by Uploads.serve before routing
        t.get("/social/post/topic/list", "getBrowseTopicsTopList", r -> Social.topics(s, r));
        t.get("/social/post/list", "getPostList", r -> Social.postList(s, r));
        t.get("/v2/social/index", "getPostHomeData", r -> Social.home(s, r, false));
        t.get("/v2/social/following/list", "getFollowingListV2", r -> Social.followingFeed(s, r));
        t.get("/v2/social/post/list", "getPostListV2", r -> Social.feed(s, r));
        t.get("/social/post/topic/config/get", "getTopicSetting", r -> Social.topicConfig(s, r));
        t.post("/social/post/topic/config/save", "saveTopicSetting", r -> Social.saveTopicConfig(s, r));
        t.post("/social/post/topic/verify", "checkTopicVerify", r -> "success");
        t.get("/social/post/community/post", "getCommunityPost", r -> Social.topicPosts(s, r));
        t.get("/social/post/community/topic", "getCommunityTopList", r -> Social.topics(s, r));
        t.get("/social/post/favor/list", "getFavorList", r -> Social.likers(s, r));
        t.get("/social/post/get", "getPostDetails", r -> Social.details(s, r));
        t.get("/social/post/review/list", "repliesExpand", r -> Social.replies(s, r));
        t.post("/social/post/favor", "favorPost", r -> Social.like(s, r));
        t.get("/social/post/review/view", "getReviewMore", r -> Social.reviewPage(s, r));
        t.post("/social/post/favor/cancel", "cancelfavorPost", r -> Social.unlike(s, r));
        t.get("/social/post/topic/get", "getTopPage", r -> Social.topicPage(s, r));
        t.get("/social/post/like_list", "getPostLikeList", r -> Social.search(s, r));
        t.post("/social/post/shield/post", "shieldPost", r -> Social.hidePost(s, r));
        t.post("/social/post/remove", "removePost", r -> Social.removePost(s, r));
        t.post("/social/post/shield/user", "shieldUser", r -> Social.block(s, r));
        t.post("/social/post/review/remove", "removeReview", r -> Social.removeReview(s, r));
        t.post("/social/post/replies", "repliesPost", r -> Social.reply(s, r));
        t.post("/social/post/review", "reviewPost", r -> Social.review(s, r));
        t.post("/market/point/invite/friend", "inviteFriends", r -> Market.inviteReward(s, r));
        t.post("/social/post/share", "sendNewPost", r -> Social.share(s, r));
        t.post("/social/post/update", "updatePost", r -> Social.update(s, r));
        t.post("/social/post/video/list", "getVideoList", r -> Social.videoPosts(s, r));
        t.post("/aws/sts/gen/video_presigned_url", "getUploadUrl", r -> Uploads.presigned(s, r));
        // HomeApi — home (6)
        t.api("com.ellarix.home.api.HomeApi");
        t.get("/feed", "getHomeData", r -> Challenges.homeV1(s, r));
        t.get("/v2/feed", "getHomeDataV2", r -> Challenges.homeV2(s, r));
        t.get("/blog/list", "getBlogList", r -> Catalogue.blogs(s, r));
        t.get("/course/subject/getPage", "getSubjectList", r -> Catalogue.subjects(s, r));
        t.get("/v2/wt/subject/list", "getWTSubjectList", r -> Catalogue.subjects(s, r));
        t.post("/market/point/complete", "completeMarket", r -> Market.completeTask(s, r));
        // MessageApi — home (8)
        t.api("com.ellarix.home.api.MessageApi");
        t.get("/social/message/list", "getMessageList", r -> Social.messages(s, r));
        t.get("/social/message/inform/list", "getNotifactionList", Generic.list("notifications", "rows", "cursor"));
        t.post("/social/message/clear", "messageClear", r -> Social.clearMessages(s, r));
        t.post("/social/message/clearall", "messageClearAll", r -> { for (String l : new String[] {"likesReceived", "reviewsReceived", "notifications"}) r.user().list(l).forEach(m -> m.addProperty("unread", 0)); return "success"; });
        t.post("/social/message/favor/delete", "messageDeleteFavor", Social.deleteFrom(s, "likesReceived", "favorId"));
        t.post("/social/message/review/delete", "messageDeleteReview", Social.deleteFrom(s, "reviewsReceived", "reviewId"));
        // the centre lists all notifications as the one group of type 1 (Social.messages)
        t.post("/social/message/inform/remove", "messageDeleteSysNotificaiton", r -> { if (r.integer("type", 0) == 1) r.user().list("notifications").clear(); return null; });
        t.post("/social/message/inform/clear", "messageDeleteNotificaiton", r -> { r.user().list("notifications").clear(); return null; });
        // MeApi — me (51)
        t.api("com.ellarix.me.api.MeApi");
        t.post("/user/info/write_off", "cancelAccount", r -> Accounts.startCancel(s, r));
        t.get("/user/info/login/info", "getLoginInfo", r -> Accounts.loginInfo(s, r));
        t.post("/user/info/modify", "setUserRegistrationInfo", r -> Accounts.updateProfile(s, r));
        t.post("/user/info/modify/avatar", "setUserAvatar", r -> Accounts.updateProfile(s, r));
        t.post("/user/info/modify/backPic", "setUserBackPic", r -> Accounts.updateProfile(s, r));
        t.post("/market/point/complete", "completeMarket", r -> Market.completeTask(s, r));
        t.get("/social/fans/search", "searchFans", r -> Social.searchPeople(s, r));
        t.get("/social/fans/friend/list", "geFriendsList", r -> Social.friendsList(s, r));
        t.get("/social/fans/fans/list", "geFansList", r -> Social.fansList(s, r));
        t.get("/social/fans/following/list", "geFollowingList", r -> Social.followingList(s, r));
        t.post("/social/invite/course", "inviteCourseFriend", r -> Challenges.invite(s, r, "course"));
        t.post("/activity/challenge/invite/friend", "inviteChallengeFriend", r -> Challenges.invite(s, r, "challenge"));
        t.get("/user/trainer/index/info", "geTrainerInfo", r -> Me.trainerPage(s, r));
        t.get("/user/info/index/info", "geMeInfo", r -> Me.userPage(s, r));
        t.post("/user/info/openBinding", "bindThridAccount", r -> Accounts.openBind(s, r));
        t.post("/user/info/open/unbundle", "unbundleThridAccount", r -> Accounts.openUnbind(s, r));
        t.post("/v2/user/info/binding/check", "bindingCheck", r -> Accounts.bindingCheck(s, r));
        t.post("/v2/user/info/binding/getCaptcha", "bindingGetCaptcha", r -> Accounts.bindingCode(s, r));
        t.post("/v2/user/info/binding/checkCaptcha", "bindingCheckCaptcha", r -> Accounts.bindingCheckCode(s, r));
        t.post("/v2/user/info/binding/password", "bindingPassword", r -> Accounts.bindingPassword(s, r));
        t.post("/user/info/v2/update", "userDataModification", r -> Accounts.updateProfile(s, r));
        t.post("/v2/user/info/update/unitType", "setUnitType", r -> Accounts.updateProfile(s, r));
        t.get("/user/info/index/info/post", "geMeInfoMorePost", r -> Social.userPosts(s, r));
        t.get("/user/info/me/index", "geMeUserBean", r -> Me.meIndex(s, r));
        t.get("/user/info/editUserGender", "editUserGender", r -> Me.editGender(s, r));
        t.get("/user/info/getScaleConfig", "getScaleConfig", r -> Me.scaleConfig(s, r));
        t.get("/user/health/import/condition", "getHealthCondition", r -> Me.healthConditions(s, r));
        t.post("/user/health/import", "importHealthCondition", r -> Me.healthImport(s, r));
        t.post("/user/info/v2/checkCaptcha", "resetPasswordCheckCaptcha", r -> Accounts.resetCheckCode(s, r));
        t.post("/user/info/v2/resetPassword", "resetPasswordGo", r -> Accounts.resetPassword(s, r));
        t.get("/user/info/v2/resetPassword/sendCaptcha", "resetPasswordSendCaptcha", r -> Accounts.resetSendCode(s, r));
        t.get("/user/info/v2/config/privacy/get" /* declared with a leading space, which the client trims */, "getPrivacySettingsListV2", r -> Me.settings(s, r, "privacySettings", "privacy"));
        t.get("/user/info/config/message/get", "getNotificationSettingsList", r -> Me.settings(s, r, "notificationSettings", "notifications"));
        t.post("/user/info/config/privacy/save", "savePrivacySettings", r -> Me.saveSettings(s, r, "privacy"));
        t.post("/user/info/config/message/save", "saveNotificationSettings", r -> Me.saveSettings(s, r, "notifications"));
        t.get("/market/point/my", "getMyPointPage", r -> Market.myPoints(s, r));
        t.get("/market/point/record", "getRecordList", r -> Market.records(s, r));
        t.get("/market/badge/get", "getBadgeDetail", r -> Market.badge(s, r));
        t.get("/market/badge/other", "getBadgesList", r -> Market.badgeGroups(s, r));
        t.post("/market/badge/configUserBadge", "configUserBadge", r -> Market.showBadge(s, r, true));
        t.post("/market/badge/removeUserBadge", "removeUserBadge", r -> Market.showBadge(s, r, false));
        t.get("/market/badge/getRecent", "getBadgesRecentList", r -> Market.recent(s, r));
        t.get("/market/grade/my", "getMyGradePage", r -> Market.grade(s, r));
        t.get("/market/grade/record", "getLevelRecordList", r -> Market.records(s, r));
        t.get("/market/point/checkin", "getCheckInInfo", r -> Market.checkInCalendar(s, r));
        t.get("/v2/market/badge/index", "getBadges", r -> Market.badgeIndex(s, r));
        t.get("/v2/market/badge/recently", "getBadgesRecent", r -> Market.recent(s, r));
        t.get("/v2/market/badge/index/record", "getBadgesRecord", r -> Market.badgeRecordPage(s, r));
        t.get("/v2/market/badge/detail", "getBadgeDetailList", r -> Market.badgeDetail(s, r));
        t.get("/workout/activity/sync/list", "getGoogleFitActivitySyncList", r -> Me.importedActivities(s, r));
        t.post("/workout/activity/sync", "importGoogleFitActivity", r -> Me.importActivities(s, r));
        // UserInfoApi — me (15)
        t.api("com.ellarix.me.api.UserInfoApi");
        t.get("/user/health/config/get", "getHealthConfig", r -> Me.healthConfig(s, r));
        t.post("/user/health/config/save", "saveUserConfig", r -> Me.saveHealthConfig(s, r));
        t.get("/user/health/list", "getHealthList", r -> Records.healthList(s, r));
        t.post("/user/health/add", "addHealthData", r -> Records.addHealth(s, r));
        t.get("/user/health/record/list", "allHealthData", r -> Records.healthRecords(s, r));
        t.get("/user/health/record/get", "getHealthDataRecord", r -> Records.healthRecord(s, r));
        t.post("/user/health/weight/target", "addWeightTarget", r -> Records.weightTarget(s, r));
        t.post("/user/health/record/delete", "deleteHealthRecord", r -> Records.deleteHealth(s, r));
        t.get("/user/health/get", "getHealthInfo", r -> Records.healthInfo(s, r));
        t.get("/user/health/reference/get", "getReferenceInfo", r -> { JsonObject ref = s.seed.obj("healthReferences"); return ref.has(r.str("type", "1")) ? ref.get(r.str("type", "1")) : new JsonObject(); });
        t.get("/user/health/get/table", "getHealthTable", r -> Records.diagramPage(s, r));
        t.post("/user/health/unit/save", "saveHealthUnit", r -> Records.healthUnit(s, r));
        t.get("/user/health/record/valid", "getHealthValid", r -> { JsonObject v = s.seed.obj("healthValid"); return v.has(r.str("type", "1")) ? v.get(r.str("type", "1")) : new JsonObject(); });
        t.post("/user/health/getUserHealth", "getUserHealth", r -> Me.bodyData(s, r));
        t.post("/user/health/getUserHealthHistory", "getUserHealthHistory", r -> Me.bodyData(s, r));


        // not in the app's interfaces: the web pages' api proxy joins challenges through this one
        t.api("com.ellarix.common.ui.web.bridge.ApiRequestHandler");
        t.post("/activity/challenge/join", "join", r -> Challenges.join(s, r));
    }
}

/*
 * Hosts a web page in a bridged WebView and turns the page's requests into native actions:
 * navigation, plan creation, photo upload, sharing, badges and analytics. Page requests arrive as
 * EventBus Message events, or as direct calls such as createPlan, uploadPic and
 * jumpToGameSharePage, and most of them start a view model request. The matching LiveData
 * observers in initDataListener then navigate, show dialogs or answer the page through bridge
 * handlers. At the same time the fragment shows live Bluetooth exercise data on
 * sportsInformationView and uploads the workout record when exercise ends. Coroutines run in a
 * main-thread scope that is cancelled in onDestroy, and the WebView is torn down there as well.
 */
package com.ellarix.common.ui.web

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.service.SunnyBinder
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.TopicTag
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.databinding.ActivityWebviewDetailBinding
import com.ellarix.common.databinding.LayoutLoadWebErrorBinding
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.dialog.ProgressDialog
import com.ellarix.common.enum_.BuriedPlatformEnum
import com.ellarix.common.enum_.PlanEnum
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.eventbus.CourseDetailsFinishEventBean
import com.ellarix.common.eventbus.DeepLinkBridgeBean
import com.ellarix.common.eventbus.NotificationChallengesDetailsBackChangeEvent
import com.ellarix.common.eventbus.PlanCreateSuccessEvent
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean
import com.ellarix.common.network.bean.challenge.CourseRule
import com.ellarix.common.network.bean.plan.CreatedPlanBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.service.SunnyMessageTypeEnum
import com.ellarix.common.ui.web.bridge.WebViewJavascriptBridge
import com.ellarix.common.utils.BitmapUtils
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.LocaleUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SaveUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.view.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle

import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import com.ellarix.common.constant.EventBusConstant

/**
 * Needs an arguments bundle: initView reads "rootIndex" and "isActive" through requireArguments,
 * which throws when no bundle is set, so build instances through newInstance.
 */
class BridgeWebFragment : BaseBluetoothFragment<BridgeWebViewModel, ActivityWebviewDetailBinding>(),
    CoroutineScope {

    /**
     * Set once in initData after LocaleUtils adjusts it. It is reused by the page-refresh message
     * and checked again in onDestroyView.
     */
    private var urlStr: String? = null
    private val mainScope = MainScope()
    var jumpType = 0
    /**
     * The two request codes tell onActivityResult which pending WebView callback gets the picked
     * file: the array-style one or the single-Uri one.
     */
    private val FILECHOOSER_RESULTCODE = 10001
    private val FILECHOOSER_RESULTCODE_ANDROID_4 = 10002
    /**
     * Pending chooser callback held between the chooser request and onActivityResult. It is nulled
     * after one delivery so a second result cannot reach it.
     */
    var mUploadMessage: ValueCallback<Array<Uri>>? = null
    var mUploadMessage4: ValueCallback<Uri>? = null
    /**
     * Written by uploadPic and read when the camera or album row is tapped, so the upload carries
     * the type of the latest request.
     */
    var picType = 0
    private lateinit var pictureseleUIstyle: PictureSelectorUIStyle
    /**
     * Collects every pick from both camera and album results, and it is appended to on each pick.
     */
    val listLocalMedia = arrayListOf<LocalMedia>()
    /**
     * Only one is kept: a second uploadPic call replaces it, and the picUrl observer then answers
     * only the latest caller.
     */
    var uploadPicCallback: WebViewJavascriptBridge.ResponseCallback? = null

    private var progerssDialog: ProgressDialog? = null

    /**
     * Filled by message 4 and read by the sharePicUrlBean observer, which opens the share page
     * only while this is non-null.
     */
    var shareDataBean: ShareDataBean? = null
    private var substitute = false
    var isFromChallengesTab = false //是否从通知消息中进入到挑战详情页
    private var coursePackageId = 0
    val UrlKey = "url"
    val userJsonStrKey = "userJson"
    var userJsonStr = ""
    val substituteKey = "substitute"
    val coursePackageIdKey = "coursePackageId"
    var mWarmUpBean: WarmUpBean? = null
    var warmUpBean: WarmUpBean? = null
    var challengeInfoBean: ChallengeDetailsBean? = null
    /**
     * Becomes true once message 3 has parsed challenge data. It is read by the selected-device
     * observer.
     */
    var canJump = false
    /**
     * Last heart rate from either refreshData overload. The newest update from either source wins.
     */
    var heartRate: Int = 0
    var isMetric = false
    /**
     * Set by a non-START, non-END motion state and cleared by START. An END state tells the page
     * only when this is true.
     */
    var isStop = false

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): BridgeWebFragment {
            // The bundle is stored as-is, so the keys read in initView and initData ("url",
            // "rootIndex", "isActive", "WarmUpBean", and so on) must be set by the caller.
            val bridgeWebFragment = BridgeWebFragment()
            bridgeWebFragment.arguments = bundle
            return bridgeWebFragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.activity_webview_detail
    }

    override fun viewModelClass(): Class<BridgeWebViewModel> {
        return BridgeWebViewModel::class.java
    }

    override fun initView() {

        // Tied to viewLifecycleOwner, so the callback is dropped with the view. Passing true makes
        // it intercept every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    doPageBack()
                }
            })

        dataBinding.run {
            webview.setLoadErrorView(layoutError.root)
            webview.setLoadingView(bridgewebLoading)
            // Passing this fragment and CustomChromeClient1 makes the page's file-input requests
            // come back to this fragment's chooser code and onActivityResult.
            webview.setupWebView(
                this@BridgeWebFragment,
                CustomChromeClient1(),
                requireArguments().getInt("rootIndex"),
                requireArguments().getInt("isActive")
            )
            val userAgent = webview.settings.userAgentString
            // Keeps the WebView's default agent and appends a token after it, so servers see both
            // the standard agent and the marker.
            webview.settings.userAgentString = "$userAgent SunnyfitApp"
            // Downloads go to an external app through ACTION_VIEW. When no app can handle the URI,
            // startActivity throws and the user sees the no-browser toast instead of a crash.
            webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.make().show(R.string.no_browser)
                }
            }
        }
    }

    override fun initViewListener() {

    }

    override fun initData() {
        // Every read uses a default, so a bundle that lacks any of these keys still loads. A
        // missing "url" leaves urlStr null, and that null is passed on to loadSuperUrl.
        arguments?.let {
            it.getString(UrlKey)?.let { url ->
                urlStr = LocaleUtils.setLanguageToH5(url)
            }
            isFromChallengesTab = it.getBoolean("isFromChallengesTab", false)

            userJsonStr = it.getString(userJsonStrKey, "")
            substitute = it.getBoolean(substituteKey, false)
            coursePackageId = it.getInt(coursePackageIdKey, 0)
            warmUpBean = it.getParcelable("WarmUpBean")
            // When the warm-up bean carries challenge details, they are given to the view model
            // and their name is shown in the sports panel before the page loads.
            warmUpBean?.run {
                challengeDetailsBean?.let {challengeInfoBean->
                    viewModel.challengeDetailsBean = challengeInfoBean
                    dataBinding.sportsInformationView.setCourseName(challengeInfoBean.name)
                }
            }
        }

        dataBinding.run {
            // The reload button sits in the error layout that initView registered with the
            // WebView, so the user can retry after a failed load.
            layoutError.btnReload.setOnClickListener {
                webview?.reload()
            }
            LogUtils.v("BridgeWebFragment  $urlStr")
            webview.loadSuperUrl(urlStr)
        }
        // Runs after the load starts. The device lookup runs in a coroutine, so it does not delay
        // the page.
        getDeviceInformation()

    }

    override fun onViewClickEvent(view: View) {
        // The camera and album rows of dialogAddPic use this fragment as their click listener.
        // Each action is started with the picType stored by uploadPic, and then the sheet is
        // closed.
        when (view.id) {
            R.id.tv_camera -> {
                openCamera(picType)
                dialogAddPic.dismiss()
            }
            R.id.tv_album -> {
                openAlbum(picType)
                dialogAddPic.dismiss()
            }
        }
    }

    override fun initDataListener() {
        viewModel.run {
            // A plan counts as created only when the result holds a plan id. In that case the
            // fragment broadcasts PlanCreateSuccessEvent, shows the success dialog and starts
            // startPlanJump in the fragment's main scope.
            calendarPlanDetails.observe(this@BridgeWebFragment) {
                it?.plan?.id?.let {
                    EventBus.getDefault().post(PlanCreateSuccessEvent())
                    successDialog.show()
                    launch {
                        startPlanJump(this@BridgeWebFragment, it)
                    }
                }
            }

            BluetoothStatusUtils.currentlySelectedDevice.observe(viewLifecycleOwner) {
                if (it == null) {
                    return@observe
                }
                if (canJump) {
                    challengeInfoBean?.let {
                    }
                }
            }

            // Return path for challenge mode 20 of message 3. The fetched details go to
            // jumChallengeDetails together with the challenge stored by that message.
            kinomapDetailsBean.observe(this@BridgeWebFragment) {
                challengeInfoBean?.run {
                    jumChallengeDetails(this, it)
                }
            }

            // Hands each uploaded picture result back to the page through the callback that
            // uploadPic stored.
            picUrl.observe(this@BridgeWebFragment) {
                uploadPicCallback?.onCallback(it)
            }

            // Second step of message 4: the view model supplies the image URLs, which are paired
            // with the stored shareDataBean to open the share page.
            sharePicUrlBean.observe(viewLifecycleOwner) {
                shareDataBean?.run {
                    RrouterLoginModuleJump.jumpShareV2Activity(this, it)
                }
            }

            // Goal and game challenge shares both go through getGoalChallengeImageBitmap; only the
            // ShareType differs, and it picks which share page data is built.
            shareGoalChallengePicUrlBean.observe(viewLifecycleOwner) {
                getGoalChallengeImageBitmap(ShareType.GoalChallenge, it)
            }

            shareGameChallengePicUrlBean.observe(viewLifecycleOwner) {
                getGoalChallengeImageBitmap(ShareType.GameChallenge, it)
            }

            // Any failure to get share image URLs ends the wait shown by showProgerssDialog.
            shareImgUrlFail.observe(viewLifecycleOwner) {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }

            deeplinkDetails.observe(viewLifecycleOwner) {
                // Strips every "&redirectData=" marker, so "&redirectData=abc" becomes "abc". The
                // remainder goes to MessageJumpUtils together with the jumpType stored by
                // getDeepLinkEvent.
                val redirectData = it.replace("&redirectData=", "")

                MessageJumpUtils.jumpActivity(requireActivity(), jumpType, redirectData)
                closeBridgeWeb()
            }

            // One check result covers two paths. A multi-end motion lets the user pick which
            // record to keep, and any other result goes straight to the sports page.
            multiEndMotionCheckBean.observe(viewLifecycleOwner){
                if (it.isMultiEndMotion()){
                    showMotionDataSelectionDialog(it)
                }else{
                    jumpToSportsPage()
                }
            }
            // A failed check still leads to the sports page, so a network error cannot block
            // starting exercise.
            multiEndMotionCheckBean.state.observe(viewLifecycleOwner) {
                if (it != StateLiveData.State.Error) return@observe
                jumpToSportsPage()
            }
            // Fires after the user's choice in the selection dialog, so the jump happens only
            // after that choice is sent.
            mMultiEndMotionSelectReturn.observe(viewLifecycleOwner) {
                jumpToSportsPage()
            }

            // Badge added and badge removed both post the same Message code, 13, on the event bus.
            configUserBadgeLivedata.observe(viewLifecycleOwner) {
                val message = Message.obtain()
                message.what = 13
                EventBus.getDefault().post(message)
            }
            removeUserBadgeLivedata.observe(viewLifecycleOwner) {
                val message = Message.obtain()
                message.what = 13
                EventBus.getDefault().post(message)
            }
            // The next three observers report the upload outcome to the page by handler name with
            // an empty payload, and they ignore the reply.
            endCampaignWithoutInternet.observe(viewLifecycleOwner){
                dataBinding.webview.bridge.callHandler("uploadFail", "",
                    WebViewJavascriptBridge.ResponseCallback {

                    })
            }
            sportsUploadResult.observe(viewLifecycleOwner){
                dataBinding.webview.bridge.callHandler("uploadSuccess", "",
                    WebViewJavascriptBridge.ResponseCallback {

                    })
            }
            invalidMotionData.observe(viewLifecycleOwner){
                // Only a true value is reported. A false value is ignored.
                if (it){
                    dataBinding.webview.bridge.callHandler("uploadDiscard", "",
                        WebViewJavascriptBridge.ResponseCallback {

                        })
                }

            }
        }
    }

    fun jumpToSportsPage() {
        // Nothing happens while mWarmUpBean is null or its target type is neither MapChallenge nor
        // KinomapCourse.
        mWarmUpBean?.run {
            if (targetType == TargetType.MapChallenge) {
                RrouterIndoorModuleJump.jumpMapChallengeExercisePreparationActivity(this)
            } else if (targetType == TargetType.KinomapCourse) {
                RrouterIndoorModuleJump.jumpChallengeKinomapCourseExercisePreparationActivity(this)
            }
        }
    }

    /**
     * Stores the bean first, because the observers that call jumpToSportsPage after the multi-end
     * check read mWarmUpBean again.
     */
    override fun challengeJump(warmUpBean: WarmUpBean) {
        mWarmUpBean = warmUpBean
        jumpToSportsPage()
    }

    fun showMotionDataSelectionDialog(multiEndMotionCheckBean: MultiEndMotionCheckBean){
        // The first lambda cancels the given motion. The second discards one record and continues
        // the other, and its result comes back through mMultiEndMotionSelectReturn.
        DialogUtils.showMotionDataSelectionDialog(multiEndMotionCheckBean, requireActivity(),{ motionId ->
            viewModel.multiEndMotionCancel(motionId)
        }) { discardMotionId, continueMotionId ->
            viewModel.multiEndMotionSelect(discardMotionId, continueMotionId)
        }
    }

    val successDialog by lazy {
        // Built on first access only. The dialog cannot be dismissed by back or by an outside
        // touch, so code must close it.
        MaterialDialog(requireActivity()).customView(
            R.layout.common_dialog_plan_creat_success,
            noVerticalPadding = true,
            horizontalPadding = false
        ).apply {
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles a chooser started for the array-style callback. A missing callback means there
        // is no pending request, so the result is dropped.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return
            // Cancel or an empty result gives null. The callback then gets an empty array instead
            // of nothing, because WebView waits for a value before it allows another file request.
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            if (result != null) {
                mUploadMessage?.onReceiveValue(arrayOf(result))
            } else {
                mUploadMessage?.onReceiveValue(arrayOf())
            }
            mUploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE_ANDROID_4) {
            // Same idea for the single-Uri callback. Here data.data is passed through as-is, so a
            // cancel delivers null without a check on resultCode.
            if (null == mUploadMessage4) return
            val result = data?.data
            mUploadMessage4?.onReceiveValue(result)
            mUploadMessage4 = null
        }

    }

    /**
     * Routes file-input requests from the page to system pickers. Only images are offered, and
     * both pickers report through onActivityResult with their own request codes.
     */
    inner class CustomChromeClient1 : WebChromeClient() {
        // For Android 5.0+
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            openFileChooserImpl(filePathCallback)
            // Returning true tells WebView that this client now owns filePathCallback and will
            // call it later from onActivityResult.
            return true
        }

        // For Android 4.1
        override fun openFileChooser(
            uploadFile: ValueCallback<Uri>,
            acceptType: String?,
            capture: String?
        ) {
            // The callback is stored before the picker opens, because the result arrives later in
            // onActivityResult.
            mUploadMessage4 = uploadFile
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            startActivityForResult(
                Intent.createChooser(
                    i,
                    "File Chooser"
                ), FILECHOOSER_RESULTCODE_ANDROID_4
            )
        }

        private fun openFileChooserImpl(uploadMsg: ValueCallback<Array<Uri>>?) {
            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            // The content intent is wrapped in ACTION_CHOOSER, so the user always gets a picker
            // list with the given title rather than a default app.
            chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)
        }
    }

    /**
     * Every launch in this fragment uses mainScope, so those coroutines start on the main thread
     * and all of them stop when onDestroy cancels the scope.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    fun doPageBack() {
        dataBinding.run {
            // Back goes through the WebView's own history first. Once there is no history left, it
            // finishes the host activity.
            if (webview?.canGoBack() == true) {
                // LOAD_NO_CACHE makes the previous page load fresh data instead of a cached copy.
                // The setting stays in force for later loads in this WebView.
                webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webview.goBack()
            } else activity?.finish()
        }
    }

    private fun getErrorView(): View {
        val errorBinding = DataBindingUtil.inflate<LayoutLoadWebErrorBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.layout_load_web_error, null, true
        )
        return errorBinding.root
    }

    fun createPlan(type: Int, contentPlan: String) {
        KLogUtils.e("create", "create:$contentPlan")
        // Parses the page's plan JSON, then overwrites substitute and coursePackageId with values
        // from this fragment's arguments before any use, so the page cannot set them.
        val createdPlanBean = GsonUtils.fromJson(contentPlan, CreatedPlanBean::class.java)
        createdPlanBean.substitute = substitute
        createdPlanBean.coursePackageId = coursePackageId
        val createdPlanBeanStr = GsonUtils.toJson(createdPlanBean)
        KLogUtils.e("create", "createdPlanBeanStr:$createdPlanBeanStr")
        // One branch per PlanEnum value. A type value that matches none of the three does nothing.
        if (type == PlanEnum.TARGET_CUSTOMIZE.typeValue) {
            viewModel.createCustomize(createdPlanBean)
        } else if (type == PlanEnum.AI_RECOMMENDED.typeValue) {
            //创建AI推荐计划
            CourseListJumpUtils.goRecommendedCoursesList(createdPlanBeanStr)
        } else if (type == PlanEnum.COURSE_KITS.typeValue) {
            //创建锻炼计划
            viewModel.createCourses(createdPlanBean)
        }
    }

    private val dialogAddPic: MaterialDialog by lazy {
        // A bottom sheet with camera, album and cancel rows. The camera and album rows are handled
        // in onViewClickEvent, and cancel only dismisses the sheet.
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(
                R.layout.feed_dialog_add_pic,
                noVerticalPadding = false,
                horizontalPadding = false
            ).apply {
                cancelable(false)
                cancelOnTouchOutside(false)
                show()
            }
            getCustomView().apply {
                findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialogAddPic.dismiss()
                }
                findViewById<TextView>(R.id.tv_camera)
                    .setOnClickListener(this@BridgeWebFragment)
                findViewById<TextView>(R.id.tv_album)
                    .setOnClickListener(this@BridgeWebFragment)
            }
        }
    }

    fun uploadPic(type: Int, callback: WebViewJavascriptBridge.ResponseCallback) {
        // Saves the upload type and the page callback before the sheet appears, because the picked
        // file and the upload answer both come back later and need them.
        picType = type
        uploadPicCallback = callback
        dialogAddPic.show()
    }

    private fun openCamera(type: Int) {
        pictureseleUIstyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        // Opens the camera for one image. Files under 1024 KB stay uncompressed and larger ones
        // are compressed at quality 90.
        PictureSelector.create(this@BridgeWebFragment)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .minimumCompressSize(1024)// 小于1024kb的图片不压缩
            .isCompress(true)// 是否压缩
            .compressQuality(90)// 图片压缩后输出质量 0~ 100
            .setPictureUIStyle(pictureseleUIstyle)
            .isEnableCrop(false)// 是否裁剪
            .isPreviewImage(false)// 是否可预览
            .freeStyleCropEnabled(true)  // 是否可拖动裁切窗
            .rotateEnabled(false)  // 裁剪是否可旋转图片
            .showCropFrame(true)
            .showCropGrid(true)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .hideBottomControls(true)
            .isAndroidQTransform(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Each item is uploaded with the type captured when the picker opened. The
                    // compressed copy is used when one exists, and the original path is used
                    // otherwise.
                    listLocalMedia.addAll(result)
                    result.forEach {
                        it?.run {
                            val path: String = if (it.isCompressed) {
                                it.compressPath
                            } else {
                                it.path
                            }
                            viewModel.upLoadPicFeedBack(type, FileUtils.getFileByPath(path))
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun openAlbum(type: Int) {
        pictureseleUIstyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        // Uses the same compression as the camera. The gallery allows one image, shows a preview
        // and hides the in-gallery camera entry.
        PictureSelector.create(this@BridgeWebFragment)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .minimumCompressSize(1024)// 小于1024kb的图片不压缩
            .isCompress(true)// 是否压缩
            .compressQuality(90)// 图片压缩后输出质量 0~ 100
            .setPictureUIStyle(pictureseleUIstyle)
            .maxSelectNum(1)
            .isEnableCrop(false)// 是否裁剪
            .isPreviewImage(true)// 是否可预览
            .freeStyleCropEnabled(true)  // 是否可拖动裁切窗
            .rotateEnabled(false)  // 裁剪是否可旋转图片
            .showCropFrame(true)
            .showCropGrid(true)
            .selectionMode(PictureConfig.MULTIPLE)
            .isSingleDirectReturn(true)
            .isAndroidQTransform(true)
            .isCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // The uploaded file follows the same compressed-path rule as the camera
                    // result.
                    listLocalMedia.addAll(result)
                    result.forEach {
                        it?.run {
                            val path: String = if (it.isCompressed) {
                                it.compressPath
                            } else {
                                it.path
                            }
                            viewModel.upLoadPicFeedBack(type, FileUtils.getFileByPath(path))
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Pauses and resumes the WebView with the fragment, so page work is paused while the
        // fragment is not resumed.
        dataBinding.webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.webview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope first stops any pending coroutine before the WebView it touches is
        // destroyed.
        mainScope.cancel()
        dataBinding.webview?.run {
            // The WebView is removed from its parent and stopped, script is turned off, and
            // history and child views are cleared before destroy(), which must be the last call
            // made on it.
            val parent: ViewParent = dataBinding.webview.getParent()
            if (parent != null)
                (parent as ViewGroup).removeView(dataBinding.webview)
            this.stopLoading()
            this.settings?.javaScriptEnabled = false
            this.clearHistory()
            this.removeAllViews()
            this.destroy()
        }
    }

    fun goMainCourse() {
        // Rewrites the stored user JSON with status 9, saves it back, opens the course tab and
        // posts UpdateUserInfoEvent. Stored user info that cannot be parsed into a user does
        // nothing.
        val userInfo = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        userInfo?.run {
            status = 9
            SpUtils.saveUserInfo(GsonUtils.toJson(this@run))
            RrouterMainModuleJump.jumpMainActivityToCourse()
            EventBus.getDefault().post(UpdateUserInfoEvent())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(event: CourseDetailsFinishEventBean) {
        // getInt returns 0 for a missing key, so the host closes only when the arguments
        // explicitly set rootIndex to -1 and isActive to 1.
        if (-1 == requireArguments().getInt("rootIndex") && 1 == requireArguments().getInt("isActive")) {
            requireActivity().finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDeepLinkEvent(event: DeepLinkBridgeBean) {
        // No content id means the jump can be made right away. With an id, details are fetched
        // first and the jump happens in the deeplinkDetails observer.
        val contentId = event.keyId
        jumpType = event.type.toInt()
        if (contentId.isNullOrEmpty()) {
            MessageJumpUtils.jumpActivity(requireActivity(), jumpType)
            closeBridgeWeb()
        } else {
            try {
                // A non-numeric id makes toLong throw. The catch then makes the same plain jump as
                // the empty-id case.
                viewModel.getDeepLinkDetails(contentId.toLong())
            } catch (e: Exception) {
                MessageJumpUtils.jumpActivity(requireActivity(), jumpType)
                closeBridgeWeb()
            }
        }
    }

    private fun closeBridgeWeb() {
        // Only a WORKOUT_TAB jump closes the host activity. Every other jump type leaves this page
        // open behind the new screen.
        if (jumpType == SunnyMessageTypeEnum.WORKOUT_TAB.value) {
            requireActivity().finish()
        }
    }

    /**
     * Set only after both share images of a request have been saved. It serves as the cache
     * checked at the top of getGoalChallengeImageBitmap.
     */
    lateinit var goalChallengeSharePicUrlBeanFinal: SharePicUrlBean
    /**
     * Each flag records that one of the two images of the current request has been saved to the
     * album.
     */
    var loadInsidePicSuccess = false
    var loadOutsidePicSuccess = false
    var mTopicTag: TopicTag? = null
    private fun getGoalChallengeImageBitmap(shareType: ShareType, picUrlBean: SharePicUrlBean) {
        // Once both images have been saved, the stored bean is reused. Later share requests with
        // the same image URLs open the page at once with no new download.
        if (this::goalChallengeSharePicUrlBeanFinal.isInitialized
            && goalChallengeSharePicUrlBeanFinal.outsideUrl == picUrlBean.outsideUrl
            && goalChallengeSharePicUrlBeanFinal.insideUrl == picUrlBean.insideUrl) {
            progerssDialog?.dismiss()
            when (shareType.id) {
                ShareType.GoalChallenge.id -> {
                    RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(ShareType.GoalChallenge, workoutId = workoutId), goalChallengeSharePicUrlBeanFinal)
                }
                ShareType.GameChallenge.id -> {
                    RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(ShareType.GameChallenge, workoutId = workoutId, topicTag = mTopicTag), goalChallengeSharePicUrlBeanFinal)
                }
            }
            return
        }
        // A stored bean with other image URLs does not count as saved.
        if (this::goalChallengeSharePicUrlBeanFinal.isInitialized) {
            loadOutsidePicSuccess = false
            loadInsidePicSuccess = false
        }
        // The outside image is fetched only when it is not yet marked as saved. The inside image
        // request further down is made on every call.
        if (!loadOutsidePicSuccess) {
            BitmapUtils.urlToBitmap(picUrlBean.outsideUrl, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.showLong("Loading Fail")
                    progerssDialog?.dismiss()
                }

                override fun onResponse(call: Call, response: Response) {
                    // The stream is closed by use whether decoding works or fails.
                    val inputStream = response.body?.byteStream()
                    inputStream.use {
                        val bitmap = BitmapFactory.decodeStream(it)
                        picUrlBean.outsideUri = SaveUtils.saveBitmapToAlbum(
                            context ?: return,
                            bitmap
                        )
                        // Both download callbacks set their flag and read both flags under the
                        // same lock. Whichever finishes second sees both true, so the share page
                        // opens once the two images are saved.
                        val bothLoaded = synchronized(this@BridgeWebFragment) {
                            loadOutsidePicSuccess = true
                            loadOutsidePicSuccess && loadInsidePicSuccess
                        }
                        if (bothLoaded) {
                            progerssDialog?.dismiss()
                            // Storing the bean here lets a later request with the same URLs skip
                            // the downloads at the top of this method.
                            goalChallengeSharePicUrlBeanFinal = picUrlBean
                            when (shareType.id) {
                                ShareType.GoalChallenge.id -> {
                                    RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(ShareType.GoalChallenge, workoutId = workoutId), picUrlBean)
                                }
                                ShareType.GameChallenge.id -> {
                                    RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(ShareType.GameChallenge, workoutId = workoutId, topicTag = mTopicTag), goalChallengeSharePicUrlBeanFinal)
                                }
                            }
                        }
                    }
                }
            })
        }
        BitmapUtils.urlToBitmap(picUrlBean.insideUrl, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }

            override fun onResponse(call: Call, response: Response) {
                val inputStream = response.body?.byteStream()
                inputStream.use {
                    val bitmap = BitmapFactory.decodeStream(it)
                    // Mirrors the outside-image callback: save, mark the inside flag under the
                    // lock, and open the share page only if the outside image is already saved.
                    picUrlBean.insideUri = SaveUtils.saveBitmapToAlbum(
                        context ?: return,
                        bitmap
                    )
                    val bothLoaded = synchronized(this@BridgeWebFragment) {
                        loadInsidePicSuccess = true
                        loadOutsidePicSuccess && loadInsidePicSuccess
                    }
                    if (bothLoaded) {
                        progerssDialog?.dismiss()
                        goalChallengeSharePicUrlBeanFinal = picUrlBean
                        when (shareType.id) {
                            ShareType.GoalChallenge.id -> {
                                RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(ShareType.GoalChallenge, workoutId = workoutId), picUrlBean)
                            }
                            ShareType.GameChallenge.id -> {
                                RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(ShareType.GameChallenge, workoutId = workoutId, topicTag = mTopicTag), goalChallengeSharePicUrlBeanFinal)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    private fun showProgerssDialog() {
        // Skipped when the fragment is not attached, since the steps below need the activity and
        // the fragment manager.
        if (isAdded) {
            if (null == progerssDialog) {
                // One instance is created and kept for the fragment's life, tied to the view
                // model's scope.
                progerssDialog = ProgressDialog(viewModel.viewModelScope)
            }
            progerssDialog?.let {
                // A dialog that is still attached is removed first, so show() can add it again
                // without clashing with the old instance.
                if (it.isAdded) {
                    val beginTransaction = requireActivity().supportFragmentManager.beginTransaction()
                    beginTransaction.remove(it).commit()
                }
            }
            progerssDialog?.show(requireFragmentManager(), "")
        }
    }

    @Subscribe
    fun onMessageEvent(msg: Message) {
        if (msg.what == 2) {
            activity?.finish()
        }
        if (msg.what == 3) {
            // Message 3 starts a challenge. A parsing or conversion error anywhere in this block
            // is caught and logged, and the rest of the block is skipped.
            LogUtils.v("去挑战  -->  " + msg.obj)
            try {
                val msgData = msg.obj.toString()
                val json = JSONObject(msgData)
                //取出data 为JSONObject格式
                val data = json.optJSONObject("data")
                data?.let {
                    //打印
                    LogUtils.v("去挑战  -->  回传数据 : $data")
                    // route defaults to 0. routeIndex defaults to -1, which means it is absent.
                    val route = it.optInt("route", 0)
                    val routeIndex = it.optInt("routeIndex", -1)
                    LogUtils.v("去挑战  -->  route:   $route")
                    val challengeInfoStr = it.optString("challengeInfo")
                    challengeInfoBean = GsonUtils.fromJson(challengeInfoStr, ChallengeDetailsBean::class.java)

                    LogUtils.v("去挑战  -->  活动信息:   $challengeInfoBean")
                    // When the string id is present, it replaces the numeric id. A non-numeric
                    // string throws and ends the block.
                    challengeInfoBean?.idStr?.run {
                        challengeInfoBean?.id = this.toLong()
                    }
                    challengeInfoBean?.selectedRoute = route
                    // A routeIndex overrides both fields. For example, route 2 with routeIndex 1
                    // leaves selectedRoute 1 and selectedIndex 1, and with no routeIndex
                    // selectedRoute stays 2.
                    if (routeIndex != -1) {
                        challengeInfoBean?.selectedIndex = routeIndex
                        challengeInfoBean?.selectedRoute = routeIndex
                    }
                    canJump = true
                    challengeInfoBean?.run {
                        // Builds the course rule from the challenge's own weights and workoutNum,
                        // with 0 as the first value.
                        courseRule = CourseRule(
                            0L,
                            weights,
                            workoutNum
                        )
                    }
                    challengeInfoBean?.let {
                        ChallengeBuriedPointUtils.challengeDetailsStart(it.id)
                        // Navigation depends on mode. Mode 10 jumps at once, mode 20 waits for the
                        // kinomapDetailsBean observer, and mode 40 opens the small-game
                        // preparation with a SmallGame warm-up bean. Any other mode only records
                        // the analytics event below.
                        when (it.mode) {
                            10 -> {
                                jumChallengeDetails(it)
                            }
                            //模式 20 ,Kinomap 视频
                            20 -> {
                                viewModel.getKinomapVideoDetails(it)
                            }

                            40 -> {
                                val warmUpBean = WarmUpBean(TargetType.SmallGame, challengeDetailsBean = it)
                                RrouterIndoorModuleJump.jumpSmallGameExercisePreparationActivity(warmUpBean)
                            }
                        }

                        // Runs for every mode, so a click is recorded even when no page opens. A
                        // null introduction is sent as an empty title.
                        val challengeId = it.id
                        val title = it.introduction ?: ""
                        val start = "${it.startDate}"
                        val end = "${it.endDate}"
                        val status = it.stint
                        PredefinedBuriedPointUtils.clickedChallenge(
                            challengeId,
                            title,
                            "",
                            start,
                            end,
                            status,
                            javaClass.simpleName
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.v("去挑战  --> 抛异常了:    " + e.message)
            }
        }
        if (msg.what == 4) {
            // Message 4 shares a challenge in two steps. This step builds shareDataBean and asks
            // for image URLs, and the sharePicUrlBean observer opens the share page.
            LogUtils.v("挑战分享  -->  " + msg.obj)
            try {
                val msgData = msg.obj.toString()
                JSONObject(msgData).optJSONObject("data")?.let { data ->
                    LogUtils.v("挑战分享  -->  回传数据 : $data")
                    val challengeInfoStr = data.optString("challengeInfo")
                    val teamId = data.optString("teamId")
                    val bean = GsonUtils.fromJson(challengeInfoStr, ChallengeDetailsBean::class.java)
                    LogUtils.v("队伍id : $teamId", "挑战分享  -->  活动信息:   $bean")
                    ChallengeBuriedPointUtils.challengeDetailsInviteWay("${bean.id}", "Other")
                    ChallengeBuriedPointUtils.challengeDetailsShare(bean.id)

                    // The team id from the page is carried into the course details, and invitation
                    // links built below use it.
                    val courseDetailsBean = CourseDetails.challengeDetailsToCourseDetails(bean, teamId)
                    shareDataBean =
                        ShareDataBean(ShareType.CourseDetails, courseDetails = courseDetailsBean)

                    courseDetailsBean?.run {
                        // The first matching flag wins. Real-scene details use the real-scene
                        // link, a challenge uses an invitation link with its team, and everything
                        // else uses the course link.
                        val shareUrl = when {
                            this.isRealScene -> ShareUrlUtils.shareRealSceneDetails(this.id)
                            this.isChallenge -> ShareUrlUtils.ShareInvitationLink(
                                activityId = "${this.id}",
                                teamId = this.teamId
                            )
                            else -> ShareUrlUtils.shareCourse(this.id)
                        }
                        viewModel.getShareImgUrl(shareUrl, false)
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        if (msg.what == 16) {
            // Message 16 shares a goal challenge. The URLs requested here come back through
            // shareGoalChallengePicUrlBean.
            try {
                val msgData = msg.obj.toString()
                JSONObject(msgData).optJSONObject("data")?.let { data ->
                    LogUtils.v("挑战分享  -->  回传数据 : $data")
                    val activityId = data.optString("activityId")
                    try {
                        // An activity id that is not numeric leaves workoutId at its previous
                        // value. The image request below still runs with the raw string.
                        workoutId = activityId.toLong()
                    } catch (e: Exception) {
                    }
                    showProgerssDialog()
                    viewModel.getGoalChallengeShareImgUrl(activityId, false)//目标

                    KLogUtils.e("WebViewJsBridge", "goalChallengeWorkoutId:$activityId")

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Messages 17 and 18 add and remove a badge by "bId". optLong gives 0 when the key is
        // missing, and that 0 is still sent.
        if (msg.what == 17) {

            try {
                val msgData = msg.obj.toString()
                JSONObject(msgData).optJSONObject("data")?.let { Data ->
                    LogUtils.v("挑战分享  -->  回传数据 : $Data")

                    try {
                        val bId = Data.optLong("bId")
                        viewModel.configUserBadge(bId)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (msg.what == 18) {

            try {
                val msgData = msg.obj.toString()
                JSONObject(msgData).optJSONObject("data")?.let { Data ->
                    LogUtils.v("挑战分享  -->  回传数据 : $Data")

                    try {
                        val bId = Data.optLong("bId")
                        viewModel.removeUserBadge(bId)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (msg.what == 5) {
            // Message 5 opens the invite-friends flow for the given activity and team and records
            // both invite analytics events.
            LogUtils.v("挑战邀请  -->  " + msg.obj)
            try {
                val msgData = msg.obj.toString()
                JSONObject(msgData).optJSONObject("data")?.let { data ->
                    LogUtils.v("挑战邀请  -->  回传数据 : $data")
                    val activityId = data.optString("activityId")
                    val teamId = data.optString("teamId")
                    ChallengeBuriedPointUtils.challengeDetailsInviteWay(
                        activityId,
                        "AddressBook"
                    )
                    FeedModuleJumpUtils.goInviteFriendsByChallenges(activityId, teamId)

                    PredefinedBuriedPointUtils.inviteChallengeOut("contact list")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (msg.what == 6) {
            // Message 6 opens a user's page. Both "type" and "uid" fall back to 0 when absent.
            LogUtils.v("挑战跳转到用户  -->  " + msg.obj)
            try {
                val msgData = msg.obj.toString()
                JSONObject(msgData).optJSONObject("data")?.let { data ->
                    LogUtils.v("挑战跳转到用户  -->  回传数据 : $data")
                    val uid = data.optLong("uid")
                    val action =
                        data.optInt("type")
                    MeModuleJumpUtils.goPeoplePage(action, uid)

                    PredefinedBuriedPointUtils.inviteChallengeInappfriend(uid)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (msg.what == EventBusConstant.REFRESH_CHALLENGE_PAGE) {
            // Loads the page again with isFinish=1 appended, waits off the main thread, then
            // reloads. Appending with "&" expects urlStr to already have a query part, for example
            // "…?id=5" becomes "…?id=5&isFinish=1".
            launch {
                dataBinding.run {
                    webview.loadSuperUrl("$urlStr&isFinish=1")

                    LogUtils.v("去挑战地址  -->  ${webview.url}")
                    withContext(Dispatchers.IO){
                        waitBeforeMessageAction()
                    }
                    webview.reload()
                }
            }
        }
        //H5跳转不同平台事件消息总线
        if (msg.what == 10) {
            try {
                val msgData = msg.obj.toString()
                // Message 10 forwards an analytics event. Every key of "data" becomes a key and
                // string-value pair, and platform_type and event_name are then taken out so only
                // event parameters remain.
                JSONObject(msgData).optJSONObject("data")?.let { bundleMsg ->
                    val msgList = arrayListOf<BuriedPointEventBean>()
                    val jsonArray = bundleMsg.names()
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            val keyMsg = jsonArray.get(i).toString()
                            val valueMsg = bundleMsg.getString(jsonArray.get(i).toString())
                            msgList.add(BuriedPointEventBean(keyMsg, valueMsg))
                        }
                    }
                    var eventName = ""
                    var platform = ""
                    msgList.find { it.key == "platform_type" }?.let {
                        platform = it.value
                        msgList.remove(it)
                    }
                    msgList.find { it.key == "event_name" }?.let {
                        eventName = it.value
                        msgList.remove(it)
                    }
                    val isFirebase = platform.contains("firebase")
                    val isAirship = platform.contains("airship")
                    val isSingular = platform.contains("sng")
                    LogUtils.v("H5埋点  -->     $platform     $eventName", "isFirebase = $isFirebase", "isAirship = $isAirship", "isSingular = $isSingular")
                    // This return leaves onMessageEvent itself, not only the lambda. It skips
                    // nothing today because this is the last block, but any block added after it
                    // would be skipped too.
                    if (eventName.isEmpty() || (isFirebase == false && isAirship == false && isSingular == false)) {
                        LogUtils.v("H5埋点  --> 参数条件不满足  程序结束")
                        return
                    }

                    // Later checks overwrite earlier ones. isFirebase and isAirship alone give
                    // FIREBASE_AND_AIRSHIP, all three give the triple value, and isAirship with
                    // isSingular ends on SINGULAR because no combined check matches that pair.
                    var platformEnum: BuriedPlatformEnum = BuriedPlatformEnum.NONE
                    if (isFirebase) platformEnum = BuriedPlatformEnum.FIREBASE
                    if (isAirship) platformEnum = BuriedPlatformEnum.AIRSHIP
                    if (isSingular) platformEnum = BuriedPlatformEnum.SINGULAR
                    if (isFirebase && isAirship) platformEnum = BuriedPlatformEnum.FIREBASE_AND_AIRSHIP
                    if (isFirebase && isAirship && isSingular) platformEnum = BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR
                    // The early return above means at least one flag is set, so platformEnum is
                    // never NONE here.
                    if (platformEnum != BuriedPlatformEnum.NONE) {
                        //可以开启平台埋点工作了
                        MultiPlatformBuriedPointUtils.buriedPointEvent(eventName, msgList, platformEnum)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("H5埋点  --> 抛异常了:    " + e.message)
            }
        }
    }

    private fun getDeviceInformation(){
        launch {
            // The selected device's name is the lookup key. With no selected device, the panel
            // keeps its defaults.
            val mac = BluetoothStatusUtils.getCurrentlySelectedDeviceName()
            if (mac == null) return@launch
            val userPlanDao = DeviceDatabase.instanse.deviceLocaDatabase()
            val queryDevice = userPlanDao.queryDevice(mac)
            queryDevice?.run {
                LogUtils.v("在哪里  -->   设备信息-->  $queryDevice")
                LogUtils.v("在哪里  -->   设备信息-->  ${queryDevice.isMetric()}")

                // Stores the device id, sets the metric flag, starts the view model's clock and
                // configures the panel from the stored device. The displayed data is set only when
                // the device has a viewable value.
                viewModel.mDeviceId = queryDevice.id
                this@BridgeWebFragment.isMetric = queryDevice.isMetric()
                viewModel.setStartTime()
                dataBinding.sportsInformationView.setControl(control)
                queryDevice.viewable?.let { dataBinding.sportsInformationView.setDisplayedData(it, WarmUpBean(TargetType.MapChallenge), this@BridgeWebFragment.isMetric) }
            }
        }
    }

    override fun deviceBluetoothConnectionStatusChanges(status: Boolean) {
        // Connection changes may arrive from binder callbacks. Launching in the main scope makes
        // the handling run on the main thread.
        launch {
            handleBluetoothConnectionChange(status)
        }
    }

    override fun serviceBindingCompleted() {
        super.serviceBindingCompleted()
        // The main device binder and the cadence binder report to the same handler, so a change
        // from either device is handled the same way.
        binder.setConnectDeviceLister { status ->
            LogUtils.v("蓝牙基类" + " -- > 设备连接监听 " + status + "  " + activelyDisconnect + " ")
            deviceBluetoothConnectionStatusChanges(status)
        }
        cadenceDeviceBinder.setConnectDeviceLister { status ->
            LogUtils.v("蓝牙基类" + "  --> 踏频器数据" + " -- > 设备连接监听 " + status + "  " + activelyDisconnect + " ")
            deviceBluetoothConnectionStatusChanges(status)
        }
    }

    override fun refreshData(
        speed: Int,
        incline: Int,
        time: Int,
        diatiance: Int,
        calroies: Int,
        steps: Int,
        heart: Int,
        param: Int,
        frequency: Int,
        watt: Int,
        isStop: Boolean
    ) {
        this.heartRate = heart
        // The panel takes these values in a different order from this method (time before
        // distance, incline after distance), so keep the order when editing either side.
        dataBinding.sportsInformationView.refreshData(speed, time, diatiance, incline, heart, calroies, steps, param, frequency, watt, isStop)
    }

    override fun refreshData(callbackData: CadenceCallbackData) {
        heartRate = callbackData.heartRateNumerical
        dataBinding.sportsInformationView.refreshData(callbackData)
    }

    override fun sportsState(state: MotionStateType) {
        LogUtils.v("在哪里  -->   设备状态-->  $state")
        when (state) {
            // START clears isStop. UNUSUAL does nothing. Every other state except END either
            // notifies the page at once or sets isStop.
            MotionStateType.START -> {
                isStop = false
            }
            MotionStateType.UNUSUAL -> {

            }
            MotionStateType.END -> {
                // END notifies the page only after a stop state. For example, STOP then END sends
                // "equipmentStop", while START then END sends nothing.
                if (isStop) {
                    dataBinding.webview.bridge.callHandler("equipmentStop", "",
                        WebViewJavascriptBridge.ResponseCallback {

                        })

                }
            }
            else -> {
                // With this protocol, STOP notifies the page right away and returns without
                // setting isStop, so a later END does not notify the page a second time.
                if (BaseBleService.isSunnyProtocol() && state == MotionStateType.STOP) {
                    dataBinding.webview.bridge.callHandler("equipmentStop", "",
                        WebViewJavascriptBridge.ResponseCallback {

                        })
                    return
                }
                this.isStop = true
            }
        }
    }

    fun stopExercise() {
        // Only acts when the base class reports that stopping is allowed. Motion is stopped before
        // the record is uploaded.
        if (whetherToStop) {
            stopMovement()
            LogUtils.v("在哪里  --> 停止运动")
            uploadExerciseRecord()
        }
    }

    override fun uploadExerciseRecord(aberrant: Boolean) {
        launch {
            LogUtils.v("在哪里  --> 当前运动时间  : $exerciseTime")
            // A treadmill still moving while a stop is allowed shows the base dialog and waits off
            // the main thread before the upload. Any other case uploads the panel's record at
            // once.
            if (whetherToStop && currentSpeed != 0 && LogicUtils.isTreadmill ) {
                viewModel.defUI.showDialog.call()
                withContext(Dispatchers.IO) {
                    waitBeforeUpload()
                }
                uploadExerciseRecord()
            } else {
                uploadExerciseRecordAfterExercise()
            }
        }
    }

    override fun uploadExerciseRecordAfterExercise(){
        // The end-of-exercise record comes from the sports panel, tagged with the equipment error
        // type. Its upload result reaches the page through the sportsUploadResult observer.
        val bean =  dataBinding.sportsInformationView.endOfExercise(equipmentErrortype)
        viewModel.sportsUpload(bean)
    }

    fun jumpToGameResultsPage() {
        // Does nothing until an upload result exists. The device link is marked as closed on
        // purpose and motion is stopped before waiting and opening the results page.
        viewModel.sportsUploadResult.value?.let {
            launch {
                setActivelyDisconnect()
                stopMovement()
                withContext(Dispatchers.IO){
                    waitBeforeJumpToResults()
                }
                RrouterCourseModuleJump.jumpCourseResultsPageActivity(it)
                requireActivity().finish()
                activity?.finish()
            }
        }
    }

    /**
     * Workout id used by both share paths. jumpToGameSharePage sets it from the upload result and
     * message 16 sets it from the page.
     */
    var workoutId: Long = 0
    fun jumpToGameSharePage(topicTag: TopicTag) {
        // Needs a finished upload. The topic tag is stored for the game share page, and the image
        // URLs come back through shareGameChallengePicUrlBean.
        viewModel.sportsUploadResult.value?.let {
            workoutId = it.id
            mTopicTag = topicTag
            showProgerssDialog()
            viewModel.getGameChallengeShareImgUrl(workoutId, false) //游戏
        }
    }

    fun retryUpload() {
        // Clears the view model's uploading flag before the new upload attempt starts.
        viewModel.setUploadingData(false)
        uploadExerciseRecord()
    }

    fun exitGame() {
        // Exit also cancels the multi-end motion before stopping. Discard below skips that step,
        // and both wait off the main thread before closing the activity.
        viewModel.multiEndMotionCancel()
        launch {
            stopMovement(false)
            withContext(Dispatchers.IO){
                waitBeforeExit()
            }
            activity?.finish()
        }
    }

    fun discardGame() {
        launch {
            stopMovement(false)
            withContext(Dispatchers.IO){
                waitBeforeDiscard()
            }
            activity?.finish()
        }
    }

    override fun openBroadcastCallback(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the back-change event only for a challenge_pro page that was opened from the
        // challenges tab. Any other page leaves without posting.
        urlStr?.let {
            // 从通知中进入过挑战详情页，回退去掉挑战入口的红点
            if(it.contains("challenge_pro?") && isFromChallengesTab) {
                EventBus.getDefault().post(NotificationChallengesDetailsBackChangeEvent())
            }
        }

    }
}

/*
 * Drives the screen for composing a social post: text, up to nine images or a single video, up to
 * five topic tags, a visibility choice, and an attached card for a course, challenge, live stream,
 * badge or finished workout. Every field goes into the shared
 * PublishDynamicViewModel.viewModel.request. initView replaces that request with a new
 * NewPostRequest and fills it from the arguments. initData then adds tags, a passed image or a
 * restored draft, or, when editing, asks for the stored post, whose fields the postDetails
 * observer copies back. listLocalMedia holds the media to send and listPic holds the grid tiles in
 * the same order, followed by an add tile (mode 1) while there is room. initData reads tagsId,
 * tagName, tagNameList and uri, which initView sets, so it must run after initView.
 */
package com.ellarix.feed.ui.newpost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.ellarix.common.R
import com.ellarix.common.adapter.feed.post.EditPicItemAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.TopicTag
import com.ellarix.common.bean.WorkOverRecordBean
import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.bean.post.PicSelectBean
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.bean.post.fromJsonVideoList
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.binding.setImageUrlDefaultNotifaction
import com.ellarix.common.binding.loadBadges
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadEnlargeByGlide
import com.ellarix.common.constant.EventBusConstant
import com.ellarix.common.enum_.CourseResultsLogEventEnum
import com.ellarix.common.enum_.PageType
import com.ellarix.common.enum_.SnapsLogEventEnum
import com.ellarix.common.enumtype.CommentSourceType
import com.ellarix.common.enumtype.CommentVisibilityType
import com.ellarix.common.enumtype.PostCourseTypeEnum
import com.ellarix.common.enumtype.PostShareTypeEnum
import com.ellarix.common.eventbus.NewPostSuccessBean
import com.ellarix.common.eventbus.PublishPostSuccessEventBean
import com.ellarix.common.eventbus.ReEditPostSuccessBean
import com.ellarix.common.listener.OnDialogDraftsBoxListener
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.LiveInfoBean
import com.ellarix.common.network.bean.comment.PostCourse
import com.ellarix.common.network.bean.comment.PostWorkoutBean
import com.ellarix.common.network.bean.comment.VideoBean
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.ui.video.VideoPlayActivity
import com.ellarix.common.utils.BitmapUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.utils.SaveUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.common.view.GlideEngine
import com.ellarix.common.view.dialog.DraftsBoxDialog
import com.ellarix.common.viewmodel.PublishDynamicViewModel
import com.ellarix.feed.adapter.NewPostTopItemAdapter
import com.ellarix.feed.databinding.FeedFragmentNewPostBinding
import com.ellarix.feed.ui.addtopic.AddTopicActivity
import com.ellarix.feed.view.NewPostAddTopsItemDecoration
import com.ellarix.feed.view.SpanCountPicItemDecoration
import com.luck.lib.camerax.SimpleCameraX
import com.luck.lib.camerax.utils.FileUtilsOut
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 发布动态
 */
class NewPostFragment : BaseFragment<NewPostViewModel, FeedFragmentNewPostBinding>(), OnDialogDraftsBoxListener {
    /**
     * Read from the "isFromAudit" argument in initData. When true the screen edits the post given
     * by pid, builds request.imagesAdd on publish, and never saves or clears drafts.
     */
    private var isFromAudit = false
    /**
     * Share type from the "isShare" argument, default 0. It is compared against PostShareTypeEnum
     * types to pick the request source, the card to show, the analytics event and whether drafts
     * are used.
     */
    private var isShare: Int = 0
    /**
     * Id of the post being edited. It is copied to request.pid and passed to getPostDetails when
     * isFromAudit is set.
     */
    var pid: Long = 0
    /**
     * uid parsed from the stored user info in initData. It is the key for the draft box and for
     * the saved publish request.
     */
    var userId: Long = 0
    private lateinit var pictureUIStyle: PictureSelectorUIStyle
    /**
     * Grid adapter for listPic. Its item clicks either open the add dialog, preview a tile or
     * delete one.
     */
    var adapter = EditPicItemAdapter(R.layout.feed_layout_edit_pic_item_view)
    /**
     * Tiles shown in the picture grid: mode 0 is an image, mode 2 is a video and mode 1 is the add
     * tile. Media tiles keep the same index as their entry in listLocalMedia, which is why delete
     * and preview use one position for both lists.
     */
    var listPic = arrayListOf<PicSelectBean>()
    /**
     * Media that will actually be posted. Its first entry decides whether the post is a video
     * post, which limits getMaxSize, openCamera and openAlbum.
     */
    val listLocalMedia = arrayListOf<LocalMedia>()
    /**
     * Server images of the post being edited. publishDynamic matches them by origin against
     * listLocalMedia to fill request.imagesAdd.
     */
    val imagesFromWeb = arrayListOf<ImageDetails>()
    /**
     * The one shared add tile. It is appended at the end of listPic whenever fewer than getMaxSize
     * items are present and removed again once the limit is reached.
     */
    var picBeanAdd: PicSelectBean = PicSelectBean(url = "", mode = 1)

    /**
     * -1 means no tag id was passed. initData then gives the tag no id and type 2.
     */
    private var tagsId: Long = -1L

    /**
     * Extra tag names from the arguments, each added in initData as a type 2 topic.
     */
    private var tagNameList = arrayListOf<String>()
    private var tagName: String? = null
    private var courseEasyDetails: CourseEasyDetails? = null

    private var uri: Uri? = null
    private var postImgUrl: String? = null

    // 分享页面数据
    private var mLiveShareBean: LiveDetailsInfoBean? = null
    private var mBadge: BadgeShareBean? = null
    private var isFromSocial = false
    private var picUrlBean: SharePicUrlBean? = null
    private var mWorkOverRecordBean: WorkOverRecordBean? = null
    private var tabsAdapter = NewPostTopItemAdapter(com.ellarix.feed.R.layout.feed_layout_tops_item_view)
    /**
     * Topics attached to the post, capped at five by the checks before opening AddTopicActivity
     * and by changeAddTopicView. tabsAdapter is given this same list, so changes only need a
     * notify.
     */
    private var topicTagList = arrayListOf<TopicTag>()
    /**
     * Dialog shown by backOrShowDraftsDialog. Its save and cancel buttons call back into
     * onDialogClickSavePost and onDialogClickCancelSavePost.
     */
    private var dialogDraftsBox = DraftsBoxDialog()


    /**
     * Bottom sheet for choosing public, private or friends-only. Building it also calls show(), so
     * the first access in onViewClickEvent both builds and displays it. Its four buttons route to
     * onViewClickEvent by view id.
     */
    private val dialogVisibility by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(R.layout.feed_dialog_visibility)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this@NewPostFragment)
            getCustomView().findViewById<TextView>(R.id.tv_public).setOnClickListener(this@NewPostFragment)
            getCustomView().findViewById<TextView>(R.id.tv_private).setOnClickListener(this@NewPostFragment)
            getCustomView().findViewById<TextView>(R.id.tv_friends_only).setOnClickListener(this@NewPostFragment)
        }
    }

    /**
     * Bottom sheet offering camera or album, opened from the add tile. Its cancel button dismisses
     * it directly, so only the camera and album clicks reach onViewClickEvent.
     */
    private val dialogAddPic: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(R.layout.feed_dialog_add_pic)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialogAddPic.dismiss() }
            getCustomView().findViewById<TextView>(R.id.tv_camera).setOnClickListener(this@NewPostFragment)
            getCustomView().findViewById<TextView>(R.id.tv_album).setOnClickListener(this@NewPostFragment)
        }
    }

    override fun layoutResource(): Int {
        return com.ellarix.feed.R.layout.feed_fragment_new_post
    }

    override fun viewModelClass(): Class<NewPostViewModel> {
        return NewPostViewModel::class.java
    }

    /**
     * Rebuilds the request, reads every argument, shows the matching share card and wires both
     * recycler views. The two media lists may already hold items before the add tile is appended,
     * so that tile ends up last.
     */
    override fun initView() {
        // The view model is a shared object, so a new request is set first; otherwise fields from
        // an earlier post would carry over.
        PublishDynamicViewModel.viewModel.request = NewPostRequest()
        PublishDynamicViewModel.viewModel.request.shareSnaps.clear()

        // Send stays disabled until text or media exists; changeBtnSendStatus turns it on later.
        dataBinding.tvSend.isEnabled = false

        tagNameList.clear()

        // Every extra is optional. Missing ones leave the defaults, and the share branches below
        // only act when their bean was passed.
        arguments?.run {
            isShare = getInt("isShare", 0)
            PublishDynamicViewModel.viewModel.isShare = isShare
            tagsId = getLong("tagId", -1L)
            getStringArrayList("tagNameList")?.let { tagNameList.addAll(it) }
            tagName = getString("tagName")
            courseEasyDetails = getParcelable("courseEasyDetails")
            uri = getParcelable("uri")
            postImgUrl = getString("imgUrl", "")
            isFromSocial = getBoolean("isFromSocial", false)
            picUrlBean = getParcelable("sharePicBean")
            mBadge = getParcelable("badge_detail")
            mWorkOverRecordBean = getParcelable<WorkOverRecordBean>("WorkOverRecordBean")
            mLiveShareBean = getParcelable("LIVE_SHARE")
            // A passed image Uri marks the post as a sport post. The isShare branches further down
            // run later and may overwrite this source.
            if (uri != null) {
                PublishDynamicViewModel.viewModel.request.source = CommentSourceType.SPORT.id
            }
            // A remote image URL is downloaded on a single background thread. Glide's
            // submit().get() blocks that worker until the bitmap is ready, then the bitmap is
            // saved to the album, which yields a local Uri.
            if (!postImgUrl.isNullOrEmpty()) {
                PublishDynamicViewModel.viewModel.request.source = CommentSourceType.SPORT.id
                postImgUrl?.run {
                    ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Uri>() {
                        override fun doInBackground(): Uri? {
                            val bitmap = Glide.with(requireActivity()).asBitmap().load(this@run).submit().get()
                            uri = SaveUtils.saveBitmapToAlbum(requireActivity(), bitmap)

                            // List and adapter changes must happen on the main thread. The new
                            // image is inserted at index 0 of listPic, ahead of the add tile, and
                            // appended to listLocalMedia.
                            requireActivity().runOnUiThread {
                                if (uri != null) {
                                    PermissionCheckUtils.requestStoreToSDK33(requireActivity(), { _, _ -> }, StorePermissionCallback())
                                }
                                if (uri != null) {
                                    listPic.add(0, PicSelectBean(uri.toString()))
                                    val media = LocalMedia()
                                    media.path = uri.toString()
                                    media.compressPath = uri.toString()
                                    media.setIsFromPhone(false)
                                    listLocalMedia.add(media)
                                    adapter.notifyDataSetChanged()
                                    changeBtnSendStatus(true)
                                }
                            }
                            // The result is not used; onSuccess is empty, and a failure only
                            // reaches the default onFail.
                            return uri
                        }

                        override fun onSuccess(result: Uri?) {}

                        override fun onFail(t: Throwable?) {
                            super.onFail(t)
                        }
                    })
                }
            }
            // The share type sets the request source. Live shares also fill the live card,
            // choosing the running layout only for status 2 and the upcoming or replay layout
            // otherwise.
            if (isShare == PostShareTypeEnum.SNAPS_SHARE.type) {//是否是fans分享
                PublishDynamicViewModel.viewModel.request.source = CommentSourceType.SNAPS.id
            } else if (isShare == PostShareTypeEnum.COURSE_SHARE.type) {//是否是课程分享
                PublishDynamicViewModel.viewModel.request.source = CommentSourceType.SPORT.id
            } else if (isShare == PostShareTypeEnum.WORKOUT_DATA.type) {//课程结束后分享
                PublishDynamicViewModel.viewModel.request.source = CommentSourceType.SPORT.id
            } else if (isShare == PostShareTypeEnum.LIVE_UPCOMING_SHARE.type) {
                PublishDynamicViewModel.viewModel.request.source = CommentSourceType.COMMON.id
                setLiveDataAdvance()
            } else if (isShare == PostShareTypeEnum.LIVE_SHARE.type) {//直播分享
                PublishDynamicViewModel.viewModel.request.source = CommentSourceType.COMMON.id
                if (mLiveShareBean?.status == 2) { // 直播中
                    setLiveData()
                } else { //直播回放 status：3 或预告直播 非2
                    setLiveDataAdvance()
                }
            }

            // With a null bean, setCourseViewStatus hides both course cards, and the other three
            // calls return at once. So only the data that was passed changes the view.
            setCourseViewStatus(courseEasyDetails)
            setWorkoutData()
            setBadgeInfo()
            setShareV3ActivityData()

            // Copied so the publish request and a saved draft carry the course shown on screen.
            if (courseEasyDetails != null) {
                PublishDynamicViewModel.viewModel.request.courseEasyDetails = courseEasyDetails
            }
        }

        // Four-column grid. SpanCountPicItemDecoration is given the same span count so its spacing
        // matches.
        val layoutManager = GridLayoutManager(context, 4)
        dataBinding.recyclerViewPic.layoutManager = layoutManager
        dataBinding.recyclerViewPic.adapter = adapter
        dataBinding.recyclerViewPic.addItemDecoration(SpanCountPicItemDecoration(4, requireContext()))
        // The add tile goes last. Media inserted earlier in initView are placed at lower indexes,
        // so listPic stays media first, add tile last.
        listPic.add(picBeanAdd)
        // The adapter keeps this list object, so later listPic changes only need
        // notifyDataSetChanged.
        adapter.setNewInstance(listPic)
        if (uri != null) {
            PermissionCheckUtils.requestStoreToSDK33(requireActivity(), { _, _ -> }, InitViewPermissionCallback())
        }

        // While the text box can still scroll, the parent is told not to intercept the touch, so
        // the box scrolls instead of the page. Interception is allowed again on ACTION_UP.
        dataBinding.et.setOnTouchListener { v, event ->
            if (v.id == dataBinding.et.id) {
                if (dataBinding.et.canVerticalScroll()) {
                    //内容能滑动时禁止外层的scrollview滑动
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            if (event.action === MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves normal EditText handling (cursor, selection) in place.
            false
        }

        //Tops
        val topsLayoutManager = TopsLayoutManager(dataBinding.recyclerViewTops.context)
        dataBinding.recyclerViewTops.layoutManager = topsLayoutManager
        dataBinding.recyclerViewTops.addItemDecoration(NewPostAddTopsItemDecoration(requireContext()))
        dataBinding.recyclerViewTops.adapter = tabsAdapter
        tabsAdapter.setNewInstance(topicTagList)
    }

    /**
     * Measures the text layout height against the visible height minus the compound paddings. For
     * example, a layout of 500 px in a 300 px box gives range 200; at scrollY 0, 0 < 199, so it
     * returns true. When the text fits exactly the range is 0 and it returns false; shorter text
     * gives a negative range and also returns false at scrollY 0.
     */
    private fun EditText.canVerticalScroll(): Boolean {
        //滚动的距离
        val scrollY: Int = this.getScrollY()
        //含滚动距离以外的总高度
        val `in` = this.getLayout().height
        val out = this.height - this.getCompoundPaddingTop() - this.getCompoundPaddingBottom()
        val range = `in` - out
        return if (range == 0) {
            false
        } else scrollY > 0 || scrollY < range - 1
    }

    /**
     * The topic, send and share views use single-click debouncing, so rapid taps do not open
     * AddTopicActivity or publish twice.
     */
    override fun initViewListener() {
        dataBinding.ivCourseDelete.setOnClickListener(this)
        dataBinding.ivChallengeDelete.setOnClickListener(this)
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.llVisibility.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.llTopic, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvSend, this)
        dialogDraftsBox.onDialogDraftsBoxListener = this
        ClickUtils.applySingleDebouncing(dataBinding.tvShare, this)

        dataBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Typing '#' in a post that is not a course comment opens the topic picker
                    // when fewer than five topics exist and the topic row is visible; when the row
                    // is hidden a limit toast appears. The '#' is then removed and the cursor
                    // moved to the end. The re-entry caused by setText finds no '#', so it stops.
                    if (PublishDynamicViewModel.viewModel.request.source != CommentSourceType.COURSE_COMMENT.id && s.contains("#")) {
                        if (dataBinding.llTopic.visibility == View.VISIBLE) {
                            if (topicTagList.size < 5) {
                                TrainingProgramBuriedPointUtils.socialCreatePostAddTopicType()
                                AddTopicActivity.startActivity(requireContext(), this@NewPostFragment, topicTagList)
                            }
                        } else {
                            ToastUtils.showShort(R.string.social_topic_add_most_toast)
                        }

                        dataBinding.et.setText(dataBinding.et.text.toString().replace("#", ""))
                        dataBinding.et.setSelection(dataBinding.et.text.toString().length)
                    }
                }

                // Send is enabled by text or by media. Attached cards alone do not enable it here.
                if (dataBinding.et.text.toString().isNullOrBlank() && listLocalMedia.isEmpty()) {//没内容，没有图片
                    changeBtnSendStatus(false)
                } else {//有文字内容，有图片
                    changeBtnSendStatus(true)
                }


            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The delete icon removes a media item; any other click either opens the add dialog for
        // the add tile or previews the item.
        adapter.setOnItemClickListener { _, view, position ->
            if (view.id == com.ellarix.feed.R.id.iv_delete) {
                // The sizes are taken before removal so the code can tell whether the grid was
                // full. For example, with nine images and no add tile, deleting one leaves eight
                // and puts the add tile back. With one video, getMaxSize is 1 and the size is 1,
                // so the add tile also returns.
                val beforeAddSize = listLocalMedia.size
                val beforeMaxSize = getMaxSize()

                listLocalMedia.removeAt(position)

                listPic.removeAt(position)
                if (beforeAddSize == beforeMaxSize) {
                    listPic.add(picBeanAdd)
                }

                adapter.notifyDataSetChanged()

                checkBtnSendStatus()
            } else {
                if (listPic[position].mode == 1) {
                    dialogAddPic.show()
                } else {
                    onPreview(position)
                }
            }
        }

        // Removing a topic always leaves fewer than five, so the add-topic row is shown again.
        tabsAdapter.setOnItemClickListener { _, view, position ->
            if (view.id == com.ellarix.feed.R.id.iv_delete) {
                topicTagList.removeAt(position)
                tabsAdapter.notifyDataSetChanged()
                dataBinding.llTopic.visibility = View.VISIBLE
            }
        }
    }

    //eidt text，select video,select picture
    private fun checkBtnSendStatus() {
        if (dataBinding.et.text.toString().trim().isEmpty() && listLocalMedia.isEmpty()) {//没内容，没有图片
            changeBtnSendStatus(false)
        } else {//有文字内容，有图片
            changeBtnSendStatus(true)
        }
    }

    /**
     * Send and share buttons are switched together, with their enabled and disabled backgrounds.
     */
    private fun changeBtnSendStatus(able: Boolean) {
        if (able) {
            dataBinding.tvSend.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
            dataBinding.tvSend.isEnabled = true
            dataBinding.tvShare.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
            dataBinding.tvShare.isEnabled = true
        } else {
            dataBinding.tvSend.setBackgroundResource(R.drawable.bg_788494_shape_8)
            dataBinding.tvSend.isEnabled = false
            dataBinding.tvShare.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
            dataBinding.tvShare.isEnabled = false
        }
    }

    /**
     * 预览
     */
    private fun onPreview(position: Int) {
        val customPreviewInterface = PictureSelectionConfig.onCustomImagePreviewCallback
        if (customPreviewInterface != null) {
            customPreviewInterface.onCustomPreviewCallback(context, listLocalMedia, 0)
        } else {
            val bundle = Bundle()
            bundle.putParcelableArrayList("selectList", listLocalMedia)
            bundle.putBoolean("isOriginal", false)
            bundle.putString("currentDirectory", "")
            bundle.putInt("position", position)


            val media = listLocalMedia[position]
            if (PictureMimeType.isHasVideo(media.mimeType)) {
                val transCodePath: String?
                transCodePath = if (TextUtils.isEmpty(media.compressPath)) {
                    media.path
                } else {
                    media.compressPath
                }
                val bean = VideoBean(media.path, media.duration, transCodePath!!)
                VideoPlayActivity.start(requireContext(), this, bean, 1125)
            } else {
                PictureJumpUtils.startNewPostPicturePreviewActivity(context, this@NewPostFragment, bundle, 1)
            }
        }
    }

    /**
     * One handler serves the fragment's views and both bottom sheets, matched by view id.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivClose.id -> {
                backOrShowDraftsDialog()
            }
            // Deleting the course or challenge card clears every attachment field through
            // cleanCourseInfo, including badge and workout ids, then re-checks the send button.
            dataBinding.ivCourseDelete.id -> {
                cleanCourseInfo()
                dataBinding.clCourse.visibility = View.GONE
                checkBtnSendStatus()
            }
            dataBinding.ivChallengeDelete.id -> {
                cleanCourseInfo()
                dataBinding.clChallenge.visibility = View.GONE
                checkBtnSendStatus()
            }

            dataBinding.llTopic.id -> {
                if (topicTagList.size < 5) {
                    TrainingProgramBuriedPointUtils.socialCreatePostAddTopicClick()
                    AddTopicActivity.startActivity(requireContext(), this, topicTagList)
                }
            }
            dataBinding.llVisibility.id -> {
                dialogVisibility.show()
            }

            // Only the visibility sheet sends tv_cancel here; the add-picture sheet handles its
            // own cancel.
            R.id.tv_cancel -> {
                dialogVisibility.dismiss()
            }
            // Each choice writes both the label and the request's shareType, so the label and the
            // published visibility always match.
            R.id.tv_public -> {
                dataBinding.tvVisibilityMode.text = StringUtils.getString(R.string.social_addpost_private_public)
                PublishDynamicViewModel.viewModel.request.shareType = CommentVisibilityType.PUBLIC.id
                dialogVisibility.dismiss()
            }
            R.id.tv_private -> {
                dataBinding.tvVisibilityMode.text = StringUtils.getString(R.string.social_addpost_private_private)
                PublishDynamicViewModel.viewModel.request.shareType = CommentVisibilityType.PRIVATE.id
                dialogVisibility.dismiss()
            }
            R.id.tv_friends_only -> {
                dataBinding.tvVisibilityMode.text = StringUtils.getString(R.string.social_addpost_private_friend)
                PublishDynamicViewModel.viewModel.request.shareType = CommentVisibilityType.FRIEND.id
                dialogVisibility.dismiss()
            }
            R.id.tv_camera -> {
                openCamera()
                dialogAddPic.dismiss()
            }
            R.id.tv_album -> {
                openAlbum()
                dialogAddPic.dismiss()
            }
            // Send and share both publish. Nothing happens when there is no text, no media, no cid
            // and no badge.
            com.ellarix.feed.R.id.tv_share, com.ellarix.feed.R.id.tv_send -> {

                if (dataBinding.et.text.toString().trim().isEmpty() && listLocalMedia.isEmpty() && PublishDynamicViewModel.viewModel.request.cid == null
                        && PublishDynamicViewModel.viewModel.request.badgeDetail == null) {
                    return
                }

                publishDynamic()
            }
        }
    }


    /**
     * 上传视频
     */
    private fun uploadVideo() {
        if (listLocalMedia.isNotEmpty()) {
            val mimeType = listLocalMedia[0].mimeType
            val realPath = if (!TextUtils.isEmpty(listLocalMedia[0].realPath)) {
                listLocalMedia[0].realPath
            } else {
                listLocalMedia[0].path
            }
            LogUtils.i("ssssssssss 压缩前文件大小 ${FileInputStream(File(realPath)).use { it.available() }}")
            PublishDynamicViewModel.viewModel.imageUrlLiveDate.value = realPath
            PublishDynamicViewModel.viewModel.request.videoPath = realPath
            PublishDynamicViewModel.viewModel.request.videoDuration = listLocalMedia[0].duration
            PublishDynamicViewModel.viewModel.compressVideo()

        }
    }

    /**
     * 1）video 拿到 url，直接调用接口。
     * 2）picture 先上传
     */
    private fun publishDynamic() {
        PublishDynamicViewModel.viewModel.request.content = dataBinding.et.text.toString().trim()
        PublishDynamicViewModel.viewModel.request.tagList = GsonUtils.toJson(topicTagList)

        //分享埋点
        if (isShare == PostShareTypeEnum.SNAPS_SHARE.type) {//是否是fans分享
            MultiPlatformBuriedPointUtils.buriedPointEvent(SnapsLogEventEnum.SNAPS_CREATEPOSTER_SFSHARE.value)
        } else if (isShare == PostShareTypeEnum.COURSE_SHARE.type) {//是否是课程分享
            MultiPlatformBuriedPointUtils.buriedPointEvent(CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_PAGE_SFSHARE.value)
        }
        // Only when editing: each web item is matched to the server image with the same origin,
        // and the first match is kept in imagesAdd. Newly picked local media are not added here.
        if (isFromAudit) {
            PublishDynamicViewModel.viewModel.request.imagesAdd.clear()
            listLocalMedia.forEach {
                if (it.isFromWeb) {
                    for (webImageBean in imagesFromWeb) {
                        if (it.path == webImageBean.origin) {
                            //只有编辑时才会去记录修改了哪一条，普通的发布不需要记录修改了哪一项
                            PublishDynamicViewModel.viewModel.request.imagesAdd.add(webImageBean)
                            break
                        }
                    }
                }
            }
        }

        // A second post while one is uploading is refused with a toast, before any request field
        // for media is touched.
        if (PublishDynamicViewModel.viewModel.isUploading) {
            ToastUtils.showLong(getString(R.string.post_busy_toast))
            return
        }
        // videoPath is cleared so a path from an earlier post is not reused; uploadVideo sets it
        // again for a local video.
        PublishDynamicViewModel.viewModel.request.videoPath = ""
        if (listLocalMedia.isNotEmpty() && PictureMimeType.isHasVideo(listLocalMedia[0].mimeType)) {
            if (listLocalMedia[0].isFromWeb) {
                // A video already on the server is not uploaded again. The URL, the thumbnail held
                // in compressPath and the duration in seconds are reused; for example 15000 ms
                // becomes 15.
                val urlBean = UploadUrlBean(listLocalMedia[0].path, listLocalMedia[0].compressPath, (listLocalMedia[0].duration / 1000.0).toLong())
                sendPost(urlBean)
                PublishDynamicViewModel.viewModel.imageUrlLiveDate.value = urlBean.thumbnailUrl
            } else {
                uploadVideo()
            }
        } else {
            sendPost(null)
        }
        // The full request is saved as JSON under userId before leaving the screen.
        MmkvUtils.savePublishDynamic(userId, GsonUtils.toJson(PublishDynamicViewModel.viewModel.request))

        RrouterMainModuleJump.jumpMainActivityToSocial()
        requireActivity().finish()
        EventBus.getDefault().post(PublishPostSuccessEventBean())
    }

    /**
     * 1）video 拿到 url，直接调用接口。
     * 2）picture 先上传
     */
    private fun sendPost(uploadUrlBean: UploadUrlBean?) {
        if (uploadUrlBean == null) {//视频没有单独上传
            val listFile = ArrayList<File>()
            listLocalMedia.forEach {
                val path = if (it.isCompressed) {
                    it.compressPath!!
                } else {
                    it.path!!
                }
                if (!it.isFromWeb) {
                    if (it.uri == null) {
                        val file = if (it.isFromPhone) FileUtils.getFileByPath(path) else UriUtils.uri2File(Uri.parse(path))
                        listFile.add(file)
                    } else {
                        val file = UriUtils.uri2File(it.uri)
                        listFile.add(file)
                    }
                }
            }
            PublishDynamicViewModel.viewModel.request.images = listFile
            PublishDynamicViewModel.viewModel.request.imagesStr = listLocalMedia
            // The first file's path, or an empty string, is used as the preview image for the
            // upload progress.
            PublishDynamicViewModel.viewModel.imageUrlLiveDate.value = if (listFile.isNotEmpty()) listFile[0]?.path ?: "" else ""
            // Cleared so an image post does not carry a video list from an earlier request.
            PublishDynamicViewModel.viewModel.request.videoListStr = ""
        } else {
            PublishDynamicViewModel.viewModel.request.videoListStr = fromJsonVideoList(uploadUrlBean)
        }
        // Progress starts at 1 before publish() so observers show the upload as started.
        PublishDynamicViewModel.viewModel.uploadProgressLiveData.value = 1
        PublishDynamicViewModel.viewModel.publish()
    }


    // 保存到草稿箱
    private fun saveToDrafts() {
        PublishDynamicViewModel.viewModel.request.content = dataBinding.et.text.toString().trim()
        val listFile = ArrayList<File>()
        listLocalMedia.forEach {
            if (PictureMimeType.isHasImage(it.mimeType)) {
                val path = if (it.isCompressed) {
                    it.compressPath!!
                } else {
                    it.path!!
                }
                if (it.uri == null) {
                    val file = FileUtils.getFileByPath(path)
                    listFile.add(file)
                } else {
                    val file = UriUtils.uri2File(it.uri)
                    listFile.add(file)
                }
            }
        }
        PublishDynamicViewModel.viewModel.request.tagList = GsonUtils.toJson(topicTagList)
        PublishDynamicViewModel.viewModel.request.workOverRecordBean = mWorkOverRecordBean
        PublishDynamicViewModel.viewModel.request.images = listFile
        PublishDynamicViewModel.viewModel.request.imagesStr = listLocalMedia
        MmkvUtils.saveDraftsBox(userId, GsonUtils.toJson(PublishDynamicViewModel.viewModel.request))
    }

    /**
     * True when any of text, media, a cid, a topic or a badge is present. This decides whether
     * leaving offers to save a draft.
     */
    private fun isContentNeedShowDrafts(): Boolean {
        return dataBinding.et.text.toString().trim().isNotEmpty() || listLocalMedia.isNotEmpty() || PublishDynamicViewModel.viewModel.request.cid != null
                || topicTagList.isNotEmpty() || PublishDynamicViewModel.viewModel.request.badgeDetail != null
    }

    //如果有数据弹窗    点击保存
    fun backOrShowDraftsDialog() {
        if (isContentNeedShowDrafts() && !isFromAudit
                && isShare != PostShareTypeEnum.LIVE_UPCOMING_SHARE.type && isShare != PostShareTypeEnum.LIVE_SHARE.type
                && isShare != PostShareTypeEnum.SNAPS_SHARE.type && isShare != PostShareTypeEnum.BADGE_SHARE.type) {
            // The dialog is shown on the parent fragment manager; its buttons decide whether to
            // save or clear before finishing.
            parentFragmentManager?.let { dialogDraftsBox.showDialog(it) }
        } else {
            if (!isFromAudit && isShare != PostShareTypeEnum.LIVE_UPCOMING_SHARE.type && isShare != PostShareTypeEnum.LIVE_SHARE.type
                    && isShare != PostShareTypeEnum.SNAPS_SHARE.type && isShare != PostShareTypeEnum.BADGE_SHARE.type) {
                MmkvUtils.cleanDraftsBox(userId)
            }
            requireActivity().finish()
        }
    }

    //点击草稿弹窗
    override fun onDialogClickSavePost() {
        saveToDrafts()
        requireActivity().finish()
    }

    //点击取消弹窗
    override fun onDialogClickCancelSavePost() {
        MmkvUtils.cleanDraftsBox(userId)
        requireActivity().finish()
    }

    /**
     * 打开相机，获取照片
     */
    private fun openCamera() {
        var cameraMode = 0

        if (listLocalMedia.isNotEmpty()) {
            if (PictureMimeType.isHasVideo(listLocalMedia[0].mimeType)) {
                cameraMode = 2
            } else if (PictureMimeType.isHasImage(listLocalMedia[0].mimeType)) {
                cameraMode = 1
            }
        }

        SimpleCameraX.of()
                // 是否自动旋转
                .isAutoRotation(true)
                // 设置类型 例如拍照，录像
                .setCameraMode(cameraMode)
                // 视频的录制帧数
                .setVideoFrameRate(25)
                // 视频的录制比特率
                .setVideoBitRate((3 * 1024 * 1024))
                // 录像时，时间是否显示增加
                .isDisplayRecordChangeTime(true)
                // 是否开启手动对焦
                .isManualFocusCameraPreview(true)
                // 是否开启缩放
                .isZoomCameraPreview(true)
                // 打开监听图像引擎
                .setImageEngine { context, url, imageView -> Glide.with(context).load(url).into(imageView) }
                .start(requireActivity(), this, 100121)
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {

        //相册ui
        pictureUIStyle = PictureSelectorUIStyle.ofSelectNumberStyle()

        var selectMode = PictureMimeType.ofAll()
        if (listLocalMedia.isNotEmpty()) {
            if (PictureMimeType.isHasVideo(listLocalMedia[0].mimeType)) {
                selectMode = PictureMimeType.ofVideo()
            } else if (PictureMimeType.isHasImage(listLocalMedia[0].mimeType)) {
                selectMode = PictureMimeType.ofImage()
            }
        }

        //教练
        val isCoach = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java).type == PageType.TRAINER.typeValue

        PictureSelector.create(this).openGallery(selectMode)
                .imageEngine(GlideEngine.createGlideEngine()).minimumCompressSize(1024).videoMaxSecond(if (isCoach) 600 else 30)
                .queryMaxFileSize((if (isCoach) 300 else 100).toFloat()).isCompress(true).compressQuality(90).setPictureUIStyle(pictureUIStyle)
                .maxSelectNum(getMaxSize() - listLocalMedia.size)
                .isEnableCrop(false).isPreviewImage(true).freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .showCropFrame(true)// 是否显示裁剪矩形边框,圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格,圆形裁剪时建议设为false
                .selectionMode(2).isSingleDirectReturn(true)
                .isAndroidQTransform(true)//适配Android Q图片拷贝沙盒
                .isCamera(false)//不要使用相机，相机被CameraX 封装了
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    // Results are appended to listLocalMedia and each one is inserted just before
                    // the add tile. Image and video tiles differ only in mode, 0 or 2. If the list
                    // then exceeds the limit, the entry at index getMaxSize, which is the add
                    // tile, is removed.
                    override fun onResult(result: MutableList<LocalMedia?>) {
                        @Suppress("UNCHECKED_CAST")
                        listLocalMedia.addAll(result as Collection<LocalMedia>)
                        for (localMedia in result) {
                            if (localMedia == null) continue
                            val imgUrl = if (localMedia.isCompressed) {
                                localMedia.compressPath
                            } else {
                                localMedia.path
                            }
                            val videoUrl = if (localMedia.isCompressed) {
                                localMedia.compressPath
                            } else {
                                localMedia.path
                            }
                            val isImage = PictureMimeType.isHasImage(localMedia.mimeType)
                            listPic.add(listPic.size - 1, PicSelectBean(if (isImage) imgUrl else videoUrl, mode = if (isImage) 0 else 2, duration = localMedia.duration))
                        }
                        // Example: six images and the add tile is 7 entries; adding three gives
                        // 10, and index 9, the add tile, is removed. For a first video, listPic[0]
                        // becomes mode 2, the limit drops to 1, and the add tile at index 1 is
                        // removed.
                        if (listPic.size > getMaxSize()) {
                            listPic.removeAt(getMaxSize())
                        }
                        adapter.notifyDataSetChanged()
                        checkBtnSendStatus()
                    }

                    override fun onCancel() {
                        // 取消
                    }
                })
    }

    /**
     * return min 1,max 9,
     */
    private fun getMaxSize(): Int {
        if (listPic.isEmpty()) return 9
        else if (listPic[0].mode == 2) return 1//视频只能选1个
        return 9
    }

    /**
     * Resets the edit fields on the shared request, then either loads the post to edit or builds
     * topics, a passed image and a restored draft for a new post.
     */
    override fun initData() {
        GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let {
            userId = it.uid
        }
        PublishDynamicViewModel.viewModel.request.pid = 0
        PublishDynamicViewModel.viewModel.request.isFromAudit = false
        arguments?.run {
            isFromAudit = getBoolean("isFromAudit")
            pid = getLong("pid", 0)
            PublishDynamicViewModel.viewModel.request.pid = pid
            PublishDynamicViewModel.viewModel.request.isFromAudit = isFromAudit

        }
        if (isFromAudit) {
            // The post details arrive later through the postDetails observer in initDataListener.
            viewModel.getPostDetails(pid, 10)
        } else {
            //tags
            if (tagsId != -1L || !TextUtils.isEmpty(tagName)) {
                var type = if (tagsId != -1L) 1 else 2
                tagName?.let {
                    var name = it
                    //兼容tag,title中带有#的情况
                    while (name.startsWith("#", ignoreCase = true)) {
                        name = name.removeRange(0, 1)
                    }

                    val topicTag = TopicTag(if (tagsId == -1L) null else tagsId, name, type)
                    var hasTop = false
                    topicTagList.forEach { item ->
                        if ((tagsId == item.tagId) || (it == item.tagName)) {
                            hasTop = true
                        }
                    }
                    if (!hasTop) {
                        topicTagList.add(topicTag)
                        tabsAdapter.notifyDataSetChanged()
                    }
                    changeAddTopicView()
                }
            }

            // Each name from tagNameList is stripped of leading '#' the same way and added with
            // type 2, unless a topic with the same id or name is already listed.
            for (item in tagNameList) {
                var name = item
                //兼容tag,title中带有#的情况
                while (name.startsWith("#", ignoreCase = true)) {
                    name = name.removeRange(0, 1)
                }

                val topicTag = TopicTag(if (tagsId == -1L) null else tagsId, name, 2)
                var hasTop = false
                topicTagList.forEach { item ->
                    if ((tagsId == item.tagId) || (name == item.tagName)) {
                        hasTop = true
                    }
                }
                if (!hasTop) {
                    topicTagList.add(topicTag)
                    tabsAdapter.notifyDataSetChanged()
                }
                changeAddTopicView()
            }

            // The passed Uri is also stored on the media item, so sendPost turns it into a file
            // with uri2File instead of parsing the path.
            if (uri != null) {
                listPic.add(0, PicSelectBean(uri.toString()))
                val media = LocalMedia()
                media.path = uri.toString()
                media.compressPath = uri.toString()
                media.uri = uri
                media.setIsFromPhone(false)
                listLocalMedia.add(media)
                adapter.notifyDataSetChanged()
                changeBtnSendStatus(true)
            }

            // A draft is restored only when coming from the social screen and one exists for this
            // user. It replaces the whole request, then restoreDraftsBoxContent redraws the screen
            // from it.
            if (isFromSocial) {
                if (MmkvUtils.getDraftsBoxData(userId) != null) {
                    PublishDynamicViewModel.viewModel.request = MmkvUtils.getDraftsBoxData(userId)!!
                    restoreDraftsBoxContent()
                }
            }
        }
    }

    override fun initDataListener() {
        viewModel.sharePicUrlFail.observe(viewLifecycleOwner) {
        }

        // The share image URL from getShareImgUrl is turned into a bitmap and handed to
        // UrlToBitmapCallback.
        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) {
            BitmapUtils.urlToBitmap(it, UrlToBitmapCallback(this))
        }

        // Uploaded video URLs come back here and are published through sendPost with the bean.
        viewModel.uploadVideoLiveData.observe(viewLifecycleOwner) {
            sendPost(it)
        }

        // After a successful post, course analytics are sent, a toast and NewPostSuccessBean are
        // posted, and the screen closes.
        viewModel.sendPostSuccess.observe(viewLifecycleOwner) {
            //分享返回结果、课程结束页的内容在社区分享
            sharedContentResultsInapppost()
            //查看课程详情-在社区发布帖子
            publishPost()
            SocialBuriedPointUtils.soproPostCreate()
            ToastUtils.showShort(R.string.send_post_success)
            EventBus.getDefault().post(NewPostSuccessBean())
            requireActivity().finish()
        }

        // With frameStatus set and no pendant URL, the login data is refreshed. With a pendant, a
        // dialog is shown; on close it shows any content toast, posts a
        // GET_PORTRAIT_PENDANT_SUCCESS message and NewPostSuccessBean, then finishes. Without
        // frameStatus, non-empty content runs PostSuccessToastAction in GlobalScope.
        viewModel.sendPostSuccessToast.observe(viewLifecycleOwner) {
            it?.let {
                if (it.frameStatus) {
                    if (TextUtils.isEmpty(it.pendantUrl)) {
                        viewModel.refreshLogin(it)
                    } else {
                        DialogUtils.showSnapsActivityDialog(this, it) {
                            if (!TextUtils.isEmpty(it.content)) {
                                ToastUtils.showShort(it.content, *arrayOfNulls(0))
                            }
                            val mess = Message.obtain()
                            mess.what = EventBusConstant.GET_PORTRAIT_PENDANT_SUCCESS
                            EventBus.getDefault().post(mess)
                            EventBus.getDefault().post(NewPostSuccessBean())
                            requireActivity().finish()
                        }
                    }
                } else if (!TextUtils.isEmpty(it.content)) {
                    GlobalScope.launch(block = PostSuccessToastAction(it))
                }
            }
        }

        //如果是审核点击，不需要
        viewModel.cleanDrafts.observe(viewLifecycleOwner) {

            if (!isFromAudit && isShare != PostShareTypeEnum.SNAPS_SHARE.type && isShare != PostShareTypeEnum.LIVE_UPCOMING_SHARE.type
                    && isShare != PostShareTypeEnum.LIVE_SHARE.type && isShare != PostShareTypeEnum.BADGE_SHARE.type) {
                MmkvUtils.cleanDraftsBox(userId)
            }
        }

        viewModel.reeditPostStatus.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(ReEditPostSuccessBean())
            requireActivity().finish()
        }

        // Fills the screen from the stored post being edited: text, topics, visibility label, then
        // the first non-null of live stream, workout or course. A badge course sets mBadge from
        // the post; other courses are converted to courseEasyDetails before the course card is
        // drawn.
        viewModel.postDetails.observe(viewLifecycleOwner) {
            it.let {
                PublishDynamicViewModel.viewModel.request.source = it.source
                dataBinding.et.setText(it.content)
                it.topics?.let { topics ->
                    topicTagList.clear()
                    topics.forEach {
                        topicTagList.add(TopicTag(it.tid, it.topic, it.type))
                    }

                    tabsAdapter.notifyDataSetChanged()
                    changeAddTopicView()
                }
                PublishDynamicViewModel.viewModel.request.shareType = it.shareType
                if (PublishDynamicViewModel.viewModel.request.shareType == CommentVisibilityType.PUBLIC.id) {
                    dataBinding.tvVisibilityMode.text = StringUtils.getString(R.string.social_addpost_private_public)
                } else if (PublishDynamicViewModel.viewModel.request.shareType == CommentVisibilityType.PRIVATE.id) {
                    dataBinding.tvVisibilityMode.text = StringUtils.getString(R.string.social_addpost_private_private)
                } else if (PublishDynamicViewModel.viewModel.request.shareType == CommentVisibilityType.FRIEND.id) {
                    dataBinding.tvVisibilityMode.text = StringUtils.getString(R.string.social_addpost_private_friend)
                }
                // editLiveData
                when {
                    it.liveStream != null -> {
                        editLiveData(it.liveStream!!)
                    }
                    it.workout != null -> {
                        notifyWorkoutData(it.workout!!, it.shareSnaps)
                    }
                    it.course != null -> {
                        if (it.course.courseType == PostCourseTypeEnum.BADGE.type) {
                            mBadge = it.badge
                            setBadgeInfo()
                        } else {
                            postCourseToCourseEasyDetails(it.course)
                        }
                    }
                    else -> {
                    }
                }
                setCourseViewStatus(courseEasyDetails)
                setCourseCommentViewStatus()
                PublishDynamicViewModel.viewModel.request.courseEasyDetails = courseEasyDetails
                imagesFromWeb.clear()

                // Server images become web media whose path and compressPath are the origin URL;
                // publishDynamic matches them back against imagesFromWeb.
                if (it.images.isNotEmpty()) {
                    imagesFromWeb.addAll(it.images)
                    it.images.forEach {
                        val media = LocalMedia()
                        media.path = it.origin
                        media.compressPath = it.origin
                        media.setIsFromWeb(true)
                        listLocalMedia.add(media)
                    }
                }

                // Server videos are marked with mimeType "video" and keep the thumbnail in
                // compressPath. Duration is turned into milliseconds, for example 12 becomes
                // 12000, and publishDynamic divides it back by 1000.
                if (!it.videos.isNullOrEmpty()) {
                    it.videos?.forEach { video ->
                        val media = LocalMedia()
                        media.mimeType = "video"
                        media.path = video.url
                        media.compressPath = video.thumbnail
                        media.duration = video.duration * 1000
                        media.setIsFromWeb(true)
                        listLocalMedia.add(media)
                    }
                }

                // The tiles are rebuilt from listLocalMedia. The add tile is appended only under
                // the limit; for example, a single video gives a limit of 1 and no add tile, while
                // four images get one.
                listPic.clear()
                listLocalMedia.forEach {
                    listPic.add(PicSelectBean(url = it.path, mode = if (PictureMimeType.isHasImage(it.mimeType)) 0 else 2, duration = it.duration))
                }
                if (listPic.size < getMaxSize()) {
                    listPic.add(picBeanAdd)
                }
                adapter.notifyDataSetChanged()

                checkBtnSendStatus()
            }
        }
    }

    /**
     * Handles camera and video-player results by request code first, then topic and preview
     * results by result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //相机
        if (requestCode == 100121 && resultCode == Activity.RESULT_OK && data != null) {
            //拿到新的地址
            val sourceUri: Uri? = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
            //转成新的路径
            val path: String? = FileUtilsOut.getPath(requireContext(), sourceUri)
            LogUtils.i("ssssss", path)

            // isPhoto defaults to true, and the mimeType is set to "image" or "video", so later
            // isHasImage and isHasVideo checks see the camera item.
            val isPhoto = data.getBooleanExtra("isPhoto", true)
            val duration = data.getLongExtra("duration", 0)
            val media = LocalMedia()
            media.apply {
                this.path = path
                this.duration = duration
                this.mimeType = if (isPhoto) "image" else "video"
            }
            listLocalMedia.add(media)

            // Inserted just before the add tile and trimmed with the same limit rule as album
            // results; a first recorded video removes the add tile.
            listPic.add(listPic.size - 1, PicSelectBean(path!!, mode = if (isPhoto) 0 else 2, duration = duration))
            if (listPic.size > getMaxSize()) {
                listPic.removeAt(getMaxSize())
            }
            adapter.notifyDataSetChanged()
            checkBtnSendStatus()
            return
        } else if (requestCode == 1125 && resultCode == Activity.RESULT_OK) {
            //Video,需要 在重新 的时候把以前 选择的 清空
            listLocalMedia.clear()
            listPic.clear()
            listPic.add(picBeanAdd)
            adapter.notifyDataSetChanged()
            checkBtnSendStatus()
            return
        }

        when (resultCode) {
            // Result 5001 carries one topic. Its id defaults to 0, it is added as type 1, and it
            // is skipped when the id or name is already listed.
            5001 -> {
                val topic = data?.getStringExtra("topic")
                val topicTid = data?.getLongExtra("topicTid", 0)
                var type = 1
                topic?.let { name ->
                    val topic = TopicTag(topicTid, name, type)
                    var hasTop = false
                    topicTagList.forEach { item ->
                        if ((topicTid == item.tagId) || (name == item.tagName)) {
                            hasTop = true
                        }
                    }
                    if (!hasTop) {
                        topicTagList.add(topic)
                        tabsAdapter.notifyDataSetChanged()
                    }
                    changeAddTopicView()
                }
            }
            // Result 5002 carries the full topic list and replaces the current one unless it is
            // empty; the add-topic row is always updated.
            5002 -> {
                val mTopicList: ArrayList<TopicTag> = data?.getSerializableExtra("topicList") as ArrayList<TopicTag>
                if (mTopicList.isNotEmpty()) {
                    topicTagList.clear()
                    topicTagList.addAll(mTopicList)
                    tabsAdapter.notifyDataSetChanged()
                }
                changeAddTopicView()
            }
            // Result 10005 returns the preview's list, which replaces the media. Tiles use
            // compressPath when it is non-null, and the add tile returns only under the limit.
            10005 -> {
                val list = data?.getParcelableArrayListExtra<LocalMedia>("selectList")
                list?.let {
                    listLocalMedia.clear()
                    listLocalMedia.addAll(it)

                    listPic.clear()

                    listLocalMedia.forEach {
                        val imgUrl = if (it.compressPath != null) it.compressPath else it.path
                        listPic.add(PicSelectBean(url = imgUrl, mode = if (PictureMimeType.isHasImage(it.mimeType)) 0 else 2, duration = it.duration))
                    }

                    if (listPic.size < getMaxSize()) {
                        listPic.add(picBeanAdd)
                    }

                    adapter.notifyDataSetChanged()
                    checkBtnSendStatus()
                }
            }
        }
    }

    /**
     * The add-topic row is hidden once five topics are attached.
     */
    private fun changeAddTopicView() {
        dataBinding.llTopic.visibility = if (topicTagList.size >= 5) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Looks up the MediaStore DATA column for the Uri. Any exception, including from a null Uri,
     * is printed and gives null; the cursor is closed in every case.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri?): String? {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * 课程 结束 结果 分享 success
     */
    fun sharedContentResultsInapppost() {
        try {
            courseEasyDetails?.let {
                PredefinedBuriedPointUtils.sharedContentResultsInapppost(0L, "public", category = if (it.isRealScene) "wtcourse" else "course", id = it.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 在社区发布帖子 success
     */
    fun publishPost() {
        try {
            courseEasyDetails?.let {
                PredefinedBuriedPointUtils.publishPost("public")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Redraws the screen from a draft. Media tiles come from imagesStr: images use the compressed
     * path when compressed, and videos use their path. Then the visibility label, the topics
     * parsed from JSON, the course card, the badge and the workout card are restored.
     */
    private fun restoreDraftsBoxContent() {
        PublishDynamicViewModel.viewModel.request?.let {
            it.content?.let {
                dataBinding.et.setText(it)
            }

            if (it.imagesStr.isNotEmpty()) {
                listLocalMedia.clear()
                listLocalMedia.addAll(it.imagesStr)

                listPic.clear()

                listLocalMedia.forEach {
                    val imgUrl = if (PictureMimeType.isHasImage(it.mimeType)) {
                        if (it.isCompressed) it.compressPath else it.path
                    } else {
                        it.path
                    }
                    listPic.add(PicSelectBean(url = imgUrl, mode = if (PictureMimeType.isHasImage(it.mimeType)) 0 else 2, duration = it.duration))
                }

                if (listPic.size < getMaxSize()) {
                    listPic.add(picBeanAdd)
                }

                adapter.notifyDataSetChanged()
                checkBtnSendStatus()
            }

            if (PublishDynamicViewModel.viewModel.request.shareType == CommentVisibilityType.PUBLIC.id) {
                dataBinding.tvVisibilityMode.text = StringUtils.getString(R.string.social_addpost_private_public)
            } else if (PublishDynamicViewModel.viewModel.request.shareType == CommentVisibilityType.PRIVATE.id) {
                dataBinding.tvVisibilityMode.text = StringUtils.getString(R.string.social_addpost_private_private)
            } else if (PublishDynamicViewModel.viewModel.request.shareType == CommentVisibilityType.FRIEND.id) {
                dataBinding.tvVisibilityMode.text = StringUtils.getString(R.string.social_addpost_private_friend)
            }

            if (!it.tagList.isNullOrEmpty()) {
                val tagsType = GsonUtils.getListType(TopicTag::class.java)
                val tagsList: List<TopicTag> = GsonUtils.fromJson(it.tagList, tagsType)
                topicTagList.clear()
                topicTagList.addAll(tagsList)

                tabsAdapter.notifyDataSetChanged()
                changeAddTopicView()
            }
            setCourseViewStatus(it.courseEasyDetails)
            mBadge = it.badgeDetail
            setBadgeInfo()
            if(it.workOverRecordBean != null){
                mWorkOverRecordBean = it.workOverRecordBean
                setWorkoutData()
            }
        }
    }

    /**
     * Rebuilds the live card for an edited post from its courseType: 6 and the replay type use the
     * compact card (the replay hides the date row), and any other type uses the large live card in
     * place of the picture grid. startTime is multiplied by 1000 before formatting, so it is held
     * in seconds.
     */
    private fun editLiveData(liveStream: LiveInfoBean) {
        PublishDynamicViewModel.viewModel.request.cid = liveStream.cid
        liveStream.run {
            when {
                courseType == 6 -> { //直播提醒
                    PublishDynamicViewModel.viewModel.request.source = CommentSourceType.COMMON.id
                    PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.UPCOMING_LIVE.type
                    dataBinding.ivLiveLogo.setImageUrl(liveThumb.small)
                    dataBinding.tvLiveTitle.text = liveName
                    dataBinding.tvLiveNickname.text = trainerNickname
                    dataBinding.liveAdvanceLayout.visibility = View.VISIBLE
                    dataBinding.tvDate.text = DateUtils.getDateTimeFromMillisecond(startTime * 1000, "MM-dd")
                    dataBinding.tvTime.text = DateUtils.getDateTimeFromMillisecond(startTime * 1000, "HH:mm")
                    dataBinding.tvLiveTag.setText(R.string.live_stream)
                }
                courseType == PostCourseTypeEnum.LIVE_REPLAY_SHARE.type -> {
                    PublishDynamicViewModel.viewModel.request.source = CommentSourceType.COMMON.id
                    PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.LIVE_REPLAY_SHARE.type
                    dataBinding.ivLiveLogo.setImageUrl(liveThumb.small)
                    dataBinding.tvLiveTitle.text = liveName
                    dataBinding.tvLiveNickname.text = trainerNickname
                    dataBinding.liveAdvanceLayout.visibility = View.VISIBLE
                    dataBinding.llOperation.visibility = View.GONE
                    dataBinding.tvLiveTag.setText(R.string.live_encore_tag)
                }
                else -> {
                    PublishDynamicViewModel.viewModel.request.source = CommentSourceType.COMMON.id
                    PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.LIVE.type
                    dataBinding.liveLayout.visibility = View.VISIBLE
                    dataBinding.recyclerViewPic.visibility = View.GONE
                    dataBinding.ivLiveConvert.setImageUrl(liveThumb.small)
                }
            }
        }
    }

    /**
     * 直播未开始 状态
     * 1). 预告直播
     * 2). liveReplay, status = 3
     */
    private fun setLiveDataAdvance() {
        mLiveShareBean?.run {
            PublishDynamicViewModel.viewModel.request.cid = id
            dataBinding.ivLiveLogo.setImageUrl(thumb.small)
            dataBinding.liveAdvanceLayout.visibility = View.VISIBLE
            dataBinding.tvLiveTitle.text = name
            dataBinding.tvLiveNickname.text = trainer.nickname

            if (status == 3) {// just for replay
                PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.LIVE_REPLAY_SHARE.type
                dataBinding.tvLiveTag.setText(R.string.live_encore_tag)
                dataBinding.llOperation.visibility = View.GONE
            } else {
                PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.UPCOMING_LIVE.type
                dataBinding.llOperation.visibility = View.VISIBLE
                dataBinding.tvDate.text = DateUtils.getDateTimeFromMillisecond(startTime * 1000, "MM-dd")
                dataBinding.tvTime.text = DateUtils.getDateTimeFromMillisecond(startTime * 1000, "HH:mm")
                dataBinding.tvLiveTag.setText(R.string.live_stream)
            }
        }
    }

    /**
     * A running live replaces the picture grid with the large live card and stores the live id as
     * cid.
     */
    private fun setLiveData() {
        mLiveShareBean?.run {
            PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.LIVE.type
            PublishDynamicViewModel.viewModel.request.cid = id
            dataBinding.liveLayout.visibility = View.VISIBLE
            dataBinding.recyclerViewPic.visibility = View.GONE
            dataBinding.ivLiveConvert.setImageUrl(thumb.small)
        }
    }

    /**
     * Shows the workout card of an edited post. The name and thumbnail come from course, challenge
     * and free-mode resource in that order, so a later non-null one overwrites an earlier one. A
     * distance of 0 hides the distance block, and the first share snap image is shown when
     * present.
     */
    private fun notifyWorkoutData(workout: PostWorkoutBean, shareSnaps: ArrayList<ImageDetails>?) {
        dataBinding.exerciseDataLayout.visibility = View.VISIBLE
        workout.run {
            course?.run {
                dataBinding.ivAvatar.setImageUrlDefaultNotifaction(thumb.small)
                dataBinding.tvExerciseDataName.text = name
            }
            challenge?.run {
                dataBinding.ivAvatar.setImageUrlDefaultNotifaction(thumb.small)
                dataBinding.tvExerciseDataName.text = name
            }
            freeModeResource?.run {
                dataBinding.ivAvatar.setImageUrlDefaultNotifaction(this.thumb)
                dataBinding.tvExerciseDataName.text = this.name
            }
            dataBinding.tvExerciseDataKcal.text = NumberFormattingUtils.calToKcalForPlan(calorie)
            if (distance == 0.0) {
                dataBinding.viewLine.visibility = View.VISIBLE
                dataBinding.locationLayout.visibility = View.GONE
            } else {
                dataBinding.viewLine.visibility = View.GONE
                dataBinding.locationLayout.visibility = View.VISIBLE
                dataBinding.tvExerciseDataLocation.text = NumberFormattingUtils.distanceConversion(distance)
                dataBinding.tvExerciseDataLocationUnit.text = DistanceUnitUtils.getUnitLowerCase()
            }
            dataBinding.tvExerciseDataTime.text = DateUtils.secondToFormat(duration)

            if (!shareSnaps.isNullOrEmpty()) {
                dataBinding.webView.visibility = View.VISIBLE
                dataBinding.webView.setImageUrl(shareSnaps[0].listPic)
            } else {
                dataBinding.webView.visibility = View.GONE
            }
        }
    }

    /**
     * 1.完成课程成功后，跳转到分享页面
     * 2.完成附近地点锻炼后，跳转到分享页面: 如果地点没有绑定、会直接生成锻炼报告，需要展示地图+信息，资源块展示
     */
    private fun setWorkoutData() {
        mWorkOverRecordBean?.run {
            PublishDynamicViewModel.viewModel.request.workoutId = mWorkOverRecordBean!!.id
            PublishDynamicViewModel.viewModel.request.courseType = null
            dataBinding.exerciseDataLayout.visibility = View.VISIBLE

            course?.run {
                dataBinding.ivAvatar.setImageUrlDefaultNotifaction(thumb.small)
                dataBinding.tvExerciseDataName.text = name
            }
            challenge?.run {
                dataBinding.ivAvatar.setImageUrlDefaultNotifaction(activity.thumb.small)
                dataBinding.tvExerciseDataName.text = this.activity.name
            }

            if (!TextUtils.isEmpty(mWorkOverRecordBean!!.exerciseTitle)) { //应对地点的锻炼
                dataBinding.tvExerciseDataName.text = mWorkOverRecordBean!!.exerciseTitle
            }
            if (!TextUtils.isEmpty(mWorkOverRecordBean!!.exerciseIcon)) {
                dataBinding.ivAvatar.setImageUrlDefaultNotifaction(mWorkOverRecordBean!!.exerciseIcon)
            }

            dataBinding.tvExerciseDataKcal.text = NumberFormattingUtils.calToKcalForPlan(kcal)
            if (distance == 0.0) {
                dataBinding.locationLayout.visibility = View.GONE
                dataBinding.viewLine.visibility = View.VISIBLE
            } else {
                dataBinding.locationLayout.visibility = View.VISIBLE
                dataBinding.viewLine.visibility = View.GONE
                dataBinding.tvExerciseDataLocation.text = NumberFormattingUtils.distanceConversion(distance)
                dataBinding.tvExerciseDataLocationUnit.text = DistanceUnitUtils.getUnitLowerCase()
            }
            dataBinding.tvExerciseDataTime.text = DateUtils.secondToFormat(duration)
            initWebView()
        }
    }

    /**
     * Only for these outdoor tag ids, when no course is linked and routeShareType is not 1, is the
     * report image requested. Storage permission comes first; the URL from getShareImgUrl returns
     * through the sharePicUrlBean observer.
     */
    private fun initWebView() {
        mWorkOverRecordBean?.run {
            if (outdoorTypeTag?.id == 5264L
                    || outdoorTypeTag?.id == 5260L
                    || outdoorTypeTag?.id == 5263L) {
                if (course == null && routeShareType != 1) {
                    dataBinding.webView.visibility = View.VISIBLE
                    val url = ShareUrlUtils.sharePostReport(id)
                    LogUtils.i("ssssssss", url)
                    PermissionCheckUtils.requestStoreToSDK33(requireActivity(), { _, shouldRequest -> shouldRequest.again(true) }, object : PermissionUtils.FullCallback {
                        override fun onGranted(granted: MutableList<String>) {
                            viewModel.getShareImgUrl(url)
                        }

                        override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                            LogUtils.e("sssss    权限请求失败")
                        }
                    })
                }
            }
        }
    }

    //社区 集章分享相关逻辑
    private fun setBadgeInfo() {
        mBadge?.run {
            PublishDynamicViewModel.viewModel.request.badgeDetail = mBadge!!
            PublishDynamicViewModel.viewModel.request.cid = mBadge!!.bid
            PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.BADGE.type
            dataBinding.badgeLayout.visibility = View.VISIBLE
            dataBinding.ivBadgeLogo.loadBadges(mBadge!!.image)
        }
    }

    /**
     * Shows either the challenge card or the course card and stores the course id as cid. For
     * course comments both delete icons are hidden so the link cannot be removed.
     */
    private fun setCourseViewStatus(myCourseEasyDetails: CourseEasyDetails?) {
        myCourseEasyDetails?.let {
            dataBinding.courseViewModel = myCourseEasyDetails
            if (myCourseEasyDetails.isChallenge) {
                dataBinding.clCourse.visibility = View.GONE
                dataBinding.clChallenge.visibility = View.VISIBLE
            } else {
                dataBinding.clCourse.visibility = View.VISIBLE
                dataBinding.clChallenge.visibility = View.GONE
            }
            PublishDynamicViewModel.viewModel.request.cid = myCourseEasyDetails.id
            setCourseViewPicAndType(myCourseEasyDetails)
        } ?: run {
            dataBinding.clCourse.visibility = View.GONE
            dataBinding.clChallenge.visibility = View.GONE
        }

        //如果是course comment，不让用户删除cid
        if (PublishDynamicViewModel.viewModel.request.source == CommentSourceType.COURSE_COMMENT.id) {
            dataBinding.ivCourseDelete.visibility = View.GONE
            dataBinding.ivChallengeDelete.visibility = View.GONE
        } else {
            dataBinding.ivCourseDelete.visibility = View.VISIBLE
            dataBinding.ivChallengeDelete.visibility = View.VISIBLE
        }
    }

    /**
     * Sets courseType: challenge, world tour for real-scene courses (image centered and enlarged
     * at 120 by 120), or plain course with a banner image when a thumbnail exists.
     */
    private fun setCourseViewPicAndType(myCourseEasyDetails: CourseEasyDetails?) {
        myCourseEasyDetails?.let {
            if (myCourseEasyDetails.isChallenge) {
                PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.CHALLENGE.type
            } else {
                if (myCourseEasyDetails.isRealScene) {
                    dataBinding.ivCoursePic.scaleType = ImageView.ScaleType.CENTER
                    PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.WORLD_TOUR.type
                    dataBinding.ivCoursePic.loadEnlargeByGlide(myCourseEasyDetails.thumb?.small, 120f, 120f)
                } else {
                    PublishDynamicViewModel.viewModel.request.courseType = PostCourseTypeEnum.COURSE.type
                    myCourseEasyDetails.thumb?.small?.let { dataBinding.ivCoursePic.loadBannerByGlide(it) }
                }
            }
        }
    }

    /**
     * Clears every attachment field at once, so deleting one card leaves a plain post with no
     * course, badge or workout.
     */
    private fun cleanCourseInfo() {
        PublishDynamicViewModel.viewModel.request.badgeDetail = null
        PublishDynamicViewModel.viewModel.request.workoutId = null
        PublishDynamicViewModel.viewModel.request.cid = null
        PublishDynamicViewModel.viewModel.request.courseType = null//普通无课程，发帖
        PublishDynamicViewModel.viewModel.request.courseEasyDetails = null//普通无课程，只评论
    }

    /**
     * Converts a stored post course into CourseEasyDetails, deriving the real-scene and challenge
     * flags from its courseType. A null course leaves courseEasyDetails unchanged.
     */
    private fun postCourseToCourseEasyDetails(postCourse: PostCourse?) {
        if (postCourse == null) {
            return;
        }
        val isRealScene = postCourse.courseType == PostCourseTypeEnum.WORLD_TOUR.type
        val isChallenge = postCourse.courseType == PostCourseTypeEnum.CHALLENGE.type
        courseEasyDetails = CourseEasyDetails(postCourse.courseDuration, postCourse.cid, postCourse.courseIntensity, postCourse.courseName, postCourse.courseThumb, postCourse.partici, isRealScene, isChallenge, postCourse.startTime, postCourse.endTime)
    }


    // 来自课程评论，屏蔽 shareType 、话题，限制字数
    private fun setCourseCommentViewStatus() {
        if (PublishDynamicViewModel.viewModel.request.source == CommentSourceType.COURSE_COMMENT.id) {
            dataBinding.llVisibility.visibility = View.GONE
            dataBinding.llTopic.visibility = View.GONE
            dataBinding.viewTopsView.visibility = View.GONE
            dataBinding.et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        }
    }

    /**
     * 来自 sharePicBean 分享活动后的带图片发帖
     */
    private fun setShareV3ActivityData() {
        picUrlBean?.let {
            PermissionCheckUtils.requestStoreToSDK33(requireActivity(), { _, _ -> }, ShareV3PermissionCallback())
            var count = 0
            it.insideUri?.let {
                listPic.add(0, PicSelectBean(it.toString()))
                val media = LocalMedia()
                media.path = it.toString()
                media.compressPath = it.toString()
                media.setIsFromPhone(false)
                listLocalMedia.add(media)
                count++
            }
            it.insideMapUri?.let {
                listPic.add(count, PicSelectBean(it.toString()))
                val media = LocalMedia()
                media.path = it.toString()
                media.compressPath = it.toString()
                media.setIsFromPhone(false)
                listLocalMedia.add(media)
                count++
            }
            it.snapUrl?.takeIf { it.isNotEmpty() }?.let {
                listPic.add(count, PicSelectBean(it))
                val media = LocalMedia()
                media.path = it
                media.compressPath = it
                media.setIsFromPhone(true)
                listLocalMedia.add(media)
            }
            adapter.notifyDataSetChanged()
            changeBtnSendStatus(true)
        }
    }

    companion object {

        /**
         * Creates the fragment with the given bundle, which initView and initData read as its
         * arguments.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): NewPostFragment {
            val fragment = NewPostFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }
}

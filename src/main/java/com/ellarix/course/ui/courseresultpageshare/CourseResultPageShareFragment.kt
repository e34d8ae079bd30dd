/*
 * A course-result share screen: the user writes text, attaches up to nine pictures or one video,
 * and sends a post. The post is built on the request held by the shared
 * PublishDynamicViewModel.viewModel. initData fills fixed request fields and the result card from
 * the arguments. Camera, album and preview results all feed two parallel lists: listLocalMedia
 * holds the media, and listPic holds matching grid tiles plus a trailing add tile while room
 * remains. On send, a video is first handed to compressVideo and reaches sendPost through
 * uploadVideoLiveData, while images go straight to sendPost.
 */
package com.ellarix.course.ui.courseresultpageshare

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.ellarix.common.R
import com.ellarix.common.adapter.feed.post.EditPicItemAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.bean.post.PicSelectBean
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.bean.post.fromJsonVideoList
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.binding.setTextTime2WorkoutOverviewHistoryTime
import com.ellarix.common.enum_.PageType
import com.ellarix.common.eventbus.NewPostSuccessBean
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeanData
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.common.view.GlideEngine
import com.ellarix.common.view.feed.SpanCountPicItemDecoration
import com.ellarix.common.viewmodel.PublishDynamicViewModel
import com.ellarix.course.databinding.CourseFragmentCourseResultPageShareBinding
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
import java.util.ArrayList

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the share editor; its views come from the data binding, and its observers use both its own
 * view model and the shared publishing view model.
 */
class CourseResultPageShareFragment : BaseFragment<CourseResultPageShareViewModel, CourseFragmentCourseResultPageShareBinding>() {

	override fun layoutResource(): Int = com.ellarix.course.R.layout.course_fragment_course_result_page_share
	override fun viewModelClass(): Class<CourseResultPageShareViewModel> = CourseResultPageShareViewModel::class.java

	/**
	 * Stays 0 when the arguments lack the course id key.
	 */
	var courseId: Long = 0
	private lateinit var pictureUIStyle: PictureSelectorUIStyle
	/**
	 * Set only when the arguments carry a result bean; closeActivity checks isInitialized before
	 * reading it.
	 */
	lateinit var requestExerciseBean: ExerciseResultBean
	override fun initView() {
		// Replaces the shared request with a fresh object, so fields written by an earlier post do
		// not carry into this one.
		PublishDynamicViewModel.viewModel.request = NewPostRequest()
		dataBinding.recyclerViewPic.apply {
			layoutManager = GridLayoutManager(this@CourseResultPageShareFragment.context, 4)
			adapter = this@CourseResultPageShareFragment.adapter
			addItemDecoration(SpanCountPicItemDecoration(4, requireContext()))
		}
		// The grid starts with only the add tile, and media tiles are always inserted in front of
		// it.
		listPic.add(picBeanAdd)
		adapter.setNewInstance(listPic)
		// When the text can scroll, the parent is asked not to steal the gesture until ACTION_UP;
		// returning false lets the EditText still handle the event itself.
		dataBinding.et.setOnTouchListener { view, event ->
			if (view.id == dataBinding.et.id) {
				if (canVerticalScroll(dataBinding.et)) {
					view.parent.requestDisallowInterceptTouchEvent(true)
				}
			}
			if (event.action == MotionEvent.ACTION_UP) {
				view.parent.requestDisallowInterceptTouchEvent(false)
			}
			false
		}
	}

	override fun initViewListener() {
		dataBinding.ivClose.setOnClickListener(this)
		ClickUtils.applySingleDebouncing(
			dataBinding.tvSend,
			this
		)
		dataBinding.et.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// Send is enabled when there is non-blank text or at least one media item.
				if (s.isNullOrBlank() && listLocalMedia.isEmpty()) {
					changeBtnSendStatus(false)
				} else {
					changeBtnSendStatus(true)
				}
			}

			override fun afterTextChanged(s: Editable?) {
			}

		})
		adapter.setOnItemClickListener { _, view, position ->
			if (view.id == R.id.iv_delete) {
				// Both values are read before removal because getMaxSize looks at listPic[0],
				// which the removal can change. Equal values mean the grid was full and had no add
				// tile: with 9 images, deleting one leaves 8 and re-adds the tile; with one video,
				// the max is 1 and the tile returns.
				val prevMaxSize = listLocalMedia.size
				val maxSize = getMaxSize()
				listLocalMedia.removeAt(position)
				listPic.removeAt(position)
				if (prevMaxSize == maxSize) {
					listPic.add(picBeanAdd)
				}
				adapter.notifyDataSetChanged()
				checkBtnSendStatus()
			} else if (listPic[position].mode == 1) {
				dialogAddPic.show()
			} else {
				onPreview(position)
			}
		}
	}

	override fun onViewClickEvent(view: View) {
		when (view.id) {
			dataBinding.ivClose.id -> {
				closeActivity()
			}

			dataBinding.tvSend.id -> {
				// Repeats the button-state check, because the click path does not rely on the
				// button being disabled.
				if (dataBinding.et.text.toString().trim().isEmpty() && listLocalMedia.isEmpty()) {
					return
				}
				if (PublishDynamicViewModel.viewModel.isUploading) {
					ToastUtils.showLong(getString(R.string.post_busy_toast))
					return
				}
				// Cleared so an image post does not keep a video path from an earlier request.
				PublishDynamicViewModel.viewModel.request.videoPath = ""
				PublishDynamicViewModel.viewModel.isShare = 4
				// Only the first item is checked, because the camera and album are limited to the
				// first item's media type once media exists.
				if (listLocalMedia.isNotEmpty() && PictureMimeType.isHasVideo(listLocalMedia[0].mimeType)) {
					uploadVideo()
				} else {
					sendPost(null)
				}
				// Stores a snapshot of the request as it stands right after sending starts, keyed
				// by the current user's uid, and only then leaves the screen.
				val json = GsonUtils.toJson(PublishDynamicViewModel.viewModel.request)
				val fromJson = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
				MmkvUtils.savePublishDynamic(fromJson.uid, json)
				RrouterMainModuleJump.jumpMainActivityToSocial()
				RrouterMainModuleJump.jumpMainActivityToSocial()
				requireActivity().finish()
			}

			// The dialog's camera and album views use this fragment as their click listener, so
			// their clicks arrive here.
			R.id.tv_camera -> {
				openCamera()
				dialogAddPic.dismiss()
			}

			R.id.tv_album -> {
				openAlbum()
				dialogAddPic.dismiss()
			}
		}
	}

	private fun uploadVideo() {
		if (listLocalMedia.isNotEmpty()) {
			val mimeType = listLocalMedia[0].mimeType
			// Falls back to path when realPath is empty.
			val realPath = if (!TextUtils.isEmpty(listLocalMedia[0].realPath)) {
				listLocalMedia[0].realPath
			} else {
				listLocalMedia[0].path
			}
			LogUtils.i("ssssssssss 压缩前文件大小 ${FileInputStream(File(realPath)).use { it.available() }}")
			PublishDynamicViewModel.viewModel.request.content = dataBinding.et.text.toString().trim()
			PublishDynamicViewModel.viewModel.imageUrlLiveDate.value = realPath
			PublishDynamicViewModel.viewModel.request.videoPath = realPath
			PublishDynamicViewModel.viewModel.request.videoDuration = listLocalMedia[0].duration
			PublishDynamicViewModel.viewModel.compressVideo()
		}
	}

	/**
	 * Every share from this screen gets the same course type, share type and source, whatever
	 * arrives in the arguments.
	 */
	override fun initData() {
		arguments?.let {
			courseId = it.getLong("ResultsPageShareCourseDataId", 0)
			PublishDynamicViewModel.viewModel.request.courseType = 1
			PublishDynamicViewModel.viewModel.request.cid = courseId
			PublishDynamicViewModel.viewModel.request.shareType = 3
			PublishDynamicViewModel.viewModel.request.source = 3
			val bean = it.getParcelable<ExerciseResultBean>("ResultsPageSportsDataBean")
			if (bean != null) {
				requestExerciseBean = bean
			}
			val data = it.getParcelable<HeanData>("ResultsPageShareCourseDataBean")
			LogUtils.v("在哪里  -->  获取意图传递过来的数据    $data")
			data?.run {
				// The three grade icons are shown or hidden together.
				dataBinding.levelicon.visibility = if (isShowGrade) View.VISIBLE else View.GONE
				dataBinding.levelOne.visibility = if (isShowGrade) View.VISIBLE else View.GONE
				dataBinding.levelTwo.visibility = if (isShowGrade) View.VISIBLE else View.GONE
				dataBinding.levelThree.visibility = if (isShowGrade) View.VISIBLE else View.GONE
				// In challenge mode the champion icon is hidden and the title gets a 70 dp right
				// margin.
				if (isChallenge) {
					dataBinding.icChampion.visibility = View.GONE
					val layoutParams = dataBinding.title.layoutParams as ConstraintLayout.LayoutParams
					layoutParams.rightMargin = ConvertUtils.dp2px(70f)
					dataBinding.title.layoutParams = layoutParams
				}
				dataBinding.title.text = courseName
				// A missing duration is shown as 0.
				if (duration != null) {
					dataBinding.time.setTextTime2WorkoutOverviewHistoryTime(duration)
				} else {
					dataBinding.time.setTextTime2WorkoutOverviewHistoryTime(0)
				}
				// The grade fills icons from left to right; for example, grade 2 makes the first
				// two red and the third gray.
				if (grade > 0) {
					dataBinding.levelOne.setImageResource(R.drawable.common_flash_red)
				} else {
					dataBinding.levelOne.setImageResource(R.drawable.common_flash_gray)
				}
				if (grade > 1) {
					dataBinding.levelTwo.setImageResource(R.drawable.common_flash_red)
				} else {
					dataBinding.levelTwo.setImageResource(R.drawable.common_flash_gray)
				}
				if (grade > 2) {
					dataBinding.levelThree.setImageResource(R.drawable.common_flash_red)
				} else {
					dataBinding.levelThree.setImageResource(R.drawable.common_flash_gray)
				}
				dataBinding.icon.loadBgGlide(icon)
			}
		}
	}

	override fun initDataListener() {
		// Carries the uploaded video's result into sendPost, which completes the video path of
		// sending.
		viewModel.uploadVideoLiveData.observe(viewLifecycleOwner) {
			sendPost(it)
		}
		viewModel.sendPostSuccess.observe(viewLifecycleOwner) {
			SocialBuriedPointUtils.soproPostCreate()
			ToastUtils.showShort("successful")
			EventBus.getDefault().post(NewPostSuccessBean())
			requireActivity().finish()
		}
		viewModel.sendPostSuccessToast.observe(viewLifecycleOwner) {
			if (!it.isNullOrEmpty()) {
				// Runs in GlobalScope, outside the fragment's lifecycle, so the toast shows 2
				// seconds later even if the screen has already finished.
				GlobalScope.launch {
					delay(2000)
					ToastUtils.showShort(it)
				}
			}
		}
	}

	private fun canVerticalScroll(editText: EditText): Boolean {
		val scrollY = editText.scrollY
		// This is the text layout height minus the visible content height; for example, 500 − (300
		// − 20 − 20) = 240. With scrollY 0 that gives 0 < 239, so the text can scroll. When the
		// text fits, the range is 0 or negative and the result is false.
		val scrollRange = editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
		return if (scrollRange == 0) false else scrollY > 0 || scrollY < scrollRange - 1
	}

	var adapter: EditPicItemAdapter = EditPicItemAdapter(R.layout.feed_layout_edit_pic_item_view)
	/**
	 * Index-aligned with listLocalMedia, except for the trailing add tile, so a grid position
	 * indexes both lists.
	 */
	var listPic: ArrayList<PicSelectBean> = ArrayList()
	val listLocalMedia = ArrayList<LocalMedia>()
	/**
	 * Mode 1 is the add tile; modes 0 and 2 are image and video tiles.
	 */
	var picBeanAdd = PicSelectBean("", 1)

	/**
	 * Built on first access, and because show() runs inside apply, that first access also displays
	 * it. Later accesses only return the same dialog.
	 */
	private val dialogAddPic: MaterialDialog by lazy {
		MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
			customView(R.layout.feed_dialog_add_pic)
			cancelable(false)
			cancelOnTouchOutside(false)
			show()
			val customView = getCustomView()
			customView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
				dialogAddPic.dismiss()
			}
			customView.findViewById<TextView>(R.id.tv_camera).setOnClickListener(this@CourseResultPageShareFragment)
			customView.findViewById<TextView>(R.id.tv_album).setOnClickListener(this@CourseResultPageShareFragment)
		}
	}

	private fun onPreview(position: Int) {
		// When a custom preview callback is registered, it receives the whole list starting at
		// index 0, and the tapped position is not used.
		if (PictureSelectionConfig.onCustomImagePreviewCallback != null) {
			PictureSelectionConfig.onCustomImagePreviewCallback?.onCustomPreviewCallback(
				context,
				listLocalMedia,
				0
			)
			return
		}

		val bundle = Bundle()
		bundle.putParcelableArrayList("selectList", listLocalMedia)
		bundle.putBoolean("isOriginal", false)
		bundle.putString("currentDirectory", "")
		// Opens the preview at the tapped item with request code 1; a result code of 10005
		// carrying a "selectList" list is handled in onActivityResult.
		bundle.putInt("position", position)
		PictureJumpUtils.startNewPostPicturePreviewActivity(
			context,
			this,
			bundle,
			1
		)

	}

	private fun sendPost(videoUrl: UploadUrlBean?) {
		// Repeated here because the upload observer also calls this method, not just the send
		// button.
		if (dataBinding.et.text.toString().trim().isEmpty() && listLocalMedia.isEmpty()) {
			return
		}

		PublishDynamicViewModel.viewModel.request.content = dataBinding.et.text.toString().trim()

		if (videoUrl == null) {
			val files = ArrayList<File>()
			listLocalMedia.forEach {
				val path: String
				// The compressed copy is used when compression ran. An item with a uri is resolved
				// through the uri instead of the path.
				if (it.isCompressed) {
					path = it.compressPath!!
				} else {
					path = it.path!!
				}
				if (it.uri == null) {
					files.add(FileUtils.getFileByPath(path))
				} else {
					val uri2File = UriUtils.uri2File(it.uri)
					files.add(uri2File)
				}
			}
			PublishDynamicViewModel.viewModel.request.images = files
			PublishDynamicViewModel.viewModel.request.videoListStr = ""
		} else {
			// For video posts only the uploaded video data is set; images are left untouched.
			PublishDynamicViewModel.viewModel.request.videoListStr = fromJsonVideoList(videoUrl)
		}

		// Progress is set to 1 before the request goes out.
		PublishDynamicViewModel.viewModel.uploadProgressLiveData.value = 1
		PublishDynamicViewModel.viewModel.sendNewPost()
	}

	private fun checkBtnSendStatus() {
		if (dataBinding.et.text.toString().trim().isEmpty() && listLocalMedia.isEmpty()) {
			changeBtnSendStatus(false)
		} else {
			changeBtnSendStatus(true)
		}
	}

	private fun changeBtnSendStatus(able: Boolean) {
		if (able) {
			dataBinding.tvSend.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
			dataBinding.tvSend.isEnabled = true
		} else {
			dataBinding.tvSend.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
			dataBinding.tvSend.isEnabled = false
		}
	}

	private fun openCamera() {
		// Mode 0 when nothing is attached, 2 when the first item is a video, and 1 when it is an
		// image, so a new capture matches the existing type. The result comes back with request
		// code 100121.
		var cameraMode = 0
		if (listLocalMedia.isNotEmpty()) {
			if (PictureMimeType.isHasVideo(listLocalMedia[0].mimeType)) {
				cameraMode = 2
			} else if (PictureMimeType.isHasImage(listLocalMedia[0].mimeType)) {
				cameraMode = 1
			}
		}
		val simpleCameraX = SimpleCameraX.of()
		simpleCameraX.isAutoRotation(true) //自动图片旋转角度
			.setCameraMode(cameraMode) //显示模式，默认都可以
			.setVideoFrameRate(25) //录制帧率
			.setVideoBitRate(3145728) //录制码率
			.isDisplayRecordChangeTime(true) //显示录制进度条长按time
			.isManualFocusCameraPreview(true) //显示手动聚焦框
			.isZoomCameraPreview(true) //是否可以缩放预览
			.setImageEngine { context, url, imageView -> Glide.with(context).load(url).into(imageView as ImageView) } //SimpleCameraX ImageEngine接口
			.start(requireActivity(), this, 100121)
	}

	/**
	 * Only a video first tile (mode 2) limits the grid to 1; an empty list, an image, or the add
	 * tile in first position gives 9.
	 */
	private fun getMaxSize(): Int {
		if (listPic.isEmpty()) {
			return 9
		}
		if (listPic[0].mode == 2) {
			return 1
		} else {
			return 9
		}
	}

	private fun openAlbum() {
		pictureUIStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
		// All types are allowed until the first item fixes the type to video or image.
		var mimeType: Int = PictureMimeType.ofAll()
		if (listLocalMedia.isNotEmpty()) {
			if (PictureMimeType.isHasVideo(listLocalMedia[0].mimeType)) {
				mimeType = PictureMimeType.ofVideo()
			} else if (PictureMimeType.isHasImage(listLocalMedia[0].mimeType)) {
				mimeType = PictureMimeType.ofImage()
			}
		}

		// Trainers get videos of up to 10 minutes and a query size of 300; everyone else gets 30
		// seconds and 100.
		val isTrainer = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java).type == PageType.TRAINER.typeValue
		PictureSelector.create(this)
			.openGallery(mimeType)
			.imageEngine(GlideEngine.createGlideEngine())
			.minimumCompressSize(1024)
			.videoMaxSecond(30)
			.queryMaxFileSize(100f)
			.isCompress(true)
			.compressQuality(90)
			.videoMaxSecond(if (isTrainer) 10 * 60 else 30)
			.queryMaxFileSize((if (isTrainer) 3 * 100 else 100).toFloat())
			.setPictureUIStyle(pictureUIStyle)
			.maxSelectNum(getMaxSize() - listLocalMedia.size)
			.isEnableCrop(false)
			.isPreviewImage(true)
			.freeStyleCropEnabled(true)
			.rotateEnabled(false)
			.showCropFrame(true)
			.showCropGrid(true)
			.selectionMode(2)
			.isSingleDirectReturn(true)//如果视频图片只选一个就马上关闭
			.isAndroidQTransform(true)
			.isCamera(false)
			.forResult(object : OnResultCallbackListener<LocalMedia> {
				override fun onResult(result: List<LocalMedia>) {
					// Media are appended, and each tile is inserted just before the add tile so
					// both lists stay aligned.
					listLocalMedia.addAll(result)
					result.forEach {
						if (it != null) {
							var path = it.path
							if (it.isCompressed) {
								path = it.compressPath
							}
							val mode = if (PictureMimeType.isHasImage(it.mimeType)) 0 else 2
							listPic.add(listPic.size - 1, PicSelectBean(path, mode, duration = it.duration))
						}
					}
					// If the grid now exceeds the max, index max is the add tile. For example, 6
					// images plus the tile with 3 picks gives 10 entries, and index 9, the tile,
					// is removed. A first video gives [video, add] with a max of 1, so the tile at
					// index 1 goes.
					if (listPic.size > getMaxSize()) {
						listPic.removeAt(getMaxSize())
					}
					adapter.notifyDataSetChanged()
					checkBtnSendStatus()
				}

				override fun onCancel() {
				}
			})
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 100121) {
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					// Reads the capture's output uri; isPhoto defaults to true, so a missing flag
					// is treated as a photo.
					val path = FileUtilsOut.getPath(requireContext(), data.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
					LogUtils.i("ssssss", path)
					val isPhoto = data.getBooleanExtra("isPhoto", true)
					val duration = data.getLongExtra("duration", 0)
					val result = LocalMedia()
					result.path = path
					result.duration = duration
					result.mimeType = if (isPhoto) "image" else "video"
					listLocalMedia.add(result)

					// Inserted before the add tile and trimmed exactly as for album results.
					listPic.add(listPic.size - 1, PicSelectBean(path, if (isPhoto) 0 else 2, duration = duration))
					if (listPic.size > getMaxSize()) {
						listPic.removeAt(getMaxSize())
					}
					adapter.notifyDataSetChanged()
					checkBtnSendStatus()
				}
			}
		}

		// Replaces both lists with the returned selection and re-adds the add tile only while
		// below the max. Here compressPath is preferred whenever it is non-null.
		if (resultCode == 10005 && data != null) {
			val couponList = data.getParcelableArrayListExtra<LocalMedia>("selectList");
			if (couponList != null) {
				listLocalMedia.clear()
				listLocalMedia.addAll(couponList)
				listPic.clear()
				listLocalMedia.forEach {
					val path = if (it.compressPath != null) it.compressPath else it.path
					listPic.add(PicSelectBean(path, if (PictureMimeType.isHasImage(it.mimeType)) 0 else 2, duration = it.duration))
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
	 * Returns to the results page with the original bean when one was passed, and always finishes
	 * the activity.
	 */
	fun closeActivity() {
		if (this::requestExerciseBean.isInitialized) {
			RrouterCourseModuleJump.jumpCourseResultsPageActivity(requestExerciseBean)
		}
		requireActivity().finish()
	}

	companion object {
		/**
		 * The bundle must use the keys read in initData.
		 */
		@JvmStatic
		fun newInstance(bundle: Bundle): CourseResultPageShareFragment {
			val fragment = CourseResultPageShareFragment()
			fragment.arguments = bundle
			return fragment
		}
	}

}

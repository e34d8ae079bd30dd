/*
 * Lets the user add photos for Snaps from the camera or the gallery, uploads them through
 * SnapsHomeViewModel, and shows a two-page sample pager with a two-dot indicator. The add-photo
 * button opens a bottom-sheet dialog, and the fragment itself is the click listener for its camera
 * and album entries. Each picker result becomes a list of files sent to uploadSnapsImages. A photo
 * path passed in the arguments is uploaded the same way. When the view model's uploadImage emits
 * true, the fragment routes to "/home/SnapsHomeActivity" and finishes its activity.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.SnapsLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.view.GlideEngine
import com.ellarix.home.databinding.HomeFragmentChageFirstBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import java.io.File

/**
 * @Desc: Snaps生成first图片
 */
class FirstFragment :
    BaseFragment<SnapsHomeViewModel, HomeFragmentChageFirstBinding>() {

    companion object {
        /**
         * The bundle becomes the arguments that initData reads for the "isTakePhone" flag and
         * "img_path".
         */
        fun newInstance(bundle: Bundle): FirstFragment {
            return FirstFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Reassigned just before each picker launch, so it is set whenever a picker uses it.
     */
    private lateinit var pictureUIStyle: PictureSelectorUIStyle

    /**
     * Created on first access, and the show block both configures and displays the dialog. The
     * first add-photo tap therefore builds and shows it in one step.
     */
    private val dialogAddPic: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(
                com.ellarix.common.R.layout.feed_dialog_add_pic,
                scrollable = false,
                horizontalPadding = false,
                noVerticalPadding = false
            )
            // Back presses and outside taps cannot close the sheet, so only cancel, camera or
            // album dismiss it.
            cancelable(false)
            cancelOnTouchOutside(false)

            val customView = getCustomView()

            // This lambda runs only on a click, after the lazy value exists, so referring to
            // dialogAddPic inside its own initializer does not recurse.
            customView.findViewById<TextView>(com.ellarix.home.R.id.tv_cancel).setOnClickListener {
                dialogAddPic.dismiss()
            }
            // These ids come from com.ellarix.common.R, the same R that the tv_camera and tv_album
            // branches of onViewClickEvent match.
            customView.findViewById<TextView>(com.ellarix.common.R.id.tv_camera).setOnClickListener(this@FirstFragment)
            customView.findViewById<TextView>(com.ellarix.common.R.id.tv_album).setOnClickListener(this@FirstFragment)
        }
    }

    override fun layoutResource(): Int {
        return com.ellarix.home.R.layout.home_fragment_chage_first
    }

    override fun viewModelClass(): Class<SnapsHomeViewModel> {
        return SnapsHomeViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title.title)
    }

    override fun initViewListener() {
        // Single debouncing drops rapid repeat taps, so one tap cannot open the dialog or finish
        // the activity twice.
        ClickUtils.applySingleDebouncing(dataBinding.title.ivBack, this)
        ClickUtils.applySingleDebouncing(dataBinding.btAddPhoto, this)
        dataBinding.viewPager.apply {
            // The pager has exactly two pages, and each page's position goes to FirstPhotoFragment
            // to pick its images.
            adapter = object : FragmentStateAdapter(this@FirstFragment) {
                override fun getItemCount(): Int {
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    return FirstPhotoFragment.newInstance(position)
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The two indicator drawables swap: position 0 gives the left dot one
                    // background and the right dot the other, and position 1 reverses them.
                    if (position == 0) {
                        dataBinding.indicatorLeft.setBackgroundResource(R.drawable.bg_fc5463_shape_2dp)
                        dataBinding.indicatorRight.setBackgroundResource(R.drawable.bg_4d656871_shape_2dp)
                    } else {
                        dataBinding.indicatorLeft.setBackgroundResource(R.drawable.bg_4d656871_shape_2dp)
                        dataBinding.indicatorRight.setBackgroundResource(R.drawable.bg_fc5463_shape_2dp)
                    }
                }
            })
        }
    }

    override fun onViewClickEvent(view: View) {
        // The last two branches compare against the runtime ids of the bound views, because a
        // Kotlin when branch may be any expression.
        when (view.id) {
            R.id.tv_camera -> {
                openCamera()
                // The picker is launched first and the sheet closed afterwards. The picker result
                // then arrives through its callback.
                dialogAddPic.dismiss()
            }
            R.id.tv_album -> {
                openAlbum()
                dialogAddPic.dismiss()
            }
            dataBinding.title.ivBack.id -> {
                requireActivity().finish()
            }
            dataBinding.btAddPhoto.id -> {
                // On the first tap, lazy creation has already shown the dialog before this call.
                dialogAddPic.show()
                MultiPlatformBuriedPointUtils.buriedPointEvent(SnapsLogEventEnum.SNAPS_ADDPHOTO_CLICK.value)
            }
        }
    }

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // A photo is uploaded only when the flag is true and the path is non-empty. The single
            // file goes in a one-element list.
            val isTakePhone = bundle.getBoolean("isTakePhone", false)
            val imgPath = bundle.getString("img_path", "")
            if (isTakePhone && !imgPath.isNullOrEmpty()) {
                val list = arrayListOf<File>()
                list.add(FileUtils.getFileByPath(imgPath))
                viewModel.uploadSnapsImages(list)
            }
        }
    }

    override fun initDataListener() {
        // Only a true value acts: it opens the Snaps home route and then finishes this activity so
        // back does not return here. A false value is ignored.
        viewModel.uploadImage.observe(viewLifecycleOwner) {
            if (it) {
                ARouter.getInstance().build("/home/SnapsHomeActivity").navigation()
                requireActivity().finish()
            }
        }
    }

    /**
     * 相机
     */
    private fun openCamera() {
        pictureUIStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        // Opens the camera for one image with no crop and no preview. Compression is on, and with
        // single direct return the result comes back right after capture.
        PictureSelector.create(this)
            .openCamera(
                PictureMimeType.ofImage()
            )
            .imageEngine(GlideEngine.createGlideEngine())
            .minimumCompressSize(1024)
            .isCompress(true)
            .compressQuality(90)
            .setPictureUIStyle(pictureUIStyle)
            .isEnableCrop(false)
            .isPreviewImage(false)
            .freeStyleCropEnabled(true)
            .rotateEnabled(false)
            .showCropFrame(true)
            .showCropGrid(true)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .hideBottomControls(true)
            .isAndroidQTransform(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    val list = arrayListOf<File>()
                    // Null entries are skipped and each remaining item adds one file. An empty
                    // result still calls uploadSnapsImages with an empty list.
                    for (media in result) {
                        if (media == null) continue
                        // The compressed file is uploaded when compression ran, otherwise the
                        // sandbox copy of the original, or its path when there is no copy.
                        val path = if (media.isCompressed) {
                            media.compressPath!!
                        } else {
                            media.androidQToPath?.takeIf { it.isNotEmpty() } ?: media.path!!
                        }
                        list.add(FileUtils.getFileByPath(path))
                    }

                    viewModel.uploadSnapsImages(list)
                }

                // A cancelled capture uploads nothing and leaves the sheet closed.
                override fun onCancel() {}
            })
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        pictureUIStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        // Opens the gallery for up to nine images in multiple-selection mode, with preview on and
        // the camera tile hidden.
        PictureSelector.create(this)
            .openGallery(
                PictureMimeType.ofImage()
            )
            .imageEngine(GlideEngine.createGlideEngine())
            .minimumCompressSize(1024)
            .isCompress(true)
            .compressQuality(90)
            .setPictureUIStyle(pictureUIStyle)
            .maxSelectNum(9)
            .isEnableCrop(false)
            .isPreviewImage(true)
            .freeStyleCropEnabled(true)
            .rotateEnabled(false)
            .showCropFrame(true)
            .showCropGrid(true)
            .selectionMode(PictureConfig.MULTIPLE)
            .isSingleDirectReturn(true)
            .isAndroidQTransform(true)
            .isCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    val list = arrayListOf<File>()
                    for (media in result) {
                        if (media == null) continue
                        // Same path choice as the camera callback. For example, an uncompressed
                        // item with an empty androidQToPath falls back to path, so three picked
                        // images give one upload call with three files.
                        val path = if (media.isCompressed) {
                            media.compressPath!!
                        } else {
                            media.androidQToPath?.takeIf { it.isNotEmpty() } ?: media.path!!
                        }
                        list.add(FileUtils.getFileByPath(path))
                    }

                    viewModel.uploadSnapsImages(list)
                }

                override fun onCancel() {}
            })
    }
}

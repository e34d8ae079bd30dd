/*
 * Decides where to send the user on entering the snaps section, then finishes its activity.
 * initData reads flags from the arguments: either camera flag opens the camera; otherwise the
 * snaps list is requested from SnapsHomeViewModel. The list observer routes to FirstActivity when
 * there are no rows and to SnapsHomeActivity otherwise. When isPreviewPhoto is set, it also opens
 * the preview for the row whose id equals snapId. A load failure just finishes, and a camera
 * result is forwarded with its file path to whichever screen the flags name.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.view.GlideEngine
import com.ellarix.home.R
import com.ellarix.home.databinding.FragmentSnapsTransitionBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle

/**
 * @Description: 中转页
 */
class SnapsTransitionFragment : BaseFragment<SnapsHomeViewModel, FragmentSnapsTransitionBinding>() {



    /**
     * Set once in initData from isTakePhone, isTakePhoneForEmpty, isPreviewPhone and photo_id;
     * absent keys leave false or an empty id.
     */
    var isTakePhoto = false
    var isTakePhotoEmpty = false
    var isPreviewPhoto = false
    var snapId = ""

    private lateinit var pictureUIStyle: PictureSelectorUIStyle

    override fun layoutResource(): Int = R.layout.fragment_snaps_transition

    override fun viewModelClass(): Class<SnapsHomeViewModel> =
        SnapsHomeViewModel::class.java

    override fun initData() {

        arguments?.let {
            isTakePhoto = it.getBoolean("isTakePhone", false)
            isTakePhotoEmpty = it.getBoolean("isTakePhoneForEmpty", false)
            isPreviewPhoto = it.getBoolean("isPreviewPhone", false)

            snapId = it.getString("photo_id", "")
        }
        // The camera is launched and the activity is finished right away, so no list is loaded on
        // this path.
        if (isTakePhoto || isTakePhotoEmpty) {
            openCamera()
            requireActivity().finish()
        } else {
            viewModel.getSnapsHome(true, 10)
        }

    }

    override fun initDataListener() {
        viewModel.snapsListBean.observe(viewLifecycleOwner,
            Observer {
                // With no rows, FirstActivity gets only the camera flag; photo_id is passed on
                // only to SnapsHomeActivity.
                if (it.rows.isEmpty()) {
                    ARouter.getInstance()
                        .build("/home/FirstActivity")
                        .withBoolean("isTakePhone", isTakePhoto)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/home/SnapsHomeActivity")
                        .withBoolean("isTakePhone", isTakePhoto)
                        .withString("photo_id", snapId)
                        .navigation()
                    if (isPreviewPhoto) {
                        // The labelled run lets return@loop leave forEachIndexed at the first row
                        // whose id matches, so only one preview opens; with no match, none opens.
                        run loop@{
                            it.rows.forEachIndexed { index, row ->
                                if (row.id == snapId) {
                                    SnapsImagePreviewActivity.start(
                                        requireContext(), it.rows[index], index, viewModel.total
                                    )
                                    return@loop
                                }
                            }
                        }
                        // Cleared so that a later emission of the list does not open the preview
                        // again.
                        isPreviewPhoto = false
                    }
                }

                // Runs for every emission, whether the list is empty or not.
                requireActivity().finish()
            })

        // On failure nothing is opened; the activity just closes.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }


    override fun initView() {

    }

    override fun initViewListener() {

    }

    override fun onViewClickEvent(view: View) {

    }

    private fun openCamera() {
        // Kept in a field only as the style passed to the selector below.
        pictureUIStyle =
            PictureSelectorUIStyle.ofSelectNumberStyle()
        // Takes a single image from the camera, compresses it at quality 90 and returns it
        // directly, with preview and crop turned off.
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
                override fun onResult(result: MutableList<LocalMedia>) {
                    var path = ""
                    // Only the first result counts: its compressed path if compression happened,
                    // otherwise its plain path. An empty result leaves path empty.
                    result.forEachIndexed { index, localMedia ->
                        if (index == 0) {
                            path =
                                if (localMedia.isCompressed) localMedia.compressPath else localMedia.path
                        }
                    }
                    // The two flags are checked separately, so if both are set, both screens are
                    // opened.
                    if (isTakePhotoEmpty) {
                        ARouter.getInstance()
                            .build("/home/FirstActivity")
                            .withBoolean("isTakePhone", true)
                            .withString("img_path", path)
                            .navigation()
                    }
                    if (isTakePhoto) {
                        ARouter.getInstance()
                            .build("/home/SnapsHomeActivity")
                            .withBoolean("isTakePhone", true)
                            .withString("img_path", path)
                            .navigation()
                    }
                }

                // Cancelling still sends the user to the same screen, only without a path or the
                // camera flag.
                override fun onCancel() {
                    if (isTakePhotoEmpty) {
                        ARouter.getInstance()
                            .build("/home/FirstActivity")
                            .navigation()
                    }
                    if (isTakePhoto) {
                        ARouter.getInstance()
                            .build("/home/SnapsHomeActivity")
                            .navigation()
                    }
                }
            })
    }

    companion object {
        fun newInstance(bundle: Bundle) = SnapsTransitionFragment().apply {
            arguments = bundle
        }
    }
}

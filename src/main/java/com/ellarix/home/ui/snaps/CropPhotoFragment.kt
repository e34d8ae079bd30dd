/*
 * Lets the user crop a snaps Row's original image to a fixed aspect ratio and returns the result
 * to the calling activity. initView reads the Row from the "snaps_bean" argument, picks a JPEG
 * output file in the disk cache and starts loading the image. mImageListener either enables the
 * confirm button once loading ends, or closes the screen on failure. Confirming crops and saves
 * the image, and the callback sets RESULT_OK with the snaps id, the date and crop details before
 * finishing.
 */
package com.ellarix.home.ui.snaps

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enum_.SnapsLogEventEnum
import com.ellarix.common.network.bean.snaps.Row
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.home.databinding.FragmentCropPhotoBinding
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.tools.DateUtils
import com.luck.picture.lib.tools.PictureFileUtils
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.TransformImageView

import java.io.File

class CropPhotoFragment : BaseFragment<BaseViewModel, FragmentCropPhotoBinding>() {
    /**
     * Assigned in initView; every later use goes through a null-safe call except the crop-success
     * callback.
     */
    private var mGestureCropImageView: GestureCropImageView? = null
    companion object {
        fun newInstance(bundle: Bundle?): CropPhotoFragment{
            val fragment = CropPhotoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun layoutResource(): Int {
        return com.ellarix.home.R.layout.fragment_crop_photo
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title.title)
        mGestureCropImageView = dataBinding.ucrop.cropImageView
        // Only scaling and panning are allowed, so the crop never carries a rotation.
        mGestureCropImageView?.isRotateEnabled = false
        mGestureCropImageView?.isScaleEnabled = true
        // The ratio is width over height, so a crop 1000 pixels wide is 2000 pixels tall.
        mGestureCropImageView?.targetAspectRatio = 0.5f;
        val instance = PictureSelectionConfig.getInstance()
        val pathString = PictureFileUtils.getDiskCacheDir(requireActivity().applicationContext)
        // Uses the picture selector's configured crop file name if one is set; otherwise it builds
        // a name from the "IMG_CROP_" prefix plus ".jpeg".
        val fileName = if (TextUtils.isEmpty(instance.renameCropFileName)) DateUtils.getCreateFileName("IMG_CROP_") + ".jpeg" else instance.renameCropFileName
        val pathFile = File(pathString, fileName)
        // The cast throws if the argument is missing or is not a Row.
        val row = requireArguments().getSerializable("snaps_bean") as Row
        dataBinding.progressBarLayout.visibility = View.VISIBLE
        // The input is the Row's original thumb URI, and the cropped result is written to the
        // cache file built above.
        mGestureCropImageView?.setImageUri(Uri.parse(row.thumb?.origin), Uri.fromFile(pathFile), 0, 0)
        mGestureCropImageView?.setTransformImageListener(mImageListener)
    }

    override fun onStop() {
        super.onStop()
        mGestureCropImageView?.cancelAllAnimations()
    }
    /**
     * Property initializers run during construction, so this listener exists before initView
     * registers it.
     */
    private val mImageListener: TransformImageView.TransformImageListener = object : TransformImageView.TransformImageListener {
        override fun onRotate(currentAngle: Float) {
        }

        override fun onScale(currentScale: Float) {}
        override fun onLoadComplete() {
            dataBinding.ucrop.animate()
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(AccelerateInterpolator())
            dataBinding.tvConfirmation.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
            // The confirm button becomes usable here, once an image has loaded.
            dataBinding.tvConfirmation.isEnabled = true
            dataBinding.progressBarLayout.visibility = View.GONE

        }

        override fun onLoadFailure(e: Exception) {
            e.message?.let { ToastUtils.showLong(it) }
            dataBinding.progressBarLayout.visibility = View.GONE
            // Closes without setting a result, so the caller gets the activity's default result.
            requireActivity().finish()
        }
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.title.ivBack, this)
        // Debouncing stops a quick double tap on confirm from starting two crops.
        ClickUtils.applySingleDebouncing(dataBinding.tvConfirmation, this)
    }

    override fun onViewClickEvent(view: View) {
        when(view.id) {
            // Back closes without setting any result.
            dataBinding.title.ivBack.id -> requireActivity().finish()
            dataBinding.tvConfirmation.id -> {
                saveImageToPath()
                // The event is logged as soon as cropping starts, before its outcome is known.
                MultiPlatformBuriedPointUtils.buriedPointEvent(SnapsLogEventEnum.SNAPS_CREATEPOSTER_CF_CLICK.value)
            }
        }
    }
    private fun saveImageToPath() {
        // Writes a JPEG at quality 90 to the output URI chosen in initView.
        mGestureCropImageView?.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, object :
            BitmapCropCallback {
            override fun onBitmapCropped(
                resultUri: Uri,
                offsetX: Int,
                offsetY: Int,
                imageWidth: Int,
                imageHeight: Int
            ) {
                val snapsDateString = (requireArguments().getSerializable("snaps_bean") as Row)
                // The crop details use uCrop's own extra key names, so a caller that reads uCrop
                // results can read these; the snaps id and date come from the same Row argument.
                requireActivity().setResult(Activity.RESULT_OK, Intent()
                    .putExtra("snaps_id", snapsDateString.id)
                    .putExtra("snaps_date", snapsDateString.snapDateString)
                    .putExtra("com.yalantis.ucrop.OutputUri", resultUri)
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", mGestureCropImageView!!.targetAspectRatio)
                    .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                    .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                    .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                    .putExtra("com.yalantis.ucrop.OffsetY", offsetY))
                requireActivity().finish()
            }

            override fun onCropFailure(t: Throwable) {
                t.message?.let { ToastUtils.showLong(it) }
                // Any crop failure shows the message if there is one and closes without setting a
                // result.
                requireActivity().finish()
            }
        })
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }
}

/*
 * Lets the user attach one snapshot picture from the camera or the gallery, or shows a stored
 * snapshot read-only. Construction inflates the layout and wires the click handlers. Tapping the
 * picture opens a bottom-sheet dialog whose camera and album buttons launch PictureSelector. The
 * selection callback stores the local path in imgPath, shows the thumbnail and reveals the delete
 * button and sync row. isHistoricalRecord gates that dialog, so initData or setAddPhotoGone turn
 * the view display-only, and the host reads imgPath, snapsUrl and isSyncSnaps back as its result.
 */
package com.ellarix.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.ellarix.common.R
import com.ellarix.common.binding.loadSmallByGlide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle

class SunnyFitSnapsView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * When true, tapping the picture does nothing; set through initData and setAddPhotoGone.
     */
    var isHistoricalRecord: Boolean = false
    /**
     * Set to true by setAddPhotoGone and not read anywhere inside this view.
     */
    var isSaveSnapPicReport: Boolean = false
    /**
     * Starts true and is flipped on each tap of the sync row, whose icon is swapped to match.
     */
    var isSyncSnaps: Boolean = true
    /**
     * Local file path of the picked image, the compressed file when compression ran; emptied by
     * the delete button.
     */
    var imgPath = ""
    /**
     * Remote address of a stored snapshot, only set by initData for historical records.
     */
    var snapsUrl = ""
    /**
     * Kept from the constructor so the dialog and PictureSelector can cast it to FragmentActivity;
     * any other kind of context makes those casts throw ClassCastException.
     */
    private lateinit var mContext: Context
    private lateinit var ivAddPic: ImageView
    private lateinit var ivDelete: ImageView
    private lateinit var syncSnapsLayout: LinearLayout
    private lateinit var pictureUIStyle: PictureSelectorUIStyle //图片选择样式

    /**
     * With true, the delete button is hidden and a given snapsUrl is loaded into the picture,
     * while a null one hides the whole view. With false, only the flag is stored and snapsUrl is
     * ignored.
     */
    fun initData(isHistoricalRecord: Boolean, snapsUrl: String? = null) {
        this.isHistoricalRecord = isHistoricalRecord
        if (isHistoricalRecord) {
            ivDelete.visibility = View.GONE
            snapsUrl?.let {
                this.snapsUrl = snapsUrl
                ivAddPic.loadSmallByGlide(snapsUrl)
            } ?: kotlin.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Hides the whole view when neither a local path nor a remote address is present. It replaces
     * the picture's click handler with an empty one so the add-picture dialog can no longer open,
     * then hides the delete button and sync row.
     */
    fun setAddPhotoGone() {
        if (TextUtils.isEmpty(imgPath) && TextUtils.isEmpty(snapsUrl)) {
            visibility = View.GONE
        }
        ivAddPic.setOnClickListener {

        }
        isHistoricalRecord = true
        isSaveSnapPicReport = true
        ivDelete.visibility = View.GONE
        syncSnapsLayout.visibility = View.GONE
    }

    /**
     * Built on the first tap and reused afterwards, so the same bottom sheet is shown again each
     * time. Back presses and outside touches cannot close it; only its three buttons do.
     */
    private val dialogAddPic: MaterialDialog by lazy {
        MaterialDialog(mContext as FragmentActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.feed_dialog_add_pic, noVerticalPadding = false, horizontalPadding = false)
            cancelable(false)
            cancelOnTouchOutside(false)
            getCustomView().run {
                findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialogAddPic.dismiss()
                }
                // The camera or album is launched before the sheet is dismissed; the picked image
                // arrives later through the PictureSelector callback.
                findViewById<TextView>(R.id.tv_camera).setOnClickListener {
                    openCamera()
                    dismiss()
                }
                findViewById<TextView>(R.id.tv_album).setOnClickListener {
                    openAlbum()
                    dismiss()
                }
            }
        }
    }

    /**
     * Optional: the tips icon checks isInitialized before calling it, so leaving it unset just
     * makes that tap do nothing.
     */
    private lateinit var onTipsClickListener: OnTipsClickListener

    fun setOnTipsClickListener(onTipsClickListener: OnTipsClickListener) {
        this.onTipsClickListener = onTipsClickListener
    }

    interface OnTipsClickListener {
        fun onTips()
    }

    /**
     * Inflates the layout without a parent, looks up the child views, attaches every handler and
     * then adds the inflated tree to this frame.
     */
    private fun initView(context: Context) {
        this.mContext = context
        LayoutInflater.from(context).inflate(R.layout.layout_sunnyfit_snaps_view, null).apply {
            ivAddPic = findViewById(R.id.iv_pic)
            ivDelete = findViewById(R.id.iv_delete)
            syncSnapsLayout = findViewById(R.id.sync_snaps_layout)
            val tvSyncSnaps: ImageView = findViewById(R.id.iv_sync_snaps)
            val ivTips: ImageView = findViewById(R.id.iv_tips)
            ivAddPic.setOnClickListener {
                if (!isHistoricalRecord)
                    dialogAddPic.show()
            }
            // Clears only the local pick and restores the placeholder icon; snapsUrl is left
            // untouched.
            ivDelete.setOnClickListener {
                imgPath = ""
                ivAddPic.setImageResource(R.drawable.icon_snaps_add_pic)
                ivDelete.visibility = View.GONE
                syncSnapsLayout.visibility = View.GONE
            }
            // Each tap flips isSyncSnaps and shows the selected or unselected icon to match the
            // new value.
            findViewById<LinearLayout>(R.id.sync_snaps_layout).setOnClickListener {
                isSyncSnaps = !isSyncSnaps
                if (isSyncSnaps) tvSyncSnaps.setImageResource(R.drawable.icon_select_se)
                else tvSyncSnaps.setImageResource(R.drawable.icon_select_unse)
            }
            ivTips.setOnClickListener {
                if (::onTipsClickListener.isInitialized)
                    onTipsClickListener.onTips()
            }
            addView(this)
        }
    }

    /**
     * Takes one photo with the camera, with compression on at quality 90, crop off and preview
     * off.
     */
    private fun openCamera() {
        pictureUIStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        PictureSelector.create(mContext as FragmentActivity)
            .openCamera(PictureMimeType.ofImage())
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
                    // Each returned item overwrites imgPath, so with several results the last one
                    // is kept; the compressed path is used when compression ran, else the original
                    // path.
                    result.forEach {
                        imgPath = if (it.isCompressed) it.compressPath else it.path
                        ivAddPic.loadSmallByGlide(imgPath)
                        ivDelete.visibility = View.VISIBLE
                        syncSnapsLayout.visibility = View.VISIBLE
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Picks from the gallery with preview enabled and the in-gallery camera entry turned off;
     * maxSelectNum(1) caps the pick at one item.
     */
    private fun openAlbum() {
        pictureUIStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        PictureSelector.create(mContext as FragmentActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .minimumCompressSize(1024)
            .isCompress(true)
            .compressQuality(90)
            .setPictureUIStyle(pictureUIStyle)
            .maxSelectNum(1)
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
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Handled like the camera result: the last item wins, and the delete button
                    // and sync row become visible.
                    result.forEach {
                        imgPath = if (it.isCompressed) it.compressPath else it.path
                        ivAddPic.loadSmallByGlide(imgPath)
                        ivDelete.visibility = View.VISIBLE
                        syncSnapsLayout.visibility = View.VISIBLE
                    }
                }

                override fun onCancel() {}
            })
    }

}

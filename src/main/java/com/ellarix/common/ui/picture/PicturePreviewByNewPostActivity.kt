/*
 * Shows a swipeable preview of the LocalMedia list passed in the launch intent, with a page
 * counter in the title, a delete button and a bottom sheet for saving the current picture to the
 * album. The list lives in selectData and feeds a PictureSimpleFragmentAdapter inside a
 * PreviewViewPager, and page changes update position, index and the title. Back navigation sends
 * selectData back to the caller, and OK results from UCrop are passed back with the same list
 * attached. The list and a change flag are written to the saved-state bundle and read back in
 * onCreate.
 */
package com.ellarix.common.ui.picture

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.ellarix.common.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.observable.ImagesObservable
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.ToastUtils
import com.luck.picture.lib.widget.PreviewViewPager
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.ArrayList

class PicturePreviewByNewPostActivity : PicturePreviewBaseActivity(), View.OnClickListener,
    PictureSimpleFragmentAdapter.OnCallBackActivity {
    companion object {
        private const val TAG = "PicturePreviewByNewPostActivity"
    }

    protected var screenWidth = 0
    protected var animation: Animation? = null
    protected var onlyPreview = false
    /**
     * Index of the page currently shown in the pager; setTitle, saving and the adapter rebuild all
     * read it.
     */
    protected var position = 0
    /**
     * Holds the LocalMedia.position value of the item on the current page, not the pager index.
     */
    protected var index = 0
    protected var isChangeSelectedData = false
    protected var tvTitle: TextView? = null
    protected var mTitleBar: ViewGroup? = null
    protected var mTvPictureRight: TextView? = null
    /**
     * The list shown and later returned to the caller; it is replaced by the intent's "selectList"
     * extra or by restored state.
     */
    protected var selectData: List<LocalMedia>? = ArrayList()
    protected var refresh = false
    protected var adapter: PictureSimpleFragmentAdapter? = null
    private var totalNumber = 0
    private lateinit var viewPager: PreviewViewPager
    /**
     * Built on first access, and the builder itself calls show(), so the first long press both
     * creates and displays the sheet. Save routes to this activity's onClick, and cancel only
     * dismisses.
     */
    private val saveDialog: MaterialDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(viewRes = R.layout.feed_dialog_save_picture)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().findViewById<TextView>(R.id.tv_save).setOnClickListener(this@PicturePreviewByNewPostActivity)
            getCustomView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { this.dismiss() }
        }
    }

    override fun getResourceId(): Int {
        return R.layout.picture_activity_picture_preview_by_new_post
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Keeps the current list if the bundle holds no saved selector list.
            selectData = PictureSelector.obtainSelectorList(savedInstanceState) ?: selectData
            isChangeSelectedData = savedInstanceState.getBoolean("isChangeSelectedData", false)
            // The adapter is rebuilt so the pager shows the restored list rather than whatever was
            // bound before.
            initViewPageAdapterData(selectData)
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        mHandler = Handler()
        container = findViewById<View>(R.id.container)
        mTitleBar = findViewById<ViewGroup>(R.id.titleBar)
        screenWidth = ScreenUtils.getScreenWidth(this)
        animation = AnimationUtils.loadAnimation(this, com.luck.picture.lib.R.anim.picture_anim_modal_in)
        val leftBack = findViewById<ImageView>(R.id.pictureLeftBack)
        mTvPictureRight = findViewById<TextView>(R.id.picture_right)
        viewPager = findViewById(R.id.preview_pager)
        val btn_delete = findViewById<ImageView>(R.id.btn_delete)
        leftBack.setOnClickListener(this)
        tvTitle = findViewById<TextView>(R.id.picture_title)
        // The starting page must be read before initViewPageAdapterData, which moves the pager to
        // it.
        position = intent.getIntExtra("position", 0)
        if (getNumComplete()) {
            initCompleteText(0)
        }
        btn_delete.setOnClickListener(this)
        // The extra is only taken when present, so the empty default list stays otherwise.
        if (intent.getParcelableArrayListExtra<LocalMedia>("selectList") != null) {
            selectData = intent.getParcelableArrayListExtra("selectList")
        }
        totalNumber = intent.getIntExtra("count", 0)
        setMPage(intent.getIntExtra("page", 0))
        onlyPreview = intent.getBooleanExtra("only_preview", false)
        // In preview-only mode the delete button is hidden, so deletion cannot be triggered from
        // here.
        if (onlyPreview) {
            btn_delete.visibility = View.GONE
        }
        initViewPageAdapterData(selectData)
        setTitle()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                isPreviewEggs(config!!.previewEggs, position, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Keeps the activity's page index in step with the pager before the title and
                // index are refreshed.
                this@PicturePreviewByNewPostActivity.position = position
                setTitle()
                // Returns early if the adapter has no item at this page, leaving index unchanged.
                val media = adapter!!.getItem(this@PicturePreviewByNewPostActivity.position) ?: return
                index = media.position
                val previewEggs = config!!.previewEggs
                onPageSelectedChange(media)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initPictureSelectorStyle() {
        container!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    protected fun onPageSelectedChange(media: LocalMedia) {}
    private fun isPreviewEggs(previewEggs: Boolean, position: Int, positionOffsetPixels: Int) {
        if (previewEggs) {
            if (adapter!!.getSize() > 0) {
                val media: LocalMedia?
                if (positionOffsetPixels < screenWidth / 2) {
                    media = adapter!!.getItem(position)
                    if (media != null) {
                        if (config!!.checkNumMode) {
                            media.num
                        }
                    }
                } else {
                    media = adapter!!.getItem(position + 1)
                    if (media != null) {
                        if (config!!.checkNumMode) {
                            media.num
                        }
                    }
                }
            }
        }
    }

    private fun initViewPageAdapterData(list: List<LocalMedia>?) {
        // A new adapter is created on each call, replacing any earlier one.
        adapter = PictureSimpleFragmentAdapter(config, this, true)
        // Tapping the content hides or shows the title bar and status bar together, so they always
        // match.
        adapter!!.setOnContentClickListener {
            if (mTitleBar!!.visibility == View.VISIBLE) {
                BarUtils.setStatusBarVisibility(this, false)
                mTitleBar!!.visibility = View.GONE
            } else {
                BarUtils.setStatusBarVisibility(this, true)
                mTitleBar!!.visibility = View.VISIBLE
            }
        }
        adapter!!.bindData(list)
        viewPager.setAdapter(adapter)
        // Uses the current position, so it must be set before this call.
        viewPager.setCurrentItem(position)
        setTitle()
        val media = adapter!!.getItem(position)
        if (media != null) {
            index = media.position
        }
    }

    override fun initCompleteText(startCount: Int) {
    }

    private fun setTitle() {
        if (adapter != null) {
            // Formats position + 1 against the adapter size; for example, the first of three items
            // gives the values 1 and 3.
            tvTitle!!.text = getString(com.luck.picture.lib.R.string.picture_preview_image_num, position + 1, adapter!!.getSize())
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Dispatches by view id for the back arrow, the delete button and the sheet's save button.
        if (id == R.id.pictureLeftBack) {
            onBackPressed()
        } else if (id == R.id.btn_delete) {
            onDeletePic(viewPager.currentItem)
        } else if (id == R.id.tv_save) {
            saveDialog.dismiss()
            // Saves the item at the current page index from selectData; nothing happens if it has
            // no path.
            val path = selectData!![position].path
            if (path != null) {
                // Runs on a background task because Glide's submit().get() blocks until the bitmap
                // is loaded.
                ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<File>() {
                    override fun doInBackground(): File? {
                        return ImageUtils.save2Album(Glide.with(this@PicturePreviewByNewPostActivity)
                            .asBitmap()
                            .load(path).submit().get(), Bitmap.CompressFormat.JPEG)
                            ?: throw IllegalStateException("save2Album returned null")
                    }

                    override fun onSuccess(result: File) {
                        ToastUtils.s(context, getString(R.string.save_picture_success))
                    }

                    override fun onFail(t: Throwable) {
                        super.onFail(t)
                        ToastUtils.s(context, getString(R.string.save_picture_fail))
                    }
                })
            }
        }
    }

    protected fun onDeletePic(position: Int) {
        // With a single item left, removing it closes the preview instead of showing an empty
        // pager.
        if (selectData!!.size == 1) {
            adapter!!.remove(position)
            onBackPressed()
        } else {
            adapter!!.remove(position)
            adapter!!.notifyDataSetChanged()
            // Removing the item at the last index of selectData moves the pager back one page; for
            // example, with size 3 and position 2 it goes to page 1, and otherwise it stays at the
            // same index.
            if (position == selectData!!.size - 1) {
                viewPager.setCurrentItem(position - 1)
            } else {
                viewPager.setCurrentItem(position)
            }
            // Refreshes the counter, since the adapter size has changed.
            setTitle()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // The crop result is returned with selectData attached. The activity finishes
                    // even when data is null, in which case no result is set.
                    UCrop.REQUEST_CROP -> {
                        if (data != null) {
                            data.putParcelableArrayListExtra("selectList", selectData as ArrayList<out Parcelable?>?)
                            setResult(RESULT_OK, data)
                        }
                        finish()
                    }
                    // multi-crop request
                    609 -> {
                        // Copies UCrop's multiple output list into the result under the
                        // output-list key, next to selectData.
                        data!!.putParcelableArrayListExtra("com.yalantis.ucrop.OutputUriList", UCrop.getMultipleOutput(data) as ArrayList<out Parcelable?>?)
                        data.putParcelableArrayListExtra("selectList", selectData as ArrayList<out Parcelable?>?)
                        setResult(RESULT_OK, data)
                        finish()
                    }
                }
            }
            UCrop.RESULT_ERROR -> {
                // On a crop error, the error's message is shown as a toast if the result carries a
                // throwable.
                val throwable = data!!.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
                if (throwable != null) ToastUtils.s(this, throwable.message)
            }
        }
    }

    /**
     * Attaches the current selectData to a result with code 10005. It must run before finish so
     * the caller receives it.
     */
    private fun updateResult() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("selectList", selectData as ArrayList<out Parcelable?>?)
        setResult(10005, intent)
    }

    /**
     * 关闭预览
     */
    override fun onBackPressed() {
        updateResult()
        finish()
        // Replaces the default close transition with the selector's configured preview exit
        // animation.
        overridePendingTransition(0, PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isChangeSelectedData", isChangeSelectedData)
        // Pairs with the restore step in onCreate, which reads these same keys.
        PictureSelector.saveSelectorList(outState, selectData)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared ImagesObservable data is cleared only when isOnSaveInstanceState() reports
        // false.
        if (!isOnSaveInstanceState()) {
            ImagesObservable.getInstance().clearData()
        }
        if (mHandler != null) {
            // Passing null removes every pending callback and message posted to this handler.
            mHandler!!.removeCallbacksAndMessages(null)
        }
        if (animation != null) {
            animation!!.cancel()
            animation = null
        }
        if (adapter != null) {
            adapter!!.clear()
        }
    }

    /**
     * Called through the adapter's callback interface; it takes the same route as the back arrow,
     * so the result is still set.
     */
    override fun onActivityBackPressed() {
        onBackPressed()
    }

    override fun onActivityLongPressed() {
        // Long-pressing a picture opens the save sheet.
        saveDialog.show()
    }
}

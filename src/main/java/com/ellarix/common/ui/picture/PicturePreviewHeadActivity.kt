/*
 * Shows a list of LocalMedia full screen in a swipeable pager; a long press offers to save the
 * current picture to the gallery, and going back returns the list to the caller. The list comes
 * from saved state in onCreate and is replaced by the "selectList" intent extra in initWidgets,
 * which then binds it to the pager. A page listener keeps position in step with the visible page,
 * so the save action knows which item to use. The adapter reports taps and long presses through
 * onActivityBackPressed and onActivityLongPressed. Going back stores the list in the result under
 * the same "selectList" key before finishing.
 */
package com.ellarix.common.ui.picture

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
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
import com.luck.picture.lib.PictureFullBaseActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.observable.ImagesObservable
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.ToastUtils
import com.luck.picture.lib.widget.PreviewViewPager
import java.io.File

class PicturePreviewHeadActivity : PictureFullBaseActivity(), View.OnClickListener,
    PictureSimpleFragmentAdapter.OnCallBackActivity {
    /**
     * Media shown in the pager; it starts empty and is replaced by the restored list or the intent
     * extra when either is present.
     */
    private var selectData: MutableList<LocalMedia>? = ArrayList()

    /**
     * Index of the visible page, written by the page listener and read by the save action to pick
     * the item.
     */
    private var position = 0
    private lateinit var viewPager: PreviewViewPager

    private var adapter: PictureSimpleFragmentAdapter? = null
    private var animation: Animation? = null
    private var screenWidth = 0


    /**
     * Built and shown on first access, because show() is called inside the builder; tv_save is
     * routed to onClick, while tv_cancel only closes the sheet.
     */
    private val saveDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(viewRes = R.layout.feed_dialog_save_picture)
            cancelable(false)

            cancelOnTouchOutside(false)
            show()
            getCustomView().let {
                it.findViewById<TextView>(R.id.tv_save).setOnClickListener(this@PicturePreviewHeadActivity)
                it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
            }
        }
    }

    override fun getResourceId(): Int {
        return R.layout.picture_activity_picture_preview_head
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,false)
        // If the saved bundle yields no list, the current value is kept.
        if (savedInstanceState != null) {
            selectData = PictureSelector.obtainSelectorList(savedInstanceState) ?: selectData
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        mHandler = Handler()
        container = findViewById(com.luck.picture.lib.R.id.container)
        screenWidth = ScreenUtils.getScreenWidth(this)
        animation =
            AnimationUtils.loadAnimation(this, com.luck.picture.lib.R.anim.picture_anim_modal_in)
        viewPager = findViewById(com.luck.picture.lib.R.id.preview_pager)
        position = 0
        // The extra overrides any restored list only when the caller supplied one.
        if (intent.getParcelableArrayListExtra<LocalMedia>("selectList") != null) {
            selectData = intent.getParcelableArrayListExtra("selectList")
        }

        // 初始化数据
        initViewPageAdapterData(selectData)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(index: Int) {
                position = index
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: kotlin.Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    override fun initPictureSelectorStyle() {
        container.systemUiVisibility = 16
    }

    /**
     * Makes a fresh adapter for the list and moves to position, which initWidgets has just set to
     * 0.
     */
    private fun initViewPageAdapterData(list: MutableList<LocalMedia>?) {
        adapter = PictureSimpleFragmentAdapter(
            config, this,false
        )
        adapter?.bindData(list)
        viewPager.adapter = adapter
        viewPager.currentItem = position
    }

    override fun onClick(view: View) {
        if (view.id == com.luck.picture.lib.R.id.pictureLeftBack) {
            onBackPressed()
        } else if (view.id == R.id.tv_save) {
            saveDialog.dismiss()
            val media = selectData?.get(position)

            val path = media!!.path
            if (path != null) {
                // Glide's submit().get() blocks until the bitmap is ready, so the load runs on a
                // single background thread and the callbacks report the result afterwards.
                ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<File>() {

                    override fun doInBackground(): File? {
                        val load = Glide.with(this@PicturePreviewHeadActivity)
                            .asBitmap()
                            .load(path)
                            .submit()
                            .get()
                        // save2Album returns null when it cannot write, which onSuccess turns into
                        // the failure message.
                        return ImageUtils.save2Album(
                            load,
                            Bitmap.CompressFormat.JPEG
                        )
                    }

                    override fun onSuccess(result: File?) {
                        ToastUtils.s(
                            context,
                            getString(if (result != null) R.string.save_picture_success else R.string.save_picture_fail)
                        )
                    }
    
                    // Errors thrown while loading or saving end up here and show the same failure
                    // message as a null file.
                    override fun onFail(t: Throwable?) {
                        super.onFail(t)
                        ToastUtils.s(
                            context,
                            getString(R.string.save_picture_fail)
                        )
                    }
                })
            }

        }
    }

    /**
     * The result has to be set before finish() so the caller receives the list; the exit animation
     * is then applied to the closing transition.
     */
    override fun onBackPressed() {
        updateResult()
        finish()
        overridePendingTransition(0, PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation)
    }


    /**
     * 更新最终选择的数据
     */
    private fun updateResult() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("selectList", selectData as ArrayList<LocalMedia>?)
        // Result code 10005 is what the caller has to match to read the returned list.
        setResult(10005, intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isChangeSelectedData", false)
        // Saves the list so onCreate can restore it after the activity is recreated.
        PictureSelector.saveSelectorList(outState, selectData)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared ImagesObservable data is cleared only on a real teardown, not when state is
        // being saved for recreation.
        if (!isOnSaveInstanceState) {
            ImagesObservable.getInstance().clearData()
        }
        if (mHandler != null) {
            // Drops any pending messages so nothing runs on the handler after destroy.
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler = null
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
     * Adapter callback: a tap on the preview behaves like the back key.
     */
    override fun onActivityBackPressed() {
        onBackPressed()
    }

    override fun onActivityLongPressed() {
        saveDialog.show()
    }

}

/*
 * Shows a paged grid of snap images and lets the user preview, add or bulk-delete them. initData
 * asks the view model for a page and can upload a photo path passed in the arguments. The
 * observers in initDataListener then fill the adapter, close the refresh and load-more states, and
 * remove deleted items. The adapter's isDel flag is the shared mode state: resetView toggles it,
 * and it decides what an item click does, what back does and which bottom buttons are visible.
 * Photos from the camera or album become a File list for uploadSnapsImages, and a true uploadImage
 * result refreshes the list.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModel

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
import com.ellarix.common.view.dialog.SunnyCenterDialog
import com.ellarix.home.adapter.snaps.SnapsAdapter
import com.ellarix.home.databinding.HomeFragmentSpnasHomeBinding
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.io.File

import org.greenrobot.eventbus.Subscribe
import com.ellarix.common.constant.EventBusConstant

class SnapsHomeFragment : BaseFragment<SnapsHomeViewModel, HomeFragmentSpnasHomeBinding>() {
    /**
     * Reassigned at the start of openCamera and openAlbum, so it is only read after one of them
     * sets it; being lateinit, an earlier read would throw.
     */
    private lateinit var pictureUIStyle: PictureSelectorUIStyle

    /**
     * Item clicks depend on the mode. In delete mode the position goes to setItemSelectPos, then
     * isDeleteClick re-reads every isItemDel flag to update the delete button. Otherwise the
     * tapped item, its index and viewModel.total open the preview screen.
     */
    private val mSnapsAdapter: SnapsAdapter by lazy {
        SnapsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (isDel) {
                    setItemSelectPos(position)
                    isDeleteClick()
                } else {
                    SnapsImagePreviewActivity.start(requireContext(), data[position], position, viewModel.total)
                }
            }
        }
    }

    override fun layoutResource(): Int {
        return com.ellarix.home.R.layout.home_fragment_spnas_home
    }

    override fun viewModelClass(): Class<out ViewModel?> {
        return SnapsHomeViewModel::class.java
    }

    override fun isNeedBackMonitor(): Boolean {
        return true
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun initView() {
        // Pushes the title bar below the status bar so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title.title)
        dataBinding.title.tvTitle.text = getString(R.string.snap_mt)
        dataBinding.title.ivRight.visibility = View.VISIBLE
        dataBinding.rvSnaps.adapter = mSnapsAdapter
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.title.ivBack, this)
        ClickUtils.applySingleDebouncing(dataBinding.title.ivRight, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvAddPhoto, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvDelete, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvDeletePhoto, this)
        // Pull-to-refresh calls refreshSnapsHome and load-more calls getSnapsHome(false). Both
        // gestures are closed later by the snapsListBean or isLoadFail observers, not here.
        dataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refreshSnapsHome()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.getSnapsHome(false)
            }
        },)
    }

    /**
     * The camera and album ids belong to the add-photo dialog's custom view, whose click listeners
     * point at this fragment, so they arrive here too.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.title.ivBack.id -> {
                onBackPressed()
            }
            dataBinding.title.ivRight.id -> {
                //跳转创建海报活动页
                PublishSnapsActivity.start(requireContext())
                MultiPlatformBuriedPointUtils.buriedPointEvent(SnapsLogEventEnum.SNAPS_CREATEPOSTER_CLICK.value)
            }
            dataBinding.tvAddPhoto.id -> {
                dialogAddPic.show()
                MultiPlatformBuriedPointUtils.buriedPointEvent(SnapsLogEventEnum.SNAPS_ADDPHOTO_CLICK.value)
            }
            // The confirm dialog opens only when at least one item is selected. Its title is
            // formatted with the selection count, so three selected items put 3 into
            // snap_delete_title.
            dataBinding.tvDeletePhoto.id -> {
                val dataDelIds = mSnapsAdapter.getDataDelIds()
                if (dataDelIds.isNotEmpty()) {
                    dialogDeletePic.show()
                    dialogDeletePic.getCustomView().findViewById<TextView>(com.ellarix.home.R.id.title).text =
                        getString(R.string.snap_delete_title, dataDelIds.size)
                }
            }
            // Delete mode can only be entered when the list has items; with an empty list the tap
            // does nothing.
            dataBinding.tvDelete.id -> {
                if (mSnapsAdapter.data.size != 0) {
                    resetView()
                }
            }
            R.id.tv_camera -> {
                //拍照
                openCamera()
                dialogAddPic.dismiss()
            }
            R.id.tv_album -> {
                //开启相册
                openAlbum()
                dialogAddPic.dismiss()
            }
        }
    }

    /**
     * Back first leaves delete mode, and only finishes the host activity when already in normal
     * mode.
     */
    override fun onBackPressed() {
        if (mSnapsAdapter.isDel) {
            resetView()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Flips the mode and swaps the visible controls. Entering delete mode shows only the
     * confirm-delete button, hides the add and create entries, and calls isDeleteClick so the
     * button's enabled state matches any existing selection.
     */
    private fun resetView() {
        mSnapsAdapter.isDel = !mSnapsAdapter.isDel
        if (mSnapsAdapter.isDel) {
            dataBinding.tvDeletePhoto.visibility = View.VISIBLE
            dataBinding.tvDelete.visibility = View.GONE
            dataBinding.tvAddPhoto.visibility = View.GONE
            dataBinding.title.tvTitle.text = getString(R.string.snap_share_type_delete_mt)
            dataBinding.title.ivRight.visibility = View.GONE
            isDeleteClick()
        } else {
            dataBinding.tvDeletePhoto.visibility = View.GONE
            dataBinding.tvDelete.visibility = View.VISIBLE
            dataBinding.tvAddPhoto.visibility = View.VISIBLE
            dataBinding.title.tvTitle.text = getString(R.string.snap_mt)
            dataBinding.title.ivRight.visibility = View.VISIBLE
        }
    }

    /**
     * Stops at the first selected item and makes the button red and enabled. If nothing is
     * selected, or the list is empty, it falls through to grey and disabled.
     */
    private fun isDeleteClick() {
        for (i in 0 until mSnapsAdapter.data.size) {
            if (mSnapsAdapter.data[i].isItemDel) {
                dataBinding.tvDeletePhoto.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                dataBinding.tvDeletePhoto.isEnabled = true
                return
            }
        }
        dataBinding.tvDeletePhoto.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
        dataBinding.tvDeletePhoto.isEnabled = false
    }

    override fun initData() {
        viewModel.getSnapsHome(false)
        // Uploads the photo only when isTakePhone is true and img_path is non-empty; the path is
        // wrapped in a one-element file list.
        arguments?.let {
            val isTakePhone = it.getBoolean("isTakePhone", false)
            val imgPath = it.getString("img_path", "")
            if (isTakePhone && !imgPath.isNullOrEmpty()) {
                val file = ArrayList<File>()
                file.add(FileUtils.getFileByPath(imgPath))
                viewModel.uploadSnapsImages(file)
            }
        }
    }

    override fun initDataListener() {
        // Receives the deleted ids. For each id, the first item with a matching id is removed, and
        // the loop breaks because removeAt shifts the later indices; ids with no match are
        // ignored. If nothing is left, it opens the /home/FirstActivity route and closes this
        // screen.
        viewModel.deleteImage.observe(viewLifecycleOwner) {
            dataBinding.tvDeletePhoto.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
            dataBinding.tvDeletePhoto.isEnabled = false
            for (id in it) {
                for (i in 0 until mSnapsAdapter.data.size) {
                    if (id == mSnapsAdapter.data[i].id) {
                        mSnapsAdapter.removeAt(i)
                        break
                    }
                }
            }
            if (mSnapsAdapter.data.size == 0) {
                ARouter.getInstance()
                    .build("/home/FirstActivity")
                    .navigation()
                requireActivity().finish()
            }
        }

        // A successful upload calls autoRefresh, which also fires the onRefresh listener above and
        // reloads the list through refreshSnapsHome.
        viewModel.uploadImage.observe(viewLifecycleOwner) {
            if (it) {
                dataBinding.smartRefreshLayout.autoRefresh()
            }
        }

        // On failure, the refresh and load-more states are closed whatever value arrives, so
        // neither spinner stays stuck.
        viewModel.isLoadFail.observe(viewLifecycleOwner) { isFinish ->
            dataBinding.smartRefreshLayout.finishRefresh()
            dataBinding.smartRefreshLayout.finishLoadMore()
        }

        // On page 1 the adapter is cleared first, so a refresh replaces the list instead of
        // appending to it.
        viewModel.snapsListBean.observe(viewLifecycleOwner) { snapsListBean ->
            if (viewModel.page == 1) {
                mSnapsAdapter.data.clear()
            }
            mSnapsAdapter.addData(snapsListBean.rows)
            dataBinding.smartRefreshLayout.finishRefresh()
            // A short page ends paging. With size 20, 15 rows mark no more data, while 20 rows
            // leave load-more open.
            if (snapsListBean.rows.size < viewModel.size) {
                //数据全部加载完毕
                dataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                //成功加载更多数据
                dataBinding.smartRefreshLayout.finishLoadMore()
            }
            // Re-checks the delete button after a refresh replaces the list, or whenever delete
            // mode is active.
            if (mSnapsAdapter.isDel || viewModel.page == 1) {
                isDeleteClick()
            }
        }
    }

    /**
     * Built on first access, and show() inside apply displays it during that build. It cannot be
     * cancelled by back or an outside touch, so only tv_cancel, or choosing camera or album,
     * dismisses it.
     */
    private val dialogAddPic: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(R.layout.feed_dialog_add_pic, noVerticalPadding = false, horizontalPadding = false, scrollable = false)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().run {
                findViewById<TextView>(com.ellarix.home.R.id.tv_cancel).setOnClickListener {
                    dismiss()
                }
                findViewById<TextView>(R.id.tv_camera).setOnClickListener(this@SnapsHomeFragment)
                findViewById<TextView>(R.id.tv_album).setOnClickListener(this@SnapsHomeFragment)
            }
        }
    }

    /**
     * 打开相机拍照
     */
    private fun openCamera() {
        //相册主题
        pictureUIStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        /** selectionMode 这个属性如果是多选则可以设置最多多少张 */
        val model: PictureSelectionModel = PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .minimumCompressSize(1024)
            .isCompress(true)
            .compressQuality(90)
        // Camera capture takes one compressed image without crop or preview, and the single result
        // is returned straight away.
        model.setPictureUIStyle(pictureUIStyle)
            .isEnableCrop(false)
            .isPreviewImage(false)
            .freeStyleCropEnabled(true)
            .rotateEnabled(false)
            .showCropFrame(true)
            .showCropGrid(true)
            //单选
            .selectionMode(1)
            .isSingleDirectReturn(true)
            .hideBottomControls(true)
            .isAndroidQTransform(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // For each result the compressed path is preferred. Otherwise androidQToPath is
                // used when non-empty, falling back to path; a null at the chosen step throws
                // through !!.
                override fun onResult(result: MutableList<LocalMedia>) {
                    val files = ArrayList<File>()
                    result.forEach {
                        val path = if (it.isCompressed) {
                            it.compressPath!!
                        } else {
                            it.androidQToPath?.takeIf { qPath -> qPath.isNotEmpty() } ?: it.path!!
                        }
                        val file = FileUtils.getFileByPath(path)
                        files.add(file)
                    }
                    viewModel.uploadSnapsImages(files)
                }

                // Cancelling uploads nothing.
                override fun onCancel() {}
            })
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        //相册主题
        pictureUIStyle = PictureSelectorUIStyle.ofSelectNumberStyle()
        /** selectionMode 这个属性如果是多选则可以设置最多多少张 */
        val model: PictureSelectionModel = PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .minimumCompressSize(1024)
            .isCompress(true)
            .compressQuality(90)
        // Album selection allows up to nine images in multi-select mode, with preview enabled and
        // the in-gallery camera entry hidden.
        model.setPictureUIStyle(pictureUIStyle)
            .maxSelectNum(9)
            .isEnableCrop(false)
            .isPreviewImage(true)
            .freeStyleCropEnabled(true)
            .rotateEnabled(false)
            .showCropFrame(true)
            .showCropGrid(true)
            //多选
            .selectionMode(2)
            .isSingleDirectReturn(true)
            .isAndroidQTransform(true)
            .isCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Uses the same path order as the camera result and uploads the whole selection as
                // one list.
                override fun onResult(result: MutableList<LocalMedia>) {
                    val files = ArrayList<File>()
                    result.forEach {
                        val path = if (it.isCompressed) {
                            it.compressPath!!
                        } else {
                            it.androidQToPath?.takeIf { qPath -> qPath.isNotEmpty() } ?: it.path!!
                        }
                        val file = FileUtils.getFileByPath(path)
                        files.add(file)
                    }
                    viewModel.uploadSnapsImages(files)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Confirms a bulk delete. Like the add dialog, it is created lazily and shows itself on first
     * build. Close and No only dismiss it and leave the selection untouched.
     */
    private val dialogDeletePic: MaterialDialog by lazy {
        MaterialDialog(requireContext(), SunnyCenterDialog()).apply {
            customView(com.ellarix.home.R.layout.dialog_snaps_tips, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().run {
                findViewById<TextView>(com.ellarix.home.R.id.tv_content).text = this@SnapsHomeFragment.getString(R.string.snap_delete_note)
                findViewById<ImageView>(com.ellarix.home.R.id.iv_close).setOnClickListener {
                    dismiss()
                }
                findViewById<TextView>(com.ellarix.home.R.id.tv_no).setOnClickListener {
                    dismiss()
                }
                // Collects the ids from the isItemDel flags at the moment of confirming. Items
                // leave the grid only when the deleteImage observer receives the deleted ids.
                findViewById<TextView>(com.ellarix.home.R.id.tv_yes).setOnClickListener {
                    val ids = ArrayList<String>()
                    for (i in mSnapsAdapter.data) {
                        if (i.isItemDel) {
                            ids.add(i.id)
                        }
                    }
                    viewModel.deleteIds(ids)
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * The bundle becomes the arguments that initData reads for isTakePhone and img_path.
         */
        fun newInstance(bundle: Bundle): SnapsHomeFragment {
            val snapsHomeFragment = SnapsHomeFragment()
            snapsHomeFragment.arguments = bundle
            return snapsHomeFragment
        }
    }

    /**
     * Only SNAPS_MODIFICATION_TIME messages are handled: they show the refresh header and reload
     * the list through refreshSnapsHome.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        /** 刷新海报列表 */
        if (message.what == EventBusConstant.SNAPS_MODIFICATION_TIME) {
            dataBinding.smartRefreshLayout.autoRefresh()
            viewModel.refreshSnapsHome()
        }
    }
}

package com.ellarix.main.ui.marking

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.binding.loadMarkingBgGlide
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.main.R
import com.ellarix.main.databinding.MainDialogMarkingBinding

/**
 * goNext runs whenever the dialog is left, by the close button or by an image tap that opens a
 * page. The defaults give the no-argument constructor the fragment manager uses when it re-creates
 * a showing dialog after a rotation or a process restore.
 */
class MainMarkingDialog(val goNext: () -> Unit = {}) : BaseDialogFragment<MainDialogMarkingBinding>(),
    View.OnClickListener {

    private val logTag = "MainMarkingDialog"
    private var imgUrl = ""
    private var webUrl = ""
    override fun layoutResource(): Int {
        return R.layout.main_dialog_marking
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.ellarix.common.R.style.HeightDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        // imgUrl is read only here, so setImgUrl must be called before the view is created; later
        // calls don't reload the image.
        dataBinding.ivMarking.loadMarkingBgGlide(imgUrl)
    }

    private fun initViewListener() {
        dataBinding.ivDialogClose.setOnClickListener(this)
        // Only the image tap is debounced, so rapid taps open the web page once; the close button
        // is not.
        ClickUtils.applySingleDebouncing(dataBinding.ivMarking, this)
    }

    private fun initDataListener() {}

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.ivDialogClose.id -> {
                goNext.invoke()
                dismissDialog()
            }
            dataBinding.ivMarking.id -> {
                // With an empty webUrl the tap is ignored: the dialog stays open and goNext isn't
                // called.
                if (!webUrl.isNullOrEmpty()) {
                    RrouterLoginModuleJump.jumpWebActivity(webUrl)
                    goNext.invoke()
                    dismissDialog()
                }
            }
        }
    }

    fun setImgUrl(url: String) {
        imgUrl = url
    }

    fun setWebUrl(url: String) {
        webUrl = url
    }

}

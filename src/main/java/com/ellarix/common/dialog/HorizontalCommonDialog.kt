/*
 * Shows a simple title-and-content dialog for landscape, immersive screens. It has an OK button,
 * an optional cancel button and an optional close cross. It rescales density before inflating, and
 * each time it starts it forces the host activity's window into fullscreen. It hides the
 * navigation bar again when destroyed. OK runs the optional callback and then dismisses, while
 * cancel and the cross only dismiss.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogHorizontalCommonBinding
import me.jessyan.autosize.AutoSize

open class HorizontalCommonDialog(
    val title: String = "",
    val content: String = "",
    val isShowCancel:Boolean=false,
    val showCloseButton: Boolean = false // 关闭按钮
) : BaseDialogFragment<DialogHorizontalCommonBinding>(), View.OnClickListener {

    /**
     * Set through setClickListener. It runs only for the OK button, never for cancel or the cross.
     */
    private var onClickCallback: (() -> Unit)? = null

    override fun layoutResource(): Int = R.layout.dialog_horizontal_common

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This adapts density to an 812 design size based on width before the layout is inflated,
        // so the dialog's dimensions follow that base.
        AutoSize.autoConvertDensity(requireActivity(),812f,true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The flags are applied to the host activity's window, not to the dialog's window. Because
        // this runs on every start, the activity is kept fullscreen whenever the dialog reappears.
        val window: Window? = activity?.window
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_IMMERSIVE
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        dataBinding.title.text = title
        dataBinding.content.text = content
        // A hidden cancel button uses GONE, so it takes no space. A hidden cross uses INVISIBLE,
        // so it keeps its space and the layout does not shift.
        dataBinding.cancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
        if (showCloseButton) {
            dataBinding.cross.visibility = View.VISIBLE
        } else {
            dataBinding.cross.visibility = View.INVISIBLE
        }
    }

    /**
     * 进行UI点击时间监听
     */
    fun initViewListener() {
        // The parent gets a listener whose branch does nothing. Taps on it are consumed and never
        // dismiss the dialog.
        dataBinding.parent.setOnClickListener(this);
        dataBinding.cross.setOnClickListener(this);
        dataBinding.ok.setOnClickListener(this);
        dataBinding.cancel.setOnClickListener(this);
    }
    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.parent.id -> {
            }
            dataBinding.cancel.id, dataBinding.cross.id -> {
                dismissDialog()
            }
            dataBinding.ok.id -> {//确定按钮
                // The callback runs before dismissDialog, so it still sees the dialog attached.
                onClickCallback?.invoke()
                dismissDialog()
            }
        }
    }

    /**
     * 初始化监听器
     */
    private fun initDataListener() {

    }

    fun setClickListener(callback: () -> Unit) {
        this.onClickCallback = callback
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the dialog is destroyed, the navigation bar is hidden on the activity again, so
        // the immersive state stays the same after the dialog closes.
        hideBottomUIMenu()
    }

    private fun hideBottomUIMenu() {
        BarUtils.setNavBarVisibility(requireActivity(), false)
    }
}

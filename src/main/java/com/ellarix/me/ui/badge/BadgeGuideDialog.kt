/*
 * Shows a full-screen badge guide of three steps over a blurred snapshot of the host activity.
 * When the activity is ready, initView makes the dialog window edge to edge with transparent
 * system bars and copies the activity's decor view through PixelCopy. Glide then blurs that copy
 * into blurringView. The back key is swallowed, and tvNext steps through the guide, closing the
 * dialog after the third step. initView reads activity with !!, so it depends on running after the
 * fragment is attached.
 */
package com.ellarix.me.ui.badge

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.module_me.R
import com.example.module_me.databinding.DialogBadgeGuideBinding
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.utils.GlideBlurTransformation

class BadgeGuideDialog : BaseDialogFragment<DialogBadgeGuideBinding>() {
    /**
     * Current guide step, starting at 1. Each tvNext click reads it and then increments it: at 1
     * it shows step 2 and becomes 2, at 2 it shows step 3 with the "got" label and becomes 3, and
     * at 3 it dismisses.
     */
    private var index = 1;
    override fun layoutResource(): Int {
        return R.layout.dialog_badge_guide
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds the dialog, so the style has to be set
        // here in onCreate, before that happens.
        setStyle(STYLE_NORMAL, com.ellarix.common.R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This makes the dialog cancelable, but the key listener below consumes the back key, so
        // back never closes it.
        setCancelable(true)
        initView()
    }

    private fun initView() {
        val dialog = getDialog()
        dialog?.apply {
            window?.apply {
                // Lays content out under the status and navigation bars, which are made
                // transparent below, so the blur can fill the whole screen.
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
                attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                }
                attributes?.apply {
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
                navigationBarColor = Color.TRANSPARENT
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes?.apply {
                        layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
                // Assigning the same params back pushes the width, height and cutout edits to the
                // window manager. Changing the returned object alone does not update the window.
                attributes = attributes
            }
        }
        val rootView =
            activity!!.window.decorView
        val window = activity!!.window

        // The dialog has its own window, so the screen under it is copied from the activity's
        // decor view.
        captureView(rootView, window) {
            val options = RequestOptions.bitmapTransform(
                GlideBlurTransformation(
                    activity,
                    25
                )
            )
            Glide.with(this)
                .load(it)
                .apply(options)
                .into(dataBinding.blurringView)
        }

        // Returning true for back stops the default close. Other keys return false and keep their
        // normal handling.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // 按返回键的逻辑处理
                return@OnKeyListener true // 表示事件已经被消费
            }
            false
        })
        dataBinding.tvNext.setOnClickListener {
            if(index ==1){
                dataBinding.ivLogo.setImageResource(R.drawable.icon_badge_guide_logo_2)
                dataBinding.tvTitle.setText(com.ellarix.common.R.string.badge_beginner2_title)
                dataBinding.tvContent.setText(com.ellarix.common.R.string.badge_beginner2_content)
            }else if(index ==2){
                dataBinding.tvTitle.setText(com.ellarix.common.R.string.badge_beginner3_title)
                dataBinding.tvContent.setText(com.ellarix.common.R.string.badge_beginner3_content)
                dataBinding.tvNext.setText(com.ellarix.common.R.string.btn_common_got)
                dataBinding.ivLogo.setImageResource(R.drawable.icon_badge_guide_logo_3)
            }else{
                dismiss()
            }
            index++
        }
    }


    /**
     * Copies the part of the window covered by the view into a bitmap of the view's size. The
     * callback runs on the main looper and only on SUCCESS, so a failed copy leaves the blur view
     * empty. A view not laid out yet (a dialog re-created with its activity) is not copied:
     * createBitmap throws on a 0 width or height.
     */
    fun captureView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {
        if (view.getWidth() == 0 || view.getHeight() == 0) return
        val bitmap =
            Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        val location = IntArray(2)
        // PixelCopy takes its source rectangle in window coordinates, so the view's position in
        // the window is read here.
        view.getLocationInWindow(location)
        PixelCopy.request(
            window,
            Rect(
                location[0],
                location[1],
                location[0] + view.getWidth(),
                location[1] + view.getHeight()
            ),
            bitmap,
            PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    // The callback receives the same bitmap that was handed to PixelCopy, now
                    // filled with the copied pixels.
                    bitmapCallback(bitmap)

                }
            },
            Handler(Looper.getMainLooper())
        )


    }

}

/*
 * Inflates a cast-screen panel through data binding after adjusting density on the host
 * BaseActivity. Its one action, connectionSucceeded, replaces the explanation text with the
 * connected-state string.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.databinding.ViewVideoCastScreenBinding
import me.jessyan.autosize.AutoSize

class VideoCastScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var dataBinding: ViewVideoCastScreenBinding

    init {
        // Runs before inflation so that the inflated sizes use the adjusted density; the cast
        // requires a BaseActivity context.
        AutoSize.autoConvertDensity(context as BaseActivity, 812f, true)
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_video_cast_screen, this, true
        )
        initView()
        initViewListener()
    }


    private fun initView() {

    }

    private fun initViewListener() {

    }

    override fun onClick(view: View) {

    }

    /**
     * Only the text changes; visibility and all other state stay as they were.
     */
    fun connectionSucceeded() {
        dataBinding.castExplanation.text = StringUtils.getString(R.string.air_play_explanation)
    }
}

/*
 * Inflates a horizontal loading box as a custom view, adjusting density on the host BaseActivity
 * first, and gives its parent container a click listener.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.databinding.DialogHorizontalLoadingBoxBinding
import me.jessyan.autosize.AutoSize

class VideoLoadingBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var dataBinding: DialogHorizontalLoadingBoxBinding

    init {
        // Throws ClassCastException if the context is not a BaseActivity.
        AutoSize.autoConvertDensity(context as BaseActivity, 812f, true)
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_horizontal_loading_box, this, true
        )
        initViewListener()
    }
    private fun initViewListener() {
        // Setting any click listener makes the container clickable, so taps on it are consumed
        // here, and the matching when branch does nothing with them.
        dataBinding.parent.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.parent.id -> {

            }

        }
    }
}

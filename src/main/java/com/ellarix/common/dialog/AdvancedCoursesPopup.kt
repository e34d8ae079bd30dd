/*
 * Bottom-sliding popup whose body is a data-bound layout with a single content text view.
 * Construction inflates that layout and installs it as the content view, so the binding exists
 * before any caller sets text.
 */
package com.ellarix.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.PopupAdvancedCoursesBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class AdvancedCoursesPopup(context: Context) : BasePopupWindow(context) {
    companion object {}

    /**
     * Assigned in onCreateContentView, which the init block calls; reading it before that throws.
     */
    lateinit var databinding: PopupAdvancedCoursesBinding

    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_advanced_courses,
            null, false
        )

        return databinding.getRoot()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
    }

    /**
     * The show animation slides the content in from the bottom edge.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }

    fun setTextContent(textContent: String) {
        // Logs the incoming text at verbose level, then writes it into the content view.
        LogUtils.v("在哪里  -->  尼玛的  -->  $textContent")
        databinding.content.text = textContent
    }
}

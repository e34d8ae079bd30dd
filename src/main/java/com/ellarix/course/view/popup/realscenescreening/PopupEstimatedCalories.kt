/*
 * A popup that shows one block of text and slides up from the bottom edge. The constructor
 * inflates a data-bound layout and installs it as the content. Callers then pass the text through
 * setTextContent, which writes it into the binding's content view.
 */
package com.ellarix.course.view.popup.realscenescreening

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.PopupEstimatedCaloriesrBinding
import com.ellarix.course.enum_.RealSceneEnum

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class PopupEstimatedCalories(context: Context) : BasePopupWindow(context) {
    var mFilterType: RealSceneEnum = RealSceneEnum.All
    lateinit var databinding: PopupEstimatedCaloriesrBinding

    /**
     * setContentView runs in init, so databinding is assigned before any caller can reach
     * setTextContent. Without that, the lateinit access there would throw.
     */
    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_estimated_caloriesr, null, false
        )
        return databinding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
    }

    fun setTextContent(textContent: String) {
        LogUtils.v("在哪里  -->  尼玛的  -->  $textContent")
        // The text replaces whatever the view showed before; nothing is appended.
        databinding.content.text = textContent
    }

    /**
     * The translation starts from Direction.BOTTOM, so the content enters from below the screen.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM)).toShow()
    }

}

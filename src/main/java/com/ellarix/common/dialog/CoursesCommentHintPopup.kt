/*
 * Builds a popup window whose data-bound content slides in from the bottom when shown. The content
 * view is inflated during construction, so `setTextContent` can be called as soon as the popup
 * exists.
 */
package com.ellarix.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.databinding.PopupCoursesCommentBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * desc   : 从底部滑入显示提示文字的弹窗
 */
class CoursesCommentHintPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Assigned by `onCreateContentView`, which the `init` block calls, so it is set before the
     * constructor returns.
     */
    lateinit var databinding: PopupCoursesCommentBinding

    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {

        // Inflated without a parent and not attached; `setContentView` hands the root to the
        // popup.
        databinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_courses_comment, null, false)

        return databinding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

    }

    fun setTextContent(textContent: String){
        databinding.content.text = textContent
    }
    /**
     * Only the show animation is overridden here; dismissal keeps whatever the base class
     * provides.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }

    companion object
}

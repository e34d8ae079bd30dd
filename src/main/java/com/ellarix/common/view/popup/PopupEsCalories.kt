/*
 * Shows a popup that slides in from the bottom with a text bubble and an arrow, in either a left
 * or a right layout variant. After construction, setTextContent shows one variant, hides the
 * other, sets its text and moves its arrow by the given margin.
 */
package com.ellarix.common.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.PopupEstimatedCaloriesrLeftBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class PopupEsCalories(context: Context) : BasePopupWindow(context) {
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig().from(Direction.BOTTOM))
                .toShow()
    }

    lateinit var databinding: PopupEstimatedCaloriesrLeftBinding
    /**
     * The layout is inflated here so that databinding is set before onViewCreated or
     * setTextContent use it.
     */
    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        databinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.popup_estimated_caloriesr_left, null, false
        )
        return databinding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

    }

    /**
     * Only type 0, the value of POPUP_ESCALORIES_TYPE_RIGHT, selects the right variant. The
     * default of -1, or any other value, selects the left one.
     */
    fun setTextContent(type: Int = -1, margin: Int, textContent: String) {
        if (type == POPUP_ESCALORIES_TYPE_RIGHT) {
            databinding.leftParent.visibility = View.GONE
            databinding.rightParent.visibility = View.VISIBLE
            databinding.rightContent.text = textContent
            (databinding.rightArrow.layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = margin
                // Assigning the params back makes the arrow lay out again with the new left
                // margin, which is measured in pixels.
                databinding.rightArrow.layoutParams = this
            }
        } else {
            databinding.leftParent.visibility = View.VISIBLE
            databinding.rightParent.visibility = View.GONE
            databinding.leftcontent.text = textContent
            (databinding.leftArrow.layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = margin
                // The arrow's parent must be a LinearLayout, or this cast throws.
                databinding.leftArrow.layoutParams = this
            }
        }
    }

    companion object {

        val POPUP_ESCALORIES_TYPE_RIGHT = 0

    }
}

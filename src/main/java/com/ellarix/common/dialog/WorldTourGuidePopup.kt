/*
 * Builds a popup that slides up from the bottom and pages through four guide images, with a page
 * indicator and a close button. The content view is inflated and configured from the init block,
 * so databinding is set during construction. The banner is configured, then created, then filled
 * with pages.
 */
package com.ellarix.common.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.adapter.PopPicItemAdapter
import com.ellarix.common.bean.PopGuidePicBean
import com.ellarix.common.databinding.PopupWorldTourGuideBinding
import java.util.ArrayList
import me.jessyan.autosize.utils.AutoSizeUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import com.zhpan.indicator.enums.IndicatorStyle

class WorldTourGuidePopup(context: Context) : BasePopupWindow(context) {
    lateinit var databinding: PopupWorldTourGuideBinding

    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_world_tour_guide, null, false
        )
        // All indicator and paging settings are applied before create(); sizes are converted from
        // dp to pixels.
        databinding.bannerViewPager.apply {
            setIndicatorMargin(0, 0, 0, AutoSizeUtils.dp2px(context, 0f))
            setIndicatorSliderColor(
                Color.parseColor("#D8D8D8"),
                Color.parseColor("#EE4343")
            )
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            setIndicatorSliderWidth(AutoSizeUtils.dp2px(context, 16f))
            setIndicatorHeight(AutoSizeUtils.dp2px(context, 4f))
            setIndicatorSliderGap(AutoSizeUtils.dp2px(context, 6f))
            setIndicatorGravity(0)
            // With auto play and looping off, the user swipes once through the guide, from the
            // first image to the last.
            setAutoPlay(false)
            setCanLoop(false)
            setAdapter(PopPicItemAdapter(context))
            create()
        }

        // Pages appear in list order, and each bean holds one drawable for PopPicItemAdapter.
        databinding.bannerViewPager.refreshData(ArrayList<PopGuidePicBean>().apply {
            add(PopGuidePicBean(R.drawable.wokrout_tour_guide_1))
            add(PopGuidePicBean(R.drawable.wokrout_tour_guide_2))
            add(PopGuidePicBean(R.drawable.wokrout_tour_guide_3))
            add(PopGuidePicBean(R.drawable.wokrout_tour_guide_4))
        })

        databinding.tvClose.setOnClickListener {
            dismiss()
        }

        return databinding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)


    }


    companion object {
    }

    /**
     * The popup animates in by translating up from the bottom edge.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }
}

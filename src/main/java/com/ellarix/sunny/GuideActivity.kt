/*
 * Shows a four-page onboarding pager with a start button that appears only on the last page.
 * onCreate inflates the binding, fills the caption list, wires the start button and then
 * configures the pager. The page-change callback is registered before create hands the drawable
 * list to the pager, and updateUI compares each selected position with the pager's data size.
 * Tapping start opens the entrance screen and finishes this activity.
 */
package com.ellarix.sunny

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.sunny.adapter.GuideItemAdapter
import com.ellarix.sunny.databinding.ActivityGuideBinding

import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import me.jessyan.autosize.utils.AutoSizeUtils

class GuideActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuideBinding

    /**
     * Page images in display order. Their count sets the page count, so the start button shows at
     * index imgs.size - 1.
     */
    private val imgs = arrayOf(
        com.ellarix.common.R.drawable.guide_1,
        com.ellarix.common.R.drawable.guide_2,
        com.ellarix.common.R.drawable.guide_3,
        com.ellarix.common.R.drawable.guide_4
    )

    private val des = ArrayList<String>()

    companion object {
        private const val MIN_SCALE = 0.9f
        private const val MIN_ALPHA = 0.7f
        private const val ANIMATION_DURATION = 1300
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, GuideActivity::class.java)
            // NEW_TASK lets callers pass a non-activity context such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        setupViewPager()
    }

    private fun initData() {
        // One caption per image, loaded in the same order as imgs.
        des.add(getString(com.amoyyg.sunny.R.string.guide_1));
        des.add(getString(com.amoyyg.sunny.R.string.guide_2));
        des.add(getString(com.amoyyg.sunny.R.string.guide_3));
        des.add(getString(com.amoyyg.sunny.R.string.guide_4));
    }

    private fun initView() {
        // Debouncing ignores rapid repeat taps, so the entrance opens once. finish removes the
        // guide from the back stack.
        ClickUtils.applySingleDebouncing(binding.btnStart){
            JumpUtils.jumpEntrance()
            finish()
        }
    }

    private fun setupViewPager() {

        val mViewPager = binding.viewpager
        // Looping is off, so the last page is a real end and the last-index check in updateUI
        // holds.
        mViewPager.setCanLoop(false)
        mViewPager.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
        mViewPager.setIndicatorSliderWidth(AutoSizeUtils.dp2px(mViewPager.context, 16f))
        mViewPager.setIndicatorHeight(AutoSizeUtils.dp2px(mViewPager.context, 2f))
        mViewPager.setIndicatorSliderGap(AutoSizeUtils.dp2px(mViewPager.context, 4f))
        //设置indicator边距
        mViewPager.setIndicatorMargin(0, 0, 0, AutoSizeUtils.dp2px(mViewPager.context, 46f))
        mViewPager.setIndicatorSlideMode(IndicatorSlideMode.SMOOTH)
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateUI(position)
            }
        })
        mViewPager.setAdapter(GuideItemAdapter())

        //设置轮播指示器颜色
        mViewPager.setIndicatorSliderColor(
            Color.parseColor("#7DFFFFFF"),
            Color.parseColor("#FC5463")
        )
        // create supplies the list that updateUI later reads through data.size.
        mViewPager.create(imgs.toMutableList())
    }

    private fun updateUI(position: Int) {
        // With four images, position 3 makes the button visible and positions 0 to 2 hide it. GONE
        // also frees its layout space.
        if (position == binding.viewpager.data.size - 1) {
            binding.btnStart.visibility = View.VISIBLE
        } else {
            binding.btnStart.visibility = View.GONE
        }
    }
}

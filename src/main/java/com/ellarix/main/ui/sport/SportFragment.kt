/*
 * Hosts three child fragments in the pager container: a course page and a world-tour page resolved
 * by ARouter path, plus FreeModeFragment. A MagicIndicator tab bar and WorkoutChildTabChangeBean
 * events switch between them. tabToPosition, set through changeTab before initView, picks the
 * starting child and tab, and afterwards follows the selected tab. The first child is placed with
 * replace; the others are added and then shown or hidden, so each stays attached. World-tour video
 * is driven by posting Message objects on the default EventBus: play only for tab 1 while visible,
 * and pause on hide, on pause or when leaving that tab.
 */
package com.ellarix.main.ui.sport

import android.content.Context
import android.graphics.Typeface
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.constant.EventBusConstant
import com.ellarix.common.eventbus.DrawerRefreshChangeEvent
import com.ellarix.common.eventbus.WorkoutChildTabChangeBean
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.common.view.SportColorTransitionPagerTitleView
import com.ellarix.main.R
import com.ellarix.main.databinding.FragmentSportBinding
import com.ellarix.main.ui.indoorsportshome.FreeModeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   : 运动Fragment
 */

class SportFragment : BaseFragment<SportViewModel, FragmentSportBinding>() {

    /**
     * The child currently shown. swtichFragment hides it and then points it at the target.
     */
    private var fromFragment : Fragment? = null
    /**
     * Created in initMagicIndicator. If an event arrives before that, mainTabChangeEvent's
     * try/catch absorbs the resulting exception.
     */
    lateinit var mFramentContainerHelper : FragmentContainerHelper
    /**
     * Tab index: 0 course, 1 world tour, 2 free mode, following the order of fragments and of the
     * titles. Any value other than 1 or 2 starts on index 0.
     */
    var tabToPosition = 0
    /**
     * This list is rebuilt on each initViewPager. Its order must match the title list in
     * initMagicIndicator, since both are indexed by tab position.
     */
    var fragments = ArrayList<Fragment>()

    companion object {
        fun newInstance(): SportFragment {
            return SportFragment()
        }
    }

    /**
     * True while the fragment is hidden or the current tab is not world tour. onResume restarts
     * playback only when it is false, and its initial true means the first resume posts no play.
     */
    private var isHiddenShow : Boolean = true

    override fun layoutResource(): Int {
        return R.layout.fragment_sport
    }

    override fun viewModelClass(): Class<SportViewModel> {
        return SportViewModel::class.java
    }

    override fun onViewClickEvent(view: View) {

    }

    override fun initView() {
        dataBinding.tUserInfoLayoutView.refreshUserInfo()
        requireActivity().application.let {
            // The application is cast to BaseApplication. If it holds a userMessageChangeEvent,
            // that event's two counts fill the message badge.
            var userMessageChangeEvent = (it as BaseApplication).userMessageChangeEvent
            userMessageChangeEvent?.let {
                dataBinding.tUserInfoLayoutView.setMessageNumber(userMessageChangeEvent.notificationMessageCount,userMessageChangeEvent.otherMessageCount)
            }
        }
        dataBinding.tUserInfoLayoutView.showTabWorkout()

        initViewPager()
        initMagicIndicator()
    }

    private fun initViewPager() {
        KLogUtils.e("hopeToPosition","initViewPager:" + tabToPosition)
        fragments.clear()
        // The Fragment cast fails if a route yields no Fragment, so both paths must resolve to
        // fragments.
        fragments.add(ARouter.getInstance().build("/course/CourseFragment").navigation() as Fragment)
        fragments.add(ARouter.getInstance().build("/course/WordTourHomeFragment").navigation() as Fragment)
        fragments.add(FreeModeFragment.newInstance())
        // Index 0 is the default, and the when below overrides it only for 1 or 2.
        fromFragment = fragments?.get(0)
        when(tabToPosition){
            1->{
                fromFragment = fragments?.get(1)
            }
            2->{
                fromFragment = fragments?.get(2)
            }
        }
        val beginTransaction = childFragmentManager.beginTransaction()
        // replace clears the container and adds only the chosen child. The other children are
        // added later, on first selection, by swtichFragment.
        beginTransaction.replace(R.id.pager, fromFragment!!)
        beginTransaction.commit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When visible again, postPlay itself checks that tab 1 is current before posting.
        isHiddenShow = hidden
        if (hidden) {
            //fragment隐藏
            postPause()
        } else {
            postPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause is posted whatever the current tab is.
        postPause()
    }

    override fun onResume() {
        super.onResume()
        // Play is posted 500 ms after resume, and only when the flag shows world tour is current
        // and visible.
        if(!isHiddenShow){
            launch {
                delay(500)
                postPlay()
            }
        }

    }

    private fun postPlay() {
        // Message.obtain takes a pooled Message. Only its what code is set before it goes to
        // Message subscribers on the default EventBus.
        if(tabToPosition == 1){
            val message = Message.obtain()
            message.what = EventBusConstant.WORLD_TOUR_PLAY_VIDEO
            EventBus.getDefault().post(message)
        }
    }

    private fun postPause() {
        val message = Message.obtain()
        message.what = EventBusConstant.WORLD_TOUR_PAUSE_VIDEO
        EventBus.getDefault().post(message)
    }

    private fun initMagicIndicator() {
        val mDataList = ArrayList<String>()
        mDataList.add(StringUtils.getString(com.ellarix.common.R.string.workout_course))
        mDataList.add(StringUtils.getString(com.ellarix.common.R.string.workout_wt))
        mDataList.add(StringUtils.getString(com.ellarix.common.R.string.workout_free))

        // The helper is bound to the indicator; handlePageSelected moves the indicator to the
        // given index.
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        var commonNavigator = CommonNavigator(getContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = SportColorTransitionPagerTitleView(requireContext())
                colorTransitionPagerTitleView.normalColor = ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30)
                colorTransitionPagerTitleView.selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
                colorTransitionPagerTitleView.text = mDataList[index]
                colorTransitionPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // tabToPosition must be set before tabBuriedPoint, which reads it to choose which
                // click to log. After that, the indicator moves, the child switches, and finally
                // play or pause is posted for the new tab.
                colorTransitionPagerTitleView.setOnClickListener {
                    tabToPosition = index
                    tabBuriedPoint()
                    mFramentContainerHelper.handlePageSelected(index)
                    swtichFragment(fromFragment, fragments[index])
                    if (index == 1) {
                        isHiddenShow = false
                        postPlay()
                    } else {
                        postPause()
                        isHiddenShow = true
                    }
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = SFLinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The line is 4 dp high and 16 dp wide, with a 2 dp corner radius and a 2 dp
                // offset, all converted to pixels.
                indicator.lineHeight = AutoSizeUtils.dp2px(commonNavigator.context, 4f).toFloat()
                indicator.lineWidth = AutoSizeUtils.dp2px(commonNavigator.context, 16f).toFloat()
                indicator.roundRadius = AutoSizeUtils.dp2px(commonNavigator.context, 2f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = AutoSizeUtils.dp2px(commonNavigator.context, 2f).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                return indicator
            }

        }
        dataBinding.magicIndicator.navigator = commonNavigator

        // This syncs the initial indicator tab with the child chosen in initViewPager. Index 0
        // needs no call because it is the indicator's default.
        when (tabToPosition) {
            1 -> {
                dataBinding.magicIndicator.onPageSelected(1)
                mFramentContainerHelper.handlePageSelected(1)
            }
            2 -> {
                dataBinding.magicIndicator.onPageSelected(2)
                mFramentContainerHelper.handlePageSelected(2)
            }
            else -> {

            }
        }
    }

    private fun tabBuriedPoint() {
        when(tabToPosition){
            0->{
                WorkoutBuriedPointUtils.workoutCourseClick()
            }
            1->{
                WorkoutBuriedPointUtils.workoutWorldtourClick()
            }
            2->{
                WorkoutBuriedPointUtils.workoutFreemodeClick()
            }
        }
    }

    private fun swtichFragment(from: Fragment?, to: Fragment,isResume : Boolean = false) {
        // Selecting the current child starts no transaction, but fromFragment is still reassigned.
        if (from != to) {
            val manager = childFragmentManager
            val transaction = manager.beginTransaction()
            // A first-time target is added; an already added one is shown. isResume picks
            // commitAllowingStateLoss. Both calls here leave it false, so they use commit(), which
            // throws if the state is already saved.
            if (!to.isAdded) {
                from?.let { transaction.hide(it) }
                if(isResume){
                    transaction.add(R.id.pager, to).commitAllowingStateLoss()
                }else{
                    transaction.add(R.id.pager, to).commit()
                }
            } else {
                from?.let { transaction.hide(it) }
                if(isResume){
                    transaction.show(to).commitAllowingStateLoss()
                }else{
                    transaction.show(to).commit()
                }
            }
        }
        fromFragment = to
    }

    override fun initData() {

    }

    override fun initViewListener() {

    }

    override fun initDataListener() {

    }

    /**
     * This only stores the index. initViewPager and initMagicIndicator read it on the next
     * initView, and it does not switch views that are already built.
     */
    fun changeTab(toPosition: Int){
        tabToPosition = toPosition
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * 主tab切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainTabChangeEvent(event: WorkoutChildTabChangeBean) {
        // An index outside 0..2 throws at fragments[toPosition] after the indicator has already
        // moved. The catch swallows it, leaving tabToPosition and the flag unchanged. Unlike a
        // tap, this path posts no play or pause.
        val toPosition = event.type
        try {
            dataBinding.magicIndicator.onPageSelected(toPosition)
            mFramentContainerHelper.handlePageSelected(toPosition)
            swtichFragment(fromFragment, fragments[toPosition])
            tabToPosition = toPosition
            isHiddenShow = toPosition != 1
        }catch (e:Exception){}
    }

    /**
     * 个人信息刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDrawerRefreshChangeEvent(event : DrawerRefreshChangeEvent) {
        // Reloads the header's user info whenever a DrawerRefreshChangeEvent is posted.
        dataBinding.tUserInfoLayoutView.refreshUserInfo()
    }



}

/*
 * A LinearLayout that shows a live course ranking in one of four display states and keeps a
 * calorie-based score. The init block inflates the layout, builds the tab strip and the ranking
 * list, and routes the four clickable views to onClick. Every state change goes through
 * setDisplayMode, which cancels any pending automatic switch to full screen, notifies the listener
 * and toggles the open, small and smallest panels. Ranking data arrives through setRankingData, is
 * cached per tab and drawn by switchListData for currentTabPosition, while changeViewVisibility
 * slides the panel for the stored displayMode in or out as playback starts or stops. The score
 * expects initializeCalorieData on entering a course, updateCalories for each reading and
 * updateRequestData to roll score forward.
 */
package com.ellarix.common.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.OpenRankingListAdapter
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.databinding.ViewVideoRankinglBinding
import com.ellarix.common.enumtype.CombinedVideoEnum
import com.ellarix.common.enumtype.RankingControlStateType
import com.ellarix.common.socket.bean.SocketRealTimeCoursesRanking
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.UnitUtils

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class VideoRankinglView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    /**
     * The navigator adapter reads this list for its tab count and titles, so replacing it only
     * shows once the navigator is rebuilt, as setChallengeMode does.
     */
    var tabNames: ArrayList<String>
    var openRankingListAdapter: OpenRankingListAdapter
    /**
     * The lasting mode the panels return to; setDisplayMode writes it only when initiative is
     * true, so temporary states leave it intact for cancelTemporaryStatus to restore.
     */
    var displayMode: RankingControlStateType
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so the
     * delayed full-screen runnable runs on that same thread.
     */
    private val mFullScreenHandler: Handler = Handler()
    private var disappearAutomatically: Runnable
    private var onClickSmallLestCallback: (() -> Unit)? = null;
    private var onRankingControlStateChangesCallback: ((RankingControlStateType) -> Unit)? = null;
    /**
     * Last non-null ranking per tab; switchListData sends index 0 to allData and any other index
     * to friendsData.
     */
    var allData: SocketRealTimeCoursesRanking? = null;
    var friendsData: SocketRealTimeCoursesRanking? = null;
    /**
     * Read by the animation end listeners, so a slide that ends after playback has changed again
     * does not hide the panel that was just brought back.
     */
    var mIsPlayingStatus = false;
    var currentTabPosition = 0;
    var initialScore: Double = 0.0 // Calories at the start of the current course
        private set
    var score: Double = 0.0 // Current score: initialScore + currentCalroies
        private set
    var preScore: Double = 0.0 // Score of the previous update
        private set
    private var currentCalroies = 0.0;// Calories counted in the current course
    /**
     * Offset taken off each raw calorie reading in updateCalories; set only by setCurrentlyCourse
     * when play moves into NORMAL_COURSE.
     */
    var caloriesNotCounted = 0.0
    /**
     * updateCalories ignores readings unless this is NORMAL_COURSE.
     */
    var currentlyPlayCourse = CombinedVideoEnum.NO_COURSE

    var dataBinding: ViewVideoRankinglBinding

    private fun initView() {
        initOpenView()

    }

    private fun initOpenView() {
        initMagicIndicator()
        initOpenRankinRecyclerView()
    }

    private fun initMagicIndicator() {
        // FragmentContainerHelper moves the indicator selection without a ViewPager; tab clicks
        // call handlePageSelected on it directly.
        val fragmentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.white_30)
                simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.white_80)
                simplePagerTitleView.text = tabNames[index]
                simplePagerTitleView.typeface = Typeface.DEFAULT
                simplePagerTitleView.textSize = 12F
                // A click first moves the indicator, then stores the tab index and redraws the
                // header and list from that tab's cached data.
                simplePagerTitleView.setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(index)
                    currentTabPosition = index;
                    switchListData(index);
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // With zero height and width the indicator line has no visible area, so only the
                // title color change from white_30 to white_80 marks the selected tab.
                linePagerIndicator.lineHeight = SizeUtils.dp2px(0f).toFloat()
                linePagerIndicator.lineWidth = SizeUtils.dp2px(0f).toFloat()
                linePagerIndicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                linePagerIndicator.setColors(ColorUtils.getColor(R.color.color_31426d))
                return linePagerIndicator
            }
        }

        dataBinding.magicIndicator.navigator = commonNavigator
    }

    /**
     * Swaps the titles for the challenge set and rebuilds the navigator so they show; the list
     * still maps index 0 to allData and index 1 to friendsData.
     */
    fun setChallengeMode() {
        tabNames = arrayListOf(
            StringUtils.getString(R.string.challenge),
            StringUtils.getString(R.string.point_detail_all)
        )
        initMagicIndicator()
    }

    /**
     * The list keeps one adapter for the view's lifetime; switchListData only replaces its data.
     */
    private fun initOpenRankinRecyclerView() {
        with(dataBinding.openRankinRecyclerView) {

            layoutManager = LinearLayoutManager(context)
            adapter = openRankingListAdapter

        }
    }

    /**
     * Example: index 0 shows allData and index 1 or higher shows friendsData. When the chosen
     * cache is still null, updateMyRanking leaves the header unchanged.
     */
    fun switchListData(index: Int) {
        if (index == 0) {
            updateMyRanking(allData)
            openRankingListAdapter.setNewInstance(allData?.records?.toMutableList())
        } else {
            updateMyRanking(friendsData)
            openRankingListAdapter.setNewInstance(friendsData?.records?.toMutableList())
        }
    }

    /**
     * Does nothing for null data. Otherwise it writes the same "<label> rank/totalRank" text to
     * two views, for example "<label> 3/120" for rank 3 of 120, and puts the bare rank in
     * myRanking and rankSmall.
     */
    fun updateMyRanking(data: SocketRealTimeCoursesRanking?) {
        data?.run {
            dataBinding.ranking.text =
                StringUtils.getString(R.string.player_rank_user) + " " + data.myself.rank + "/" + data.myself.totalRank
            dataBinding.overallRanking.text =
                StringUtils.getString(R.string.player_rank_user) + " " + data.myself.rank + "/" + data.myself.totalRank
            dataBinding.myRanking.text = data.myself.rank.toString()
            dataBinding.rankSmall.text = data.myself.rank.toString()

            // Falls back to the bundled default avatar when the user has none.
            if (data.myself.avatar != null) {
                dataBinding.avatar.loadAvatarByGlide(data.myself.avatar)
            } else {
                dataBinding.avatar.setImageResource(R.drawable.common_avatar_default)
            }
            dataBinding.name.text = data.myself.nickname
            // The score is converted with calToKcal before the kcal unit is added.
            dataBinding.kcal.text =
                NumberFormattingUtils.calToKcal(data.myself.score).toString() + " " + StringUtils.getString(R.string.kcal)
        }

    }

    /**
     * Lets code create the view from a Context alone, passing a null AttributeSet to the primary
     * constructor.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Order matters here: dataBinding must be assigned before initView and initViewListener,
     * because both read views from it.
     */
    init {
        tabNames = arrayListOf(
            StringUtils.getString(R.string.player_rank_all),
            StringUtils.getString(R.string.player_rank_friend)
        )
        openRankingListAdapter = OpenRankingListAdapter()
        // A new view starts in MAXIMUM, with the full ranking panel as the lasting mode.
        displayMode = RankingControlStateType.MAXIMUM

        // Runnable that automatically switches to full screen
        disappearAutomatically = Runnable {
            setDisplayMode(RankingControlStateType.FullScreen, true)
        }
        // The density is adjusted before inflation so the inflated layout uses it; the cast
        // requires the context to be a BaseActivity, and any other non-null Context throws
        // ClassCastException.
        AutoSize.autoConvertDensity(context as BaseActivity?, 812f, true)
        dataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_video_rankingl,
                this,
                true
            )
        initView()
        initViewListener()
    }

    /**
     * All four views share this class as click listener, and onClick tells them apart by id.
     */
    private fun initViewListener() {
        dataBinding.switchIv.setOnClickListener(this)
        dataBinding.small.setOnClickListener(this)
        dataBinding.arrowSmall.setOnClickListener(this)
        dataBinding.smallest.setOnClickListener(this)
    }

    /**
     * Each click commits a lasting mode: switchIv goes to MEDIUM, small to MAXIMUM, arrowSmall to
     * SMALLEST, and smallest to MEDIUM before calling the smallest-view callback if one is set.
     */
    override fun onClick(v: View) {

        when (v.id) {
            dataBinding.switchIv.id -> {
                setDisplayMode(RankingControlStateType.MEDIUM, true)
            }
            dataBinding.small.id -> {
                setDisplayMode(RankingControlStateType.MAXIMUM, true)
            }
            dataBinding.arrowSmall.id -> {
                setDisplayMode(RankingControlStateType.SMALLEST, true)
            }
            dataBinding.smallest.id -> {
                setDisplayMode(RankingControlStateType.MEDIUM, true)
                if (onClickSmallLestCallback != null) {
                    onClickSmallLestCallback!!.invoke();
                }

            }

        }
    }

    /**
     * With initiative false the panels change but displayMode keeps its old value, which is how
     * temporary states work.
     */
    fun setDisplayMode(mode: RankingControlStateType, initiative: Boolean) {
        if (initiative) {
            displayMode = mode
        }
        // Any change of state cancels a pending automatic switch to full screen, so a user action
        // within the 5000 ms stops it.
        clearAutoFullScreen()
        // The listener hears every mode change, temporary ones included.
        onRankingControlStateChangesCallback?.invoke(mode)
        when (mode) {

            RankingControlStateType.MAXIMUM -> {
                dataBinding.open.visibility = View.VISIBLE
                dataBinding.small.visibility = View.INVISIBLE
                dataBinding.smallest.visibility = View.INVISIBLE
            }
            RankingControlStateType.MEDIUM -> {
                dataBinding.open.visibility = View.INVISIBLE
                dataBinding.small.visibility = View.VISIBLE
                dataBinding.smallest.visibility = View.INVISIBLE
            }
            RankingControlStateType.SMALLEST -> {
                dataBinding.open.visibility = View.INVISIBLE
                dataBinding.small.visibility = View.INVISIBLE
                dataBinding.smallest.visibility = View.VISIBLE
            }
            // FullScreen hides all three panels.
            RankingControlStateType.FullScreen -> {
                dataBinding.open.visibility = View.INVISIBLE
                dataBinding.small.visibility = View.INVISIBLE
                dataBinding.smallest.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * After 5000 ms the runnable calls setDisplayMode(FullScreen, true), so displayMode itself
     * becomes FullScreen. Calling this twice posts two runnables, but the first to run clears the
     * other through clearAutoFullScreen.
     */
    fun startCountdownFullScreen() {
        mFullScreenHandler.postDelayed(disappearAutomatically, 5000)
    }

    /**
     * Passing null removes every callback and message on this handler, not only the full-screen
     * runnable.
     */
    fun clearAutoFullScreen() {
        mFullScreenHandler.removeCallbacksAndMessages(null)
    }

    /**
     *  显示临时状态（不改变 displayMode）
     */
    fun showTemporaryState() {
        // 按键的状态
        when (displayMode) {
            // MAXIMUM shrinks to MEDIUM, MEDIUM stays as it is, and SMALLEST or FullScreen both
            // show SMALLEST, all with initiative false so the lasting mode can be restored.
            RankingControlStateType.MAXIMUM -> {
                setDisplayMode(RankingControlStateType.MEDIUM, false)
            }
            RankingControlStateType.MEDIUM -> {
            }
            RankingControlStateType.SMALLEST, RankingControlStateType.FullScreen -> {
                setDisplayMode(RankingControlStateType.SMALLEST, false);
            }
        }
    }

    /*
        根据播放状态，用平移动画显示或隐藏当前按键状态对应的视图
     */
    fun changeViewVisibility(isPlayingStatus: Boolean) {
        // Stored before any animation starts so the end listeners compare against the latest
        // playback state.
        mIsPlayingStatus = isPlayingStatus;
        // 如果正在播放
        if (isPlayingStatus) {
            // 按键的状态
            when (displayMode) {
                // Playing in MAXIMUM: the open panel slides from 201 dp off to the left back to
                // its place over 300 ms.
                RankingControlStateType.MAXIMUM -> {
                    dataBinding.open.visibility = View.VISIBLE
                    var ani_right_margin_bottom: ObjectAnimator = ObjectAnimator.ofFloat(
                        dataBinding.open,
                        "translationX",
                        -AutoSizeUtils.dp2px(context, 201f).toFloat(),
                        0F
                    )
                    ani_right_margin_bottom.setDuration(300)
                    ani_right_margin_bottom.start()
                    dataBinding.small.visibility = View.GONE
                    dataBinding.smallest.visibility = View.GONE
                }
                // Playing in MEDIUM: the small panel slides in from 144 dp to the left over 300
                // ms.
                RankingControlStateType.MEDIUM -> {
                    dataBinding.open.visibility = View.GONE
                    dataBinding.small.visibility = View.VISIBLE
                    var ani_right_margin_bottom: ObjectAnimator = ObjectAnimator.ofFloat(
                        dataBinding.small,
                        "translationX",
                        -AutoSizeUtils.dp2px(context, 144f).toFloat(),
                        0F
                    )
                    ani_right_margin_bottom.setDuration(300)
                    ani_right_margin_bottom.start()
                    dataBinding.smallest.visibility = View.GONE
                }
                // Playing in SMALLEST hides the smallest button instead: it slides 64 dp to the
                // left and is set GONE at the end only if playback is still on.
                RankingControlStateType.SMALLEST -> {
                    dataBinding.open.visibility = View.GONE
                    dataBinding.small.visibility = View.GONE

                    var ani_right_margin_bottom: ObjectAnimator = ObjectAnimator.ofFloat(
                        dataBinding.smallest,
                        "translationX",
                        0F,
                        -AutoSizeUtils.dp2px(context, 64f).toFloat()
                    )
                    ani_right_margin_bottom.setDuration(300)
                    ani_right_margin_bottom.start()
                    ani_right_margin_bottom.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (mIsPlayingStatus) {
                                dataBinding.smallest.visibility = View.GONE
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                }
                else -> {

                }
            }
        }
        // 如果停止播放
        else {
            // 按键的状态
            when (displayMode) {
                // Stopping in MAXIMUM slides the open panel 201 dp to the left; it becomes GONE at
                // the end unless playback has restarted meanwhile.
                RankingControlStateType.MAXIMUM -> {
                    val anim = ObjectAnimator.ofFloat(
                        dataBinding.open,
                        "translationX",
                        0F,
                        -AutoSizeUtils.dp2px(context, 201f).toFloat()
                    )
                    anim.setDuration(300)
                    anim.start()
                    anim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (!mIsPlayingStatus) {
                                dataBinding.open.visibility = View.GONE
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    dataBinding.small.visibility = View.GONE
                    dataBinding.smallest.visibility = View.GONE
                }
                // Stopping in MEDIUM slides the small panel out by 144 dp in the same way.
                RankingControlStateType.MEDIUM -> {
                    dataBinding.open.visibility = View.GONE
                    dataBinding.smallest.visibility = View.GONE
                    val anim = ObjectAnimator.ofFloat(
                        dataBinding.small,
                        "translationX",
                        0F,
                        -AutoSizeUtils.dp2px(context, 144f).toFloat()
                    )
                    anim.setDuration(300)
                    anim.start()
                    anim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (!mIsPlayingStatus) {
                                dataBinding.small.visibility = View.GONE
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                }
                // Stopping in SMALLEST brings the smallest button back from 64 dp to the left to
                // its place.
                RankingControlStateType.SMALLEST  -> {

                    dataBinding.open.visibility = View.GONE
                    dataBinding.small.visibility = View.GONE
                    dataBinding.smallest.visibility = View.VISIBLE

                    var ani_right_margin_bottom: ObjectAnimator = ObjectAnimator.ofFloat(
                        dataBinding.smallest,
                        "translationX",
                        -AutoSizeUtils.dp2px(context, 64f).toFloat(),
                        0F
                    )
                    ani_right_margin_bottom.setDuration(300)
                    ani_right_margin_bottom.start()

                }
                else -> {

                }
            }

        }

    }

    /**
     *  取消临时状态，恢复按键状态对应的显示模式
     */
    fun cancelTemporaryStatus() {
        // Re-enables the small panel, then reapplies the stored displayMode with initiative true,
        // which keeps the same value.
        dataBinding.small.setEnabled(true)
        setDisplayMode(displayMode, true)
    }

    fun setClickSmallLestViewListener(callback: () -> Unit) {
        this.onClickSmallLestCallback = callback
    }

    fun setControlStateChangesListener(callback: (RankingControlStateType) -> Unit) {
        this.onRankingControlStateChangesCallback = callback
    }

    /**
     * Example: on a move from another course into NORMAL_COURSE with currentCalroies at 30,
     * caloriesNotCounted becomes 30. Any other change of course leaves the offset unchanged.
     */
    fun setCurrentlyCourse(course: CombinedVideoEnum) {
        // 如果当前课程不是 NORMAL_COURSE，切换到 NORMAL_COURSE 的时候， 我们需要重置下 caloriesNotCounted 值
        if (currentlyPlayCourse !== CombinedVideoEnum.NORMAL_COURSE) {
            if (course === CombinedVideoEnum.NORMAL_COURSE) {
                caloriesNotCounted = currentCalroies
            }
        }
        this.currentlyPlayCourse = course
    }

    /**
     * Readings of zero and readings during non-NORMAL courses are dropped. Otherwise
     * currentCalroies becomes UnitUtils.subtraction of the reading and caloriesNotCounted, the
     * reading with the uncounted offset taken off.
     */
    fun updateCalories(calroies: Double) {
        // 忽略为 0 的数据
        if (calroies == 0.0) {
            return
        }
        if (currentlyPlayCourse !== CombinedVideoEnum.NORMAL_COURSE) {
            return
        }
        this.currentCalroies = UnitUtils.subtraction(calroies, caloriesNotCounted)
    }

    /**
     * 进入新课程，初始化数据（ 开始卡路里）
     */
    fun initializeCalorieData(
        calories: Double,
        course: CombinedVideoEnum = CombinedVideoEnum.NORMAL_COURSE
    ) {
        // All three scores start equal, so the first updateRequestData moves this value into
        // preScore; currentCalroies and caloriesNotCounted are left as they were.
        initialScore = calories
        score = calories
        preScore = calories;
        currentlyPlayCourse = course
    }

    /**
     * Example: with initialScore 100, currentCalroies 20 and score 110, preScore becomes 110 and
     * score 120.
     */
    fun updateRequestData() {
        preScore = score
        score =
            initialScore + currentCalroies
    }

    /**
     * A null argument keeps that tab's earlier data, so one list can be updated alone; the tab on
     * screen is then redrawn from the caches.
     */
    fun setRankingData(
        allRanking: SocketRealTimeCoursesRanking?,
        buddyRanking: SocketRealTimeCoursesRanking?
    ) {
        if (allRanking != null) {
            allData = allRanking
        }
        if (buddyRanking != null) {
            friendsData = buddyRanking
        }
        switchListData(currentTabPosition)

    }

    /**
     * Cancels a pending full-screen runnable so it cannot change the panels after the owner has
     * finished with the view.
     */
    fun destroy() {
        clearAutoFullScreen()
    }


}

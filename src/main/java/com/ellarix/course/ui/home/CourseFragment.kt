/*
 * Builds the course home screen as one RecyclerView inside a nested scroll view, with its rows
 * rebuilt from the view model's course home data in a fixed order. initView wires the refresh
 * header, the network error page, the adapter and the scroll listener. initDataListener fills
 * `list` on each courseHomeBean emission and swaps in the daily card when courseSignInCardBean
 * arrives. isDailyTenFinish comes from that card and decides whether scrolling snaps around the
 * card and feeds it scroll offsets. After the first successful load, each later resume fetches
 * only course and sentence data.
 */
package com.ellarix.course.ui.home

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.DailyTenBean
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.eventbus.CoursesGoTopEvent
import com.ellarix.common.eventbus.HomeTabWorkoutGuideEvent
import com.ellarix.common.network.bean.course.TipsCardBean
import com.ellarix.common.network.bean.home.SubjectCardBean
import com.ellarix.common.view.carousel.NewNestedScrollView
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.adapter.home.ProviderCourseHomeAdapter
import com.ellarix.course.bean.AudioCardBean
import com.ellarix.course.bean.CourseKitsCardBean
import com.ellarix.course.bean.TrainerCardBean
import com.ellarix.course.bean.WorkoutTypesCardV2Bean
import com.ellarix.course.databinding.CourseFragmentCourseBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseFragment : BaseFragment<CourseViewModel, CourseFragmentCourseBinding>() {

    /**
     * 当前dailyTen 是否完成了
     */
    private var isDailyTenFinish = false
    /**
     * Created lazily with this fragment; its rows are the shared `list` below once initView hands
     * it over.
     */
    private val adapter: ProviderCourseHomeAdapter by lazy { ProviderCourseHomeAdapter(this) }
    /**
     * Backing list for the adapter: the observer clears and refills this same instance, then calls
     * notifyDataSetChanged, so it must stay the object given to setNewInstance.
     */
    val list: MutableList<Any> = mutableListOf()

    var upcomingListIndex = -1

    /**
     * isLoadResume stays false until the first onResume ends, so the first resume never refetches;
     * isLoaded turns true on the first successful data and from then on stops failures from
     * showing the error page.
     */
    var isLoadResume = false
    var isLoaded = false

    companion object {
        fun newInstance() = CourseFragment()
    }

    override fun onViewClickEvent(view: View) {

    }

    override fun layoutResource(): Int {
        return com.ellarix.course.R.layout.course_fragment_course
    }

    override fun viewModelClass(): Class<CourseViewModel> {
        return CourseViewModel::class.java
    }

    private val mScrollChangeListener = object :
        NewNestedScrollView.AddScrollChangeListener {
        override fun onScrollState(
            state: NewNestedScrollView.ScrollState,
            isScrollUp: Boolean,
            scrollY: Int
        ): Boolean {
            // Snapping runs only when scrolling settles at TOP_IDLE and the daily card is not
            // finished; the method returns false only in the finished case. dailyTenScrollY is
            // 274dp converted to pixels.
            if (state == NewNestedScrollView.ScrollState.TOP_IDLE) {
                Log.e("CourseFragment", "Scroll")
                if (isDailyTenFinish) {
                    return false
                }
                val dailyTenScrollY =
                    resources.getDimension(R.dimen.size_274dp).toInt()
                if (isScrollUp) {
                    //下滑
                    if (Math.abs(scrollY) < resources.getDimension(R.dimen.size_40dp)) {
                        dataBinding.nestedScrollView.scrollTo(0, 0)
                    } else {
                        dataBinding.nestedScrollView.scrollBy(0, (dailyTenScrollY - scrollY))
                    }
                } else {
                    //上滑
                    if (Math.abs(scrollY) > resources.getDimension(R.dimen.size_212dp).toInt()) {
                        dataBinding.nestedScrollView.scrollTo(0, dailyTenScrollY)
                    } else {
                        dataBinding.nestedScrollView.scrollBy(
                            0,
                            -scrollY
                        )
                    }
                }
            }
            return true
        }

        // Copies each scroll position into the first DailyTenBean row and notifies it with the
        // "refresh_scroll_y" payload, so the adapter can update that row without rebinding it
        // fully; this stops once the card is finished.
        override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            if (isDailyTenFinish) {
                return
            }
            val size = adapter.data.size
            for (index in 0 until size) {
                Log.e("CourseFragment", "onScrollChange")
                if (adapter.data[index] is DailyTenBean) {
                    (adapter.data[index] as DailyTenBean).scrollY = scrollY
                    adapter.notifyItemChanged(index,"refresh_scroll_y")
                    break
                }
            }
        }
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        // The retry button on the network error page goes through onRetryBtnClick, which repeats
        // the first-load request.
        mLoadService.setCallBack(ErrorNetWorkFeedCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.tv_refresh)
                .setOnClickListener { onRetryBtnClick() }
        }
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // Pull-to-refresh passes false, while initData and retry use the method's default
        // argument.
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getWorkOutCourseData( false )
        }
        val recyclerView = dataBinding.recyclerView
        // With nested scrolling off, the outer NestedScrollView takes the scroll gestures, which
        // the snapping listener depends on.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        val dailyTenScrollY =
            requireContext().resources.getDimension(R.dimen.size_274dp).toInt()
        dataBinding.nestedScrollView.addScrollChangeListener(mScrollChangeListener)
        // Gives the scroll view the same 274dp offset that the snapping logic targets.
        dataBinding.nestedScrollView.setMaxScrollTop(dailyTenScrollY)
    }

    override fun initData() {
        viewModel.getWorkOutCourseData()
    }

    override fun initDataListener() {
        // Rows are added in this order: daily card, workout types, recommended courses, subjects,
        // trainers, kits, audio and tips. Each is added only when its data is non-null or
        // non-empty.
        viewModel.courseHomeBean.observe(viewLifecycleOwner) {
            isLoaded = true
            mLoadService.showSuccess()
            upcomingListIndex = -1
            list.clear()
            if (it.dailyTen != null) {
                list.add(it.dailyTen)
                // The flag is updated only when a daily card is present; otherwise it keeps its
                // previous value. A finished card also posts HomeTabWorkoutGuideEvent.
                isDailyTenFinish = it.dailyTen.finished
                if(it.dailyTen.finished) {
                    EventBus.getDefault().post(HomeTabWorkoutGuideEvent())
                }
            }
            if (!it.categories.isNullOrEmpty()) {
                list.add(WorkoutTypesCardV2Bean(it.categories,it.tagsDict))
            }
            if (it.recCourses != null) {
                // The recommended card receives the response's workoutTypes before it is added as
                // a row.
                it.recCourses.workoutTypes = it.workoutTypes
                list.add(it.recCourses)
            }
            if (!it.subjects.isNullOrEmpty()) {
                val bean = SubjectCardBean(it.subjects)
                list.add(bean)
            }
            if (it.trainers != null && !it.trainers.isNullOrEmpty()) {
                list.add(TrainerCardBean(it.trainers))
            }
            if (!it.courseKits.isNullOrEmpty()) {
                list.add(CourseKitsCardBean(it.courseKits))
            }
            if (!it.audioCourses.isNullOrEmpty()) {
                list.add(AudioCardBean(it.audioCourses))
            }
            if(!it.blogs.isNullOrEmpty()) {
                val bean = TipsCardBean(it.blogs)
                list.add(bean)
            }
            adapter.notifyDataSetChanged()
            dataBinding.refreshLayout.finishRefresh()
        }
        // The refresh header is closed on failure too; the error page replaces the content only if
        // no data has loaded yet, so later failures keep the stale rows.
        viewModel.isFinishFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
            if (!isLoaded) {
                showNetWorkError()
            }
        }

        // Replaces only the first DailyTenBean row. If the list has no such row, the update is
        // dropped and isDailyTenFinish is left unchanged.
        viewModel.courseSignInCardBean.observe(viewLifecycleOwner){
            for (index in adapter.data.indices){
                if (adapter.data[index] is DailyTenBean){
                    isDailyTenFinish = it.finished
                    adapter.data[index] = it
                    adapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    override fun initViewListener() {
    }

    override fun showNetWorkError() {
        mLoadService?.showCallback(ErrorNetWorkFeedCallback::class.java)
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        viewModel.getWorkOutCourseData()
    }

    /**
     * Example: the first resume only sets isLoadResume; coming back from another screen after data
     * has loaded calls getCourseAndSentence.
     */
    override fun onResume() {
        super.onResume()
        if (isLoaded && isLoadResume) {
            viewModel.getCourseAndSentence()
        }
        isLoadResume = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so the scroll view can be touched directly to smooth-scroll
     * back to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coursesGoTopEvent(event: CoursesGoTopEvent) {
        dataBinding.nestedScrollView.smoothScrollTo(0,0)
    }
}

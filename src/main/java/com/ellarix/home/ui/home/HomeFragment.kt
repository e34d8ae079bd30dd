/*
 * Shows the home feed as a RecyclerView of typed card beans built from the view model's home data,
 * with pull-to-refresh, a network-error page and a user-info header. Data requests go through
 * getHomeApi, which reads the stored user JSON and asks the view model for V2 home data. The
 * LiveData observers then rebuild the shared list in place. That list is the same instance handed
 * to the adapter, so each rebuild is clear, add, then notifyDataSetChanged. EventBus subscribers
 * on the main thread react to likes, profile changes, message counts, course subscriptions and
 * plan-guide requests by reloading, rebinding the header or scrolling.
 */
package com.ellarix.home.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.eventbus.DrawerRefreshChangeEvent
import com.ellarix.common.eventbus.HomePlanGuide2Event
import com.ellarix.common.eventbus.SocialLikeClickEvent
import com.ellarix.common.eventbus.UpcomingCountInBean
import com.ellarix.common.eventbus.UpdateHomeUserInfoEvent
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.eventbus.UserMessageChangeEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.bean.plan.PlanEmptyBean
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.CourseTabBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.MainBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.home.R
import com.ellarix.home.adapter.ProviderHomeAdapter
import com.ellarix.home.bean.ActionableTasksCardBean
import com.ellarix.home.bean.DailyTaskCardBean
import com.ellarix.home.bean.HealthDataCardBean
import com.ellarix.home.bean.HomeBannerBean
import com.ellarix.home.bean.HomeBean
import com.ellarix.home.bean.HomeBeanV2
import com.ellarix.home.bean.InviteFriendsCardBean
import com.ellarix.home.bean.LatestCardBean
import com.ellarix.home.bean.SubjectCardBean
import com.ellarix.home.bean.TipsCardBean
import com.ellarix.home.bean.WorkoutClassesCardBean
import com.ellarix.home.databinding.HomeFragmentHomeBinding
import com.kingja.loadsir.core.Transport
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description:Home model
 */
class HomeFragment : BaseFragment<HomeViewModel, HomeFragmentHomeBinding>() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Filled from the stored user's uid inside getHomeApi before each request, and passed to the
     * banner card, with an empty string while null.
     */
    var userId: String? = null

    val adapter: ProviderHomeAdapter by lazy { ProviderHomeAdapter(this) }
    /**
     * Backing store for the adapter after setNewInstance, so mutating it changes what the adapter
     * shows.
     */
    val list = mutableListOf<Any>()

    var isHaveMessage = false
    var isResume = false
    /**
     * Becomes true on the first home response and never resets here, so later failures keep stale
     * content instead of the error page.
     */
    var isLoaded = false
    var planId = 0L

    override fun layoutResource(): Int = R.layout.home_fragment_home

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun initView() {
        dataBinding.tUserInfoLayoutView.refreshUserInfo()
        dataBinding.tUserInfoLayoutView.showTabHome()
        val baseApplication = (requireActivity().application as BaseApplication)
        // Applies message counts cached on the application, so the badge is correct before any new
        // UserMessageChangeEvent arrives.
        baseApplication.userMessageChangeEvent?.let {
            dataBinding.tUserInfoLayoutView.setMessageNumber(
                it.notificationMessageCount,
                it.otherMessageCount
            )
        }

        setLoadSir(dataBinding.refreshLayout)
        // Binds the retry text on the error page to onRetryBtnClick, which reloads with the
        // loading dialog shown.
        mLoadService.setCallBack(
            ErrorNetWorkFeedCallback::class.java,
            Transport { _, view ->
                val tvRefresh = view.findViewById<TextView>(com.ellarix.common.R.id.tv_refresh)
                tvRefresh.setOnClickListener {
                    onRetryBtnClick()
                }
            })
        dataBinding.refreshLayout.apply {
            MaterialHeader(this.context).setColorSchemeColors(Color.parseColor("#E60012"))
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            // Pull-to-refresh reloads without a dialog, since the header already shows progress.
            setOnRefreshListener {
                getHomeApi(false)
            }
        }
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HomeFragment.context)
            adapter = this@HomeFragment.adapter
        }
        this.adapter.setNewInstance(list)
    }

    override fun initData() {
        getHomeApi()
        setUserInfo()
        viewModel.getMeUserBean()
    }

    override fun initViewListener() {

    }

    override fun initDataListener() {
        viewModel.homeBean.observe(viewLifecycleOwner) {
            isLoaded = true
            mLoadService.showSuccess()
            formatHomeData(it)
        }
        viewModel.homeBeanV2.observe(viewLifecycleOwner) {
            isLoaded = true
            mLoadService.showSuccess()
            formatHomeDataV2(it)
        }
        // The refresh spinner is always stopped, but the error page appears only if no data was
        // ever shown.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
            if (!isLoaded) {
                showNetWorkError()
            }
        }
        viewModel.planDeleteSuccess.observe(viewLifecycleOwner) {
            getHomeApi(false)
        }

    }

    /**
     * Order is plan or empty-plan, optional banner, latest, optional challenge, optional subjects,
     * daily task, optional tips, workout classes, then invite friends. For example, with no plan
     * and an empty banner, challenge, subjects and blog, the list holds 5 items: PlanEmptyBean,
     * LatestCardBean, DailyTaskCardBean, WorkoutClassesCardBean and InviteFriendsCardBean.
     */
    private fun formatHomeData(it: HomeBean) {
        val tipsCardBean = TipsCardBean(it.blog)
        val latestCardBean = LatestCardBean(it.courses, it.dailyTask, it.workoutType2)
        val dailyTaskCardBean = DailyTaskCardBean(it.dailyTask)
        list.clear()
        if (it.dailyPlan.plan.isNullOrEmpty()) {
            list.add(PlanEmptyBean())
        } else {
            list.add(it.dailyPlan)
            // An existing plan marks plan-guide steps 2 and 3 as done in MMKV storage.
            MmkvUtils.savePlanGuideStep2(true)
            MmkvUtils.savePlanGuideStep3(true)
        }
        if (!it.banner.isNullOrEmpty()) {
            list.add(HomeBannerBean(it.banner, userId ?: ""))
        }
        list.add(latestCardBean)
        if (!it.challenge.isNullOrEmpty()) {
            list.add(it.challenge)
        }
        if (!it.subjects.isNullOrEmpty()){
            val subject =  SubjectCardBean(it.subjects)
            list.add(subject)
        }
        list.add(dailyTaskCardBean)
        if (it.blog.isNotEmpty()) {
            list.add(tipsCardBean)
        }
        list.add(WorkoutClassesCardBean())
        list.add(InviteFriendsCardBean())
        adapter.notifyDataSetChanged()
        dataBinding.refreshLayout.finishRefresh(true)
        launch {
            delay(200)
        }
    }

    /**
     * Builds the health card, an optional banner, the actionable tasks, the workout class entry
     * and the invite card. With an empty or null banner this gives 4 items; otherwise it gives 5.
     */
    private fun formatHomeDataV2(it: HomeBeanV2) {
        list.clear()

        list.add(HealthDataCardBean(it.welcome,it.healthData,calories =  it.calories) )
        if (!it.banner.isNullOrEmpty()) {
            list.add(HomeBannerBean(it.banner, userId ?: ""))
        }
        list.add(ActionableTasksCardBean(it.dailyPlan,it.todayTask, it.challenge) )
        list.add(it.workoutClass)
        list.add(InviteFriendsCardBean())
        adapter.notifyDataSetChanged()
        dataBinding.refreshLayout.finishRefresh(true)
        launch {
            delay(200)
        }
    }

    fun changeLikePost(post: Post) {
        // An isFavor of 1 cancels the like and 0 adds it; any other value sends nothing. The
        // current count is passed along with the id.
        if (post.isFavor == 1) {
            viewModel.cancelFavorPost(post.id, post.favorCount)
        } else if (post.isFavor == 0) {
            viewModel.favorPost(post.id, post.favorCount)
        }
    }

    override fun showNetWorkError() {
        mLoadService?.showCallback(ErrorNetWorkFeedCallback::class.java)
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        getHomeApi()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSocialLikeClickEvent(event: SocialLikeClickEvent) {
        getHomeApi(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        setUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHomeUserInfo(event: UpdateHomeUserInfoEvent) {
        setUserInfo()
    }

    /**
     * Once a first response has arrived, each return to the foreground silently reloads the feed
     * and the user profile. Before that, the request started by initData is left to finish.
     */
    override fun onResume() {
        super.onResume()
        if (isLoaded) {
            getHomeApi(false)
            //主界面获取用户信息
            viewModel.getMeUserBean()
        }
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * If the stored JSON doesn't parse to a UserBean, the binding keeps its previous user model.
     */
    private fun setUserInfo() {
        val userBean = GsonUtils.fromJson<UserBean>(
            SpUtils.getUserInfo(), UserBean::class.java
        )
        userBean?.apply {
            dataBinding.userModel = this
        }
    }

    /**
     * A request is made only when the stored user parses and its status equals 9. In every other
     * case nothing is requested.
     */
    private fun getHomeApi(isShowDialog: Boolean = true) {
        GsonUtils.fromJson<UserBean>(
            SpUtils.getUserInfo(), UserBean::class.java
        )?.takeIf {
            it.status == 9
        }?.apply {
            userId = uid.toString()
            viewModel.getHomeDataV2(isShowDialog)

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upcomingCountInEvent(event: UpcomingCountInBean) {
        val id1 = event.id
        CourseTabBuriedPointUtils.courseUpcomingCountMeClick(id1)
        // The timestamp is in seconds: currentTimeMillis divided by 1000, so 1700000000123 ms
        // becomes 1700000000.
        viewModel.courseSubscribe(id1, System.currentTimeMillis() / 1000, 1)
    }

    override fun onViewClickEvent(view: View) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUserMessageChangeEvent(event: UserMessageChangeEvent) {
        dataBinding.tUserInfoLayoutView.setMessageNumber(
            event.notificationMessageCount,
            event.otherMessageCount
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getHomePlanGuideEvent2(event: HomePlanGuide2Event) {
        // Finds the first ActionableTasksCardBean, scrolls to it, then after 200 ms notifies that
        // position with the "show_guide" payload so the holder can react through a partial bind.
        // If no such card exists, nothing happens.
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i] is ActionableTasksCardBean) {
                dataBinding.recyclerView.scrollToPosition(i)
                dataBinding.recyclerView.postDelayed({
                    adapter.notifyItemChanged(i, "show_guide")
                }, 200)
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDrawerRefreshChangeEvent(event: DrawerRefreshChangeEvent) {
        dataBinding.tUserInfoLayoutView.refreshUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainBuriedPointUtils.homeTabOnViewCreatedBuriedPoint()
    }
}

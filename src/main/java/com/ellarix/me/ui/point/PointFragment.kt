/*
 * Shows the user's health-point page: a pull-to-refresh task list and today's points, loaded
 * through PointViewModel. initData starts the first load. The pointPageBean observer rebinds the
 * page, refills listTasks, and ends the refresh. Tapping a task does one of two things. It may
 * open another screen and set isNeedRefresh so onResume reloads on return. Or it may post a
 * MainTabChangeBean and finish the activity, so the main screen switches tabs.
 */
package com.ellarix.me.ui.point

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentPointBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.point.PointTask
import com.ellarix.common.enum_.TaskType
import com.ellarix.common.eventbus.CoursesGoTopEvent
import com.ellarix.common.eventbus.MainTabChangeBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.PointTaskItemAdapter
import com.ellarix.me.ui.record.RecordActivity
import com.ellarix.me.views.TaskListItemDecoration

import org.greenrobot.eventbus.EventBus

/**
 * 我的健康积分(积分系统)
 *
 */
@SuppressLint("NotifyDataSetChanged")
class PointFragment : BaseFragment<PointViewModel, MeFragmentPointBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = PointFragment()
    }

    /**
     * Set before leaving for a screen where a task can be done. onResume reloads only while this
     * is true, and every successful page load clears it.
     */
    var isNeedRefresh = false

    var adapter = PointTaskItemAdapter(R.layout.me_layout_task_list_item_view)

    /**
     * The item click handler indexes this list by adapter position. It must therefore hold exactly
     * the items the adapter was last notified of.
     */
    var listTasks = arrayListOf<PointTask>()

    override fun layoutResource(): Int {
        return R.layout.me_fragment_point
    }

    override fun viewModelClass(): Class<PointViewModel> {
        return PointViewModel::class.java
    }

    override fun initView() {
        dataBinding.includeTitle.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.my_points)
        // Only pull-to-refresh is enabled. Each refresh calls getMyPointPage(false), and either
        // observer below ends the spinner.
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(dataBinding.refreshLayout.context))
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getMyPointPage(false)
        }
        dataBinding.recyclerView.apply {
            LinearLayoutManager(
                this@PointFragment.context
            ).orientation = RecyclerView.VERTICAL
            layoutManager = LinearLayoutManager(this@PointFragment.context)
            adapter = this@PointFragment.adapter
            // Binds listTasks before any load, so the list starts empty until the first
            // pointPageBean arrives.
            this@PointFragment.adapter.setNewInstance(listTasks)
            addItemDecoration(TaskListItemDecoration(requireContext()))
        }
    }

    override fun initViewListener() {
        dataBinding.includeTitle.ivBack.setOnClickListener(this)
        // Debouncing drops rapid repeat taps, so the record screen or the introduction page is not
        // opened twice.
        ClickUtils.applySingleDebouncing(dataBinding.ivRecordCard, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvIntroduction, this)

        adapter.setOnItemClickListener { _, _, position ->
            val bean = listTasks[position]
            when (bean.code) {
                TaskType.COMPLETE_INFO.typeValue -> {
                    // 个人档案填充
                }

                TaskType.SURVEY.typeValue -> {
                    // 问卷填写
                }

                TaskType.CHECK_IN.typeValue -> {
                    // 签到
                }

                TaskType.POST.typeValue -> {
                    // 发帖
                    // 刷新页面
                    isNeedRefresh = true
                    FeedModuleJumpUtils.jumpNewPost()
                }

                TaskType.POST_REVIEW.typeValue -> {
                    // 帖子评论
                    EventBus.getDefault().post(MainTabChangeBean(3))
                    requireActivity().finish()
                }

                TaskType.POST_LIKE.typeValue -> {
                    // 帖子点赞
                    EventBus.getDefault().post(MainTabChangeBean(3))
                    requireActivity().finish()
                }

                TaskType.COMPLETE_SPORT.typeValue -> {
                    // 完成课程
                    EventBus.getDefault().post(MainTabChangeBean(2))
                    requireActivity().finish()
                }

                TaskType.INVITE_FRIEND.typeValue,
                TaskType.INVITE_SUCCESS.typeValue -> {
                    // 邀请好友
                    // 邀请成功
                    isNeedRefresh = true
                    FeedModuleJumpUtils.goInviteFriends()
                }

                TaskType.SHARE_SOCIAL.typeValue -> {
                    // 社交分享
                    isNeedRefresh = true
                    // Parses the cached user JSON from SpUtils to get the uid for the profile
                    // page.
                    val userInfo = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                    MeModuleJumpUtils.goMePage(userInfo.uid)
                }

                TaskType.COMPLETED_DAILY_TEN.typeValue -> {
                    // 完成10分钟看课，回到课程页顶部
                    EventBus.getDefault().post(MainTabChangeBean(2))
                    // Sends two events before closing: the tab switch to index 2, then a request
                    // for the courses page to return to its top.
                    EventBus.getDefault().post(CoursesGoTopEvent())
                    requireActivity().finish()
                }

            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.includeTitle.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.ivRecordCard.id -> {
                RecordActivity.startActivity(requireContext())
            }

            dataBinding.tvIntroduction.id -> {
                val sb = StringBuilder(
                    "https://h5.fitness-app.example/share/state-point.html"
                )
                // Opens the points introduction page in the web activity.
                RrouterLoginModuleJump.jumpWebActivity(sb.toString())
            }
        }
    }

    override fun initData() {
        // First load passes true. Pull-to-refresh and onResume reloads both pass false.
        viewModel.getMyPointPage(true)
    }

    override fun initDataListener() {
        viewModel.pointPageBean.observe(viewLifecycleOwner) {
            dataBinding.pageViewModel = it
            // A null tasks list leaves the current items in place, while an empty list clears
            // them.
            it.tasks?.let { it1 ->
                listTasks.clear()
                listTasks.addAll(it1)
                adapter.notifyDataSetChanged()
            }

            // todayPoint fills the format argument of the point_today string.
            dataBinding.tvPointsToday.text =
                StringUtils.getString(com.ellarix.common.R.string.point_today, it.todayPoint)

            // Ending the refresh here and in the isLoadFail observer stops the spinner on both
            // outcomes. Clearing the flag means a later resume won't reload until another task
            // sets it again.
            dataBinding.refreshLayout.finishRefresh()
            isNeedRefresh = false
        }

        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // isNeedRefresh starts false, so the first resume after creation skips this and relies on
        // initData's load.
        if (isNeedRefresh) {
            viewModel.getMyPointPage(false)
        }
    }

    override fun isOpenNewDesignSize() = true
}

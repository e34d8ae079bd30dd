/*
 * Shows a horizontal strip of challenge cards on the home page, or an empty view when the card
 * holds no challenges, and reports one impression per challenge. newInstance stores the card in
 * arguments. initData reads it back, fills the adapter, routes item clicks to a challenge and
 * footer or empty-view clicks to the challenges tab, and loads the user id from stored user info.
 * doBuriedPoint runs on resume and whenever scrolling settles. The fields job, lastPosition and
 * hasBuriedList are shared between those triggers, so pausing or further scrolling cancels a
 * pending report and a challenge id is reported at most once.
 */
package com.ellarix.home.ui.actionabletasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.adapter.ChallengesHorizontalAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.Impression
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.view.itemdecoration.ChallengesHorizontalItemDecoration
import com.ellarix.home.R
import com.ellarix.home.bean.ChallengeCardBean
import com.ellarix.home.databinding.HomeFragmentTasksChallengesBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize

/**
 * 挑战任务card
 */
class TasksChallengesFragment :
    BaseFragment<BaseViewModel, HomeFragmentTasksChallengesBinding>() {

    /**
     * Pending impression coroutine. It is cancelled on pause and before each new one is scheduled
     * after a scroll, so only a position that stays put for the full delay gets reported.
     */
    private var job: Job? = null
    private val adapterChallenges: ChallengesHorizontalAdapter by lazy {
        ChallengesHorizontalAdapter()
    }
    private var userId = ""
    /**
     * Challenge ids already reported by this fragment instance. doBuriedPoint checks this list so
     * that returning to a card never reports it twice.
     */
    private val hasBuriedList = arrayListOf<Long>()
    /**
     * Starts at -1, which no visible position equals, so the first settled position always passes
     * the change check in doBuriedPoint.
     */
    private var lastPosition = -1
    override fun layoutResource(): Int {
        return R.layout.home_fragment_tasks_challenges
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Adapts the activity's density to a 375-wide, width-based design before the base class
        // inflates the layout.
        AutoSize.autoConvertDensity(requireActivity(), 375f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.rvChallenges.layoutManager = linearLayoutManager
        dataBinding.rvChallenges.addItemDecoration(
            ChallengesHorizontalItemDecoration(
                requireContext()
            )
        )
        dataBinding.rvChallenges.adapter = adapterChallenges
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.viewChallengesEmpty, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.viewChallengesEmpty.id -> {
                HomeBuriedPointUtils.homeActionTaksChallengeStartClick()
                JumpUtils.goTabChallenges()
            }
        }
    }

    override fun initData() {
        arguments?.let {
            val challengesCard = it.getParcelable<ChallengeCardBean>("challengesCard")
            if (challengesCard != null) {
                if (!challengesCard.challengeActivity.isNullOrEmpty()) {
                    dataBinding.viewChallengesEmpty.visibility = View.GONE
                    dataBinding.rvChallenges.visibility = View.VISIBLE
                    dataBinding.rvChallenges.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Reports only once scrolling has fully stopped; intermediate dragging
                            // and settling states are ignored.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // Drops any report still waiting from an earlier stop before
                                // scheduling a fresh one.
                                job?.cancel()
                                doBuriedPoint()
                            }
                        }
                    })
                    adapterChallenges.setList(challengesCard.challengeActivity)
                    // The position indexes challengeActivity, the same list given to setList, so
                    // it matches the tapped card.
                    adapterChallenges.setOnItemClickListener { _, _, position ->
                        HomeBuriedPointUtils.homeActionTaksChallengeCardClick()
                        RrouterLoginModuleJump.jumpChallenge(
                            challengesCard.challengeActivity[position].id,
                            "",
                            -1,
                            false,
                            false
                        )
                    }
                    adapterChallenges.setFooterView(
                        HeadUtils.getFooterViewListMoreForHome(
                            requireContext()
                        ), 0, 0
                    )
                    // footerLayout may be null, so the debounced click is attached only when a
                    // footer view exists.
                    adapterChallenges.footerLayout?.let { view: View ->
                        ClickUtils.applySingleDebouncing(
                            view
                        ) {
                            JumpUtils.goTabChallenges()
                        }
                    }

                } else {
                    dataBinding.viewChallengesEmpty.visibility = View.VISIBLE
                    dataBinding.rvChallenges.visibility = View.GONE
                }
            }

            // Reached whenever arguments exist, even with a null card. The uid becomes the user_id
            // sent with every impression.
            userId = GsonUtils.fromJson(
                SpUtils.getUserInfo(),
                UserBean::class.java
            ).uid.toString()

        }
    }

    override fun initDataListener() {
    }

    companion object {
        fun newInstance(
            challengesCard: ChallengeCardBean
        ) = TasksChallengesFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("challengesCard", challengesCard)
            arguments = bundle
        }
    }

    /**
     * Each resume schedules a report. If the first visible card has not changed since the last
     * report, lastPosition blocks a duplicate.
     */
    override fun onResume() {
        super.onResume()
        doBuriedPoint()
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()

    }

    private fun doBuriedPoint() {
        // With no data there is no item to index, so nothing is scheduled.
        if (adapterChallenges.data.isEmpty()) {
            return
        }
        // Waits one second, then reads the first visible card. Example: the user stops on card 2
        // and stays one second, so lastPosition becomes 2 and that id is reported. The user
        // scrolls back to 0 and it is reported too. Returning to 2 updates lastPosition, but the
        // id is already in hasBuriedList, so no event is sent.
        job = lifecycleScope.launch {
            delay(1000)
            val firstVisibleItemPos =
                (dataBinding.rvChallenges.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (lastPosition != firstVisibleItemPos) {
                lastPosition = firstVisibleItemPos
                val item: ChallengeTabsListBean =
                    adapterChallenges.data[lastPosition]
                if (hasBuriedList.contains(item.id)) {
                    return@launch
                }
                hasBuriedList.add(item.id)
                MultiPlatformBuriedPointUtils.buriedPointEvent(
                    Impression.CHALLENGE_IMPRESSION.value,
                    arrayListOf(
                        BuriedPointEventBean("challenge_id", item.id.toString()),
                        BuriedPointEventBean("position", "home_page"),
                        BuriedPointEventBean("user_id", userId)
                    )
                )
            }

        }
    }
}

/*
 * Shows the user's health items as a vertical list and opens a detail screen for the tapped item.
 * initData asks the view model for the list with type 2. The healthList observer copies the result
 * into mList, which the adapter was given in initView, and refreshes the adapter. A failure shows
 * the network-error state instead. Retry and every resume after the first repeat the request.
 */
package com.ellarix.me.ui.userprofile.infoall

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentUserProfileAllBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.me.adapter.HealthListItemAdapter
import com.ellarix.me.bean.HealthItemBean
import com.ellarix.me.ui.userprofile.linechart.UserProfileLineChartActivity
import com.ellarix.me.ui.userprofile.rangechart.UserProfileRangeChartActivity
import com.ellarix.me.views.HealithListItemDecoration

class UserProfileAllFragment : BaseFragment<UserProfileAllViewModel, MeFragmentUserProfileAllBinding>() {

    override fun layoutResource() = R.layout.me_fragment_user_profile_all

    override fun viewModelClass() = UserProfileAllViewModel::class.java

    companion object {
        @JvmStatic
        fun newInstance() =
            UserProfileAllFragment()

    }

    /**
     * Set at the end of the first onResume, so that resume skips the reload and only later
     * resumes, such as returning from a chart screen, fetch again.
     */
    var isLoadResume = false

    override fun initView() {
        setLoadSir(dataBinding.nSV)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        dataBinding.recyclerView.layoutManager = linearLayoutManager
        dataBinding.recyclerView.addItemDecoration(HealithListItemDecoration(requireContext()))
        dataBinding.recyclerView.adapter = mAdapter
        // The adapter is bound to mList once. The observer below refills that same list in place
        // and then calls notifyDataSetChanged.
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, i ->
            if(mList[i].type == 24) {   //表示为体型
                RrouterMeModuleJump.jumpPersonalBodyTypeActivity(
                    mList[i].type, mList[i].name
                )
                return@setOnItemClickListener
            }
            // Items other than type 24 choose their chart by tableType: 1 opens the line chart, 2
            // opens the range chart, and any other value does nothing.
            when (mList[i].tableType) {
                1 -> {
                    UserProfileLineChartActivity.startActivity(
                        requireContext(),
                        mList[i].type, mList[i].name
                    )
                }
                2 -> {
                    UserProfileRangeChartActivity.startActivity(
                        requireContext(),
                        mList[i].type, mList[i].name
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
    }

    /**
     * The back button finishes the hosting activity rather than popping the fragment.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.back -> {
                requireActivity().finish()
            }
            else -> {

            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    /**
     * Passed unchanged to getHealthList on every load.
     */
    val type = 2
    var mAdapter = HealthListItemAdapter(R.layout.me_layout_health_list_item_view)
    var mList = arrayListOf<HealthItemBean>()

    override fun initData() {
        viewModel.getHealthList(type)
    }

    override fun initDataListener() {
        viewModel.apply {
            // Clearing before addAll replaces the old rows, so repeated loads on resume never
            // duplicate items. unitType is set before the refresh so that rebound rows use it.
            healthList.observe(viewLifecycleOwner, {
                mLoadService.showSuccess()
                mList.clear()
                mList.addAll(it.healthList)
                mAdapter.unitType = it.unitType
                mAdapter.notifyDataSetChanged()
            })
            getHealthListFail.observe(viewLifecycleOwner, {
                showNetWorkError()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoadResume) {
            initData()
        }
        isLoadResume = true
    }
}

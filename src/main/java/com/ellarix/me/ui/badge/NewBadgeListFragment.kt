/*
 * Shows one tab's badge list, taking everything from its arguments rather than the view model.
 * newInstance packs the user id, optional user info, the badge list and two optional badge ids
 * into a Bundle. initData unpacks that Bundle into the adapter, which does the rendering.
 */
package com.ellarix.me.ui.badge

import android.os.Bundle
import android.view.View
import com.example.module_me.R
import com.example.module_me.databinding.FragmentNewBadgeListBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.me.adapter.NewBadgeListAdapter
import com.ellarix.me.bean.TabBadgeDetailsBean

class NewBadgeListFragment :
    BaseFragment<BadgeViewModel, FragmentNewBadgeListBinding>() {

    /**
     * Created on first access, which is initView attaching it to the RecyclerView; initData then
     * configures this same instance.
     */
    private val mNewBadgeListAdapter: NewBadgeListAdapter by lazy { NewBadgeListAdapter(this) }

    private var uid = 0L

    private var userInfo: BadgeUserInfo? = null

    override fun layoutResource(): Int {
        return R.layout.fragment_new_badge_list
    }

    override fun viewModelClass(): Class<BadgeViewModel> {
        return BadgeViewModel::class.java
    }

    override fun initView() {
        dataBinding.recyclerView.adapter = mNewBadgeListAdapter
    }

    override fun initViewListener() {

    }

    override fun initDataListener() {

    }

    override fun initData() {
        val bundle = requireArguments()
        // A missing or null "user_info" entry leaves userInfo null.
        bundle.getSerializable("user_info")?.let {
            userInfo = it as BadgeUserInfo
        }
        uid = bundle.getLong("uId", 0L)
        // newInstance leaves this key out when equipBId is null, so getLong falls back to 0;
        // disBadgeBid below works the same way.
        mNewBadgeListAdapter.equipBId = bundle.getLong("equipBId")
        mNewBadgeListAdapter.uid = uid
        mNewBadgeListAdapter.disBadgeBid = bundle.getLong("disBadgeBid", 0L)
        val badgeList: ArrayList<TabBadgeDetailsBean>? =
            bundle.getParcelableArrayList("tabBadgeList")

        // With no "tabBadgeList" in the arguments, the adapter stays empty.
        badgeList?.let { mNewBadgeListAdapter.addData(it) }
    }

    override fun onViewClickEvent(view: View) {

    }

    companion object {
        fun newInstance(
            uId: Long,
            userInfo: BadgeUserInfo?,
            tabBadgeBean: ArrayList<TabBadgeDetailsBean>,
            equipBId: Long? = null,
            disBadgeBid: Long? = null
        ): NewBadgeListFragment {
            val fragment = NewBadgeListFragment()
            val bundle = Bundle()
            bundle.putLong("uId", uId)
            // Absent ids are not written at all, and initData reads them back as 0.
            equipBId?.let { bundle.putLong("equipBId", it) }
            disBadgeBid?.let { bundle.putLong("disBadgeBid", it) }
            bundle.putSerializable("user_info", userInfo)
            bundle.putParcelableArrayList("tabBadgeList", tabBadgeBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}

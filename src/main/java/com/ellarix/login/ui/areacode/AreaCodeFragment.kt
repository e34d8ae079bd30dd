/*
 * Shows a list of area codes grouped under letter headers, with a side index bar that jumps to a
 * group. The rows are built at construction and handed to the adapter in initView.
 * initViewListener takes the header letters from the same rows for the side bar. Picking a letter
 * smooth-scrolls so that the group's header row snaps to the top of the list.
 */
package com.ellarix.login.ui.areacode

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.ellarix.common.adapter.AreaCodeListAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.AreaCodeBean
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentAreaCodeBinding

class AreaCodeFragment : BaseFragment<AreaCodeViewModel, FragmentAreaCodeBinding>() {
    /**
     * Header rows (isGroup true, with a letter in headerContent) are each followed by their
     * entries. Both the adapter and the side-bar lookup read this one list.
     */
    var list: ArrayList<AreaCodeBean> = arrayListOf()
    var adapter: AreaCodeListAdapter = AreaCodeListAdapter()

    companion object {
        fun newInstance(): AreaCodeFragment {
            return AreaCodeFragment()
        }
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return AreaCodeViewModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_area_code
    }

    /**
     * This runs at construction, before any view exists, so every instance starts with the same
     * rows in this order. Four headers, a, b, c and z, each have eleven or twelve entries under
     * them.
     */
    init {
        list.add(AreaCodeBean(true, "a"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(false, "", "中国a", "+86"))
        list.add(AreaCodeBean(true, "b"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(true, "c"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(true, "z"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))
        list.add(AreaCodeBean(false, "", "中国", "+86"))

    }

    override fun initData() {
    }

    override fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = this.adapter
        adapter.setOnItemClickListener { adapter, view, position ->

        }
        this.adapter.setNewData(list)
    }

    override fun initViewListener() {
        // The letters are gathered in list order, so the side bar shows them in the same order as
        // the groups, here a, b, c, z.
        val headerList: ArrayList<String?> = arrayListOf()
        val listRole: ArrayList<AreaCodeBean> = arrayListOf()
        list.forEach {
            if (it.isGroup) {
                headerList.add(it.headerContent)
            }
            if (it.isGroup) {
                listRole.add(it)
            }
        }
        // The side bar's letters come from this list, so each selection has a matching header row.
        // With duplicate letters, indexOfFirst below would scroll to the first one.
        dataBinding.sideBar.setIndexItems(*headerList.toTypedArray())
        dataBinding.sideBar.setOnSelectIndexItemListener {
            val linearSmoothScroller: TopSmoothScroller = TopSmoothScroller(activity)
            // Each index selection targets the position of the matching group header in the list
            // above.
            linearSmoothScroller.targetPosition =
                list.indexOfFirst { bean -> bean.isGroup && bean.headerContent == it }
            dataBinding.recyclerView.layoutManager
                ?.startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * SNAP_TO_START makes the smooth scroll end with the target item aligned to the top (or left)
     * edge, instead of just coming into view at the nearest edge.
     */
    class TopSmoothScroller constructor(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    override fun onViewClickEvent(v: View) {
    }

    override fun initDataListener() {
    }
}

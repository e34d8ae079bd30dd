package com.ellarix.common.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils

/**
 * 数据在布局过程中被替换时，RecyclerView 可能抛出 "Inconsistency detected" 的
 * IndexOutOfBoundsException。这里吞掉这次布局的异常，下次布局会按新数据重新排列。
 */
class RecyclerViewNoBugLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            LogUtils.e("RecyclerViewNoBugLinearLayoutManager", e.message)
        }
    }
}

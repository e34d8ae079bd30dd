/*
 * Shows a module's tag list as a horizontal row of tiles, and each tile opens the world-tour
 * course screen filtered by its tag. onViewHolderCreated only sets the layout manager. convert
 * builds a fresh WorldTourTypeItemAdapter on every bind, wires its click handler and attaches it
 * to rvType.
 */
package com.ellarix.course.adapter.worldtour

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.worldtour.SceneTypeList
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterWorldTourTypeBinding

class WorldTourTypeProvider(val fragment: Fragment) : BaseItemProvider<Any>() {

    override fun getItemViewType(): Int = 2

    override fun getLayoutId(): Int = R.layout.adapter_world_tour_type

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Because of ?., a layout without data binding is skipped here rather than throwing.
        DataBindingUtil.bind<AdapterWorldTourTypeBinding>(viewHolder.itemView)?.apply {
            rvType.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // This throws ClassCastException if the parent adapter routes another bean type to this
        // view type.
        val module = item as SceneTypeList
        val binding = helper.getBinding<AdapterWorldTourTypeBinding>() ?: return
        // A null or empty tag list clears rvType's adapter and returns, so a recycled view shows
        // no tiles from an earlier module.
        if (module.tagList.isNullOrEmpty()) {
            binding.rvType.adapter = null
            return
        }

        val adapter = WorldTourTypeItemAdapter()
        // Each tap passes the tapped tag's filterType and filterExt, plus the module-wide
        // conditionFilter.
        adapter.setOnItemClickListener { _, _, position ->
            RrouterCourseModuleJump.jumpCourseWordTourActivity(
                adapter.data[position].filterType,
                adapter.data[position].filterExt,module.conditionFilter
            )
            // Analytics events follow position, not tag content: only the first three tiles log an
            // event, and taps beyond index 2 only navigate.
            when (position) {
                0 -> {
                    WorkoutBuriedPointUtils.worldtourTrainingTypeCyclingClick()
                }

                1 -> {
                    WorkoutBuriedPointUtils.worldtourTrainingTypeRowingClick()
                }

                2 -> {
                    WorkoutBuriedPointUtils.worldtourTrainingTypeRunningClick()
                }
            }
        }

        adapter.setNewInstance(module.tagList)
        binding.rvType.adapter = adapter
    }
}

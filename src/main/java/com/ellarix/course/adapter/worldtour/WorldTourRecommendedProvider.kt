/*
 * Renders the recommended module of the world tour home list: a horizontal row of course cards
 * followed by a footer, plus a view all link. Both the link and the footer open the world tour
 * course page with the module's condition filter and log the same view all event. A new card
 * adapter is built on each convert.
 */
package com.ellarix.course.adapter.worldtour

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.worldtour.WorldTourRecommendedBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.home.HomeSubjectItemDecoration
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterWorldTourRecommendedBinding

class WorldTourRecommendedProvider(val fragment: Fragment) :
    BaseItemProvider<Any>() {

    override fun getLayoutId(): Int {
        return R.layout.adapter_world_tour_recommended
    }

    /**
     * The decoration and layout manager are set once per holder here, since adding the decoration
     * in convert would stack another one on each rebind. This bind also lets convert use
     * getBinding.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<AdapterWorldTourRecommendedBinding>(viewHolder.itemView)?.let { db ->
            db.rvCourse.addItemDecoration(HomeSubjectItemDecoration(context))
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            db.rvCourse.layoutManager = layoutManager
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val recommendedBean = item as WorldTourRecommendedBean
        helper.getBinding<AdapterWorldTourRecommendedBinding>()?.let { db ->
            db.tvViewAll.setOnClickListener {
                RrouterCourseModuleJump.jumpCourseWordTourActivity(
                    0,
                    null,
                    item.conditionFilter
                )
                WorkoutBuriedPointUtils.worldtourRecommendViewallClick()
            }
            // With no records the RecyclerView drops whatever adapter it already had.
            if (recommendedBean.records.isNullOrEmpty()) {
                db.rvCourse.adapter = null
                return
            }
            // A fresh adapter per convert means its records, footer and footer click all match the
            // item being bound.
            val courseProjectAdapter = WorldTourRecommendItemAdapter()
            courseProjectAdapter.setNewInstance(recommendedBean.records)
            db.rvCourse.adapter = courseProjectAdapter
            courseProjectAdapter.setFooterView(
                HeadUtils.getFooterViewListMoreForHome(context),
                0,
                0
            )
            // The footer click is debounced so rapid taps open the course page only once; it does
            // the same as view all.
            courseProjectAdapter.footerLayout?.let {
                ClickUtils.applySingleDebouncing(it) {
                    RrouterCourseModuleJump.jumpCourseWordTourActivity(
                        0,
                        null,
                        item.conditionFilter
                    )
                    WorkoutBuriedPointUtils.worldtourRecommendViewallClick()
                }
            }
        }
    }

    override fun getItemViewType(): Int {
        return WorldTourHomeItemType.WORLD_TOUR_RECOMMENDED_TYPE_INT
    }
}

/*
 * Binds ExerciseResultBean items to data-bound rows in a list with load-more support. For each
 * row, convert shows the first equipment tag's icon, attaches debounced click handlers and then
 * pushes the item into the binding. Info-area clicks become item clicks only while the row's swipe
 * menu is closed.
 */
package com.ellarix.me.ui.workoutoverviewsync

import android.util.Log
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.GoogleFitActivityLayoutItemViewBinding
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils

class GoogleFitActivityItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ExerciseResultBean, BaseDataBindingHolder<GoogleFitActivityLayoutItemViewBinding>>(
        layoutResId
    ), LoadMoreModule {
    var cateType: Int = 0
    var freeType = 0
    /**
     * Parsed once from the stored user JSON when the adapter is constructed, so later changes to
     * the stored info are not picked up here.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<GoogleFitActivityLayoutItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.let {

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<GoogleFitActivityLayoutItemViewBinding>,
        item: ExerciseResultBean
    ) {
        holder.dataBinding?.let { binding ->
            if (!item.equipTags.isNullOrEmpty()) {
                // The assertion holds because the list was checked non-empty above; a null icon
                // skips the image load.
                item.equipTags!![0].icon?.let { coverPic ->
                    // 图片
                    binding.ivCoursePic.loadBgGlide(coverPic)
                }
            }
            ClickUtils.applySingleDebouncing(binding.slLeft) {
                Log.e("xssd", "slLeft")
            }
            ClickUtils.applySingleDebouncing(binding.llOperation) {
                Log.e("xssd", "llOperation")
            }

            ClickUtils.applySingleDebouncing(binding.clInfo) { view ->
                //当删除条目处于侧滑状态时，先不触发item的点击
                if (!binding.swipe.isRightMenuOpened) {
                    // layoutPosition is read at click time, so it reflects the row's current place
                    // in the list.
                    setOnItemClick(view, holder.layoutPosition)
                }
            }
            binding.viewModel = item
            // Flushes the bindings now so a recycled row shows this item on its next draw.
            binding.executePendingBindings()
        }
    }
}

/*
 * Inflates footer views that show a user count capped at 99+. Each method inflates its layout
 * through data binding with no parent and without attaching, so the caller must add the returned
 * root to a container itself. Only the first overload gives its binding a lifecycle owner.
 */
package com.ellarix.common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.ellarix.common.R
import com.ellarix.common.databinding.CommonLayoutUsersFootItemViewBinding
import com.ellarix.common.databinding.CommonLayoutUsersFootItemViewForChallengesBinding
import com.ellarix.common.databinding.CommonLayoutUsersFootItemViewListBinding

object HeadUtils {

    /**
     * The count text is a constant here, and neither argument changes it; the lifecycle owner lets
     * the binding follow that owner's lifecycle.
     */
    fun getFooterView(context: Context, viewLifecycleOwner: LifecycleOwner): View {
        val headSelectFriendBinding = DataBindingUtil.inflate<CommonLayoutUsersFootItemViewBinding>(
            LayoutInflater.from(context),
            R.layout.common_layout_users_foot_item_view,
            null,
            false
        )

        val usersCount = "1000111k"
        headSelectFriendBinding.tvUsersCount.text = usersCount


        headSelectFriendBinding.lifecycleOwner = viewLifecycleOwner

        return headSelectFriendBinding.root
    }

    fun getFooterView(context: Context, num: Int): View {
        val headSelectFriendBinding = DataBindingUtil.inflate<CommonLayoutUsersFootItemViewBinding>(
            LayoutInflater.from(context),
            R.layout.common_layout_users_foot_item_view,
            null,
            false
        )
        // Counts above 99 collapse to 99+: 100 shows 99+ and 99 shows 99, while zero and negative
        // values are shown as they are.
        if (num > 99) {
            headSelectFriendBinding.tvUsersCount.text = "99+"
        } else {
            headSelectFriendBinding.tvUsersCount.text = "$num"
        }

        return headSelectFriendBinding.root
    }

    /**
     * Applies the same capping as the count overload of getFooterView, on the list variant of the
     * layout.
     */
    fun getFooterViewList(context: Context, num: Int): View {
        val headSelectFriendBinding =
            DataBindingUtil.inflate<CommonLayoutUsersFootItemViewListBinding>(
                LayoutInflater.from(context),
                R.layout.common_layout_users_foot_item_view_list,
                null,
                false
            )
        if (num > 99) {
            headSelectFriendBinding.tvUsersCount.text = "99+"
        } else {
            headSelectFriendBinding.tvUsersCount.text = "$num"
        }

        return headSelectFriendBinding.root
    }

    fun getFooterViewListMoreForHome(context: Context): View {
        // A generic ViewDataBinding is enough because no view in this layout is accessed; only the
        // root is returned.
        val headSelectFriendBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.common_layout_foot_item_home_list_more,
                null,
                false
            )

        return headSelectFriendBinding.root
    }

    /**
     * Takes a Long count but caps it the same way, so large values never print in full.
     */
    fun getFooterViewForChallenges(context: Context, num: Long): View {
        val headSelectFriendBinding =
            DataBindingUtil.inflate<CommonLayoutUsersFootItemViewForChallengesBinding>(
                LayoutInflater.from(context),
                R.layout.common_layout_users_foot_item_view_for_challenges,
                null,
                false
            )
        if (num > 99) {
            headSelectFriendBinding.tvUsersCount.text = "99+"
        } else {
            headSelectFriendBinding.tvUsersCount.text = "$num"
        }
        return headSelectFriendBinding.root
    }

}

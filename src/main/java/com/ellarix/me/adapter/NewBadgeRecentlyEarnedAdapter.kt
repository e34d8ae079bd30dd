/*
 * A plain RecyclerView adapter for a horizontal strip of recently earned badges. Each cell is
 * sized to a third of the screen width. Entries flagged isViewAll or isEmpty show fixed drawables,
 * and the rest load their badge image. Taps on the image call the callback set through
 * setOnItemLickListener, passing the badge and its position.
 */
package com.ellarix.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.module_me.R
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.binding.loadBadges

class NewBadgeRecentlyEarnedAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerHolder>() {

    /**
     * If no callback is set, taps do nothing.
     */
    private var onItemClick: ((badgeBean: Badge, position: Int) -> Unit)? = null

    /**
     * The list is read directly by position in onBindViewHolder and getItemCount. Callers that
     * replace or change it must notify the adapter themselves.
     */
    var dataList = ArrayList<Badge>()

    fun setOnItemLickListener(onItemClick: (badgeBean: Badge, position: Int) -> Unit) {
        this.onItemClick = onItemClick
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        // The view is inflated without a parent, so its root layout params are not kept; they are
        // set by hand below.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.me_fragment_new_badge_recently_earned_item,
                null
            )

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Example: a screen 1080 px wide gives cells 360 px wide, so three fit across.
        layoutParams.width = (context.resources.displayMetrics.widthPixels / 3f).toInt()
        view.layoutParams = layoutParams

        return RecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_avatar)
        val badge = dataList[position]

        // isViewAll is checked before isEmpty; only entries with neither flag load the badge
        // image.
        if (badge.isViewAll) {
            imageView.setImageResource(R.drawable.icon_badge_view_all)
        } else if (badge.isEmpty) {
            imageView.setImageResource(R.drawable.icon_recently_earned_not_profile)
        } else {
            imageView.loadBadges(badge.image)
        }

        imageView.setOnClickListener {
            // This position is the one captured at bind time, so it can be out of date if items
            // move without a rebind.
            onItemClick?.invoke(badge, position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}

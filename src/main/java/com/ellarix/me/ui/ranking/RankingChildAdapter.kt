/*
 * Binds ranking Record rows for a paged list that supports load-more. Each row shows the rank with
 * a medal for the top three, the avatar, nickname, grade and a trainer badge, the total formatted
 * for the chosen metric, and a follow button styled by the follow relation. The metric set through
 * setItem decides how total is read. Taps on the row container and on the follow button both go
 * out as item-child clicks carrying the item's position, so the owner tells them apart by the view
 * id. The current user's uid hides the follow button on the user's own row.
 */
package com.ellarix.me.ui.ranking

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.R as CommonR
import com.ellarix.common.binding.loadImage
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.network.bean.Record
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.SpUtils
import de.hdodenhof.circleimageview.CircleImageView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * 排行子适配器
 */
class RankingChildAdapter : BaseQuickAdapter<Record,BaseViewHolder>(R.layout.adapter_ranking_child_item),LoadMoreModule {

    /**
     * Parsed once, when the adapter is constructed, from the stored user info, and used only for
     * the uid comparison in convert. Later changes to the stored info are not picked up.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(),
        UserBean::class.java)

    /**
     * Metric selector: 1 is distance, 2 is time, and any other value is calories. It defaults to
     * distance.
     */
    private var mItem = 1

    /**
     * Does not rebind rows, so call it before data arrives or notify the adapter afterwards.
     */
    fun setItem(item:Int){
        this.mItem = item
    }
    override fun convert(helper: BaseViewHolder, item: Record) {
        LogUtils.v("在哪里  --> 一直刷一直刷 ")
        helper.setText(R.id.myRank,item.rank.toString())
        // Hidden first because view holders are recycled. A holder that last showed rank 1 would
        // otherwise keep its medal when rebound to rank 7.
        helper.setVisible(R.id.rankingIv,false)
        when {
            item.rank==1 -> {
                helper.setImageResource(R.id.rankingIv, CommonR.drawable.ic_ranking_1)
                helper.setVisible(R.id.rankingIv,true)
            }
            item.rank==2 -> {
                helper.setImageResource(R.id.rankingIv, CommonR.drawable.ic_ranking_2)
                helper.setVisible(R.id.rankingIv,true)
            }
            item.rank==3 -> {
                helper.setImageResource(R.id.rankingIv, CommonR.drawable.ic_ranking_3)
                helper.setVisible(R.id.rankingIv,true)
            }
        }
        // The row tap goes through the child-click path, and the position is looked up when the
        // tap happens rather than when the row was bound.
        helper.getView<ConstraintLayout>(R.id.father).setOnClickListener {
            setOnItemChildClick(it, getItemPosition(item))
        }
        val avatar = helper.getView<CircleImageView>(R.id.avatar)
        // Reset before the load so a recycled avatar view never shows the previous user's picture
        // while loading, or when this record has no avatar.
        avatar.setImageResource(CommonR.drawable.common_avatar_default)
        item.avatar?.let { avatar.loadImage(url = it) }
        helper.setText(R.id.name,item.nickname)
        helper.setText(R.id.miles,
            when (mItem) {
                // Total is converted through NumberFormattingUtils and suffixed with the user's
                // distance unit.
                1 -> {
                    //距离显示处理
                    "${NumberFormattingUtils.distanceConversion(item.total.toDouble())} ${DistanceUnitUtils.getUnitLowerCase()}"
                }
                // Total is divided by 60 and labeled in minutes.
                2 -> {
                    //时间
                    "${item.total / 60} ${StringUtils.getString(CommonR.string.min)}"
                }
                else -> {
                    //卡路里
                    "${NumberFormattingUtils.calToKcal(item.total.toDouble())} ${StringUtils.getString(CommonR.string.kcal)}"
                }
            }

        )
        helper.getView<TextView>(R.id.tv_grade).text = "LV.${item.grade}"
        // The badge shows only when type is present and not 1. A null type and type 1 both hide
        // it.
        helper.getView<ImageView>(R.id.iv_trainer_icon).visibility = if( (item.type !=null) && item.type != 1) View.VISIBLE else View.GONE
        val tvFollow =  helper.getView<TextView>(R.id.follows)
        val isMe = item.userId == userBean.uid
        // INVISIBLE rather than GONE keeps the button's space, so the user's own row stays aligned
        // with the others.
        tvFollow.visibility = if(isMe) View.INVISIBLE else View.VISIBLE
        // Each of the five relations sets the text, background and text color together. A value
        // matching none of them leaves whatever the recycled view last displayed.
        when (item.followType) {
            // 未关注
            FollowType.NO_RELATION.typeValue -> {
                tvFollow.text = StringUtils.getString(CommonR.string.btn_user_follow)
                tvFollow.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
                tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.white))
            }
            // 关注中
            FollowType.FOLLOWING.typeValue -> {
                tvFollow.text = StringUtils.getString(CommonR.string.btn_user_following)
                tvFollow.setBackgroundResource(CommonR.drawable.bg_d1d1d1_shape_8_line)
                tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.color_666666))
            }
            // 被关注
            FollowType.FOLLOWER.typeValue -> {
                tvFollow.text = StringUtils.getString(CommonR.string.btn_user_followback)
                tvFollow.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
                tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.white))
            }
            // 好友
            FollowType.FRIEND.typeValue -> {
                tvFollow.text = StringUtils.getString(CommonR.string.btn_user_friend)
                tvFollow.setBackgroundResource(CommonR.drawable.bg_d1d1d1_shape_8_line)
                tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.color_666666))
            }
            // 黑名单
            FollowType.BLOCK.typeValue -> {
                tvFollow.text = StringUtils.getString(CommonR.string.unblocked_button)
                tvFollow.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8_line)
                tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.color_ee4343))
            }
        }
        // Shares the row's child-click path, so the listener must check the clicked view's id to
        // decide between opening the row and acting on the follow state.
        helper.getView<TextView>(R.id.follows).setOnClickListener {
            setOnItemChildClick(it, getItemPosition(item))
        }
    }

}

package com.ellarix.home.ui.message

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.MessageLogEventEnum
import com.ellarix.common.utils.buriedpointutils.MessageBuriedPointUtils
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.common.view.TypefaceTransitionPagerTitleView
import com.ellarix.home.R
import com.ellarix.home.adapter.messageadapter.MessageFragmentPagerAdapter
import com.ellarix.home.databinding.HomeFragmentMessageBinding
import com.ellarix.home.enum_.MessageType
import com.ellarix.home.widgets.BadgePagerTitleView
import com.ellarix.home.widgets.CommonNavigator

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * 消息列表fragment
 */
class MessageFragment : BaseFragment<MessageModel, HomeFragmentMessageBinding>() {

    var notificationCount:Int = 0 //非点赞评论通知
    var commentCount:Int = 0//评论消息数
    var likeCount:Int = 0//点赞消息数

    var isNotificationsLoadSuccess = false
    var isCommentsLoadSuccess = false
    var isLikesLoadSuccess = false

    lateinit var tvLikeNum: LinearLayout
    lateinit var tvCommentNum: LinearLayout
    lateinit var tvNotificationNum: TextView// 非点赞评论通知

    companion object { fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    var notificationFragment: NotificationFragment = NotificationFragment.newInstance()
    var commentsFragment: CommentsFragment = CommentsFragment.newInstance()
    var likeFragment: LikeFragment = LikeFragment.newInstance()



    override fun layoutResource(): Int {
        return R.layout.home_fragment_message
    }

    override fun viewModelClass(): Class<MessageModel> {
        return MessageModel::class.java
    }

    override fun initData() {
    }

    override fun initView() {
        dataBinding.layoutTitle.tvTitle.text = getString(com.ellarix.common.R.string.message_mt)

        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.rlMessageClear.setOnClickListener(this)

        val titleList = arrayListOf<String>()
        titleList.add(StringUtils.getString(com.ellarix.common.R.string.message_notif))
        titleList.add(StringUtils.getString(com.ellarix.common.R.string.message_comm))
        titleList.add(StringUtils.getString(com.ellarix.common.R.string.message_likes))

        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(notificationFragment)
        fragmentList.add(commentsFragment)
        fragmentList.add(likeFragment)

        val navigator = CommonNavigator(context)
        navigator.adjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = TypefaceTransitionPagerTitleView(context)

                simplePagerTitleView.normalColor = ColorUtils.getColor(com.ellarix.common.R.color.color_788495)
                simplePagerTitleView.selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.main_redColor)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.setOnClickListener {
                    dataBinding.viewPager2.setCurrentItem(index, false)
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                when(index){
                    0 -> {
                        val badgeView =
                            LayoutInflater.from(context).inflate(
                                R.layout.home_layout_badge,
                                null
                            ) as TextView
                        badgeView.visibility = View.INVISIBLE
                        tvNotificationNum = badgeView
                        badgePagerTitleView.badgeView = tvNotificationNum

                    }
                    1 -> {
                        val badgeView =
                            LayoutInflater.from(context).inflate(
                                R.layout.home_layout_badge_point,
                                null
                            ) as LinearLayout
                        badgeView.visibility = View.INVISIBLE
                        tvCommentNum = badgeView
                        badgePagerTitleView.badgeView = tvCommentNum

                    }
                    2 -> {
                        val badgeView =
                            LayoutInflater.from(context).inflate(
                                R.layout.home_layout_badge_point,
                                null
                            ) as LinearLayout
                        badgeView.visibility = View.INVISIBLE

                        tvLikeNum = badgeView
                        badgePagerTitleView.badgeView = tvLikeNum
                    }
                }
                badgePagerTitleView.xBadgeRule =
                    BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0)
                badgePagerTitleView.yBadgeRule =
                    BadgeRule(BadgeAnchor.CONTENT_TOP, AutoSizeUtils.dp2px(context, (-6).toFloat()))
                // don't cancel badge when tab selected
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = SFLinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineWidth = AutoSizeUtils.dp2px(context, 16F).toFloat()
                indicator.lineHeight = AutoSizeUtils.dp2px(context, 4F).toFloat()
                indicator.roundRadius = AutoSizeUtils.dp2px(this@MessageFragment.context, 2F).toFloat()
                indicator.setColors(
                        ColorUtils.getColor(com.ellarix.common.R.color.main_redColor)
                )
                indicator.yOffset = AutoSizeUtils.dp2px(this@MessageFragment.context, 4F).toFloat()
                return indicator
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1F
            }


        }
        dataBinding.magicIndicator.navigator = navigator
        dataBinding.viewPager2.adapter = MessageFragmentPagerAdapter(this, fragmentList)

        //禁止手势滑动切换页面
        dataBinding.viewPager2.isUserInputEnabled = false

        dataBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.magicIndicator.onPageSelected(position)
                when(position){
                    0-> logEvent(MessageLogEventEnum.MESSAGE_NOTIFICATION_CLICK.value)
                    1-> logEvent(MessageLogEventEnum.MESSAGE_COMMENTS_CLICK.value)
                    2-> logEvent(MessageLogEventEnum.MESSAGE_LIKE_CLICK.value)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun setBadgeViewStatus1(textView: LinearLayout, count:Int){
        if(count == 0){
            textView.visibility =View.INVISIBLE
        }else{
            textView.visibility = View.VISIBLE
        }
    }

    private fun setBadgeViewStatus(textView: TextView, count:Int){
        if(count == 0){
            textView.visibility =View.INVISIBLE
        }else{
            textView.visibility = View.VISIBLE
            if (count > 9){
                textView.layoutParams = FrameLayout.LayoutParams(
                        AutoSizeUtils.dp2px(context, (26).toFloat()),
                        AutoSizeUtils.dp2px(context, 15F)
                )
                textView.setBackgroundResource(R.drawable.home_message_status_rectangle)
                textView.text = count.toString()
                if (count > 99){
                    textView.text = "99+"
                }
            }else{
                textView.layoutParams = FrameLayout.LayoutParams(
                        AutoSizeUtils.dp2px(context, (14).toFloat()),
                        AutoSizeUtils.dp2px(context, 15F)
                )
                textView.setBackgroundResource(R.drawable.home_message_status_circle)
                textView.text = count.toString()
            }
        }
    }

    override fun initViewListener() {
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                activity?.finish()
            }
            dataBinding.rlMessageClear.id -> {
                MessageBuriedPointUtils.msgAllReadClick()
                viewModel.messageClearAll()
            }
        }
    }

    override fun initDataListener() {
        viewModel.messageListBean.observe(viewLifecycleOwner) { list ->
            notificationCount = list.notificationCount
            commentCount = list.commentCount
            likeCount = list.likeCount
            setBadgeViewStatus(tvNotificationNum, list.notificationCount)
            setBadgeViewStatus1(tvCommentNum, list.commentCount)
            setBadgeViewStatus1(tvLikeNum, list.likeCount)
        }

        viewModel.isClearAllList.observe(viewLifecycleOwner) { isSuc ->
            notificationCount = 0
            commentCount = 0
            likeCount = 0


            setBadgeViewStatus(tvNotificationNum, 0)
            setBadgeViewStatus1(tvCommentNum, 0)
            setBadgeViewStatus1(tvLikeNum, 0)
            ToastUtils.make()
                    .setBgColor(ColorUtils.getColor(com.ellarix.common.R.color.black_alpha60))
                    .setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(getString(com.ellarix.common.R.string.message_toast_allread))

        }

        viewModel.messageClickBean.observe(viewLifecycleOwner) { bean ->
            when (bean.type) {
                MessageType.COMMENT.typeValue -> {
                }
                MessageType.LIKE.typeValue -> {
                }
                MessageType.NOTIFICATION.typeValue -> {
                }
            }
        }

        viewModel.notificationsLoadSuccess.observe(viewLifecycleOwner) {
        }

        viewModel.commentsLoadSuccess.observe(viewLifecycleOwner) {
        }

        viewModel.likesLoadSuccess.observe(viewLifecycleOwner) {
        }
    }

}

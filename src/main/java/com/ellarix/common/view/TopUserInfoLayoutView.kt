/*
 * Builds a top bar that inflates its layout through data binding, sends debounced taps on its
 * icons and header to an analytics call followed by navigation or an event-bus post, and lets the
 * host switch which icons show for each tab. setMessageNumber reads the message icon's current
 * visibility, so it should follow the showTab call for the current tab. refreshUserInfo reads
 * cached user JSON and drawer JSON from preferences and pushes them into the binding and into the
 * ranking and badge rows. refreshFromDrawer can also be called directly with fresh drawer data.
 */
package com.ellarix.common.view

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.ellarix.common.R
import com.ellarix.common.bean.DrawerUserBean
import com.ellarix.common.databinding.ViewTopUserInfoLayoutBinding
import com.ellarix.common.eventbus.OpenMainDrawerEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.MainBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.TopBarBuriedPointUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

class TopUserInfoLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Created in init and shared by every method; it is the only handle to the inflated child
     * views.
     */
    var dataBinding: ViewTopUserInfoLayoutBinding
    var blogImgUrl: String = ""
    var blogUrl: String = ""

    init {
        // Passing this as parent with attachToRoot true adds the layout's root as a child of this
        // LinearLayout; the cast assumes the layout produces ViewTopUserInfoLayoutBinding.
        dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_top_user_info_layout, this, true
        ) as ViewTopUserInfoLayoutBinding
        // Listeners are wired after inflation because they reference views held by dataBinding.
        initView()
        initViewListener()
    }


    private fun initView() {
    }

    private fun initViewListener() {
        // Every icon and the header get the same listener, this, wrapped so that a quick repeat
        // tap on the same view is ignored; onClick then tells them apart by id.
        ClickUtils.applySingleDebouncing(
            dataBinding.ivGoCalendar,
            this
        )
        ClickUtils.applySingleDebouncing(dataBinding.ivMessage, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivGoChange, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivAddEquipment, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivSearch, this)
        ClickUtils.applySingleDebouncing(dataBinding.clHead, this)
    }

    override fun onClick(view: View) {
        // Branches compare against ids from the binding, so each clickable view needs a distinct
        // id in the layout; each branch records an analytics event before it acts.
        when (view.id) {
            dataBinding.ivGoCalendar.id -> {
                TopBarBuriedPointUtils.calendarClick()
                ARouter.getInstance().build("/course/CalendarActivity").navigation()
            }
            dataBinding.ivMessage.id -> {
                TopBarBuriedPointUtils.messageClick()
                ARouter.getInstance().build("/home/MessageActivity")
                    .navigation()
            }
            dataBinding.ivGoChange.id -> {
                TopBarBuriedPointUtils.myChallengesClick()
                RrouterMeModuleJump.jumpMyChallengesRecord()
            }
            dataBinding.clHead.id -> {
                TopBarBuriedPointUtils.meClick()
                MainBuriedPointUtils.clickMeTabBuriedPoint()
                // The header opens nothing itself; it posts OpenMainDrawerEvent for whichever
                // subscriber on the default bus handles the drawer.
                EventBus.getDefault().post(OpenMainDrawerEvent())
            }
            dataBinding.ivAddEquipment.id -> {
                TopBarBuriedPointUtils.addClick()
                // Posts a plain android.os.Message whose what field is its only payload, so
                // subscribers on the default bus must filter on that value.
                EventBus.getDefault().post(Message.obtain().apply {
                    what = 24
                })
            }
            dataBinding.ivSearch.id -> {
                TopBarBuriedPointUtils.searchCourseClick()
                CourseListJumpUtils.goCourseSearch()
            }
        }
    }

    /**
     * Both cached JSON strings are read again on each call, and any exception, including a failed
     * parse, is swallowed. The user model is assigned before the drawer step, so a drawer failure
     * still leaves the new user model in place.
     */
    public fun refreshUserInfo() {
        try {
            // A null parse result skips the binding update but does not stop the drawer refresh
            // below.
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let {
                dataBinding.userModel = it
            }
            // The non-null assertion turns a null drawer result into an exception that the catch
            // below absorbs.
            refreshFromDrawer(GsonUtils.fromJson(SpUtils.getDrawerUserBean(), DrawerUserBean::class.java)!!)
        } catch (e: Exception) {

        }
    }

    /**
     * Social tab keeps only the message icon and sets its end margin to 16dp. The cast requires
     * the icon's parent to be a ConstraintLayout.
     */
    public fun showTabSocial() {
        dataBinding.ivMessage.visibility = View.VISIBLE
        dataBinding.ivGoChange.visibility = View.GONE
        dataBinding.ivGoCalendar.visibility = View.GONE
        dataBinding.ivAddEquipment.visibility = View.GONE
        dataBinding.ivSearch.visibility = View.GONE
        val layoutParams = dataBinding.ivMessage.layoutParams
        val newLayoutParams = layoutParams as ConstraintLayout.LayoutParams
        newLayoutParams.marginEnd = SizeUtils.dp2px(16f)
        dataBinding.ivMessage.layoutParams = newLayoutParams
    }

    /**
     * Workout tab hides the message icon, so a later setMessageNumber call hides both badges.
     */
    public fun showTabWorkout() {
        dataBinding.ivMessage.visibility = View.GONE
        dataBinding.ivGoChange.visibility = View.GONE
        dataBinding.ivGoCalendar.visibility = View.VISIBLE
        dataBinding.ivAddEquipment.visibility = View.VISIBLE
        dataBinding.ivSearch.visibility = View.VISIBLE
    }

    /**
     * Unlike showTabSocial and showTabWorkout, this leaves ivSearch and the message icon's margin
     * untouched, so they keep whatever an earlier showTab call set.
     */
    public fun showTabChallenges() {
        dataBinding.ivMessage.visibility = View.VISIBLE
        dataBinding.ivGoCalendar.visibility = View.VISIBLE
        dataBinding.ivGoChange.visibility = View.VISIBLE
        dataBinding.ivAddEquipment.visibility = View.GONE
    }

    /**
     * ivSearch visibility is not touched here and carries over from the previous tab.
     */
    public fun showTabHome() {
        dataBinding.ivMessage.visibility = View.VISIBLE
        dataBinding.ivGoCalendar.visibility = View.VISIBLE
        dataBinding.ivGoChange.visibility = View.GONE
        dataBinding.ivAddEquipment.visibility = View.VISIBLE
    }

    /**
     * Shows at most one badge. A numbered badge for notifications takes priority over the plain
     * badge for other messages, and neither shows while the message icon is hidden. Example: (0,
     * 3) with the icon visible shows only tvOtherMessageNum.
     */
    fun setMessageNumber(notificationMessageCount: Int, otherMessageCount: Int) {
        Log.e("sdadada", "setMessageNumber:"+notificationMessageCount +"   "+otherMessageCount )
        if (dataBinding.ivMessage.visibility == View.VISIBLE && notificationMessageCount > 0) {
            dataBinding.tvMessageNum.visibility = View.VISIBLE
            dataBinding.tvOtherMessageNum.visibility = View.GONE
            dataBinding.tvMessageNum.text = notificationMessageCount.toString()
            // Badge width grows with digit count while height stays 19dp: 5 gives a 19dp width, 42
            // gives 22dp, and 150 is shown as 99+ at 28dp.
            if (1 <= notificationMessageCount && notificationMessageCount < 10) {
                val layoutParams = dataBinding.tvMessageNum.layoutParams
                layoutParams.width = AutoSizeUtils.dp2px(context, 19f)
                layoutParams.height = AutoSizeUtils.dp2px(context, 19f)
                dataBinding.tvMessageNum.layoutParams = layoutParams
            } else if (10 <= notificationMessageCount && notificationMessageCount < 100) {
                val layoutParams = dataBinding.tvMessageNum.layoutParams
                layoutParams.width = AutoSizeUtils.dp2px(context, 22f)
                layoutParams.height = AutoSizeUtils.dp2px(context, 19f)
                dataBinding.tvMessageNum.layoutParams = layoutParams
            } else {
                // Replaces the numeric text set above for any count of 100 or more.
                dataBinding.tvMessageNum.text = "99+"
                val layoutParams = dataBinding.tvMessageNum.layoutParams
                layoutParams.width = AutoSizeUtils.dp2px(context, 28f)
                layoutParams.height = AutoSizeUtils.dp2px(context, 19f)
                dataBinding.tvMessageNum.layoutParams = layoutParams
            }
        } else if (dataBinding.ivMessage.visibility == View.VISIBLE && otherMessageCount > 0) {
            dataBinding.tvOtherMessageNum.visibility = View.VISIBLE
            dataBinding.tvMessageNum.visibility = View.GONE
        } else {
            dataBinding.tvMessageNum.visibility = View.GONE
            dataBinding.tvOtherMessageNum.visibility = View.GONE
        }
    }
    /**
     * The ranking and badge rows are each hidden when their value is zero or less. Example:
     * ranking 1200 shows No.1k+, ranking 37 shows No.37, and badges 4 shows 4.
     */
    fun refreshFromDrawer(drawerUserBean: DrawerUserBean) {
        if (drawerUserBean.ranking > 0) {
            dataBinding.llRanking.visibility = View.VISIBLE
            if (drawerUserBean.ranking > 999) {
                dataBinding.tvRanking.text = "No.1k+"
            } else {
                dataBinding.tvRanking.text = "No.${drawerUserBean.ranking}"
            }
        } else {
            dataBinding.llRanking.visibility = View.GONE
        }
        if (drawerUserBean.badges > 0) {
            dataBinding.llBadge.visibility = View.VISIBLE
            dataBinding.tvBadge.text = drawerUserBean.badges.toString()
        } else {
            dataBinding.llBadge.visibility = View.GONE
        }
    }
}

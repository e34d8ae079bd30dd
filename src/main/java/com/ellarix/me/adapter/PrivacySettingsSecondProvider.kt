/*
 * Binds one second-level privacy bean into a row with a title, an optional intro, an on/off switch
 * and a divider, and posts each switch toggle on the default EventBus.
 */
package com.ellarix.me.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.me.bean.PrivateSettingsListBean
import com.ellarix.me.eventbus.PrivacySettingsEventV2
import com.kyleduo.switchbutton.SwitchButton
import org.greenrobot.eventbus.EventBus

class PrivacySettingsSecondProvider (private val itemViewType: Int, private val layoutId: Int=R.layout.me_layout_privacy_settings_second_provider_view): BaseNodeProvider() {
    override fun getItemViewType(): Int = itemViewType

    override fun getLayoutId(): Int {
      return layoutId
    }
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as PrivateSettingsListBean
        helper.setText(R.id.tv_title, entity.title)
        // A null or empty intro hides the view entirely, so the row collapses rather than leaving
        // a blank line.
        if(entity.intro.isNullOrEmpty()){
            helper.getView<TextView>(R.id.tv_intro).visibility = View.GONE
        }else{
            helper.setText(R.id.tv_intro, entity.intro)
            helper.getView<TextView>(R.id.tv_intro).visibility = View.VISIBLE
        }
        // The old listener is cleared before isChecked is restored, so rebinding a recycled row
        // does not post a toggle for the previous bean.
        helper.getView<SwitchButton>(R.id.switchIv).setOnCheckedChangeListener(null)
        // Only isConfig == 1 shows as on; 0 or any other value shows off.
        helper.getView<SwitchButton>(R.id.switchIv).isChecked = entity.isConfig == 1
        if(entity.isLastItem){
            helper.getView<View>(R.id.view_line).visibility = View.GONE
        }else{
            helper.getView<View>(R.id.view_line).visibility = View.VISIBLE
        }
        // The event carries false, the bean's own position and the row's layout position at toggle
        // time; the bean itself is not updated here.
        helper.getView<SwitchButton>(R.id.switchIv).setOnCheckedChangeListener { buttonView, isChecked ->
            EventBus.getDefault().post(PrivacySettingsEventV2(false,entity.position,helper.layoutPosition,isChecked))
        }
    }

}

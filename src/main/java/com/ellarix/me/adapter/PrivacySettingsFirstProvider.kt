/*
 * Provides first-level rows for a node-based privacy settings list, with the view type and layout
 * supplied at construction. convert casts the node to PrivateSettingsListBean and fills the title,
 * the optional intro, the divider and the switch. Toggling the switch posts a
 * PrivacySettingsEventV2 on the default EventBus.
 */
package com.ellarix.me.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.me.bean.PrivateSettingsListBean
import com.ellarix.me.eventbus.PrivacySettingsEventV2
import com.kyleduo.switchbutton.SwitchButton
import org.greenrobot.eventbus.EventBus

class PrivacySettingsFirstProvider(
    private val itemViewType: Int,
    @LayoutRes private val layoutId: Int = R.layout.me_layout_privacy_settings_first_provider_view,

    ) : BaseNodeProvider() {

    /**
     * Returns the constructor's view type, so the same class can be registered under different
     * types.
     */
    override fun getItemViewType(): Int {
        return itemViewType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // A node of any other class routed here makes this cast throw ClassCastException.
        val data = item as PrivateSettingsListBean

        helper.setText(R.id.tv_title, data.title)


        // An empty or null intro hides the view; its text is set only when it is shown.
        if (data.intro.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_intro).visibility = View.GONE
        } else {
            helper.setText(R.id.tv_intro, data.intro)
            helper.getView<TextView>(R.id.tv_intro).visibility = View.VISIBLE

        }

        // Clearing the listener first keeps the programmatic isChecked below from posting an
        // event.
        helper.getView<SwitchButton>(R.id.switchIv).setOnCheckedChangeListener(null)
        helper.getView<SwitchButton>(R.id.switchIv).isChecked = data.isConfig == 1



        // The divider depends on the bean's isLastItem flag, not on the row's position.
        if (data.isLastItem) {
            helper.getView<View>(R.id.view_line).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.view_line).visibility = View.VISIBLE

        }



        // The event carries true and the row's layoutPosition in both position arguments, read
        // when the switch flips.
        helper.getView<SwitchButton>(R.id.switchIv).setOnCheckedChangeListener { buttonView, isChecked ->
            EventBus.getDefault().post(
                PrivacySettingsEventV2(
                    true,
                    helper.layoutPosition,
                    helper.layoutPosition,
                    isChecked
                )
            )
        }
    }
}

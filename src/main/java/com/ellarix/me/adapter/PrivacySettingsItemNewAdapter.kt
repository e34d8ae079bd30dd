/*
 * Shows a two-level privacy settings list in one node adapter, picking the row provider from each
 * bean's level.
 */
package com.ellarix.me.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ellarix.me.bean.PrivateSettingsListBean

class PrivacySettingsItemNewAdapter :BaseNodeAdapter() {

    init {
        addNodeProvider(PrivacySettingsFirstProvider(1))
        addNodeProvider(PrivacySettingsSecondProvider(2))
    }

    override fun getItemType(data: MutableList<out BaseNode>, position: Int): Int {
        // Level 1 maps to view type 1 and any other level maps to 2; a node that is not a
        // PrivateSettingsListBean throws ClassCastException.
        return  if ((data[position] as PrivateSettingsListBean).level==1) 1 else 2
    }
}

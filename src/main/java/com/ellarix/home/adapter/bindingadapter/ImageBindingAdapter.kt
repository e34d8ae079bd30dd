/*
 * Data-binding attribute isShowRedDot shows the image only for the UNREAD type value; any other
 * value hides it but keeps its space.
 */
package com.ellarix.home.adapter.bindingadapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ellarix.home.enum_.ReadStatusType

@BindingAdapter("isShowRedDot")
fun ImageView.setImageIsShowRedDot(unread: Int?) {
    // A null value changes nothing, so the view keeps its previous visibility.
    unread?.let {
        if (unread == ReadStatusType.UNREAD.typeValue) this.visibility = View.VISIBLE
        else this.visibility = View.INVISIBLE
    }
}

/*
 * Binds one third-party account row. Each row gets the bean on its data binding, a link or unlink
 * label coloured by boundStatus, and a provider icon picked by type. Debounced taps on the label
 * go to the adapter's item-click listener, together with the row's position.
 */
package com.ellarix.me.adapter

import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.MeLayoutAccountItemViewBinding
import com.ellarix.common.R
import com.ellarix.me.bean.AccountBindBean
import com.ellarix.me.enum_.AccountItemEnum

/**
 * 账号绑定时 显示数据适配器
 */
class AccountItemAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<AccountBindBean, BaseDataBindingHolder<MeLayoutAccountItemViewBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<MeLayoutAccountItemViewBinding>,
        item: AccountBindBean
    ) {

        //数据绑定
        holder.dataBinding?.apply {
            // Lets the layout's own binding expressions read the bean; executePendingBindings
            // below applies them.
            viewModel = item

            //绑定状态设置
            if (item.boundStatus == 0) {
                //可以绑定，显示红色
                tvBound.text = StringUtils.getString(R.string.setting_account_3rd_link)
                tvBound.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
            } else {
                //已绑定,显示灰色
                tvBound.text = StringUtils.getString(R.string.setting_account_3rd_unlink)
                tvBound.setTextColor(
                    ColorUtils.getColor(R.color.color_999999)
                )
            }
            //三方账号类型设置
            when (item.type) {
                // A type that matches none of the four enum values leaves the image view showing
                // whatever it already had.
                AccountItemEnum.APPLE.value -> {
                    iv.setImageResource(com.example.module_me.R.drawable.account_apple_icon)
                }
                AccountItemEnum.FACEBOOK.value -> {
                    iv.setImageResource(com.example.module_me.R.drawable.account_fb_icon)
                }
                AccountItemEnum.TWITTER.value -> {
                    iv.setImageResource(com.example.module_me.R.drawable.account_twitter_icon)
                }
                AccountItemEnum.GOOGLE.value -> {
                    iv.setImageResource(com.example.module_me.R.drawable.account_google_icon)
                }
            }

            //绑定-off  解绑:on
            ClickUtils.applySingleDebouncing(tvBound) {
                // The debounce drops rapid repeat taps; layoutPosition is read at tap time, so the
                // reported position follows later list moves.
                setOnItemClick(it, holder.layoutPosition)
            }
            // Applies the bound viewModel now rather than on the next frame, so the row is drawn
            // with this item's data.
            executePendingBindings()
        }
    }
}

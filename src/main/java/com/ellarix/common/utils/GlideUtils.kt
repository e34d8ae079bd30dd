/*
 * Loads the signed-in user's avatar as a small round bitmap and hands it to a callback. The user
 * comes from the JSON stored by SpUtils. The avatar URL goes to Glide with a circle crop at 24dp
 * square. The result arrives asynchronously through a SimpleTarget.
 */
package com.ellarix.common.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellarix.common.R
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.network.bean.UserBean

object GlideUtils {
    fun getMapAvatarImage(callback: (Bitmap) -> Unit) {
        val userBean = GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)
        // A missing user or avatar becomes an empty string, so a request is still started.
        val avatar = userBean?.avatar ?: ""
        Glide.with(BaseApplication.instance)
            .asBitmap()
            .load(avatar)
            .transform(CircleCrop())
            .placeholder(R.drawable.common_avatar_default)
            .fallback(R.drawable.common_avatar_default)
            .error(R.drawable.common_avatar_default)
            .override(ConvertUtils.dp2px(24f), ConvertUtils.dp2px(24f))
            .into(object : SimpleTarget<Bitmap>() {
                // Only a decoded bitmap reaches callback; on failure the other target callbacks
                // stay at their defaults, so callback is never invoked.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.invoke(resource)
                }
            })
    }
}

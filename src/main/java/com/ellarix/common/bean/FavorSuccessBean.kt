package com.ellarix.common.bean

/**
 * @description: 收藏成功
 */
data class FavorSuccessBean(
    var toast: ToastBean?
)

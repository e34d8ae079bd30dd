/*
 * Holds a published post's id, status code and optional toast, and toString prints all three.
 */
package com.ellarix.common.bean

/**
 * 发布动态成功bean
 */
data class SendPostSuccessBean(
    var id: Long,
    var status: Int,//动态的状态，0=审核中，1=已发布，2=被拒绝，6=草稿，9=已删除,
    var toast: ToastBean?,
) {
    override fun toString(): String {
        return "SendPostSuccessBean(id=$id, status=$status, toast=$toast)"
    }
}

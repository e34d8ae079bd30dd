package com.ellarix.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ellarix.common.ui.picture.PicturePreviewByNewPostActivity
import com.ellarix.common.ui.picture.PicturePreviewHeadActivity
import com.luck.picture.lib.entity.LocalMedia

/**
 * 打开图片预览页
 */
object PictureJumpUtils {

    /**
     * 预览帖子图片。bundle 中为 selectList（LocalMedia 列表）、position、only_preview 等参数。
     * From an Activity context the preview is started for a result with requestCode; from any
     * other context it is started in a new task without a result. A null context does nothing.
     */
    fun startNewPostPicturePreviewActivity(context: Context?, bundle: Bundle, requestCode: Int) {
        context ?: return
        val intent = Intent(context, PicturePreviewByNewPostActivity::class.java).putExtras(bundle)
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * 预览帖子图片，结果（删除后的 selectList）回到 fragment 的 onActivityResult
     */
    fun startNewPostPicturePreviewActivity(
        context: Context?,
        fragment: Fragment,
        bundle: Bundle,
        requestCode: Int
    ) {
        context ?: return
        val intent = Intent(context, PicturePreviewByNewPostActivity::class.java).putExtras(bundle)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * 预览头像大图
     * @param avatar 头像地址
     */
    fun startHeadPicturePreviewActivity(context: Context, fragment: Fragment, avatar: String) {
        val localMedia = LocalMedia()
        localMedia.path = avatar
        val intent = Intent(context, PicturePreviewHeadActivity::class.java)
        intent.putParcelableArrayListExtra("selectList", arrayListOf(localMedia))
        fragment.startActivity(intent)
    }
}

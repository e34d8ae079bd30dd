package com.ellarix.common.view

import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * PictureSelector 在页面被系统回收后重建时取用的引擎：图片加载用 GlideEngine。
 */
class PictureSelectorEngineImp : PictureSelectorEngine {

    override fun createEngine(): ImageEngine = GlideEngine.createGlideEngine()

    /**
     * 原来的结果回调已随页面一起丢失，这里只能记录选择结果。
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                LogUtils.i("PictureSelectorEngineImp", "onResult: ${result?.size ?: 0}")
            }

            override fun onCancel() {
                LogUtils.i("PictureSelectorEngineImp", "onCancel")
            }
        }
}

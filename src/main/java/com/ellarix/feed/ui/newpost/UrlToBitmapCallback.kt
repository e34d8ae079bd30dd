/*
 * Handles an OkHttp image download for NewPostFragment. A failure shows a long toast. A response
 * is decoded into a bitmap, and the response is closed once decoding ends. The bitmap is then set
 * on the binding's webView through post, which runs it on the main thread, and passed to
 * SaveUtils.saveBitmapToAlbum. When the saved result resolves to a non-empty real path, that path
 * is added as a File to the shared PublishDynamicViewModel request's shareSnaps.
 */
package com.ellarix.feed.ui.newpost

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.utils.SaveUtils
import com.ellarix.common.viewmodel.PublishDynamicViewModel
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UrlToBitmapCallback(private val fragment: NewPostFragment) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Handle the error
        ToastUtils.showLong("Loading Fail")
    }

    override fun onResponse(call: Call, response: Response) {
        val inputStream = response.body?.byteStream()
        val bitmap = response.use { BitmapFactory.decodeStream(inputStream) }


        fragment.dataBinding.webView.post {
            fragment.dataBinding.webView.setImageBitmap(bitmap)
        }

        val sharePath = SaveUtils.saveBitmapToAlbum(fragment.requireContext(), bitmap)
        val saveUri = fragment.getRealPathFromURI(fragment.requireContext(), sharePath)
        if (saveUri.isNullOrEmpty().not()) {
            val viewModel = PublishDynamicViewModel.viewModel
            viewModel.request.shareSnaps.add(File(saveUri))
        }

    }
}

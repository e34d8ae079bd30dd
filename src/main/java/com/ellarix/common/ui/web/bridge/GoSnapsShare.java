/*
 * Handles "shareAction" by reading imgUrl and shareUrl from the payload's data object and showing
 * a progress dialog that cannot be cancelled. It then downloads the image through BitmapUtils with
 * an OkHttp callback and, once a bitmap is decoded, opens the share dialog with it and the share
 * URL. An empty imgUrl skips all of this and sends no answer to the page.
 */
package com.ellarix.common.ui.web.bridge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ellarix.common.R;
import com.ellarix.common.utils.BitmapUtils;
import com.ellarix.common.utils.DialogUtils;
import com.ellarix.common.utils.JavaToKtUtilsKt;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class GoSnapsShare extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;

    public static final String NAME = "shareAction";

    public GoSnapsShare(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {
        if (data == null)
        {
            return;
        }
        try
        {
            // A payload that is not valid JSON lands in the JSONException catch, and nothing is
            // shown.
            JSONObject result = new JSONObject(data.toString()).optJSONObject("data");
            String shareImgUrl = result.optString("imgUrl");
            String shareUrl = result.optString("shareUrl");
            if (!TextUtils.isEmpty(shareImgUrl))
            {
                MaterialDialog progressDialog = new MaterialDialog(fragment.requireContext(), MaterialDialog.Companion.getDEFAULT_BEHAVIOR()).cancelable(false).cornerRadius(8f, null).maxWidth(R.dimen.size_120dp, null);

                JavaToKtUtilsKt.customViewMaterialDialog(progressDialog, R.layout.custom_progress_dialog_view);

                progressDialog.show();

                BitmapUtils.INSTANCE.urlToBitmap(shareImgUrl, new Callback()
                {
                    @Override
                    public void onFailure(Call call, IOException e)
                    {
                        // On a network failure the progress dialog is closed without showing
                        // anything.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException
                    {
                        Bitmap bitmap;
                        try
                        {
                            InputStream inputStream = response.body().byteStream();
                            // A response that is not successful gives a null bitmap. That skips
                            // the share dialog but still closes the progress dialog.
                            bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(inputStream) : null;
                        } finally
                        {
                            // The response is closed in finally, so the connection is released
                            // even if reading or decoding throws.
                            response.close();
                        }
                        // Dialogs must be touched on the main thread, so showing the share dialog
                        // and dismissing the progress dialog are posted with runOnUiThread.
                        fragment.requireActivity().runOnUiThread(() -> {
                            if (bitmap != null)
                            {
                                DialogUtils.INSTANCE.showShareDialog(fragment, bitmap, shareUrl, "", false, () -> null).show();
                            }

                            progressDialog.dismiss();
                        });
                    }
                });
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}

/*
 * Bridge handler named api that lets page script make HTTP calls through the app's token and
 * logging interceptors. handleMessage parses the message, builds either a GET with query
 * parameters or a JSON POST against a base URL, and enqueues it on a new OkHttpClient. When the
 * call completes, the callback receives the response's data object as JSON text, or an empty
 * string on network failure or an unreadable body.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.ellarix.common.network.interceptor.LoggingInterceptor;
import com.ellarix.common.network.interceptor.TokenIntercepter;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

class ApiRequestHandler extends WebViewJavascriptBridge.BaseHandler {
   
    public static final String NAME = "api";
    private Fragment fragment;

    public ApiRequestHandler(Fragment fragment) {
        name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback) {

        // A null message gets no reply at all.
        if (data == null) {
            return;
        }
        try {
            System.out.print(">>11>> "+data.toString());
            // The request spec sits under data: url is a path appended to the base, method
            // defaults to get, and a nested data object holds the parameters.
            JSONObject jsonObject = new JSONObject(data.toString()).optJSONObject("data");
            // The base comes from the sunny.baseUrl system property, with a built-in default; a
            // missing url yields the base alone.
            String url = System.getProperty("sunny.baseUrl", "https://app.service.example/") + jsonObject.optString("url","");
            if (!url.contains("http")) callback.onCallback("");
            // Only the exact lowercase post selects POST; any other value, such as GET or put, is
            // sent as a GET.
            String method = jsonObject.optString("method","get");
            JSONObject params = jsonObject.optJSONObject("data");
            // Missing parameters become an empty object so that both branches can iterate the
            // keys.
            if (params == null) params = new JSONObject();

            // A fresh client is built for each message with 20-second connect, write and read
            // timeouts; TokenIntercepter runs as an application interceptor and LoggingInterceptor
            // runs at network level.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .addInterceptor(new TokenIntercepter())
                    .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                    .writeTimeout(20, TimeUnit.SECONDS)//设置写入超时时间
                    .readTimeout(20, TimeUnit.SECONDS)//设置读取数据超时时间
                    .addNetworkInterceptor(new LoggingInterceptor()) // log
                    .build();
            Request request;

            if (method.equals("post")){
                Iterator iterator = params.keys();
                JSONObject postJson = new JSONObject();
                while (iterator.hasNext()) {
                    try {
                        String key = (String)iterator.next();
                        // Every value is flattened to its string form, so {"n":1} is posted as
                        // {"n":"1"}; a key that fails is logged and skipped.
                        postJson.put(key, params.get(key).toString());
                    } catch (Exception e) {
                        LogUtils.e("MessageHandler", "ApiRequestHandler:" + e.getMessage());
                    }
                }

                RequestBody postBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), postJson.toString());
                request = new Request.Builder().post(postBody).url(url).build();
            }
            else {
                // HttpUrl.parse returns null for a URL it cannot parse, which throws here and ends
                // in the outer catch without a reply.
                HttpUrl.Builder mHttpUrlBuilder = HttpUrl.parse(url).newBuilder();
                Iterator iterator = params.keys();

                while (iterator.hasNext()) {
                    try {
                        String key = (String)iterator.next();
                        // Each parameter becomes an encoded query pair, so page=2 gives ?page=2.
                        mHttpUrlBuilder.addQueryParameter(key, params.get(key).toString());
                    } catch (Exception e) {
                        LogUtils.e("MessageHandler", "ApiRequestHandler:" + e.getMessage());
                    }
                }
                request = new Request.Builder().url(mHttpUrlBuilder.build()).build();
            }



            // enqueue runs the call on OkHttp's dispatcher thread, so the bridge callback is
            // invoked off the main thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onCallback("");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String responseStr = "";
                    try {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        // Only the data member is returned; if it is missing or the body is not
                        // JSON, the exception leaves responseStr empty and the finally block still
                        // replies.
                        responseStr = jsonObject.optJSONObject("data").toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("MessageHandler", "ApiRequestHandler onResponse err:" + e.getMessage());
                    }
                    finally {
                        callback.onCallback(responseStr);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("MessageHandler", "ApiRequestHandler err:" + e.getMessage());
        }
    }
}

/*
 * Adds common headers to each outgoing OkHttp request. For GET query strings, URL-encoded forms
 * and JSON POST bodies, it also appends a timestamp and an MD5 signature. intercept sets the
 * headers first, then routes by body type and method to interceptRequestGet or
 * interceptRequestPost. Both put the request's parameters into a JSONObject and pass it to
 * buildSign, which uses sortKeys to build the string that is hashed. Multipart bodies, methods
 * other than GET and POST, and POST bodies that cannot be signed go out with the headers only.
 */
package com.ellarix.common.network.interceptor

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.LocaleUtils
import com.ellarix.common.utils.SpUtils
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class TokenIntercepter : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        //添加header
        val builder: Request.Builder = originalRequest.newBuilder()
            .header("Content-type", "application/json;charset=UTF-8")
            .header("APP_ENV", APP_ENV)
            .header("trace_sfid", SpUtils.getTraceSFID())
            .header("Accept-Language", LocaleUtils.getLanguage())
        KLogUtils.e("APP_ENV", "APP_ENV:$APP_ENV")
        // The token header is added only when a non-empty token is stored; otherwise the request
        // goes out without it.
        if (!SpUtils.geToken().isNullOrEmpty()) {
            builder.header("APP_TOKEN", SpUtils.geToken())
        }
        //增加上传文件需求，暂时跳过签名操作，SFTODO
        if (originalRequest.body is MultipartBody) {
            return chain.proceed(builder.build())
        }

        // The method is upper-cased with Locale.US so the match does not depend on the device
        // locale. A null from interceptRequestPost makes the POST branch return early with the new
        // headers and the original body. Other methods, such as PUT, get headers only.
        val requestBuilder = when (originalRequest.method
            .uppercase(Locale.US)) {
            "GET" -> builder.url(interceptRequestGet(originalRequest)!!)
            "POST" ->builder.post(interceptRequestPost(originalRequest)?:return chain.proceed(builder.build()))
            else -> {
                return chain.proceed(builder.build())
            }
        }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * 请求get 签名
     */
    private fun interceptRequestGet(request: Request): HttpUrl? {
        // intercept calls this only for GET, so this null return is not reached from there and the
        // !! in intercept holds.
        if ("GET" != request.method.uppercase(Locale.US)) return null
        val httpUrl: HttpUrl = request.url
        val jsonObj = JSONObject()
        // Only the first value of a repeated parameter is signed. With ts added, buildSign sees,
        // for example, the keys page, size and ts.
        for (key in httpUrl.queryParameterNames) {
            val list = httpUrl.queryParameterValues(key)
            if (list.size > 0) {
                jsonObj.put(key, list[0])
            } else {
                jsonObj.put(key, "")
            }
        }
        val timestap = TimeUtils.getNowMills().toString()
        jsonObj.put("ts", timestap)
        val sign = buildSign(jsonObj)

        // URLs starting with this prefix are rebuilt unchanged, with no sign or ts. Every other
        // URL gets both appended, and the ts is the same value that was signed.
        return if (httpUrl.toString()
                .startsWith("https://media-api.example/api/media_convert")
        ) {
            httpUrl.newBuilder().build()
        } else {
            httpUrl.newBuilder()
                .addQueryParameter("sign", sign)
                .addQueryParameter("ts", timestap)
                .build()
        }
    }

    /**
     * 请求post 签名
     */
    @Throws(EOFException::class)
    private fun interceptRequestPost(request: Request): RequestBody? {
        if ("POST" != request.method.uppercase(Locale.US)) return null
        // OkHttp does not build a POST request without a body, so this !! holds.
        val body = request.body!!
        val mediaType = body.contentType()

        if (request.body is FormBody) {
            val formBody: FormBody? = request.body as? FormBody
            val builder = FormBody.Builder()
            val size = formBody!!.size
            val jsonObj = JSONObject()
            for (index in 0 until size) {
                // Encoded names and values are copied as they are, so the rebuilt form sends the
                // same bytes. The signature is computed before ts is added, so only the field
                // names reach the hash: fields name and age hash the string "agename".
                val key = formBody.encodedName(index)
                val value = formBody.encodedValue(index)
                jsonObj.put(key, value)
                builder.addEncoded(key, value)
            }
            val sign = buildSign(jsonObj)
            val timestap = System.currentTimeMillis().toString()
            return builder.addEncoded("sign", sign).addEncoded("ts", timestap)
                .build()
        }

        if (isJson(mediaType)) {
            val buffer = Buffer()
            try {
                // A write failure is only logged. An empty body then fails to parse below, and the
                // method returns null.
                request.body?.writeTo(buffer)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            // The charset comes from the Content-Type parameter and falls back to UTF-8 when
            // absent. The result is non-null because a default is passed.
            var charset: Charset = Charset.forName("UTF-8")
            mediaType?.let {
                charset = it.charset(Charset.forName("UTF-8"))!!
            }
            val body = buffer.readString(charset)
            try {
                val jsonObject = JSONObject(body)
                // ts is added before signing, so its value is part of the hash; sign is put
                // afterwards and is not. For example, {"b":1,"a":2} with ts 123 hashes "ab123".
                jsonObject.put("ts", TimeUtils.getNowMills().toString())
                jsonObject.put("sign", buildSign(jsonObject))

                // The new body keeps the original media type. A body that is not a JSON object,
                // such as an array, throws in the parse above, and the method falls through to
                // null.
                return jsonObject.toString().toRequestBody(mediaType)
            } catch (e: JSONException) {
                e.printStackTrace()
                println(body)
            }
        }

        return null
    }

    @Throws(JSONException::class)
    fun buildSign(jsonObj: JSONObject): String {
        val map = TreeMap<String, String>()
        val iterator: Iterator<String> = jsonObj.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jsonObj.getString(key)
            map[key] = value
        }
        val keysStr = sortKeys(map)
        return EncryptUtils.encryptMD5ToString(keysStr)
    }

    private fun sortKeys(map: Map<String, String>): String {
        // The order is plain String.compareTo, so it is case-sensitive: uppercase keys sort before
        // lowercase ones.
        val sortedMap = TreeMap<String, String>(Comparator { key1, key2 -> key1.compareTo(key2) })
        sortedMap.putAll(map)
        var keyValues = ""
        for (key in sortedMap.keys) {
            // 除 ts 外只拼接键名，ts 拼接其值
            if (key != "ts") {
                keyValues += key
                continue
            }
            keyValues += sortedMap[key]
        }
        return keyValues
    }

    private fun isJson(mediaType: MediaType?): Boolean {
        // This matches any subtype containing json, such as application/json or
        // application/vnd.api+json. A null media type gives false.
        return mediaType?.subtype?.lowercase()?.contains("json") ?: false
    }

    companion object {
        /**
         * Every read rebuilds the value through buildENV, so the header reflects the current time,
         * screen size and stored uid. intercept reads it twice per request, once for the header
         * and once for the log.
         */
        var APP_ENV: String = ""
            get() {
                //SFTODO影响未知暂时刷新Token，
                return buildENV()
            }

        private fun buildENV(): String {
            val obj = JSONObject()
            obj.put("tz", TimeZone.getDefault().id.toString())
                obj.put("ts",DateUtils.getUTCTimeStr().toString())
                obj.put("rs", ScreenUtils.getScreenWidth().toString() + "x" + ScreenUtils.getScreenHeight())
                obj.put("app_id", AppUtils.getAppPackageName())
                    obj.put("channel", "")
                        obj.put("os", "android")
                            obj.put("os_v", DeviceUtils.getSDKVersionCode().toString())
                            Log.e("VVV", AppUtils.getAppVersionName().toString())
            obj.put("app_v", AppUtils.getAppVersionName().toString())
            obj.put("os_model", DeviceUtils.getModel())
                obj.put("language", LanguageUtils.getSystemLanguage().language)
                // uid is the number 0 when none is stored and otherwise the stored string, so its
                // JSON type differs between the two cases.
                if (SpUtils.geUid().isNullOrEmpty()) {
                    obj.put("uid", 0)
                } else {
                    obj.put("uid", SpUtils.geUid())
                }
            // 编码成base64
            return String(EncodeUtils.base64Encode(obj.toString())!!)
        }
    }
}

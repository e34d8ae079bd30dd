/*
 * Sets up the Singular SDK with keys read from string resources and sends sample events and
 * revenue to it. The config is built once, when the object is first used; initSingular then adds
 * settings to it and passes it to Singular.init, so initSingular should run before the event
 * methods.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.application.BaseApplication
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig

import org.json.JSONException
import org.json.JSONObject

/*
 * 描述 - Singular
 */
object SingularUtils {
    /**
     * Built from resources through StringUtils when SingularUtils is first touched, so resources
     * must be loadable by then; as a var it can be replaced before initSingular runs.
     */
    var config = SingularConfig(StringUtils.getString(R.string.singular_apikey),  StringUtils.getString(R.string.singular_secret))
    /**执行Singular的初始化*/
    fun initSingular(){
        // The DDL handler only logs the intent it receives.
        config.withDDLTimeoutInSec(30)
            .withDDLHandler { intent ->
                LogUtils.v("Singular--> 使用 DDL 处理程序  -->  $intent ")
            }
            //使用logging
            .withLoggingEnabled().withLogLevel(2)
        // BaseApplication.instance must already be set, so this call belongs after the Application
        // has been created.
        Singular.init( BaseApplication.instance, config)
        LogUtils.v("Singular-->  Singular初始化 ")
    }

    /**向 Singular 报告示例事件*/
    @Throws(JSONException::class)
    fun singularEvent() {
        Singular.event("向 Singular 报告一个简单的事件")
        Singular.event("向 Singular 报告自定义事件2", "first_key", "first_value", "second_key", "second_value")
        val eventData = JSONObject()
        eventData.put("title_key", "title_value")
        eventData.put("content_key", "content_value")
        // The JSON object is passed as a string, the form this overload of Singular.event takes.
        Singular.event("SingulaEvent", eventData.toString())
    }

    /**自定义收益报告*/
    @Throws(JSONException::class)
    fun incomeReport() {
        Singular.customRevenue("向 Singular 报告简单的收入事件", "人民币", 111.1)
        val customRevenueData = JSONObject()
        customRevenueData.put("productId", "fake_product_id")
        Singular.customRevenue("向Singular真正的购买的收入事件","人民币alex",222.2, customRevenueData.toString())
    }
}

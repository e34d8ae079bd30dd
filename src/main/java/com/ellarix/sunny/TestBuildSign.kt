/*
 * Builds a JSON object with id 10, a name and appName, and has TokenIntercepter sign it. It prints
 * the result, and check throws IllegalStateException when the result differs from the fixed
 * expected signature.
 */
package com.ellarix.sunny

import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.network.interceptor.TokenIntercepter

import org.json.JSONObject

class TestBuildSign {
    fun  testCode() {
        val p = JSONObject()
        val len = 10
        val userName = "testUser"
        val appName = "sunny"

        p.put("id", len)
        p.put("name", userName)
        p.put("appName", appName)
        val nowTime = TimeUtils.getNowMills().toString()
        val sign3 = TokenIntercepter().buildSign(p)

        println(sign3)

        // Demo:用户测试sign加密问题
        val expectedSign3 = "5AD50B72F578EAFF7C295BF6329EB1BC"
        check(expectedSign3.equals(sign3)) { "sign mismatch: expected $expectedSign3, got $sign3" }
    }
}

/*
 * Builds a map from property name to value by reflection over the reified class, leaving out
 * properties whose value is null.
 */
package com.ellarix.common.utils

import kotlin.reflect.KProperty1

/**
 * 将类的属性变成Map，值为 null 的属性不放入
 */
inline fun <reified T : Any> T.mapProper(): Map<String, Any> = buildMap {
    val kClass = T::class
    for (property in kClass.members.filterIsInstance<KProperty1<T, *>>()) {
        val value = property.get(this@mapProper)
        if (value != null) {
            put(property.name, value)
        }
    }
}

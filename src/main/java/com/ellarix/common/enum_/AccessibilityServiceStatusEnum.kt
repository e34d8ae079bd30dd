/*
 * Pairs one constant with the lowercase string carried in its value property.
 */
package com.ellarix.common.enum_

enum class AccessibilityServiceStatusEnum(val value: String) {
    ACCESSIBILITY_SERVICE_ENABLE("accessibility_service_enable"),
}

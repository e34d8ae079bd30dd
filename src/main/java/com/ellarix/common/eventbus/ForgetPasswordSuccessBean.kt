/*
 * Field-less class, so every instance is identical in content.
 */
package com.ellarix.common.eventbus

class ForgetPasswordSuccessBean

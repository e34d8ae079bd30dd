package com.ellarix.common.utils

import android.os.Bundle

/**
 * @description： 传递信息
 */
class EventBusHelper private constructor(
    val sign: String?,
    val bundle: Bundle?,
)

package com.ellarix.me.bean

import java.util.ArrayList

/*
source:  3手动导入 4外部导入
 */
data class HealthConditionImportRequest(
    val importData: ArrayList<HealthConditionImportItem>,
    val source: Int = 3
)

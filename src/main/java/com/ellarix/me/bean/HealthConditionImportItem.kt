/*
 * Groups detail records under one Int type; a list of these forms
 * HealthConditionImportRequest.importData.
 */
package com.ellarix.me.bean

import java.util.ArrayList

data class HealthConditionImportItem(
    var details: ArrayList<HealthConditionImportItemDetail>,
    val type: Int
)

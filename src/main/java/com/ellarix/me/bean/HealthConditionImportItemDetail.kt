package com.ellarix.me.bean

/*
"importData":[
               {
                    "type":1,    //条目类型：11血压；12算固醇；13甘油三酯；14血糖；15心率
                   "details":[
                    {
                        "recordTime":1111,//               时间
                        "value":110//                      值
                    }
                ]
            }
        ]
 */
data class HealthConditionImportItemDetail(
    val recordTime: Long,
    val value: Double,
    val sourceId: Long
)

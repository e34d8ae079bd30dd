/*
 * Pairs a favorite mode, which may be null, with a list of equipment entries.
 */
package com.ellarix.common.network.bean.plan

import java.util.ArrayList

data class ActivityOverview(val favoriteMode: String?, val equipments: ArrayList<ActivityOverviewEquipment>)

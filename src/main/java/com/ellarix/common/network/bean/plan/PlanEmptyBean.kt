/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.ellarix.common.network.bean.plan

class PlanEmptyBean{
}

/*
 * Holds one agreement update record, which Android components can pass to each other through
 * Parcelable.
 */
package com.ellarix.common.network.bean.agreementupdate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isUsed defaults to 0 when omitted but can still be null, and helpConfig can be null.
 */
@Parcelize
data class AgreementUpdateBean(
    val appVersion: String,
    val details: String,
    val id: Long,
    val isUsed: Int? = 0,
    val title: String,
    val policyDate: String,
    val helpConfig: HelpConfig?
) : Parcelable

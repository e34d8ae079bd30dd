/*
 * Pairs a page URL with an image URL, made parcelable by @Parcelize.
 */
package com.ellarix.common.network.bean.agreementupdate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpConfig(val h5Url: String, val imgUrl: String) : Parcelable

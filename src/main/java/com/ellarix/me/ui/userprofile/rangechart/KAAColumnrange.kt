/*
 * Holds column-range series styling options as nullable fields, each set through a chained setter
 * that stores the value and returns this same instance, so several options fit in one expression;
 * options never set stay null.
 */
package com.ellarix.me.ui.userprofile.rangechart

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels

class KAAColumnrange {
    var groupPadding: Float? = null

    var pointPadding: Float? = null

    var borderRadius: Number? = null

    var borderWidth: Number? = null

    var dataLabels: AADataLabels? = null

    fun groupPadding(prop: Float?): KAAColumnrange {
        this.groupPadding = prop
        return this
    }

    fun pointPadding(prop: Float?): KAAColumnrange {
        this.pointPadding = prop
        return this
    }

    fun borderRadius(prop: Number?): KAAColumnrange {
        this.borderRadius = prop
        return this
    }

    fun borderWidth(prop: Number?): KAAColumnrange {
        this.borderWidth = prop
        return this
    }

    fun dataLabels(prop: AADataLabels): KAAColumnrange {
        this.dataLabels = prop
        return this
    }
}

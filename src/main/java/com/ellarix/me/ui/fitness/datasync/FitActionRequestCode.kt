/*
 * Names four Google Fit request kinds: authorization, insert, update and delete.
 */
package com.ellarix.me.ui.fitness.datasync

enum class FitActionRequestCode {
    AUTHORIZATION,
    INSERT_AND_READ_DATA,
    UPDATE_AND_READ_DATA,
    DELETE_DATA
}

/*
 * Holds two composable lambdas: lambda1 draws BodyFatScaleSearch, and lambda2 draws the same
 * content inside SunnyFitTheme.
 */
package com.ellarix.common.view

import androidx.compose.runtime.Composable
import com.ellarix.compose.core.SunnyFitTheme

internal object ComposableSingletonsBodyFatScaleSearchViewKt {

    val lambda1: @Composable () -> Unit = {
        BodyFatScaleSearch()
    }

    val lambda2: @Composable () -> Unit = {
        SunnyFitTheme {
            lambda1()
        }
    }

}

/*
 * Groups four ImageDetails values, one each for course, challenge, worldTour and freeMode.
 */
package com.ellarix.common.network.bean.exercise

import com.ellarix.common.network.bean.ImageDetails

data class DetailsImageBean(
    val course: ImageDetails,
    val challenge: ImageDetails,
    val worldTour: ImageDetails,
    val freeMode: ImageDetails
)

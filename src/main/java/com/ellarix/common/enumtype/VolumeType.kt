/*
 * Integer ids for the two adjustable volumes: music 0, trainer voice 1.
 */
package com.ellarix.common.enumtype

enum class VolumeType(val id: Int) {
    /**音乐 */
    MusicVolume(0),

    /**教练声音 */
    TrainerVolume(1),
}

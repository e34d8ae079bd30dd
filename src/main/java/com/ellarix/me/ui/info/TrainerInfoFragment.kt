package com.ellarix.me.ui.info

/**
 * Its value differs from TAG_ME_VIDEO, so the two tags never clash.
 */
const val TAG_TRAINER_VIDEO = "TrainerRecyclerViewList"

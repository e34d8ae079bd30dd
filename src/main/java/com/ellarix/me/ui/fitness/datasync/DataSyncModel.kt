/*
 * Empty view model with no data of its own for the data sync screen.
 */
package com.ellarix.me.ui.fitness.datasync

import com.ellarix.common.base.BaseViewModel

class DataSyncModel : BaseViewModel()

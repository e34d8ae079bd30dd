/*
 * An empty view model that only supplies the type the base fragment needs.
 */
package com.ellarix.me.ui.traininghistoryparent

import com.ellarix.common.base.BaseViewModel

class TrainingHistoryParentViewModel:BaseViewModel(){
}

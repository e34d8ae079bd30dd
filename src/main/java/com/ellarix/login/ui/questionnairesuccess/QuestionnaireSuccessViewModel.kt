/*
 * Gives the success screen a view model type with no state of its own.
 */
package com.ellarix.login.ui.questionnairesuccess

import com.ellarix.common.base.BaseViewModel

class QuestionnaireSuccessViewModel : BaseViewModel()

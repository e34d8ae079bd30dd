/*
 * Shows a success screen telling the user they earned 20 points, blocks back navigation, and
 * closes the host activity three seconds after data loading starts. The overrides give the base
 * fragment its view model type and layout. The empty listener hooks leave the screen without click
 * or data handling.
 */
package com.ellarix.login.ui.questionnairesuccess

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentQuestionnaireSuccessBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestionnaireSuccessFragment : BaseFragment<QuestionnaireSuccessViewModel, FragmentQuestionnaireSuccessBinding>() {

    override fun viewModelClass(): Class<out ViewModel> = QuestionnaireSuccessViewModel::class.java

    override fun layoutResource(): Int = R.layout.fragment_questionnaire_success

    override fun initView() {
        // With this fragment as lifecycle owner, the empty callback intercepts back presses only
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is blocked on this screen
            }
        })
        // "20" fills the format placeholder as the point amount shown.
        dataBinding.value.text = StringUtils.getString(com.ellarix.common.R.string.you_get_point, "20")
    }

    override fun initData() {
        launch {
            withContext(Dispatchers.Main) {
                // After a fixed 3000 ms pause the activity finishes; the safe call skips this when
                // the fragment is detached.
                delay(3000)
                activity?.finish()
            }
        }
    }

    override fun initDataListener() {
    }

    override fun initViewListener() {
    }

    override fun onViewClickEvent(view: View) {

    }

    companion object{
        fun newInstance():QuestionnaireSuccessFragment{
            return QuestionnaireSuccessFragment()
        }
    }
}

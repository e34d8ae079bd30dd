/*
 * Adapts a lambda to the verification code listener: only a complete code is passed on, and
 * incomplete input is ignored.
 */
package com.ellarix.common.utils

import com.ellarix.common.view.VerificationCodeView

class VerificationCompleteListener(private val verificationComplete: (String) -> Unit) :
    VerificationCodeView.OnVerificationCodeCompleteListener {
    override fun verificationCodeIncomplete(verificationCode: String) {
    }

    override fun verificationCodeComplete(verificationCode: String) {
        verificationComplete.invoke(verificationCode)
    }
}

/*
 * Wraps the platform password masking so that every bullet the base class emits is read out as the
 * larger dot. Any other character passes through unchanged.
 */
package com.ellarix.common.view

import android.text.method.PasswordTransformationMethod
import android.view.View

//自己定义显示密码方式,把小黑点换成大黑点
class BiggerDotPasswordTransformationMethod: PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        val charSequence = super.getTransformation(source,view)
        return PasswordCharSequence(charSequence)
    }

    private class PasswordCharSequence(private val sequence: CharSequence) : CharSequence {

        //小黑点
        val dot = '•' //2022

        //大黑点
        val bigDot = '●' //25cf

        /**
         * The swap happens on each character read, over the wrapped sequence held by reference.
         */
        override fun get(index: Int): Char {
            return if(sequence[index] == dot){
                bigDot
            }else{
                sequence[index]
            }
        }

        /**
         * The substring is wrapped again so that its characters still come out as large dots.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return PasswordCharSequence(this.sequence.subSequence(startIndex, endIndex))
        }

        override val length: Int
            get() = sequence.length
    }
}

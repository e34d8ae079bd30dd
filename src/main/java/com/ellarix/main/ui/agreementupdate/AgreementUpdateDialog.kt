/*
 * Shows a policy update dialog with a title, a date and an HTML body whose links open an in-app
 * web page, and reports the user's choice through a listener. The caller builds it with an
 * AgreementUpdateBean, registers a listener via addDialogListener and shows it; onViewCreated then
 * fills the views and wires both buttons to onClick. The body HTML is parsed, and each URLSpan in
 * it is swapped for a ClickableSpan that routes the link through
 * RrouterLoginModuleJump.jumpWebActivity. onClick never dismisses the dialog itself; it only
 * forwards cancel or continue.
 */
package com.ellarix.main.ui.agreementupdate

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.network.bean.agreementupdate.AgreementUpdateBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.KLogUtils
import com.ellarix.main.R
import com.ellarix.main.databinding.MainDialogAgreementUpdateBinding

/**
 * @Description     用于协议更新同意的弹框
 */
class AgreementUpdateDialog(
    var dateBean: AgreementUpdateBean,
) : BaseDialogFragment<MainDialogAgreementUpdateBinding>(), View.OnClickListener {
    /**
     * This stays uninitialized until addDialogListener runs; onClick checks isInitialized, so a
     * click before then is ignored rather than throwing.
     */
    lateinit var onAgreementUpdateDialogListener:OnAgreementUpdateDialogListener

    override fun layoutResource(): Int {
        return R.layout.main_dialog_agreement_update
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog window is created, for the style to
        // take effect.
        setStyle(STYLE_NORMAL, com.ellarix.common.R.style.HeightDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        KLogUtils.e("AgreementUpdateDialog","details:"+dateBean.details)
        dataBinding.apply {
            tvTitle.text = dateBean.title
            // details must be non-null here, or !! throws. LinkMovementMethod on the next line is
            // what lets the clickable spans receive taps.
            tvContent.text = getClickableHtml(dateBean.details!!)
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvDate.text = dateBean.policyDate.toString()
        }
    }

     fun initViewListener() {
        dataBinding.apply {
            tvCancel.setOnClickListener(this@AgreementUpdateDialog)
            tvContine.setOnClickListener(this@AgreementUpdateDialog)
        }
    }

    override fun onClick(v: View) {
        v.apply {
            when(id){
                dataBinding.tvCancel.id -> {
                    if (this@AgreementUpdateDialog::onAgreementUpdateDialogListener.isInitialized) {
                        onAgreementUpdateDialogListener.onAgreementDialogCancel()
                    }
                }
                dataBinding.tvContine.id -> {
                    if (this@AgreementUpdateDialog::onAgreementUpdateDialogListener.isInitialized) {
                        onAgreementUpdateDialogListener.onAgreementDialogContinue()
                    }
                }

            }
        }
    }

    fun addDialogListener(onDialogListener: OnAgreementUpdateDialogListener){
        this.onAgreementUpdateDialogListener=onDialogListener
    }

    private fun initDataListener() {


    }
    /**
     * 这个接口主要是回调 点击的的事件 继续或者取消
     */
    interface OnAgreementUpdateDialogListener{
        /**
         * 继续
         */
        fun onAgreementDialogContinue()

        /**
         * 取消
         */
        fun onAgreementDialogCancel()
    }

    private fun getClickableHtml(html: String): CharSequence? {
        // The parsed text is copied into a SpannableStringBuilder because a Spanned cannot be
        // edited. Spans are collected over its whole length so that every link is found.
        val sequence: Spanned = Html.fromHtml(html)
        val spannableStringBuilder = SpannableStringBuilder(sequence)
        val urlSpans = spannableStringBuilder.getSpans(
            0, sequence.length,
            URLSpan::class.java
        )
        for (urlSpan in urlSpans) {
            setLinkClickable(spannableStringBuilder, urlSpan)
        }
        return spannableStringBuilder
    }

    private fun setLinkClickable(clickableHtmlBuilder: SpannableStringBuilder, urlSpan: URLSpan) {
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RrouterLoginModuleJump.jumpWebActivity(urlSpan?.url.toString())
            }

            // Styles link text with a fixed colour, an underline and a bold sans-serif face
            // instead of the TextView's default link look.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = Color.parseColor("#EE4343")
                textPaint.isUnderlineText = true
                textPaint.typeface = Typeface.create("sans-serif", Typeface.BOLD)
            }
        }
        // Zero-length links are skipped. The new span reuses the URLSpan's range and flags, and
        // removing the URLSpan leaves the custom span as the only link on that text, so taps go to
        // jumpWebActivity.
        try {
            if (end > start) {
                clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
                clickableHtmlBuilder.removeSpan(urlSpan)
            }
        } catch (e: Exception) {

        }
    }
}

/*
 * A compound input row that inflates a data-binding layout with a floating-hint field, an editor,
 * an area-code label, a password toggle and a right-hand code button. It configures all of them
 * from one integer mode read from the editTextTypes attribute. Construction reads the mode and
 * hint, then sets visibility, input type, hint, filters and listeners for that mode; any exception
 * there is logged and reported rather than thrown. After that, the focus listener recolours the
 * text and the area code, and the text watcher forwards edits to a callback the host registers.
 * Hosts drive the code button's state and the area code text through public setters.
 */
package com.ellarix.common.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewCustomizeEditTextBinding
import com.ellarix.common.utils.BuriedPointUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The three-argument constructor is primary, so the property initializers and the init block below
 * run in source order for every constructor. The mode constants, types, hint and dataBinding are
 * therefore all set before init uses them.
 */
class CustomizeEditText(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Mode codes that the integer from editTextTypes is compared against; they are instance
     * members, so each view holds its own copies.
     */
    val PHONE_NUMBER = 0

    val PASSWORD = 1

    val CAPTCHA = 2

    var PHONE_CAPTCHA = 3

    var EMAIL = 4

    var EMAIL_CAPTCHA = 5

    var CONFIRM_PASSWORD = 6


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Current mode; it stays PHONE_NUMBER (0) when the attribute is absent.
     */
    private var types = PHONE_NUMBER

    /**
     * Hint for the floating label. initEditText replaces the styled value for modes 0 to 6, so a
     * hint from XML only survives for other mode values.
     */
    private var hint = ""

    /**
     * Receives the full text and its length after each edit; only one callback is held, set
     * through setEditTextListener.
     */
    private var onEditTextListener: ((content: String, length: Int) -> Unit)? =
        null

    /**
     * Loops over only the attributes actually present, so a missing attribute keeps the field's
     * current value; the local name types shadows the field, hence this.types for the mode.
     */
    private fun getStyle(attr: AttributeSet? = null, defStyleAttr: Int = 0) {
        val types = this.context.theme
            .obtainStyledAttributes(attr, R.styleable.CustomizeEditText, defStyleAttr, 0)

        val indexCount = types.indexCount

        for (i in 0 until indexCount) {
            when (val index = types.getIndex(i)) {
                R.styleable.CustomizeEditText_editTextTypes -> {
                    this.types = types.getInteger(index, this.types)
                }
                R.styleable.CustomizeEditText_hint -> {
                    hint = types.getString(index).toString()
                }
            }
        }

        // The TypedArray must be recycled once read; the values have already been copied into
        // fields.
        types.recycle()
        LogUtils.i("在哪里      样式类型: ${this.types}")
    }

    /**
     * Declared above the init block so the layout is inflated and attached to this view
     * (attachToRoot true) before initView touches its children.
     */
    val dataBinding: ViewCustomizeEditTextBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_customize_edit_text,
            this,
            true
        )

    init {
        // getStyle must come first because every init step branches on types.
        getStyle(attributeSet, defStyleAttr)
        try {
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.v(
                "CustomizeEditText  --> initView() 乐抛异常啦:   -->  ${
                    e.message
                }"
            )
            // Reports the failure under this class's simple name; the init steps after the one
            // that threw are skipped, leaving the view partly configured.
            BuriedPointUtils.appExceptionBuriedPoint(this.javaClass.simpleName, e.message.toString())
        }
    }

    private fun initView() {
        initAreaCode()
        initEditText()
        initPasswordCheckBox()

        initRightTv()
    }

    /**
     * 初始化 区号
     */
    private fun initAreaCode() {
        // The area code label only appears for PHONE_NUMBER; CAPTCHA shares the phone input setup
        // but hides the label.
        if (types == PHONE_NUMBER) {
            dataBinding.areaCode.visibility = View.VISIBLE
        } else {
            dataBinding.areaCode.visibility = View.GONE
        }
    }

    /**
     * 初始化 输入框
     */
    private fun initEditText() {
        when (types) {
            PHONE_NUMBER, CAPTCHA -> {
                dataBinding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                hint = StringUtils.getString(R.string.phone)
                dataBinding.til.hint = hint
                // 输入框添加 区号 占用的 位置
                dataBinding.editText.setCompoundDrawables(
                    resources.getDrawable(R.drawable.bg_line_transparent).apply {
                        // A transparent left drawable reserves room where the area code sits over
                        // the editor; setCompoundDrawables does not size drawables, so bounds are
                        // set to the minimum size first.
                        setBounds(
                            0,
                            0,
                            this.minimumWidth,
                            this.minimumHeight
                        )
                    },
                    null,
                    null,
                    null
                )
                // The label's text layout width is only known after layout, so the gap is computed
                // just before the first draw; e.g. a 40px wide code on a phone with 20dp at 3x
                // density gives 40 + 60 = 100px padding.
                dataBinding.areaCode.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        //这时加载已经完成,可以拿到组件的宽高
                        dataBinding.editText.compoundDrawablePadding =
                            dataBinding.areaCode.layout.width + ConvertUtils.dp2px(
                                if (DeviceUtils.isTablet()) 35F else 20F
                            )
                        //移除监听器
                        dataBinding.areaCode.viewTreeObserver
                            .removeOnPreDrawListener(this)
                        // The listener removes itself so it runs once, and returning false cancels
                        // this draw pass so the field is not drawn before the padding applies.
                        return false
                    }
                })

            }
            PASSWORD, CONFIRM_PASSWORD -> {
                dataBinding.editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Passwords are capped at 20 characters.
                dataBinding.editText.filters = arrayOf(InputFilter.LengthFilter(20))
                dataBinding.editText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                hint = StringUtils.getString(
                    if (types == PASSWORD) {
                        R.string.signin_pwd_input
                    } else {
                        R.string.resetpwd_reset_confpwd
                    }
                )
                dataBinding.til.hint = hint

                // This replaces the standard transformation set just above, so
                // BiggerDotPasswordTransformationMethod is what masks the text.
                dataBinding.editText.transformationMethod =
                    BiggerDotPasswordTransformationMethod()
            }
            PHONE_CAPTCHA, EMAIL_CAPTCHA -> {
                if (types == PHONE_CAPTCHA) {
                    hint = StringUtils.getString(R.string.veriification_code)
                    dataBinding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                    // Phone codes take digits only, at most six.
                    dataBinding.editText.filters = arrayOf(InputFilter.LengthFilter(6))
                } else {
                    hint = StringUtils.getString(R.string.email)
                    dataBinding.editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                dataBinding.til.hint = hint
            }
            EMAIL -> {
                dataBinding.editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                hint = StringUtils.getString(R.string.email)
                dataBinding.til.hint = hint
            }
        }

        dataBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // For PHONE_NUMBER the callback is skipped while the text holds any non-digit; e.g.
            // "138a" is not reported, while empty text matches and is reported with length 0.
            // Every other mode reports each change.
            override fun afterTextChanged(s: Editable) {
                // 数字
                if (types == PHONE_NUMBER) {
                    //是否为数字
                    if (!isNumeric(s.toString())) {
                        return
                    }
                }
                onEditTextListener?.invoke(s.toString(), s.toString().length)
            }
        })

        // Applies the hint once more, so a hint kept from XML for a mode value outside 0 to 6 also
        // reaches the label.
        if (!hint.isNullOrEmpty()) {
            dataBinding.til.hint = hint
        }

        // On focus the field drops its background and shows the hint. On blur it gets the white
        // rounded background, and the floating label is cleared once text exists, so a filled
        // field shows only its value.
        dataBinding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (types == PHONE_NUMBER) {
                setAreaCodeDrawableRight(hasFocus)
            }
            if (hasFocus) {
                dataBinding.til.background = null
                dataBinding.til.hint = hint
            } else {
                dataBinding.til.setBackgroundResource(R.drawable.bg_white_shape_4)
                if (dataBinding.editText.text.toString().isNullOrEmpty()) {
                    dataBinding.til.hint = hint
                } else {
                    dataBinding.til.hint = ""
                }
            }

            // Text is white while focused or empty. An unfocused, filled field uses color_31426d,
            // except PASSWORD, which uses color_232834.
            val textColor =
                if (!hasFocus && getEditContent().isNotEmpty()) R.color.color_31426d else R.color.white
            val finalTextColor = if (types == PASSWORD && !hasFocus && getEditContent().isNotEmpty())
                R.color.color_232834 else textColor

            dataBinding.editText.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    finalTextColor
                )
            )
        }
    }

    /**
     * 初始化 右边文案
     */
    private fun initRightTv() {
        // Only the two code modes show the right-hand button, starting with the get-code label in
        // white.
        when (types) {
            PHONE_CAPTCHA, EMAIL_CAPTCHA -> {
                dataBinding.verificationCode.visibility = View.VISIBLE
                dataBinding.verificationCode.text =
                    StringUtils.getString(R.string.public_vrf_code_get)
                dataBinding.verificationCode.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            }
            else -> {
                dataBinding.verificationCode.visibility = View.GONE
            }
        }
    }

    /**
     * Declared after the init block, so its null initializer runs after initPasswordCheckBox. That
     * does no harm because the checkbox lambda only reads it later, after a host has called
     * sePasswordCheckBoxListener.
     */
    private var onPasswordCheckBoxListener: ((Boolean) -> Unit)? = null

    /**
     * 初始化 密码 checkBox 选择框
     */
    private fun initPasswordCheckBox() {
        dataBinding.passwordCheckBox.apply {
            // The show-password toggle exists only for PASSWORD; CONFIRM_PASSWORD always stays
            // masked.
            if (types == PASSWORD) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
            if (types == PASSWORD) {
                setOnCheckedChangeListener { buttonView, isChecked ->
                    onPasswordCheckBoxListener?.invoke(isChecked)
                    // Checked shows plain text and unchecked returns to bigger dots; the host
                    // callback fires before the swap, and the cursor is then put back at the end
                    // of the text.
                    dataBinding.editText.transformationMethod =
                        if (isChecked) {
                            HideReturnsTransformationMethod.getInstance()
                        } else {
                            BiggerDotPasswordTransformationMethod()
                        }
                    //设置光标位置
                    dataBinding.editText.setSelection(dataBinding.editText.text.toString().length)
                }
            }
        }
    }

    /**
     * Requires the whole string to be ASCII digits; the empty string matches because of the star.
     * The pattern is compiled again on every call.
     */
    fun isNumeric(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        val isNum: Matcher = pattern.matcher(str)
        if (isNum.matches()) {
            return true
        }
        return false
    }

    /**
     * 设置 密码输入框的 checkBox 勾点监听
     */
    fun sePasswordCheckBoxListener(onPasswordCheckBoxListener: (Boolean) -> Unit) {
        this.onPasswordCheckBoxListener = onPasswordCheckBoxListener
    }

    /**
     * EditText 输入回调 给外界
     */
    fun setEditTextListener(onEditTextListener: ((content: String, length: Int) -> Unit)) {
        this.onEditTextListener = onEditTextListener
    }

    /**
     * 获取 输入框 editText
     */
    fun getEditText(): EditText = dataBinding.editText

    /**
     * 设置 输入框 内容
     */
    fun setEditTextContent(content: String?) {
        dataBinding.apply {
            // setText also fires the text watcher, so the registered callback sees content set
            // from code as well; a null content leaves the field empty.
            editText.setText(content)
            //设置光标位置
            editText.setSelection(this.editText.text.toString().length)
        }
    }

    /**
     * 获取 输入框 输入文字
     */
    fun getEditContent(): String = dataBinding.editText.text.toString()

    /**
     * 获取 右边 文案
     */
    fun getVerificationCode(): TextView = dataBinding.verificationCode

    /**
     * 设置 右边 文案
     */
    fun setTheRightMessageText(content: String, clickSend: Boolean) {
        // clickSend true disables the button and shows it grey at 14dp on an outlined background;
        // false re-enables it in white at 16dp on the filled background. The colour set first is
        // set again inside each branch with the same value.
        dataBinding.apply {
            verificationCode.isEnabled = !clickSend
            verificationCode.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    if (clickSend) R.color.color_e2dddd else R.color.white
                )
            )
            verificationCode.text = content
            if (!clickSend) {
                verificationCode.setBackgroundResource(R.drawable.bg_edittext_code_31426d_4)
                verificationCode.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                verificationCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            } else {
                verificationCode.setBackgroundResource(R.drawable.edge_rounded_line_bg_d5dae1_4)
                verificationCode.setTextColor(ContextCompat.getColor(context!!, R.color.color_e2dddd))
                verificationCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
        }
    }

    /**
     * 密码 是否符合
     */
    fun meetPasswordLengthRequirements(): Boolean = getEditText().text.toString().length >= 6

    /**
     * 获取 区号 Tv
     */
    fun getAreaCode(): TextView = dataBinding.areaCode

    /**
     * 设置 区号 区号 输入框 获得焦点 展示 右边 的 下拉箭头
     */
    fun setAreaCodeDrawableRight(hasFocus: Boolean) {
        // Focused shows white text with bg_line. Blurred and empty shows grey b1b1b1 text with the
        // grey line. Blurred with content uses color_31426d text but keeps the grey line.
        val textColor = if (hasFocus) R.color.white else R.color.color_b1b1b1
        val areaCodeRightImg = if (hasFocus) R.drawable.bg_line else R.drawable.bg_line_b1b1b1
        val newTextColor = if (!hasFocus && getEditContent().isNotEmpty()) {
            R.color.color_31426d
        } else {
            textColor
        }
        val newAreaCodeRightImg = if (!hasFocus && getEditContent().isNotEmpty()) {
            R.drawable.bg_line_b1b1b1
        } else {
            areaCodeRightImg
        }
        getAreaCode().setTextColor(ContextCompat.getColor(context!!, newTextColor))
        getAreaCode().setCompoundDrawables(
            null,
            null,
            resources.getDrawable(newAreaCodeRightImg).apply {
                // Bounds must be set before setCompoundDrawables, so the right-side indicator is
                // drawn at its minimum size.
                setBounds(0, 0, this.minimumWidth, this.minimumHeight)
            },
            null
        )
    }

    /**
     * 设置 区号
     */
    fun setAreaCodeText(text: String) {
        dataBinding.apply {
            areaCode.text = text
            // Measures the label right after the text changes and rebuilds the editor's left gap
            // as that width plus 10dp, a smaller margin than the 20 or 35dp used at first layout;
            // e.g. 120px wide at 3x density gives 150px.
            val measuredWidth = SizeUtils.getMeasuredWidth(areaCode)
            editText.compoundDrawablePadding =
                measuredWidth + ConvertUtils.dp2px(10F)
        }
    }
}

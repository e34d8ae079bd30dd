// Stand-in for HighlightPro (not served by the registry): a guide overlay put on the Activity's decor
// view: a mask in the background colour with a hole around each highlighted view and each tips view
// placed by its constraints. A tap on the mask calls the mask-click callback and dismisses the guide;
// dismissing removes the overlay and calls the dismiss callback.
package com.hyy.highlightpro

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter

class HighlightPro private constructor(private val fragment: Fragment) {

    private var parameterProvider: (() -> List<HighlightParameter>)? = null
    private var backgroundColor: Int = Color.parseColor("#80000000")
    private var onDismissCallback: (() -> Unit)? = null
    private var onMaskViewClickCallback: ((View) -> Unit)? = null
    private var interceptBackPressed = false
    private var maskView: MaskView? = null

    companion object {
        /**
         * This stub takes only a Fragment host and has no show callback; HighlightPro also offers
         * with() for an Activity and setOnShowCallback.
         */
        @JvmStatic
        fun with(fragment: Fragment): HighlightPro = HighlightPro(fragment)
    }

    /** The parameter is made when the guide is shown, after the views are laid out. */
    fun setHighlightParameter(block: () -> HighlightParameter): HighlightPro {
        // Each call replaces the earlier parameter, so this stub shows a single guide page; in
        // HighlightPro each call to setHighlightParameter adds a step, and the steps are shown one
        // after another.
        parameterProvider = { listOf(block()) }
        return this
    }

    /** Highlights all of [parameters] together. */
    fun setHighlightParameters(parameters: List<HighlightParameter>): HighlightPro {
        val list = parameters.toList()
        parameterProvider = { list }
        return this
    }

    fun setBackgroundColor(color: Int): HighlightPro {
        backgroundColor = color
        return this
    }

    fun setOnDismissCallback(callback: () -> Unit): HighlightPro {
        onDismissCallback = callback
        return this
    }

    fun setOnMaskViewClickCallback(callback: (View) -> Unit): HighlightPro {
        onMaskViewClickCallback = callback
        return this
    }

    /** With true the back key dismisses the guide instead of reaching the page. */
    fun interceptBackPressed(intercept: Boolean): HighlightPro {
        interceptBackPressed = intercept
        return this
    }

    fun show() {
        if (maskView != null) return
        val decor = fragment.requireActivity().window.decorView as ViewGroup
        val mask = MaskView(decor.context)
        maskView = mask
        decor.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mask.post {
            if (maskView === mask) {
                mask.setUp(decor, parameterProvider?.invoke().orEmpty())
            }
        }
    }

    fun dismiss() {
        val mask = maskView ?: return
        maskView = null
        (mask.parent as? ViewGroup)?.removeView(mask)
        onDismissCallback?.invoke()
    }

    private fun findHighlightView(parameter: HighlightParameter): View? {
        parameter.highlightView?.let { return it }
        if (parameter.highlightViewId == View.NO_ID) return null
        return fragment.view?.findViewById(parameter.highlightViewId)
            ?: fragment.activity?.findViewById(parameter.highlightViewId)
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context) : FrameLayout(context) {

        private val holes = mutableListOf<Pair<RectF, HighlightParameter>>()

        init {
            setWillNotDraw(false)
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            setOnClickListener { view ->
                onMaskViewClickCallback?.invoke(view)
                dismiss()
            }
        }

        fun setUp(decor: ViewGroup, parameters: List<HighlightParameter>) {
            val origin = IntArray(2)
            decor.getLocationInWindow(origin)
            for (parameter in parameters) {
                val target = findHighlightView(parameter) ?: continue
                val location = IntArray(2)
                target.getLocationInWindow(location)
                val left = (location[0] - origin[0]).toFloat()
                val top = (location[1] - origin[1]).toFloat()
                val rect = RectF(left, top, left + target.width, top + target.height)
                rect.inset(-parameter.highlightHorizontalPadding, -parameter.highlightVerticalPadding)
                holes.add(rect to parameter)
                parameter.tipsView?.let { placeTips(it, rect, parameter, decor) }
            }
            requestFocus()
            invalidate()
        }

        private fun placeTips(tips: View, hole: RectF, parameter: HighlightParameter, decor: ViewGroup) {
            (tips.parent as? ViewGroup)?.removeView(tips)
            val width = if (decor.width > 0) decor.width else resources.displayMetrics.widthPixels
            val height = if (decor.height > 0) decor.height else resources.displayMetrics.heightPixels
            tips.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            )
            val margin = parameter.marginOffset
            val constraints = parameter.constraints
            val x = when {
                Constraints.StartToStartOfHighlight in constraints -> hole.left + margin.start
                Constraints.EndToEndOfHighlight in constraints -> hole.right - margin.end - tips.measuredWidth
                else -> hole.centerX() - tips.measuredWidth / 2f + (margin.start - margin.end) / 2f
            }
            val y = when {
                Constraints.TopToTopOfHighlight in constraints -> hole.top + margin.top
                Constraints.BottomToBottomOfHighlight in constraints -> hole.bottom - margin.bottom - tips.measuredHeight
                else -> hole.centerY() - tips.measuredHeight / 2f + (margin.top - margin.bottom) / 2f
            }
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.leftMargin = x.toInt()
            params.topMargin = y.toInt()
            addView(tips, params)
        }

        override fun dispatchDraw(canvas: Canvas) {
            val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(backgroundColor)
            for ((rect, parameter) in holes) {
                parameter.highlightShape.cut(canvas, rect)
            }
            canvas.restoreToCount(save)
            super.dispatchDraw(canvas)
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (interceptBackPressed && event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) dismiss()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
}

// Stand-in for HighlightPro (not served by the registry): one highlighted view (by id or instance), its
// hole shape and padding, and the tips view with its placement.
package com.hyy.highlightpro.parameter

import android.view.View
import com.hyy.highlightpro.shape.RectShape

class HighlightParameter private constructor(builder: Builder) {

    val highlightViewId: Int = builder.highlightViewId
    val highlightView: View? = builder.highlightView
    val tipsView: View? = builder.tipsView
    val highlightShape: RectShape = builder.highlightShape ?: RectShape()
    val highlightHorizontalPadding: Float = builder.highlightHorizontalPadding
    val highlightVerticalPadding: Float = builder.highlightVerticalPadding
    val constraints: List<Constraints> = builder.constraints
    val marginOffset: MarginOffset = builder.marginOffset

    /** Both parameters, to be highlighted together. */
    operator fun plus(other: HighlightParameter): List<HighlightParameter> = listOf(this, other)

    class Builder {
        internal var highlightViewId: Int = View.NO_ID
        internal var highlightView: View? = null
        internal var tipsView: View? = null
        internal var highlightShape: RectShape? = null
        internal var highlightHorizontalPadding: Float = 0f
        internal var highlightVerticalPadding: Float = 0f
        internal var constraints: List<Constraints> = emptyList()
        internal var marginOffset: MarginOffset = MarginOffset()

        fun setHighlightViewId(id: Int): Builder = apply { highlightViewId = id }

        fun setHighlightView(view: View): Builder = apply { highlightView = view }

        fun setTipsView(view: View): Builder = apply { tipsView = view }

        fun setHighlightShape(shape: RectShape): Builder = apply { highlightShape = shape }

        /** Widens the hole left and right by [padding] px (negative narrows it). */
        fun setHighlightHorizontalPadding(padding: Float): Builder = apply { highlightHorizontalPadding = padding }

        /** Widens the hole above and below by [padding] px (negative narrows it). */
        fun setHighlightVerticalPadding(padding: Float): Builder = apply { highlightVerticalPadding = padding }

        fun setConstraints(constraints: List<Constraints>): Builder = apply { this.constraints = constraints.toList() }

        fun setMarginOffset(offset: MarginOffset): Builder = apply { marginOffset = offset }

        fun build(): HighlightParameter = HighlightParameter(this)
    }
}

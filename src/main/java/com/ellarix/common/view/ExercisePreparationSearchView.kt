/*
 * Inflates its layout into itself as a LinearLayout and exposes the binding publicly, so hosts can
 * reach the child views directly. The inflation happens in init, before initView and
 * initViewListener run.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewExercisePreparationSearchBinding

class ExercisePreparationSearchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    lateinit var dataBinding: ViewExercisePreparationSearchBinding

    /**
     * With attachToRoot set to true, the layout's root becomes a child of this view, so nothing
     * more is needed to display it.
     */
    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_exercise_preparation_search, this, true
        )

        initView()
        initViewListener()
    }

    private fun initView() {
    }

    /**
     * View 点击事件
     */
    private fun initViewListener() {
    }

    /**
     * View 点击事件
     */
    override fun onClick(view: View) {
    }
}

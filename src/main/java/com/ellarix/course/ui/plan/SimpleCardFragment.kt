package com.ellarix.course.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ellarix.course.R

/**
 * One page of the week pager behind the plan screens' week tab strip (SlidingTabLayout needs a
 * ViewPager). The page only carries its week title; the week's content is shown by the hosting
 * fragment when the tab is selected.
 */
class SimpleCardFragment : Fragment() {

    private var mTitle: String? = null

    companion object {
        private const val KEY_TITLE = "title"

        fun getInstance(title: String): SimpleCardFragment {
            return SimpleCardFragment().apply {
                arguments = Bundle().apply { putString(KEY_TITLE, title) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = arguments?.getString(KEY_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fr_simple_card, container, false)
        // The card shows the title when the layout has a title view.
        view.findViewById<TextView>(R.id.card_title_tv)?.text = mTitle
        return view
    }
}

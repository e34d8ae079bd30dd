/*
 * Shows one snap full-screen with its date and its place in the list, and lets the user change
 * that date. initView reads the Row and the list position from the arguments, fills in the title,
 * image and date, and registers a PickerUtils listener. The right title icon opens a dialog with a
 * date picker seeded from imageDate. A picked date is sent through viewModel.modifySnapDate, and
 * when modifyImageDate emits, the hosting activity finishes. imageDate is shared between the
 * picker seed and the listener and is kept in year-month-day form.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.network.bean.snaps.Row
import com.ellarix.common.utils.PickerUtils
import com.ellarix.common.view.ScrollLinearLayout
import com.ellarix.common.view.dialog.SunnyCenterDialog
import com.ellarix.home.R
import com.ellarix.home.databinding.HomeFragmentSnapsImagePreviewBinding

/**
 * @Description: 照片预览
 */

class SnapsImagePreviewFragment :
    BaseFragment<SnapsHomeViewModel, HomeFragmentSnapsImagePreviewBinding>() {

    /**
     * Holds the snap's date as dash-separated year-month-day text. It is set in initView, replaced
     * by each picked date, and used to seed the picker.
     */
    private var imageDate: String = ""

    /**
     * Built on first access, which happens in the right-icon click. Cancel only dismisses it;
     * neither back nor a touch outside closes it.
     */
    private val modifyDateDialog: MaterialDialog by lazy {
        MaterialDialog(
            requireContext(), SunnyCenterDialog()
        ).apply {
            customView(
                R.layout.dialog_snaps_modify_date,
                scrollable = false,
                noVerticalPadding = true,
                horizontalPadding = false
            )
            cornerRadius(res = com.ellarix.common.R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()

            getCustomView().findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    this.dismiss()
                }
            getCustomView().findViewById<TextView>(R.id.tv_ok)
                .setOnClickListener {
                    // Reads the date picker laid out in this dialog and asks PickerUtils to return
                    // its data before the dialog closes.
                    val birthdaySelector: ScrollLinearLayout =
                        (modifyDateDialog.getCustomView().findViewById(R.id.birthdayll))
                    PickerUtils.initDatePicker(requireActivity(), birthdaySelector).returnData()
                    this.dismiss()
                }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.home_fragment_snaps_image_preview
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return SnapsHomeViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title.title)
        // Requires a serializable Row under snaps_bean in the arguments; a missing or differently
        // typed value throws here.
        val row = requireArguments().getSerializable("snaps_bean") as Row
        // snapDateString is read as month/day/year: 07/04/2021 splits into 07, 04 and 2021 and
        // becomes 2021-07-04. Fewer than three parts throws an index error.
        val getDate = row.snapDateString.split("/")
        imageDate = getDate[2] + "-" + getDate[0] + "-" + getDate[1]

        // Shows the position one-based, so position 0 with a total of 5 reads 1/5.
        dataBinding.title.tvTitle.text =
            "${requireArguments().getInt("snaps_position") + 1}/${requireArguments().getInt("snaps_total")}"

        dataBinding.title.ivRight.visibility = View.VISIBLE
        dataBinding.title.ivRight.setImageResource(R.drawable.snaps_icon_image_preview)

        dataBinding.previewImage.loadSmallByGlide(row.thumb?.origin)
        dataBinding.tvDate.text = row.snapDateString

        // Month and day below 10 get a leading zero. Year 2021, month 7, day 4 gives imageDate
        // 2021-07-04 for modifySnapDate and 07/04/2021 on screen, the same layout snapDateString
        // is read in.
        PickerUtils.setBirthdayPickerListener { mYear, mMonth, monthEnglish, mDate ->
            val month = if (mMonth < 10) "0$mMonth" else mMonth.toString()
            val day = if (mDate < 10) "0$mDate" else mDate.toString()
            imageDate = "$mYear-$month-$day"
            dataBinding.tvDate.text = "$month/$day/$mYear"
            viewModel.modifySnapDate(row.id, imageDate)
        }
    }

    override fun initViewListener() {

        ClickUtils.applySingleDebouncing(dataBinding.title.ivRight, this)
        ClickUtils.applySingleDebouncing(dataBinding.title.ivBack, this)
    }

    override fun onViewClickEvent(view: View) {

        when (view.id) {
            dataBinding.title.ivBack.id -> {
                requireActivity().finish()
            }
            dataBinding.title.ivRight.id -> {
                // Shows the dialog, then builds a picker inside it seeded with imageDate and
                // anchored to the tapped icon. Dismissing the picker also dismisses the dialog, so
                // both close together.
                modifyDateDialog.show()
                val birthdaySelector: ScrollLinearLayout =
                    (modifyDateDialog.getCustomView().findViewById(R.id.birthdayll))
                PickerUtils.initDatePickerSnaps(requireActivity(), birthdaySelector, imageDate)
                    .apply {
                        setOnDismissListener {
                            modifyDateDialog.dismiss()
                        }
                    }.show(view, false)
            }
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?) = SnapsImagePreviewFragment().apply {
            arguments = bundle
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the listener set in initView, whose lambda holds this fragment's binding and
        // view model.
        PickerUtils.clear()
    }

    override fun initDataListener() {
        // Any emission of modifyImageDate, whatever its value, closes the preview activity.
        viewModel.modifyImageDate.observe(viewLifecycleOwner, Observer {
            requireActivity().finish()
        })
    }

    override fun initData() {

    }

}

/*
 * Edits a list of speed levels, labelling rows S1, S2 and so on from their position.
 * setNewInstance points speedLevelList at the list the adapter displays, so text typed into a row
 * is written into the adapter's own data. Blank text is stored as -1.
 */
package com.ellarix.common.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.databinding.AdapterEditCustomizeProgramItemBinding

class EditCustomizeProgramAdapter :
    BaseQuickAdapter<Short, BaseDataBindingHolder<AdapterEditCustomizeProgramItemBinding>>(
        R.layout.adapter_edit_customize_program_item
    ) {

    var speedLevelList = arrayListOf<Short>()

    override fun convert(
        holder: BaseDataBindingHolder<AdapterEditCustomizeProgramItemBinding>,
        item: Short
    ) {
        holder.dataBinding?.let { binding ->
            binding.location.text = "S${holder.layoutPosition + 1}"
            (binding.speedLevel.tag as? TextWatcher)?.let {
                binding.speedLevel.removeTextChangedListener(it)
            }
            binding.speedLevel.setText("${item}")
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // The position is read when the text changes, so the value goes to the row the
                    // field shows at that moment.
                    speedLevelList.set(
                        holder.layoutPosition,
                        if (s.toString().trim().isNotEmpty()) s.toString().trim().toShort() else -1
                    )
                }
            }
            binding.speedLevel.addTextChangedListener(watcher)
            binding.speedLevel.tag = watcher
        }
    }

    override fun setNewInstance(list: MutableList<Short>?) {
        if (list != null) {
            // The list must be an ArrayList, or the cast throws; a null list leaves speedLevelList
            // as it was.
            speedLevelList = list as ArrayList<Short>
        }
        super.setNewInstance(list)
    }
}

/*
 * Data-binding adapters that turn counts, distances and energy values into short display text in a
 * TextView. Each picks a tier by magnitude: small values print in full, mid values use English
 * digit grouping or one decimal, larger ones are truncated to whole thousands with a K+ suffix,
 * and one million and above show 1M+. The MeData variants lower the K+ threshold from 10000 to
 * 1000 for tighter layouts. Distances go through NumberFormattingUtils.distanceConversion and
 * energy through UnitUtils.divide before tiering; a follower label adapter picks singular or
 * plural text.
 */
@file:JvmName("CommentBindingAdapterKt")

package com.ellarix.common.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.ellarix.common.R
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.UnitUtils

import java.text.FieldPosition
import java.text.NumberFormat
import java.util.Locale

/**
 * Null leaves the text as it was. Below 1000 prints as is, negatives included; 1000 to 9999 uses
 * English grouping, so 1234 shows 1,234; 10000 to 999999 truncates to whole thousands, so 25600
 * shows 25K+; anything larger shows 1M+.
 */
@BindingAdapter("count")
fun setCount(textView: TextView, t: Long?) {
    t?.let {
        when {
            it < 10000 -> {
                when {
                    it < 1000 -> {
                        textView.text = it.toString()
                    }

                    else -> {
                        val format = NumberFormat.getInstance(Locale.ENGLISH)
                        format.isGroupingUsed = true
                        val buffer = StringBuffer()
                        // The FieldPosition only satisfies the format overload that appends into a
                        // buffer; it records where a field lies and does not change the resulting
                        // text.
                        val fieldPosition = FieldPosition(1)
                        textView.text = format.format(it, buffer, fieldPosition).toString()
                    }
                }

            }

            it in 10000..999999 -> {
                textView.text = "${it / 1000}K+"
            }

            else -> {
                textView.text = "1M+"
            }
        }
    }

}

/**
 * Same tiers as count but the K+ form starts at 1000, so 1500 shows 1K+ and only values below 1000
 * print in full.
 */
@BindingAdapter("countMeData")
fun setCountMeData(textView: TextView, t: Long?) {
    t?.let {
        when {
            it < 1000 -> {
                when {
                    it < 1000 -> {
                        textView.text = it.toString()
                    }

                    else -> {
                        val format = NumberFormat.getInstance(Locale.ENGLISH)
                        format.isGroupingUsed = true
                        val buffer = StringBuffer()
                        val fieldPosition = FieldPosition(1)
                        textView.text = format.format(it, buffer, fieldPosition).toString()
                    }
                }
            }

            it in 1000..999999 -> {
                textView.text = "${it / 1000}K+"
            }

            else -> {
                textView.text = "1M+"
            }
        }
    }

}

/**
 * Int version of count with the same tiers: 9999 shows 9,999 and 10500 shows 10K+.
 */
@BindingAdapter("totalValue")
fun setTotalValue(textView: TextView, t: Int?) {
    t?.let {
        when {
            it < 10000 -> {
                when {
                    it < 1000 -> {
                        textView.text = it.toString()
                    }

                    else -> {
                        val format = NumberFormat.getInstance(Locale.ENGLISH)
                        format.isGroupingUsed = true
                        val buffer = StringBuffer()
                        val fieldPosition = FieldPosition(1)
                        textView.text = format.format(t, buffer, fieldPosition).toString()
                    }
                }
            }

            it in 10000..999999 -> {
                textView.text = "${it / 1000}K+"
            }

            else -> {
                textView.text = "1M+"
            }
        }
    }
}

@BindingAdapter("countFollowerUnit")
fun setCountFollowerUnit(textView: TextView, t: Long?) {
    // Setting the singular first means a rebound view never keeps a plural from an earlier value;
    // null, 0 and 1 all stay singular.
    textView.setText(R.string.follower)
    t?.let {
        if (t > 1) {
            textView.setText(R.string.followers)
        }
    }
}


/**
 * The converted distance comes back as a string and is parsed to a Double to choose the tier; a
 * null input leaves the text unchanged.
 */
@BindingAdapter("countMiles")
fun setCountMiles(textView: TextView, t: Long?) {
    t?.let {
        val strs = NumberFormattingUtils.distanceConversion(it.toDouble())
        var value = strs.toDouble()
        when {
            value < 10000 -> {
                when {
                    value < 1000 -> {
                        // Under 100 the converted string is shown exactly as returned, keeping its
                        // decimals; from 100 to 999 the fraction is dropped, so 123.7 shows 123.
                        if (value < 100) {
                            textView.text = strs
                        } else {
                            textView.text = value.toInt().toString()
                        }
                    }

                    else -> {
                        val format = NumberFormat.getInstance(Locale.ENGLISH)
                        format.isGroupingUsed = true
                        val buffer = StringBuffer()
                        val fieldPosition = FieldPosition(1)
                        // Formatting a Double keeps up to three fraction digits with grouping, so
                        // 1234.5 shows 1,234.5.
                        textView.text = format.format(value, buffer, fieldPosition).toString()
                    }
                }
            }

            value < 1000000 -> {
                // Truncates to whole thousands rather than rounding, so 12345.6 shows 12K+.
                textView.text = "${(value / 1000).toInt()}K+"
            }

            else -> {
                textView.text = "1M+"
            }
        }
    }

}

/**
 * Same as countMiles but the K+ form starts at 1000, so 1500.0 shows 1K+ instead of 1,500.
 */
@BindingAdapter("countMilesMeData")
fun setCountMilesMeData(textView: TextView, t: Long?) {
    t?.let {
        val strs = NumberFormattingUtils.distanceConversion(it.toDouble())
        val value = strs.toDouble()
        when {
            value < 1000 -> {
                when {
                    value < 1000 -> {
                        if (value < 100) {
                            textView.text = strs
                        } else {
                            textView.text = value.toInt().toString()
                        }
                    }

                    else -> {
                        val format = NumberFormat.getInstance(Locale.ENGLISH)
                        format.isGroupingUsed = true
                        val buffer = StringBuffer()
                        val fieldPosition = FieldPosition(1)
                        textView.text = format.format(value, buffer, fieldPosition).toString()
                    }
                }
            }

            value < 1000000 -> {
                textView.text = "${(value / 1000).toInt()}K+"
            }

            else -> {
                textView.text = "1M+"
            }
        }
    }

}

/**
 * Unlike the other counters here, a null input writes 0 instead of leaving the text alone.
 */
@BindingAdapter("countKcal")
fun setCountKcal(textView: TextView, t: Long?) {
    if (t == null) {
        textView.text = "0"
    } else {
        var value = UnitUtils.divide(t.toDouble(), 1000.0)
        when {
            value < 10000 -> {
                // Locale.ENGLISH keeps a dot as decimal separator whatever the device locale; a
                // value of 12.345 shows 12.3.
                val strs = String.format(Locale.ENGLISH, "%.1f", value)
                textView.text = strs
            }

            value < 1000000 -> {
                textView.text = "${(value / 1000).toInt()}K+"
            }

            else -> {
                textView.text = "1M+"
            }
        }
    }

}

/**
 * Same as countKcal but the K+ form starts at 1000, so a value of 2500.0 shows 2K+ instead of
 * 2500.0.
 */
@BindingAdapter("countKcalMeData")
fun setCountKcalMeData(textView: TextView, t: Long?) {
    if (t == null) {
        textView.text = "0"
    } else {
        var value = UnitUtils.divide(t.toDouble(), 1000.0)
        when {
            value < 1000 -> {
                val strs = String.format(Locale.ENGLISH, "%.1f", value)
                textView.text = strs
            }

            value < 1000000 -> {
                textView.text = "${(value / 1000).toInt()}K+"
            }

            else -> {
                textView.text = "1M+"
            }
        }
    }
}

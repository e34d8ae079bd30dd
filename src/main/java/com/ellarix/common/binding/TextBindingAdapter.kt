/*
 * Top-level data binding adapters that turn raw values from layout expressions into display text
 * and styling on TextView, ProgressBar and a few custom views. Timestamps arrive in seconds and
 * are multiplied by 1000 before going to SimpleDateFormat or TimeUtils, which format them in the
 * device time zone. Several attribute names are registered more than once with different parameter
 * or view types, and data binding picks the overload that matches the bound expression. The
 * functions keep no shared state, and no formatter is reused between calls.
 */
package com.ellarix.common.binding

import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.R
import com.ellarix.common.bean.Record
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.enumtype.ExerciseMetadataType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.view.BuyPointsHomeView
import com.ellarix.common.view.BuyPointsView
import com.ellarix.common.view.feed.InfoLevelListView
import com.ellarix.common.view.feed.InfoLevelView
import com.ellarix.common.view.fontstextview.DinTextView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("textLevel")
fun TextView.setTextLevel(content: String?) {
	// The prefix is set first and then replaced by Lv.1 when content is null or the literal text
	// "null", since concatenating a null yields "Lv.null".
	text = "Lv." + content
	if (content.equals("null") || content == null) {
		text = "Lv.1"
	}
}

/*
年月日
*/
@BindingAdapter("textEnglishDate")
fun TextView.setTextEnglishDate(content: Long?) {
	// The !! throws on a null timestamp; Locale.ENGLISH keeps month names English whatever the
	// device language.
	val format = SimpleDateFormat("MMM d,yyyy", Locale.ENGLISH)
	text = format.format(Date(content!! * 1000))
}

/*
年月日
*/
@BindingAdapter("textEnglishDateWithWeek")
fun TextView.setTextEnglishDateWithWeek(content: Long?) {
	val format = SimpleDateFormat("yyyy.MM.dd EEE.", Locale.ENGLISH)
	text = format.format(Date(content!! * 1000))
}

/**
 * 锻炼强度
 */
@BindingAdapter("textIntensity")
fun TextView.setTextIntensity(content: String?) {
	// Levels come as the strings "1" to "3"; null or any other value falls back to the beginner
	// label.
	text = when (content) {
		"1" -> StringUtils.getString(R.string.common_intensity_beg)//初级
		"2" -> StringUtils.getString(R.string.common_intensity_int)//中级
		"3" -> StringUtils.getString(R.string.common_intensity_adv)//高级
		else -> {
			StringUtils.getString(R.string.common_intensity_beg)//初级
		}
	}
}

@BindingAdapter("realSceneTextIntensity")
fun TextView.setRealSceneTextIntensity(content: Int?) {
	// This is a five-step scale folded into three labels: 1 and 2 are beginner, 3 and 4
	// intermediate, and anything else, including null, 0 or 5, is advanced.
	text = when (content) {
		1,2 -> StringUtils.getString(R.string.common_intensity_beg)//初级
		3,4 -> StringUtils.getString(R.string.common_intensity_int)//中级
		else -> {
			StringUtils.getString(R.string.common_intensity_adv)//高级
		}
	}
}

/**
 * 锻炼强度
 */
@BindingAdapter("textIntensity")
fun TextView.setTextIntensity(content: Int?) {
	// The Int twin of the String textIntensity adapter, with the same mapping; null or
	// out-of-range values show beginner.
	text = when (content) {
		1 -> StringUtils.getString(R.string.common_intensity_beg)//初级
		2 -> StringUtils.getString(R.string.common_intensity_int)//中级
		3 -> StringUtils.getString(R.string.common_intensity_adv)//高级
		else -> {
			StringUtils.getString(R.string.common_intensity_beg)//初级
		}
	}
}


/**
 * min 分钟单位
 */
@BindingAdapter("textFormatMinUnit")
fun TextView.setTextFormatMinUnit(content: Int?) {
	// A null value leaves whatever text the view already had.
	if (content != null){
		if (content/60 > 1){
			text = "min | "
		}else{
			text = "min | "
		}
	}
}
/**
 * min 分钟单位
 */
@BindingAdapter("textFormatMinUnitEasy")
fun TextView.setTextFormatMinUnitEasy(content: Int?) {
	if (content != null){
		if (content/60 > 1){
			text = "min"
		}else{
			text = "min"
		}
	}
}
@BindingAdapter("textFormatMinUnitEasy")
fun TextView.setTextFormatMinUnitEasy(content: Long?) {
	if (content != null){
		if (content/60 > 1){
			text = "min"
		}else{
			text = "min"
		}
	}
}

/**
 * 秒转化为分钟
 */
@BindingAdapter("textSec2Min")
fun TextView.setTextSec2Min(content: Long?) {
	if (content != null){
		// Integer division truncates, so 119 seconds shows "1" and 59 shows "0".
		text = (content / 60).toString()
	}
}

@BindingAdapter("textSec2Min")
fun TextView.setTextSec2Min(content: Int?) {
	if (content != null){
		// Same truncation as the Long overload, for Int-typed bindings.
		text = (content / 60).toString()
	}
}
//秒级时间戳转化为时分,非今天时带月日
@BindingAdapter("textDateNoToday")
fun TextView.setTextDateNoToday(content: Long?) {
	if (content != null) {
		// TimeUtils.isToday expects milliseconds; today's times show only HH:mm, while other days
		// add the month and day.
		val today = TimeUtils.isToday(content * 1000) //今天
		if (today) {
			text = SimpleDateFormat("HH:mm").format(Date(content * 1000))
		} else {
			text = SimpleDateFormat("MM-dd HH:mm").format(Date(content * 1000))
		}
	}
}

@BindingAdapter("textDateOnlyHour")
fun TextView.setTextDateOnlyHour(content: Long?) {
	if (content != null) {
		// Formats with the default locale and time zone, as do the other patterns here that are
		// not given a Locale.
		text = SimpleDateFormat("HH:mm").format(Date(content * 1000))
	}
}

@BindingAdapter("textDateOnlyDate")
fun TextView.setTextDateOnlyDate(content: Long?) {
	if (content != null) {
		text = SimpleDateFormat("yyyy/MM/dd").format(Date(content * 1000))
	}
}

@BindingAdapter("textDateOnlyFormat")
fun TextView.setTextDateOnlyDateFormat(content: Long?) {
	if (content != null) {
		text = SimpleDateFormat("MM/dd/yyyy").format(Date(content * 1000))
	}
}

@BindingAdapter("textDateMessage")
fun TextView.setTextDateMessage(content: Long?) {
	if (content != null) {
		text = SimpleDateFormat("MM/dd/yyyy · HH:mm").format(Date(content * 1000))
	}
}



//秒级时间戳转化为月日时分
@BindingAdapter("textUpcomingDate")
fun TextView.setTextUpcomingDate(content: Long?) {
	if (content != null) {
		text = SimpleDateFormat("MM-dd | HH:mm").format(Date(content * 1000))
	}
}


/**
 * 秒转化为时分
 */
@BindingAdapter("textSec2Hour")
fun TextView.setTextSec2Hour(content: Long?) {
	if (content != null){
		text = (content / 60).toString()
		// The text left on the view is the HH:mm clock time of the timestamp.
		text = TimeUtils.millis2String(content * 1000, "HH:mm")
	}
}
@BindingAdapter("textSec2Hour")
fun TextView.setTextSec2Hour(content: Int?) {
	if (content != null){
		text = (content / 60).toString()
		// The 1000L forces a Long multiply; in Int, seconds past about 2,147,483 would overflow.
		text = TimeUtils.millis2String(content * 1000L, "HH:mm")
	}
}
@BindingAdapter(value = ["preSpaceSize", "text"], requireAll = true)
fun TextView.addPreSpace(preSize: Int, text: String) {
	val sb = StringBuilder()
	// The result is preSize spaces followed by the text, so 3 and "abc" give "   abc"; a negative
	// preSize throws when the array is created.
	sb.append(CharArray(preSize) { ' ' })
	sb.append(text)
	this.text = sb
}


/**
 * 秒转化为月日时分
 */
@BindingAdapter("textSec2Date")
fun TextView.setTextSec2Date(content: Long?) {
	if (content != null){
		text = (content / 60).toString()
		// The final text is the month, day and clock time of the timestamp.
		text = TimeUtils.millis2String(content * 1000, "MM-dd HH:mm")
	}
}

/**
 * 秒转化为月日
 */
@BindingAdapter("textSec2Month")
fun TextView.setTextSec2Month(content: Long?) {
	if (content != null){
		text = (content / 60).toString()
		// The final text is only the month and day.
		text = TimeUtils.millis2String(content * 1000, "MM-dd")
	}
}
@BindingAdapter("textSec2Month")
fun TextView.setTextSec2Month(content: Int?) {
	if (content != null){
		text = (content / 60).toString()
		// The Long multiply avoids Int overflow, as in the Int textSec2Hour overload.
		text = TimeUtils.millis2String(content * 1000L, "MM-dd")
	}
}
/*
年月日
*/
@BindingAdapter("textTime2PostCard")
fun TextView.setTextTime2PostCard(content: Long?) {
	if (content != null) {
		val format = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
		// DateFormat.format accepts a Number and treats it as epoch milliseconds, so no Date
		// wrapper is needed.
		text = format.format(content * 1000)
	}
}

@BindingAdapter("textTime2MonthDayYear")
fun TextView.setTextTime2MonthDayYear(content: Long?) {
	if (content != null) {
		val format = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
		text = format.format(content * 1000)
	}
}

@BindingAdapter("textTime2WorkoutOverviewHistory")
fun TextView.setTextTime2WorkoutOverviewHistory(content: Int?) {
	if (content != null) {
		val format = SimpleDateFormat("MM/dd", Locale.ENGLISH)
		// Converted to Long before multiplying so large second counts do not overflow Int.
		text = format.format(content.toLong() * 1000)
	}
}

@BindingAdapter("textTime2WorkoutOverviewHistoryTime")
fun TextView.setTextTime2WorkoutOverviewHistoryTime(content: Int?) {
	if (content != null) {
		// Widens to Long and reuses the Long overload's formatting.
		setTextTime2WorkoutOverviewHistoryTime(content.toLong())
	}

}

@BindingAdapter("textTime2WorkoutOverviewHistoryTime")
fun TextView.setTextTime2WorkoutOverviewHistoryTime(content: Long?) {
	if (content != null) {
		val time = StringBuffer()
		// The value is a duration, not a timestamp. For example, 3725 gives 1 hour, 2 minutes and
		// 5 seconds, shown as "01:02:05".
		val hour = content/3600;//小时
		val minute = content%3600/60;//分钟
		val second = content%60;//秒
		var minuteStr = minute.toString()
		var secondStr = second.toString()

		// The hour part appears only when there is at least one full hour, so 125 seconds shows
		// "02:05"; hours of two or more digits are printed as they are.
		if (hour!=0L)//小时
		{
			if (hour.toString().length<2)
			{
				time.append("0"+hour+":")
			}
			else
			{
				time.append(hour.toString()+":")
			}
		}
		if (minuteStr.length<2)minuteStr="0$minuteStr"
		if (secondStr.length<2)secondStr="0$secondStr"
		text = time.toString()+minuteStr+":"+secondStr
	}
}



@BindingAdapter("textTime2Review")
fun TextView.setTextTime2Review(content: Long?) {
	if (content != null) {
		// This is the age in seconds. A timestamp in the future gives a negative diff and falls
		// into the first branch.
		val diff = System.currentTimeMillis() / 1000 - content
		when {
			diff < 60 -> {
				text = StringUtils.getString(R.string.social_post_detail_comm_time2)
			}
			// For example, a diff of 150 passes 2 minutes to the string resource, and a diff of
			// 7200 reaches the next branch as 2 hours.
			diff < 60 * 60 -> {
				text = StringUtils.getString(R.string.social_post_detail_comm_time_m, diff / 60)
			}
			diff < 60 * 60 * 24 -> {
				text = StringUtils.getString(R.string.social_post_detail_comm_time_h, diff / 3600)
			}
			else -> {
				// From 86400 seconds onward, the absolute date is shown instead of a relative age.
				val format = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
				text = format.format(content * 1000)
			}
		}
	}
}

@BindingAdapter("textPostChallengeTime")
fun TextView.setPostChallengeTime(content: Long?) {
	if (content != null) {
		val format = SimpleDateFormat("MM/dd/yyyy HH:mm")
		text = format.format(content * 1000)
	}
}
@BindingAdapter("textPostChallengeDateTime")
fun TextView.setPostChallengeDateTime(content: Long?) {
	if (content != null) {
		val format = SimpleDateFormat("MM/dd/yyyy")
		text = format.format(content * 1000)
	}
}


@BindingAdapter("textPostChallengeHourTime")
fun TextView.setPostChallengeHourTime(content: Long?) {
	if (content != null) {
		val format = SimpleDateFormat("HH:mm")
		text = format.format(content * 1000)
	}
}


@BindingAdapter("progressFormat")
fun ProgressBar.setProgressDouble(progressD: Double?) {
	if (progressD != null) {
		// toInt truncates toward zero, so 42.9 sets progress 42.
		setProgress(progressD.toInt())
	}
}
@BindingAdapter("progressFormat")
fun TextView.setProgressDouble(progressD: Double?) {
	if (progressD != null) {
		// The same truncation is used for the label, so it matches the bar.
		text = progressD.toInt().toString()
	}
}

@BindingAdapter("textFollowType")
fun TextView.setTextFollowType(followType: Int?) {
	if (followType != null) {
		// This when has no else branch: an unlisted value leaves text, background and color as
		// they were. BE_SHIELDED is shown like no relation.
		when (followType) {
			FollowType.BE_SHIELDED.typeValue, FollowType.NO_RELATION.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_follow)
				setBackgroundResource(R.drawable.feed_follow_shape)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.FOLLOWING.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_following)
				setBackgroundResource(R.drawable.feed_following_shape)
				setTextColor(ColorUtils.getColor(R.color.black_alpha30))
			}
			FollowType.FOLLOWER.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_followback)
				setBackgroundResource(R.drawable.feed_follow_shape)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.FRIEND.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_friend)
				setBackgroundResource(R.drawable.feed_following_shape)
				setTextColor(ColorUtils.getColor(R.color.black_alpha30))
			}
			FollowType.BLOCK.typeValue,FollowType.DOU_BLOCK.typeValue-> {
				text = StringUtils.getString(R.string.unblocked_button)
				setBackgroundResource(R.drawable.bg_ee4343_shape_8_line)
				setTextColor(ColorUtils.getColor(R.color.color_ee4343))
			}
		}
	}

}

@BindingAdapter("textFollowType1")
fun TextView.setTextFollowType1(followType: Int?) {
	if (followType != null) {
		// Same states as textFollowType, with different drawables. BE_SHIELDED is not listed, so
		// it leaves the view unchanged.
		when (followType) {
			FollowType.NO_RELATION.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_follow)
				setBackgroundResource(R.drawable.bg_ee4343_shape_8)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.FOLLOWING.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_following)
				setBackgroundResource(R.drawable.bg_788495_shape_8)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.FOLLOWER.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_followback)
				setBackgroundResource(R.drawable.bg_ee4343_shape_8)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.FRIEND.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_friend)
				setBackgroundResource(R.drawable.bg_788495_shape_8)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.BLOCK.typeValue,FollowType.DOU_BLOCK.typeValue -> {
				text = StringUtils.getString(R.string.unblocked_button)
				setBackgroundResource(R.drawable.bg_ee4343_shape_8_line)
				setTextColor(ColorUtils.getColor(R.color.color_ee4343))
			}
		}
	}
}

@BindingAdapter("textFollowType2")
fun TextView.setTextFollowType2(followType: Int?) {
	if (followType != null) {
		// Following and friend states use a white outline background for use on dark surfaces.
		when (followType) {
			FollowType.NO_RELATION.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_follow)
				setBackgroundResource(R.drawable.feed_follow_shape)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.FOLLOWING.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_following)
				setBackgroundResource(R.drawable.bg_line_white_8dp)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.FOLLOWER.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_followback)
				setBackgroundResource(R.drawable.feed_follow_shape)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.FRIEND.typeValue -> {
				text = StringUtils.getString(R.string.btn_user_friend)
				setBackgroundResource(R.drawable.bg_line_white_8dp)
				setTextColor(ColorUtils.getColor(R.color.white))
			}
			FollowType.BLOCK.typeValue,FollowType.DOU_BLOCK.typeValue -> {
				text = StringUtils.getString(R.string.unblocked_button)
				setBackgroundResource(R.drawable.bg_ee4343_shape_8_line)
				setTextColor(ColorUtils.getColor(R.color.color_ee4343))
			}
		}
	}
}
/**
 * 数字千分号
 */

@BindingAdapter("countInternation")
fun TextView.setCountInternation(content: Long?) {
	if (content != null) {
		// Grouping with English separators turns 1234567 into "1,234,567". The FieldPosition
		// argument is only needed by this format overload.
		val instance = NumberFormat.getInstance(Locale.ENGLISH)
		instance.isGroupingUsed = true
		text = instance.format(content, StringBuffer(), FieldPosition(1))
			.toString()
	}
}

@BindingAdapter("stringCountInternation")
fun TextView.setStringCountInternation(content: String?) {
	if (content != null) {
		val doubleValue = content.toDouble()
		// The default NumberFormat keeps at most three fraction digits, so 1234.5678 shows
		// "1,234.568".
		val instance = NumberFormat.getInstance(Locale.ENGLISH)
		instance.isGroupingUsed = true
		text = instance.format(doubleValue, StringBuffer(), FieldPosition(1))
			.toString()
	}
}

@BindingAdapter("stringCountInternation")
fun TextView.setStringCountInternation(content: Double?) {
	if (content != null) {
		val instance = NumberFormat.getInstance(Locale.ENGLISH)
		instance.isGroupingUsed = true
		text = instance.format(content, StringBuffer(), FieldPosition(1))
			.toString()
	}
}

@BindingAdapter("formatKcalInternation")
fun TextView.formatKcalInternation(cal: Double?) {
	if (cal != null){

		try {
			val keep1DecimalPlaceNoRounding: Double = UnitUtils.divisionKeep1DecimalPlaceNoRounding(cal , 1000.0)
			val decimalFormat = DecimalFormat("#0.0")
			decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols(Locale.ENGLISH))
			val format: String = decimalFormat.format(keep1DecimalPlaceNoRounding)
			val parseNum2Double = format.toDouble()
			val instance: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
			instance.setGroupingUsed(true)
			text =  instance.format(parseNum2Double, StringBuffer(), FieldPosition(1)).toString()
		} catch (e: Exception) {

		}

	}
}

@BindingAdapter("stringHistoryDisCountInternation")
fun TextView.setStringHistoryDisCountInternation(content: Double?) {
	if (content != null) {
		// The value is rounded to two decimals with English symbols, then grouped: 12345.678
		// becomes "12345.68" and then "12,345.68". Trailing zeros drop, so 1.50 shows "1.5".
		val decimalFormat = DecimalFormat("#0.00")
		decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
		val format: String = decimalFormat.format(content)
		val format1 = format.toDouble()
		val instance: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
		instance.isGroupingUsed = true
		text = instance.format(format1, StringBuffer(), FieldPosition(1))
			.toString()
	}
}

@BindingAdapter("exerciseEquipmentDescription")
fun TextView.exerciseEquipmentDescription(equipmentName: String?) {
	// Builds three spans: the lead text at 16sp, the equipment name at 20sp bold padded with
	// spaces, and the closing text at 16sp. A null or empty name leaves a single space.
	SpanUtils.with(this)
		.append(StringUtils.getString(R.string.finished_workout))
		.setFontSize(16, true)
		.append(if (equipmentName.isNullOrEmpty()) " " else " $equipmentName ")
		.setFontSize(20, true)
		.setBold()
		.append(StringUtils.getString(R.string.finished_workout_end))
		.setFontSize(16, true)
		.create()
}

@BindingAdapter("sharePageFrequencyTitle")
fun TextView.sharePageFrequencyTitle(shareDataBean: ShareDataBean?) {
	if (shareDataBean?.resultBean?.metadata != null){
		// The metadata is a JSON array string parsed into Metadata entries. The !! throws if
		// parsing yields null, and only AvgFrequency entries are kept.
		val toList = GsonUtils.fromJson<List<Metadata>>(
			shareDataBean.resultBean?.metadata,
			GsonUtils.getListType(Metadata::class.java)
		)!!.filter { it.key == ExerciseMetadataType.AvgFrequency.key }

		// Without an AvgFrequency entry the generic label is shown; with one, the stroke-rate
		// label is shown.
		if (toList.isEmpty()){
			text = StringUtils.getString(R.string.min_or_mi)
		}else{
			text = StringUtils.getString(R.string.viewable_stroke_rate)
		}
	}
}

@BindingAdapter("sharePageFrequencyValue")
fun TextView.sharePageFrequencyValue(shareDataBean: ShareDataBean?) {
	if (shareDataBean?.resultBean?.metadata != null){
		val toList = GsonUtils.fromJson<List<Metadata>>(
			shareDataBean.resultBean?.metadata,
			GsonUtils.getListType(Metadata::class.java)
		)!!.filter { it.key == ExerciseMetadataType.AvgFrequency.key }

		if (toList.isEmpty()){
			// Without a stored frequency, the cadence is computed from the result bean; otherwise
			// the first matching entry's value is shown as it is.
			text = NumberFormattingUtils.calculateCadence(shareDataBean.resultBean)
		}else{
			text = toList[0].value
		}
	}
}

/**
 * Post  challenge  ***人加入
 */
@BindingAdapter("textJoined")
fun TextView.setTextJoined(content: Int?) {
	// Null counts as zero; the leading spaces separate the count from what sits before it.
	if (content == null) {
		text = "  0 " + "joined"
	} else {
		text = "  $content" + " " + "joined"
	}
}

/**
 * Same output as the TextView overload, registered separately for DinTextView.
 */
@BindingAdapter("textJoined")
fun DinTextView.setTextJoined(content: Int?) {
	if (content == null) {
		text = "  0 " + "joined"
	} else {
		text = "  $content" + " " + "joined"
	}
}

/**
 * Post  challenge  | ***人加入
 */
@BindingAdapter("textJoinedWithLine")
fun TextView.setTextJoinedWithLine(content: Int?) {
	if (content == null) {
		// Like textJoined, with a separator bar before the count.
		text = " | 0 " + "joined"
	} else {
		text = " | $content" + " " + "joined"
	}
}

@BindingAdapter("showUserLevel")
fun TextView.showUserLevel(level: String? = "1") {
	// Null or empty levels fall back to 1, with a trailing arrow.
	if (level.isNullOrEmpty()){
		text = "LV.1" + " >"
	}else{
		text = "LV.$level >"
	}
}

@BindingAdapter("showUserLevelNoArrow")
fun TextView.showUserLevelNoArrow(level: String? = "1") {
	// Same fallback, without the arrow.
	if (level.isNullOrEmpty()){
		text = "LV.1"
	}else{
		text = "LV.$level"
	}
}

@BindingAdapter(value = ["levelList","userTypeList"])
fun InfoLevelListView.displayLevelListImage(levelList: String? = "1", userTypeList: Int? = 1) {
	// A null user type is replaced by 1 before setLevelStatus; levelList is passed through even
	// when null.
	if(userTypeList == null) setLevelStatus(levelList, 1) else setLevelStatus(levelList, userTypeList)
}

@BindingAdapter(value = ["level","userType"])
fun InfoLevelView.displayLevelImage(level: String? = "1", userType: Int? = 1) {
	// Same null handling as the list variant, for a single InfoLevelView.
	if (userType == null) setLevelStatus(level,1) else setLevelStatus(level,userType)
}

@BindingAdapter("addTopicName")
fun TextView.setAddTopicName(content: String?) {
	// A null topic shows as "#null".
	text = "#" + content
}

@BindingAdapter("textTopicPosts")
fun TextView.setTextTopicPosts(vitality: Int?) {
	if (vitality != null) {
		// The singular form is used for 0 and 1, so 0 shows "0 Post" and 2 shows "2 Posts".
		if (vitality > 1) {
			text = vitality.toString() + " " + "Posts"
		} else {
			text = vitality.toString() + " " + "Post"
		}
	}
}

@BindingAdapter("textPointsOrMoney")
fun BuyPointsView.setTextPointsOrMoney(courseDetails: CourseDetails) {
	// courseDetails must be non-null; when commodityInfo is null, the view is left unchanged.
	val commodityInfo = courseDetails.commodityInfo
	if (commodityInfo != null) {
		setCommodityInfo(commodityInfo)
	}
}

@BindingAdapter("textPointsOrMoneyHome")
fun BuyPointsHomeView.setTextPointsOrMoney(courseDetails: CourseDetails) {
	// Same handling for BuyPointsHomeView.
	val commodityInfo = courseDetails.commodityInfo
	if (commodityInfo != null) {
		setCommodityInfo(commodityInfo)
	}
}
@BindingAdapter("textPointsOrMoney")
fun BuyPointsView.setTextPointsOrMoney(courseDetails: Record) {
	// Record overload of textPointsOrMoney, with the same commodityInfo null check.
	val commodityInfo = courseDetails.commodityInfo
	if (commodityInfo != null) {
		setCommodityInfo(commodityInfo)
	}
}

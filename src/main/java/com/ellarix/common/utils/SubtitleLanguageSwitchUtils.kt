/*
 * Tracks the player's subtitle and audio track choices and applies them through the
 * DefaultTrackSelector of its IjkExo2MediaPlayer. resSubtitlesSelect runs the steps in a fixed
 * order: it rebuilds both lists, picks the default entries, then applies the subtitle preference.
 * The dialog and the popup read the two shared lists and their selected indices. Item clicks come
 * back through selectNewLanguage and selectNewAudioLanguage.
 */
package com.ellarix.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ComposeView
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.ellarix.common.bean.SubtitleLanguageBean
import com.ellarix.common.utils.compose.LanguageChange
import com.ellarix.common.view.PopupSubtitleMessage
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer

class SubtitleLanguageSwitchUtils(var player: IPlayerManager) {

    //获取字幕和语言列表
    var subtitleList: MutableList<SubtitleLanguageBean> = mutableListOf()
    //音频语言列表
    var audioList: MutableList<SubtitleLanguageBean> = mutableListOf()
    //重置字幕选择
    fun resSubtitlesSelect(){
        // The order matters because the default picks read the freshly rebuilt lists. Any
        // exception, such as a failed cast, is only logged, so the selection stays wherever it had
        // got to.
        try{
            getSubtitleLanguagesList()
            getInitializeSubtitleLanguage()
            initAudioLanguage()
            //设置字幕语言
            setSubtitleLanguage()
        }catch (e:Exception){
            e.printStackTrace()
            LogUtils.v("重置字幕选择", "抛异常了 : ${e.message}")
        }
    }
    //获取列表
    fun getSubtitleLanguagesList(){
        // These are reset before the early returns, so an index from a previous source cannot point
        // past the rebuilt lists.
        languageLocation = 0
        languageAudioLocation = 0
        audioList.clear()
        subtitleList.clear()
        // Entry 0 has no track group and means subtitles off. It is added before the early
        // returns, so subtitleList always has at least one element.
        subtitleList.add(SubtitleLanguageBean(true, false, null))
        var player:IjkExo2MediaPlayer
        // If there is no media player or no mapped track info yet, subtitleList holds only the off
        // entry and audioList stays empty.
        if(this.player.mediaPlayer != null){
            player = this.player.mediaPlayer.run {
                this as IjkExo2MediaPlayer
            }
        }else return

        val mappedTrackInfo = player.trackSelector.currentMappedTrackInfo ?: return

        var trackCount = mappedTrackInfo.rendererCount
        // Audio renderers add every group they have. Text renderers add only the groups kept
        // below. All other renderer types are ignored.
        for (trackIndex in 0 until trackCount) {
            val trackType: Int = mappedTrackInfo.getRendererType(trackIndex)
            when (trackType) {
                C.TRACK_TYPE_AUDIO -> {
                    //音频语言
                    val trackGroups = mappedTrackInfo.getTrackGroups(trackIndex)
                    for (trackIdx in 0 until trackGroups.length) {
                        val trackGroup = trackGroups[trackIdx]
                        audioList.add(SubtitleLanguageBean(false, false, trackGroup))
                    }
                }
                C.TRACK_TYPE_TEXT -> {
                    val trackGroups = mappedTrackInfo.getTrackGroups(trackIndex)
                    for (trackIdx in 0 until trackGroups.length) {
                        val trackGroup = trackGroups[trackIdx]
                        // Only each group's first format is checked, and groups with an empty
                        // label or a "Forced" label are skipped.
                        if(!TextUtils.isEmpty(trackGroup.getFormat(0).label)){
                            if (trackGroup.getFormat(0).label!!.contains("Forced")) continue
                            LogUtils.v("字幕", "\n\n\n-------------------------------------------------")
                            LogUtils.v("字幕", "${trackGroup.getFormat(0)}")
                            LogUtils.v("字幕", "语言 : ${trackGroup.getFormat(0).language}")
                            LogUtils.v("字幕", "id : ${trackGroup.getFormat(0).id}")
                            LogUtils.v("字幕", "label : ${trackGroup.getFormat(0).label}")
                            subtitleList.add(SubtitleLanguageBean(false, false, trackGroup))
                        }
                    }
                }
            }
        }
    }

    //获取初始化字幕/语言的位置
    var languageLocation = 0
    var languageAudioLocation = 0
    //获取初始化字幕的语言
    fun getInitializeSubtitleLanguage(){
        //获取系统语言与字幕语言一致显示默认语言位置
        for(i in 0 until subtitleList.size){
            // The last match with the system language wins. The off entry has no group, so it
            // never matches. Example: with [off, en, fr] and system language fr, languageLocation
            // becomes 2.
            if(subtitleList[i].trackgroup != null && LocaleUtils.getLanguage() == subtitleList[i].trackgroup!!.getFormat(0).language){
                languageLocation = i
                LogUtils.v("字幕","英语语言位置 : $languageLocation")
            }
        }
        //没有找到对应语言时默认选第一个字幕
        if(languageLocation == 0 && subtitleList.size > 1) languageLocation = 1
        // After the fallback, [off, en, fr] with system language de ends at 1 (en). With only the
        // off entry present, the index stays 0 and subtitles are off.
        subtitleList[languageLocation].isSelected = true

        LogUtils.v("字幕","获取初始化字幕语言 : $languageLocation")
    }
    //初始化默认语音语言
    fun initAudioLanguage(){
        for((index,item) in audioList.withIndex()){
            // The last "en" audio track wins; otherwise the previous languageAudioLocation is
            // kept. An empty audioList leaves nothing selected.
            if(item.trackgroup?.getFormat(0)?.language == "en") languageAudioLocation = index
        }
        audioList.getOrNull(languageAudioLocation)?.isSelected = true
    }

    //设置字幕语言
    fun setSubtitleLanguage() {
        // Index 0 only reports hide through the callback, and the selector's preferred text
        // language is left unchanged.
        if(languageLocation == 0){
            onSubtitleShowCallback?.invoke(false)
            return
        }
        onSubtitleShowCallback?.invoke(true)
        LogUtils.v("字幕","选择的字幕语言 label : ${subtitleList[languageLocation].trackgroup!!.getFormat(0).label}")

        // This assumes the media player is an IjkExo2MediaPlayer. The new parameters are built
        // from the current ones, so other settings are kept. Only the language code of the group's
        // first format is passed to the selector.
        var player = player.mediaPlayer.run {
            this as IjkExo2MediaPlayer
        }
        (player.trackSelector as DefaultTrackSelector).setParameters(
            (player.trackSelector as DefaultTrackSelector)
                .parameters.buildUpon()
                .setPreferredTextLanguage(subtitleList[languageLocation].trackgroup!!.getFormat(0).language)
                .build())
    }
    //设置音频语言
    private fun setAudioLanguage() {
        // This needs a non-empty audioList and a valid languageAudioLocation whose group is
        // non-null.
        var player = player.mediaPlayer.run {
            this as IjkExo2MediaPlayer
        }

        (player.trackSelector as DefaultTrackSelector).setParameters(
            (player.trackSelector as DefaultTrackSelector)
                .parameters.buildUpon()
                .setPreferredAudioLanguage(audioList[languageAudioLocation].trackgroup!!.getFormat(0).language)
                .build())
    }

    val list: List<SubtitleLanguageBean>
        get() = subtitleList
    private var dialog:ComponentDialog?=null
    /**
     * A new dialog is built on every call, and dialog keeps only the latest one, which the Compose
     * close action dismisses. LanguageChange clicks go straight to the two select methods.
     */
    fun showLanguageDialog(context: Context){
        dialog = ComponentDialog(context)
        val compose = ComposeView(context).apply {
            setContent {
                LanguageChange(subtitleList,audioList,{selectNewLanguage(it)},{selectNewAudioLanguage(it)}){
                    dialog?.dismiss()
                }
            }
        }
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // Touching outside the dialog does not close it, and the window is sized to wrap the
        // Compose content.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setContentView(compose, params)

        dialog!!.window?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//取消window默认背景
        }
        dialog!!.show()




    }
    private var subtitlePopup: PopupSubtitleMessage ?= null
    fun showSubtitleMessage(context: Context, anchorViewResid: View) {
        // The popup is given subtitleList itself, and the position it reports is used as a
        // subtitleList index.
        subtitlePopup = PopupWindowUtils.showSubtitleMessage(context, anchorViewResid, subtitleList) {
            selectNewLanguage(it)
        }
    }
    //弹窗中点击了item
    fun selectNewLanguage(position: Int) {
        // Position must be a valid index, where 0 selects the off entry. Every flag is cleared
        // first, so exactly one entry stays selected.
        languageLocation = position
        for(i in 0 until subtitleList.size){
            subtitleList[i].isSelected = false
        }
        subtitleList[languageLocation].isSelected = true
        setSubtitleLanguage()
    }

    //弹窗中点击了item
    fun selectNewAudioLanguage(position: Int) {
        // If position is out of range, this throws before any selector change is made.
        languageAudioLocation = position
        audioList.forEach {
            it.isSelected = false
        }
        audioList[languageAudioLocation].isSelected = true
        setAudioLanguage()
    }

    fun hideSubtitlePopup(){
    }
    /**
     * The callback receives false for the off entry and true otherwise. Set it before
     * resSubtitlesSelect to hear the initial choice, because a null callback is simply skipped.
     */
    private var onSubtitleShowCallback: ((show: Boolean) -> Unit)?=null
    fun setSubtitleShowListener(callback: (show: Boolean) -> Unit){
        this.onSubtitleShowCallback = callback
    }


}

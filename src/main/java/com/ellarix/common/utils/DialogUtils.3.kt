package com.ellarix.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.imageview.ShapeableImageView
import com.ellarix.common.R
import com.ellarix.common.adapter.CourseMusicListAdapter
import com.ellarix.common.dialog.CommonHorizontalScreenDialog
import com.ellarix.common.network.bean.Song

class DialogUtils {

    //展示一个打开音乐列表的弹窗
    fun showCourseMusicListDialog(context: Context, owner: LifecycleOwner? = null, playlist: List<Song>) {
        // A full-screen peek height makes the bottom sheet open fully expanded rather than at its
        // default partial height.
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            setPeekHeight(ScreenUtils.getScreenHeight())
            // Positional flags: not scrollable, no vertical padding, no horizontal padding, not
            // wrap-content. Every dialog in this class inflates its layout the same way.
            customView(R.layout.dialog_course_music_list, null, false, true, false, false)
            show()
            // Inside this block `this` is the inflated View, so the dialog has to be reached as
            // this@apply.
            customView.apply {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }

                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(context)
                val adapter = CourseMusicListAdapter()
                recyclerView.adapter = adapter
                // toMutableList gives the adapter its own copy, so later changes to the caller's
                // playlist are not reflected. An empty playlist shows an empty list.
                adapter.setList(playlist.toMutableList())

            }
        }
    }


    /**
     * 通用  横屏提示弹窗
     */

    fun showUniversalHorizontalScreenDialog(title: String, content: String, determine: () -> Unit): CommonHorizontalScreenDialog {
        // Only builds the dialog. The caller is responsible for showing it.
        return CommonHorizontalScreenDialog(title, content, determine)
    }


    /**
     * No callback is taken. Callers learn the choice by reading SpUtils after the sheet closes.
     */
    fun showMetricAndImperialSwitchingDialog(context: Context, owner: LifecycleOwner? = null) {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(R.layout.dialog_metric_and_imperial_switching, null, false, true, false, false)
            show()
            customView.apply {

                val imperial = findViewById<TextView>(R.id.imperial)
                imperial.setOnClickListener {
                    // The setting is saved before dismissing, so it is already stored by the time
                    // any dismiss handling runs.
                    SpUtils.saveIsMetric(false)
                    this@apply.dismiss()
                }

                val metric = findViewById<TextView>(R.id.metric)
                metric.setOnClickListener {
                    SpUtils.saveIsMetric(true)
                    this@apply.dismiss()
                }
                LogUtils.v("在哪里  -->  公英制   --> ${SpUtils.geIsMetric()} ")
                // Only the stored choice is recoloured when the sheet opens. The other option
                // keeps its layout colour, and nothing is recoloured on tap because each tap
                // dismisses the sheet.
                if(SpUtils.geIsMetric()){
                    metric.setTextColor(ContextCompat.getColor(context, R.color.color_ee4343))
                }else{
                    imperial.setTextColor(ContextCompat.getColor(context, R.color.color_ee4343))
                }


                findViewById<TextView>(R.id.cancel).setOnClickListener {
                    this@apply.dismiss()
                }

            }
        }
    }


    //select preference
    fun showSelectYourPreference(context: Activity,
                                 owner: LifecycleOwner? = null,
                                 watchVideoOnly: () -> Unit,
                                 connectEquipment: () -> Unit): MaterialDialog {
        // Back and outside touches are disabled, so only the three buttons close this dialog. The
        // close button dismisses without calling either callback.
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_select_your_preference, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            this@apply.cancelable(false)
            this@apply.cancelOnTouchOutside(false)
            // Ties the dialog to the owner's lifecycle so it is dismissed when the owner is
            // destroyed.
            this@apply.lifecycleOwner(owner)
            show()
            customView.apply {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.watchVideoOnly).setOnClickListener {
                    watchVideoOnly()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.connectEquipment).setOnClickListener {
                    connectEquipment()
                    this@apply.dismiss()
                }
            }
        }
    }

    //Indoor Free mode
    fun showIndoorFreeMode(context: Activity,
                           owner: LifecycleOwner? = null,
                           connectEquipment: () -> Unit, iDont: () -> Unit, title: String, content: String): MaterialDialog {
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_indoor_free_mode, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            this@apply.cancelable(false)
            this@apply.cancelOnTouchOutside(false)
            show()
            customView.apply {

                // Title and content are set after show(), so the layout's own text is replaced
                // once the dialog is already visible.
                findViewById<TextView>(R.id.title).text = title
                findViewById<TextView>(R.id.content).text = content

                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }
                val video = findViewById<ShapeableImageView>(R.id.ivVideo)
                HelpUtils.setHelpVideoPicture(video)
                video.setOnClickListener {
                    HelpUtils.jumpToVideoDescription()
                }

                findViewById<TextView>(R.id.connectEquipment).setOnClickListener {
                    connectEquipment()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.iDont).setOnClickListener {
                    HelpUtils.contactSupport()
                }
            }
        }
    }


    //Outdoor Free mode
    fun showOutdoorFreeMode(context: Activity,
                            owner: LifecycleOwner? = null,
                            connectEquipment: () -> Unit, running: () -> Unit, biking: () -> Unit, title: String, content: String, selectedDevices: Boolean): MaterialDialog {
        // Unlike the indoor dialog, back and outside touches still dismiss this one, and then no
        // callback runs.
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_outdoor_free_mode, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            show()
            customView.apply {

                findViewById<TextView>(R.id.title).text = title
                findViewById<TextView>(R.id.content).text = content

                // With devices selected, the plain biking button is hidden and the cadence-sensor
                // biking button takes its place. Both call biking(), so biking stays reachable
                // either way.
                if(selectedDevices){
                    findViewById<TextView>(R.id.boundCadenceSensor).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.boundCadenceSensorBiking).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.biking).visibility = View.GONE
                    findViewById<TextView>(R.id.chooseYourCctivity).apply {
                        this.text = StringUtils.getString(R.string.bodyweight_activities)
                        this.setTextColor(ColorUtils.getColor(R.color.color_292a2c))
                    }
                }
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }


                findViewById<TextView>(R.id.connectEquipment).setOnClickListener {
                    connectEquipment()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.running).setOnClickListener {
                    running()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.biking).setOnClickListener {
                    biking()
                    this@apply.dismiss()
                }

                // Only visible when selectedDevices is true, because the layout default is left
                // untouched otherwise.
                findViewById<TextView>(R.id.boundCadenceSensorBiking).setOnClickListener {
                    biking()
                    this@apply.dismiss()
                }
            }
        }
    }

    //不连设备的模式
    fun showOutdoorEquipmentModeSelection(context: Activity, notConnected: () -> Unit, connected: () -> Unit): MaterialDialog {
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_outdoor_equipment_mode_selection, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            show()
            customView.apply {

                findViewById<ImageView>(R.id.close).setOnClickListener {
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.notConnected).setOnClickListener {
                    notConnected()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.connected).setOnClickListener {
                    connected()
                    this@apply.dismiss()
                }
            }
        }
    }


    fun showOutdoorModeExceptionDialog(context: Activity,
                                       back: () -> Unit,
                                       retry: () -> Unit): MaterialDialog {
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_outdoor_mode_exception, null, false, true, false, false)
            // Not cancelable, so the dialog closes only through close or retry. Close runs back()
            // before dismissing.
            this@apply.cancelable(false)
            this@apply.cancelOnTouchOutside(false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            show()
            customView.apply {

                val video = findViewById<ShapeableImageView>(R.id.ivVideo)
                HelpUtils.setHelpVideoPicture(video)
                video.setOnClickListener {
                    HelpUtils.jumpToVideoDescription()
                }

                findViewById<ImageView>(R.id.close).setOnClickListener {
                    back()
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.back).setOnClickListener {
                    HelpUtils.contactSupport()
                }

                findViewById<TextView>(R.id.retry).setOnClickListener {
                    retry()
                    this@apply.dismiss()
                }
            }
        }
    }

    //CampaignWithoutInternet
    fun showCampaignWithoutInternet(context: Activity,
                                    owner: LifecycleOwner? = null,
                                    determine: () -> Unit): MaterialDialog {
        // show { } runs this block before the dialog is displayed, so the label here is this@show
        // rather than this@apply.
        return MaterialDialog(context).show {
            customView(R.layout.dialog_campaign_without_internet, null, false, true, false, false)
            this@show.cornerRadius(res = R.dimen.size_12dp)
            customView.apply {
                // determine() runs before dismiss, so it is called while the dialog is still
                // showing.
                findViewById<TextView>(R.id.ok).setOnClickListener {
                    determine()
                    this@show.dismiss()
                }
            }
        }
    }


    //plan device mismatch, rescan
    fun showPlanDeviceMismatchRescan(context: Activity, owner: LifecycleOwner? = null, determine: () -> Unit): MaterialDialog {
        return MaterialDialog(context).apply {
            customView(R.layout.dialog_plan_device_mismatch_rescan, null, false, true, false, false)
            this@apply.cornerRadius(res = R.dimen.size_12dp)
            show()
            customView.apply {
                // The cross dismisses without calling determine(). Only rescan triggers it.
                findViewById<ImageView>(R.id.cross).setOnClickListener {
                    this@apply.dismiss()
                }

                findViewById<TextView>(R.id.rescan).setOnClickListener {
                    determine()
                    this@apply.dismiss()
                }
            }
        }
    }

}

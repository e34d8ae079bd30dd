package com.ellarix.common.utils

import android.app.Activity
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.dialog.HorizontalCommonDialog

// Builds and shows confirmation, notice and sign-out dialogs.
object DialogUtils {

    fun showInsufficientExercise(
        @NonNull context: Activity,
        aberrant: Boolean,
        lifecycleOwner: LifecycleOwner? = null,
        @NonNull determine: () -> Unit,
        @NonNull cancel: () -> Unit = {},
    ): MaterialDialog {
        // Every dialog here is already showing when it is returned, and its button listeners are
        // attached right after show(). Back and outside taps are turned off, so only the buttons
        // in the layout can close it.
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_insufficient_exercise,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        customView.findViewById<ImageView>(R.id.cross).apply {
            // INVISIBLE rather than GONE keeps the cross's space in the layout. With aberrant set,
            // OK is the only way out, so cancel is never called.
            if (aberrant) {
                visibility = View.INVISIBLE
            }
            setOnClickListener {
                // Each callback runs before dismiss(), so if it throws, the dialog stays on
                // screen.
                cancel()
                dialog.dismiss()
            }
        }
        customView.findViewById<TextView>(R.id.ok).setOnClickListener {
            determine()
            dialog.dismiss()
        }

        return dialog


    }

    /**
     * Only builds the dialog. Nothing here shows it.
     */
    fun showHorizontalCommonDialog(
        title: String,
        content: String,
        isShowCancel: Boolean,
        showCloseButton: Boolean = true,
    ): HorizontalCommonDialog {
        return HorizontalCommonDialog(title, content, isShowCancel, showCloseButton)
    }




    fun confirmDisconnectCadence(
        @NonNull context: Activity, lifecycleOwner: LifecycleOwner? = null,
        deviceName: String?,
        @NonNull confirm: () -> Unit,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_confirm_disconnect_cadence,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        // Close and cancel both dismiss without calling confirm.
        customView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.content).text =
            StringUtils.getString(R.string.confirm_disconnect_cadence, deviceName)

        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            confirm()
            dialog.dismiss()
        }

        return dialog
    }


    fun showEquipmentDisconnectedDialog(
        @NonNull context: Activity,
        @NonNull confirm: () -> Unit,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_equipment_disconnected,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        // Both buttons call confirm, so every way of closing this dialog runs it.
        customView.findViewById<ImageView>(R.id.close).setOnClickListener {
            confirm()
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            confirm()
            dialog.dismiss()
        }

        return dialog
    }


    fun showKinomapEquipmentNotMeetDeviceRequirement(
        @NonNull context: Activity, lifecycleOwner: LifecycleOwner? = null,
        @NonNull retry: () -> Unit,
        @NonNull ok: () -> Unit,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_kinomap_not_meet_device,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        // Close dismisses without calling retry or ok.
        customView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.retry).setOnClickListener {
            retry()
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.ok).setOnClickListener {
            ok()
            dialog.dismiss()
        }

        return dialog
    }


    fun showKickOfflineDialog(
        @NonNull context: Activity,
        title: String,
        content: String,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_kick_offline_dialog,
                    noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }

        dialog.getCustomView()!!.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.getCustomView()!!.findViewById<TextView>(R.id.title).text =
           title
        dialog.getCustomView()!!.findViewById<TextView>(R.id.content).text = content

        // Fills the width and fits the content's height. This runs after show(), so it replaces
        // the size used while showing.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }

    fun showLoginAccountDisabled(
        @NonNull context: Activity,
        content: String,
        lifecycleOwner: LifecycleOwner? = null,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_login_account_disabled,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }

        dialog.getCustomView()!!.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        // Every match of the support address, ignoring case, is wrapped in a red font tag. content
        // then goes through String.format with no arguments, so a literal '%' must be written as
        // '%%'. The result is parsed as HTML, so markup characters in content are read as tags.
        dialog.getCustomView()!!.findViewById<TextView>(R.id.content).text =
            Html.fromHtml(
                String.format(
                    content.replace(
                        StringUtils.getString(R.string.support_sunnyfit_com),
                        "<font color='#EE4343'>${StringUtils.getString(R.string.support_sunnyfit_com)}</font>",
                        true
                    )
                )
            )

        // Copies the address from resources, not any text taken from content, then closes.
        dialog.getCustomView()!!.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            TextCopyUtils.copyContentToClipboard(
                StringUtils.getString(R.string.support_sunnyfit_com), context
            )
            dialog.dismiss()
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    fun showLoginAccountCancelDialog(
        @NonNull context: Activity,
        content: String
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(R.layout.dialog_loginaccount_cancel_dialog, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }

        dialog.getCustomView()!!.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        // Same handling as the disabled-account dialog: the address is highlighted, a literal '%'
        // must be '%%', and content is parsed as HTML.
        dialog.getCustomView()!!.findViewById<TextView>(R.id.content).text =
            Html.fromHtml(
                String.format(
                    content.replace(
                        StringUtils.getString(R.string.support_sunnyfit_com),
                        "<font color='#EE4343'>${StringUtils.getString(R.string.support_sunnyfit_com)}</font>",
                        true
                    )
                )
            )

        dialog.getCustomView()!!.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            TextCopyUtils.copyContentToClipboard(
                StringUtils.getString(R.string.support_sunnyfit_com), context
            )
            dialog.dismiss()
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }


    fun showDescriptionCurrentlyConnectedDeviceDialog(
        @NonNull context: Activity,
        lifecycleOwner: LifecycleOwner? = null,
        title: String,
        @NonNull rescan: () -> Unit,
        @NonNull start: () -> Unit,
    ): MaterialDialog {
        val dialog = MaterialDialog(context).apply {
            customView(
                R.layout.dialog_description_currently_connecteddevice,
                noVerticalPadding = true
            )
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        val customView = dialog.getCustomView()
        customView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        // The title argument fills the content view.
        customView.findViewById<TextView>(R.id.content).text = title
        customView.findViewById<TextView>(R.id.retry).setOnClickListener {
            rescan()
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.ok).setOnClickListener {
            start()
            dialog.dismiss()
        }

        return dialog
    }

    fun showSignOutDialog(
        @NonNull context: Activity,
        lifecycleOwner: LifecycleOwner? = null,
        @NonNull logOut: () -> Unit,
    ): MaterialDialog {
        // Unlike the dialogs above, this bottom sheet keeps the default cancel behaviour. Back or
        // an outside tap closes it without calling logOut.
        val dialog = MaterialDialog(
            context,
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            // With the peek height set to the full screen height, the sheet opens fully expanded
            // instead of partly peeking.
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(
                R.layout.dialog_sign_out,
                noVerticalPadding = true
            )
            // Dismisses the sheet when the lifecycle owner is destroyed. A null owner falls back
            // to the activity passed in.
            lifecycleOwner(lifecycleOwner)
            show()
        }
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.logOut).setOnClickListener {
            logOut()
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }


}

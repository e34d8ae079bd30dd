/*
 * Holds four text fields for a share and sends one media file from the app's external files
 * directory to Instagram through a system chooser. Both test methods build a fixed file path and
 * pass it with a MIME type to createInstagramIntent. That method turns the file into a Uri with
 * FileProvider7, attaches it as the stream extra, restricts the intent to the Instagram package
 * and uses title as the chooser heading. Parceling writes and reads the four strings in
 * constructor order.
 */
package com.ellarix.common.bean

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.zhy.base.fileprovider.FileProvider7

import java.io.File

data class ShareBean(
    var type: String,
    var title: String,
    var linkUrl: String,
    var descript: String,
) : Parcelable {

    /**
     * Shares "img.jpg" from the external files directory, for example "<dir>/img.jpg", as an image
     * of any subtype.
     */
    fun testShareImageToInstagram(activity: Activity) {
        createInstagramIntent(
            "image/*",
            activity.getExternalFilesDir(null).toString() + "/img.jpg",
            activity
        )
    }

    fun testShareVideoToInstagram(activity: Activity) {
        createInstagramIntent(
            "video/*",
            activity.getExternalFilesDir(null).toString() + "/myVideo.mp4",
            activity
        )
    }

    private fun createInstagramIntent(type: String, mediaPath: String, activity: Activity) {

        // Create the new Intent using the 'Send' action.
        val share = Intent(Intent.ACTION_SEND)
        // Set the MIME type
        share.type = type
        val image = File(mediaPath)
        // The file is exposed as a Uri from FileProvider7 rather than as a raw path; the file does
        // not need to exist for the Uri to be built here.
        val uri: Uri = FileProvider7.getUriForFile(activity, image);
        // Add the URI to the Intent.
        share.putExtra(Intent.EXTRA_STREAM, uri)

        share.setPackage("com.instagram.android");
        // This writes back to the bean itself, so an empty title becomes "Share to" and stays that
        // way after the call.
        title = title.ifEmpty {
            "Share to"
        }
        activity.startActivity(Intent.createChooser(share, title));
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(linkUrl)
        dest.writeString(descript)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareBean> {
            // The four reads must match the order of writeToParcel (type, title, linkUrl,
            // descript); the !! never fails on data written by this class, because all four fields
            // are non-null.
            override fun createFromParcel(parcel: Parcel) = ShareBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<ShareBean?> = arrayOfNulls(size)
        }
    }
}

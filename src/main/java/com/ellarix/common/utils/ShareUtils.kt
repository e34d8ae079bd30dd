/*
 * Starts share flows from an Activity or Fragment: it builds ACTION_SEND intents for a fixed
 * package or a chooser, shows Facebook ShareDialog content, opens the Twitter TweetComposer, or
 * hands an image or bean to FeedModuleJumpUtils to open the in-app post editor. Bitmaps are first
 * written through SaveUtils.saveBitmapToAlbum, and the Uri it returns is what goes into
 * EXTRA_STREAM or to the post editor. The object keeps no state between calls. Fragment variants
 * start with request code 1500, so the result comes back to that Fragment's onActivityResult under
 * that code.
 */
package com.ellarix.common.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.LogUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.ellarix.common.bean.ShareBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.enumtype.PostShareTypeEnum
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.twitter.sdk.android.tweetcomposer.TweetComposer

import java.net.URL
import java.util.ArrayList

object ShareUtils {


    /**
     * 分享图片到 Ins
     */
    fun instagramShare(activity: Activity, bitmap: Bitmap) {
        // The bitmap is saved inside the try, so any exception, from saving or from starting the
        // chooser, is printed and logged, and the caller gets no signal that the share did not
        // happen.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, SaveUtils.saveBitmapToAlbum(activity, bitmap))
            intent.putExtra(Intent.EXTRA_TEXT, "@InstaRepost #repost @")
            intent.setPackage("com.instagram.android")
            val startActivityIntent = Intent.createChooser(intent, "Share to")
            activity.startActivity(startActivityIntent)
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            LogUtils.v("在哪里  --> instagram --> 异常  ")
        }
    }

    /**
     * 分享图片到 Ins
     */
    fun instagramShareForResult(activity: Fragment, bitmap: Bitmap) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            // requireContext throws IllegalStateException if the Fragment is not attached; that is
            // caught and logged here too.
            intent.putExtra(Intent.EXTRA_STREAM, SaveUtils.saveBitmapToAlbum(activity.requireContext(), bitmap))
            intent.putExtra(Intent.EXTRA_TEXT, "@InstaRepost #repost @")
            intent.setPackage("com.instagram.android")
            val startActivityIntent = Intent.createChooser(intent, "Share to")
            // Started from the Fragment with request code 1500, so the Fragment's onActivityResult
            // must check that code to react when the user returns.
            activity.startActivityForResult(startActivityIntent, 1500)
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            LogUtils.v("在哪里  --> instagram --> 异常  ")
        }
    }

    /**
     * 分享图片到 Ins
     */
    fun instagramShare(activity: Activity, imgUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            // imgUrl goes in as a parsed Uri with no download or copy, so it must already point at
            // an image the receiving app can open.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imgUrl))
            intent.putExtra(Intent.EXTRA_TEXT, "@InstaRepost #repost @")
            intent.setPackage("com.instagram.android")
            val startActivityIntent = Intent.createChooser(intent, "Share to")
            activity.startActivity(startActivityIntent)
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            LogUtils.v("在哪里  --> instagram --> 异常  ")
        }
    }



    /**
     * 分享图片到 Ins
     */
    fun instagramShareLink(activity: Activity, shareBean: ShareBean) {
        try {
            // All work is delegated to ShareBean.testShareImageToInstagram; this wrapper only adds
            // the catch-and-log.
            shareBean.testShareImageToInstagram(activity)
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            LogUtils.v("在哪里  --> instagram --> 异常  ")
        }
    }

    /*-99%--- -------------------------------- # facebook分享#   --------------------------------------999-*/
    /**
     * 分享链接到 facebook
     */
    fun faceBookShareLink(context: Activity, url: String, titl: String) {
        // url is parsed without checks and titl becomes the quote shown with the link; AUTOMATIC
        // lets the SDK choose between the native app and the web dialog.
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .setQuote(titl)
            .build()
        val dialog = ShareDialog(context);
        dialog.show(content, ShareDialog.Mode.AUTOMATIC)
    }



    /**
     * 分享图片到 facebook --> 使用的是回调
     */
    fun faceBookSharePhoto(context: Activity, bitmap: Bitmap, facebookCallback: FacebookCallback<Sharer.Result>) {
        // The bitmap is passed in memory, so unlike the intent-based shares nothing is saved to
        // the album first.
        val photo = SharePhoto.Builder()
            .setBitmap(bitmap)
            .setUserGenerated(false)
            .build()
        val content = SharePhotoContent.Builder()
            .addPhoto(photo)
            .build()
        val dialog = ShareDialog(context);
        dialog.registerCallback(CallbackManager.Factory.create(), facebookCallback)
        dialog.show(content, ShareDialog.Mode.AUTOMATIC)
    }

    /**
     * 分享图片到 facebook --> 使用的是回调 带标题、说明
     */
    fun faceBookSharePhoto(context: Activity,text:String, bitmap: Bitmap, facebookCallback: FacebookCallback<Sharer.Result>) {
        // Same flow as the overload above, with text set as the photo caption.
        val photo = SharePhoto.Builder().setCaption(text)
            .setBitmap(bitmap)
            .setUserGenerated(false)
            .build()
        val content = SharePhotoContent.Builder()
            .addPhoto(photo)
            .build()
        val dialog = ShareDialog(context);
        dialog.registerCallback(CallbackManager.Factory.create(), facebookCallback)
        dialog.show(content, ShareDialog.Mode.AUTOMATIC)
    }





    /*-99%--- ---------------------------------- # 推特分享#   --------------------------------------999-*/
    /**
     * 分享链接到推特
     */
    fun twitterShareLink(context: Activity, url: String, titl: String, bitmap: Bitmap) {
        // Saving happens before the try, so an exception from saveBitmapToAlbum reaches the
        // caller, while a malformed url (MalformedURLException from URL) or a composer failure is
        // only logged.
        val uri = SaveUtils.saveBitmapToAlbum(context, bitmap)
        try {
            TweetComposer.Builder(context).image(uri).text(titl).url(URL(url)).show()
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            LogUtils.v("在哪里  --> 推特分享 --> 异常  ")
        }
    }
    /**
     * 分享图片到推特
     */
    fun twitterShareImage(context: Fragment, url: String, titl: String, bitmap: Bitmap) {
        try {
            val uri = SaveUtils.saveBitmapToAlbum(context.requireContext(), bitmap)
            val intent = Intent(Intent.ACTION_SEND)
            intent.setPackage("com.twitter.android")
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Title and url are joined with no separator, e.g. titl "Read" and url "abc" give
            // "Readabc", so callers must add any space themselves.
            intent.putExtra(Intent.EXTRA_TEXT, titl + url)
            // The intent goes straight to the fixed package with no chooser, so if that app is
            // absent startActivityForResult throws ActivityNotFoundException, which the catch
            // logs.
            context.startActivityForResult(intent, 1500)
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            LogUtils.v("在哪里  --> 推特 --> 异常  ")
        }
    }

    /**
     * 分享图片到推特
     */
    fun twitterShareImage(context: Activity, url: String, titl: String, imgUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setPackage("com.twitter.android")
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imgUrl))
            intent.putExtra(Intent.EXTRA_TEXT, titl + url)
            context.startActivity(intent)
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            LogUtils.v("在哪里  --> 推特 --> 异常  ")
        }
    }

    /**
     * 分享链接到推特
     */
    fun twitterShareLink(context: Activity, url: String, titl: String, imgUrl: String) {
        try {
            // Unlike the bitmap overload, imgUrl is only parsed into a Uri with no saving step; a
            // malformed url is caught and logged.
            TweetComposer.Builder(context).text(titl).url(URL(url)).image(Uri.parse(imgUrl)).show()
        } catch (anfe: Exception) {
            anfe.printStackTrace()
            LogUtils.v("在哪里  --> 推特分享 --> 异常  ")
        }
    }













    /*-99%--- ---------------------------------- # 指定应用分享 #   --------------------------------------999-*/
    /**
     * 分享文本
     */
    fun nativeSharingText(activity: Activity, content: String) {
        // There is no try and no chooser or package, so the system resolves the target and any
        // exception from startActivity reaches the caller.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.type = "text/plain"
        activity.startActivity(intent)
    }

    /**
     * 分享图片
     */
    fun nativeShareImage(activity: Activity, bitmap: Bitmap) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // saveBitmapToAlbum returns a nullable Uri, and it is put into EXTRA_STREAM as is, with no
        // null check.
        val uri = SaveUtils.saveBitmapToAlbum(activity, bitmap)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        activity.startActivity(Intent.createChooser(intent, "title"))
    }

    /**
     * 分享图片
     */
    fun nativeShareImageForResult(activity: Fragment, bitmap: Bitmap) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // requireActivity throws if the Fragment is detached, and this method has no catch.
        val uri = SaveUtils.saveBitmapToAlbum(activity.requireActivity(), bitmap)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        activity.startActivityForResult(Intent.createChooser(intent, "title"), 1500)
    }

    /**
     * 分享多图片
     */
    private fun nativeShareMultiImage(activity: Activity, uri1: Uri, uri2: Uri) {
        // Exactly two Uris are sent as an ArrayList, the form ACTION_SEND_MULTIPLE expects for
        // EXTRA_STREAM.
        val imageUris = ArrayList<Uri>()
        imageUris.add(uri1)
        imageUris.add(uri2)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        intent.type = "image/*"
        activity.startActivity(Intent.createChooser(intent, "dlgTitle"))
    }

    /**
     * 分享到指定应用
     */
    private fun nativeShareDesignatedPlatform(activity: Activity) {
        // Sends fixed text to a fixed package; there is no catch, so an absent app surfaces as an
        // exception to the caller.
        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage("com.tencent.mm")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "分享到微信的内容")
        activity.startActivity(intent)
    }




    /*-99%--- ---------------------------------- # 系统分享到app上面 #   --------------------------------------999-*/
    /**
     * 分享图片 bitmap转换成uri
     */
    fun nativeShareBitmap2Uri(activity: Activity, bitmap: Bitmap):Uri {
        // uri!! throws NullPointerException if saving fails, before the editor is opened; on
        // success the same Uri that was passed to jumpNewPost is returned.
        val uri = SaveUtils.saveBitmapToAlbum(activity, bitmap)
        FeedModuleJumpUtils.jumpNewPost(uri!!)
        return uri
    }
    /**
     * A two-argument call binds to the overload above, because Kotlin prefers a candidate that
     * needs no default values; this one is reached only when at least one of isShare, tagId or
     * tagName is passed.
     */
    fun nativeShareBitmap2Uri(activity: Activity, bitmap: Bitmap,isShare:Int = 0, tagId:Long? = null, tagName:ArrayList<String>? = null):Uri {
        val uri = SaveUtils.saveBitmapToAlbum(activity, bitmap)
        FeedModuleJumpUtils.jumpNewPost(uri!!,isShare,tagId,tagName)
        return uri
    }


    /**
     * 分享图片 bitmap转换成uri
     */
    fun nativeShareBitmap2Uri(bean: LiveDetailsInfoBean,isShare:Int = 0, tagId:Long? = null, tagName:ArrayList<String>? = null) {
        // No bitmap or Activity is involved: the live detail bean is passed straight to the
        // editor.
        FeedModuleJumpUtils.jumpNewPost(bean,isShare,tagId,tagName)
    }




    /**
     * 分享图片 bitmap
     */
    fun nativeShareBitmap2Bitmap(imgUrl: String,isShare:Int = 0, tagId:Long? = null, tagName:String? = null, courseEasyDetails: com.ellarix.common.network.bean.course.CourseEasyDetails? = null) {
        // imgUrl is logged at error level before the jump.
        Log.e("sdad:", "imgUrl："+imgUrl)
        FeedModuleJumpUtils.jumpNewPost(imgUrl,isShare,tagId,tagName, courseEasyDetails)
    }
    /**
     * 分享图片 bitmap
     */
    fun nativeShareBitmap2Uri(imgUrl: String) {
    FeedModuleJumpUtils.jumpNewPost(imgUrl)
}


    /**
     * 分享图片 bitmap转换成uri + 详情
     */
    fun nativeShareBitmap2UriAndDetails(activity: Activity, bitmap: Bitmap,  courseEasyDetails: com.ellarix.common.network.bean.course.CourseEasyDetails):Uri {
        // Same save-then-jump flow as nativeShareBitmap2Uri, with courseEasyDetails passed along;
        // a null Uri throws at uri!!.
        val uri = SaveUtils.saveBitmapToAlbum(activity, bitmap)
        FeedModuleJumpUtils.jumpNewPost(uri!!,courseEasyDetails)
        return uri
    }
    /**
     * 分享图片 bitmap 详情
     */
    fun nativeShareBitmap2UriAndDetails(imgUrl: String,  courseEasyDetails: com.ellarix.common.network.bean.course.CourseEasyDetails) {
        FeedModuleJumpUtils.jumpNewPost(imgUrl,courseEasyDetails)
    }


    /**
     * 以课程分享类型发布图片
     */
    fun nativeShareBitmap2BitmapFromShareV3Activity(picUrlBean: SharePicUrlBean,tagId:Long? = null, tagName:String? = null, courseEasyDetails: com.ellarix.common.network.bean.course.CourseEasyDetails? = null) {
        // The share type is fixed to PostShareTypeEnum.COURSE_SHARE.type, so callers supply only
        // the picture bean, tags and optional course details.
        FeedModuleJumpUtils.jumpNewPostFromShareV3Activity(picUrlBean, PostShareTypeEnum.COURSE_SHARE.type,tagId,tagName, courseEasyDetails)
    }
}

/*
 * Glide bitmap transformation that center-crops the image to the target size and then blurs it at
 * half that size. The blur runs through RenderScript's ScriptIntrinsicBlur with the radius given
 * to the constructor. equals and hashCode depend only on the radius, so Glide treats two instances
 * with the same radius as the same transformation.
 */
package com.ellarix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class GlideBlurTransformation extends CenterCrop {
    private Context context;
    private int radius;


    public GlideBlurTransformation(Context context,int radius) {
        this.context = context;
        this.radius=radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);

        // A 300×200 target is cropped to 300×200 and then blurred at 150×100; the ImageView scales
        // it back up, and the smaller size makes the blur cheaper and wider.
        return blurBitmap(context, bitmap, radius, (int) (outWidth*0.5), (int) (outHeight*0.5));
    }

    /**
     * The output starts as a copy of the scaled input and receives the blurred pixels.
     * ScriptIntrinsicBlur accepts radii above 0 up to 25. All RenderScript objects are destroyed
     * before returning.
     */
    public Bitmap blurBitmap(Context context, Bitmap image, float blurRadius, int w, int h) {

         Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, w, h, false);
         Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
         RenderScript rs = RenderScript.create(context);
         ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
         Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
         Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
         theIntrinsic.setRadius(blurRadius);
         theIntrinsic.setInput(tmpIn);
         theIntrinsic.forEach(tmpOut);
         tmpOut.copyTo(outputBitmap);
         tmpIn.destroy();
         tmpOut.destroy();
         theIntrinsic.destroy();
         rs.destroy();
         return outputBitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation && ((GlideBlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return GlideBlurTransformation.class.getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}

// Stand-in for PictureSelector's custom.camera.utils.FileUtils (not in the served v2.7.3-rc10 jar; the
// app's code calls it): a new JPEG path under the app's pictures folder, and saving a Bitmap there.
package com.luck.picture.lib.custom.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.luck.picture.lib.app.PictureAppMaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileUtils {

  private FileUtils() {
  }

  /** A not yet existing IMG_<time>.jpg path in the app's pictures (or cache) folder. */
  public static String generateImageFilePath() {
    Context context = PictureAppMaster.getInstance().getAppContext();
    File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    if (dir == null) {
      dir = new File(context.getCacheDir(), "pictures");
    }
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
  }

  /** Writes {@code bitmap} as a JPEG to {@code path}; false if that failed. */
  public static boolean saveBitmap(String path, Bitmap bitmap) {
    if (path == null || bitmap == null) {
      return false;
    }
    File file = new File(path);
    File dir = file.getParentFile();
    if (dir != null && !dir.exists()) {
      dir.mkdirs();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (IOException e) {
      return false;
    }
  }
}

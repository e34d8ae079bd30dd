// Stand-in for PictureSelector camerax's utils.FileUtilsOut (not in the served camerax v3.10.0 jar; the
// app's code calls it): the file path behind a Uri: the path of a file Uri, the data column of a
// content Uri, else the Uri text itself.
package com.luck.lib.camerax.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class FileUtilsOut {

  private FileUtilsOut() {
  }

  public static String getPath(Context context, Uri uri) {
    if (uri == null) {
      return null;
    }
    if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      return uri.getPath();
    }
    if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      String[] projection = {MediaStore.MediaColumns.DATA};
      try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
        if (cursor != null && cursor.moveToFirst()) {
          int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
          if (column >= 0 && cursor.getString(column) != null) {
            return cursor.getString(column);
          }
        }
      } catch (RuntimeException ignored) {
        // A provider without a data column: fall back to the Uri text.
      }
    }
    return uri.toString();
  }
}

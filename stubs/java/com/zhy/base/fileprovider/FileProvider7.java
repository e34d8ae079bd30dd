// Stand-in for FileProvider7 (not served by the registry): a shareable Uri for a file: a content Uri
// from androidx FileProvider with the authority <package>.android7.fileprovider when the manifest
// declares that provider, else a file Uri.
package com.zhy.base.fileprovider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileProvider7 {

  private FileProvider7() {
  }

  public static Uri getUriForFile(Context context, File file) {
    String authority = context.getPackageName() + ".android7.fileprovider";
    if (context.getPackageManager().resolveContentProvider(authority, 0) != null) {
      return FileProvider.getUriForFile(context, authority, file);
    }
    return Uri.fromFile(file);
  }
}

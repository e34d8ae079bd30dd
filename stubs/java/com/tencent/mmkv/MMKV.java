// Stand-in for MMKV (the served AAR needs its native library, which cannot load on the JVM): a
// key-value store kept in memory and saved, after every change, to a properties file under
// <files dir>/mmkv/ (MMKV.initialize gives the folder).
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {

  private static final String DEFAULT_ID = "mmkv.default";

  private static String rootDir;
  private static MMKV defaultInstance;

  private final File file;
  private final Properties values = new Properties();

  private MMKV(File file) {
    this.file = file;
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        values.load(in);
      } catch (IOException e) {
        throw new IllegalStateException("Cannot read " + file, e);
      }
    }
  }

  /** Sets the storage folder to <files dir>/mmkv and returns its path. */
  public static String initialize(Context context) {
    File dir = new File(context.getFilesDir(), "mmkv");
    synchronized (MMKV.class) {
      rootDir = dir.getAbsolutePath();
      defaultInstance = null;
    }
    return rootDir;
  }

  public static MMKV defaultMMKV() {
    synchronized (MMKV.class) {
      if (rootDir == null) {
        throw new IllegalStateException("MMKV.initialize(context) has not been called");
      }
      if (defaultInstance == null) {
        defaultInstance = new MMKV(new File(rootDir, DEFAULT_ID));
      }
      return defaultInstance;
    }
  }

  private synchronized boolean put(String key, String tagged) {
    if (tagged == null) {
      values.remove(key);
    } else {
      values.setProperty(key, tagged);
    }
    return save();
  }

  private boolean save() {
    File dir = file.getParentFile();
    if (dir != null && !dir.exists() && !dir.mkdirs()) {
      return false;
    }
    try (OutputStream out = new FileOutputStream(file)) {
      values.store(out, null);
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** The stored text of {@code key} without its type mark, or null. */
  private synchronized String raw(String key) {
    String tagged = values.getProperty(key);
    return tagged == null || tagged.length() < 2 ? null : tagged.substring(2);
  }

  /** Stores {@code value}; null removes the key. */
  public boolean encode(String key, String value) {
    return put(key, value == null ? null : "s:" + value);
  }

  public boolean encode(String key, boolean value) {
    return put(key, "b:" + value);
  }

  public boolean encode(String key, int value) {
    return put(key, "i:" + value);
  }

  public boolean encode(String key, long value) {
    return put(key, "l:" + value);
  }

  public String decodeString(String key) {
    return raw(key);
  }

  public boolean decodeBool(String key) {
    return decodeBool(key, false);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    String value = raw(key);
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }

  public int decodeInt(String key, int defaultValue) {
    String value = raw(key);
    if (value == null) {
      return defaultValue;
    }
    try {
      return (int) Long.parseLong(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public long decodeLong(String key) {
    String value = raw(key);
    if (value == null) {
      return 0L;
    }
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}

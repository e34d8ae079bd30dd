// Stand-in for PictureSelector's LocalMedia (the served v2.7.3-rc10 class lacks the fields the app's
// code uses: uri, isFromWeb, isFromPhone with setIsFromWeb/setIsFromPhone). This class takes the served
// one's place whole: every public member of the served class, plus those three fields, all kept in
// the Parcel.
package com.luck.picture.lib.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Holds one media item's paths, size, crop and selection data as plain fields with getters and
 * setters, builds items through the parse factories, and writes every field to a Parcel and reads
 * it back through CREATOR in the same order, so a field added to writeToParcel or to the Parcel
 * constructor must go at the same spot in the other, or every later field reads wrong.
 */
public class LocalMedia implements Parcelable {

  private long id;
  private String path;
  private String realPath;
  private String originalPath;
  private String compressPath;
  private String cutPath;
  private String androidQToPath;
  private long duration;
  private boolean isChecked;
  private boolean isCut;
  public int position;
  private int num;
  private String mimeType;
  private int chooseModel;
  private boolean compressed;
  private int width;
  private int height;
  private int cropImageWidth;
  private int cropImageHeight;
  private int cropOffsetX;
  private int cropOffsetY;
  private float cropResultAspectRatio;
  private long size;
  private boolean isOriginal;
  private String fileName;
  private String parentFolderName;
  private int orientation = -1;
  /** -1 until the preview has measured whether the image is a long one. */
  public int loadLongImageStatus = -1;
  public boolean isLongImage;
  private long bucketId = -1;
  private boolean isMaxSelectEnabledMask;
  private boolean isEditorImage;
  private long dateAddedTime;
  /** The content Uri the media was picked by, if any. */
  private Uri uri;
  /** The media is already uploaded; path is its web address. */
  private boolean isFromWeb;
  /** path is a plain file path on the phone. */
  private boolean isFromPhone;

  public LocalMedia() {
  }

  protected LocalMedia(Parcel in) {
    id = in.readLong();
    path = in.readString();
    realPath = in.readString();
    originalPath = in.readString();
    compressPath = in.readString();
    cutPath = in.readString();
    androidQToPath = in.readString();
    duration = in.readLong();
    isChecked = in.readByte() != 0;
    isCut = in.readByte() != 0;
    position = in.readInt();
    num = in.readInt();
    mimeType = in.readString();
    chooseModel = in.readInt();
    compressed = in.readByte() != 0;
    width = in.readInt();
    height = in.readInt();
    cropImageWidth = in.readInt();
    cropImageHeight = in.readInt();
    cropOffsetX = in.readInt();
    cropOffsetY = in.readInt();
    cropResultAspectRatio = in.readFloat();
    size = in.readLong();
    isOriginal = in.readByte() != 0;
    fileName = in.readString();
    parentFolderName = in.readString();
    orientation = in.readInt();
    loadLongImageStatus = in.readInt();
    isLongImage = in.readByte() != 0;
    bucketId = in.readLong();
    isMaxSelectEnabledMask = in.readByte() != 0;
    isEditorImage = in.readByte() != 0;
    dateAddedTime = in.readLong();
    uri = in.readParcelable(Uri.class.getClassLoader());
    isFromWeb = in.readByte() != 0;
    isFromPhone = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(path);
    dest.writeString(realPath);
    dest.writeString(originalPath);
    dest.writeString(compressPath);
    dest.writeString(cutPath);
    dest.writeString(androidQToPath);
    dest.writeLong(duration);
    dest.writeByte((byte) (isChecked ? 1 : 0));
    dest.writeByte((byte) (isCut ? 1 : 0));
    dest.writeInt(position);
    dest.writeInt(num);
    dest.writeString(mimeType);
    dest.writeInt(chooseModel);
    dest.writeByte((byte) (compressed ? 1 : 0));
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(cropImageWidth);
    dest.writeInt(cropImageHeight);
    dest.writeInt(cropOffsetX);
    dest.writeInt(cropOffsetY);
    dest.writeFloat(cropResultAspectRatio);
    dest.writeLong(size);
    dest.writeByte((byte) (isOriginal ? 1 : 0));
    dest.writeString(fileName);
    dest.writeString(parentFolderName);
    dest.writeInt(orientation);
    dest.writeInt(loadLongImageStatus);
    dest.writeByte((byte) (isLongImage ? 1 : 0));
    dest.writeLong(bucketId);
    dest.writeByte((byte) (isMaxSelectEnabledMask ? 1 : 0));
    dest.writeByte((byte) (isEditorImage ? 1 : 0));
    dest.writeLong(dateAddedTime);
    dest.writeParcelable(uri, flags);
    dest.writeByte((byte) (isFromWeb ? 1 : 0));
    dest.writeByte((byte) (isFromPhone ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
    @Override
    public LocalMedia createFromParcel(Parcel in) {
      return new LocalMedia(in);
    }

    @Override
    public LocalMedia[] newArray(int size) {
      return new LocalMedia[size];
    }
  };

  /** A media item at a web address. */
  public static LocalMedia parseHttpLocalMedia(String url, String mimeType) {
    LocalMedia media = new LocalMedia();
    media.setPath(url);
    media.setMimeType(mimeType);
    return media;
  }

  public static LocalMedia parseLocalMedia(String path, int position, int chooseModel) {
    LocalMedia media = new LocalMedia();
    media.setPath(path);
    media.setPosition(position);
    media.setChooseModel(chooseModel);
    return media;
  }

  public static LocalMedia parseLocalMedia(long id, String path, String realPath, String fileName,
      String parentFolderName, long duration, int chooseModel, String mimeType, int width, int height,
      long size, long bucketId, long dateAddedTime) {
    LocalMedia media = new LocalMedia();
    media.setId(id);
    media.setPath(path);
    media.setRealPath(realPath);
    media.setFileName(fileName);
    media.setParentFolderName(parentFolderName);
    media.setDuration(duration);
    media.setChooseModel(chooseModel);
    media.setMimeType(mimeType);
    media.setWidth(width);
    media.setHeight(height);
    media.setSize(size);
    media.setBucketId(bucketId);
    media.setDateAddedTime(dateAddedTime);
    return media;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getCompressPath() {
    return compressPath;
  }

  public void setCompressPath(String compressPath) {
    this.compressPath = compressPath;
  }

  public String getCutPath() {
    return cutPath;
  }

  public void setCutPath(String cutPath) {
    this.cutPath = cutPath;
  }

  public String getAndroidQToPath() {
    return androidQToPath;
  }

  public void setAndroidQToPath(String androidQToPath) {
    this.androidQToPath = androidQToPath;
  }

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public String getRealPath() {
    return realPath;
  }

  public void setRealPath(String realPath) {
    this.realPath = realPath;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  public boolean isCut() {
    return isCut;
  }

  public void setCut(boolean cut) {
    isCut = cut;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getNum() {
    return num;
  }

  public void setNum(int num) {
    this.num = num;
  }

  public String getMimeType() {
    return mimeType;
  }

  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }

  public boolean isCompressed() {
    return compressed;
  }

  public void setCompressed(boolean compressed) {
    this.compressed = compressed;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getChooseModel() {
    return chooseModel;
  }

  public void setChooseModel(int chooseModel) {
    this.chooseModel = chooseModel;
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public boolean isOriginal() {
    return isOriginal;
  }

  public void setOriginal(boolean original) {
    isOriginal = original;
  }

  public String getOriginalPath() {
    return originalPath;
  }

  public void setOriginalPath(String originalPath) {
    this.originalPath = originalPath;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getParentFolderName() {
    return parentFolderName;
  }

  public void setParentFolderName(String parentFolderName) {
    this.parentFolderName = parentFolderName;
  }

  public int getOrientation() {
    return orientation;
  }

  public void setOrientation(int orientation) {
    this.orientation = orientation;
  }

  public long getBucketId() {
    return bucketId;
  }

  public void setBucketId(long bucketId) {
    this.bucketId = bucketId;
  }

  public boolean isMaxSelectEnabledMask() {
    return isMaxSelectEnabledMask;
  }

  public void setMaxSelectEnabledMask(boolean maxSelectEnabledMask) {
    isMaxSelectEnabledMask = maxSelectEnabledMask;
  }

  public long getDateAddedTime() {
    return dateAddedTime;
  }

  public void setDateAddedTime(long dateAddedTime) {
    this.dateAddedTime = dateAddedTime;
  }

  public int getCropImageWidth() {
    return cropImageWidth;
  }

  public void setCropImageWidth(int cropImageWidth) {
    this.cropImageWidth = cropImageWidth;
  }

  public int getCropImageHeight() {
    return cropImageHeight;
  }

  public void setCropImageHeight(int cropImageHeight) {
    this.cropImageHeight = cropImageHeight;
  }

  public int getCropOffsetX() {
    return cropOffsetX;
  }

  public void setCropOffsetX(int cropOffsetX) {
    this.cropOffsetX = cropOffsetX;
  }

  public int getCropOffsetY() {
    return cropOffsetY;
  }

  public void setCropOffsetY(int cropOffsetY) {
    this.cropOffsetY = cropOffsetY;
  }

  public float getCropResultAspectRatio() {
    return cropResultAspectRatio;
  }

  public void setCropResultAspectRatio(float cropResultAspectRatio) {
    this.cropResultAspectRatio = cropResultAspectRatio;
  }

  public boolean isEditorImage() {
    return isEditorImage;
  }

  public void setEditorImage(boolean editorImage) {
    isEditorImage = editorImage;
  }

  /** Whether a copy in the app's sandbox (androidQToPath) exists. */
  public boolean isToSandboxPath() {
    return !TextUtils.isEmpty(androidQToPath);
  }

  public Uri getUri() {
    return uri;
  }

  public void setUri(Uri uri) {
    this.uri = uri;
  }

  public boolean isFromWeb() {
    return isFromWeb;
  }

  public void setIsFromWeb(boolean fromWeb) {
    isFromWeb = fromWeb;
  }

  public boolean isFromPhone() {
    return isFromPhone;
  }

  public void setIsFromPhone(boolean fromPhone) {
    isFromPhone = fromPhone;
  }

  @Override
  public String toString() {
    return "LocalMedia{id=" + id + ", path='" + path + "', realPath='" + realPath
        + "', compressPath='" + compressPath + "', cutPath='" + cutPath + "', mimeType='" + mimeType
        + "', width=" + width + ", height=" + height + ", duration=" + duration + ", size=" + size
        + ", isChecked=" + isChecked + ", num=" + num + ", uri=" + uri + ", isFromWeb=" + isFromWeb
        + ", isFromPhone=" + isFromPhone + '}';
  }
}

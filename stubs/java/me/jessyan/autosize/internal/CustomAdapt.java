// Stand-in for AndroidAutoSize (not served by the registry): a page that states its own design size
// (in dp) and whether it is a width or a height.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
  boolean isBaseOnWidth();

  float getSizeInDp();
}

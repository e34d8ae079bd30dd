/*
 * Callbacks a trimming step reports through: start, finished file, failure, or cancellation.
 */
package com.ellarix.common.utils;

public interface VideoTrimListener {

    public void onStartTrim(int reqCode, long maxSize);

    void onFinishTrim(String url, Long fileSize);

    void onFailTrim();

    void onCancel();
}

// Stand-in for the AlbumCameraRecorder library: only the members the app calls.
package com.zhongjh.albumcamerarecorder.listener;

public interface OnMainListener {
    void onOpenFail(String errorMessage);
}

// Stand-in for the AlbumCameraRecorder library: only the members the app calls.
package com.zhongjh.albumcamerarecorder.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}

// Stand-in for the AlbumCameraRecorder library: only the members the app calls.
// An app filter returns null when the file at path may be picked, else the message shown to the user.
package com.zhongjh.albumcamerarecorder.album.filter;

import android.content.Context;

public abstract class Filter {
    public abstract String filter(Context context, String path);
}

// Stand-in for the AlbumCameraRecorder library: only the members the app calls.
package com.zhongjh.albumcamerarecorder.settings;

import gaode.zhongjh.com.common.enums.MimeType;

import java.util.Set;

public class CameraSetting {
    private int duration;
    private Set<MimeType> mimeTypes;

    public CameraSetting duration(int seconds) {
        duration = seconds;
        return this;
    }

    public CameraSetting mimeTypeSet(Set<MimeType> types) {
        mimeTypes = types;
        return this;
    }
}

// Stand-in for the AlbumCameraRecorder library: only the members the app calls.
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.albumcamerarecorder.album.filter.Filter;
import com.zhongjh.albumcamerarecorder.listener.OnSelectedListener;

import gaode.zhongjh.com.common.enums.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every option is only kept in a field that nothing here reads. In the library, these options
 * shape the album screen the user picks from.
 */
public class AlbumSetting {
    private final boolean mediaTypeExclusive;
    private final List<Filter> filters = new ArrayList<>();
    private boolean showSingleMediaType, countable, originalEnable;
    private Set<MimeType> mimeTypes;
    private OnSelectedListener onSelectedListener;

    public AlbumSetting(boolean mediaTypeExclusive) {
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public AlbumSetting showSingleMediaType(boolean enable) {
        showSingleMediaType = enable;
        return this;
    }

    public AlbumSetting mimeTypeSet(Set<MimeType> types) {
        mimeTypes = types;
        return this;
    }

    public AlbumSetting countable(boolean enable) {
        countable = enable;
        return this;
    }

    public AlbumSetting addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public AlbumSetting setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
        return this;
    }

    public AlbumSetting originalEnable(boolean enable) {
        originalEnable = enable;
        return this;
    }
}

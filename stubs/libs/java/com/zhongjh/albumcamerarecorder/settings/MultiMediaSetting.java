// Stand-in for the AlbumCameraRecorder library: only the members the app calls. The camera and album
// are the device's: forResult opens nothing and keeps the request in lastRequest; a result Intent for
// the requesting activity's onActivityResult carries the extras below (paths, optional uris, and the
// type 0 = images, 1 = video), which obtainResult/obtainPathResult/obtainMultimediaType read.
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhongjh.albumcamerarecorder.album.engine.ImageEngine;
import com.zhongjh.albumcamerarecorder.listener.OnMainListener;

import gaode.zhongjh.com.common.entity.SaveStrategy;
import gaode.zhongjh.com.common.enums.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MultiMediaSetting {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MULTIMEDIA_TYPES = "extra_multimedia_types";
    /**
     * Only the most recent request is kept, so a second forResult replaces the first one here.
     */
    public static MultiMediaSetting lastRequest;

    private final Activity activity;
    private int requestCode;
    private Set<MimeType> mimeTypes;
    private CameraSetting camera;
    private AlbumSetting album;
    private OnMainListener onMainListener;
    private SaveStrategy saveStrategy;
    private ImageEngine imageEngine;
    private int[] maxSelectable;

    private MultiMediaSetting(Activity activity) {
        this.activity = activity;
    }

    public static MultiMediaSetting from(Activity activity) {
        return new MultiMediaSetting(activity);
    }

    public MultiMediaSetting choose(Set<MimeType> types) {
        mimeTypes = types;
        return this;
    }

    public MultiMediaSetting cameraSetting(CameraSetting setting) {
        camera = setting;
        return this;
    }

    public MultiMediaSetting albumSetting(AlbumSetting setting) {
        album = setting;
        return this;
    }

    public MultiMediaSetting setOnMainListener(OnMainListener listener) {
        onMainListener = listener;
        return this;
    }

    public MultiMediaSetting allStrategy(SaveStrategy strategy) {
        saveStrategy = strategy;
        return this;
    }

    public MultiMediaSetting imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public MultiMediaSetting maxSelectablePerMediaType(int... counts) {
        maxSelectable = counts;
        return this;
    }

    public void forResult(int requestCode) {
        this.requestCode = requestCode;
        lastRequest = this;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<>() : paths;
    }

    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> uris = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris != null) return uris;
        List<Uri> fromPaths = new ArrayList<>();
        for (String path : obtainPathResult(data)) fromPaths.add(Uri.fromFile(new File(path)));
        return fromPaths;
    }

    public static int obtainMultimediaType(Intent data) {
        return data == null ? 0 : data.getIntExtra(EXTRA_MULTIMEDIA_TYPES, 0);
    }
}

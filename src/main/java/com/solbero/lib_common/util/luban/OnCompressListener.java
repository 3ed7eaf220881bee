package com.solbero.lib_common.util.luban;

import java.io.File;

/**
 * Compression callbacks: onStart on the calling thread, the others on the main thread.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

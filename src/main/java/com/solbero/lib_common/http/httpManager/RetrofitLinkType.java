package com.solbero.lib_common.http.httpManager;

/**
 * Selects the base URL and HTTP log detail in RetrofitManager.
 */
public enum RetrofitLinkType {
    RETROFIT_DEFAULT,
    RETROFIT_FILE,
}

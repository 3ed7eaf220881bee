/*
 * Callback pair used by ProgressSubscriber: next receives each value, possibly null, and getErr
 * receives an error code.
 */
package com.solbero.lib_common.http.httpManager;

public interface SubscriberOnNextListenter<T> {

    void next(T t);
    void getErr(int err);
}

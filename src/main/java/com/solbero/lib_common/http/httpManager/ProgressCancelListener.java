/*
 * Callback run when the user cancels a progress dialog; ProgressSubscriber implements it by
 * disposing its subscription.
 */
package com.solbero.lib_common.http.httpManager;

public interface ProgressCancelListener {
    public void onCancelProgress();
}

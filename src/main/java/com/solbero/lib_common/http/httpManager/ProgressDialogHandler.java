/*
 * Shows and dismisses a ProgressDialog in response to SHOW_PROGRESS_DIALOG and
 * DISMISS_PROGRESS_DIALOG messages. The no-argument Handler constructor binds the dialog work to
 * the looper of the thread that built the handler. The dialog is created on the first show and
 * released on dismiss, so the next show builds a fresh one. When cancelable, a user cancel reaches
 * the ProgressCancelListener, and the back key also cancels and dismisses the dialog.
 */
package com.solbero.lib_common.http.httpManager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;
    private ProgressDialog pd;
    private Context context;
    private ProgressCancelListener mProgressCancelListener;
    private boolean cancelable;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        super();
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
    }

    private void initProgressDialog(){
        // Only a missing dialog is built and shown; a repeated show while pd exists just sets the
        // key listener again.
        if (pd == null) {
            pd = new ProgressDialog(context);
            pd.setMessage("请稍后……");
            pd.setCancelable(cancelable);
            if (cancelable) {
                // Registered only when cancelable; it forwards the cancel to
                // mProgressCancelListener, which must then be non-null.
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }

            if (!pd.isShowing()) {
                pd.show();
            }
        }
        pd.setOnKeyListener(onKeyListener);
    }

    private void dismissProgressDialog(){
        if (pd != null) {
            pd.dismiss();
            // Clearing pd lets the next SHOW message create a new dialog.
            pd = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
    /** 按下返回键时关闭对话框 **/
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Acting only on ACTION_DOWN keeps one back press from firing twice, once for key down
            // and once for key up. cancel() runs the cancel listener if one is set, and then the
            // dialog is dismissed and released.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                dialog.cancel();
                dismissProgressDialog();
            }
            // Returning false leaves the key event unconsumed, so default key handling still runs.
            return false;
        }
    };


}

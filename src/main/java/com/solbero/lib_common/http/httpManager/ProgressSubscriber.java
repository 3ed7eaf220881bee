/*
 * RxJava observer that wraps an HTTP call made from an Activity. It can show a loading dialog on
 * subscribe, passes each value to a SubscriberOnNextListenter, and turns failures into integer
 * codes for the same listener. Network exceptions also show a toast and notify an optional
 * LoadingError. An error whose message is "401" clears the login info and opens LoginActivity.
 * Pressing back on the loading dialog closes it and disposes this observer; the dialog also closes
 * on completion and on error.
 */
package com.solbero.lib_common.http.httpManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.solbero.jyb.listener.LoadingError;
import com.solbero.jybTeacher.listener.BroadListener;
import com.solbero.lib_common.common.TopUtils;
import com.solbero.lib_common.ui.LoginActivity;
import com.solbero.lib_common.widget.MyLoadingDialog;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public class ProgressSubscriber<T> extends DisposableObserver<T>  implements ProgressCancelListener {
    private SubscriberOnNextListenter mSubscriberOnNextListenter;
    private ProgressDialogHandler mProgressDialogHandler;
    private Activity context;
    private boolean is_dilog;
    private MyLoadingDialog dialog;
    private LoadingError loadingError;
    /**
     * Fallback code passed to getErr when a failure matches none of the known cases.
     */
    public static final int NULLOBJECT = 10008;
    public ProgressSubscriber(Context context, Boolean dilog , SubscriberOnNextListenter mSubscriberOnNextListenter) {
        this.mSubscriberOnNextListenter = mSubscriberOnNextListenter;
        // The context must be an Activity, because it is cast here and later used for
        // startActivityForResult. A null dilog fails when it is unboxed.
        this.context = (Activity) context;
        this.is_dilog = dilog;
    }
    public ProgressSubscriber(Context context,LoadingError error, Boolean dilog , SubscriberOnNextListenter mSubscriberOnNextListenter) {
        this.loadingError = error;
        this.mSubscriberOnNextListenter = mSubscriberOnNextListenter;
        this.context = (Activity) context;
        this.is_dilog = dilog;
    }

    @Override
    public void onStart() {
        // onStart runs once on subscription, before any value arrives, so the dialog stays up
        // while the request runs.
        if (is_dilog){
            dialog=new MyLoadingDialog(context);
            dialog.showDialog("请稍后……");
            dialog.setBroadListener(new BroadListener() {
                @Override
                public void ononKeyDown() {
                    dismissProgressDialog();
                    onCancelProgress();
                }
            });
        }


    }

    /**
     * 完成，隐藏ProgressDialog
     */

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    /**
     * 对错误进行统一处理
     * 隐藏ProgressDialog
     */
    @Override
    public void onError(Throwable e) {
        // Codes map from exception type: SocketTimeoutException 100001, ConnectException 100002,
        // UnknownHostException 100003, SSLHandshakeException 100004. The first three also show a
        // toast and call LoadingError.NoNetwork(true) when a LoadingError is set.
        int code;
        //以自己的方式封装的错误信息
        if (e instanceof SocketTimeoutException) {
            if (loadingError!=null){
                loadingError.NoNetwork(true);
            }
            code = 100001;
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            if (loadingError!=null){
                loadingError.NoNetwork(true);
            }
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
            code = 100002;
        } else if (e instanceof UnknownHostException) {
            if (loadingError!=null){
                loadingError.NoNetwork(true);
            }
            Toast.makeText(context, "网络异常，主机地址未响应", Toast.LENGTH_SHORT).show();
            code = 100003;
        } else if (e instanceof SSLHandshakeException) {
            code = 100004;
        }else if ("401".equals(e.getMessage())){
            TopUtils.setLoginOutInfo();
            toLogin();
            code = Integer.parseInt(e.getMessage());
        } else {
            code = NULLOBJECT;
        }
        // Every error path reaches getErr and then closes the dialog.
        mSubscriberOnNextListenter.getErr(code);
        dismissProgressDialog();
    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     *
     * @param t 创建Subscriber时的泛型类型
     */
    @Override
    public void onNext(T t) {
        // If next throws, it is called again with null, so listeners must accept null; an
        // exception from that second call propagates.
        try {
            mSubscriberOnNextListenter.next(t);
        }
        catch (Exception e){
            mSubscriberOnNextListenter.next(null);
        }

    }

    private void showProgressDialog() {
    }

    /**
     * 隐藏ProgressDialog
     */
    private void dismissProgressDialog() {

        if (dialog != null) {
            dialog.closeDialog();
        }
    }

    /**
     * 取消ProgressDialog的时候，取消对observable的订阅，同时也取消了http请求
     */
    @Override
    public void onCancelProgress() {
        // Disposing ends the subscription, and with Retrofit's RxJava2 adapter this also cancels
        // the HTTP call underneath.
        if (!this.isDisposed()) {
            this.dispose();
        }
    }

    private void toLogin(){
        Intent i= new Intent(context, LoginActivity.class);
        // REORDER_TO_FRONT brings an existing LoginActivity forward instead of stacking a new one.
        // Request code 401 lets the caller recognize the return in onActivityResult.
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivityForResult(i,401);
    }

}

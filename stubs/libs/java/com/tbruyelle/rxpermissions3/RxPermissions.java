// Stand-in for the RxPermissions library (on RxJava 2, which the app already uses): only the members the app calls.
// The device's permission dialog is not shown: every request is granted.
package com.tbruyelle.rxpermissions3;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    public RxPermissions(FragmentActivity activity) {
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.just(new Permission(TextUtils.join(", ", permissions), true, false));
    }
}

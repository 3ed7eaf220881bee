/*
 * Wires a request Observable to a subscriber. Subscription work happens on the IO scheduler and
 * results are delivered on the main thread. Each emission is converted from T to R by
 * HttpResultFunc.
 */
package com.solbero.lib_common.base

import com.solbero.lib_common.http.httpManager.HttpResultFunc

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

open class BaseHttpLoader {

    fun <T, R> observe(observable: Observable<T>, subscriber: DisposableObserver<R>) {
        // map is placed after observeOn, so HttpResultFunc runs on the main thread.
        observable.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(HttpResultFunc<T, R>() as Function<T, R>)
            .subscribe(subscriber as Observer<R>)
    }


}

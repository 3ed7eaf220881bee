/*
 * Works like HttpResultFun but without typing: it casts the input to HttpResult and returns the
 * data on code 0. On any other code it toasts the message and throws a RuntimeException carrying
 * the code, except for code 666.
 */
package com.solbero.lib_common.http.httpManager;

import com.solbero.lib_common.base.HttpResult;
import com.solbero.lib_common.util.ToastUtils;
import com.solbero.lib_common.vewModel.bean.CoustomVideoBean;

import io.reactivex.functions.Function;

public class HttpResultFunc<T,R> implements Function<T,R> {

    @Override
    public R apply(T t) throws Exception {
        HttpResult result = (HttpResult) t;
        if (result.getCode() != 0) {
            // Code 666 is not treated as an error here: the code and data are wrapped in a
            // CoustomVideoBean and emitted as a normal value.
            if (result.getCode() == 666) {
                return (R) new CoustomVideoBean(result.getCode(),result.getData());
            }
            ToastUtils.showShortToast(result.getMsg());
            throw new RuntimeException("" + result.getCode());
        }
        // A null data field becomes a plain Object, since RxJava 2 rejects a null returned from a
        // map function.
        if (result.getData() == null) {
            return (R) new Object();
        }
        return (R) result.getData();
    }
}

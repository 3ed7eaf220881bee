/*
 * Unwraps an HttpResult in an RxJava map step. Code 0 passes the data through. Any other code
 * becomes a RuntimeException whose message is the code as text, so onError can compare it, for
 * example with "401".
 */
package com.solbero.lib_common.http.httpManager;

import com.solbero.lib_common.base.HttpResult;
import com.solbero.lib_common.util.ToastUtils;

import io.reactivex.functions.Function;

/**
 * des:用来统一处理Http的resultCode,并将HttpResult的Data部分剥离出来返回给subscriber
 * 用作返回data为Mode的情况
 */
public class HttpResultFun<T> implements Function<HttpResult<T>,T> {

    @Override
    public T apply(HttpResult<T> httpResult) throws Exception {
        if(httpResult.getCode()!=0) {

            // Codes 500 and 666 fail without a toast; every other nonzero code shows the server
            // message first.
            if(httpResult.getCode() != 500 && httpResult.getCode() != 666) {
                ToastUtils.init(false);
                ToastUtils.showShortToast(httpResult.getMsg());
            }
            throw new RuntimeException(httpResult.getCode()+"");

        }
        return httpResult.getData();
    }
}

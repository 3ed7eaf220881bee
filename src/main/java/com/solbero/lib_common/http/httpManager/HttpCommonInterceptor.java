/*
 * OkHttp interceptor that copies a fixed set of headers onto each request before passing it down
 * the chain. The Builder fills the map and skips null values. A repeated key keeps its last value
 * but its first position.
 */
package com.solbero.lib_common.http.httpManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the collected common headers to every request.
 */
public class HttpCommonInterceptor implements Interceptor {
    private final Map<String, String> headers = new LinkedHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // header() replaces any value the request already has under that name, so these
            // headers override ones set earlier.
            builder.header(e.getKey(), e.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {
        private final HttpCommonInterceptor interceptor = new HttpCommonInterceptor();

        /** A null value leaves the header out. */
        public Builder addHeaderParams(String key, String value) {
            if (value != null) {
                interceptor.headers.put(key, value);
            }
            return this;
        }

        /**
         * Returns the same instance on every call, so headers added after build still reach it.
         */
        public HttpCommonInterceptor build() {
            return interceptor;
        }
    }
}

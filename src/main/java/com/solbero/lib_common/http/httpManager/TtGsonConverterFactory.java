/*
 * Retrofit converter factory that hands responses to TtGsonResponseBodyConverter for its tolerant
 * parsing and hands requests to TtGsonRequestBodyConverter. Each converter gets a TypeAdapter for
 * the declared Java type, looked up from the single Gson instance held by the factory.
 */
package com.solbero.lib_common.http.httpManager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class TtGsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static TtGsonConverterFactory create() {
        return create(new Gson());

    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static TtGsonConverterFactory create(Gson gson) {
        return new TtGsonConverterFactory(gson);
    }

    private final Gson gson;

    private TtGsonConverterFactory(Gson gson) {
        // A null Gson is rejected at construction rather than on the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // TypeToken.get keeps type arguments, so generic response types such as HttpResult<T> get
        // an adapter for the full parameterized type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new TtGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies use the adapter for the parameter type, from the same Gson.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new TtGsonRequestBodyConverter<>(gson, adapter);
    }


}

/*
 * Parses a Retrofit response body into the target type with a Gson TypeAdapter. If the first parse
 * raises JsonSyntaxException, it removes an empty-string data field and parses once more. The body
 * is first read fully into a String so it can be parsed twice, then encoded with the response
 * charset and fed to a JsonReader.
 */
package com.solbero.lib_common.http.httpManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class TtGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;//Gson,用于fromjson
    private final TypeAdapter<T> adapter;//TypeAdapter,用于转化自己

    TtGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public  T convert(ResponseBody value) throws IOException {
        // A response body can be read only once, so the text is kept here for the retry.
        String responseString = value.string();
        try {
            MediaType mediaType = value.contentType();
            // Uses the Content-Type charset when present and UTF-8 otherwise; the same charset
            // encodes and decodes, so the text round-trips.
            Charset charset = mediaType != null ? mediaType.charset(Charsets.UTF_8) : Charsets.UTF_8;
            InputStream inputStream = new ByteArrayInputStream(responseString.getBytes(charset));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset));
            JsonReader jsonReader = gson.newJsonReader(bufferedReader);
            return adapter.read(jsonReader);
        }catch (JsonSyntaxException x) {
            // 去掉空字符串的data字段后重新解析
            String  sd= responseString.replace(",\"data\":\"\"","");

            // For example, {"code":1,"data":""} becomes {"code":1}, so data stays null where an
            // object was expected. Only the exact text ,"data":"" with no spaces is removed, and a
            // second syntax error propagates.
            MediaType mediaType = value.contentType();
            Charset charset = mediaType != null ? mediaType.charset(Charsets.UTF_8) : Charsets.UTF_8;
            InputStream inputStream = new ByteArrayInputStream(sd.getBytes(charset));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset));
            JsonReader jsonReader = gson.newJsonReader(bufferedReader);
            return adapter.read(jsonReader);

        } finally {
            // Runs after either parse, and also when the retry throws, so the response is always
            // released.
            value.close();
        }
    }
}

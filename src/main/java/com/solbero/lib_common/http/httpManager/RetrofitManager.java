/*
 * Builds a Retrofit instance for one of two base URLs, backed by an OkHttp client with fixed
 * timeouts, a header interceptor and a logging interceptor. Header values such as token, user id
 * and school id are read once in the constructor and passed on as fixed strings. getInstance
 * builds a new manager on every call, and that is how changed values get picked up. create()
 * returns a service proxy for an API interface.
 */
package com.solbero.lib_common.http.httpManager;

import android.util.Log;

import com.solbero.lib_common.base.BaseApplication;
import com.solbero.lib_common.common.Constans;
import com.solbero.lib_common.common.TopUtils;
import com.solbero.lib_common.util.AppUtils;
import com.solbero.lib_common.util.PhoneUtils;
import com.solbero.lib_common.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {

    /*超时时长*/
    private static final int  DEFAULT_TIME_OUT=5;
    //读取超时
    private static final int DEFAULT_READ_TIME_OUT = 10;
    private Retrofit retrofit;
    private String baseUrl;

    public RetrofitManager(RetrofitLinkType type) {
        // The connect timeout is 5 s; the write and read timeouts are 10 s each, and both use the
        // read constant.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /*设置超时时间*/
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        //设置写的超时时间
        builder.writeTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        //设置读取超时时间
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        /*添加共通请求参数*/
        String djid = Constans.Companion.getDATASOURCE();
        String uToken = TopUtils.queryToken();
        String uure = TopUtils.queryUserId();
        String schoolId = TopUtils.querySchoolId();

        // Every request carries these headers, including Content-Type set to JSON in UTF-8, the
        // app version and a device id.
        builder.addInterceptor(new HttpCommonInterceptor.Builder()
                .addHeaderParams("firmId", djid)
                .addHeaderParams("token", uToken)
                .addHeaderParams("schoolId", schoolId)
                .addHeaderParams("sysType", "android")
                .addHeaderParams("userId", uure)
                .addHeaderParams("version", AppUtils.getAppVersionName(Utils.getContext()))
                .addHeaderParams("deviceId", PhoneUtils.getphoneUUID())
                .addHeaderParams("Content-Type", "application/json; charset=UTF-8")
                .build());
        /*添加拦截器*/
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                message.replaceAll("%(?![0-9a-fA-F]{2})", "%");
                // Logging happens only in debuggable builds, and goes through i() so that long
                // bodies are split into chunks.
                if (AppUtils.isAppDebug(BaseApplication.Companion.getContext())) {
                    RetrofitManager.i("OKHttp-----", message);
                }
            }
        });

        // File requests log headers only and use the file base URL; default requests log full
        // bodies against the main base URL. A null type leaves baseUrl null, which makes the
        // Retrofit build below fail.
        if (type == RetrofitLinkType.RETROFIT_FILE) {
            //api请求所需要打印的http协议内容等级
            interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            baseUrl = Constans.Companion.getURL_FILE_CONTEXTPATH();
        } else if (type == RetrofitLinkType.RETROFIT_DEFAULT) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            baseUrl = Constans.Companion.getURL_CONTEXTPATH();
        }
        builder.addInterceptor(interceptor);
        /* 转化器-gson*/
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .disableHtmlEscaping()
                .create();
        // Responses are parsed by TtGsonConverterFactory with a Gson that reads dates as
        // yyyy-MM-dd HH:mm:ss and leaves HTML characters unescaped; service methods can return
        // RxJava2 types.
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(TtGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

    }

    /**
     * Returns a new manager, with a new OkHttp client, on every call.
     */
    public static RetrofitManager getInstance(RetrofitLinkType type) {
        RetrofitManager manager = new RetrofitManager(type);
        return manager;
    }

    public <T> T create(Class<T> tClass) {

        return retrofit.create(tClass);
    }

    /**
     * 安卓log日志最大支持2000个字符且超出不换行，
     * 分段截取出来的log日志是在一行的，这样不利于我们调试log。
     * @param msgInfo 字符串类型信息
     */
    public static void i(String tag, String msgInfo) {
        // The chunk size is 2001 minus the tag length. With the 11-character tag "OKHttp-----"
        // that is 1990, so a 4500-character message is logged as 1990, 1990 and 520 characters.
        int segmentSize = 2001 - tag.length();
        while (msgInfo.length() > segmentSize) {
            String logContent = msgInfo.substring(0, segmentSize);
            msgInfo = msgInfo.substring(segmentSize);
            Log.e(tag, logContent);
        }
        // The remainder, or a message that is short enough, is logged last; every piece goes out
        // at error level.
        Log.e(tag,msgInfo);
    }
}

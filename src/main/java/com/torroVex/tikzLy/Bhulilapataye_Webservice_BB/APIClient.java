/*
 * Builds HTTP clients for the app's web service. getClient makes a fresh OkHttpClient and Retrofit
 * on every call, aimed at Bhulilapataye_ConstantData_BB.Linkdata and decoding JSON with Gson, and
 * keeps the latest one in Bhulilapataye_retrofit. getOKHttpClient builds one OkHttpClient on first
 * use, with a disk cache, two-minute timeouts, logging and an Authorization header, and returns
 * that same instance afterwards. The static context should be set before that first call.
 */
package com.torroVex.tikzLy.Bhulilapataye_Webservice_BB;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB.Bhulilapataye_ConstantData_BB;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    public static Retrofit Bhulilapataye_retrofit = null;
    public static OkHttpClient Bhulilapataye_okHttpClient = null;
    /**
     * Read only by getOKHttpClient for the cache directory. If it is still null there, the
     * NullPointerException is caught and the client is built with no cache.
     */
    public static Context context;
    public static Retrofit getClient() {

        // Logs full request and response bodies through OkHttp's default logger.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor).build();

        // baseUrl throws NullPointerException if Linkdata is unset, and IllegalArgumentException if
        // it is not a URL or does not end in "/". The builder puts the built-in converters before
        // Gson, so they handle types such as ResponseBody first, and calls back on the platform's
        // default executor (the main thread on Android).
        Bhulilapataye_retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(Bhulilapataye_ConstantData_BB.Linkdata)
                .addConverterFactory(converterFactory)
                .build();

        return Bhulilapataye_retrofit;
    }

    public static OkHttpClient getOKHttpClient() {
        if (Bhulilapataye_okHttpClient == null) {
            Cache cache = null;
            try {
                // 50 * 1024 * 1024 = 52,428,800 bytes of responses, kept in the "http" folder of
                // the app cache.
                cache = new Cache(new File(context.getCacheDir(), "http"), 50 * 1024 * 1024); // 50 MB
            } catch (Exception e) {
                e.printStackTrace();
            }
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .cache(cache)
                    .addInterceptor(provideHttpLoggingInterceptor())
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();

                            // header() replaces any existing Authorization value, and method()
                            // keeps the original verb and body, so only that header changes.
                            request = chain.request().newBuilder()
                                    .header("Authorization","YOUR_AUTH_TOKEN")
                                    .method(request.method(), request.body())
                                    .build();

                            return chain.proceed(request);
                        }
                    });

            // Application interceptors run in the order they were added: the "Log"-tag logger,
            // then the header interceptor, then this one. Only this second logger sees the
            // Authorization header.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
            Bhulilapataye_okHttpClient = builder.build();
        }
        return Bhulilapataye_okHttpClient;
    }

    /**
     * Returns a new interceptor on each call, which writes every line, bodies included, to Logcat
     * under the tag "Log".
     */
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("Log", message);
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }
}

package com.torroVex.tikzLy.Bhulilapataye_Webservice_BB;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.torroVex.tikzLy.Bhulilapataye_ChingariLy_BB.Bhulilapataye_ConstantData_BB;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.Utils;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    public static Retrofit Bhulilapataye_retrofit = null;
    public static OkHttpClient Bhulilapataye_okHttpClient = null;
    public static Context context;
    /**
     * Builds a new Retrofit on every call and overwrites Bhulilapataye_retrofit; the static is
     * never reused.
     */
    public static Retrofit getClient() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Platform platform = Platform.PLATFORM;
        List<Converter.Factory> converterFactories = new ArrayList<>();
        List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
        String str=Bhulilapataye_ConstantData_BB.Linkdata;
        // Throws NullPointerException before parsing if Linkdata is unset.
        Utils.checkNotNull(str, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.parse(str);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + str);
        }
        Utils.checkNotNull(httpUrl, "baseUrl == null");
        List<String> list = httpUrl.pathSegments();
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        Gson gson = new Gson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        Utils.checkNotNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);

        // This client has only the body logger, none of the cache, timeouts or header from
        // getOKHttpClient.
        OkHttpClient build = new OkHttpClient.Builder()
                .addInterceptor(interceptor).build();


        Utils.checkNotNull(build, "client == null");

        Utils.checkNotNull(build, "factory == null");
        Executor executor = platform.defaultCallbackExecutor();

        List<CallAdapter.Factory> adapters = new ArrayList<>(callAdapterFactories);
        adapters.add(platform.defaultCallAdapterFactory(executor));
        List<Converter.Factory> converters = new ArrayList<>(1 + converterFactories.size());
        // Built-in converters go first so they handle types such as ResponseBody before Gson does.
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        // The final false turns off eager validation of interface methods.
        Bhulilapataye_retrofit = new Retrofit(build, httpUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapters), executor, false);

        return Bhulilapataye_retrofit;
    }

    public static OkHttpClient getOKHttpClient() {
        // Lazily created once; context must be set before the first call or getCacheDir throws.
        if (Bhulilapataye_okHttpClient == null) {
            Cache cache = null;
            try {
                // 50 * 1024 * 1024 = 52428800 bytes; on failure cache stays null and the client
                // runs uncached.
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

                            // header() replaces any Authorization value already on the request.
                            request = chain.request().newBuilder()
                                    .header("Authorization","YOUR_AUTH_TOKEN")
                                    .method(request.method(), request.body())
                                    .build();

                            return chain.proceed(request);
                        }
                    });

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Second BODY logger, so every exchange is logged twice: once via Log.d, once via the
            // default logger.
            builder.addInterceptor(interceptor);
            Bhulilapataye_okHttpClient = builder.build();
        }
        return Bhulilapataye_okHttpClient;
    }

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

/*
 * Supplies the Retrofit client for backend requests, with Gson converting JSON bodies.
 */
package com.project.fxgrow.RestAPI;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the backend. The base URL is the system property api.url, or
 * the production address when it is not set. Replies are handed to the callbacks on the main
 * thread, where the screens update their views.
 */
public class BaseService {

    /**
     * Read once when the class loads, so api.url must be set before BaseService is first used.
     * Team appends tree/ directly to it.
     */
    public static final String BASE_URL = System.getProperty("api.url", "https://backend.example/api/");

    public static Retrofit getAPIClient() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

package com.syvirex.merchant.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.syvirex.merchant.util.CacheUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Application: keeps the app context and the started activities, and sets up MMKV and OkGo.
 */
public class App extends Application {

    private static Context mContext;
    public static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        MMKV.initialize(this);
        // The token is read for every request, so a new login takes effect at once.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", CacheUtil.INSTANCE.getCacheStr("token"))
                        .build()))
                .build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
    }

    public static Context getmContext() {
        return mContext;
    }
}

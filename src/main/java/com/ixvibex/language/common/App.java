package com.ixvibex.language.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.viterbi.common.base.VTBApplication;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class App extends VTBApplication {
    /**
     * Store channel, handed to the ad service and the privacy page.
     */
    public static String channelType = "official";
    public static String appPrivacy = "file:///android_asset/privacy.html";
    public static String appTerms = "file:///android_asset/terms.html";

    private static HttpProxyCacheServer proxy;
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();

    /**
     * One video cache proxy for the app, made on first use.
     */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    /**
     * Reads the bundled JSON asset off the main thread and hands the parsed value to the main
     * thread.
     */
    public static <T> void loadAsset(String name, Type type, Consumer<T> onLoaded) {
        Context app = getInstance();
        Handler main = new Handler(Looper.getMainLooper());
        loader.execute(() -> {
            try (Reader reader = new InputStreamReader(app.getAssets().open(name), StandardCharsets.UTF_8)) {
                T data = new Gson().fromJson(reader, type);
                main.post(() -> onLoaded.accept(data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

/*
 * Android application entry point that keeps itself in the static instance and initialises Hawk
 * storage before any activity runs.
 */
package com.github.tvbox.osc.base;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
    }
}

package com.github.tvbox.osc.player.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import unnamed.ActivityHolder;
import unnamed.MediaPlayerWrapper;
import unnamed.TypedHolder;
import xyz.doikki.videoplayer.player.VideoView;

/** Live player overlay; its handler hands messages 1000-1004 to TypedHolder. */
public class LiveController {
    public boolean locked, tipsEnabled, skipFocus, suppressFocus;

    public View loadingView, tipsView, topBar, bottomBar, channelView, sideView, focusView;

    public Handler handler;

    /** Shown bars slide out 5 s later. */
    public Runnable hideRunnable = () -> handler.sendEmptyMessageDelayed(1003, 5000);

    public ActivityHolder activityHolder;

    public Activity activity;

    public VideoView<MediaPlayerWrapper> player;

    public LiveController(Activity activity) {
        this.activity = activity;
        loadingView = new View(activity);
        tipsView = new View(activity);
        topBar = new View(activity);
        bottomBar = new View(activity);
        channelView = new View(activity);
        sideView = new View(activity);
        focusView = new View(activity);
        player = new VideoView<>(activity);
        TypedHolder holder = new TypedHolder(this, 0);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            holder.handleMessage(msg);
            return true;
        });
    }

    public boolean isPlayerReady() {
        return player.playing;
    }
}

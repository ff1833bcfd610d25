/*
 * Binds the live-playback overlay views of the given activity by id and sends every handler
 * message to a TypedHolder built around this controller. hideRunnable only posts code 1003, so
 * what hiding actually does depends on how the holder handles that code. isPlayerReady reads the
 * player's playing field.
 */
package com.github.tvbox.osc.player.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.github.tvbox.osc.R;

import unnamed.ActivityHolder;
import unnamed.MediaPlayerWrapper;
import unnamed.TypedHolder;
import xyz.doikki.videoplayer.player.VideoView;

/** Live player overlay on LivePlayActivity's views; its handler hands messages 1000-1004 to TypedHolder. */
public class LiveController {
    public boolean locked, tipsEnabled, skipFocus, suppressFocus;

    public View loadingView, tipsView, topBar, bottomBar, channelView, sideView, focusView;

    /**
     * Bound to the main looper, so messages sent from any thread are handled on the UI thread.
     */
    public Handler handler;

    /** Shown bars slide out 5 s later. */
    public Runnable hideRunnable = () -> handler.sendEmptyMessageDelayed(1003, 5000);

    /**
     * Null until LivePlayActivity assigns a MultiModeHolder after construction.
     */
    public ActivityHolder activityHolder;

    public Activity activity;

    public VideoView<MediaPlayerWrapper> player;

    /**
     * Must run after the activity's setContentView, or every findViewById here returns null.
     */
    public LiveController(Activity activity) {
        this.activity = activity;
        loadingView = activity.findViewById(R.id.loadingView);
        tipsView = activity.findViewById(R.id.tipsView);
        topBar = activity.findViewById(R.id.topBar);
        bottomBar = activity.findViewById(R.id.bottomBar);
        channelView = activity.findViewById(R.id.channelView);
        sideView = activity.findViewById(R.id.sideView);
        focusView = activity.findViewById(R.id.focusView);
        player = activity.findViewById(R.id.playerView);
        TypedHolder holder = new TypedHolder(this, 0);
        // Returning true marks each message as consumed, so Handler's own handleMessage is never
        // reached.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            holder.handleMessage(msg);
            return true;
        });
    }

    public boolean isPlayerReady() {
        return player.playing;
    }
}

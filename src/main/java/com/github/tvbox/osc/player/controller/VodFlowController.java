package com.github.tvbox.osc.player.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;

import unnamed.MediaPlayerWrapper;
import unnamed.MultiTypeDispatcher;
import xyz.doikki.videoplayer.player.VideoView;

/** Vod player overlay; its handler hands messages 1000-1004 to MultiTypeDispatcher. */
public class VodFlowController {
    public View hintView, panelView, bottomView, seekView, focusView, controlView;

    public Handler handler;

    /** Shown panels slide out 5 s later. */
    public Runnable hideRunnable = () -> handler.sendEmptyMessageDelayed(1003, 5000);

    public boolean skipFlag, resumeFlag;

    /** Holds the playback speed under "sp". */
    public JSONObject speedJson = new JSONObject();

    public VideoView<MediaPlayerWrapper> player;

    public VodFlowController(Context context) {
        hintView = new View(context);
        panelView = new View(context);
        bottomView = new View(context);
        seekView = new View(context);
        focusView = new View(context);
        controlView = new View(context);
        player = new VideoView<>(context);
        MultiTypeDispatcher dispatcher = new MultiTypeDispatcher(this, 0);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            dispatcher.handleMessage(msg);
            return true;
        });
    }

    /** Speed can be set once the player has started. */
    public boolean isSpeedEnabled() {
        return player.playing;
    }
}

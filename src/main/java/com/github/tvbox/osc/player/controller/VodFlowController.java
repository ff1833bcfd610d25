package com.github.tvbox.osc.player.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.github.tvbox.osc.R;

import org.json.JSONObject;

import unnamed.MediaPlayerWrapper;
import unnamed.MultiTypeDispatcher;
import xyz.doikki.videoplayer.player.VideoView;

/** Vod player overlay on PlayActivity's views; its handler hands messages 1000-1004 to MultiTypeDispatcher. */
public class VodFlowController {
    public View hintView, panelView, bottomView, seekView, focusView, controlView;

    public Handler handler;

    /** Shown panels slide out 5 s later. */
    public Runnable hideRunnable = () -> handler.sendEmptyMessageDelayed(1003, 5000);

    public boolean skipFlag, resumeFlag;

    /** Holds the playback speed under "sp". */
    public JSONObject speedJson = new JSONObject();

    public VideoView<MediaPlayerWrapper> player;

    public VodFlowController(Activity activity) {
        hintView = activity.findViewById(R.id.hintView);
        panelView = activity.findViewById(R.id.panelView);
        bottomView = activity.findViewById(R.id.bottomView);
        seekView = activity.findViewById(R.id.seekView);
        focusView = activity.findViewById(R.id.focusView);
        controlView = activity.findViewById(R.id.controlView);
        player = activity.findViewById(R.id.playerView);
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

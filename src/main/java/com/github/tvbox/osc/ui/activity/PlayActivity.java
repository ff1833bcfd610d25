/*
 * Vod playback screen holding a TrackPlayer-backed video view, an error text, a VodController over
 * the subtitle view and a VodFlowController over the overlay. showError reveals a message; play
 * hides it, sets the url with headers and starts playback, so each play call clears an earlier
 * error.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.player.controller.VodController;
import com.github.tvbox.osc.player.controller.VodFlowController;

import java.util.HashMap;

import unnamed.MediaPlayerWrapper;
import unnamed.TrackPlayer;
import xyz.doikki.videoplayer.player.VideoView;

public class PlayActivity extends BaseActivity {
    /**
     * Despite the name, this is the VodController; playerView is the video view.
     */
    public VodController player;

    public VodFlowController flowController;

    public VideoView<MediaPlayerWrapper> playerView;

    public boolean skipFlagPlay;

    public TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_play);
        playerView = findViewById(R.id.playerView);
        playerView.setPlayerFactory(context -> new TrackPlayer());
        errorView = findViewById(R.id.tvError);
        player = new VodController(findViewById(R.id.subtitleView));
        // Built after setContentView because its constructor looks up views by id, including the
        // same playerView.
        flowController = new VodFlowController(this);
    }

    public void showError(String msg) {
        errorView.setText(msg);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * setUrl comes before start so the new source and headers are in place when playback begins.
     */
    public void play(String url, HashMap headers) {
        errorView.setVisibility(View.GONE);
        playerView.setUrl(url, headers);
        playerView.start();
    }
}

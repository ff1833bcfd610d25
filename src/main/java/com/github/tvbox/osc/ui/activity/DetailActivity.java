/*
 * Builds the detail screen and wires a PlayFragment to it by hand: this activity as host and
 * context, the layout's player view with a TrackPlayer factory, and a VodController over the
 * subtitle view.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.player.controller.VodController;

import unnamed.PlayFragment;
import unnamed.TrackPlayer;

public class DetailActivity extends BaseActivity {
    public boolean hasParse;

    public PlayFragment playFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_detail);
        playFragment = new PlayFragment();
        playFragment.host = this;
        playFragment.context = this;
        // Must follow setContentView, or playerHost is null and the next line throws.
        playFragment.playerHost = findViewById(R.id.playerView);
        // The factory ignores its context argument and returns a new TrackPlayer each time.
        playFragment.playerHost.setPlayerFactory(context -> new TrackPlayer());
        playFragment.controller = new VodController(findViewById(R.id.subtitleView));
    }
}

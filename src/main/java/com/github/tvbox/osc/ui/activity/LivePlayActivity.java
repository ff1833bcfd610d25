/*
 * Live playback screen that inflates its layout, builds a LiveController over those views, then
 * gives it a MultiModeHolder.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.player.controller.LiveController;

import unnamed.MultiModeHolder;

public class LivePlayActivity extends BaseActivity {
    /** System bars stay hidden while true. */
    public boolean immersive;

    public LiveController liveController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_live);
        // The controller looks up views in its constructor, so it must be built after
        // setContentView.
        liveController = new LiveController(this);
        // activityHolder stays null until this assignment.
        liveController.activityHolder = new MultiModeHolder(this);
    }
}

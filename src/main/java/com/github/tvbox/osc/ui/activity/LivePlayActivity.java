package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.base.BaseActivity;

public class LivePlayActivity extends BaseActivity {
    /** System bars stay hidden while true. */
    public boolean immersive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_live);
    }
}

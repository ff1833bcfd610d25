package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.base.BaseActivity;

public class DetailActivity extends BaseActivity {
    public boolean hasParse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_detail);
    }
}

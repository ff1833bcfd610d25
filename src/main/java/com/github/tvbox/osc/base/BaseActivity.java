package com.github.tvbox.osc.base;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ActivityStack;

/** Keeps ActivityStack.stack in step with the live activities, so its last element is the top one. */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.stack.push(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.stack.remove(this);
        super.onDestroy();
    }
}

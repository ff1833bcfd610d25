/*
 * Shows the stored API address in a text view when the screen opens.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

public class ApiActivity extends BaseActivity {
    public static int mode;

    public TextView apiView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_api);
        apiView = findViewById(R.id.tvApi);
        // applyApi writes into apiView, so it must come after the lookup above.
        applyApi();
    }

    /** Shows the API address stored under "api_url" as the current one. */
    public void applyApi() {
        // Hawk returns the empty-string default until ApiStore.save has stored api_url.
        apiView.setText(Hawk.get("api_url", ""));
    }
}

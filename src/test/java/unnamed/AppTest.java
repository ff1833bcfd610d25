/*
 * Robolectric smoke test: the application registers itself as App.instance with Hawk built,
 * PlayActivity starts, plays a URL with headers and shows an error, the other activities inflate
 * their root views, and the stored api_url shows up in ApiActivity.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.*;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void ap1_appAndActivitiesStart() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        assertTrue(Hawk.isBuilt());
        Hawk.put("api_url", "http://h/a.json");
        ActivityController<PlayActivity> pc = Robolectric.buildActivity(PlayActivity.class).setup();
        PlayActivity p = pc.get();
        // The activity that was set up sits on top of ActivityStack.
        assertSame(p, ActivityStack.stack.lastElement());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", "http://h/");
        p.play("http://v/1.m3u8", headers);
        assertEquals("http://v/1.m3u8", p.playerView.url);
        // The player view keeps the same headers map instance.
        assertSame(headers, p.playerView.headers);
        assertTrue(p.playerView.playing);
        p.showError("解析错误");
        assertEquals("解析错误", p.errorView.getText().toString());
        // The error text is set and the view is made visible.
        assertEquals(View.VISIBLE, p.errorView.getVisibility());
        assertNotNull(p.player.subtitleView);
        assertNotNull(Robolectric.buildActivity(DetailActivity.class).setup().get().findViewById(R.id.detailRoot));
        assertNotNull(Robolectric.buildActivity(LivePlayActivity.class).setup().get().findViewById(R.id.liveRoot));
        ApiActivity a = Robolectric.buildActivity(ApiActivity.class).setup().get();
        // The api_url put above is shown verbatim in the API field.
        assertEquals("http://h/a.json", a.apiView.getText().toString());
        pc.destroy();
        // Destroying the activity removes it from the stack.
        assertFalse(ActivityStack.stack.contains(p));
    }
}

/*
 * Robolectric tests for small helpers: search-thread and player-speed settings stored through Hawk
 * and shown in text views, a long-click listener clearing a static flag, permission checks, a
 * value holder that falls back to its factory's default, and a bulk visibility setter.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SmallFilesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fresh text views per test, so one setting's text never leaks into another test.
     */
    private SettingSource source() {
        SettingSource s = new SettingSource();
        s.searchThreadsView = new TextView(app);
        s.speedView = new TextView(app);
        return s;
    }

    @Test
    public void sf1_searchThreadSetting() {
        SettingSource s = source();
        HawkSettingHolder h = new HawkSettingHolder(s, 0);
        assertEquals("16", h.convert("16"));
        h.apply(0, "16");
        assertEquals(Integer.valueOf(16), Hawk.get("search_threads"));
        assertEquals("16", s.searchThreadsView.getText().toString());
        // Parsing happens before storing, so a non-numeric value throws NumberFormatException and
        // the stored 16 remains.
        assertThrows(NumberFormatException.class, () -> h.apply(0, "x"));
        assertEquals(Integer.valueOf(16), Hawk.get("search_threads"));
    }

    @Test
    public void sf2_playerSpeedSetting() {
        SettingSource s = source();
        HawkSettingHolder h = new HawkSettingHolder(s, 1);
        // Selector 1 formats speeds with an "x" suffix and stores the plain int.
        assertEquals("2x", h.convert(2));
        h.apply(0, 3);
        assertEquals("3x", s.speedView.getText().toString());
        assertEquals(Integer.valueOf(3), Hawk.get("player_speed"));
    }

    @Test
    public void sf3_longClickClearsFlag() {
        ClickOwner.flag = true;
        assertTrue(new LongClickListener(new ClickOwner(), 0).onLongClick(new View(app)));
        assertFalse(ClickOwner.flag);
    }

    @Test
    public void sf4_hasAllPermissions() {
        ArrayList<String> perms = new ArrayList<>(Arrays.asList("android.permission.CAMERA"));
        // An empty list returns false rather than counting as all granted.
        assertFalse(PermissionHelper.hasAllPermissions(app, new ArrayList<>()));
        assertFalse(PermissionHelper.hasAllPermissions(app, perms));
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        assertTrue(PermissionHelper.hasAllPermissions(app, perms));
    }

    @Test
    public void sf5_checkPermission() {
        // Under this SDK level the static checker is an Api34Checker; results are -1 for denied
        // and 0 for granted.
        assertTrue(PermissionHelper.permissionChecker instanceof Api34Checker);
        android.app.Activity a = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        assertEquals(-1, PermissionHelper.checkPermission(a, "android.permission.CAMERA"));
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        assertEquals(0, PermissionHelper.checkPermission(a, "android.permission.CAMERA"));
    }

    @Test
    public void sf6_valueHolder() {
        ValueFactory f = new ValueFactory();
        f.defaultInfo = new ValueFactoryInfo();
        ValueHolder h = new ValueHolder("uid", f);
        assertEquals("uid", h.value());
        // info() returns the factory's defaultInfo until the holder's own info field is set.
        assertSame(f.defaultInfo, h.info());
        ValueFactoryInfo t2 = new ValueFactoryInfo();
        h.info = t2;
        assertSame(t2, h.info());
    }

    @Test
    public void sf7_viewVisibility() {
        View a = new View(app), b = new View(app);
        ViewVisibilityUtils.setAllVisibility(View.GONE, new ArrayList<>(Arrays.asList(a, b)));
        assertEquals(View.GONE, a.getVisibility());
        assertEquals(View.GONE, b.getVisibility());
        // The static helper and reflected implementation are filled in once setAllVisibility has
        // run.
        assertNotNull(ViewVisibilityUtils.helper);
        assertTrue(ViewVisibilityUtils.reflectedImpl instanceof ReflectedImpl);
    }
}

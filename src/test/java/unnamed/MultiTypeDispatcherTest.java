/*
 * Robolectric tests that wrap different target objects in MultiTypeDispatcher, chosen by an
 * integer selector, and check what each dispatched callback does to that target. The targets are a
 * codec, a menu wrapper, a pager, load owners, a flag set, a fragment operation, a broadcast
 * receiver, parse targets and contexts. Each test builds its own target, calls one or two
 * dispatcher methods, then inspects the target or a Robolectric shadow. Tests that depend on
 * posted or delayed work move the paused main looper forward with idle, so their assertions follow
 * the order of messages and waits.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.media.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.FragmentOperation;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.github.tvbox.osc.R;
import com.github.tvbox.osc.bean.ParseBean;
import com.github.tvbox.osc.player.controller.VodFlowController;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.activity.PlayActivity;
import com.github.tvbox.osc.ui.adapter.ParseAdapter;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeDispatcherTest {
    /**
     * Application from the Robolectric runtime, used as the Context for views, receivers and
     * activity starts in every test.
     */
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs main-looper tasks that fall due within ms milliseconds; idle(0) runs only work that is
     * already due.
     */
    void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void md1_queuesInputBufferToCodec() throws Exception {
        // A real decoder instance under Robolectric; it must be configured and started before an
        // input buffer can be dequeued.
        MediaCodec codec = MediaCodec.createDecoderByType("video/avc");
        codec.configure(MediaFormat.createVideoFormat("video/avc", 64, 64), null, null, 0);
        codec.start();
        int in = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(in).put(new byte[16]);
        // onInputBuffer(index, size, timeUs, flags) is expected to queue the 16 filled bytes at
        // 33000 microseconds, which the output checks below read back.
        new MultiTypeDispatcher(codec, 0).onInputBuffer(in, 16, 33000L, 0);
        var info = new MediaCodec.BufferInfo();
        // The first dequeue's result is discarded; only the second call is expected to return
        // buffer index 0 with the queued size and time.
        codec.dequeueOutputBuffer(info, 0);
        assertEquals(0, codec.dequeueOutputBuffer(info, 0));
        assertEquals(16, info.size);
        assertEquals(33000L, info.presentationTimeUs);
    }

    @Test
    public void md2_menuModeChangeOpensPanel() {
        var calls = new ArrayList<String>();
        MenuWrapper w = new MenuWrapper();
        w.menuView = new ToolbarRef();
        w.menuView.value = new Toolbar(app);
        // The proxy records each Window.Callback call as its method name joined to its first
        // argument, so the expected list fixes both the calls and their order.
        w.callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class},
                (p, m, a) -> calls.add(m.getName() + a[0]));
        new MultiTypeDispatcher(w, 0).onMenuModeChange(null);
        assertEquals(List.of("onPreparePanel0", "onMenuOpened108"), calls);
    }

    @Test
    public void md3_previousPage() {
        PagerHolder h = new PagerHolder();
        ViewPager2 p = h.pager = pager(app, 3);
        var d = new MultiTypeDispatcher(h, 0);
        // The pager starts on page 3, so a successful perform moves back one page to 2.
        assertTrue(d.perform(p, null));
        assertEquals(2, p.getCurrentItem());
        // With user input disabled, perform still returns true but the page stays at 2.
        p.setUserInputEnabled(false);
        assertTrue(d.perform(p, null));
        assertEquals(2, p.getCurrentItem());
    }

    /** A pager of five empty pages, at page item. */
    static ViewPager2 pager(Context c, int item) {
        ViewPager2 p = new ViewPager2(c);
        // Five items give valid pages 0 to 4; PlayerHelperTest reuses this helper for forward
        // paging.
        p.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup g, int t) { return new RecyclerView.ViewHolder(new View(c)) {}; }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {}
            public int getItemCount() { return 5; }
        });
        // smoothScroll false makes the jump take effect at once, so getCurrentItem already returns
        // item.
        p.setCurrentItem(item, false);
        return p;
    }

    @Test
    public void md4_loadCallbackReportsErrorOrRecovery() {
        ErrorOwner o = new ErrorOwner();
        var errors = new ArrayList<IOException>();
        // The owner's type is an IOException consumer; errors collects every reported exception in
        // order.
        o.type = errors::add;
        var d = new MultiTypeDispatcher(o, 0);
        // hasError is static and shared, so it is set before each branch; while false, a load
        // start is reported as an IOException caused by ConcurrentModificationException.
        ErrorLock.hasError = false;
        d.onLoadStarted(null, 0, 0);
        assertTrue(errors.get(0).getCause() instanceof ConcurrentModificationException);
        IOException e = new IOException();
        // The given exception is forwarded unchanged and the answer is RETRY.
        assertSame(LoadErrorAction.RETRY, d.onLoadError(null, 0, 0, e, 1));
        assertSame(e, errors.get(1));
        // With the static flag set, the same call marks the owner recovered instead.
        ErrorLock.hasError = true;
        d.onLoadStarted(null, 0, 0);
        assertTrue(o.recovered);
    }

    @Test
    public void md5_streamLoadErrorNeedsType() {
        StreamOwner s = new StreamOwner();
        // Selector 7 takes the stream path: onLoadError throws NullPointerException while the
        // owner's type is null and returns RETRY once it is set.
        var d = new MultiTypeDispatcher(s, 7);
        assertThrows(NullPointerException.class, () -> d.onLoadError(new StreamHolder(), 0, 0, null, 1));
        s.type = "stream";
        assertSame(LoadErrorAction.RETRY, d.onLoadError(new StreamHolder(), 0, 0, null, 1));
    }

    @Test
    public void md6_collectsFlags() {
        var d = new MultiTypeDispatcher(0);
        // applyToAll adds 4 and 7; toggleItem adds 2 only when its flag is true, so 9 is left out
        // and the expected string lists 2, 4, 7.
        d.applyToAll(4, 7);
        d.toggleItem(9, false);
        d.toggleItem(2, true);
        assertEquals("{2, 4, 7}", ((ItemBinder) d.target).flags.toString());
    }

    @Test
    public void md7_overlayMessages() throws Exception {
        // setup() runs the activity through create, start and resume, so the flow controller and
        // its views exist.
        PlayActivity a = Robolectric.buildActivity(PlayActivity.class).setup().get();
        VodFlowController c = a.flowController;
        c.skipFlag = true;
        // With skipFlag set, messages 1001, 1003 and 1004 leave all four views at 8 (View.GONE)
        // after 300 ms, and the speed stays 1.0 even though speedJson changes afterwards.
        for (int what : new int[]{1001, 1003, 1004}) c.handler.sendEmptyMessage(what);
        c.speedJson.put("sp", 1.5);
        idle(300);
        assertEquals("8 8 8 8 1.0", c.hintView.getVisibility() + " " + c.panelView.getVisibility() + " " + c.bottomView.getVisibility() + " " + c.seekView.getVisibility() + " " + c.player.speed);
        a.play("u", null);
        // Once playback has started, 1002 shows the panel (0, View.VISIBLE), restores alpha 1.0,
        // focuses the bottom view, clears skipFlag and applies the 1.5 speed.
        c.handler.sendEmptyMessage(1002);
        idle(300);
        assertEquals("0 1.0 true false 1.5", c.panelView.getVisibility() + " " + c.bottomView.getAlpha() + " " + c.bottomView.isFocused() + " " + c.skipFlag + " " + c.player.speed);
        c.resumeFlag = true;
        // With resumeFlag set, waiting 5300 ms is enough for the panel to be hidden again.
        idle(5300);
        assertEquals(View.GONE, c.panelView.getVisibility());
        // A second 1002 while resumeFlag is set moves focus to focusView and clears the flag.
        c.handler.sendEmptyMessage(1002);
        idle(0);
        assertTrue(c.focusView.isFocused() && !c.resumeFlag);
    }

    @Test
    public void md8_completesFragmentOperation() {
        FragmentOperation op = new FragmentOperation();
        new MultiTypeDispatcher(op, 0).onCompleted();
        assertTrue(op.finished);
    }

    @Test
    public void md9_profileResultInsideBroadcast() {
        // A one-element array lets the anonymous receiver write back the result code.
        int[] code = {-1};
        app.registerReceiver(new ProfileInstallReceiver() {
            public void onReceive(Context c, Intent i) {
                // Runs inside an ordered broadcast, so the result code 7 set here reaches the
                // final receiver; the same call logs the exception kind under the ProfileInstaller
                // tag.
                new MultiTypeDispatcher(this, 0).onResultReceived(7, new IOException());
            }
        }, new IntentFilter("md9"), Context.RECEIVER_NOT_EXPORTED);
        app.sendOrderedBroadcast(new Intent("md9"), null, new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Delivers the queued ordered broadcast to both receivers before the assertions.
        idle(0);
        assertEquals(7, code[0]);
        assertEquals("RESULT_IO_EXCEPTION", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }

    @Test
    public void md10_parseResultToPlayActivity() {
        PlayActivity a = Robolectric.buildActivity(PlayActivity.class).setup().get();
        // Selector 1 with a PlayActivity: a parse error shows its text in errorView, and a "302"
        // flag sets skipFlagPlay before the url goes to playerView.
        var d = new MultiTypeDispatcher(a, 1);
        d.onParseError();
        assertEquals("解析错误", a.errorView.getText().toString());
        d.onPlayRequested("http://v/a", "302", new HashMap());
        assertTrue(a.skipFlagPlay);
        assertEquals("http://v/a", a.playerView.url);
    }

    @Test
    public void md11_parseResultToParseTarget() {
        // With a PlayFragment target the error goes to a toast instead of an error view.
        PlayFragment f = Robolectric.buildActivity(DetailActivity.class).setup().get().playFragment;
        var d = new MultiTypeDispatcher(f, 0);
        d.onParseError();
        assertEquals("解析错误", ShadowToast.getTextOfLatestToast());
        HashMap<String, String> headers = new HashMap<>();
        // A flag other than "302" logs its source, starts playback with the same headers instance
        // and leaves skipFlag false; "302" then sets skipFlag.
        d.onPlayRequested("u", "jx1", headers);
        assertEquals("解析来自:jx1", ShadowLog.getLogsForTag("ErrorLog").get(0).msg);
        assertTrue(f.playerHost.playing && f.playerHost.url.equals("u") && f.playerHost.headers == headers && !f.skipFlag);
        d.onPlayRequested("v", "302", null);
        assertTrue(f.skipFlag && f.playerHost.url.equals("v"));
    }

    @Test
    public void md12_parseItemColours() {
        Robolectric.buildActivity(PlayActivity.class).setup();
        ParseAdapter adapter = new ParseAdapter();
        ParseBean def = new ParseBean();
        def.isDefault = true;
        // Only the first bean is the default, so positions 0 and 1 exercise both colour branches.
        adapter.data.addAll(List.of(def, new ParseBean()));
        TextView tv = new TextView(app);
        tv.setId(R.id.tvParse);
        var d = new MultiTypeDispatcher(adapter, 0);
        // The non-default item gets -1 (opaque white) and the default item 0xFF2196F3;
        // onParseTextColor then sets -1 even for the default item.
        d.onParseColor(1, tv);
        assertEquals(-1, tv.getCurrentTextColor());
        d.onParseColor(0, tv);
        assertEquals(0xFF2196F3, tv.getCurrentTextColor());
        d.onParseTextColor(0, tv);
        assertEquals(-1, tv.getCurrentTextColor());
    }

    @Test
    public void md13_startsActivity() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Through a ContextWrapper around an activity, the intent is started for result with code
        // 5; with the application context the same intent instance is started, NEW_TASK already
        // set.
        new MultiTypeDispatcher(new ContextWrapper(a), 0).onIntentResult(new Intent("x"), 5);
        assertEquals(5, shadowOf(a).getNextStartedActivityForResult().requestCode);
        Intent i = new Intent("y").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new MultiTypeDispatcher(app, 0).onIntentResult(i, 5);
        assertSame(i, shadowOf(app).getNextStartedActivity());
    }
}

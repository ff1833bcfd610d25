/*
 * Exercises the many roles of TypedHolder under Robolectric, one test per role, each building the
 * holder with its own constructor and checking the state it leaves behind. The roles include
 * dialogs, shared Gson, JSON helpers, ID3 reading, content queries, track names, byte reading,
 * pooling, playback panels, drawers, event dispatch and media browser results. Several tests read
 * results through static state (AppState.current, Playback, Hawk, TypedHolder.instance) rather
 * than return values, so they depend on that state. The subscriber method and the event field let
 * th19 capture the event that setApiKey posts.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.media.MediaDescription;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.*;
import android.service.media.MediaBrowserService;
import android.view.*;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.*;
import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.*;
import com.google.gson.*;
import com.orhanobut.hawk.Hawk;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.*;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    /**
     * Last event delivered to on(); set only while th19 has this test registered.
     */
    MessageEvent event;
    /**
     * The Robolectric application, used as the context for views, resources and provider lookups.
     */
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Receives events posted through EventDispatcher while this instance is registered.
     */
    @Subscribe
    public void on(MessageEvent e) { event = e; }

    @Test
    public void th1_loadingDialog() {
        var a = Robolectric.buildActivity(ApiActivity.class).setup().get();
        // The dialog is read back from AppState.current rather than from a return value.
        TypedHolder.sharedInstance.showLoadingDialog(a, "Loading", null);
        var d = (LoadingDialog) AppState.current.value;
        assertTrue(d.isShowing());
        assertEquals("Loading", ((TextView) d.findViewById(R.id.loadingMsg)).getText().toString());
        // The static dismiss must both hide the dialog and clear the shared holder's value.
        TypedHolder.dismissLoadingDialog();
        assertFalse(d.isShowing());
        assertNull(TypedHolder.sharedInstance.value);
    }

    @Test
    public void th2_gsonShared() {
        // getGson must return the same instance on every call.
        assertSame(TypedHolder.getGson(), TypedHolder.getGson());
        assertEquals("{\"a\":1}", TypedHolder.toJson2(Map.of("a", 1)));
        // two threads at first use: the second must not see the holder before its Gson
        for (int i = 0; i < 3000; i++) {
            // Clearing the static instance forces each iteration back through first-use creation,
            // so the two threads race on lazy setup 3000 times.
            TypedHolder.instance = null;
            var other = new Gson[1];
            var t = new Thread(() -> other[0] = TypedHolder.getGson());
            t.start();
            var mine = TypedHolder.getGson();
            try { t.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
            // A null on either side would show a holder seen before its Gson was set.
            assertTrue(mine != null && other[0] != null);
        }
    }

    @Test
    public void th3_jsonHelpers() {
        var o = new JsonObject();
        o.addProperty("a", " x ");
        // Surrounding spaces are trimmed from the property value.
        assertEquals("x", TypedHolder.getJsonString(o, "a"));
        // The argument is a JSON string primitive holding an object; a nested object value is
        // expected to come out as an empty string.
        assertEquals(Map.of("a", "1", "b", ""), TypedHolder.toStringMap(new JsonPrimitive("{\"a\":1,\"b\":{}}")));
    }

    @Test
    public void th4_readMetadata() throws Exception {
        var src = new DataSource(("ID3\4\0\0\0\0\0\33TIT2\0\0\0\3\0\0\3HiTXXX\0\0\0\4\0\0\0k\0v"
                + "ID3\4\0\0\0\0\0\1\0fLaC").getBytes());
        // Expected to yield two entries and leave the source at position 48.
        var m = new TypedHolder(21).readMetadata(src, null);
        assertEquals(2, m.length());
        assertEquals("Hi", m.entries.get(0).value);
        assertEquals("k=v", m.entries.get(1).description + "=" + m.entries.get(1).value);
        assertEquals(48, src.position);
    }

    @Test
    public void th5_contentInfoBuilder() {
        var u = Uri.parse("http://h/l");
        var h = new TypedHolder(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_CLIPBOARD);
        h.setFlags(1);
        h.setIconUri(u);
        // wrap() returns a holder whose target is the built ContentInfo carrying the source and
        // flags given.
        var c = (ContentInfo) h.wrap().holder.target;
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, c.getSource());
        assertEquals(1, c.getFlags());
        assertEquals(u, c.getLinkUri());
    }

    /**
     * Test provider whose cursor has one column named after the selection plus the first argument,
     * so the test can read the selection TypedHolder builds.
     */
    public static class Fonts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return new MatrixCursor(new String[]{s + a[0]});
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void th6_fontProviderQuery() {
        // Registers Fonts under the "fonts" authority that the content URIs below resolve to.
        Robolectric.setupContentProvider(Fonts.class, "fonts");
        var h = new TypedHolder(ctx, Uri.parse("content://fonts"));
        var c = h.query(Uri.parse("content://fonts/q"), null, new String[]{"Roboto"});
        // The column name shows that the selection was "query = ?", with "Roboto" as its argument.
        assertEquals("query = ?Roboto", c.getColumnName(0));
        h.close();
    }

    @Test
    public void th7_trackNames() {
        var h = new TypedHolder(ctx.getResources());
        var v = new Format();
        v.sampleMimeType = "video/avc";
        v.width = 1280; v.height = 720; v.bitrate = 1500000;
        // 1500000 bps is shown as 1500000 / 1000000 = 1.50 Mbps, after the width × height size.
        assertEquals("1280 × 720, 1.50 Mbps", h.getTrackName(v));
        var a = new Format();
        a.codecs = "mp4a.40.2"; a.language = "en"; a.channelCount = 2;
        assertEquals("English：, Stereo", h.getTrackName(a));
        // A Format with every field unset falls back to "Unknown".
        assertEquals("Unknown", h.getTrackName(new Format()));
    }

    @Test
    public void th8_bigEndianReader() throws Exception {
        var h = new TypedHolder(ByteBuffer.wrap(new byte[]{0x12, 0x34, 0x56, 1, 2, 3}));
        // Big-endian two-byte read: 0x12 * 256 + 0x34 = 4608 + 52 = 4660.
        assertEquals(4660, h.readInt());
        // Next byte 0x56 is 86.
        assertEquals(86, h.readUnsignedByte());
        byte[] b = new byte[5];
        // Reads two bytes into b, leaving one byte in the buffer.
        assertEquals(2, h.read(b, 2));
        // The skip is capped at the one remaining byte.
        assertEquals(1, h.skip(100));
        // At the end of the buffer, read returns -1.
        assertEquals(-1, h.read(b, 5));
    }

    @Test
    public void th9_recycleClearsAndPools() {
        var h = new TypedHolder(8);
        var e = new PooledEntry();
        e.key = "k"; e.data = "d";
        // recycle must null the entry's fields before pooling it.
        h.recycle(e);
        assertNull(e.key); assertNull(e.data);
        // The holder's value is an ArrayDeque, and the recycled entry is at its head.
        assertSame(e, ((ArrayDeque) h.value).peek());
    }

    @Test
    public void th10_singleTimeSubtitle() {
        var h = new TypedHolder(List.of("c"), 0);
        assertEquals(0, h.getPositionState(-1));
        assertEquals(1, h.getSourceType());
        assertEquals(0, h.seekTo(0));
        assertTrue(Playback.enabled);
        assertEquals(List.of("c"), h.getList(0));
        // A negative index yields an empty list.
        assertEquals(List.of(), h.getList(-1));
    }

    @Test
    public void th11_executeRethrows() {
        var r = new Runner();
        var e = new ExecutionError();
        // The worker stores the error instead of throwing it; execute must rethrow that same
        // instance.
        r.worker = () -> r.error = e;
        assertSame(e, assertThrows(ExecutionError.class, new TypedHolder(r, 0)::execute));
    }

    @Test
    public void th12_session() {
        var s = new Session();
        s.items.add("a");
        List<Object> got = new ArrayList<>();
        s.serializer = got::addAll;
        var h = new TypedHolder(s, 0);
        // markReady passes the items to the serializer, publishes the same list through
        // Playback.items and sets ready.
        h.markReady();
        assertEquals(List.of("a"), got);
        assertSame(s.items, Playback.items);
        assertTrue(s.ready);
        h.refresh();
        // refresh reports a change range covering the one item: start 0, count 1.
        assertEquals(0, s.changedStart); assertEquals(1, s.changedCount);
    }

    @Test
    public void th13_settings() {
        var p = new PlayerPanel();
        p.ui.titleView = new TextView(ctx);
        // Code 28 targets the theme setting: value 2 is stored under theme_select and its name is
        // shown in the title view.
        new TypedHolder(p, 28).applySetting(0, 2);
        assertEquals(2, (int) Hawk.get("theme_select"));
        assertEquals(ThemeNames.names.get(2), p.ui.titleView.getText().toString());
        var l = new LivePanel();
        l.adTypeView = new TextView(ctx);
        var ad = new TypedHolder(l, 0);
        // Code 0 on a LivePanel stores the ad type and shows its label.
        ad.applySetting(0, 1);
        assertEquals(1, (int) Hawk.get("play_ad_type"));
        assertEquals(Labels.getLabel(1), l.adTypeView.getText().toString());
        assertEquals(Labels.getLabel(1), ad.formatLabel(1));
    }

    @Test
    public void th14_drawerDismiss() {
        var layout = new DrawerLayout(ctx);
        var drawer = new View(ctx);
        layout.addView(drawer, new DrawerLayout.LayoutParams(-1, -1, Gravity.START));
        var h = new TypedHolder(layout, 0);
        layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, drawer);
        // A drawer locked open is not closed, and perform reports false.
        assertFalse(h.perform(drawer, null));
        layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, drawer);
        // Once unlocked, perform closes the drawer and reports true.
        assertTrue(h.perform(drawer, null));
        assertFalse(layout.isDrawerOpen(drawer));
    }

    @Test
    public void th15_liveMessages() {
        var a = Robolectric.buildActivity(LivePlayActivity.class).setup().get();
        // Immersive mode lets the test check that the status bars are hidden.
        a.immersive = true;
        var c = a.liveController;
        c.tipsEnabled = true;
        Hawk.put("player_speed", 2);
        // Three message codes are queued; their combined effect is checked after the main looper
        // runs for 300 ms.
        for (int what : new int[]{1000, 1003, 1004}) c.handler.sendEmptyMessage(what);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        var insets = a.getWindow().getDecorView().getRootWindowInsets();
        // View.VISIBLE is 0 and View.GONE is 8, so the loading view shows while the tips and top
        // bar are hidden; speed is still 1.0 and the status bars are hidden.
        assertEquals("0 8 8 1.0 false", c.loadingView.getVisibility() + " " + c.tipsView.getVisibility() + " " + c.topBar.getVisibility() + " " + c.player.speed + " " + insets.isVisible(WindowInsets.Type.statusBars()));
        c.player.start();
        // After the player starts, this message shows the top bar, makes the bottom bar opaque,
        // focuses the focus view and applies the stored player_speed of 2.
        c.handler.sendEmptyMessage(1002);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("0 1.0 true 2.0", c.topBar.getVisibility() + " " + c.bottomBar.getAlpha() + " " + c.focusView.isFocused() + " " + c.player.speed);
        // Another 5300 ms lets the delayed hide of the bottom bar run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5300));
        assertEquals(View.GONE, c.bottomBar.getVisibility());
    }

    @Test
    public void th16_textAccumulation() {
        var sb = new StringBuilder("abc");
        var h = new TypedHolder(sb, 0);
        // A TrackFormat built with false adds nothing to the text.
        h.appendTrackLabel(new TrackFormat("br", false), 0);
        var p = new TrackFormat("p", true);
        h.appendTrackLabel(new Label("a   b", p), 1);
        p.next = new Label("c", null);
        h.onEvent(p, 0);
        // The run of spaces in "a   b" is collapsed to one, and "c" from p.next is not appended.
        assertEquals("abc a b ", sb.toString());
    }

    @Test
    public void th17_dispatch() {
        var d = new Dispatcher();
        d.context.cursor.position = 7;
        // The handler slots hold a null, one returning false and one returning true.
        d.context.registry.handlers = new EventHandler[]{null, (s, i, o, f, c) -> false, (s, i, o, f, c) -> true};
        var st = new DispatchState();
        st.pendingCount = 3;
        assertTrue(new TypedHolder(d, 0).dispatch(st, 0, false));
        // dispatch clears pendingCount and copies the cursor position 7 into the state.
        assertEquals(0, st.pendingCount); assertEquals(7, st.position);
    }

    @Test
    public void th18_mediaBrowserResult() throws Exception {
        // The Result constructor is not public, so it is reached through reflection with a null
        // service.
        var k = MediaBrowserService.Result.class.getDeclaredConstructor(MediaBrowserService.class, Object.class);
        k.setAccessible(true);
        var p = Parcel.obtain();
        new MediaBrowser.MediaItem(new MediaDescription.Builder().setMediaId("m").build(), 2).writeToParcel(p, 0);
        var sent = new TypedHolder(k.newInstance(null, "a"), 0);
        sent.sendResult(List.of(p));
        // After sendResult has delivered the result, release is expected to throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, sent::release);
    }

    @Test
    public void th19_setApiKey() {
        var a = Robolectric.buildActivity(ApiActivity.class).setup().get();
        // Registered only around setApiKey so that on() captures its event.
        EventDispatcher.getDefault().register(this);
        new TypedHolder(a, 0).setApiKey("http://h/a");
        EventDispatcher.getDefault().unregister(this);
        assertEquals("http://h/a", Hawk.get("api_url"));
        assertEquals("http://h/a", a.apiView.getText().toString());
        // The posted event carries type 36 and the object true.
        assertEquals(36, event.type); assertEquals(true, event.obj);
    }

    @Test
    public void th20_reset() {
        var h = new TypedHolder(Uri.parse("content://a/b"), new ClipDescription("l", new String[]{"image/png"}), null);
        h.reset();
        // reset keeps the content URI in the ModernUriSource held as value.
        assertEquals(Uri.parse("content://a/b"), ((ModernUriSource) h.value).info.getContentUri());
        // The legacy source path only has to complete without throwing.
        new TypedHolder(new LegacyUriSource(Uri.parse("content://a/b"), 9, null, null), 22).reset();
    }

    @Test
    public void faultBranches() throws Exception {
        var src = new DataSource("fLaC0123456789".getBytes());
        // Data without the expected header yields null and leaves the position at 0.
        assertNull(new TypedHolder(21).readMetadata(src, null));
        assertEquals(0, src.position);
        // A one-byte buffer cannot supply two bytes, so readInt throws ReadException.
        assertThrows(ReadException.class, new TypedHolder(ByteBuffer.allocate(1))::readInt);
        assertEquals(Map.of(), TypedHolder.toStringMap(null));
        // A URI with no registered provider yields a null cursor.
        assertNull(new TypedHolder(ctx, Uri.parse("content://none")).query(Uri.parse("content://none"), null, null));
    }
}

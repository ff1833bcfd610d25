/*
 * Robolectric tests for PlayerHelper, which, like the dispatcher, takes a target and an integer
 * selector or a single selector alone. They cover MP4 WebVTT box parsing and its error messages,
 * listener calls forwarded through a main-looper handler, subtitle and timer state, and iteration
 * over a sequence block. They also cover encoder lookup by supertype, subtitle controls and track
 * dialogs on an activity and a fragment, pager movement, settings stored in Hawk, parse item
 * colours, storage permission results, starting an activity for result and nibble packing. Most
 * tests build a target, call helper methods and compare one joined string of the resulting values.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.ParseBean;
import com.github.tvbox.osc.player.controller.VodController;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.activity.PlayActivity;
import com.github.tvbox.osc.ui.adapter.ParseAdapter;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Proxy;
import java.util.*;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerHelperTest {
    /**
     * Builds a box as characters: three NUL chars and a size char, then the four-char type and the
     * body; the size counts the 8-byte header, so box("payl", "x") has size 9. All sizes here stay
     * below 128, so each char becomes a single byte under getBytes().
     */
    static String box(String type, String body) {
        return "\0\0\0" + (char) (body.length() + 8) + type + body;
    }

    @Test
    public void ph1_parsesMp4WebvttBoxes() {
        // Four bytes of "JUNK" before and "TAIL" after the boxes test the offset and length
        // arguments. The data holds two vttc cues with an empty vtte between them.
        byte[] b = ("JUNK" + box("vttc", box("sttg", "line:10% position:20%,line-left align:start size:50%") + box("payl", "<b>Hi</b> &amp; <i>you</i> &lt;3\n")) + box("vtte", "") + box("vttc", box("sttg", "line:auto position:30%") + box("payl", "x")) + "TAIL").getBytes();
        List<SubtitleEvent> out = new ArrayList<>();
        PlayerHelper h = new PlayerHelper(4);
        // Offset 4 and length b.length - 8 restrict parsing to the boxes; each event goes to the
        // consumer.
        h.onParseMp4Subtitle(b, 4, b.length - 8, null, e -> out.add((SubtitleEvent) e));
        SubtitleCue c = (SubtitleCue) out.get(0).cues.get(0);
        // Expected: markup and entities survive as HTML, start time is Long.MIN_VALUE + 1,
        // line:10% becomes 0.1 with line type 0, position 20% becomes 0.2, size 50% becomes 0.5,
        // and align:start becomes ALIGN_NORMAL. The second cue has position 0.3, and line:auto
        // becomes -Float.MAX_VALUE.
        assertEquals("<p dir=\"ltr\"><b>Hi</b> &amp; <i>you</i> &lt;3</p>\n -9223372036854775807 0.1 0 0.2 0.5 ALIGN_NORMAL 0.3 -3.4028235E38", Html.toHtml((Spanned) c.text) + " " + out.get(0).startTimeUs + " " + c.line + " " + c.lineType + " " + c.position + " " + c.size + " " + c.textAlignment
                + " " + ((SubtitleCue) out.get(0).cues.get(1)).position + " " + ((SubtitleCue) out.get(0).cues.get(1)).line);
        // parseSubtitle over the same range returns both cues in its first event.
        assertEquals(2, ((SubtitleEvent) h.parseSubtitle(4, b, b.length - 8).events.get(0)).cues.size());
        // A lone vtte box yields an event with no cues; getViewType reports 2.
        h.onDataReceived(box("vtte", "").getBytes(), null, e -> out.add((SubtitleEvent) e));
        assertTrue(out.get(1).cues.isEmpty() && h.getViewType() == 2);
        byte[] bad = box("vttc", "abcd").getBytes();
        // Length 5 is shorter than the 8-byte header and fails at top level; length 12 covers the
        // vttc header, but its 4-byte body cannot hold a cue box header.
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", assertThrows(Exception.class, () -> h.onParseMp4Subtitle(bad, 0, 5, null, null)).getMessage());
        assertEquals("Incomplete vtt cue box header found.", assertThrows(Exception.class, () -> h.onParseMp4Subtitle(bad, 0, 12, null, null)).getMessage());
    }

    @Test
    public void ph2_forwardsSinkEvents() {
        List<String> log = new ArrayList<>();
        SubtitleHolder sh = new SubtitleHolder();
        // Listener calls are posted to this main-looper handler, so nothing is logged until
        // idleMainLooper runs.
        sh.subtitleSession.target = new Handler(Looper.getMainLooper());
        // The proxy logs each MediaListener call as its name plus arguments and returns null
        // either way.
        sh.subtitleSession.listener = (MediaListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {MediaListener.class}, (p, m, a) -> log.add(m.getName() + Arrays.toString(a)) ? null : null);
        PlayerHelper h = new PlayerHelper(sh, 0);
        h.onError(new Exception());
        h.onLoadingChanged(true);
        h.onSubtitleProgress(1, 2, 3);
        h.onPositionChanged(4);
        h.onCueUpdate(null);
        h.onSubtitleResult(null);
        ShadowLooper.idleMainLooper();
        assertEquals("[onError[java.lang.Exception], onLoadingChanged[true], onSubtitleProgress[1, 2, 3], onPositionChanged[4], onCueUpdate[null], onSubtitleResult[null]]", log.toString());
        SubtitleQueue q = new SubtitleQueue();
        // The same timer state serves as the queue's state and the track's handler, so the calls
        // below all act on it.
        SubtitleTimerState st = q.state = new SubtitleTimerState();
        st.running = true;
        sh.listener = q;
        sh.trackHolder = new SubtitleTrack();
        sh.trackHolder.handler = st;
        h.cancelTask();
        h.enableSubtitleTrack();
        h.markLoaded();
        h.enableAutoplay();
        // The listener is set only after cancelTask, so seeking can come only from
        // refreshSubtitles.
        st.listener = () -> st.seeking = true;
        h.refreshSubtitles();
        assertTrue(!st.running && st.enabled && st.seeking && sh.loaded && sh.autoplay);
    }

    @Test
    public void ph3_iteratesSequenceBlock() {
        // The block yields 1 and 2 through SequenceScope.yieldAll, after which the iterator is
        // exhausted.
        Function2<Object, Object, Object> f = (scope, cont) -> ((SequenceScope) scope).yieldAll(Arrays.asList(1, 2), (Continuation) cont);
        Iterator it = new PlayerHelper(f, 0).iterator();
        assertEquals("1 2 false", it.next() + " " + it.next() + " " + it.hasNext());
    }

    @Test
    public void ph4_findsEncoderOfSupertype() {
        // Selector 10 makes the target an ArrayList of encoder entries.
        PlayerHelper h = new PlayerHelper(10);
        EncoderEntry e = new EncoderEntry();
        e.dataClass = CharSequence.class;
        e.encoder = new DataEncoder() { };
        ((ArrayList) h.target).add(e);
        // Lookup accepts a registered supertype: String is a CharSequence and matches, Integer
        // matches nothing and gets null.
        assertTrue(h.getEncoder(String.class) == e.encoder && h.getEncoder(Integer.class) == null);
    }

    @Test
    public void ph5_controlsOnActivity() {
        PlayActivity a = Robolectric.buildActivity(PlayActivity.class).setup().get();
        // Selector 6 on a PlayActivity.
        PlayerHelper h = new PlayerHelper(a, 6);
        SubtitleView v = a.player.subtitleView;
        h.updateTextColor(1);
        h.adjustSubtitleDelay(300);
        h.setSubtitleTextSize(20);
        h.showSubtitleDialog();
        // Colour 1 gives text -26624 (0xFFFF9800) with shadow -1; delay and size are stored as
        // given; before playback the dialog request only shows a toast.
        assertEquals("-26624 -1 300 20.0 没有内置字幕", v.getCurrentTextColor() + " " + v.getShadowColor() + " " + v.delay + " " + v.getTextSize() + " " + ShadowToast.getTextOfLatestToast());
        a.play("http://v/1.m3u8", null);
        h.showSubtitleDialog();
        // Playing without subtitle tracks shows a second toast instead of a dialog.
        assertEquals(2, ShadowToast.shownToastCount());
        IjkMediaPlayer decoder = ((TrackPlayer) a.playerView.getMediaPlayer()).decoder;
        decoder.subtitleTracks.addAll(List.of("中文", "English"));
        decoder.selectTrack(1);
        h.showSubtitleDialog();
        SubtitleDialog d = (SubtitleDialog) ShadowDialog.getLatestDialog();
        ListView l = (ListView) ((FrameLayout) d.findViewById(android.R.id.content)).getChildAt(0);
        // With two tracks and track 1 selected, the dialog is cancelable, lists both tracks and
        // checks position 1.
        assertTrue(d.isShowing() && Shadows.shadowOf(d).isCancelable() && l.getCount() == 2 && l.getCheckedItemPosition() == 1);
        l.performItemClick(null, 0, 0);
        // Clicking row 0 selects track 0 and dismisses the dialog.
        assertFalse(decoder.selectedSubtitleTrack != 0 || d.isShowing());
    }

    @Test
    public void ph6_controlsOnFragment() {
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class).setup().get();
        PlayFragment f = a.playFragment;
        PlayerHelper h = new PlayerHelper(f, 0);
        h.updateTextColor(0);
        f.start("http://v/1.m3u8", null);
        h.showSubtitleDialog();
        // On the fragment, colour 0 gives white text with shadow 0x80000000 (-2147483648).
        assertEquals("-1 -2147483648 没有内置字幕", f.controller.subtitleView.getCurrentTextColor() + " " + f.controller.subtitleView.getShadowColor() + " " + ShadowToast.getTextOfLatestToast());
        ((TrackPlayer) f.playerHost.getMediaPlayer()).decoder.subtitleTracks.add("中文");
        h.showSubtitleDialog();
        SubtitleDialog d = (SubtitleDialog) ShadowDialog.getLatestDialog();
        // The fragment's track dialog, unlike the activity's, is not cancelable.
        assertTrue(d.isShowing() && !Shadows.shadowOf(d).isCancelable());
    }

    @Test
    public void ph7_updatesTimerState() {
        SubtitleTimerState s = new SubtitleTimerState();
        SubtitleTiming t = new SubtitleTiming();
        t.startTime = 1_000_000;
        t.endTime = 3_000_000;
        // Start 1,000,000 and end 3,000,000 give elapsed 2000, the difference divided by 1000; the
        // timer is left running and not paused.
        new PlayerHelper(s, 0).updateSubtitleTiming(t);
        assertTrue(s.elapsed == 2000 && s.running && !s.paused);
        s.listener = () -> s.seeking = true;
        // Stopping clears running and invokes the listener, which sets seeking.
        new PlayerHelper(s, 0).stopSubtitleTimer();
        assertTrue(!s.running && s.seeking);
    }

    @Test
    public void ph8_movesPagerForward() {
        ViewPager2 vp = MultiTypeDispatcherTest.pager(App.instance, 2);
        // Only the pager field matters here; the constructor arguments are null.
        SubtitleChooser c = new SubtitleChooser(null, null, null, null);
        c.pager = vp;
        PlayerHelper h = new PlayerHelper(c, 0);
        assertTrue(h.perform(vp, null));
        vp.setUserInputEnabled(false);
        // From page 2 the pager ends on page 3 after both calls, and perform returns true even
        // with input disabled.
        assertTrue(h.perform(vp, null) && vp.getCurrentItem() == 3);
    }

    @Test
    public void ph9_languageSetting() {
        LanguageView lv = new LanguageView();
        lv.language = new ScaleView();
        TextView t = lv.language.languageText = new TextView(App.instance);
        // Selector 2 sets the language: value 1 is stored under "language" and the label shown in
        // the text view.
        new PlayerHelper(lv, 2).onSettingChanged(0, 1);
        assertEquals("1 英文 中文", Hawk.get("language") + " " + t.getText() + " " + new PlayerHelper(lv, 2).formatValue(0));
    }

    @Test
    public void ph10_scaleSetting() {
        ScaleView sv = new ScaleView();
        sv.scaleText = new TextView(App.instance);
        // Selector 3 sets the scale: value 2 is stored under "play_scale" and shown as "4:3".
        new PlayerHelper(sv, 3).onSettingChanged(0, 2);
        assertEquals("2 4:3 填充", Hawk.get("play_scale") + " " + sv.scaleText.getText() + " " + new PlayerHelper(sv, 3).formatValue(3));
    }

    @Test
    public void ph11_parseAdSetting() {
        ControllerHolder ch = new ControllerHolder();
        VodController vc = ch.controller = new VodController(null);
        vc.parseAdapter.subtitleLoaded = true;
        // Turning the parse-ad setting on writes {"ad":1} to parseJson and clears subtitleLoaded.
        new PlayerHelper(ch, 0).onSettingChanged(0, 1);
        assertEquals("{\"ad\":1} false 开启", vc.parseJson + " " + vc.parseAdapter.subtitleLoaded + " " + new PlayerHelper(ch, 0).formatValue(1));
    }

    @Test
    public void ph12_parseItemColours() {
        ParseAdapter pa = new ParseAdapter();
        pa.data.add(new ParseBean());
        pa.data.add(new ParseBean());
        pa.data.get(0).isDefault = true;
        // getView needs a parent with an activity context to inflate the row; the colours then
        // follow the same rules as md12.
        TextView v = (TextView) pa.getView(0, null, new FrameLayout(Robolectric.buildActivity(PlayActivity.class).setup().get()));
        PlayerHelper h = new PlayerHelper(pa, 0);
        h.applyDefaultParseColor(1, v);
        assertEquals(-1, v.getCurrentTextColor());
        h.applyDefaultParseColor(0, v);
        assertEquals(0xFF2196F3, v.getCurrentTextColor());
        h.setParseItemColor(0, v);
        assertEquals(-1, v.getCurrentTextColor());
    }

    @Test
    public void ph13_storagePermission() {
        PlayerBridge b = new PlayerBridge();
        b.context = App.instance;
        PlayerHelper h = new PlayerHelper(b, 0);
        // A grant sets the flag and shows a toast. A null denial shows the plain failure toast. An
        // empty list with true shows the longer toast and opens the app-details settings screen.
        h.onStorageGranted(true);
        h.onStoragePermissionResult(null, false);
        h.onStoragePermissionResult(new ArrayList<>(), true);
        assertTrue(b.storageGranted && ShadowToast.showedToast("已获得存储权限") && ShadowToast.showedToast("获取存储权限失败") && ShadowToast.showedToast("获取存储权限失败,请在系统设置中开启"));
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", Shadows.shadowOf(App.instance).getNextStartedActivity().getAction());
    }

    @Test
    public void ph14_launchForResult() {
        PlayActivity a = Robolectric.buildActivity(PlayActivity.class).setup().get();
        // The intent is started for result on the activity itself with request code 7.
        new PlayerHelper(a, 0).launchForResult(new Intent(), 7);
        assertEquals(7, Shadows.shadowOf(a).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void ph15_packNibbles() {
        // The first argument lands in the lowest nibble, so 1 to 8 pack to 0x87654321; 16 is not
        // masked and carries into the next nibble, giving 0x10.
        assertEquals(0x87654321, PlayerHelper.packNibbles(1, 2, 3, 4, 5, 6, 7, 8));
        assertEquals(0x10, PlayerHelper.packNibbles(16, 0, 0, 0, 0, 0, 0, 0));
    }
}

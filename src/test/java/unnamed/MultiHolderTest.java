/*
 * Robolectric tests in which each test builds MultiHolder with different arguments and checks one
 * behaviour: a grouped LRU map, a read-only snapshot, a thread-local tag, pool registration,
 * script loading with a file cache, temp-file cleanup, HTML fragment parsing, a generated
 * sequence, HTML writing, messaging, JSON config, dialog and picker callbacks, and event
 * forwarding. Results are observed through shared state such as Hawk, SourceConfig, the main
 * Looper, toasts and a static counter.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DataSetObserver;
import android.os.*;
import android.os.Handler;
import android.util.Pair;

import androidx.fragment.app.*;

import com.github.tvbox.osc.bean.SourceBean;
import com.orhanobut.hawk.Hawk;

import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function1;
import okhttp3.mockwebserver.*;

import org.jsoup.nodes.Attributes;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    /**
     * Counts K.release calls; it is static and never reset, so it accumulates across tests.
     */
    static int released;

    /**
     * Record equality makes two new K("k1") values equal, so they fall in one bucket.
     */
    record K(String n) implements Key {
        public void release() { released++; }
        public String toString() { return n; }
    }

    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Parses html as a fragment in a context element with the given tag and returns the first
     * node.
     */
    static Node frag(String html, String context) {
        return (Node) new MultiHolder(new Tokenizer()).parseFragment(html, new Element(new Tag(context), "", null), "").get(0);
    }

    @Test
    public void mh1_groupedLruMap() {
        var m = new MultiHolder(9);
        m.addToBucket(new K("k1"), "a");
        m.addToBucket(new K("k2"), "b");
        m.addToBucket(new K("k1"), "c");
        // Buckets keep insertion order with counts: k1 holds a and c, k2 holds b.
        assertEquals("GroupedLinkedMap( {k1:2}, {k2:1} )", m.toString());
        // The lookup returns k1's most recently added value, c, leaving a in that bucket.
        assertEquals("c", m.getOrCreateNode(new K("k1")));
        // After the k1 lookup, polling gives k2's b before k1's remaining a, and then null.
        assertEquals("ba", "" + m.pollNode() + m.pollNode());
        assertNull(m.pollNode());
        // Since the counter is static, this expects exactly four releases from the calls above.
        assertEquals(4, released);
    }

    @Test
    public void mh2_snapshot() {
        var m = new MultiHolder(13);
        var map = (HashMap) m.primary;
        map.put("a", 1);
        // s is taken while the backing map holds only a.
        Map s = m.getSnapshot();
        map.put("b", 2);
        // After b is put into the backing map, getSnapshot still equals just a=1.
        assertEquals(Map.of("a", 1), m.getSnapshot());
        // The snapshot is read-only, so put throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> s.put("c", 3));
    }

    @Test
    public void mh3_showFormattedClearsTag() {
        var m = new MultiHolder(21);
        ((ThreadLocal) m.primary).set("tag");
        // Formats n=%d with 5, and afterwards the thread-local tag set above is null.
        m.showFormatted(0, "n=%d", 5);
        assertNull(((ThreadLocal) m.primary).get());
    }

    @Test
    public void mh4_register() {
        var m = new MultiHolder(25);
        m.register(String.class, Integer.class, Long.class, List.of());
        // An equal new ClassKey of the same three classes finds the registered empty list in the
        // secondary Pool.
        assertEquals(List.of(), ((Pool) m.secondary).get(new ClassKey(String.class, Integer.class, Long.class)));
    }

    @Test
    public void mh5_loadScriptCachesAndFallsBack() throws Exception {
        var loader = new MultiHolder(26);
        // A bundled lib path resolves to the asset text, which contains drpy2.
        String lib = loader.loadScript("lib/drpy2.min.js");
        assertTrue(lib.contains("drpy2"));
        assertEquals(lib, loader.loadScript("drpy"));
        assertEquals(lib, loader.loadScript("assets://js/lib/drpy2.min.js"));
        assertEquals(lib, loader.loadScript("x/drpy2.min.js"));
        // An unknown name gives an empty string rather than an exception.
        assertEquals("", loader.loadScript("none.js"));
        var server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("var a = 1;"));
        server.enqueue(new MockResponse().setResponseCode(404));
        String base = "http://localhost:" + server.getPort(), url = base + "/a.js";
        String js = "var a = 1;";
        assertEquals(js, loader.loadScript(url));
        assertEquals(js, loader.loadScript(url));
        assertEquals(lib, loader.loadScript(base + "/js/drpy2.min.js"));
        // The three remote loads above reach the server only twice.
        assertEquals(2, server.getRequestCount());
        server.shutdown();
        // Cache file name: the js cache folder, the URL hash, an underscore, then the URL's last
        // path segment.
        var cache = new File(ScriptFiles.getDir("js") + UrlHash.toHash(url) + "_a.js");
        // Polls up to 100 times at 20 ms until the file reaches 10 bytes, the length of the
        // script, since the cache may be written after loadScript returns.
        for (int i = 0; i < 100 && cache.length() < 10; i++) Thread.sleep(20);
        // A fresh holder still gets the script after the server is shut down, so it is read from
        // the cache file.
        assertEquals(js, new MultiHolder(26).loadScript(url));
    }

    @Test
    public void mh6_clearAllDeletesTempFiles() throws IOException {
        var m = new MultiHolder(27);
        var f = File.createTempFile("mh6", ".tmp");
        var in = new FileInputStream(f);
        ((ArrayList) m.secondary).add(new Cleanup(in, f));
        m.clearAll();
        // clearAll deletes the file and empties the list.
        assertTrue(!f.exists() && ((ArrayList) m.secondary).isEmpty());
        // The stream was closed too, so reading from it throws.
        assertThrows(IOException.class, in::read);
    }

    @Test
    public void mh7_clearAllDropsReferences() {
        var m = new MultiHolder(3, "a", "b");
        m.clearAll();
        // clearAll also nulls both references.
        assertTrue(m.primary == null && m.secondary == null);
    }

    @Test
    public void mh8_parseFragmentByContext() {
        // In a div context the markup is parsed: a b element whose child text is x.
        Node b = frag("<b>x</b>", "div");
        assertEquals("bx", b.name + b.children.get(0).text);
        Node title = frag("<b>a&amp;</b>", "title");
        // title is an RCDATA context: the whole input becomes one text node, with entities decoded
        // and tags kept as text.
        assertEquals("#text<b>a&</b>", title.name + title.text);
        Node xmp = frag("<b>a&amp;</b>", "xmp");
        // xmp is raw text: one data node, with entities left encoded.
        assertEquals("#data<b>a&amp;</b>", xmp.name + xmp.text);
        // a form context ignores a nested <form>; the next parse starts with no form, and in a quirks document <table> stays in <p>
        var m = new MultiHolder(new Tokenizer());
        var form = new FormElement(new Tag("form"), "", null);
        var doc = new Document();
        doc.appendChild(form.appendChild(new Element(new Tag("div"), "", null)));
        doc.quirksMode = true;
        assertEquals("i", ((Node) m.parseFragment("<form><i>x</i>", (Element) form.children.get(0), "").get(0)).name);
        // With a null context the first node returned is an html element.
        assertEquals("html", ((Node) m.parseFragment("<p>y", null, "").get(0)).name);
        // One top-level node comes back.
        assertEquals(1, m.parseFragment("<p>a<table></table>", (Element) form.children.get(0), "").size());
    }

    @Test
    public void mh9_generatorSequence() {
        List<Object> got = new ArrayList<>();
        // Seed 1, then x + 1 while x < 3; null from the step ends it: 1, 2, 3, then 3 maps to
        // null.
        new MultiHolder(() -> 1, (Function1) x -> (Integer) x < 3 ? (Integer) x + 1 : null).iterator().forEachRemaining(got::add);
        assertEquals(List.of(1, 2, 3), got);
    }

    @Test
    public void mh10_registryItems() {
        // A fresh ObjectPool holds no items for String.
        assertTrue(new MultiHolder(new ObjectPool()).getItemsByClass(String.class).isEmpty());
    }

    @Test
    public void mh11_writesOuterHtml() {
        var sb = new StringBuilder();
        var w = new MultiHolder(sb, new OutputSettings());
        var p = new Element(new Tag("p"), "", new Attributes().put("class", "x"));
        var t = new Node("#text", "a<b");
        p.appendChild(t);
        // Calls nest as open p, open text, close text, close p; the text is escaped, so a<b is
        // written as a&lt;b.
        w.writeNode(p, 0);
        w.writeNode(t, 1);
        w.appendNodeOut(t, 1);
        w.appendNodeOut(p, 0);
        assertEquals("<p class=\"x\">a&lt;b</p>", sb.toString());
    }

    @Test
    public void mh12_cacheDir() {
        // The cache file is the image_manager_disk_cache folder under the app cache directory.
        assertEquals(new File(app.getCacheDir(), "image_manager_disk_cache"), new MultiHolder(app).getCacheFile());
    }

    @Test
    public void mh13_sendMessage() throws Exception {
        List<Message> got = new ArrayList<>();
        // Copies each message because Android recycles a Message after the handler has handled it.
        var h = new Handler(Looper.getMainLooper(), msg -> got.add(Message.obtain(msg)));
        var reply = new Messenger(h);
        new MultiHolder(reply.getBinder(), null).sendMessage(1, new Bundle(), reply);
        // Runs the queued message on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        var m = got.get(0);
        // what and arg1 are both 1, and replyTo is the same messenger.
        assertTrue(m.what == 1 && m.arg1 == 1 && m.replyTo == reply);
    }

    @Test
    public void mh14_dispatchReachesParentManager() {
        var top = new FragmentManager();
        var parent = new Fragment();
        parent.mFragmentManager = top;
        var child = new FragmentManager();
        child.mParent = parent;
        ((List) top.mLifecycleCallbacksDispatcher.primary).add(1);
        // Expects dispatchOnStarted on the child manager to throw NullPointerException with that
        // parent set up.
        assertThrows(NullPointerException.class, () -> child.mLifecycleCallbacksDispatcher.dispatchOnStarted(false));
    }

    @Test
    public void mh15_jsonConfig() throws Exception {
        var m = new MultiHolder(0, null, new JSONObject("{\"pl\":3,\"n\":\"x\"}"));
        // pl sets the page limit to 3, and n is read back as a string.
        assertEquals(3, m.getPageLimit());
        assertEquals("x", m.getJsonString("n"));
        // Without pl the page limit is 1.
        assertEquals(1, new MultiHolder(0, null, new JSONObject()).getPageLimit());
    }

    @Test
    public void mh16_dialogButtons() {
        var d = new DialogHelper(app);
        var p = new Presenter();
        var m = new MultiHolder(0, d, p);
        d.show();
        m.dismissDialog();
        // dismissDialog marks the presenter done and hides the dialog.
        assertTrue(p.done && !d.isShowing());
        d.show();
        m.cancel();
        // cancel marks the presenter closed and hides the dialog as well.
        assertTrue(p.closed && !d.isShowing());
    }

    @Test
    public void mh17_forwardsEventsOfActivePeriods() {
        var sh = new SourceHolder();
        sh.size = 2;
        sh.values = "h";
        var id = new Request("u", 7);
        sh.order = List.of(id);
        var host = new HostProvider();
        host.dispatcher = new TaskQueue(Looper.getMainLooper());
        List<String> calls = new ArrayList<>();
        host.listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ErrorSink.class, PairListener.class},
                (p, f, a) -> calls.add(f.getName() + a[0] + ((Request) a[1]).value));
        var m = new MultiHolder(0, sh, host);
        // A Request with 8 instead of 7 is not in order, so only the second onKeysLoaded is
        // forwarded.
        m.onKeysLoaded(0, new Request("u", 8));
        m.onKeysLoaded(0, id);
        m.onSessionAcquired(0, id, 4);
        m.notifyError(0, id, null);
        m.onLoadCanceled(0, id, null, null);
        m.onLoadError(0, id, null, null, null, true);
        m.onDownstreamFormatChanged(0, id, null);
        // Forwarded calls go through the TaskQueue on the main looper, and idling it delivers
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        // Each forwarded call carries window index 2 and a Request whose value pairs the uid h
        // with the original u.
        assertEquals(Stream.of("onKeysLoaded", "onSessionAcquired", "notifyError", "onLoadCanceled", "onLoadError", "onDownstreamFormatChanged")
                .map(n -> n + 2 + Pair.create("h", "u")).toList(), calls);
        // Window index 3 maps to 5, the same shift by size 2 as 0 to 2 above.
        assertEquals(Pair.create(5, null), m.findPair(3, null));
    }

    @Test
    public void mh18_storagePermission() {
        List<Object> granted = new ArrayList<>();
        var m = new MultiHolder(0, app, (StorageHelper) granted::add);
        m.result(new ArrayList<>(List.of("p")), true);
        // A result listing p with true toasts the failure text.
        assertEquals("获取存储权限失败,请在系统设置中开启", ShadowToast.getTextOfLatestToast());
        // It also starts the app details settings screen.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        m.onPermissionGranted(true);
        assertEquals("已获得存储权限", ShadowToast.getTextOfLatestToast());
        // Granting toasts success and runs the StorageHelper once with the app context.
        assertEquals(List.of(app), granted);
    }

    @Test
    public void mh19_homeSourcePicker() {
        var d = new SelectDialog(app);
        d.show();
        var bean = new SourceBean();
        bean.name = "A";
        var m = new MultiHolder(12, d, null);
        // The label is the bean's name.
        assertEquals("A", m.getSourceName(bean));
        m.onResult(0, bean);
        assertEquals("A", Hawk.get("home_api"));
        // Picking sets the home source, stores its name under home_api and dismisses the dialog.
        assertTrue(SourceConfig.get().home == bean && !d.isShowing());
    }

    @Test
    public void mh20_playerTypePicker() {
        var a = new Adapter();
        List<Integer> bound = new ArrayList<>();
        // The binder records each bound value, and the observer records -1 on every change
        // notification.
        a.binder = (v, i, o) -> bound.add(v);
        a.registerObserver(new DataSetObserver() {
            public void onChanged() { bound.add(-1); }
        });
        var m = new MultiHolder(0, new ArrayList<>(List.of(0, 1)), a);
        m.onResult(1, null);
        // Position 1 binds list value 1, and the adapter is notified after that.
        assertEquals(List.of(1, -1), bound);
        // Labels: 1 gives IJK and 0 gives Exo.
        assertEquals("IJKExo", m.getSourceName(1) + m.getSourceName(0));
    }

    @Test
    public void mh21_apiHistoryDialog() {
        Hawk.put("api_history", new ArrayList<>(List.of("a", "b")));
        var d = new DialogHelper(app);
        d.show();
        var m = new MultiHolder(0, d, null);
        m.onDelete("a");
        // Deleting a removes it from the stored api_history.
        assertEquals(List.of("b"), Hawk.get("api_history"));
        SourceConfig.get().sources.add(new SourceBean());
        m.onSelect("b");
        assertEquals("b", Hawk.get("api_url"));
        // Selecting b stores it as api_url, clears the loaded sources and dismisses the dialog.
        assertTrue(SourceConfig.get().sources.isEmpty() && !d.isShowing());
    }
}

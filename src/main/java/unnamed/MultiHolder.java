/*
 * Bundles many unrelated roles into one class, and the integer kind together with the constructor
 * used decides which role an instance plays. Each role keeps its state in the two untyped slots
 * primary and secondary, and casts them to the expected type at each use. The roles are a grouped
 * linked map of reusable values keyed by Key, HTML fragment parsing and node writing, gradient
 * color and stop arrays, fragment lifecycle dispatch, media event forwarding through findPair to a
 * task queue, a cached script loader, temporary-file cleanup, and dialog, permission and
 * source-selection callbacks. Every method relies on the slot types that its matching constructor
 * stored.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.SourceBean;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiHolder implements Sink, ErrorSink, Nodes, ResultSink, Tracker, Handler, Closer, Cancellable, Named, PairListener {
    /**
     * Selects the behaviour in the kind constructor, clearAll, toString, onResult and
     * getSourceName; constructors without a kind argument set it themselves, such as 29 for the
     * tokenizer form and 8 for the gradient forms.
     */
    public final int kind;
    /**
     * Untyped slot whose content depends on the role, for example the sentinel Entry of the
     * grouped map, the tree builder for fragment parsing, or the Messenger for kind 22.
     */
    public Object primary;
    /**
     * Second untyped slot, for example the key-to-Entry HashMap of the grouped map, the
     * OutputSettings for node writing, or the lazily built snapshot read by getSnapshot.
     */
    public Object secondary;

    /**
     * Fills default slot contents for kinds 13, 21, 25, 26 and 27. Every other kind, including 9,
     * gets a sentinel Entry head and an empty key map, which is the layout that addToBucket,
     * pollNode, getOrCreateNode and toString work on.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                primary = new HashMap<>();
                break;
            case 21:
                primary = new ThreadLocal<>();
                secondary = new ArrayList<>();
                break;
            case 25:
                primary = new AtomicReference<>();
                secondary = new Pool();
                break;
            case 26: {
                primary = new ConcurrentHashMap<>();
                String[] list;
                try {
                    // Lists the bundled script library assets, which loadScript later hands to
                    // ScriptLoader.fetchLocal as a local fallback; a listing failure leaves an
                    // empty array instead of aborting construction.
                    list = App.instance.getAssets().list("js/lib");
                } catch (IOException e) {
                    list = new String[0];
                }
                secondary = list;
                break;
            }
            case 27: {
                // Uses the JVM temporary directory and creates it when absent; secondary starts as
                // the list of Cleanup records that clearAll later deletes.
                File file = new File(System.getProperty("java.io.tmpdir"));
                primary = file;
                if (!file.exists()) {
                    file.mkdirs();
                }

                secondary = new ArrayList<>();
                break;
            }
            default:
                // Sentinel head of a circular list of groups: the list is empty when the walk from
                // the head comes back to the head, which is the stop condition in pollNode and
                // toString.
                primary = new Entry(null);
                secondary = new HashMap<>();
                break;
        }
    }

    /**
     * Sets only kind and leaves both slots null, the same state that clearAll produces for kind 3.
     */
    public MultiHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Generic form that stores both values unchanged, for roles whose slots need no preparation.
     */
    public MultiHolder(int kind, Object first, Object second) {
        this.kind = kind;
        primary = first;
        secondary = second;
    }

    /**
     * Fragment-parsing role: primary is the tree builder that parseFragment drives, and secondary
     * is the value from Logs.noTracking().
     */
    public MultiHolder(Tokenizer tokenizer) {
        kind = 29;
        primary = tokenizer;
        secondary = Logs.noTracking();
    }

    /**
     * Kind 6 stores an initial value supplier in primary and a function in secondary.
     */
    public MultiHolder(ValueSupplier initialValue, Function1 function) {
        kind = 6;
        primary = initialValue;
        secondary = function;
    }

    /**
     * Kind 18 pairs an empty HashMap with the given delegate.
     */
    public MultiHolder(Delegate delegate) {
        kind = 18;
        primary = new HashMap<>();
        secondary = delegate;
    }

    /**
     * Kind 24: primary becomes the Registry over the pool that getItemsByClass reads, and
     * secondary a Cache built with the argument 1.
     */
    public MultiHolder(ObjectPool pool) {
        kind = 24;
        Registry registry = new Registry(pool);
        secondary = new Cache(1);
        primary = registry;
    }

    /**
     * Kind 28 node writer: primary is the output buffer, and secondary is the settings that
     * writeNode and appendNodeOut pass to each node. Construction changes the settings: it stores
     * a fresh encoder for their charset and derives syntax from that encoder's charset name, so
     * both are ready before any output.
     */
    public MultiHolder(StringBuilder builder, OutputSettings settings) {
        kind = 28;

        primary = builder;
        secondary = settings;
        CharsetEncoder encoder = settings.charset.newEncoder();
        settings.encoder.set(encoder);
        settings.syntax = Charsets.byName(encoder.charset().name());

    }

    /**
     * Kind 8 gradient from parallel lists, where colors[i] goes with stop positions[i]. positions
     * needs at least as many entries as colors or get throws, and the entries must be Integer and
     * Float or the casts throw.
     */
    public MultiHolder(ArrayList colors, ArrayList positions) {
        kind = 8;

        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two-color gradient with stops at both ends, so the first color sits at 0.0 and the second at
     * 1.0.
     */
    public MultiHolder(int firstColor, int secondColor) {
        this.kind = 8;
        primary = new int[] { firstColor, secondColor };
        secondary = new float[] { 0.0f, 1.0f };
    }

    /**
     * Three-color gradient with the middle color placed at 0.5.
     */
    public MultiHolder(int firstColor, int secondColor, int thirdColor) {
        this.kind = 8;
        primary = new int[] { firstColor, secondColor, thirdColor };
        secondary = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Same as the generic form but takes the second slot first; the boolean only keeps the
     * signature distinct.
     */
    public MultiHolder(Object second, int kind, Object first, boolean unused) {
        this.kind = kind;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Kind 4 keeps an Animator in secondary with primary null, while the Animation constructor
     * below uses the opposite slot, so the non-null slot tells the two forms apart.
     */
    public MultiHolder(Animator animatorSet) {
        kind = 4;
        primary = null;
        secondary = animatorSet;
    }

    public MultiHolder(Animation animation) {
        kind = 4;
        primary = animation;
        secondary = null;
    }

    /**
     * Kind 17 cache location: getCacheFile resolves this subdirectory name under the context's
     * cache directory.
     */
    public MultiHolder(Context context) {
        kind = 17;
        primary = context;
        secondary = "image_manager_disk_cache";
    }

    /**
     * Kind 22 client: wraps the binder in the Messenger that sendMessage uses; args stays in
     * secondary, and sendMessage does not attach it.
     */
    public MultiHolder(IBinder service, Bundle args) {
        kind = 22;
        primary = new Messenger(service);
        secondary = args;
    }

    /**
     * Kind 5 lifecycle dispatcher: primary is a copy-on-write list of callbacks that can be
     * iterated without a lock, and secondary is the FragmentManager whose parent each dispatch
     * method checks.
     */
    public MultiHolder(FragmentManager manager) {
        kind = 5;
        primary = new CopyOnWriteArrayList<>();
        secondary = manager;
    }

    /**
     * Kind 15 builds two Providers over the same tree, one fed by a LOAD cell and one by a WATCH
     * cell. Finder.find returns a HashSet, so when several cells match, hash iteration order
     * decides which one is taken; when none match, the Provider gets null.
     */
    public MultiHolder(Spec tree, Finder finder) {
        kind = 15;
        Cell feed1 = null;
        HashSet<Cell> feeds1 = Finder.find(Mode.LOAD, finder);
        if (feeds1.size() > 0) {
            feed1 = feeds1.iterator().next();
        }
        primary = new Provider(tree, feed1);
        Cell feed2 = null;
        HashSet<Cell> feeds2 = Finder.find(Mode.WATCH, finder);
        if (feeds2.size() > 0) {
            feed2 = feeds2.iterator().next();
        }
        secondary = new Provider(tree, feed2);
    }

    /**
     * Reads the integer under pl from the JSON object in secondary; a missing or non-integer value
     * is logged and the default 1 is returned.
     */
    public int getPageLimit() {
        try {
            JSONObject jsonObject = (JSONObject) secondary;
            int pageLimitNumber = jsonObject.getInt("pl");
            return pageLimitNumber;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public Iterator iterator() {
        // Hands the whole holder to ObjectIterator, which does the walking.
        return new ObjectIterator(this);
    }

    /**
     * Closes the presenter before hiding the dialog; cancelAndHide does the same, while
     * dismissDialog marks the presenter done instead of closing it.
     */
    @Override
    public void cancel() {
        ((Presenter) secondary).close();
        ((DialogHelper) primary).hide();
    }

    @Override
    public void dismissDialog() {
        ((Presenter) secondary).setDone(true);
        ((DialogHelper) primary).hide();
    }

    @Override
    public void cancelAndHide() {
        ((Presenter) secondary).close();
        ((DialogHelper) primary).hide();
    }

    public void clearAll() {
        // Kind 3 just drops both references. Every other kind treats secondary as the Cleanup list
        // built for kind 27: each record's source is removed and its file deleted, a failure on
        // one record is logged and the loop moves on, and the list is emptied at the end even when
        // some deletions failed.
        switch (kind) {
            case 3:
                primary = null;
                secondary = null;
                break;
            default:
                ArrayList<Cleanup> cleanups = (ArrayList<Cleanup>) secondary;
                for (Cleanup cleanup : cleanups) {
                    try {
                        TempFiles.deleteSource(cleanup.path);
                        File file = cleanup.file;
                        if (!file.delete()) {
                            // Turns a false return from delete into an exception, so it reaches
                            // the same warning log as the other failures.
                            throw new Exception("could not delete temporary file: " + file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        TempFiles.log.log(Level.WARNING, "could not delete file ", e);
                    }
                }
                cleanups.clear();
        }
    }

    @Override
    public void writeNode(Node nodeParent, int depth) {
        try {
            // Writes every child of the node into the buffer at the given depth; the IOException
            // from the Appendable is wrapped in WriteException.
            nodeParent.outputChildren((Appendable) primary, depth, (OutputSettings) secondary);
        } catch (IOException exception) {
            throw new WriteException(exception);
        }
    }

    @Override
    public void appendNodeOut(Node node, int depth) {
        // Skips text nodes, so this callback writes output only for other node types.
        if (!node.getNodeName().equals("#text")) {
            try {
                node.outputNode((Appendable) primary, depth, (OutputSettings) secondary);
            } catch (IOException e) {
                throw new WriteException(e);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Lists each group starting at head.next as {key:count}, so two groups with 3 and 0
            // values give GroupedLinkedMap( {a:3}, {b:0} ).
            case 9: {
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                Entry head = (Entry) primary;
                boolean flag = false;
                for (Entry entry = head.next; !entry.equals(head); entry = entry.next) {
                    flag = true;
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    sb.append(entry.values != null ? entry.values.size() : 0);
                    sb.append("}, ");
                }

                // The trailing comma and space are removed only when at least one group was
                // written, so an empty map prints GroupedLinkedMap(  ).
                if (flag) {
                    sb.delete(sb.length() - 2, sb.length());
                }

                return sb.append(" )").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Parses html as the children of context. The tree builder is reset, fed the string and
     * switched to fragment mode before run. With a context, a synthetic root of the same tag
     * collects the result and its children are returned; with a null context, the children of the
     * whole parsed document are returned.
     */
    public List parseFragment(String html, Element context, String baseUri) {
        Tokenizer tokenizer = (Tokenizer) primary;
        tokenizer.state = TreeState.Initial;
        tokenizer.begin(new StringReader(html), baseUri, this);
        tokenizer.contextElement = context;
        tokenizer.fragmentParsing = true;
        Element root = null;
        if (context != null) {
            if (context.ownerDocument() != null) {
                // The fragment takes its quirks mode from the context's document, so tree building
                // follows the same mode.
                tokenizer.doc.quirksMode = context.ownerDocument().quirksMode;
            }
            String contextTag = context.tag.normalName;
            // the context tag decides how the lexer starts reading
            switch (contextTag) {
                case "template":
                    // A template context also pushes the InTemplate mode, so the builder treats
                    // the fragment as template content.
                    tokenizer.lexer.transition(LexState.Data);
                    tokenizer.pushMode(TreeState.InTemplate);
                    break;
                case "iframe":
                case "xmp":
                case "style":
                case "noframes":
                case "noembed":
                    // These contexts read their content as raw text, so markup inside them is not
                    // turned into elements.
                    tokenizer.lexer.transition(LexState.Rawtext);
                    break;
                case "textarea":
                case "title":
                    // RCDATA decodes character references but still treats tags as text.
                    tokenizer.lexer.transition(LexState.Rcdata);
                    break;
                case "script":
                    tokenizer.lexer.transition(LexState.ScriptData);
                    break;
                case "plaintext":
                    // PLAINTEXT treats everything up to the end of input as text.
                    tokenizer.lexer.transition(LexState.PLAINTEXT);
                    break;
                default:
                    tokenizer.lexer.transition(LexState.Data);
                    break;
            }
            // The root gets the context's tag and is added both to the document and to the
            // open-element stack before resetMode, so the insertion mode is chosen with it in
            // place.
            root = new Element(tokenizer.tagFor(contextTag, tokenizer.settings), baseUri, null);
            tokenizer.doc.appendChild(root);
            tokenizer.stack.add(root);
            tokenizer.resetMode();
            // Walks from the context up through its ancestors and records the nearest enclosing
            // form, stopping at the first FormElement found.
            for (Node node = context; node != null; node = (Element) node.parent) {
                if (node instanceof FormElement) {
                    tokenizer.form = (FormElement) node;
                    break;
                }
            }
        }
        tokenizer.run();
        if (context != null) {
            // content pushed outside the root element is moved back into it
            Node parent = root.parent;
            List siblings;
            if (parent == null) {
                siblings = Collections.emptyList();
            } else {
                List nodes = parent.ensureChildNodes();
                // Collects every child of the root's parent except the root, keeping their order,
                // so [x, root, y] yields [x, y].
                ArrayList others = new ArrayList<>(nodes.size() - 1);
                for (Node node : (List<Node>) nodes) {
                    if (node != root) {
                        others.add(node);
                    }
                }
                siblings = others;
            }
            if (!siblings.isEmpty()) {
                // Moves those stray siblings under the root, so the returned list also holds
                // content the parser placed beside it.
                root.addChildren(siblings);
            }
        } else {
            // Without a context, the document itself serves as the root, and its children are the
            // result.
            root = tokenizer.doc;
        }
        return root.childNodes();
    }

    /**
     * Adds value to the group for key and creates the group at the tail, just before the head,
     * when it is new. When the group already exists, the passed key is released because the stored
     * key stays in use, so two adds with equal keys produce one Entry with two values and one
     * released key.
     */
    public void addToBucket(Key key, Object value) {
        HashMap bucket = (HashMap) secondary;

        Entry entry = (Entry) bucket.get(key);
        if (entry == null) {
            entry = new Entry(key);
            entry.next = entry;
            entry.prev = entry;
            Entry head = (Entry) primary;
            // Links the new entry between the old tail and the head, which makes it the new tail.
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            bucket.put(key, entry);
        } else {
            key.release();
        }

        // The values list is created lazily, so an entry keeps null values until its first add.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }

        entry.values.add(value);
    }

    /**
     * Removes and returns a value, starting at the tail group (head.prev) and moving toward the
     * head, last-in first-out within a group. A group found empty is unlinked, dropped from the
     * map and its key released before moving on, so polling also prunes empty groups; null means
     * no group had a value.
     */
    public Object pollNode() {
        Entry head = (Entry) primary;
        Entry entries = head.prev;

        while (!entries.equals(head)) {
            Object value = entries.values != null && entries.values.size() > 0
                    ? entries.values.remove(entries.values.size() - 1) : null;
            if (value != null) {
                return value;
            }

            entries.prev.next = entries.next;
            entries.next.prev = entries.prev;
            Object key = entries.key;
            ((HashMap) secondary).remove(key);
            ((Key) key).release();
            // The unlinked entry still holds its prev link, so the walk continues toward the head.
            entries = entries.prev;
        }

        return null;
    }

    /**
     * Looks up or creates the group for key, moves it to the front just after the head, and pops
     * its most recent value or returns null. Keeping requested groups at the front keeps them away
     * from the tail, which pollNode drains first.
     */
    public Object getOrCreateNode(Key key) {
        HashMap entries = (HashMap) secondary;

        Entry entry = (Entry) entries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            entries.put(key, entry);
        } else {
            key.release();
        }

        // Unlinks the entry from its current place, then relinks it right after the head.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;

        Entry head = (Entry) primary;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        Object value = entry.values != null && entry.values.size() > 0
                ? entry.values.remove(entry.values.size() - 1) : null;

        return value;
    }

    @Override
    public void onSessionReleased(int windowIndex, Request request) {
        // Each media and DRM callback follows one pattern: findPair maps the event into this
        // holder's coordinates, and when it belongs here a task is queued on the host dispatcher;
        // other events are dropped. DrmEventTask gets 3 for session release, 0 for keys loaded, 1
        // for keys restored and 2 for keys removed.
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new DrmEventTask(this, toBeDisplayed, 3));
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, Request request, Observer observer, ErrorObserver errorObserver) {
        // Completion uses LoadEventTask with 1; onLoadStarted passes 0 and onLoadCanceled passes
        // 2, while load errors go through LoadErrorTask.
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new LoadEventTask(this, toBeDisplayed, observer, errorObserver, 1));
        }
    }

    @Override
    public void notifyError(int windowIndex, Request request, Exception error) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        // Errors are queued as an ErrorTask built with the fixed value 6.
        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new ErrorTask(this, 6, toBeDisplayed, error));
        }
    }

    /**
     * Clears any value that the ThreadLocal holds for the calling thread, then passes the message
     * on. Formatting is applied only when arguments are given, so a note that contains % but has
     * no arguments is passed unchanged instead of throwing.
     */
    public synchronized void showFormatted(int token, String note, Object... formatArgs) {
        ThreadLocal local = (ThreadLocal) primary;
        if (local.get() != null) {
            local.remove();
        }
        putCachedString(formatArgs.length != 0 ? String.format(note, formatArgs) : note);
    }

    /**
     * Does nothing when the list in secondary is empty; it is synchronized on the instance like
     * showFormatted.
     */
    public synchronized void putCachedString(String message) {
        Iterator iterator = ((ArrayList) secondary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, Request request, Observer observer, ErrorObserver extra) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new LoadEventTask(this, toBeDisplayed, observer, extra, 2));
        }
    }

    // Each dispatch forwards to the parent's dispatcher; a registered callback is not expected here.
    public void dispatchOnPreCreated(boolean onlyRecursive) {
        // Notifies the parent fragment's dispatcher first, with onlyRecursive true, before the
        // local callback list is checked.
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPreCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnActivityCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnActivityCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnViewCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnViewCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnPreAttached(boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) secondary;
        Context context = manager.mHost.mContext;
        Fragment parent = manager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPreAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnAttached(boolean onlyRecursive) {
        FragmentManager manager = (FragmentManager) secondary;
        Context context = manager.mHost.mContext;
        Fragment parent = manager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnStarted(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnStarted(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnResumed(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnResumed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnPaused(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPaused(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnStopped(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnStopped(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnSaveInstanceState(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnSaveInstanceState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnViewDestroyed(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnViewDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnDestroyed(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    public void dispatchOnDetached(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) secondary).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnDetached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            Casts.check(iterator.next());
            throw null;
        }
    }

    /**
     * Delegates to the Registry built by the pool constructor, under the instance lock.
     */
    public synchronized ArrayList getItemsByClass(Class type) {
        return ((Registry) primary).getItems(type);
    }

    /**
     * Stores the list under a key built from all three classes, so a lookup has to match every one
     * of them; the Pool itself is locked for the write.
     */
    public void register(Class modelClass, Class resourceClass, Class transcodeClass, List list) {
        synchronized ((Pool) secondary) {
            ((Pool) secondary).put(new ClassKey(modelClass, resourceClass, transcodeClass), list);
        }
    }

    /**
     * Builds an unmodifiable copy of the map in primary on the first call and returns that same
     * object afterwards. Later changes to primary show up only after secondary is set back to
     * null.
     */
    public synchronized Map getSnapshot() {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap<>((HashMap) primary));
        }
        return (Map) secondary;
    }

    /**
     * arg1 is always set to 1, data is attached only when non-null, and replyTo gives the remote
     * side a channel to answer on. Messenger.send throws RemoteException when the target is gone.
     */
    public void sendMessage(int messageType, Bundle data, Messenger messager) throws RemoteException {
        Message message = Message.obtain();
        message.what = messageType;
        message.arg1 = 1;
        if (data != null) {
            message.setData(data);
        }
        message.replyTo = messager;
        ((Messenger) primary).send(message);
    }

    /**
     * Returns null when the context has no cache directory; otherwise it appends the subdirectory
     * name when one is set, for example cacheDir/image_manager_disk_cache. Nothing is created on
     * disk here.
     */
    @Override
    public File getCacheFile() {
        File file = ((Context) primary).getCacheDir();
        if (file == null) {
            return null;
        }

        String childFile = (String) secondary;
        if (childFile != null) {
            file = new File(file, childFile);
        }

        return file;
    }

    @Override
    public void onKeysLoaded(int windowIndex, Request request) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new DrmEventTask(this, toBeDisplayed, 0));
        }
    }

    @Override
    public void onSessionAcquired(int windowIndex, Request request, int state) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new StateTask(this, toBeDisplayed, state, 3));
        }
    }

    /**
     * With a request, the event is accepted only if some entry in items.order has the same prev as
     * the request, and the result wraps the request value paired with items.values; without a
     * request the event passes through with a null request. The window index is shifted by
     * items.size, so window 2 with size 3 becomes 5.
     */
    public Pair findPair(int windowIndex, Request requester) {
        SourceHolder items = (SourceHolder) primary;
        Request request = null;
        if (requester != null) {
            for (int i = 0; i < items.order.size(); i++) {
                if (((Request) items.order.get(i)).prev == requester.prev) {
                    Object value = items.values;
                    request = requester.wrap(Pair.create(value, requester.value));
                    break;
                }
            }
            if (request == null) {
                return null;
            }
        }

        return Pair.create(windowIndex + items.size, request);
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, Request request, ErrorObserver adapterInterface) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new MediaDataTask(this, toBeDisplayed, adapterInterface, 0));
        }
    }

    @Override
    public void onKeysRestored(int windowIndex, Request request) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new DrmEventTask(this, toBeDisplayed, 1));
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, Request request, Observer observer, ErrorObserver errorObserver) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new LoadEventTask(this, toBeDisplayed, observer, errorObserver, 0));
        }
    }

    @Override
    public void onKeysRemoved(int windowIndex, Request request) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new DrmEventTask(this, toBeDisplayed, 2));
        }
    }

    @Override
    public void onLoadError(int windowIndex, Request request, Observer observer, ErrorObserver errorObserver, IOException e, boolean wasCanceled) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new LoadErrorTask(this, toBeDisplayed, observer, errorObserver, e, wasCanceled, 1));
        }
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, Request request, ErrorObserver presenter) {
        Pair toBeDisplayed = findPair(windowIndex, request);

        if (toBeDisplayed != null) {
            ((TaskQueue) ((HostProvider) secondary).dispatcher).submit(new MediaDataTask(this, toBeDisplayed, presenter, 1));
        }
    }

    /**
     * Returns the script for key and caches results in the map in primary, so a repeated key
     * returns straight from the cache. Keys starting with drpy all load one bundled asset; http
     * keys use a file cache and then the network; assets and lib/ keys read bundled assets;
     * anything else goes to ScriptLoader.fetchLocal with the library listing.
     */
    public String loadScript(String key) {
        String script = "";
        ConcurrentHashMap<String, String> moduleJs = (ConcurrentHashMap<String, String>) primary;
        if (moduleJs.containsKey(key)) {
            return moduleJs.get(key);
        }

        if (key.startsWith("drpy")) {
            moduleJs.put(key, ScriptLoader.readAsset("js/lib/drpy2.min.js"));
        } else {
            boolean remote = key.startsWith("http");
            String[] libFiles = (String[]) secondary;
            fetch:
            {
                if (remote) {
                    File jsFile;
                    try {
                        Uri uri = Uri.parse(key);
                        // The cache file name joins a hash of the full URL with its last path
                        // segment, so equal file names from different URLs get different files.
                        jsFile = new File(ScriptFiles.getDir("js") + UrlHash.toHash(key) + "_" + uri.getLastPathSegment());

                        if (!jsFile.exists()) {
                            Response res = new FetchRequest(key)
                                    .headers("User-Agent", "Mozilla/5.0")
                                    .execute();
                            String js;
                            // On a non-200 reply, the bundled library is searched by URL path. An
                            // empty result leaves script empty; a found one is written to the
                            // cache file on a background thread.
                            if (res.code() != 200) {
                                res.close();
                                js = ScriptLoader.fetchLocal(uri.getPath(), libFiles);
                                if (TextUtils.isEmpty(js)) {
                                    break fetch;
                                }
                                new Thread(new WriteTask(18, jsFile, js)).start();
                            } else {
                                byte[] data = res.body().bytes();
                                // Responses from the loopback host are not written to disk and are
                                // kept only in the in-memory map.
                                if (!"127.0.0.1".equals(uri.getHost())) {
                                    new Thread(new WriteTask(19, jsFile, data)).start();
                                }
                                js = new String(data, StandardCharsets.UTF_8);
                            }
                            script = js;
                            break fetch;
                        }
                    } catch (Exception e) {
                        // A failure while fetching leaves script empty, and that empty string is
                        // still cached for the key.
                        e.printStackTrace();
                        break fetch;
                    }
                    try {
                        // Reached only when the cache file already exists; a read failure returns
                        // the empty string without caching it.
                        script = ScriptFiles.readStream(new FileInputStream(jsFile));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return script;
                    }
                } else if (key.startsWith("assets")) {
                    script = ScriptLoader.readAsset(key);
                } else if (key.startsWith("lib/")) {
                    script = ScriptLoader.readAsset("js/" + key);
                } else {
                    script = ScriptLoader.fetchLocal(key, libFiles);
                }
            }

            moduleJs.put(key, script);
        }
        return moduleJs.get(key);
    }

    @Override
    public void result(ArrayList permissions, boolean neverAsk) {
        // When the user chose never to be asked again, a failure toast is shown and the permission
        // settings screen opens for the listed permissions; otherwise only a shorter failure toast
        // appears.
        if (neverAsk) {
            Toaster.show("获取存储权限失败,请在系统设置中开启");
            PermissionHelper.startPermissionActivity((Context) primary, permissions);
        } else {
            Toaster.show("获取存储权限失败");
        }
    }

    @Override
    public void onPermissionGranted(boolean all) {
        // Acts only when every requested permission was granted; a partial grant does nothing.
        if (all) {
            Toaster.show("已获得存储权限");
            StorageHelper.grantStorage((StorageHelper) secondary, (Context) primary);
        }
    }

    @Override
    public void onResult(int item, Object obj) {
        // Kind 12 applies the chosen source bean, posts a refresh with TRUE and closes the dialog.
        // Other kinds use item as an index into the Integer list in primary and rebind the adapter
        // with that value, so item 1 of [10, 20] binds 20.
        switch (kind) {
            case 12: {
                SourceBean bean = (SourceBean) obj;
                SourceConfig.get().setSourceBean(bean);
                Presenter.notifyRefresh(Boolean.TRUE);
                ((SelectDialog) primary).dismiss();
                return;
            }
            default: {
                Adapter adapter = (Adapter) secondary;
                adapter.binder.bind((Integer) ((ArrayList) primary).get(item), -1, null);
                adapter.refresh();
            }
        }
    }

    @Override
    public void onDelete(String api) {
        // Removes the api from the stored history and saves a copy under api_history; an index
        // outside the list, such as -1 when the api is absent, leaves storage untouched.
        List history = ApiHistory.list();
        int index = ApiHistory.indexOf(api, history);
        if (index > -1 && index < history.size()) {
            history.remove(index);
            Hawk.put("api_history", ListUtils.copyOf(history));
        }
    }

    @Override
    public void onSelect(String api) {
        // Clears the cached source list before posting the refresh, then dismisses the dialog.
        ApiHistory.select(api);
        SourceConfig.get().clearSourceBeanList();
        Presenter.notifyRefresh(Boolean.TRUE);
        ((DialogHelper) primary).dismiss();
    }

    /**
     * Logs and returns null when the key is missing or its value cannot be read as a string,
     * unlike getPageLimit, which falls back to 1.
     */
    public String getJsonString(String key) {
        try {
            JSONObject jsonObject = (JSONObject) secondary;
            return jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getSourceName(Object entity) {
        // Kind 12 returns the bean's name. Other kinds read entity as an int player code where
        // only 1 maps to IJK, so 0 or 2 both give Exo.
        switch (kind) {
            case 12:
                return ((SourceBean) entity).getName();
            default:
                int player = (int) entity;
                return player == 1 ? "IJK" : "Exo";
        }
    }
}

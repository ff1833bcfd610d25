/*
 * A single holder class whose behaviour depends on the integer tag in type and on the object
 * stored in value. Each instance method casts value to the one class it expects, so a method only
 * works on a holder built for that use. Constructors pick the payload: for example, type 14 wraps
 * a big-endian ByteBuffer that read, skip, readUnsignedByte and readInt consume, type 19 wraps
 * Resources used to build track labels, and type 20 wraps a content provider client used by query
 * and close. Static helpers share a lazily created Gson and a loading dialog kept in the value of
 * AppState.current.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.player.controller.LiveController;
import com.github.tvbox.osc.ui.activity.ApiActivity;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import xyz.doikki.videoplayer.R;

public final class TypedHolder implements ReadableSource,
        Releasable, EventSink, WrapperProvider, Marker, Lifecycle, Tracker, Descriptor, Resolver, Mapper,
        Listener, Observer, Scheduler {

    /**
     * Fixed at construction; records which payload a constructor installed, and applySetting and
     * formatLabel branch on it (28 versus any other value).
     */
    public final int type;
    /**
     * Untyped payload; every cast below assumes the payload a matching constructor set, so calling
     * a method meant for another type ends in a ClassCastException.
     */
    public Object value;
    public static final TypedHolder sharedInstance = new TypedHolder(1, false);  // 共享实例
    /**
     * Volatile so that the double-checked locking in getGson never lets another thread see the
     * holder before its Gson is stored.
     */
    public static volatile TypedHolder instance;

    /**
     * Dismisses whatever dialog showLoadingDialog stored on the holder in AppState.current; any
     * exception on the way, including a null holder, is swallowed, so calling it with nothing
     * shown is harmless.
     */
    public static void dismissLoadingDialog() {
        TypedHolder holder = AppState.current;
        try {
            if (holder.value != null) {
                ((LoadingDialog) holder.value).dismiss();
                // Clearing the reference makes a second call a no-op until another dialog is
                // stored.
                holder.value = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Expects value to be a ByteSource with a buffer of at least 10 bytes, as the type 21
     * constructor creates. It reads one 10-byte header at a time until a read hits end of stream
     * or the id stops matching. Only the first tag is fully read and parsed, and later tags are
     * skipped. The result is null when the stream starts with no tag.
     */
    public Metadata readMetadata(DataSource dataSource, Options options) throws IOException {
        ByteSource byteSource = (ByteSource) this.value;
        Metadata metadata = null;
        int tagsLength = 0;
        // Walks over the leading ID3 tags ("ID3" = 4801587); only the first one is parsed
        while (true) {
            try {
                // A stream too short for a full header ends the scan rather than failing the read.
                dataSource.readFully(byteSource.data, 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            byteSource.setPosition(0);
            if (byteSource.readId() != 4801587) {
                break;
            }
            byteSource.skip(3);
            // The size excludes the 10 header bytes, so a body size of 1000 gives a tag of 1010
            // bytes.
            int readSize = byteSource.readSize();
            int tagLength = readSize + 10;
            if (metadata == null) {
                byte[] tag = new byte[tagLength];
                // The header is copied in front of the body so that the parser receives the
                // complete tag starting at offset 0.
                System.arraycopy(byteSource.data, 0, tag, 0, 10);
                dataSource.readFully(tag, 10, readSize, false);
                metadata = new MetadataParser(options).parse(tagLength, tag);
            } else {
                // Later tags still count toward tagsLength, so the source ends up past all of
                // them.
                dataSource.skipFully(readSize, false);
            }
            tagsLength += tagLength;
        }
        // Rewinds and skips exactly the tag bytes, which also undoes the last 10-byte peek that
        // was not a tag. For tags of 1010 and 510 bytes the source is left at 1520, where the next
        // reader starts.
        dataSource.position = 0;
        dataSource.skipFully(tagsLength, false);
        return metadata;
    }

    /**
     * Missing keys, non-primitive values and JSON nulls all throw inside the try and come back as
     * "", never null; primitive values are trimmed.
     */
    public static String getJsonString(JsonObject jsonObject, String key) {
        try {
            return jsonObject.getAsJsonPrimitive(key).getAsString().trim();
        } catch (Exception e) {
            return "";
        }
    }

    // 将json格式转成map
    public static HashMap<String, String> toStringMap(JsonElement jsonElement) {
        HashMap<String, String> hashMap = new HashMap<>();
        JsonObject jsonObject;

        try {
            // A primitive is treated as a JSON text and parsed, so the string {"a":" x "} gives
            // the map {a=x}. Any parse or cast failure leaves an empty object and therefore an
            // empty map.
            if (jsonElement.isJsonPrimitive()) {
                jsonObject = JsonParser.parseString(jsonElement.getAsJsonPrimitive().getAsString()).getAsJsonObject();
            } else {
                // 如果不是String类型，直接转换成jsonObject
                jsonObject = jsonElement.getAsJsonObject();
            }
        } catch (Exception e) {
            jsonObject = new JsonObject();
        }
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // Nested objects and arrays fail the primitive lookup, so they map to "".
            hashMap.put(entry.getKey(), getJsonString(jsonObject, entry.getKey()));
        }
        return hashMap;
    }

    /**
     * Builds a dialog that is not cancelled by outside touches and stores it in this holder's
     * value. dismissLoadingDialog only finds it when this holder is the one held in
     * AppState.current.
     */
    public void showLoadingDialog(Context context, String message, LoadingListener loadingListener) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.listener = null;

        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnCancelListener(new CancelListener(loadingDialog, 1));
        // The dialog must be stored before the lines below, because they reach it through value.
        this.value = loadingDialog;

        ((TextView) loadingDialog.findViewById(com.github.tvbox.osc.R.id.loadingMsg)).setText(message);
        ((LoadingDialog) this.value).setOnListener(loadingListener);
        ((LoadingDialog) this.value).show();
    }

    /**
     * Lazily creates one Gson inside a type 0 holder. The second null check inside the lock stops
     * two racing threads from each installing their own instance.
     */
    public static Gson getGson() {
        if (instance == null) {
            synchronized (TypedHolder.class) {
                if (instance == null) {
                    TypedHolder holder = new TypedHolder(0, false);
                    holder.value = new Gson();
                    instance = holder;
                }
            }
        }
        return (Gson) instance.value;
    }

    //将对象转换为 JSON 字符串
    public static String toJson2(Object obj) {
        return getGson().toJson(obj);
    }

    /**
     * CollectionInfo.obtain takes hierarchical before selectionMode, so the arguments are passed
     * in a different order than this method receives them. The result is wrapped in a type 2
     * holder.
     */
    public static TypedHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode,
            boolean hierarchical) {
        return new TypedHolder(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 2);
    }

    /**
     * Only ModernUriSource holds a permission to release, and it is created from API 25 onward.
     */
    public void reset() {
        // Before API 25 the value is a LegacyUriSource, which holds no permission to release.
        if (this.value instanceof ModernUriSource) {
            ((ModernUriSource) this.value).info.releasePermission();
        }
    }

    @Override
    public Wrapper wrap() {
        // Builds the ContentInfo from the builder held in value, so any setExtras, setFlags or
        // setIconUri calls must come before wrap.
        return new Wrapper(new MultiModeHolder(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public void execute() {
        // Runs the worker, then throws any error the runner recorded during the run. Every
        // throwable goes out through rethrow, so checked ones pass without being declared or
        // wrapped.
        try {
            ((Runner) this.value).worker.execute();
            ExecutionError executionError = ((Runner) this.value).error;
            if (executionError != null) {
                throw executionError;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int read(byte[] buffer, int length) {
        // Copies from the buffer's current position into the start of buffer, at most length
        // bytes. It returns -1 whenever nothing can be copied, including when length is 0. With 5
        // bytes remaining and length 8, it copies 5 and returns 5, and the next call returns -1.
        int min = Math.min(length, ((ByteBuffer) this.value).remaining());
        if (min == 0) {
            return -1;
        }
        ((ByteBuffer) this.value).get(buffer, 0, min);
        return min;
    }

    @Override
    public long seekTo(int position) {
        // Only a seek to position 0 enables playback; the returned position is 0 in every case.
        Playback.setEnabled(position == 0);
        return 0;
    }

    @Override
    public int getPositionState(long time) {
        // Negative times map to 0 and all other times map to -1.
        return time < 0 ? 0 : -1;
    }

    @Override
    public List getList(long time) {
        // Every non-negative time returns the same list held in value; negative times get an
        // immutable empty list.
        return time >= 0 ? (List) this.value : Collections.emptyList();
    }

    @Override
    public void markReady() {
        // The items are handed to Playback and serialized before ready is set, so anything
        // checking ready sees items that are already stored.
        Session session = (Session) this.value;
        Playback.setItems(session.items);
        session.serializer.serialize(session.items);
        session.ready = true;
    }

    @Override
    public void refresh() {
        ((Session) this.value).notifyRange(0, 1);
    }

    @Override
    public int getSourceType() {
        return 1;
    }

    @Override
    public void close() {
        // acquireUnstableContentProviderClient returns null when no provider matches the uri, so
        // close and query both allow a null client.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection has a single placeholder, so selectionArgs is expected to hold one
            // value. A remote failure is logged and gives null, just like a missing client.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public int readInt() throws ReadException {
        // Reads two bytes big-endian; Java evaluates the left operand first, so bytes 0x12, 0x34
        // give 0x1234 = 4660. If only one byte remains, it is consumed before the ReadException is
        // thrown.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public long skip(long count) {
        // Clamps the skip to what remains: with 3 bytes left, skip(10) advances 3 and returns 3.
        // The cast to Buffer calls Buffer.position(int) instead of the covariant ByteBuffer
        // overload added in Java 9.
        int min = (int) Math.min(((ByteBuffer) this.value).remaining(), count);
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    /**
     * Picks the default payload by tag: 8 is a pool deque, 18 an ArrayList, 21 a 10-byte
     * ByteSource for ID3 headers, and any other tag a CopyOnWriteArrayList.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 8:
                this.value = new ArrayDeque<>(0);
                return;
            case 18:
                this.value = new ArrayList();
                return;
            case 21:
                this.value = new ByteSource(10);
                return;
            default:
                this.value = new CopyOnWriteArrayList();
                return;
        }
    }

    /**
     * Leaves value null and ignores flag; getGson and sharedInstance rely on this constructor and
     * fill value later, if at all.
     */
    public TypedHolder(int type, boolean flag) {
        this.type = type;
    }

    public TypedHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    public TypedHolder(ByteBuffer byteBuffer) {
        this.type = 14;
        this.value = byteBuffer;
        // This changes the byte order of the caller's buffer itself, so multi-byte gets on that
        // buffer elsewhere also become big-endian.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TypedHolder(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 22;
        // From API 25 the modern source is used, and only that one is released by reset.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new ModernUriSource(contentUri, clipDescription, linkUri);
        } else {
            this.value = new LegacyUriSource(contentUri, 9, clipDescription, linkUri);
        }
    }

    public TypedHolder(Context context, Uri uri) {
        this.type = 20;
        // Stays null when no provider is found; close and query check for that.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedHolder(Resources resources) {
        this.type = 19;
        // Null resources are rejected at construction instead of failing later inside the label
        // builders.
        if (resources != null) {
            this.value = resources;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Offers the event to each non-null handler in registry order and copies the cursor position
     * back into state after every call. The first handler that returns true stops the loop and
     * clears pendingCount. The method returns false when no handler accepts the event.
     */
    public boolean dispatch(DispatchState state, int index, boolean flag) {
        Dispatcher dispatcher = (Dispatcher) this.value;
        DispatchContext context = dispatcher.context;
        HandlerRegistry registry = context.registry;
        DispatchOptions options = dispatcher.options;
        for (EventHandler handler : (EventHandler[]) registry.handlers) {
            if (handler != null) {
                boolean handled = handler.handle(state, index, options, flag, context);
                state.position = context.cursor.position;
                if (handled) {
                    state.pendingCount = 0;
                    return true;
                }
            }
        }
        return false;
    }

    // Returns the entry to the pool after clearing its references
    public synchronized void recycle(PooledEntry entry) {
        entry.key = null;
        entry.data = null;
        ((ArrayDeque) this.value).offer(entry);
    }

    /**
     * Builds a label from the language's display name, its role labels and the format's own label.
     * An empty language or "und" gives no language part. For language "fr", no role flags, label
     * "Main" and an English display locale, the result is "French：Main".
     */
    public String getLanguageLabel(Format format) {
        String language = format.language;
        String str = "";
        String languageLabel;
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            int sdkInt = PlatformUtil.SDK_INT;
            // forLanguageTag understands full tags such as "pt-BR", while the older constructor
            // treats the whole string as a language code.
            Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            if (sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            languageLabel = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(languageLabel)) {
                try {
                    // offsetByCodePoints measures the first character in code points, so a leading
                    // surrogate pair is uppercased whole instead of being split.
                    int charCount = languageLabel.offsetByCodePoints(0, 1);
                    languageLabel = languageLabel.substring(0, charCount).toUpperCase(displayLocale)
                            + languageLabel.substring(charCount);
                } catch (IndexOutOfBoundsException unused) {
                }
            } else {
                languageLabel = "";
            }
        } else {
            languageLabel = "";
        }
        String withRole = joinNonEmpty(languageLabel, buildRoleLabel(format));
        String trackLabel = format.label;
        if (TextUtils.isEmpty(withRole)) {
            if (!TextUtils.isEmpty(trackLabel)) {
                str = trackLabel;
            }
        } else {
            StringBuilder builder = Texts.builder(withRole, "：");
            if (!TextUtils.isEmpty(trackLabel)) {
                str = trackLabel;
            }
            // When trackLabel is empty, the role and language text is still followed by the
            // separator.
            str = builder.append(str).toString();
        }
        return str;
    }

    /**
     * The first non-empty part is used as is, and each later one is merged through the
     * exo_item_list format string with the text built so far. Empty parts are skipped, and every
     * part must be non-null.
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String value : parts) {
            if (value.length() > 0) {
                joined = TextUtils.isEmpty(joined) ? value
                        : ((Resources) this.value).getString(R.string.exo_item_list, joined, value);
            }
        }
        return joined;
    }

    /**
     * When the mime type gives no track type, the type is inferred: a video codec or any width or
     * height gives video (2), and an audio codec, channel count or sample rate gives audio (1).
     * Video names combine role, resolution and bitrate, while other tracks start from the language
     * label. An empty result becomes the unknown-track string.
     */
    public String getTrackName(Format format) {
        int trackType = MimeTypeUtil.getTrackType(format.sampleMimeType);
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        if (trackType == -1) {
            String codecs = format.codecs;
            if (MimeTypeUtil.getVideoMimeType(codecs) == null) {
                if (MimeTypeUtil.getAudioMimeType(codecs) == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        Resources resources = (Resources) this.value;
        String empty = "";
        // Bitrate is passed in megabits as a float, so 1500000 is formatted from 1.5.
        int bitrate = format.bitrate;
        String trackName;
        if (trackType == 2) {
            trackName = joinNonEmpty(buildRoleLabel(format),
                    width != -1 && height != -1
                    ? resources.getString(R.string.exo_track_resolution, width, height) : "",
                    bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, bitrate / 1E06F) : empty);
        } else {
            trackName = getLanguageLabel(format);
            if (trackType == 1) {
                // Channel mapping: 1 is mono, 2 stereo, 6 or 7 is 5.1, 8 is 7.1, and any other
                // count of 3 or more is surround. Counts below 1, including -1, add nothing.
                trackName = joinNonEmpty(trackName,
                        channelCount != -1 && channelCount >= 1
                        ? resources.getString(channelCount != 1
                        ? channelCount != 2
                        ? channelCount != 6 && channelCount != 7
                        ? channelCount != 8 ? R.string.exo_track_surround : R.string.exo_track_surround_7_point_1
                        : R.string.exo_track_surround_5_point_1 : R.string.exo_track_stereo : R.string.exo_track_mono)
                        : "", bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, bitrate / 1E06F) : empty);
            }
        }
        return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
    }

    /**
     * Type 10 holds the builder made by ContentInfoHelper, which wrap, setExtras, setFlags and
     * setIconUri then cast to ContentInfo.Builder.
     */
    public TypedHolder(ClipData clipData, int source) {
        this.type = 10;
        this.value = ContentInfoHelper.create(clipData, source);
    }

    @Override
    public void setIconUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    /**
     * Adds one label for each role bit, in a fixed order: 2 alternate, 4 supplementary, 8
     * commentary, and either bit of 0x440 closed captions. For example, roleFlags 0x0A gives the
     * alternate and commentary labels joined by joinNonEmpty.
     */
    public String buildRoleLabel(Format format) {
        String label;
        int roleFlags = format.roleFlags;
        if ((roleFlags & 2) != 0) {
            label = ((Resources) this.value).getString(R.string.exo_track_role_alternate);
        } else {
            label = "";
        }
        if ((roleFlags & 4) != 0) {
            label = joinNonEmpty(label, ((Resources) this.value).getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            label = joinNonEmpty(label, ((Resources) this.value).getString(R.string.exo_track_role_commentary));
        }
        if ((roleFlags & 0x440) == 0) {
            return label;
        }
        return joinNonEmpty(label, ((Resources) this.value).getString(R.string.exo_track_role_closed_captions));
    }

    @Override
    public void applySetting(int index, Object obj) {
        // Type 28 stores the chosen theme index and shows its name. Every other type shows the ad
        // type label and stores the index under play_ad_type.
        switch (this.type) {
            case 28:
                Hawk.put("theme_select", (Integer) obj);
                ((PlayerPanel) this.value).ui.titleView.setText(ThemeNames.names.get((Integer) obj));
                return;
            default:
                ((LivePanel) this.value).adTypeView.setText(Labels.getLabel((Integer) obj));
                Hawk.put("play_ad_type", (Integer) obj);
                return;
        }
    }

    @Override
    public String formatLabel(Object obj) {
        // Uses the same lookup as applySetting for each type, so the list text matches what
        // applySetting shows once chosen.
        switch (this.type) {
            case 28:
                return ThemeNames.names.get((Integer) obj);
            default:
                return Labels.getLabel((Integer) obj);
        }
    }

    @Override
    public boolean perform(View view, Callback callback) {
        DrawerLayout drawerLayout = (DrawerLayout) this.value;
        drawerLayout.getClass();
        // Only a drawer that is open and not locked open gets closed, with animation; true reports
        // that the close was requested.
        if (!drawerLayout.isDrawerOpen(view)) {
            return false;
        }
        if (drawerLayout.getDrawerLockMode(view) == DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            return false;
        }
        drawerLayout.closeDrawer(view, true);
        return true;
    }

    @Override
    public void handleMessage(Message message) {
        // Nothing happens while the controller is locked. 1000 shows the loading view and 1001
        // hides it, each also toggling the tips view when tips are enabled; 1002 shows the bars,
        // 1003 hides them, and 1004 applies the saved speed.
        LiveController liveController = (LiveController) this.value;
        if (!liveController.locked) {
            int what = message.what;
            if (what == 1000) {
                liveController.loadingView.setVisibility(View.VISIBLE);
                if (liveController.tipsEnabled) {
                    liveController.tipsView.setVisibility(View.GONE);
                }
            } else if (what == 1001) {
                liveController.loadingView.setVisibility(View.GONE);
                if (liveController.tipsEnabled) {
                    liveController.tipsView.setVisibility(View.VISIBLE);
                }
            } else if (what != 1002) {
                if (what != 1003) {
                    if (what == 1004) {
                        if (liveController.isPlayerReady()) {
                            liveController.player.setSpeed(Labels.getSpeed());
                        } else {
                            // Retries every 100 ms until the player is ready, so the speed is
                            // applied as soon as playback can accept it.
                            liveController.handler.sendEmptyMessageDelayed(1004, 100);
                        }
                    }
                } else {
                    // Each bar slides half its height off its own edge while fading out over 250
                    // ms; the listeners take this holder with ids 0 and 1.
                    liveController.topBar.animate().translationY((float) ((-liveController.topBar.getHeight()) / 2)).alpha(0.0f).setDuration(250).setInterpolator(new DecelerateInterpolator()).setListener(new AnimListener(this, 0));
                    liveController.bottomBar.animate().translationY((float) (liveController.bottomBar.getHeight() / 2)).alpha(0.0f).setDuration(250).setInterpolator(new DecelerateInterpolator()).setListener(new AnimListener(this, 1));
                    liveController.channelView.setVisibility(View.GONE);
                    if (!liveController.locked) {
                        liveController.sideView.setVisibility(View.GONE);
                    }
                    ActivityHolder activityHolder = liveController.activityHolder;
                    if (activityHolder != null) {
                        // Assumes the activity holder is a MultiModeHolder whose target is the
                        // live play activity; the bars are hidden again only in immersive mode.
                        LivePlayActivity livePlayActivity = (LivePlayActivity) ((MultiModeHolder) activityHolder).target;
                        if (livePlayActivity.immersive) {
                            ImmersionBar.with(livePlayActivity).hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR).init();
                        }
                    }
                }
            } else {
                liveController.topBar.setVisibility(View.VISIBLE);
                liveController.topBar.setAlpha(0.0f);
                // Starting transparent and offset by half the height makes the bar slide in from
                // its edge as it fades in.
                liveController.topBar.setTranslationY((float) ((-liveController.topBar.getHeight()) / 2));
                liveController.topBar.animate().translationY(0.0f).alpha(1.0f).setDuration(250).setInterpolator(new DecelerateInterpolator()).setListener(null);
                liveController.bottomBar.setVisibility(View.VISIBLE);
                liveController.bottomBar.setAlpha(0.0f);
                liveController.bottomBar.setTranslationY((float) (liveController.bottomBar.getHeight() / 2));
                liveController.bottomBar.animate().translationY(0.0f).alpha(1.0f).setDuration(250).setInterpolator(new DecelerateInterpolator()).setListener(null);
                liveController.bottomBar.requestFocus();
                // Posted 255 ms after the start, just after the 250 ms show animations end.
                liveController.handler.postDelayed(liveController.hideRunnable, 255);
                // The channel and side views are only shown on devices with a touchscreen.
                if (((BaseActivity) liveController.activity).getPackageManager().hasSystemFeature("android.hardware.touchscreen")) {
                    liveController.channelView.setVisibility(View.VISIBLE);
                    liveController.sideView.setVisibility(View.VISIBLE);
                }
                // Each flag suppresses focus for a single show and is cleared as it is used, with
                // skipFocus checked first; otherwise focus moves to focusView.
                if (liveController.skipFocus) {
                    liveController.skipFocus = false;
                } else if (liveController.suppressFocus) {
                    liveController.suppressFocus = false;
                } else {
                    liveController.focusView.requestFocus();
                }
            }
        }
    }

    @Override
    public void appendTrackLabel(Item item, int index) {
        boolean isLabel = item instanceof Label;
        StringBuilder builder = (StringBuilder) this.value;
        if (isLabel) {
            Label labelItem = (Label) item;
            String label = labelItem.getLabel();
            if (!TrackFormat.isSupported(labelItem.kind) && !(labelItem instanceof Spacer)) {
                Text.appendLabel(builder, label, Label.endsWithSeparator(builder));
            } else {
                builder.append(label);
            }
        } else if (item instanceof TrackFormat) {
            TrackFormat trackFormat = (TrackFormat) item;
            if (builder.length() > 0 && (trackFormat.EMPTY.enabled || trackFormat.getCodec().equals("br")) && !Label.endsWithSeparator(builder)) {
                builder.append(' ');
            }
        }
    }

    @Override
    public void onEvent(Item entry, int index) {
        if (entry instanceof TrackFormat) {
            Item next = entry.getNext();
            // After an enabled format, a space is added only when a label or an unmuted format
            // follows, and never next to an existing separator.
            if (((TrackFormat) entry).EMPTY.enabled && ((next instanceof Label) || ((next instanceof TrackFormat) && !((TrackFormat) next).EMPTY.muted))) {
                StringBuilder builder = (StringBuilder) this.value;
                if (!Label.endsWithSeparator(builder)) {
                    builder.append(' ');
                }
            }
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, flags);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased, so the original throwable, checked or not, propagates unchanged. The
        // method never returns, and its return type only lets callers write throw rethrow(e).
        throw (T) th;
    }

    public void sendResult(Object obj) {
        ArrayList<MediaBrowser.MediaItem> items = null;
        // A list of parcels becomes a list of items, with each parcel rewound before it is read
        // and recycled afterwards. A single parcel is sent as one item. Any other value, including
        // null, sends a null list.
        if (obj instanceof List) {
            List<Parcel> list = (List<Parcel>) obj;
            if (list != null) {
                items = new ArrayList<>(list.size());
                for (Parcel parcel : list) {
                    parcel.setDataPosition(0);
                    items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                }
            }
        } else if (obj instanceof Parcel) {
            Parcel parcel = (Parcel) obj;
            parcel.setDataPosition(0);
            ((MediaBrowserService.Result) this.value).sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
            return;
        }
        ((MediaBrowserService.Result) this.value).sendResult(items);
    }

    /**
     * detach lets the result be sent later through sendResult rather than during the browse
     * callback.
     */
    public void release() {
        ((MediaBrowserService.Result) this.value).detach();
    }

    @Override
    public short readUnsignedByte() throws ReadException {
        // Masking with 255 gives the unsigned range 0 to 255, so the byte -1 reads as 255.
        if (((ByteBuffer) this.value).remaining() < 1) {
            throw new ReadException();
        }
        return (short) (((ByteBuffer) this.value).get() & 255);
    }

    @Override
    public void setApiKey(String apikey) {
        ApiStore.save(apikey);
        ((ApiActivity) this.value).applyApi();
        EventDispatcher.getDefault().post(new MessageEvent(36, true));
    }

}

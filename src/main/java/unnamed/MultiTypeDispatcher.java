/*
 * Adapts one target object to many callback interfaces. Each constructor stores a type code and a
 * target, and most callbacks cast the target to the class they need, so a wrong pairing fails with
 * ClassCastException only when that callback runs. Where one callback serves two kinds of target,
 * the type code picks the branch; for example, type 1 sends parse results to a PlayActivity and
 * other codes send them to a ParseTarget. Other callbacks ignore the type and forward to a
 * MediaCodec, VodFlowController, ProfileInstallReceiver, ParseAdapter or Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.FragmentOperation;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.bean.ParseBean;
import com.github.tvbox.osc.player.controller.VodFlowController;
import com.github.tvbox.osc.ui.activity.PlayActivity;
import com.github.tvbox.osc.ui.adapter.ParseAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;

public final class MultiTypeDispatcher implements MessageSink, FrameListener, TrackSelector, ErrorReporter, SampleSink, ChunkSource, BufferSink, PlaybackObserver, ResultCallback, TimelineListener, DispatchHandler {
    /**
     * Picks the branch in callbacks that switch on it: 7 and 1 have their own branches, and 6 and
     * 8 are set by the constructors.
     */
    public final int type;

    /**
     * Its real class depends on which constructor and type were used, and each callback must agree
     * with it.
     */
    public final Object target;

    @Override
    public void flush() {
    }

    @Override
    public boolean onMenuItemSelected(MenuCallbackOwner menuCallbackOwner, MenuItem item) {
        return false;
    }

    /**
     * Builds its own target: type 6 gets an empty LinkedHashMap, and any other code gets an
     * ItemBinder made with 3, which applyToAll and toggleItem expect.
     */
    public MultiTypeDispatcher(int i) {
        this.type = i;
        switch (i) {
            case 6:
                this.target = new LinkedHashMap();
                return;
            default:
                this.target = new ItemBinder(3);
                return;

        }
    }

    public MultiTypeDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 8 wraps a reflective Field; setAccessible(true) lets later reflective access reach
     * non-public fields.
     */
    public MultiTypeDispatcher(Field field) {
        this.type = 8;
        this.target = field;
        field.setAccessible(true);
    }

    @Override
    public void onMenuModeChange(MenuCallbackOwner menuCallbackOwner) {
        // If the overflow menu is showing, feature id 108 is reported closed. Otherwise the window
        // callback is asked to prepare panel 0, and only if it agrees is 108 reported opened.
        MenuWrapper menuWrapper = (MenuWrapper) this.target;
        boolean isOverflowMenuShowing = menuWrapper.menuView.value.isOverflowMenuShowing();
        Window.Callback callback = menuWrapper.callback;
        if (isOverflowMenuShowing) {
            callback.onPanelClosed(108, menuCallbackOwner);
        } else if (callback.onPreparePanel(0, null, menuCallbackOwner)) {
            callback.onMenuOpened(108, menuCallbackOwner);
        }
    }

    @Override
    public boolean perform(View originClickView, PerformArgs callArgs) {
        // Goes back one page from the clicked pager's position, so current item 3 gives 2, and
        // animates the target pager there only while user input is enabled. The action counts as
        // handled either way.
        int item = ((ViewPager2) originClickView).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PagerHolder) this.target).pager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(item, true);
        }
        return true;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    @Override
    public LoadErrorAction onLoadError(DataSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // Both branches ask for a retry whatever the error or errorCount. Other types pass the
        // IOException to the owner's error handler when an owner is set.
        switch (this.type) {
            case 7:
                StreamHolder streamHolder = (StreamHolder) dataSpec;
                if (!((StreamOwner) this.target).isReady) {
                    ((StreamOwner) this.target).type.getClass();
                }
                return LoadErrorAction.RETRY;
            default:
                ErrorOwner errorOwner = (ErrorOwner) this.target;
                if (errorOwner != null) {
                    errorOwner.type.onError(error);
                }
                return LoadErrorAction.RETRY;
        }
    }

    public void applyToAll(int... ids) {
        ItemBinder itemBinder = (ItemBinder) this.target;
        // Fails fast on a null target before the loop; an empty id list binds nothing.
        itemBinder.getClass();
        for (int id : ids) {
            itemBinder.bindItem(id);
        }
    }

    public void launchIntent(Intent intent) {
        ((Context) this.target).startActivity(intent);
    }

    public void toggleItem(int id, boolean bind) {
        ItemBinder itemBinder = (ItemBinder) this.target;
        // Only a true flag binds the id; false does nothing beyond the null check on the target.
        if (bind) {
            itemBinder.bindItem(id);
        } else {
            itemBinder.getClass();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        VodFlowController controller = (VodFlowController) this.target;
        // 1000 and 1001 show and hide the hint, 1002 and 1003 animate the panels in and out, and
        // 1004 applies the stored speed; other codes are ignored.
        switch (msg.what) {
            case 1000:
                controller.hintView.setVisibility(View.VISIBLE);
                return;
            case 1001:
                controller.hintView.setVisibility(View.GONE);
                return;
            case 1002:
                // Starts transparent and shifted up by half the panel height, then fades and
                // slides to rest over 250 ms, and the bottom bar mirrors this from below; a 200 px
                // panel starts at -100.
                controller.panelView.setVisibility(View.VISIBLE);
                controller.panelView.setAlpha(0.0f);
                controller.panelView.setTranslationY(-controller.panelView.getHeight() / 2);
                controller.panelView.animate().translationY(0.0f).alpha(1.0f).setDuration(250)
                        .setInterpolator(new DecelerateInterpolator()).setListener(null);
                controller.bottomView.setVisibility(View.VISIBLE);
                controller.bottomView.setAlpha(0.0f);
                controller.bottomView.setTranslationY(controller.bottomView.getHeight() / 2);
                controller.bottomView.animate().translationY(0.0f).alpha(1.0f).setDuration(250)
                        .setInterpolator(new DecelerateInterpolator()).setListener(null);
                controller.bottomView.requestFocus();
                // Queues the hideRunnable 255 ms later, just after the 250 ms animations end.
                controller.handler.postDelayed(controller.hideRunnable, 255);
                controller.seekView.setVisibility(View.VISIBLE);
                // A set skipFlag is cleared and focus stays on the bottom bar. Otherwise, a set
                // resumeFlag sends focus to focusView and is cleared, and with neither flag set,
                // controlView gets focus.
                if (controller.skipFlag) {
                    controller.skipFlag = false;
                    return;
                } else if (controller.resumeFlag) {
                    controller.focusView.requestFocus();
                    controller.resumeFlag = false;
                    return;
                } else {
                    controller.controlView.requestFocus();
                    return;
                }
            case 1003:
                // Reverses the show animation; AnimationEndListener 0 and 1 run when each
                // animation ends, while the seek view hides at once.
                controller.panelView.animate().translationY(-controller.panelView.getHeight() / 2).alpha(0.0f)
                        .setDuration(250).setInterpolator(new DecelerateInterpolator())
                        .setListener(new AnimationEndListener(this, 0));
                controller.bottomView.animate().translationY(controller.bottomView.getHeight() / 2).alpha(0.0f)
                        .setDuration(250).setInterpolator(new DecelerateInterpolator())
                        .setListener(new AnimationEndListener(this, 1));
                controller.seekView.setVisibility(View.GONE);
                return;
            case 1004:
                // Until isSpeedEnabled is true, the same message is re-sent every 100 ms, so this
                // polls. Once enabled, the "sp" value is applied, and a JSONException is only
                // printed, which also ends the polling.
                if (controller.isSpeedEnabled()) {
                    try {
                        float playSpeed = (float) controller.speedJson.getDouble("sp");
                        controller.player.setSpeed(playSpeed);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    controller.handler.sendEmptyMessageDelayed(1004, 100);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onCompleted() {
        ((FragmentOperation) this.target).complete();
    }

    /**
     * The offset is always 0.
     */
    @Override
    public void onCryptoBuffer(int index, SecureInfoHolder secureInfoHolder, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo cryptoInfo = secureInfoHolder.info;
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onLoadCanceled(DataSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        switch (this.type) {
            case 7:
                StreamHolder streamHolder = (StreamHolder) dataSpec;
                return;
            default:
                return;
        }
    }

    @Override
    public void onLoadStarted(DataSpec dataSpec, long elapsedRealtimeMs, long loadDurationMs) {
        // Other types read ErrorLock.hasError under ErrorLock.LOCK so the flag is read under the
        // same lock as other holders of it. When the flag is false, the owner gets an IOException
        // wrapping a ConcurrentModificationException; when it is true, onRecovered runs instead. A
        // null owner does nothing.
        switch (this.type) {
            case 7:
                StreamHolder streamHolder = (StreamHolder) dataSpec;
                return;
            default:
                ErrorOwner errorOwner = (ErrorOwner) this.target;
                if (errorOwner != null) {
                    boolean hasError;
                    synchronized (ErrorLock.LOCK) {
                        hasError = ErrorLock.hasError;
                    }
                    if (!hasError) {
                        errorOwner.type.onError(new IOException(new ConcurrentModificationException()));
                        return;
                    }
                    errorOwner.onRecovered();
                    return;
                }
                return;

        }
    }

    @Override
    public void onResultReceived(int code, Serializable data) {
        String str;
        // Code 9 and unknown codes map to an empty label.
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // For 6, 7 and 8, data is cast to Throwable, so it must be a Throwable or null; every code
        // then becomes the receiver's result code.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * The offset is always 0.
     */
    @Override
    public void onInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void onParseError() {
        // Type 1 shows the fixed parse-error message on the PlayActivity, and other types pass the
        // same message to the ParseTarget's toggle.
        switch (this.type) {
            case 1:
                ((PlayActivity) this.target).showError("解析错误");
                return;
            default:
                ((ParseTarget) this.target).toggle("解析错误");
                return;
        }
    }

    /**
     * -1 is opaque white as an ARGB int.
     */
    @Override
    public void onParseTextColor(int i, View view) {
        ((TextView) view.findViewById(R.id.tvParse)).setTextColor(-1);
    }

    @Override
    public void onIntentResult(Intent intent, int requestCode) {
        // Falls back to launchIntent when the context leads to no Activity; that path uses plain
        // startActivity, so no result comes back.
        Activity activity = ActivityFinder.findActivity((Context) this.target);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            launchIntent(intent);
        }
    }

    @Override
    public void onSpeedChanged(int i, View view) {
    }

    @Override
    public void onParametersChanged(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public void onPlayRequested(String url, String from, HashMap headers) {
        // A from of "302" is not logged but sets the skip flag before playback, any other
        // non-empty source is logged, and null or empty does neither. The URL and headers then go
        // to PlayActivity.play for type 1 or ParseTarget.start otherwise.
        switch (this.type) {
            case 1:
                if (!TextUtils.isEmpty(from) && !TextUtils.equals(from, "302")) {
                    ErrorLog.log("解析来自:" + from);
                }
                if (TextUtils.equals(from, "302")) {
                    ((PlayActivity) this.target).skipFlagPlay = true;
                }
                ((PlayActivity) this.target).play(url, headers);
                return;
            default:
                if (!TextUtils.isEmpty(from) && !TextUtils.equals(from, "302")) {
                    ErrorLog.log("解析来自:" + from);
                }
                if (TextUtils.equals(from, "302")) {
                    ((ParseTarget) this.target).skipFlag = true;
                }
                ((ParseTarget) this.target).start(url, headers);
                return;

        }
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onParseColor(int position, View view) {
        int i;
        TextView tv = (TextView) view.findViewById(R.id.tvParse);
        // The default entry gets the theme color read from the top activity on ActivityStack,
        // which must not be empty, with 0 if the attribute is missing; every other entry gets
        // white.
        if (((ParseBean) ((ParseAdapter) this.target).getData().get(position)).isDefault()) {
            int themeColorIndex = R.styleable.themeColor_color_theme;
            TypedArray obtainStyledAttributes = ((Activity) ActivityStack.stack.lastElement()).obtainStyledAttributes(R.styleable.themeColor);
            i = obtainStyledAttributes.getColor(themeColorIndex, 0);
            // The TypedArray must be recycled after reading, as the Android API requires.
            obtainStyledAttributes.recycle();
        } else {
            i = -1;
        }
        tv.setTextColor(i);
    }
}

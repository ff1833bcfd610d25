package unnamed;

import android.app.Activity;
import android.content.Context;

import com.github.tvbox.osc.player.controller.VodController;

import xyz.doikki.videoplayer.player.VideoView;

/** The player shown inside a DetailActivity (host). */
public class PlayFragment {
    public VodController controller;
    public Activity host;
    public VideoView<MediaPlayerWrapper> playerHost;
    public Context context;

    public String getString(int resId) {
        return context.getString(resId);
    }
}

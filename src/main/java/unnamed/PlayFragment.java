package unnamed;

import android.app.Activity;
import android.content.Context;

import com.github.tvbox.osc.player.controller.VodController;

import java.util.HashMap;

import xyz.doikki.videoplayer.player.VideoView;

/** The player shown inside a DetailActivity (host); it plays the parse results it is given. */
public class PlayFragment extends ParseTarget {
    public VodController controller;
    public Activity host;
    public VideoView<MediaPlayerWrapper> playerHost;
    public Context context;

    public String getString(int resId) {
        return context.getString(resId);
    }

    @Override
    public void toggle(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void start(String url, HashMap headers) {
        playerHost.setUrl(url, headers);
        playerHost.start();
    }
}

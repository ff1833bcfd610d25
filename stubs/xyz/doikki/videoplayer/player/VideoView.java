// Stand-in for DKPlayer's xyz.doikki.videoplayer.player.VideoView: keeps what it was asked to play and creates
// its player through the factory set on it when playback starts.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

public class VideoView<P> extends View {
    public String url;

    public Map<String, String> headers;

    public float speed = 1f;

    public boolean playing;

    public P mediaPlayer;

    public PlayerFactory<P> playerFactory;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setPlayerFactory(PlayerFactory<P> playerFactory) {
        this.playerFactory = playerFactory;
    }

    public void start() {
        if (mediaPlayer == null && playerFactory != null) {
            mediaPlayer = playerFactory.createPlayer(getContext());
        }
        playing = true;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public P getMediaPlayer() {
        return mediaPlayer;
    }
}

// Stand-in for DKPlayer's player factory: makes the player a VideoView plays with.
package xyz.doikki.videoplayer.player;

import android.content.Context;

public interface PlayerFactory<P> {
    P createPlayer(Context context);
}

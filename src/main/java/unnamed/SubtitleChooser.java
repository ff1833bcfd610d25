package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

/** Selects the track picked in a SubtitleDialog on the player; pager is the pager its page commands move. */
public class SubtitleChooser implements AdapterView.OnItemClickListener {
    public ViewPager2 pager;
    final ArrayList tracks;
    final MediaPlayerWrapper player;
    final SubtitleDialog dialog;

    /** host: the PlayActivity or PlayFragment that shows the dialog. */
    public SubtitleChooser(Object host, ArrayList tracks, MediaPlayerWrapper player, SubtitleDialog dialog) {
        this.tracks = tracks;
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        player.selectSubtitle((TrackInfoBean) tracks.get(position));
        dialog.dismiss();
    }
}

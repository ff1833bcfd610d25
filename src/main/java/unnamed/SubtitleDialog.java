/*
 * A Dialog whose content becomes a single-choice ListView once setAdapter is called; show()
 * applies the cancelable field before showing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/** Lists items to pick one from. */
public class SubtitleDialog extends Dialog {
    public boolean cancelable;
    /** SubtitleConstants.listType for a list. */
    public int type;

    public SubtitleDialog(Context context) {
        super(context);
    }

    public void setAdapter(SubtitleChooser chooser, ArrayList items, int selected) {
        ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        // selected is the row shown as checked; each row's text is its item's toString, as
        // ArrayAdapter renders it.
        list.setItemChecked(selected, true);
        // A row click goes to the chooser, which selects that track on the player and dismisses
        // this dialog.
        list.setOnItemClickListener(chooser);
        setContentView(list);
    }

    @Override
    public void show() {
        // Applied on every show, so a change to cancelable takes effect at the next show; the
        // default false keeps Back from closing it.
        setCancelable(cancelable);
        super.show();
    }
}

package unnamed;

import android.database.DataSetObservable;

/** A picker list: binder applies the picked value, refresh tells the list views to redraw. */
public class Adapter extends DataSetObservable {
    public ValueBinder binder;

    public void refresh() {
        notifyChanged();
    }
}

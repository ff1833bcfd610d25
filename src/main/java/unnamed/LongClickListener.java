/*
 * Long-click handler that, for either type code, sets ClickOwner's static flag to false after a
 * null check on the owner. It returns true, which tells Android the long click was consumed.
 */
package unnamed;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final int type;

    public final ClickOwner owner;

    public LongClickListener(ClickOwner clickOwner,int i) {
        this.type = i;
        this.owner = clickOwner;
    }

    @Override
    public final boolean onLongClick(View view) {
        Boolean bool;
        switch (this.type) {
            case 0:
                bool = Boolean.FALSE;
                // throws if owner is null
                owner.getClass();
                ClickOwner.setFlag(bool);
                return true;
            default:
                bool = Boolean.FALSE;
                // throws if owner is null
                owner.getClass();
                ClickOwner.setFlag(bool);
                return true;
        }
    }
}

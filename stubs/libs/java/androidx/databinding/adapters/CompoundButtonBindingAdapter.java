// Stand-in for the data-binding runtime, which the registry doesn't serve: the checked-state setter that
// the binding classes call from executeBindings.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Changes the state only when it differs, so listeners don't fire on a rebind with the same value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}

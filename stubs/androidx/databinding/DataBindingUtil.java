/*
 * Unlike the library, offers only getBinding.
 */
package androidx.databinding;

import android.view.View;

/** Stand-in for data binding's DataBindingUtil (runtime not served). */
public class DataBindingUtil {
    /** The binding made for this root view, or null (the app generates no bindings). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.BINDINGS.get(view);
    }
}

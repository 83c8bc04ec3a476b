package androidx.databinding;

import android.view.View;

/** Stand-in for data binding's DataBindingUtil (runtime not served): h is getBinding. */
public class DataBindingUtil {
    /** getBinding: the binding made for this root view, or null (the app generates no bindings). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T h(View view) {
        return (T) ViewDataBinding.BINDINGS.get(view);
    }
}

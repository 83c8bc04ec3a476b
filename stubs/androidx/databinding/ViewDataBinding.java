/*
 * Lacks the library's getRoot and executePendingBindings.
 */
package androidx.databinding;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for data binding's runtime ViewDataBinding (androidx.databinding:databinding-runtime,
 * not served at a line that fits): a binding made for a root view is found again from that view.
 */
public abstract class ViewDataBinding {
    static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    protected ViewDataBinding(View root) {
        BINDINGS.put(root, this);
    }
}

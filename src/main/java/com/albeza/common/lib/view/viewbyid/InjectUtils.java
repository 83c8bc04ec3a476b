/*
 * inject walks the activity's class and its superclasses up to Activity, so fields declared in a
 * base activity are filled too. It must run after setContentView, since findViewById finds nothing
 * before the layout is set.
 */
package com.albeza.common.lib.view.viewbyid;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills the activity's View fields that are still null with the view whose id has the field's
 * name (e.g. a field tv_title gets R.id.tv_title), when the layout holds one.
 */
public class InjectUtils {

    private static final InjectUtils INSTANCE = new InjectUtils();

    public static InjectUtils getInstance() {
        return INSTANCE;
    }

    public void inject(Activity activity) {
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!View.class.isAssignableFrom(field.getType())) continue;
                // getIdentifier looks only in the app's own package and returns 0 when no id has
                // that name.
                int id = activity.getResources().getIdentifier(field.getName(), "id", activity.getPackageName());
                if (id == 0) continue;
                View view = activity.findViewById(id);
                // A view whose type doesn't match the field, such as a TextView id on an ImageView
                // field, is skipped rather than cast.
                if (view == null || !field.getType().isInstance(view)) continue;
                try {
                    field.setAccessible(true);
                    // Fields that already hold a value are kept, so a second inject or an earlier
                    // manual lookup is not overwritten.
                    if (field.get(activity) == null) field.set(activity, view);
                } catch (IllegalAccessException e) {
                    // Wraps the checked exception so that inject itself declares none.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}

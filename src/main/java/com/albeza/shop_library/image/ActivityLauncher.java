/*
 * Builds an explicit intent for the class, copies in any extras, and picks the start call from the
 * context type and request code.
 */
package com.albeza.shop_library.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity by class; a positive request code from an activity asks for a result.
 */
public class ActivityLauncher {

    public static void startActivity(Context context, Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A request code of 0 or less, or a context that is not an activity, starts without a
        // result.
        if (requestCode > 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Starting from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}

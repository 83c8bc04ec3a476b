package com.rmondjone.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for rmondjone's document camera (a camera screen with an ID card / licence / bank card
 * mask that returns the photo's path as the "imagePath" extra; not served). There is no camera
 * here: the screen closes at once without a photo (RESULT_CANCELED). MongolianLayerType is the mask;
 * CameraType and CameraCallback are the other names the code gives it.
 */
public class CameraActivity extends Activity {
    public interface CameraType {
    }

    public interface CameraCallback {
    }

    public enum MongolianLayerType implements CameraType, CameraCallback {
        BUSINESS_LICENSE, IDCARD_POSITIVE, IDCARD_NEGATIVE, BANK_CARD, LIVENESS
    }

    public static void start(Activity activity, int requestCode, CameraCallback type, int flag) {
        open(activity, requestCode, type, flag);
    }

    public static void startForResult(Activity activity, int requestCode, CameraType type, int flag) {
        open(activity, requestCode, type, flag);
    }

    /** The mask and flag only shape the real camera screen, which this one doesn't show. */
    private static void open(Activity activity, int requestCode, Object type, int flag) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result carries no data intent, so a caller's onActivityResult always sees
        // RESULT_CANCELED with null data and no imagePath extra.
        setResult(RESULT_CANCELED);
        finish();
    }
}

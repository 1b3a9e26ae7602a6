/*
 * Both public checks go through check, which collects the permissions not yet granted and asks
 * only for those. A true result means all of them were already granted. False means the request
 * dialog was started, and the answer arrives later in the activity's permission result callback
 * under request code 101.
 */
package in.WelveTix.Com.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the permissions a step needs; when one is missing it asks for them and says no.
 */
public class RunTimePermissions {
    private static final int PERMISSION_REQUEST = 101;

    private static final String[] FILE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final String[] FILE_AND_CAMERA_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    public static boolean checkRunTimePermissions(Context context) {
        // The Context must be an Activity, or the cast throws ClassCastException.
        return check((Activity) context, FILE_PERMISSIONS);
    }

    public static boolean checkFileReadWriteAndCameraPermission(Activity activity) {
        return check(activity, FILE_AND_CAMERA_PERMISSIONS);
    }

    private static boolean check(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Only missing permissions are requested: if just CAMERA is denied, the array holds that
        // one entry.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST);
        return false;
    }
}

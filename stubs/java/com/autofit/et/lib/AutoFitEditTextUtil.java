// Stand-in for the AutoFitEditText library, which no registry here serves.
package com.autofit.et.lib;

import android.app.Activity;
import android.view.View;

public class AutoFitEditTextUtil {

    /**
     * Keeps the edit text fitted to its container: whenever the container is laid out again (the
     * keyboard opens or closes), the text is fitted anew.
     */
    public static void setNormalization(Activity activity, View container, final AutoFitEditText editText) {
        container.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top != oldBottom - oldTop || right - left != oldRight - oldLeft) {
                editText.fitText();
            }
        });
    }
}

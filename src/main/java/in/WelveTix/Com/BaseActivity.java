/*
 * Gives each screen one reusable, blocking progress dialog plus long toast and snackbar messages;
 * fragments reach these through their activity.
 */
package in.WelveTix.Com;

import android.app.ProgressDialog;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Loader, toast and snackbar shared by every screen.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first showLoadingDialog and reused afterwards, so repeated calls show the
     * same dialog.
     */
    private ProgressDialog loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("Please wait...");
            // Not cancelable, so back cannot dismiss it; only hideLoadingDialog does.
            loadingDialog.setCancelable(false);
        }
        // Skips showing while the activity finishes.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showsnackbar(String msg) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }
}

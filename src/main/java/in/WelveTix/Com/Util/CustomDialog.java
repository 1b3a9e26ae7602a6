/*
 * Builds the two dialogs of the ad posting flow and reports the user's choices through
 * ValuePassInterface callbacks. The first shows a title field and a description field, stays open
 * while the title is blank and, once the title is filled, passes both trimmed texts to titlePass.
 * The second offers camera or gallery and calls cameraPress or galleryPress. Both only show
 * dialogs, so the Context must be one that can host a window, such as an Activity.
 */
package in.WelveTix.Com.Util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import in.WelveTix.Com.CommonInterface.ValuePassInterface;
import in.WelveTix.Com.R;

/**
 * The dialogs of the posting steps.
 */
public class CustomDialog {

    /**
     * Asks for the ad's title (required) and description, then passes both on.
     */
    public static void alertDialogueForTitle(Context context, boolean isImageAds, final ValuePassInterface valuePass) {
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for the side and top padding; at density 2.0 this gives 32, and
        // the int cast drops any fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        fields.setPadding(padding, padding, padding, 0);
        final EditText title = new EditText(context);
        title.setHint("Title");
        title.setSingleLine(true);
        final EditText description = new EditText(context);
        description.setHint("Description");
        description.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        fields.addView(title);
        fields.addView(description);

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(isImageAds ? "Picture ad" : "Text ad")
                .setView(fields)
                .setPositiveButton("Next", null)
                .setNegativeButton("Cancel", null)
                .create();
        // The click handler is set on show, once the button exists. Unlike the default handler it
        // does not dismiss, so a blank or whitespace-only title keeps the dialog open and shows
        // the error.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (title.getText().toString().trim().isEmpty()) {
                title.setError(context.getString(R.string.required));
                return;
            }
            dialog.dismiss();
            valuePass.titlePass(title.getText().toString().trim(), description.getText().toString().trim());
        }));
        dialog.show();
    }

    /**
     * Asks where the ad's picture comes from: the camera or the gallery.
     */
    public static void alertDialogue(Context context, final ValuePassInterface valuePass) {
        new AlertDialog.Builder(context)
                .setTitle("Add a picture")
                .setPositiveButton("Camera", (dialog, which) -> valuePass.cameraPress())
                .setNegativeButton("Gallery", (dialog, which) -> valuePass.galleryPress())
                .show();
    }
}

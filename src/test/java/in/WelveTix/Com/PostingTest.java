/*
 * Drives the ad-posting flow from the dashboard's floating button through each screen it starts
 * for a result, then checks the ad through the server's own queries. openPostAd must run first: it
 * registers and logs in a user, earns coins by reporting watched ads, and leaves the dashboard in
 * dashboard and the posting fragment's binding in posting, which the helpers below use.
 * runForResult acts as the system, taking each intent the dashboard started, running that activity
 * and feeding its result back, so a test calls it in the order the screens appear. The tests cover
 * a picture ad, a refused post, a text ad and denied permissions.
 */
package in.WelveTix.Com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import in.WelveTix.Com.AdsPosting.EditAdsActivity;
import in.WelveTix.Com.AdsPosting.SelectAdsCategoryActivity;
import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.Util.GlobalBus;
import in.WelveTix.Com.databinding.ActivityDashboardBinding;
import in.WelveTix.Com.databinding.ActivityEditAdsBinding;
import in.WelveTix.Com.databinding.FragmentAdsPostingBinding;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostingTest extends AppTestBase {
    private DashboardActivity dashboard;
    private FragmentAdsPostingBinding posting;
    /**
     * Server id of the user openPostAd registers; the ads/mine queries are keyed on it.
     */
    private int userId;

    /**
     * Each watched ad earns 5 coins, going by the balance ProfileCoinsTest reads after one, so 2
     * gives 10 coins, enough for the 10-coin fee the refusal names, and 1 gives 5, which falls
     * short.
     */
    private void openPostAd(int coinsAdsWatched) throws Exception {
        userId = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        for (int i = 0; i < coinsAdsWatched; i++) {
            api("coin/ad-watched", "user_id=" + userId);
        }
        dashboard = logInFromLauncher("asha@example.com");
        waitFor("the categories", () -> DashboardActivity.categoryList.size() > 0);
        ((ActivityDashboardBinding) field(dashboard, "binding")).fab.performClick();
        // Idling lets the fragment transaction started by the fab click run, so the next line
        // finds the posting fragment in frameLayout.
        shadowOf(Looper.getMainLooper()).idle();
        posting = field(dashboard.getSupportFragmentManager().findFragmentById(R.id.frameLayout), "binding");
    }

    /**
     * Collects every EditText under view in tree order, a parent before its children and children
     * by index; found is filled in place and also returned so a caller can pass a new list inline.
     */
    private static List<EditText> editTexts(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Fills the title dialog and presses Next. */
    private static void enterTitle(String title, String description) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // In tree order index 0 is taken as the title field and index 1 as the description; a
        // dialog with fewer than two fields makes get throw.
        List<EditText> fields = editTexts(dialog.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText(title);
        fields.get(1).setText(description);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the Next click posted, so the caller sees the dialog or activity it led
        // to.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the activity that the post-ad screen started for a result, lets the step act on it,
     * destroys it once it has finished, and hands its result back to the screen.
     */
    private <T extends Activity> T runForResult(Class<T> type, Consumer<T> step) {
        // A one-element array, because the lambda below can only capture effectively final locals
        // yet must hand back the intent it found.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes the intent it returns, so each runForResult call
        // consumes one started activity, and calls must follow the order in which the screen
        // starts them.
        waitFor(type.getSimpleName(), () -> (started[0] = shadowOf(dashboard).getNextStartedActivityForResult()) != null);
        assertEquals(type.getName(), started[0].intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, using the exact intent the
        // dashboard sent, extras included.
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0].intent).setup();
        T child = controller.get();
        step.accept(child);
        shadowOf(Looper.getMainLooper()).idle();
        // Only a finished activity is driven on to destroy, so its onDestroy runs; the back-press
        // test relies on this when it checks that the grid has left GlobalBus.
        if (child.isFinishing()) {
            controller.pause().stop().destroy();
        }
        // Hands the child's result code and data to the dashboard as the answer to its request; a
        // child that never set a result reports the Activity default, RESULT_CANCELED.
        shadowOf(dashboard).receiveResult(started[0].intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return child;
    }

    /** The user picks a picture in the system's gallery. */
    private static void pickFromGallery(Activity picker, File picture) {
        // The picker must have asked the system for content; answering with a file Uri lets it
        // read the sample picture from the cache directory.
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Clicks the grid item at the given child index; in these tests index 1 posts under category
     * id 2 and index 3 under id 4.
     */
    private static void chooseCategory(SelectAdsCategoryActivity grid, int position) {
        laidOut(grid.findViewById(R.id.recycler_view)).getChildAt(position).performClick();
    }

    private static File samplePicture() throws Exception {
        // A new TYPE_INT_RGB image starts with every pixel zero, so this is a black 200 by 100
        // picture whose 2:1 shape makes the 4:5 crop visible in the served size.
        BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        // Every call writes the same file name, so a second call overwrites the first picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sample.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static BufferedImage servedImage(String url) throws Exception {
        // ImageIO.read gives null when no installed reader knows the bytes, and then the callers'
        // getWidth throws.
        return ImageIO.read(new ByteArrayInputStream(fetch(url, null)));
    }

    @Test
    public void pictureAdIsCroppedToFourByFiveAndPosted() throws Exception {
        openPostAd(2);
        File picture = samplePicture();

        // The picture card opens the title dialog first; after Next, the negative button of the
        // dialog that follows leads on to ImagePickerActivity, as the next step expects.
        tap(posting.cardViewImage);
        enterTitle("Used phone", "Works well");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        runForResult(ImagePickerActivity.class, picker -> pickFromGallery(picker, picture));
        // Nothing is changed in the cropper, so the size checks below see only the crop it opens
        // with.
        runForResult(CropImageActivity.class, cropper -> { });
        runForResult(SelectAdsCategoryActivity.class, grid -> chooseCategory(grid, 1));

        // Polls because the toast only appears once the post's network answer has come back.
        waitFor("the server's message", () -> "Your ad has been posted".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray mine = api("ads/mine?user_id=" + userId, null).getJSONArray("data");
        assertEquals("Used phone", mine.getJSONObject(0).getString("ad_title"));
        // The ids come back as JSON strings, hence the string compare.
        assertEquals("2", mine.getJSONObject(0).getString("ads_category_id"));
        JSONArray vehicles = api("ads?category_id=2", null).getJSONArray("data");
        assertEquals("Works well", vehicles.getJSONObject(0).getString("description"));
        BufferedImage posted = servedImage(vehicles.getJSONObject(0).getString("ad_image"));
        // From the 200 by 100 picture, a 4:5 crop that keeps the full height of 100 is 100 × 4 / 5
        // = 80 wide.
        assertEquals(80, posted.getWidth());
        assertEquals(100, posted.getHeight());
    }

    @Test
    public void tooFewCoinsShowsTheRefusalAndLeavingTheGridPostsNothing() throws Exception {
        openPostAd(1);
        File picture = samplePicture();

        tap(posting.cardViewImage);
        enterTitle("Used phone", "");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        runForResult(ImagePickerActivity.class, picker -> pickFromGallery(picker, picture));
        runForResult(CropImageActivity.class, cropper -> { });
        // Backing out finishes the grid, so runForResult destroys it before handing its result
        // back; the checks then show it left GlobalBus and posted nothing.
        SelectAdsCategoryActivity left = runForResult(SelectAdsCategoryActivity.class, grid -> grid.onBackPressed());
        assertFalse("a closed grid no longer hears category taps", GlobalBus.getBus().isRegistered(left));
        // ads/mine answers success false while the user has no ads, so this shows the first pass
        // posted nothing.
        assertFalse(api("ads/mine?user_id=" + userId, null).getBoolean("success"));

        // The second pass repeats the steps and this time chooses the first category, so the post
        // reaches the coin check and is refused.
        tap(posting.cardViewImage);
        enterTitle("Used phone", "");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        runForResult(ImagePickerActivity.class, picker -> pickFromGallery(picker, picture));
        runForResult(CropImageActivity.class, cropper -> { });
        runForResult(SelectAdsCategoryActivity.class, grid -> chooseCategory(grid, 0));

        String refusal = "Not enough coins: an ad costs 10 coins and you have 5";
        // findViewById on a dialog can give null before its window content is built, so the poll
        // checks for that before reading the message.
        waitFor("the alert", () -> {
            Dialog alert = ShadowDialog.getLatestDialog();
            TextView message = alert.findViewById(android.R.id.message);
            return alert.isShowing() && message != null && refusal.equals(message.getText().toString());
        });
        assertFalse(api("ads/mine?user_id=" + userId, null).getBoolean("success"));
    }

    @Test
    public void textAdCyclesColoursAndPostsTheRenderedText() throws Exception {
        openPostAd(2);
        // The editor starts on the array's first colour and each colorPicker click steps to the
        // next one.
        int[] rainbow = dashboard.getResources().getIntArray(R.array.rainbow);

        tap(posting.cardViewText);
        enterTitle("Tuition", "Maths and physics");
        runForResult(EditAdsActivity.class, editor -> {
            ActivityEditAdsBinding binding = field(editor, "binding");
            assertEquals(rainbow[0], ((ColorDrawable) binding.rET.getBackground()).getColor());
            // One full lap of clicks: with a 3-colour array the loop would expect colours 1, 2,
            // then 0 again through i % length, proving the wrap.
            for (int i = 1; i <= rainbow.length; i++) {
                binding.colorPicker.performClick();
                assertEquals(rainbow[i % rainbow.length], ((ColorDrawable) binding.rET.getBackground()).getColor());
            }
            binding.rET.setText("Maths tuition, call 98765");
            tap(binding.doneBt);
            // Done needs a Pictures folder on external storage to save the rendered text; without
            // it the editor stays open and shows the toast checked next.
            assertFalse("without a Pictures folder there is no image to post", editor.isFinishing());
            assertEquals("Something is Wrong", ShadowToast.getTextOfLatestToast());
            // With the folder in place the second Done saves the image and puts its file path in
            // the result's url extra.
            new File(Environment.getExternalStorageDirectory(), "Pictures").mkdirs();
            tap(binding.doneBt);
            assertTrue(new File(shadowOf(editor).getResultIntent().getStringExtra("url")).length() > 0);
        });
        runForResult(SelectAdsCategoryActivity.class, grid -> chooseCategory(grid, 3));

        waitFor("the server's message", () -> "Your ad has been posted".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray jobs = api("ads?category_id=4", null).getJSONArray("data");
        assertEquals("Tuition", jobs.getJSONObject(0).getString("ad_title"));
        // Only checks that the served file decodes to an image with some width.
        assertTrue(servedImage(jobs.getJSONObject(0).getString("ad_image")).getWidth() > 0);
    }

    @Test
    public void withoutPermissionsBothCardsAskAndGoNoFurther() throws Exception {
        openPostAd(2);
        // The permissions are denied after the dashboard is up, so both cards find them missing
        // when tapped.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog before = ShadowDialog.getLatestDialog();
        // getNextStartedActivityForResult removes each intent it returns, so this empty loop just
        // drains the queue.
        while (shadowOf(dashboard).getNextStartedActivityForResult() != null) {
            // Forget what the dashboard started before the taps.
        }

        tap(posting.cardViewImage);
        tap(posting.cardViewText);

        // No new dialog, so neither card got as far as its title dialog.
        assertEquals(before, ShadowDialog.getLatestDialog());
        int asked = 0;
        // Activity.requestPermissions goes through startActivityForResult with this action, which
        // is why the permission requests show up in this queue.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(dashboard).getNextStartedActivityForResult()) != null; asked++) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.intent.getAction());
        }
        // At least one request must have been made; the count is not pinned to one per card.
        assertTrue(asked > 0);
    }
}

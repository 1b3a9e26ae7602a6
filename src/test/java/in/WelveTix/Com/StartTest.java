/*
 * Smoke tests for the two entry screens: the login sheet's required-field check and the
 * dashboard's default Home tab.
 */
package in.WelveTix.Com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomSheetBehavior;

import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.Home.HomeFragment;
import in.WelveTix.Com.Login_Registration.LoginActivity;
import in.WelveTix.Com.databinding.ActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensLoginSheetThatRequiresItsFields() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = field(activity, "binding");

        // Tapping the login text expands the bottom sheet; Next with an empty mobile field then
        // sets the Required error.
        tap(binding.loginTxt);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(binding.loginBottomView.bottomSheet).getState());
        tap(binding.loginBottomView.nextRegBt);

        assertEquals("Required", binding.loginBottomView.mobileNo.getError().toString());
    }

    @Test
    public void dashboardShowsHomeInItsFrame() {
        // Built with no login and no intent, the dashboard still puts HomeFragment into
        // frameLayout.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
    }
}

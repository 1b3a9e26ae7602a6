/*
 * Hosts the login screen. Three bottom sheets (login, register and forgot password) are opened and
 * closed by click listeners, and their fields are checked with RequiredValidator, plus
 * emailPattern for email fields, before the presenter is called. Registration takes two round
 * trips: the register button asks the presenter for the pin's district, and pinCodeGetSuccess then
 * sends the full form with that district. Login and registration success both open
 * DashboardActivity and finish this activity, and a stored USER_LOGGED flag skips the screen
 * altogether.
 */
package in.WelveTix.Com.Login_Registration;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.LinearLayout;

import com.rengwuxian.materialedittext.MaterialEditText;

import in.WelveTix.Com.BaseActivity;
import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.Login_Registration.Contract.LoginRegContract;
import in.WelveTix.Com.Login_Registration.Presentner.LoginRegPresentner;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.Constants;
import in.WelveTix.Com.Util.OnSingleClickListener;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.Util.RequiredValidator;
import in.WelveTix.Com.Util.RunTimePermissions;
import in.WelveTix.Com.databinding.ActivityLoginBinding;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LoginActivity extends BaseActivity implements LoginRegPresentner.view {
    ActivityLoginBinding binding;
    private Context mContext;
    private LoginRegPresentner.presenter presenter;
    private BottomSheetBehavior loginBottomSheetBehavior, registerBottomSheetBehavior,forgetBottomSheetBehavior;
    private String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before the USER_LOGGED check, because loginSuccess builds its
        // Intent from it.
        mContext = this;
        // A user who logged in before goes straight to the dashboard, as a login does.
        if (new Pref(this).getBoolean("USER_LOGGED", false)) {
            loginSuccess("");
            return;
        }
        // The binding and presenter are created only when the screen is actually shown; the
        // listeners and view callbacks below depend on both.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        presenter = new LoginRegContract(this,this);
        // The result is ignored here. The register and forgot-password buttons call the check
        // again and proceed only when it returns true.
        RunTimePermissions.checkRunTimePermissions(LoginActivity.this);
        initView();
    }

    private void initView() {
        loginBottomSheetBehavior = BottomSheetBehavior.from(binding.loginBottomView.bottomSheet);
        registerBottomSheetBehavior = BottomSheetBehavior.from(binding.registerBottomView.bottomSheet);
        forgetBottomSheetBehavior = BottomSheetBehavior.from(binding.forgetBottomView.bottomSheet);
        // A peek height of 0 keeps each sheet fully hidden until a click expands it.
        loginBottomSheetBehavior.setPeekHeight(0);
        registerBottomSheetBehavior.setPeekHeight(0);
        forgetBottomSheetBehavior.setPeekHeight(0);


        binding.loginTxt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                loginBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });

        binding.registerTxt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                registerBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });


        initForLogin();
        initForRegistraion();
        initForForgetPassword();
    }

    private void initForRegistraion() {
        binding.registerBottomView.fullnameEt.addValidator(new RequiredValidator(getString(R.string.required)));
        binding.registerBottomView.emailEt.addValidator(new RequiredValidator(getString(R.string.required)));
        binding.registerBottomView.passwordEt.addValidator(new RequiredValidator(getString(R.string.required)));
        binding.registerBottomView.pinEt.addValidator(new RequiredValidator(getString(R.string.required)));

        binding.registerBottomView.closeSheet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // STATE_COLLAPSED hides the sheet, because its peek height is 0.
                registerBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        binding.registerBottomView.nextRegBt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The checks run in order: permissions, then required fields, then email format.
                // Only after all three pass is the pin lookup started, and registration itself
                // waits for pinCodeGetSuccess.
                if(RunTimePermissions.checkRunTimePermissions(mContext))
                {
                    if (checkValidation(binding.registerBottomView.fieldsLl)){

                        if (binding.registerBottomView.emailEt.getText().toString().trim().matches(emailPattern)) {
                            presenter.getDistrictByPin(binding.registerBottomView.pinEt.getText().toString().trim());
                        }else
                            binding.registerBottomView.emailEt.setError("Enter valid Format");

                    }
                }
            }
        });
    }


    private void initForForgetPassword() {
        binding.forgetBottomView.mobileNo.addValidator(new RequiredValidator(getString(R.string.required)));


        binding.forgetBottomView.closeSheet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                forgetBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });


        binding.forgetBottomView.nextRegBt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(RunTimePermissions.checkRunTimePermissions(mContext))
                {
                    if (checkValidation(binding.forgetBottomView.fieldsLl)){

                        String s = binding.forgetBottomView.mobileNo.getText().toString().trim();
                        // The mobileNo field must hold text matching emailPattern, because that
                        // text is sent as the forgotten-password request.
                        if (s.matches(emailPattern)) {
                            presenter.forgetPassword(s);

                        }else
                            binding.forgetBottomView.mobileNo.setError("Enter valid Format");

                    }
                }

            }
        });
    }

    /**
     * Validates each MaterialEditText child in layout order and stops at the first one that fails,
     * so only that field shows its error. It returns false when the layout has no MaterialEditText
     * at all, because valid starts false and only validate() sets it.
     */
    private boolean checkValidation(LinearLayout dynamicLay) {
        boolean valid = false;

        for (int i = 0; i < dynamicLay.getChildCount(); i++) {
            View view = dynamicLay.getChildAt(i);
            if (view instanceof MaterialEditText) {
                MaterialEditText etValue = (MaterialEditText) view;
                valid = etValue.validate();
                if (!valid) {
                    etValue.getError();
                    break;
                }
            }
        }
        return valid;
    }

    private void initForLogin() {
        binding.loginBottomView.mobileNo.addValidator(new RequiredValidator(getString(R.string.required)));
        binding.loginBottomView.password.addValidator(new RequiredValidator(getString(R.string.required)));


        binding.loginBottomView.closeSheet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                loginBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });


        binding.loginBottomView.nextRegBt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Login checks only the required fields; it skips the permission and email format
                // checks that register and forgot password apply.
                if (checkValidation(binding.loginBottomView.fieldsLl))
                        presenter.callLoginApi(binding.loginBottomView.mobileNo.getText().toString().trim(), binding.loginBottomView.password.getText().toString().trim());
            }
        });

        binding.loginBottomView.forgetTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Collapsing the login sheet before expanding the forgot sheet keeps one sheet on
                // screen at a time.
                loginBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                forgetBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });

    }




    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the activity's views use its configured
        // fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }

    @Override
    public void loginSuccess(String s) {
        // finish removes this screen, so pressing Back on the dashboard does not return to login.
        startActivity(new Intent(mContext, DashboardActivity.class));
        finish();
    }

    @Override
    public void registrationSuccess(String s) {

        startActivity(new Intent(mContext, DashboardActivity.class));
        finish();

    }
    @Override
    public void pinCodeGetSuccess(String district) {

        // The register fields are read again here, so any edits made while the pin lookup ran are
        // the values sent. The token argument is the fixed string "Token", and the district comes
        // from the lookup.
        presenter.callRegistrationApi(binding.registerBottomView.emailEt.getText().toString().trim(),
                binding.registerBottomView.passwordEt.getText().toString().trim(),
                binding.registerBottomView.pinEt.getText().toString().trim(),
                binding.registerBottomView.fullnameEt.getText().toString().trim(),
                "Token", Constants.deviceID(mContext), binding.registerBottomView.referralEt.getText().toString().trim(),district);

    }

    @Override
    public void pinCodeGetFailed(String error) {
        // Shows the failure on the pin field itself rather than as a toast.
        binding.registerBottomView.pinEt.setError(error);
    }

    @Override
    public void forgetPasswordSuccess(String s) {
        // Closes the forgot sheet before showing the server message in a snackbar.
        forgetBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        showsnackbar(s);

    }

    @Override
    public void showLoader() {
        showLoadingDialog();
    }

    @Override
    public void hideLoader() {
        hideLoadingDialog();

    }

    @Override
    public void showErrorMsg(String msg) {
        showToastMsg(msg);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return null;
    }

    @Override
    public BaseFragment getBaseFragment() {
        return null;
    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void setPresenter(LoginRegPresentner.presenter presenter) {

    }


}

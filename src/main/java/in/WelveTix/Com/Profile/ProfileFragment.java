/*
 * Fills the form from the stored user row and the saved district preference, then refreshes the
 * coin balance from the server on every resume. An update takes two steps: the presenter first
 * resolves the PIN to a district, and only pinCodeGetSuccess sends the profile update. On success,
 * the Room row's name and PIN are rewritten. Logout returns to LoginActivity in a cleared task,
 * and the coin card opens CoinDetailsActivity.
 */
package in.WelveTix.Com.Profile;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.Bean.UserDataBean;
import in.WelveTix.Com.CoinDetails.CoinDetailsActivity;
import in.WelveTix.Com.Login_Registration.LoginActivity;
import in.WelveTix.Com.Profile.Contract.ProfileFragmentContract;
import in.WelveTix.Com.Profile.Presentner.ProfileFragmentPresenter;
import in.WelveTix.Com.R;
import in.WelveTix.Com.RoomSqlite.AppDatabase;
import in.WelveTix.Com.Util.OnSingleClickListener;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.Util.RequiredValidator;
import in.WelveTix.Com.databinding.FragmentProfileBinding;

/**
 * Shows the stored user and the coin balance; updates name and PIN (the stored email is shown, not edited), and logs out.
 */
public class ProfileFragment extends BaseFragment implements ProfileFragmentContract.view {

    FragmentProfileBinding binding;
    private ProfileFragmentContract.presenter presenter;
    /**
     * Read from Room in onCreateView and after each update; it is null when no user row exists,
     * which the coin card guards against.
     */
    private UserDataBean user;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        presenter = new ProfileFragmentPresenter(this, getActivity());
        // A synchronous query on the main thread, which AppDatabase permits; with no row, the
        // fields stay empty.
        user = AppDatabase.getAppDatabase(getActivity()).userCredentialDao().getUserCredential();
        if (user != null) {
            binding.nameEt.setText(user.getName());
            binding.emailEt.setText(user.getEmail());
            binding.pinEt.setText(user.getPin_code());
            binding.referralCode.setText(user.getReferral_code());
            // The coin first shows the stored value; the getCoin call in onResume then replaces it
            // with the server's value.
            binding.coinValue.setText(String.valueOf(user.getCoin()));
        }
        // The district comes from preferences, not from the user row.
        binding.district.setText(new Pref(getActivity()).getString("district", ""));
        binding.nameEt.addValidator(new RequiredValidator(getString(R.string.required)));
        binding.emailEt.addValidator(new RequiredValidator(getString(R.string.required)));
        binding.pinEt.addValidator(new RequiredValidator(getString(R.string.required)));

        binding.updateBt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // && stops at the first field that fails validate, so later fields are not checked
                // on that tap.
                if (binding.nameEt.validate() && binding.emailEt.validate() && binding.pinEt.validate()) {
                    presenter.getDistrictByPin(binding.pinEt.getText().toString().trim());
                }
            }
        });
        binding.logoutBt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.logout();
            }
        });
        binding.coinCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), CoinDetailsActivity.class);
                // Passes the balance as currently shown, which is the latest server value once
                // setCoin has run.
                intent.putExtra("coin", binding.coinValue.getText().toString());
                intent.putExtra("refer_code", user == null ? "" : user.getReferral_code());
                intent.putExtra("userName", user == null ? "" : user.getName());
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getCoin(new Pref(getActivity()).getUserID());
    }

    @Override
    public void pinCodeGetSuccess(String district) {
        // The fields are read again when the lookup answers, so they reflect the form at that
        // moment, not at the tap.
        presenter.updateProfile(binding.nameEt.getText().toString().trim(), binding.emailEt.getText().toString().trim(),
                binding.pinEt.getText().toString().trim(), district);
    }

    @Override
    public void pinCodeGetFailed(String message) {
        // A failed lookup only marks the PIN field; no update request is sent.
        binding.pinEt.setError(message);
    }

    @Override
    public void successFullyLogout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops the dashboard, so back cannot return to it after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void successfullyUpdate(String message) {
        String name = binding.nameEt.getText().toString().trim();
        String pin = binding.pinEt.getText().toString().trim();
        // Only the name and PIN are written back; the user ID from preferences must be numeric
        // text, or parseInt throws NumberFormatException.
        AppDatabase.getAppDatabase(getActivity()).userCredentialDao().updateProfile(name, pin, Integer.parseInt(new Pref(getActivity()).getUserID()));
        // Re-read so the coin card passes the new name.
        user = AppDatabase.getAppDatabase(getActivity()).userCredentialDao().getUserCredential();
        // The district label is refreshed from preferences, not from the district the lookup
        // returned.
        binding.district.setText(new Pref(getActivity()).getString("district", ""));
        getBaseActivity().showsnackbar(message);
    }

    @Override
    public void setCoin(String coin) {
        binding.coinValue.setText(coin);
    }

    @Override
    public void setPresenter(ProfileFragmentContract.presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoader() {
        getBaseActivity().showLoadingDialog();
    }

    @Override
    public void hideLoader() {
        getBaseActivity().hideLoadingDialog();
    }

    @Override
    public void showErrorMsg(String msg) {
        getBaseActivity().showToastMsg(msg);
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public void hideSoftKeyboard() {

    }
}

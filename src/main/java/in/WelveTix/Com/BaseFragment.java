package in.WelveTix.Com;

import android.support.v4.app.Fragment;

/**
 * A fragment of the dashboard; it reaches the loader and messages through its BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    public abstract String getFragmentTag();

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}

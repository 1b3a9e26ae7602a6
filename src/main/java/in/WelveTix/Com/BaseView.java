package in.WelveTix.Com;

/**
 * What every screen offers its presenter: the loader, error messages and the screen itself.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    void showLoader();

    void hideLoader();

    void showErrorMsg(String msg);

    BaseActivity getBaseActivity();

    BaseFragment getBaseFragment();

    void hideSoftKeyboard();
}

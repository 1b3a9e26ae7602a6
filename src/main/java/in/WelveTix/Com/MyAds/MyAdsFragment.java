/*
 * Shows the signed-in user's ads in a vertical list and lets each card open a popup menu to delete
 * or renew that ad. On view creation the fragment builds a MyAdsPresentner and asks it for the ads
 * of the user id stored in Pref, and the presenter then calls back into the view methods here. The
 * card whose menu was opened is kept in selectedData, so the later menu click knows which ad to
 * act on.
 */
package in.WelveTix.Com.MyAds;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import in.WelveTix.Com.Adapter.MyAdsAdapter;
import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.Bean.MyAdsBeans;
import in.WelveTix.Com.Home.Presentner.HomePresentner;
import in.WelveTix.Com.MyAds.Contract.MyAdsContract;
import in.WelveTix.Com.MyAds.Presentner.MyAdsPresentner;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.databinding.ActivityMyAdsListBinding;

import java.util.List;

public class MyAdsFragment extends BaseFragment implements MyAdsContract.view, MyAdsAdapter.OnCardSelected , PopupMenu.OnMenuItemClickListener{

    ActivityMyAdsListBinding binding;
    private MyAdsContract.presenter presenter;
    private MyAdsAdapter adapter;
    /**
     * Holds the last list received from the presenter and is replaced on every fetch.
     */
    List<MyAdsBeans.Data> myAdsList;
    /**
     * Set by onMenuOptionClick before the popup opens and read by onMenuItemClick; it stays null
     * until some card's menu has been opened.
     */
    private MyAdsBeans.Data selectedData;

    @Override
    public String getFragmentTag() {
        return this.getClass().getSimpleName();
    }

    public static MyAdsFragment newInstance() {
        return new MyAdsFragment();

    }

    @Override
    public void setPresenter(HomePresentner.presenter presenter) {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public BaseFragment getBaseFragment() {
        return null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding is created before the fetch starts, so the presenter's callbacks find it set
        // when they write to the list and label.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_my_ads_list, container, false);
        presenter = new MyAdsPresentner(this, getActivity());
        // Results come back through successAdsReceived, noAdsPosted or showErrorMsg.
        presenter.getMyAllAds(new Pref(getActivity()).getUserID());

        return binding.getRoot();

    }

    @Override
    public void successAdsReceived(List<MyAdsBeans.Data> ads) {
        // Hidden first so that an earlier empty or error state does not stay over a new list.
        binding.notFound.setVisibility(View.GONE);
        myAdsList = ads;
        // An empty list is handled like having no ads, but the label keeps whatever text it last
        // had.
        if (myAdsList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new MyAdsAdapter(myAdsList, getActivity(), this, "");
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Clearing the adapter removes rows left from an earlier fetch, for example after the
            // last remaining ad was deleted.
            binding.recyclerView.setAdapter(null);
            binding.notFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noAdsPosted() {
        binding.recyclerView.setAdapter(null);
        binding.notFound.setText(getString(R.string.no_ads_post));
        binding.notFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void successfullyAdsDelect(String adsId) {
        // After a delete, the whole list is fetched again rather than the row being removed
        // locally.
        presenter.getMyAllAds(new Pref(getActivity()).getUserID());
    }

    @Override
    public void deleteAdsFailed(String msg) {
        getBaseActivity().showsnackbar(msg);
    }

    @Override
    public void renewAdsSuccess(String adsId) {
        // A renewed ad is shown by fetching the full list again, the same as after a delete.
        presenter.getMyAllAds(new Pref(getActivity()).getUserID());
    }

    @Override
    public void renewAdsFailed(String msg) {
        getBaseActivity().showsnackbar(msg);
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
        // Errors reuse the not-found label, and the list underneath is not cleared.
        binding.notFound.setText(msg);
        binding.notFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardTouch(MyAdsBeans.Data ads) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_delete_ads:
                // Skips the request when no card has been selected.
                if(selectedData != null) {
                    // The outcome returns through successfullyAdsDelect or deleteAdsFailed.
                    presenter.deleteAds(selectedData.getAdvertisement_id());
                }
                return true;
            case R.id.nav_renew_ads:
                if(selectedData != null) {
                    presenter.renewalAds(new Pref(getActivity()).getUserID(), selectedData.getAdvertisement_id());
                }
                return true;
            default:
                // Returning false leaves unknown items to other handlers.
                return false;
        }
    }

    @Override
    public void onMenuOptionClick(MyAdsBeans.Data ads, View view) {

        selectedData = ads;

        // The popup is anchored to the tapped view, and this fragment handles its item clicks.
        PopupMenu popup = new PopupMenu(getActivity(), view);
        popup.setOnMenuItemClickListener(this);
        // expired or rejected ads can also be renewed
        if(ads.getStatus().equalsIgnoreCase("Expired") || ads.getStatus().equalsIgnoreCase("Rejected")) {
            // The check ignores case, so a status of "expired" also gets both delete and renew;
            // any other status gets delete only.
            popup.inflate(R.menu.menu_delete_renew);
        }else{
            popup.inflate(R.menu.menu_delete);
        }
        popup.show();
    }
}

/*
 * Loads the ad categories through its presenter each time its view is created, shows them in a
 * vertical list and copies them into DashboardActivity's shared list. Tapping a card opens
 * AdsListActivity for that category. Loader and error calls from the presenter go to the hosting
 * BaseActivity.
 */
package in.WelveTix.Com.Home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.WelveTix.Com.Adapter.AdsCategoryListAdapter;
import in.WelveTix.Com.Adslist.AdsListActivity;
import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.Bean.AdsCategoryBeans;
import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.Home.Contract.HomeContract;
import in.WelveTix.Com.Home.Presentner.HomePresentner;
import in.WelveTix.Com.R;
import in.WelveTix.Com.databinding.FragmentHomeBinding;

import java.util.List;

/**
 * Lists the ad categories; a tap opens that category's ads.
 */
public class HomeFragment extends BaseFragment implements HomePresentner.view, AdsCategoryListAdapter.OnCardSelected {

    FragmentHomeBinding binding;
    private HomePresentner.presenter presenter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // A new presenter is made for each view creation, so returning to the tab fetches the
        // categories again.
        presenter = new HomeContract(this, getActivity());
        presenter.getAdsCategory();
        return binding.getRoot();
    }

    @Override
    public void categoryApiSuccess(List<AdsCategoryBeans.Category> result) {
        // Clearing first keeps the shared list equal to the latest answer rather than an
        // accumulation; for example, 5 categories and then 6 leave 6, not 11.
        DashboardActivity.categoryList.clear();
        DashboardActivity.categoryList.addAll(result);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the result list itself, with this fragment as the card listener.
        binding.recyclerView.setAdapter(new AdsCategoryListAdapter(result, getActivity(), this));
    }

    @Override
    public void onCardTouch(AdsCategoryBeans.Category category) {
        Intent intent = new Intent(getActivity(), AdsListActivity.class);
        // The category id goes under the key "data" and its name under "categoryName"; the
        // receiving screen has to use these keys.
        intent.putExtra("data", category.getCategory_id());
        intent.putExtra("categoryName", category.getCategory());
        startActivity(intent);
    }

    @Override
    public void setPresenter(HomePresentner.presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoader() {
        // Requires the host to be a BaseActivity, since getBaseActivity casts.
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

/*
 * Lists ads for the district saved in preferences and opens a details screen for a tapped ad. On
 * view creation it creates a NearByAdsPresentner and asks for that district's ads, which arrive
 * through successAdsReceived. Tapping a card passes the whole ad object to AdsDetailsActivity.
 */
package in.WelveTix.Com.NearByAds;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.WelveTix.Com.Adapter.AdsAdapter;
import in.WelveTix.Com.AdsDetails.AdsDetailsActivity;
import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.Home.Presentner.HomePresentner;
import in.WelveTix.Com.NearByAds.Contract.NearByAdsContract;
import in.WelveTix.Com.NearByAds.Presentner.NearByAdsPresentner;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.databinding.ActivityNearbyAdsListBinding;

import java.util.List;

public class NearByAdsFragment extends BaseFragment implements NearByAdsContract.view, AdsAdapter.OnCardSelected {

    ActivityNearbyAdsListBinding binding;
    private NearByAdsContract.presenter presenter;
    private AdsAdapter adapter;

    @Override
    public String getFragmentTag() {
        return this.getClass().getSimpleName();
    }

    public static NearByAdsFragment newInstance() {
        return new NearByAdsFragment();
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

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_nearby_ads_list, container, false);
        presenter = new NearByAdsPresentner(getActivity(), this);
        // Reads the district under the key "district"; if none is stored, the default is passed on
        // unchanged.
        presenter.getAdsByDistrict(new Pref(getActivity()).getString("district",""));
        return binding.getRoot();

    }

    @Override
    public void successAdsReceived(List<AdsBean.Data> ads) {
        // A non-empty list gets a fresh vertical layout manager and adapter on each call, while an
        // empty one shows the not-found label instead.
        if (ads.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new AdsAdapter(ads, getActivity(), this, "");
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.notFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoader() {
        getBaseActivity().showLoadingDialog();
    }

    @Override
    public void hideLoader() {
        getBaseActivity().hideLoadingDialog();
    }

    /**
     * Error messages from the presenter are not shown on this screen.
     */
    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void onCardTouch(AdsBean.Data ads) {
        Intent intent = new Intent(getActivity(), AdsDetailsActivity.class);
        // The ad is stored in the extra named "data", so AdsDetailsActivity must read that same
        // key; putExtra here requires AdsBean.Data to be Parcelable or Serializable.
        intent.putExtra("data", ads);
        startActivity(intent);
    }
}

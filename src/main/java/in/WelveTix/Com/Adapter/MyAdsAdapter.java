/*
 * Shows ads with their date, title, image and a coloured status line, and reports two kinds of tap
 * to the OnCardSelected callback: a tap on the whole row and a tap on the row's menu option, which
 * also passes the tapped view. The row listener is attached once per holder and finds its entry by
 * position at tap time. The menu listener is replaced on every bind and captures the entry
 * directly, so it always refers to the entry last bound to that holder. The row count follows the
 * size of the list passed to the constructor.
 */
package in.WelveTix.Com.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import in.WelveTix.Com.Bean.MyAdsBeans;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.Constants;
import in.WelveTix.Com.Util.OnSingleClickListener;
import in.WelveTix.Com.databinding.RowMyAdsBinding;

import java.util.List;

public class MyAdsAdapter extends RecyclerView.Adapter<MyAdsAdapter.ViewHolder> {
    Context context;
    private List<MyAdsBeans.Data> data;
    RowMyAdsBinding binding;
    int selectedItemPosion;
    private String categoryName;
    private OnCardSelected onCardSelected;

    public MyAdsAdapter(List<MyAdsBeans.Data> data, Context context, OnCardSelected onCardSelected, String categoryName) {
        this.onCardSelected = onCardSelected;
        this.categoryName = categoryName;
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_my_ads, parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindConnection(data.get(position));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowMyAdsBinding binding;

        public ViewHolder(RowMyAdsBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                // The position is looked up when tapped, so a reused holder reports the ad it is
                // showing now.
                onCardSelected.onCardTouch(data.get(getAdapterPosition()));
            });

        }

        public void bindConnection(MyAdsBeans.Data data) {
            binding.date.setText(Constants.ConverDateFormat(data.getDate_time()));
            binding.title.setText(data.getAd_title());
            binding.status.setText("Status: "+data.getStatus());
            // Only a status equal to "Expired", ignoring case, turns red; any other value, for
            // example "Active", is shown in green.
            if(data.getStatus().equalsIgnoreCase("Expired")){
                binding.status.setTextColor(context.getResources().getColor(R.color.red));
            }
            else {
                binding.status.setTextColor(context.getResources().getColor(R.color.green));
            }
            Glide.with(context)
                    .load(data.getAd_image())
                    .into(new DrawableImageViewTarget(binding.img, true));

            // Set again on each bind so the listener closes over this bind's entry rather than an
            // earlier one shown in the same recycled row.
            binding.menuOption.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The clicked view is passed along with the entry so the caller knows which
                    // on-screen view triggered the menu.
                    onCardSelected.onMenuOptionClick(data,view);
                }
            });
        }


    }

    /**
     * Callers must implement both methods: one for the menu option, which also receives the
     * clicked view, and one for a tap on the whole row.
     */
    public interface OnCardSelected {
        void onMenuOptionClick(MyAdsBeans.Data data , View view);
        void onCardTouch(MyAdsBeans.Data data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

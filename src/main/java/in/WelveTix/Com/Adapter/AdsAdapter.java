/*
 * Shows a list of ad entries in a RecyclerView, one data-bound row per entry, and reports taps
 * back through the OnCardSelected callback given to the constructor. onCreateViewHolder inflates a
 * row and wraps it in a ViewHolder, which attaches its click listener once; onBindViewHolder then
 * fills that holder from the entry at the given position. The list is held by reference and its
 * size drives getItemCount, so changes to it need a notify call before rows refresh.
 */
package in.WelveTix.Com.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.Constants;
import in.WelveTix.Com.databinding.RowAdsBinding;

import java.util.List;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.ViewHolder> {
    Context context;
    private List<AdsBean.Data> data;
    /**
     * Overwritten on every onCreateViewHolder call, so it only ever points at the most recently
     * inflated row; each ViewHolder keeps its own binding.
     */
    RowAdsBinding binding;
    int selectedItemPosion;
    private String categoryName;
    private OnCardSelected onCardSelected;

    public AdsAdapter(List<AdsBean.Data> data, Context context, OnCardSelected onCardSelected, String categoryName) {
        this.onCardSelected = onCardSelected;
        this.categoryName = categoryName;
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_ads, parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindConnection(data.get(position));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowAdsBinding binding;

        public ViewHolder(RowAdsBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            // The position is read when the tap happens rather than captured here, so a recycled
            // row reports the entry it currently shows.
            binding.getRoot().setOnClickListener(view -> {
                onCardSelected.onCardTouch(data.get(getAdapterPosition()));
            });

        }

        /**
         * The posted-by line is the localized prefix, a space, then the poster; the date goes
         * through Constants.ConverDateFormat; Glide loads the image asynchronously into img. The
         * parameter shadows the adapter's list inside this method.
         */
        public void bindConnection(AdsBean.Data data) {

            binding.postBy.setText(context.getString(R.string.posted_by)+" "+data.getPosted_by());
            binding.date.setText(Constants.ConverDateFormat(data.getDate_time()));
            binding.title.setText(data.getAd_title());
            Glide.with(context)
                    .load(data.getAd_image())
                    .into(new DrawableImageViewTarget(binding.img, true));


        }


    }

    /**
     * Implemented by the caller to receive the entry behind a tapped row.
     */
    public interface OnCardSelected {
        void onCardTouch(AdsBean.Data data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

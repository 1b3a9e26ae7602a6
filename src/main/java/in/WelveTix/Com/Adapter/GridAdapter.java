/*
 * Shows ad categories as grid cards with an upper-cased name and a logo. A tapped card is not
 * reported through a callback; instead an ItemClick carrying the category id is posted on the bus
 * returned by GlobalBus.getBus, so the adapter holds no reference to whoever reacts. Each
 * ViewHolder sets its click listener and, on Lollipop and later, a lift-on-touch animation once
 * when created, while onBindViewHolder only refreshes the name and logo for the bound position.
 * The row count is the size of the list passed to the constructor.
 */
package in.WelveTix.Com.Adapter;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import in.WelveTix.Com.Bean.AdsCategoryBeans;
import in.WelveTix.Com.CommonInterface.ItemClick;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.GlobalBus;
import in.WelveTix.Com.databinding.CardViewRowBinding;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    Context context;
    private List<AdsCategoryBeans.Category> data;
    CardViewRowBinding binding;
    int selectedItemPosion;

    public GridAdapter(List<AdsCategoryBeans.Category> data, Context context) {

        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.card_view_row, parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindConnection(data.get(position));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardViewRowBinding binding;

        public ViewHolder(CardViewRowBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(view -> {
                // The position is read at tap time, so the posted id belongs to the category this
                // recycled card currently shows.
                GlobalBus.getBus().post(new ItemClick(data.get(getAdapterPosition()).getCategory_id()));
            });
            // StateListAnimator needs API 21, so earlier versions skip the lift effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(binding.getRoot().getContext(), R.animator.lift_on_touch);
                binding.getRoot().setStateListAnimator(stateListAnimator);
            }
        }

        public void bindConnection(AdsCategoryBeans.Category category) {

            binding.name.setText(category.getCategory().toUpperCase());
            // While the request runs, the ic_luncher drawable is shown as a placeholder;
            // thumbnail(0.5f) first loads a version at half the target size, then replaces it with
            // the full image.
            Glide.with(context)
                    .load(category.getImage_url())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_luncher))
                    .thumbnail(0.5f)
                    .into(binding.logo);


        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

/*
 * Lists ad categories as data-bound rows that show an upper-cased name and an image, and forwards
 * a tapped category to the OnCardSelected callback. Each ViewHolder is built once per inflated row
 * and sets up the click listener and, on Lollipop and later, a lift-on-touch animation.
 * onBindViewHolder only refreshes the name and image for the bound position, so per-row setup
 * stays in the constructor and per-item content stays in bindConnection. The row count follows the
 * size of the list given to the constructor, which is kept by reference.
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
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import in.WelveTix.Com.Bean.AdsCategoryBeans;
import in.WelveTix.Com.R;
import in.WelveTix.Com.databinding.RowCategoryBinding;

import java.util.List;

public class AdsCategoryListAdapter extends RecyclerView.Adapter<AdsCategoryListAdapter.ViewHolder> {
    Context context;
    private List<AdsCategoryBeans.Category> data;
    RowCategoryBinding binding;
    int selectedItemPosion;
    private OnCardSelected onCardSelected;

    public AdsCategoryListAdapter(List<AdsCategoryBeans.Category> data, Context context, OnCardSelected onCardSelected) {

        this.onCardSelected = onCardSelected;
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_category, parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindConnection(data.get(position));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowCategoryBinding binding;

        public ViewHolder(RowCategoryBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            // Looks up the position at tap time, so a reused holder reports the category it is
            // showing now, not the one it was first bound to.
            binding.getRoot().setOnClickListener(view -> {
                onCardSelected.onCardTouch(data.get(getAdapterPosition()));
            });
            // StateListAnimator and setStateListAnimator only exist from API 21, so older devices
            // get no lift effect instead of failing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(binding.getRoot().getContext(), R.animator.lift_on_touch);
                binding.getRoot().setStateListAnimator(stateListAnimator);
            }

        }

        public void bindConnection(AdsCategoryBeans.Category category) {

            // toUpperCase without an explicit locale uses the device's default locale for the
            // conversion.
            binding.name.setText(category.getCategory().toUpperCase());
            // Glide loads image_url asynchronously into albumImage, so the image may show up after
            // the text.
            Glide.with(context)
                    .load(category.getImage_url())
                    .into(new DrawableImageViewTarget(binding.albumImage, true));


        }


    }

    public interface OnCardSelected {
        void onCardTouch(AdsCategoryBeans.Category category);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

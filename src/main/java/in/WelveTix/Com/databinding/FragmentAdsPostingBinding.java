/*
 * Maps the fragment_ads_posting view tree into three slots: the LinearLayout root and the picture
 * and text ad cards. The layout has no includes, variables or observed fields, so mDirtyFlags is 1
 * after an invalidation and 0 after a binding pass. Every static inflate or bind method ends in
 * the constructor, either directly through bind or through DataBindingUtil.
 */
package in.WelveTix.Com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import in.WelveTix.Com.R;

/**
 * Binds the post-ad screen: one card for a picture ad and one for a text ad.
 */
public class FragmentAdsPostingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // The card_view_image and card_view_text ids map to slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_image, 1);
        sViewsWithIds.put(R.id.card_view_text, 2);
    }

    @NonNull
    public final CardView cardViewImage;
    @NonNull
    public final CardView cardViewText;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public FragmentAdsPostingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, as nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: the root and the two cards.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardViewImage = (CardView) bindings[1];
        this.cardViewText = (CardView) bindings[2];
        // Stores this binding on the root so it can be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag; setting it and calling requestRebind schedules a binding pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply, so a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentAdsPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdsPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which honours attachToRoot.
        return (FragmentAdsPostingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ads_posting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAdsPostingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdsPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_ads_posting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAdsPostingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdsPostingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/fragment_ads_posting_0; any other view throws.
        if (!"layout/fragment_ads_posting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdsPostingBinding(bindingComponent, view);
    }
}

/*
 * Binds the views of the activity_ads_details layout to typed fields and keeps an included
 * back-arrow app bar binding in step with this one. The static tables tell mapBindings which slot
 * of an 11-entry array each view lands in, and the constructor casts those slots into fields. A
 * single dirty-flag word guarded by this object's lock holds the state: invalidateAll and app bar
 * changes set bits, and executeBindings clears them and forwards the pass to the app bar.
 */
package in.WelveTix.Com.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import in.WelveTix.Com.R;

public class ActivityAdsDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, 0 to 10: the root is slot 0, the LinearLayout slot 1, the include slot 2
        // and the id-mapped views 3 to 10; a slot number above 10 would index past the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view in slot 1, and its binding goes to slot 2, which the
        // constructor reads back as appbar.
        sIncludes.setIncludes(1, new String[]{"appbar_layout_back"}, new int[]{2}, new int[]{R.layout.appbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        // Each put ties a view id to the slot the constructor casts, so page_title ends up in
        // bindings[3] and becomes pageTitle; a mismatched pair would cast the wrong view.
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.page_description, 4);
        sViewsWithIds.put(R.id.post_by, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.rlPhotoLayout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.adView, 10);
    }

    @NonNull
    public final RelativeLayout adView;
    @Nullable
    public final AppbarLayoutBackBinding appbar;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 0 (value 1) marks an app bar change and bit 1 (value 2) marks a full invalidation; it is
     * touched only inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final AppCompatTextView pageDescription;
    @NonNull
    public final AppCompatTextView pageTitle;
    @NonNull
    public final AppCompatTextView postBy;
    @NonNull
    public final RelativeLayout rlPhotoLayout;
    @NonNull
    public final AppCompatTextView share;

    public ActivityAdsDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // All bits set here, then replaced by 2 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        Object[] bindings   = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.adView         = (RelativeLayout) bindings[10];
        this.appbar         = (AppbarLayoutBackBinding) bindings[2];
        // Registers the app bar as a child so its changes reach onFieldChange with local id 0; it
        // must follow the slot 2 read, because appbar is unassigned before that.
        this.setContainedBinding(this.appbar);
        this.date           = (AppCompatTextView) bindings[6];
        this.image          = (AppCompatImageView) bindings[8];
        this.mboundView0    = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1    = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pageDescription = (AppCompatTextView) bindings[4];
        this.pageTitle = (AppCompatTextView) bindings[3];
        this.postBy = (AppCompatTextView) bindings[5];
        this.rlPhotoLayout = (RelativeLayout) bindings[7];
        this.share = (AppCompatTextView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAdsDetailsBinding bind(@NonNull View view) {
        return ActivityAdsDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_ads_details carries this tag; a view from another
        // layout, or one with no tag, fails here with its actual tag in the message.
        if (!"layout/activity_ads_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdsDetailsBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityAdsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAdsDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityAdsDetailsBinding.bind(inflater.inflate(R.layout.activity_ads_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAdsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAdsDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAdsDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ads_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Only field id 0 from the app bar sets bit 0 and returns true, which asks the base class for
     * a rebind; any other id returns false.
     */
    private boolean onChangeAppbar(AppbarLayoutBackBinding appbarLayoutBackBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a change that arrives during the
            // pass sets a fresh bit and is picked up by the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appbar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeAppbar((AppbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Example: after construction the flags are 2; an app bar change ORs in 1 to make 3;
            // the next executeBindings resets them to 0.
            this.mDirtyFlags = 2L;
        }
        this.appbar.invalidateAll();
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }
}

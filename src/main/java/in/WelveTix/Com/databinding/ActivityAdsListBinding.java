/*
 * Binds the activity_ads_list layout, whose root directly holds an included back-arrow app bar, a
 * not-found text view and a RecyclerView. The constructor fills typed fields from the slot array
 * built by mapBindings and ends with invalidateAll, which schedules the first pass. Dirty flags
 * under this object's lock record pending work, and every pass is handed on to the included app
 * bar binding.
 */
package in.WelveTix.Com.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import in.WelveTix.Com.R;

public class ActivityAdsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root at 0, include at 1, not_found at 2 and recycler_view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 means the include is a direct child of the root, unlike layouts that nest it
        // inside another view.
        sIncludes.setIncludes(0, new String[]{"appbar_layout_back"}, new int[]{1}, new int[]{R.layout.appbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_found, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @Nullable
    public final AppbarLayoutBackBinding appbar;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final AppCompatTextView notFound;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAdsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the app
        // bar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings   = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appbar         = (AppbarLayoutBackBinding) bindings[1];
        this.setContainedBinding(this.appbar);
        this.mboundView0    = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root, now that the field
        // holds the view.
        this.mboundView0.setTag(null);
        this.notFound       = (AppCompatTextView) bindings[2];
        this.recyclerView   = (RecyclerView) bindings[3];
        // Stores this binding on the root so later lookups of that view return this object instead
        // of building another.
        this.setRootTag(root);
        // Runs last because it calls appbar.invalidateAll, which needs appbar to be assigned
        // already.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAdsListBinding bind(@NonNull View view) {
        return ActivityAdsListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_ads_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdsListBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAdsListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return ActivityAdsListBinding.bind(inflater.inflate(R.layout.activity_ads_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAdsListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step; the cast holds because the layout id
        // determines the binding class it builds.
        return (ActivityAdsListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ads_list, root, attachToRoot, bindingComponent);
    }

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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the pass consists of running the app bar's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.appbar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, then the app bar is asked, so pending work in
            // either reports true.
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
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass
        // that requestRebind schedules.
        this.appbar.invalidateAll();
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the app bar the same owner so both bindings follow one lifecycle.
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Binds the activity_coin_details layout: a coin value and title, a not-found text, a transaction
 * RecyclerView, two referral text views, and an included back-arrow app bar at the root. The
 * static tables fix where each view sits in the 8-slot array that mapBindings returns, and the
 * constructor casts each slot to its field. Pending work is a flag word guarded by this object's
 * lock; invalidateAll and app bar changes set it, and executeBindings clears it and runs the app
 * bar's bindings.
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

public class ActivityCoinDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppbarLayoutBackBinding appbar;
    @NonNull
    public final RecyclerView coinTransectionRecyclerView;
    @NonNull
    public final AppCompatTextView coinValue;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0 (value 1) is set by an app bar change and bit 1 (value 2) by invalidateAll; zero means
     * nothing is pending here.
     */
    private long mDirtyFlags;
    @NonNull
    public final AppCompatTextView notFound;
    @NonNull
    public final AppCompatTextView referByAdsView;
    @NonNull
    public final AppCompatTextView referByInvite;
    @NonNull
    public final AppCompatTextView titleText;

    static {
        // Although this block follows the field declarations, it runs when the class loads, so the
        // tables exist before any constructor reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include hangs off the root (slot 0) and its binding is stored in slot 1, read below
        // as appbar.
        sIncludes.setIncludes(0, new String[]{"appbar_layout_back"}, new int[]{1}, new int[]{R.layout.appbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 7; for example coin_value lands in bindings[2] and becomes
        // coinValue, and referByInvite lands in bindings[7].
        sViewsWithIds.put(R.id.coin_value, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.not_found, 4);
        sViewsWithIds.put(R.id.coin_transection_recycler_view, 5);
        sViewsWithIds.put(R.id.referByAdsView, 6);
        sViewsWithIds.put(R.id.referByInvite, 7);
    }

    public ActivityCoinDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The 8 must match the IncludedLayouts size above, since mapBindings fills one array entry
        // per slot.
        Object[] bindings            = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appbar                  = (AppbarLayoutBackBinding) bindings[1];
        this.setContainedBinding(this.appbar);
        this.coinTransectionRecyclerView = (RecyclerView) bindings[5];
        this.coinValue               = (AppCompatTextView) bindings[2];
        this.mboundView0             = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notFound                = (AppCompatTextView) bindings[4];
        this.referByAdsView          = (AppCompatTextView) bindings[6];
        this.referByInvite           = (AppCompatTextView) bindings[7];
        this.titleText               = (AppCompatTextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityCoinDetailsBinding bind(@NonNull View view) {
        return ActivityCoinDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoinDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is tied to this layout, so binding a view from any other layout, or an
        // untagged view, throws instead of casting wrong views.
        if (!"layout/activity_coin_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoinDetailsBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityCoinDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent with attachToRoot false leaves the view detached; bind then validates
        // its tag.
        return ActivityCoinDetailsBinding.bind(inflater.inflate(R.layout.activity_coin_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityCoinDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCoinDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coin_details, root, attachToRoot, bindingComponent);
    }

    private boolean onChangeAppbar(AppbarLayoutBackBinding appbarLayoutBackBinding, int fieldId) {
        // Only field id 0 sets bit 0 and returns true so the base class schedules a rebind; other
        // ids change nothing and return false.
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
            // The local copy is taken and the field zeroed inside one lock, so a concurrent change
            // sets a new bit that survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appbar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // The lock covers only the local flag read; the app bar answers for its own pending state.
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the single observed field reserved by the constructor's super call; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeAppbar((AppbarLayoutBackBinding) object, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so an app bar bit set earlier is replaced by 2 until the
            // next pass clears everything.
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
            // Passes the owner down so the app bar observes with the same lifecycle as this
            // binding.
            this.appbar.setLifecycleOwner(lifecycleOwner);
    }
}

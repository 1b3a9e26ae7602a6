/*
 * Binds the activity_dashboard layout: a CoordinatorLayout root holding a RelativeLayout that
 * contains the included app bar, plus a bottom navigation bar, a floating action button, a
 * FrameLayout and an ad container. The static tables place each view in the 7-slot array from
 * mapBindings, and the constructor turns those slots into fields. A lock-guarded flag word tracks
 * pending work, and every pass is forwarded to the included app bar binding.
 */
package in.WelveTix.Com.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import in.WelveTix.Com.R;

public class ActivityDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root 0, activityWithViewPager 1, the include 2, and bnve, fab, frameLayout
        // and adView in 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1 and its binding is kept at slot 2; this layout includes
        // appbar_layout, so the field type is AppbarLayoutBinding rather than the back-arrow
        // variant.
        sIncludes.setIncludes(1, new String[]{"appbar_layout"}, new int[]{2}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id picks its slot; for example fab goes to bindings[4], which the constructor casts
        // to FloatingActionButton.
        sViewsWithIds.put(R.id.bnve, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }

    @NonNull
    public final RelativeLayout activityWithViewPager;
    @NonNull
    public final RelativeLayout adView;
    @Nullable
    public final AppbarLayoutBinding appbar;
    @NonNull
    public final BottomNavigationViewEx bnve;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bit 0 marks an app bar change and bit 1 a full invalidation; read and written only under
     * synchronized (this).
     */
    private long mDirtyFlags;

    public ActivityDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings             = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityWithViewPager    = (RelativeLayout) bindings[1];
        // Slot 1 holds a tagged view found by mapBindings, so its tag is cleared just as the
        // root's is below.
        this.activityWithViewPager.setTag(null);
        this.adView                   = (RelativeLayout) bindings[6];
        this.appbar                   = (AppbarLayoutBinding) bindings[2];
        // Registers the app bar so its changes arrive at onFieldChange as local id 0, and must run
        // after appbar is assigned from slot 2.
        this.setContainedBinding(this.appbar);
        this.bnve                     = (BottomNavigationViewEx) bindings[3];
        this.fab                      = (FloatingActionButton) bindings[4];
        this.frameLayout              = (FrameLayout) bindings[5];
        this.mboundView0              = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Comes after every field assignment because it calls appbar.invalidateAll and
        // requestRebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return ActivityDashboardBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_dashboard carries this tag; any other view throws
        // with its actual tag in the message.
        if (!"layout/activity_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashboardBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityDashboardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached and then bound, so the same tag check guards this path.
        return ActivityDashboardBinding.bind(inflater.inflate(R.layout.activity_dashboard, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityDashboardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDashboardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
    }

    private boolean onChangeAppbar(AppbarLayoutBinding appbarLayoutBinding, int fieldId) {
        // Field id 0 sets bit 0 and returns true, asking for a rebind; other ids return false and
        // leave the flags untouched.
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
        // No expressions belong to this layout, so the pass consists of running the app bar's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.appbar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true as soon as local flags are nonzero; otherwise the app bar's own pending
            // state decides.
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the app bar, is observed; every other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeAppbar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 marks everything dirty; the app bar is invalidated too and requestRebind
            // then schedules executeBindings to refresh both.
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
        // Hands the same owner to the app bar so both bindings follow one lifecycle.
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }
}

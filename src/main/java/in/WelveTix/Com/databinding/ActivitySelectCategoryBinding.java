/*
 * Binds the activity_select_category layout. One pass over the inflated tree finds the root
 * LinearLayout, the RecyclerView and the binding of the included appbar_layout, and exposes them
 * as fields. Invalidation, pending-binding checks, the lifecycle owner and rebind execution are
 * all forwarded to that included appbar binding. State is a dirty bit mask guarded by the instance
 * lock: bit 0x1 marks a change reported by the appbar and bit 0x2 a full invalidation. Instances
 * come from the static inflate or bind methods, and bind rejects a view whose tag does not name
 * this layout.
 */
package in.WelveTix.Com.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import in.WelveTix.Com.R;

public class ActivitySelectCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppbarLayoutBinding appbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Three slots match the array size passed to mapBindings below. Index 0, the root view,
        // includes appbar_layout, and that included binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and stored in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ActivitySelectCategoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 tells the base class that this binding observes one local field, the appbar
        // binding, which is numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivitySelectCategoryBinding.sIncludes, ActivitySelectCategoryBinding.sViewsWithIds);
        this.appbar = (AppbarLayoutBinding) bindings[1];
        // Registers the included binding as a child, so its change notifications reach
        // onFieldChange below.
        this.setContainedBinding(this.appbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has captured the root layout view, the binding tag the layout carried
        // is cleared from it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Replaces the -1 set above with the full-invalidation flag and schedules the first
        // rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 appbar change is replaced by the
            // full-invalidation bit 0x2.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included appbar as well, so both layouts rebind on the next pass.
        this.appbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own mask is 0, work may still be pending in the included appbar
        // binding.
        return this.appbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the appbar registered in the constructor; no other local field
                // ids are observed.
                return this.onChangeAppbar((AppbarLayoutBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeAppbar(final AppbarLayoutBinding appbar, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 on the appbar sets bit 0x1, and the true return asks the base
                    // class to schedule a rebind.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during
            // execution sets fresh flags for another pass.
            this.mDirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so running the included appbar's pending
        // bindings is the only work done.
        executeBindingsOn(this.appbar);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no layout variables: every id is reported as handled and nothing is stored.
        return true;
    }

    @NonNull
    public static ActivitySelectCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates the layout and builds the binding,
        // attaching it only if attachToRoot is true.
        return (ActivitySelectCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is never attached, then validates and wraps it
        // through bind.
        return bind(inflater.inflate(R.layout.activity_select_category, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectCategoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCategoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag must name this layout with suffix 0. Any other tag, including a null one, throws
        // here.
        if (!"layout/activity_select_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCategoryBinding(bindingComponent, view);
    }
}

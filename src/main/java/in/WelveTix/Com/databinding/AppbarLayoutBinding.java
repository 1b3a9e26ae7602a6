/*
 * Binds the appbar_layout layout. In one pass over the inflated tree, mapBindings locates the root
 * CardView, two ButtonImageViews (manuIv and menu) and the RelativeLayout cartRl, and each is
 * exposed as a public field. This binding is included by ActivitySelectCategoryBinding, which
 * calls its invalidateAll, hasPendingBindings and setLifecycleOwner and runs its pending bindings.
 * Nothing here is bound by expression, so the dirty mask only records full invalidation as bit
 * 0x1.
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
import android.widget.RelativeLayout;

import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.ButtonImageView;

public class AppbarLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout cartRl;
    @NonNull
    public final CardView customToolbar;
    @NonNull
    public final ButtonImageView manuIv;
    @NonNull
    public final ButtonImageView menu;
    private long mDirtyFlags;

    static {
        // This layout includes no other layouts. The three ids map to slots 1 to 3, and slot 0 is
        // the root CardView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manu_iv, 1);
        sViewsWithIds.put(R.id.menu, 2);
        sViewsWithIds.put(R.id.cart_rl, 3);
    }

    public AppbarLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No local fields are observed, so onFieldChange below never reports a change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // An array size of 4 is the root plus three id-mapped views; each later cast expects the
        // view type at its slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, AppbarLayoutBinding.sIncludes, AppbarLayoutBinding.sViewsWithIds);
        this.cartRl = (RelativeLayout) bindings[3];
        this.customToolbar = (CardView) bindings[0];
        // Clears the binding tag from the root once it has been mapped.
        this.customToolbar.setTag(null);
        this.manuIv = (ButtonImageView) bindings[1];
        this.menu = (ButtonImageView) bindings[2];
        this.setRootTag(root);
        // Schedules the first rebind, which only clears the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-invalidation bit; a parent binding calls this when it is
            // invalidated itself.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns false once the mask is cleared; a parent uses this result in its own
        // hasPendingBindings.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                // With no observed fields, every id returns false and never triggers a rebind.
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset under the lock; this is the only effect of an execution pass, including one
            // triggered by a parent binding.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any variable id is accepted and ignored, and true is returned.
        return true;
    }

    @NonNull
    public static AppbarLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Delegates inflation and binding creation to DataBindingUtil for this layout resource.
        return (AppbarLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.appbar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppbarLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then applies the tag check through bind.
        return bind(inflater.inflate(R.layout.appbar_layout, null, false), bindingComponent);
    }

    @NonNull
    public static AppbarLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarLayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag has to read layout/appbar_layout_0; otherwise the view is rejected with a
        // RuntimeException.
        if (!"layout/appbar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppbarLayoutBinding(bindingComponent, view);
    }
}

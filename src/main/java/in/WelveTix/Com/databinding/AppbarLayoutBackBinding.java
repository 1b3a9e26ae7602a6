/*
 * Binds the appbar_layout_back layout. One pass over the inflated tree locates the root CardView,
 * the page-title text view and the back ButtonImageView, and exposes them as fields. Nothing is
 * bound by expression or variable, so the dirty mask only records a full invalidation (bit 0x1),
 * and executeBindings just clears it. Callers get an instance through the static inflate overloads
 * or bind, which throws unless the view's tag names this layout.
 */
package in.WelveTix.Com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.ButtonImageView;

public class AppbarLayoutBackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ButtonImageView backIv;
    @NonNull
    public final CardView customToolbar;
    @NonNull
    public final AppCompatTextView pageTitle;
    private long mDirtyFlags;

    static {
        // This layout has no included layouts. The two ids below fill slots 1 and 2, and slot 0 is
        // the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_title, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
    }

    public AppbarLayoutBackBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // An array size of 3 covers the root plus the two mapped ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, AppbarLayoutBackBinding.sIncludes, AppbarLayoutBackBinding.sViewsWithIds);
        this.backIv = (ButtonImageView) bindings[2];
        this.customToolbar = (CardView) bindings[0];
        // After the root CardView is captured, the binding tag it carried is cleared.
        this.customToolbar.setTag(null);
        this.pageTitle = (AppCompatTextView) bindings[1];
        this.setRootTag(root);
        // Overwrites the -1 with bit 0x1 and schedules the first, empty execution.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses, and it stands for full invalidation.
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
        // With no included bindings, only this binding's own mask decides the answer.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                // Every id falls through to default and returns false, so no field change ever
                // asks for a rebind.
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the instance lock; with no bound expressions, nothing else runs.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no variables to set, and every id is reported as handled.
        return true;
    }

    @NonNull
    public static AppbarLayoutBackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarLayoutBackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null when nothing is to be
        // attached.
        return (AppbarLayoutBackBinding) DataBindingUtil.inflate(inflater, R.layout.appbar_layout_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppbarLayoutBackBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarLayoutBackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the view is detached, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.appbar_layout_back, null, false), bindingComponent);
    }

    @NonNull
    public static AppbarLayoutBackBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarLayoutBackBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view inflated from appbar_layout_back carries this tag; a view from another
        // layout is rejected with a RuntimeException.
        if (!"layout/appbar_layout_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppbarLayoutBackBinding(bindingComponent, view);
    }
}

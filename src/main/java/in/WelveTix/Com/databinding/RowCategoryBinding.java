/*
 * Wraps one inflated row_category item, a CardView root holding an image and a name text, so a
 * list row reaches both as typed fields. The static inflate and bind methods lead to the
 * constructor, which fills the fields from one mapBindings pass and schedules a first rebind. The
 * layout has no binding expressions, so the image and the name are set through the fields by the
 * code holding the binding. mDirtyFlags, shared by invalidateAll, hasPendingBindings and
 * executeBindings, only records whether the empty rebind pass is pending.
 */
package in.WelveTix.Com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.WelveTix.Com.R;

/**
 * Binds one category card: image and name.
 */
public class RowCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns album_image to slot 1 and name to slot 2 of the array mapBindings fills, slot 0
     * being the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_image, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    @NonNull
    public final AppCompatImageView albumImage;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final AppCompatTextView name;
    /**
     * Rebind marker accessed under this object's lock: 0 once executeBindings has run, nonzero
     * before.
     */
    private long mDirtyFlags;

    public RowCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fully dirty until the first pass, so hasPendingBindings reports true straight after
        // construction.
        this.mDirtyFlags = -1L;
        // Three slots: root, album_image and name.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's layout tag once mapping is done; calling the static bind on this view
        // again would throw.
        this.mboundView0.setTag(null);
        this.albumImage = (AppCompatImageView) bindings[1];
        this.name = (AppCompatTextView) bindings[2];
        this.setRootTag(root);
        // Sets the rebind bit and schedules a pass that, for this layout, only clears it.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The pass runs later; until then hasPendingBindings returns true.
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
        // With 0 observed fields registered, there is nothing whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as accepted and the value is discarded.
        return true;
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the row_category layout id to this class, which is why the cast
        // holds.
        return (RowCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.row_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the card with no parent, so its size attributes stay unresolved until it joins
        // a container.
        return bind(inflater.inflate(R.layout.row_category, null, false), bindingComponent);
    }

    @NonNull
    public static RowCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/row_category_0"; anything else, including a null tag,
        // throws with the tag in the message.
        if (!"layout/row_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowCategoryBinding(bindingComponent, view);
    }
}

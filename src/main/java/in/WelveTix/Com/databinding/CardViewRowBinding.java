/*
 * Binds the card_view_row layout. In one pass over the inflated tree, mapBindings captures the
 * root FrameLayout, a CardView, an ImageView logo, a plain View and a name text view. The views
 * other than the root FrameLayout are exposed as public fields for callers to fill in directly. No
 * data is bound by expression, so the dirty mask only holds the full-invalidation bit 0x1, and
 * executeBindings just clears it. Instances come from the static inflate methods or bind, and bind
 * checks that the view's tag names this layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import in.WelveTix.Com.R;

public class CardViewRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final CardView persionalCard;
    @NonNull
    public final View view;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        // This layout includes no other layouts. The four ids take slots 1 to 4, and the root
        // FrameLayout takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.persional_card, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.name, 4);
    }

    public CardViewRowBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 means no observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // An array size of 5 is the root plus four id-mapped views; the casts below rely on each
        // slot holding the expected view type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, CardViewRowBinding.sIncludes, CardViewRowBinding.sViewsWithIds);
        this.logo = (ImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root FrameLayout is kept privately, and its binding tag is cleared once mapped.
        this.mboundView0.setTag(null);
        this.name = (AppCompatTextView) bindings[4];
        this.persionalCard = (CardView) bindings[1];
        this.view = (View) bindings[3];
        this.setRootTag(root);
        // Replaces the -1 with bit 0x1 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit means a full rebind; this binding has no finer-grained flags.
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
        // There are no included bindings to consult, so the answer is false once the own mask is
        // 0.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                // All ids fall to default, so no observed change ever schedules a rebind.
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Read and reset under the instance lock; nothing is bound by expression, so no views
            // are touched here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no variables to hold, and true is returned for every id.
        return true;
    }

    @NonNull
    public static CardViewRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardViewRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passes parent and attachToRoot through to DataBindingUtil, which builds the binding for
        // this layout.
        return (CardViewRowBinding) DataBindingUtil.inflate(inflater, R.layout.card_view_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardViewRowBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardViewRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The null parent means the root gets no layout parameters from a parent, and it is not
        // attached.
        return bind(inflater.inflate(R.layout.card_view_row, null, false), bindingComponent);
    }

    @NonNull
    public static CardViewRowBinding bind(@NonNull final View view) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardViewRowBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag must read layout/card_view_row_0; a view from any other layout, or one with no
        // tag, throws.
        if (!"layout/card_view_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardViewRowBinding(bindingComponent, view);
    }
}

/*
 * Binds the forget_bottomsheet layout. In one pass over the inflated tree, mapBindings captures
 * the root RelativeLayout, a heading, a close image, a fields container, a MaterialEditText for
 * the mobile number and a next ButtonImageView. Unlike the other bindings here, the root itself is
 * exposed as the public field bottomSheet. No data is bound by expression, so the dirty mask only
 * holds the full-invalidation bit 0x1, which executeBindings clears. Instances come from the
 * static inflate methods or from bind, which validates the view's layout tag.
 */
package in.WelveTix.Com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rengwuxian.materialedittext.MaterialEditText;

import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.ButtonImageView;

public class ForgetBottomsheetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout bottomSheet;
    @NonNull
    public final ImageView closeSheet;
    @NonNull
    public final LinearLayout fieldsLl;
    @NonNull
    public final AppCompatTextView heading;
    @NonNull
    public final MaterialEditText mobileNo;
    @NonNull
    public final ButtonImageView nextRegBt;
    private long mDirtyFlags;

    static {
        // This layout includes no other layouts. The five ids take slots 1 to 5, and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.close_sheet, 2);
        sViewsWithIds.put(R.id.fields_ll, 3);
        sViewsWithIds.put(R.id.mobile_no, 4);
        sViewsWithIds.put(R.id.nextReg_bt, 5);
    }

    public ForgetBottomsheetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 means no observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // An array size of 6 is the root plus five mapped views; each cast below expects that
        // slot's view type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ForgetBottomsheetBinding.sIncludes, ForgetBottomsheetBinding.sViewsWithIds);
        this.bottomSheet = (RelativeLayout) bindings[0];
        // The root RelativeLayout is exposed publicly, and its binding tag is cleared once
        // captured.
        this.bottomSheet.setTag(null);
        this.closeSheet = (ImageView) bindings[2];
        this.fieldsLl = (LinearLayout) bindings[3];
        this.heading = (AppCompatTextView) bindings[1];
        this.mobileNo = (MaterialEditText) bindings[4];
        this.nextRegBt = (ButtonImageView) bindings[5];
        this.setRootTag(root);
        // Turns the -1 into bit 0x1 and schedules the first execution pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it marks everything as needing a rebind.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This layout has no included bindings, so the own mask is the whole answer.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                // All ids return false, so a field change never triggers a rebind.
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock; no views are updated because nothing is bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variables are declared, and true is returned for any id without storing the value.
        return true;
    }

    @NonNull
    public static ForgetBottomsheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetBottomsheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaching it only if
        // attachToRoot is true.
        return (ForgetBottomsheetBinding) DataBindingUtil.inflate(inflater, R.layout.forget_bottomsheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ForgetBottomsheetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetBottomsheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached, then validates it in bind.
        return bind(inflater.inflate(R.layout.forget_bottomsheet, null, false), bindingComponent);
    }

    @NonNull
    public static ForgetBottomsheetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetBottomsheetBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag must read layout/forget_bottomsheet_0; for example, a view from card_view_row
        // fails here and throws.
        if (!"layout/forget_bottomsheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgetBottomsheetBinding(bindingComponent, view);
    }
}

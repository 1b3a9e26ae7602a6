/*
 * Wraps the inflated register_bottomsheet layout. Its root RelativeLayout is exposed as
 * bottomSheet, together with nine child views: a heading, a close image, the field container, five
 * MaterialEditText inputs and the submit ButtonImageView. The static inflate and bind methods
 * route to the constructor, which assigns every field from one mapBindings pass and schedules a
 * first rebind. Since the layout defines no expressions or variables, nothing is ever written into
 * these views by the binding. mDirtyFlags, shared by invalidateAll, hasPendingBindings and
 * executeBindings, only tracks whether that empty pass is outstanding.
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

/**
 * Binds the registration sheet: name, email, password, PIN and referral fields and the submit button.
 */
public class RegisterBottomsheetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its slot in the mapped array, slot 0 being the root; the five input fields
     * occupy slots 4 to 8 in the same order the constructor casts them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Some ids here (heading, close_sheet, fields_ll, email_et, pin_et, nextReg_bt) also
        // appear in other layouts' tables, but each table is read only against its own layout, so
        // the slot numbers differ without conflict.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.close_sheet, 2);
        sViewsWithIds.put(R.id.fields_ll, 3);
        sViewsWithIds.put(R.id.fullname_et, 4);
        sViewsWithIds.put(R.id.email_et, 5);
        sViewsWithIds.put(R.id.password_et, 6);
        sViewsWithIds.put(R.id.pin_et, 7);
        sViewsWithIds.put(R.id.referral_et, 8);
        sViewsWithIds.put(R.id.nextReg_bt, 9);
    }

    @NonNull
    public final RelativeLayout bottomSheet;
    @NonNull
    public final ImageView closeSheet;
    @NonNull
    public final MaterialEditText emailEt;
    @NonNull
    public final LinearLayout fieldsLl;
    @NonNull
    public final MaterialEditText fullnameEt;
    @NonNull
    public final AppCompatTextView heading;
    @NonNull
    public final ButtonImageView nextRegBt;
    @NonNull
    public final MaterialEditText passwordEt;
    @NonNull
    public final MaterialEditText pinEt;
    @NonNull
    public final MaterialEditText referralEt;
    /**
     * Nonzero while a rebind pass is pending; read and written only inside synchronized blocks on
     * this binding.
     */
    private long mDirtyFlags;

    public RegisterBottomsheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty, so the binding reports pending work before the first pass.
        this.mDirtyFlags = -1L;
        // Ten slots are needed: the root plus nine ids, matching the highest slot number 9 used
        // above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottomSheet = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root after mapping, so this view cannot pass the static
        // bind tag check again.
        this.bottomSheet.setTag(null);
        this.heading = (AppCompatTextView) bindings[1];
        this.closeSheet = (ImageView) bindings[2];
        this.fieldsLl = (LinearLayout) bindings[3];
        this.fullnameEt = (MaterialEditText) bindings[4];
        this.emailEt = (MaterialEditText) bindings[5];
        this.passwordEt = (MaterialEditText) bindings[6];
        this.pinEt = (MaterialEditText) bindings[7];
        this.referralEt = (MaterialEditText) bindings[8];
        // Slot 9 must hold a ButtonImageView; if the layout uses another view type for nextReg_bt
        // the cast fails here.
        this.nextRegBt = (ButtonImageView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the single rebind bit; requestRebind below then schedules
            // executeBindings to clear it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so any notice is reported as not
        // requiring a rebind.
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
        // No variables exist in this layout; every id returns true and the value is not stored.
        return true;
    }

    @NonNull
    public static RegisterBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil resolves the register_bottomsheet layout id to
        // this class.
        return (RegisterBottomsheetBinding) DataBindingUtil.inflate(inflater, R.layout.register_bottomsheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false means the root is neither attached nor given parent-derived
        // layout parameters.
        return bind(inflater.inflate(R.layout.register_bottomsheet, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterBottomsheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the register_bottomsheet root carries "layout/register_bottomsheet_0"; any other
        // value, null included, ends in a RuntimeException.
        if (!"layout/register_bottomsheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterBottomsheetBinding(bindingComponent, view);
    }
}

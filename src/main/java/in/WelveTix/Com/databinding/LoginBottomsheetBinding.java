/*
 * Wraps the inflated login_bottomsheet layout. Its root RelativeLayout is exposed as bottomSheet,
 * and seven child views sit beside it: a heading, a close image, the field container, two
 * MaterialEditText inputs, the submit ButtonImageView and the forgot-password text. Creation
 * always runs through the constructor, which fills every field from a single mapBindings pass and
 * then calls invalidateAll. The layout holds no expressions or variables, so the rebind cycle only
 * toggles mDirtyFlags; listeners and input handling are attached by the code holding the binding.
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
 * Binds the login sheet: email and password fields, the submit button and the forgot-password link.
 */
public class LoginBottomsheetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id maps to its slot in the mapped-views array, with slot 0 reserved for the root;
     * heading takes 1 and forget_tv takes 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.close_sheet, 2);
        sViewsWithIds.put(R.id.fields_ll, 3);
        sViewsWithIds.put(R.id.mobile_no, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.nextReg_bt, 6);
        sViewsWithIds.put(R.id.forget_tv, 7);
    }

    @NonNull
    public final RelativeLayout bottomSheet;
    @NonNull
    public final ImageView closeSheet;
    @NonNull
    public final LinearLayout fieldsLl;
    @NonNull
    public final AppCompatTextView forgetTv;
    @NonNull
    public final AppCompatTextView heading;
    @NonNull
    public final MaterialEditText mobileNo;
    @NonNull
    public final ButtonImageView nextRegBt;
    @NonNull
    public final MaterialEditText password;
    /**
     * Pending-rebind marker shared by invalidateAll, hasPendingBindings and executeBindings,
     * always accessed under this object's lock.
     */
    private long mDirtyFlags;

    public LoginBottomsheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit set so that the binding is reported as pending right after construction.
        this.mDirtyFlags = -1L;
        // Eight slots: the root at 0 plus the seven mapped ids; a mapped id missing from the
        // layout leaves its slot null and the matching field null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The root is public here under the name bottomSheet rather than private, so callers can
        // act on the whole sheet view.
        this.bottomSheet = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; a second call to the static bind with
        // this view then throws.
        this.bottomSheet.setTag(null);
        this.heading = (AppCompatTextView) bindings[1];
        this.closeSheet = (ImageView) bindings[2];
        this.fieldsLl = (LinearLayout) bindings[3];
        this.mobileNo = (MaterialEditText) bindings[4];
        this.password = (MaterialEditText) bindings[5];
        this.nextRegBt = (ButtonImageView) bindings[6];
        this.forgetTv = (AppCompatTextView) bindings[7];
        this.setRootTag(root);
        // Marks the binding dirty and schedules a pass, which for this layout only clears the
        // flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after releasing the lock; the pass it schedules runs executeBindings, which takes
        // the lock again to clear the flag.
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
        // 0 observed fields were passed to super, so there is never a field whose change matters.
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
        // The layout has no variables, so every id is reported as set and its value discarded.
        return true;
    }

    @NonNull
    public static LoginBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is sound because DataBindingUtil maps the login_bottomsheet layout id to this
        // class.
        return (LoginBottomsheetBinding) DataBindingUtil.inflate(inflater, R.layout.login_bottomsheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent; bind then verifies the root tag before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.login_bottomsheet, null, false), bindingComponent);
    }

    @NonNull
    public static LoginBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBottomsheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/login_bottomsheet_0"; a view from another layout, or
        // one this class already bound, throws with its actual tag in the message.
        if (!"layout/login_bottomsheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBottomsheetBinding(bindingComponent, view);
    }
}

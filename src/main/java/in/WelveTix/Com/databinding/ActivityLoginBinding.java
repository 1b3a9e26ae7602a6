/*
 * Maps the activity_login view tree into typed fields: the CoordinatorLayout root in slot 0, the
 * login, register and forgot-password sheet bindings in slots 1 to 3, and the two entry texts in
 * slots 4 and 5. It has no variables. mDirtyFlags holds one bit per sheet (1 login, 2 register, 4
 * forgot) plus 8 for a full rebind. Invalidation, pending checks, binding passes and the lifecycle
 * owner are each passed on to all three sheets, in that same order.
 */
package in.WelveTix.Com.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.WelveTix.Com.R;

/**
 * Binds the login screen: its two entry buttons and the login, registration and forgot-password
 * sheets, each included under the CoordinatorLayout root.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root, three includes and two views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All three includes hang under the root. The name, slot and layout arrays line up by
        // position, so register_bottomsheet goes to slot 2.
        sIncludes.setIncludes(0, new String[]{"login_bottomsheet", "register_bottomsheet", "forget_bottomsheet"}, new int[]{1, 2, 3}, new int[]{R.layout.login_bottomsheet, R.layout.register_bottomsheet, R.layout.forget_bottomsheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_txt, 4);
        sViewsWithIds.put(R.id.register_txt, 5);
    }

    @Nullable
    public final ForgetBottomsheetBinding forgetBottomView;
    @Nullable
    public final LoginBottomsheetBinding loginBottomView;
    @NonNull
    public final AppCompatTextView loginTxt;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    public final RegisterBottomsheetBinding registerBottomView;
    @NonNull
    public final AppCompatTextView registerTxt;
    private long mDirtyFlags;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields, one per sheet, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginBottomView = (LoginBottomsheetBinding) bindings[1];
        // Makes this binding the parent of the sheet's binding.
        this.setContainedBinding(this.loginBottomView);
        this.registerBottomView = (RegisterBottomsheetBinding) bindings[2];
        this.setContainedBinding(this.registerBottomView);
        this.forgetBottomView = (ForgetBottomsheetBinding) bindings[3];
        this.setContainedBinding(this.forgetBottomView);
        this.loginTxt = (AppCompatTextView) bindings[4];
        this.registerTxt = (AppCompatTextView) bindings[5];
        // Stores this binding on the root so DataBindingUtil can find it from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, above the three sheet bits.
            this.mDirtyFlags = 8L;
        }
        // Each sheet is invalidated as well, so all four bindings run again on the next pass.
        this.loginBottomView.invalidateAll();
        this.registerBottomView.invalidateAll();
        this.forgetBottomView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A sheet with pending work makes the whole screen pending even when this binding's own
        // flags are 0.
        if (this.loginBottomView.hasPendingBindings()) {
            return true;
        }
        if (this.registerBottomView.hasPendingBindings()) {
            return true;
        }
        if (this.forgetBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the include order: 0 login, 1 register, 2 forgot; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeLoginBottomView(fieldId, 1L);
            case 1:
                return this.onChangeRegisterBottomView(fieldId, 2L);
            case 2:
                return this.onChangeForgetBottomView(fieldId, 4L);
        }
        return false;
    }

    private boolean onChangeLoginBottomView(int fieldId, long flag) {
        // Only field id 0, a whole-object change, sets the bit. For example, from 0 a register
        // change sets 2, and a later forgot change makes it 6, until executeBindings resets it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterBottomView(int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeForgetBottomView(int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, then the sheets are bound in include order; this layout has
            // no expressions of its own.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.loginBottomView);
        ViewDataBinding.executeBindingsOn(this.registerBottomView);
        ViewDataBinding.executeBindingsOn(this.forgetBottomView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each sheet gets the same owner as this binding.
        this.loginBottomView.setLifecycleOwner(lifecycleOwner);
        this.registerBottomView.setLifecycleOwner(lifecycleOwner);
        this.forgetBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which honours attachToRoot.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_login_0 is accepted; any other view throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}

/*
 * Maps the activity_edit_ads view tree into typed fields: the root LinearLayout in slot 0, the
 * included app bar binding in slot 1 and four views with ids in slots 2 to 5. It has no variables
 * or expressions; its only state is mDirtyFlags, where 2 asks for a full rebind and 1 marks a
 * change reported by the app bar. Invalidation, pending checks, binding passes and the lifecycle
 * owner are each passed on to the app bar binding. Every static inflate or bind path ends in the
 * constructor, through bind or DataBindingUtil.
 */
package in.WelveTix.Com.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.autofit.et.lib.AutoFitEditText;

import in.WelveTix.Com.R;

/**
 * Binds the text ad editor: the back app bar, the auto-fitting text on its container, and the
 * colour and done buttons.
 */
public class ActivityEditAdsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root, one include and four views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, the root, and fills slot 1 with the appbar_layout_back
        // layout.
        sIncludes.setIncludes(0, new String[]{"appbar_layout_back"}, new int[]{1}, new int[]{R.layout.appbar_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rET, 3);
        sViewsWithIds.put(R.id.color_picker, 4);
        sViewsWithIds.put(R.id.done_bt, 5);
    }

    @Nullable
    public final AppbarLayoutBackBinding appbar;
    @NonNull
    public final AppCompatButton colorPicker;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatButton doneBt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AutoFitEditText rET;
    private long mDirtyFlags;

    public ActivityEditAdsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the app bar binding is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the root once and puts each view or included binding at its slot index.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appbar = (AppbarLayoutBackBinding) bindings[1];
        this.setContainedBinding(this.appbar);
        this.container = (RelativeLayout) bindings[2];
        this.rET = (AutoFitEditText) bindings[3];
        this.colorPicker = (AppCompatButton) bindings[4];
        this.doneBt = (AppCompatButton) bindings[5];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The app bar has to be invalidated too, or its own bindings would not run again.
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
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeAppbar(fieldId, 1L);
        }
        return false;
    }

    private boolean onChangeAppbar(int fieldId, long flag) {
        // Only field id 0, a change to the whole object, sets the app bar bit; other ids return
        // false and leave the flags alone.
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
            // With no expressions of its own, a pass just clears the flags and runs any pending
            // bindings of the app bar.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.appbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @NonNull
    public static ActivityEditAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditAdsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_ads, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_ads, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditAdsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must read layout/activity_edit_ads_0, the marker of this layout's root; a
        // view from any other layout throws.
        if (!"layout/activity_edit_ads_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditAdsBinding(bindingComponent, view);
    }
}

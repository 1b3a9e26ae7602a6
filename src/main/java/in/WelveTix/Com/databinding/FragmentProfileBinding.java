/*
 * Wraps the inflated fragment_profile layout and exposes its root ScrollView and nine child views
 * (three MaterialEditText fields, three text views, a card and two buttons) as typed fields. The
 * static inflate and bind methods all funnel into the constructor, which fills those fields from
 * one mapBindings pass and schedules an initial rebind. No binding expressions exist, so
 * executeBindings writes nothing to the views. Text, values and click listeners must be set
 * through the public fields by whoever holds the binding. The dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings only records whether a rebind pass is pending.
 */
package in.WelveTix.Com.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rengwuxian.materialedittext.MaterialEditText;

import in.WelveTix.Com.R;

/**
 * Binds the profile tab: the editable name, email and PIN, the district, referral code and coin
 * balance, and the update and logout buttons.
 */
public class FragmentProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the casts in the constructor, name_et at 1 through logout_bt at
     * 9; changing one side alone puts a view into a field of the wrong type and fails with
     * ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_et, 1);
        sViewsWithIds.put(R.id.email_et, 2);
        sViewsWithIds.put(R.id.pin_et, 3);
        sViewsWithIds.put(R.id.district, 4);
        sViewsWithIds.put(R.id.referral_code, 5);
        sViewsWithIds.put(R.id.coin_card, 6);
        sViewsWithIds.put(R.id.coin_value, 7);
        sViewsWithIds.put(R.id.update_bt, 8);
        sViewsWithIds.put(R.id.logout_bt, 9);
    }

    @NonNull
    public final CardView coinCard;
    @NonNull
    public final AppCompatTextView coinValue;
    @NonNull
    public final AppCompatTextView district;
    @NonNull
    public final MaterialEditText emailEt;
    @NonNull
    public final AppCompatButton logoutBt;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final MaterialEditText nameEt;
    @NonNull
    public final MaterialEditText pinEt;
    @NonNull
    public final AppCompatTextView referralCode;
    @NonNull
    public final AppCompatButton updateBt;
    /**
     * Guarded by this object's monitor; any nonzero value means a rebind pass is still pending.
     */
    private long mDirtyFlags;

    public FragmentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set marks the new binding as pending from the start.
        this.mDirtyFlags = -1L;
        // Ten slots: slot 0 for the root plus the nine ids mapped above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Slot 0 is always the root passed in; if the layout root is not a ScrollView this cast
        // throws.
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the layout tag from the root after mapping, so the static bind below rejects
        // this view if called on it again.
        this.mboundView0.setTag(null);
        this.nameEt = (MaterialEditText) bindings[1];
        this.emailEt = (MaterialEditText) bindings[2];
        this.pinEt = (MaterialEditText) bindings[3];
        this.district = (AppCompatTextView) bindings[4];
        this.referralCode = (AppCompatTextView) bindings[5];
        // coinCard and coinValue are separate fields, so the card and the number inside it can be
        // changed independently.
        this.coinCard = (CardView) bindings[6];
        this.coinValue = (AppCompatTextView) bindings[7];
        this.updateBt = (AppCompatButton) bindings[8];
        this.logoutBt = (AppCompatButton) bindings[9];
        this.setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which simply clears it again.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Rebinding is scheduled rather than run here; hasPendingBindings stays true until
        // executeBindings has cleared the flag.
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
        // No observable fields are tracked (0 was passed to super), so every change notice is
        // ignored.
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
        // With no variables in the layout, any id is reported as accepted and the value is
        // dropped.
        return true;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast holds because
        // that id is fragment_profile.
        return (FragmentProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false leaves the root detached and its layout
        // parameters unresolved until the caller adds it somewhere.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_profile carries "layout/fragment_profile_0"; any
        // other tag, including null after a first bind, throws a RuntimeException naming the tag
        // found.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileBinding(bindingComponent, view);
    }
}

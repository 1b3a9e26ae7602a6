/*
 * Builds the binding object for an inflated layout and maps a root view's tag string back to its
 * layout id, so the two directions of the layout-to-binding relation live together. The
 * single-view getDataBinder picks a case by layout id, then accepts the view only if its tag
 * equals "layout/<layout name>_0" before constructing the binding. getLayoutId performs the
 * reverse lookup over the same tag strings, and convertBrIdToString indexes a small fixed array of
 * variable names. The overrides keep no instance state; the only shared data is the static name
 * array in the nested holder class, so calls may come in any order.
 */
package android.databinding;

import android.view.View;

import in.WelveTix.Com.R;
import in.WelveTix.Com.databinding.ActivityAdsDetailsBinding;
import in.WelveTix.Com.databinding.ActivityAdsListBinding;
import in.WelveTix.Com.databinding.ActivityCoinDetailsBinding;
import in.WelveTix.Com.databinding.ActivityDashboardBinding;
import in.WelveTix.Com.databinding.ActivityEditAdsBinding;
import in.WelveTix.Com.databinding.ActivityLoginBinding;
import in.WelveTix.Com.databinding.ActivityMyAdsListBinding;
import in.WelveTix.Com.databinding.ActivityNearbyAdsListBinding;
import in.WelveTix.Com.databinding.ActivitySelectCategoryBinding;
import in.WelveTix.Com.databinding.AppbarLayoutBackBinding;
import in.WelveTix.Com.databinding.AppbarLayoutBinding;
import in.WelveTix.Com.databinding.CardViewRowBinding;
import in.WelveTix.Com.databinding.ForgetBottomsheetBinding;
import in.WelveTix.Com.databinding.FragmentAdsPostingBinding;
import in.WelveTix.Com.databinding.FragmentHomeBinding;
import in.WelveTix.Com.databinding.FragmentProfileBinding;
import in.WelveTix.Com.databinding.LoginBottomsheetBinding;
import in.WelveTix.Com.databinding.RegisterBottomsheetBinding;
import in.WelveTix.Com.databinding.RowAdsBinding;
import in.WelveTix.Com.databinding.RowCategoryBinding;
import in.WelveTix.Com.databinding.RowMyAdsBinding;
import in.WelveTix.Com.databinding.TransectionRowBinding;

/**
 * Maps layout resource ids and root-view tags to the binding classes in
 * in.WelveTix.Com.databinding. Both mappings cover the same 22 layouts.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the binding-variable names in its own nested class, so the array is created only when
   * the class is first touched, which happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The array position is the id being converted: index 0 gives "_all" and index 1 gives
     * "category". Reordering or inserting entries changes which name every existing id resolves
     * to.
     */
    static String[] sKeys = new String[]{
      "_all",
      "category"
    };
  }

  /**
   * Nothing to initialise, because the mapper has no fields and every instance behaves the same.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Each case follows the same three steps: read the root view's tag, reject a null tag with
   * RuntimeException, then build the binding only for the exact expected tag and otherwise throw
   * IllegalArgumentException naming the tag received. For example, layoutId R.layout.row_ads with
   * a view tagged "layout/row_ads_0" returns new RowAdsBinding(bindingComponent, view). The same
   * id with a view tagged "layout/row_category_0" throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A switch on int needs the R.layout ids to be compile-time constants. Each case is wrapped in
    // braces so that every branch can declare its own local named tag.
    switch(layoutId) {
      case R.layout.activity_ads_details: {
        // The tag is read as a plain Object. Calling equals on the string literal lets a tag of
        // any other type simply fail the match instead of causing a ClassCastException.
        Object tag = view.getTag();
        if(tag == null) {
          // The null check comes first so a view with no tag at all gets its own message rather
          // than being reported as "Received: null".
          throw new RuntimeException("view must have a tag");
        }
        // Only the variant ending in "_0" is recognised. A tag with any other suffix for this
        // layout falls through to the IllegalArgumentException below.
        if("layout/activity_ads_details_0".equals(tag)) {
          return new ActivityAdsDetailsBinding(bindingComponent, view);
        }
        // The message carries the actual tag. A view inflated from another layout, say tagged
        // "layout/row_ads_0" but passed with the activity_ads_details id, shows up with its real
        // tag.
        throw new IllegalArgumentException("The tag for activity_ads_details is invalid. Received: " + tag);
      }
      case R.layout.activity_ads_list: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_ads_list_0".equals(tag)) {
          return new ActivityAdsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ads_list is invalid. Received: " + tag);
      }
      case R.layout.activity_coin_details: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_coin_details_0".equals(tag)) {
          return new ActivityCoinDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_details is invalid. Received: " + tag);
      }
      case R.layout.activity_dashboard: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case R.layout.activity_edit_ads: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_edit_ads_0".equals(tag)) {
          return new ActivityEditAdsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_ads is invalid. Received: " + tag);
      }
      case R.layout.activity_login: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case R.layout.activity_my_ads_list: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_ads_list_0".equals(tag)) {
          return new ActivityMyAdsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ads_list is invalid. Received: " + tag);
      }
      case R.layout.activity_nearby_ads_list: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_nearby_ads_list_0".equals(tag)) {
          return new ActivityNearbyAdsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_ads_list is invalid. Received: " + tag);
      }
      case R.layout.activity_select_category: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_select_category_0".equals(tag)) {
          return new ActivitySelectCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
      }
      case R.layout.appbar_layout: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/appbar_layout_0".equals(tag)) {
          return new AppbarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
      }
      case R.layout.appbar_layout_back: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/appbar_layout_back_0".equals(tag)) {
          return new AppbarLayoutBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appbar_layout_back is invalid. Received: " + tag);
      }
      // Same pattern as the other cases. The expected tag string must stay identical to the
      // matching case in getLayoutId, or the two lookups disagree about this layout.
      case R.layout.card_view_row: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/card_view_row_0".equals(tag)) {
          return new CardViewRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_row is invalid. Received: " + tag);
      }
      case R.layout.forget_bottomsheet: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/forget_bottomsheet_0".equals(tag)) {
          return new ForgetBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for forget_bottomsheet is invalid. Received: " + tag);
      }
      case R.layout.fragment_ads_posting: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_ads_posting_0".equals(tag)) {
          return new FragmentAdsPostingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ads_posting is invalid. Received: " + tag);
      }
      case R.layout.fragment_home: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case R.layout.fragment_profile: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case R.layout.login_bottomsheet: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/login_bottomsheet_0".equals(tag)) {
          return new LoginBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_bottomsheet is invalid. Received: " + tag);
      }
      case R.layout.register_bottomsheet: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/register_bottomsheet_0".equals(tag)) {
          return new RegisterBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for register_bottomsheet is invalid. Received: " + tag);
      }
      // A row_ads view reaches RowAdsBinding only through this case. A mismatched id and tag pair
      // fails here rather than producing a binding of the wrong class.
      case R.layout.row_ads: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/row_ads_0".equals(tag)) {
          return new RowAdsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_ads is invalid. Received: " + tag);
      }
      case R.layout.row_category: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/row_category_0".equals(tag)) {
          return new RowCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
      }
      case R.layout.row_my_ads: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/row_my_ads_0".equals(tag)) {
          return new RowMyAdsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_my_ads is invalid. Received: " + tag);
      }
      // When a layout is added, it needs a case here with the same tag check and a matching entry
      // in getLayoutId. Without both, one direction of the mapping returns null or 0 for it.
      case R.layout.transection_row: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/transection_row_0".equals(tag)) {
          return new TransectionRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transection_row is invalid. Received: " + tag);
      }
    }
    // Reached for any layoutId that has no case, and no exception is thrown, so callers must treat
    // null as "not handled by this mapper".
    return null;
  }

  /**
   * Returns null for every views array and layoutId, so no layout can be bound from several root
   * views through this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse lookup: the whole tag must match exactly, including case and the "_0" suffix. For
   * example, "layout/fragment_home_0" returns R.layout.fragment_home, while
   * "layout/fragment_home_1" or "Layout/fragment_home_0" return 0. Android never assigns 0 as a
   * resource id, so 0 works as the "no layout" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // The guard is needed because a switch on a null String throws NullPointerException, whereas
    // callers get 0 here.
    if (tag == null) {
      return 0;
    }
    // The cases are in a different order from getDataBinder, which has no effect because a String
    // switch selects by equality. Each tag appears exactly once.
    switch(tag) {
      case "layout/row_ads_0": {
        return in.WelveTix.Com.R.layout.row_ads;
      }
      case "layout/activity_dashboard_0": {
        return in.WelveTix.Com.R.layout.activity_dashboard;
      }
      case "layout/forget_bottomsheet_0": {
        return in.WelveTix.Com.R.layout.forget_bottomsheet;
      }
      case "layout/activity_ads_details_0": {
        return in.WelveTix.Com.R.layout.activity_ads_details;
      }
      case "layout/activity_select_category_0": {
        return in.WelveTix.Com.R.layout.activity_select_category;
      }
      case "layout/register_bottomsheet_0": {
        return in.WelveTix.Com.R.layout.register_bottomsheet;
      }
      case "layout/appbar_layout_back_0": {
        return in.WelveTix.Com.R.layout.appbar_layout_back;
      }
      case "layout/fragment_home_0": {
        return in.WelveTix.Com.R.layout.fragment_home;
      }
      case "layout/row_my_ads_0": {
        return in.WelveTix.Com.R.layout.row_my_ads;
      }
      case "layout/fragment_ads_posting_0": {
        return in.WelveTix.Com.R.layout.fragment_ads_posting;
      }
      case "layout/activity_login_0": {
        return in.WelveTix.Com.R.layout.activity_login;
      }
      case "layout/login_bottomsheet_0": {
        return in.WelveTix.Com.R.layout.login_bottomsheet;
      }
      case "layout/appbar_layout_0": {
        return in.WelveTix.Com.R.layout.appbar_layout;
      }
      case "layout/activity_my_ads_list_0": {
        return in.WelveTix.Com.R.layout.activity_my_ads_list;
      }
      case "layout/activity_nearby_ads_list_0": {
        return in.WelveTix.Com.R.layout.activity_nearby_ads_list;
      }
      case "layout/row_category_0": {
        return in.WelveTix.Com.R.layout.row_category;
      }
      case "layout/transection_row_0": {
        return in.WelveTix.Com.R.layout.transection_row;
      }
      case "layout/activity_ads_list_0": {
        return in.WelveTix.Com.R.layout.activity_ads_list;
      }
      case "layout/activity_edit_ads_0": {
        return in.WelveTix.Com.R.layout.activity_edit_ads;
      }
      case "layout/card_view_row_0": {
        return in.WelveTix.Com.R.layout.card_view_row;
      }
      case "layout/fragment_profile_0": {
        return in.WelveTix.Com.R.layout.fragment_profile;
      }
      case "layout/activity_coin_details_0": {
        return in.WelveTix.Com.R.layout.activity_coin_details;
      }
    }
    // Unknown tags, including the empty string, end here.
    return 0;
  }

  /**
   * Converts a binding-variable id to its name by direct array indexing. Id 0 gives "_all", id 1
   * gives "category", and -1 or 2 give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked, so an out-of-range id returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
}

/*
 * Maps this module's layout resources to their binding classes. A layout resource id is first
 * turned into a local index, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId does the reverse
 * lookup from a tag to a resource id. convertBrIdToString turns a variable id back into its name,
 * and collectDependencies lists the mappers of other libraries. All lookup tables are static and
 * filled once, when their class loads.
 */
package com.solbero.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbero.lib_common.databinding.CommonActAccountLoginBindingImpl;
import com.solbero.lib_common.databinding.CommonActFindPwd1BindingImpl;
import com.solbero.lib_common.databinding.CommonActFindPwd2BindingImpl;
import com.solbero.lib_common.databinding.CommonActFindPwd3BindingImpl;
import com.solbero.lib_common.databinding.CommonActLoginPhoneBindingImpl;
import com.solbero.lib_common.databinding.CommonActTitleMainBindingImpl;
import com.solbero.lib_common.databinding.CommonActWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_COMMONACTACCOUNTLOGIN = 1;

  private static final int LAYOUT_COMMONACTFINDPWD1 = 2;

  private static final int LAYOUT_COMMONACTFINDPWD2 = 3;

  private static final int LAYOUT_COMMONACTFINDPWD3 = 4;

  private static final int LAYOUT_COMMONACTLOGINPHONE = 5;

  private static final int LAYOUT_COMMONACTTITLEMAIN = 6;

  private static final int LAYOUT_COMMONACTWEB = 7;

  /**
   * Keys are R.layout ids and values are the local indices above; the capacity of 7 matches the
   * seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbero.lib_common.R.layout.common_act_account_login, LAYOUT_COMMONACTACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbero.lib_common.R.layout.common_act_find_pwd_1, LAYOUT_COMMONACTFINDPWD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbero.lib_common.R.layout.common_act_find_pwd_2, LAYOUT_COMMONACTFINDPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbero.lib_common.R.layout.common_act_find_pwd_3, LAYOUT_COMMONACTFINDPWD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbero.lib_common.R.layout.common_act_login_phone, LAYOUT_COMMONACTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbero.lib_common.R.layout.common_act_title_main, LAYOUT_COMMONACTTITLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbero.lib_common.R.layout.common_act_web, LAYOUT_COMMONACTWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives 0, skips the switch and ends in the null return,
    // which means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be matched to a layout variant, so it is rejected outright
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTACCOUNTLOGIN: {
          // Example: common_act_account_login maps to index 1, and the root must carry exactly
          // "layout/common_act_account_login_0". Any other tag, such as one from a different
          // layout, throws IllegalArgumentException.
          if ("layout/common_act_account_login_0".equals(tag)) {
            return new CommonActAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_act_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTFINDPWD1: {
          if ("layout/common_act_find_pwd_1_0".equals(tag)) {
            return new CommonActFindPwd1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_act_find_pwd_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTFINDPWD2: {
          if ("layout/common_act_find_pwd_2_0".equals(tag)) {
            return new CommonActFindPwd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_act_find_pwd_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTFINDPWD3: {
          if ("layout/common_act_find_pwd_3_0".equals(tag)) {
            return new CommonActFindPwd3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_act_find_pwd_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTLOGINPHONE: {
          if ("layout/common_act_login_phone_0".equals(tag)) {
            return new CommonActLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_act_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTTITLEMAIN: {
          if ("layout/common_act_title_main_0".equals(tag)) {
            return new CommonActTitleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_act_title_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTWEB: {
          if ("layout/common_act_web_0".equals(tag)) {
            return new CommonActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_act_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is handled in multi-root form. After checking that the first view has a tag,
    // this returns null for every input, and it returns null at once for a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from the table, gives 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the local ids 0, 1 and 2 have names here; any other id makes SparseArray.get return
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two dependency mappers: the androidx base-adapters mapper and the
    // com.chad.library mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this table is built only when convertBrIdToString first touches it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "findVM");
      sKeys.put(2, "loginVM");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse direction of the layout table, from tag string to R.layout id, built only on the
     * first getLayoutId call with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/common_act_account_login_0", com.solbero.lib_common.R.layout.common_act_account_login);
      sKeys.put("layout/common_act_find_pwd_1_0", com.solbero.lib_common.R.layout.common_act_find_pwd_1);
      sKeys.put("layout/common_act_find_pwd_2_0", com.solbero.lib_common.R.layout.common_act_find_pwd_2);
      sKeys.put("layout/common_act_find_pwd_3_0", com.solbero.lib_common.R.layout.common_act_find_pwd_3);
      sKeys.put("layout/common_act_login_phone_0", com.solbero.lib_common.R.layout.common_act_login_phone);
      sKeys.put("layout/common_act_title_main_0", com.solbero.lib_common.R.layout.common_act_title_main);
      sKeys.put("layout/common_act_web_0", com.solbero.lib_common.R.layout.common_act_web);
    }
  }
}

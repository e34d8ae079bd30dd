/*
 * Resolves a layout resource id and an inflated root view to the binding class for one of this
 * module's 23 layouts. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string, and only then is the binding built. getLayoutId runs the reverse
 * lookup from tag to layout id, convertBrIdToString turns a variable id into its name, and
 * collectDependencies returns four further mappers from other libraries and modules. All lookup
 * tables are static and filled once when their class is initialized.
 */
package com.ellarix.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.login.databinding.AdapterPerfectInformationEquipmentItemBindingImpl;
import com.ellarix.login.databinding.AdapterPerfectInformationTargetItemBindingImpl;
import com.ellarix.login.databinding.FragmentAreaCodeBindingImpl;
import com.ellarix.login.databinding.FragmentBindAccoutBindingImpl;
import com.ellarix.login.databinding.FragmentEntranceBindingImpl;
import com.ellarix.login.databinding.FragmentEntranceWithUserBindingImpl;
import com.ellarix.login.databinding.FragmentForgotPasswordGetCodeBindingImpl;
import com.ellarix.login.databinding.FragmentForgotPasswordNewBindingImpl;
import com.ellarix.login.databinding.FragmentLoginBindingImpl;
import com.ellarix.login.databinding.FragmentPerfectInfoSecondBindingImpl;
import com.ellarix.login.databinding.FragmentPerfectInforFirstBindingImpl;
import com.ellarix.login.databinding.FragmentPerfectInformationBindingImpl;
import com.ellarix.login.databinding.FragmentPerfectInformationEquipmentBindingImpl;
import com.ellarix.login.databinding.FragmentPerfectInformationHeightBindingImpl;
import com.ellarix.login.databinding.FragmentPerfectInformationTargetBindingImpl;
import com.ellarix.login.databinding.FragmentPerfectInformationWeightBindingImpl;
import com.ellarix.login.databinding.FragmentQuestionnaireSuccessBindingImpl;
import com.ellarix.login.databinding.FragmentRegisteredCodeBindingImpl;
import com.ellarix.login.databinding.FragmentRegisteredInputBindingImpl;
import com.ellarix.login.databinding.FragmentRegisteredInputThirdBindingImpl;
import com.ellarix.login.databinding.FragmentRegisteredPasswordBindingImpl;
import com.ellarix.login.databinding.FragmentSetPasswordBindingImpl;
import com.ellarix.login.databinding.ViewEquipmentFotterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables, so all instances behave
 * alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 23, with none at 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ADAPTERPERFECTINFORMATIONEQUIPMENTITEM = 1;

  private static final int LAYOUT_ADAPTERPERFECTINFORMATIONTARGETITEM = 2;

  private static final int LAYOUT_FRAGMENTAREACODE = 3;

  private static final int LAYOUT_FRAGMENTBINDACCOUT = 4;

  private static final int LAYOUT_FRAGMENTENTRANCE = 5;

  private static final int LAYOUT_FRAGMENTENTRANCEWITHUSER = 6;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDGETCODE = 7;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDNEW = 8;

  private static final int LAYOUT_FRAGMENTLOGIN = 9;

  private static final int LAYOUT_FRAGMENTPERFECTINFOSECOND = 10;

  private static final int LAYOUT_FRAGMENTPERFECTINFORFIRST = 11;

  private static final int LAYOUT_FRAGMENTPERFECTINFORMATION = 12;

  private static final int LAYOUT_FRAGMENTPERFECTINFORMATIONEQUIPMENT = 13;

  private static final int LAYOUT_FRAGMENTPERFECTINFORMATIONHEIGHT = 14;

  private static final int LAYOUT_FRAGMENTPERFECTINFORMATIONTARGET = 15;

  private static final int LAYOUT_FRAGMENTPERFECTINFORMATIONWEIGHT = 16;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRESUCCESS = 17;

  private static final int LAYOUT_FRAGMENTREGISTEREDCODE = 18;

  private static final int LAYOUT_FRAGMENTREGISTEREDINPUT = 19;

  private static final int LAYOUT_FRAGMENTREGISTEREDINPUTTHIRD = 20;

  private static final int LAYOUT_FRAGMENTREGISTEREDPASSWORD = 21;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 22;

  private static final int LAYOUT_VIEWEQUIPMENTFOTTER = 23;

  /**
   * Capacity 23 matches the one entry put below for each local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Keys are R.layout resource ids and values are the local constants; a layout from another
    // module is absent and looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.adapter_perfect_information_equipment_item, LAYOUT_ADAPTERPERFECTINFORMATIONEQUIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.adapter_perfect_information_target_item, LAYOUT_ADAPTERPERFECTINFORMATIONTARGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_area_code, LAYOUT_FRAGMENTAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_bind_accout, LAYOUT_FRAGMENTBINDACCOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_entrance, LAYOUT_FRAGMENTENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_entrance_with_user, LAYOUT_FRAGMENTENTRANCEWITHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_forgot_password_get_code, LAYOUT_FRAGMENTFORGOTPASSWORDGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_forgot_password_new, LAYOUT_FRAGMENTFORGOTPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_perfect_info_second, LAYOUT_FRAGMENTPERFECTINFOSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_perfect_infor_first, LAYOUT_FRAGMENTPERFECTINFORFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_perfect_information, LAYOUT_FRAGMENTPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_perfect_information_equipment, LAYOUT_FRAGMENTPERFECTINFORMATIONEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_perfect_information_height, LAYOUT_FRAGMENTPERFECTINFORMATIONHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_perfect_information_target, LAYOUT_FRAGMENTPERFECTINFORMATIONTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_perfect_information_weight, LAYOUT_FRAGMENTPERFECTINFORMATIONWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_questionnaire_success, LAYOUT_FRAGMENTQUESTIONNAIRESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_registered_code, LAYOUT_FRAGMENTREGISTEREDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_registered_input, LAYOUT_FRAGMENTREGISTEREDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_registered_input_third, LAYOUT_FRAGMENTREGISTEREDINPUTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_registered_password, LAYOUT_FRAGMENTREGISTEREDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.login.R.layout.view_equipment_fotter, LAYOUT_VIEWEQUIPMENTFOTTER);
  }

  /**
   * Returns null for layouts outside this module and throws for a known layout whose root tag is
   * missing or wrong. Otherwise it returns a new binding built on that view, creating a new
   * instance on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // Example: R.layout.fragment_login gives 9, so the switch reaches the LAYOUT_FRAGMENTLOGIN
    // case; an id missing from the table gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and must identify the layout file the view
      // was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root is a hard error rather than a miss, so the caller
        // gets an exception instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: the tag must equal the exact "layout/<name>_0" string, or
      // an IllegalArgumentException names the layout and the tag received. No case falls through,
      // because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERPERFECTINFORMATIONEQUIPMENTITEM: {
          // Calling equals on the literal needs no cast even though tag is an Object; a tag of any
          // other type is simply unequal and is rejected on the throw line.
          if ("layout/adapter_perfect_information_equipment_item_0".equals(tag)) {
            return new AdapterPerfectInformationEquipmentItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_perfect_information_equipment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPERFECTINFORMATIONTARGETITEM: {
          if ("layout/adapter_perfect_information_target_item_0".equals(tag)) {
            return new AdapterPerfectInformationTargetItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_perfect_information_target_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREACODE: {
          if ("layout/fragment_area_code_0".equals(tag)) {
            return new FragmentAreaCodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDACCOUT: {
          if ("layout/fragment_bind_accout_0".equals(tag)) {
            return new FragmentBindAccoutBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_accout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRANCE: {
          if ("layout/fragment_entrance_0".equals(tag)) {
            return new FragmentEntranceBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRANCEWITHUSER: {
          if ("layout/fragment_entrance_with_user_0".equals(tag)) {
            return new FragmentEntranceWithUserBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance_with_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDGETCODE: {
          if ("layout/fragment_forgot_password_get_code_0".equals(tag)) {
            return new FragmentForgotPasswordGetCodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_get_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDNEW: {
          if ("layout/fragment_forgot_password_new_0".equals(tag)) {
            return new FragmentForgotPasswordNewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            // For fragment_login the tag must be exactly "layout/fragment_login_0"; any other
            // text, such as "layout/fragment_login_1", leads to the exception below.
            return new FragmentLoginBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTINFOSECOND: {
          if ("layout/fragment_perfect_info_second_0".equals(tag)) {
            return new FragmentPerfectInfoSecondBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_info_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTINFORFIRST: {
          if ("layout/fragment_perfect_infor_first_0".equals(tag)) {
            return new FragmentPerfectInforFirstBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_infor_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTINFORMATION: {
          if ("layout/fragment_perfect_information_0".equals(tag)) {
            return new FragmentPerfectInformationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTINFORMATIONEQUIPMENT: {
          if ("layout/fragment_perfect_information_equipment_0".equals(tag)) {
            return new FragmentPerfectInformationEquipmentBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_information_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTINFORMATIONHEIGHT: {
          if ("layout/fragment_perfect_information_height_0".equals(tag)) {
            return new FragmentPerfectInformationHeightBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_information_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTINFORMATIONTARGET: {
          if ("layout/fragment_perfect_information_target_0".equals(tag)) {
            return new FragmentPerfectInformationTargetBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_information_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTINFORMATIONWEIGHT: {
          if ("layout/fragment_perfect_information_weight_0".equals(tag)) {
            return new FragmentPerfectInformationWeightBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_information_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIRESUCCESS: {
          if ("layout/fragment_questionnaire_success_0".equals(tag)) {
            return new FragmentQuestionnaireSuccessBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREDCODE: {
          if ("layout/fragment_registered_code_0".equals(tag)) {
            return new FragmentRegisteredCodeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREDINPUT: {
          if ("layout/fragment_registered_input_0".equals(tag)) {
            return new FragmentRegisteredInputBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREDINPUTTHIRD: {
          if ("layout/fragment_registered_input_third_0".equals(tag)) {
            return new FragmentRegisteredInputThirdBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_input_third is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREDPASSWORD: {
          if ("layout/fragment_registered_password_0".equals(tag)) {
            return new FragmentRegisteredPasswordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new FragmentSetPasswordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        // This is the last local number, 23. Adding a layout means adding a constant, a lookup
        // entry, a case here and a tag entry in InnerLayoutIdLookup, all kept in step.
        case  LAYOUT_VIEWEQUIPMENTFOTTER: {
          if ("layout/view_equipment_fotter_0".equals(tag)) {
            return new ViewEquipmentFotterBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_equipment_fotter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids the lookup does not know; a known id either returns a binding or
    // throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout this module knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks above ends here with null; no binding is built from
    // several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_set_password_0" gives R.layout.fragment_set_password. An unknown
    // tag gets null from the map, which becomes 0 so the int return never unboxes null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is passed back
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds, in order, the data binding library's base adapters mapper, a mapper from
    // com.chad.library, and the bluetooth and common mappers; capacity 4 matches the four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    result.add(new com.ellarix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read only by convertBrIdToString; it holds 7 names at ids 0 through 6, with 0
   * standing for _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerViewModel");
      sKeys.put(2, "courseDetails");
      sKeys.put(3, "courseViewModel");
      sKeys.put(4, "str");
      sKeys.put(5, "userModel");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id table read only by getLayoutId, the reverse of the tag checks in
   * getDataBinder. Each key must match the string tested in the matching case exactly, or
   * getLayoutId reports 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is the layout name with "layout/" in front and "_0" after; for example,
      // fragment_login becomes "layout/fragment_login_0".
      sKeys.put("layout/adapter_perfect_information_equipment_item_0", com.ellarix.login.R.layout.adapter_perfect_information_equipment_item);
      sKeys.put("layout/adapter_perfect_information_target_item_0", com.ellarix.login.R.layout.adapter_perfect_information_target_item);
      sKeys.put("layout/fragment_area_code_0", com.ellarix.login.R.layout.fragment_area_code);
      sKeys.put("layout/fragment_bind_accout_0", com.ellarix.login.R.layout.fragment_bind_accout);
      sKeys.put("layout/fragment_entrance_0", com.ellarix.login.R.layout.fragment_entrance);
      sKeys.put("layout/fragment_entrance_with_user_0", com.ellarix.login.R.layout.fragment_entrance_with_user);
      sKeys.put("layout/fragment_forgot_password_get_code_0", com.ellarix.login.R.layout.fragment_forgot_password_get_code);
      sKeys.put("layout/fragment_forgot_password_new_0", com.ellarix.login.R.layout.fragment_forgot_password_new);
      sKeys.put("layout/fragment_login_0", com.ellarix.login.R.layout.fragment_login);
      sKeys.put("layout/fragment_perfect_info_second_0", com.ellarix.login.R.layout.fragment_perfect_info_second);
      sKeys.put("layout/fragment_perfect_infor_first_0", com.ellarix.login.R.layout.fragment_perfect_infor_first);
      sKeys.put("layout/fragment_perfect_information_0", com.ellarix.login.R.layout.fragment_perfect_information);
      sKeys.put("layout/fragment_perfect_information_equipment_0", com.ellarix.login.R.layout.fragment_perfect_information_equipment);
      sKeys.put("layout/fragment_perfect_information_height_0", com.ellarix.login.R.layout.fragment_perfect_information_height);
      sKeys.put("layout/fragment_perfect_information_target_0", com.ellarix.login.R.layout.fragment_perfect_information_target);
      sKeys.put("layout/fragment_perfect_information_weight_0", com.ellarix.login.R.layout.fragment_perfect_information_weight);
      sKeys.put("layout/fragment_questionnaire_success_0", com.ellarix.login.R.layout.fragment_questionnaire_success);
      sKeys.put("layout/fragment_registered_code_0", com.ellarix.login.R.layout.fragment_registered_code);
      sKeys.put("layout/fragment_registered_input_0", com.ellarix.login.R.layout.fragment_registered_input);
      sKeys.put("layout/fragment_registered_input_third_0", com.ellarix.login.R.layout.fragment_registered_input_third);
      sKeys.put("layout/fragment_registered_password_0", com.ellarix.login.R.layout.fragment_registered_password);
      sKeys.put("layout/fragment_set_password_0", com.ellarix.login.R.layout.fragment_set_password);
      sKeys.put("layout/view_equipment_fotter_0", com.ellarix.login.R.layout.view_equipment_fotter);
    }
  }
}

/*
 * Maps this module's 46 Android layouts to their data-binding classes, as an androidx
 * DataBinderMapper. A static SparseIntArray turns each R.layout id into a local number from 1 to
 * 46. getDataBinder switches on that number, checks that the root view's tag names the same
 * layout, and then builds the matching binding class from the given component and view.
 * getLayoutId does the reverse, from a tag string back to the R.layout id, and convertBrIdToString
 * turns a numeric binding-variable id into its name. All tables are private, filled in static
 * initialisers and not changed afterwards, so callers need no set-up call before any lookup.
 */
package com.ixlevio.lcyy_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.lcyy_android.databinding.ActivityAddPersonDataBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityAddressBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityAfterOrderBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityAfterOrderDetailsBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityAuthBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityAuthMailBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityBindPhoneBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityCancellationBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityChangeClinicNameBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityChangeEmailBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityChangePasswordBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityChangePhoneBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityChangeUserNameBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityChoiceCouponBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityCourseCreateOrderBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityCreateMessageBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityEditAddressBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityFilterBrandGoodsListBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityFilterGoodsListBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityFilterGoodsListCopyBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityFilterSomeGoodsBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityFilterTypeGoodsListBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityFootPrintBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityForgetPasswordOneBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityForgetPasswordTwoBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityGoodsDetailsBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityLoginBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityLoginForCodeBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityMaintenanceBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityMakeInvoiceBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityNewAndEditInvoiceBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityPersonCenterBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityRechargeBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityRegisterForOneBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivitySettingBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivitySignOutBindingImpl;
import com.ixlevio.lcyy_android.databinding.ActivityStockRegistrationBindingImpl;
import com.ixlevio.lcyy_android.databinding.FragmentFindVideoPlayBindingImpl;
import com.ixlevio.lcyy_android.databinding.FragmentGoodsTypeBindingImpl;
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBindingImpl;
import com.ixlevio.lcyy_android.databinding.FragmentMainHome111BindingImpl;
import com.ixlevio.lcyy_android.databinding.FragmentMainHomeBindingImpl;
import com.ixlevio.lcyy_android.databinding.FragmentMainMine2BindingImpl;
import com.ixlevio.lcyy_android.databinding.FragmentMainMineBindingImpl;
import com.ixlevio.lcyy_android.databinding.FragmentMainTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance reads the same static tables and instances can be
 * created freely, as collectDependencies does for other modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 46, one per layout, and need only be distinct and positive.
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an id it does not hold, and getDataBinder reads 0
   * as not ours. Adding a layout takes a constant here, a put in the static block, a switch case
   * and an InnerLayoutIdLookup entry, all kept in step.
   */
  private static final int LAYOUT_ACTIVITYADDPERSONDATA = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYAFTERORDER = 3;

  private static final int LAYOUT_ACTIVITYAFTERORDERDETAILS = 4;

  private static final int LAYOUT_ACTIVITYAUTH = 5;

  private static final int LAYOUT_ACTIVITYAUTHMAIL = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 7;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 8;

  private static final int LAYOUT_ACTIVITYCHANGECLINICNAME = 9;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 12;

  private static final int LAYOUT_ACTIVITYCHANGEUSERNAME = 13;

  private static final int LAYOUT_ACTIVITYCHOICECOUPON = 14;

  private static final int LAYOUT_ACTIVITYCOURSECREATEORDER = 15;

  private static final int LAYOUT_ACTIVITYCREATEMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 17;

  private static final int LAYOUT_ACTIVITYFILTERBRANDGOODSLIST = 18;

  private static final int LAYOUT_ACTIVITYFILTERGOODSLIST = 19;

  private static final int LAYOUT_ACTIVITYFILTERGOODSLISTCOPY = 20;

  private static final int LAYOUT_ACTIVITYFILTERSOMEGOODS = 21;

  private static final int LAYOUT_ACTIVITYFILTERTYPEGOODSLIST = 22;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 23;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDONE = 24;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDTWO = 25;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYLOGINFORCODE = 28;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 29;

  private static final int LAYOUT_ACTIVITYMAKEINVOICE = 30;

  private static final int LAYOUT_ACTIVITYNEWANDEDITINVOICE = 31;

  private static final int LAYOUT_ACTIVITYNEWCREATEORDER = 32;

  private static final int LAYOUT_ACTIVITYPERSONCENTER = 33;

  private static final int LAYOUT_ACTIVITYRECHARGE = 34;

  private static final int LAYOUT_ACTIVITYREGISTERFORONE = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSIGNOUT = 37;

  private static final int LAYOUT_ACTIVITYSTOCKREGISTRATION = 38;

  /**
   * Fragment layouts carry on the same numbering after the activity layouts rather than starting a
   * separate range, because both kinds share one switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTFINDVIDEOPLAY = 39;

  private static final int LAYOUT_FRAGMENTGOODSTYPE = 40;

  private static final int LAYOUT_FRAGMENTMAINCART = 41;

  private static final int LAYOUT_FRAGMENTMAINHOME = 42;

  /**
   * fragment_main_home and fragment_main_home111 are different layouts with their own numbers, 42
   * and 43, and their own tags and binding classes.
   */
  private static final int LAYOUT_FRAGMENTMAINHOME111 = 43;

  private static final int LAYOUT_FRAGMENTMAINMINE = 44;

  private static final int LAYOUT_FRAGMENTMAINMINE2 = 45;

  /**
   * Highest local number, equal to the number of layouts and to the capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_FRAGMENTMAINTYPE = 46;

  /**
   * Translates R.layout resource ids into the small local numbers above. Capacity 46 matches the
   * number of puts in the static block, so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one R.layout id with its local number. A layout left out here makes
    // getDataBinder return null for it even though its switch case exists. A duplicate key would
    // keep only the value put last.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_person_data, LAYOUT_ACTIVITYADDPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_order, LAYOUT_ACTIVITYAFTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_order_details, LAYOUT_ACTIVITYAFTERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_mail, LAYOUT_ACTIVITYAUTHMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_clinic_name, LAYOUT_ACTIVITYCHANGECLINICNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_name, LAYOUT_ACTIVITYCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_coupon, LAYOUT_ACTIVITYCHOICECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_create_order, LAYOUT_ACTIVITYCOURSECREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_message, LAYOUT_ACTIVITYCREATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_brand_goods_list, LAYOUT_ACTIVITYFILTERBRANDGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_goods_list, LAYOUT_ACTIVITYFILTERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_goods_list_copy, LAYOUT_ACTIVITYFILTERGOODSLISTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_some_goods, LAYOUT_ACTIVITYFILTERSOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_type_goods_list, LAYOUT_ACTIVITYFILTERTYPEGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foot_print, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_one, LAYOUT_ACTIVITYFORGETPASSWORDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_two, LAYOUT_ACTIVITYFORGETPASSWORDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_for_code, LAYOUT_ACTIVITYLOGINFORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_invoice, LAYOUT_ACTIVITYMAKEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_and_edit_invoice, LAYOUT_ACTIVITYNEWANDEDITINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_create_order, LAYOUT_ACTIVITYNEWCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_for_one, LAYOUT_ACTIVITYREGISTERFORONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_out, LAYOUT_ACTIVITYSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_registration, LAYOUT_ACTIVITYSTOCKREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_video_play, LAYOUT_FRAGMENTFINDVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_type, LAYOUT_FRAGMENTGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_cart, LAYOUT_FRAGMENTMAINCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home111, LAYOUT_FRAGMENTMAINHOME111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine2, LAYOUT_FRAGMENTMAINMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_type, LAYOUT_FRAGMENTMAINTYPE);
  }

  /**
   * Builds the binding for a single-root layout. The resource id becomes a local number, the root
   * view's tag is checked against the expected tag, and the matching binding class is built.
   * Example: R.layout.activity_login maps to 27, the tag must equal "layout/activity_login_0", and
   * an ActivityLoginBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so any layout outside this module's 46 gives
    // 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. Otherwise the method skips straight to return
    // null without touching view, so a null view is dereferenced only for known layouts.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file was inflated. It is read once and compared
      // inside the matching case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so the method throws a
      // RuntimeException here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 46 has a case, and each case either returns or throws. A
      // number found in the lookup therefore never falls through to the final return.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with the one expected string for that
        // layout, build the binding on a match, and throw otherwise.
        case  LAYOUT_ACTIVITYADDPERSONDATA: {
          // Calling equals on the string literal works for a tag of any type. A tag that is not a
          // String, or a string for a different layout, fails the test and reaches the throw
          // below.
          if ("layout/activity_add_person_data_0".equals(tag)) {
            return new ActivityAddPersonDataBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag received, which shows which
          // view was passed with a layout id it does not match.
          throw new IllegalArgumentException("The tag for activity_add_person_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERORDER: {
          if ("layout/activity_after_order_0".equals(tag)) {
            return new ActivityAfterOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERORDERDETAILS: {
          if ("layout/activity_after_order_details_0".equals(tag)) {
            return new ActivityAfterOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHMAIL: {
          if ("layout/activity_auth_mail_0".equals(tag)) {
            return new ActivityAuthMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATION: {
          if ("layout/activity_cancellation_0".equals(tag)) {
            return new ActivityCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECLINICNAME: {
          if ("layout/activity_change_clinic_name_0".equals(tag)) {
            return new ActivityChangeClinicNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_clinic_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          if ("layout/activity_change_email_0".equals(tag)) {
            return new ActivityChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSERNAME: {
          if ("layout/activity_change_user_name_0".equals(tag)) {
            return new ActivityChangeUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICECOUPON: {
          if ("layout/activity_choice_coupon_0".equals(tag)) {
            return new ActivityChoiceCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSECREATEORDER: {
          if ("layout/activity_course_create_order_0".equals(tag)) {
            return new ActivityCourseCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMESSAGE: {
          if ("layout/activity_create_message_0".equals(tag)) {
            return new ActivityCreateMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERBRANDGOODSLIST: {
          if ("layout/activity_filter_brand_goods_list_0".equals(tag)) {
            return new ActivityFilterBrandGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_brand_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERGOODSLIST: {
          if ("layout/activity_filter_goods_list_0".equals(tag)) {
            return new ActivityFilterGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERGOODSLISTCOPY: {
          if ("layout/activity_filter_goods_list_copy_0".equals(tag)) {
            return new ActivityFilterGoodsListCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_goods_list_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERSOMEGOODS: {
          if ("layout/activity_filter_some_goods_0".equals(tag)) {
            return new ActivityFilterSomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_some_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERTYPEGOODSLIST: {
          if ("layout/activity_filter_type_goods_list_0".equals(tag)) {
            return new ActivityFilterTypeGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_type_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTPRINT: {
          if ("layout/activity_foot_print_0".equals(tag)) {
            return new ActivityFootPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foot_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORDONE: {
          if ("layout/activity_forget_password_one_0".equals(tag)) {
            return new ActivityForgetPasswordOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORDTWO: {
          if ("layout/activity_forget_password_two_0".equals(tag)) {
            return new ActivityForgetPasswordTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINFORCODE: {
          if ("layout/activity_login_for_code_0".equals(tag)) {
            return new ActivityLoginForCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_for_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCE: {
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new ActivityMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEINVOICE: {
          if ("layout/activity_make_invoice_0".equals(tag)) {
            return new ActivityMakeInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWANDEDITINVOICE: {
          if ("layout/activity_new_and_edit_invoice_0".equals(tag)) {
            return new ActivityNewAndEditInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_and_edit_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCREATEORDER: {
          if ("layout/activity_new_create_order_0".equals(tag)) {
            return new ActivityNewCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTER: {
          if ("layout/activity_person_center_0".equals(tag)) {
            return new ActivityPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERFORONE: {
          if ("layout/activity_register_for_one_0".equals(tag)) {
            return new ActivityRegisterForOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_for_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNOUT: {
          if ("layout/activity_sign_out_0".equals(tag)) {
            return new ActivitySignOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKREGISTRATION: {
          if ("layout/activity_stock_registration_0".equals(tag)) {
            return new ActivityStockRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_registration is invalid. Received: " + tag);
        }
        // Fragment layouts are handled exactly like activity layouts; the switch makes no
        // distinction between them.
        case  LAYOUT_FRAGMENTFINDVIDEOPLAY: {
          if ("layout/fragment_find_video_play_0".equals(tag)) {
            return new FragmentFindVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSTYPE: {
          if ("layout/fragment_goods_type_0".equals(tag)) {
            return new FragmentGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCART: {
          if ("layout/fragment_main_cart_0".equals(tag)) {
            return new FragmentMainCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        // The tag keeps the layout's full name, digits included, so this case expects
        // "layout/fragment_main_home111_0", which differs from the fragment_main_home tag.
        case  LAYOUT_FRAGMENTMAINHOME111: {
          if ("layout/fragment_main_home111_0".equals(tag)) {
            return new FragmentMainHome111BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home111 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMINE: {
          if ("layout/fragment_main_mine_0".equals(tag)) {
            return new FragmentMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMINE2: {
          if ("layout/fragment_main_mine2_0".equals(tag)) {
            return new FragmentMainMine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_mine2 is invalid. Received: " + tag);
        }
        // Last case. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a case here would match
        // no case and get null back.
        case  LAYOUT_FRAGMENTMAINTYPE: {
          if ("layout/fragment_main_type_0".equals(tag)) {
            return new FragmentMainTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It validates the array and the
   * first view's tag, but returns null on every path that does not throw, so no binding is ever
   * built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index or null-pointer
    // exception can come from that access.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout a missing tag still throws, just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view also ends here with null, because this overload has
    // no cases that build a binding.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as
   * "layout/activity_login_0" into R.layout.activity_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is consulted; 0 is this method's value for no
    // layout.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup runs its static initialiser, so the map is filled the
    // first time any tag is resolved, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets null from the map and comes back as 0. A known tag is unboxed to its
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup, which knows ids 0
   * through 18.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 18, negative ids
    // included, yields null, and callers must allow for that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules this one depends on. Each call creates new instances, which
   * is cheap because the mappers keep no instance state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first, followed by the mappers of four other
    // libraries and modules the app depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.ixlevio.common.DataBinderMapperImpl());
        result.add(new com.zalrerex.cloudlive.lifelive.DataBinderMapperImpl());
        result.add(new com.zalrerex.comon_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. Because it is a nested class, its table is built only when
   * convertBrIdToString first reads it, under the JVM's class-initialisation rules.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the ids 0 through 18 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all"; every other id maps to exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatInfo");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "count");
      sKeys.put(4, "data");
      sKeys.put(5, "emoticon");
      sKeys.put(6, "feature");
      sKeys.put(7, "goods");
      sKeys.put(8, "handler");
      sKeys.put(9, "info");
      sKeys.put(10, "item");
      sKeys.put(11, "lastChatEntity");
      sKeys.put(12, "lottery");
      sKeys.put(13, "postion");
      sKeys.put(14, "resultItem");
      sKeys.put(15, "url");
      // viewModel, viewModel2 and viewmodel are three separate names with ids 16, 17 and 18. Names
      // are case-sensitive, so each id resolves only to its own spelling.
      sKeys.put(16, "viewModel");
      sKeys.put(17, "viewModel2");
      sKeys.put(18, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is filled on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor, HashMap(46) rounds up to a table of 64 with a threshold of 48,
     * so the 46 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys are the exact strings getDataBinder compares tags against, each being "layout/" plus
      // the layout name plus "_0". Values are R.layout ids, so this map and
      // INTERNAL_LAYOUT_ID_LOOKUP must list the same 46 layouts.
      sKeys.put("layout/activity_add_person_data_0", R.layout.activity_add_person_data);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_after_order_0", R.layout.activity_after_order);
      sKeys.put("layout/activity_after_order_details_0", R.layout.activity_after_order_details);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_auth_mail_0", R.layout.activity_auth_mail);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      sKeys.put("layout/activity_change_clinic_name_0", R.layout.activity_change_clinic_name);
      sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_user_name_0", R.layout.activity_change_user_name);
      sKeys.put("layout/activity_choice_coupon_0", R.layout.activity_choice_coupon);
      sKeys.put("layout/activity_course_create_order_0", R.layout.activity_course_create_order);
      sKeys.put("layout/activity_create_message_0", R.layout.activity_create_message);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_filter_brand_goods_list_0", R.layout.activity_filter_brand_goods_list);
      sKeys.put("layout/activity_filter_goods_list_0", R.layout.activity_filter_goods_list);
      sKeys.put("layout/activity_filter_goods_list_copy_0", R.layout.activity_filter_goods_list_copy);
      sKeys.put("layout/activity_filter_some_goods_0", R.layout.activity_filter_some_goods);
      sKeys.put("layout/activity_filter_type_goods_list_0", R.layout.activity_filter_type_goods_list);
      sKeys.put("layout/activity_foot_print_0", R.layout.activity_foot_print);
      sKeys.put("layout/activity_forget_password_one_0", R.layout.activity_forget_password_one);
      sKeys.put("layout/activity_forget_password_two_0", R.layout.activity_forget_password_two);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_for_code_0", R.layout.activity_login_for_code);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_make_invoice_0", R.layout.activity_make_invoice);
      sKeys.put("layout/activity_new_and_edit_invoice_0", R.layout.activity_new_and_edit_invoice);
      sKeys.put("layout/activity_new_create_order_0", R.layout.activity_new_create_order);
      sKeys.put("layout/activity_person_center_0", R.layout.activity_person_center);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_register_for_one_0", R.layout.activity_register_for_one);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_out_0", R.layout.activity_sign_out);
      sKeys.put("layout/activity_stock_registration_0", R.layout.activity_stock_registration);
      sKeys.put("layout/fragment_find_video_play_0", R.layout.fragment_find_video_play);
      sKeys.put("layout/fragment_goods_type_0", R.layout.fragment_goods_type);
      sKeys.put("layout/fragment_main_cart_0", R.layout.fragment_main_cart);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_home111_0", R.layout.fragment_main_home111);
      sKeys.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_main_mine2_0", R.layout.fragment_main_mine2);
      // Last entry. A layout whose tag is missing here makes getLayoutId return 0 for that tag,
      // even though getDataBinder would accept it.
      sKeys.put("layout/fragment_main_type_0", R.layout.fragment_main_type);
    }
  }
}

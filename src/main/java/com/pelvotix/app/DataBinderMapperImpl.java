/*
 * Maps Android layout resource ids and view tags to binding classes for 51 layouts, so that a view
 * inflated from one of them can be turned into its binding object. getDataBinder turns a resource
 * id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view has
 * a tag. It then passes the internal id to one of two switch methods, chosen by blocks of fifty,
 * and each switch case accepts only the exact tag string for its layout. getLayoutId does the
 * reverse, from a tag string back to a resource id, and collectDependencies returns three more
 * mappers from other packages. All lookup tables are static and filled once in static
 * initializers, so every instance shares them.
 */
package com.pelvotix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.databinding.ActivityAgreementBindingImpl;
import com.pelvotix.app.databinding.ActivityCameraOneBindingImpl;
import com.pelvotix.app.databinding.ActivityGetIntegralBindingImpl;
import com.pelvotix.app.databinding.ActivityGetMoneyBindingImpl;
import com.pelvotix.app.databinding.ActivityGetMoneyDetailsBindingImpl;
import com.pelvotix.app.databinding.ActivityIntegralRecordBindingImpl;
import com.pelvotix.app.databinding.ActivityIntegralShopBindingImpl;
import com.pelvotix.app.databinding.ActivityInvitationRecordBindingImpl;
import com.pelvotix.app.databinding.ActivityInvoiceDetailsBindingImpl;
import com.pelvotix.app.databinding.ActivityLogOffBindingImpl;
import com.pelvotix.app.databinding.ActivityLoginBindingImpl;
import com.pelvotix.app.databinding.ActivityMainBindingImpl;
import com.pelvotix.app.databinding.ActivityMakeInvoiceBindingImpl;
import com.pelvotix.app.databinding.ActivityModuleTemplateBindingImpl;
import com.pelvotix.app.databinding.ActivityMyInvoiceBindingImpl;
import com.pelvotix.app.databinding.ActivityMyWebBindingImpl;
import com.pelvotix.app.databinding.ActivityPayOrderBindingImpl;
import com.pelvotix.app.databinding.ActivityPaySuccessBindingImpl;
import com.pelvotix.app.databinding.ActivityRechargeCenterBindingImpl;
import com.pelvotix.app.databinding.ActivityRechargeDetailsBindingImpl;
import com.pelvotix.app.databinding.ActivityRechargeRecordBindingImpl;
import com.pelvotix.app.databinding.ActivityRechargeRecordDetailBindingImpl;
import com.pelvotix.app.databinding.ActivityRecommendBindingImpl;
import com.pelvotix.app.databinding.ActivityRecordHistoryBindingImpl;
import com.pelvotix.app.databinding.ActivitySelectAccountBindingImpl;
import com.pelvotix.app.databinding.ActivitySelectContactBindingImpl;
import com.pelvotix.app.databinding.ActivitySelectPackageRechargeBindingImpl;
import com.pelvotix.app.databinding.ActivitySelectRechargeBindingImpl;
import com.pelvotix.app.databinding.ActivitySetNicknameBindingImpl;
import com.pelvotix.app.databinding.ActivityShoujiDianShuMainBindingImpl;
import com.pelvotix.app.databinding.ActivitySplashBindingImpl;
import com.pelvotix.app.databinding.ActivitySubmitBindingImpl;
import com.pelvotix.app.databinding.ActivitySystemMessageBindingImpl;
import com.pelvotix.app.databinding.ActivityUserInfoBindingImpl;
import com.pelvotix.app.databinding.DialogActivityDesBindingImpl;
import com.pelvotix.app.databinding.DialogCustomerServiceBindingImpl;
import com.pelvotix.app.databinding.DialogFaceInvitationBindingImpl;
import com.pelvotix.app.databinding.DialogHintBindingImpl;
import com.pelvotix.app.databinding.DialogHomeLeftBindingImpl;
import com.pelvotix.app.databinding.DialogSelectGenderBindingImpl;
import com.pelvotix.app.databinding.DialogSignSuccessBindingImpl;
import com.pelvotix.app.databinding.DialogUpdateBindingImpl;
import com.pelvotix.app.databinding.FragCameraOneBindingImpl;
import com.pelvotix.app.databinding.FragCameraThreeBindingImpl;
import com.pelvotix.app.databinding.FragCameraTwoBindingImpl;
import com.pelvotix.app.databinding.FragmentCanInvoiceBindingImpl;
import com.pelvotix.app.databinding.FragmentHomeBindingImpl;
import com.pelvotix.app.databinding.FragmentMessageBindingImpl;
import com.pelvotix.app.databinding.FragmentMineBindingImpl;
import com.pelvotix.app.databinding.FragmentOpenInvoiceBindingImpl;
import com.pelvotix.app.databinding.SelectInvoiceDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 51 without gaps, numbered in the alphabetical order of the layout
   * names. Inserting a layout in the middle shifts every later number, so these constants,
   * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and InnerLayoutIdLookup must change together. Zero
   * is never used as an id because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYCAMERAONE = 2;

  private static final int LAYOUT_ACTIVITYGETINTEGRAL = 3;

  private static final int LAYOUT_ACTIVITYGETMONEY = 4;

  private static final int LAYOUT_ACTIVITYGETMONEYDETAILS = 5;

  private static final int LAYOUT_ACTIVITYINTEGRALRECORD = 6;

  private static final int LAYOUT_ACTIVITYINTEGRALSHOP = 7;

  private static final int LAYOUT_ACTIVITYINVITATIONRECORD = 8;

  private static final int LAYOUT_ACTIVITYINVOICEDETAILS = 9;

  /**
   * activity_log_off sorts before activity_login because '_' comes before 'i', so LOGOFF gets 10
   * and LOGIN gets 11.
   */
  private static final int LAYOUT_ACTIVITYLOGOFF = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMAKEINVOICE = 13;

  private static final int LAYOUT_ACTIVITYMODULETEMPLATE = 14;

  private static final int LAYOUT_ACTIVITYMYINVOICE = 15;

  private static final int LAYOUT_ACTIVITYMYWEB = 16;

  private static final int LAYOUT_ACTIVITYPAYORDER = 17;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYRECHARGECENTER = 19;

  private static final int LAYOUT_ACTIVITYRECHARGEDETAILS = 20;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 21;

  private static final int LAYOUT_ACTIVITYRECHARGERECORDDETAIL = 22;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 23;

  private static final int LAYOUT_ACTIVITYRECORDHISTORY = 24;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNT = 25;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 26;

  private static final int LAYOUT_ACTIVITYSELECTPACKAGERECHARGE = 27;

  private static final int LAYOUT_ACTIVITYSELECTRECHARGE = 28;

  private static final int LAYOUT_ACTIVITYSETNICKNAME = 29;

  private static final int LAYOUT_ACTIVITYSHOUJIDIANSHUMAIN = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYSUBMIT = 32;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYUSERINFO = 34;

  /**
   * Dialog layouts take ids 35 to 42. They are dispatched exactly like the activity layouts above,
   * because the switch looks only at the number.
   */
  private static final int LAYOUT_DIALOGACTIVITYDES = 35;

  private static final int LAYOUT_DIALOGCUSTOMERSERVICE = 36;

  private static final int LAYOUT_DIALOGFACEINVITATION = 37;

  private static final int LAYOUT_DIALOGHINT = 38;

  private static final int LAYOUT_DIALOGHOMELEFT = 39;

  private static final int LAYOUT_DIALOGSELECTGENDER = 40;

  private static final int LAYOUT_DIALOGSIGNSUCCESS = 41;

  private static final int LAYOUT_DIALOGUPDATE = 42;

  /**
   * Fragment layouts take ids 43 to 50. frag_camera_three comes before frag_camera_two because the
   * order is by name, and "frag_" sorts before "fragment" because '_' comes before 'm'.
   */
  private static final int LAYOUT_FRAGCAMERAONE = 43;

  private static final int LAYOUT_FRAGCAMERATHREE = 44;

  private static final int LAYOUT_FRAGCAMERATWO = 45;

  private static final int LAYOUT_FRAGMENTCANINVOICE = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTMESSAGE = 48;

  private static final int LAYOUT_FRAGMENTMINE = 49;

  private static final int LAYOUT_FRAGMENTOPENINVOICE = 50;

  /**
   * Id 51 is the first value past the block of fifty that internalGetViewDataBinding0 handles, so
   * this layout alone is built in internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_SELECTINVOICEDIALOG = 51;

  /**
   * Keys are R.layout resource ids, whose values are set outside this class, and values are the
   * compact internal ids above. The initial capacity of 51 matches the number of entries put in
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout left out of this block makes getDataBinder return null for it, even if its switch
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_one, LAYOUT_ACTIVITYCAMERAONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_integral, LAYOUT_ACTIVITYGETINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_money, LAYOUT_ACTIVITYGETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_money_details, LAYOUT_ACTIVITYGETMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_record, LAYOUT_ACTIVITYINTEGRALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_shop, LAYOUT_ACTIVITYINTEGRALSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_record, LAYOUT_ACTIVITYINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_details, LAYOUT_ACTIVITYINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_invoice, LAYOUT_ACTIVITYMAKEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_module_template, LAYOUT_ACTIVITYMODULETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invoice, LAYOUT_ACTIVITYMYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_web, LAYOUT_ACTIVITYMYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_center, LAYOUT_ACTIVITYRECHARGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_details, LAYOUT_ACTIVITYRECHARGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record_detail, LAYOUT_ACTIVITYRECHARGERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_history, LAYOUT_ACTIVITYRECORDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, LAYOUT_ACTIVITYSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_package_recharge, LAYOUT_ACTIVITYSELECTPACKAGERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_recharge, LAYOUT_ACTIVITYSELECTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_nickname, LAYOUT_ACTIVITYSETNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shouji_dian_shu_main, LAYOUT_ACTIVITYSHOUJIDIANSHUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit, LAYOUT_ACTIVITYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_des, LAYOUT_DIALOGACTIVITYDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_service, LAYOUT_DIALOGCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_invitation, LAYOUT_DIALOGFACEINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_left, LAYOUT_DIALOGHOMELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_success, LAYOUT_DIALOGSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_camera_one, LAYOUT_FRAGCAMERAONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_camera_three, LAYOUT_FRAGCAMERATHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_camera_two, LAYOUT_FRAGCAMERATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_can_invoice, LAYOUT_FRAGMENTCANINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_invoice, LAYOUT_FRAGMENTOPENINVOICE);
    // This is the only entry whose internal id leads getDataBinder to the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_invoice_dialog, LAYOUT_SELECTINVOICEDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 to 50, and getDataBinder calls it only when (id - 1) /
   * 50 is 0. Each case requires the view tag to equal "layout/<layout name>_0" exactly, then
   * passes the component and view unchanged to that layout's binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not the resource id, so the case labels are the dense
    // constants and not R.layout values.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAGREEMENT: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // fails the comparison and reaches the throw instead of raising a ClassCastException. The
        // tag is known to be non-null here because getDataBinder rejects a null tag first.
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        // A tag naming any other layout ends here, for example "layout/activity_main_0" on a view
        // whose layout id maps to 1. The message includes the received tag so the mismatch can be
        // traced.
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAONE: {
        if ("layout/activity_camera_one_0".equals(tag)) {
          return new ActivityCameraOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETINTEGRAL: {
        if ("layout/activity_get_integral_0".equals(tag)) {
          return new ActivityGetIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETMONEY: {
        if ("layout/activity_get_money_0".equals(tag)) {
          return new ActivityGetMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETMONEYDETAILS: {
        if ("layout/activity_get_money_details_0".equals(tag)) {
          return new ActivityGetMoneyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_money_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALRECORD: {
        if ("layout/activity_integral_record_0".equals(tag)) {
          return new ActivityIntegralRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALSHOP: {
        if ("layout/activity_integral_shop_0".equals(tag)) {
          return new ActivityIntegralShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONRECORD: {
        if ("layout/activity_invitation_record_0".equals(tag)) {
          return new ActivityInvitationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEDETAILS: {
        if ("layout/activity_invoice_details_0".equals(tag)) {
          return new ActivityInvoiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFF: {
        if ("layout/activity_log_off_0".equals(tag)) {
          return new ActivityLogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEINVOICE: {
        if ("layout/activity_make_invoice_0".equals(tag)) {
          return new ActivityMakeInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODULETEMPLATE: {
        if ("layout/activity_module_template_0".equals(tag)) {
          return new ActivityModuleTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_module_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVOICE: {
        if ("layout/activity_my_invoice_0".equals(tag)) {
          return new ActivityMyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWEB: {
        if ("layout/activity_my_web_0".equals(tag)) {
          return new ActivityMyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYORDER: {
        if ("layout/activity_pay_order_0".equals(tag)) {
          return new ActivityPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGECENTER: {
        if ("layout/activity_recharge_center_0".equals(tag)) {
          return new ActivityRechargeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEDETAILS: {
        if ("layout/activity_recharge_details_0".equals(tag)) {
          return new ActivityRechargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGERECORD: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      // The tag must match in full, so a view tagged "layout/activity_recharge_record_0" that
      // arrives with id 22 throws rather than falling back to the shorter layout name that shares
      // its prefix.
      case  LAYOUT_ACTIVITYRECHARGERECORDDETAIL: {
        if ("layout/activity_recharge_record_detail_0".equals(tag)) {
          return new ActivityRechargeRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMEND: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDHISTORY: {
        if ("layout/activity_record_history_0".equals(tag)) {
          return new ActivityRecordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTACCOUNT: {
        if ("layout/activity_select_account_0".equals(tag)) {
          return new ActivitySelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCONTACT: {
        if ("layout/activity_select_contact_0".equals(tag)) {
          return new ActivitySelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPACKAGERECHARGE: {
        if ("layout/activity_select_package_recharge_0".equals(tag)) {
          return new ActivitySelectPackageRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_package_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTRECHARGE: {
        if ("layout/activity_select_recharge_0".equals(tag)) {
          return new ActivitySelectRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNICKNAME: {
        if ("layout/activity_set_nickname_0".equals(tag)) {
          return new ActivitySetNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOUJIDIANSHUMAIN: {
        if ("layout/activity_shouji_dian_shu_main_0".equals(tag)) {
          return new ActivityShoujiDianShuMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shouji_dian_shu_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMIT: {
        if ("layout/activity_submit_0".equals(tag)) {
          return new ActivitySubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYDES: {
        if ("layout/dialog_activity_des_0".equals(tag)) {
          return new DialogActivityDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_des is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMERSERVICE: {
        if ("layout/dialog_customer_service_0".equals(tag)) {
          return new DialogCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFACEINVITATION: {
        if ("layout/dialog_face_invitation_0".equals(tag)) {
          return new DialogFaceInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_face_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHINT: {
        if ("layout/dialog_hint_0".equals(tag)) {
          return new DialogHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMELEFT: {
        if ("layout/dialog_home_left_0".equals(tag)) {
          return new DialogHomeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_left is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTGENDER: {
        if ("layout/dialog_select_gender_0".equals(tag)) {
          return new DialogSelectGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNSUCCESS: {
        if ("layout/dialog_sign_success_0".equals(tag)) {
          return new DialogSignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_success is invalid. Received: " + tag);
      }
      // This is the last dialog case, id 42. The fragment cases that follow use the same pattern
      // of one exact tag and one binding class per id.
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCAMERAONE: {
        if ("layout/frag_camera_one_0".equals(tag)) {
          return new FragCameraOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_camera_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCAMERATHREE: {
        if ("layout/frag_camera_three_0".equals(tag)) {
          return new FragCameraThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_camera_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCAMERATWO: {
        if ("layout/frag_camera_two_0".equals(tag)) {
          return new FragCameraTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_camera_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANINVOICE: {
        if ("layout/fragment_can_invoice_0".equals(tag)) {
          return new FragmentCanInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_can_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Id 50 is the last one this method handles, since (50 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTOPENINVOICE: {
        if ("layout/fragment_open_invoice_0".equals(tag)) {
          return new FragmentOpenInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_invoice is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case, such as 0 or 51. getDataBinder never sends those ids
    // here, so on that path the method either returns a binding or throws.
    return null;
  }

  /**
   * Handles the second block of fifty internal ids. With 51 layouts, that block holds only id 51.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SELECTINVOICEDIALOG: {
        if ("layout/select_invoice_dialog_0".equals(tag)) {
          return new SelectInvoiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_invoice_dialog is invalid. Received: " + tag);
      }
    }
    // Returned for any internal id other than 51. getDataBinder never passes such an id here,
    // because only 51 gives bucket 1.
    return null;
  }

  /**
   * Resolves a resource id to a binding for a single root view: translate the id, require a tag,
   * then choose the switch method by block. It returns null when layoutId is not registered,
   * throws RuntimeException for an untagged view, and throws IllegalArgumentException when the tag
   * names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 from SparseIntArray.get, which the next test rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of unrelated
      // layouts never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into blocks of fifty: id 1 gives 0 / 50 = 0, id 50 gives 49 /
      // 50 = 0, and id 51 gives 50 / 50 = 1. A bucket above 1 would have no case and would fall
      // through to null, which cannot happen while ids stop at 51.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any resource id missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views. Only views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Follows the same 0-for-missing rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // For a registered layout the first view must carry a tag, or a RuntimeException is thrown.
      // The remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in the switch cases. It turns a tag such as "layout/activity_main_0"
   * into R.layout.activity_main and returns 0 for a null tag or one not listed in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled before the lookup, so it gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes the nested InnerLayoutIdLookup class and runs its static
    // block, so the map is not built until a tag lookup happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test stops an unknown tag from unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The table holds only id 0, named "_all", and
   * SparseArray.get returns null for a missing key, so every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first access here initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding three more mappers: one from the androidx base adapters
   * library and two from other packages. The capacity of 3 matches the entries added, and each
   * mapper is newly constructed, so every caller gets its own instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.commcount.DataBinderMapperImpl());
    result.add(new com.calmeto.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable id names in their own class, so the table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id given a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map that getLayoutId reads. Its keys are the same strings the switch
   * cases compare against, so a tag changed in one place and not the other makes getDataBinder
   * throw while getLayoutId still succeeds, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 51 is sized for the 51 entries below. Any resizing while filling does not
     * change what get returns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key has the form "layout/<layout name>_0" and each value is the R.layout id for the
      // same name, so every pair matches an entry of INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId
      // followed by that table leads back to the internal id, for example
      // "layout/activity_agreement_0" to R.layout.activity_agreement to 1.
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_camera_one_0", R.layout.activity_camera_one);
      sKeys.put("layout/activity_get_integral_0", R.layout.activity_get_integral);
      sKeys.put("layout/activity_get_money_0", R.layout.activity_get_money);
      sKeys.put("layout/activity_get_money_details_0", R.layout.activity_get_money_details);
      sKeys.put("layout/activity_integral_record_0", R.layout.activity_integral_record);
      sKeys.put("layout/activity_integral_shop_0", R.layout.activity_integral_shop);
      sKeys.put("layout/activity_invitation_record_0", R.layout.activity_invitation_record);
      sKeys.put("layout/activity_invoice_details_0", R.layout.activity_invoice_details);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_invoice_0", R.layout.activity_make_invoice);
      sKeys.put("layout/activity_module_template_0", R.layout.activity_module_template);
      sKeys.put("layout/activity_my_invoice_0", R.layout.activity_my_invoice);
      sKeys.put("layout/activity_my_web_0", R.layout.activity_my_web);
      sKeys.put("layout/activity_pay_order_0", R.layout.activity_pay_order);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_recharge_center_0", R.layout.activity_recharge_center);
      sKeys.put("layout/activity_recharge_details_0", R.layout.activity_recharge_details);
      sKeys.put("layout/activity_recharge_record_0", R.layout.activity_recharge_record);
      sKeys.put("layout/activity_recharge_record_detail_0", R.layout.activity_recharge_record_detail);
      sKeys.put("layout/activity_recommend_0", R.layout.activity_recommend);
      sKeys.put("layout/activity_record_history_0", R.layout.activity_record_history);
      sKeys.put("layout/activity_select_account_0", R.layout.activity_select_account);
      sKeys.put("layout/activity_select_contact_0", R.layout.activity_select_contact);
      sKeys.put("layout/activity_select_package_recharge_0", R.layout.activity_select_package_recharge);
      sKeys.put("layout/activity_select_recharge_0", R.layout.activity_select_recharge);
      sKeys.put("layout/activity_set_nickname_0", R.layout.activity_set_nickname);
      sKeys.put("layout/activity_shouji_dian_shu_main_0", R.layout.activity_shouji_dian_shu_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_submit_0", R.layout.activity_submit);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/dialog_activity_des_0", R.layout.dialog_activity_des);
      sKeys.put("layout/dialog_customer_service_0", R.layout.dialog_customer_service);
      sKeys.put("layout/dialog_face_invitation_0", R.layout.dialog_face_invitation);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_home_left_0", R.layout.dialog_home_left);
      sKeys.put("layout/dialog_select_gender_0", R.layout.dialog_select_gender);
      sKeys.put("layout/dialog_sign_success_0", R.layout.dialog_sign_success);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/frag_camera_one_0", R.layout.frag_camera_one);
      sKeys.put("layout/frag_camera_three_0", R.layout.frag_camera_three);
      sKeys.put("layout/frag_camera_two_0", R.layout.frag_camera_two);
      sKeys.put("layout/fragment_can_invoice_0", R.layout.fragment_can_invoice);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_open_invoice_0", R.layout.fragment_open_invoice);
      // This entry corresponds to internal id 51, the only layout built by
      // internalGetViewDataBinding1.
      sKeys.put("layout/select_invoice_dialog_0", R.layout.select_invoice_dialog);
    }
  }
}

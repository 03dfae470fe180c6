/*
 * Builds the ViewDataBinding that belongs to an inflated layout of this module, given the layout's
 * resource id and its root view or views. A static table turns each R.layout id into a local id
 * from 1 to 116. getDataBinder looks the local id up, insists that the root view carries a tag,
 * and passes work to one of three bind methods chosen by blocks of 50 ids. Each bind method
 * compares the tag with the one literal its layout accepts before constructing the binding class.
 * A View[] overload serves the three multi-root layouts, getLayoutId turns a tag back into a
 * resource id through reflection on R.layout, and collectDependencies returns four further
 * mappers.
 */
package app.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

import app.databinding.AptAddImageBinding;
import app.databinding.AptAddImageDefaultBinding;
import app.databinding.AptImageDefaultBinding;
import app.databinding.AtyCenterTitleBinding;
import app.databinding.ToolbarBinding;
import app.databinding.AtyMainBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.ItemBinding;
import app.databinding.ToolbarLayoutBindingImpl;
import app.databinding.AtyWhiteTitleBinding;
import app.databinding.AreaItemBindingImpl;
import app.databinding.DlgAreaSelectTitleItemBinding;
import app.databinding.RoundTextBinding;
import app.databinding.DlgCouponBinding;
import app.databinding.DlgCouponListItemBinding;
import app.databinding.CouponItemBinding;
import app.databinding.DlgOrderServiceReasonBinding;
import app.databinding.DlgOrderServiceReasonItemBinding;
import app.databinding.DlgSelectAddressBinding;
import app.databinding.DlgSelectAddressItemBinding;
import app.databinding.SkuBinding;
import app.databinding.UpdateProgressBindingImpl;
import app.databinding.FrgAboutBinding;
import app.databinding.VersionBinding;
import app.databinding.FrgAccountAndSafeBinding;
import app.databinding.FrgActivityBinding;
import app.databinding.BannerBinding;
import app.databinding.FrgAddressBinding;
import app.databinding.FrgAddressAddBinding;
import app.databinding.FrgAddressEditBinding;
import app.databinding.FrgAddressItemBinding;
import app.databinding.FrgAreaSelectBinding;
import app.databinding.FrgBindMobileBinding;
import app.databinding.CartActivityBinding;
import app.databinding.CartItemBindingImpl;
import app.databinding.FrgCartItemNoStoreBinding;
import app.databinding.FrgCartNewItemBinding;
import app.databinding.FrgChangeMobileBinding;
import app.databinding.ChangeMobileStepBindingImpl;
import app.databinding.FrgClassicBinding;
import app.databinding.FrgClassicItemBinding;
import app.databinding.FrgCollectBinding;
import app.databinding.FrgCollectCommodityBinding;
import app.databinding.FrgCollectCommodityItemBinding;
import app.databinding.FrgCollectStoreBinding;
import app.databinding.ProfileHeadBinding;
import app.databinding.BuyNowActivityBinding;
import app.databinding.CouponDetailBindingImpl;
import app.databinding.FrgCouponCenterBinding;
import app.databinding.FrgCouponEmptyBinding;
import app.databinding.FrgCouponListBinding;
import app.databinding.CouponItemBindingImpl;
import app.databinding.FrgExpInfoBinding;
import app.databinding.FrgFeedBackBinding;
import app.databinding.FrgFootPrintBinding;
import app.databinding.FrgForgetPwdBinding;
import app.databinding.FrgHomeBinding;
import app.databinding.FrgLoginByPwdBinding;
import app.databinding.LoginByVerifyCodeBinding;
import app.databinding.FrgLoginVerifyCodeCheckBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.FrgMainTabBinding;
import app.databinding.FrgMeBinding;
import app.databinding.FrgMessageBinding;
import app.databinding.TabsViewPagerBindingImpl;
import app.databinding.FrgNicknameBinding;
import app.databinding.FrgOrderEvaluateBinding;
import app.databinding.FrgOrderEvaluateItemBinding;
import app.databinding.FrgOrderEvaluateItemPhotoItemBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.FrgOrderItemBinding;
import app.databinding.FrgOrderListBinding;
import app.databinding.FrgOrderListEmptyBinding;
import app.databinding.OrderCardBindingImpl;
import app.databinding.OrderListFragmentBinding;
import app.databinding.FrgOrderMessageItemBinding;
import app.databinding.OrderPayResultBinding;
import app.databinding.PaymentBindingImpl;
import app.databinding.OrderServiceRequestBinding;
import app.databinding.FrgOrderSubmitBinding;
import app.databinding.FrgOrderSubmitItemBinding;
import app.databinding.FrgOrderSubmitItemScoreBinding;
import app.databinding.TitleBarBinding;
import app.databinding.FrgPayOrderListBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.FrgProductListBinding;
import app.databinding.ProductItemBinding;
import app.databinding.FrgPwdSureBinding;
import app.databinding.SearchBinding;
import app.databinding.StoreInfoBindingImpl;
import app.databinding.OrderListBinding;
import app.databinding.FrgServiceOrderItemBinding;
import app.databinding.FrgSetLoginPwdBinding;
import app.databinding.FrgShopInfoBinding;
import app.databinding.ContainerBinding;
import app.databinding.FrgSplashBinding;
import app.databinding.SureOrderBinding;
import app.databinding.SureOrderItemBindingImpl;
import app.databinding.FrgSureOrderStoreItemBinding;
import app.databinding.AgreementFragmentBinding;
import app.databinding.FrgViewImageBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.ItemToggleBinding;
import app.databinding.PhotoDeletemItemBinding;
import app.databinding.ViewCommentBindingImpl;
import app.databinding.ViewCommentWithImgAndReplayBinding;
import app.databinding.EvaluateItemBinding;
import app.databinding.ViewCommentWithReplayBinding;
import app.databinding.ViewCouponItemBinding;
import app.databinding.ErrorViewBinding;
import app.databinding.ViewProductBinding;
import app.databinding.ToggleItemBinding;
import app.databinding.ViewSearchEmptyMessageBinding;
import app.databinding.ViewToolbarBlackBackBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance fields; every method works from the static table, its arguments and
 * R.layout. The three bind methods are public and take a local id, not a resource id, so a direct
 * call skips the table lookup and the null-tag check in getDataBinder. A null tag still fails
 * their string comparison and ends in IllegalArgumentException rather than RuntimeException.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run from 1 upward with no gaps, in the order of the cases below. 0 is never assigned
   * because SparseIntArray.get returns 0 for a missing key, and both getDataBinder overloads treat
   * anything not above 0 as an unknown layout. Inserting a layout in the middle means renumbering
   * every constant after it, and the blocks of 50 in getDataBinder may then move a boundary layout
   * into another bind method.
   */
  final static int LAYOUT_APTADDIMAGE = 1;

  final static int LAYOUT_APTADDIMAGEDEFAULT = 2;

  final static int LAYOUT_APTIMAGEDEFAULT = 3;

  final static int LAYOUT_ATYCENTERTITLE = 4;

  final static int LAYOUT_ATYCOLLECT = 5;

  final static int LAYOUT_ATYMAIN = 6;

  final static int LAYOUT_ATYSPLASH = 7;

  final static int LAYOUT_ATYSPLASHSELECT = 8;

  final static int LAYOUT_ATYUSER = 9;

  final static int LAYOUT_ATYWHITETITLE = 10;

  final static int LAYOUT_DLGAREASELECTNAMEITEM = 11;

  final static int LAYOUT_DLGAREASELECTTITLEITEM = 12;

  final static int LAYOUT_DLGCALLITEM = 13;

  final static int LAYOUT_DLGCOUPON = 14;

  final static int LAYOUT_DLGCOUPONLISTITEM = 15;

  /**
   * The trailing 1 belongs to the layout name dlg_coupon_list_item1 and is not an index. Ids 15
   * and 16 are two separate layouts with separate tags, separate cases and separate binding
   * classes.
   */
  final static int LAYOUT_DLGCOUPONLISTITEM1 = 16;

  final static int LAYOUT_DLGORDERSERVICEREASON = 17;

  final static int LAYOUT_DLGORDERSERVICEREASONITEM = 18;

  final static int LAYOUT_DLGSELECTADDRESS = 19;

  final static int LAYOUT_DLGSELECTADDRESSITEM = 20;

  final static int LAYOUT_DLGSKUITEM = 21;

  final static int LAYOUT_DLGUPDATEPROGRESS = 22;

  final static int LAYOUT_FRGABOUT = 23;

  final static int LAYOUT_FRGABOUTUS = 24;

  final static int LAYOUT_FRGACCOUNTANDSAFE = 25;

  final static int LAYOUT_FRGACTIVITY = 26;

  final static int LAYOUT_FRGACTIVITYBANNERITEM = 27;

  final static int LAYOUT_FRGADDRESS = 28;

  final static int LAYOUT_FRGADDRESSADD = 29;

  final static int LAYOUT_FRGADDRESSEDIT = 30;

  final static int LAYOUT_FRGADDRESSITEM = 31;

  final static int LAYOUT_FRGAREASELECT = 32;

  final static int LAYOUT_FRGBINDMOBILE = 33;

  final static int LAYOUT_FRGCART = 34;

  final static int LAYOUT_FRGCARTITEM = 35;

  final static int LAYOUT_FRGCARTITEMNOSTORE = 36;

  final static int LAYOUT_FRGCARTNEWITEM = 37;

  final static int LAYOUT_FRGCHANGEMOBILE = 38;

  final static int LAYOUT_FRGCHANGEMOBILESTEP = 39;

  final static int LAYOUT_FRGCLASSIC = 40;

  final static int LAYOUT_FRGCLASSICITEM = 41;

  final static int LAYOUT_FRGCOLLECT = 42;

  final static int LAYOUT_FRGCOLLECTCOMMODITY = 43;

  final static int LAYOUT_FRGCOLLECTCOMMODITYITEM = 44;

  final static int LAYOUT_FRGCOLLECTSTORE = 45;

  final static int LAYOUT_FRGCOLLECTSTOREITEM = 46;

  final static int LAYOUT_FRGCOMMENTLIST = 47;

  final static int LAYOUT_FRGCOUPON = 48;

  final static int LAYOUT_FRGCOUPONCENTER = 49;

  /**
   * 50 is the last id of the first block, because (50 - 1) / 50 is 0 in integer division;
   * frg_coupon_empty is therefore built by bindFirstGroup. If a renumbering moves a layout across
   * this boundary, its case must move to the other bind method, or the switch there finds no case
   * and returns null.
   */
  final static int LAYOUT_FRGCOUPONEMPTY = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 is 1, so frg_coupon_list is handled by
   * bindSecondGroup even though frg_coupon_empty, one id lower, is handled by bindFirstGroup.
   */
  final static int LAYOUT_FRGCOUPONLIST = 51;

  final static int LAYOUT_FRGCOUPONLISTITEM = 52;

  final static int LAYOUT_FRGEXPINFO = 53;

  final static int LAYOUT_FRGFEEDBACK = 54;

  final static int LAYOUT_FRGFOOTPRINT = 55;

  final static int LAYOUT_FRGFORGETPWD = 56;

  final static int LAYOUT_FRGHOME = 57;

  final static int LAYOUT_FRGLOGINBYPWD = 58;

  final static int LAYOUT_FRGLOGINBYVERIFYCODE = 59;

  final static int LAYOUT_FRGLOGINVERIFYCODECHECK = 60;

  final static int LAYOUT_FRGMAIN = 61;

  final static int LAYOUT_FRGMAINTAB = 62;

  final static int LAYOUT_FRGME = 63;

  final static int LAYOUT_FRGMESSAGE = 64;

  final static int LAYOUT_FRGMYORDER = 65;

  final static int LAYOUT_FRGNICKNAME = 66;

  final static int LAYOUT_FRGORDEREVALUATE = 67;

  final static int LAYOUT_FRGORDEREVALUATEITEM = 68;

  final static int LAYOUT_FRGORDEREVALUATEITEMPHOTOITEM = 69;

  final static int LAYOUT_FRGORDERINFO = 70;

  final static int LAYOUT_FRGORDERITEM = 71;

  final static int LAYOUT_FRGORDERLIST = 72;

  final static int LAYOUT_FRGORDERLISTEMPTY = 73;

  final static int LAYOUT_FRGORDERLISTITEM = 74;

  final static int LAYOUT_FRGORDERMESSAGE = 75;

  final static int LAYOUT_FRGORDERMESSAGEITEM = 76;

  final static int LAYOUT_FRGORDERPAYRESULT = 77;

  final static int LAYOUT_FRGORDERPAYSELECT = 78;

  final static int LAYOUT_FRGORDERSERVICEREQUEST = 79;

  final static int LAYOUT_FRGORDERSUBMIT = 80;

  final static int LAYOUT_FRGORDERSUBMITITEM = 81;

  final static int LAYOUT_FRGORDERSUBMITITEMSCORE = 82;

  final static int LAYOUT_FRGORDERSUBMITRESULT = 83;

  final static int LAYOUT_FRGPAYORDERLIST = 84;

  final static int LAYOUT_FRGPERSONINFO = 85;

  final static int LAYOUT_FRGPRODUCTDETAIL = 86;

  final static int LAYOUT_FRGPRODUCTLIST = 87;

  final static int LAYOUT_FRGPRODUCTLISTITEM = 88;

  final static int LAYOUT_FRGPWDSURE = 89;

  final static int LAYOUT_FRGSEARCH = 90;

  final static int LAYOUT_FRGSELLINFO = 91;

  final static int LAYOUT_FRGSERVICEORDER = 92;

  final static int LAYOUT_FRGSERVICEORDERITEM = 93;

  final static int LAYOUT_FRGSETLOGINPWD = 94;

  final static int LAYOUT_FRGSHOPINFO = 95;

  final static int LAYOUT_FRGSHOPINFOCLOSE = 96;

  final static int LAYOUT_FRGSPLASH = 97;

  final static int LAYOUT_FRGSUREORDER = 98;

  final static int LAYOUT_FRGSUREORDERITEM = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 is still 1.
   */
  final static int LAYOUT_FRGSUREORDERSTOREITEM = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 is 2, which routes frg_user_service to
   * bindThirdGroup.
   */
  final static int LAYOUT_FRGUSERSERVICE = 101;

  final static int LAYOUT_FRGVIEWIMAGE = 102;

  final static int LAYOUT_FRGVIEWIMAGEITEM = 103;

  final static int LAYOUT_FRGWEBBROWSER = 104;

  final static int LAYOUT_PHOTOADDITEM = 105;

  final static int LAYOUT_PHOTODELETEMITEM = 106;

  final static int LAYOUT_VIEWCOMMENT = 107;

  final static int LAYOUT_VIEWCOMMENTWITHIMG = 108;

  final static int LAYOUT_VIEWCOMMENTWITHIMGANDREPLAY = 109;

  final static int LAYOUT_VIEWCOMMENTWITHREPLAY = 110;

  final static int LAYOUT_VIEWCOUPONITEM = 111;

  final static int LAYOUT_VIEWNETERR = 112;

  /**
   * Ids 113 to 115 are the layouts whose bindings take a View[]. The array overload of getDataBinder
   * lists exactly these.
   */
  final static int LAYOUT_VIEWPRODUCT = 113;

  final static int LAYOUT_VIEWSEARCHEMPTY = 114;

  final static int LAYOUT_VIEWSEARCHEMPTYMESSAGE = 115;

  /**
   * 116 is the highest id and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP, so every put
   * in the static block fits without the array growing. The third block covers ids 101 to 150, so
   * 34 more layouts fit before an id reaches 151. From there (id - 1) / 50 is 3, which matches no
   * case in getDataBinder, and the method would return null.
   */
  final static int LAYOUT_VIEWTOOLBARBLACKBACK = 116;

  /**
   * Keys are R.layout resource ids and values are the local ids above. A lookup of a resource id
   * that was never put returns 0, the SparseIntArray default, which both getDataBinder overloads
   * read as "not this module's layout". The static block below runs once, at class initialisation,
   * before any method can use the table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // Each put ties a layout resource id to its local id. A layout missing here returns null from
    // getDataBinder, even when a constant and a case exist for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apt_add_image, LAYOUT_APTADDIMAGE);
        // Order of the puts does not affect lookups, because SparseIntArray keeps its keys sorted
        // and searches them. Only the pairing of each resource id with its constant matters. A
        // second put for the same resource id would replace the first value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apt_add_image_default, LAYOUT_APTADDIMAGEDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apt_image_default, LAYOUT_APTIMAGEDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_center_title, LAYOUT_ATYCENTERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_collect, LAYOUT_ATYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_main, LAYOUT_ATYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_splash, LAYOUT_ATYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_splash_select, LAYOUT_ATYSPLASHSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_user, LAYOUT_ATYUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_white_title, LAYOUT_ATYWHITETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_area_select_name_item, LAYOUT_DLGAREASELECTNAMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_area_select_title_item, LAYOUT_DLGAREASELECTTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_call_item, LAYOUT_DLGCALLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_coupon, LAYOUT_DLGCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_coupon_list_item, LAYOUT_DLGCOUPONLISTITEM);
        // This entry uses the separate key for dlg_coupon_list_item1. Pointing it at
        // LAYOUT_DLGCOUPONLISTITEM would send that layout to the wrong case, whose tag literal
        // could never match, so every bind would throw IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_coupon_list_item1, LAYOUT_DLGCOUPONLISTITEM1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_order_service_reason, LAYOUT_DLGORDERSERVICEREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_order_service_reason_item, LAYOUT_DLGORDERSERVICEREASONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_select_address, LAYOUT_DLGSELECTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_select_address_item, LAYOUT_DLGSELECTADDRESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_sku_item, LAYOUT_DLGSKUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_update_progress, LAYOUT_DLGUPDATEPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_about, LAYOUT_FRGABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_about_us, LAYOUT_FRGABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_account_and_safe, LAYOUT_FRGACCOUNTANDSAFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_activity, LAYOUT_FRGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_activity_banner_item, LAYOUT_FRGACTIVITYBANNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_address, LAYOUT_FRGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_address_add, LAYOUT_FRGADDRESSADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_address_edit, LAYOUT_FRGADDRESSEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_address_item, LAYOUT_FRGADDRESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_area_select, LAYOUT_FRGAREASELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_bind_mobile, LAYOUT_FRGBINDMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_cart, LAYOUT_FRGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_cart_item, LAYOUT_FRGCARTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_cart_item_no_store, LAYOUT_FRGCARTITEMNOSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_cart_new_item, LAYOUT_FRGCARTNEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_change_mobile, LAYOUT_FRGCHANGEMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_change_mobile_step, LAYOUT_FRGCHANGEMOBILESTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_classic, LAYOUT_FRGCLASSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_classic_item, LAYOUT_FRGCLASSICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_collect, LAYOUT_FRGCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_collect_commodity, LAYOUT_FRGCOLLECTCOMMODITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_collect_commodity_item, LAYOUT_FRGCOLLECTCOMMODITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_collect_store, LAYOUT_FRGCOLLECTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_collect_store_item, LAYOUT_FRGCOLLECTSTOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_comment_list, LAYOUT_FRGCOMMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_coupon, LAYOUT_FRGCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_coupon_center, LAYOUT_FRGCOUPONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_coupon_empty, LAYOUT_FRGCOUPONEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_coupon_list, LAYOUT_FRGCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_coupon_list_item, LAYOUT_FRGCOUPONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_exp_info, LAYOUT_FRGEXPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_feed_back, LAYOUT_FRGFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_foot_print, LAYOUT_FRGFOOTPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_forget_pwd, LAYOUT_FRGFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home, LAYOUT_FRGHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_login_by_pwd, LAYOUT_FRGLOGINBYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_login_by_verify_code, LAYOUT_FRGLOGINBYVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_login_verify_code_check, LAYOUT_FRGLOGINVERIFYCODECHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main, LAYOUT_FRGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_tab, LAYOUT_FRGMAINTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_me, LAYOUT_FRGME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_message, LAYOUT_FRGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_my_order, LAYOUT_FRGMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_nickname, LAYOUT_FRGNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_evaluate, LAYOUT_FRGORDEREVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_evaluate_item, LAYOUT_FRGORDEREVALUATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_evaluate_item_photo_item, LAYOUT_FRGORDEREVALUATEITEMPHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_info, LAYOUT_FRGORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_item, LAYOUT_FRGORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_list, LAYOUT_FRGORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_list_empty, LAYOUT_FRGORDERLISTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_list_item, LAYOUT_FRGORDERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_message, LAYOUT_FRGORDERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_message_item, LAYOUT_FRGORDERMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_pay_result, LAYOUT_FRGORDERPAYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_pay_select, LAYOUT_FRGORDERPAYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_service_request, LAYOUT_FRGORDERSERVICEREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_submit, LAYOUT_FRGORDERSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_submit_item, LAYOUT_FRGORDERSUBMITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_submit_item_score, LAYOUT_FRGORDERSUBMITITEMSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_order_submit_result, LAYOUT_FRGORDERSUBMITRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_pay_order_list, LAYOUT_FRGPAYORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_person_info, LAYOUT_FRGPERSONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_product_detail, LAYOUT_FRGPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_product_list, LAYOUT_FRGPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_product_list_item, LAYOUT_FRGPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_pwd_sure, LAYOUT_FRGPWDSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_search, LAYOUT_FRGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_sell_info, LAYOUT_FRGSELLINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_service_order, LAYOUT_FRGSERVICEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_service_order_item, LAYOUT_FRGSERVICEORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_set_login_pwd, LAYOUT_FRGSETLOGINPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_shop_info, LAYOUT_FRGSHOPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_shop_info_close, LAYOUT_FRGSHOPINFOCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_splash, LAYOUT_FRGSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_sure_order, LAYOUT_FRGSUREORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_sure_order_item, LAYOUT_FRGSUREORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_sure_order_store_item, LAYOUT_FRGSUREORDERSTOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_user_service, LAYOUT_FRGUSERSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_view_image, LAYOUT_FRGVIEWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_view_image_item, LAYOUT_FRGVIEWIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_web_browser, LAYOUT_FRGWEBBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_add_item, LAYOUT_PHOTOADDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_deletem_item, LAYOUT_PHOTODELETEMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment, LAYOUT_VIEWCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_with_img, LAYOUT_VIEWCOMMENTWITHIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_with_img_and_replay, LAYOUT_VIEWCOMMENTWITHIMGANDREPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_with_replay, LAYOUT_VIEWCOMMENTWITHREPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coupon_item, LAYOUT_VIEWCOUPONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_net_err, LAYOUT_VIEWNETERR);
        // The three multi-root layouts are registered like any other. The table records nothing
        // about their View[] constructors; that is decided by the cases in bindThirdGroup and in
        // the View[] overload, which switch on these local ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product, LAYOUT_VIEWPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_empty, LAYOUT_VIEWSEARCHEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_empty_message, LAYOUT_VIEWSEARCHEMPTYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_black_back, LAYOUT_VIEWTOOLBARBLACKBACK);
  }

  /**
   * Builds bindings for local ids 1 to 50. For each id it accepts only the exact tag
   * "layout/<layout name>_0". The literal is the receiver of equals, so a tag that is not a
   * String, or is null, simply fails the match instead of raising a NullPointerException. A match
   * returns a new binding over the given view. A known id with any other tag throws
   * IllegalArgumentException naming the layout and the received tag, and an id with no case here
   * falls out of the switch.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
      switch(internalId) {
          case  LAYOUT_APTADDIMAGE: {
              // Example: a root whose tag is "layout/apt_add_image_0" equals this literal, so an
              // AptAddImageBinding is built over it. A tag of "layout/apt_add_image_1", or an
              // Integer tag, goes to the throw below.
              if ("layout/apt_add_image_0".equals(tag)) {
                  return new AptAddImageBinding(component, view);
              }
              // The received tag is concatenated into the message, so a tag from another layout,
              // such as "layout/aty_main_0", appears verbatim. That shows which layout's view was
              // passed together with this layout's id.
              throw new IllegalArgumentException("The tag for apt_add_image is invalid. Received: " + tag);
          }
          case  LAYOUT_APTADDIMAGEDEFAULT: {
              if ("layout/apt_add_image_default_0".equals(tag)) {
                  return new AptAddImageDefaultBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for apt_add_image_default is invalid. Received: " + tag);
          }
          case  LAYOUT_APTIMAGEDEFAULT: {
              if ("layout/apt_image_default_0".equals(tag)) {
                  return new AptImageDefaultBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for apt_image_default is invalid. Received: " + tag);
          }
          case  LAYOUT_ATYCENTERTITLE: {
              if ("layout/aty_center_title_0".equals(tag)) {
                  return new AtyCenterTitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for aty_center_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ATYCOLLECT: {
              if ("layout/aty_collect_0".equals(tag)) {
                  // The binding class is not derived from the layout name. aty_collect builds
                  // ToolbarBinding, aty_splash builds LinearLayoutBinding and aty_splash_select
                  // builds ItemBinding. When editing a case, keep the class the case already
                  // names; code that casts the result depends on that exact type.
                  return new ToolbarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for aty_collect is invalid. Received: " + tag);
          }
          case  LAYOUT_ATYMAIN: {
              if ("layout/aty_main_0".equals(tag)) {
                  return new AtyMainBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for aty_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ATYSPLASH: {
              if ("layout/aty_splash_0".equals(tag)) {
                  return new LinearLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for aty_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ATYSPLASHSELECT: {
              if ("layout/aty_splash_select_0".equals(tag)) {
                  return new ItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for aty_splash_select is invalid. Received: " + tag);
          }
          case  LAYOUT_ATYUSER: {
              if ("layout/aty_user_0".equals(tag)) {
                  // Some cases construct an Impl class directly, as here, and others construct a
                  // plainly named class. The only requirement this method places on either is a
                  // constructor taking a DataBindingComponent and a single View.
                  return new ToolbarLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for aty_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ATYWHITETITLE: {
              if ("layout/aty_white_title_0".equals(tag)) {
                  return new AtyWhiteTitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for aty_white_title is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGAREASELECTNAMEITEM: {
              if ("layout/dlg_area_select_name_item_0".equals(tag)) {
                  return new AreaItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_area_select_name_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGAREASELECTTITLEITEM: {
              if ("layout/dlg_area_select_title_item_0".equals(tag)) {
                  return new DlgAreaSelectTitleItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_area_select_title_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGCALLITEM: {
              if ("layout/dlg_call_item_0".equals(tag)) {
                  // dlg_call_item yields a RoundTextBinding. getDataBinder is declared to return
                  // only ViewDataBinding, so code that needs this layout's fields has to cast to
                  // RoundTextBinding, and a cast to a class named after the layout would fail with
                  // ClassCastException.
                  return new RoundTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_call_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGCOUPON: {
              if ("layout/dlg_coupon_0".equals(tag)) {
                  return new DlgCouponBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_coupon is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGCOUPONLISTITEM: {
              if ("layout/dlg_coupon_list_item_0".equals(tag)) {
                  return new DlgCouponListItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_coupon_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGCOUPONLISTITEM1: {
              if ("layout/dlg_coupon_list_item1_0".equals(tag)) {
                  // dlg_coupon_list_item1 is bound to CouponItemBinding. frg_coupon_list_item is
                  // bound to CouponItemBindingImpl, and view_coupon_item to ViewCouponItemBinding.
                  // These are three separate classes, so the pairings must not be swapped.
                  return new CouponItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_coupon_list_item1 is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGORDERSERVICEREASON: {
              if ("layout/dlg_order_service_reason_0".equals(tag)) {
                  return new DlgOrderServiceReasonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_order_service_reason is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGORDERSERVICEREASONITEM: {
              if ("layout/dlg_order_service_reason_item_0".equals(tag)) {
                  return new DlgOrderServiceReasonItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_order_service_reason_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGSELECTADDRESS: {
              if ("layout/dlg_select_address_0".equals(tag)) {
                  return new DlgSelectAddressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_select_address is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGSELECTADDRESSITEM: {
              if ("layout/dlg_select_address_item_0".equals(tag)) {
                  return new DlgSelectAddressItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_select_address_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGSKUITEM: {
              if ("layout/dlg_sku_item_0".equals(tag)) {
                  return new SkuBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_sku_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DLGUPDATEPROGRESS: {
              if ("layout/dlg_update_progress_0".equals(tag)) {
                  return new UpdateProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dlg_update_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGABOUT: {
              if ("layout/frg_about_0".equals(tag)) {
                  return new FrgAboutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_about is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGABOUTUS: {
              if ("layout/frg_about_us_0".equals(tag)) {
                  // frg_about and frg_about_us are two separate layouts with ids 23 and 24. The
                  // first builds FrgAboutBinding and this one builds VersionBinding, so their
                  // bindings do not share a type.
                  return new VersionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_about_us is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGACCOUNTANDSAFE: {
              if ("layout/frg_account_and_safe_0".equals(tag)) {
                  return new FrgAccountAndSafeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_account_and_safe is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGACTIVITY: {
              if ("layout/frg_activity_0".equals(tag)) {
                  return new FrgActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGACTIVITYBANNERITEM: {
              if ("layout/frg_activity_banner_item_0".equals(tag)) {
                  return new BannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_activity_banner_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGADDRESS: {
              if ("layout/frg_address_0".equals(tag)) {
                  return new FrgAddressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGADDRESSADD: {
              if ("layout/frg_address_add_0".equals(tag)) {
                  return new FrgAddressAddBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_address_add is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGADDRESSEDIT: {
              if ("layout/frg_address_edit_0".equals(tag)) {
                  return new FrgAddressEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_address_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGADDRESSITEM: {
              if ("layout/frg_address_item_0".equals(tag)) {
                  return new FrgAddressItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_address_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGAREASELECT: {
              if ("layout/frg_area_select_0".equals(tag)) {
                  return new FrgAreaSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_area_select is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGBINDMOBILE: {
              if ("layout/frg_bind_mobile_0".equals(tag)) {
                  return new FrgBindMobileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_bind_mobile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCART: {
              if ("layout/frg_cart_0".equals(tag)) {
                  // frg_cart builds CartActivityBinding and frg_cart_item builds
                  // CartItemBindingImpl. The two cart item layouts after them use Frg-prefixed
                  // classes, so the cart layouts do not follow one naming pattern.
                  return new CartActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCARTITEM: {
              if ("layout/frg_cart_item_0".equals(tag)) {
                  return new CartItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_cart_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCARTITEMNOSTORE: {
              if ("layout/frg_cart_item_no_store_0".equals(tag)) {
                  return new FrgCartItemNoStoreBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_cart_item_no_store is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCARTNEWITEM: {
              if ("layout/frg_cart_new_item_0".equals(tag)) {
                  return new FrgCartNewItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_cart_new_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCHANGEMOBILE: {
              if ("layout/frg_change_mobile_0".equals(tag)) {
                  return new FrgChangeMobileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_change_mobile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCHANGEMOBILESTEP: {
              if ("layout/frg_change_mobile_step_0".equals(tag)) {
                  return new ChangeMobileStepBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_change_mobile_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCLASSIC: {
              if ("layout/frg_classic_0".equals(tag)) {
                  return new FrgClassicBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_classic is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCLASSICITEM: {
              if ("layout/frg_classic_item_0".equals(tag)) {
                  return new FrgClassicItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_classic_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOLLECT: {
              if ("layout/frg_collect_0".equals(tag)) {
                  return new FrgCollectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_collect is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOLLECTCOMMODITY: {
              if ("layout/frg_collect_commodity_0".equals(tag)) {
                  return new FrgCollectCommodityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_collect_commodity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOLLECTCOMMODITYITEM: {
              if ("layout/frg_collect_commodity_item_0".equals(tag)) {
                  return new FrgCollectCommodityItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_collect_commodity_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOLLECTSTORE: {
              if ("layout/frg_collect_store_0".equals(tag)) {
                  return new FrgCollectStoreBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_collect_store is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOLLECTSTOREITEM: {
              if ("layout/frg_collect_store_item_0".equals(tag)) {
                  // frg_collect_store_item is paired with ProfileHeadBinding, and frg_comment_list
                  // below is paired with BuyNowActivityBinding. These pairings exist only in the
                  // switch, so searching the code by layout name will not show which binding a
                  // layout gets.
                  return new ProfileHeadBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_collect_store_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOMMENTLIST: {
              if ("layout/frg_comment_list_0".equals(tag)) {
                  return new BuyNowActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_comment_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOUPON: {
              if ("layout/frg_coupon_0".equals(tag)) {
                  // frg_coupon builds CouponDetailBindingImpl. It has no link to the coupon item
                  // classes used by dlg_coupon_list_item1, frg_coupon_list_item or
                  // view_coupon_item.
                  return new CouponDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_coupon is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOUPONCENTER: {
              if ("layout/frg_coupon_center_0".equals(tag)) {
                  return new FrgCouponCenterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_coupon_center is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOUPONEMPTY: {
              if ("layout/frg_coupon_empty_0".equals(tag)) {
                  return new FrgCouponEmptyBinding(component, view);
              }
              // This is the final case of the first block. A case added here for an id above 50
              // would never be reached through getDataBinder, because such ids are sent to another
              // bind method.
              throw new IllegalArgumentException("The tag for frg_coupon_empty is invalid. Received: " + tag);
          }
      }
      // Reached only for an id that has no case in this switch. Ids 1 to 50 each have a case, so
      // through getDataBinder this line is not reached. A direct call with another id returns null
      // instead of throwing.
      return null;
  }

  /**
   * Builds bindings for local ids 51 to 100 and follows the same rules as bindFirstGroup: an exact
   * tag match builds the binding, a known id with a wrong tag throws IllegalArgumentException, and
   * an id with no case here returns null.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
      switch(internalId) {
          case  LAYOUT_FRGCOUPONLIST: {
              // Example: frg_coupon_list has local id 51. getDataBinder computes (51 - 1) / 50 = 1
              // and calls this method, where the tag "layout/frg_coupon_list_0" selects
              // FrgCouponListBinding.
              if ("layout/frg_coupon_list_0".equals(tag)) {
                  return new FrgCouponListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_coupon_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGCOUPONLISTITEM: {
              if ("layout/frg_coupon_list_item_0".equals(tag)) {
                  return new CouponItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_coupon_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGEXPINFO: {
              if ("layout/frg_exp_info_0".equals(tag)) {
                  return new FrgExpInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_exp_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGFEEDBACK: {
              if ("layout/frg_feed_back_0".equals(tag)) {
                  return new FrgFeedBackBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_feed_back is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGFOOTPRINT: {
              if ("layout/frg_foot_print_0".equals(tag)) {
                  return new FrgFootPrintBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_foot_print is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGFORGETPWD: {
              if ("layout/frg_forget_pwd_0".equals(tag)) {
                  return new FrgForgetPwdBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_forget_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGHOME: {
              // Example: frg_home is local id 57. Integer division gives (57 - 1) / 50 = 56 / 50 =
              // 1, so its binding is built here and never by the other two methods.
              if ("layout/frg_home_0".equals(tag)) {
                  return new FrgHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGLOGINBYPWD: {
              if ("layout/frg_login_by_pwd_0".equals(tag)) {
                  return new FrgLoginByPwdBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_login_by_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGLOGINBYVERIFYCODE: {
              if ("layout/frg_login_by_verify_code_0".equals(tag)) {
                  // frg_login_by_verify_code builds LoginByVerifyCodeBinding, while its neighbour
                  // frg_login_verify_code_check builds a Frg-prefixed class. Both tags contain
                  // "verify_code", but only the full literal is compared, so neither layout's tag
                  // can match the other's case.
                  return new LoginByVerifyCodeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_login_by_verify_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGLOGINVERIFYCODECHECK: {
              if ("layout/frg_login_verify_code_check_0".equals(tag)) {
                  return new FrgLoginVerifyCodeCheckBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_login_verify_code_check is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMAIN: {
              if ("layout/frg_main_0".equals(tag)) {
                  // frg_main builds TabPagerBindingImpl and frg_my_order builds
                  // TabsViewPagerBindingImpl. The names are close but they are two classes, each
                  // used by one layout only.
                  return new TabPagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMAINTAB: {
              if ("layout/frg_main_tab_0".equals(tag)) {
                  return new FrgMainTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_main_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGME: {
              if ("layout/frg_me_0".equals(tag)) {
                  return new FrgMeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_me is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMESSAGE: {
              if ("layout/frg_message_0".equals(tag)) {
                  return new FrgMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMYORDER: {
              if ("layout/frg_my_order_0".equals(tag)) {
                  return new TabsViewPagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_my_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGNICKNAME: {
              if ("layout/frg_nickname_0".equals(tag)) {
                  return new FrgNicknameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_nickname is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDEREVALUATE: {
              if ("layout/frg_order_evaluate_0".equals(tag)) {
                  return new FrgOrderEvaluateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_evaluate is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDEREVALUATEITEM: {
              if ("layout/frg_order_evaluate_item_0".equals(tag)) {
                  return new FrgOrderEvaluateItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_evaluate_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDEREVALUATEITEMPHOTOITEM: {
              if ("layout/frg_order_evaluate_item_photo_item_0".equals(tag)) {
                  return new FrgOrderEvaluateItemPhotoItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_evaluate_item_photo_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERINFO: {
              if ("layout/frg_order_info_0".equals(tag)) {
                  // frg_order_info is bound to OrderDetailBinding. Code that casts the binding for
                  // this layout must cast to that class.
                  return new OrderDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERITEM: {
              if ("layout/frg_order_item_0".equals(tag)) {
                  return new FrgOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERLIST: {
              if ("layout/frg_order_list_0".equals(tag)) {
                  // frg_order_list uses FrgOrderListBinding, while frg_service_order uses
                  // OrderListBinding.
                  return new FrgOrderListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERLISTEMPTY: {
              if ("layout/frg_order_list_empty_0".equals(tag)) {
                  return new FrgOrderListEmptyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_list_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERLISTITEM: {
              if ("layout/frg_order_list_item_0".equals(tag)) {
                  return new OrderCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERMESSAGE: {
              if ("layout/frg_order_message_0".equals(tag)) {
                  // frg_order_message is bound to OrderListFragmentBinding. This is a third class,
                  // distinct from the two order-list bindings used by frg_order_list and
                  // frg_service_order.
                  return new OrderListFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERMESSAGEITEM: {
              if ("layout/frg_order_message_item_0".equals(tag)) {
                  return new FrgOrderMessageItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_message_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERPAYRESULT: {
              if ("layout/frg_order_pay_result_0".equals(tag)) {
                  return new OrderPayResultBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_pay_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERPAYSELECT: {
              if ("layout/frg_order_pay_select_0".equals(tag)) {
                  return new PaymentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_pay_select is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERSERVICEREQUEST: {
              if ("layout/frg_order_service_request_0".equals(tag)) {
                  // The binding class here is written with its full package name rather than a
                  // simple name. Renaming or moving that class means updating this reference,
                  // because it does not go through an import.
                  return new app.databinding.OrderServiceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_service_request is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERSUBMIT: {
              if ("layout/frg_order_submit_0".equals(tag)) {
                  return new FrgOrderSubmitBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_submit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERSUBMITITEM: {
              if ("layout/frg_order_submit_item_0".equals(tag)) {
                  return new FrgOrderSubmitItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_submit_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERSUBMITITEMSCORE: {
              if ("layout/frg_order_submit_item_score_0".equals(tag)) {
                  return new FrgOrderSubmitItemScoreBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_submit_item_score is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGORDERSUBMITRESULT: {
              if ("layout/frg_order_submit_result_0".equals(tag)) {
                  // frg_order_submit_result builds TitleBarBinding. Its neighbours
                  // frg_order_submit and the two submit item layouts use Frg-prefixed classes.
                  return new TitleBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_order_submit_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGPAYORDERLIST: {
              if ("layout/frg_pay_order_list_0".equals(tag)) {
                  return new FrgPayOrderListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_pay_order_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGPERSONINFO: {
              if ("layout/frg_person_info_0".equals(tag)) {
                  // frg_person_info is bound to PersonalInfoBinding, and frg_product_detail below
                  // is bound to ProductDetailBindingImpl. Both are constructed from the single
                  // root view.
                  return new PersonalInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_person_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGPRODUCTDETAIL: {
              if ("layout/frg_product_detail_0".equals(tag)) {
                  return new ProductDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_product_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGPRODUCTLIST: {
              if ("layout/frg_product_list_0".equals(tag)) {
                  return new FrgProductListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_product_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGPRODUCTLISTITEM: {
              if ("layout/frg_product_list_item_0".equals(tag)) {
                  // frg_product_list_item builds ProductItemBinding. view_product, although
                  // similarly named, builds ViewProductBinding through a View[] constructor in
                  // bindThirdGroup.
                  return new ProductItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_product_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGPWDSURE: {
              if ("layout/frg_pwd_sure_0".equals(tag)) {
                  return new FrgPwdSureBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_pwd_sure is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSEARCH: {
              if ("layout/frg_search_0".equals(tag)) {
                  return new SearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSELLINFO: {
              if ("layout/frg_sell_info_0".equals(tag)) {
                  // frg_sell_info builds StoreInfoBindingImpl. frg_shop_info and
                  // frg_shop_info_close below build two other classes, so the store and shop
                  // layouts do not share a binding type.
                  return new StoreInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_sell_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSERVICEORDER: {
              if ("layout/frg_service_order_0".equals(tag)) {
                  // frg_service_order is bound to OrderListBinding, not to FrgOrderListBinding,
                  // which frg_order_list uses.
                  return new OrderListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_service_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSERVICEORDERITEM: {
              if ("layout/frg_service_order_item_0".equals(tag)) {
                  return new FrgServiceOrderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_service_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSETLOGINPWD: {
              if ("layout/frg_set_login_pwd_0".equals(tag)) {
                  return new FrgSetLoginPwdBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_set_login_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSHOPINFO: {
              if ("layout/frg_shop_info_0".equals(tag)) {
                  return new FrgShopInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_shop_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSHOPINFOCLOSE: {
              if ("layout/frg_shop_info_close_0".equals(tag)) {
                  // frg_shop_info_close builds ContainerBinding, not a shop-info class. The tag
                  // must still be "layout/frg_shop_info_close_0"; the "layout/frg_shop_info_0" tag
                  // of frg_shop_info is rejected here.
                  return new ContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_shop_info_close is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSPLASH: {
              if ("layout/frg_splash_0".equals(tag)) {
                  return new FrgSplashBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSUREORDER: {
              if ("layout/frg_sure_order_0".equals(tag)) {
                  return new SureOrderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_sure_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSUREORDERITEM: {
              if ("layout/frg_sure_order_item_0".equals(tag)) {
                  return new SureOrderItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_sure_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSUREORDERSTOREITEM: {
              if ("layout/frg_sure_order_store_item_0".equals(tag)) {
                  return new FrgSureOrderStoreItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_sure_order_store_item is invalid. Received: " + tag);
          }
      }
      // As in the first method, reached only for an id with no case here. Every id from 51 to 100
      // has a case, so getDataBinder never reaches this line.
      return null;
  }

  /**
   * Builds bindings for local ids 101 to 116, which are all the ids above 100, under the same tag
   * rules as the other two methods. Ids 113 to 115 are the cases that wrap the single view in an
   * array before constructing the binding.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
      switch(internalId) {
          case  LAYOUT_FRGUSERSERVICE: {
              if ("layout/frg_user_service_0".equals(tag)) {
                  // frg_user_service builds AgreementFragmentBinding. With local id 101, (101 - 1)
                  // / 50 = 2 sends it here.
                  return new AgreementFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_user_service is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGVIEWIMAGE: {
              if ("layout/frg_view_image_0".equals(tag)) {
                  return new FrgViewImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_view_image is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGVIEWIMAGEITEM: {
              if ("layout/frg_view_image_item_0".equals(tag)) {
                  // frg_view_image_item builds PhotoViewBinding, while frg_view_image above builds
                  // FrgViewImageBinding. The item layout and its parent have different binding
                  // types.
                  return new PhotoViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_view_image_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGWEBBROWSER: {
              if ("layout/frg_web_browser_0".equals(tag)) {
                  return new WebViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for frg_web_browser is invalid. Received: " + tag);
          }
          case  LAYOUT_PHOTOADDITEM: {
              if ("layout/photo_add_item_0".equals(tag)) {
                  // photo_add_item builds ItemToggleBinding. view_search_empty further down builds
                  // ToggleItemBinding; the two class names differ only in word order and are not
                  // the same type.
                  return new ItemToggleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_add_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PHOTODELETEMITEM: {
              if ("layout/photo_deletem_item_0".equals(tag)) {
                  return new PhotoDeletemItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_deletem_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCOMMENT: {
              if ("layout/view_comment_0".equals(tag)) {
                  // view_comment builds ViewCommentBindingImpl and view_comment_with_img builds
                  // EvaluateItemBinding. The two layouts with replay use their own View-prefixed
                  // classes, so the four comment layouts yield four different types.
                  return new ViewCommentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCOMMENTWITHIMG: {
              if ("layout/view_comment_with_img_0".equals(tag)) {
                  return new EvaluateItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_comment_with_img is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCOMMENTWITHIMGANDREPLAY: {
              if ("layout/view_comment_with_img_and_replay_0".equals(tag)) {
                  return new ViewCommentWithImgAndReplayBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_comment_with_img_and_replay is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCOMMENTWITHREPLAY: {
              if ("layout/view_comment_with_replay_0".equals(tag)) {
                  return new ViewCommentWithReplayBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_comment_with_replay is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCOUPONITEM: {
              if ("layout/view_coupon_item_0".equals(tag)) {
                  return new ViewCouponItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_coupon_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNETERR: {
              if ("layout/view_net_err_0".equals(tag)) {
                  // view_net_err builds ErrorViewBinding from the single root view. It is id 112,
                  // the last single-view case before the three array-based layouts.
                  return new ErrorViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_net_err is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPRODUCT: {
              if ("layout/view_product_0".equals(tag)) {
                  // view_product, view_search_empty and view_search_empty_message are built
                  // through their View[] constructors even here, so the single view is wrapped in
                  // a one-element array. These three are also the only layouts the View[] overload
                  // of getDataBinder accepts.
                  return new ViewProductBinding(component, new View[]{view});
              }
              // This message is the same as the one thrown by the View[] overload for
              // view_product, so the text alone does not show which overload rejected the tag.
              throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHEMPTY: {
              if ("layout/view_search_empty_0".equals(tag)) {
                  return new ToggleItemBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHEMPTYMESSAGE: {
              if ("layout/view_search_empty_message_0".equals(tag)) {
                  return new ViewSearchEmptyMessageBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_search_empty_message is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTOOLBARBLACKBACK: {
              if ("layout/view_toolbar_black_back_0".equals(tag)) {
                  // view_toolbar_black_back, id 116, returns to the single-View constructor. It is
                  // not listed in the View[] overload, which therefore returns null for it.
                  return new ViewToolbarBlackBackBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_toolbar_black_back is invalid. Received: " + tag);
          }
      }
      // Every id from 101 to 116 has a case, so through getDataBinder this null comes only from a
      // direct call with an id outside that range.
      return null;
  }

  /**
   * Entry point for a single root view. The resource id is translated first. A resource id not in
   * the table gives 0, and the method returns null without reading the view's tag, so an unknown
   * layout never causes an exception here. For a known id, the view must be non-null and tagged;
   * the tag check runs before any binding is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is greater than 0 rather than not equal to 0, but the effect is the same: every
    // local id is at least 1, and 0 is SparseIntArray's answer for a missing key.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the bind method, which compares it with its literal.
      // The bind methods do not read the view's tag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with a plain RuntimeException, but a wrong tag fails later with
        // IllegalArgumentException. Code that catches only IllegalArgumentException will not catch
        // the missing-tag case, while catching RuntimeException covers both.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one bind method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. Example: frg_coupon_empty is 50 and (50 - 1) / 50 is 0; apt_add_image is 1
        // and (1 - 1) / 50 is 0 as well. The subtraction of 1 keeps id 50 in this block; without
        // it, 50 / 50 would be 1 and send it to the wrong method.
        case 0: {
          // The bind method receives the local id rather than layoutId, because its cases switch
          // on the LAYOUT_ constants, not on R.layout values.
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100. Example: frg_home is 57 and (57 - 1) / 50 = 1, so bindSecondGroup
          // builds its binding; frg_sure_order_store_item is 100 and (100 - 1) / 50 = 1 as well.
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 and above, of which 101 to 116 exist. Example: view_toolbar_black_back is 116
          // and (116 - 1) / 50 = 2.
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id missing from the table. It would also be reached for a known id
    // whose block number has no case, but with ids up to 116 the block number is at most 2.
    return null;
  }

  /**
   * Entry point for layouts whose bindings span several root views. The tag rules match the
   * single-view overload, but only three local ids have a case here. Every other layout returns
   * null from this overload, even one the single-view overload would build.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before the table is consulted, so views[0] below is
    // always a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are passed to the
      // binding unexamined, and their tags play no part in choosing or validating the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No split into blocks is needed here: the switch names its three local ids directly, and a
      // known id outside them falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWPRODUCT: {
          if ("layout/view_product_0".equals(tag)) {
            // Here the caller's whole array goes to the constructor, so it may hold more than one
            // root. bindThirdGroup reaches the same constructor with a one-element array.
            return new ViewProductBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHEMPTY: {
          if ("layout/view_search_empty_0".equals(tag)) {
            return new ToggleItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHEMPTYMESSAGE: {
          if ("layout/view_search_empty_message_0".equals(tag)) {
            return new ViewSearchEmptyMessageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search_empty_message is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty or unknown layout id and for every mapped layout other than the three
    // cases above.
    return null;
  }

  /**
   * Returns a new list on each call, created with room for exactly its four entries. The list
   * holds the library's base-adapters mapper followed by the mappers of the base, common and
   * widget modules, in that order. The data binding library also consults these mappers, so a
   * layout that is absent from INTERNAL_LAYOUT_ID_LOOKUP, and for which this mapper returns null,
   * can still be bound through one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.BaseBinderMapper());
    result.add(new app.common.CommonBinderMapper());
    result.add(new app.widget.WidgetBinderMapper());
    return result;
  }

  /**
   * Converts a root-view tag back into an R.layout resource id, returning 0 whenever no id can be
   * produced. This is the same "no layout" value the lookup table gives for unknown keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one without the "layout/" prefix, gives 0 before any string slicing or
    // reflection is attempted.
    if (tag == null || !tag.startsWith("layout/")) {
      return 0;
    }
    // Strips the prefix and everything from the last underscore on. Example:
    // "layout/frg_order_list_item_0" has its last underscore just before the 0, so name becomes
    // "frg_order_list_item". Underscores inside the layout name survive because only the last one
    // is used as the cut point.
    String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
    try {
      // Reads the static int field of that name on the R.layout class; the null receiver is what
      // Field.getInt takes for a static field. For a layout listed in the table, the result is the
      // same resource id that INTERNAL_LAYOUT_ID_LOOKUP is keyed by.
      return R.layout.class.getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      // A name that R.layout does not declare raises NoSuchFieldException, a
      // ReflectiveOperationException, and the method answers 0 instead of letting it propagate.
      // Example: "layout/no_such_layout_0" gives the name "no_such_layout" and, with no such
      // field, the result 0.
      return 0;
    }
  }

  /**
   * This mapper maps no binding-variable ids to names: every id, known or not, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

/*
 * Registers the activity routes of the "me" group. A single method writes one RouteMeta per path
 * into the map the router passes in, keyed by the path string a caller navigates with. Each value
 * pairs an activity class with its group name and a lowercased copy of the path, and every entry
 * uses the same parameter, priority and extra values. The root table maps the group name "me" to
 * this class, so the router reaches these entries by resolving that group first.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.me.AccountActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitDetilsActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianConfirmActivity;
import com.albeza.albeza_v2.ui.activity.me.AuthBindCardAct;
import com.albeza.albeza_v2.ui.activity.me.BalanceActivity;
import com.albeza.albeza_v2.ui.activity.me.BalanceAllActivity;
import com.albeza.albeza_v2.ui.activity.me.BalanceAllScreenActivity;
import com.albeza.albeza_v2.ui.activity.me.BindNewSettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.CaptureActivity;
import com.albeza.albeza_v2.ui.activity.me.ImageLoadAct;
import com.albeza.albeza_v2.ui.activity.me.ManageAddressAct;
import com.albeza.albeza_v2.ui.activity.me.ModifyLoginAccountAct;
import com.albeza.albeza_v2.ui.activity.me.MySettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.NewsCenterDataAct;
import com.albeza.albeza_v2.ui.activity.me.NewsDetailsWebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.me.NewsFoundChangeDataAct;
import com.albeza.albeza_v2.ui.activity.me.NewsSystemAnnDataAct;
import com.albeza.albeza_v2.ui.activity.me.PromoteCheckAct;
import com.albeza.albeza_v2.ui.activity.me.RecevingAddressAct;
import com.albeza.albeza_v2.ui.activity.me.SelectBankActivity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd1Activity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd2Activity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd3Activity;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2.ui.activity.me.TeamOrderDetailsAct;
import com.albeza.albeza_v2.ui.activity.me.TeamPurchaseOrderAct;
import com.albeza.albeza_v2.ui.activity.me.TeamPurchaseScreenAct;
import com.albeza.albeza_v2.ui.activity.me.TeamSendOutAct;
import com.albeza.albeza_v2.ui.activity.me.UpdateNicknameAct;
import com.albeza.albeza_v2.ui.activity.me.WXCustomerServiceActivity;

import java.util.Map;

/**
 * Holds no state. Every call to loadInto writes the same keys again, so calling it twice on one
 * map adds nothing new. It only replaces each value with a freshly built RouteMeta for the same
 * class and path.
 */
public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Adds each route with Map.put, so an entry already in atlas under the same key is replaced and
   * keys not listed here are left alone. The 31 keys written here are all distinct, so the order
   * of the calls does not change the result. A null atlas fails at the first put with a
   * NullPointerException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments to RouteMeta.build are, in order: route type, destination class, stored path,
    // group, parameter-type map, priority and extra. Null means no parameter types are recorded,
    // and -1 and Integer.MIN_VALUE match the defaults of ARouter's Route annotation. The key keeps
    // its declared case while the stored path is lowercased: key "/me/AccountActivity" stores path
    // "/me/accountactivity". A String-keyed lookup must therefore use the mixed-case spelling.
    atlas.put("/me/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/me/accountactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/AccountProfitDetilsActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitDetilsActivity.class, "/me/accountprofitdetilsactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/AccountProfitTixianActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitTixianActivity.class, "/me/accountprofittixianactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/AccountProfitTixianConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitTixianConfirmActivity.class, "/me/accountprofittixianconfirmactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/AuthBindCardAct", RouteMeta.build(RouteType.ACTIVITY, AuthBindCardAct.class, "/me/authbindcardact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/me/balanceactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/BalanceAllActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceAllActivity.class, "/me/balanceallactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/BalanceAllScreenActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceAllScreenActivity.class, "/me/balanceallscreenactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/BindNewSettleCardAct", RouteMeta.build(RouteType.ACTIVITY, BindNewSettleCardAct.class, "/me/bindnewsettlecardact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/CaptureActivity", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/me/captureactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/ImageLoadAct", RouteMeta.build(RouteType.ACTIVITY, ImageLoadAct.class, "/me/imageloadact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/ManageAddressAct", RouteMeta.build(RouteType.ACTIVITY, ManageAddressAct.class, "/me/manageaddressact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/ModifyLoginAccountAct", RouteMeta.build(RouteType.ACTIVITY, ModifyLoginAccountAct.class, "/me/modifyloginaccountact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MySettleCardAct", RouteMeta.build(RouteType.ACTIVITY, MySettleCardAct.class, "/me/mysettlecardact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/NewsCenterDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsCenterDataAct.class, "/me/newscenterdataact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/NewsDetailsWebViewRichTxtAct", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsWebViewRichTxtAct.class, "/me/newsdetailswebviewrichtxtact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/NewsFoundChangeDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsFoundChangeDataAct.class, "/me/newsfoundchangedataact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/NewsSystemAnnDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsSystemAnnDataAct.class, "/me/newssystemanndataact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/PromoteCheckAct", RouteMeta.build(RouteType.ACTIVITY, PromoteCheckAct.class, "/me/promotecheckact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/RecevingAddressAct", RouteMeta.build(RouteType.ACTIVITY, RecevingAddressAct.class, "/me/recevingaddressact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/SelectBankActivity", RouteMeta.build(RouteType.ACTIVITY, SelectBankActivity.class, "/me/selectbankactivity", "me", null, -1, Integer.MIN_VALUE));
    // The three SetPayPwd routes are separate keys bound to separate activity classes, and this
    // table records no order between them.
    atlas.put("/me/SetPayPwd1Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd1Activity.class, "/me/setpaypwd1activity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/SetPayPwd2Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd2Activity.class, "/me/setpaypwd2activity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/SetPayPwd3Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd3Activity.class, "/me/setpaypwd3activity", "me", null, -1, Integer.MIN_VALUE));
    // Unlike its neighbours, this key is not the class name. SettingActivity is reached through
    // "/me/Setting", and the stored path is "/me/setting". A request for "/me/SettingActivity"
    // finds no entry in this group.
    atlas.put("/me/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/TeamOrderDetailsAct", RouteMeta.build(RouteType.ACTIVITY, TeamOrderDetailsAct.class, "/me/teamorderdetailsact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/TeamPurchaseOrderAct", RouteMeta.build(RouteType.ACTIVITY, TeamPurchaseOrderAct.class, "/me/teampurchaseorderact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/TeamPurchaseScreenAct", RouteMeta.build(RouteType.ACTIVITY, TeamPurchaseScreenAct.class, "/me/teampurchasescreenact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/TeamSendOutAct", RouteMeta.build(RouteType.ACTIVITY, TeamSendOutAct.class, "/me/teamsendoutact", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/UpdateNicknameAct", RouteMeta.build(RouteType.ACTIVITY, UpdateNicknameAct.class, "/me/updatenicknameact", "me", null, -1, Integer.MIN_VALUE));
    // This is the last entry of the group. Any activity added to "me" needs its own put here, with
    // group "me" and a key beginning "/me/", or no path in this map leads to it.
    atlas.put("/me/WXCustomerServiceActivity", RouteMeta.build(RouteType.ACTIVITY, WXCustomerServiceActivity.class, "/me/wxcustomerserviceactivity", "me", null, -1, Integer.MIN_VALUE));
  }
}

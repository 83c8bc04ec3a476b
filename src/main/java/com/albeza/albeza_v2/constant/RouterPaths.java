/*
 * Holds the path strings used to open screens and fragments, plus a few plain keys. Every field is
 * a compile-time String constant, so its value is copied into each class that reads it, and an
 * edited value reaches those classes only when they are recompiled. Most values start with a slash
 * and a group segment such as config, home, me, datasanalysis, dev, transfer, integral or limit.
 * The class checks nothing, so two constants may hold the same path, and a constant's name need
 * not match its value.
 */
package com.albeza.albeza_v2.constant;

/**
 * Marked final, so it cannot be subclassed. No constructor is declared, so the implicit public one
 * still permits instances, which carry no state.
 */
public final class RouterPaths {

    /** 是否登录的key */
    public final static String isLoginKey = "isLogin";

    /**
     * The entries from here to updateIp all sit three segments deep under /config/path/.
     */
    public final static String mainPath = "/config/path/main";
    public final static String webViewActivity = "/config/path/WebViewActivity";
    public final static String webViewMainAct = "/config/path/WebViewMainAct";
    public final static String webViewRichTxtAct = "/config/path/WebViewRichTxtAct";
    public final static String webViewCampaignPageAct = "/config/path/WebViewCampaignPageAct";
    public final static String tokenErrorAct = "/config/path/TokenErrorAct";
    /**
     * The last segment is the lower-case updateip; matching compares the exact string, so case
     * matters.
     */
    public final static String updateIp = "/config/path/updateip";
    /**
     * Unlike its neighbours, this value has no path segment and sits directly under /config.
     */
    public static final String guidePageActivity = "/config/GuidePageActivity";

    /** 首页模块 路由地址--home目录 */
    public static final String homeFragment = "/home/HomeFragment";
    /**
     * The underscore in Tab_TestActivity is part of the value and must be reproduced exactly by
     * anything that matches it.
     */
    public static final String tabTestActivity = "/home/Tab_TestActivity";
    /**
     * dataFragment, dataOptFragment, dataOptFragments, dataMineFragment and dataTeamFragment are
     * separate paths under /home/; sharing a prefix does not make them interchangeable.
     */
    public static final String dataFragment = "/home/DataFragment";
    public static final String myFragment = "/home/MyFragment";
    public static final String tzTeamActivity = "/home/TzTeamActivity";
    public static final String marketingActivity = "/home/MarketingActivity";
    public static final String homeSpecialFragment = "/home/HomeSpecialFragment";
    public static final String mySpecialFragment = "/home/MySpecialFragment";
    public static final String dataOptFragment = "/home/DataOptFragment";
    /**
     * Differs from dataOptFragment only by the trailing s, so the two name separate destinations.
     */
    public static final String dataOptFragments = "/home/DataOptFragments";
    public static final String dataMineFragment = "/home/DataMineFragment";
    public static final String dataTeamFragment = "/home/DataTeamFragment";
    /**
     * Declared among the home entries, but its value begins with /me/, so by value it belongs to
     * the me group.
     */
    public static final String newsDetailsWebViewRichTxtAct = "/me/NewsDetailsWebViewRichTxtAct";
    /**
     * This entry and the next two use a /fragment/ group instead of /home/.
     */
    public static final String devDatesFragment = "/fragment/DevDatesFragment";
    public static final String purchaseDatesFragment = "/fragment/PurchaseDatesFragment";
    public static final String meetingTicketFragment = "/fragment/MeetingTicketFragment";

    /**
     * From here to applyAfterSaleAct, every value is a /home/ path except devMachineListByScanAct.
     */
    public static final String devPurchaseActivity = "/home/DevPurchaseActivity";
    public static final String payModeAct = "/home/PayModeAct";
    /**
     * Same value as devPurchaseDetailsActivityTwo, so both constants open the same destination,
     * and editing one without the other splits them.
     */
    public static final String devPurchaseDetailsActivity2 = "/home/DevPurchaseDetailsActivity2";
    public static final String devPurchaseDetailsActivityTwo = "/home/DevPurchaseDetailsActivity2";
    public static final String payResultAct = "/home/PayResultAct";
    public static final String monthlySalaryAct = "/home/MonthlySalaryAct";
    public static final String monthlySalaryDetailsAct = "/home/MonthlySalaryDetailsAct";
    public static final String monthlySalaryHistoryAct = "/home/MonthlySalaryHistoryAct";
    public static final String videoPlayAct = "/home/VideoPlayAct";
    public static final String monthlySalaryInvitealliesAct = "/home/MonthlySalaryInvitealliesAct";
    public static final String expandTeamFragment = "/home/ExpandTeamFragment";
    public static final String transactionQueryAct = "/home/TransactionQueryAct";
    public static final String historicalDataActs = "/home/HistoricalDataActs";
    public static final String tradeQueryAct = "/home/TradeQueryAct";
    public static final String tradeQueryFilterAct = "/home/TradeQueryFilterAct";
    public static final String thirdDateQueryAct = "/home/ThirdDateQueryAct";
    public static final String activateQueryAct = "/home/ActivateQueryAct";
    public static final String activateQueryDetailsAct = "/home/ActivateQueryDetailsAct";
    public static final String activateQueryFilterAct = "/home/ActivateQueryFilterAct";
    public static final String transactionQueryDetailAct = "/home/TransactionQueryDetailAct";
    public static final String showBillAct = "/home/ShowBillAct";
    public static final String activesProgressAct = "/home/ActivesProgressAct";
    public static final String orderDetailsAct = "/home/OrderDetailsAct";
    public static final String orderExpressLogActivity = "/home/OrderExpressLogActivity";
    /**
     * Uses the /dev/ group even though it is declared among the home paths.
     */
    public static final String devMachineListByScanAct = "/dev/DevMachineListByScanAct";
    public static final String personalCenterAct = "/home/PersonalCenterAct";
    /**
     * The value's last segment is spelled MoreActiviesAct; lookups go by the value, not by this
     * constant's name.
     */
    public static final String moreActivitiesAct = "/home/MoreActiviesAct";
    /**
     * Ends in Acts, so it is a separate path from purchaseOrderAct two lines down.
     */
    public static final String purchaseOrderActs = "/home/PurchaseOrderActs";
    public static final String afterSaleDetailsAct = "/home/AfterSaleDetailsAct";
    public static final String purchaseOrderAct = "/home/PurchaseOrderAct";
    public static final String purchaseOrderScreenAct = "/home/PurchaseOrderScreenAct";

    public static final String payAccountPwdAct = "/home/PayAccountPwdAct";
    public static final String devManageAct = "/home/DevManageAct";
    public static final String newsCenterActivity = "/home/NewsCenterActivity";
    public static final String devDispatChingAct = "/home/DevDispatChingAct";
    /**
     * Has no numeric suffix, so it is distinct from the ...2 path that two constants above share.
     */
    public static final String devPurchaseDetailsActivity = "/home/DevPurchaseDetailsActivity";
    public static final String devManageAllAct = "/home/DevManageAllAct";
    public static final String devManageAllScreenAct = "/home/DevManageAllScreenAct";
    public static final String devManageSpecialAct = "/home/DevManageSpecialAct";
    public static final String directProcurementOrderAct = "/home/DirectProcurementOrderAct";
    public static final String purchaseOrderIntegralAct = "/home/PurchaseOrderIntegralAct";
    public static final String payCombinationOrderAct = "/home/PayCombinationOrderAct";
    public static final String devCombinationReceiveAct = "/home/DevCombinationReceiveAct";
    public static final String devCombinationReceiveSubmitOrderAct = "/home/DevCombinationReceiveSubmitOrderAct";
    /**
     * Holds the same string as purchaseOrderScreenAct, so both names resolve to one destination.
     */
    public static final String homePurchaseOrderScreenAct = "/home/PurchaseOrderScreenAct";
    /**
     * The V3 suffix makes this a path of its own, separate from the other DevPurchase entries.
     */
    public static final String devPurDetSubmitOrderV3Act = "/home/DevPurDetSubmitOrderV3Act";
    public static final String applyAfterSaleAct = "/home/ApplyAfterSaleAct";


    /** 路由地址--me目录 */
    public final static String authBindCardAct = "/me/AuthBindCardAct";
    public final static String updateNicknameAct = "/me/UpdateNicknameAct";
    public final static String mySettleCardAct = "/me/MySettleCardAct";
    public final static String bindNewSettleCardAct = "/me/BindNewSettleCardAct";
    /**
     * Although the block is headed as the me directory, it mixes groups: datasanalysis from here,
     * then me, teammanager, apppages and others, each set by the value's first segment.
     */
    public final static String merchantManagerAct = "/datasanalysis/MerchantManagerAct";
    public final static String merchantManagerNewAct = "/datasanalysis/MerchantManagerNewAct";
    public final static String merchantManagerDetailSpecialAct = "/datasanalysis/MerchantManagerDetailSpecialAct";
    public final static String merchantManagerDetail = "/datasanalysis/MerchantManagerDetail";
    public final static String merchantServiceProvideAct = "/datasanalysis/MerchantServiceProvideAct";
    public final static String standardStatisAct = "/datasanalysis/StandardStatisAct";
    /**
     * StandardStatis, ProfitStatis and ActivationStatis each have a base path and a Detils path;
     * Standard and Activation also have a TeamDetils path. All of them keep the Detils spelling of
     * their values.
     */
    public final static String standardStatisDetilsAct = "/datasanalysis/StandardStatisDetilsAct";
    public final static String standardStatisTeamDetilsAct = "/datasanalysis/StandardStatisTeamDetilsAct";
    public final static String transStatisAct = "/datasanalysis/TransStatisAct";
    public final static String profitStatisAct = "/datasanalysis/ProfitStatisAct";
    public final static String profitStatisDetilsAct = "/datasanalysis/ProfitStatisDetilsAct";
    public final static String activationStatisAct = "/datasanalysis/ActivationStatisAct";
    public final static String activationStatisDetilsAct = "/datasanalysis/ActivationStatisDetilsAct";
    public final static String activationStatisTeamDetilsAct = "/datasanalysis/ActivationStatisTeamDetilsAct";
    public final static String dataAnalysisAct = "/datasanalysis/DataAnalysisAct";
    public final static String recevingAddressAct = "/me/RecevingAddressAct";
    public final static String accountActivity = "/me/AccountActivity";
    public final static String modifyLoginAccountAct = "/me/ModifyLoginAccountAct";
    /**
     * The teammanager group covers this entry and the next two.
     */
    public final static String teamManagerAct = "/teammanager/TeamManagerAct";
    public final static String memberLevalManagerAct = "/teammanager/MemberLevalManagerAct";
    public final static String memberInfoAct = "/teammanager/MemberInfoAct";
    public final static String teamSendOutAct = "/me/TeamSendOutAct";
    public final static String teamPurchaseOrderAct = "/me/TeamPurchaseOrderAct";
    public final static String teamPurchaseScreenAct = "/me/TeamPurchaseScreenAct";
    public final static String teamOrderDetailsAct = "/me/TeamOrderDetailsAct";
    /**
     * These five /apppages/ paths are joined later by permissionManagementAct and
     * aboutVerActivity, which sit among /me/ entries.
     */
    public static final String aboutMeAct = "/apppages/AboutMeAct";
    public static final String aboutUsAct = "/apppages/AboutUsAct";
    public static final String publicQrcodeAct = "/apppages/PublicQrcodeAct";
    public static final String showImageAct = "/apppages/ShowImageAct";
    public static final String platformAgreementAct = "/apppages/PlatformAgreementAct";
    public static final String newsCenterDataAct = "/me/NewsCenterDataAct";
    public static final String newsSystemAnnDataAct = "/me/NewsSystemAnnDataAct";
    public static final String newsFoundChangeDataAct = "/me/NewsFoundChangeDataAct";
    public static final String permissionManagementAct = "/apppages/PermissionManagementAct";
    /**
     * The balance screens are a base path, an all-records path and that path's screen filter, all
     * under /me/.
     */
    public static final String balanceActivity = "/me/BalanceActivity";
    public static final String balanceAllActivity = "/me/BalanceAllActivity";
    public static final String balanceAllScreenActivity = "/me/BalanceAllScreenActivity";
    public static final String accountProfitDetilsActivity = "/me/AccountProfitDetilsActivity";
    public static final String accountProfitTixianActivity = "/me/AccountProfitTixianActivity";
    public static final String accountProfitTixianConfirmActivity = "/me/AccountProfitTixianConfirmActivity";
    public static final String selectBankActivity = "/me/SelectBankActivity";
    public static final String aboutVerActivity = "/apppages/AboutVerActivity";
    public static final String promoteCheckAct = "/me/PromoteCheckAct";
    /**
     * This entry and the next three have no leading slash or group segment, so they are plain keys
     * rather than paths in the slash form used elsewhere.
     */
    public static final String aActivity = "a_activity";
    public static final String bActivity = "b_activity";
    public static final String testKey = "test_key";
    public static final String testKeyUrl = "test_key_url";
    public static final String manageAddressAct = "/me/ManageAddressAct";
    /**
     * This entry and webViewAdvertAct form the advert group.
     */
    public static final String advertPageAct = "/advert/AdvertPageAct";
    public static final String webViewAdvertAct = "/advert/WebViewAdvertAct";

    /**
     * The value is /me/Setting, while the voice-play setting paths further down use a separate
     * /setting/ group.
     */
    public static final String setting = "/me/Setting";
    /**
     * Three paths that differ only by the digit 1, 2 or 3, each a separate destination.
     */
    public static final String setPayPwd1Activity = "/me/SetPayPwd1Activity";
    public static final String setPayPwd2Activity = "/me/SetPayPwd2Activity";
    public static final String setPayPwd3Activity = "/me/SetPayPwd3Activity";
    /**
     * The resterpwd group mixes styles: this value is camel-case, while the four entries starting
     * at forgetPwdAct use snake-case segments.
     */
    public static final String modifyPwdLoginActivity = "/resterpwd/ModifyPwdLoginActivity";
    public static final String wxCustomerServiceActivity = "/me/WXCustomerServiceActivity";
    public static final String imageLoadAct = "/me/ImageLoadAct";
    public static final String myDiscountAct = "/integral/MyDiscountAct";
    public static final String myDiscountScreenAct = "/integral/MyDiscountScreenAct";
    public static final String blockChainRecordScreenAct = "/blockchain/BlockChainRecordScreenAct";
    public static final String blockChainRecordAct = "/blockchain/BlockChainRecordAct";
    public static final String captureActivity = "/me/CaptureActivity";
    public static final String blockChainDetailsAct = "/blockchain/BlockChainDetailsAct";
    public static final String voicePlaySettingActivity = "/setting/VoicePlaySettingActivity";
    public static final String voicePlaySwitchSettingActivity = "/setting/VoicePlaySwitchSettingActivity";
    /**
     * The integral group's values all start with /integral/, but related entries such as
     * integralDetailsListScreenAct are declared further down, out of sequence.
     */
    public static final String integralTransferRecordScreenAct = "/integral/IntegralTransferRecordScreenAct";
    public static final String myIntegralAct = "/integral/MyIntegralAct";
    public static final String integralTransferRecordAct = "/integral/IntegralTransferRecordAct";
    public static final String integralTransferAct = "/integral/IntegralTransferAct";
    public static final String integralDetailsAct = "/integral/IntegralDetailsAct";
    public static final String integralDetailListAct = "/integral/IntegralDetailListAct";
    public static final String chooseRecipientAct = "/integral/ChooseRecipientAct";
    /**
     * Device-record counterparts of the blockchain record paths above, also under /blockchain/.
     */
    public static final String blockChainDevRecordScreenAct = "/blockchain/BlockChainDevRecordScreenAct";
    public static final String blockChainDevRecordAct = "/blockchain/BlockChainDevRecordAct";
    /**
     * Snake-case values; each must be matched character for character, including the underscores.
     */
    public static final String forgetPwdAct = "/resterpwd/forgetpwd_act";
    public static final String modifyPwdSmsAct = "/resterpwd/modifypwd_sms_act";
    public static final String modifyPwdAct = "/resterpwd/modifypwd_act";
    public static final String resetPwdAct = "/resterpwd/resterpwd_act";
    /**
     * The login group is three snake-case paths under /login/.
     */
    public static final String loginappLogin = "/login/loginapp_login";
    public static final String loginappAct = "/login/loginapp_act";
    public static final String loginappRegister = "/login/loginapp_register";
    public static final String integralDetailsListScreenAct = "/integral/IntegralDetailsListScreenAct";
    public static final String openClickActivity = "/jiguang/OpenClickActivity";
    /**
     * Outside the config group, this is the only value three segments deep, under
     * /xiaoy/mermanage/.
     */
    public static final String xiaoYMerJpushAct = "/xiaoy/mermanage/XiaoYMerJpushAct";
    public static final String devMachineListAct = "/dev/DevMachineListAct";
    /**
     * The value names DevSearchCaptureActivity rather than this constant, so a search for that
     * path finds it under scanAddressAct.
     */
    public static final String scanAddressAct = "/dev/DevSearchCaptureActivity"; // 终端管理模块扫描
    public static final String devSearchCaptureResultAct = "/dev/DevSearchCaptureResultAct"; // 扫描结果页面
    public static final String recDevDetailsAct = "/dev/RecDevDetailsAct";
    /**
     * Sits under /dev/. transferTerminalChooseRecipientAct further down is a separate path under
     * /transfer/ whose last segment lacks the Dev prefix.
     */
    public static final String devTransferTerminalChooseRecipientAct = "/dev/DevTransferTerminalChooseRecipientAct";
    public static final String devTransferClassListAct = "/dev/DevTransferClassListAct";
    public static final String devRewardProDetailsAct = "/dev/DevRewardProDetailsAct";
    public static final String devMachineListByActiveAct = "/dev/DevMachineListByActiveAct";
    public static final String devDetailAct = "/dev/DevDetailAct"; // 终端详情
    public static final String devMineAllAct = "/dev/DevMineAllAct";

    public static final String devTeamAllAct = "/dev/DevTeamAllAct"; // 团队终端列表
    public static final String devRewardProModifyAct = "/dev/DevRewardProModifyAct"; // 修改奖励政策

    /** 终端划拨页面 */
    public static final String devAllChangeAcvtivesAct = "/transfer/DevAllChangeAcvtivesAct";
    public static final String devChangeAcvtivesAct = "/transfer/DevChangeAcvtivesAct";
    public static final String devCustomDeviceAct = "/transfer/DevCustomDeviceAct";
    public static final String devChangeActivesRecordTabAct = "/transfer/DevChangeActivesRecordTabAct";

    /** 活动管理页面 */
    public static final String devActivityManageTabAct = "/transfer/DevActivityManageTabAct"; // 活动管理列表
    /**
     * The filter path below reads Recore where this record path reads Record; each is an exact key
     * of its own.
     */
    public static final String devChangeActivesRecordAct = "/transfer/DevChangeActivesRecordAct";
    public static final String devChangeActivesRecoreFilterAct = "/transfer/DevChangeActivesRecoreFilterAct";
    public static final String devCustomServiceChargeAct = "/transfer/DevCustomServiceChargeAct";
    /**
     * Declared in the activity-management block but grouped under /dev/, as devRewardProSettingAct
     * is too.
     */
    public static final String devCustomMerRateAct = "/dev/DevCustomMerRateAct";
    public static final String devCustomServiceChargeUpdateAct = "/transfer/DevCustomServiceChargeUpdateAct";
    public static final String devChangeMRateRecoreFilterAct = "/transfer/DevChangeMRateRecoreFilterAct"; // 调价筛选跳转
    public static final String devChangeMRateRecordAct = "/transfer/DevChangeMRateRecordAct"; // 调价记录跳转
    public static final String devCustomServiceChargeRecordScreenAct = "/transfer/DevCustomServiceChargeRecordScreenAct";
    public static final String devRewardProSettingAct = "/dev/DevRewardProSettingAct"; // 奖励政策设置

    /** 划拨相关页面 */
    public static final String transferRewardPorAct = "/transfer/TransferRewardPorAct"; // 奖励划拨(划拨奖励)
    public static final String transferRecordAct = "/transfer/TransferRecordAct";  // 划拨记录
    public static final String transferRecordScreenAct = "/transfer/TransferRecordScreenAct"; // 划拨筛选
    public static final String devTransferSendOutAct = "/transfer/DevTransferSendOutAct"; // 划拨发起
    /**
     * The search path for transfers sits under /dev/, unlike the /transfer/ entries around it.
     */
    public static final String devTransferSearchAct = "/dev/DevTransferSearchAct"; // 划拨终端搜索

    public static final String merTransferAct = "/transfer/MerTransferAct"; // 商户划拨
    public static final String merTransferManageAct = "/transfer/MerTransferManageAct";

    public static final String transferTerminalChooseRecipientAct = "/transfer/TransferTerminalChooseRecipientAct";

    /** 路由地址--limit目录 */
    public static final String limitActivesActivity = "/limit/LimitActivesActivity";
    /**
     * Two detail paths followed by three filter paths, all under /limit/.
     */
    public static final String limitedTimeActivationDevDetailAct = "/limit/LimitedTimeActivationDevDetailAct";
    public static final String limitedTimeActivationRewardDetailAct = "/limit/LimitedTimeActivationRewardDetailAct";
    public static final String activateQueryLimitRewardFilterAct = "/limit/ActivateQueryLimitRewardFilterAct";
    public static final String activateQueryLimitToolFilterAct = "/limit/ActivateQueryLimitToolFilterAct";
    public static final String activateQueryNewlyFilterAct = "/limit/ActivateQueryNewlyFilterAct";
}

/*
 * Declares the Retrofit service contract through which the app reaches its backend: each abstract
 * method maps to one HTTP endpoint, and a Retrofit instance built elsewhere turns the interface
 * into a proxy that performs the call. Almost every method POSTs a Map body, which the Retrofit
 * instance's converter serializes, while page-based queries put pageNo and pageSize into the URL
 * path instead of the body. Each call returns an RxJava 2 Observable, so nothing is sent until a
 * subscriber attaches, and each subscription issues a fresh request. Responses are parsed into the
 * shared Result wrapper, directly into a bean, or kept as a raw ResponseBody.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.bean.Result;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.bean.AccountProfitDetailJumpRsBean;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AllianceNoHasXYInfo;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.AppGetXYBannerListInfo;
import com.albeza.albeza_v2.bean.AuthBindCardInfo;
import com.albeza.albeza_v2.bean.BalanceHisJumpRsBean;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsGroupInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BeforeReplaceSettleTypeAndRateRsBean;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGroupGoodsInfo;
import com.albeza.albeza_v2.bean.CancelBuyingGroupGoodsInfo;
import com.albeza.albeza_v2.bean.CancleBindWxRsBean;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.bean.ChangeParentFlagRsBean;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.albeza_v2.bean.CheckIdCardUploadImgInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountHasIdCardInfo;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.bean.CheckVVInfoRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.bean.DataCountRsBean;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.bean.DiscountGetGoodsDetailsInfo;
import com.albeza.albeza_v2.bean.DiscountListPurchaseOrderInfo;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.bean.GetPlatformAgreementDetailInfo;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.GoodsTabInfo;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.bean.HisMarketShowTeamListRsBean;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.bean.LoadIndexDataInfo;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.LogoutRsBean;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.bean.PlatformAgreementListInfo;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.bean.PromoteCheckRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.ReceiverInfoRsBean;
import com.albeza.albeza_v2.bean.ReplaceSettleTypeRsBean;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareInfo;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailListInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.bean.TestReponseBean;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.bean.TradeTypeListRsBean;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.bean.TransTotalByInfo;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.bean.UpdateTradeVoiceFlagRsBean;
import com.albeza.albeza_v2.bean.UpdateTransferSnRateRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {
    //////////////////////////////////////////////////////////////////////     用户模块     ///////////////////////////////////////

    /**
     * app登录
     * @param body
     * @return
     */
    @POST("user/login/")
    Observable<Result<LoginInfo.DataBean>> reqLonin(@Body Map<String, Object> body);

    /**
     * app退出登录
     * @return
     */
    @GET("agentApi2/logout/")
    Observable<Result<String>> reqLogout();



    /**
     * app退出 登录
     * @param body
     * @return
     */
    @POST("user/logout")
    Observable<LogoutRsBean> reqLogout(@Body Map<String, Object> body);

    /**
     * 忘记登录密码
     * @param body
     * @return
     */
    @POST("user/forgotLoginPassword")
    Observable<Result<String>> reqForGetPwd(@Body Map<String, Object> body);

    //////////////////////////////////////////////////////////////////////     首页模块     ///////////////////////////////////////



    /**
     *获得新增数据
     * @return
     */
    @GET("agentApi2/order/loadIndexData")
    Observable<Result<LoadIndexDataInfo.DataBean>> reqLoadIndexData();

//////////////////////////////////////////////////////////////////  终端模块   //////////////////////////////////////

    /**
     *终端管理（新）
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/terminalListByChange/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListByChangeDataRsBean.DataBean>>> reqTerminalListByChangeData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);




   /**
     *     检测sn是否可以划拨
     * @param body
     * @return
     */
    @POST("terminal/checkTerminalCanTransfer")
    Observable<Result<CheckTerCanTransferRsBean.DataBean>> checkTerminalCanTransfer(@Body Map<String, Object> body);



    /**
     * Newer variant of the transfer check. It uses the same body-map convention as
     * checkTerminalCanTransfer but a different path, and its data is parsed into
     * CheckTerCanTransferNewRsBean.DataBean inside Result. A caller that moves from one check to
     * the other must also change the type it reads, because the two DataBean classes are distinct.
     * The request goes out only when the returned Observable is subscribed.
     */
    @POST("terminal/checkTerminalCanTransferNew")  //划拨检测新
    Observable<Result<CheckTerCanTransferNewRsBean.DataBean>> checkTerminalCanTransferNew(@Body Map<String, Object> body);

    /**
     * Queried before a settlement-type or rate replacement. Its response is deserialized straight
     * into BeforeReplaceSettleTypeAndRateRsBean rather than into Result, so any status or message
     * the caller checks must come from that bean. By name it precedes reqReplaceSettleType and
     * reqReplaceCustomMerchantRate, which carry out the change, but nothing in this interface
     * makes one call depend on another. Any ordering is up to the calling code.
     */
    @POST("terminal/beforeReplaceSettleTypeAndRate")
    Observable<BeforeReplaceSettleTypeAndRateRsBean> reqBeforeReplaceSettleTypeAndRate(@Body Map<String, Object> body);

    /**
     * Paged query: Retrofit converts the two ints to text and places them in the path. For
     * example, pageNo 1 with pageSize 20 produces terminal/customSnTransferList/1/20, and the body
     * map carries any further filters. Unlike most list endpoints here, the whole response is
     * parsed into CustomSnTransferListRsBean instead of Result of a List. Rows and status are
     * therefore read from that bean's own fields.
     */
    @POST("terminal/customSnTransferList/{pageNo}/{pageSize}")
    Observable<CustomSnTransferListRsBean>reqCustomSnTransferList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     * 终端信息详情
     * @param body
     * @return
     */
    @POST("terminalCount/showTerminalDetail")   //终端信息详情（新）
    Observable<Result<ShowTerminalDetailRsBean.DataBean>> reqShowTerminalDetail(@Body Map<String, Object> body);

    /**
     * 终端详情按日/月统计
     * @param body
     * @return
     */
    @POST("terminalCount/showTerminalDetailDayMonth")
    Observable<Result<List<TerminalDetailDayMonthRsBean.DataBean>>> reqShowTerminalDetailDayMonth(@Body Map<String, Object> body);




    /**
     * 替换商务产品
     * @param body
     * @return
     */
    @POST("terminal/replaceBusinessProduct")  //替换商务产品
    Observable<Result<String>> reqReplaceBusinessProduct(@Body Map<String, Object> body);




    /**
     * 替换结算方式
     * @param body
     * @return
     */
    @POST("terminal/replaceSettleType")   //替换结算方式
    Observable<ReplaceSettleTypeRsBean> reqReplaceSettleType(@Body Map<String, Object> body);


    /**
     * 替换自定义商户费率
     * @param body
     * @return
     */
    @POST("terminal/replaceCustomMerchantRate")   //替换商户费率
    Observable<Result<String>> reqReplaceCustomMerchantRate(@Body Map<String, Object> body);



    /**
     * 查询当前sn可以替换到的商务产品
     * @param sn
     * @param body
     * @return
     */
    @POST("terminal/listCanReplaceBpInfo/{sn}") //查询当前sn可以替换到的商务产品
    Observable<Result<ListCanReplaceBpInfoRsBean.DataBean>> reqListCanReplaceBpInfo(@Path("sn") String sn, @Body Map<String, Object> body);

    /**
     * 查询购买类型列表
     * @param body
     * @return
     */
    @POST("terminal/listBuyingType")
    Observable<Result<List<ListBuyingTypeRsBean.DataBean>>> reqListBuyingType(@Body Map<String, Object> body);

    /**
     * 终端变更激活归属前查询
     * @param body
     * @return
     */
    @POST("terminal/beforeTerminalChangeActive")
    Observable<Result<BeforeTerminalChangeActiveRsBean.DataBean>> reqBeforeterminalchangeactive(@Body Map<String, Object> body);

    /**
     * 终端变更激活归属
     * @param body
     * @return
     */
    @POST("terminal/terminalChangeActive")
    Observable<TerminalChangeInfo> reqTerminalChangeActive(@Body Map<String, Object> body);

    /**
     * 终端转移商户
     * @param body
     * @return
     */
    @POST("terminal/transferMerchant")
    Observable<TransferMerchantInfo> reqTerminalTransferMerchant(@Body Map<String, Object> body);

    /**
     * 终端转移商户记录
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/transferMerchantLog/{pageNo}/{pageSize}")
    Observable<Result<List<TransferMerchantLogBean.Data>>> reqTerminalTransferMerchantLog(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);






     /**
             * 重绑终端
             * @param body
             * @return
             */
     @POST("terminal/bindTerminalNum")   //重绑（新）
     Observable<Result<BindTerminalNumRsBean.DataBean>> reqBindTerminalNum(@Body Map<String, Object> body);

    /**
     * 结算卡列表
     * @param body
     * @return
     */
    @POST("settleaccount/settlecardlist")
    Observable<Result<String>> reqSettlecardlist(@Body Map<String, Object> body);

    /**
     * 创建收货地址
     * @param body
     * @return
     */
    @POST("address/save") // 创建收货地址
    Observable<Result<AddressInfo.DataBean>> saveAddress(@Body Map<String, Object> body);




    /**
     * Posts the body map to goods/deliverGoods and yields Result whose data is a plain String. The
     * pre-check endpoints declared just after it (goods/checkTerminalCan2Deliver and its New
     * variant) are separate calls with their own Observables. This interface does not chain them,
     * so any check-then-deliver sequence has to be arranged by the caller, for example with
     * flatMap on the check's result.
     */
    @POST("goods/deliverGoods") //邮寄中的发货商品
    Observable<Result<String>>reqDeliverGoods(@Body Map<String, Object> body);




    /**
     *点击完成预检测
     * @param body
     * @return
     */
    @POST("goods/checkTerminalCan2Deliver") //点击完成预检测
    Observable<Result<String>>reqCheckDeliver(@Body Map<String, Object> body);


    /**
     *点击完成预检测（新）
     * @param body
     * @return
     */
    @POST("goods/checkTerminalCan2DeliverNew") //点击完成预检测（新）
    Observable<Result<CheckTerminalCan2DeliverNewRsBean.DataBean>>reqCheckDeliverNew(@Body Map<String, Object> body);



    /**
     *查询OS或者Sn
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/terminalList/{pageNo}/{pageSize}")//查询OS
    Observable<Result<List<TerminalListRsBean.DataBean>>>reqTerminalList(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *SN列表分组（新）
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
     @POST("terminal/snListGroupByHardwareNo/{pageNo}/{pageSize}")
     Observable<Result<List<SnListGroupByHardwareDataBean>>>reqSnListGroupByHardwareNo(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *获取sn组的绑定码
     * @param body
     * @return
     */
    @POST("terminal/scanSnGetGroupInfo") //获取sn组的绑定码
    Observable<ScanSnGetGroupInfoRsBean>reqScanSnGetGroupInfo(@Body Map<String, Object> body);



    /////////////////           账户          //////////////////////////////////////////////////////////////

    /**
     *校验vv信息
     * @param body
     * @return
     */
    @POST("user/checkVvInfo")
    Observable<CheckVVInfoRsBean> reqCheckVvInfo(@Body Map<String, Object> body);

   /**
             * VV修改（新）
             * @param body
             * @return
             */
     @POST("teamNew/changeVv")
     Observable<Result<String>> reqChangeVV(@Body Map<String, Object> body);





    /**
     * 首页     我的账户（新）接口
     * @param body
     * @return
     */
    @POST ("accountNew/myAccount")
    Observable<Result<NewMyAccountRsBean.DataBean>> reqNewMyAccounData(@Body Map<String, Object> body);

    /**
     * 推广检测
     * @param body
     * @return
     */
    @POST("common/promoteCheck")
    Observable<PromoteCheckRsBean> reqPromoteCheck(@Body Map<String, Object> body);


    /**
     * 账户收益明细
     * @param body
     * @return
     */
    @POST ("accountNew/accountProfitDetail/{pageNo}/{pageSize}")
    Observable<Result<List<AccountProfitDetailRsBean.DataBean>>> reqAccountProfitDetailData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,@Body Map<String, Object> body);


 /**
         * 我的账户接口
         * @param body
         * @return
         */
 @POST ("account/myAccount")
 Observable<Result<MyAccountRsBean.DataBean>> reqMyAccounData(@Body Map<String, Object> body);

    /**
     * 我的伞下总数据 接口
     * @param body
     * @return
     */
    @POST ("count/myCount")
    Observable<Result<DataCountRsBean.DataBean>> reqMyCountData(@Body Map<String, Object> body);

    /**
     * 我的团队分数页面 接口
     * @param body
     * @return
     */
    @POST ("count/teamCount")
    Observable<Result<DataCountRsBean.DataBean>> reqTeamCountData(@Body Map<String, Object> body);


    /**
     * 伞下团队列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST ("count/teamCountList/{pageNo}/{pageSize}")
    Observable<Result<List<TeamCountListRsBean.DataBean>>> reqTeamCountListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);



    /**
     * 收益明细数据
     * @param body
     * @return
     */
    @POST ("account/profitDetail/{pageNo}/{pageSize}")
    Observable<Result<ProfitDetailsDataRsBean.DataBean>> reqProfitDetailsData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

     /**
             * 分润类型列表
             * @param body
             * @return
             */
    @POST("account/profitTypeList")
    Observable<Result<List<ProfitTypeListRsBean.DataBean>>> reqProfitTypeList(@Body Map<String, Object> body);





     /**
     * 余额提现页面 查询余额提现规则接口
     * @param balanceType 余额类型
     * @param body
     * @return
     */
    @POST("user/getWithdrawalRules/{balanceType}")
    Observable<Result<BalanceTypeRsBean.DataBean>> reqBalanceType(@Path("balanceType") String balanceType, @Body Map<String, Object> body);

    /**
     * 提现
     * @param body
     * @return
     */
    @POST("user/cashWithdrawal")
    Observable<Result<CashWithDrawalRsBean> > reqCashWithdrawal(@Body Map<String, Object> body);





    /**
     * 积分记录
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST ("integral/listIntegralRecord/{pageNo}/{pageSize}")
    Observable<Result<List<ListIntegralRecordRsBean.DataBean>>> reqListintegralrecord(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);





    /**
     * 我的账户 余额支出
     * @param body
     */
    @POST("account/balanceOutList/{pageNo}/{pageSize}")
    Observable<Result<BalanceOutListRsBean.DataBean>> reqBalanceOutList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     * Single-record query under the blockChain prefix. It takes only a body map and returns one
     * GetTxInfoRsBean.DataBean inside Result. The paged blockChain endpoints, reqTransChainList
     * and reqAccountChainList, return lists instead. The selector for the record therefore has to
     * travel in the body map, since this path has no placeholder.
     */
    @POST("blockChain/getTxInfo")
    Observable<Result<GetTxInfoRsBean.DataBean>>  reqGetTxInfo(@Body Map<String, Object> body);


    /**
     * 设置提现密码
     * @param body
     * @return
     */
    @POST("user/setPayPassword")
    Observable<Result<String>> reqSetPayPassword(@Body Map<String, Object> body);


    /**
     * 查询提现记录
     * @param pageno
     * @param pagesize
     * @param body
     * @return
     */
    @POST("account/withdrawlList/{pageNo}/{pageSize}")
    Observable<Result<WithdrawllistRsBean.DataBean>> reqWithdrawllist(@Path("pageNo") int pageno,@Path("pageSize")int pagesize,@Body Map<String, Object> body);


    /**
     * 修改登录密码
     * @param body
     * @return
     */
    @POST("user/updateLoginPassword")
    Observable<Result<String>> reqUpdateLoginPassword(@Body Map<String, Object> body);







    //////////////////////////////////////////////////////  优享模块 //////////////////////////////////////////////////

    /**
     *优享轮播图
     * @param body
     * @return
     */
    @POST("app/getXYBannerList")  //优享轮播图
    Observable<Result<List<AppGetXYBannerListInfo.Data>>>  reqAppGetXYBannerList(@Body Map<String, Object> body);

    /**
     * 查询联盟是否未开通优享
     * @param body
     * @return
     */
    @POST("app/allianceNoHasXY")
    Observable<Result<AllianceNoHasXYInfo.Data>> reqAppAllianceNoHasXY(@Body Map<String, Object> body);

    /**
     * 查询app自定义配置
     * @param body
     * @return
     */
    @POST("app/getAppCustomConfig")
    Observable<Result<AppCustomConfigRsBean.DataBean>> reqAppCustomConfigData(@Body Map<String, Object> body);

    /**
     * 查询模块配置说明列表
     * @param moduleNo
     * @param body
     * @return
     */
    @POST("app/listModuleConfigDesc/{moduleNo}")
    Observable<Result<List<AppCustomConfigDescRsBean.DataBean>>> reqListModuleConfigDescData(@Path("moduleNo") String moduleNo, @Body Map<String, Object> body);

    /**
     * 获取app信息
     * @param body
     * @return
     */
    @POST("app/getAppInfo")
    Observable<Result<GetAppInfoRsBean.DataBean>> reqGetAppInfoData(@Body Map<String, Object> body);

    /**
     * 跳转商户详情
     * @param body
     * @return
     */
    @POST("app/gotoMerchant")
    Observable<Result<GotoMerchantInfo.Data>>  reqAppGotoMerchant(@Body Map<String, Object> body);
    /**
     * 扫码
     * @param body
     * @return
     */
    @POST("app/scanCode")
    Observable<Result<GotoMerchantInfo.Data>>  reqAppScanCode(@Body Map<String, Object> body);





    /**
     * 我的邀请业绩
     * @param body
     * @return
     */
    @POST("extendReward/invitePerformance")
    Observable<Result<InvitePerformanceRsBean.DataBean>> reqInvitePerformanceData(@Body Map<String, Object> body);

    /**
     * 我的邀请关系 我的上级邀请人
     * @param body
     * @return
     */
    @POST("team/myInviter")
    Observable<Result<MyInviterRsBean.DataBean>> reqMyInviterData(@Body Map<String, Object> body);


    /**
     * 查看累计业绩
     * @param body
     * @return
     */
    @POST("app/totalPerformance")
    Observable<Result<TotalPerformanceRsBean.DataBean>> reqTotalPerformance(@Body Map<String, Object> body);

    /**
     * 查看今日业绩
     * @param personTeamType 个人或团队
     * @param body
     * @return
     */
    @POST("app/todayPerformance/{personTeamType}")
    Observable<Result<TodayPerformanceRsBean.DataBean>> reqTodayPerformance(@Path("personTeamType") String personTeamType, @Body Map<String, Object> body);





    /**
     * 终端数量统计
     *
     * @param personTeamType 个人或团队
     * @param body
     * @return
     */
    @POST("terminalCount/showTerminalNum/{personTeamType}")
    Observable<Result<ShowTerminalNumRsBean.DataBean>> reqShowterminalnum(@Path("personTeamType") String personTeamType, @Body Map<String, Object> body);

    /**
     * 终端统计 奖励周期列表
     * @param body
     * @return
     */
    @POST("terminalCount/rewardCycleList")
    Observable<Result<List<TerminalCountRewardCycleListInfo.Data>>> reqTerminalCountRewardCycleList(@Body Map<String, Object> body);


    /**
     * 激活奖励信息
     * @param body
     * @return
     */
    @POST("active/activeRewardInfo")
    Observable<Result<ActiverewardinfoRsBean.DataBean>> reActiverewardinfo(@Body Map<String, Object> body);

    /**
     * 我的优享页面  数据统计 排行榜
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("dataCount/dataRankingList/{pageNo}/{pageSize}")
    Observable<Result<List<DataRankingInfo.Data>>>  reqDataRankingList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);




    //数据统计 平均交易金额趋势
    @POST("dataCount/averageTransAmountDataTrend")
    Observable<Result<DataCountTrendInfo.Data>> reqAverageTransAmountDataTrend(@Body Map<String, Object> body);

    /**
     * 我的优享页面  数据统计 总览页数据
     * @param body
     * @return
     */
    @POST("dataCount/dataHome")
    Observable<Result<DataHomeInfo.Data>>  reqDataHome(@Body Map<String, Object> body);


    /**
     * 我的优享页面  数据统计 本月达标(完成条件) 查询
     * @param body
     * @return
     */
    @POST("dataCount/mountAchievement")
    Observable<Result<MountAchievementInfo.Data>>  reqMountAchievement(@Body Map<String, Object> body);


    /**
     * 查询收货地址
     * @param body
     * @return
     */
    @POST("address/list")
    Observable<Result<List<AddressInfo.DataBean>>> myAddressList(@Body Map<String, Object> body);

    /**
     * 数据统计 查询我的分润收益-分润类型列表
     * @param body
     * @return
     */
    @POST("dataCount/myProfitCountListDetails")
    Observable<Result<List<MyProfitCountDetailsInfo.Data>>> reqMyProfitCountListDetails(@Body Map<String, Object> body);





    /**
     *数据统计：数据趋势
     * @param body
     * @return
     */
    @POST ("dataCount/dataTrend2")
    Observable<Result<DataCountTrendInfo.Data>> reqDataTrend(@Body Map<String, Object> body);





    /**
     *  数据统计 查询我的分润收益-分润类型列(新)
     * @param body
     * @return
     */
    @POST ("dataCount/profitTypeList")
    Observable<Result<List<MyProfitTypeListInfo.Data>>>reqDataCountProfitTypeList(@Body Map<String, Object> body);


    /**
     *  数据统计 查询我的分润收益
     * @param body
     * @return
     */
    @POST ("dataCount/myProfitDetails/{pageNo}/{pageSize}")
    Observable<Result<MyProfitDetailsInfo.Data>> reqMyProfitDetails(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);



    /**
     *  数据统计 查询我的分润收益分组
     * @param body
     * @return
     */
    @POST("dataCount/myProfitCountList/{pageNo}/{pageSize}")
    Observable<Result<List<MyProfitCountInfo.Data>>> reqMyProfitCountList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     * 数据统计 个人激活统计
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("dataCount/personActiveCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonActiveCountInfo.Data>>> reqPersonActiveCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     * 数据统计 个人激活统计明细
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("dataCount/personActiveCountDetail/{pageNo}/{pageSize}")
    Observable<Result<List<PersonActiveCountDetailInfo.Data>>> reqPersonActiveCountDetail(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     * 数据统计 个人达标统计
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("dataCount/personStandardCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonStandardCountInfo.Data>>> reqPersonStandardCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     * 数据统计 个人达标统计明细
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("dataCount/personStandardCountDetail/{pageNo}/{pageSize}")
    Observable<Result<List<PersonStandardCountDetailInfo.Data>>> reqPersonStandardCountDetail(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     * 数据统计 个人交易统计
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("dataCount/personTransCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonTransCountInfo.Data>>> reqPersonTransCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     * 数据统计 团队达标统计
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("dataCount/teamStandardCount/{pageNo}/{pageSize}")
    Observable<Result<PersonStandardCountTeamInfo.Data>> reqTeamStandardCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     * 数据统计 团队交易统计
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("dataCount/teamTransCount/{pageNo}/{pageSize}")
    Observable<Result<List<PersonTransCountInfo.Data>>> reqTeamTransCount(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);




    /**
     * 关于我们
     * @param body
     * @return
     */
    @POST("user/aboutUs")
    Observable<Result<AboutUsRsBean.DataBean>> reqAboutUs(@Body Map<String, Object> body);


    //////////////////////////////////////////////////////////////// 消息中心 /////////////////////////////////////////////////
    /**
     *  通知公告 更新查看记录
     * @param body
     * @return
     */
    @POST("notice/updateNoticeReadHis")
    Observable<Result<String>> reqUpdateNoticeReadHis(@Body Map<String, Object> body);


    /**
     *  统计用户未读消息
     * @param body
     * @return
     */
    @POST("notice/countUnReadMsg")
    Observable<Result<CountUnReadMsgRsBean.DataBean>> reqCountUnReadMsg(@Body Map<String, Object> body);

    //////////////////////////////////////////////////////////////// 公告 /////////////////////////////////////////////////

    /**
     *  消息公告 通知公告
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("notice/noticeList/{pageNo}/{pageSize}")
    Observable<Result<List<NoticeListRsBean.DataBean>>> reqNoticeListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);



     /**
                 *  消息公告 通知公告
                 * @param pageNo
                 * @param pageSize
                 * @param body
                 * @return
                 */
   @POST("notice/noticeList/{pageNo}/{pageSize}")
   Observable<Result<List<NoticeListDataRsBean.DataBean>>>reqNoticeDataListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);



    /**
     *  消息公告 通知公告详情
     * @param noticeNo 公告编号
     * @param body
     * @return
     */
    @POST("notice/getNoticeDetails/{noticeNo}")
    Observable<Result<NoticeDetailsRsBean.DataBean>> getNoticeDetailsData(@Path("noticeNo") String noticeNo, @Body Map<String, Object> body);


    //////////////////////////////////////////////////////////////// 站内信 /////////////////////////////////////////////////

    /**
     *  消息公告 站内信
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("notice/stationMessageInfoList/{pageNo}/{pageSize}")
    Observable<Result<List<StationMessageInfoListRsBean.DataBean>>> reqStationmessageinfolistData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);



    //////////////////////////////////////////////////////////////// 滚动公告 /////////////////////////////////////////////////

    /**
     *  消息公告 滚动通知列表
     * @param body
     * @return
     */
    @POST("notice/scrollNoticeList")
       Observable<Result<List<ScrollNoticeListRsBean.DataBean>>> reqScrollNoticeList(@Body Map<String, Object> body);

    //////////////////////////////////////////////////////////////// 弹窗公告 /////////////////////////////////////////////////

    /**
     *  弹出公告列表
     * @param body
     * @return
     */
    @POST("notice/popupNoticeList")
    Observable<Result<List<PopupNoticeListRsBean.DataBean>>> reqPopupNoticeList(@Body Map<String, Object> body);



    //////////////////////////////////////////////////////////////////  团队模块  ////////////////////////////////////////////////////

    /**
     *团队管理
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("team/memberList/{pageNo}/{pageSize}")//(原)团队管理
    Observable<Result<List<MemberListRsBean.DataBean>>>reqMemberListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);



    /**
      *直推团队管理（新）
      * @param pageNo
      * @param pageSize
      * @param body
      * @return
      */
    @POST("teamNew/memberList/{pageNo}/{pageSize}")
    Observable<Result<List<MemberListRsBean.DataBean>>>reqTeamNewMemberListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);



    /**
     *团队详情 (查看团队)
     * @param body
     * @return
     */
    @POST("team/memberInfo")//(原)团队详情
    Observable<Result<MemberInfoRsBean.DataBean>>reqMemberInfoData(@Body Map<String, Object> body);


    /**
     *直推团队详情 (查看团队)
     * @param body
     * @return
     */
    @POST("teamNew/memberInfo")//(新)直推团队详情
    Observable<Result<MemberInfoRsBean.DataBean>>reqTeamNewMemberInfoData(@Body Map<String, Object> body);


    /**
     *团队等级
     * @param body
     * @return
     */
    @POST("team/initLevelData")  //(原)团队等级
    Observable<Result<ViplevelRsBean.DataBean>> reqViplevelData(@Body Map<String, Object> body);

    /**
     *等级管理（新）
     * @param body
     * @return
     */
    @POST("teamNew/levelManagement")//等级管理（新）
    Observable<Result<List<LevelManagementRsBean.DataBean>>>reqLevelManagement(@Body Map<String, Object> body);

    /**
     *修改VIP等级（新）
     * @param body
     * @return
     */
    @POST("teamNew/manualOperUserLevel")
    Observable<Result<String>>reqManualOperUserLevel(@Body Map<String, Object> body);





    /**
     * 团队升级
     * @param body
     * @return
     */
    @POST("team/userLevelData")//(原)团队升级
    Observable<Result<UserleveldataRsBean.DataBean>> reqUserleveldata(@Body Map<String, Object>body);

    /**
     * 联盟等级列表
     * @param body
     * @return
     */
    @POST("teamNew/allianceLevelList")
    Observable<Result<List<AllianceLeveListRsBean.DataBean>>> reqallianceLevelList(@Body Map<String, Object>body);

    /**
     * 我的团队 修改粉丝等级接口
     * @param body
     * @return
     */
    @POST("team/updateMemberLevel")//(原)团队
    Observable<Result<String>> reqUpdateMemberLevelData(@Body Map<String, Object>body);

    /**
     * 点击我的团队 设置领导或取消领导接口
     * @param body
     * @return
     */
    @POST("team/setLevel")//(原)团队
    Observable<Result<String>> reqSetLevelData(@Body Map<String, Object>body);

    /**
     * 改变组长标识接口
     * @param body
     * @return
     */
    @POST("team/changeTeamLeaderFlag")//(原)团队
    Observable<Result<String>> reqChangeTeamLeaderFlag(@Body Map<String, Object>body);

    /**
     * 改变上级标识
     * @param body
     * @return
     */
    @POST("teamNew/changeParentFlag")
    Observable<ChangeParentFlagRsBean> reqChangeParentFlag(@Body Map<String, Object>body);


    /**
     * 提现或者解绑时 校验是否有身份证
     * @param body
     * @return
     */
    @POST("certificate/checkSettleAccountHasIdCard")

    Observable<Result<CheckSettleAccountHasIdCardInfo.Data>>reqCheckSettleAccountHasIdCard(@Body Map<String, Object> body);

    /**
     * 校验身份证正反面图片   checkIdCardUploadImg
     * @param body
     * @return
     */
    @POST("certificate/checkIdCardUploadImg")
    Observable<Result<CheckIdCardUploadImgInfo.Data>>  reqCheckIdCardUploadImg(@Body Map<String, Object> body);

    /**
     * 保存认证信息
     * @param body
     * @return
     */
    @POST("certificate/saveCertificatesInfo")
    Observable<Result<String>>reqCertificateSaveCertificates(@Body Map<String, Object> body);


    /**
     * 获取用户认证信息
     */
    @POST("certificate/certificate")
    Observable<Result<AuthBindCardInfo.Data>> certificate(@Body Map<String, Object> body);


    /**
     *查询绑定卡详情列表
     * @param body
     * @return
     */
     @POST("settleAccount/settleCardList")
     Observable<Result<List<BankCardInfo.DataBean>>>settleCardList(@Body Map<String, Object> body);


    /**
     *版本检测
     * @param body
     * @return
     */
    @POST("app/getAppInfo")
    Observable<Result<GetAppInfoRsBean.DataBean>>checkVersion(@Body Map<String, Object> body);

    /**
     *获得团队会员个数和新增个数
     * @param body
     * @return
     */
    @POST("teamNew/memberInfoCountDayMonth") //(现)
    Observable<Result<MemberInfoCountDayMonthRsBean.DataBean>> reqTeamNewMemberInfoCountDayMonth(@Body Map<String, Object> body);



    /**
     * 团队上级
     * @param body
     * @return
     */
    @POST("teamNew/myInviter")
    Observable<Result<MyInviterRsBean.DataBean>> reqTeamNewMyInviterData(@Body Map<String, Object> body);

    /**
     * 直推团队活跃排行榜(新)
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("dataCount/teamActiveCount/{pageNo}/{pageSize}")
    Observable<Result<PersonActiveCountTeamInfo.Data>> reqTeamActiveCount(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);




    //活动相关
    /**
     *  查询活动硬件类型列表
     * @param body
     * @return
     */
    @POST("active/hardwareTypeList")
    Observable<Result<List<HardwareTypeListRsBean.DataBean>>>reqHardwareTypeList(@Body Map<String, Object> body);


    /**
     *  限时奖励信息
     * @param body
     * @return
     */
  @POST("active/LimTimeRewardInfo/{id}")
  Observable<Result<LimTimeRewardInfoRsBean.DataBean>> reqLimTimeRewardInfo(@Path("id") String id, @Body Map<String, Object> body);




  /**
   * Paged list at active/limitedTimeRewardList, parsed into a List of
   * LimitedTimeRewardListRsBean.DataBean. It is a different endpoint from active/limTimeRewardList
   * (reqLimtimerewardlist further down), which has its own path and bean, even though the names
   * are close. The matching detail call, reqLimitedTimeRewardDetail, takes an id string as a path
   * segment. Like every other path value here, that id is URL-encoded before sending.
   */
  @POST("active/limitedTimeRewardList/{pageNo}/{pageSize}")
  Observable<Result<List<LimitedTimeRewardListRsBean.DataBean>>> reqLimitedTimeRewardList(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *活动规则细化信息
     * @param body
     * @return
     */
    @POST("active/LimitedTimeRewardDetail/{id}")
    Observable<Result<LimitedTimeRewardDetailRsBean.DataBean>> reqLimitedTimeRewardDetail(@Path("id") String id, @Body Map<String, Object> body);




    /**
     *限时奖励列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("active/limTimeRewardList/{pageNo}/{pageSize}")
    Observable<Result<List<LimtimerewardlistRsBean.DataBean>>> reqLimtimerewardlist(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *余额支出列表点击跳转
     * @param body
     * @return
     */
    @POST("account/balanceHisJump")
    Observable<BalanceHisJumpRsBean> reqBalanceHisJump(@Body Map<String, Object> body);




    /**
     * 账户收益明细跳转(新)
     * @param body
     * @return
     */
    @POST ("accountNew/accountProfitDetailJump")
    Observable<AccountProfitDetailJumpRsBean> reqAccountProfitDetailJump(@Body Map<String, Object> body);

////////////////////////////////////////////////////////////////////////////////  交易相关//////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 区块链交易查询
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
   @POST("blockChain/transChainList/{pageNo}/{pageSize}")
   Observable<Result<List<TransChainListRsBean.DataBean>>> reqTransChainList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);



    /**
     *pos机交易查询
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("trans/transList/{pageNo}/{pageSize}")
    Observable<Result<List<TransListRsBean.DataBean>>> reqTransList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *查询交易-按日和月统计
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("trans/transListDayMonth/{pageNo}/{pageSize}")
    Observable<Result<TransListDayMonthRsBean.DataBean> >reqTransListDayMonthData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *查询交易类型列表
     * @param body
     * @return
     */
    @POST("trans/tradeTypeList")
    Observable<Result<List<TradeTypeListRsBean.DataBean>>> reqTradeTypeList(@Body Map<String, Object> body);
    /**
     *机具交易详情查询
     * @param body
     * @return
     */
    @POST("machineTrans/queryDetail")
    Observable<Result<MacTransDetInfo.DataBean>> reqDevDetails(@Body Map<String, Object> body);

    /**
     *下载文件
     * @param fileUrl
     * @return
     */

   @GET
   @Headers("isSkip: 10086")
   @Streaming
   Observable<ResponseBody> download(@Url String fileUrl);


    /**
     *    汇总交易统计（新）
     * @param body
     * @return
     */
    @POST("trans/transTotalBy")
    Observable<Result<TransTotalByInfo.Data>> reqTransTotalBy(@Body Map<String, Object> body);


    /**
     *    树形交易查询
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("trans/treeTransList/{pageNo}/{pageSize}")
    Observable<Result<List<TreeTransListRsBean.DataBean>>> reqTreeTransList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *    根据订单号获取交易数据
     * @param body
     * @return
     */
    @POST("trans/transListByOrderNo")
    Observable<TransListByOrderNoRsBean> reqTransListByOrderNo(@Body Map<String, Object> body);


    /**
     *    获取广告位置信息列表
     * @param body
     * @return
     */
    @POST("common/listAdverInfo")
    Observable<Result<List<ListAdverInfoRsBean.DataBean>>> reqfindBannerList(@Body Map<String, Object> body);



    /**
     *  首页查询链接数据
     * @param url
     * @return
     */
    @Headers("isSkip: 10086")
    @GET
    Observable<AdQueryRsBean> queryAdData(@Url String url);


    /**
     * 模块说明列表
     */

    @POST("extendReward/modelDescList/{pageNo}/{pageSize}")
    Observable<Result<List<ModelDescListRsBean.DataBean>>> reqModelDescListData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);




    /**
     *  市场表现配置tab标签
     */
    @POST("extendRewardNew/selectMarketShowConfigTab")
    Observable<Result<List<SelectMarketShowConfigTabRsBean.DataBean>>> reqSelectMarketShowConfigTab(@Body Map<String, Object> body);


    /**
     *  市场表现展示列表
     * @param body
     * @return
     */
    @POST ("extendReward/marketShowList")
    Observable<Result<List<MarketShowInfo.DataBean>>> reqMarketShowList(@Body Map<String, Object> body);



    /**
     *  市场表现展示列表(新)
     * @param body
     * @return
     */
    @POST ("extendRewardNew/marketShowList")
    Observable<MarketShowListData> reqMarketShowListData(@Body Map<String, Object> body);
    /**
     *  历史市场表现展示(新)
     * @param body
     * @return
     */
    @POST ("extendRewardNew/hisMarketShowList")
    Observable<Result<List<HisMarketShowListRsBean.DataBean>>> reqHisMarketShowListData(@Body Map<String, Object> body);

    /**
     *  历史市场表现展示团队(新)
     * @param body
     * @return
     */
    @POST ("extendRewardNew/hisMarketShowTeamList/{pageNo}/{pageSize}")
    Observable<Result<List<HisMarketShowTeamListRsBean.DataBean>>> reqHisMarketShowTeamListData(@Path("pageNo") int pageNo,@Path("pageSize")  int  pageSize, @Body Map<String, Object> body);

    /**
     *  月度督促(新)
     * @param body
     * @return
     */
    @POST ("extendRewardNew/monthUrgeMonth")
    Observable<Result<MonthUrgeMonthInfo.DataBean>> reqMonthUrgeMonth(@Body Map<String, Object> body);



    /**
     *  工资奖励信息
     * @param body
     * @return
     */
    @POST ("extendReward/wageRewardInfo/{pageNo}/{pageSize}")
    Observable<Result<WageRewardInfoRsBean.DataBean>> reqWageRewardInfoData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *  工资奖励列表
     * @param body
     */
    @POST ("extendReward/wageReward/{pageNo}/{pageSize}")
    Observable<Result<WagerewardRsBean.DataBean>> reqWagerewardData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *  推广奖励列表
     * @param body
     * @return
     */
    @POST ("extendReward/extendRewardList/{pageNo}/{pageSize}")
    Observable<Result<List<ExtendRewardListRsBean.DataBean>>> reqExtendRewardList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *  查询物流信息
     * @param orderNo
     */
    @POST ("goods/getLogisticsInformation/{orderNo}")
    Observable<GetLogisticsInformationRsBean>reqGetLogisticsInformation(@Path("orderNo") String orderNo, @Body Map<String, Object> body);


    /**
     *  查询是否需要弹窗
     */
    @POST("user/hasPop")
    Observable<Result<String>>reqHasPop(@Body Map<String, Object> body);

   //////////////////////////////////////////////////////////////////商户列表查询/////////////////////////////////

    /**
     *查看我的商家列表详情（新）
     * @param body
     * @return
     */
    @POST("merchantManager/getMerchantList/{pageNo}/{pageSize}")
    Observable<Result<List<MerchantManagerListInfo.Data>>>reqMerchantManagerList(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize,@Body Map<String, Object> body);


    /**
     *查看我的商家奖励周期列表（新）
     * @param body
     * @return
     */
    @POST("merchantManager/rewardConfigCycleList")
    Observable<Result<List<MerchantManagerRewardConfigCycleListInfo.Data>>>reqMerchantManagerRewardConfigCycleList(@Body Map<String, Object> body);


    /**
     *点击商家跳转终端详情
     * @param body
     * @return
     */
    @POST("merchantManager/showTerminalDetail")
    Observable<Result<MerchantManagerDetailInfo.Data>>reqMerchantManagerDetail(@Body Map<String, Object> body);


    /**
     *商家详情按日/月统计
     * @param body
     * @return
     */
    @POST("merchantManager/showMerchantDetailDayMonth")
    Observable<Result<MerchantManagerDetailDayMonthInfo.Data>>reqMerchantManagerDetailDayMonth(@Body Map<String, Object> body);

    /**
     *商家分组列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("merchantManager/getGroupMerchantList/{pageNo}/{pageSize}")
    Observable<Result<List<GetGroupMerchantListInfo.Data>>> reqGetGroupMerchantList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *商户简要信息列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("common/listFewMerchantInfo/{pageNo}/{pageSize} ")
    Observable<Result<List<MerchantServiceProvideInfo.Data>>> reqListFewMerchantInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *终端简要信息列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("common/listFewTerminalInfo/{pageNo}/{pageSize}")
    Observable<Result<List<MerchantServiceProvideInfo.Data>>> reqListFewTerminalInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *用户简要信息列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("common/listFewUserInfo/{pageNo}/{pageSize}")
    Observable<Result<List<MerchantServiceProvideInfo.Data>>> reqListFewUserInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////
    /**
     *  二级代理登录
     */
    @POST("agentApi2/login/")
    Observable<Result<A_Info.DataBean>> req_A(@Body Map<String, Object> body);
//////////////////////////////////////////////////////////////////////////////////////       商品与订单      /////////////////////////////////////////////////////
    /**
     *  商品列表
     */
    @POST("goods/listGoods/{pageNo}/{pageSize}")
    Observable<Result<BaseGoodsInfo.DataBean>> reqGoodsListGoods(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize,@Body Map<String, Object> body);


    /**
     *  商品详情
     */
    @POST("goods/getGoodsDetails/{goodsNo}")
    Observable<Result<GoodsDetailsInfo.DataBean>> reqGoodsDetails(@Path("goodsNo") String goodsNo,@Body Map<String, Object> body);


    /**
     *  团队采购订单详情
     */
    @POST("goods/getTeamPurchaseOrderDetails/{orderNo}")
    Observable<Result<TeamPurchaseOrdeInfo.DataBean>> reqTeamPurchaseOrderDetails(@Path("orderNo") String orderNo, @Body Map<String, Object> body);

    /**
     *  采购订单列表
     */
    @POST("goods/listPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<PurchaseOrdeInfo.DataBean>>> reqListPurchaseOrder(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *  团队采购订单列表
     */
    @POST("goods/listTeamPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<TeamPurchaseOrdeInfo.DataBean>>> reqTeamListPurchaseOrder(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize,@Body Map<String, Object> body);

    /**
     *查询用户终端列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/searchUserTerminal/{pageNo}/{pageSize}")
    Observable<Result<List<SearchUserTerminalBean.Data>>>reqTeamNewPurchaseLevelLis(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize,@Body Map<String, Object> body);






    /**
     *  下级用户采购订单列表
     */
    @POST("goods/listLowerLevelUserPurchaseOrder/{pageNo}/{pageSize}")
    Observable<Result<List<PurchaseOrdeInfo.DataBean>>>reqListLowerLevelUserPurchaseOrder(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize,@Body Map<String, Object> body);

    /**
     *  采购订单详情
     */
    @POST("goods/getPurchaseOrderDetails/{orderNo}")
    Observable<Result<PurchaseOrdeDetailsInfo.DataBean>>reqPurchaseOrderDetails(@Path("orderNo") String orderNo,@Body Map<String, Object> body);

    /**
     *  采购订单机具列表
     */
    @POST("goods/listPurchaseOrderSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<String>>> reqListPurchaseOrderSn(@Path("orderNo") String orderNo, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *  机具划拨列表（新）
     */
    @POST("terminal/listTransferSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<String>>> reqlistTransferSn(@Path("orderNo") String orderNo, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *  机具发货列表（新）
     */
    @POST("terminal/listTransferDeliverSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<String>>> reqlistTransferDeliverSn(@Path("orderNo") String orderNo, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *终端详情查询（新）
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("goodsChangeHardware/terminalDetailList/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalDetailListInfo.Data>>>reqTerminalDetailList(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *自定义终端列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("goodsChangeHardware/listCustomTerminal/{pageNo}/{pageSize}")
    Observable<Result<List<ListCustomTerminalInfo.Data>>> reqListCustomTerminal(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *自定义商品信息列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("goodsChangeHardware/customGoodsInfoList/{pageNo}/{pageSize}")
    Observable<Result<List<CustomGoodsInfoListInfo.Data>>> reqCustomGoodsInfoList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *换硬件 终端简要信息列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("goodsChangeHardware/listFewTerminalInfo/{pageNo}/{pageSize}")
    Observable<Result<List<MerchantServiceProvideInfo.Data>>> reqGoodsChangeHardwareListFewTerminalInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *终端更换硬件
     * @param body
     * @return
     */
    @POST("goodsChangeHardware/terminalChangeHardware")
    Observable<TerminalChangeHardwareInfo> reqTerminalChangeHardware(@Body Map<String, Object> body);

    /**
     *终端更换硬件记录
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("goodsChangeHardware/terminalChangeHardwareLogList/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalChangeHardwareLogListInfo.Data>>> reqTerminalChangeHardwareLogList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *商户服务费记录（新）
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/customMerchantServiceFeeRecord/{pageNo}/{pageSize}")
    Observable<Result<List<CustomMerchantServiceFeeRecordInfo.Data>>>reqCustomMerchantServiceFeeRecord(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);



    /**
     *可以缴费的sn（新）
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/customMerchantServiceFeeSnList/{pageNo}/{pageSize}")
    Observable<Result<List<CustomMerchantServiceFeeSnListInfo.Data>>>reqCustomMerchantServiceFeeSnList(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *商户服务费（新）
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/customMerchantServiceFee/{pageNo}/{pageSize}")
    Observable<Result<List<CustomMerchantServiceFeeInfo.Data>>>reqCustomMerchantServiceFee(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *查询套装详情（新）
     * @param body
     * @return
     */
    @POST("goods/getGoodsGroupDetails/{goodsNo}")
    Observable<Result<GetGoodsGroupDetailsInfo.Data>>reqGetGoodsGroupDetails(@Path("goodsNo") String goodsNo,@Body Map<String, Object> body);


    /**
     *购买套装（新）
     * @param body
     * @return
     */
    @POST("goods/buyingGroupGoods")
    Observable<Result<BuyingGroupGoodsInfo.Data>>reqBuyingGroupGoods(@Body Map<String, Object> body);



    /**
     *购买商品（新）
     * @param body
     * @return
     */
    @POST("goods/buyingGoods")
    Observable<Result<BuyingGoodsInfo.DataBean>>reqBuyingGoods(@Body Map<String, Object> body);


    /**
     *购买套装之前查询的收货列表
     * @param body
     * @return
     */
    @POST("goods/beforeBuyingGoodsGroup")
    Observable<Result<BeforeBuyingGoodsGroupInfo.Data>>reqBeforeBuyingGoodsGroup(@Body Map<String, Object> body);

    /**
     *购买商品之前查询的收货列表
     * @param body
     * @return
     */
    @POST("goods/beforeBuyingGoods/{goodsNo}")
    Observable<Result<BeforeBuyingGoodsInfo.DataBean>>reqBeforeBuyingGoods(@Path("goodsNo") String goodsNo,@Body Map<String, Object> body);


    /**
     *获取商品分页信息
     * @param body
     * @return
     */
    @POST("goods/getGoodsTabInfo")
    Observable<Result<GoodsTabInfo.DataBean>>getGoodsTabInfo(@Body Map<String, Object> body);

    /**
     *取消购买商品
     * @param orderNo
     * @param body
     * @return
     */
    @POST("goods/cancelBuyingGoods/{orderNo}")
    Observable<Result<String>> reqCancelBuyingGoods(@Path("orderNo") String orderNo, @Body Map<String, Object> body);

    /**
     *取消购买套装
     * @param batchNo
     * @param body
     * @return
     */
    @POST("goods/cancelBuyingGroupGoods/{batchNo}")
    Observable<CancelBuyingGroupGoodsInfo> reqCancelBuyingGroupGoods(@Path("batchNo") String batchNo, @Body Map<String, Object> body);

    /**
     *查询套装采购订单
     * @param batchNo
     * @param body
     * @return
     */
    @POST("goods/selectGroupPurchaseOrder/{batchNo}")
    Observable<Result<List<SelectGroupPurchaseOrderInfo.Data>>> reqSelectGroupPurchaseOrder(@Path("batchNo") String batchNo, @Body Map<String, Object> body);

    /**
     *我的优惠标题
     * @param body
     * @return
     */
    @POST("discount/myDiscountTitle")
    Observable<Result<DiscountGetGoodsDetailsInfo.Data>> reqDiscountGetGoodsDetails(@Body Map<String, Object> body);

    /**
     *优惠记录列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("discount/listDiscountRecord/{pageNo}/{pageSize}")
    Observable<Result<DiscountListPurchaseOrderInfo.Data>> reqDiscountListPurchaseOrder(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *终端费率变更记录（新）
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/listTerminalChangeRateLog/{pageNo}/{pageSize}")
    Observable<Result<List<ListTerminalChangeRateLogRsBean.DataBean>>>reqListTerminalChangeRateLog(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     *激活归属变更记录（新）
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/listTerminalChangeActiveLog/{pageNo}/{pageSize}")
    Observable<Result<List<ListTerminalChangeActivesLogRsBean.DataBean>>>reqListTerminalChangeActiveLog(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize, @Body Map<String, Object> body);

    /**
     *修改终端划拨自定义费率sn查询（新）
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/listTransferSnAndDeliverSn/{orderNo}/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferSnAndDeliverDataBean>>>reqListTransferSnAndDeliverSn(@Path("orderNo") String orderNo, @Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);
    /**
     * 更新终端划拨自定义费率（新）
     * @param body
     * @return
     */
    @POST("terminal/updateTransferSnRate")
    Observable<UpdateTransferSnRateRsBean>reqUpdateTransferSnRate(@Body Map<String, Object> body);

    /**
     * 终端划拨自定义费率检测
     * @param body
     * @return
     */
    @POST("terminal/getTransferSnRate")
    Observable<TransferSnRateRsBean>reqGetTransferSnRate(@Body Map<String, Object> body);




    /**
     *自己采购订单（直接）
     * @param body
     * @return
     */
    @POST("goods/listPurchaseOrderDirectly/{pageNo}/{pageSize}")
    Observable<Result<List<PurchaseOrdeInfo.DataBean>>>reqListPurchaseOrderDirectlyData(@Path("pageNo") int pageNo,@Path("pageSize") int pageSize,@Body Map<String, Object> body);


    ///////////////////////////////////////////////////////////////////////////////// 首页 活动 ///////////////////////////////////////////////////////////////////////////////////////////
    /**
     *  获取活动列表数据
     */
    @POST("active/activeList/{pageNo}/{pageSize}")
    Observable<Result<List<ActiveQueryListRsData.DataBean>>> reqActiveList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     * Paged like reqActiveList above, with pageNo and pageSize in the path, but the data here is a
     * single ActiveListNewlyRsBean.DataBean, not a List. Whatever rows the page holds are reached
     * through that bean rather than through the Result data directly. Callers cannot swap this in
     * for reqActiveList without changing how they unpack the response.
     */
    @POST("active/newlyActiveList/{pageNo}/{pageSize}")
    Observable<Result<ActiveListNewlyRsBean.DataBean>> reqNewlyActiveList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);
    ///////////////////////////////////////////////////////////////////////////////// 首页 积分 ///////////////////////////////////////////////////////////////////////////////////////////


    /**
     *  账户积分
     */
    @POST("integral/getMyIntegral")
    Observable<Result<GetMyIntegralRsBean.DataBean>> reqGetMyIntegral(@Body Map<String, Object> body);

    /**
     *  上传头像图片
     * @param fileList
     * @return
     */
    @Multipart
    @Headers("isSkip: 10086")
    @POST("user/uploadFile")
    Observable<Result<String>> updateHeadIcon(@Part List<MultipartBody.Part> fileList);

    /**
     * 通用图片上传
     * @param imageType
     * @param fileList
     * @return
     */
    @Multipart
    @Headers("isSkip: 10086")
    @POST("common/uploadFile/{imageType}")
    Observable<Result<CommonUploadFileInfo.Data>> reqCommonUploadFile(@Path("imageType") String imageType, @Part List<MultipartBody.Part> fileList);






    /**
     *  修改自己的昵称
     * @param body
     * @return
     */
    @POST("user/updateNickName")
    Observable<Result<String>> updateNickName(@Body Map<String, Object> body);

    ///////////////////////////////////////////////////////////////////////////////////////////// 联盟发货相关///////////////////////////////////////////////////////////////////////////////

    /**
     *联盟发货
     * @param body
     * @return
     */
    @POST("goods/allyDeliverGoods")
    Observable<AllyDeliverGoodsRsBean> reqGoodsAllyDeliverGoods(@Body Map<String, Object> body);


    /**
     * 个人达标结束查询
     * @param body
     * @return
     */
    @POST("terminalCount/terminalListPersonStandardEnd/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonStandardEndRsBean.DataBean>>> reqTerminalListPersonStandardEnd(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /**
     * 个人激活查询
     * @param body
     * @return
     */
    @POST ("terminalCount/terminalListPersonActive/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonalActiveRsBean.DataBean>>> reqTerminalListPersonActive(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);
    /**
     * 个人达标查询
     * @param body
     * @return
     */
    @POST ("terminalCount/terminalListPersonStandarding/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonalStandingRsBean.DataBean>>> reqTerminalListPersonStandarding(@Path("pageNo") int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> body);

    /**
     * 个人所有查询
     * @param body
     * @return
     */
    @POST ("terminalCount/terminalListPersonAll/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonalAllRsBean.DataBean>>> reqTerminalListPersonAll(@Path("pageNo") int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> body);
    /**
     * 团队所有查询
     * @param body
     * @return
     */
    @POST ("terminalCount/terminalListPersonTeamAll/{pageNo}/{pageSize}")
    Observable<Result<List<TerminalListPersonTeamAllRsBean.DataBean>>> reqTerminalListPersonTeamAll(@Path("pageNo") int pageNo, @Path("pageSize")int pageSize, @Body Map<String, Object> body);

    //////////////////////////////////////////////////////////////////////////////////////////BLock相关////////////////////////////////////////////////////////////////



    /**
     *获得翻译的参数接口
     * @param body
     * @return
     */
    @POST("common/getTranslateParam")
    Observable<Result<GetTranslateParamInfo.DataBean>>  reqGetTranslateParam(@Body Map<String, Object> body);


    /**
     *账户链上记录查询
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("blockChain/accountChainList/{pageNo}/{pageSize}")
    Observable<Result<List<AccountChainListRsBean.DataBean>>> reqAccountChainList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    /////////////////////////////////////////////////////////////// 收益相关/////////////////////////////////////////////////////////////////////////////////
    /**
     *本月收益（新）
     * @param body
     * @return
     */
    @POST("account/currentMonthIncome")
    Observable<Result<List<CurrentmonthincomeRsBean.DataBean>>> reqCurrentmonthincome(@Body Map<String, Object> body);


    ///////////////////////////////////////////////////////////////// 终端划拨//////////////////////////////////////////////////////////////////////////


    /**
     *划拨记录（新）
     * @param body
     * @return
     */
    @POST("terminal/transferRecord/{pageNo}/{pageSize}")
    Observable<Result<List<TransferRecordRsBean.DataBean>>> transferRecord(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,  @Body Map<String, Object> body);




    /**
     * Takes only a body map and has no paging placeholders. The response is parsed directly into
     * TransferShowListRsBean without the Result wrapper, so status and rows are read from that
     * bean. It sits with the transfer calls reqTransfer and reqTransferConfirm, each of which is
     * an independent request. The interface does not order them; that is left to the caller.
     */
    @POST("terminal/transferShowList")
    Observable<TransferShowListRsBean>reqTransferShowList(@Body Map<String, Object> body);

    /**
     *查询sn可以划拨到的列表
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("terminal/listTransferTerminalUserInfo/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>>reqListTransferTerminalUserInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize,  @Body Map<String, Object> body);


    /**
     *收货人信息（新）
     * @param body
     * @return
     */
    @POST("terminal/receiverInfo")
    Observable<Result<ReceiverInfoRsBean.DataBean>> receiverInfo(@Body Map<String, Object> body);



    /**
     *    接收用户查询
     * @param body
     * @return
     */
    @POST("user/receiveUser")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>> reqUserReceiveUser(@Body Map<String, Object> body);

    /**
     *    发货用户搜索
     * @param body
     * @return
     */
    @POST("user/deliverUserSearch")
    Observable<Result<List<ListTransferTerminalUserInfoRsBean.DataBean>>> reqUserDeliverUserSearch(@Body Map<String, Object> body);

    /**
     *    用户信息查询
     * @param body
     * @return
     */
    @POST("user/userInfo")
    Observable<Result<LoginInfo.DataBean>> reqUserInfo(@Body Map<String, Object> body);




    /**
     * 终端划拨
     * @param body
     * @return
     */

    @POST("terminal/transfer")
    Observable<Result<String>> reqTransfer(@Body Map<String, Object> body);

    /**
     * 终端划拨确认
     * @param body
     * @return
     */

    @POST("terminal/transferConfirm")
    Observable<TransferConfirmRsBean> reqTransferConfirm(@Body Map<String, Object> body);






    @POST("user/updateTradeVoiceFlag")
        //更新交易语音提示标识
    Observable<UpdateTradeVoiceFlagRsBean> reqUpdateTradeVoiceFlag(@Body Map<String, Object> body);








    /**
     * 积分划拨接口
     * @param body
     * @return
     */
    @POST("integral/transferIntegral")
    Observable<Result<String>> reqTransferIntegral(@Body Map<String, Object> body);

    /**
     * 积分划拨对象列表
     * @param body
     * @return
     */
    @POST("integral/listTransferToUserInfo/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferToUserInfoRsBean.DataBean>>> reqIntegralListTransferToUserInfo(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获得转移账户数据
     * @param body
     * @return
     */
    @POST("integral/getTransferToUserInfo")
    Observable<Result<GetTransferToUserInfoRsean.DataBean>> getTransferToUserInfo(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 积分转入
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("integral/listInTransferIntegral/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferIntegralRsBean.DataBean>>> reqlistInTransferIntegral(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 积分转出
     * @param pageNo
     * @param pageSize
     * @param body
     * @return
     */
    @POST("integral/listOutTransferIntegral/{pageNo}/{pageSize}")
    Observable<Result<List<ListTransferIntegralRsBean.DataBean>>> reqlistOutTransferIntegral(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);


    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 获取积分划拨详情
     * @param body
     * @return
     */
    @POST("integral/getIntegralRecordDetail/{recordNo}")
    Observable<Result<GetIntegralRecDetailRsBean.DataBean>> reqGetIntegralRecordDetail(@Path("recordNo") String recordNo, @Body Map<String, Object> body);

    /**
     * Posts to pay/integralPayOrder and returns Result carrying a String. Its sibling pay
     * endpoints include reqPayIntegralExchangeOrder and reqBalancePayOrder, which take only a body
     * map. There is also reqQueryOrder, which instead places the purchase order number in the
     * path. Here any order identifier must therefore be sent inside the body map.
     */
    @POST("pay/integralPayOrder")
    Observable<Result<String>> reqIntegralPayOrder(@Body Map<String, Object> body);

    /**
     * 积分兑换下单
     * @param body
     * @return
     */
    @POST("pay/integralExchangeOrder")
    Observable<Result<String>> reqPayIntegralExchangeOrder(@Body Map<String, Object> body);

    /**
     * 积分兑换发货
     * @param body
     * @return
     */
    @POST("user/integralExchangeDeliver")
    Observable<IntegralExchangeDeliverRsBean> reqIntegralExchangeDeliver(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 余额支付订单
     * @param body
     * @return
     */
    @POST("pay/balancePayOrder")
    Observable<Result<String>> reqBalancePayOrder(@Body Map<String, Object> body);

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 查询银行列表
     * @param body
     * @return
     */
    @POST("common/listBankInfo")
    Observable<Result<List<BankInfo.DataBean>>> reqBankInfoList(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 查询对应支行
     *
     * @param body
     * @return
     */
    @POST("common/getBankAndCnap")
    Observable<Result<List<SubBankInfo.DataBean>>> reqBankAndCnap(@Body Map<String, Object> body);

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 绑定银行卡之前，根据银行卡号获取银行卡开户行
     * @param body
     * @return
     */
    @POST("common/getBankName")
    Observable<Result<String>> reqBankName(@Body Map<String, Object> body);

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * 绑定银行卡(扩展)
     * @param body
     * @return
     */
    @POST("settleAccount/bindSettleCardNew")
    Observable<Result<String>> bindNewSettleCard(@Body Map<String, Object> body);
    /**
     * 绑定银行卡
     * @param body
     * @return
     */
    @POST("settleAccount/bindSettleCard")
    Observable<Result<String>> reqBindSettleCard(@Body Map<String, Object> body);


    /**
     * 设置默认银行卡
     * @param body
     * @return
     */
    @POST("settleAccount/setDefaultCard")
    Observable<Result<String>> setDefaultCard(@Body Map<String, Object> body);

    /**
     * 解绑银行卡
     * @param body
     * @return
     */
    @POST("settleAccount/removeSettleCard")
    Observable<Result<String>> unbindSettleCard(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 判断是否可以添加结算卡
     * @param body
     * @return
     */
    @POST("settleAccount/canAddSettleCard")
    Observable<Result<CheckBindCardInfo.DataBean>> checkBindCard(@Body Map<String, Object> body);

    /**
     * 判断是否可以添加结算卡
     * @param body
     * @return
     */
    @POST("settleAccount/canAddSettleCard")
    Observable<Result<String>> reqCanAddSettleCardData(@Body Map<String, Object> body);

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 我的海报
     * @param body
     * @return
     */
    @POST ("user/myPoster")
   Observable<Result<ShowBill.DataBean>> selectPoster(@Body Map<String, Object> body);



    /**
     *标准奖励信息
     * @param body
     * @return
     */
    @POST("active/standardRewardInfo")
    Observable<Result<StandardRewardInfoRsBean.DataBean>> reqStandardRewardInfo(@Body Map<String, Object> body);

    /**
     *未达标扣减信息
     * @param body
     * @return
     */
    @POST("active/unstandardRecudeInfo")
    Observable<Result<UnstandardRecudeInfoRsBean.DataBean>> reqUnstandardRecudeInfo(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////支付//////////////////////////////////////////////////////
    /**
     *向接口传递订单号
     * @param purchaseOrderNo
     * @param body
     * @return
     */
    @POST("pay/queryOrder/{purchaseOrderNo}")
    Observable<Result<QueryOrderInfo.DataBean>>reqQueryOrder(@Path("purchaseOrderNo") String purchaseOrderNo, @Body Map<String, Object> body);

    ///////////////////////////////////////////////////////////////// 领取商品 //////////////////////////////

    /**
     * 确认收货(新)
     * @param orderNo
     * @param body
     * @return
     */
    @POST("goods/receivedGoods/{orderNo}")
    Observable<Result<String>>reqReceivedGoods(@Path("orderNo") String orderNo, @Body Map<String, Object> body);

    /**
     * 撤销购买订单(新)
     * @param orderNo
     * @param body
     * @return
     */
    @POST("goods/revokeBuyingOrder/{orderNo}")
    Observable<Result<String>>reqGoodsRevokeBuyingOrder(@Path("orderNo") String orderNo, @Body Map<String, Object> body);


    /**
     * Posts to team/showTeamLeaderList and yields one ShowTeamLeaderListRsBean.DataBean inside
     * Result, not a List, so any leader rows are nested in that bean. It takes no paging
     * arguments, so the server decides how much to return. reqChangeTeamLeaderFlag, which changes
     * the flag, is a separate POST; a screen that wants fresh data after a change has to call this
     * again.
     */
    @POST("team/showTeamLeaderList")
    Observable<Result<ShowTeamLeaderListRsBean.DataBean>> reqShowTeamLeaderList(@Body Map<String, Object> body);


    /**
     * 终端划拨订单记录（新）
     * @return
     */
    @POST("terminal/transferTerminalTransferOrderRecord")

    Observable<TransferTerminalTransferOrderRecordRsBean> reqTransferTerminalTransferOrderRecord(@Body Map<String, Object> body);

    @POST("extendReward/hisReward/{pageNo}/{pageSize}")
    Observable<Result<List<HisRewardRsBean.DataBean>>> reqhisRewardData(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize, @Body Map<String, Object> body);




    ///////////////////////////////////////////////////////////////// 公共接口 ////////////////////////////////////////////////////////////////////////////////
    /**
     * 获取公共信息
     *
     * @return
     */
    @POST("common/getPublicData")
    Observable<Result<PubDataInfo.DataBean>> reqgetPublicData(@Body Map<String, Object> body);
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 根据地址code获取省市区选择列表
     *
     * @param body
     * @return
     */
    @POST("common/listProvinceAndCity")
    Observable<Result<List<ListAddressInfo.DataBean>>> listProvinceAndCity(@Body Map<String, Object> body);
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 删除地址
     *
     * @param body
     * @return
     */
    @POST("address/delete")
    Observable<Result<String>> deleteAddress(@Body Map<String, Object> body);

    /**
     * 平台协议列表
     * @param body
     * @return
     */
    @POST("agreement/platformAgreementList")
    Observable<Result<List<PlatformAgreementListInfo.Data>>> reqPlatformAgreementList(@Body Map<String, Object> body);

    /**
     * 平台协议详情
     * @param body
     * @return
     */
    @POST("agreement/getPlatformAgreementDetail")
    Observable<Result<GetPlatformAgreementDetailInfo.Data>> reqGetPlatformAgreementDetail(@Body Map<String, Object> body);


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取链接数据
     * @param url
     * @return
     */
    @Headers("isSkip: 10086")
    @GET
    Observable<GetAdLinkDataRsBean> getAdLinkData(@Url String url);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Headers("isSkip: 10086")
    @GET("common/genGraphicVerify/{uuid}")
    Observable<ResponseBody> getLoadCaptcha(@Path("uuid") String uuid);

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @POST("common/sendSmsCode")
    Observable<Result<String>> sendSMSCode(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @POST("common/verifySmsCode")
    Observable<Result<String>> verifySmsCode(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @POST("user/beforeUpdatePayPassword")
    Observable<Result<String>> reqBeforeUpdatePayPwd(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @POST("user/updatePayPassword")
    Observable<Result<String>> reqUpdatePayPassword(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @POST("user/updateLoginMobilePhone")
    Observable<Result<String>> requpdateLoginMobilePhone(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @POST("user/register")
    Observable<Result<String>> reqRegister(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @POST("user/getVvInfo")
    Observable<GetVVInfoRsBean> reqGetVVInfo(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @POST("common/cancelBindWx")
    Observable<CancleBindWxRsBean> reqCancelBindWx(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @POST("common/hardwareTypeList")
    Observable<Result<List<ComHardwareTypeListRsBean.DataBean>>> reqCommonHardwareTypeList(@Body Map<String, Object> body);
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 测试接口
     * @param body
     * @return
     */
    @POST("test/test1")
    Observable<ResponseBody> reqAddUser(@Body Map<String, Object> body);

    /**
     * 测试接口
     * @param body
     * @return
     */
    @Headers("isSkip: 10086")
    @POST("test/test2")
    Observable<Result<TestReponseBean>> reqAddUser2(@Body Map<String, Object> body);
}

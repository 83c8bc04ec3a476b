/*
 * Models the home-page response as a serializable bean. An outer envelope carries message,
 * success, code and count. A nested DataBean carries the payload: display switches, permission
 * flags, link addresses, counters and two lists. Apart from getAgreementList, every accessor only
 * reads or writes its field, so what any flag means is decided by the code that reads it. When
 * DataBean is built through its constructor, its initializers set most flags to false and most
 * texts to empty. A field the response leaves out then reads as hidden or blank, while a few texts
 * and acqMsgMap start as null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class PubDataInfo implements Serializable {

    /**
     * message : 成功
     * data : {"customerOnline":true} 跳转在线客服状态 true false
     * unReadNoticeNum : 35 未读消息数
     * hasPayPassword : true 是否有支付密码
     * showMarketJoin : false false 隐藏 true 展示
     * appTradeVoiceFlag : false false 隐藏 true 展示
     * onlineAppGuideUrl : 在线版电子协议地址
     * publicAccountStatus : true 是否可见公众号 false 隐藏 true 展示
     * publicQrcodeUrl : 公众号二维码图片地址
     * publicAccountName : 公众号名称
     * attentionOfficialAccountUrl : 关注官方公众号地址
     * hideTransferorConfig 是否隐藏划拨功能 1代理商隐藏，2下级代理商隐藏
     */

    private String message;
    /**
     * Outer status flag stored apart from code; nothing here ties a true success to any particular
     * code value, so a caller has to choose which of the two to rely on.
     */
    private boolean success;
    /**
     * Plain int, so an absent code reads as 0 and cannot be told apart from a real code of 0.
     */
    private int code;

    /**
     * The payload has no initializer, so it stays null until setData is called, and getData
     * returns whatever is stored, null included; readers must check it before reaching any
     * DataBean flag.
     */
    private DataBean data;


    /**
     * A top-level count kept apart from data; nothing links it to the size of any list inside
     * DataBean, such as orderNoList or agreementList.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer PubDataInfo instance; being
     * Serializable too, it lets a whole PubDataInfo, payload included, go through Java
     * serialization as long as every object it holds is serializable as well.
     */
    public static class DataBean implements Serializable {
        /**
         * customerOnline : true
         * showParentFlag : 1 是否展示推广赚 0 不展示 1 展示
         * 接口返回展示分三种：1-VV 2-VN直管 3-VN逐级
         * 展示VV/VN直管：vvCanInvite 为Y 并且vvInviteMsg 不为空
         * 展示VN逐级：vvLevelFlag为Y 并且vnLevelAlias不为空
         */
        private boolean customerOnline = false;
        /**
         * No initializer: appOnlineUrl, onlineAppType and showParentFlag start as null, unlike the
         * empty-string defaults used for most other texts, so calling methods on them needs a null
         * check first.
         */
        private String appOnlineUrl;
        private String onlineAppType;
        /**
         * Held as text rather than boolean, so the show test is a string comparison; with the null
         * default, "1".equals(showParentFlag) is the form that returns false instead of throwing.
         */
        private String showParentFlag;//是否展示VV
        private boolean hasPayPassword = false;//是否有支付密码
        private boolean showMarketJoin = false;//隐藏 true 展示
        /**
         * A count kept as text with an empty default; Integer.parseInt("") throws
         * NumberFormatException, so a caller turning this into a number must handle the empty
         * case, for example by treating "" as 0.
         */
        private String unReadNoticeNum = "";//未读消息数
        private boolean showIntegral = false;//隐藏积分
        private boolean chainStatus = false;//是否展示上下链 0-隐藏 1-展示
        private boolean showChangeActive = false;//是否展示转激活    false代表隐藏   true代表展示
        private boolean showChangeActiveLog = false;//是否展示转激活记录  false代表隐藏   true代表展示
        private boolean showChangeRateLog = false;//是否展示改价记录  false代表隐藏   true代表展示
        private boolean showThreeDate = false;//是否展示近三天注册开通  false代表隐藏   true代表展示
        private boolean bindWxStatus = false;//是否绑定微信
        private boolean authMediaCatalog = false;//是否能展示媒体素材   false代表不能展示媒体素材   true代表能展示媒体素材
        private String mediaCatalogUrl = "";//媒体素材url
        private boolean appTradeVoiceFlag = false;//隐藏 true 展示
        private String onlineAppGuideUrl = "";//获取在线版协议地址
        private boolean publicAccountStatus = false;//是否可见公众号
        private String publicQrcodeUrl = "";//公众号二维码图片地址
        private String publicAccountName = "";//公众号名称
        private String attentionOfficialAccountUrl = "";//关注官方公众号地址
        private boolean integralMoveNeedBeRel = false;//积分问题
        private boolean hasTerminalTransferCustom = false;//机具划拨列表中是否在机具信息中展示开通信息
        /**
         * Starts as an empty list so reads work before any data arrives, but setOrderNoList
         * accepts null and would replace it; getOrderNoList hands out this same list object, so
         * changes made through it land in this bean.
         */
        private List<String> orderNoList = new ArrayList<>();
        /**
         * vvCanInvite and vvInviteMsg default to null, while vnLevelAlias and vvLevelFlag default
         * to "", so the display rules in the DataBean comment need a null guard on the first pair;
         * for example vvCanInvite "Y" with vvInviteMsg still null must be read as an empty
         * message.
         */
        private String vvCanInvite;//VV/VN直管拉新的开关
        private String vvInviteMsg;
        private String startPageUrl;
        /**
         * Null until set, so getAcqMsgMap().getLTB101() throws NullPointerException when no such
         * object was stored.
         */
        private AcqMsgMap acqMsgMap;//是否展示广告banner
        private boolean showDiscount = false;//首页是否显示优惠券
        private boolean authActiveQueryStatus = false;//是否拥有激活查询权限
        private boolean authDataCountStatus = false;//是否拥有统计权限
        private boolean authPurchaseTerminalStatus = false;//是否拥有采购权限
        private boolean authStandardQueryStatus = false; //是否拥有标品查询权限
        private boolean authTerminalManageStatus = false; //是否拥有机具
        private boolean authTransQueryStatus = false; //是否拥有交易查询权限
        private boolean authUserTeamStatus = false; //是否拥有升级包查询权限
        private boolean authWithdrawalStatus = false; //是否拥有提现权限
        private boolean transferMerchant = false; //是否拥有商划拨权限
        private boolean transferMerchantRecordShow = false; //是否拥有商划拨记录权限
        private boolean showCheckMerchantRepeatFlag = false;//是否拥有活动商户入网校查权限
        private String promoteCheckUrl = "";//查询活动地址
        private String checkSnStr = "";//校验sn出错信息描述
        /**
         * Kept as text, so the listed states are matched with equals against string codes; the
         * empty default matches none of them.
         */
        private String caImgSign = "";//电子签章状态 0-无法签章 1-印章待审核 2-印章已完成 3-印章已驳回
        private boolean logisticsStatus = false;//物流开关 false代表隐藏   true代表显示
        //活动
        private List<AgreementListInfo> agreementList= null;
        //会营销扩展
        private List<MilExpandListInfoBean> milExpandList= null;

        /**
         * No initializer, so it stays null until set, unlike the neighbouring texts that default
         * to "".
         */
        private String appWorkWechatId;
        /**
         * Holds one of two text values rather than a boolean, so callers compare with equals
         * against those strings; the empty default matches neither.
         */
        private String showStocAlias = "";// 是否展示STOC别名(true-STOC None-不展示)
        private String hideParentConfig = "";
        /**
         * The codes "1" and "2" are strings, so a test must use "1".equals(hideTransferorConfig);
         * comparing strings with == checks object identity, not content.
         */
        private String hideTransferorConfig = "";//是否隐藏划拨功能 1代理商隐藏，2下级代理商隐藏
        private String platPartnerName = ""; //认证标识
        private String customMerchantRateShow = ""; //是否展示定制费率  1-展示 0-隐藏
        private String merchantPurchaseItocDeliverStatus = ""; //代理商是否支持狗仔头物流
        private String supportMerchantPurchase = "";//是否支持采购商品
        /**
         * Both order counters are ints starting at 0, so an absent value reads as zero pending
         * orders.
         */
        private int waitSendOrderBuyCount = 0;//待发货订单(狗仔头下单)数量
        private int waitSendOrderCount = 0;//ITOC订单待发货数量
        private String showCollectAccountSwitch = "";//是否展示分销提现账户划拨开关
        private String showGoodsChangeHardware = "";//是否展示更换激活硬件开关
        private String showMerchantGroup = "";//是否展示商户录入开关

        private String vnLevelAlias = "";//逐级推广页, 欢迎拉新页文案
        private String vvLevelFlag = "";//是否显示推广按钮


        public String getVnLevelAlias() {
            return vnLevelAlias;
        }

        /**
         * Setters store the given value as is, null included, so passing null here replaces the ""
         * default and brings back the null checks the defaults otherwise spare.
         */
        public void setVnLevelAlias(String vnLevelAlias) {
            this.vnLevelAlias = vnLevelAlias;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        public String getShowGoodsChangeHardware() {
            return showGoodsChangeHardware;
        }

        public void setShowGoodsChangeHardware(String showGoodsChangeHardware) {
            this.showGoodsChangeHardware = showGoodsChangeHardware;
        }

        public String getShowMerchantGroup() {
            return showMerchantGroup;
        }

        public void setShowMerchantGroup(String showMerchantGroup) {
            this.showMerchantGroup = showMerchantGroup;
        }

        public String getShowCollectAccountSwitch() {
            return showCollectAccountSwitch;
        }

        public void setShowCollectAccountSwitch(String showCollectAccountSwitch) {
            this.showCollectAccountSwitch = showCollectAccountSwitch;
        }

        public int getWaitSendOrderBuyCount() {
            return waitSendOrderBuyCount;
        }

        public void setWaitSendOrderBuyCount(int waitSendOrderBuyCount) {
            this.waitSendOrderBuyCount = waitSendOrderBuyCount;
        }

        public int getWaitSendOrderCount() {
            return waitSendOrderCount;
        }

        public void setWaitSendOrderCount(int waitSendOrderCount) {
            this.waitSendOrderCount = waitSendOrderCount;
        }

        public String getSupportMerchantPurchase() {
            return supportMerchantPurchase;
        }

        public void setSupportMerchantPurchase(String supportMerchantPurchase) {
            this.supportMerchantPurchase = supportMerchantPurchase;
        }

        public String getMerchantPurchaseItocDeliverStatus() {
            return merchantPurchaseItocDeliverStatus;
        }

        public void setMerchantPurchaseItocDeliverStatus(String merchantPurchaseItocDeliverStatus) {
            this.merchantPurchaseItocDeliverStatus = merchantPurchaseItocDeliverStatus;
        }

        public String getCustomMerchantRateShow() {
            return customMerchantRateShow;
        }

        public void setCustomMerchantRateShow(String customMerchantRateShow) {
            this.customMerchantRateShow = customMerchantRateShow;
        }

        public String getPlatPartnerName() {
            return platPartnerName;
        }

        public void setPlatPartnerName(String platPartnerName) {
            this.platPartnerName = platPartnerName;
        }

        public String getHideTransferorConfig() {
            return hideTransferorConfig;
        }

        public void setHideTransferorConfig(String hideTransferorConfig) {
            this.hideTransferorConfig = hideTransferorConfig;
        }

        public String getHideParentConfig() {
            return hideParentConfig;
        }

        public void setHideParentConfig(String hideParentConfig) {
            this.hideParentConfig = hideParentConfig;
        }

        public String getShowStocAlias() {
            return showStocAlias;
        }

        public void setShowStocAlias(String showStocAlias) {
            this.showStocAlias = showStocAlias;
        }

        /**
         * Returns the field as stored; unlike getAgreementList it creates nothing, so it yields
         * null until setMilExpandList is called.
         */
        public List<MilExpandListInfoBean> getMilExpandList() {
            return milExpandList;
        }

        public void setMilExpandList(List<MilExpandListInfoBean> milExpandList) {
            this.milExpandList = milExpandList;
        }

        public String getAppWorkWechatId() {
            return appWorkWechatId;
        }

        public void setAppWorkWechatId(String appWorkWechatId) {
            this.appWorkWechatId = appWorkWechatId;
        }


        /**
         * Creates and keeps an empty list the first time it finds null, so it never returns null
         * and items added to the result stay in this bean; after setAgreementList(null), the next
         * call likewise stores a fresh empty list.
         */
        public List<AgreementListInfo> getAgreementList() {
            if(agreementList==null){
                agreementList= new ArrayList<>();
            }
            return agreementList;
        }

        public void setAgreementList(List<AgreementListInfo> agreementList) {
            this.agreementList = agreementList;
        }

        //返回true展示物流权限，返回false隐藏物流权限
        public boolean isLogisticsStatus() {
            return logisticsStatus;
        }

        public void setLogisticsStatus(boolean logisticsStatus) {
            this.logisticsStatus = logisticsStatus;
        }

        public String getCheckSnStr() {
            return checkSnStr;
        }

        public void setCheckSnStr(String checkSnStr) {
            this.checkSnStr = checkSnStr;
        }

        public boolean isShowCheckMerchantRepeatFlag() {
            return showCheckMerchantRepeatFlag;
        }

        public void setShowCheckMerchantRepeatFlag(boolean showCheckMerchantRepeatFlag) {
            this.showCheckMerchantRepeatFlag = showCheckMerchantRepeatFlag;
        }

        public String getPromoteCheckUrl() {
            return promoteCheckUrl;
        }

        public void setPromoteCheckUrl(String promoteCheckUrl) {
            this.promoteCheckUrl = promoteCheckUrl;
        }

        //返回true展示商划拨，返回false隐藏商户划拨权限
        public boolean isTransferMerchant() {
            return transferMerchant;
        }

        public void setTransferMerchant(boolean transferMerchant) {
            this.transferMerchant = transferMerchant;
        }

        //返回true展示商划拨记录，返回false隐藏商户划拨记录权限
        public boolean isTransferMerchantRecordShow() {
            return transferMerchantRecordShow;
        }

        public void setTransferMerchantRecordShow(boolean transferMerchantRecordShow) {
            this.transferMerchantRecordShow = transferMerchantRecordShow;
        }

        //返回true展示查询权限，返回false隐藏展示查询权限
        public boolean isAuthActiveQueryStatus() {
            // Like the other auth and transfer flags, a plain boolean defaulting to false, so a
            // response without it leaves the matching entry hidden.
            return authActiveQueryStatus;
        }

        public void setAuthActiveQueryStatus(boolean authActiveQueryStatus) {
            this.authActiveQueryStatus = authActiveQueryStatus;
        }

        //返回true展示首页统计权限，返回false隐藏首页
        public boolean isAuthDataCountStatus() {
            return authDataCountStatus;
        }

        public void setAuthDataCountStatus(boolean authDataCountStatus) {
            this.authDataCountStatus = authDataCountStatus;
        }

        //返回true展示首页采购权限，返回false隐藏首页采购权限
        public boolean isAuthPurchaseTerminalStatus() {
            return authPurchaseTerminalStatus;
        }

        public void setAuthPurchaseTerminalStatus(boolean authPurchaseTerminalStatus) {
            this.authPurchaseTerminalStatus = authPurchaseTerminalStatus;
        }

        //返回true展示标品查询权限，返回false隐藏首页标品查询权限
        public boolean isAuthStandardQueryStatus() {
            return authStandardQueryStatus;
        }

        public void setAuthStandardQueryStatus(boolean authStandardQueryStatus) {
            this.authStandardQueryStatus = authStandardQueryStatus;
        }

        //返回true展示机具查询权限，返回false隐藏首页机具查询权限
        public boolean isAuthTerminalManageStatus() {
            return authTerminalManageStatus;
        }

        public void setAuthTerminalManageStatus(boolean authTerminalManageStatus) {
            this.authTerminalManageStatus = authTerminalManageStatus;
        }

        //返回true展示交易查询权限，返回false隐藏首页交易查询权限
        public boolean isAuthTransQueryStatus() {
            return authTransQueryStatus;
        }

        public void setAuthTransQueryStatus(boolean authTransQueryStatus) {
            this.authTransQueryStatus = authTransQueryStatus;
        }

        //返回true展示用户升级包查询权限，返回false隐藏首页用户升级包查询权限
        public boolean isAuthUserTeamStatus() {
            return authUserTeamStatus;
        }

        public void setAuthUserTeamStatus(boolean authUserTeamStatus) {
            this.authUserTeamStatus = authUserTeamStatus;
        }

        //返回true展示首页提现权限，返回false隐藏首页提现权限
        public boolean isAuthWithdrawalStatus() {
            return authWithdrawalStatus;
        }

        public void setAuthWithdrawalStatus(boolean authWithdrawalStatus) {
            this.authWithdrawalStatus = authWithdrawalStatus;
        }

        /**
         * May return null, since startPageUrl has no initializer.
         */
        public String getStartPageUrl() {
            return startPageUrl;
        }

        public void setStartPageUrl(String startPageUrl) {
            this.startPageUrl = startPageUrl;
        }

        public boolean isShowDiscount() {
            return showDiscount;
        }

        public void setShowDiscount(boolean showDiscount) {
            this.showDiscount = showDiscount;
        }

        public AcqMsgMap getAcqMsgMap() {
            return acqMsgMap;
        }

        public void setAcqMsgMap(AcqMsgMap acqMsgMap) {
            this.acqMsgMap = acqMsgMap;
        }

        public String getVvCanInvite() {
            return vvCanInvite;
        }

        public void setVvCanInvite(String vvCanInvite) {
            this.vvCanInvite = vvCanInvite;
        }

        public String getVvInviteMsg() {
            return vvInviteMsg;
        }

        public void setVvInviteMsg(String vvInviteMsg) {
            this.vvInviteMsg = vvInviteMsg;
        }

        public List<String> getOrderNoList() {
            return orderNoList;
        }

        public void setOrderNoList(List<String> orderNoList) {
            this.orderNoList = orderNoList;
        }

        public boolean isHasTerminalTransferCustom() {
            return hasTerminalTransferCustom;
        }

        public void setHasTerminalTransferCustom(boolean hasTerminalTransferCustom) {
            this.hasTerminalTransferCustom = hasTerminalTransferCustom;
        }

        public boolean isIntegralMoveNeedBeRel() {
            return integralMoveNeedBeRel;
        }

        public void setIntegralMoveNeedBeRel(boolean integralMoveNeedBeRel) {
            this.integralMoveNeedBeRel = integralMoveNeedBeRel;
        }

        public String getAttentionOfficialAccountUrl() {
            return attentionOfficialAccountUrl;
        }

        public void setAttentionOfficialAccountUrl(String attentionOfficialAccountUrl) {
            this.attentionOfficialAccountUrl = attentionOfficialAccountUrl;
        }

        public String getPublicAccountName() {
            return publicAccountName;
        }

        public void setPublicAccountName(String publicAccountName) {
            this.publicAccountName = publicAccountName;
        }

        public String getPublicQrcodeUrl() {
            return publicQrcodeUrl;
        }

        public void setPublicQrcodeUrl(String publicQrcodeUrl) {
            this.publicQrcodeUrl = publicQrcodeUrl;
        }

        public boolean isPublicAccountStatus() {
            return publicAccountStatus;
        }

        public void setPublicAccountStatus(boolean publicAccountStatus) {
            this.publicAccountStatus = publicAccountStatus;
        }

        public String getOnlineAppGuideUrl() {
            return onlineAppGuideUrl;
        }

        public void setOnlineAppGuideUrl(String onlineAppGuideUrl) {
            this.onlineAppGuideUrl = onlineAppGuideUrl;
        }

        public boolean isAppTradeVoiceFlag() {
            return appTradeVoiceFlag;
        }

        public void setAppTradeVoiceFlag(boolean appTradeVoiceFlag) {
            this.appTradeVoiceFlag = appTradeVoiceFlag;
        }

        /**
         * Returns the text unchanged, so both the "" default and a null stored through the setter
         * reach the caller as they are.
         */
        public String getUnReadNoticeNum() {
            return unReadNoticeNum;
        }

        public void setUnReadNoticeNum(String unReadNoticeNum) {
            this.unReadNoticeNum = unReadNoticeNum;
        }

        public boolean isHasPayPassword() {
            return hasPayPassword;
        }

        public void setHasPayPassword(boolean hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }

        public String getShowParentFlag() {
            return showParentFlag;
        }

        public void setShowParentFlag(String showParentFlag) {
            this.showParentFlag = showParentFlag;
        }

        public String getOnlineAppType() {
            return onlineAppType;
        }

        public void setOnlineAppType(String onlineAppType) {
            this.onlineAppType = onlineAppType;
        }

        public boolean isCustomerOnline() {
            return customerOnline;
        }

        public void setCustomerOnline(boolean customerOnline) {
            this.customerOnline = customerOnline;
        }

        public String getAppOnlineUrl() {
            return appOnlineUrl;
        }

        public void setAppOnlineUrl(String appOnlineUrl) {
            this.appOnlineUrl = appOnlineUrl;
        }

        public boolean isShowMarketJoin() {
            return showMarketJoin;
        }

        public void setShowMarketJoin(boolean showMarketJoin) {
            this.showMarketJoin = showMarketJoin;
        }

        public boolean isShowIntegral() {
            return showIntegral;
        }

        public void setShowIntegral(boolean showIntegral) {
            this.showIntegral = showIntegral;
        }

        public boolean isChainStatus() {
            return chainStatus;
        }

        public void setChainStatus(boolean chainStatus) {
            this.chainStatus = chainStatus;
        }

        public boolean isShowChangeActive() {
            return showChangeActive;
        }

        public void setShowChangeActive(boolean showChangeActive) {
            this.showChangeActive = showChangeActive;
        }

        public boolean isShowChangeActiveLog() {
            return showChangeActiveLog;
        }

        public void setShowChangeActiveLog(boolean showChangeActiveLog) {
            this.showChangeActiveLog = showChangeActiveLog;
        }

        public boolean isShowChangeRateLog() {
            return showChangeRateLog;
        }

        public void setShowChangeRateLog(boolean showChangeRateLog) {
            this.showChangeRateLog = showChangeRateLog;
        }

        public boolean isShowThreeDate() {
            return showThreeDate;
        }

        public void setShowThreeDate(boolean showThreeDate) {
            this.showThreeDate = showThreeDate;
        }

        public boolean isBindWxStatus() {
            return bindWxStatus;
        }

        public void setBindWxStatus(boolean bindWxStatus) {
            this.bindWxStatus = bindWxStatus;
        }

        public boolean isAuthMediaCatalog() {
            return authMediaCatalog;
        }

        public void setAuthMediaCatalog(boolean authMediaCatalog) {
            this.authMediaCatalog = authMediaCatalog;
        }

        public String getMediaCatalogUrl() {
            return mediaCatalogUrl;
        }

        public void setMediaCatalogUrl(String mediaCatalogUrl) {
            this.mediaCatalogUrl = mediaCatalogUrl;
        }

        public String getCaImgSign() {
            return caImgSign;
        }

        public void setCaImgSign(String caImgSign) {
            this.caImgSign = caImgSign;
        }

        //会营销
        public static class AcqMsgMap implements Serializable {
            /**
             * The only field of this nested payload, text and null until set; the getter and
             * setter keep the all-capital name, so standard bean introspection resolves the
             * property as LTB101 itself.
             */
            private String LTB101;

            public String getLTB101() {
                return LTB101;
            }

            public void setLTB101(String LTB101) {
                this.LTB101 = LTB101;
            }
        }
    }
}

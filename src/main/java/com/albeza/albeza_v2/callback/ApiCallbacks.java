/*
 * Collects callback contracts as nested interfaces inside one holder interface, so a class can
 * implement just the contracts it needs and callers can name them as ApiCallbacks.Name. Each
 * nested type is implicitly public and static, and each method implicitly public and abstract, so
 * the holder adds no members of its own. Most contracts declare one method and can therefore be
 * supplied as a lambda or method reference; the few with several methods need a full class or
 * anonymous implementation. Argument shapes repeat: a String-to-Object map of request fields, a
 * page number and page size placed before such a map, or plain strings and ints. Nothing here
 * holds state or fixes an order of calls; that is left to whoever implements and invokes the
 * methods.
 */
package com.albeza.albeza_v2.callback;

import com.albeza.albeza_v2.bean.AdQueryRsBean;

import java.util.List;
import java.util.Map;

/**
 * Serves only as a namespace: it declares no methods of its own, so implementing ApiCallbacks
 * itself imposes nothing, and each contract is reached as ApiCallbacks.Name or through an import
 * of the nested type.
 */
public interface ApiCallbacks {

    /**
     * A single String argument; like every one-method contract here it can be written as text ->
     * ..., and Java does not stop a caller from passing null, so an implementation that
     * dereferences the text must handle that itself.
     */
    interface TextCallback { void onText(String text); }
    /**
     * Request fields travel as a Map with Object values, so an implementation has to cast each
     * value it reads, and a misspelled or absent key surfaces only at run time as a null lookup
     * rather than as a compile error.
     */
    interface GoodsAllyDeliverGoodsCallback { void reqGoodsAllyDeliverGoods(Map<String, Object> params); }
    interface PayIntegralExchangeOrderCallback { void reqPayIntegralExchangeOrder(Map<String, Object> params); }
    interface IntegralExchangeDeliverCallback { void reqIntegralExchangeDeliver(Map<String, Object> params); }
    /**
     * Same map-only shape as the request contracts around it, but with a different method name, so
     * a ResultDataCallback cannot be assigned where a PayloadCallback or DataCallback is declared
     * even though the same lambda text compiles against each.
     */
    interface ResultDataCallback { void onResultData(Map<String, Object> params); }
    interface GetVvInfoCallback { void reqGetVVInfo(Map<String, Object> params); }
    interface AccountProfitDetailJumpCallback { void reqAccountProfitDetailJump(Map<String, Object> params); }
    /**
     * The map argument is the only input; nothing in this signature returns a value, so any
     * outcome of the refresh has to reach the caller through some other contract.
     */
    interface RefreshCallback { void refresh(Map<String, Object> params); }
    interface NoticeCallback { void onNotice(String text); }
    interface ChangeParentFlagCallback { void reqChangeParentFlag(Map<String, Object> params); }
    interface ScanSnGroupInfoCallback { void reqScanSnGetGroupInfo(Map<String, Object> params); }
    interface UpdateTransferSnRateCallback { void reqUpdateTransferSnRate(Map<String, Object> params); }
    interface PayloadCallback { void onPayload(Map<String, Object> params); }

    /**
     * Takes a TransferSnAndDeliverCallback from the presenter.transfer package, spelled out in
     * full, ahead of a tag and the paging values; here the String tag sits before the two ints,
     * unlike the purely paged contracts below where the ints come first.
     */
    interface PageLoadCallback { void onPageLoad(com.albeza.albeza_v2.presenter.transfer.TransferSnAndDeliverCallback snCallback, String tag, int pageNum, int pageSize, Map<String, Object> param); }
    /**
     * The tag comes first, then page number, page size and the map; callers must keep that order
     * because all four are matched by position only.
     */
    interface PageQueryCallback { void onPageQuery(String tag, int pageNum, int pageSize, Map<String, Object> params); }

    interface SubmitCallback { void submit(Map<String, Object> params); }
    interface TransferConfirmCallback { void reqTransferConfirm(Map<String, Object> params); }
    /**
     * No arguments and no return value, so it can only signal that something finished; it carries
     * no result or error detail.
     */
    interface CompleteCallback { void done(); }
    /**
     * Paged contracts take the page number, then the page size, then the map. Both ints share a
     * type, so a call meant as page 1 of 20 rows but written as (20, 1, map) still compiles and
     * asks for page 20 of 1 row.
     */
    interface CustomSnTransferListCallback { void reqCustomSnTransferList(int pageNum, int pageSize, Map<String, Object> params); }
    interface PagedLoadCallback { void loadPage(int pageNum, int pageSize, Map<String, Object> params); }

    /**
     * Receives AdQueryRsBean.Data, the nested type of the bean imported at the top, between a
     * leading tag and two trailing strings; the data object may be null as far as the signature
     * goes.
     */
    interface AdQueryCallback { void onAdResult(String tag, AdQueryRsBean.Data data, String first, String second); }
    /**
     * Two Strings by position. PairResultCallback, KeyValueCallback, TextPairCallback and
     * StringPairCallback share this shape but differ in method name, so none can be assigned to
     * another; only a lambda body can be reused across them.
     */
    interface PairResultCallback { void onPairResult(String first, String second); }
    interface MessageCallback { void showMessage(String text); }
    /**
     * Takes nothing, so whatever state a logout request needs must already be held by the
     * implementing object.
     */
    interface LogoutCallback { void reqLogout(); }
    interface UpdateTradeVoiceFlagCallback { void reqUpdateTradeVoiceFlag(Map<String, Object> params); }
    interface FinishCallback { void finish(); }
    interface UserDeliverUserSearchCallback { void reqUserDeliverUserSearch(Map<String, Object> params); }
    interface TransListByOrderNoCallback { void reqTransListByOrderNo(Map<String, Object> params); }
    interface BalanceHisJumpCallback { void reqBalanceHisJump(Map<String, Object> params); }
    interface ReplaceCustomMerchantRateCallback { void reqReplaceCustomMerchantRate(Map<String, Object> params); }
    /**
     * The three custom merchant service fee contracts on this and the next two lines have
     * identical parameter lists but distinct method names, so one class can implement all three
     * and keep the requests apart.
     */
    interface CustomMerchantServiceFeeSnListCallback { void reqCustomMerchantServiceFeeSnList(int pageNum, int pageSize, Map<String, Object> params); }
    interface CustomMerchantServiceFeeRecordCallback { void reqCustomMerchantServiceFeeRecord(int pageNum, int pageSize, Map<String, Object> params); }
    interface CustomMerchantServiceFeeCallback { void reqCustomMerchantServiceFee(int pageNum, int pageSize, Map<String, Object> params); }
    interface UserReceiveUserCallback { void reqUserReceiveUser(Map<String, Object> params); }
    interface TerminalTransferMerchantLogCallback { void reqTerminalTransferMerchantLog(int pageNum, int pageSize, Map<String, Object> params); }
    interface TerminalTransferMerchantCallback { void reqTerminalTransferMerchant(Map<String, Object> params); }
    interface TeamNewPurchaseLevelCallback { void reqTeamNewPurchaseLevelLis(int pageNum, int pageSize, Map<String, Object> params); }
    /**
     * Implementers override reqBeforeReplaceSettleTypeAndRate, not a method named after the
     * interface; the String type argument comes before the map.
     */
    interface TaggedDataCallback { void reqBeforeReplaceSettleTypeAndRate(String type, Map<String, Object> params); }
    interface ReplaceSettleTypeCallback { void reqReplaceSettleType(Map<String, Object> params); }

    /**
     * Takes the SnListView from the mvp package, while SnListPageCallback and SnListCallback below
     * take the SnListView from h.list; these are separate types named in full, so check the
     * package before passing a view to either.
     */
    interface PageActionCallback { void onPageAction(com.albeza.albeza_v2.mvp.SnListView view, String tag, int pageNum, int pageSize); }

    interface LoadCallback { void load(Map<String, Object> params); }
    interface ResetCallback { void reset(); }
    interface CloseCallback { void close(); }
    interface ListLoadCallback { void loadList(int pageNum, int pageSize, Map<String, Object> params); }
    interface TextDataCallback { void onTextData(String tag, Map<String, Object> params); }
    /**
     * Declares exactly the same method as NoticeListDataPagedCallback further down, so a class
     * implementing both supplies one reqNoticeListData that answers calls made through either
     * type.
     */
    interface NoticeListDataCallback { void reqNoticeListData(int pageNum, int pageSize, Map<String, Object> params); }
    interface QueryCallback { void onQuery(Map<String, Object> params); }
    interface InfoCallback { void onInfo(Map<String, Object> params); }
    interface DataLoadCallback { void onDataLoad(Map<String, Object> params); }
    interface DataCallback { void handle(Map<String, Object> params); }
    interface StartCallback { void onStart(); }
    interface StopCallback { void onStop(); }
    interface RefreshDoneCallback { void onRefreshDone(); }
    /**
     * MarketShowListDataCallback below declares the same reqMarketShowList(Map) signature, so one
     * method in an implementing class serves both types.
     */
    interface MonthUrgeMonthCallback { void reqMonthUrgeMonth(Map<String, Object> params); }
    interface MarketShowListCallback { void reqMarketShowList(Map<String, Object> params); }
    interface PagedQueryCallback { void queryPage(int pageNum, int pageSize, Map<String, Object> params); }
    /**
     * Two methods, so this cannot be written as a lambda; an implementation must provide onSave
     * and onSaveDone, and nothing in this declaration fixes which one a caller invokes first or
     * whether it invokes both.
     */
    interface SaveCallback { void onSave(Map<String, Object> params); void onSaveDone(Map<String, Object> params); }
    interface QueryPageCallback { void onQueryPage(int pageNum, int pageSize, Map<String, Object> params); }
    interface ConfirmCallback { void onConfirm(); }
    interface PagedDataCallback { void onPagedData(int pageNum, int pageSize, Map<String, Object> params); }
    interface ChainQueryCallback { void onChainQuery(int pageNum, int pageSize, Map<String, Object> params); }
    interface TransTotalCallback { void reqTransTotalBy(Map<String, Object> params); }
    interface TransDayMonthCallback { void reqTransListDayMonthData(int pageNum, int pageSize, Map<String, Object> params); }
    interface HideCallback { void onHide(); }
    interface FetchCallback { void onFetch(Map<String, Object> params); }
    interface TeamInviterCallback { void reqTeamNewMyInviterData(Map<String, Object> params); }
    interface TeamMemberListCallback { void reqTeamNewMemberListData(int pageNum, int pageSize, Map<String, Object> params); }
    interface ChildQueryCallback { void onChildQuery(int pageNum, int pageSize, Map<String, Object> params); }
    interface CheckCallback { void check(Map<String, Object> params); }
    /**
     * A generic single-map contract; the name says nothing about the keys, so the expected map
     * contents have to be agreed between the caller and the implementation.
     */
    interface UpdateCallback { void update(Map<String, Object> params); }
    interface ShowCallback { void onShow(); }
    interface KeyedCallback { void onKeyed(String tag, Map<String, Object> params); }
    interface StandardCountCallback { void onStandardCount(int pageNum, int pageSize, Map<String, Object> params); }
    /**
     * The four person terminal list contracts here share the paged shape but use different method
     * names, so a single class can implement all of them and tell the requests apart by which
     * method runs.
     */
    interface TerminalStandardEndCallback { void reqTerminalListPersonStandardEnd(int pageNum, int pageSize, Map<String, Object> params); }
    /**
     * Same method name and parameter types as TerminalStandingCallback lower down, so one
     * reqTerminalListPersonStandarding in an implementing class satisfies both; only the parameter
     * names differ, and those are not part of the contract.
     */
    interface TerminalStandardingCallback { void reqTerminalListPersonStandarding(int pageNum, int pageSize, Map<String, Object> params); }
    interface TerminalActiveCallback { void reqTerminalListPersonActive(int pageNum, int pageSize, Map<String, Object> params); }
    interface TerminalAllCallback { void reqTerminalListPersonAll(int pageNum, int pageSize, Map<String, Object> params); }
    interface YearCallback { void onYear(int pageNum, int pageSize, Map<String, Object> params); }
    interface KeywordCallback { void onKeyword(String text); }
    interface CommitCallback { void commit(Map<String, Object> params); }
    /**
     * Two map-taking methods, requestMain and requestExtra; being two abstract methods, the type
     * is not a functional interface and needs a full implementation.
     */
    interface PairedRequestCallback { void requestMain(Map<String, Object> params); void requestExtra(Map<String, Object> params); }
    interface ApplyCallback { void apply(Map<String, Object> params); }
    interface KeyDataCallback { void onKeyData(String tag, Map<String, Object> params); }
    interface PageIndexCallback { void onPageIndex(int pageNum, int pageSize, Map<String, Object> params); }
    /**
     * NamedCallback, KeyDataCallback, KeyedCallback, TextDataCallback and SendDataCallback all
     * take a String followed by a map; they stay incompatible types because each uses its own
     * method name.
     */
    interface NamedCallback { void onNamed(String tag, Map<String, Object> params); }
    interface SendDataCallback { void sendData(String tag, Map<String, Object> params); }
    interface RecordPageCallback { void loadRecords(int pageNum, int pageSize, Map<String, Object> params); }
    interface DetailPageCallback { void loadDetails(int pageNum, int pageSize, Map<String, Object> params); }
    interface HistoryPageCallback { void loadHistory(int pageNum, int pageSize, Map<String, Object> params); }
    interface MemberPageCallback { void loadMembers(int pageNum, int pageSize, Map<String, Object> params); }
    interface OrderPageCallback { void loadOrders(int pageNum, int pageSize, Map<String, Object> params); }
    interface TerminalChangeActiveCallback { void reqTerminalChangeActive(Map<String, Object> params); }
    interface ModifyCallback { void modify(Map<String, Object> params); }
    /**
     * Shares its exact method signature with TransferTerminalUserInfoCallback near the end, so
     * implementing both costs one method.
     */
    interface ListTransferTerminalUserInfoCallback { void reqListTransferTerminalUserInfo(int pageNum, int pageSize, Map<String, Object> params); }
    interface SendParamsCallback { void send(Map<String, Object> params); }
    interface ItemPageCallback { void loadItems(int pageNum, int pageSize, Map<String, Object> params); }
    interface BottomRefreshCallback { void onBottomRefresh(); }
    interface TransChainListCallback { void reqTransChainList(int pageNum, int pageSize, Map<String, Object> params); }
    interface AccountChainListCallback { void reqAccountChainList(int pageNum, int pageSize, Map<String, Object> params); }
    interface VerifyCallback { void verify(Map<String, Object> params); }
    interface ReloadCallback { void reload(); }
    interface IntegralPayOrderCallback { void reqIntegralPayOrder(Map<String, Object> params); }
    interface EntryPageCallback { void loadEntries(int pageNum, int pageSize, Map<String, Object> params); }
    interface TaggedPageCallback { void loadTaggedPage(String tag, int pageNum, int pageSize, Map<String, Object> params); }
    interface BindCallback { void bind(Map<String, Object> params); }
    interface CodeCallback { void onCode(String text); }
    interface RowPageCallback { void loadRows(int pageNum, int pageSize, Map<String, Object> params); }
    interface MyIntegralCallback { void reqGetMyIntegral(Map<String, Object> params); }
    interface PostCallback { void post(Map<String, Object> params); }
    interface SearchParamsCallback { void searchBy(Map<String, Object> params); }
    interface ReportCallback { void report(Map<String, Object> params); }
    interface RewardConfigCycleListCallback { void reqMerchantManagerRewardConfigCycleList(Map<String, Object> params); }
    interface CountRewardCycleListCallback { void reqTerminalCountRewardCycleList(Map<String, Object> params); }
    interface CreateCallback { void create(Map<String, Object> params); }

    /**
     * Parameter names here are page and size rather than pageNum and pageSize, but the order is
     * the same; the view type is the h.list SnListView, not the mvp one used by PageActionCallback
     * and LabeledListCallback.
     */
    interface SnListPageCallback { void onSnListPage(com.albeza.albeza_v2.h.list.SnListView view, String tag, int page, int size); }

    interface LogPageCallback { void loadLogs(int pageNum, int pageSize, Map<String, Object> params); }
    interface InitCallback { void init(); }
    interface SettingCallback { void applySetting(Map<String, Object> params); }
    interface ErrorCallback { void onError(String text); }
    interface NoticeListDataPagedCallback { void reqNoticeListData(int pageNum, int pageSize, Map<String, Object> params); }
    interface LoadAllCallback { void loadAll(); }
    interface ModelDescListCallback { void reqModelDescListData(int pageNum, int pageSize, Map<String, Object> params); }
    /**
     * RangeCallback, PositionCallback and SizeCallback each pass two ints by position and differ
     * only in method name; swapping the two arguments compiles without complaint.
     */
    interface RangeCallback { void onRange(int first, int second); }
    interface UserPageCallback { void loadUsers(int pageNum, int pageSize, Map<String, Object> params); }
    interface DevicePageCallback { void loadDevices(int pageNum, int pageSize, Map<String, Object> params); }
    interface UpdateMemberLevelCallback { void reqUpdateMemberLevelData(Map<String, Object> params); }
    interface SetLevelCallback { void reqSetLevelData(Map<String, Object> params); }
    interface ProcessCallback { void process(Map<String, Object> params); }
    interface ExecuteCallback { void execute(Map<String, Object> params); }
    interface CollectCallback { void collect(Map<String, Object> params); }
    interface ClearCallback { void clear(); }
    interface MemberListCallback { void reqMemberListData(int pageNum, int pageSize, Map<String, Object> params); }
    interface ResumeCallback { void resume(); }
    interface GoodsPageCallback { void loadGoods(int pageNum, int pageSize, Map<String, Object> params); }
    interface PositionCallback { void onPosition(int first, int second); }
    interface SizeCallback { void onSize(int first, int second); }
    interface PauseCallback { void pause(); }
    interface OpenCallback { void open(); }
    interface NameTextCallback { void onNameText(String text); }
    interface TriggerCallback { void trigger(); }
    interface BillPageCallback { void loadBills(int pageNum, int pageSize, Map<String, Object> params); }
    interface InvitePerformanceCallback { void reqInvitePerformanceData(Map<String, Object> params); }
    interface TeamCountListCallback { void reqTeamCountListData(int pageNum, int pageSize, Map<String, Object> params); }
    /**
     * Three methods that each take one int, so this needs a full implementation; every one must be
     * provided even if an implementing class only cares about one event.
     */
    interface IdCallback { void onTabSelected(int id); void onItemSelected(int id); void onPositionChanged(int id); }
    interface RankPageCallback { void loadRanks(int pageNum, int pageSize, Map<String, Object> params); }
    interface LookupCallback { void lookup(Map<String, Object> params); }
    interface MessagePageCallback { void loadMessages(int pageNum, int pageSize, Map<String, Object> params); }
    interface RequestCallback { void request(Map<String, Object> params); }
    /**
     * Three map-taking requests in one type; an implementation must define all three, and none of
     * them returns a value.
     */
    interface TripleRequestCallback { void requestSummary(Map<String, Object> params); void requestList(Map<String, Object> params); void requestDetail(Map<String, Object> params); }
    interface SummaryPageCallback { void loadSummaries(int pageNum, int pageSize, Map<String, Object> params); }
    /**
     * Five no-argument methods; reqLoadIndexData is also declared in LifecycleCallback, so a class
     * implementing both supplies it once and the same body runs through either type.
     */
    interface IndexDataCallback { void loadTop(); void loadMiddle(); void loadBottom(); void reqLoadIndexData(); void loadExtra(); }
    interface ValueCallback { void onValue(String text); }
    interface LabelCallback { void onLabel(String text); }
    interface BuyingGroupGoodsCallback { void reqBuyingGroupGoods(Map<String, Object> params); }
    interface BeforeBuyingGroupCallback { void reqBeforeBuyingGoodsGroup(Map<String, Object> params); }
    interface GoodsGroupDetailsCallback { void reqGetGoodsGroupDetails(String tag, Map<String, Object> params); }
    interface TerminalDetailListCallback { void reqTerminalDetailList(int pageNum, int pageSize, Map<String, Object> params); }
    interface TerminalChangeHardwareLogCallback { void reqTerminalChangeHardwareLogList(int pageNum, int pageSize, Map<String, Object> params); }
    interface TerminalChangeHardwareCallback { void reqTerminalChangeHardware(Map<String, Object> params); }
    interface ListCustomTerminalCallback { void reqListCustomTerminal(int pageNum, int pageSize, Map<String, Object> params); }
    interface CustomGoodsInfoListCallback { void reqCustomGoodsInfoList(int pageNum, int pageSize, Map<String, Object> params); }
    interface GoodsChangeHardwareFewTerminalCallback { void reqGoodsChangeHardwareListFewTerminalInfo(int pageNum, int pageSize, Map<String, Object> params); }
    interface ListFewTerminalInfoCallback { void reqListFewTerminalInfo(int pageNum, int pageSize, Map<String, Object> params); }
    interface ListFewMerchantInfoCallback { void reqListFewMerchantInfo(int pageNum, int pageSize, Map<String, Object> params); }
    interface ListFewUserInfoCallback { void reqListFewUserInfo(int pageNum, int pageSize, Map<String, Object> params); }
    interface DiscountListPurchaseOrderCallback { void reqDiscountListPurchaseOrder(int pageNum, int pageSize, Map<String, Object> params); }
    interface DiscountGoodsDetailsCallback { void reqDiscountGetGoodsDetails(Map<String, Object> params); }
    interface PlatformAgreementListCallback { void reqPlatformAgreementList(Map<String, Object> params); }
    interface PlatformAgreementDetailCallback { void reqGetPlatformAgreementDetail(Map<String, Object> params); }
    interface MerchantManagerDetailDayMonthCallback { void reqMerchantManagerDetailDayMonth(Map<String, Object> params); }
    interface MerchantManagerDetailCallback { void reqMerchantManagerDetail(Map<String, Object> params); }
    interface GroupMerchantListCallback { void reqGetGroupMerchantList(int pageNum, int pageSize, Map<String, Object> params); }
    interface MerchantManagerListCallback { void reqMerchantManagerList(int pageNum, int pageSize, Map<String, Object> params); }
    interface CertificateSaveCallback { void reqCertificateSaveCertificates(Map<String, Object> params); }
    interface SettleAccountIdCardCallback { void reqCheckSettleAccountHasIdCard(Map<String, Object> params); }
    interface IdCardUploadImgCallback { void reqCheckIdCardUploadImg(Map<String, Object> params); }
    interface AppScanCodeCallback { void reqAppScanCode(Map<String, Object> params); }
    /**
     * Takes a path String and a list of image strings rather than a map, so this is one of the few
     * contracts where the list itself, not map keys, carries the inputs.
     */
    interface CommonUploadFileCallback { void reqCommonUploadFile(String path, List<String> images); }
    interface RetryCallback { void retry(); }
    interface SkipCallback { void skip(); }
    interface BackCallback { void back(); }
    interface NextCallback { void next(); }
    /**
     * Uses page and size as parameter names; the position of each value matches the other paged
     * contracts, which is all that matters to callers.
     */
    interface MyProfitDetailsCallback { void reqMyProfitDetails(int page, int size, Map<String, Object> params); }
    interface MyProfitCountListDetailsCallback { void reqMyProfitCountListDetails(Map<String, Object> params); }
    interface MyProfitCountListCallback { void reqMyProfitCountList(int pageNum, int pageSize, Map<String, Object> params); }
    interface PersonStandardCountDetailCallback { void reqPersonStandardCountDetail(int pageNum, int pageSize, Map<String, Object> params); }
    interface TeamStandardCountCallback { void reqTeamStandardCount(int pageNum, int pageSize, Map<String, Object> params); }
    interface PersonStandardCountCallback { void reqPersonStandardCount(int pageNum, int pageSize, Map<String, Object> params); }
    interface PersonActiveCountDetailCallback { void reqPersonActiveCountDetail(int pageNum, int pageSize, Map<String, Object> params); }
    interface TeamActiveCountCallback { void reqTeamActiveCount(int pageNum, int pageSize, Map<String, Object> params); }
    interface PersonActiveCountCallback { void reqPersonActiveCount(int pageNum, int pageSize, Map<String, Object> params); }
    interface TeamTransCountCallback { void reqTeamTransCount(int pageNum, int pageSize, Map<String, Object> params); }
    interface PersonTransCountCallback { void reqPersonTransCount(int pageNum, int pageSize, Map<String, Object> params); }
    /**
     * Two request methods on one type, so no lambda; both take a map and return nothing.
     */
    interface TrendCallback { void reqAverageTransAmountDataTrend(Map<String, Object> params); void reqDataTrend(Map<String, Object> params); }
    interface DataRankingListCallback { void reqDataRankingList(int pageNum, int pageSize, Map<String, Object> params); }
    interface MountAchievementCallback { void reqMountAchievement(Map<String, Object> params); }
    interface DataHomeCallback { void reqDataHome(Map<String, Object> params); }
    interface SelectPosterCallback { void selectPoster(Map<String, Object> params); }

    /**
     * Same parameter types and order as PageActionCallback, including the mvp SnListView, but a
     * different method name, so the two are not assignable to each other.
     */
    interface LabeledListCallback { void onLabeledList(com.albeza.albeza_v2.mvp.SnListView view, String tag, int pageNum, int pageSize); }

    /**
     * Duplicates MarketShowListCallback's method exactly; see that type above.
     */
    interface MarketShowListDataCallback { void reqMarketShowList(Map<String, Object> params); }
    interface BalancePayOrderCallback { void reqBalancePayOrder(Map<String, Object> params); }
    interface DeliverGoodsCallback { void reqDeliverGoods(Map<String, Object> params); }
    interface CheckDeliverNewCallback { void reqCheckDeliverNew(Map<String, Object> params); }
    interface CheckDeliverCallback { void reqCheckDeliver(Map<String, Object> params); }
    interface PrepareCallback { void prepare(); }
    interface TitleCallback { void onTitle(String text); }
    interface TeamListPurchaseOrderCallback { void reqTeamListPurchaseOrder(int pageNum, int pageSize, Map<String, Object> params); }
    interface ContentCallback { void onContent(String text); }
    interface InputCallback { void onInput(String text); }
    interface QueryTextCallback { void onQueryText(String text); }
    interface ListPurchaseOrderCallback { void reqListPurchaseOrder(int pageNum, int pageSize, Map<String, Object> params); }
    interface SelectionCallback { void onSelection(String text); }
    interface BuyingGoodsCallback { void reqBuyingGoods(Map<String, Object> params); }
    interface KeyCallback { void onKey(String text); }
    interface CheckStateCallback { void checkState(); }
    interface GoodsDetailsCallback { void reqGoodsDetails(String tag, Map<String, Object> params); }
    interface FilterPageCallback { void loadFiltered(int pageNum, int pageSize, Map<String, Object> params); }
    interface TripleTextCallback { void onTripleText(String first, String second, String third); }
    interface TripleStringCallback { void onTripleString(String first, String second, String third); }
    interface SearchCallback { void onSearch(String text); }
    interface KeyValueCallback { void onKeyValue(String first, String second); }
    /**
     * The androidx NonNull annotations are read by lint and IDE analysis; they do not add a
     * run-time check, so a null passed from unchecked code still reaches the implementation.
     */
    interface ThreeArgCallback { void onThreeArgs(@androidx.annotation.NonNull String first, @androidx.annotation.NonNull String second, @androidx.annotation.NonNull String third); }
    interface RegisterCallback { void reqRegister(Map<String, Object> params); }
    interface ListResultCallback { void onListResult(List<String> items); }
    interface StatusTextCallback { void onStatusText(String text); }
    interface ValidateCallback { void validate(Map<String, Object> params); }
    interface TextPairCallback { void onTextPair(String first, String second); }
    interface StringPairCallback { void onStringPair(String first, String second); }

    /**
     * Both arguments are themselves callbacks from other packages, LoadAddressesCallback from
     * address.presenter and the CityResultCallback nested in util.CityPicker, named in full rather
     * than imported.
     */
    interface ItemBindCallback { void onItemBind(com.albeza.albeza_v2.address.presenter.LoadAddressesCallback addressCallback, com.albeza.albeza_v2.util.CityPicker.CityResultCallback cityCallback); }

    interface DetailTextCallback { void onDetailText(String text); }
    interface SaveAddressCallback { void saveAddress(Map<String, Object> params); }
    interface FetchLatestCallback { void fetchLatest(); }
    interface LaunchCallback { void launch(); }
    interface ExitCallback { void exit(); }
    /**
     * Marked NonNull, which only informs static analysis; callers passing possibly-null text get a
     * lint warning, not an exception from this declaration.
     */
    interface ResultTextCallback { void onResultText(@androidx.annotation.NonNull String text); }
    interface BindSettleCardCallback { void bindNewSettleCard(Map<String, Object> params); }
    interface AccountTextCallback { void onAccountText(@androidx.annotation.NonNull String text); }
    interface SelectCallback { void select(); }
    interface StoreCallback { void store(Map<String, Object> params); }
    interface QueryInfoCallback { void queryInfo(); }
    interface StringDataCallback { void onStringData(String text); }
    interface PlainTextCallback { void onPlainText(String text); }

    /**
     * The LifecycleOwner comes first, then five non-null Strings; with five arguments of the same
     * type, only their position tells them apart, so reordering at a call site compiles silently.
     */
    interface SixArgCallback { void onSixArgs(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner owner, @androidx.annotation.NonNull String first,
            @androidx.annotation.NonNull String second, @androidx.annotation.NonNull String third, @androidx.annotation.NonNull String fourth,
            @androidx.annotation.NonNull String fifth); }

    /**
     * ItemActionCallback below also declares a method named dispatch but with different
     * parameters, so a class implementing both must define two overloads.
     */
    interface DispatchCallback { void dispatch(Map<String, Object> params); }
    interface SmsCodeCallback { void sendSMSCode(Map<String, Object> params); }
    interface SyncCallback { void sync(Map<String, Object> params); }
    interface PushCallback { void push(Map<String, Object> params); }
    interface LoadCaptchaCallback { void getLoadCaptcha(String text); }
    interface RequestStatusCallback { void requestStatus(); }
    interface QueryConfigCallback { void queryConfig(); }

    /**
     * Five non-null Strings by position, with the same annotation caveat as ThreeArgCallback:
     * checked by tooling, not at run time.
     */
    interface FiveArgCallback { void onFiveArgs(@androidx.annotation.NonNull String first, @androidx.annotation.NonNull String second, @androidx.annotation.NonNull String third,
            @androidx.annotation.NonNull String fourth, @androidx.annotation.NonNull String fifth); }

    /**
     * A single map-taking method named req_A, implementable as a lambda like the other one-method
     * contracts.
     */
    interface ReqACallback { void req_A(Map<String, Object> params); }

    // The requests below are named as the presenters that implement them name them.
    interface AboutUsCallback { void reqAboutUs(); }
    /**
     * The parameter is named mParams here; parameter names are not part of a Java method's
     * signature, so implementations may rename it freely.
     */
    interface AddressCallback { void onAddress(Map<String, Object> mParams); }
    interface AddressListCallback { void reqAddressList(); }
    interface AllianceNoHasXYCallback { void reqAllianceNoHasXY(); }
    interface AppCustomConfigCallback { void reqAppCustomConfig(); }
    interface AppCustomConfigDescCallback { void reqAppCustomConfigDesc(String configDesc); }
    interface AuthBindCardCallback { void reqAuthBindCard(Map<String, Object> mParams); }
    /**
     * Takes only paging values and no map, unlike most paged contracts here, so the request
     * carries no filter fields through this call.
     */
    interface BalanceOutListCallback { void reqBalanceOutList(int pageNo, int pageSize); }
    interface BalanceTypeCallback { void reqBalanceTypeData(String balanceType); }
    interface BankCardListCallback { void reqBankCardList(); }
    interface BankListCallback { void reqBankList(); }
    interface BeforeTerminalChangeCallback { void reqBeforeTerminalChangeActive(Map<String, Object> mParams); }
    interface BindCardCheckCallback { void reqBindCardCheck(); }
    interface BindTerminalNumCallback { void reqBindTerminalNum(Map<String, Object> mParams); }
    interface BuyCallback { void onBuy(Map<String, Object> params); }
    /**
     * The order number is a plain String; the signature does not stop null or an empty value, so
     * checking it falls to the implementation.
     */
    interface CancelBuyingGoodsCallback { void reqCancelBuyingGoods(String orderNo); }
    interface CancelBuyingGroupCallback { void reqCancelBuyingGroupGoods(String batchNo); }
    interface CardCallback { void reqCards(); }
    interface CardInfoCallback { void reqCardInfo(String cardId); }
    interface CardValidateCallback { void reqCardValidate(String cardId); }
    interface CashWithDrawalCallback { void reqCashWithDrawalData(Map<String, Object> params); }
    interface CheckTerCanTransferCallback { void reqCheckTerCanTransfer(Map<String, Object> mParams); }
    interface CurrentMonthIncomeCallback { void reqCurrentMonthIncomeData(); }
    interface DeleteAddressCallback { void deleteAddress(String id); }
    /**
     * Implementers override showError2; the interface name and the method name do not match, so
     * search by method name when tracing calls.
     */
    interface ErrorMessageCallback { void showError2(String orderNo); }
    interface ExtendRewardListCallback { void reqExtendRewardListData(int pageNo, int pageSize, Map<String, Object> params); }
    /**
     * Implementers override queryOrder with a single String.
     */
    interface FStringCallback { void queryOrder(String purchaseOrderNo); }
    /**
     * Three Strings by position, username, password, then SMS code; a call that swaps any two
     * still compiles.
     */
    interface ForgetPasswordCallback { void reqForgetPassword(String username, String password, String smscode); }
    interface GoodsListCallback { void reqGoodsList(int pageNo, int pageSize, Map<String, Object> mParams); }
    interface GoodsTabCallback { void reqGoodsTabs(); }
    interface GotoMerchantCallback { void reqGotoMerchant(); }
    interface GroupCallback { void onGroup(Map<String, Object> params); }
    interface GroupPurchaseOrderCallback { void reqSelectGroupPurchaseOrder(String batchNo); }
    interface HardwareTypeListCallback { void reqHardwareTypeList(Map<String, Object> mParams); }
    interface HisRewardCallback { void reqHisRewardData(int pageNo, int pageSize); }
    interface IndexCallback { void onIndex(int pageNo, int pageSize, Map<String, Object> mParams); }
    interface IntegralRecordDetailCallback { void reqIntegralRecordDetail(String recordNo); }
    /**
     * pageIndex and pageRows stand in the same positions as pageNum and pageSize elsewhere, so
     * callers use the same order.
     */
    interface IntegralRecordListCallback { void reqIntegralRecordList(int pageIndex, int pageRows, Map<String, Object> mParams); }
    /**
     * Declares dispatch with a DeliverSnListView from h.list, a String and two ints; it overloads,
     * not overrides, DispatchCallback.dispatch.
     */
    interface ItemActionCallback { void dispatch(com.albeza.albeza_v2.h.list.DeliverSnListView view, String orderNo, int pageNo, int pageSize); }
    /**
     * Five no-argument requests; a full implementation is required, and reqLoadIndexData here has
     * the same signature as in IndexDataCallback above.
     */
    interface LifecycleCallback {
        void reqBannerData();
        void reqOtherData();
        void reqLoadIndexData();
        void reqExtraData();
        void reqMoreData();
    }
    /**
     * Five Strings by position: login type, account, password, SMS code and agreement names. Any
     * pair can be swapped at a call site without a compile error.
     */
    interface LoginCallback { void reqLogin(String logintype, String account, String password, String smscode, String agreementNames); }
    interface MacTransDetCallback { void reqMacTransDet(Map<String, Object> mParams); }
    interface MemberInfoCallback { void reqMemberInfo(Map<String, Object> mParams); }
    interface MyAccountCallback { void reqMyAccountData(); }
    interface MyInviterCallback { void reqMyInviterData(); }
    interface MyProfitTypeListCallback { void reqMyProfitTypeList(); }
    interface PageDataCallback { void onPageData(int pageNo, int pageSize, Map<String, Object> mParams); }
    interface PartnerCallback { void onPartner(Map<String, Object> params); }
    interface ProfitDetailsCallback { void reqProfitDetails(int pageNo, int pageSize, Map<String, Object> mParams); }
    interface ProfitTypeListCallback { void reqProfitTypeList(); }
    interface PurchaseOrderDetailCallback { void reqPurchaseOrderDetail(String orderNo); }
    interface ReceiveGoodsCallback { void reqReceiveGoods(String orderNo); }
    interface ReceiverInfoCallback { void reqReceiverInfo(Map<String, Object> mParams); }
    interface SmsVerifyCallback { void verifySmsCode(Map<String, Object> mParams); }
    /**
     * Takes the h.list SnListView, an order number and the paging values, in that order.
     */
    interface SnListCallback { void reqSnList(com.albeza.albeza_v2.h.list.SnListView view, String orderNo, int pageNo, int pageSize); }
    /**
     * SubBankListCallback and SubBankNameCallback take the same two Strings in the same order but
     * different method names, so one class can implement both and keep them apart.
     */
    interface SubBankListCallback { void reqSubBankList(String accountNo, String cityName); }
    interface SubBankNameCallback { void reqSubBankName(String accountNo, String cityName); }
    interface SubmitResultCallback { void onSubmitResult(Map<String, Object> mParams); }
    interface TeamPurchaseOrderDetailsCallback { void reqTeamPurchaseOrderDetails(String goodsNo); }
    interface TerminalChangeActivesLogCallback { void reqListTerminalChangeActivesLog(int pageNo, int pageSize, Map<String, Object> mParams); }
    interface TerminalListCallback { void reqTerminalList(int pageNo, int pageSize, Map<String, Object> mParams); }
    /**
     * Same method as TerminalStandardingCallback above; a class implementing both needs the method
     * once.
     */
    interface TerminalStandingCallback { void reqTerminalListPersonStandarding(int pageNo, int pageSize, Map<String, Object> mParams); }
    interface TotalPerformanceCallback { void reqTotalPerformanceData(); }
    interface TransListCallback { void reqTransList(int pageNo, int pageSize, Map<String, Object> mParams); }
    interface TransferCallback { void reqTransfer(Map<String, Object> mParams); }
    /**
     * The String type comes first, before pageIndex, pageRows and the map, unlike most paged
     * contracts where the ints lead.
     */
    interface TransferIntegralListCallback { void reqTransferIntegralList(String type, int pageIndex, int pageRows, Map<String, Object> mParams); }
    interface TransferRecordCallback { void reqTransferRecords(int pageNo, int pageSize, Map<String, Object> mParams); }
    /**
     * Identical in signature to ListTransferTerminalUserInfoCallback declared earlier.
     */
    interface TransferTerminalUserInfoCallback { void reqListTransferTerminalUserInfo(int pageNo, int pageSize, Map<String, Object> mParams); }
    interface TransferToUserInfoCallback { void reqTransferToUserInfo(Map<String, Object> mParams); }
    interface TransferToUserListCallback { void reqTransferToUserList(int pageIndex, int pageRows, Map<String, Object> mParams); }
    interface TranslateParamCallback { void reqTranslateParam(); }
    interface UpdateLoginMobilePhoneCallback { void reqUpdateLoginMobilePhone(Map<String, Object> mParams); }
    /**
     * New password first, SMS code second; both are Strings, so only position distinguishes them.
     */
    interface UpdateLoginPasswordCallback { void reqUpdateLoginPassword(String newloginpwd, String smscode); }
    interface UpdateNickNameCallback { void reqUpdateNickName(String nickName); }
    /**
     * Takes a list of file path strings rather than a single path.
     */
    interface UploadHeadIconCallback { void reqUploadHeadIcon(List<String> filePaths); }
    interface UserInfoCallback { void reqUserInfo(); }
    interface UserLevelDataCallback { void reqUserLevelData(Map<String, Object> mParams); }
    interface VipLevelCallback { void reqVipLevel(Map<String, Object> mParams); }
    interface WageRewardInfoCallback { void reqWageRewardInfoData(int pageNo, int pageSize, Map<String, Object> params); }
    interface WagerewardCallback { void reqWagerewardData(int pageNo, int pageSize, Map<String, Object> params); }
    /**
     * Paging values only, with no map, like BalanceOutListCallback and HisRewardCallback.
     */
    interface WithdrawlListCallback { void reqWithdrawlListData(int pageNo, int pageSize); }
    /**
     * No arguments; the request is fully determined by the implementing object.
     */
    interface XYBannerListCallback { void reqXYBannerList(); }
}

/*
 * Declares the request contracts that presenters implement. Each nested interface is implicitly
 * public and static and holds one void method, or in a few cases two. Every method takes its
 * inputs first and a callback as the last parameter. Inputs come in a few shapes: nothing, one or
 * more Strings, a Map<String, Object>, page and pageSize ints, or mixes of these. The callback
 * kind (SimpleCallback, CodeCallback, CountCallback or PagedCallback) is fixed per interface and,
 * except in the three raw ones, typed by the interface's T, so T sets the result type an
 * implementer delivers. No fields are declared, so the interfaces share no state and impose no
 * order of calls.
 */
package com.albeza.albeza_v2.api2;

import androidx.annotation.NonNull;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import java.util.List;
import java.util.Map;

/**
 * 数据请求接口集合：每个接口按请求参数发起调用，并通过回调返回结果。
 */
public interface ApiCallbacks extends PresenterCallbacks {
    interface StringDataCallbackA<T> {
        void revokeBuyingOrder(String id, @NonNull final SimpleCallback<T> callback);
    }

    /**
     * All request values travel in one Map<String, Object>, so the compiler checks neither which
     * keys are present nor their value types. Putting Integer 1 or String "1" under the same key
     * both compile, and any conversion or handling of a missing key falls to the implementation.
     */
    interface MapDataCallbackA<T> {
        /**
         * Marking an interface parameter final has no effect on implementers or callers, because
         * it is not part of the method signature. An implementing method may declare the same
         * parameter with or without final.
         */
        void requestMapDataA(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    /**
     * Same parameter shape as the interface above, but a separate type with its own method name,
     * so one class can implement both and choose a different T for each. Java forbids implementing
     * one generic interface twice with different type arguments, so separate interfaces let a
     * class offer several result types.
     */
    interface MapDataCallbackB<T> {
        void requestMapDataB(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapDataCallbackC<T> {
        void requestMapDataC(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackD<T> {
        void requestMapDataD(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackE<T> {
        void requestMapDataE(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    /**
     * Any interface here with a single abstract method is a functional interface. A test double or
     * adapter can therefore be a lambda, for example MapDataCallbackF<String> api = (params, cb)
     * -> { ... };, without a named class.
     */
    interface MapDataCallbackF<T> {
        void fetchAccountProfitDetailJump(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapDataCallbackG<T> {
        void loadPromoteCheck(Map<String, Object> params, SimpleCallback<T> callback);
    }

    /**
     * Takes a single String id with no annotation, so null and an empty string are both legal
     * arguments as far as the signature goes. How either is handled rests with the implementation.
     */
    interface StringDataCallbackB<T> {
        void getLogisticsInformation(String id, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackH<T> {
        void requestMapDataH(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackI<T> {
        void requestMapDataI(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackJ<T> {
        void requestMapDataJ(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackK<T> {
        void requestMapDataK(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    /**
     * Combines a keyword, paging and a parameter map. page and pageSize are adjacent ints, so a
     * call written as (keyword, 20, 1, params, cb) when (keyword, 1, 20, params, cb) was meant
     * still compiles. Parameter order is all that tells them apart.
     */
    interface PagedStringMapCallbackA<T> {
        void queryPagedStringMapA(String keyword, int page, int pageSize,
                                  Map<String, Object> params,
                                  final SimpleCallback<T> callback);
    }

    /**
     * Identical in shape to the keyword, paging and map interface above. A class implementing both
     * gets two methods with the same parameter list that stay apart through their names alone, and
     * each interface may bind its own T.
     */
    interface PagedStringMapCallbackB<T> {
        void queryPagedStringMapB(String keyword, int page, int pageSize,
                                  Map<String, Object> params,
                                  final SimpleCallback<T> callback);
    }

    interface MapDataCallbackL<T> {
        void requestMapDataL(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackM<T> {
        void requestMapDataM(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    /**
     * Takes nothing but the callback. Whatever the request depends on cannot come from arguments
     * and has to be available to the implementing object some other way, such as its own state.
     */
    interface DataCallbackA<T> {
        void executeDataA(final SimpleCallback<T> callback);
    }

    /**
     * Paging plus a map, reporting through SimpleCallback. The PagedRecord interfaces further down
     * take exactly the same inputs but a CodeCallback, so moving a query between the two families
     * changes the callback type every caller passes.
     */
    interface PagedDataCallbackA<T> {
        void requestPagedDataA(int page, int pageSize,
                               Map<String, Object> params,
                               final SimpleCallback<T> callback);
    }

    interface PagedDataCallbackB<T> {
        void requestPagedDataB(int page, int pageSize,
                               Map<String, Object> params,
                               final SimpleCallback<T> callback);
    }

    /**
     * Two positional Strings that the type system does not tell apart. Swapping first and second
     * at a call site compiles without warning, and nothing in the signature limits their length or
     * forbids empty values.
     */
    interface TwoStringDataCallbackA<T> {
        void submitTwoStringA(final String first, final String second, final SimpleCallback<T> callback);
    }

    interface StringDataCallbackC<T> {
        void fetchStringDataC(final String id, final SimpleCallback<T> callback);
    }

    interface StringDataCallbackD<T> {
        void fetchStringDataD(final String id, final SimpleCallback<T> callback);
    }

    interface DataCallbackB<T> {
        void executeDataB(final SimpleCallback<T> callback);
    }

    interface MapDataCallbackN<T> {
        void requestMapDataN(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    /**
     * Like the other callback-only methods, it carries no identifying input, so repeated calls
     * cannot be told apart by their arguments. Any difference between them has to come from state
     * outside the call.
     */
    interface DataCallbackC<T> {
        void cancelBindWx(final SimpleCallback<T> callback);
    }

    /**
     * First interface here to report through CodeCallback. Written bare, the name resolves to the
     * member type inherited from PresenterCallbacks, the same type NoticePageApi names as
     * PresenterCallbacks.CodeCallback further down. An inherited member type shadows a same-named
     * type in the package.
     */
    interface MapRecordCallbackA<T> {
        void replaceCustomMerchantRate(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackA<T> {
        void queryCustomMerchantServiceFeeSnList(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackB<T> {
        void queryCustomMerchantServiceFeeRecords(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackC<T> {
        void queryCustomMerchantServiceFees(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackB<T> {
        void requestMapRecordB(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackC<T> {
        void queryUserReceiveUsers(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackD<T> {
        void queryTeamNewPurchaseLevels(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackE<T> {
        void queryTerminalTransferMerchantLogs(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    /**
     * Reports through SimpleCallback and takes no paging, whereas the log query just above pages
     * and reports through CodeCallback. A single callback object serves both only if its class
     * implements both callback types.
     */
    interface MapDataCallbackO<T> {
        void queryTerminalTransferMerchant(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapDataCallbackP<T> {
        void fetchTransListByOrderNo(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapDataCallbackQ<T> {
        void fetchBalanceHisJump(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapDataCallbackR<T> {
        void requestMapDataR(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackS<T> {
        void requestMapDataS(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    /**
     * A keyword plus paging, with no map. Any filter besides the keyword has no place in this
     * signature, so adding one means changing the interface and every implementation.
     */
    interface PagedStringCallbackA<T> {
        void queryPagedStringA(String keyword, int page, int pageSize, final SimpleCallback<T> callback);
    }

    /**
     * First use of CountCallback. Interfaces built on it are otherwise shaped like the
     * SimpleCallback and CodeCallback ones, so the callback kind, not the inputs, sets these
     * families apart.
     */
    interface MapDetailCallbackA<T> {
        void requestMapDetailA(Map<String, Object> params, final CountCallback<T> callback);
    }

    interface DetailCallbackA<T> {
        void executeDetailA(final CountCallback<T> callback);
    }

    interface DetailCallbackB<T> {
        void executeDetailB(final CountCallback<T> callback);
    }

    interface PagedDetailCallbackA<T> {
        void requestPagedDetailA(int page, int pageSize,
                                 Map<String, Object> params,
                                 final CountCallback<T> callback);
    }

    /**
     * Pairs an id with a map, keeping the id outside the map. If params also carries an id key, an
     * implementation has two sources, and the signature does not say which one wins.
     */
    interface StringMapDetailCallback<T> {
        void submitStringMapDetail(String id, Map<String, Object> params, final CountCallback<T> callback);
    }

    interface PagedDetailCallbackB<T> {
        void requestPagedDetailB(int page, int pageSize,
                                 Map<String, Object> params,
                                 final CountCallback<T> callback);
    }

    interface MapRecordCallbackD<T> {
        void requestMapRecordD(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackE<T> {
        void requestMapRecordE(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackF<T> {
        void requestMapRecordF(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackG<T> {
        void requestMapRecordG(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface DataCallbackD<T> {
        void listBuyingTypes(final SimpleCallback<T> callback);
    }

    interface RecordCallbackA<T> {
        void executeRecordA(@NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackB<T> {
        void executeRecordB(@NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackH<T> {
        void requestMapRecordH(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapDataCallbackT<T> {
        void requestMapDataT(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface PagedRecordCallbackF<T> {
        void requestPagedRecordF(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackI<T> {
        void requestMapRecordI(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    /**
     * Same inputs and CountCallback as listDirectPurchaseOrders further down. Because the
     * parameter lists are identical, one class can implement both, and the method name alone
     * decides which query a call reaches.
     */
    interface PagedDetailCallbackC<T> {
        void listLowerLevelPurchaseOrders(int page, int pageSize,
                                 Map<String, Object> params,
                                 final CountCallback<T> callback);
    }

    interface RecordCallbackC<T> {
        void executeRecordC(@NonNull final CodeCallback<T> callback);
    }

    /**
     * Shares its name stem with fetchAccountProfitDetailJump near the top but differs in shape. It
     * adds page and pageSize before the map and reports through CodeCallback instead of
     * SimpleCallback.
     */
    interface PagedRecordCallbackG<T> {
        void fetchAccountProfitDetails(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackH<T> {
        void requestPagedRecordH(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackJ<T> {
        void requestMapRecordJ(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackI<T> {
        void requestPagedRecordI(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackD<T> {
        void executeRecordD(@NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackK<T> {
        void requestMapRecordK(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackL<T> {
        void requestMapRecordL(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackM<T> {
        void requestMapRecordM(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackJ<T> {
        void requestPagedRecordJ(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedDetailCallbackD<T> {
        void listDirectPurchaseOrders(int page, int pageSize,
                                 Map<String, Object> params,
                                 final CountCallback<T> callback);
    }

    interface RecordCallbackE<T> {
        void executeRecordE(@NonNull final CodeCallback<T> callback);
    }

    interface StringMapRecordCallbackA<T> {
        void submitStringMapRecordA(String id, Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackK<T> {
        void requestPagedRecordK(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    /**
     * First of four consecutive interfaces (queryPersonalStandardEnd, queryPersonalStanding,
     * queryPersonalActive, queryPersonalAll) with identical parameter lists. A presenter
     * implementing all four gets four methods of the same shape, so the method a caller invokes is
     * what selects the query.
     */
    interface PagedRecordCallbackL<T> {
        void queryPersonalStandardEnd(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackM<T> {
        void queryPersonalStanding(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackN<T> {
        void queryPersonalActive(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackO<T> {
        void queryPersonalAll(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    /**
     * PagedCallback appears here and in the interface declaring queryTeamAll. These are the two
     * places where paging inputs pair with that callback kind; the other paged methods report
     * through CodeCallback, CountCallback or SimpleCallback.
     */
    interface PagedResultCallback<T> {
        void requestPagedResult(int page, int pageSize,
                                Map<String, Object> params,
                                final PagedCallback<T> callback);
    }

    /**
     * A single id reporting through CountCallback. With no annotation on either parameter, lint
     * raises no warning for null in either position.
     */
    interface StringDetailCallback<T> {
        void fetchStringDetail(String id, final CountCallback<T> callback);
    }

    interface MapDetailCallbackB<T> {
        void requestMapDetailB(Map<String, Object> params, final CountCallback<T> callback);
    }

    interface MapDetailCallbackC<T> {
        void requestMapDetailC(Map<String, Object> params, final CountCallback<T> callback);
    }

    interface MapDetailCallbackD<T> {
        void requestMapDetailD(Map<String, Object> params, final CountCallback<T> callback);
    }

    interface MapRecordCallbackN<T> {
        void requestMapRecordN(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackO<T> {
        void requestMapRecordO(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackP<T> {
        void requestMapRecordP(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface StringMapRecordCallbackB<T> {
        void submitStringMapRecordB(String id, Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackP<T> {
        void requestPagedRecordP(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface StringMapRecordCallbackC<T> {
        void submitStringMapRecordC(@NonNull String id, Map<String, Object> params,
                                    @NonNull final CodeCallback<T> callback);
    }

    interface StringMapRecordCallbackD<T> {
        void submitStringMapRecordD(@NonNull String id, Map<String, Object> params,
                                    @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackQ<T> {
        void requestPagedRecordQ(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackR<T> {
        void requestPagedRecordR(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackS<T> {
        void requestPagedRecordS(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackT<T> {
        void requestPagedRecordT(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface MapDataCallbackU<T> {
        void requestMapDataU(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackV<T> {
        void requestMapDataV(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface PagedRecordCallbackU<T> {
        void requestPagedRecordU(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface MapDataCallbackW<T> {
        void updateLoginMobilePhone(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface PagedRecordCallbackV<T> {
        void requestPagedRecordV(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackF<T> {
        void loadUserInfo(@NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackW<T> {
        void requestPagedRecordW(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackX<T> {
        void requestPagedRecordX(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface MapDataCallbackX<T> {
        void requestMapDataX(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface DataCallbackE<T> {
        void executeDataE(final SimpleCallback<T> callback);
    }

    interface MapDataCallbackY<T> {
        void requestMapDataY(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface PagedRecordCallbackY<T> {
        void requestPagedRecordY(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackZ<T> {
        void requestPagedRecordZ(int page, int pageSize,
                                 Map<String, Object> params,
                                 @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackQ<T> {
        void requestMapRecordQ(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackR<T> {
        void requestMapRecordR(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface StringRecordCallbackA<T> {
        void fetchStringRecordA(@NonNull String id, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAa<T> {
        void requestPagedRecordAa(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackS<T> {
        void requestMapRecordS(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapDataCallbackZ<T> {
        void requestMapDataZ(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapRecordCallbackT<T> {
        void requestMapRecordT(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackU<T> {
        void requestMapRecordU(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackV<T> {
        void requestMapRecordV(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackW<T> {
        void requestMapRecordW(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackX<T> {
        void requestMapRecordX(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedStringCallbackB<T> {
        void queryPagedStringB(String keyword, int page, int pageSize, final SimpleCallback<T> callback);
    }

    interface PagedRecordCallbackAb<T> {
        void requestPagedRecordAb(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    /**
     * Takes its values as a List<String> and no other input. An empty list and a list with
     * duplicate entries both satisfy the type, so any rule against either rests with the
     * implementation.
     */
    interface ListDataCallback<T> {
        void submitListData(List<String> values, final SimpleCallback<T> callback);
    }

    interface StringDataCallbackE<T> {
        void updateNickName2(@NonNull String id, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAa<T> {
        void requestMapDataAa(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface TwoStringDataCallbackB<T> {
        void submitTwoStringB(@NonNull String first, @NonNull String second,
                              final SimpleCallback<T> callback);
    }

    interface TwoStringDataCallbackC<T> {
        void submitTwoStringC(@NonNull String first, @NonNull String second,
                              final SimpleCallback<T> callback);
    }

    interface DataCallbackF<T> {
        void executeDataF(final SimpleCallback<T> callback);
    }

    interface StringDataCallbackF<T> {
        void fetchStringDataF(@NonNull String id, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAb<T> {
        void requestMapDataAb(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface DataCallbackG<T> {
        void executeDataG(final SimpleCallback<T> callback);
    }

    interface DataCallbackH<T> {
        void executeDataH(final SimpleCallback<T> callback);
    }

    interface DataCallbackI<T> {
        void executeDataI(final SimpleCallback<T> callback);
    }

    interface StringDataCallbackG<T> {
        void fetchStringDataG(@NonNull String id, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAc<T> {
        void requestMapDataAc(@NonNull Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface StringDataCallbackH<T> {
        void fetchStringDataH(@NonNull String id, final SimpleCallback<T> callback);
    }

    interface DataCallbackJ<T> {
        void executeDataJ(final SimpleCallback<T> callback);
    }

    interface DataCallbackK<T> {
        void executeDataK(final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAd<T> {
        void requestMapDataAd(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAe<T> {
        void requestMapDataAe(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface StringDataCallbackI<T> {
        void fetchStringDataI(String id, final SimpleCallback<T> callback);
    }

    interface DataCallbackL<T> {
        void executeDataL(final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAf<T> {
        void queryDeviceDetail(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface DataCallbackM<T> {
        void executeDataM(@NonNull final SimpleCallback<T> callback);
    }

    interface ThreeStringDataCallbackA<T> {
        void submitThreeStringA(@NonNull String first, @NonNull String second, @NonNull String third,
                                @NonNull final SimpleCallback<T> callback);
    }

    interface ThreeStringDataCallbackB<T> {
        void submitThreeStringB(@NonNull String first, @NonNull String second, @NonNull String third,
                                @NonNull final SimpleCallback<T> callback);
    }

    interface StringDataCallbackJ<T> {
        void fetchStringDataJ(@NonNull String id, @NonNull final SimpleCallback<T> callback);
    }

    interface TwoStringDataCallbackD<T> {
        void submitTwoStringD(@NonNull String first, @NonNull String second,
                              @NonNull final SimpleCallback<T> callback);
    }

    interface ThreeStringDataCallbackC<T> {
        void submitThreeStringC(@NonNull String first, @NonNull String second, @NonNull String third,
                                @NonNull final SimpleCallback<T> callback);
    }

    /**
     * Five positional Strings and a callback. A call that shifts every argument by one place still
     * compiles because all five share one type, so argument order is the only check.
     */
    interface FiveStringRecordCallback<T> {
        void submitFiveString(@NonNull String first, @NonNull String second, @NonNull String third,
                              @NonNull String fourth, @NonNull String fifth,
                              @NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackG<T> {
        void loadAboutUs(@NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackY<T> {
        void requestMapRecordY(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface StringRecordCallbackB<T> {
        void fetchStringRecordB(String id, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAc<T> {
        void requestPagedRecordAc(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackH<T> {
        void executeRecordH(@NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAd<T> {
        void requestPagedRecordAd(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    /**
     * Paging without a map: page and pageSize are the only inputs, so no filter can travel with
     * the page request.
     */
    interface IndexedRecordCallbackA<T> {
        void loadIndexedRecordA(int page, int pageSize, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAe<T> {
        void requestPagedRecordAe(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAf<T> {
        void requestPagedRecordAf(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackI<T> {
        void executeRecordI(@NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackZ<T> {
        void requestMapRecordZ(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapDataCallbackAg<T> {
        void requestMapDataAg(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAh<T> {
        void requestMapDataAh(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapRecordCallbackAa<T> {
        void requestMapRecordAa(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAb<T> {
        void requestMapRecordAb(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackJ<T> {
        void executeRecordJ(@NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAg<T> {
        void requestPagedRecordAg(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackK<T> {
        void executeRecordK(@NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAh<T> {
        void requestPagedRecordAh(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface IndexedRecordCallbackB<T> {
        void loadIndexedRecordB(int page, int pageSize, @NonNull final CodeCallback<T> callback);
    }

    interface IndexedRecordCallbackC<T> {
        void loadIndexedRecordC(int page, int pageSize, @NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackL<T> {
        void executeRecordL(@NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackM<T> {
        void executeRecordM(@NonNull final CodeCallback<T> callback);
    }

    interface StringRecordCallbackC<T> {
        void fetchStringRecordC(String id, @NonNull final CodeCallback<T> callback);
    }

    interface RecordCallbackN<T> {
        void executeRecordN(@NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAi<T> {
        void requestPagedRecordAi(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAc<T> {
        void requestMapRecordAc(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAj<T> {
        void requestPagedRecordAj(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    /**
     * Declares two methods that share one T, so both deliver the same result type through
     * CodeCallback. With two abstract methods it is not a functional interface, so a lambda cannot
     * implement it, and an implementation must provide both methods even if a caller uses one.
     */
    interface DualRecordCallback<T> {
        void executeFirst(@NonNull final CodeCallback<T> callback);

        void executeSecond(@NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAk<T> {
        void requestPagedRecordAk(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAd<T> {
        void requestMapRecordAd(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAl<T> {
        void requestPagedRecordAl(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAe<T> {
        void requestMapRecordAe(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAf<T> {
        void requestMapRecordAf(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAg<T> {
        void requestMapRecordAg(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAh<T> {
        void requestMapRecordAh(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAm<T> {
        void requestPagedRecordAm(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface DataCallbackN<T> {
        void executeDataN(@NonNull final SimpleCallback<T> callback);
    }

    interface StringRecordCallbackD<T> {
        void fetchStringRecordD(String id, @NonNull final CodeCallback<T> callback);
    }

    interface StringDataCallbackK<T> {
        void fetchStringDataK(String id, @NonNull final SimpleCallback<T> callback);
    }

    interface MapRecordCallbackAi<T> {
        void requestMapRecordAi(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAj<T> {
        void requestMapRecordAj(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface StringMapRecordCallbackE<T> {
        void submitStringMapRecordE(String id, Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAn<T> {
        void requestPagedRecordAn(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAo<T> {
        void requestPagedRecordAo(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface MapDataCallbackAi<T> {
        void requestMapDataAi(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface PagedRecordCallbackAp<T> {
        void requestPagedRecordAp(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAq<T> {
        void requestPagedRecordAq(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAr<T> {
        void requestPagedRecordAr(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAs<T> {
        void requestPagedRecordAs(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAt<T> {
        void requestPagedRecordAt(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAu<T> {
        void requestPagedRecordAu(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAv<T> {
        void requestPagedRecordAv(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAk<T> {
        void requestMapRecordAk(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAl<T> {
        void requestMapRecordAl(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAm<T> {
        void requestMapRecordAm(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAn<T> {
        void requestMapRecordAn(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAo<T> {
        void requestMapRecordAo(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAw<T> {
        void requestPagedRecordAw(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAx<T> {
        void requestPagedRecordAx(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface MapDataCallbackAj<T> {
        void requestMapDataAj(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAk<T> {
        void requestMapDataAk(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAl<T> {
        void requestMapDataAl(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAm<T> {
        void requestMapDataAm(Map<String, Object> params, @NonNull final SimpleCallback<T> callback);
    }

    interface StringListDataCallback<T> {
        void submitStringListData(String id, List<String> values, final SimpleCallback<T> callback);
    }

    interface DataCallbackO<T> {
        void executeDataO(@NonNull final SimpleCallback<T> callback);
    }

    interface DataCallbackP<T> {
        void executeDataP(@NonNull final SimpleCallback<T> callback);
    }

    interface DataCallbackQ<T> {
        void executeDataQ(@NonNull final SimpleCallback<T> callback);
    }

    interface RecordCallbackO<T> {
        void executeRecordO(@NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAy<T> {
        void requestPagedRecordAy(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAp<T> {
        void requestMapRecordAp(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackAz<T> {
        void requestPagedRecordAz(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackBa<T> {
        void queryPersonStandardCountDetail(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackBb<T> {
        void requestPagedRecordBb(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackBc<T> {
        void queryPersonStandardCount(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackBd<T> {
        void requestPagedRecordBd(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackBe<T> {
        void requestPagedRecordBe(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackBf<T> {
        void requestPagedRecordBf(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackBg<T> {
        void requestPagedRecordBg(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackBh<T> {
        void requestPagedRecordBh(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    /**
     * The map-taking counterpart of the two-method interface above. requestFirst and requestSecond
     * take identical parameters and report the same T, and any class declaring this interface must
     * implement both.
     */
    interface DualMapRecordCallback<T> {
        void requestFirst(Map<String, Object> params, @NonNull final CodeCallback<T> callback);

        void requestSecond(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface PagedRecordCallbackBi<T> {
        void requestPagedRecordBi(int page, int pageSize,
                                  Map<String, Object> params,
                                  @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAq<T> {
        void requestMapRecordAq(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAr<T> {
        void requestMapRecordAr(Map<String, Object> params, @NonNull final CodeCallback<T> callback);
    }

    interface MapDataCallbackAn<T> {
        void requestMapDataAn(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAo<T> {
        void requestMapDataAo(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAp<T> {
        void requestMapDataAp(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapRecordCallbackAs<T> {
        void requestMapRecordAs(Map<String, Object> params, final CodeCallback<T> callback);
    }

    interface MapRecordCallbackAt<T> {
        void requestMapRecordAt(Map<String, Object> params, final CodeCallback<T> callback);
    }

    /**
     * Keyword first, then page and pageSize, with a SimpleCallback. These are the same inputs as
     * the other keyword-and-paging interfaces without a map; only its name sets it apart.
     */
    interface PagedStringCallbackC<T> {
        void listPurchaseOrderSns(String keyword, int page, int pageSize, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAq<T> {
        void requestMapDataAq(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface DataCallbackR<T> {
        void executeDataR(final SimpleCallback<T> callback);
    }

    interface StringDataCallbackL<T> {
        void fetchStringDataL(String id, final SimpleCallback<T> callback);
    }

    interface PagedDetailCallbackE<T> {
        void requestPagedDetailE(int page, int pageSize,
                                 Map<String, Object> params,
                                 final CountCallback<T> callback);
    }

    /**
     * This and the next two interfaces each take a single String id and a SimpleCallback with no
     * annotations. A caller holding one id can pass it to all three, and the type system cannot
     * tell an id meant for one from an id meant for another.
     */
    interface StringDataCallbackM<T> {
        void cancelBuyingGoods(String id, final SimpleCallback<T> callback);
    }

    interface StringDataCallbackN<T> {
        void receiveGoods(String id, final SimpleCallback<T> callback);
    }

    interface StringDataCallbackO<T> {
        void getPurchaseOrderDetails(String id, final SimpleCallback<T> callback);
    }

    interface PagedDetailCallbackF<T> {
        void listPurchaseOrders(int page, int pageSize,
                                 Map<String, Object> params,
                                 final CountCallback<T> callback);
    }

    interface StringDataCallbackP<T> {
        void fetchStringDataP(String id, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAr<T> {
        void requestMapDataAr(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface StringDataCallbackQ<T> {
        void fetchStringDataQ(String id, final SimpleCallback<T> callback);
    }

    interface StringMapDataCallback<T> {
        void submitStringMapData(String id, Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface DetailCallbackC<T> {
        void executeDetailC(final CountCallback<T> callback);
    }

    interface PagedDetailCallbackG<T> {
        void requestPagedDetailG(int page, int pageSize,
                                 Map<String, Object> params,
                                 final CountCallback<T> callback);
    }

    interface MapDataCallbackAs<T> {
        void requestMapDataAs(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    interface MapDataCallbackAt<T> {
        void requestMapDataAt(Map<String, Object> params, final SimpleCallback<T> callback);
    }

    // The requests below are named as the presenters that implement them name them.
    interface AccountChainListRequest<T> {
        /**
         * From here on, names such as pageNo, pageIndex, pageNumber, page, limit and pageNum fill
         * the positions that page and pageSize hold above. Callers are bound only by position and
         * type, so the names themselves carry no meaning for them.
         */
        void requestAccountChainList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface AccountDetailApi<T> {
        void loadAccountDetail(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface ActiveListNewlyRequest<T> {
        void loadNewlyActiveList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface ActiveQueryListApi<T> {
        void getActiveQueryList(int pageNo, int pageSize, Map<String, Object> mrequestParams, CodeCallback<T> callback);
    }

    interface ActiveRewardInfoApi<T> {
        void getActiveRewardInfo(Map<String, Object> mRequestParams, CodeCallback<T> callback);
    }

    /**
     * Takes two Strings, requestTag before url. As with other adjacent parameters of the same
     * type, reversing them compiles, so position is all that keeps the tag and the URL apart.
     */
    interface AdLinkModel<T> {
        void getAdLink(String requestTag, String url, SimpleCallback<T> callback);
    }

    interface AdQueryModel<T> {
        void queryAd(String url, SimpleCallback<T> callback);
    }

    interface AllianceLevelListApi<T> {
        void getAllianceLevelList(CodeCallback<T> callback);
    }

    interface AllianceNoHasXYApi<T> {
        void loadAllianceNoHasXY(SimpleCallback<T> callback);
    }

    interface AllyDeliverGoods<T> {
        void allyDeliverGoods(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    interface AppCustomConfigApi<T> {
        void getAppCustomConfig(CodeCallback<T> callback);
    }

    interface AppCustomConfigDescRequest<T> {
        void loadAppCustomConfigDesc(String moduleNo, CodeCallback<T> resultCallback);
    }

    interface AppInfoLoader<T> {
        void loadAppInfo(SimpleCallback<T> callback);
    }

    interface AuthBindCardModel<T> {
        void authBindCard(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    /**
     * Paging with no map, reporting through CodeCallback. It has the same inputs as the
     * withdraw-list query at the end of the file and the historical reward loader, and differs
     * from them in name only.
     */
    interface BalanceOutListApi<T> {
        void getBalanceOutList(int pageNo, int pageSize, CodeCallback<T> callback);
    }

    interface BalancePayModel<T> {
        void payByBalance(Map<String, Object> mParams, SimpleCallback<T> callback);
    }

    interface BalanceTypeApi<T> {
        void getBalanceType(String balanceType, CodeCallback<T> callback);
    }

    /**
     * Account number and city name arrive here as plain Strings, whereas the bank-name interface
     * just below types both as T. With T = String the two signatures line up; with any other T
     * they accept different inputs.
     */
    interface BankAndCnapModel<T> {
        void listBankAndCnap(String accountNo, String cityName, SimpleCallback<T> resultCallBack);
    }

    interface BankCardListModel<T> {
        void listBankCards(CodeCallback<T> resultCallBack);
    }

    interface BankInfoListModel<T> {
        void listBankInfo(SimpleCallback<T> resultCallBack);
    }

    /**
     * Both inputs share the type parameter with the callback result, so choosing T fixes all three
     * at once. BankNameModel<String> takes a String accountNo and cityName and delivers
     * SimpleCallback<String>; a richer result type would force accountNo and cityName to that type
     * as well.
     */
    interface BankNameModel<T> {
        void getBankName(T accountNo, T cityName, SimpleCallback<T> resultCallBack);
    }

    interface BannerListRequest<T> {
        void loadBanners(SimpleCallback<T> callback);
    }

    interface BeforeBuyingGoodsRequest<T> {
        void requestBeforeBuyingGoods(String goodsNo, SimpleCallback<T> callback);
    }

    interface BeforeBuyingGroupApi<T> {
        void loadBeforeBuyingGroupGoods(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface BeforeReplaceSettleTypeAndRateModel<T> {
        void beforeReplaceSettleTypeAndRate(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface BeforeTerminalChangeApi<T> {
        void requestBeforeTerminalChange(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface BindSettleCardModel<T> {
        void bindNewSettleCard(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    interface BindTerminalNumRequest<T> {
        void loadBindTerminalNum(Map<String, Object> mRequestParams, CodeCallback<T> resultCallback);
    }

    interface BuyingGoodsRequest<T> {
        void requestBuyingGoods(Map<String, Object> mParams, SimpleCallback<T> callback);
    }

    interface BuyingGroupGoodsApi<T> {
        void loadBuyingGroupGoods(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface CancelBuyingGroupApi<T> {
        void cancelBuyingGroupGoods(String batchNo, SimpleCallback<T> callback);
    }

    /**
     * Takes a uuid String and a SimpleCallback. The signature neither generates nor checks the
     * uuid, so any value a caller passes, including an empty string, reaches the implementation.
     */
    interface CaptchaLoader<T> {
        void loadCaptcha(String uuid, SimpleCallback<T> callback);
    }

    interface CashWithdrawalApi<T> {
        void getCashWithdrawal(Map<String, Object> mRequestParams, CodeCallback<T> callback);
    }

    interface CertificateSaveModel<T> {
        void saveCertificates(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    interface ChangeParentFlagModel<T> {
        void changeParentFlag(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface ChangeTeamLeaderFlagApi<T> {
        void changeTeamLeaderFlag(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface ChangeVVRequest<T> {
        void changeVV(Map<String, Object> mParams, CodeCallback<T> resultCallback);
    }

    interface CheckBindCardModel<T> {
        void checkBindCard(SimpleCallback<T> resultCallBack);
    }

    interface CheckDeliver<T> {
        void checkDeliver(Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface CheckDeliverNew<T> {
        void checkDeliverNew(Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface CheckIdCardUploadImgModel<T> {
        void checkIdCardUploadImg(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    /**
     * The old payment password is typed as T, the same parameter that types the callback result. A
     * caller using CheckOldPayPwdApi<String> therefore also receives its result as a String.
     */
    interface CheckOldPayPwdApi<T> {
        void verifyOldPayPwd(T oldPayPwd, SimpleCallback<T> callback);
    }

    interface CheckSettleAccountHasIdCardModel<T> {
        void checkSettleAccountHasIdCard(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    /**
     * Takes the same map as checkTerminalCanTransfer2 in the next interface but reports through
     * CountCallback instead of CodeCallback. The method names differ only by the trailing 2, so a
     * class implementing both has two distinct methods, and callers pick the callback kind by
     * picking the name.
     */
    interface CheckTerCanTransferModel<T> {
        void checkTerminalCanTransfer(Map<String, Object> params, CountCallback<T> resultCallBack);
    }

    interface CheckTerminalTransferApi<T> {
        void checkTerminalCanTransfer2(Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface CheckVvInfoModel<T> {
        void checkVvInfo(Map<String, Object> mrequestParams, SimpleCallback<T> resultCallBack);
    }

    /**
     * Callback-only and reporting through CodeCallback. No month or date is passed, so which
     * period the income covers cannot be chosen through this signature.
     */
    interface CurrentMonthIncomeApi<T> {
        void loadCurrentMonthIncome(CodeCallback<T> resultCallBack);
    }

    interface CustomGoodsInfoListModel<T> {
        void loadCustomGoodsInfoList(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> callback);
    }

    /**
     * Paging named page and limit, with a SimpleCallback. The custom goods and custom terminal
     * lists beside it report through CodeCallback, so a handler written for one of them does not
     * fit this one.
     */
    interface CustomSnTransferListModel<T> {
        void loadCustomSnTransferList(int page, int limit, Map<String, Object> mrequestParams, SimpleCallback<T> resultCallBack);
    }

    interface CustomTerminalListModel<T> {
        void loadCustomTerminalList(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> callback);
    }

    /**
     * Two callback-only methods sharing one T, so the team count and the personal count must be
     * delivered as the same result type. A class cannot implement DataCountApi twice with
     * different type arguments to split them.
     */
    interface DataCountApi<T> {
        void loadTeamCount(CodeCallback<T> resultCallBack);
        void loadMyCount(CodeCallback<T> resultCallBack);
    }

    interface DataHomeApi<T> {
        void loadDataHome(Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface DataRankingApi<T> {
        void loadDataRanking(int pageNumber, int pageSize, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    /**
     * Both trend loaders take a map and share T. A caller that needs both trends makes two
     * separate calls, and nothing in the interface orders them or ties their results together.
     */
    interface DataTrendApi<T> {
        void loadAverageTransAmountDataTrend(Map<String, Object> params, CodeCallback<T> resultCallBack);
        void loadDataTrend(Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    /**
     * The card id is typed as T, like the callback, so DefaultCardModel<String> takes a String id
     * and reports a String. The same coupling holds for the other T-typed inputs in this group,
     * such as the address and settle-card ids.
     */
    interface DefaultCardModel<T> {
        void setDefaultCard(T cardId, SimpleCallback<T> resultCallBack);
    }

    interface DeleteAddressApi<T> {
        void deleteAddress2(T addressId, SimpleCallback<T> resultCallBack);
    }

    interface DeliverGoods<T> {
        void deliverGoods(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    interface DiscountGoodsDetailsApi<T> {
        void requestGoodsDetails(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface DiscountPurchaseOrderApi<T> {
        void requestPurchaseOrders(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface DownloadModel<T> {
        void downloadFile(String url, SimpleCallback<T> callback);
    }

    interface ExtendRewardListRequest<T> {
        void loadExtendRewardList(int pageNo, int pageSize, Map<String, Object> mRequestParams, CodeCallback<T> resultCallback);
    }

    interface FewMerchantApi<T> {
        void loadFewMerchants(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface FewTerminalApi<T> {
        void loadFewTerminals(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface FewUserApi<T> {
        void loadFewUsers(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    /**
     * Mobile number, password and SMS code are all T. With T = String, three positional Strings
     * precede the callback, and a swapped pair still compiles; any other T would also change what
     * the callback delivers.
     */
    interface ForgetPasswordApi<T> {
        void forgetPassword(T mobileNo, T password, T smsCode, SimpleCallback<T> callback);
    }

    interface GetVvInfoModel<T> {
        void getVvInfo(Map<String, Object> mrequestParams, SimpleCallback<T> resultCallBack);
    }

    interface GoodsChangeHardwareApi<T> {
        void loadGoodsChangeHardware(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    /**
     * Takes an id String named Id together with a map. The capitalised parameter name has no
     * effect on callers, who bind by position, and the id travels outside the map.
     */
    interface GoodsDetails<T> {
        void loadGoodsDetails(String Id, Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    /**
     * Pages with pageIndex and pageSize and reports through CountCallback, like the tab loader
     * just below, which takes no inputs at all.
     */
    interface GoodsList<T> {
        void loadGoodsList(int pageIndex, int pageSize, Map<String, Object> mParams, CountCallback<T> resultCallBack);
    }

    interface GoodsTab<T> {
        void loadGoodsTabs(CountCallback<T> resultCallBack);
    }

    interface GotoMerchantApi<T> {
        void loadGotoMerchant(SimpleCallback<T> callback);
    }

    interface GroupGoodsDetailsApi<T> {
        void loadGoodsGroupDetails(String goodsNo, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface GroupMerchantListRequest<T> {
        void loadGroupMerchantList(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> callback);
    }

    /**
     * Takes only goodsNo, while the group-goods details request above takes goodsNo plus a map.
     * Both put that String first and both report through CodeCallback.
     */
    interface GroupPurchaseOrderApi<T> {
        void loadGroupPurchaseOrders(String goodsNo, CodeCallback<T> callback);
    }

    interface HardwareTypeListApi<T> {
        void loadHardwareTypes(Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface HasPopLoader<T> {
        void loadHasPop(SimpleCallback<T> callback);
    }

    interface HisMarketShowListRequest<T> {
        void loadHisMarketShowList(Map<String, Object> mParams, CodeCallback<T> resultCallback);
    }

    interface HisMarketShowTeamListRequest<T> {
        void loadHisMarketShowTeamList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> resultCallback);
    }

    interface HisRewardRequest<T> {
        void loadHisReward(int pageNo, int pageSize, CodeCallback<T> resultCallback);
    }

    interface InTransferIntegralApi<T> {
        void loadInTransferIntegrals(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface IntegralExchangeDeliverRequest<T> {
        void requestIntegralExchangeDeliver(Map<String, Object> mParams, SimpleCallback<T> callback);
    }

    interface IntegralExchangeModel<T> {
        void exchangeIntegral(Map<String, Object> mParams, SimpleCallback<T> callback);
    }

    interface IntegralPayModel<T> {
        void payByIntegral(Map<String, Object> mParams, SimpleCallback<T> callback);
    }

    interface IntegralRecordDetailApi<T> {
        void requestRecordDetail(String recordNo, CodeCallback<T> callback);
    }

    interface IntegralRecordListApi<T> {
        void requestIntegralRecords(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface IntegralTransferApi<T> {
        void requestTransferIntegral(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface IntegralTransferUserListApi<T> {
        void requestTransferUserList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface InvitePerformanceRequest<T> {
        void loadInvitePerformance(Map<String, Object> mRequestParams, CodeCallback<T> resultCallback);
    }

    interface LevelManagementApi<T> {
        void loadLevelManagement(Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface LimTimeRewardInfoApi<T> {
        void getLimTimeRewardInfo(String id, Map<String, Object> mRequestParams, CodeCallback<T> callback);
    }

    interface LimTimeRewardListApi<T> {
        void getLimTimeRewardList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface LimitedTimeRewardDetailApi<T> {
        void getLimitedTimeRewardDetail(String id, Map<String, Object> mRequestParams, CodeCallback<T> callback);
    }

    interface LimitedTimeRewardListApi<T> {
        void getLimitedTimeRewardList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    /**
     * Takes its file paths as List<T>, tying the element type to the result type.
     * ListDataCallbackA<String> accepts a List<String> and reports a String, whereas UploadFileApi
     * below fixes its list to List<String> whatever its T.
     */
    interface ListDataCallbackA<T> {
        void uploadHeadIcon(List<T> filePath, SimpleCallback<T> callback);
    }

    /**
     * Five Strings in a fixed order (loginType, userName, password, smsCode, agreementNames), then
     * the callback. A call that misplaces any two still compiles, and values a given loginType
     * does not use still have to be passed, as null or empty, to fill their positions.
     */
    interface LoginRequest<T> {
        void login(String loginType, String userName, String password, String smsCode, String agreementNames, CodeCallback<T> callback);
    }

    interface LogoutModel<T> {
        void logout(SimpleCallback<T> resultCallBack);
    }

    interface ManualOperUserLevelApi<T> {
        void setManualOperUserLevel(Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface MarketShowListQuery<T> {
        void queryMarketShowList(Map<String, Object> bussParams, SimpleCallback<T> resultCallBack);
    }

    interface MarketShowRequest<T> {
        void loadMarketShowList(Map<String, Object> mParams, SimpleCallback<T> callback);
    }

    interface MemberInfoQuery<T> {
        void queryMemberInfo(Map<String, Object> param, CodeCallback<T> resultCallBack);
    }

    interface MemberLevelUpdate<T> {
        void updateMemberLevel(Map<String, Object> param, SimpleCallback<T> resultCallBack);
    }

    interface MemberListQuery<T> {
        void queryMemberList(int pageNo, int pageSize, Map<String, Object> param, CodeCallback<T> resultCallBack);
    }

    interface MerchantDayMonthDetailRequest<T> {
        void loadMerchantDayMonthDetail(Map<String, Object> params, CodeCallback<T> callback);
    }

    interface MerchantDetailRequest<T> {
        void loadMerchantDetail(Map<String, Object> params, CodeCallback<T> callback);
    }

    interface MerchantListRequest<T> {
        void loadMerchantList(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> callback);
    }

    interface MerchantRewardCycleRequest<T> {
        void loadMerchantRewardCycles(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface ModelDescListQuery<T> {
        void queryModelDescList(int pageNo, int pageSize, Map<String, Object> param, CodeCallback<T> resultCallBack);
    }

    interface MonthUrgeQuery<T> {
        void queryMonthUrge(Map<String, Object> bussParams, CodeCallback<T> resultCallBack);
    }

    interface MountAchievementQuery<T> {
        void queryMountAchievement(Map<String, Object> bussParams, CodeCallback<T> resultCallBack);
    }

    interface MyAccountApi<T> {
        void getMyAccount(CodeCallback<T> callback);
    }

    interface MyAddressListApi<T> {
        void loadMyAddressList(SimpleCallback<T> resultCallBack);
    }

    interface MyIntegralApi<T> {
        void requestMyIntegral(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface MyInviterApi<T> {
        void getMyInviter(CodeCallback<T> callback);
    }

    /**
     * Takes a map and reports through CodeCallback. MyInviterApi above takes no inputs and also
     * reports through CodeCallback, so a class implementing both offers two ways to ask, one with
     * parameters and one without.
     */
    interface MyInviterRequest<T> {
        void loadMyInviter(Map<String, Object> params, CodeCallback<T> resultCallback);
    }

    /**
     * Same callback-only CodeCallback shape as MyAccountApi above. One class can implement both,
     * binding T separately for each, and the method name decides which request a call reaches.
     */
    interface NewMyAccountApi<T> {
        void getNewMyAccount(CodeCallback<T> callback);
    }

    interface NewlyActiveListApi<T> {
        void getNewlyActiveList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    /**
     * Takes a noticeNo beside a map and reports through CountCallback, as do the notice list and
     * read-mark interfaces that follow. NoticePageApi reports through CodeCallback instead.
     */
    interface NoticeDetailsApi<T> {
        void loadNoticeDetails(String noticeNo, Map<String, Object> params, CountCallback<T> resultCallBack);
    }

    interface NoticeListApi<T> {
        void loadNoticeList(int pageNo, int pageSize, Map<String, Object> params, CountCallback<T> resultCallBack);
    }

    /**
     * Names the callback as PresenterCallbacks.CodeCallback, the same type that the bare
     * CodeCallback elsewhere resolves to. Callers can pass the same callback objects here as to
     * any other CodeCallback method.
     */
    interface NoticePageApi<T> {
        void getNoticeList(int page, int limit, Map<String, Object> params, PresenterCallbacks.CodeCallback<T> callback);
    }

    interface NoticeReadApi<T> {
        void markNoticeRead(Map<String, Object> params, CountCallback<T> resultCallBack);
    }

    interface OrderQueryModel<T> {
        void queryOrder(String purchaseOrderNo, SimpleCallback<T> callback);
    }

    interface OutTransferIntegralApi<T> {
        void loadOutTransferIntegrals(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    /**
     * Reports through PagedCallback, like the paged-result interface earlier. With pageNo,
     * pageSize and a map, it has the same inputs as the many CodeCallback list queries and differs
     * only in callback kind.
     */
    interface PagedEntityCallbackA<T> {
        void queryTeamAll(int pageNo, int pageSize, Map<String, Object> mParams, PagedCallback<T> callback);
    }

    /**
     * The second int is named pageNum but sits where pageSize sits in other signatures. Binding is
     * by position, so loadPersonActiveCountDetail(1, 20, params, cb) passes 1 as page and 20 as
     * pageNum.
     */
    interface PersonActiveCountDetailLoader<T> {
        void loadPersonActiveCountDetail(int page, int pageNum, Map<String, Object> params, CodeCallback<T> callback);
    }

    interface PersonActiveCountLoader<T> {
        void loadPersonActiveCount(int page, int pageNum, Map<String, Object> params, CodeCallback<T> callback);
    }

    interface PersonTransCountModel<T> {
        void loadPersonTransCount(int page, int limit, Map<String, Object> mrequestParams, CodeCallback<T> resultCallBack);
    }

    interface PlatformAgreementDetailModel<T> {
        void getPlatformAgreementDetail(Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface PlatformAgreementListModel<T> {
        void listPlatformAgreements(Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface PopupNoticeApi<T> {
        void loadPopupNotices(CountCallback<T> resultCallBack);
    }

    interface PosterModel<T> {
        void loadPoster(Map<String, Object> mrequestParams, SimpleCallback<T> resultCallBack);
    }

    interface ProfitCountDetailsLoader<T> {
        void loadProfitCountDetails(Map<String, Object> params, CodeCallback<T> callback);
    }

    interface ProfitCountLoader<T> {
        void loadProfitCounts(int page, int pageNum, Map<String, Object> params, CodeCallback<T> callback);
    }

    interface ProfitDetailsApi<T> {
        void getProfitDetails(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface ProfitDetailsLoader<T> {
        void loadProfitDetails(int page, int pageNum, Map<String, Object> params, CodeCallback<T> callback);
    }

    interface ProfitTypeListApi<T> {
        void getProfitTypeList(CodeCallback<T> callback);
    }

    /**
     * Same callback-only CodeCallback shape as ProfitTypeListApi just above. The two stay separate
     * types, so an object implementing one cannot be passed where the other is expected.
     */
    interface ProfitTypeListLoader<T> {
        void loadProfitTypeList(CodeCallback<T> callback);
    }

    interface ProvinceCityApi<T> {
        void loadProvinceAndCity(SimpleCallback<T> resultCallBack);
    }

    interface PublicDataLoader<T> {
        void loadPublicData(SimpleCallback<T> callback);
    }

    interface ReceiverInfoRequest<T> {
        void loadReceiverInfo(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface RegisterModel<T> {
        void register(Map<String, Object> mParams, SimpleCallback<T> callback);
    }

    /**
     * An sn String precedes the map, so the identifier travels outside params. As with the other
     * id-plus-map signatures, the interface does not say what happens if params carries the same
     * key.
     */
    interface ReplaceBpInfoApi<T> {
        void loadReplaceBpInfo(String sn, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface ReplaceBusinessProductRequest<T> {
        void replaceBusinessProduct(Map<String, Object> mParams, CodeCallback<T> f);
    }

    interface ReplaceSettleTypeModel<T> {
        void replaceSettleType(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface SaveAddressApi<T> {
        void saveAddress2(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    /**
     * Declared without a type parameter, so Map and SimpleCallback are raw types. Any Map, such as
     * a Map<Integer, String>, is accepted, a SimpleCallback of any type argument can be passed,
     * and the compiler checks no element or result types for this call.
     */
    interface ScanCodeRequest {
        void requestScanCode(Map mParams, SimpleCallback callback);
    }

    interface ScanSnGroupInfoModel<T> {
        void scanSnGetGroupInfo(Map<String, Object> mrequestParams, SimpleCallback<T> resultCallBack);
    }

    interface ScrollNoticeApi<T> {
        void loadScrollNotices(CountCallback<T> resultCallBack);
    }

    interface SelectMarketShowConfigTabApi<T> {
        void loadSelectMarketShowConfigTab(CodeCallback<T> resultCallBack);
    }

    /**
     * Raw in the same way as the scan-code request above. Whatever a typed caller passes is
     * accepted without the generic checks that the typed interfaces around it provide.
     */
    interface SendSmsCodeRequest {
        void sendSmsCode(Map mParams, SimpleCallback callback);
    }

    interface SetLevelDataApi<T> {
        void setLevelData(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    /**
     * Old password, new password and SMS code are all T and positional. UpdatePayPwdApi further
     * down has the same shape, so a class implementing both gets two methods whose parameter lists
     * match and whose names alone differ.
     */
    interface SetPayPwdApi<T> {
        void setPayPwd(T oldPayPwd, T newPayPwd, T smsCode, SimpleCallback<T> callback);
    }

    interface SettleCardListModel<T> {
        void listSettleCards(SimpleCallback<T> resultCallBack);
    }

    interface ShowTeamLeaderListApi<T> {
        void loadShowTeamLeaderList(Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface SnListGroupByHardwareModel<T> {
        void loadSnListGroupByHardwareNo(int page, int limit, Map<String, Object> mrequestParams, SimpleCallback<T> resultCallBack);
    }

    interface StandardRewardInfoApi<T> {
        void getStandardRewardInfo(Map<String, Object> mRequestParams, CodeCallback<T> callback);
    }

    interface StationMessageApi<T> {
        void loadStationMessages(int pageNo, int pageSize, Map<String, Object> params, CountCallback<T> resultCallBack);
    }

    interface TeamActiveCountLoader<T> {
        void loadTeamActiveCount(int page, int pageNum, Map<String, Object> params, CodeCallback<T> callback);
    }

    interface TeamCountListApi<T> {
        void loadTeamCountList(int pageNumber, int pageSize, Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface TeamMemberListRequest<T> {
        void loadTeamMemberList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> resultCallback);
    }

    interface TeamNewMemberInfoApi<T> {
        void loadTeamNewMemberInfo(Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface TeamNewMemberInfoCountApi<T> {
        void loadTeamNewMemberInfoCountDayMonth(Map<String, Object> mParams, CodeCallback<T> resultCallBack);
    }

    interface TeamPurchaseOrderDetails<T> {
        void loadTeamPurchaseOrderDetails(String orderNo, SimpleCallback<T> resultCallBack);
    }

    interface TeamPurchaseOrderList<T> {
        void loadTeamPurchaseOrders(int pageIndex, int pageSize, Map<String, Object> mParams, CountCallback<T> resultCallBack);
    }

    interface TeamTransCountModel<T> {
        void loadTeamTransCount(int page, int limit, Map<String, Object> mrequestParams, CodeCallback<T> resultCallBack);
    }

    interface TerminalChangeActiveLogApi<T> {
        void loadTerminalChangeActiveLogs(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface TerminalChangeActiveRequest<T> {
        void activeTerminalChange(Map<String, Object> mParams, SimpleCallback<T> callback);
    }

    interface TerminalChangeHardwareLogListModel<T> {
        void loadTerminalChangeHardwareLogList(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> callback);
    }

    interface TerminalChangeHardwareModel<T> {
        void changeTerminalHardware(Map<String, Object> params, SimpleCallback<T> callback);
    }

    interface TerminalChangeRateLogApi<T> {
        void loadTerminalChangeRateLogs(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface TerminalCountRewardCycleRequest<T> {
        void loadTerminalCountRewardCycles(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    /**
     * This day-and-month detail model and the plain detail model below both take a map and report
     * through CountCallback. Their parameter lists match, so a call aimed at one compiles
     * unchanged against the other.
     */
    interface TerminalDetailDayMonthModel<T> {
        void showTerminalDetailDayMonth(Map<String, Object> params, CountCallback<T> resultCallBack);
    }

    interface TerminalDetailListModel<T> {
        void loadTerminalDetailList(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> callback);
    }

    interface TerminalDetailModel<T> {
        void showTerminalDetail(Map<String, Object> params, CountCallback<T> resultCallBack);
    }

    interface TerminalListByChangeDataModel<T> {
        void loadTerminalListByChangeData(int pageNo, int pageSize, Map<String, Object> params, CodeCallback<T> callback);
    }

    interface TerminalListRequest<T> {
        void loadTerminalList(int pageNo, int pageSize, Map<String, Object> mRequestParams, CodeCallback<T> resultCallback);
    }

    /**
     * Takes a personTeamType String and reports through CountCallback. The today-performance
     * request below takes the same String first but adds a map and reports through CodeCallback.
     */
    interface TerminalNumModel<T> {
        void showTerminalNum(String personTeamType, CountCallback<T> resultCallBack);
    }

    interface TerminalUserListRequest<T> {
        void loadTerminalUsers(int pageNo, int pageSize, Map<String, Object> mInPutParams, CodeCallback<T> callback);
    }

    interface TodayPerformanceRequest<T> {
        void loadTodayPerformance(String personTeamType, Map<String, Object> mParams, CodeCallback<T> resultCallback);
    }

    interface TotalPerformanceRequest<T> {
        void loadTotalPerformance(CodeCallback<T> resultCallback);
    }

    interface TradeTypeListModel<T> {
        void loadTradeTypeList(CodeCallback<T> resultCallBack);
    }

    interface TransChainListRequest<T> {
        void requestTransChainList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface TransListDayMonthModel<T> {
        void loadTransListDayMonth(int page, int limit, Map<String, Object> mrequestParams, CodeCallback<T> resultCallBack);
    }

    interface TransListModel<T> {
        void loadTransList(int page, int limit, Map<String, Object> mrequestParams, CodeCallback<T> resultCallBack);
    }

    interface TransTotalQuery<T> {
        void queryTransTotal(Map<String, Object> bussParams, CodeCallback<T> resultCallBack);
    }

    interface TransferConfirmModel<T> {
        void confirmTransfer(Map<String, Object> mrequestParams, SimpleCallback<T> resultCallBack);
    }

    /**
     * Puts orderNo ahead of the paging ints and takes no map. TransferSnApi below has the
     * identical signature, so the two methods can be exchanged at a call site without any compile
     * error.
     */
    interface TransferDeliverSnApi<T> {
        void loadTransferDeliverSns(String orderNo, int pageNo, int pageSize, SimpleCallback<T> resultCallBack);
    }

    interface TransferRecordRequest<T> {
        void loadTransferRecords(int pageNo, int pageSize, Map<String, Object> mrequestParams, CodeCallback<T> callback);
    }

    interface TransferRequest<T> {
        void requestTransfer(Map<String, Object> mParams, SimpleCallback<T> f);
    }

    interface TransferShowListModel<T> {
        void loadTransferShowList(SimpleCallback<T> resultCallBack);
    }

    interface TransferSnApi<T> {
        void loadTransferSns(String orderNo, int pageNo, int pageSize, SimpleCallback<T> resultCallBack);
    }

    /**
     * This and the quiet variant below take identical parameters (orderNo, page, limit and a map)
     * and report the same kind of callback. The method name is the one thing that decides which a
     * caller gets.
     */
    interface TransferSnDeliverModel<T> {
        void loadTransferSnDeliverSn(String orderNo, int page, int limit, Map<String, Object> mrequestParams, SimpleCallback<T> resultCallBack);
    }

    interface TransferSnDeliverQuietModel<T> {
        void loadTransferSnDeliverSnQuiet(String orderNo, int page, int limit, Map<String, Object> mrequestParams, SimpleCallback<T> resultCallBack);
    }

    interface TransferSnRateModel<T> {
        void getTransferSnRate(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    interface TransferTerminalRecordModel<T> {
        void getTransferTerminalRecord(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    /**
     * Shares its exact shape, a map and a CodeCallback, with the user-search request just below.
     * Each interface binds its own T, so the two may deliver different result types for the same
     * map.
     */
    interface TransferUserInfoApi<T> {
        void requestTransferUserInfo(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface TransferUserSearchRequest<T> {
        void requestTransferUserSearch(Map<String, Object> mParams, CodeCallback<T> callback);
    }

    interface TranslateParam<T> {
        void loadTranslateParam(SimpleCallback<T> resultCallBack);
    }

    interface TreeTransListRequest<T> {
        void loadTreeTransList(int pageNo, int pageSize, Map<String, Object> mParams, CodeCallback<T> resultCallback);
    }

    interface TxInfoRequest<T> {
        void requestTxInfo(Map<String, Object> mParams, SimpleCallback<T> callback);
    }

    /**
     * The card id is T, matching the callback's type argument, so UnbindSettleCardApi<String>
     * takes a String id and reports a String.
     */
    interface UnbindSettleCardApi<T> {
        void unbindSettleCard2(T cardId, SimpleCallback<T> callback);
    }

    interface UnreadCountApi<T> {
        void loadUnreadMessageCount(Map<String, Object> params, CodeCallback<T> resultCallBack);
    }

    interface UnstandardReduceInfoApi<T> {
        void getUnstandardReduceInfo(Map<String, Object> mRequestParams, CodeCallback<T> callback);
    }

    /**
     * Two T inputs, the new password and then the SMS code, with no old password, unlike the
     * pay-password setters, which take three. With T = String, swapping the two compiles.
     */
    interface UpdateLoginPasswordApi<T> {
        void updateLoginPassword(T newLoginPwd, T smsCode, SimpleCallback<T> callback);
    }

    interface UpdatePayPwdApi<T> {
        void updatePayPwd(T oldPayPwd, T newPayPwd, T smsCode, SimpleCallback<T> callback);
    }

    interface UpdateTradeVoiceFlagModel<T> {
        void updateTradeVoiceFlag(Map<String, Object> params, SimpleCallback<T> resultCallBack);
    }

    interface UpdateTransferSnRateModel<T> {
        void updateTransferSnRate(Map<String, Object> mParams, SimpleCallback<T> resultCallBack);
    }

    /**
     * Takes an imageType String and a List<String> of paths, whatever T is, so the result type
     * varies independently of the inputs. An empty list satisfies the type, so whether zero paths
     * are accepted rests with the implementation.
     */
    interface UploadFileApi<T> {
        void uploadFiles(String imageType, List<String> filePaths, SimpleCallback<T> callback);
    }

    interface UserLevelDataQuery<T> {
        void queryUserLevelData(Map<String, Object> param, CodeCallback<T> resultCallBack);
    }

    /**
     * Raw like the send-SMS request, with the same parameter list. Any Map and SimpleCallback that
     * compile for one compile for the other; the two differ only in method name.
     */
    interface VerifySmsCodeRequest {
        void verifySmsCode2(Map mParams, SimpleCallback callback);
    }

    interface VersionChecker<T> {
        void checkVersion2(SimpleCallback<T> callback);
    }

    interface VipLevelQuery<T> {
        void queryVipLevel(Map<String, Object> param, CodeCallback<T> resultCallBack);
    }

    /**
     * This and the wage-reward query just below take the same paging, map and CodeCallback. A
     * class implementing both gets two methods with matching parameter lists, and the name selects
     * which one runs.
     */
    interface WageRewardInfoQuery<T> {
        void queryWageRewardInfo(int pageNo, int pageSize, Map<String, Object> param, CodeCallback<T> resultCallBack);
    }

    interface WageRewardQuery<T> {
        void queryWageReward(int pageNo, int pageSize, Map<String, Object> param, CodeCallback<T> resultCallBack);
    }

    interface WithdrawListQuery<T> {
        void queryWithdrawList(int pageNo, int pageSize, CodeCallback<T> resultCallBack);
    }

    /**
     * A callback-only loader reporting through SimpleCallback, the same shape as the banner list
     * loader earlier in this group. A class implementing both gets two input-less methods, and it
     * may bind a different T for each because they belong to separate interfaces.
     */
    interface XYBannerListApi<T> {
        void loadXYBannerList(SimpleCallback<T> callback);
    }
}

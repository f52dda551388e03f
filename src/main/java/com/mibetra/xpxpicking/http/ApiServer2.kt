/*
 * Declares the Retrofit endpoints for the picking, replenishment and warehouse-adjustment screens.
 * Every method posts a form-encoded body to the same script path, so the server tells operations
 * apart by the cmd field the caller supplies, not by the URL. Each call returns an RxJava
 * Observable of the raw Retrofit Response. Wrapping the body in Response keeps the HTTP status
 * available, so HttpStateTransformer can split it into data or error before a listener reads the
 * BaseEntity code inside.
 */
package com.mibetra.xpxpicking.http

import com.mibetra.xpxpicking.bean.BaseEntity
import com.mibetra.xpxpicking.bean.FilterBean
import com.mibetra.xpxpicking.bean.PageListBean
import com.mibetra.xpxpicking.bean.ReplenishmentListBean
import com.mibetra.xpxpicking.bean.SelectStoreDataBean
import com.mibetra.xpxpicking.bean.StoreDataBean
import com.mibetra.xpxpicking.bean.TallyOrderListBean
import com.mibetra.xpxpicking.bean.warehouse.AdjustStockNumberBean
import com.mibetra.xpxpicking.bean.warehouse.CheckSpaceAndGoodsAttrEnableBean
import com.mibetra.xpxpicking.bean.warehouse.MyCreateWareHouseAdjustBean
import com.mibetra.xpxpicking.bean.warehouse.WareHouseListBean
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface ApiServer2 {

    /**
     * Pages with last_id and limit rather than a page number, and Kotlin callers that omit limit
     * send 10. only_user goes out as an integer, while param and keyword are posted as given.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun getTallyOrderList(
        @Field("cmd") cmd: String,
        @Field("last_id") lastId: Long,
        @Field("limit") limit: Int = 10,
        @Field("param") param: String,
        @Field("keyword") keyWord: String,
        @Field("only_user") onlyUser: Int
    ): Observable<Response<BaseEntity<PageListBean<TallyOrderListBean>>>>

    /**
     * The reply is a single StoreDataBean rather than a list.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun getStorehouseList(
        @Field("cmd") cmd: String,
        @Field("token") token: String
    ): Observable<Response<BaseEntity<StoreDataBean>>>

    /**
     * Posts the chosen store_id with the token and decodes the reply as SelectStoreDataBean.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun selectStorehouse(
        @Field("cmd") cmd: String,
        @Field("store_id") storeId: String,
        @Field("token") token: String
    ): Observable<Response<BaseEntity<SelectStoreDataBean>>>

    /**
     * Only cmd is posted, so no token field travels with this request.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun getReplenishmentFilter(
        @Field("cmd") cmd: String
    ): Observable<Response<BaseEntity<ArrayList<FilterBean>>>>

    /**
     * Takes the same paging fields as getTallyOrderList but in another order, with limit last, so
     * a positional Kotlin call can omit it and send 10.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun getReplenishmentList(
        @Field("cmd") cmd: String,
        @Field("last_id") lastId: Long,
        @Field("only_user") onlyUser: Int,
        @Field("param") param: String,
        @Field("keyword") keyWord: String,
        @Field("limit") limit: Int = 10
    ): Observable<Response<BaseEntity<PageListBean<ReplenishmentListBean>>>>

    /**
     * The reply carries no typed payload, so the outcome is read from the BaseEntity code and
     * message.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun receiveReplenishment(
        @Field("cmd") cmd: String,
        @Field("replenishment_id") replenishmentId: String
    ): Observable<Response<BaseEntity<Any>>>

    /**
     * The tally order is sent under the plain id field, not a prefixed one.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun receiveTallyOrder(
        @Field("cmd") cmd: String,
        @Field("id") id: String
    ): Observable<Response<BaseEntity<Any>>>

    /**
     * Returns adjustment type filters as FilterBean items, the same element type that
     * getReplenishmentFilter returns.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun adjustmentTypeFilter(
        @Field("cmd") cmd: String,
        @Field("token") token: String
    ): Observable<Response<BaseEntity<ArrayList<FilterBean>>>>


    /**
     * The reply is typed as List here, while the filter calls use ArrayList.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun getMyCreateAdjustment(
        @Field("cmd") cmd: String,
        @Field("token") token: String
    ): Observable<Response<BaseEntity<List<MyCreateWareHouseAdjustBean>>>>

    /**
     * Posts operateType as an integer and the other filters as strings. The field names mix
     * camelCase (operateType, searchParam) with snake_case (data_id), and they are sent exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun adjustOrderList(
        @Field("cmd") cmd: String,
        @Field("token") token: String,
        @Field("operateType") operateType: Int,
        @Field("searchParam") searchParam: String,
        @Field("type") type: String,
        @Field("data_id") dataId: String
    ): Observable<Response<BaseEntity<WareHouseListBean>>>

    /**
     * Receives one adjustment order identified by data_id.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun adjustOrderReceive(
        @Field("cmd") cmd: String,
        @Field("token") token: String,
        @Field("data_id") data_id: String
    ): Observable<Response<BaseEntity<Any>>>

    /**
     * The Kotlin parameter is named data_id, but the form field is data_ids, so the value goes out
     * under the plural key.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun adjustOrderCancel(
        @Field("cmd") cmd: String,
        @Field("token") token: String,
        @Field("data_ids") data_id: String
    ): Observable<Response<BaseEntity<Any>>>

    /**
     * Takes the same eight fields as adjustOrderCheckCan, so only the cmd value distinguishes the
     * two on the server. change_all and change_number are strings, so the caller formats any flag
     * or count itself.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun adjustOrderCreate(
        @Field("cmd") cmd: String,
        @Field("token") token: String,
        @Field("space_before_sn") space_before_sn: String,
        @Field("space_after_sn") space_after_sn: String,
        @Field("change_all") change_all: String,
        @Field("before_goods_attr_id") before_goods_attr_id: String,
        @Field("after_goods_attr_id") after_goods_attr_id: String,
        @Field("change_number") change_number: String
    ): Observable<Response<BaseEntity<Any>>>

    /**
     * Shares adjustOrderCreate's field set and untyped reply, so the result is judged by the
     * BaseEntity code alone.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun adjustOrderCheckCan(
        @Field("cmd") cmd: String,
        @Field("token") token: String,
        @Field("space_before_sn") space_before_sn: String,
        @Field("space_after_sn") space_after_sn: String,
        @Field("change_all") change_all: String,
        @Field("before_goods_attr_id") before_goods_attr_id: String,
        @Field("after_goods_attr_id") after_goods_attr_id: String,
        @Field("change_number") change_number: String
    ): Observable<Response<BaseEntity<Any>>>


    /**
     * Looks up the stock count for one space_sn and goods_attr_id pair and decodes it as
     * AdjustStockNumberBean.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun adjustOrderStockNumber(
        @Field("cmd") cmd: String,
        @Field("token") token: String,
        @Field("space_sn") space_sn: String,
        @Field("goods_attr_id") goods_attr_id: String
    ): Observable<Response<BaseEntity<AdjustStockNumberBean>>>


    /**
     * Posts check_param with param_type and type, all as strings chosen by the caller, and decodes
     * the reply as CheckSpaceAndGoodsAttrEnableBean.
     */
    @FormUrlEncoded
    @POST("jianhuo/index.php?version=1.4.6")
    fun checkSpaceAndGoodsAttrEnable(
        @Field("cmd") cmd: String,
        @Field("token") token: String,
        @Field("check_param") check_param: String,
        @Field("param_type") param_type: String,
        @Field("type") type: String
    ): Observable<Response<BaseEntity<CheckSpaceAndGoodsAttrEnableBean>>>


}

/*
 * Builds the single Retrofit client that the app uses to reach its warehouse-picking backend, and
 * holds helpers that wire TLS settings into an OkHttp client. The first getInstance call fixes the
 * base URL and builds Retrofit over the shared OkHttpClient from App. It registers an RxJava call
 * adapter, so each endpoint returns an rx Observable. getService turns the nested ApiService
 * interface into a live proxy. Every endpoint is a POST to one PHP path, and the form field "cmd"
 * picks the server action. The static TLS helpers run separately, before the OkHttpClient is
 * built, and never touch the singleton.
 */
package com.mibetra.xpxpicking.core;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.ErrorTypeBean;
import com.mibetra.xpxpicking.bean.PartnerBean;
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.bean.UploadResBean;
import com.mibetra.xpxpicking.bean.User;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.bean.main.MainDataBean;
import com.mibetra.xpxpicking.bean.pick.PickDetailBean;
import com.mibetra.xpxpicking.bean.replenishment.ReplenishmentDetailBean;
import com.mibetra.xpxpicking.bean.replenishment.ReplenishmentSaveBean;
import com.mibetra.xpxpicking.bean.search.SearchBean;
import com.mibetra.xpxpicking.bean.search.SearchInfoBean;
import com.mibetra.xpxpicking.bean.setting.VersionListBean;
import com.mibetra.xpxpicking.bean.stock.StockDetailBean;
import com.mibetra.xpxpicking.bean.stock.StockListBean;
import com.mibetra.xpxpicking.bean.stock.StockSaveOneBean;
import com.mibetra.xpxpicking.bean.tally.TallyBean;
import com.mibetra.xpxpicking.bean.tally.TallyDataBean;
import com.mibetra.xpxpicking.bean.warehouse.WareHouseDelBean;
import com.mibetra.xpxpicking.bean.warehouse.WareHouseDelInfoBean;
import com.mibetra.xpxpicking.helper.ScalarsConverterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Process-wide holder for one configured Retrofit instance. Its constructor is private, so
 * getInstance is the only way in, and the base URL cannot be changed once the first call has built
 * it.
 */
public class ApiManager{

    /**
     * Set lazily by the first getInstance call and never reset. Every later caller shares this
     * object and its Retrofit configuration, whatever URL they pass.
     */
    private static ApiManager instance;
    /**
     * Built once in the constructor and reused by every getService call. Proxies made from it
     * share its OkHttp client, converters and call adapter.
     */
    private Retrofit retrofit;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the first check from each building one.
     * The url argument only matters on the very first call. For example, getInstance(a) followed
     * by getInstance(b) returns the instance built with a, and b is silently ignored.
     */
    public static ApiManager getInstance(String url) {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager(url);
                }
            }
        }
        return instance;
    }
    /**
     * Retrofit requires a base URL that ends in a slash, so one is appended before the relative
     * endpoint path is resolved. If BASE_URL is the host root plus some path, the endpoints land
     * under that path plus "jianhuo/". Because of the singleton rule above, this is ignored if
     * getInstance(url) ran first.
     */
    public static ApiManager getInstance() {
        return getInstance(ConstantsApi.BASE_URL + "/");
    }
    /**
     * validateEagerly makes Retrofit parse and check every method of an interface as soon as
     * create is called, instead of on first use. A bad annotation therefore fails in getService
     * and not in the middle of a request.
     */
    private ApiManager(String url) {
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .validateEagerly(true)
                .client(App.getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(App.get().getGson()))
                .build();
    }

    /**
     * HTTPS https 证书验证 可以通过SSL 协议来完成
     * 证书存放在服务器，然后客户端保存证书文件进行自定义证书处理
     * @param clientBuilder
     * @param certificates
     * @throws GeneralSecurityException
     * @throws IOException
     */
    static void trustManagerForCertificates(OkHttpClient.Builder clientBuilder, InputStream certificates)
            throws GeneralSecurityException, IOException {
        // Certificates are read from the stream as X.509. generateCertificates below reads every
        // certificate the stream holds, not just the first one.
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // One char array serves both to load the empty store and to initialise the key manager
        // factory. The two must match, because KeyManagerFactory.init uses it to unlock entries in
        // that store.
        char[] password = "123456".toCharArray(); // Any password will work.
        // The store starts empty, so after the loop it holds only the certificates from the
        // supplied stream and nothing from the platform.
        KeyStore keyStore = newEmptyKeyStore(password);
        Collection<? extends Certificate> certs = certificateFactory.generateCertificates(certificates);
        // An empty stream would leave a trust store with no anchors, so every server would be
        // rejected. The method fails early instead, and the builder is left unchanged.
        if (certs.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }
        // Aliases are just the position in the stream, turned into a string. With three
        // certificates the entries become "0", "1" and "2". Distinct aliases matter because
        // setCertificateEntry replaces any entry that already has the same alias.
        int index = 0;
        for (Certificate certificate : certs) {
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }

        // The store holds only certificate entries and no private keys, so the key managers built
        // here have no client key to offer.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);

        // The trust managers are built only from the custom store. Server chains are then checked
        // against the supplied certificates rather than the system CA list.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // OkHttp's sslSocketFactory overload needs the X509TrustManager itself as well as the
        // factory. The code insists on exactly one such manager so the cast below cannot fail and
        // the manager handed to OkHttp is the one inside the SSLContext.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        // The context is created under the "SSL" protocol name. Initialising it with the custom
        // key and trust managers, and null randomness, makes the JSSE provider use its default
        // SecureRandom.
        SSLContext ssContext = SSLContext.getInstance("SSL");
        ssContext.init(keyManagerFactory.getKeyManagers(), trustManagers, null);
        // Configures the caller's builder in place and returns nothing. The caller still has to
        // call build on that builder for these settings to take effect.
        clientBuilder.sslSocketFactory(ssContext.getSocketFactory(), (X509TrustManager) trustManagers[0]).hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // Hostname checks go straight to the platform default verifier. The trust anchors
                // are custom, but host matching follows the usual rules.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        });
    }


    /**
     * Creates an empty key store of the platform's default type. Loading it with a null stream
     * initialises the store with no entries; until a KeyStore is loaded, calls such as
     * setCertificateEntry throw.
     */
    private static KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = null; // By convention, 'null' creates an empty key store.
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * HTTPS https 证书验证 使用系统默认信任库校验服务器证书
     * @return
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        // The method returns null if any step of building the context throws, because the catch
        // below is empty. Callers must be ready to receive null instead of a factory.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is presented. The only trust manager is
            // TrustAllManager, whose server check defers to the system trust store, and an
            // explicit SecureRandom seeds the handshake.
            sc.init(null, new TrustManager[]{new TrustAllManager()},
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }
    /**
     * 使用系统默认信任库校验服务器证书
     */
    public static class TrustAllManager implements X509TrustManager {
        /**
         * Passing a null KeyStore to init makes the factory use the platform's default trusted
         * CAs. The first X509TrustManager found is returned. A new factory is built on every call,
         * so each server check repeats this lookup. Security errors are wrapped as
         * CertificateException, so callers see one exception type.
         */
        private static X509TrustManager defaultTrustManager() throws CertificateException {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            // Reached only if the default factory offers no X509 manager at all. The server check
            // then fails rather than passing without a decision.
            throw new CertificateException("No default X509TrustManager");
        }
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            // Throws CertificateException when the default manager rejects the chain, which aborts
            // the TLS handshake. Returning normally means the chain is accepted.
            defaultTrustManager().checkServerTrusted(chain, authType);
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns a fresh empty array on each call. No issuer list is advertised, for example
            // when the peer asks which CAs the client accepts.
            return new X509Certificate[0];
        }
    }
    /**
     * Standalone form of the same delegation used by the anonymous verifier in
     * trustManagerForCertificates. It returns whatever the platform default verifier decides for
     * this host and session.
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * 获取接口服务
     *
     * @param clz 接口的class对象
     * @param <T> 接口
     * @return 接口实例
     */
    public <T> T getService(Class<T> clz) {
        // Each call makes a new proxy backed by the shared Retrofit instance. Because
        // validateEagerly is on, a badly annotated interface fails here with an exception. Calling
        // a method on the proxy returns a cold Observable, so no request is sent until something
        // subscribes.
        return retrofit.create(clz);
    }


    /**
     * Endpoint declarations for the backend. Each method is a POST to the same API path, and the
     * server tells actions apart only by the "cmd" field. Most calls also send the session token.
     * Nearly every call is form-encoded and wraps its reply in BaseEntity. Getpercentage is the
     * exception on the reply side: it is decoded straight into PercentageBean. uploadFile is the
     * exception on the request side: it sends multipart parts, including a file part, instead of
     * form fields.
     */
    public interface ApiService {

        /**
         * Relative path with no leading slash. Retrofit therefore resolves it under the base URL's
         * path instead of the host root, which is why getInstance adds the trailing slash.
         */
        String App_API = "jianhuo/";
        String API = App_API + "index.php?version=1.4.7";

        /**
         * 登录
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<User>> login(@Field("cmd") String cmd,
                                           @Field("uid") String uid,
                                           @Field("pwd") String pwd,
                                           @Field("equipment") String equipment,
                                           @Field("source") String source,
                                           @Field("app_identification") String app_identification
        );
        /**
         * 公共列表
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<List<ListBean>>> getCommonList(@Field("cmd") String cmd,
                                                             @Field("token") String token,
                                                             @Field("list_type_id") int list_type_id

        );
        /**
         * 验证码
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getSendSms(@Field("cmd") String cmd,
                                                @Field("phone") String phone,
                                                @Field("purpose") String purpose


        );
        /**
         * 找回密码
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> findPass(@Field("cmd") String cmd,
                                                @Field("tel") String tel,
                                                @Field("pwd") String pwd,
                                                @Field("rpwd") String rpwd,
                                                @Field("code") String code

        );
        /**
         * 修改密码
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> updatePass(@Field("cmd") String cmd,
                                                  @Field("token") String token,
                                                  @Field("old_pwd") String old_pwd,
                                                  @Field("new_pwd") String new_pwd,
                                                  @Field("rpwd") String rpwd

        );
        /**
         * 主页
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<MainDataBean>> getHomeList(@Field("cmd") String cmd,
                                                         @Field("token") String token

        );
        /**
         * 设置-版本信息
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<List<VersionListBean>>> getVersionList(@Field("cmd") String cmd,
                                                                     @Field("token") String token,
                                                                     @Field("version_type") String version_type

        );
        /**
         * 设置-退出登录
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> setSignOut(@Field("cmd") String cmd,
                                                  @Field("token") String token

        );
        /**
         * 上传记录
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> SaveOperateCache(@Field("cmd") String cmd,
                                                        @Field("token") String token,
                                                        @Field("list_type_id") int list_type_id,
                                                        @Field("data_id") String data_id,
                                                        @Field("content") String content



        );
        /**
         * 理货-提交入库
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getArrangementSave(@Field("cmd") String cmd,
                                                           @Field("token") String token,
                                                           @Field("data_id") String data_id

        );
        /**
         * 理货-货位分配-货位分配保存
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getArrangementSaveStore(@Field("cmd") String cmd,
                                                          @Field("token") String token,
                                                          @Field("data_id") String data_id,
                                                          @Field("store_list") String store_list

        );
        /**
         * 理货-货位分配-货位分配
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<TallyBean.SpaceDataBean>> getArrangementStore(@Field("cmd") String cmd,
                                                          @Field("token") String token,
                                                          @Field("data_id") String data_id,
                                                          @Field("space_id") String space_id,
                                                          @Field("space_sn") String space_sn,
                                                          @Field("goods_attr_id") String goods_attr_id

        );
        /**
         * 九宫格-理货-详情
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<TallyDataBean>> getArrangementDetail(@Field("cmd") String cmd,
                                                                     @Field("token") String token,
                                                                     @Field("data_id") String data_id

        );
        /**
         * 理货-货位分配-取消调拨
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<List<TallyBean.SpaceDataBean>>> cancelArrangementGoods(@Field("cmd") String cmd,
                                                                   @Field("token") String token,
                                                                   @Field("data_id") String data_id,
                                                                   @Field("goods_attr_id") String goods_attr_id

        );
        /**
         * 九宫格-多货入库-提交多货入库
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getReplenishmentSubmit(@Field("cmd") String cmd,
                                                       @Field("token") String token,
                                                       @Field("data_id") String data_id

        );
        /**
         * 九宫格-多货入库-待多货入库取消多货
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getReplenishmentCancel(@Field("cmd") String cmd,
                                                       @Field("token") String token,
                                                       @Field("data_id") String data_id,
                                                       @Field("uuid") String uuid

        );
        /**
         * 九宫格-多货入库-多货分配保存
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<ReplenishmentSaveBean>> getReplenishmentSave(@Field("cmd") String cmd,
                                                              @Field("token") String token,
                                                              @Field("data_id") String data_id,
                                                              @Field("goods_list") String goods_list

        );
        /**
         * 九宫格-多货入库-多货分配
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<List<ReplenishmentDetailBean>>> getReplenishmentDetail(@Field("cmd") String cmd,
                                                                              @Field("token") String token,
                                                                              @Field("data_id") String data_id

        );
        /**
         * 清查-清查-清查完成
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getInventorySave(@Field("cmd") String cmd,
                                                             @Field("token") String token,
                                                             @Field("data_id") String data_id

        );
        /**
         * 清查-点收完成
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getInventoryClickReceive(@Field("cmd") String cmd,
                                                                @Field("token") String token,
                                                                @Field("inventory_id") String inventory_id

        );
        /**
         * 九宫格-清查-单个提交
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<StockSaveOneBean>> getInventorySaveOne(@Field("cmd") String cmd,
                                                                 @Field("token") String token,
                                                                 @Field("inventory_order_info_id") String inventory_order_info_id,
                                                                 @Field("goods_attr_id") String goods_attr_id,
                                                                 @Field("space_id") String space_id,
                                                                 @Field("submit_num") String submit_num

        );
        /**
         * 九宫格-清查-根据空间ID获取空间内库存数量列表
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<StockSaveOneBean>> getInventoryStoreNum(@Field("cmd") String cmd,
                                                                @Field("token") String token,
                                                                @Field("space_id") String space_id

        );
        /**
         * 九宫格-清查-清查详情
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<StockDetailBean>> getInventoryDetail(@Field("cmd") String cmd,
                                                         @Field("token") String token,
                                                         @Field("inventory_id") String inventory_id,
                                                         @Field("page") int page,
                                                         @Field("page_size") int page_size,
                                                         @Field("last_info_id") String last_info_id

        );
        /**
         * 九宫格-清查-清查列表
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<StockListBean>> getInventoryList(@Field("cmd") String cmd,
                                                               @Field("token") String token,
                                                               @Field("type") int type,
                                                               @Field("district") String district,
                                                               @Field("road_way") String road_way,
                                                               @Field("page") int page,
                                                               @Field("page_size") int page_size

        );
        /**
         * 九宫格-调整-提交调整
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getAdjustmentSave(@Field("cmd") String cmd,
                                                         @Field("token") String token,
                                                         @Field("data_id") String data_id,
                                                           @Field("adjustment_json") String adjustment_json
        );
        /**
         * 九宫格-调整-调整详情
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<List<WareHouseDelBean>>> getAdjustmentDetail(@Field("cmd") String cmd,
                                                        @Field("token") String token,
                                                        @Field("data_id") String data_id
        );
        /**
         * 批量审核-拣货部分-异常类型
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<ErrorTypeBean>> getReviewSuperviseErrorType(@Field("cmd") String cmd,
                                                        @Field("token") String token,
                                                        @Field("pc_id") String pc_id
        );
        /**
         * 批量审核-拣货部分-提交审核
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getSubmitReviewSuperviseErrorType(@Field("cmd") String cmd,
                                                        @Field("token") String token,
                                                        @Field("pc_id") String pc_id,
                                                        @Field("check_json") String check_json,
                                                        @Field("remarks") String remarks,
                                                        @Field("rec_id") String rec_id
        );
        /**
         * 小周转-移库-空间信息
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<WareHouseDelInfoBean>> getSpaceInfo(@Field("cmd") String cmd,
                                                        @Field("token") String token,
                                                        @Field("space_id") String space_id
        );
        /**
         * 获取表格的普通单号审核上架
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getCommonGrabOrder(@Field("cmd") String cmd,
                                                          @Field("token") String token,
                                                          @Field("list_type_id") String list_type_id,
                                                          @Field("delivery_sn") String delivery_sn
        );
        /**
         * 拣货审核提醒
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> gePickCheckRemind(@Field("cmd") String cmd,
                                                        @Field("token") String token,
                                                        @Field("list_type_id") String list_type_id,
                                                        @Field("delivery_sn") String delivery_sn
        );
        /**
         * Submits a pick-check result using the same form encoding as its neighbours. The action
         * int is sent as its decimal text, and check_json is passed through as an already-built
         * string. Retrofit leaves a field out of the body when its value is null, so a caller
         * passing null for rec_id or partner_id sends no such key at all, rather than an empty
         * one.
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> GetSubmitPickCheck(
                @Field("cmd") String cmd,
                @Field("token") String token,
                @Field("pc_id") String pc_id,
                @Field("frame_number") String frame_number,
                @Field("action") int action,
                @Field("check_json") String check_json,
                @Field("rec_id") String rec_id,
                @Field("partner_id") String partner_id

        );
        /**
         * 商品名查询
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<List<SearchBean>>> getGoodsNameList(@Field("cmd") String cmd,
                                                          @Field("token") String token,
                                                          @Field("type") int type,
                                                          @Field("keyword") String keyword
        );

        /**
         * 根据商品ID/款色尺获取商品库存信息
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<List<SearchInfoBean>>> getGoodsStockInfo(@Field("cmd") String cmd,
                                                                @Field("token") String token,
                                                                @Field("material_sn") String material_sn,
                                                                @Field("goods_id") String goods_id,
                                                                @Field("goods_attr_id") String goods_attr_id
        );
        /**
         * 设置-版本更新
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getChangeVersion(@Field("cmd") String cmd,
                                                        @Field("change_version_type") int change_version_type
                                                        );
        /**
         * 九宫格-审核-播种位分配-保存
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getCheckDetailSave(@Field("cmd") String cmd,
                                                        @Field("token") String token,
                                                        @Field("data_id") String data_id,
                                                          @Field("check_json") String check_json,
                                                          @Field("rec_id") String rec_id,
                                                          @Field("remarks") String remarks
                                                          );
        /**
         * 九宫格-审核-播种位分配
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<CheckDetailBean>> getCheckDetail(@Field("cmd") String cmd,
                                                          @Field("token") String token,
                                                          @Field("data_id") String data_id
                                                          );
        /**
         * 九宫格-审核督查-播种位分配-保存
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getInspectorDetailSave(@Field("cmd") String cmd,
                                                          @Field("token") String token,
                                                          @Field("data_id") String data_id,
                                                          @Field("check_json") String check_json,
                                                          @Field("rec_id") String rec_id,
                                                          @Field("remarks") String remarks
                                                          );
        /**
         * 九宫格-审核督查-播种位分配
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<CheckDetailBean>> getInspectorDetail(@Field("cmd") String cmd,
                                                               @Field("token") String token,
                                                               @Field("data_id") String data_id
                                                               );
        /**
         * 拣货-拣货
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getSubmitPick(@Field("cmd") String cmd,
                                                                   @Field("token") String token,
                                                                   @Field("version_type") int version_type,
                                                                   @Field("frame_number") String frame_number,
                                                                   @Field("partner_id") String partner_id,
                                                                   @Field("data_id") String data_id


        );
        /**
         * 拣货-拣货-缺货记录
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<Object>> getPickDetailSave(@Field("cmd") String cmd,
                                                                     @Field("token") String token,
                                                                     @Field("data_id") String data_id,
                                                                     @Field("frame_number") String frame_number,
                                                                     @Field("partner_id") String partner_id,
                                                                     @Field("lack_goods_list") String lack_goods_list


        );
        /**
         * 拣货-拣货-合伙人列表
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<PartnerBean>> getPartnerList(@Field("cmd") String cmd,
                                                           @Field("token") String token,
                                                           @Field("data_id") String data_id,
                                                           @Field("page") int page,
                                                           @Field("size") int size,
                                                           @Field("keywords") String keywords,
                                                           @Field("used_partner_id") String used_partner_id

        );
        /**
         * 拣货-复核-获取订单基本详情
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<PickDetailBean>> getPickDetail(@Field("cmd") String cmd,
                                                             @Field("token") String token,
                                                             @Field("data_id") String data_id


        );
        /**
         * 拣货-拣货/复核-获取取消分配记录
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<PickDetailBean.GoodsInfoBean>> getPickCancelStock(@Field("cmd") String cmd,
                                                           @Field("token") String token,
                                                           @Field("data_id") String data_id,
                                                           @Field("space_id") String space_id,
                                                           @Field("goods_attr_id") String goods_attr_id,
                                                           @Field("picking_number") String picking_number,
                                                           @Field("delivery_goods_id") String delivery_goods_id


        );
        /**
         * 拣货-拣货/复核-获取保存商品信息
         */
        @FormUrlEncoded
        @POST(API)
        Observable<BaseEntity<PickDetailBean.GoodsInfoBean>> getPickSaveStock(@Field("cmd") String cmd,
                                                                                     @Field("token") String token,
                                                                                     @Field("data_id") String data_id,
                                                                                     @Field("space_id") String space_id,
                                                                                     @Field("goods_attr_id") String goods_attr_id,
                                                                                     @Field("picking_number") String picking_number,
                                                                                     @Field("delivery_goods_id") String delivery_goods_id,
                                                                                     @Field("selected_result_index") int selected_result_index


        );
        /**
         * 复核获取列表
         */
        @FormUrlEncoded
        @POST(API)
        Observable<PercentageBean> Getpercentage(@Field("cmd") String cmd,
                                                            @Field("token") String token,
                                                            @Field("list_type_id") String list_type_id,
                                                            @Field("year") int year,
                                                            @Field("month") int month,
                                                            @Field("page") int page,
                                                            @Field("size") int size
        );
        /**
         * 文件上传
         */
        @Multipart
        @POST(API)
        Observable<BaseEntity<UploadResBean>> uploadFile(
                @Part("cmd") String cmd,
                @Part("token") String token,
                @Part MultipartBody.Part file,
                @Part("type_table") String type_table,
                @Part("images_type") String images_type

        );


    }
}

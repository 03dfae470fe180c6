/*
 * Declares the HTTP endpoints as Retrofit methods. Each annotation gives the verb and a path
 * relative to the base URL of the Retrofit instance that builds the proxy. A @Body object is
 * written by that instance's converter, @Query values go into the URL, and each subscription to a
 * returned Observable sends its own request. Kotlin default arguments fill in what the caller
 * leaves out: getOrderList sends pageSize 20, and getWxAccessToken and getQqUserInfo take their
 * app id and grant values from constants. In getQqUserInfo, openId follows a defaulted parameter,
 * so callers pass it by name.
 */
package app.api

import app.login.LoginWithThirdParty
import com.ralvanix.mallcloud.model.bean.PayOneRequest
import com.ralvanix.mallcloud.model.bean.PayRequest
import com.ralvanix.mallcloud.model.request.*
import com.ralvanix.mallcloud.model.response.*
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The mall backend (base URL from ApiFactory) plus the WeChat and QQ profile calls, which
 * LoginWithThirdParty sends to their own hosts through the same interface (relative paths).
 * Every mall answer is the envelope {code, msg, data}; code 200 is success.
 */
interface MallApi {

    companion object {
        /** The WeChat app secret is not part of the app's source; the stand-in server ignores it. */
        const val WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    }

    // ---- session / login ----
    @GET("api/getIp")
    fun getIp(): Observable<IpResponse>

    @GET("api/getAccountAgreement")
    fun getAccountAgreement(): Observable<AgreementResponse>

    /**
     * Shares LoginSmsRequest with getResetPassSms, so a field added there reaches both requests.
     */
    @POST("api/getLoginSms")
    fun getLoginSms(@Body request: LoginSmsRequest): Observable<MallBaseResponse>

    /**
     * TokenResponse is also the answer to password, refresh, WeChat and QQ login, so its shape is
     * shared by every way of signing in.
     */
    @POST("api/loginBySms")
    fun loginBySms(@Body request: LoginBySmsRequest): Observable<TokenResponse>

    @POST("api/loginByPassword")
    fun loginByPassword(@Body request: LoginByPwdRequest): Observable<TokenResponse>

    @POST("api/refreshToken")
    fun refreshToken(@Body request: RefreshTokenRequest): Observable<TokenResponse>

    /**
     * Sends no parameters of its own; the server can only identify the member from what the HTTP
     * client adds to each request.
     */
    @GET("api/getMemberIdByToken")
    fun getMemberIdByToken(): Observable<MemberIdResponse>

    @POST("api/logout")
    fun logout(): Observable<MallBaseResponse>

    @POST("api/getResetPassSms")
    fun getResetPassSms(@Body request: LoginSmsRequest): Observable<MallBaseResponse>

    /**
     * Reuses LoginBySmsRequest, the body of loginBySms, to check the reset code.
     */
    @POST("api/checkResetPassSms")
    fun checkResetPassSms(@Body request: LoginBySmsRequest): Observable<MallBaseResponse>

    @POST("api/resetPassword")
    fun resetPassword(@Body request: ResetPwdRequest): Observable<MallBaseResponse>

    @POST("api/getModifyPassSms")
    fun getModifyPassSms(): Observable<MallBaseResponse>

    @POST("api/checkLoginPwdSms")
    fun checkLoginPwdSms(@Body request: CheckLoginPwdRequest): Observable<MallBaseResponse>

    @POST("api/setLoginPassword")
    fun setLoginPassword(@Body request: SetLoginPwdRequest): Observable<MallBaseResponse>

    @POST("api/getAlterMobileSms")
    fun getAlterMobileSms(@Body request: AlterMobileSmsRequest): Observable<MallBaseResponse>

    @POST("api/alterMobile")
    fun alterMobile(@Body request: AlterMobileRequest): Observable<MallBaseResponse>

    // ---- third-party accounts (mall side) ----
    @POST("api/loginByWeChat")
    fun loginByWeChat(@Body request: LoginByWeChatRequest): Observable<TokenResponse>

    /**
     * Takes the WeChat request class, so the QQ login body has the same fields as the WeChat one.
     */
    @POST("api/loginByQq")
    fun loginByQq(@Body request: LoginByWeChatRequest): Observable<TokenResponse>

    @POST("api/getWeChatBindingType")
    fun getWeChatBindingType(@Body request: WeChatBindingTypeRequest): Observable<WeChatBindingTypeResponse>

    @POST("api/getWeChatBindingSms")
    fun getWeChatBindingSms(@Body request: WeChatBindingSmsRequest): Observable<MallBaseResponse>

    /**
     * Same request class as getWeChatBindingSms, sent to a QQ path.
     */
    @POST("api/getQqBindingSms")
    fun getQqBindingSms(@Body request: WeChatBindingSmsRequest): Observable<MallBaseResponse>

    @POST("api/weChatBinding")
    fun weChatBinding(@Body request: WeChatBindingRequest): Observable<UnLoginBindingResponse>

    /**
     * Reuses WeChatBindingRequest and answers UnLoginBindingResponse, like weChatBinding.
     */
    @POST("api/qqBinding")
    fun qqBinding(@Body request: WeChatBindingRequest): Observable<UnLoginBindingResponse>

    @POST("api/weChatUnbind")
    fun weChatUnbind(): Observable<MallBaseResponse>

    /**
     * Neither unbind call sends a body.
     */
    @POST("api/qqUnbind")
    fun qqUnbind(): Observable<MallBaseResponse>

    @POST("api/weChatBindingAfterLogin")
    fun weChatBindingAfterLogin(@Body request: LoginByWeChatRequest): Observable<MallBaseResponse>

    /**
     * Binding after login answers only the plain envelope, not a token as loginByQq does.
     */
    @POST("api/qqBindingAfterLogin")
    fun qqBindingAfterLogin(@Body request: LoginByWeChatRequest): Observable<MallBaseResponse>

    // ---- profile / system ----
    @GET("api/getPersonalInfo")
    fun getPersonalInfo(): Observable<PersonalInfoResponse>

    @POST("api/updateNickname")
    fun updateNickname(@Body request: UpdateNicknameRequest): Observable<MallBaseResponse>

    @POST("api/updateGender")
    fun updateGender(@Body request: UpdateGenderRequest): Observable<MallBaseResponse>

    /**
     * Takes an UpdateAvatarRequest rather than image bytes; image bytes go through uploadFile.
     */
    @POST("api/updateAvatar")
    fun updateAvatar(@Body request: UpdateAvatarRequest): Observable<MallBaseResponse>

    @Multipart
    @POST("api/uploadFile")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<UploadFileResponse>

    /**
     * Read with GET here and written back with POST through NotificationConfigRequest below.
     */
    @GET("api/getNotificationConfig")
    fun getNotificationConfig(): Observable<NotificationResponse>

    @POST("api/saveNotificationConfig")
    fun saveNotificationConfig(@Body request: NotificationConfigRequest): Observable<MallBaseResponse>

    @POST("api/uploadDeviceToken")
    fun uploadDeviceToken(@Body request: DeviceTokenRequest): Observable<MallBaseResponse>

    @POST("api/getLatestVersion")
    fun getLatestVersion(@Body request: VersionInfoRequest): Observable<VersionResponse>

    @POST("api/submitFeedback")
    fun submitFeedback(@Body request: FeedBackRequest): Observable<MallBaseResponse>

    // ---- home / product / store ----
    @GET("api/getAdvertiseList")
    fun getAdvertiseList(): Observable<AdvertiseListResponse>

    @POST("api/getHomeProductList")
    fun getHomeProductList(@Body request: HomeProductListRequest): Observable<ProductListResponse>

    @POST("api/getProductDetail")
    fun getProductDetail(@Body request: ProductDetailRequest): Observable<ProductDetailResponse>

    @POST("api/calcFreight")
    fun calcFreight(@Body request: ProductExpRequest): Observable<FeeResponse>

    /**
     * All three queries are non-null numbers, so each request carries goodsId, pageNum and
     * pageSize; the answer reuses EvaluateListResponse.
     */
    @GET("api/getConsultList")
    fun getConsultList(
        @Query("goodsId") goodsId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<EvaluateListResponse>

    @GET("api/getCartCount")
    fun getCartCount(): Observable<CartCountResponse>

    @POST("api/addCart")
    fun addCart(@Body request: AddCartRequest): Observable<MallBaseResponse>

    @POST("api/getStoreInfo")
    fun getStoreInfo(@Body request: StoreInfoRequest): Observable<StoreInfoResponse>

    @POST("api/getStoreBanners")
    fun getStoreBanners(@Body request: StoreBannerRequest): Observable<StoreBannerResponse>

    /**
     * Like getHomeProductList and getActivityProducts, this answers ProductListResponse, so a
     * change to that type affects all three product lists.
     */
    @POST("api/getStoreProductList")
    fun getStoreProductList(@Body request: StoreProductListRequest): Observable<ProductListResponse>

    @POST("api/getShopDetail")
    fun getShopDetail(@Body request: ShopDetailRequest): Observable<ShopDetailResponse>

    @POST("api/getActivityInfo")
    fun getActivityInfo(@Body request: ActivityInfoRequest): Observable<ActivityInfoResponse>

    @POST("api/getActivityProducts")
    fun getActivityProducts(@Body request: ActivityProductsRequest): Observable<ProductListResponse>

    // ---- coupons ----
    @POST("api/getStoreCoupons")
    fun getStoreCoupons(@Body request: StoreRequest): Observable<CouponList1Response>

    /**
     * getCouponInfo and receiveCoupon send the same CouponInfoRequest but answer different types.
     */
    @POST("api/getCouponInfo")
    fun getCouponInfo(@Body request: CouponInfoRequest): Observable<CouponInfoResponse>

    @POST("api/receiveCoupon")
    fun receiveCoupon(@Body request: CouponInfoRequest): Observable<CouponReceiveResponse>

    /** status: 0 all, otherwise CouponInfo.status (2 usable, 3 used, 4/5 expired). */
    @GET("api/getMyCoupons")
    fun getMyCoupons(
        @Query("pageNum") pageNum: Int,
        @Query("status") status: Int
    ): Observable<CouponList1Response>

    // ---- cart / checkout ----
    @POST("api/getCartList")
    fun getCartList(@Body request: CartListRequest): Observable<CartProductResponse>

    /**
     * Answers its own CartItemSelectResponse rather than the plain envelope.
     */
    @POST("api/getCartItemSelect")
    fun getCartItemSelect(@Body request: CartItemSelectRequest): Observable<CartItemSelectResponse>

    @POST("api/updateQuantity")
    fun updateQuantity(@Body request: UpdateQuantityRequest): Observable<MallBaseResponse>

    @POST("api/deleteCartItem")
    fun deleteCartItem(@Body request: CartItemDeleteRequest): Observable<MallBaseResponse>

    @POST("api/settleOrder")
    fun settleOrder(@Body request: SettleNewRequest): Observable<SureOrderNewResponse>

    /**
     * createOrder and payOneOrder both answer CreateOrder2Response.
     */
    @POST("api/createOrder")
    fun createOrder(@Body request: CommitOrder2Request): Observable<CreateOrder2Response>

    // ---- payment ----
    @POST("api/payOneOrder")
    fun payOneOrder(@Body request: PayOneRequest): Observable<CreateOrder2Response>

    /**
     * The Alipay order comes back as a StringResponse, unlike the typed WxPayResponse of wxPayApp.
     */
    @POST("api/createAlipayOrder")
    fun createAlipayOrder(@Body request: PayRequest): Observable<StringResponse>

    @POST("api/wxPayApp")
    fun wxPayApp(@Body request: WxPayRequest): Observable<WxPayResponse>

    /**
     * getPayResult posts a body, while getWxPayResult below puts the order number in the query.
     */
    @POST("api/getPayResult")
    fun getPayResult(@Body request: PayResultRequest): Observable<PayResultResponse>

    @GET("api/getWxPayResult")
    fun getWxPayResult(@Query("orderSn") orderSn: String?): Observable<WxPayResultResponse>

    @POST("api/getPayOrderList")
    fun getPayOrderList(@Body request: PaySnRequest): Observable<PayOrderListResponse>

    // ---- orders / after-sales / evaluation ----
    @GET("api/getOrderList")
    fun getOrderList(
        @Query("pageNum") pageNum: Int,
        @Query("status") status: Int,
        @Query("userId") userId: Long,
        @Query("pageSize") pageSize: Int = 20
    ): Observable<OrderListResponse>

    /**
     * orderId is a non-null Long, so it is always in the query.
     */
    @GET("api/getOrderInfo")
    fun getOrderInfo(@Query("orderId") orderId: Long): Observable<OrderInfoResponse>

    @POST("api/cancelOrder")
    fun cancelOrder(@Body request: CancelOrderRequest): Observable<MallBaseResponse>

    @POST("api/confirmDelivery")
    fun confirmDelivery(@Body request: ConfimDeliveryRequest): Observable<MallBaseResponse>

    @POST("api/updateExtendTime")
    fun updateExtendTime(@Body request: UpdateExtendTimeRequest): Observable<MallBaseResponse>

    @POST("api/buyAgain")
    fun buyAgain(@Body request: BuyAgainRequest): Observable<MallBaseResponse>

    /**
     * A POST whose only input is the orderId query; the body is empty.
     */
    @POST("api/deleteOrder")
    fun deleteOrder(@Query("orderId") orderId: Long): Observable<MallBaseResponse>

    @GET("api/returnReasons")
    fun returnReasons(): Observable<OrderServiceReasonResponse>

    @POST("api/applyRefund")
    fun applyRefund(@Body request: OrderServiceRequest): Observable<MallBaseResponse>

    @POST("api/submitEvaluate")
    fun submitEvaluate(@Body request: EvaluateRequest): Observable<MallBaseResponse>

    /**
     * Reads with the orderId query, while submitEvaluate above posts an EvaluateRequest body.
     */
    @GET("api/getOrderEvaluate")
    fun getOrderEvaluate(@Query("orderId") orderId: Long): Observable<OrderEvaluateResponse>

    // ---- messages ----
    @POST("api/getHomeMessageList")
    fun getHomeMessageList(@Body request: BasePageRequest): Observable<HomeMessageListResponse>

    /**
     * Unlike getHomeMessageList, which takes a plain BasePageRequest, this takes a request class
     * of its own.
     */
    @POST("api/getOrderMessageList")
    fun getOrderMessageList(@Body request: HomeOrderMsgListRequest): Observable<HomeOrderMessageListResponse>

    // ---- addresses ----
    @GET("api/getAddressList")
    fun getAddressList(@Query("memberId") memberId: Long): Observable<AddressListResponse>

    /**
     * level and pid are both required and always sent.
     */
    @GET("api/getAreaList")
    fun getAreaList(@Query("level") level: Int, @Query("pid") pid: Long): Observable<AddressResponse>

    /**
     * addAddress, editAddress and deleteAddress answer StringResponse rather than the plain
     * envelope.
     */
    @POST("api/addAddress")
    fun addAddress(@Body request: AddAddressRequest): Observable<StringResponse>

    @POST("api/editAddress")
    fun editAddress(@Body request: EditAddressRequest): Observable<StringResponse>

    @POST("api/deleteAddress")
    fun deleteAddress(@Body request: DelAddressRequest): Observable<StringResponse>

    // ---- WeChat host (https://api.weixin.qq.com/) ----
    @GET("sns/oauth2/access_token")
    fun getWxAccessToken(
        @Query("code") code: String,
        @Query("appid") appid: String = LoginWithThirdParty.WX_APP_ID,
        @Query("secret") secret: String = WX_APP_SECRET,
        @Query("grant_type") grantType: String = "authorization_code"
    ): Observable<WxAccessTokenResponse>

    /**
     * Like getWxAccessToken, this is a relative path, so it reaches the WeChat host only through a
     * proxy whose Retrofit base URL is that host.
     */
    @GET("sns/userinfo")
    fun getWxUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String
    ): Observable<WxPersonalInfoResponse>

    // ---- QQ host (https://graph.qq.com/) ----
    @GET("user/get_user_info")
    fun getQqUserInfo(
        @Query("access_token") accessToken: String,
        @Query("oauth_consumer_key") oauthConsumerKey: String = LoginWithThirdParty.QQ_APP_ID,
        @Query("openid") openId: String
    ): Observable<TencentUserInfoResponse>
}

/*
 * Builds and sends the SDK's HTTP calls. Each public method fills a RequestParams with a URL, a
 * Volley method and, for POST, a body map, then passes it to execute. execute signs the request,
 * logs it without query strings, wraps it in a VolleyRequest and registers it with RequestManager
 * under the caller's request id. Replies are parsed into the given response class and sent to the
 * BaseRequest listener as success, failure or exception, and both callbacks release the
 * RequestManager entry. Shared query fields come from buildCommonQuery and shared body fields from
 * buildBaseParams; both read the SDK singleton, DeviceInfo and AccountManager at call time.
 */
package com.jalvaza.sdk.http;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.jalvaza.sdk.SdkApplication;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.config.ApiUrls;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.response.BaseResponse;
import com.jalvaza.sdk.response.account.ChatRecordResponse;
import com.jalvaza.sdk.response.account.GetRandomUserNameResponse;
import com.jalvaza.sdk.response.account.GetSmsCodeResponse;
import com.jalvaza.sdk.response.account.RechargeRecordResponse;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.response.gift.GiftListResponse;
import com.jalvaza.sdk.response.gift.GuideListResponse;
import com.jalvaza.sdk.response.gift.ReceiveGiftResponse;
import com.jalvaza.sdk.response.pay.CreateAlipayOrderResponse;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.CreateRechargeCardOrderResponse;
import com.jalvaza.sdk.response.pay.CreateTenpayOrderResponse;
import com.jalvaza.sdk.response.pay.CreateUnionPayOrderResponse;
import com.jalvaza.sdk.response.pay.OrderInfoResponse;
import com.jalvaza.sdk.response.pay.YeePayBankCardBindListResponse;
import com.jalvaza.sdk.response.pay.YeePayBankCardCheckResponse;
import com.jalvaza.sdk.response.pay.YeePayRequestResultResponse;
import com.jalvaza.sdk.response.pay.YeePaySmsCodeResultResponse;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.Md5Utils;
import com.jalvaza.sdk.util.SignUtils;

import java.util.HashMap;

/**
 * Process-wide singleton whose request methods all return at once and report results only through
 * the BaseRequest listener they are given.
 */
public class ApiClient {
    /**
     * Application context from SdkApplication, captured once in the constructor and passed to
     * every VolleyRequest.
     */
    private Context context;
    /**
     * Stays null until the first getInstance call creates it through createInstance.
     */
    private static ApiClient instance;

    /**
     * Once the instance exists, the unsynchronized null check skips the lock; only early callers
     * fall through to createInstance.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * Synchronized, and checks null again, so callers racing on the first getInstance build a
     * single ApiClient.
     */
    private synchronized static void createInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
    }

    private ApiClient() {
        context = SdkApplication.getInstance();
    }

    // 日志中只保留地址部分，去掉带有 uid/token 等信息的查询串
    private static String stripQuery(String url) {
        if (url == null) {
            return null;
        }
        // Example: a URL ending in "?a=1&token=x" is cut to the part before '?'; a URL with no '?'
        // is returned unchanged.
        int index = url.indexOf('?');
        return index >= 0 ? url.substring(0, index) : url;
    }

    /**
     * Common path for every call. The caller must fill params completely first, because signing
     * reads the final URL or body. responseClass must extend BaseResponse: the parsed object is
     * cast to it, and a failed cast throws, is caught and reaches onExceptionLoad.
     */
    private <T> void execute(final Class<T> responseClass, RequestParams params,
            final BaseRequest request) {
        // A GET carries everything in its URL, so signUrl signs the whole URL and the signed
        // result replaces the unsigned one.
        if (params.method == Request.Method.GET) {
            params.url = SignUtils.signUrl(params.url);
        } else if (params.method == Request.Method.POST) {
            String sign = SignUtils.buildSignString(params.params);
            String sig = Md5Utils.md5(sign);
            params.params.put("signature", sig);
        }
        // Only the part of the URL before '?' is logged, and the next line logs body keys without
        // values, so uid, token, passwords and card data stay out of these two lines.
        Logger.info("HttpResponse", "url=" + stripQuery(params.url));
        Logger.info("HttpResponse", "requestMap=" + (params.params == null ? null : params.params.keySet()));
        // The request id ties the steps together: addRequest below registers the request under it,
        // the callbacks report it back to the listener, and both callbacks pass it to
        // cancelRequest once the reply is handled.
        VolleyRequest volleyRequest = new VolleyRequest(context, params,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }

                    public void handleResponse(String response) {
                        // The raw response body is logged in full before parsing.
                        Logger.info("HttpResponse", "response=" + response);
                        try {
                            // If parsing returns null, no listener method is called; only the
                            // finally block runs.
                            T res = JsonUtils.fromJson(response, responseClass);
                            if (res != null) {
                                BaseResponse baseResponse = (BaseResponse) res;
                                int state = baseResponse.getCode();
                                String message = baseResponse.getMessage();
                                // A code of 0 means success, and the parsed object goes to
                                // onSuccessLoad. Any other code goes to onFailLoad with the
                                // server's code and message. With code 0 and no listener, control
                                // reaches the else branch, where the second null check also skips
                                // the call.
                                if (state == 0 && request.getListener() != null) {
                                    if (request.getListener() != null) {
                                        request.getListener()
                                                .onSuccessLoad(request.getRequestId(), res);
                                    }
                                } else {
                                    if (request.getListener() != null) {
                                        request.getListener()
                                                .onFailLoad(request.getRequestId(), state, message);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors, a failed BaseResponse cast and anything thrown inside
                            // onSuccessLoad or onFailLoad all end up here. So a listener that
                            // throws during onSuccessLoad also receives onExceptionLoad for the
                            // same id.
                            e.printStackTrace();
                            if (request.getListener() != null) {
                                request.getListener().onExceptionLoad(request.getRequestId(), e);
                            }
                        } finally {
                            // Runs on every path through handleResponse, so the RequestManager
                            // entry is released even when parsing or a listener throws.
                            RequestManager.getInstance().cancelRequest(request.getRequestId());
                        }
                    }

                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A transport error (timeout, no connection, HTTP error) goes to
                        // onExceptionLoad, and the RequestManager entry for this id is released.
                        if (request.getListener() != null) {
                            request.getListener().onExceptionLoad(request.getRequestId(), error);
                        }
                        RequestManager.getInstance().cancelRequest(request.getRequestId());
                    }
                });
        // execute returns right after this hand-off; results arrive later and only through the two
        // callbacks above.
        RequestManager.getInstance().addRequest(volleyRequest, request.getRequestId());
    }


    /**
     * Each fragment begins with '&', so the result goes after a base URL that already contains '?'
     * (the literal URLs in this class end in '?'). Values are appended as they are, without URL
     * encoding, and a null field appears as the text "null". Example: channel "c1" and appid "9"
     * give "&channel=c1&imei=…&version=…&appid=9&cid=…".
     */
    private String buildCommonQuery() {
        StringBuilder sb = new StringBuilder();
        sb.append("&channel=").append(LewanSDK.getInstance().mChannelId);
        sb.append("&imei=").append(DeviceInfo.imei);
        sb.append("&version=").append(DeviceInfo.versionName);
        sb.append("&appid=").append(LewanSDK.getInstance().mAppid);
        sb.append("&cid=").append(LewanSDK.getInstance().mCid);
        return sb.toString();
    }

    /**
     * Holds the same identifying fields as buildCommonQuery, but as a fresh mutable map for POST
     * bodies, so callers can add their own fields. The token is added only when token is true and
     * a user is logged in. A logged-out caller still gets the map, just without token, and the
     * request goes out without it.
     */
    private HashMap<String, String> buildBaseParams(boolean token) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("appid", LewanSDK.getInstance().mAppid);
        params.put("cid", LewanSDK.getInstance().mCid);
        params.put("channel", LewanSDK.getInstance().mChannelId);
        params.put("version", DeviceInfo.versionName);
        params.put("imei", DeviceInfo.imei);
        if (token && AccountManager.getInstance().isLogin()) {
            params.put("token", AccountManager.getInstance().getUserInfo().getToken());
        }
        return params;
    }

    //注册
    public void registerUser(String username, String password,
            BaseRequest<RegisterResponse> request) {
        RequestParams params = new RequestParams();
        params.url = ApiUrls.registerUrl + buildCommonQuery();
        params.method = Request.Method.POST;
        // The body holds only username and password, with no base fields; the shared fields travel
        // in the query string instead.
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("username", username);
        data.put("password", password);
        params.params = data;
        execute(RegisterResponse.class, params, request);
    }

    //随机名称
    public void getRandomUserName(BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = ApiUrls.randomUsernameUrl + buildCommonQuery();
        // A GET with no body: the common query is the only input, and execute signs the whole URL.
        params.method = Request.Method.GET;
        execute(GetRandomUserNameResponse.class, params, request);
    }

    //游客注册
    public void registerGuest(BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = ApiUrls.autoRegisterUrl + buildCommonQuery();
        params.method = Request.Method.GET;
        // Same shape as getRandomUserName, with no caller input, but the reply is parsed as
        // RegisterResponse.
        execute(RegisterResponse.class, params, request);
    }

    //获取验证码
    public void requestSmsCode(String type, String mobile,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        // userInfo is fetched before the login check but is only used when isLogin is true.
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        String userInfoString = "";
        if (AccountManager.getInstance().isLogin()) {
            userInfoString = "&uid=" + userInfo.getShort_uid() + "&token="
                    + userInfo.getToken();
        }
        // Only type "6" adds uid and token to the URL, and only while logged in. Any other type,
        // or type "6" while logged out, sends just the common query.
        if ("6".equals(type)) {
            params.url = ApiUrls.smsCodeUrl + userInfoString + buildCommonQuery();
        } else {
            params.url = ApiUrls.smsCodeUrl + buildCommonQuery();
        }
        params.method = Request.Method.POST;
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("type", type);
        data.put("mobile", mobile);
        params.params = data;
        execute(GetSmsCodeResponse.class, params, request);
    }

    //使用手机号码和验证码注册
    public void registerByMobile(String mobile, String code, String password,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = ApiUrls.mobileRegisterUrl + buildCommonQuery();
        params.method = Request.Method.POST;
        // Starts from buildBaseParams(false), so the body gets the base fields but never a token,
        // even if a session exists.
        HashMap<String, String> data = buildBaseParams(false);
        data.put("code", code);
        data.put("mobile", mobile);
        data.put("password", password);
        params.params = data;
        execute(RegisterResponse.class, params, request);
    }

    //登录
    public void loginByUsername(String username, String password,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = ApiUrls.loginUrl + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("username", username);
        data.put("password", password);
        params.params = data;
        // Login parses its reply as RegisterResponse, as do resetPassword, changePassword,
        // bindMember, unbindMember, verifyMobile and getAccountInfo.
        execute(RegisterResponse.class, params, request);
    }

    //重置密码
    public void resetPassword(String mobile, String code, String newPassword,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = ApiUrls.resetPasswordUrl + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("mobile", mobile);
        data.put("code", code);
        // The key is new_password, the same key changePassword uses.
        data.put("new_password", newPassword);
        params.params = data;
        execute(RegisterResponse.class, params, request);
    }

    //创建支付宝订单
    public void createAlipayOrder(String price, String gameOrderId,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/alipay/createOrder?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("amount", price);
        data.put("game_order_id", gameOrderId);
        // The amount is the caller's string, sent as given. pay is
        // RechargeCenterDialog.CURRENT_MODE read at call time, so the dialog's mode must be set
        // before this runs.
        data.put("pay", String.valueOf(RechargeCenterDialog.CURRENT_MODE));
        params.params = data;
        execute(CreateAlipayOrderResponse.class, params, request);
    }

    //创建充值订单
    public void createRechargeOrder(String notifyUrl,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/recharge/createOrder?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        // Only notify_url is added to the base fields; unlike the other order-creation calls, no
        // amount, order id or pay mode is sent.
        data.put("notify_url", notifyUrl);
        params.params = data;
        execute(CreateOrderResponse.class, params, request);
    }

    //创建财付通订单
    public void createTenpayOrder(String price, String gameOrderId,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/tenpay/createOrder?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("amount", price);
        data.put("game_order_id", gameOrderId);
        // Same body as createAlipayOrder, pay mode included; only the endpoint and response class
        // differ.
        data.put("pay", String.valueOf(RechargeCenterDialog.CURRENT_MODE));
        params.params = data;
        execute(CreateTenpayOrderResponse.class, params, request);
    }

    //银行卡检测
    public void checkYeePayBankCard(String cardNo, BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/yeepay/bankcardCheck?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        // Sends the card number with the base fields and parses a check result; no order or amount
        // is involved.
        data.put("cardno", cardNo);
        params.params = data;
        execute(YeePayBankCardCheckResponse.class, params, request);
    }

    //信用卡支付
    public void payByCreditCard(String orderId, String cardNo,
            String validThru, String cvv, String phone, String price, String terminalId,
            String productname, String isSkipCaptcha,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/yeepay/creditPayRequest?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("game_order_id", orderId);
        data.put("cardno", cardNo);
        data.put("game_order_id", orderId);
        // validthru and cvv2 go in the body, so they feed the signature input and appear in the
        // log only as keys.
        data.put("validthru", validThru);
        data.put("cvv2", cvv);
        data.put("phone", phone);
        data.put("amount", price);
        data.put("terminalid", terminalId);
        data.put("is_skip_captcha", isSkipCaptcha);
        data.put("pay", String.valueOf(RechargeCenterDialog.CURRENT_MODE));
        // product_name is sent only when productname is non-empty; TextUtils.isEmpty treats null
        // and "" the same.
        if (!TextUtils.isEmpty(productname)) {
            data.put("product_name", productname);
        }
        params.params = data;
        execute(YeePayRequestResultResponse.class, params, request);
    }

    //借记卡支付
    public void payByDebitCard(String orderId, String cardNo,
            String idCardType, String idCard, String owner, String phone,
            String price, String terminalId,
            String productName, String isSkipCaptcha,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/yeepay/debitPayRequest?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("game_order_id", orderId);
        data.put("cardno", cardNo);
        // Identity fields (idcardtype, idcard, owner) take the place of the credit call's expiry
        // and CVV. The rest of the body matches payByCreditCard, optional product_name included.
        data.put("idcardtype", idCardType);
        data.put("idcard", idCard);
        data.put("owner", owner);
        data.put("phone", phone);
        data.put("amount", price);
        data.put("terminalid", terminalId);
        data.put("is_skip_captcha", isSkipCaptcha);
        data.put("pay", String.valueOf(RechargeCenterDialog.CURRENT_MODE));
        if (!TextUtils.isEmpty(productName)) {
            data.put("product_name", productName);
        }
        params.params = data;
        execute(YeePayRequestResultResponse.class, params, request);
    }

    //发送易宝短信验证码
    public void sendYeePayValidateCode(String orderId,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/yeepay/sendValidateCode?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        // This step keys the order as orderid, not game_order_id as in the pay requests.
        data.put("orderid", orderId);
        params.params = data;
        execute(YeePaySmsCodeResultResponse.class, params, request);
    }

    //确认易宝支付
    public void confirmYeePay(String orderId, String vCode,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/yeepay/confirmPay?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("orderid", orderId);
        // Sends the same orderid key as sendYeePayValidateCode plus vCode under validatecode, and
        // parses the same YeePaySmsCodeResultResponse.
        data.put("validatecode", vCode);
        params.params = data;
        execute(YeePaySmsCodeResultResponse.class, params, request);
    }

    //创建银联订单
    public void createUnionPayOrder(String price, String gameOrderId,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/unionpay/createOrder?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("amount", price);
        data.put("game_order_id", gameOrderId);
        // Same body as the other order-creation calls, with pay set from the dialog's current
        // mode.
        data.put("pay", String.valueOf(RechargeCenterDialog.CURRENT_MODE));
        params.params = data;
        execute(CreateUnionPayOrderResponse.class, params, request);
    }

    //充值卡支付
    public void payByRechargeCard(String price, String gameOrderId,
            String cardType, String cardNum, String cardPwd,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/cardPay/pay?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("amount", price);
        data.put("game_order_id", gameOrderId);
        // The card type, number and password go in the signed POST body next to amount, order id
        // and pay mode.
        data.put("card_type", cardType);
        data.put("cardnum", cardNum);
        data.put("cardpwd", cardPwd);
        data.put("pay", String.valueOf(RechargeCenterDialog.CURRENT_MODE));
        params.params = data;
        execute(CreateRechargeCardOrderResponse.class, params, request);
    }

    //查询充值记录
    public void getRechargeRecord(String page,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/recharge/orderLog?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        // page is a string passed through unchanged; getRechargeRecord and getLbRechargeRecord
        // differ only in endpoint.
        data.put("page", page);
        params.params = data;
        execute(RechargeRecordResponse.class, params, request);
    }

    //查询lbOrderLog记录
    public void getLbRechargeRecord(String page,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/recharge/lbOrderLog?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("page", page);
        params.params = data;
        execute(RechargeRecordResponse.class, params, request);
    }

    //修改密码
    public void changePassword(String oldPassword, String newPassword, BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/member/passwordEdit?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("old_password", oldPassword);
        data.put("new_password", newPassword);
        params.params = data;
        execute(RegisterResponse.class, params, request);
    }

    //银行卡列表
    public void getBankCardList(BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/bank/bindList?" + buildCommonQuery();
        params.method = Request.Method.POST;
        // The base map is the whole body, so the signature covers only the shared fields and the
        // token, if present.
        params.params = buildBaseParams(true);
        execute(YeePayBankCardBindListResponse.class, params, request);
    }

    //解绑银行卡
    public void unbindBankCard(String id, BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/bank/unbind?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("id", id);
        params.params = data;
        // Parsed as plain BaseResponse, so a success carries only a code and a message.
        execute(BaseResponse.class, params, request);
    }

    //解绑手机号
    public void unbindMember(String mobile, String code, BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/member/unbind?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("mobile", mobile);
        data.put("code", code);
        params.params = data;
        execute(RegisterResponse.class, params, request);
    }

    //绑定用户信息
    public void bindMember(String mobile, String code, String email, BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/member/bind?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        data.put("mobile", mobile);
        data.put("code", code);
        // email is sent only when non-empty; mobile and code are always sent.
        if (!TextUtils.isEmpty(email)) {
            data.put("email", email);
        }
        params.params = data;
        execute(RegisterResponse.class, params, request);
    }

    //查询支付订单
    public void queryOrder(String orderId, BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = "https://user.sdk-service.example/nativeapp/recharge/queryOrder?" + buildCommonQuery();
        params.method = Request.Method.POST;
        HashMap<String, String> data = buildBaseParams(true);
        // The order is keyed as orderid and the reply parsed as OrderInfoResponse.
        data.put("orderid", orderId);
        params.params = data;
        execute(OrderInfoResponse.class, params, request);
    }

    //余额支付
    public void payByBalance(String price, String gameOrderId, String pwd,
            BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = ApiUrls.payUrl + buildCommonQuery();
        HashMap<String, String> data = buildBaseParams(true);
        data.put("amount", price);
        data.put("game_order_id", gameOrderId);
        data.put("password", pwd);
        params.params = data;
        // Setting method after the body has no effect on the result, because execute reads every
        // field only when it is called.
        params.method = Request.Method.POST;
        execute(BaseResponse.class, params, request);
    }

    //账户信息
    public void getAccountInfo(BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = ApiUrls.userInfoUrl + buildCommonQuery();
        params.method = Request.Method.POST;
        // The base map is the whole body; the reply parses as RegisterResponse like the login
        // call.
        params.params = buildBaseParams(true);
        execute(RegisterResponse.class, params, request);
    }

    //领取
    public void receiveGift(String giftId, int type, BaseRequest<ReceiveGiftResponse> request) {
        String url = null;
        // Types 0, 2 and 3 each choose one card endpoint for url.
        switch (type) {
            case 0:
                url = ApiUrls.cardReceiveUrl;
                break;
            case 2:
                url = ApiUrls.cardTaoUrl;
                break;
            case 3:
                url = ApiUrls.cardReservationUrl;
                break;
        }
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        String userInfoString = "";
        if (AccountManager.getInstance().isLogin()) {
            userInfoString = "&uid=" + userInfo.getShort_uid() + "&token="
                    + userInfo.getToken();
        }
        RequestParams params = new RequestParams();
        // Identity travels in the URL rather than a body: card_id first, then uid and token when
        // logged in, then the common query. Example: giftId "42" with short uid 7 gives
        // "…&card_id=42&uid=7&token=…&channel=…", which execute then signs.
        params.url = url + "&card_id=" + giftId + userInfoString + buildCommonQuery();
        params.method = Request.Method.GET;
        execute(ReceiveGiftResponse.class, params, request);
    }

    public void cancelReservation(String reservationId, BaseRequest<ReceiveGiftResponse> request) {
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        RequestParams params = new RequestParams();
        // uid and token are added with no login check, so getUserInfo must return a user before
        // this is called.
        params.url = ApiUrls.cardCancelReservationUrl + "&reservation_id="
                + reservationId + "&uid=" + userInfo.getShort_uid() + "&token=" + userInfo.getToken() + buildCommonQuery();
        params.method = Request.Method.GET;
        execute(ReceiveGiftResponse.class, params, request);
    }

    //礼包列表
    public void getGiftList(int tabIndex, String page, String gameId, String giftId,
            BaseRequest<GiftListResponse> request) {
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        RequestParams params = new RequestParams();
        String url = null;
        String userInfoString = "";
        // uid and token are added only while logged in; the tab URLs below append them after their
        // own fields.
        if (AccountManager.getInstance().isLogin()) {
            userInfoString = "&uid=" + userInfo.getShort_uid() + "&token="
                    + userInfo.getToken();
        }
        // Tabs 5, 6 and 7 share myCardUrl and differ only in type=0, 1 or 2. Tabs 3 and 4 share
        // cardRelatedListUrl, and only tab 3 adds card_id. Example: tab 6 with page "2" gives
        // myCardUrl + "&page=2&type=1" + uid/token + the common query.
        switch (tabIndex) {
            case 1:
                url = ApiUrls.cardIndexUrl + "&page=" + page + userInfoString;
                break;
            case 2:
                url = ApiUrls.cardListUrl + "&page=" + page + "&resource_id=" + gameId + userInfoString;
                break;
            case 3:
                url = ApiUrls.cardRelatedListUrl + "&page=" + page
                        + "&resource_id=" + gameId + "&card_id=" + giftId + userInfoString;
                break;
            case 4:
                url = ApiUrls.cardRelatedListUrl + "&page=" + page
                        + "&resource_id=" + gameId + userInfoString;
                break;
            case 5:
                url = ApiUrls.myCardUrl + "&page=" + page + "&type=0" + userInfoString;
                break;
            case 6:
                url = ApiUrls.myCardUrl + "&page=" + page + "&type=1" + userInfoString;
                break;
            case 7:
                url = ApiUrls.myCardUrl + "&page=" + page + "&type=2" + userInfoString;
                break;
        }
        params.url = url + buildCommonQuery();
        params.method = Request.Method.GET;
        execute(GiftListResponse.class, params, request);
    }

    //删除礼包记录
    public void deleteGiftRecord(String type, String recordId, BaseRequest request) {
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        RequestParams params = new RequestParams();
        // As in cancelReservation, uid and token are read without a login check, so a user must be
        // present.
        params.url = ApiUrls.cardDelUrl + "&type=" + type + "&record_id=" + recordId + "&uid=" + userInfo.getShort_uid()
                + "&token=" + userInfo.getToken() + buildCommonQuery();
        params.method = Request.Method.GET;
        execute(BaseResponse.class, params, request);
    }

    //攻略、论坛列表
    public void getGuideList(String gameId, String channelId, String type, String page, BaseRequest request) {
        RequestParams params = new RequestParams();
        StringBuffer url = new StringBuffer(ApiUrls.articleListUrl);
        // channel_id is always appended, even when channelId is null or empty.
        url.append("&channel_id=");
        url.append(channelId);
        // resource_id and page, like type, are added only for non-empty values, so null and ""
        // both leave the key out.
        if (!TextUtils.isEmpty(gameId)) {
            url.append("&resource_id=");
            url.append(gameId);
        }
        // type is appended only when it is non-empty.
        if (!TextUtils.isEmpty(type)) {
            url.append("&type=");
            url.append(type);
        }
        if (!TextUtils.isEmpty(page)) {
            url.append("&page=");
            url.append(page);
        }
        params.url = url.toString() + buildCommonQuery();
        params.method = Request.Method.GET;
        execute(GuideListResponse.class, params, request);
    }

    //验证手机号码
    public void verifyMobile(String mobile, String code, BaseRequest request) {
        RequestParams params = new RequestParams();
        params.url = ApiUrls.changeBindAuthenticateUrl + buildCommonQuery();
        params.method = Request.Method.POST;
        // The body carries the base fields, the token when logged in, and the mobile/code pair to
        // check.
        HashMap<String, String> data = buildBaseParams(true);
        data.put("mobile", mobile);
        data.put("code", code);
        params.params = data;
        execute(RegisterResponse.class, params, request);
    }

    //留言接口
    public void getChatRecords(String page, String fid, BaseRequest request) {
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        RequestParams params = new RequestParams();
        String url = null;
        String userInfoString = "";
        if (AccountManager.getInstance().isLogin()) {
            userInfoString = "&uid=" + userInfo.getShort_uid() + "&token=" + userInfo.getToken();
        }
        // page and fid are always appended, with fid sent as message_id; uid and token come only
        // while logged in.
        url = ApiUrls.messageUrl + "&page=" + page + "&message_id=" + fid
                + userInfoString + buildCommonQuery();
        params.url = url;
        params.method = Request.Method.GET;
        execute(ChatRecordResponse.class, params, request);
    }
}

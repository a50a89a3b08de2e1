/*
 * Static wrappers that name each SDK endpoint, fill its parameter map and pass it to RequestSender
 * with the class the JSON reply is parsed into. Calls are grouped by area in nested classes:
 * startup, account, recharge orders, messages and order statistics. RequestSender chooses GET or
 * POST per call and adds the common fields, token and signature. A null callback, as in the
 * read-marking and statistics calls, still sends the request but drops its outcome.
 */
package com.jalvaza.sdk.http;

import com.jalvaza.sdk.config.ApiUrls;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.response.BaseResponse;
import com.jalvaza.sdk.response.InitialResponse;
import com.jalvaza.sdk.response.account.GetRandomUserNameResponse;
import com.jalvaza.sdk.response.account.PushMessageResponse;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.response.account.SendMessageResponse;
import com.jalvaza.sdk.response.pay.CreateAlipayOrderResponse;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.OrderInfoResponse;
import com.jalvaza.sdk.response.pay.OrderStateResponse;
import com.jalvaza.sdk.response.pay.WxPayCreateOrderResponse;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;

import java.util.HashMap;
import java.util.Map;

public class ApiRequests {

    // 获取初始化信息
    public static void fetchInitial(ResponseCallback<InitialResponse> callback) {
        // Sent as a GET with no call-specific parameters, so the query holds only the common app,
        // device and login fields plus the signature.
        RequestSender.getRequest(ApiUrls.initUrl, InitialResponse.class, callback);
    }

    public static class AccountApi {

        // 登录
        public static void login(String username, String password, ResponseCallback<RegisterResponse> callback) {
            // The credentials share the POST body with the common fields, and postRequest also
            // puts the signature into this same map after these puts.
            Map<String, String> params = new HashMap<String, String>();
            params.put("username", username);
            params.put("password", password);
            RequestSender.postRequest(ApiUrls.loginUrl, params, RegisterResponse.class, callback);
        }

        //游客注册
        public static void autoRegister(ResponseCallback<RegisterResponse> callback) {
            // Takes no input; the created account comes back in the same RegisterResponse shape
            // that login uses.
            RequestSender.getRequest(ApiUrls.autoRegisterUrl, RegisterResponse.class, callback);
        }

        //获取随机用户名
        public static void fetchRandomUserName(ResponseCallback<GetRandomUserNameResponse> callback) {
            RequestSender.getRequest(ApiUrls.randomUsernameUrl, GetRandomUserNameResponse.class, callback);
        }

        //获取账户信息
        public static void fetchUserInfo(ResponseCallback<RegisterResponse> callback) {
            // The no-parameter POST overload passes a fresh empty map, so the body carries only
            // the common fields, the token when logged in, and the signature.
            RequestSender.postRequest(ApiUrls.userInfoUrl, RegisterResponse.class, callback);
        }
    }

    public static class RechargeApi {

        // 创建订单
        public static void createOrder(String notifyUrl, ResponseCallback<CreateOrderResponse> callback) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("notify_url", notifyUrl);
            // The literal URL ends in '?' because RequestSender appends query text that begins
            // with '&', so '.../createOrder?' becomes '.../createOrder?&channel=...'.
            RequestSender.postRequest("https://user.sdkhost.example/nativeapp/recharge/createOrder?", params,
                    CreateOrderResponse.class, callback);
        }

        // 支付宝，创建订单
        public static void createAlipayOrder(String amount, String gameOrderId,
                                             ResponseCallback<CreateAlipayOrderResponse> callback) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("amount", amount);
            params.put("game_order_id", gameOrderId);
            // Concatenating with an empty string sends the current payment mode as text, read at
            // the moment this call runs.
            params.put("pay", RechargeCenterDialog.CURRENT_MODE + "");
            RequestSender.postRequest("https://user.sdkhost.example/nativeapp/alipay/createOrder?", params,
                    CreateAlipayOrderResponse.class, callback);
        }

        // 手机网页支付，创建订单
        public static void createWxPayOrder(String amount, String gameOrderId,
                                            ResponseCallback<WxPayCreateOrderResponse> callback) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("amount", amount);
            params.put("game_order_id", gameOrderId);
            params.put("pay", RechargeCenterDialog.CURRENT_MODE + "");
            // Sends the same three fields as the Alipay order; only the endpoint and the response
            // class differ.
            RequestSender.postRequest("https://user.sdkhost.example/nativeapp/wapwechat/createOrder?", params,
                    WxPayCreateOrderResponse.class, callback);
        }

        // 查询订单状态
        public static void queryOrderState(String orderId, ResponseCallback<OrderStateResponse> callback) {
            Map<String, String> params = new HashMap<String, String>();
            // The server key here is 'orderid' with no underscore, unlike 'game_order_id' used
            // when orders are created.
            params.put("orderid", orderId);
            RequestSender.postRequest("https://user.sdkhost.example/nativeapp/recharge/orderState?", params,
                    OrderStateResponse.class, callback);
        }
    }

    public static class MessageApi {

        // 获取推送消息
        public static void fetchPushMessages(ResponseCallback<PushMessageResponse> callback) {
            RequestSender.postRequest(ApiUrls.messageUrl, PushMessageResponse.class, callback);
        }

        // 提交留言
        public static void postGuestbookMessage(String messageId, String content, String clientId,
                                                ResponseCallback<SendMessageResponse> callback) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("message_id", messageId);
            params.put("content", content);
            params.put("client_id", clientId);
            RequestSender.postRequest("https://user.sdkhost.example/nativeapp/message/guestbookPost?", params,
                    SendMessageResponse.class, callback);
        }
        // 更新消息状态
        public static void markMessageRead(String id) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("id", id);
            params.put("status", String.valueOf(1));
            // The status value is always the string '1'; with a null callback the reply is
            // discarded, because deliverSuccess and deliverError do nothing without one.
            RequestSender.postRequest(ApiUrls.messageStatusChangeUrl,params,BaseResponse.class,null);
        }
    }

    public static class OrderApi {
        // 发送步骤
        public static void submitOrderData(String gameOrderId, String data,
                                           com.jalvaza.sdk.http.ResponseCallback<OrderInfoResponse> callback) {
            Map<String, String> values = new HashMap<String, String>();
            values.put("game_order_id", gameOrderId);
            values.put("data", data);
            // The caller's data string is sent unchanged under 'data' and form-encoded into the
            // body with the common fields.
            RequestSender.postRequest(ApiUrls.statStepUrl, values, OrderInfoResponse.class, callback);
        }

        // 基础统计
        public static void reportBaseStat(){
            // GET with no parameters and no callback, so any reply or error is ignored.
            RequestSender.getRequest(ApiUrls.statBaseUrl,OrderInfoResponse.class,null);
        }

        // 统计网络模式
        public static void reportNetworkMode() {
            Map<String, String> params = new HashMap<String, String>();
            // The network mode is read from SdkConfig at call time and sent, and signed, under the
            // key exactly as spelled, 'netword_mode'.
            params.put("netword_mode", SdkConfig.networkMode + "");
            RequestSender.getRequest("http://apitest.sdkhost.example/sdk/stat/networkMode?", params,
                    OrderInfoResponse.class, null);
        }
    }
}

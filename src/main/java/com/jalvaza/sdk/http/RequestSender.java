/*
 * Builds, signs and queues SDK HTTP calls and routes each outcome to a ResponseCallback. Both
 * entry points first check connectivity, then add the common app, channel, device and login
 * fields: POST puts them in a signed form body, while GET puts them in the query and signUrl
 * appends a signature over the sorted query. Each request is a GsonRequest added to
 * RequestManager's queue, so RequestManager.init must already have run. Replies pass through
 * deliverSuccess or deliverError, which turn Volley errors into status codes and do nothing when
 * the callback is null.
 */
package com.jalvaza.sdk.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.Md5Utils;
import com.jalvaza.sdk.util.SignUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;

public class RequestSender {

    // 发送Post请求（无参）
    public static void postRequest(String url, Class responseClass, final ResponseCallback callback){
        postRequest(url, new HashMap<String, String>(), responseClass, callback);
    }

    // 发送Post请求
    public static <T> void postRequest(String url, Map<String, String> params, Class responseClass,
                                        final ResponseCallback callback) {
        // When no network is connected nothing is queued and the callback gets CODE_NOT_CONNECTED
        // with a null message, at once on the calling thread.
        if (isNetworkAvailable(LewanSDK.getInstance().getContext())) {
            // The common fields also go into the URL unsigned, so '.../orderState?' becomes
            // '.../orderState?&channel=...&cid=...', with '&token=...' added when logged in.
            String fullUrl = url + buildCommonQuery();
            addCommonParams(params);
            // The signature is the MD5 of the sign string over every body field, computed before
            // 'signature' is put so it does not cover itself.
            String signString = SignUtils.buildSignString(params);
            params.put("signature", Md5Utils.md5(signString));
            String body = encodeParams(params);
            GsonRequest<T> request = new GsonRequest<T>(Request.Method.POST, fullUrl, body, responseClass,
                    new Response.Listener<T>() {
                        @Override
                        public void onResponse(T response) {
                            deliverSuccess(response, callback);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            deliverError(error, callback);
                        }
                    });

            // Throws if RequestManager.init has not run, since the queue is still null.
            RequestManager.getInstance().getRequestQueue().add(request);
        } else {
            if (callback != null) {
                callback.onFailed(ResponseCallback.CODE_NOT_CONNECTED, null);
            }
        }
    }
    // 发送get请求 无参数
    public static void getRequest(String url, Class responseClass, final ResponseCallback callback){
        // Passing null params is handled: addCommonParams skips it and encodeParams returns an
        // empty string.
        getRequest(url,null,responseClass,callback);
    }
    // 发送Get请求 有参数
    public static <T> void getRequest(String url, Map<String, String> params, Class responseClass,
                                      final ResponseCallback callback) {
        if (isNetworkAvailable(LewanSDK.getInstance().getContext())) {
            addCommonParams(params);
            String paramsStr = encodeParams(params);
            // With null params the URL gains a trailing '&', e.g. 'init?' becomes
            // 'init?&channel=...&cid=...&'; signUrl skips the empty pieces on both sides.
            url += buildCommonQuery() + "&"+paramsStr;
            // When params is not null the common fields appear twice, raw in the common query and
            // URL-encoded in paramsStr; signUrl keeps only the later, encoded copy.
            url = signUrl(url);
            GsonRequest<T> request = new GsonRequest<T>(Request.Method.GET, url, responseClass,
                    new Response.Listener<T>() {
                        @Override
                        public void onResponse(T response) {

                            deliverSuccess(response, callback);
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    deliverError(error, callback);
                    Log.e("sdk request", error.toString());
                }
            });

            RequestManager.getInstance().getRequestQueue().add(request);
        } else {
            if (callback != null) {
                callback.onFailed(ResponseCallback.CODE_NOT_CONNECTED, null);
            }
        }

    }

    private static <T> void deliverSuccess(T response, final ResponseCallback callback) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    private static void deliverError(VolleyError error, final ResponseCallback callback) {
        if (callback != null) {
            // Checks run in this order; only ApiError and TimeoutError also show a toast, after
            // the callback has run.
            if (error instanceof ApiError) {
                callback.onFailed(((ApiError) error).code, error.getMessage());
                ToastUtils.showToastIfNotEmpty(LewanSDK.getInstance().getContext(), error.getMessage());
            } else if (error instanceof ParseError) {
                callback.onFailed(ResponseCallback.CODE_EXCEPTION, error.getMessage());
            } else if (error instanceof TimeoutError){
                callback.onFailed(ResponseCallback.CODE_TIMEOUT, "");
                ToastUtils.showToastIfNotEmpty(LewanSDK.getInstance().getContext(),"请求超时");
            } else if (error.networkResponse != null) {
                callback.onFailed(error.networkResponse.statusCode, "");
            } else {
                callback.onFailed(ResponseCallback.CODE_UNKNOWN, "未知错误");
            }
        }
    }

	// 添加参数
    private static void addCommonParams(Map<String, String> params) {
        if (params != null) {
            params.put("appid", LewanSDK.getInstance().mAppid);
            params.put("cid", LewanSDK.getInstance().mCid);
            params.put("channel", LewanSDK.getInstance().mChannelId);
            params.put("version", DeviceInfo.versionName);
            params.put("imei", DeviceInfo.imei);
            // The token is added only while an account is logged in, so the signed field set
            // differs before and after login.
            if (AccountManager.getInstance().isLogin()) {
                params.put("token", AccountManager.getInstance().getUserInfo().getToken());
            }
        }
    }

    // 参数拼接为 Get 格式
    public static String buildCommonQuery() {
        String commonQueryString = "";
        if (AccountManager.getInstance().isLogin()) {
            commonQueryString = "&channel=" + LewanSDK.getInstance().mChannelId + "&imei=" + DeviceInfo.imei + "&version="
                    + DeviceInfo.versionName + "&appid=" + LewanSDK.getInstance().mAppid + "&cid=" + 
                    LewanSDK.getInstance().mCid + "&token="
                    + AccountManager.getInstance().getUserInfo().getToken();
        } else {
            commonQueryString = "&channel=" + LewanSDK.getInstance().mChannelId + "&imei=" + DeviceInfo.imei + "&version="
                    + DeviceInfo.versionName + "&appid=" + LewanSDK.getInstance().mAppid + "&cid="
                    + LewanSDK.getInstance().mCid;
        }
        return commonQueryString;
    }

    public static String signUrl(String url) {
        Logger.info("String=", "url=" + url);
        // The URL must contain '?', or urlParts[1] throws; text after any second '?' is dropped
        // from signing.
        String[] urlParts = url.split("[?]");
        String queryString = urlParts[1];
        String[] paramsArray = queryString.split("&");
        // TreeMap sorts keys and keeps one value per key, the one parsed last.
        Map<String, String> params = new TreeMap<String, String>();
        for (int i = 0; i < paramsArray.length; i++) {
            if (!TextUtils.isEmpty(paramsArray[i])) {
                String[] keyValueArray = paramsArray[i].split("=");
                // 'key=' and 'key' split to one element and are signed with an empty value. A
                // value containing '=' is cut at it, so 'a=b=c' stores "b".
                params.put(keyValueArray[0], keyValueArray.length > 1 ? keyValueArray[1] : "");
            }
        }
        String signString = SignUtils.buildSignString(params);
        Logger.info("String=", "signature=" + signString);
        // Appended after signing, so the signature is not part of its own sign string.
        url += "&signature=" + Md5Utils.md5(signString);
        return url;
    }

    // 根据key和value进行拼接
    private static String encodeParams(Map<String, String> params) {
        String result = "";
        if (params != null) {
            StringBuffer strBuff = new StringBuffer();
            // Keys come out in HashMap order, which is unspecified, so field order in the body can
            // vary between calls.
            Iterator<String> stringIter = params.keySet().iterator();
            while (stringIter.hasNext()) {

                if (strBuff.length() != 0)
                    strBuff.append('&');
                try {
                    String key = stringIter.next();
                    Object obj = params.get(key);
                    if (obj instanceof String) {
                        // A null value fails at obj.toString() inside this try; the key is left
                        // out and the stack trace printed, though the separating '&' was already
                        // added.
                        strBuff.append(key).append('=').append(URLEncoder.encode((String) obj));
                    } else if (obj instanceof JSONArray) {
                        strBuff.append(key).append('=');
                        String jsonStr = JsonUtils.toJson(obj);
                        strBuff.append(URLEncoder.encode(jsonStr));
                    } else {
                        strBuff.append(key).append('=').append(URLEncoder.encode(obj.toString()));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            result = strBuff.toString();

        }
        return result;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null)
            return false;
        // Returns true as soon as any network reports connected; null context, service or list all
        // give false.
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info == null)
            return false;
        for (int i = 0; i < info.length; i++) {
            if (info[i].isConnected()) {
                return true;
            }
        }
        return false;
    }
}

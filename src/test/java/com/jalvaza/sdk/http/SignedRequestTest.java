/*
 * Checks how the SDK's two request paths sign their HTTP calls and read the answers. RequestSender
 * is reached through ApiRequests.AccountApi, and ApiClient through task classes such as LogoutTask
 * and ResetAccountTask. Each test starts a call on both paths, collects each outcome into a shared
 * array through callbacks, and waits until every slot is filled. assertSigned then rebuilds the
 * expected MD5 signature from the parameters PlatformServer received. The other tests cover an
 * empty appid in GET queries and answers whose content type names no charset.
 */
package com.jalvaza.sdk.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalvaza.example.GameActivity;
import com.jalvaza.sdk.JobTestBase;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.account.LogoutTask;
import com.jalvaza.sdk.request.account.ResetAccountTask;
import com.jalvaza.sdk.response.account.GetRandomUserNameResponse;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.standin.PlatformServer;
import com.quicksdk.apiadapter.lewanyouxi.SdkAdapter;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class SignedRequestTest extends JobTestBase {

    @Test
    public void requestSenderAndApiClientRequestsGoSignedAndComeBackParsed() throws Exception {
        PlatformServer.addAccount("signer", "secret1", null);
        // Slot 0 gets RequestSender's outcome and slot 1 gets ApiClient's. A failure stores a
        // string, so the casts below fail with a ClassCastException instead of passing.
        Object[] got = new Object[2];
        ApiRequests.AccountApi.login("signer", "secret1", new ResponseCallback<RegisterResponse>() {
            public void onSuccess(RegisterResponse response) {
                got[0] = response;
            }

            public void onFailed(int code, String message) {
                got[0] = code + " " + message;
            }
        });
        LogoutTask randomName = new LogoutTask();
        randomName.setListener(new RequestListener() {
            public void onSuccessLoad(int id, Object response) {
                got[1] = response;
            }

            public void onFailLoad(int id, int code, String message) {
                got[1] = code + " " + message;
            }

            public void onExceptionLoad(int id, Exception e) {
                got[1] = e;
            }

            public void onPreLoad(int id) {
            }
        });
        randomName.load();
        // Both calls run at once, and waiting for both slots keeps either from being read before
        // its answer is handled.
        waitUntil(() -> got[0] != null && got[1] != null);

        assertEquals("signer", ((RegisterResponse) got[0]).getData().getUsername());
        assertNotNull(((GetRandomUserNameResponse) got[1]).getData().getUsername());
        // RequestSender signs its POST body; network_mode is only in the query
        assertSigned(PlatformServer.received("/nativeapp/member/login").get(0), "network_mode");
        // ApiClient signs a GET over its whole query
        assertSigned(PlatformServer.received("/nativeapp/member/randomUsername").get(0));
    }

    /** A game's LEWAN_APPID without its "BR" prefix leaves the appid empty: GETs with "appid=" still go out. */
    @Test
    public void getRequestsWithAnEmptyValueStillGoOut() {
        // Writes straight into the package's metadata, so the next init reads "1001" as the
        // LEWAN_APPID.
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName())
                .applicationInfo.metaData.putString("LEWAN_APPID", "1001");
        GameActivity.heard.clear();
        SdkAdapter.getInstance().init(game);
        // Waits for init to finish, since init's own requests are RequestSender GETs carrying the
        // empty appid.
        heard("init success"); // RequestSender's GETs
        Object[] got = new Object[1];
        LogoutTask randomName = new LogoutTask();
        randomName.setListener(into(got, 0));
        randomName.load();
        waitUntil(() -> got[0] != null);
        assertTrue(String.valueOf(got[0]), got[0] instanceof GetRandomUserNameResponse); // ApiClient's GET
        // The parameter is sent with an empty value rather than left out.
        assertEquals("", PlatformServer.received("/nativeapp/member/randomUsername").get(0).get("appid"));
    }

    @Test
    public void answersThatNameNoCharsetAreReadAsUtf8() {
        // From here on, answers carry this content type with no charset part.
        PlatformServer.setJsonType("application/json");
        PlatformServer.addAccount("signer", "secret1", null);
        Object[] got = new Object[2];
        // The wrong password makes both paths fail, so the values compared below are error
        // messages. The expected text is non-ASCII, so any decoding other than UTF-8 would not
        // match.
        ApiRequests.AccountApi.login("signer", "wrongpw", new ResponseCallback<RegisterResponse>() {
            public void onSuccess(RegisterResponse response) {
                got[0] = response;
            }

            public void onFailed(int code, String message) {
                got[0] = message;
            }
        });
        ResetAccountTask login = new ResetAccountTask();
        login.setListener(into(got, 1));
        login.load("signer", "wrongpw");
        waitUntil(() -> got[0] != null && got[1] != null);
        assertEquals("密码错误", got[0]); // RequestSender (GsonRequest)
        assertEquals("密码错误", got[1]); // ApiClient (VolleyRequest)
    }

    /** A listener that puts what comes back (the response, the failure's message or the exception) into got[i]. */
    private static RequestListener into(Object[] got, int i) {
        // Unlike the first test's listeners, a failure stores only its message, with no code, so
        // tests can compare it directly.
        return new RequestListener() {
            public void onSuccessLoad(int id, Object response) {
                got[i] = response;
            }

            public void onFailLoad(int id, int code, String message) {
                got[i] = message;
            }

            public void onExceptionLoad(int id, Exception e) {
                got[i] = e;
            }

            public void onPreLoad(int id) {
            }
        };
    }

    private static void assertSigned(Map<String, String> params, String... unsigned) throws Exception {
        // Removes the signature and any listed keys from the received map itself, so the map no
        // longer holds them after this call.
        String signature = params.remove("signature");
        for (String key : unsigned) {
            params.remove(key);
        }
        // Every checked request must carry these fixed values; version and imei only need to be
        // present.
        assertEquals("1001", params.get("appid"));
        assertEquals("1", params.get("channel"));
        assertEquals("1", params.get("cid"));
        assertNotNull(params.get("version"));
        assertNotNull(params.get("imei"));
        StringBuilder signed = new StringBuilder();
        // The TreeMap orders keys alphabetically and pairs are joined as key=value with &, so
        // {cid=1, appid=1001} becomes "appid=1001&cid=1".
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            signed.append(signed.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        // The key text is appended right after the last value, with no separator, before the UTF-8
        // bytes are hashed with MD5.
        byte[] md5 = MessageDigest.getInstance("MD5").digest((signed + "example-unique-key").getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zeros, so %032x pads the hex back to the 32 characters a
        // 16-byte digest needs.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), signature);
    }
}

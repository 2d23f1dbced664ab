/*
 * Talks plain HTTP to the server replacement with forms shaped like the app's own requests. It
 * checks sign-in by phone: ask for an SMS code, read it back from AppServer, exchange it for a
 * token, then use that token. Replies are envelopes holding ret, res_info and an AES-encrypted
 * data field. post() returns the envelope, and data() requires ret 0 and decrypts the payload. No
 * Android class is touched, so the tests run under plain JUnit.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import app.config.AppConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelsalio.moyuapp.callback.AESEncrypt;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;

/** Sign-in by phone and SMS code against the server replacement, as the app's requests reach it. */
public class ServerSignInTest {

    private static final OkHttpClient client = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @Test
    public void newUserSignsInBySmsCodeAndReadsProfile() throws Exception {
        String phone = "13800000001";
        assertEquals(0, post(AppConfig.captchaGetUrl, "", "phone", phone).get("ret").getAsInt());
        JsonObject login = data(post(AppConfig.captchaCheckUrl, "", "phone", phone, "captcha", AppServer.lastSmsCode(phone)));
        // fix_profile 1 marks a user who still has to fill in a profile, as every new user does.
        assertEquals(1, login.get("fix_profile").getAsInt());
        String token = login.get("token").getAsString();
        int userId = login.getAsJsonObject("user_info").get("user_id").getAsInt();

        JsonObject profile = data(post(AppConfig.myProfileUrl, token));
        assertEquals(userId, profile.get("user_id").getAsInt());
        // The IM account issued at sign-in is the numeric user id written as a string.
        assertEquals(String.valueOf(userId), login.getAsJsonObject("im_info").get("im_account").getAsString());

        // Without a token the envelope's result field carries AppServer.LOGGED_OUT, the answer the
        // app treats as a forced logout.
        assertEquals(AppServer.LOGGED_OUT, post(AppConfig.myProfileUrl, "").get("result").getAsInt());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        String phone = "13800000002";
        post(AppConfig.captchaGetUrl, "", "phone", phone);
        // Picks a code that surely differs from the real one: 1111 if the real code is 0000,
        // otherwise 0000.
        String wrong = AppServer.lastSmsCode(phone).equals("0000") ? "1111" : "0000";
        JsonObject refused = post(AppConfig.captchaCheckUrl, "", "phone", phone, "captcha", wrong);
        assertNotEquals(0, refused.get("ret").getAsInt());
        assertFalse(refused.get("res_info").getAsString().isEmpty());
        // A refused check has a nonzero ret, an error text, and an empty data string in place of
        // encrypted JSON.
        assertEquals("", refused.get("data").getAsString());
    }

    /** Posts a form as OkGo does, with the bearer token JsonCallback adds, and returns the envelope. */
    private static JsonObject post(String url, String token, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        // The Authorization header is sent on every request; when signed out it is just "Bearer "
        // with nothing after it.
        Request request = new Request.Builder().url(url).header("Authorization", "Bearer " + token).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The payload of a successful envelope, opened as JsonConvert opens it. */
    private static JsonObject data(JsonObject envelope) throws Exception {
        assertEquals(envelope.toString(), 0, envelope.get("ret").getAsInt());
        return JsonParser.parseString(AESEncrypt.decrypt(envelope.get("data").getAsString())).getAsJsonObject();
    }
}

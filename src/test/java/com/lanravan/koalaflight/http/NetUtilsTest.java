/*
 * Sends NetUtils requests to StubServer, which is started before each test, and turns each
 * asynchronous callback into an Outcome by pumping the main looper until the callback has run. The
 * tests cover a token check parsed into TokenResult, a login refused for a wrong password, and a
 * session whose token the server has expired. A final test writes one progress-counting request
 * body twice.
 */
package com.lanravan.koalaflight.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.TokenResult;
import com.lanravan.koalaflight.bean.User;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;
import net.solroto.okhttp.body.BodyWrapper;
import net.solroto.okhttp.body.RequestProgressBody;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServer;

/** NetUtils against the server stand-in: a reply parsed into the caller's bean, a refusal, an expired session. */
@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {

    /**
     * The same number is used for both logins, and the successful login expects it back as the
     * user's mobile.
     */
    private static final String MOBILE = "13800000000";

    /** What reached the callback, on the main thread. */
    private static class Outcome {
        /**
         * Set only by onSuccess, so a failure leaves it false and leaves model null.
         */
        boolean success;
        /**
         * Set only by onFail; it stays null after a success.
         */
        String code;
        String message;
        ResultModel<?> model;
    }

    @Before
    public void startServer() {
        StubServer.start();
    }

    @Test
    public void checkTokenParsesTheVersionAndPassTextsIntoTokenResult() {
        // The second argument is passed as an empty string.
        Outcome outcome = await(callBack -> NetUtils.getInstance().checkToken(time(), "", callBack, TokenResult.class));

        assertTrue(outcome.success);
        TokenResult result = (TokenResult) outcome.model.getModel();
        assertEquals("1", result.getVersion());
        assertEquals("0", result.getStatus());
        assertEquals("包过班：考试未通过可免费重学一次", result.getIsPassDesc());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        Outcome outcome = await(callBack -> NetUtils.getInstance().login(MOBILE, "wrong-password", time(), callBack, User.class));

        assertFalse(outcome.success);
        // A refusal is not an exception: it arrives through onFail with code "0" and the server's
        // message.
        assertEquals("0", outcome.code);
        assertEquals("账号或密码错误", outcome.message);
    }

    @Test
    public void anExpiredTokenReachesOnFailWithCode2() {
        Outcome login = await(callBack -> NetUtils.getInstance().login(MOBILE, "123456", time(), callBack, User.class));
        User user = (User) login.model.getModel();
        assertEquals(MOBILE, user.getMobile());
        // The logged-in user is saved first, so the next call runs under this user's token.
        MyApplication.getInstance().saveUser(user);
        // A first successful call shows that the token works, so the failure after expire can only
        // come from the expiry.
        assertTrue(await(callBack -> NetUtils.getInstance().getMineData(time(), callBack, User.class)).success);

        StubServer.state().expire(user.getToken());
        Outcome outcome = await(callBack -> NetUtils.getInstance().getMineData(time(), callBack, User.class));

        assertFalse(outcome.success);
        assertEquals("2", outcome.code);
        assertNotNull(outcome.message);
    }

    private static String time() {
        // Seconds since the epoch as text: 12345678 ms becomes "12345".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Sends the request, then runs the main looper until its callback has run. */
    private static Outcome await(Consumer<NetCallBack<Object>> request) {
        final Outcome outcome = new Outcome();
        // One-element array so the anonymous callback can set the flag that the polling loop
        // reads.
        final boolean[] done = new boolean[1];
        request.accept(new NetCallBack<Object>() {
            @Override
            public void onSuccess(String body, String message, ResultModel<Object> model) {
                outcome.success = true;
                outcome.message = message;
                outcome.model = model;
                done[0] = true;
            }

            @Override
            public void onFail(String errorCode, String errorInfo, String message) {
                outcome.code = errorCode;
                outcome.message = message;
                done[0] = true;
            }
        });
        // Waits at most 10 s. Each pass idles the main looper so that callbacks posted there run,
        // then sleeps 10 ms to let the request's own thread make progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // A timeout fails here with a message, rather than returning an Outcome that is still
        // empty.
        assertTrue("no callback within 10 s", done[0]);
        return outcome;
    }

    @Test
    public void aProgressBodyWrittenAgainGoesToTheNewSinkAndCountsAfresh() throws Exception {
        List<String> progress = new ArrayList<>();
        RequestProgressBody body = BodyWrapper.addProgressRequestListener(
                RequestBody.create(MediaType.parse("text/plain"), "hello"), p -> progress.add(p.toString()));
        Buffer first = new Buffer();
        Buffer second = new Buffer();
        body.writeTo(first);
        // The same body is written a second time, into a new buffer.
        body.writeTo(second);

        assertEquals("hello", first.readUtf8());
        assertEquals("hello", second.readUtf8());
        // "hello" is 5 bytes. A last report of 5 out of 5 shows the second write counted from zero
        // again, rather than going on to 10.
        assertEquals("Progress{currentBytes=5, contentLength=5, done=true}", progress.get(progress.size() - 1));
    }
}

/*
 * Drives the app's login and post repositories and Retrofit interfaces against a SunnyServer that
 * is started once for the whole class, with its address published in the sunny.baseUrl system
 * property. The tests that need an account create one the same way: request a captcha, read the
 * code the server recorded with lastCode, exchange it for a voucher, then register. Kotlin suspend
 * methods are called from Java through call, which blocks on runBlocking. refusal turns an
 * expected ResponseThrowable into its status code. signedOut clears the stored user before every
 * test, so each test starts signed out.
 */
package com.amoyyg.sunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.bean.SendPostSuccessBean;
import com.ellarix.common.bean.SocialHomeBean;
import com.ellarix.common.bean.VoucherBean;
import com.ellarix.common.bean.post.NewPostRequest;
import com.ellarix.common.network.CommentCommonNetWork;
import com.ellarix.common.network.CommentCommonRepository;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.LoginRepository;
import com.ellarix.common.network.api.LoginApi;
import com.ellarix.common.network.base.BaseResult;
import com.ellarix.common.network.LoginNetWork;
import com.ellarix.common.network.bean.comment.Post;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.network.exception.ResponseThrowable;
import com.ellarix.common.network.interceptor.TokenIntercepter;
import com.ellarix.common.utils.SpUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The backend stand-in (stubs/server) through the app's own repositories, Retrofit interfaces and interceptor. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private static SunnyServer server;
    /**
     * JUnit creates a new test instance for each test method after the class-level setup, so this
     * repository is obtained once startServer has already run.
     */
    private final LoginRepository login = InjectorUtil.INSTANCE.geLoginRepository();

    @BeforeClass
    public static void startServer() {
        // The actual address is read back through baseUrl() rather than built from the 0 passed
        // here.
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        // The Robolectric application is handed to Utils before SpUtils is used in the next line.
        Utils.init(RuntimeEnvironment.getApplication());
        // Without this, a user saved by an earlier test, as in aPostIsListedBack, would still be
        // signed in.
        SpUtils.INSTANCE.clearUserInformation();
    }

    @Test
    public void registerThenLogInWithRightAndWrongPassword() throws Exception {
        // The nanoTime suffix keeps accounts distinct across tests that share one server, so
        // registration never meets an account that already exists.
        String account = "rider" + System.nanoTime() + "@example.org";
        // The captcha must be requested before lastCode can return the code the server issued for
        // this account.
        call(c -> login.getCaptcha(account, 2, null, c));
        VoucherBean checked = call(c -> login.checkCaptcha(account, 2, server.lastCode(account), null, c));
        String voucher = checked.getVoucher();
        UserBean registered = call(c -> login.accountRegister(account, "pass-word1", 2, voucher, null, c));
        assertEquals(1, registered.getStatus());
        assertEquals("", registered.getBirthday()); // fields the server leaves out come filled to the bean's shape

        UserBean user = call(c -> login.login(account, "pass-word1", "", 2, 1, c));
        assertEquals(registered.getUid(), user.getUid());
        assertTrue(user.getToken().length() > 0);
        // The repository reports refusals by throwing ResponseThrowable, and refusal reads the
        // status code from it: 401 for a wrong password, 403 for an account never registered.
        assertEquals(401, refusal(c -> login.login(account, "wrong-one", "", 2, 1, c)));
        assertEquals(403, refusal(c -> login.login("nobody@example.org", "pass-word1", "", 2, 1, c)));
    }

    @Test
    public void callWithoutTokenOrWithBadSignIsRefused() throws Exception {
        // signedOut stored no user, so this call is refused with 401.
        assertEquals(401, refusal(c -> login.checkDay(c)));

        // OkHttp runs interceptors in the order they are added, so the second one overwrites any
        // sign query parameter after TokenIntercepter has handled the request.
        OkHttpClient tampering = new OkHttpClient.Builder()
                .addInterceptor(new TokenIntercepter())
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url().newBuilder().setQueryParameter("sign", "0123456789ABCDEF0123456789ABCDEF").build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                })
                .build();
        // Retrofit uses the first converter that accepts a type, and the scalars converter only
        // takes strings and primitives, so every other body type goes to Gson.
        LoginApi api = new Retrofit.Builder().baseUrl(server.baseUrl()).client(tampering)
                .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .build().create(LoginApi.class);
        BaseResult<?> answer = call(c -> api.getAppVersion(c));
        // This call returns normally, and the refusal appears as code 400 in the parsed
        // BaseResult.
        assertEquals(400, answer.getCode());
        // The same request through the app's own LoginNetWork client gets 200, which ties the 400
        // above to the overwritten sign.
        assertEquals(200, ((BaseResult<?>) call(c -> LoginNetWork.Companion.getInstance().getAppVersion(c))).getCode());
    }

    @Test
    public void aPostIsListedBack() throws Exception {
        String account = "poster" + System.nanoTime() + "@example.org";
        call(c -> login.getCaptcha(account, 2, null, c));
        VoucherBean checked = call(c -> login.checkCaptcha(account, 2, server.lastCode(account), null, c));
        String voucher = checked.getVoucher();
        UserBean user = call(c -> login.accountRegister(account, "pass-word1", 2, voucher, null, c));
        // Saved as the signed-in user, so the post calls below run as this account, and the listed
        // post's uid is checked against it.
        SpUtils.INSTANCE.saveUserInformation(user);

        CommentCommonRepository posts = CommentCommonRepository.Companion.getInstance(CommentCommonNetWork.Companion.getInstance());
        NewPostRequest request = new NewPostRequest();
        request.setContent("First ride on the lakeside loop");
        SendPostSuccessBean sent = call(c -> posts.sendNewPost(request, c));

        SocialHomeBean home = call(c -> posts.getFollowingHomeData(null, c));
        // The new post is expected at index 0 of the rows.
        Post listed = home.getPosts().getRows().get(0);
        assertEquals(sent.getId(), listed.getId());
        assertEquals("First ride on the lakeside loop", listed.getContent());
        assertEquals(user.getUid(), listed.getUid());
        assertNotNull(listed.getNickname());
    }

    /**
     * Returns the code of the expected ResponseThrowable. Any other exception propagates, and a
     * call that succeeds fails the test. The return 0 is never reached because fail throws.
     */
    public static <T> int refusal(Function1<Continuation<? super T>, Object> block) throws Exception {
        try {
            call(block);
        } catch (ResponseThrowable e) {
            return e.getCode();
        }
        fail("the call was not refused");
        return 0;
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<Continuation<? super T>, Object> block) throws Exception {
        // runBlocking takes a suspend lambda, which Java sees as a function of (scope,
        // continuation). That continuation is passed to the repository's suspend method, and
        // runBlocking waits until it resumes and returns its value. The cast to T relies on the
        // caller's declared type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke((Continuation<? super T>) continuation));
    }
}

/*
 * Registers a fresh account on a local SunnyServer, saves it as the signed-in user, and starts
 * SocketService under Robolectric. It then drives the SocketClient singleton: wait for the
 * connection, start a movement, report one score, and read the ranking back from the client's
 * LiveData. LiveData posts and the client's coroutines run on the main looper, so await idles that
 * looper in a polling loop. The server is stopped in finally, so a failed assertion does not leave
 * it running.
 */
package com.amoyyg.sunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.bean.VoucherBean;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.LoginRepository;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.socket.SocketClient;
import com.ellarix.common.socket.SocketService;
import com.ellarix.common.socket.bean.Record;
import com.ellarix.common.socket.bean.SocketData;
import com.ellarix.common.utils.SpUtils;

import java.util.function.BooleanSupplier;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The socket.io stand-in through the app's SocketService and SocketClient: a reported score comes back as the ranking. */
@RunWith(RobolectricTestRunner.class)
public class SocketTest {

    @Test
    public void aReportedScoreComesBackAsTheRanking() throws Exception {
        SunnyServer server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        // The socket URL is set in addition to the base URL because the socket client connects to
        // this address.
        System.setProperty("sunny.socketUrl", server.socketUrl());
        try {
            Utils.init(RuntimeEnvironment.getApplication());
            LoginRepository login = InjectorUtil.INSTANCE.geLoginRepository();
            String account = "rider" + System.nanoTime() + "@example.org";
            BackendTest.call(c -> login.getCaptcha(account, 2, null, c));
            VoucherBean checked = BackendTest.call(c -> login.checkCaptcha(account, 2, server.lastCode(account), null, c));
            String voucher = checked.getVoucher();
            UserBean user = BackendTest.call(c -> login.accountRegister(account, "pass-word1", 2, voucher, null, c));
            SpUtils.INSTANCE.saveUserInformation(user);

            // create() runs the service's onCreate, and the connection is then awaited before any
            // message is sent.
            ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
            await(SocketClient.INSTANCE::checkSocketStatus);
            SocketClient.INSTANCE.initiateMovement(7L, 3, null);
            // The null check covers the time before the LiveData has any value. Waiting for
            // frequency 1 before reporting, and for 2 afterwards, makes the ranking read below
            // come from the update after the report and not from the start.
            await(() -> data() != null && data().getRenewDataFrequency() == 1);
            SocketClient.INSTANCE.reportSportsData(7L, 3, 42.5, 0.0, 0.0, null);
            await(() -> data().getRenewDataFrequency() == 2);

            Record myself = data().getAllRanking().getMyself();
            assertEquals(user.getUid(), myself.getUserId());
            assertEquals(42.5, myself.getScore(), 0);
            // With this account as the only scorer, rank and total are both 1, giving "1/1".
            assertEquals("1/1", myself.getRank() + "/" + myself.getTotalRank());
            assertEquals(42.5, data().getBuddyRanking().getRecords().get(0).getScore(), 0);
            // Runs only when every assertion passed; the server stop in finally runs either way.
            service.destroy();
        } finally {
            server.stop();
        }
    }

    /**
     * Returns null until the client has first set the LiveData.
     */
    private static SocketData data() {
        return SocketClient.INSTANCE.getSocketMutableLiveData().getValue();
    }

    /** Runs the main looper (LiveData posts, the client's coroutines) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A 10 s deadline. Each pass idles the main looper, tests the condition, then sleeps 20 ms
        // so the server and network threads can make progress; past the deadline the assertion
        // fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}

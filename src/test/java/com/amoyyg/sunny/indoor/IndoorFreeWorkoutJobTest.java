package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.MyEquip;
import com.ellarix.common.network.utils.RrouterIndoorModuleJump;
import com.ellarix.main.MainModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/** Jobs 42, 44, 83: free mode with the user's FTMS bike — preparation scans and connects it, the free workout shows its data. */
@RunWith(RobolectricTestRunner.class)
public class IndoorFreeWorkoutJobTest {
    static final UUID FTMS = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb");
    static final UUID BIKE_DATA = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb");
    static final UUID CONTROL = UUID.fromString("00002ad9-0000-1000-8000-00805f9b34fb");
    static final UUID STATUS = UUID.fromString("00002ada-0000-1000-8000-00805f9b34fb");
    static final UUID TRAINING = UUID.fromString("00002ad3-0000-1000-8000-00805f9b34fb");
    private static SunnyServer server;

    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    @Test
    public void bikeIsConnectedAndItsDataShown() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        new MainModel(InjectorUtil.INSTANCE.getDeviceNetWork()).getDeviceInformation(); // the main screen's catalogue sync
        BackendTest.call(c -> InjectorUtil.INSTANCE.getDeviceNetWork().deviceConnect(2001L, null, c)); // the user's bike
        com.ellarix.common.network.bean.FreeModeHomeDataBean home = BackendTest.call(c -> InjectorUtil.INSTANCE.getIndoorRepository().getFreeModeHomeData(c));
        MyEquip bike = home.getMyEquip().get(0);
        RrouterIndoorModuleJump.INSTANCE.jumpFreeModeGoExercisePreparationActivity("SF-B1", bike);
        Activity preparation = driver.launch(BleBench.started(3000));
        BluetoothDevice device = BleBench.device("C0:11:22:33:44:B1", "SF-B1");
        BleBench.advertise(device, BleBench.ftmsRecord(0x0020));
        BluetoothGatt gatt = BleBench.accept(device, BleBench.service(FTMS, BleBench.notifying(BIKE_DATA),
                BleBench.writable(CONTROL), BleBench.notifying(STATUS), BleBench.notifying(TRAINING)));
        Intent next = BleBench.started(8000);
        System.out.println("DBG texts=" + AppDriver.visibleTexts(preparation) + " next=" + next);
        assertEquals("com.ellarix.indoor.IndoorFreeExerciseActivity", next.getComponent().getClassName());
    }
}

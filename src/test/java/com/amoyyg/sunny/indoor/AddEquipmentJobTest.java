package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.device.MyDeviceBeanV2;
import com.ellarix.common.network.utils.RrouterIndoorModuleJump;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Add equipment — a scanned FTMS bike that the catalogue knows is listed, and a tap binds it to the account; a cadence sensor is bound to the bike it rides on. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class AddEquipmentJobTest {
    private static SunnyServer server;

    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    /** The recognition rule: only named devices of a known protocol are offered. */
    @Test
    public void onlyRecognisedEquipmentIsListed() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        BleBench.catalogueSynced();
        ARouter.getInstance().build("/indoor/AddEquipmentActivity").navigation();
        Activity add = driver.launch(BleBench.started(3000));
        BleBench.advertise(BleBench.device("C0:11:22:33:44:10", null), BleBench.ftmsRecord(0x0001)); // no name: dropped
        BleBench.advertise(BleBench.device("C0:11:22:33:44:11", "Gadget"), new byte[]{0x02, 0x01, 0x06}); // no known protocol
        byte[] badParity = {0x02, 0x01, 0x06, 0x0D, (byte) 0xFF, 1, 2, 0, 0, 7, 0, 0, 0, 0, 0, 0, 0x55};
        BleBench.advertise(BleBench.device("C0:11:22:33:44:12", "SF-X9"), badParity); // own-protocol data failing the XOR check
        BleBench.advertise(BleBench.device("C0:11:22:33:44:13", "SF-T7"), BleBench.ftmsRecord(0x0001)); // FTMS treadmill
        RecyclerView list = add.findViewById(com.ellarix.indoor.R.id.recyclerView);
        BleBench.until("the treadmill in the list", 5000, () -> list.getChildCount() > 0);
        BleBench.run(1200);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(add).contains("SF-T7"));
    }

    @Test
    public void scannedBikeAndCadenceSensorAreBoundToTheAccount() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        BleBench.catalogueSynced();
        RrouterIndoorModuleJump.INSTANCE.jumpAddEquipmentActivity();
        Activity add = driver.launch(BleBench.started(3000));
        BleBench.advertise(BleBench.device("C0:11:22:33:44:01", "SF-B1"), BleBench.ftmsRecord(0x0020));
        RecyclerView list = add.findViewById(com.ellarix.indoor.R.id.recyclerView);
        BleBench.until("the bike in the list", 5000, () -> list.getChildCount() > 0);
        assertTrue(AppDriver.onScreen(add).containsAll(java.util.Arrays.asList("SF-B1", "Search"))); // the row, and search again under the list
        AppDriver.tap(list.getChildAt(0));
        Intent next = AppDriver.awaitStarted(add, 5000);
        assertEquals("com.ellarix.me.ui.equipmentcenter.EquipmentCenterActivity", next.getComponent().getClassName());
        List<MyDeviceBeanV2> mine = BackendTest.call(c -> InjectorUtil.INSTANCE.getDeviceNetWork().getMyDeviceListV2(c));
        assertEquals(2001L, mine.get(0).getDevice().getId());

        // the user's new cadence sensor, not yet paired: Add equipment again, the sensor, the bike it rides on
        RrouterIndoorModuleJump.INSTANCE.jumpAddEquipmentActivity();
        add = driver.launch(BleBench.started(3000));
        android.widget.TextView status = add.findViewById(com.ellarix.indoor.R.id.searchStatusCopy);
        String scanning = add.getString(com.ellarix.common.R.string.equip_add_note_scan);
        BleBench.until("the new search", 5000, () -> scanning.contentEquals(status.getText()));
        BleBench.run(300); // its scan starts (200 ms on) and empties the list that the first page's scan still fills
        BleBench.advertise(BleBench.device("C0:11:22:33:44:5D", "SunnyKit-5D"), new byte[]{0x02, 0x01, 0x06});
        RecyclerView sensors = add.findViewById(com.ellarix.indoor.R.id.recyclerView);
        BleBench.until("the sensor in the list", 5000, () -> sensors.getChildCount() > 0);
        BleBench.run(300);
        AppDriver.screenshot(add, "target/screen-add-equipment-sensor.png");
        assertTrue(AppDriver.onScreen(add).toString(), AppDriver.onScreen(add).contains("SunnyKit-5D"));
        AppDriver.tap(sensors.getChildAt(0));
        Activity bikes = driver.launch(AppDriver.awaitStarted(add, 5000));
        assertEquals(2008L, bikes.getIntent().getLongExtra("CadenceId", 0)); // the sensor's catalogue id
        RecyclerView models = bikes.findViewById(com.ellarix.indoor.R.id.recyclerView);
        BleBench.until("the cadence bikes", 5000, () -> models.getChildCount() > 0);
        BleBench.run(300);
        AppDriver.screenshot(bikes, "target/screen-cadence-binding-list.png");
        assertTrue(AppDriver.onScreen(bikes).toString(), AppDriver.onScreen(bikes).contains("SB-C1"));
        AppDriver.tap(models.getChildAt(0));
        Activity centre = driver.launch(AppDriver.awaitStarted(bikes, 5000));
        assertTrue(bikes.isFinishing() && add.isFinishing());
        mine = BackendTest.call(c -> InjectorUtil.INSTANCE.getDeviceNetWork().getMyDeviceListV2(c));
        assertEquals(2005L, mine.get(0).getDevice().getId()); // the bike SB-C1, with the sensor as its cadence
        assertEquals(2008L, mine.get(0).getCadence().getId());
        BleBench.run(500);
        AppDriver.screenshot(centre, "target/screen-add-equipment-centre.png");
        assertTrue(AppDriver.onScreen(centre).toString(), AppDriver.onScreen(centre).contains("Spin Bike SB-C1"));
    }
}

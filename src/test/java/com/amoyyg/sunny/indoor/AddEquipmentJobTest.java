package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.device.MyDeviceBeanV2;
import com.ellarix.main.MainModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 47: add equipment — a scanned FTMS bike that the catalogue knows is listed, and a tap binds it to the account. */
@RunWith(RobolectricTestRunner.class)
public class AddEquipmentJobTest {
    private static SunnyServer server;

    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    @Test
    public void scannedBikeIsListedAndBoundToTheAccount() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        BleBench.powerOn();
        new MainModel(InjectorUtil.INSTANCE.getDeviceNetWork()).getDeviceInformation(); // the main screen's catalogue sync
        ARouter.getInstance().build("/indoor/AddEquipmentActivity").navigation();
        Activity add = driver.launch(BleBench.started(3000));
        BleBench.advertise(BleBench.device("C0:11:22:33:44:01", "SF-B1"), BleBench.ftmsRecord(0x0020));
        RecyclerView list = add.findViewById(com.ellarix.indoor.R.id.recyclerView);
        BleBench.until("the bike in the list", 5000, () -> list.getChildCount() > 0);
        assertTrue(AppDriver.visibleTexts(add).contains("SF-B1"));
        View item = list.getChildAt(0);
        item.performClick();
        Intent next = AppDriver.awaitStarted(add, 5000);
        assertEquals("com.ellarix.me.ui.equipmentcenter.EquipmentCenterActivity", next.getComponent().getClassName());
        List<MyDeviceBeanV2> mine = BackendTest.call(c -> InjectorUtil.INSTANCE.getDeviceNetWork().getMyDeviceListV2(c));
        assertEquals(2001L, mine.get(0).getDevice().getId());
    }
}

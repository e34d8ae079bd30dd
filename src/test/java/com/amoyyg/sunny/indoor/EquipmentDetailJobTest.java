/*
 * Shows the equipment detail page for a bike picked as the search dialog would pick it. After
 * sign-in, powerOn and the catalogue sync, a TreadmillInfoModel for the bench device becomes the
 * current selection and the page is opened through the router. The test taps the features entry
 * and waits for its text. It then taps the user manual and checks that a WebActivity starts with a
 * WebH5 URL ending in the bike's manual path.
 */
package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.bluetooth.bean.TreadmillInfoModel;
import com.ellarix.common.network.utils.RrouterIndoorModuleJump;
import com.ellarix.common.utils.BluetoothStatusUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The equipment detail page shows the chosen bike's features from the catalogue and opens its user manual. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class EquipmentDetailJobTest {
    private static SunnyServer server;

    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    @Test
    public void featuresAndManualOfTheChosenBike() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        // powerOn enables the adapter and grants the Bluetooth permissions before the bench device
        // is created from that adapter.
        BleBench.powerOn();
        BleBench.catalogueSynced();
        TreadmillInfoModel bike = new TreadmillInfoModel(BleBench.device("C0:11:22:33:44:B1", "SF-B1"), "0", -50);
        // The features text and manual path asserted below are the ones the test expects for the
        // model SF-B1.
        bike.setDeviceModel("SF-B1");
        BluetoothStatusUtils.INSTANCE.setCurrentlySelectedDevice(bike, false); // as the search dialog does on a tap
        RrouterIndoorModuleJump.INSTANCE.jumpEquipmentDetailActivity(false);
        Activity detail = driver.launch(BleBench.started(3000));
        // Half a second of main-looper time lets the page's posted work and requests finish before
        // the first tap.
        BleBench.run(500);
        AppDriver.tap(detail, com.ellarix.common.R.id.features);
        TextView features = detail.findViewById(com.ellarix.common.R.id.featuresDescribe);
        BleBench.until("the features", 3000, () -> features.getText().toString().contains("Magnetic resistance in 24 levels"));
        // isShown also requires every ancestor to be visible, so the features block must really be
        // expanded, not just filled.
        assertTrue(features.isShown());
        AppDriver.screenshot(detail, "target/screen-equipment-detail.png");
        assertTrue(AppDriver.onScreen(detail).toString(), AppDriver.onScreen(detail).containsAll(java.util.Arrays.asList("Selected", "User manual", "Product FAQ")));
        AppDriver.tap(detail, com.ellarix.common.R.id.productUserManual);
        // The manual is a separate activity start; started returns null if none comes within 3 s.
        Intent manual = BleBench.started(3000);
        assertEquals("com.ellarix.common.ui.web.WebActivity", manual.getComponent().getClassName());
        assertTrue(manual.getStringExtra("WebH5"), manual.getStringExtra("WebH5").endsWith("/media/manual-sf-b1.html"));
    }
}

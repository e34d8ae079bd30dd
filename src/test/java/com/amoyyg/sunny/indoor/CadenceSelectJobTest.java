/*
 * Signs in against a local SunnyServer and waits for the catalogue to fill the device table. It
 * then opens the cadence equipment selection screen for a sensor name and MAC. The test reads the
 * listed models straight from the adapter, switches to the elliptical tab and back, and taps the
 * first bike. The pick is checked as the newest entry in CadenceDeviceUtils' temporary selection
 * list, and the screen must then be finishing.
 */
package com.amoyyg.sunny.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.bean.CadenceDeviceCorrespondenceTable;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.utils.RrouterIndoorModuleJump;
import com.ellarix.common.utils.CadenceDeviceUtils;
import com.ellarix.indoor.R;
import com.ellarix.indoor.ui.cadenceequipmentselect.CadenceEquipmentSelectAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A cadence sensor is paired with the bike model it rides on — the catalogue's cadence bikes, the bike and elliptical tabs, a pick. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screenshot draws text
public class CadenceSelectJobTest {
    private static SunnyServer server;

    /**
     * One server serves the whole class; its base URL goes into the sunny.baseUrl system property
     * before any test runs, and down stops it after the last one.
     */
    @BeforeClass public static void up() { server = SunnyServer.start(0); System.setProperty("sunny.baseUrl", server.baseUrl()); }
    @AfterClass public static void down() { server.stop(); }

    /**
     * Reads the models from the adapter's data rather than from the laid-out rows, so the result
     * follows the adapter's list order; the cast assumes the list's adapter is a
     * CadenceEquipmentSelectAdapter.
     */
    private static List<String> models(RecyclerView list) {
        List<String> models = new java.util.ArrayList<>();
        for (com.ellarix.common.db.DeviceBean bean : ((CadenceEquipmentSelectAdapter) list.getAdapter()).getData()) models.add(bean.getModel());
        return models;
    }

    @Test
    public void sensorIsPairedWithTheChosenBikeModel() throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        // The sync is waited for before the screen opens, so the device table is already filled
        // and no sync write races the list's reads.
        BleBench.catalogueSynced();
        RrouterIndoorModuleJump.INSTANCE.jumpCadenceEquipmentSelectActivity("SunnyKit-77", "C0:11:22:33:44:0C", false);
        // started returns null if no activity starts within 3 s.
        Activity select = driver.launch(BleBench.started(3000));
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // A child count above zero only says the first rows are laid out; the exact list is
        // compared next through the adapter.
        BleBench.until("the cadence bikes listed", 5000, () -> list.getChildCount() > 0);
        assertEquals("[SB-C1]", models(list).toString()); // cadence-only bikes; the elliptical is behind its tab
        BleBench.run(300);
        AppDriver.screenshot(select, "target/screen-cadence-select.png");
        // onScreen is called twice so the failure message shows every text that was on screen.
        assertTrue(AppDriver.onScreen(select).toString(), AppDriver.onScreen(select).contains("SB-C1")); // the row shows its model
        BleBench.run(300);
        assertTrue(AppDriver.onScreen(select).containsAll(java.util.Arrays.asList("Bike", "Elliptical"))); // the tabs' words
        AppDriver.tap(select, R.id.tv_elliptical);
        // The waits compare the string form, e.g. "[EL-C2]", so they hold only when the tab shows
        // exactly one model.
        BleBench.until("the ellipticals", 3000, () -> models(list).toString().equals("[EL-C2]"));
        AppDriver.tap(select, R.id.tv_bike);
        BleBench.until("the bikes", 3000, () -> models(list).toString().equals("[SB-C1]"));
        BleBench.run(300);
        AppDriver.tap(list.getChildAt(0));
        // The newest entry is checked, since the selection list may already hold earlier picks.
        List<CadenceDeviceCorrespondenceTable> picked = CadenceDeviceUtils.INSTANCE.getTemporaryCadenceSelectionList();
        assertEquals("SB-C1", picked.get(picked.size() - 1).getValue());
        assertEquals("C0:11:22:33:44:0C", picked.get(picked.size() - 1).getBluetoothMac());
        assertTrue(select.isFinishing());
    }
}

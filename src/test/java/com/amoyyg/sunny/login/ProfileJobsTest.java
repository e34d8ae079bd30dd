/*
 * Robolectric test that fills in a signed-in user's profile across five screens and then reads the
 * saved fields back from the server. The first screen's rows each open a dialog that the save
 * helper confirms. The location row uses a simulated location fix and a shadowed Geocoder that
 * turns any fix into Seattle. After the equipment and target screens, the test checks that the app
 * moves to the main screen, then logs in through the repository and compares the stored nickname,
 * birthday, city and status.
 */
package com.amoyyg.sunny.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.amoyyg.sunny.server.SunnyServer;
import com.blankj.utilcode.util.Utils;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.network.utils.RrouterLoginModuleJump;
import com.ellarix.login.R;
import com.ellarix.login.ui.PerfectInformationActivity;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** Profile completion: what the user enters in the four steps is stored by the server and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshots draw the real views
public class ProfileJobsTest {
    /**
     * Shared by the class; started before the test and stopped after it.
     */
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        // Set before any screen opens, so the app's calls reach this server.
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void app() {
        // Robolectric gives each test a new application, so the utility library is bound to it
        // again.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void completedProfileIsStoredAndOpensWorkoutTab() throws Exception {
        String account = AppDriver.signIn(server); // status 1: the main screen sends such a user here
        // The remainder keeps at most five digits; for example 123456789 gives "Jo56789".
        String nickname = "Jo" + (System.nanoTime() % 100000);
        Application app = RuntimeEnvironment.getApplication();
        // With these granted, the location row never has to show a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION); // the user allowed location earlier
        AppDriver driver = new AppDriver();
        RrouterLoginModuleJump.INSTANCE.jumpPerfectInformationActivity();
        // The jump only starts an intent; the shadow application holds that intent until it is
        // taken here and launched.
        Activity profile = driver.launch(shadowOf(app).getNextStartedActivity());
        assertEquals(PerfectInformationActivity.class, profile.getClass());
        AppDriver.tap(profile, R.id.ll_accountNumber);
        // The tap above opened the nickname sheet, which is the latest dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppDriver.tap(sheet.findViewById(R.id.et_name));
        ((TextView) sheet.findViewById(R.id.et_name)).setText(nickname);
        AppDriver.screenshot(sheet.getWindow(), "target/login-profile-nickname.png");
        save(profile);
        TextView shownName = profile.findViewById(R.id.accountNumber); // shown once the server accepts the name
        // Waiting for the name to appear keeps the next dialog from opening before the server has
        // answered.
        Waits.until(profile, () -> shownName.getText().length() > 0 ? shownName.getText() : null);
        // Gender, birthday and units are saved as each dialog opens, with no value changed; the
        // birthday is later expected to be 1980-1-1.
        AppDriver.tap(profile, R.id.ll_gender);
        save(profile);
        AppDriver.tap(profile, R.id.ll_birthday);
        save(profile);
        AppDriver.tap(profile, R.id.ll_unitSetting);
        save(profile);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER); // the device's location provider has a fix in Seattle
        fix.setLatitude(47.6);
        fix.setLongitude(-122.3);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The fix is only delivered after the provider is enabled, so the app's location request
        // can get it.
        shadowOf(locations).simulateLocation(fix);
        AppDriver.tap(profile, R.id.addressll);
        TextView shownPlace = profile.findViewById(R.id.address);
        // PlaceGeocoder supplies the place, and its answer holds only the country, the admin area
        // Washington and the locality Seattle.
        assertEquals("WA-Seattle", Waits.until(profile, () -> shownPlace.getText().length() > 0 ? shownPlace.getText().toString() : null));
        AppDriver.screenshot(profile, "target/login-profile.png");
        AppDriver.tap(profile, R.id.next);
        Activity height = driver.launch(AppDriver.awaitStarted(profile, 2000));
        AppDriver.tap(height, R.id.next);
        Activity weight = driver.launch(AppDriver.awaitStarted(height, 2000));
        AppDriver.tap(weight, R.id.next);
        Activity equipment = driver.launch(AppDriver.awaitStarted(weight, 2000));
        RecyclerView equipments = equipment.findViewById(R.id.rv_equipment); // the choices come from the server
        // The list is ready once the server has sent more than one choice; with 4 items the last
        // index is 3.
        int last = Waits.until(equipment, () -> equipments.getAdapter().getItemCount() > 1 ? equipments.getAdapter().getItemCount() - 1 : null);
        equipments.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the frame that lays the list out
        AppDriver.tap(equipments.getLayoutManager().findViewByPosition(last).findViewById(R.id.content_layout)); // "none"
        AppDriver.tap(equipment, R.id.next);
        Activity target = driver.launch(AppDriver.awaitStarted(equipment, 2000));
        RecyclerView targets = target.findViewById(R.id.rv_equipment);
        // Waits for the server's targets to fill the list, then picks the first one.
        AppDriver.tap(Waits.until(target, () -> targets.getChildCount() > 0 ? targets : null).getChildAt(0));
        AppDriver.tap(target, R.id.next);
        Intent next = AppDriver.awaitStarted(target, 5000);
        assertEquals("com.ellarix.main.MainActivity", next.getComponent().getClassName());
        // Logging in returns the profile the server has stored.
        UserBean stored = BackendTest.call(c -> InjectorUtil.INSTANCE.geLoginRepository().login(account, AppDriver.PASSWORD, "", 2, 0, c));
        assertEquals(nickname, stored.getNickname());
        assertEquals("1980-1-1", stored.getBirthday());
        assertEquals("Seattle", stored.getCity());
        // Status 9 is the value expected once every step is done, against 1 for the freshly
        // signed-in user.
        assertEquals(9, stored.getStatus());
    }


    /** The device's geocoder: a fix in Seattle is at this place. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * The coordinates and max are not used: every call returns the same single address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address place = new Address(Locale.US);
            place.setCountryName("United States");
            place.setAdminArea("Washington");
            place.setLocality("Seattle");
            return List.of(place);
        }
    }

    /** Taps Save on the dialog the last tap opened and lets the answers arrive. */
    private static void save(Activity activity) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.tap(dialog.findViewById(R.id.tv_save));
        // The intent it returns is discarded; its 300 ms wait lets the server's answer arrive
        // before the next tap.
        AppDriver.awaitStarted(activity, 300);
    }
}

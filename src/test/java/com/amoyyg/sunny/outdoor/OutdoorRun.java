package com.amoyyg.sunny.outdoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.bean.ExerciseResultBean;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Drives an outdoor workout screen as a runner does: GPS fixes, the start countdown, pause and the held stop. */
final class OutdoorRun {
    final Application app = RuntimeEnvironment.getApplication();
    final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    final AppDriver driver;

    OutdoorRun() throws Exception {
        driver = new AppDriver();
        // the keep-alive service loops a silent sound; the media stand-in needs to know the clip
        int raw = app.getResources().getIdentifier("no_notice", "raw", app.getPackageName());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + raw)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        serve(com.ellarix.bluetooth.service.BaseBleService.class);
        serve(com.ellarix.bluetooth.service.CadenceDeviceService.class);
        serve(com.ellarix.common.service.ForegroundOnlyLocationService.class);
    }

    /** bindService(Intent(context, cls)) reaches a created service and its onBind binder, as on a device. */
    android.os.IBinder serve(Class<? extends Service> cls) {
        return AppDriver.serve(cls).onBind(new Intent(app, cls));
    }

    /**
     * A signed-in runner whose profile (height 175 cm, weight 70 kg) is completed through the profile screen's own view
     * model, which the app asks of every new account; the calorie formulas read it.
     */
    static String runner(com.amoyyg.sunny.server.SunnyServer server) throws Exception {
        String account = AppDriver.signIn(server);
        com.ellarix.login.ui.perfectinformation.PerfectInformationViewModel profile =
                new com.ellarix.login.ui.perfectinformation.PerfectInformationViewModel();
        profile.setUserRegistrationInfoOfficial("175", "1", "70");
        long end = System.currentTimeMillis() + 10000;
        while (profile.getUserBean().getValue() == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("profile completion did not finish");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return account;
    }

    /** The device catalogue is synced into the local device table, as the main screen does on start. */
    void catalogueSynced(String model) throws Exception {
        com.amoyyg.sunny.indoor.BleBench.catalogueSynced();
        com.ellarix.common.db.DeviceDao table = com.ellarix.common.db.DeviceDatabase.Companion.getInstanse().deviceLocaDatabase();
        if (BackendTest.call(c -> table.queryDevice(model, c)) == null) throw new AssertionError("the device catalogue did not sync " + model);
    }

    /** The device's GPS reports a fix at the point. */
    void fix(LatLng point) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(point.latitude);
        l.setLongitude(point.longitude);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(l);
    }

    /** Opens the activity the app's route started. */
    FragmentActivity open() throws Exception {
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        if (next == null) throw new AssertionError("the route started no activity");
        return (FragmentActivity) driver.launch(next);
    }

    /** The 3-2-1 countdown runs out and the workout starts. */
    void countdown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** The runner reaches the point; the workout's one-second clock reads the fix on its next tick. */
    void moveTo(LatLng point) throws InterruptedException {
        fix(point);
        tick();
    }

    /**
     * A minute later the runner is at the point: the workout's clock (a real-time one-second timer) is moved on 59 s
     * and its next tick reads the fix.
     */
    void minuteLaterAt(com.ellarix.common.map.MapViewProxy clock, LatLng point) throws InterruptedException {
        clock.setTime(clock.getTime() + 59);
        moveTo(point);
    }

    /** Lets one tick of the workout's clock (a real-time timer) reach the main looper. */
    void tick() throws InterruptedException {
        long end = System.currentTimeMillis() + 1200;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /** The runner leaves the app and comes back; a tick the return starts on the timer's thread reaches the main looper. */
    void leaveAndReturn(Activity screen) throws InterruptedException {
        driver.leaveAndReturn(screen);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's own calorie formula over fixes given as {elapsed seconds, metres}, in order, from the workout's start. */
    static double formulaKcal(com.ellarix.common.enumtype.OutdoorSportsModeType mode, double grams, java.util.List<double[]> fixes) {
        com.ellarix.common.utils.CalculationUtils formula = com.ellarix.common.utils.CalculationUtils.INSTANCE;
        double kcal = formula.outdoorNoEquipmentCalculateCalorie(mode, grams, 0, 0.0);
        for (double[] fix : fixes) kcal = formula.outdoorNoEquipmentCalculateCalorie(mode, grams, (int) fix[0], fix[1]);
        return kcal;
    }

    /** Pause, then hold a finger on the stop button (through the window, at its centre) until its ring fills. */
    void pauseAndHoldStop(Activity screen) {
        AppDriver.tap(screen, com.ellarix.common.R.id.pause);
        View stop = screen.findViewById(com.ellarix.common.R.id.stop);
        int[] at = new int[2];
        stop.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                at[0] + stop.getWidth() / 2f, at[1] + stop.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Waits for the end screen's fireworks to lead to the result page, and reads the record the server stored. */
    ExerciseResultBean uploaded(Activity screen) throws Exception {
        Intent result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            result = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        if (result == null) throw new AssertionError("no result page after the workout ended");
        Uri url = Uri.parse(result.getStringExtra("url").replace("#/", ""));
        long workoutId = Long.parseLong(url.getQueryParameter("workoutId"));
        return BackendTest.call(c -> InjectorUtil.INSTANCE.getExerciseRecordRepository()
                .getAggregatedCombinedCourseExerciseRecords(workoutId, c));
    }
}

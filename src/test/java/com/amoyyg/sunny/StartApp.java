package com.amoyyg.sunny;

import android.app.Activity;

import com.amoyyg.sunny.server.SunnyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the app from its launcher, prints each activity
 * reached and the texts on the last screen, and saves that screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        SunnyServer server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
        System.setProperty("sunny.gameUrl", server.baseUrl());
        System.setProperty("sunny.socketUrl", server.socketUrl());
        System.setProperty("sunny.chatUrl", server.chatUrl());
        System.out.println("backend stand-in: " + server.baseUrl());
        AppDriver driver = new AppDriver();
        Activity last = driver.start(AppDriver.launcherIntent(), 5000);
        for (Activity activity : driver.reached) System.out.println("reached: " + activity.getClass().getName());
        System.out.println("texts on " + last.getClass().getSimpleName() + ": " + AppDriver.visibleTexts(last));
        String png = System.getProperty("screenshot", "target/start-screen.png");
        AppDriver.screenshot(last, png);
        System.out.println("screenshot: " + png);
        server.stop();
    }
}

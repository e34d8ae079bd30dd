package com.amoyyg.sunny.login;

import android.app.Activity;

import com.amoyyg.sunny.AppDriver;

import java.util.function.Supplier;

/** Runs the app's main looper until what the test waits for shows up (server answers can take a few seconds here). */
final class Waits {
    private Waits() {
    }

    static <T> T until(Activity activity, Supplier<T> what) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        T value;
        while ((value = what.get()) == null && System.currentTimeMillis() < end) AppDriver.awaitStarted(activity, 50);
        if (value == null) throw new AssertionError("did not show up within 10 s");
        return value;
    }
}

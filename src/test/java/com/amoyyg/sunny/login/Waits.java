package com.amoyyg.sunny.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.amoyyg.sunny.AppDriver;

import java.time.Duration;
import java.util.function.Supplier;

/** Runs the app's main looper until what the test waits for shows up (server answers can take a few seconds here). */
public final class Waits {
    private Waits() {
    }

    static <T> T until(Activity activity, Supplier<T> what) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        T value;
        while ((value = what.get()) == null && System.currentTimeMillis() < end) AppDriver.awaitStarted(activity, 50);
        if (value == null) throw new AssertionError("did not show up within 10 s");
        return value;
    }

    /** Taps the field as a finger would (shown, sized, inside the window), types the text, and lets its label settle. */
    public static void type(Activity activity, int id, String text) {
        AppDriver.tap(activity, id);
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}

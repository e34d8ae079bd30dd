package com.amoyyg.sunny;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.bean.VoucherBean;
import com.ellarix.common.network.InjectorUtil;
import com.ellarix.common.network.LoginRepository;
import com.ellarix.login.ui.login.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as a device would, inside Robolectric: the manifest's Application is already created, this starts the
 * launcher activity and then each activity that the current one starts (through the context or ARouter), until none
 * follows within the wait.
 */
public final class AppDriver {
    public final List<Activity> reached = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** Creates the manifest's content providers, as the device does when the app's process starts. */
    @SuppressWarnings("unchecked")
    public AppDriver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** The launcher activity, resolved from the manifest as the system's launcher does. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        return intent.setClassName(app, found.get(0).activityInfo.name);
    }

    /**
     * The system creates a bound service and hands its component and binder to onServiceConnected; Robolectric hands
     * none unless told: this creates the app's service and lets bindService(Intent(context, cls)) reach its binder.
     */
    public static <T extends Service> T serve(Class<T> cls) {
        Application app = RuntimeEnvironment.getApplication();
        if (cls == com.ellarix.common.socket.SocketService.class) { // as in a new process: no socket of an earlier test
            // (it would go on reconnecting to that test's stopped server, its errors marking the new link down) and no
            // socket data whose post the end of that test dropped (LiveData ignores every post while one is pending),
            // nor its ranking count (a workout that got a ranking and didn't end leaves it above 0: no start command then)
            com.ellarix.common.socket.SocketClient.INSTANCE.releaseAll();
            com.ellarix.common.socket.SocketClient.INSTANCE.setSocketMutableLiveData(new androidx.lifecycle.MutableLiveData<>());
            com.ellarix.common.socket.SocketClient.INSTANCE.setActivity(false);
            try {
                java.lang.reflect.Field data = com.ellarix.common.socket.SocketClient.class.getDeclaredField("socketData");
                data.setAccessible(true);
                data.set(null, new com.ellarix.common.socket.bean.SocketData());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        Intent intent = new Intent(app, cls);
        T service = Robolectric.buildService(cls, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls), service.onBind(intent));
        return service;
    }

    /** Starts the activity of the intent and follows the ones it starts; returns the last one reached. */
    public Activity start(Intent intent, long waitMillis) throws Exception {
        Activity current = launch(intent);
        Intent next;
        while ((next = awaitStarted(current, waitMillis)) != null) {
            current = launch(next);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        reached.add(controller.get());
        return controller.get();
    }

    /** The user leaves the app and comes back to the activity: it is paused and stopped, then restarted and resumed. */
    public void leaveAndReturn(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().resume();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new IllegalArgumentException("not launched by this driver: " + activity);
    }

    /** Waits up to the given time for the next activity start, running the main looper meanwhile. */
    public static Intent awaitStarted(Activity from, long waitMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + waitMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            if (System.currentTimeMillis() > end) return null;
            Thread.sleep(50);
        }
    }

    /**
     * Registers a new account on the backend stand-in through the app's repository (code the server issues, then
     * password) and signs it in through the login screen's own view model, which stores the user and tokens as the
     * app does; returns the account. The profile is left as registration leaves it (status 1).
     */
    public static String signIn(SunnyServer server) throws Exception {
        String account = register(server, PASSWORD);
        LoginViewModel model = new LoginViewModel();
        model.login(account, PASSWORD, "", 2);
        long end = System.currentTimeMillis() + 10000;
        while (model.getLoginBean().getValue() == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("sign-in did not finish");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return account;
    }

    /** Registers a new account with that password on the backend stand-in (code the server issues, then password). */
    public static String register(SunnyServer server, String password) throws Exception {
        String account = "runner" + System.nanoTime() + "@example.org";
        LoginRepository repository = InjectorUtil.INSTANCE.geLoginRepository();
        BackendTest.call(c -> repository.getCaptcha(account, 2, null, c));
        VoucherBean checked = BackendTest.call(c -> repository.checkCaptcha(account, 2, server.lastCode(account), null, c));
        BackendTest.call(c -> repository.accountRegister(account, password, 2, checked.getVoucher(), null, c));
        return account;
    }

    /** The password that {@link #signIn} registers. */
    public static final String PASSWORD = "pass-word1";

    /** Texts of the TextViews (buttons included) shown on the activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, false);
        return texts;
    }

    /** The shown texts that lie within the window (not at 0 px, not below the window). */
    public static List<String> onScreen(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, true);
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean inWindow) {
        if (!view.isShown() || inWindow && !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, inWindow);
        }
    }

    /**
     * Presses a control as a finger would: fails when the view isn't shown, isn't enabled, has no width or height, or
     * lies outside the window; then runs the main looper.
     */
    public static void tap(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown()) throw new AssertionError(name + " is not shown");
        if (!view.isEnabled()) throw new AssertionError(name + " is not enabled");
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name + " has no size: " + view.getWidth() + "x" + view.getHeight());
        if (!view.getGlobalVisibleRect(new android.graphics.Rect())) throw new AssertionError(name + " lies outside the window");
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prints each shown view's class, id, size and place in the window, and returns the controls (clickable views, and
     * texts with a word) that are 0 px, or that lie partly or wholly outside the window while no scrolling list or
     * page holds them, or that a finger at their middle would not reach (another control or layer lies over them).
     */
    public static List<String> layoutFaults(View root, boolean print) {
        List<String> faults = new ArrayList<>();
        walkLayout(root, false, print, "", faults);
        return faults;
    }

    private static void walkLayout(View view, boolean scrolled, boolean print, String indent, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String name = label(view)
                + (view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "");
        if (print) System.out.println(indent + name + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]);
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        if (control && view.isShown()) {
            android.graphics.Rect seen = new android.graphics.Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) faults.add(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight());
            else if (!scrolled && (!view.getGlobalVisibleRect(seen) || seen.width() < view.getWidth() || seen.height() < view.getHeight()))
                faults.add(name + " lies outside the window: " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]);
            else if (view.isClickable() && seen.width() == view.getWidth() && seen.height() == view.getHeight()) {
                View hit = touched(view.getRootView(), seen.centerX(), seen.centerY());
                if (hit != null && !within(hit, view) && !within(view, hit))
                    faults.add(name + " is covered by " + label(hit));
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view instanceof android.widget.ScrollView || view instanceof android.widget.HorizontalScrollView
                    || view instanceof androidx.core.widget.NestedScrollView || view instanceof androidx.recyclerview.widget.RecyclerView
                    || view instanceof android.widget.AbsListView || view instanceof androidx.viewpager.widget.ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                walkLayout(((ViewGroup) view).getChildAt(i), scrolls, print, indent + "  ", faults);
        }
    }

    /** The view that a finger at that window point reaches: the topmost shown clickable view there, or null. */
    private static View touched(View view, int x, int y) {
        android.graphics.Rect box = new android.graphics.Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(box) || !box.contains(x, y)) return null;
        if (view instanceof ViewGroup)
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        return view.isClickable() ? view : null;
    }

    private static boolean within(View view, View group) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v == group) return true;
        return false;
    }

    /** The view's class and, where it has one from the resources, its id: "TextView#tv_title". */
    private static String label(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) return name;
        try {
            return name + "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return name + "#" + Integer.toHexString(view.getId());
        }
    }

    /** The first TextView (button included) under the view whose text is exactly the given one, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** {@link #tap(View)} on the view of the given id in the activity's window. */
    public static void tap(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on the screen");
        tap(view);
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        screenshot(activity.getWindow(), path);
    }

    /** Draws a window (a dialog's, say) into a PNG file. */
    public static void screenshot(android.view.Window window, String path) throws IOException {
        View root = window.getDecorView();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // a SurfaceView (the video players) clears a hole in the window: black on a device until frames come
        Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(android.graphics.Color.BLACK);
        canvas.drawBitmap(bitmap, 0, 0, null);
        try (FileOutputStream out = new FileOutputStream(path)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

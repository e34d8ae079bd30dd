package com.amoyyg.sunny.home;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.home.ui.home.HomeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Temporary triage. */
@RunWith(RobolectricTestRunner.class)
public class HomeExploreTest {
    private static SunnyServer server;

    @BeforeClass
    public static void startServer() {
        server = SunnyServer.start(0);
        System.setProperty("sunny.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void tryOpen(String name, java.util.concurrent.Callable<Intent> nav) {
        StringBuilder out = new StringBuilder("=== " + name + ": ");
        try {
            Intent next = nav.call();
            if (next == null) { out.append("NO START"); System.out.println(out); return; }
            out.append(next.getComponent().getClassName()).append('\n');
            Activity a = new AppDriver().launch(next);
            try { HomeSession.waitUntil(() -> false, 2500, "x"); } catch (AssertionError e) {}
            out.append("TEXTS ").append(AppDriver.visibleTexts(a));
            Intent after = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
            if (after != null) out.append("\nTHEN ").append(after);
        } catch (Throwable t) {
            java.io.StringWriter w = new java.io.StringWriter(); t.printStackTrace(new java.io.PrintWriter(w));
            String s = w.toString(); out.append("CRASH ").append(s, 0, Math.min(s.length(), 2500));
        }
        System.out.println(out);
    }

    static void dump(android.view.View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
        System.out.println("EXPLORE V " + ind + v.getClass().getSimpleName() + " " + id + " h=" + v.getHeight() + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup && ind.length() < 8) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static Intent routed(Runnable r) throws Exception {
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        r.run();
        return AppDriver.awaitStarted(from, 2000);
    }

    @Test
    public void screens() throws Exception {
        HomeSession.signInCompleted(server);
        android.content.Context app = RuntimeEnvironment.getApplication();
        tryOpen("HomeMain", () -> new Intent(app, com.ellarix.home.ui.HomeMainActivity.class));
        tryOpen("BlogList", () -> new Intent(app, com.ellarix.home.ui.blog.BlogListActivity.class));
        tryOpen("WTSubject", () -> routed(com.ellarix.common.network.utils.RrouterCourseModuleJump.INSTANCE::jumpWTSubjectListActivity));
        tryOpen("MessageDetails1", () -> routed(() -> com.ellarix.home.ui.message.MessageDetailsActivity.Companion.startActivity(app, 1)));
        tryOpen("PublishSnaps", () -> routed(() -> com.ellarix.home.ui.snaps.PublishSnapsActivity.Companion.start(app)));
        tryOpen("PublishSnapsAlbum", () -> new Intent(app, com.ellarix.home.ui.snaps.PublishSnapsAlbumActivity.class));
    }

    @Test
    public void snaps() throws Exception {
        HomeSession.signInCompleted(server);
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/SnapsTransition").navigation();
        AppDriver driver = new AppDriver();
        Activity first = driver.start(AppDriver.awaitStarted(from, 3000), 3000);
        first.findViewById(com.ellarix.home.R.id.bt_add_photo).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ellarix.common.R.id.tv_album).performClick();
        AppDriver.awaitStarted(first, 2000);
        java.io.File photo = java.io.File.createTempFile("snap", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media)));
        Activity snaps = driver.launch(AppDriver.awaitStarted(first, 8000));
        try { HomeSession.waitUntil(() -> false, 4000, "x"); } catch (AssertionError e) {}
        androidx.recyclerview.widget.RecyclerView rv = snaps.findViewById(com.ellarix.home.R.id.rv_snaps);
        System.out.println("EXPLORE snaps rv h=" + rv.getHeight() + " children=" + rv.getChildCount() + " adapterCount=" + rv.getAdapter().getItemCount() + " lm=" + rv.getLayoutManager());
        android.view.View srl = snaps.findViewById(com.ellarix.home.R.id.smart_refresh_layout);
        System.out.println("EXPLORE snaps srl h=" + srl.getHeight() + " title h=" + snaps.findViewById(com.ellarix.home.R.id.title).getHeight());
        System.out.println("EXPLORE texts " + AppDriver.visibleTexts(snaps));
    }

    @Test
    public void explore() throws Exception {
        HomeSession.signInCompleted(server);
        System.out.println("USER " + com.ellarix.common.utils.SpUtils.INSTANCE.getUserInfo());
        FragmentActivity home = (FragmentActivity) new AppDriver().launch(new Intent(RuntimeEnvironment.getApplication(), com.ellarix.home.ui.home.HomeActivity.class));
        HomeFragment f = (HomeFragment) home.getSupportFragmentManager().findFragmentById(com.ellarix.common.R.id.container);
        try { HomeSession.waitUntil(() -> false, 4000, "x"); } catch (AssertionError e) {}
        com.ellarix.home.ui.home.HomeViewModel vm = (com.ellarix.home.ui.home.HomeViewModel) new androidx.lifecycle.ViewModelProvider(home).get(com.ellarix.home.ui.home.HomeViewModel.class);
        System.out.println("EXPLORE list=" + f.getList().size() + " v2=" + vm.getHomeBeanV2().getValue() + " fail=" + vm.isLoadFail().getValue() + " loaded=" + f.isLoaded());
        androidx.recyclerview.widget.RecyclerView rv = home.findViewById(com.ellarix.home.R.id.recyclerView);
        System.out.println("EXPLORE rv h=" + rv.getHeight() + " w=" + rv.getWidth() + " children=" + rv.getChildCount() + " adapterCount=" + rv.getAdapter().getItemCount() + " shown=" + rv.isShown());
        android.view.View top = home.findViewById(com.ellarix.home.R.id.tUserInfoLayoutView);
        android.view.View srl = home.findViewById(com.ellarix.home.R.id.refreshLayout);
        dump(top, "");
        System.out.println("EXPLORE top h=" + top.getHeight() + " srl h=" + srl.getHeight() + " decor h=" + home.getWindow().getDecorView().getHeight());
        System.out.println("EXPLORE texts " + AppDriver.visibleTexts(home));
    }
}

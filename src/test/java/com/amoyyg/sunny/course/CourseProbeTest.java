package com.amoyyg.sunny.course;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.server.SunnyServer;
import com.ellarix.common.network.utils.RrouterCourseModuleJump;
import com.ellarix.common.utils.CourseListJumpUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** temporary probe */
@RunWith(RobolectricTestRunner.class)
public class CourseProbeTest {
    private static SunnyServer server;
    @BeforeClass public static void up() { server = CourseScreens.startServer(); }
    @AfterClass public static void down() { server.stop(); }

    private void probe(String name, Runnable jump) {
        try {
            AppDriver.signIn(server);
            AppDriver driver = new AppDriver();
            CourseScreens.serveEquipmentServices();
            Activity a = CourseScreens.open(driver, jump, 2500);
            System.out.println("PROBE " + name + " " + a.getClass().getSimpleName() + " " + AppDriver.visibleTexts(a));
        } catch (Throwable t) {
            System.out.println("PROBE " + name + " FAILED " + t);
            t.printStackTrace(System.out);
        }
    }

    private static com.ellarix.common.network.bean.CourseDetails details(long id) throws Exception {
        com.ellarix.course.api.CourseRepository repo = com.ellarix.course.api.CourseRepository.Companion.getInstance(com.ellarix.course.api.CourseNetWork.Companion.getInstance());
        return com.amoyyg.sunny.BackendTest.call(c -> repo.getCourseDetails(id, c));
    }
    private static com.ellarix.common.bean.WarmUpBean bean(long id) {
        try { return new com.ellarix.common.bean.WarmUpBean(com.ellarix.common.enumtype.TargetType.VideoCourse, 0.0, null, details(id), null, null, null, null); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    private void dims(String name, Runnable jump) throws Exception {
        AppDriver.signIn(server);
        AppDriver driver = new AppDriver();
        CourseScreens.serveEquipmentServices();
        Activity a = CourseScreens.open(driver, jump, 2000);
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(com.ellarix.course.R.id.recyclerView);
        System.out.println("PROBE " + name + " rv " + rv.getAdapter().getItemCount() + " " + rv.getWidth() + "x" + rv.getHeight() + " children " + rv.getChildCount() + " lm " + rv.getLayoutManager());
        android.view.View v = rv;
        while (v != null) { System.out.println("PROBE up " + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis " + v.getVisibility()); v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null; }
    }
    @Test public void planCreate() throws Exception {
        AppDriver.signIn(server);
        com.ellarix.common.network.PlanRepository repo = com.ellarix.common.network.PlanRepository.Companion.getInstance(com.ellarix.common.network.PlanNetWork.Companion.getInstance());
        try {
            Object r = com.amoyyg.sunny.BackendTest.call(c -> repo.createCustomize(new com.ellarix.common.network.bean.plan.CreatedTargetCustomizePlanBean("Burn goal", 3, System.currentTimeMillis()/1000, 1, false, 1, 300000L), c));
            System.out.println("PROBE plan " + new com.google.gson.Gson().toJson(r));
        } catch (Throwable t) { System.out.println("PROBE plan FAILED " + t); t.printStackTrace(System.out); }
    }
}

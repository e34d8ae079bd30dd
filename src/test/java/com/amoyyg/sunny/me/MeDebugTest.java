package com.amoyyg.sunny.me;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.amoyyg.sunny.AppDriver;
import com.amoyyg.sunny.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeDebugTest extends MeJobsBase {
    static void dump(View v, String ind, StringBuilder out) {
        String id; try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { id = "#" + v.getId(); }
        out.append(ind).append(v.getClass().getSimpleName()).append(' ').append(id).append(" vis=").append(v.getVisibility())
           .append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        if (v instanceof android.widget.TextView) out.append(" '").append(((android.widget.TextView) v).getText()).append("'");
        out.append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ", out);
    }

    @Test
    public void debug() throws Exception {
        AppDriver.signIn(server);
        MeRecordsJobsTest.uploadWorkout(1200, 100.0);
        com.ellarix.me.api.MeRepository repo = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        try { System.out.println("LEVELREC " + com.blankj.utilcode.util.GsonUtils.toJson(BackendTest.call(c -> repo.getLevelRecordList((Integer) null, 10, c)))); } catch (Throwable t) { System.out.println("LEVELREC FAIL " + t); }
    }
}

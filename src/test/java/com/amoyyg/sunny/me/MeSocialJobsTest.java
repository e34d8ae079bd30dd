package com.amoyyg.sunny.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.amoyyg.sunny.AppDriver;
import com.ellarix.common.network.utils.RrouterMeModuleJump;
import com.ellarix.common.utils.MeModuleJumpUtils;
import com.ellarix.me.ui.friends.FriendsActivity;
import com.ellarix.me.ui.info.MeInfoActivity;
import com.ellarix.me.ui.info.TrainerInfoActivity;
import com.example.module_me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 58–61: profile pages, edit profile, friends, badges. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshots draw the real views
public class MeSocialJobsTest extends MeJobsBase {

    /** 58 + 60: another user's page (MeService.goMePage) shows their name; Follow stores the follow, and my Following tab lists them. */
    @Test
    public void profilePageFollowThenFriendsListShowsThem() throws Exception {
        AppDriver.signIn(server);
        long other = me().getUid();
        String otherName = me().getNickname();
        AppDriver.signIn(server);
        long mine = me().getUid();
        AppDriver driver = new AppDriver();
        Activity page = open(driver, () -> MeModuleJumpUtils.Companion.goMePage(other));
        assertEquals(MeInfoActivity.class, page.getClass());
        awaitText(page, otherName);
        page.findViewById(R.id.tv_follow_btn).performClick();
        awaitText(page, "Following");
        Activity mePage = open(driver, () -> MeModuleJumpUtils.Companion.goMePage(mine));
        awaitText(mePage, me().getNickname());
        awaitText(mePage, "Followers");
        AppDriver.screenshot(mePage, "target/me-profile.png");
        mePage.findViewById(R.id.tv_following).performClick();
        Activity friends = next(driver, mePage);
        assertEquals(FriendsActivity.class, friends.getClass());
        awaitText(friends, otherName);
        AppDriver.screenshot(friends, "target/me-following.png");
    }

    /** 58: a trainer's page (MeService.goTrainerPage) shows the trainer the server holds. */
    @Test
    public void trainerPageShowsTrainer() throws Exception {
        AppDriver.signIn(server);
        Activity page = open(new AppDriver(), () -> MeModuleJumpUtils.Companion.goTrainerPage(900001));
        assertEquals(TrainerInfoActivity.class, page.getClass());
        awaitText(page, "Maya Lind");
    }

    /** 59: edit profile (/me/MeUpdateActivity): a new nickname and intro are saved by the server and shown again. */
    @Test
    public void editProfileSavesNickname() throws Exception {
        signInWithProfile("Jo");
        AppDriver driver = new AppDriver();
        Activity edit = open(driver, RrouterMeModuleJump.INSTANCE::jumpMeUpdateActivity);
        awaitText(edit, me().getNickname());
        ((EditText) edit.findViewById(R.id.et_nickName)).setText("Runner Jo");
        ((EditText) edit.findViewById(R.id.et_intro)).setText("Hills on Sundays");
        edit.findViewById(R.id.tv_edit).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (!"Runner Jo".equals(me().getNickname()) && System.currentTimeMillis() < end) AppDriver.awaitStarted(edit, 50);
        assertEquals("Runner Jo", me().getNickname());
        Activity again = open(driver, RrouterMeModuleJump.INSTANCE::jumpMeUpdateActivity);
        awaitText(again, "Hills on Sundays");
        AppDriver.screenshot(again, "target/me-edit-profile.png");
    }

    /** 61: badge wall (MeService.goBadgePage) counts the badges the server lights after a workout. */
    @Test
    public void badgeWallShowsEarnedBadge() throws Exception {
        AppDriver.signIn(server);
        MeRecordsJobsTest.uploadWorkout(1800, 250.0);
        Activity badges = open(new AppDriver(), MeModuleJumpUtils.Companion::goBadgePage);
        awaitText(badges, "1 badge");
        awaitText(badges, "First Workout");
        assertTrue("the badge pages get no height", badges.findViewById(R.id.view_pager).getHeight() > 0);
        AppDriver.screenshot(badges, "target/me-badges.png");
    }

    /** 60: Friends → search finds a user by nickname; Settings → Blocked accounts lists a blocked user and Unblock clears it on the server. */
    @Test
    public void searchFriendAndUnblock() throws Exception {
        signInWithProfile("Searchable Sam");
        long sam = me().getUid();
        AppDriver.signIn(server);
        long mine = me().getUid();
        AppDriver driver = new AppDriver();
        Activity mePage = open(driver, () -> MeModuleJumpUtils.Companion.goMePage(mine));
        awaitText(mePage, me().getNickname());
        mePage.findViewById(R.id.tv_following).performClick();
        Activity friends = next(driver, mePage);
        friends.findViewById(R.id.fenSearch).performClick();
        Activity search = next(driver, friends);
        ((EditText) search.findViewById(R.id.editText)).setText("Searchable");
        search.findViewById(R.id.search).performClick();
        awaitText(search, "Searchable Sam");

        com.ellarix.common.network.BlockRepository block = com.ellarix.common.network.BlockRepository.Companion
                .getInstance(com.ellarix.common.network.BlockNetWork.Companion.getInstance());
        com.amoyyg.sunny.BackendTest.call(c -> block.addBlockList(sam, c));
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Blocked accounts");
        androidx.recyclerview.widget.RecyclerView rows = settings.findViewById(R.id.recyclerView);
        rows.getChildAt(6).findViewById(R.id.ll).performClick();
        Activity blocked = next(driver, settings);
        awaitText(blocked, "Searchable Sam");
        blocked.findViewById(R.id.tv_unblocked).performClick();
        long end = System.currentTimeMillis() + 5000;
        Object list;
        do {
            AppDriver.awaitStarted(blocked, 100);
            list = com.amoyyg.sunny.BackendTest.call(c -> block.getBlockList(0, c));
        } while (String.valueOf(com.blankj.utilcode.util.GsonUtils.toJson(list)).contains("Searchable Sam") && System.currentTimeMillis() < end);
        assertTrue("still blocked: " + com.blankj.utilcode.util.GsonUtils.toJson(list), !com.blankj.utilcode.util.GsonUtils.toJson(list).contains("Searchable Sam"));
    }

    /** 61: a lit badge's dialog (MeService.goTaBadgeInfoDialog) puts it on the profile: the server then shows it (bid) on the user's page. */
    @Test
    public void badgeDisplayedInProfile() throws Exception {
        AppDriver.signIn(server);
        MeRecordsJobsTest.uploadWorkout(900, 90000.0);
        long mine = me().getUid();
        Activity badges = open(new AppDriver(), MeModuleJumpUtils.Companion::goBadgePage);
        awaitText(badges, "First Workout");
        MeModuleJumpUtils.Companion.goTaBadgeInfoDialog((androidx.fragment.app.FragmentActivity) badges, mine, 3001, null);
        AppDriver.awaitStarted(badges, 500);
        androidx.fragment.app.Fragment dialog = ((androidx.fragment.app.FragmentActivity) badges).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.ellarix.me.ui.badgeinfo.BadgeInfoDialog).findFirst().get();
        dialog.requireView().findViewById(R.id.tv_display_in_profile).performClick();
        com.ellarix.me.api.MeRepository repo = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        long end = System.currentTimeMillis() + 5000;
        long shown;
        do {
            AppDriver.awaitStarted(badges, 100);
            shown = com.amoyyg.sunny.BackendTest.<com.ellarix.me.bean.MePageBean>call(c -> repo.geMeInfo(mine, 1, c)).getBid();
        } while (shown != 3001 && System.currentTimeMillis() < end);
        assertEquals(3001, shown);
    }
}

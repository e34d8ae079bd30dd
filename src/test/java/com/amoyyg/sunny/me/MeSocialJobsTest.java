/*
 * Drives the profile, friends, badge and block screens in Robolectric against the test server,
 * checking both the text each screen shows and the state the server stores after taps. Each test
 * signs in one or more accounts, opens a first screen by running a router jump inside open, and
 * follows taps to later screens with next. Waits on the view go through awaitText. Where the check
 * is the server's own state, the test instead polls the repository for up to five seconds.
 * Screenshots are written under target/ and rely on the native graphics mode set on the class.
 */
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Profile pages, edit profile, friends, badges. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screenshots draw the real views
public class MeSocialJobsTest extends MeJobsBase {

    /** 58 + 60: another user's page (MeService.goMePage) shows their name; Follow stores the follow, and my Following tab lists them. */
    @Test
    public void profilePageFollowThenFriendsListShowsThem() throws Exception {
        // Two sign-ins make two accounts; the first account's uid and nickname are captured before
        // the second signIn, so the page opened for that uid belongs to someone other than whoever
        // is signed in afterwards.
        AppDriver.signIn(server);
        long other = me().getUid();
        String otherName = me().getNickname();
        AppDriver.signIn(server);
        long mine = me().getUid();
        AppDriver driver = new AppDriver();
        // open runs the jump lambda and yields the screen it started; the class check catches a
        // jump that lands on another profile screen.
        Activity page = open(driver, () -> MeModuleJumpUtils.Companion.goMePage(other));
        assertEquals(MeInfoActivity.class, page.getClass());
        awaitText(page, otherName);
        AppDriver.tap(page, R.id.tv_follow_btn);
        // Seeing "Following" confirms the button changed state after the follow reached the
        // server.
        awaitText(page, "Following");
        Activity mePage = open(driver, () -> MeModuleJumpUtils.Companion.goMePage(mine));
        awaitText(mePage, me().getNickname());
        awaitText(mePage, "Followers");
        // Comparing parents pins the layout: the following count and its title must share one
        // container, so moving either view into another group fails here.
        assertEquals("each count stands with its title", mePage.findViewById(R.id.tv_following_title).getParent(), mePage.findViewById(R.id.tv_following).getParent());
        AppDriver.screenshot(mePage, "target/me-profile.png");
        // Tapping the following count is what opens the friends list; next waits for that started
        // activity.
        AppDriver.tap(mePage, R.id.tv_following);
        Activity friends = next(driver, mePage);
        assertEquals(FriendsActivity.class, friends.getClass());
        awaitText(friends, otherName);
        AppDriver.screenshot(friends, "target/me-following.png");
    }

    /** 58: a trainer's page (MeService.goTrainerPage) shows the trainer the server holds. */
    @Test
    public void trainerPageShowsTrainer() throws Exception {
        AppDriver.signIn(server);
        // 900001 is the trainer id the test server holds, and the name awaited below must match
        // it.
        Activity page = open(new AppDriver(), () -> MeModuleJumpUtils.Companion.goTrainerPage(900001));
        assertEquals(TrainerInfoActivity.class, page.getClass());
        awaitText(page, "Maya Lind");
    }

    /** 58: a change to my own profile (UpdateUserInfoEvent, as saving it or a purchase posts) leaves a trainer's page showing the trainer, not me. */
    @Test
    public void trainerPageKeepsTrainerOnMyProfileChange() throws Exception {
        AppDriver.signIn(server);
        String mine = me().getNickname();
        Activity page = open(new AppDriver(), () -> MeModuleJumpUtils.Companion.goTrainerPage(900001));
        awaitText(page, "Maya Lind");
        // Posting the event directly plays the part of a profile save or a purchase.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.ellarix.common.eventbus.UpdateUserInfoEvent());
        // awaitText hands back the texts it saw, so the check also fails if my nickname appears
        // next to the trainer's name rather than in place of it.
        java.util.List<String> shown = awaitText(page, "Maya Lind");
        assertTrue("my name replaced the trainer's: " + shown, !shown.contains(mine));
    }

    /** 59: edit profile (/me/MeUpdateActivity): a new nickname and intro are saved by the server and shown again. */
    @Test
    public void editProfileSavesNickname() throws Exception {
        signInWithProfile("Jo");
        AppDriver driver = new AppDriver();
        Activity edit = open(driver, RrouterMeModuleJump.INSTANCE::jumpMeUpdateActivity);
        // Waiting for the current nickname first means the form has loaded before its fields are
        // typed into.
        awaitText(edit, me().getNickname());
        ((EditText) edit.findViewById(R.id.et_nickName)).setText("Runner Jo");
        EditText intro = edit.findViewById(R.id.et_intro);
        assertTrue("the intro field has a hint", intro.getHint().length() > 0);
        intro.setText("Hills on Sundays");
        // tv_edit is the save control; the nickname change is then read back outside the view.
        AppDriver.tap(edit, R.id.tv_edit);
        // Polls for up to 5 s, waiting 50 ms per turn through awaitStarted; on timeout the
        // assertEquals below reports the stale nickname.
        long end = System.currentTimeMillis() + 5000;
        while (!"Runner Jo".equals(me().getNickname()) && System.currentTimeMillis() < end) AppDriver.awaitStarted(edit, 50);
        assertEquals("Runner Jo", me().getNickname());
        // Reopening the form and finding the intro proves that the intro was kept as well, not
        // only the nickname.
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
        // The count text must read exactly "1 badge" after the single uploaded workout.
        awaitText(badges, "1 badge");
        awaitText(badges, "First Workout");
        // A pager measured at zero height would hide the badge pages even while their texts exist,
        // so the laid-out height is checked.
        assertTrue("the badge pages get no height", badges.findViewById(R.id.view_pager).getHeight() > 0);
        AppDriver.screenshot(badges, "target/me-badges.png");
        // The guide is looked up among the activity's fragments; findFirst().get() throws
        // NoSuchElementException, failing the test, if the wall never opened it.
        androidx.fragment.app.DialogFragment guide = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) badges)
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.ellarix.me.ui.badge.BadgeGuideDialog).findFirst().get();
        android.view.View page = guide.requireView();
        assertTrue("the guide shows its words", ((TextView) page.findViewById(R.id.tvTitle)).length() > 0 && ((TextView) page.findViewById(R.id.tvContent)).length() > 0);
        // A dialog draws in its own window, so the screenshot takes the dialog's window rather
        // than the activity.
        AppDriver.screenshot(guide.requireDialog().getWindow(), "target/me-badge-guide.png");
        // Three taps on tv_next walk the guide's steps; the check after it accepts either a
        // dismissed dialog or one no longer showing.
        for (int step = 0; step < 3; step++) AppDriver.tap(page.findViewById(R.id.tv_next));
        assertTrue("the guide closes after its last step", guide.getDialog() == null || !guide.getDialog().isShowing());
        androidx.recyclerview.widget.RecyclerView recent = badges.findViewById(R.id.recycler_view);
        // The row's last child is taken as the tile, so the row must already be laid out when this
        // runs.
        AppDriver.tap(recent.getChildAt(recent.getChildCount() - 1).findViewById(R.id.iv_avatar)); // the "View all" tile ends the row
        Activity all = next(new AppDriver(), badges);
        awaitText(all, "First Workout");
        AppDriver.screenshot(all, "target/me-badges-recent.png");
    }

    /** 60: Friends → search finds a user by nickname; Settings → Blocked accounts lists a blocked user (once after a turn) and Unblock clears it on the server. */
    @Test
    public void searchFriendAndUnblock() throws Exception {
        // Sam is created first with a searchable nickname; the second sign-in is the account that
        // searches for and blocks him.
        signInWithProfile("Searchable Sam");
        long sam = me().getUid();
        AppDriver.signIn(server);
        long mine = me().getUid();
        AppDriver driver = new AppDriver();
        Activity mePage = open(driver, () -> MeModuleJumpUtils.Companion.goMePage(mine));
        awaitText(mePage, me().getNickname());
        // The search screen is reached the way a user gets there: profile, then the following
        // count, then the search button on the friends list.
        AppDriver.tap(mePage, R.id.tv_following);
        Activity friends = next(driver, mePage);
        AppDriver.tap(friends, R.id.fenSearch);
        Activity search = next(driver, friends);
        ((EditText) search.findViewById(R.id.editText)).setText("Searchable");
        AppDriver.tap(search, R.id.search);
        awaitText(search, "Searchable Sam");

        // The block is made through the repository as the current account, so the settings screen
        // has a row to list.
        com.ellarix.common.network.BlockRepository block = com.ellarix.common.network.BlockRepository.Companion
                .getInstance(com.ellarix.common.network.BlockNetWork.Companion.getInstance());
        // BackendTest.call runs the repository's callback form and hands back its result, here
        // only used to wait for the block to be stored.
        com.amoyyg.sunny.BackendTest.call(c -> block.addBlockList(sam, c));
        Activity settings = open(driver, RrouterMeModuleJump.INSTANCE::jumpSettingsActivity);
        awaitText(settings, "Blocked accounts");
        androidx.recyclerview.widget.RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // Index 6 ties the tap to the seventh settings row, the blocked-accounts entry; reordering
        // the rows moves this tap to another setting.
        AppDriver.tap(rows.getChildAt(6).findViewById(R.id.ll));
        // The value awaitStarted returns on settings is passed to buildActivity as the intent, and
        // setup then takes the screen through create, start and resume.
        org.robolectric.android.controller.ActivityController<com.ellarix.me.ui.block.BlockedAccountsActivity> screen = org.robolectric.Robolectric
                .buildActivity(com.ellarix.me.ui.block.BlockedAccountsActivity.class, AppDriver.awaitStarted(settings, 3000)).setup();
        awaitText(screen.get(), "Searchable Sam");
        Activity blocked = screen.recreate().get(); // turned after the list loaded: its first page once
        AppDriver.awaitStarted(blocked, 1000);
        // One row after the recreate: a reload that appended the first page again would make the
        // count 2.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) blocked.findViewById(R.id.rv_block)).getAdapter().getItemCount());
        AppDriver.tap(blocked, R.id.tv_unblocked);
        // Polls the server's block list every 100 ms for up to 5 s; the list is turned into JSON
        // and searched as text, so the check does not depend on the bean type.
        long end = System.currentTimeMillis() + 5000;
        Object list;
        do {
            AppDriver.awaitStarted(blocked, 100);
            list = com.amoyyg.sunny.BackendTest.call(c -> block.getBlockList(0, c));
        } while (String.valueOf(com.blankj.utilcode.util.GsonUtils.toJson(list)).contains("Searchable Sam") && System.currentTimeMillis() < end);
        // The message carries the last JSON read, so a failure shows what the server still holds.
        assertTrue("still blocked: " + com.blankj.utilcode.util.GsonUtils.toJson(list), !com.blankj.utilcode.util.GsonUtils.toJson(list).contains("Searchable Sam"));
    }

    /** 61: with a lit badge and none chosen the wall says none is shown; the badge's dialog (MeService.goTaBadgeInfoDialog) puts it on the profile: the server then shows it (bid) on the user's page, and the wall names it shown; the recently-earned page marks it and Remove takes it off. */
    @Test
    public void badgeDisplayedInProfile() throws Exception {
        AppDriver.signIn(server);
        MeRecordsJobsTest.uploadWorkout(900, 90000.0);
        long mine = me().getUid();
        Activity badges = open(new AppDriver(), MeModuleJumpUtils.Companion::goBadgePage);
        awaitText(badges, "First Workout");
        // With a badge lit but none chosen, the wall shows the none-chosen text.
        awaitText(badges, "No badge on your profile");
        // Opens the info dialog for badge 3001 on my own uid directly; the trailing null is passed
        // as given.
        MeModuleJumpUtils.Companion.goTaBadgeInfoDialog((androidx.fragment.app.FragmentActivity) badges, mine, 3001, null);
        // The 500 ms wait gives the dialog fragment time to attach before it is looked up.
        AppDriver.awaitStarted(badges, 500);
        androidx.fragment.app.Fragment dialog = ((androidx.fragment.app.FragmentActivity) badges).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.ellarix.me.ui.badgeinfo.BadgeInfoDialog).findFirst().get();
        AppDriver.screenshot(((androidx.fragment.app.DialogFragment) dialog).requireDialog().getWindow(), "target/me-badge-info.png");
        AppDriver.tap(dialog.requireView().findViewById(R.id.tv_display_in_profile));
        com.ellarix.me.api.MeRepository repo = com.ellarix.me.api.MeRepository.Companion.getInstance(com.ellarix.me.api.MeNetWork.Companion.getInstance());
        // Polls the profile's bid every 100 ms until it reads 3001 or 5 s pass.
        long end = System.currentTimeMillis() + 5000;
        long shown;
        do {
            AppDriver.awaitStarted(badges, 100);
            shown = com.amoyyg.sunny.BackendTest.<com.ellarix.me.bean.MePageBean>call(c -> repo.geMeInfo(mine, 1, c)).getBid();
        } while (shown != 3001 && System.currentTimeMillis() < end);
        assertEquals(3001, shown);
        // A fresh wall is opened so the shown state is read from the server, not kept from the
        // first wall.
        Activity wall = open(new AppDriver(), MeModuleJumpUtils.Companion::goBadgePage);
        awaitText(wall, "Shown on your profile");
        AppDriver.screenshot(wall, "target/me-badge-shown.png");
        androidx.recyclerview.widget.RecyclerView recent = wall.findViewById(R.id.recycler_view);
        AppDriver.tap(recent.getChildAt(recent.getChildCount() - 1).findViewById(R.id.iv_avatar)); // "View all"
        Activity all = next(new AppDriver(), wall);
        awaitText(all, "Currently displayed"); // the shown badge's row is marked
        awaitText(all, "Remove");
        AppDriver.screenshot(all, "target/me-badges-recent-shown.png");
        // Tapping tv_my_badge_title removes the shown badge, and the row's label returns to "Show
        // on profile".
        AppDriver.tap(all, R.id.tv_my_badge_title);
        awaitText(all, "Show on profile");
        // Read once, without polling, after the label changed; a bid of 0 is what the server
        // reports when no badge is shown.
        assertEquals(0, com.amoyyg.sunny.BackendTest.<com.ellarix.me.bean.MePageBean>call(c -> repo.geMeInfo(mine, 1, c)).getBid());
        badges.recreate(); // turned while the badge's dialog shows: the fragment manager makes the dialog again
        // No assertion follows; the test fails here only if recreating the activity or the wait
        // throws.
        AppDriver.awaitStarted(badges, 500);
    }
}

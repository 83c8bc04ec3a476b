/*
 * Exercises member level management and the team data screens, logging in with
 * AnalysisLogin.login() first. MemberLevalManagerAct is opened with two candidate levels and a
 * current V1 at 0.60%. A level is picked through the scroller dialog and then confirmed through a
 * second dialog. Other tests cover the team data fragment switching tabs and figures, the team
 * list opening a member page, and the refusals when no level is picked. Those refusals are checked
 * on the manager screen and in the member page's two level dialogs, which are chosen by the saved
 * level model. levelManagerIntent, level and pick build the shared input and drive the picker the
 * same way in every test.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.ui.activity.datasanalysis.AnalysisLogin;
import com.albeza.albeza_v2.ui.fragment.DataFragment;
import com.albeza.albeza_v2.ui.fragment.DataTeamFragment;
import com.albeza.albeza_v2.ui.view.ScrollerDataPicker;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** A member's level (用户等级管理), the team's data tab and the team pages, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberLevelTest {

    @Before
    public void setUp() throws Exception {
        AnalysisLogin.login();
        // Cleared after login, so the screens below run on the default schedulers rather than any
        // hook set before.
        RxAndroidPlugins.reset();
    }

    @Test
    public void changeMemberLevelAndProtectionThroughLevelManager() throws Exception {
        MemberLevalManagerAct a = StartHarness.start(levelManagerIntent());
        // The current level row joins VipLevelText and RateShowName from the intent: V1 and 0.60%
        // give "V1 (0.60%)" with a space.
        assertEquals("V1 (0.60%)", a.autoNowLeval.getRightText());

        // Index 1 of the two levels from levelManagerIntent is V3, and its protectDay of 180天
        // fills the protection row.
        pick(a.tvChangeLevel, 1);
        assertEquals("V3", a.tvChangeLevel.getText().toString());
        assertEquals("180天", a.autoProtectTime.getRightText());

        StartHarness.click(a.cbtnComfire);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation message opens by naming the target level, which is built from the
        // picked V3.
        assertTrue(((TextView) confirm.findViewById(R.id.message)).getText().toString().startsWith("升级用户等级至V3"));
        StartHarness.shot(a, "teammanager-member-level-manager");
        // OK sends the change. The activity finishes only after that, so waitFor polls isFinishing
        // for up to 3000 ms.
        StartHarness.click(confirm.findViewById(R.id.ctb_ok));
        assertTrue(StartHarness.waitFor(a::isFinishing, 3000));
        // RESULT_OK and the success toast are what the caller and the user see once the answer
        // arrives.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dataTeamTabShowsTheTeamsFigures() throws Exception {
        // Built through its ARouter path, which shows the path resolves to DataTeamFragment. It is
        // attached to a host at the end of this test.
        Fragment page = (Fragment) ARouter.getInstance().build("/home/DataTeamFragment").navigation();
        assertTrue(page instanceof DataTeamFragment);

        // A bare FragmentActivity hosts DataFragment. commitNow attaches it at once, so getView is
        // non-null on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DataFragment data = new DataFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, data).commitNow();
        View v = data.getView();
        TextView total = v.findViewById(R.id.tv_lqjjs_total);
        // The first tab's total must settle at 3 once the data arrives.
        assertTrue(StartHarness.waitFor(() -> "3".equals(total.getText().toString()), 3000));

        // The tab layout's first child holds the tab views; child 1 of that holder is the second
        // tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) v.findViewById(R.id.tab_layout_data)).getChildAt(0);
        StartHarness.click(tabs.getChildAt(1));
        // The second tab switches to the team figures: a total of 27, 12 in the other field, and
        // the note that team figures include the user's own.
        assertTrue(StartHarness.waitFor(() -> "27".equals(total.getText().toString()), 3000));
        assertEquals("12", ((TextView) v.findViewById(R.id.tv_xzshs_total)).getText().toString());
        assertEquals("注：团队统计数据，包括自己业务数据", ((TextView) v.findViewById(R.id.tv_buttom_msg)).getText().toString());

        // The routed page is attached to the same host, and a non-null view shows that it
        // inflates.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(page.getView() != null);
    }

    @Test
    public void teamPagesOpenAndList() throws Exception {
        TeamManagerAct team = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), TeamManagerAct.class).putExtras(new Bundle()));
        ListView list = team.findViewById(R.id.lv_data_team_manager);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 3000));
        // getView(0) builds a row to pass as the clicked view; position 0 and id 0 point at the
        // first member.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent opened = StartHarness.nextStarted(3000);
        assertEquals(MemberInfoAct.class.getName(), opened.getComponent().getClassName());
        // singleString carries the member's id, U20001 for the first row, which is the key the
        // member page is opened with.
        assertEquals("U20001", opened.getStringExtra("singleString"));

        MemberInfoAct info = StartHarness.start(opened);
        TextView name = info.findViewById(R.id.tv_invite_name);
        // The member page shows the name followed by the invite code in parentheses once its
        // details load.
        assertTrue(StartHarness.waitFor(() -> "成员01(INV001)".equals(name.getText().toString()), 3000));
        // The member page writes level and rate without a space, unlike the manager screen's "V1
        // (0.60%)".
        assertEquals("V1(0.60%)", info.hivFr.getRightText());
        assertTrue("rows the code never fills start gone", info.hivUserLeavel.getVisibility() == View.GONE && info.hivLjHbxfjjNums.getVisibility() == View.GONE);
        StartHarness.shot(info, "teammanager-member-info");
    }

    @Test
    public void levelChangeRules() throws Exception {
        // No level picked: the level manager refuses to confirm.
        MemberLevalManagerAct a = StartHarness.start(levelManagerIntent());
        // Kept so the test can show later that confirming without a pick raised no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        StartHarness.click(a.cbtnComfire);
        assertEquals("请选择要变更的用户等级", ShadowToast.getTextOfLatestToast());
        // The same dialog reference as before means no confirmation was opened.
        assertTrue(ShadowDialog.getLatestDialog() == before);

        // Cancelling the confirmation leaves the screen open, nothing sent.
        pick(a.tvChangeLevel, 0);
        // Index 0 is V2, whose protectDay is 90天.
        assertEquals("90天", a.autoProtectTime.getRightText());
        StartHarness.click(a.cbtnComfire);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // With a level picked, confirm now opens a fresh confirmation dialog.
        assertNotSame(before, confirm);
        // Cancel must close the dialog and leave the activity open, with nothing sent.
        StartHarness.click(confirm.findViewById(R.id.ctb_cancel));
        assertFalse(confirm.isShowing());
        assertFalse(a.isFinishing());

        // The member page's own level dialog (ChangeLevelDialogListener) also wants a pick first.
        UserData.getUserDataInSP().setLevelModel("1");
        Bundle b = new Bundle();
        b.putString("singleString", "U20001");
        // The level model is set to "1" before this page starts; under "1" the page is expected to
        // show btTochangeItocuserleavel.
        MemberInfoAct info = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MemberInfoAct.class).putExtras(b));
        // memberInfo becomes non-null once the member's details arrive, and the buttons are
        // checked only after that.
        assertTrue(StartHarness.waitFor(() -> info.memberInfo != null, 3000));
        assertEquals(View.VISIBLE, info.btTochangeItocuserleavel.getVisibility());
        StartHarness.click(info.btTochangeItocuserleavel);
        assertTrue(StartHarness.waitFor(() -> info.changeLevelDialog != null && info.changeLevelDialog.isShowing(), 3000));
        assertEquals("用户等级", StartHarness.wordBefore(info.changeLevelDialog.findViewById(R.id.tv_change_level)));
        // OK with no level picked is refused with a toast, and the dialog stays open.
        StartHarness.click(info.changeLevelDialog.findViewById(R.id.ctb_ok));
        assertEquals("请选择要修改的用户等级", ShadowToast.getTextOfLatestToast());
        assertTrue(info.changeLevelDialog.isShowing());

        // Level model "0" offers 变更等级 instead (LevelChangeDialogListener): no pick, no update.
        UserData.getUserDataInSP().setLevelModel("0");
        // A second page under level model "0" reuses bundle b, so the same member U20001 is
        // loaded.
        MemberInfoAct info0 = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MemberInfoAct.class).putExtras(b));
        assertTrue(StartHarness.waitFor(() -> info0.memberInfo != null, 3000));
        assertEquals(View.VISIBLE, info0.btTochangeUserleavel.getVisibility());
        StartHarness.click(info0.btTochangeUserleavel);
        assertTrue(StartHarness.waitFor(() -> info0.levelDialog != null && info0.levelDialog.isShowing(), 3000));
        assertEquals("变更用户等级", ((TextView) info0.levelDialog.findViewById(R.id.tv_title)).getText().toString());
        // The dialog shows the member's current level, V1.
        assertEquals("V1", ((TextView) info0.levelDialog.findViewById(R.id.tv_current_leval)).getText().toString());
        // Both dialogs are still open, so each decor view has a laid-out width to compare against
        // the same bound of 280.
        assertTrue("both level dialogs read whole", info.changeLevelDialog.getWindow().getDecorView().getWidth() >= 280 && info0.levelDialog.getWindow().getDecorView().getWidth() >= 280);
        // Confirming with no new level picked is refused with a toast.
        StartHarness.click(info0.levelDialog.findViewById(R.id.btn_team_confirm));
        assertEquals("更新等级不能为空！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the extras MemberLevalManagerAct reads: the member id, the candidate levels, the
     * current rate and the current level name. The picker's indexes follow the list order, so 0 is
     * V2 and 1 is V3.
     */
    private static Intent levelManagerIntent() {
        ArrayList<LevelManagementRsBean.DataBean> levels = new ArrayList<>();
        levels.add(level("V2", "0.55%", "2", "90天"));
        levels.add(level("V3", "0.50%", "3", "180天"));
        Bundle b = new Bundle();
        b.putString("singleString", "U20001");
        // putSerializable needs a Serializable value, which is why levels is declared as ArrayList
        // rather than List.
        b.putSerializable("levelManagerData", levels);
        b.putString("RateShowName", "0.60%");
        b.putString("VipLevelText", "V1");
        return new Intent(RuntimeEnvironment.getApplication(), MemberLevalManagerAct.class).putExtras(b);
    }

    /**
     * Fills in one candidate level. The name serves as both show name and level name, vipLevel is
     * the level number as text, and protectDay is the protection period shown after a pick.
     */
    private static LevelManagementRsBean.DataBean level(String name, String rate, String vipLevel, String protectDay) {
        LevelManagementRsBean.DataBean l = new LevelManagementRsBean.DataBean();
        l.setShowName(name);
        l.setLevelName(name);
        l.setRateShowName(rate);
        l.setVipLevel(vipLevel);
        l.setProtectDay(protectDay);
        return l;
    }

    /** Opens the level picker from the given row and confirms the item at index. */
    private static void pick(View row, int index) {
        // Clicking the row raises the picker, which is then the latest dialog. setDefault sets the
        // wheel to index before confirming, so no scrolling is simulated.
        StartHarness.click(row);
        Dialog d = ShadowDialog.getLatestDialog();
        ((ScrollerDataPicker) d.findViewById(R.id.picker)).setDefault(index);
        StartHarness.click(d.findViewById(R.id.tv_confirm));
    }
}

/*
 * Drives MainActivity's run tab under Robolectric. It covers single runs, permission checks, the
 * screen-capture request for find-image schemes and the VIP timed list. Each test starts from the
 * activity CeShi.qidong returns, writes schemes with fangan and sets permissions with quanxian
 * before tapping start. Service starts are read back from the application shadow. Where the run
 * itself matters, the captured intent is fed to a CaoZuoService built by Robolectric, so its
 * dispatched gestures can be counted. Timed runs are checked by advancing the main looper's clock.
 */
package com.example.zhinengdianji.YeMian;

import static com.example.zhinengdianji.CeShi.dengdai;
import static com.example.zhinengdianji.CeShi.fangan;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.zhinengdianji.CaoZuo.CaoZuoService;
import com.example.zhinengdianji.CeShi;
import com.example.zhinengdianji.MainActivity;
import com.example.zhinengdianji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class YunXingTest {
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        a = CeShi.qidong();
    }

    /**
     * Sets both permissions the start button checks. Accessibility is set through the enabled flag
     * plus the service list naming CaoZuoService; that list is written even when wuzhangai is
     * false. The overlay permission is set through ShadowSettings and through the
     * SYSTEM_ALERT_WINDOW app-op, so either way of checking it gets the same answer.
     */
    private void quanxian(boolean wuzhangai, boolean xuanfu) {
        Settings.Secure.putInt(a.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, wuzhangai ? 1 : 0);
        Settings.Secure.putString(a.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.example.zhinengdianji/com.example.zhinengdianji.CaoZuo.CaoZuoService");
        ShadowSettings.setCanDrawOverlays(xuanfu);
        android.app.AppOpsManager appOps = a.getSystemService(android.app.AppOpsManager.class);
        appOps.setMode(android.app.AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(), a.getPackageName(),
                xuanfu ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    /**
     * Picks item which in the newest AlertDialog and confirms it with the positive button. The
     * idle then runs whatever the choice posted before the caller reads the result.
     */
    private static void xuan(int which) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(which);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(d.getContext().getMainLooper()).idle();
    }

    @Test
    public void theRunPageIsTheFirstTab() {
        assertEquals(0, ((ViewPager2) a.findViewById(R.id.zhanshiyemian1)).getCurrentItem());
        assertTrue(a.findViewById(R.id.kaishi).isShown());
        assertTrue(a.findViewById(R.id.cishu1).isShown());
    }

    @Test
    public void aChosenSchemeWithItsRepeatReachesTheServiceAndRuns() throws Exception {
        // One click element whose last two coordinates are its tap point. With the repeat count
        // set to 2 below, the service must dispatch exactly two gestures.
        fangan("a", "1&点击&1&1,0,30,40");
        quanxian(true, true);
        a.findViewById(R.id.xuanzejiaoben).performClick();
        xuan(0);
        assertEquals("a", ((TextView) a.findViewById(R.id.fanganming)).getText().toString());
        a.findViewById(R.id.cishu2).performClick();
        ((EditText) a.findViewById(R.id.xunhuancishu)).setText("2");
        a.findViewById(R.id.kaishi).performClick();

        // The button only starts the service. The test creates CaoZuoService from the captured
        // intent itself, because Robolectric records started services without running them.
        Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CaoZuoService.KAI_SHI, it.getAction());
        CaoZuoService s = Robolectric.buildService(CaoZuoService.class, it).create().startCommand(0, 1).get();
        dengdai(() -> shadowOf(s).getGesturesDispatched().size() == 2);
        // A scheme with no find-image element asks for no screen capture, unlike the request with
        // code 11 in the find-image test.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void withAPermissionOffStartOpensItsSettings() throws Exception {
        fangan("a", "1&点击&1&1,0,30,40");
        // With both permissions off, accessibility is checked first, so the first tap opens its
        // settings.
        quanxian(false, false);
        a.findViewById(R.id.kaishi).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // With accessibility on but overlays refused, the next tap goes to the overlay permission
        // screen instead.
        quanxian(true, false);
        a.findViewById(R.id.kaishi).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
        // No tap may start the service while a permission is missing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void findImageAsksForScreenCaptureWhoseResultReachesTheService() throws Exception {
        fangan("tu", "3&找图&1&0,0,300,300,0,9,0,0&muban.png");
        quanxian(true, true);
        a.findViewById(R.id.xuanzejiaoben).performClick();
        xuan(0);
        a.findViewById(R.id.kaishi).performClick();
        assertEquals(CaoZuoService.KAI_SHI, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        org.robolectric.shadows.ShadowActivity.IntentForResult qingqiu = shadowOf(a).getNextStartedActivityForResult();
        // Start also asks for a screen capture with request code 11. Handing back RESULT_OK starts
        // the service again with the result code under "code" and the returned intent under
        // "data".
        assertEquals(11, qingqiu.requestCode);
        Intent data = new Intent();
        shadowOf(a).receiveResult(qingqiu.intent, Activity.RESULT_OK, data);
        Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(Activity.RESULT_OK, it.getIntExtra("code", 0));
        assertTrue(it.hasExtra("data"));
    }

    @Test
    public void withoutVipDaysTheTimedListStaysClosed() {
        // Without VIP days, tapping xinghao only toasts and leaves the timed list hidden.
        a.findViewById(R.id.xinghao).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.vipgongneng).getVisibility());
        assertEquals("该功能需开通VIP", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.kaishi1).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void withVipDaysEachTimedRowKeepsItsTimeAndRunsItsSchemeThen() throws Exception {
        a.setVipday(5);
        a.findViewById(R.id.xinghao).performClick();
        RecyclerView list = a.findViewById(R.id.vipgongneng);
        assertEquals(View.VISIBLE, list.getVisibility());
        shadowOf(a.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fanganmingc).performClick();
        // With no schemes yet, the chooser only toasts.
        assertEquals("还没创建过方案", ShadowToast.getTextOfLatestToast());
        fangan("a", "1&点击&1&1,0,30,40");
        fangan("b", "1&点击&1&1,0,50,60");
        Calendar[] dao = new Calendar[2];
        String[] fang = new String[2];
        for (int i = 0; i < 2; i++) {
            dao[i] = Calendar.getInstance();
            // Row i is set 2 + 2i minutes ahead: row 0 is due in 2 minutes, row 1 in 4.
            // Calendar.add carries into the hour, so 10:59 plus 2 gives 11:01.
            dao[i].add(Calendar.MINUTE, 2 + 2 * i);
            View hang = list.findViewHolderForAdapterPosition(i).itemView;
            ((EditText) hang.findViewById(R.id.shi)).setText(String.valueOf(dao[i].get(Calendar.HOUR_OF_DAY)));
            ((EditText) hang.findViewById(R.id.fen)).setText(String.valueOf(dao[i].get(Calendar.MINUTE)));
            hang.findViewById(R.id.fanganmingc).performClick();
            xuan(i);
            fang[i] = ((TextView) hang.findViewById(R.id.fanganmingc)).getText().toString();
            // Each pass adds a fresh row after the one just filled. The short idle lets the list
            // lay it out before the next pass looks it up.
            hang.findViewById(R.id.zengjiafangan).performClick();
            shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(3, list.getAdapter().getItemCount());
        // One start row plus two added gave 3. Removing the empty last row must leave row 0's
        // minute intact after rebinding.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.jianshaofangan).performClick();
        shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(String.valueOf(dao[0].get(Calendar.MINUTE)),
                ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fen)).getText().toString());

        // kaishi1 starts the service with DING_SHI and three parallel arrays, fang, shi and fen,
        // with one entry per row in row order.
        a.findViewById(R.id.kaishi1).performClick();
        Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CaoZuoService.DING_SHI, it.getAction());
        assertArrayEquals(fang, it.getStringArrayExtra("fang"));
        assertArrayEquals(new String[]{String.valueOf(dao[0].get(Calendar.HOUR_OF_DAY)), String.valueOf(dao[1].get(Calendar.HOUR_OF_DAY))},
                it.getStringArrayExtra("shi"));
        assertArrayEquals(new String[]{String.valueOf(dao[0].get(Calendar.MINUTE)), String.valueOf(dao[1].get(Calendar.MINUTE))},
                it.getStringArrayExtra("fen"));

        CaoZuoService s = Robolectric.buildService(CaoZuoService.class, it).create().startCommand(0, 1).get();
        // At 30 simulated seconds neither time is due. At 2.5 minutes the first row's click has
        // run. At 4.5 minutes the second's has too.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(shadowOf(s).getGesturesDispatched().isEmpty());
        shadowOf(a.getMainLooper()).idleFor(Duration.ofMinutes(2));
        dengdai(() -> shadowOf(s).getGesturesDispatched().size() == 1);
        shadowOf(a.getMainLooper()).idleFor(Duration.ofMinutes(2));
        dengdai(() -> shadowOf(s).getGesturesDispatched().size() == 2);
    }
}

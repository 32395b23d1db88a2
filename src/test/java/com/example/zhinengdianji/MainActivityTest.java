package com.example.zhinengdianji;

import static com.example.zhinengdianji.CeShi.dengdai;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.os.Process;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        CeShi.fuwuqi();
    }

    private static MainActivity qidong(boolean yitongyi) throws Exception {
        return yitongyi ? CeShi.qidong() : Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstLaunchAsksForTheAgreementAndThenHidesTheSplash() throws Exception {
        MainActivity a = qidong(false);
        AlertDialog xieyi = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(xieyi.isShowing());
        View lyonghu = xieyi.findViewById(R.id.lyonghu);
        xieyi.findViewById(R.id.yonghuxieyi).performClick();
        assertEquals(View.VISIBLE, lyonghu.getVisibility());
        xieyi.findViewById(R.id.guanbiyonghu).performClick();
        assertEquals(View.GONE, lyonghu.getVisibility());
        xieyi.findViewById(R.id.yinsixieyi).performClick();
        assertEquals(View.VISIBLE, xieyi.findViewById(R.id.lyinsi).getVisibility());

        xieyi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertFalse(xieyi.isShowing());
        assertEquals("1", a.getSharedPreferences("sp_config", 0).getString("shifoutongyi", "0"));
        dengdai(() -> a.findViewById(R.id.shouye).getVisibility() == View.GONE);
    }

    @Test
    public void laterLaunchesSkipTheAgreement() throws Exception {
        MainActivity a = qidong(true);
        assertNull(ShadowAlertDialog.getLatestDialog());
        dengdai(() -> a.findViewById(R.id.shouye).getVisibility() == View.GONE);
    }

    @Test
    public void tabsAndSwipesChangeThePageAndTheSelectedIcon() throws Exception {
        MainActivity a = qidong(true);
        ViewPager2 pager = a.findViewById(R.id.zhanshiyemian1);
        ImageView yunxing = a.findViewById(R.id.yunxinganniutubiao);
        ImageView zhizuo = a.findViewById(R.id.zhizuoanniutubiao);
        ImageView wode = a.findViewById(R.id.wodeanniutubiao);
        assertTrue(yunxing.isSelected());

        a.findViewById(R.id.tab_zhizuo).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(zhizuo.isSelected());
        assertFalse(yunxing.isSelected());

        pager.setCurrentItem(2);
        shadowOf(a.getMainLooper()).idle();
        assertTrue(wode.isSelected());
        assertFalse(zhizuo.isSelected());

        a.findViewById(R.id.tab_yunxing).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(yunxing.isSelected());
    }

    @Test
    public void aNewerMajorVersionSendsTheUserToUpdateAndAFailedDownloadClosesTheProgress() throws Exception {
        fuwuqi.FuWuQi f = CeShi.fuwuqi();
        f.banben = "2/0/0";
        f.gengxin = CeShi.PATH2 + "/meiyou.apk";
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0).edit().putString("shifoutongyi", "1").commit();
        MainActivity a = qidong(false);
        dengdai(() -> ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("有新版本，请前往更新", shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
        android.app.Dialog jindu = ShadowDialog.getLatestDialog();
        assertTrue(jindu instanceof android.app.ProgressDialog);
        dengdai(() -> !jindu.isShowing());
    }

    @Test
    public void aNewerMinorVersionOffersTheUpdate() throws Exception {
        CeShi.fuwuqi().banben = "1/1/0";
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0).edit().putString("shifoutongyi", "1").commit();
        qidong(false);
        dengdai(() -> ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("有新版本，是否更新", shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(d.getContext().getMainLooper()).idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void theSameVersionOrOneWithoutAMinorNumberAsksNothing() throws Exception {
        Throwable[] beng = new Throwable[1];
        Thread.UncaughtExceptionHandler jiu = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> beng[0] = e);
        try {
            qidong(true);
            CeShi.fuwuqi().banben = "1";
            qidong(false);
            Thread.sleep(500);
            shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
            assertNull(ShadowAlertDialog.getLatestDialog());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(jiu);
        }
        assertNull(beng[0]);
    }

    /** Starts the app with 自动登录 stored for the account zhang (password mima1, 3 VIP days) and the password mima. */
    private static MainActivity zidongdenglu(String mima) throws Exception {
        CeShi.zhuce("zhang", "mima1", "z@q.com", 3);
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0).edit()
                .putBoolean("zidongdenglu", true).putBoolean("jiluyonghuming", true)
                .putString("dengluzhanghao", "zhang").putString("denglumima", mima).putString("shifoutongyi", "1").commit();
        return qidong(false);
    }

    @Test
    public void autoLoginSignsInAtStart() throws Exception {
        MainActivity a = zidongdenglu("mima1");
        dengdai(a::isDengluchenggong);
        assertEquals("zhang", a.getDangqianzhanghao());
        assertEquals(3, a.getVipday());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedAutoLoginToastsItsRefusal() throws Exception {
        MainActivity a = zidongdenglu("cuode");
        dengdai(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isDengluchenggong());
        assertEquals(0, a.getVipday());
    }

    @Test
    public void theEnvironmentCheckShowsEachStateAndOpensItsSettings() throws Exception {
        MainActivity a = qidong(true);
        a.findViewById(R.id.tab_wode).performClick();
        shadowOf(a.getMainLooper()).idle();
        AppOpsManager appOps = (AppOpsManager) a.getSystemService(Context.APP_OPS_SERVICE);
        appOps.setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), a.getPackageName(), AppOpsManager.MODE_ERRORED);
        a.findViewById(R.id.huanjingjiance).performClick();
        assertEquals("悬浮窗权限未打开", ((TextView) a.findViewById(R.id.xuanfuchuangquanxian)).getText().toString());
        assertEquals("无障碍权限未打开", ((TextView) a.findViewById(R.id.wuzhangaiquanxian)).getText().toString());
        assertEquals("存储权限未打开", ((TextView) a.findViewById(R.id.cunchuquanxian)).getText().toString());

        a.findViewById(R.id.xuanfuchuangtubiao).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
        a.findViewById(R.id.wuzhangaitubiao).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        a.findViewById(R.id.cunchutubiao).performClick();
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());

        shadowOf(a).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putInt(a.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(a.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.example.zhinengdianji/com.example.zhinengdianji.CaoZuo.CaoZuoService");
        a.findViewById(R.id.huanjingjiance).performClick();
        assertEquals("悬浮窗权限已打开", ((TextView) a.findViewById(R.id.xuanfuchuangquanxian)).getText().toString());
        assertEquals("无障碍权限已打开", ((TextView) a.findViewById(R.id.wuzhangaiquanxian)).getText().toString());
        assertEquals("存储权限已打开", ((TextView) a.findViewById(R.id.cunchuquanxian)).getText().toString());
    }

    @Test
    public void theManualOpensScrollsToASectionAndCloses() throws Exception {
        MainActivity a = qidong(true);
        a.findViewById(R.id.tab_wode).performClick();
        shadowOf(a.getMainLooper()).idle();
        a.findViewById(R.id.caozuoshuoming).performClick();
        PopupWindow shuoming = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shuoming.isShowing());
        View v = shuoming.getContentView();
        shadowOf(a.getMainLooper()).idle();
        v.findViewById(R.id.guanyuyunxing).performClick();
        ScrollView gundong = v.findViewById(R.id.gundong);
        assertTrue(gundong.getScrollY() > 0);
        assertEquals(v.findViewById(R.id.biaoti2).getTop(), gundong.getScrollY());
        assertFalse(v.findViewById(R.id.guanyuyunxing).getBackground() instanceof ColorDrawable);
        assertTrue(v.findViewById(R.id.guanyuhuanjing).getBackground() instanceof ColorDrawable);
        v.findViewById(R.id.guanbicaozuo).performClick();
        assertFalse(shuoming.isShowing());
    }

    @Test
    public void feedbackCopiesTheGroupNumberAndSoundIsInDevelopment() throws Exception {
        qidong(true);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.tab_wode).performClick();
        shadowOf(c.get().getMainLooper()).idle();
        MainActivity a = c.recreate().get();
        shadowOf(a.getMainLooper()).idle();
        assertEquals(a.getResources().getDisplayMetrics().widthPixels / 4, a.findViewById(R.id.wentifankui).getLayoutParams().width);
        a.findViewById(R.id.wentifankui).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(cm.getPrimaryClip());
        assertEquals("100000000", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制群号，可前往QQ群反馈", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.shengyinkonghzi).performClick();
        assertEquals("正在紧急开发中", ShadowToast.getTextOfLatestToast());
    }
}

package com.example.zhinengdianji.CaoZuo;

import static com.example.zhinengdianji.CeShi.dengdai;
import static com.example.zhinengdianji.CeShi.fangan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.GestureDescription;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.example.zhinengdianji.CeShi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaoZuoServiceTest {
    private CaoZuoService service;

    @Before
    public void setUp() {
        CeShi.qingkong();
        service = Robolectric.setupService(CaoZuoService.class);
    }

    @After
    public void tearDown() {
        service.tingzhi();
    }

    private List<ShadowAccessibilityService.GestureDispatch> yunxing(String name, int moshi, int cishu) throws Exception {
        service.onStartCommand(new Intent(CaoZuoService.KAI_SHI).putExtra("fangan", name)
                .putExtra("moshi", moshi).putExtra("cishu", cishu), 0, 1);
        dengdai(() -> !service.yunxing);
        return shadowOf(service).getGesturesDispatched();
    }

    /** Each stroke as "x,y>x,y… duration", from the start of its path to its end. */
    private static List<String> bihua(List<ShadowAccessibilityService.GestureDispatch> shoushi) {
        List<String> r = new ArrayList<>();
        for (ShadowAccessibilityService.GestureDispatch g : shoushi) {
            GestureDescription.StrokeDescription s = g.description().getStroke(0);
            float[] p = s.getPath().approximate(0.5f);
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < p.length; i += 3) {
                if (i == 0 || p[i + 1] != p[i - 2] || p[i + 2] != p[i - 1]) {
                    b.append(b.length() == 0 ? "" : ">").append((int) p[i + 1]).append(',').append((int) p[i + 2]);
                }
            }
            r.add(b + " " + s.getDuration());
        }
        return r;
    }

    @Test
    public void tapWaitLoopAndSwipeAreDispatchedInOrderWithTheirPointsAndTimes() throws Exception {
        fangan("a", "1&点击&1&5,0,300,400", "6&延迟&2&20", "5&循环&3&2,1,0,0", "2&滑动&3,1&3,10,20,30,40,50,60");
        long kaishi = System.currentTimeMillis();
        List<String> r = bihua(yunxing("a", 1, 1));
        assertEquals(List.of("300,400 50", "10,20>30,40>50,60 30", "10,20>30,40>50,60 30"), r);
        assertTrue(System.currentTimeMillis() - kaishi >= 50 + 200 + 60);
    }

    @Test
    public void theSchemeRepeatsAsManyTimesAsAsked() throws Exception {
        fangan("a", "1&点击&1&1,0,1,1");
        assertEquals(3, yunxing("a", 2, 3).size());
    }

    @Test
    public void exitLeavesTheInnerLoopOrEndsTheWholeRun() throws Exception {
        fangan("nei", "5&循环&1&3,1", "1&点击&1,1&1,0,1,1", "7&退出&1,2&3,0", "1&点击&1,3&1,0,2,2", "1&点击&2&1,0,3,3");
        assertEquals(List.of("1,1 10", "3,3 10"), bihua(yunxing("nei", 1, 1)));

        fangan("wai", "1&点击&1&1,0,4,4", "7&退出&2&3,1", "1&点击&3&1,0,5,5");
        assertEquals(List.of("1,1 10", "3,3 10", "4,4 10"), bihua(yunxing("wai", 2, 3)));
    }

    @Test
    public void aSetParameterIsComparedLessEqualAndGreater() throws Exception {
        fangan("can", "11&定参&1&3,0&5",
                "12&取参&2&3,0&7", "1&点击&2,1&1,0,10,10",
                "12&取参&3&3,1&5", "1&点击&3,1&1,0,20,20",
                "12&取参&4&3,2&9", "1&点击&4,1&1,0,30,30",
                "12&取参&5&3,2&4", "1&点击&5,1&1,0,40,40",
                "12&取参&6&3,0&10", "1&点击&6,1&1,0,50,50");
        assertEquals(List.of("10,10 10", "20,20 10", "40,40 10", "50,50 10"), bihua(yunxing("can", 1, 1)));
    }

    @Test
    public void aNestedSchemeRunsInTurnOrAlongside() throws Exception {
        fangan("zi", "6&延迟&1&20", "1&点击&2&1,0,5,5");
        fangan("chuan", "10&嵌套&1&3,0&zi", "1&点击&2&1,0,6,6");
        assertEquals(List.of("5,5 10", "6,6 10"), bihua(yunxing("chuan", 1, 1)));

        fangan("bing", "10&嵌套&1&3,1&zi", "1&点击&2&1,0,6,6");
        assertEquals(List.of("5,5 10", "6,6 10", "6,6 10", "5,5 10"), bihua(yunxing("bing", 1, 1)));
    }

    @Test
    public void homeIsAGlobalAction() throws Exception {
        fangan("zhuomian", "9&桌面&1&3,0");
        yunxing("zhuomian", 1, 1);
        assertEquals(List.of(CaoZuoService.GLOBAL_ACTION_HOME), shadowOf(service).getGlobalActionsPerformed());
    }

    /** A 40x40 black and white pattern whose top-left is at (x, y). */
    private static void tuan(Canvas c, int x, int y) {
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        c.drawRect(x, y, x + 40, y + 40, p);
        p.setColor(Color.WHITE);
        c.drawRect(x + 5, y + 5, x + 20, y + 15, p);
        c.drawRect(x + 25, y + 20, x + 35, y + 35, p);
    }

    private void jieping(int x, int y) throws Exception {
        service.onStartCommand(new Intent().putExtra("code", -1).putExtra("data", (Intent) null), 0, 1);
        Canvas c = service.imageReader.getSurface().lockHardwareCanvas();
        c.drawColor(Color.GRAY);
        tuan(c, x, y);
        service.imageReader.getSurface().unlockCanvasAndPost(c);
        Bitmap muban = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        tuan(new Canvas(muban), 0, 0);
        for (String name : new String[]{"zhao"}) {
            new File(CeShi.PATH1 + "/" + name).mkdirs();
            try (FileOutputStream out = new FileOutputStream(CeShi.PATH1 + "/" + name + "/muban.png")) {
                muban.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void findImageRunsItsChildrenOnlyWhenTheTemplateIsInItsBoxOrTheReverse() throws Exception {
        jieping(100, 120);
        fangan("zhao", "3&找图&1&80,100,200,200,0,9,0,0&muban.png", "1&点击&1,1&1,0,7,7",
                "3&找图&2&0,0,90,300,0,9,0,0&muban.png", "1&点击&2,1&1,0,8,8",
                "3&找图&3&80,100,200,200,1,9,0,0&muban.png", "1&点击&3,1&1,0,9,9",
                "3&找图&4&0,0,90,300,1,9,0,0&muban.png", "1&点击&4,1&1,0,10,10");
        assertEquals(List.of("7,7 10", "10,10 10"), bihua(yunxing("zhao", 1, 1)));
    }

    @Test
    public void aSchemeThatFindsImagesWaitsForTheScreenCapture() throws Exception {
        fangan("zhao", "3&找图&1&0,0,300,300,1,9,0,0&muban.png", "1&点击&1,1&1,0,7,7");
        service.onStartCommand(new Intent(CaoZuoService.KAI_SHI).putExtra("fangan", "zhao"), 0, 1);
        assertFalse(service.yunxing);
        jieping(100, 120);
        assertTrue(service.yunxing);
    }

    @Test
    public void theFloatingWindowShowsTheRunHidesOnBroadcastAndStopsIt() throws Exception {
        fangan("man", "6&延迟&1&1000");
        service.onStartCommand(new Intent(CaoZuoService.KAI_SHI).putExtra("fangan", "man"), 0, 1);
        assertEquals(View.VISIBLE, service.fuchuang.getVisibility());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("yincangfuchuang"));
        dengdai(() -> service.fuchuang.getVisibility() == View.GONE);
        assertTrue(service.yunxing);

        service.onStartCommand(new Intent(CaoZuoService.KAI_SHI).putExtra("fangan", "man"), 0, 1);
        assertEquals(View.VISIBLE, service.fuchuang.getVisibility());
        service.fuchuang.getChildAt(1).performClick();
        dengdai(() -> !service.yunxing);
        assertEquals(View.GONE, service.fuchuang.getVisibility());
    }
}

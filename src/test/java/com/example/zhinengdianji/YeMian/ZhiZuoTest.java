/*
 * Drives MainActivity's scheme-editing tab under Robolectric through the ZhiZuo fragment found in
 * setUp, whose fangan list the tests inspect directly. Schemes are written with CeShi.fangan as
 * lines of style, name, dotted position, coordinates and an optional path or value, then loaded
 * through the chooser with xuanze. Saves are checked against the text wenjian reads. Palette
 * blocks are dragged in with synthetic touch events from chu and tuo. shu renders the list as
 * names and positions, so the effects of drops, folds and deletes compare as one string. Picker
 * tests register XiangCe under the media authority so image queries list the PNGs tupian writes.
 */
package com.example.zhinengdianji.YeMian;

import static com.example.zhinengdianji.CeShi.dengdai;
import static com.example.zhinengdianji.CeShi.fangan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zhinengdianji.CeShi;
import com.example.zhinengdianji.Lei.YuanSu;
import com.example.zhinengdianji.Lei.zidingyitubia;
import com.example.zhinengdianji.MainActivity;
import com.example.zhinengdianji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ZhiZuoTest {
    MainActivity a;
    ZhiZuo z;

    /** The MediaStore's answer, which the host gives: every PNG in XIANGCE and the folders beside it named zndjtest…. */
    public static class XiangCe extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            File[] mulu = new File(XIANGCE).getParentFile().listFiles((d, n) -> n.startsWith("zndjtest"));
            Arrays.sort(mulu);
            for (File m : mulu) {
                for (File f : m.listFiles()) {
                    c.addRow(new Object[]{f.getPath()});
                }
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /**
     * tupian resolves names against this folder, so "../zndjtest3/a.png" lands in the sibling
     * DCIM/zndjtest3.
     */
    static final String XIANGCE = "/storage/emulated/0/DCIM/zndjtest";

    @Before
    public void setUp() throws Exception {
        a = CeShi.qidong();
        // The idle lets the fragment transaction run before the fragments are searched; z stays
        // null if no ZhiZuo is found.
        a.findViewById(R.id.tab_zhizuo).performClick();
        idle();
        for (Object f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZhiZuo) {
                z = (ZhiZuo) f;
            }
        }
    }

    void idle() {
        shadowOf(a.getMainLooper()).idle();
    }

    static String wenjian(String name) throws Exception {
        // Reads a scheme's saved text from PATH1/name/name.txt as UTF-8, which keeps the Chinese
        // element names intact.
        return new String(Files.readAllBytes(new File(CeShi.PATH1 + "/" + name + "/" + name + ".txt").toPath()), StandardCharsets.UTF_8);
    }

    void xuan(int which) {
        // Chooses item which in the newest AlertDialog, confirms it, and idles so the choice takes
        // effect before the caller reads the result.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(which);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    void xuanze(String name) {
        // Opens the scheme chooser and confirms the entry equal to name. If no entry matches, it
        // fails with an AssertionError carrying the name.
        a.findViewById(R.id.xuanzekuai).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < d.getListView().getCount(); i++) {
            if (d.getListView().getItemAtPosition(i).equals(name)) {
                xuan(i);
                return;
            }
        }
        throw new AssertionError(name);
    }

    void chu(View v, int action, int x, int y) {
        // Down time and event time are both now, with no meta state. The event is recycled once
        // dispatched.
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Drags block kuai from the palette and drops it at (x, y) on the screen. */
    void tuo(int kuai, int x, int y) {
        View v = a.findViewById(kuai);
        // The press is at (10,10) inside the palette block. Only the move and the release at the
        // target decide where the element lands.
        chu(v, MotionEvent.ACTION_DOWN, 10, 10);
        chu(v, MotionEvent.ACTION_MOVE, x, y);
        chu(v, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    RecyclerView liebiao() {
        return a.findViewById(R.id.listfangan);
    }

    /** Top-left of row i of the list on the screen. */
    int[] hang(int i) {
        int[] l = new int[2];
        ((RecyclerView) a.findViewById(R.id.listfangan)).findViewHolderForAdapterPosition(i).itemView.getLocationOnScreen(l);
        return l;
    }

    String shu() {
        StringBuilder b = new StringBuilder();
        for (YuanSu y : z.fangan) {
            // Each element prints as its name and position list, such as 循环[1, 2]. An empty scheme
            // gives an empty string.
            b.append(y.getName()).append(Arrays.toString(y.getWeizhi())).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void aNewSchemeGetsItsFolderAndFileAndANameTakenToasts() throws Exception {
        // The same name is entered twice with spaces around it. The file lands under xin, so the
        // name is trimmed. The second attempt ends only in the "方案已存在" toast.
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.xinjiankuai).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.shuruneirong)).setText(" xin ");
            d.findViewById(R.id.queding).performClick();
            idle();
        }
        assertTrue(new File(CeShi.PATH1 + "/xin/xin.txt").exists());
        assertEquals("方案已存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseALoadsItsListAndSaveWritesItRenumbered() throws Exception {
        // Stored positions start at 7 and 8, with children 7,3 to 7,5 nested down to 7,4,2,9. The
        // last two lines carry a value after their coordinates.
        fangan("b", "5&循环&7&3,1,0,0", "1&点击&7,3&5,0,10,20", "3&找图&7,4&1,2,3,4,0,9,0,0&t.png",
                "6&延迟&7,4,2&30", "2&滑动&7,4,2,9&20,1,2,3,4", "9&桌面&7,5&3,0", "12&取参&8&3,2&abc", "11&定参&8,1&3,0&5");
        xuanze("b");
        assertEquals("b", ((TextView) a.findViewById(R.id.fanganmingzi)).getText().toString());
        assertEquals(8, liebiao().getAdapter().getItemCount());
        assertEquals("循环", ((TextView) liebiao().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txyuansu)).getText().toString());

        // Saving renumbers positions by place and writes every other field back unchanged. So 7
        // becomes 1 and 8 becomes 2. The children 7,3 to 7,5 become 1,1 to 1,3, 7,4,2 becomes
        // 1,2,1 and 7,4,2,9 becomes 1,2,1,1.
        a.findViewById(R.id.baocunkuai).performClick();
        assertEquals("5&循环&1&3,1,0,0\n1&点击&1,1&5,0,10,20\n3&找图&1,2&1,2,3,4,0,9,0,0&t.png\n"
                + "6&延迟&1,2,1&30\n2&滑动&1,2,1,1&20,1,2,3,4\n9&桌面&1,3&3,0\n12&取参&2&3,2&abc\n11&定参&2,1&3,0&5\n", wenjian("b"));
        // Reloading shows the renumbered positions in memory. It also parses back the path on 找图
        // and the whole coordinate list on 滑动.
        z.duqu("b");
        assertEquals("循环[1] 点击[1, 1] 找图[1, 2] 延迟[1, 2, 1] 滑动[1, 2, 1, 1] 桌面[1, 3] 取参[2] 定参[2, 1]", shu());
        assertEquals("t.png", z.fangan.get(2).getZhaotulujing());
        assertEquals(Arrays.asList(20, 1, 2, 3, 4), z.fangan.get(4).getZuobiao());
        assertEquals(8, z.fangan.get(0).getXianshi() + z.fangan.get(1).getXianshi());
    }

    @Test
    public void eachBlockDropsInWithItsDragIcon() throws Exception {
        // The scheme is empty, so each drop below the rows appends and the newest element is
        // always last.
        fangan("k");
        xuanze("k");
        int[] l = new int[2];
        liebiao().getLocationOnScreen(l);
        int[] kuai = {R.id.dianjikuai, R.id.huadongkuai, R.id.zhaotukuai, R.id.zhaozikuai, R.id.xunhuankuai, R.id.yanchikuai,
                R.id.tuichukuai, R.id.jiesuokuai, R.id.zhuomiankuai, R.id.qiantaokuai, R.id.dingcankuai, R.id.qucankuai};
        String[] ming = {"点击", "滑动", "找图", "找字", "循环", "延迟", "退出", "解锁", "桌面", "嵌套", "定参", "取参"};
        zidingyitubia tubiao = null;
        // The drag icon is found among shangceng's children by type; the last match is kept.
        ViewGroup shangceng = a.findViewById(R.id.shangceng);
        for (int i = 0; i < shangceng.getChildCount(); i++) {
            if (shangceng.getChildAt(i) instanceof zidingyitubia) {
                tubiao = (zidingyitubia) shangceng.getChildAt(i);
            }
        }
        assertNotNull(tubiao);
        for (int i = 0; i < kuai.length; i++) {
            View v = a.findViewById(kuai[i]);
            // Moving a pressed block over the list shows the icon with a bitmap. With the finger
            // at l[0] + 40, the icon's left edge sits at l[0] + 10.
            chu(v, MotionEvent.ACTION_DOWN, 10, 10);
            chu(v, MotionEvent.ACTION_MOVE, l[0] + 40, 300);
            assertEquals(View.VISIBLE, tubiao.getVisibility());
            assertNotNull(tubiao.bitmap);
            assertEquals(l[0] + 10, tubiao.bitmapX);
            // Releasing at y 2000, below every row, hides the icon and appends the block. Its
            // style is its palette index plus one, from 1 for 点击 to 12 for 取参.
            chu(v, MotionEvent.ACTION_UP, l[0] + 40, 2000);
            idle();
            assertEquals(View.GONE, tubiao.getVisibility());
            assertEquals(ming[i], z.fangan.get(z.fangan.size() - 1).getName());
            assertEquals(String.valueOf(i + 1), z.fangan.get(z.fangan.size() - 1).getStyle());
        }
    }

    @Test
    public void theDropPointDecidesPlaceAndDepth() throws Exception {
        fangan("t");
        xuanze("t");
        int[] l = new int[2];
        liebiao().getLocationOnScreen(l);
        // A drop at the top edge of the empty list adds the click at top level as [0].
        tuo(R.id.dianjikuai, l[0] + 40, l[1] + 5);
        // Dropped at x + 40 on a plain row, the block goes after it at top level. Dropped on the
        // loop, it becomes the loop's child: 循环[1], then 延迟[1, 1].
        tuo(R.id.xunhuankuai, l[0] + 40, hang(0)[1] + 20);
        tuo(R.id.yanchikuai, l[0] + 40, hang(1)[1] + 20);
        assertEquals("点击[0] 循环[1] 延迟[1, 1]", shu());
        // A second drop on the loop inserts as its first child. 延迟 keeps its stored [1, 1],
        // because positions are only renumbered on save.
        tuo(R.id.zhaotukuai, l[0] + 40, hang(1)[1] + 20);
        assertEquals("点击[0] 循环[1] 找图[1, 1] 延迟[1, 1]", shu());
        // Dropped at x + 350 on a child row, the block goes after that row at its depth. 桌面 lands
        // after 延迟 as [1, 2], and 退出 lands after 找图 as [1, 1].
        tuo(R.id.zhuomiankuai, l[0] + 350, hang(3)[1] + 20);
        tuo(R.id.tuichukuai, l[0] + 350, hang(2)[1] + 20);
        assertEquals("点击[0] 循环[1] 找图[1, 1] 退出[1, 1] 延迟[1, 1] 桌面[1, 2]", shu());
        // A release left of the list adds nothing, so the count stays 6.
        tuo(R.id.jiesuokuai, l[0] - 5, hang(5)[1] + 20);
        assertEquals(6, z.fangan.size());

        // The save numbers the top level 1 and 2 and the loop's children 2,1 to 2,4. New blocks
        // are written with the values they start with, such as 300,300 for the click point and 000
        // as the find-image path.
        a.findViewById(R.id.baocunkuai).performClick();
        assertEquals("1&点击&1&5,0,300,300\n5&循环&2&3,0,0,0\n3&找图&2,1&300,300,500,500,0,9,0,0&000\n"
                + "7&退出&2,2&3,0\n6&延迟&2,3&300\n9&桌面&2,4&3,0\n", wenjian("t"));
        // Deleting row 4, the delay, does not renumber, so 桌面 keeps its saved [2, 4].
        xuanhang(4).findViewById(R.id.ivshanchu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("点击[1] 循环[2] 找图[2, 1] 退出[2, 2] 桌面[2, 4]", shu());
    }

    View xuanhang(int i) {
        // Tapping a row selects it; the visible edit icon confirms the selection.
        View row = liebiao().findViewHolderForAdapterPosition(i).itemView;
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivbianji).getVisibility());
        return row;
    }

    @Test
    public void deleteTakesTheSubtreeAndFoldHidesIt() throws Exception {
        // Outer loop 1 holds a click and inner loop 1,2, whose only child is a delay. 桌面 2 is top
        // level.
        fangan("d", "5&循环&1&3,1", "1&点击&1,1&5,0,1,1", "5&循环&1,2&3,1", "6&延迟&1,2,1&3", "9&桌面&2&3,0");
        xuanze("d");
        View loop = liebiao().findViewHolderForAdapterPosition(0).itemView;
        // After two taps on the outer loop's fold toggle, its whole subtree is hidden, grandchild
        // at index 3 included. The hidden row is GONE in the list.
        loop.findViewById(R.id.ivxianshi).performClick();
        idle();
        loop.findViewById(R.id.ivxianshi).performClick();
        idle();
        assertEquals(View.GONE, z.fangan.get(1).getXianshi());
        assertEquals(View.GONE, z.fangan.get(3).getXianshi());
        assertEquals(View.GONE, liebiao().findViewHolderForAdapterPosition(1).itemView.getVisibility());
        // Opening again shows only the direct children at indexes 1 and 2. The inner loop's delay
        // stays hidden.
        loop.findViewById(R.id.ivxianshi).performClick();
        idle();
        assertEquals(View.VISIBLE, z.fangan.get(1).getXianshi());
        assertEquals(View.VISIBLE, z.fangan.get(2).getXianshi());
        assertEquals(View.GONE, z.fangan.get(3).getXianshi());

        // Deleting the inner loop takes its delay too. Deleting the outer loop then removes the
        // click, leaving only 桌面.
        xuanhang(2).findViewById(R.id.ivshanchu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("循环[1] 点击[1, 1] 桌面[2]", shu());
        xuanhang(0).findViewById(R.id.ivshanchu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("桌面[2]", shu());
    }

    @Test
    public void expandingAContainerAtTheListsFootShowsItsChildrenOnceScrolledTo() throws Exception {
        // Forty top-level clicks, each given position i + 1.
        String[] hang = new String[40];
        for (int i = 0; i < hang.length; i++) {
            hang[i] = "1&点击&" + (i + 1) + "&5,0,1,1";
        }
        fangan("m", hang);
        xuanze("m");
        // di is the last row the list has laid out. It becomes a loop, and the row after it, still
        // off screen, becomes its child.
        int di = liebiao().getChildAdapterPosition(liebiao().getChildAt(liebiao().getChildCount() - 1));
        hang[di] = "5&循环&" + (di + 1) + "&3,1";
        hang[di + 1] = "1&点击&" + (di + 1) + ",1&5,0,1,1";
        fangan("m", hang);
        xuanze("m");
        assertEquals(null, liebiao().findViewHolderForAdapterPosition(di + 1));
        // The threads alive before the tap are noted, so any thread the toggle starts can be
        // joined and shown to have ended.
        Set<Thread> qian = Thread.getAllStackTraces().keySet();
        liebiao().findViewHolderForAdapterPosition(di).itemView.findViewById(R.id.ivxianshi).performClick();
        // The fold posts from a thread of its own, which ends once it has posted.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!qian.contains(t)) {
                t.join(5000);
                assertFalse(t.isAlive());
            }
        }
        // Once that thread has posted, one idle must leave nothing pending on the main looper.
        idle();
        assertTrue(shadowOf(a.getMainLooper()).isIdle());
        // Scrolling past the child makes the list lay it out, and it must be visible.
        liebiao().scrollToPosition(di + 2);
        idle();
        assertEquals(View.VISIBLE, liebiao().findViewHolderForAdapterPosition(di + 1).itemView.getVisibility());
    }

    @Test
    public void thePickerHighlightsOnlyTheChosenFolder() throws Exception {
        // Twelve sibling folders, zndjtest1 to zndjtest12, each get one green image, giving the
        // folder strip twelve entries to scroll through.
        Robolectric.setupContentProvider(XiangCe.class, "media");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        for (int i = 1; i <= 12; i++) {
            tupian("../zndjtest" + i + "/a.png", Color.GREEN);
        }
        fangan("g", "3&找图&1&100,100,300,250,0,9,0,0&000");
        xuanze("g");
        View biaoti = bianjijiemian(0).getContentView().findViewById(R.id.zhaotutishiwenzi);
        // A press and release on the find-image title opens the picker popup. dengdai is given the
        // condition that its folder list has an adapter and a row.
        chu(biaoti, MotionEvent.ACTION_DOWN, 120, 120);
        chu(biaoti, MotionEvent.ACTION_UP, 120, 120);
        RecyclerView wenjianjia = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tupianwenjianjia);
        dengdai(() -> wenjianjia.getAdapter() != null && wenjianjia.getChildCount() > 0);
        // After the first folder is chosen, the strip scrolls 30 steps right and 30 back. At every
        // step only the view at adapter position 0 may carry the 0x88D1D0D0 background, so no
        // recycled view keeps it for another folder.
        wenjianjia.getChildAt(0).findViewById(R.id.wenjianjia).performClick();
        idle();
        for (int bu = 0; bu < 60; bu++) {
            wenjianjia.scrollBy(bu < 30 ? 100 : -100, 0);
            idle();
            for (int i = 0; i < wenjianjia.getChildCount(); i++) {
                View kuai = wenjianjia.getChildAt(i);
                assertEquals(wenjianjia.getChildAdapterPosition(kuai) == 0, kuai.getBackground() instanceof ColorDrawable
                        && ((ColorDrawable) kuai.getBackground()).getColor() == 0x88D1D0D0);
            }
        }
    }

    @Test
    public void deleteASchemeRemovesItsFolder() throws Exception {
        fangan("sc", "1&点击&1&5,0,1,1");
        // An extra file in the scheme folder shows the whole folder is removed, not just its text
        // file.
        new FileOutputStream(CeShi.PATH1 + "/sc/1.png").close();
        xuanze("sc");
        a.findViewById(R.id.shanchukuai).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(CeShi.PATH1 + "/sc").exists());
        assertEquals(0, liebiao().getAdapter().getItemCount());
    }

    void bianji(int i) {
        // Selects row i and opens its editor, a dialog for some elements and a full-screen popup
        // for others.
        xuanhang(i).findViewById(R.id.ivbianji).performClick();
        idle();
    }

    @Test
    public void theNumericAndNestingDialogsEditTheElement() throws Exception {
        // zi exists only so the nesting dialog has a scheme to offer.
        fangan("zi");
        fangan("e", "5&循环&1&3,0,0,0", "12&取参&2&3,0&0", "10&嵌套&3&3,0&0");
        xuanze("e");
        bianji(0);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.shuruneirong)).setText("7");
        ((EditText) d.findViewById(R.id.mingchengneirong)).setText("大循环");
        // Typing 7 and a new name and choosing ci turns the loop's 3,0,0,0 into 7,1,0,0. The name
        // changes at once; the row text follows after the idle redraws the list.
        d.findViewById(R.id.ci).performClick();
        d.findViewById(R.id.queding).performClick();
        assertEquals(Arrays.asList(7, 1, 0, 0), z.fangan.get(0).getZuobiao());
        assertEquals("大循环", z.fangan.get(0).getName());
        idle();
        assertEquals("大循环", ((TextView) liebiao().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txyuansu)).getText().toString());

        bianji(1);
        d = ShadowDialog.getLatestDialog();
        // The 取参 dialog shows dayu. With 9 typed and dayu chosen, the value becomes 9 and the
        // second coordinate 2.
        assertEquals(View.VISIBLE, d.findViewById(R.id.dayu).getVisibility());
        ((EditText) d.findViewById(R.id.shuruneirong)).setText("9");
        d.findViewById(R.id.dayu).performClick();
        d.findViewById(R.id.queding).performClick();
        assertEquals("9", z.fangan.get(1).getZhaotulujing());
        assertEquals(2, (int) z.fangan.get(1).getZuobiao().get(1));

        bianji(2);
        // The nesting dialog is an androidx AlertDialog. Choosing bingxing and the radio labelled
        // zi stores zi as the value and 1 as the second coordinate.
        androidx.appcompat.app.AlertDialog q = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioGroup) q.findViewById(R.id.bingchuan)).check(R.id.bingxing);
        RadioGroup liebiao = q.findViewById(R.id.qiantaoliebiao);
        for (int i = 0; i < liebiao.getChildCount(); i++) {
            if (((TextView) liebiao.getChildAt(i)).getText().equals("zi")) {
                liebiao.check(liebiao.getChildAt(i).getId());
            }
        }
        q.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("zi", z.fangan.get(2).getZhaotulujing());
        assertEquals(1, (int) z.fangan.get(2).getZuobiao().get(1));
    }

    PopupWindow bianjijiemian(int i) {
        // Opens row i's editor and expects the newest popup to be showing. The idle finishes its
        // layout before the caller reads its views.
        bianji(i);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        idle();
        return p;
    }

    @Test
    public void theFullScreenEditorMovesTheTapPointAndTracesTheSwipe() throws Exception {
        // Row 0 is a click at 300,300 and row 1 a swipe holding 20,50,60.
        fangan("f", "1&点击&1&5,0,300,300", "2&滑动&2&20,50,60");
        xuanze("f");
        PopupWindow p = bianjijiemian(0);
        View dian = p.getContentView().findViewById(R.id.dianji0);
        assertEquals(View.VISIBLE, dian.getVisibility());
        // The tap point follows the finger to where it lifts. A press at 120,150 and release at
        // 130,160 store 130,160.
        chu(dian, MotionEvent.ACTION_DOWN, 120, 150);
        chu(dian, MotionEvent.ACTION_UP, 130, 160);
        assertEquals(Arrays.asList(5, 0, 130, 160), z.fangan.get(0).getZuobiao());
        // The close view needs a down and an up before the popup is dismissed.
        p.getContentView().findViewById(R.id.guanbijiemian).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        chu(p.getContentView().findViewById(R.id.guanbijiemian), MotionEvent.ACTION_UP, 0, 0);
        assertFalse(p.isShowing());

        p = bianjijiemian(1);
        View jia = p.getContentView().findViewById(R.id.anyajia);
        // A press and release on anyajia append both points to the swipe: 100,100 and 150,120
        // after 20,50,60.
        chu(jia, MotionEvent.ACTION_DOWN, 100, 100);
        chu(jia, MotionEvent.ACTION_UP, 150, 120);
        assertEquals(Arrays.asList(20, 50, 60, 100, 100, 150, 120), z.fangan.get(1).getZuobiao());
    }

    static void tupian(String name, int color) throws Exception {
        // Writes a 20 by 10 PNG filled with one colour, creating missing folders. The canonical
        // path turns ../zndjtest1/a.png into a sibling folder of XIANGCE.
        File f = new File(XIANGCE + "/" + name).getCanonicalFile();
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Picks the image at index i of the first folder in the open image picker. */
    void tiaotupian(int i) throws Exception {
        PopupWindow xuanze = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = xuanze.getContentView();
        RecyclerView wenjianjia = v.findViewById(R.id.tupianwenjianjia);
        dengdai(() -> wenjianjia.getAdapter() != null && wenjianjia.getChildCount() > 0);
        // The first folder must be XIANGCE's own, holding the two images the calling test made.
        assertEquals("/zndjtest", ((TextView) wenjianjia.getChildAt(0).findViewById(R.id.wenjianjiaming)).getText().toString());
        assertEquals("2张", ((TextView) wenjianjia.getChildAt(0).findViewById(R.id.tupianzhangshu)).getText().toString());
        wenjianjia.getChildAt(0).findViewById(R.id.wenjianjia).performClick();
        idle();
        RecyclerView tupian = v.findViewById(R.id.tupianxuanzequ);
        // Tapping image i shows its preview; confirming closes the picker.
        tupian.getChildAt(i).findViewById(R.id.tupianzhanshi).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.xuanzezhanshi).getVisibility());
        v.findViewById(R.id.quedinganniu).performClick();
        assertFalse(xuanze.isShowing());
    }

    @Test
    public void theFindImageBoxTakesATemplateFromThePickerAndTheBackgroundRotates() throws Exception {
        Robolectric.setupContentProvider(XiangCe.class, "media");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // a.png is red and b.png blue, both 20 by 10 and in XIANGCE itself.
        tupian("a.png", Color.RED);
        tupian("b.png", Color.BLUE);
        fangan("g", "3&找图&1&100,100,300,250,0,9,0,0&000", "1&点击&2&5,0,50,50");
        xuanze("g");
        PopupWindow p = bianjijiemian(0);
        View kuang = p.getContentView().findViewById(R.id.tupiankuang);
        assertEquals(View.VISIBLE, kuang.getVisibility());
        // The box is drawn 200 wide, from x 100 to 300 in the stored coordinates.
        assertEquals(200, kuang.getLayoutParams().width);

        View biaoti = p.getContentView().findViewById(R.id.zhaotutishiwenzi);
        // Dragging the title from 120,120 to 125,130 moves the box by 5 and 10. So 100,100,300,250
        // becomes 105,110,305,260.
        chu(biaoti, MotionEvent.ACTION_DOWN, 120, 120);
        chu(biaoti, MotionEvent.ACTION_UP, 125, 130);
        // Picking image 1 copies it into the scheme folder under a .png name, stored as the
        // element's path. The copy must be the blue 20-wide image.
        tiaotupian(1);
        String muban = z.fangan.get(0).getZhaotulujing();
        assertTrue(muban.endsWith(".png"));
        Bitmap b = android.graphics.BitmapFactory.decodeFile(CeShi.PATH1 + "/g/" + muban);
        assertEquals(20, b.getWidth());
        assertEquals(Color.BLUE, b.getPixel(5, 5));
        assertEquals(Arrays.asList(105, 110, 305, 260), z.fangan.get(0).getZuobiao().subList(0, 4));

        p.dismiss();
        p = bianjijiemian(1);
        // For the click, bianjibeijing picks a background. A long press then swaps the 20 by 10
        // bitmap for a new one 10 wide, as a quarter turn gives.
        p.getContentView().findViewById(R.id.bianjibeijing).performClick();
        tiaotupian(0);
        ImageView ditu = p.getContentView().findViewById(R.id.dituceng);
        Bitmap beijing = ((BitmapDrawable) ditu.getDrawable()).getBitmap();
        assertEquals(20, beijing.getWidth());
        ditu.performLongClick();
        Bitmap xuanzhuan = ((BitmapDrawable) ditu.getDrawable()).getBitmap();
        assertNotSame(beijing, xuanzhuan);
        assertEquals(10, xuanzhuan.getWidth());
    }

    @Test
    public void theFindTextBoxIsShownWhereItIsStoredAndMovesWhole() throws Exception {
        // The stored box 10,20,110,70 is shown 100 wide and 50 high.
        fangan("h", "4&找字&1&10,20,110,70");
        xuanze("h");
        PopupWindow p = bianjijiemian(0);
        View kuang = p.getContentView().findViewById(R.id.tupiankuang);
        assertEquals(View.VISIBLE, kuang.getVisibility());
        assertEquals(100, kuang.getLayoutParams().width);
        assertEquals(50, kuang.getLayoutParams().height);
        View jiemian = p.getContentView();
        // Dragging the editor from 30,30 to 90,90 shifts all four coordinates by 60, giving
        // 70,80,170,130.
        chu(jiemian, MotionEvent.ACTION_DOWN, 30, 30);
        chu(jiemian, MotionEvent.ACTION_MOVE, 90, 90);
        assertEquals(Arrays.asList(70, 80, 170, 130), z.fangan.get(0).getZuobiao());
    }

    @Test
    public void exportThenImportGivesTheSameSchemeBack() throws Exception {
        fangan("dao", "3&找图&1&1,2,3,4,0,9,0,0&m.png", "1&点击&1,1&5,0,7,8");
        // The template holds raw bytes with a zero among them, so the round trip must keep binary
        // data byte for byte.
        byte[] tu = {1, 2, 3, 0, 4};
        Files.write(new File(CeShi.PATH1 + "/dao/m.png").toPath(), tu);
        String txt = wenjian("dao");
        // Export choice 0 writes PATH2/dao.zip. Its bytes are kept across CeShi.qingkong and
        // written back, so the import reads the archive the export made.
        a.findViewById(R.id.daochu).performClick();
        xuan(0);
        File zip = new File(CeShi.PATH2 + "/dao.zip");
        byte[] bao = Files.readAllBytes(zip.toPath());
        CeShi.qingkong();
        Files.write(zip.toPath(), bao);
        a.findViewById(R.id.daoru).performClick();
        xuan(0);
        assertEquals(txt, wenjian("dao"));
        assertTrue(Arrays.equals(tu, Files.readAllBytes(new File(CeShi.PATH1 + "/dao/m.png").toPath())));
    }

    @Test
    public void aZipMadeElsewhereImports() throws Exception {
        // An archive built here holds one text entry and one two-byte image. Import choice 0 must
        // place both in PATH1/wai, and the scheme then loads with its one element.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new FileOutputStream(CeShi.PATH2 + "/wai.zip"))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("wai.txt"));
            zip.write("9&桌面&1&3,0\n".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new java.util.zip.ZipEntry("t.png"));
            zip.write(new byte[]{7, 7});
        }
        a.findViewById(R.id.daoru).performClick();
        xuan(0);
        assertEquals("9&桌面&1&3,0\n", wenjian("wai"));
        assertEquals(2, new File(CeShi.PATH1 + "/wai/t.png").length());
        xuanze("wai");
        assertEquals(1, liebiao().getAdapter().getItemCount());
    }
}

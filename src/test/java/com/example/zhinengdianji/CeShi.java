package com.example.zhinengdianji;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.function.BooleanSupplier;

import fuwuqi.FuWuQi;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Test helpers: the server stand-in at the address surefire gives the app, waiting, clean folders. */
public final class CeShi {
    public static final String PATH1 = "/storage/emulated/0/Android/data/com.example.zhinengdianji/files";
    public static final String PATH2 = "/storage/emulated/0/zndj";
    private static FuWuQi fuwuqi;

    private CeShi() {
    }

    /** The stand-in, started once, with no accounts left from an earlier test. */
    public static synchronized FuWuQi fuwuqi() throws Exception {
        if (fuwuqi == null) {
            String dizhi = System.getProperty("zndj.server");
            fuwuqi = new FuWuQi(Integer.parseInt(dizhi.substring(dizhi.lastIndexOf(':') + 1)), "1/0/0", null);
        }
        fuwuqi.zhanghao.clear();
        fuwuqi.banben = "1/0/0";
        fuwuqi.gengxin = null;
        return fuwuqi;
    }

    /** MainActivity as a user opens it after agreeing once: the stand-in up, the scheme folders empty. */
    public static MainActivity qidong() throws Exception {
        fuwuqi();
        qingkong();
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0).edit().putString("shifoutongyi", "1").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Registers an account on the stand-in as the app does, with vipday VIP days. */
    public static void zhuce(String name, String mima, String youxiang, int vipday) throws Exception {
        String json = "{\"name\":\"" + name + "\",\"password\":\"" + mima + "\",\"email\":\"" + youxiang + "\"}";
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("zndj.server") + "/zhu/ce")
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build()).execute().close();
        fuwuqi.setVipday(name, vipday);
    }

    /** Runs the main looper until ok holds, for at most 10 s of real time. */
    public static void dengdai(BooleanSupplier ok) throws InterruptedException {
        long jieshu = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ok.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < jieshu);
            Thread.sleep(20);
        }
    }

    /** Writes scheme name as path1/name/name.txt, a line an element. */
    public static void fangan(String name, String... hang) throws Exception {
        new File(PATH1 + "/" + name).mkdirs();
        try (FileWriter w = new FileWriter(PATH1 + "/" + name + "/" + name + ".txt")) {
            for (String h : hang) {
                w.write(h + "\n");
            }
        }
    }

    /** Empties path1 and path2. */
    public static void qingkong() {
        for (String p : new String[]{PATH1, PATH2}) {
            shanchu(new File(p));
            new File(p).mkdirs();
        }
    }

    private static void shanchu(File f) {
        File[] zi = f.listFiles();
        if (zi != null) {
            for (File z : zi) {
                shanchu(z);
            }
        }
        f.delete();
    }
}

/*
 * Main screen of the app: it checks and opens the storage, accessibility and overlay permission
 * screens, signs in automatically from saved preferences, and checks the server for a newer
 * version. It also hosts three swipeable pages with matching bottom tabs. Network callbacks run on
 * OkHttp worker threads and reach the UI only through handler.post or mHandler messages. An update
 * flow downloads an APK, checks that its package name and signatures match the installed app, and
 * then starts the installer. A first-run terms dialog must be accepted before the splash view
 * shouye is hidden.
 */
package com.example.zhinengdianji;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.zhinengdianji.CaoZuo.CaoZuoService;
import com.example.zhinengdianji.CaoZuo.ResponseCode;
import com.example.zhinengdianji.CaoZuo.RestResponse;
import com.example.zhinengdianji.CaoZuo.Utils;
import com.example.zhinengdianji.Lei.User;
import com.example.zhinengdianji.YeMian.WoDe;
import com.example.zhinengdianji.YeMian.YunXing;
import com.example.zhinengdianji.YeMian.ZhiZuo;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.opencv.android.OpenCVLoader;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Directory the update APK is downloaded into; downApk creates it if missing, and installApk
     * reads the file back from it.
     */
    String path2 = "/storage/emulated/0/zndj";
    /**
     * Shared client for the sign-in and version requests; downApk builds its own client instead.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * One Message reused by every sign-in callback: only its what field is set, and it is handed
     * to Utils.showMessage through a posted lambda rather than sent through a handler queue.
     */
    private final Message message = new Message();
    private static final MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
    /**
     * Bound to the main looper so that lambdas posted from OkHttp callback threads can show
     * messages on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout llYunXing;
    private LinearLayout llZhiZuo;
    private LinearLayout llWoDe;
    private ImageView ivCurrent;
    private ImageView ivYunXing;
    private ImageView ivZhiZuo;
    private ImageView ivWoDe;

    ViewPager2 viewPager2;

    ImageView shouye;
    String tongyitiaokuan;
    SharedPreferences sp;

    /**
     * Request code passed to requestPermissions in kaiqicunchu.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    String dangqianzhanghao;
    boolean dengluchenggong;
    int dengluzhuangtai;
    String path1 = "/storage/emulated/0/Android/data/com.example.zhinengdianji/files";
    /**
     * Asks for the two legacy storage permissions and also opens the system all-files-access
     * settings screen; any exception from either step, such as no activity handling that action,
     * is only printed.
     */
    public void kaiqicunchu(Activity activity) {
        try {
            //申请读写权限
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Checks only the write permission; the read permission requested alongside it is not
     * consulted.
     */
    public boolean cunchuquanxian()
    {
        int permission = ActivityCompat.checkSelfPermission(this,"android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
    /**
     * Reports whether CaoZuoService is an enabled accessibility service. If the
     * ACCESSIBILITY_ENABLED setting is missing, the value stays 0 and the result is false.
     * Otherwise the colon-separated ENABLED_ACCESSIBILITY_SERVICES list is scanned for
     * "package/canonical class name", e.g.
     * "com.example.zhinengdianji/com.example.zhinengdianji.CaoZuo.CaoZuoService", compared without
     * regard to case.
     */
    public boolean wuzhangaiquanxian() {
        int accessibilityEnabled = 0;
        final String service = getPackageName() + "/" + CaoZuoService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v(TAG, "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "Error finding setting, default accessibility to not found: "
                    + e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.v(TAG, "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.v(TAG, "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v(TAG, "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Log.v(TAG, "***ACCESSIBILITY IS DISABLED***");
        }
        return false;
    }
    /**
     * Opens the accessibility settings and falls back to the general settings screen if that
     * intent cannot be started.
     */
    public void kaiwuzhangai() {
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
            e.printStackTrace();
        }
    }
    /**
     * Overlay permission check split by API level: below KitKat it always returns true; from
     * KitKat up to before M it calls AppOpsManager.checkOp through reflection; M and N use
     * Settings.canDrawOverlays; O and later also accept an app-op mode of allowed or ignored.
     */
    public boolean xuanfuquanxian(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Any reflection failure is swallowed and control falls through to the final
                // return false.
                try {
                    Class clazz = Class.forName("android.content.Context");
                    Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                    field.setAccessible(true);
                    Object object = field.get(clazz);
                    if (!(object instanceof String)) {
                        return false;
                    }
                    String APP_OPS_SERVICE = (String) object;
                    clazz = Class.forName("android.app.AppOpsManager");
                    Method method_checkOp = clazz.getMethod("checkOp", int.class, int.class, String.class);
                    object = getSystemService(APP_OPS_SERVICE);
                    clazz = Class.forName("android.app.AppOpsManager");
                    Field field_MODE_ALLOWED = clazz.getDeclaredField("MODE_ALLOWED");
                    field_MODE_ALLOWED.setAccessible(true);
                    // 24 为悬浮窗权限的操作码
                    int result = (int) method_checkOp.invoke(object, 24, Binder.getCallingUid(), getPackageName());
                    // MODE_ALLOWED is also read by reflection, so the comparison uses the
                    // platform's own constant value.
                    if (result == field_MODE_ALLOWED.getInt(clazz)) {
                        return true;
                    }
                } catch (Exception e) {
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppOpsManager appOpsManager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
                    if (appOpsManager == null) {
                        return false;
                    }
                    int mode = appOpsManager.checkOpNoThrow(
                            "android:system_alert_window",
                            Process.myUid(),
                            getPackageName());
                    // On O and later the result is true if any one of the three conditions holds,
                    // so an ignored mode alone is enough.
                    return Settings.canDrawOverlays(this) || mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;

                } else
                    return Settings.canDrawOverlays(this);
            }
        }
        return false;
    }
    /**
     * Request code 0 has no branch in onActivityResult, so this screen's result is not processed
     * there.
     */
    public void kaixuanfuquanxian()
    {
        Intent intent = new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())
        );
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ContextCompat.getExternalFilesDirs(getApplicationContext(), null);
        caozuo = new Intent(this,CaoZuoService.class);

        // Sign-in is started asynchronously; dengluchenggong stays false until its callback
        // reports success.
        zidongdenglu();
        yemianxuanze=0;
        // Registered only once per instance and unregistered in onDestroy; the receiver keeps a
        // reference to this activity so it can log out.
        if (tuichudengluReceiver == null) {
            tuichudengluReceiver = new TuiChuDengLuReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("tuichudenglu");
            registerReceiver(tuichudengluReceiver, intentFilter);
        }
        chakanbanben();
        // Must be assigned before iniTabView, which reads the terms-accepted flag through this
        // field; zidongdenglu uses its own local preferences object and does not depend on it.
        sp = getSharedPreferences("sp_config", MODE_PRIVATE);
        iniTabView();
        // Runs after iniTabView because page changes call changeTab, which uses the tab image
        // views set up there.
        initPager();
    }
    @Override
    protected void onDestroy() {
        unregisterReceiver(tuichudengluReceiver);
        super.onDestroy();
    }
    /**
     * Forwards to the default implementation unchanged.
     */
    @Override
    public void sendBroadcast(Intent intent)
    {
        super.sendBroadcast(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 stores the returned content URI in uri, and logs 1 or 0 depending on whether
        // any data came back.
        if(requestCode == 1)
        {
            if(data!=null)
            {
                uri = data.getData();

                Log.d("ddd", "1");
            }
            else {
                Log.d("ddd","0");
            }
        }
        // The result code and data of request 11 are passed as "code" and "data" extras to
        // CaoZuoService. From O onward it is started as a foreground service, otherwise as a plain
        // service.
        if (requestCode == 11){
            Log.d("开启截屏服务1111", "bbb");
            Intent intent1=new Intent(this, CaoZuoService.class);
            intent1.removeExtra("code");
            intent1.removeExtra("data");
            intent1.putExtra("code", resultCode);
            intent1.putExtra("data", data);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent1);
            }
            else startService(intent1);

        }
    }

    Uri uri;
    Intent caozuo;



    /**
     * Reads the saved flags and account, creates a persistent device id on first run, and, only
     * when auto sign-in is enabled, posts the account, password and device to SIGN_IN.
     */
    public void zidongdenglu() {
        SharedPreferences sp = getSharedPreferences("sp_config", MODE_PRIVATE);
        boolean jiluyong = sp.getBoolean("jiluyonghuming", false);
        boolean zidongdeng = sp.getBoolean("zidongdenglu", false);
        String device = sp.getString("device", "0");
        // "0" is the default returned when no id is stored, so the id is generated once and then
        // reused on every later launch.
        if (device.equals("0")) {
            // 生成设备标识："001" + 时间戳 + 10位随机数字 + "000"
            String houzhui = "";
            Random random = new Random();
            for (int i = 0; i < 10; i++) {
                int digit = random.nextInt(10);
                houzhui = houzhui + String.valueOf(digit);
            }
            device = "001" + System.currentTimeMillis() + houzhui + "000";
            sp.edit().putString("device", device).apply();
        }
        String dengluzhanghao1 = sp.getString("dengluzhanghao", "");
        dengluchenggong = false;
        String denglumima1 = "";
        // The stored password is sent only when the remember flag is set; otherwise an empty
        // password goes out with the account.
        if (jiluyong) {
            denglumima1 = sp.getString("denglumima", "");
        } else {
            denglumima1 = "";
        }
        User loginUser = new User(dengluzhanghao1, denglumima1);
        loginUser.setDevice1(device);
        if (zidongdeng) {
            try {
                Request request1 = new Request.Builder()
                        .url(SIGN_IN)
                        .post(RequestBody.create(mapper.writeValueAsString(loginUser), mediaType))
                        .build();
                // Both callbacks run on an OkHttp worker thread, so every UI message is posted to
                // the main-looper handler.
                client.newCall(request1).enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        message.what = ResponseCode.REQUEST_FAILED;
                        handler.post(() -> Utils.showMessage(getApplicationContext(), message));
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        if (response.body() != null) {
                            // The body is read once as a string and mapped to RestResponse; its
                            // code decides between the success, failure and no-message paths.
                            RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                            message.what = restResponse.getCode();
                            if (message.what == ResponseCode.SIGN_IN_SUCCESS) {
                                handler.post(() -> Utils.showMessage(getApplicationContext(), message));
                                ObjectMapper objectMapper = new ObjectMapper();
                                final Gson gson = new Gson();
                                // The untyped data payload is written back to JSON with Jackson
                                // and then parsed by Gson into a User to get the VIP day count.
                                String json = objectMapper.writeValueAsString(restResponse.getData());
                                User user = gson.fromJson(json, User.class);
                                vipday = user.getVipday();
                                dangqianzhanghao = dengluzhanghao1;
                                // The signed-in account is saved as dangqianzhanghao so that other
                                // screens can read it from preferences.
                                sp.edit().putString("dangqianzhanghao", dangqianzhanghao).apply();
                                dengluchenggong = true;
                            } else if (message.what == ResponseCode.SIGN_IN_FAILED) {
                                handler.post(() -> Utils.showMessage(getApplicationContext(), message));
                            }
                        } else {
                            // A missing body is reported with code 1.
                            message.what = 1;
                            handler.post(() -> Utils.showMessage(getApplicationContext(), message));
                        }
                    }
                });
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }
    public String getDangqianzhanghao() {
        return dangqianzhanghao;
    }

    public void setDangqianzhanghao(String dangqianzhanghao) {
        this.dangqianzhanghao = dangqianzhanghao;
    }
    public void setDengluchenggong(boolean dengluchenggong) {
        this.dengluchenggong = dengluchenggong;
    }

    public boolean isDengluchenggong() {
        return dengluchenggong;

    }

    /**
     * Runs when the "tuichudenglu" broadcast arrives: clears the signed-in flag, sets the account
     * to "0" and resets the VIP days.
     */
    private void tuichudenglu() {
        setDengluchenggong(false);
        dangqianzhanghao = "0";
        vipday = 0;

    }

    int vipday;


    TuiChuDengLuReceiver tuichudengluReceiver;

    @Override
    protected void onStart() {
        // Loads the OpenCV native library and broadcasts "yincangfuchuang" every time the activity
        // becomes visible.
        OpenCVLoader.initDebug();
        Intent it = new Intent();
        it.setAction("yincangfuchuang");
        sendBroadcast(it);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Wires the three tabs to onClick, marks the first tab as selected and decides how the splash
     * view shouye goes away.
     */
    private void iniTabView() {
        llYunXing = findViewById(R.id.tab_yunxing);
        llYunXing.setOnClickListener(this::onClick);

        llZhiZuo = findViewById(R.id.tab_zhizuo);
        llZhiZuo.setOnClickListener(this::onClick);

        llWoDe = findViewById(R.id.tab_wode);
        llWoDe.setOnClickListener(this::onClick);

        ivYunXing = findViewById(R.id.yunxinganniutubiao);
        ivZhiZuo = findViewById(R.id.zhizuoanniutubiao);
        ivWoDe = findViewById(R.id.wodeanniutubiao);
        // ivCurrent tracks the selected icon so that changeTab can unselect it before selecting
        // the next one.
        ivYunXing.setSelected(true);
        ivCurrent = ivYunXing;

        shouye=findViewById(R.id.shouye);
        tongyitiaokuan=sp.getString("shifoutongyi","0");
        shouye.setVisibility(View.VISIBLE);
        // "0" (also the default) means the terms have not been accepted, so the dialog is shown
        // and the splash stays until tongyi runs.
        if (tongyitiaokuan.equals("0")){

            yonghuxieyi();
        }
        else {
            // The wait is used as a one-second pause: nothing calls notify on this thread, so
            // after the timeout SHIFOUTONGYI hides the splash on the main thread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        synchronized (Thread.currentThread()) {
                            Thread.currentThread().wait(1000);
                        }
                        mHandler.sendEmptyMessage(SHIFOUTONGYI);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        }

    }

    /**
     * Page order in fragments fixes the indices 0 YunXing, 1 ZhiZuo and 2 WoDe, which changeTab's
     * cases rely on.
     */
    private void initPager() {
        viewPager2 = findViewById(R.id.zhanshiyemian1);
        fragments.add(YunXing.newInstance());
        fragments.add(ZhiZuo.newInstance());
        fragments.add(WoDe.newInstance());

        MyHuanYe huanye = new MyHuanYe(getSupportFragmentManager(), getLifecycle(), fragments);
        viewPager2.setAdapter(huanye);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Only this field changes in onPageScrolled; it is not updated on a rightward scroll
            // while yemianxuanze is 0, nor on a leftward one while it is 2, and nothing else
            // happens there.
            private int currentPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // 向右滑动 position增大 0,1,2
                if (position > currentPosition) {
                    if (yemianxuanze==0){
                    }
                    else {
                        currentPosition = position;
                    }

                    // 向左滑动
                } else if (position < currentPosition) {
                    if (yemianxuanze==2){
                    }
                    else {
                        currentPosition = position;
                    }

                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping and tab clicks both end in changeTab, so icon selection stays in step
                // with the visible page.
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });

    }

    int yemianxuanze;

    /**
     * The case labels pair a tab view id with its page index, so one call serves both a click (a
     * view id) and a swipe (an index); e.g. both R.id.tab_zhizuo and 1 move to page 1 and select
     * ivZhiZuo.
     */
    private void changeTab(int position) {
        // The previous icon is unselected first, so at most one tab icon is selected at a time.
        ivCurrent.setSelected(false);
        yemianxuanze = position;
        switch (position) {
            case R.id.tab_yunxing:  // 点击事件 id
            case 0:  // viewPage 下标
                viewPager2.setCurrentItem(0);
                ivYunXing.setSelected(true);
                ivCurrent = ivYunXing;

                break;

            case R.id.tab_zhizuo:
            case 1:
                viewPager2.setCurrentItem(1);
                ivZhiZuo.setSelected(true);
                ivCurrent = ivZhiZuo;
                break;

            case R.id.tab_wode:
            case 2:
                viewPager2.setCurrentItem(2);

                ivWoDe.setSelected(true);
                ivCurrent = ivWoDe;

                break;
        }

    }

    ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_yunxing:
            case R.id.tab_wode:
            case R.id.tab_zhizuo:
                // The view id is passed straight on; changeTab maps it to the matching page.
                changeTab(v.getId());

                break;

        }

    }

    /**
     * Sign-in endpoint built on the server base Utils.FU_WU_QI.
     */
    public static final String SIGN_IN = Utils.FU_WU_QI + "/sign/in";
    public int getVipday() {
        Log.d(TAG, "getVipday: "+vipday);
        return vipday;
    }

    public void setVipday(int vipday) {
        this.vipday = vipday;

    }

    long fanhuitime;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back presses more than 1000 ms apart are consumed. Starting from fanhuitime 0, a press
        // at time T is eaten and recorded; a second press at T+500 reaches the default handling.
        // Each press resets the timer.
        if (keyCode == KeyEvent.KEYCODE_BACK && (System.currentTimeMillis() - fanhuitime) >= 1000) {
            fanhuitime = System.currentTimeMillis();
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK){
            fanhuitime = System.currentTimeMillis();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Static nested class holding an explicit activity reference, registered for the
     * "tuichudenglu" action only.
     */
    private static class TuiChuDengLuReceiver extends BroadcastReceiver {
        MainActivity ma;
        public TuiChuDengLuReceiver(MainActivity mainActivity) {
            super();
            ma = mainActivity;
        }


        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "tuichudenglu":
                    ma.tuichudenglu();
                    break;
                default:
            }
        }

    }
    AlertDialog xieyi;
    /**
     * Terms dialog that cannot be dismissed by back or an outside touch: accepting calls tongyi,
     * and cancelling ends the process with System.exit(0).
     */
    private void yonghuxieyi() {
        View view2=View.inflate(this,R.layout.tongyixieyi,null);
        xieyi = new AlertDialog.Builder(this).setPositiveButton(
                "同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tongyi();
                    }
                }
        ).setNegativeButton(
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                }
        ).setView(view2).create();
        xieyi.setCancelable(false);
        xieyi.setCanceledOnTouchOutside(false);
        xieyi.show();
        // The two text labels expand their full-text sections, and the two close icons hide them
        // again.
        TextView yonghuxieyi=view2.findViewById(R.id.yonghuxieyi);
        TextView yinsixieyi=view2.findViewById(R.id.yinsixieyi);
        LinearLayout yonghuxieyi0=view2.findViewById(R.id.lyonghu);
        LinearLayout yinsixieyi0=view2.findViewById(R.id.lyinsi);
        yonghuxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yonghuxieyi0.setVisibility(View.VISIBLE);
            }
        });
        yinsixieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinsixieyi0.setVisibility(View.VISIBLE);
            }
        });
        ImageView yinsiguan=view2.findViewById(R.id.guanbiyinsi);
        yinsiguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinsixieyi0.setVisibility(View.GONE);
            }
        });

        ImageView yonghuguan=view2.findViewById(R.id.guanbiyonghu);
        yonghuguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yonghuxieyi0.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the splash after the same one-second pause as iniTabView and saves "1" under
     * "shifoutongyi", so later launches skip the dialog.
     */
    private void tongyi() {
        xieyi.dismiss();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (Thread.currentThread()) {
                        Thread.currentThread().wait(1000);
                    }
                    mHandler.sendEmptyMessage(SHIFOUTONGYI);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        tongyitiaokuan="1";
        sp.edit().putString("shifoutongyi",tongyitiaokuan).apply();
    }

    /**
     * Version-check endpoint; the local version is sent as the name field of a User.
     */
    public static final String BAN_BEN = Utils.FU_WU_QI + "/ban/ben";
    /**
     * Version string compared part by part after splitting on "/".
     */
    String banben="1/0/0";
    /**
     * Asks the server for its version and compares the parts. With local "1/0/0": a server "2/0/0"
     * differs in part 0 and triggers BIG_UP; "1/3/0" differs only in part 1 and triggers SMALL_UP;
     * "1" or "1/0/5" trigger nothing. Failures are only printed.
     */
    private void chakanbanben() {
        try {
            Request request1 = new Request.Builder()
                    .url(BAN_BEN)
                    .post(RequestBody.create(mapper.writeValueAsString(new User(banben,"0")), mediaType))
                    .build();
            client.newCall(request1).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    if (response.body() != null) {
                        RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                        ObjectMapper objectMapper = new ObjectMapper();
                        final Gson gson = new Gson();
                        String json = objectMapper.writeValueAsString(restResponse.getData());
                        User user = gson.fromJson(json, User.class);
                        // An empty payload or a missing name leaves the app running with no update
                        // prompt.
                        if (user == null || user.getName() == null) {
                            return;
                        }
                        String banbenxin=user.getName();
                        Log.d(TAG, "onResponse: "+banbenxin+","+ banben);
                        String temp[]=banben.split("/");
                        String tempx[]=banbenxin.split("/");
                        if(!temp[0].equals(tempx[0])){
                            mHandler.sendEmptyMessage(BIG_UP);
                        }
                        else if(tempx.length > 1 && !temp[1].equals(tempx[1])){
                            mHandler.sendEmptyMessage(SMALL_UP);
                        }
                    }
                }
            });
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional update prompt: the cancel button simply closes it.
     */
    private void xiaogengxin() {
        AlertDialog alertDialog=  new AlertDialog.Builder(this).setTitle("有新版本，是否更新")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gengxin();
                    }
                }).setNegativeButton("取消", null).create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Forced update prompt: it has no negative button and cannot be cancelled, so confirming and
     * starting gengxin is the only way out.
     */
    private void dagengxin() {
        AlertDialog alertDialog=  new AlertDialog.Builder(this).setTitle("有新版本，请前往更新")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                     gengxin();
                    }
                }).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private ProgressDialog pBar;

    /**
     * Spinner dialog whose message is updated with the percentage from MSG_DOWNLOADING; it must
     * exist before any download message arrives, which gengxin ensures by showing it first.
     */
    private void showgengxin() {
           pBar = new ProgressDialog(this);
           pBar.setTitle("正在下载");
           pBar.setMessage("已下载");
           pBar.setCanceledOnTouchOutside(false);
           pBar.setCancelable(false);
           pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
           pBar.show();
    }

    public static final String Up = Utils.FU_WU_QI + "/up1";

    private void gengxin() {
        showgengxin();
        downApk(Up);
    }

    /**
     * Streams the response body in 2048-byte chunks to path2/智能点击.apk, reporting progress, finish
     * or failure to mHandler from the worker thread.
     */
    private void downApk(String downloadUrl) {
        File file= new File(path2);
        if (!file.exists())
        {
            file.mkdirs();
        }
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder().url(downloadUrl).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() == null) {
                    mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                    return;
                }
                InputStream inputStream= null;
                FileOutputStream fos =null;
                byte[] buff = new byte[2048];
                try {
                    inputStream = response.body().byteStream();
                    fos = new FileOutputStream(path2+"/智能点击.apk");
                    long total = response.body().contentLength();
                    long sum = 0;
                    int len;
                    while ((len = inputStream.read(buff)) != -1) {
                        fos.write(buff, 0, len);
                        sum += len;
                        // Progress is sent only when the length is known; e.g. 512 of 2048 bytes
                        // gives (512/2048)*100 = 25.
                        if (total > 0) {
                            int progress = (int) ((sum * 1.0f / total) * 100);
                            Message msg = new Message();
                            msg.what = MSG_DOWNLOADING;
                            msg.obj = progress;
                            mHandler.sendMessage(msg);
                        }
                    }
                    fos.flush();
                    // Finish is sent only after the whole stream is written and flushed; any
                    // exception while writing sends failure instead.
                    mHandler.sendEmptyMessage(MSG_DOWNLOAD_FINISH);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                } finally {
                    try {
                        if (inputStream != null)
                            inputStream.close();
                        if (fos != null)
                            fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * The message codes below have distinct values so that mHandler can tell the download, update
     * and splash events apart.
     */
    private static final int MSG_DOWNLOADING = 601;
    private static final int MSG_DOWNLOAD_FINISH = 602;
    private static final int MSG_DOWNLOAD_FAILED = 600;
    private static final int BIG_UP = 16;
    private static final int SMALL_UP = 32;
    private static final int SHIFOUTONGYI = 603;
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Built with no explicit looper on the thread that creates the activity, so the background
     * threads and callbacks above reach the UI through its messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_DOWNLOADING: {
                    int jindu= (int) msg.obj;
                    pBar.setMessage("已下载" + jindu+"%");
                    break;
                }
                case MSG_DOWNLOAD_FINISH:
                    // After the installer is started, the process exits at once.
                    pBar.dismiss();
                    installApk();
                    System.exit(0);
                    break;
                case MSG_DOWNLOAD_FAILED:
                    pBar.dismiss();
                    break;
                case BIG_UP:
                    dagengxin();
                    break;
                case SMALL_UP:
                    xiaogengxin();
                    break;
                case SHIFOUTONGYI:
                    shouye.setVisibility(View.GONE);
                    break;
            }
        }
    };
    /**
     * Starts the system installer for the downloaded APK, but only if the file exists and passes
     * qianmingyizhi; a mismatched file is deleted.
     */
    public void installApk() {
        //获取apk文件
        File apkfile = new File(path2+"/智能点击.apk");
        //创建安装意图
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判断apk文件是否存在
        if (!apkfile.exists()) {
            return;
        }
        //校验apk包名与签名是否与当前应用一致
        if (!qianmingyizhi(apkfile)) {
            apkfile.delete();
            return;
        }

        // From N onward a FileProvider content URI with a read grant replaces the raw file URI. If
        // getUriForFile throws, the exception is printed and the intent is started without data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                String authority = "com.example.zhinengdianji.fileProvider";
                Uri contentUri = FileProvider.getUriForFile(this, authority, apkfile);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only if the archive parses, has this app's package name, and its signature set equals
     * the installed app's. The sets are compared through HashSet, so order and duplicates do not
     * matter: archive {A,B} matches installed {B,A}, but {A} does not match {A,B}.
     */
    private boolean qianmingyizhi(File apkfile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] a = archive.signatures;
            Signature[] b = installed.signatures;
            // A null or empty signature array on either side counts as a mismatch.
            if (a == null || b == null || a.length == 0 || b.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(a)).equals(new HashSet<>(Arrays.asList(b)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * Drives the account page of the app. It reads the login state from MainActivity and the sp_config
 * preferences, wires the controls of fragment_wo_de and three full-screen popups, and talks to the
 * server through OkHttp using JSON bodies that Jackson builds from User objects. Network callbacks
 * run off the main thread and report back in two ways: handler posts toasts built by
 * Utils.showMessage, and mHandler receives message codes that switch panels on the main thread.
 * Cloud upload zips folders from path1 into path2 and posts them, and download fetches zips into
 * path2 and unpacks them into path1. onResume calls iniview, which finds every view inside
 * rootview, so onCreateView must have inflated rootview first.
 */
package com.example.zhinengdianji.YeMian;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.zhinengdianji.CaoZuo.ResponseCode;
import com.example.zhinengdianji.CaoZuo.RestResponse;
import com.example.zhinengdianji.CaoZuo.Utils;
import com.example.zhinengdianji.CaoZuo.ZxingUtils;
import com.example.zhinengdianji.CaoZuo.yansuo;
import com.example.zhinengdianji.Lei.User;
import com.example.zhinengdianji.Lei.ZhiFuBaoDingDan;
import com.example.zhinengdianji.MainActivity;
import com.example.zhinengdianji.R;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WoDe extends Fragment {
    /**
     * path1 is listed to build the upload choices, and downloads are unpacked here, one subfolder
     * per name.
     */
    String path1 = "/storage/emulated/0/Android/data/com.example.zhinengdianji/files";
    /**
     * path2 holds the zip archives. shangchuan creates it when it is missing and writes archives
     * into it before posting them, and xiazai saves downloaded archives here.
     */
    String path2 = "/storage/emulated/0/zndj";
    /**
     * Mirrors the login flag kept by MainActivity. onCreate and onResume copy it from the
     * activity, denglu sets it true, and zhuxiaozhanghao sets it false, writing the value back to
     * the activity each time.
     */
    boolean dengluchenggong;
    LinearLayout denglukuai;
    TextView cunquanxian, fuquanxian, wuquanxian, zhuxiaozi, yonghuming, yunduanshang, yunduanxia, liushuihao, chongzhizhanghu
            , yunxingjiemian, yunxinghuanjing, guanyuvip, zhizuojiemian, wodejiemian, dianjigongneng, zhaotugongneng, huadonggongneng
            , xunhuangongneng, yanchigongneng, biaoti1, biaoti2, biaoti3, biaoti4, biaoti5, biaoti6, biaoti7, biaoti8, biaoti9, biaoti10;
    /**
     * zhifufangshi is 0 until a method is tapped, 1 after weixinzhifu and 2 after zhifubaozhifu.
     * zhifujine is 0 until one of the three tiles chongzhi1..3 sets it to 1..3. viptianshu is
     * filled from the server by denglu and huoquvip and is read when the VIP panel is drawn.
     */
    int vipxiaoshi, viptianshu, zhifufangshi, zhifujine;
    EditText zhucezhanghao, zhucemima, zhucequerenmima, zhuceyouxiang, denglumima, dengluzhanghao, chongzhizhanghao, chongzhimima, chongzhiquerenmima, chongzhiyouxiang, chongzhiyanzhengma;
    /**
     * The ...1 strings are copies of field text, taken just before a request reads them. liebiao
     * receives the '&'-joined list from chakanyun. chongzhizhanghuming and liushuihaoshu carry
     * order details from a callback to mHandler. dangqianzhanghao is the account name sent with
     * most requests.
     */
    String zhucezhanghao1, zhucemima1, zhucequerenmima1, zhuceyouxiang1, denglumima1, dengluzhanghao1, chongzhizhanghao1, chongzhimima1, chongzhiquerenmima1, chongzhiyouxiang1, chongzhiyanzhengma1, liebiao, chongzhizhanghuming, liushuihaoshu, dangqianzhanghao;
    /**
     * Opened by the recharge confirm button and closed by message 1328, which both payment
     * callbacks send first.
     */
    private ProgressDialog mProgressDialog;
    ImageView querenweixin, querenzhifubao, chongzhi1, chongzhi2, chongzhi3, caozuoshuoming, wentifankui, huanjingjiance, shengyinkongzhi, yonghu, wutubiao, cuntubiao, xuantubiao, erweima, guanbierweima, chongzhiqueren;
    RelativeLayout zhucejian, chongzhijian, huoquyanzhengma, zhifubaozhifu, weixinzhifu, zhifuma;
    /**
     * A single Jackson mapper serializes every outgoing User and parses every RestResponse body.
     */
    private final ObjectMapper mapper = new ObjectMapper();
    RadioButton jiluyonghuming, zidongdenglu;
    /**
     * One Message object is reused by every callback. Each callback overwrites what, with the
     * server code or with REQUEST_FAILED or 1, just before posting it to Utils.showMessage.
     */
    private final Message message = new Message();
    ScrollView gundong;
    ImageView viptubiao, guanbicaozuo, guanbidenglu, guanbizhuce, guanbichongzhi;
    View rootview;
    TextView yanzhengmiaoshu;
    LinearLayout yanzhengwenzi, chongzhijiemian, denglujiemian, biaotilan, vipkuai, yunduankuai, zhifubao30, zhuxiao;
    RelativeLayout dengluanjian;
    Runnable dingshi;
    /**
     * These three fields hold the popups for registration, password reset and the operating notes.
     * Each popup is rebuilt every time its opener method runs.
     */
    PopupWindow zhucet, xiugait, caozuot;
    TextView wangjimima, jihuo, vipriqi, xianshi;
    TextView denglu, zhuce;
    Context context;
    /**
     * Shared by all JSON requests. Upload and download build their own clients inside the loop.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Seconds left before the verification-code button is enabled again. yanzhengma sets it to 60
     * and dingshi counts it down.
     */
    long yanzhengkaishi;
    /**
     * The three ...chuang flags record whether the matching popup is on screen, so a second tap
     * does not stack another copy. The close button and the dismiss listener both reset them.
     */
    boolean zidongdeng, jiluyong, zhucechuang = false, xiugaichuang = false, caozuochuang = false;
    /**
     * Written on the OkHttp thread by weixin or zhifubao. It is read on the main thread by
     * mHandler cases 1296 and 1312, after the message is sent.
     */
    Bitmap codeBitmap;
    /**
     * handler1 is built without a Looper, so it uses the looper of the thread constructing the
     * fragment, and only the countdown runnable runs on it. handler is bound to the main looper
     * and is used to show toasts from network threads.
     */
    Handler handler1 = new Handler();
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Endpoint URLs built by appending a path to Utils.FU_WU_QI. Every JSON request below posts to
     * one of these.
     */
    public static final String ZHU_CE = Utils.FU_WU_QI + "/zhu/ce";
    public static final String SIGN_IN = Utils.FU_WU_QI + "/sign/in";
    public static final String FA_SONG = Utils.FU_WU_QI + "/fa/song";
    public static final String XIU_GAI = Utils.FU_WU_QI + "/xiu/gai";
    public static final String JI_HUO = Utils.FU_WU_QI + "/ji/huo";
    public static final String HUO_VIP = Utils.FU_WU_QI + "/huo/qu/vip";
    public static final String GOU_MAI = Utils.FU_WU_QI + "/gou/mai";
    public static final String WEI_XIN = Utils.FU_WU_QI + "/wei/xin";
    public static final String CHA_KAN = Utils.FU_WU_QI + "/cha/kan";
    public static final String XIA_ZAI = Utils.FU_WU_QI + "/xia/zai";
    public static final String SHANG_CHUAN = Utils.FU_WU_QI + "/shang/chuan";
    private static final String HOST = "203.0.113.10";
    private static final String PORT = "8080";
    /**
     * Content type for every JSON request body sent through client.
     */
    private static final MediaType mediaType = MediaType.parse("application/json;charset=utf-8");

    /**
     * Attaches an empty argument bundle. The fragment reads nothing from it; all state comes from
     * MainActivity and the preferences.
     */
    public static WoDe newInstance() {
        WoDe fragment = new WoDe();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // sp must be assigned here, before any network callback or click handler reads it. The
        // cast to MainActivity assumes that activity hosts the fragment.
        super.onCreate(savedInstanceState);
        sp = getActivity().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        dengluchenggong = false;
        MainActivity ac = (MainActivity) getActivity();
        dangqianzhanghao = ac.getDangqianzhanghao();
        dengluchenggong = ac.isDengluchenggong();
    }

    @Override
    public void onResume() {
        // Runs on every return to the page. context is refreshed, the login state is pulled from
        // the activity again, and iniview rebinds all views and listeners.
        super.onResume();
        context = getActivity();
        MainActivity ac = (MainActivity) getActivity();
        dangqianzhanghao = ac.getDangqianzhanghao();
        dengluchenggong = ac.isDengluchenggong();
        // When logged in, huoquvip refreshes the VIP days in the background. Its success sends
        // message 528, which redraws the panel after iniview has already shown the old count.
        if (dengluchenggong) {
            huoquvip();
            sp.edit().putString("dangqianzhanghao", dangqianzhanghao).apply();
        }
        iniview();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept and reused, so text typed into fields survives tab switches.
        // That is also why iniview can tell a first run by checking whether dengluzhanghao is
        // still null.
        if (rootview == null) {
            rootview = inflater.inflate(R.layout.fragment_wo_de, container, false);
        }
        return rootview;
    }

    /**
     * Looks up every control in rootview, attaches listeners, and restores the remembered login
     * fields from sp_config. It then chooses the logged-in or logged-out panels. Because onResume
     * calls it each time, every listener is replaced on each resume; only the account TextWatcher
     * is guarded against being added twice.
     */
    public void iniview() {
        // This local reads the same sp_config file as the field, and the listeners below use the
        // local copy.
        SharedPreferences sp = getActivity().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        yonghu = rootview.findViewById(R.id.yonghutouxiang);
        caozuoshuoming = rootview.findViewById(R.id.caozuoshuoming);
        caozuoshuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caozuoshuoming();
            }
        });
        wentifankui = rootview.findViewById(R.id.wentifankui);
        wentifankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取系统剪贴板
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts a fixed text on the system clipboard under the label "Label", then confirms
                // with a toast.
                ClipData mClipData = ClipData.newPlainText("Label", "100000000");
                // 把数据集设置（复制）到剪贴板
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context, "已复制群号，可前往QQ群反馈", Toast.LENGTH_SHORT).show();
            }
        });
        huanjingjiance = rootview.findViewById(R.id.huanjingjiance);
        huanjingjiance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiancequanxian();
            }
        });
        shengyinkongzhi = rootview.findViewById(R.id.shengyinkonghzi);
        shengyinkongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "正在紧急开发中", Toast.LENGTH_SHORT).show();
            }
        });
        // These three icons open the matching system permission pages through MainActivity
        // helpers. jiancequanxian later reattaches the same actions when it finds a permission
        // off.
        wutubiao = rootview.findViewById(R.id.wuzhangaitubiao);
        wutubiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).kaiwuzhangai();
            }
        });
        cuntubiao = rootview.findViewById(R.id.cunchutubiao);
        cuntubiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).kaiqicunchu(getActivity());
            }
        });
        xuantubiao = rootview.findViewById(R.id.xuanfuchuangtubiao);
        xuantubiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).kaixuanfuquanxian();
            }
        });
        // Before the first layout, rootview.getWidth() is 0, so the screen width is used instead.
        // For example, 1080 px gives 1080 / 4 = 270 px square tiles.
        int kp = rootview.getWidth() > 0 ? rootview.getWidth() : getResources().getDisplayMetrics().widthPixels;
        // The same LayoutParams object is given to all four tiles, so they all get the size
        // computed from caozuoshuoming's params.
        ViewGroup.LayoutParams vl = caozuoshuoming.getLayoutParams();
        vl.width = kp / 4;
        vl.height = kp / 4;
        caozuoshuoming.setLayoutParams(vl);
        huanjingjiance.setLayoutParams(vl);
        wentifankui.setLayoutParams(vl);
        shengyinkongzhi.setLayoutParams(vl);
        // Restores both checkbox states and the saved account and password. Each read falls back
        // to false or an empty string when nothing has been stored yet.
        jiluyong = sp.getBoolean("jiluyonghuming", false);
        zidongdeng = sp.getBoolean("zidongdenglu", false);
        dengluzhanghao1 = sp.getString("dengluzhanghao", "");
        denglumima1 = sp.getString("denglumima", "");

        denglujiemian = rootview.findViewById(R.id.denglujiemian);
        guanbidenglu = rootview.findViewById(R.id.guanbidenglu);
        guanbidenglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                denglujiemian.setVisibility(View.GONE);
            }
        });

        // dengluzhanghao is null only on the first iniview call, so the watcher is added once.
        // Without this check, every resume would add another watcher to the same reused EditText.
        boolean shouci = dengluzhanghao == null;
        dengluzhanghao = rootview.findViewById(R.id.zhanghao);
        dengluzhanghao.setText(dengluzhanghao1);
        if (shouci) dengluzhanghao.addTextChangedListener(new TextWatcher() {
            // Holds the text length seen just before each edit, so afterTextChanged knows whether
            // the field was empty before the change.
            int lastLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 内容清零时不触发
                if (lastLength != 0) {
                    if (!TextUtils.isEmpty(dengluzhanghao.getText())) {
                        dengluzhanghao1 = dengluzhanghao.getText().toString();
                        sp.edit().putString("dengluzhanghao", dengluzhanghao.getText().toString()).apply();
                    }
                }
            }
        });
        denglumima = rootview.findViewById(R.id.mima);
        denglumima.setText(denglumima1);
        jiluyonghuming = rootview.findViewById(R.id.jilu);
        zidongdenglu = rootview.findViewById(R.id.zidong);
        zidongdenglu.setChecked(zidongdeng);
        jiluyonghuming.setChecked(jiluyong);
        // Turning remember off also turns auto login off and wipes the stored password. This keeps
        // the rule that auto login is never on while remember is off. Turning it on only stores
        // the flag.
        jiluyonghuming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jiluyong == false) {
                    jiluyong = true;
                    sp.edit().putBoolean("jiluyonghuming", jiluyong).apply();
                    jiluyonghuming.setChecked(jiluyong);
                } else {
                    jiluyong = false;
                    zidongdeng = false;
                    zidongdenglu.setChecked(false);
                    sp.edit().putBoolean("zidongdenglu", zidongdeng).apply();
                    sp.edit().putBoolean("jiluyonghuming", jiluyong).apply();
                    sp.edit().putString("denglumima", "").apply();
                    jiluyonghuming.setChecked(jiluyong);
                }
            }
        });
        // Turning auto login on forces remember on as well and saves both flags. Turning it off
        // leaves remember and the stored password untouched.
        zidongdenglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zidongdeng == false) {
                    zidongdeng = true;
                    jiluyong = true;
                    jiluyonghuming.setChecked(jiluyong);
                    sp.edit().putBoolean("jiluyonghuming", jiluyong).apply();
                    sp.edit().putBoolean("zidongdenglu", zidongdeng).apply();
                    zidongdenglu.setChecked(zidongdeng);
                } else {
                    zidongdeng = false;
                    sp.edit().putBoolean("zidongdenglu", zidongdeng).apply();
                    zidongdenglu.setChecked(zidongdeng);
                }

            }
        });
        wangjimima = rootview.findViewById(R.id.wangjimima);
        wangjimima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chongzhimimajiemian();
            }
        });
        dengluanjian = rootview.findViewById(R.id.dengluanjian);
        // Copies the typed account and password into the strings that denglu sends. The password
        // is written to preferences only while remember is on, and before the request, so it is
        // stored even if the login then fails.
        dengluanjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dengluzhanghao1 = dengluzhanghao.getText().toString();
                denglumima1 = denglumima.getText().toString();
                if (jiluyong == true) {
                    sp.edit().putString("denglumima", denglumima.getText().toString()).apply();
                }
                denglu();
            }
        });
        chongzhijiemian = rootview.findViewById(R.id.chongzhijiemian);
        chongzhi1 = rootview.findViewById(R.id.chongzhi1);
        chongzhizhanghu = rootview.findViewById(R.id.chongzhizhanghu);
        liushuihao = rootview.findViewById(R.id.liushuihao);
        // The three tiles work as a single choice. The tapped tile gets the text_bian background,
        // the other two are reset, and zhifujine records 1, 2 or 3.
        chongzhi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chongzhi2 and chongzhi3 are assigned a few statements later in iniview. That is
                // fine because this body only runs on a tap, after iniview has finished.
                chongzhi1.setBackground(getResources().getDrawable(R.drawable.text_bian));
                chongzhi2.setBackground(getResources().getDrawable(R.drawable.chongzhibeijing));
                chongzhi3.setBackground(getResources().getDrawable(R.drawable.chongzhibeijing));
                zhifujine = 1;
            }
        });
        chongzhi2 = rootview.findViewById(R.id.chongzhi2);
        chongzhi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chongzhi2.setBackground(getResources().getDrawable(R.drawable.text_bian));
                chongzhi1.setBackground(getResources().getDrawable(R.drawable.chongzhibeijing));
                chongzhi3.setBackground(getResources().getDrawable(R.drawable.chongzhibeijing));
                zhifujine = 2;
            }
        });
        chongzhi3 = rootview.findViewById(R.id.chongzhi3);
        chongzhi3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chongzhi3.setBackground(getResources().getDrawable(R.drawable.text_bian));
                chongzhi2.setBackground(getResources().getDrawable(R.drawable.chongzhibeijing));
                chongzhi1.setBackground(getResources().getDrawable(R.drawable.chongzhibeijing));
                zhifujine = 3;
            }
        });
        guanbichongzhi = rootview.findViewById(R.id.guanbichongzhi);
        guanbichongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chongzhijiemian.setVisibility(View.GONE);
            }
        });
        querenzhifubao = rootview.findViewById(R.id.querenzhifubao);
        querenweixin = rootview.findViewById(R.id.querenweixin);
        weixinzhifu = rootview.findViewById(R.id.weixinzhifu);
        zhifuma = rootview.findViewById(R.id.zhifuma);
        zhifubao30 = rootview.findViewById(R.id.zhifubao30);
        erweima = rootview.findViewById(R.id.erweima);
        guanbierweima = rootview.findViewById(R.id.guanbierweima);
        // The two method buttons also work as a single choice. Each shows its own check mark,
        // hides the other, and sets zhifufangshi.
        weixinzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                querenweixin.setVisibility(View.VISIBLE);
                querenzhifubao.setVisibility(View.GONE);
                zhifufangshi = 1;
            }
        });
        zhifubaozhifu = rootview.findViewById(R.id.zhifubaozhifu);
        zhifubaozhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                querenzhifubao.setVisibility(View.VISIBLE);
                querenweixin.setVisibility(View.GONE);
                zhifufangshi = 2;
            }
        });
        chongzhiqueren = rootview.findViewById(R.id.chongzhiqueren);
        // Checks that a method is chosen, then that an amount is chosen. It then shows zhifuma
        // with zhifubao30 hidden until message 1296 or 1312 reveals it, and opens the progress
        // dialog. Tile 1, 2 and 3 map to the strings "15", "40" and "150". For example, method 2
        // with tile 2 calls zhifubao("40").
        chongzhiqueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zhifufangshi == 0) {
                    Toast.makeText(getActivity(), "请选择支付方式", Toast.LENGTH_SHORT).show();
                } else if (zhifujine == 0) {
                    Toast.makeText(getActivity(), "请选择支付金额", Toast.LENGTH_SHORT).show();
                } else {
                    zhifuma.setVisibility(View.VISIBLE);
                    zhifubao30.setVisibility(View.GONE);
                    mProgressDialog = ProgressDialog.show(context, null, "正在申请订单...");
                    if (zhifufangshi == 1) {
                        switch (zhifujine) {
                            case 1:
                                weixin("15");
                                break;
                            case 2:
                                weixin("40");
                                break;
                            case 3:
                                weixin("150");
                                break;
                        }
                    } else {
                        switch (zhifujine) {
                            case 1:
                                zhifubao("15");
                                break;
                            case 2:
                                zhifubao("40");
                                break;
                            case 3:
                                zhifubao("150");
                                break;
                        }
                    }
                }
            }
        });
        // Hides the code panel without cancelling anything on the server.
        guanbierweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhifuma.setVisibility(View.GONE);
            }
        });
        jihuo = rootview.findViewById(R.id.jihuo);
        EditText dingdanhao = rootview.findViewById(R.id.dingdanhao);
        // Sends the typed text to jihuo. Any JSON error is only printed, and the user sees no
        // toast for it.
        jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dingdanhao.getText() == null) {
                    Toast.makeText(getActivity(), "订单号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    String dingdanhao1 = dingdanhao.getText().toString();
                    try {
                        jihuo(dingdanhao1);
                    } catch (JsonProcessingException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        denglukuai = rootview.findViewById(R.id.denglukuai);
        denglu = rootview.findViewById(R.id.denglu);
        vipkuai = rootview.findViewById(R.id.vipkuai);
        // Tapping the VIP panel opens the recharge screen, which starts with no method and no
        // amount picked unless earlier taps set them.
        vipkuai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chongzhijiemian.setVisibility(View.VISIBLE);
            }
        });
        yunduankuai = rootview.findViewById(R.id.yunduankuai);
        yunduanshang = rootview.findViewById(R.id.yunduanshang);
        yunduanshang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry of path1 becomes a choice named by the last segment of its path. For
                // example, ".../files/abc" gives "abc". listFiles returns null when the folder is
                // missing, and that case shows the same toast as an empty folder.
                File dir = new File(path1); // 创建一个File对象
                File[] file = dir.listFiles(); // 列出dir目录下的所有文件
                ArrayList<String> tmenu = new ArrayList<>(); // 创建一个列表来存储文件名
                for (int i = 0; file != null && i < file.length; i++) {
                    String temp[] = String.valueOf(file[i]).split("/"); // 将文件路径按照"/"符号拆分
                    tmenu.add(temp[temp.length - 1]); // 将拆分结果的最后一个元素添加到tmenu中
                }
                if (file == null || file.length == 0) {
                    // 如果列表为空，则提示用户还未创建方案
                    Toast.makeText(context, "还未创建方案", Toast.LENGTH_SHORT).show();
                } else {
                    String[] array = tmenu.toArray(new String[tmenu.size()]);
                    // arrayb is handed to setMultiChoiceItems, and the dialog updates it in place
                    // as items are ticked. That is why the empty listener is enough, and why the
                    // positive button reads the choices straight from arrayb.
                    boolean[] arrayb = new boolean[array.length];

                    AlertDialog shang = new AlertDialog.Builder(context)
                            .setTitle("请选择上传方案")
                            .setMultiChoiceItems(array, arrayb, new DialogInterface.OnMultiChoiceClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                                }
                            })
                            .setPositiveButton("上传", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Collects the ticked names in list order. If nothing is
                                    // ticked, the list is empty and shangchuan does nothing.
                                    ArrayList shanga = new ArrayList();
                                    for (int i = 0; i < arrayb.length; i++) {
                                        if (arrayb[i]) {
                                            shanga.add(array[i]);
                                        }
                                    }
                                    // shangchuan zips folders and blocks on each upload through
                                    // task.get, so it runs on its own thread instead of the UI
                                    // thread.
                                    Thread thread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            shangchuan(shanga);
                                        }
                                    });
                                    thread.start();
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create();
                    // The dialog can only be closed with its two buttons, not by back or by
                    // touching outside.
                    shang.setCancelable(false);
                    shang.setCanceledOnTouchOutside(false);
                    shang.show();
                }
            }
        });
        yunduanxia = rootview.findViewById(R.id.yunduanxia);
        yunduanxia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks the server for the list. The chooser opens later, when the callback
                // sends message 1040.
                chakanyun();
            }
        });
        zhuxiao = rootview.findViewById(R.id.zhuxiao);
        zhuxiaozi = rootview.findViewById(R.id.zhuxiaozi);
        yonghuming = rootview.findViewById(R.id.yonghuming);
        denglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                denglujiemian.setVisibility(View.VISIBLE);
            }
        });
        // Asks for confirmation first. Only the positive button logs out, through zhuxiaozhanghao.
        zhuxiaozi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                        .setTitle("是否退出登录状态")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                zhuxiaozhanghao();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                alertDialog.show();
            }
        });
        zhuce = rootview.findViewById(R.id.zhuce);
        zhuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhucetanchuang();
            }
        });
        wuquanxian = rootview.findViewById(R.id.wuzhangaiquanxian);
        cunquanxian = rootview.findViewById(R.id.cunchuquanxian);
        fuquanxian = rootview.findViewById(R.id.xuanfuchuangquanxian);
        vipriqi = rootview.findViewById(R.id.vipriqi);
        viptubiao = rootview.findViewById(R.id.vip);
        // Picks the starting panels from the login flag. viptianshu may still hold an old value or
        // 0 here; if so, the VIP text shows the not-opened state until huoquvip's message 528
        // redraws it.
        if (dengluchenggong) {
            vipkuai.setVisibility(View.VISIBLE);
            denglukuai.setVisibility(View.GONE);
            zhuxiao.setVisibility(View.VISIBLE);
            yonghuming.setText(dangqianzhanghao);
            if (viptianshu > 0) {
                viptubiao.setImageResource(R.drawable.vip0);
                vipriqi.setText("当前vip还有" + viptianshu + "天");
            } else {
                vipriqi.setText("vip尚未开通");
                viptubiao.setImageResource(R.drawable.vip1);
            }
        } else {
            vipkuai.setVisibility(View.GONE);
            denglukuai.setVisibility(View.VISIBLE);
            zhuxiao.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the account in the fragment and in MainActivity, and stores "0" rather than an empty
     * string in preferences. It restores the logged-out panels and avatar, then sends the
     * "tuichudenglu" broadcast for receivers elsewhere in the app. No server call is made.
     */
    private void zhuxiaozhanghao() {
        dangqianzhanghao = "";
        MainActivity ma = (MainActivity) getActivity();
        ma.setDangqianzhanghao(dangqianzhanghao);
        sp.edit().putString("dangqianzhanghao", "0").apply();
        vipkuai.setVisibility(View.GONE);
        zhuxiao.setVisibility(View.GONE);
        yunduankuai.setVisibility(View.GONE);
        denglukuai.setVisibility(View.VISIBLE);
        yonghu.setImageResource(R.drawable.yonghuzhu);
        dengluchenggong = false;
        ma.setDengluchenggong(dengluchenggong);
        yonghuming.setText(dangqianzhanghao);
        ma.sendBroadcast(new Intent("tuichudenglu"));
    }

    /**
     * Opens the registration popup at rootview's screen position. With MATCH_PARENT size and
     * clipping off, it covers the page. While zhucechuang is set, it returns before showing
     * anything.
     */
    private void zhucetanchuang() {
        View con = LayoutInflater.from(getActivity()).inflate(R.layout.zhuce, null);
        zhucet = new PopupWindow(con,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        zhucet.setClippingEnabled(false);
        zhucet.setFocusable(true);
        if (zhucechuang) {
            return;
        } else {
            int[] zuobiao = new int[2];
            rootview.getLocationOnScreen(zuobiao);
            zhucet.showAtLocation(rootview, Gravity.NO_GRAVITY,
                    zuobiao[0], zuobiao[1]);
            zhucechuang = true;
            View view = zhucet.getContentView();
            zhucemima = view.findViewById(R.id.zhucemima);
            zhucezhanghao = view.findViewById(R.id.zhucezhanghao);
            zhucequerenmima = view.findViewById(R.id.querenmima);
            zhuceyouxiang = view.findViewById(R.id.youxiang);
            zhucejian = view.findViewById(R.id.zhucejian);
            zhucejian.setOnClickListener(new View.OnClickListener() {
                // Checks in a fixed order: account, confirm password, password, equality of the
                // two passwords, email. The first failure shows a toast and stops. Only when all
                // pass are the ...1 strings complete for zhuce to read.
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(zhucezhanghao.getText())) {
                        Toast.makeText(getActivity(), "账号不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        zhucezhanghao1 = zhucezhanghao.getText().toString();
                        if (TextUtils.isEmpty(zhucequerenmima.getText())) {
                            Toast.makeText(getActivity(), "确认密码不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            zhucequerenmima1 = zhucequerenmima.getText().toString();
                            if (TextUtils.isEmpty(zhucemima.getText())) {
                                Toast.makeText(getActivity(), "密码不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                zhucemima1 = zhucemima.getText().toString();
                                if (!zhucemima1.equals(zhucequerenmima1)) {
                                    Toast.makeText(getActivity(), "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (TextUtils.isEmpty(zhuceyouxiang.getText())) {
                                        Toast.makeText(getActivity(), "邮箱不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
                                        zhuceyouxiang1 = zhuceyouxiang.getText().toString();
                                        zhuce();
                                    }
                                }
                            }
                        }
                    }
                }
            });
            guanbizhuce = view.findViewById(R.id.guanbizhuce);
            guanbizhuce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zhucet.dismiss();
                    zhucechuang = false;
                }
            });
            // Resets the flag however the popup goes away, including the back key or a touch
            // outside, which the close button alone would not cover.
            zhucet.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    zhucechuang = false;
                }
            });
        }

    }

    /**
     * Paints all ten nav items white, so the caller can then highlight exactly one of them.
     */
    private void biaotiqing() {
        guanyuvip.setBackground(getResources().getDrawable(R.color.white));
        yunxingjiemian.setBackground(getResources().getDrawable(R.color.white));
        yunxinghuanjing.setBackground(getResources().getDrawable(R.color.white));
        zhizuojiemian.setBackground(getResources().getDrawable(R.color.white));
        wodejiemian.setBackground(getResources().getDrawable(R.color.white));
        dianjigongneng.setBackground(getResources().getDrawable(R.color.white));
        zhaotugongneng.setBackground(getResources().getDrawable(R.color.white));
        huadonggongneng.setBackground(getResources().getDrawable(R.color.white));
        xunhuangongneng.setBackground(getResources().getDrawable(R.color.white));
        yanchigongneng.setBackground(getResources().getDrawable(R.color.white));
    }

    /**
     * Tracks whether biaotilan is visible; the tap handler in caozuoshuoming toggles it.
     */
    boolean biaotixianshi;

    /**
     * Shows the operating-notes popup: a ScrollView of sections with a nav bar of items. Each nav
     * item jumps to the top of its section, and scrolling highlights the item whose heading is
     * near the top. A tap without movement hides or shows the nav bar.
     */
    private void caozuoshuoming() {
        View con = LayoutInflater.from(getActivity()).inflate(R.layout.caozuoshuoming, null);
        caozuot = new PopupWindow(con,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        caozuot.setClippingEnabled(false);
        caozuot.setFocusable(true);
        if (caozuochuang) {
            return;
        } else {
            int[] zuobiao = new int[2];
            rootview.getLocationOnScreen(zuobiao);
            caozuot.showAtLocation(rootview, Gravity.NO_GRAVITY,
                    zuobiao[0], zuobiao[1]);
            caozuochuang = true;
            View view = caozuot.getContentView();
            gundong = view.findViewById(R.id.gundong);
            biaotilan = view.findViewById(R.id.biaotilan);
            biaotixianshi = true;
            // Tells a tap from a scroll. Down records the point; up toggles the bar only if it
            // moved less than 5 px on both axes. For example, down at (100,200) and up at
            // (103,198) toggles, while up at (100,260) is a scroll and does not. Returning false
            // lets the ScrollView still handle the event.
            gundong.setOnTouchListener(new View.OnTouchListener() {
                int lastX, lastY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int y = (int) event.getY();
                    int x = (int) event.getX();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastY = y;
                            lastX = x;
                            break;
                        case MotionEvent.ACTION_UP:
                            if (Math.abs(y - lastY) < 5 && Math.abs(x - lastX) < 5) {
                                if (biaotixianshi) {
                                    biaotilan.setVisibility(View.GONE);
                                    biaotixianshi = false;
                                } else {
                                    biaotilan.setVisibility(View.VISIBLE);
                                    biaotixianshi = true;
                                }
                            }
                            break;
                    }
                    return false;
                }
            });

            guanyuvip = view.findViewById(R.id.guanyuvip);
            biaoti1 = view.findViewById(R.id.biaoti1);
            biaoti2 = view.findViewById(R.id.biaoti2);
            biaoti3 = view.findViewById(R.id.biaoti3);
            biaoti4 = view.findViewById(R.id.biaoti4);
            biaoti5 = view.findViewById(R.id.biaoti5);
            biaoti6 = view.findViewById(R.id.biaoti6);
            biaoti7 = view.findViewById(R.id.biaoti7);
            biaoti8 = view.findViewById(R.id.biaoti8);
            biaoti9 = view.findViewById(R.id.biaoti9);
            biaoti10 = view.findViewById(R.id.biaoti10);
            // Jumps to the top of the biaoti1 heading. This item also sets the highlight directly;
            // the other nav items rely on the scroll listener to update the highlight.
            guanyuvip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti1.getTop());
                    biaotiqing();
                    biaoti1.setBackground(getResources().getDrawable(R.drawable.text_bian));
                }
            });
            guanbicaozuo = view.findViewById(R.id.guanbicaozuo);
            yunxingjiemian = view.findViewById(R.id.guanyuyunxing);
            // Each nav item below scrolls to the top of its own biaoti heading. The pairing
            // follows the code: huadonggongneng goes to biaoti7 and zhaotugongneng to biaoti8.
            yunxingjiemian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti2.getTop());
                }
            });
            yunxinghuanjing = view.findViewById(R.id.guanyuhuanjing);
            yunxinghuanjing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti3.getTop());
                }
            });
            zhizuojiemian = view.findViewById(R.id.guanyuzhizuo);
            zhizuojiemian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti4.getTop());
                }
            });
            wodejiemian = view.findViewById(R.id.guanyuwode);
            wodejiemian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti5.getTop());
                }
            });
            dianjigongneng = view.findViewById(R.id.guanyudianji);
            dianjigongneng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti6.getTop());
                }
            });
            huadonggongneng = view.findViewById(R.id.guanyuhuadong);
            huadonggongneng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti7.getTop());
                }
            });
            zhaotugongneng = view.findViewById(R.id.guanyuzhaotu);
            zhaotugongneng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti8.getTop());
                }
            });
            xunhuangongneng = view.findViewById(R.id.guanyuxunhuan);
            xunhuangongneng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti9.getTop());
                }
            });
            yanchigongneng = view.findViewById(R.id.guanyuyanchi);
            yanchigongneng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gundong.scrollTo(0, biaoti10.getTop());
                }
            });

            guanbicaozuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    caozuot.dismiss();
                    caozuochuang = false;
                }
            });

            // Highlights a nav item when scrollY is within 50 px of its heading's top. For
            // example, if biaoti3 has top 1200, any scrollY from 1150 to 1250 highlights
            // yunxinghuanjing. Each match first clears all items through biaotiqing.
            gundong.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int wucha = 50;
                    if (scrollY >= biaoti1.getTop() - wucha && scrollY <= biaoti1.getTop() + wucha) {
                        biaotiqing();
                        guanyuvip.setBackground(getResources().getDrawable(R.drawable.text_bian));
                    }
                    if (scrollY >= biaoti2.getTop() - wucha && scrollY <= biaoti2.getTop() + wucha) {
                        biaotiqing();
                        yunxingjiemian.setBackground(getResources().getDrawable(R.drawable.text_bian));
                    }
                    if (scrollY >= biaoti3.getTop() - wucha && scrollY <= biaoti3.getTop() + wucha) {
                        biaotiqing();
                        yunxinghuanjing.setBackground(getResources().getDrawable(R.drawable.text_bian));
                    }
                    if (scrollY >= biaoti4.getTop() - wucha && scrollY <= biaoti4.getTop() + wucha) {
                        biaotiqing();
                        zhizuojiemian.setBackground(getResources().getDrawable(R.drawable.text_bian));
                    }
                    if (scrollY >= biaoti5.getTop() - wucha && scrollY <= biaoti5.getTop() + wucha) {
                        biaotiqing();
                        wodejiemian.setBackground(getResources().getDrawable(R.drawable.text_bian));
                    }
                    if (scrollY >= biaoti6.getTop() - wucha && scrollY <= biaoti6.getTop() + wucha) {
                        biaotiqing();
                        dianjigongneng.setBackground(getResources().getDrawable(R.drawable.text_bian));
                    }
                    if (scrollY >= biaoti7.getTop() - wucha && scrollY <= biaoti7.getTop() + wucha) {
                        biaotiqing();
                        huadonggongneng.setBackground(getResources().getDrawable(R.drawable.text_bian));
                    }
                    if (scrollY >= biaoti8.getTop() - wucha && scrollY <= biaoti8.getTop() + wucha) {
                        biaotiqing();
                        zhaotugongneng.setBackground(getResources().getDrawable(R.drawable.text_bian));
                    }
                    if (scrollY >= biaoti9.getTop() - wucha && scrollY <= biaoti9.getTop() + wucha) {
                        biaotiqing();
                        xunhuangongneng.setBackground(getResources().getDrawable(R.drawable.text_bian));
                    }
                }
            });

            caozuot.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    caozuochuang = false;
                }
            });
        }

    }

    /**
     * Network threads send empty messages here to change the UI. 528 shows the logged-in panels,
     * 544 closes registration, and 560 ends the code countdown. 1296 and 1312 show the payment QR
     * code, 1328 closes the progress dialog, and 1040 opens the download chooser. The no-argument
     * Handler binds to the looper of the thread that creates the fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("ResourceAsColor")
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent by denglu and huoquvip after viptianshu is set. It hides the login form and
                // shows the VIP, cloud and logout blocks with the logged-in avatar. The VIP icon
                // and text depend on whether viptianshu is greater than 0.
                case 528:
                    denglujiemian.setVisibility(View.GONE);
                    denglukuai.setVisibility(View.GONE);
                    vipkuai.setVisibility(View.VISIBLE);
                    yunduankuai.setVisibility(View.VISIBLE);
                    yonghuming.setText(dangqianzhanghao);
                    zhuxiao.setVisibility(View.VISIBLE);
                    yonghu.setImageResource(R.drawable.yonghuzhu1);
                    if (viptianshu > 0) {
                        viptubiao.setImageResource(R.drawable.vip0);
                        vipriqi.setText("当前vip还有" + viptianshu + "天");
                    } else {
                        vipriqi.setText("vip尚未开通");
                        viptubiao.setImageResource(R.drawable.vip1);
                    }
                    break;
                case 544:
                    // Sent only after a successful registration, so the popup closes only when the
                    // server accepted the account.
                    zhucet.dismiss();
                    zhucechuang = false;
                    break;
                case 560:
                    // Reached when the countdown hits 0. It removes any pending dingshi run and
                    // enables the code button again.
                    handler1.removeCallbacks(dingshi);
                    yanzhengwenzi.setBackgroundColor(Color.alpha(0xD1D0D0));
                    huoquyanzhengma.setEnabled(true);
                    yanzhengmiaoshu.setVisibility(View.GONE);
                    break;
                // 1296 comes from zhifubao and labels liushuihaoshu as the order number. 1312
                // comes from weixin with its own label. Both show the QR bitmap that the callback
                // built before sending.
                case 1296:
                    zhifubao30.setVisibility(View.VISIBLE);
                    erweima.setImageBitmap(codeBitmap);
                    chongzhizhanghu.setText("当前充值账户为：" + chongzhizhanghuming);
                    liushuihao.setText("当前订单号为：" + liushuihaoshu);
                    break;
                case 1312:
                    zhifubao30.setVisibility(View.VISIBLE);
                    erweima.setImageBitmap(codeBitmap);
                    chongzhizhanghu.setText("当前充值账户为：" + chongzhizhanghuming);
                    liushuihao.setText("当前购买为：" + liushuihaoshu);
                    break;
                case 1328:
                    // Both payment callbacks send this first, so the dialog closes on failure as
                    // well as on success.
                    mProgressDialog.dismiss();
                    break;
                case 1040:
                    xiazaitanchuang();
                    break;
            }
        }
    };

    /**
     * Posts the account with an empty password. On CHA_KAN_SUCCESS, the untyped data is written
     * back to JSON with Jackson and read with Gson into a User, whose password field carries the
     * '&'-joined list. liebiao is set on the network thread before message 1040 tells the main
     * thread to open the chooser.
     */
    private void chakanyun() {
        liebiao = "";
        try {
            User u = new User(dangqianzhanghao, "");
            Request request = new Request.Builder()
                    .url(CHA_KAN)
                    .post(RequestBody.create(mapper.writeValueAsString(u), mediaType))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    message.what = ResponseCode.REQUEST_FAILED;
                    handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.body() != null) {
                        RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                        message.what = restResponse.getCode();
                        // Codes other than CHA_KAN_SUCCESS are ignored here, so no toast appears
                        // for them.
                        if (message.what == ResponseCode.CHA_KAN_SUCCESS) {
                            handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                            ObjectMapper objectMapper = new ObjectMapper();
                            Gson gson = new Gson();
                            String json = objectMapper.writeValueAsString(restResponse.getData());
                            User user = gson.fromJson(json, User.class);
                            liebiao = user.getPassword();
                            Log.d("liebiao: ", liebiao);
                            mHandler.sendEmptyMessage(1040);
                        }
                    }
                }
            });
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    private void xiazaitanchuang() {
        // Splitting "a&b&c" gives three choices. An empty liebiao gives a single empty choice, so
        // array[0] always exists for the log line. xiazai stops at an empty name.
        String array[] = liebiao.split("&");
        boolean[] arrayb = new boolean[array.length];
        Log.d("xiazaitanchuang: ", array[0]);
        AlertDialog xia = new AlertDialog.Builder(context)
                .setTitle("请选择下载方案")
                .setMultiChoiceItems(array, arrayb, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                    }
                })
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Gathers the ticked names in list order, then downloads them on a new
                        // thread so the blocking calls stay off the UI thread.
                        ArrayList xiaa = new ArrayList();
                        for (int i = 0; i < arrayb.length; i++) {
                            if (arrayb[i]) {
                                xiaa.add(array[i]);
                            }
                        }
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                xiazai(xiaa);
                            }
                        });
                        thread.start();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        xia.setCancelable(false);
        xia.setCanceledOnTouchOutside(false);
        xia.show();
    }

    /**
     * For each name, the download and unpacking run in a FutureTask on its own thread. Nothing
     * waits for them, so the downloads run at the same time and this method returns before any
     * finishes. A null or empty name ends the loop, and the names after it are not fetched.
     */
    private void xiazai(ArrayList<String> xiaa) {
        int i = 0;
        while (i < xiaa.size()) {
            String fn = xiaa.get(i);
            OkHttpClient okhttp = new OkHttpClient();
            if (fn == null || fn.isEmpty()) {
                return;
            }
            // Both the unpack folder and the archive path must resolve inside their base folders.
            // For example, the name "../x" makes path1 + "/../x" resolve outside path1, so that
            // name is skipped and the loop moves on.
            if (!zaiMuluNei(path1, new File(path1 + "/" + fn))
                    || !zaiMuluNei(path2, new File(path2 + "/" + fn + ".zip"))) {
                i++;
                continue;
            }
            // The server receives the file as "account/name" in the filename field, so each
            // account's files are addressed separately.
            RequestBody body = new MultipartBody.Builder()
                    .addFormDataPart("filename", dangqianzhanghao + "/" + fn)
                    .build();
            FutureTask<File> task = new FutureTask<>(() -> {
                // execute blocks, which is acceptable here because this lambda runs on the task's
                // own thread.
                ResponseBody responseBody = okhttp.newCall(new Request.Builder().post(body).url(XIA_ZAI).build()).execute().body();
                if (responseBody != null) {
                    // Any earlier archive of the same name is removed before the new bytes are
                    // written.
                    File file = new File(path2 + "/" + fn + ".zip");
                    if (file.exists()) {
                        file.delete();
                    }
                    try (InputStream inputStream = responseBody.byteStream();
                         FileOutputStream outputStream = new FileOutputStream(file)) {
                        byte[] buffer = new byte[1024];
                        int count;
                        // The first read detects an empty body. Zero bytes means the just-created
                        // archive is deleted; otherwise the loop copies the rest in 1024-byte
                        // chunks.
                        if ((count = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, count);
                            while ((count = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, count);
                            }
                        } else {
                            file.delete();
                        }
                        File daoruming = new File(path1 + "/" + fn);//解压文件夹
                        File daoruming1 = new File(path2 + "/" + fn + ".zip");//档案文件
                        // Deletes the direct entries of the old folder and then the folder itself,
                        // then recreates it, so the archive is unpacked into a fresh folder.
                        if (daoruming.exists()) {
                            File[] jiu = daoruming.listFiles();
                            for (int j = 0; jiu != null && j < jiu.length; j++) {
                                jiu[j].delete();
                            }
                            daoruming.delete();
                        }
                        daoruming.mkdirs();
                        yansuo zipper = new yansuo();
                        try {
                            // yansuo.unzipFile takes the archive path first and the target folder
                            // second, as strings. An IOException here is only printed.
                            zipper.unzipFile(String.valueOf(daoruming1), String.valueOf(daoruming));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            });
            new Thread(task).start();
            i++;
        }
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before comparing. The appended
     * separator stops a sibling folder that shares a prefix from matching: for base "/zndj",
     * "/zndj2/a" fails while "/zndj/a" passes. If canonicalizing throws, the answer is false and
     * the caller skips the file.
     */
    private static boolean zaiMuluNei(String base, File file) {
        try {
            String basePath = new File(base).getCanonicalPath();
            return file.getCanonicalPath().startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Posts the account with the fixed string "00" in the password slot. On HUO_QU_SUCCESS, it
     * takes vipday into viptianshu and sends 528 to redraw. SIGN_IN_FAILED and a missing body show
     * a toast; other codes are ignored.
     */
    private void huoquvip() {
        try {
            User u = new User(dangqianzhanghao, "00");
            Request request = new Request.Builder()
                    .url(HUO_VIP)
                    .post(RequestBody.create(mapper.writeValueAsString(u), mediaType))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    message.what = ResponseCode.REQUEST_FAILED;
                    handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.body() != null) {
                        RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                        message.what = restResponse.getCode();
                        if (message.what == ResponseCode.HUO_QU_SUCCESS) {
                            ObjectMapper objectMapper = new ObjectMapper();
                            Gson gson = new Gson();
                            String json = objectMapper.writeValueAsString(restResponse.getData());
                            User user = gson.fromJson(json, User.class);
                            viptianshu = user.getVipday();
                            mHandler.sendEmptyMessage(528);
                        } else if (message.what == ResponseCode.SIGN_IN_FAILED) {
                            handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                        }
                    } else {
                        message.what = 1;
                        handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    }
                }
            });
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks MainActivity for the overlay, accessibility and storage permission states. For each
     * one, it shows the status text and either the kaiqi or the weikai icon. For the last two,
     * when the permission is off, it reattaches the same opener that iniview set.
     */
    public void jiancequanxian() {
        if (!((MainActivity) getActivity()).xuanfuquanxian()) {
            fuquanxian.setText("悬浮窗权限未打开");
            fuquanxian.setVisibility(View.VISIBLE);
            xuantubiao.setImageResource(R.drawable.weikai);
            xuantubiao.setVisibility(View.VISIBLE);
        } else {
            fuquanxian.setText("悬浮窗权限已打开");
            fuquanxian.setVisibility(View.VISIBLE);
            xuantubiao.setImageResource(R.drawable.kaiqi);
            xuantubiao.setVisibility(View.VISIBLE);
        }
        if (!((MainActivity) getActivity()).wuzhangaiquanxian()) {
            wuquanxian.setText("无障碍权限未打开");
            wuquanxian.setVisibility(View.VISIBLE);
            wutubiao.setImageResource(R.drawable.weikai);
            wutubiao.setVisibility(View.VISIBLE);
            wutubiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) getActivity()).kaiwuzhangai();
                }
            });
        } else {
            wuquanxian.setText("无障碍权限已打开");
            wuquanxian.setVisibility(View.VISIBLE);
            wutubiao.setImageResource(R.drawable.kaiqi);
            wutubiao.setVisibility(View.VISIBLE);
        }
        if (!((MainActivity) getActivity()).cunchuquanxian()) {
            cunquanxian.setText("存储权限未打开");
            cunquanxian.setVisibility(View.VISIBLE);
            cuntubiao.setImageResource(R.drawable.weikai);
            cuntubiao.setVisibility(View.VISIBLE);
            cuntubiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) getActivity()).kaiqicunchu(getActivity());
                }
            });
        } else {
            cunquanxian.setText("存储权限已打开");
            cunquanxian.setVisibility(View.VISIBLE);
            cuntubiao.setImageResource(R.drawable.kaiqi);
            cuntubiao.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned in onCreate and read by click handlers and network callbacks. It points to the same
     * sp_config file as the local in iniview.
     */
    SharedPreferences sp;

    /**
     * Sends the account and password copied by the login button, plus the device value from
     * preferences, which is "0" when none is stored. On SIGN_IN_SUCCESS it stores the VIP values,
     * records the account in preferences and in MainActivity, sets the login flag in both, and
     * sends 528.
     */
    public void denglu() {
        try {
            User u = new User(dengluzhanghao1, denglumima1);
            String device = sp.getString("device", "0");
            u.setDevice1(device);
            Request request = new Request.Builder()
                    .url(SIGN_IN)
                    .post(RequestBody.create(mapper.writeValueAsString(u), mediaType))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    message.what = ResponseCode.REQUEST_FAILED;
                    handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.body() != null) {
                        RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                        message.what = restResponse.getCode();
                        if (message.what == ResponseCode.SIGN_IN_SUCCESS) {
                            handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                            ObjectMapper objectMapper = new ObjectMapper();
                            Gson gson = new Gson();
                            String json = objectMapper.writeValueAsString(restResponse.getData());
                            User user = gson.fromJson(json, User.class);
                            Log.d("ca", String.valueOf(user.getId()));
                            viptianshu = user.getVipday();
                            vipxiaoshi = user.getViptime();
                            // The account comes from the typed name, not from the server reply, so
                            // dangqianzhanghao keeps the text exactly as entered.
                            dangqianzhanghao = dengluzhanghao1;
                            sp.edit().putString("dangqianzhanghao", dangqianzhanghao).apply();
                            MainActivity ma = (MainActivity) getActivity();
                            ma.setDangqianzhanghao(dangqianzhanghao);
                            ma.setVipday(viptianshu);
                            dengluchenggong = true;
                            ma.setDengluchenggong(dengluchenggong);
                            mHandler.sendEmptyMessage(528);
                        } else if (message.what == ResponseCode.SIGN_IN_FAILED) {
                            handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                        }
                    } else {
                        message.what = 1;
                        handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    }
                }
            });
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the new User from the strings checked in the registration popup. VIP days, VIP time
     * and VIP status start at 0, and device2 at "0". Every reply code is shown as a toast, and
     * success also sends 544 to close the popup.
     */
    public void zhuce() {
        User user = new User(zhucezhanghao1, zhucemima1);
        String device = sp.getString("device", "0");
        user.setDevice1(device);
        user.setEmail(zhuceyouxiang1);
        user.setVipday(0);
        user.setViptime(0);
        user.setVipzhuangtai(0);
        user.setDevice2("0");
        try {
            Request request = new Request.Builder()
                    .url(ZHU_CE)
                    .post(RequestBody.create(mapper.writeValueAsString(user), mediaType))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    message.what = ResponseCode.REQUEST_FAILED;
                    handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.body() != null) {
                        RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                        message.what = restResponse.getCode();
                        if (message.what == ResponseCode.ZHU_CE_SUCCESS) {
                            handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                            mHandler.sendEmptyMessage(544);
                        } else {
                            handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                        }
                    } else {
                        message.what = 1;
                        handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    }
                }
            });
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after chongzhimimajiemian has bound the reset fields. It posts the account and
     * email with an empty password to FA_SONG, and disables the code button for a 60-second
     * countdown started before the request. The reply code is always shown as a toast.
     */
    public void yanzhengma() {
        if (chongzhizhanghao.getText() != null) {
            chongzhizhanghao1 = chongzhizhanghao.getText().toString();
            chongzhimima1 = "";
            chongzhiquerenmima1 = "";
            if (chongzhiyouxiang.getText() != null) {
                chongzhiyouxiang1 = chongzhiyouxiang.getText().toString();
                User user = new User(chongzhizhanghao1, chongzhimima1);
                user.setEmail(chongzhiyouxiang1);
                yanzhengkaishi = 60;
                yanzhengmiaoshu.setVisibility(View.VISIBLE);
                yanzhengwenzi.setBackgroundColor(0x88D1D0D0);
                huoquyanzhengma.setEnabled(false);
                // Each run decrements the counter. The first run comes one second after the tap
                // and shows "(59s)"; the run that brings it from 1 to 0 sends 560 instead of
                // rescheduling. The runnable is kept in dingshi so case 560 can remove it.
                dingshi = new Runnable() {
                    @Override
                    public void run() {
                        yanzhengkaishi--;
                        if (yanzhengkaishi > 0) {
                            yanzhengmiaoshu.setText("(" + yanzhengkaishi + "s)");
                            handler1.postDelayed(this, 1000);
                        } else {
                            mHandler.sendEmptyMessage(560);
                        }
                    }
                };
                handler1.postDelayed(dingshi, 1000);
                try {
                    Request request = new Request.Builder()
                            .url(FA_SONG)
                            .post(RequestBody.create(mapper.writeValueAsString(user), mediaType))
                            .build();
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            message.what = ResponseCode.REQUEST_FAILED;
                            handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response.body() != null) {
                                RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                                message.what = restResponse.getCode();
                                handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                            } else {
                                message.what = 1;
                                handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                            }
                        }
                    });
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "邮箱不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "账号不能为空", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens the password-reset popup in the same way as registration. The EditTexts and views
     * found here are the fields that yanzhengma, gaimima and mHandler case 560 read, so those only
     * work once this popup has been opened.
     */
    private void chongzhimimajiemian() {
        View con = LayoutInflater.from(getActivity()).inflate(R.layout.chongzhi, null);
        xiugait = new PopupWindow(con,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        xiugait.setClippingEnabled(false);
        xiugait.setFocusable(true);
        if (xiugaichuang) {
            return;
        } else {
            int[] zuobiao = new int[2];
            rootview.getLocationOnScreen(zuobiao);
            xiugait.showAtLocation(rootview, Gravity.NO_GRAVITY,
                    zuobiao[0], zuobiao[1]);
            xiugaichuang = true;
            View view = xiugait.getContentView();
            chongzhizhanghao = view.findViewById(R.id.chongzhizhanghao);
            chongzhimima = view.findViewById(R.id.chongzhimima);
            chongzhiquerenmima = view.findViewById(R.id.chongzhiquerenmima);
            chongzhiyouxiang = view.findViewById(R.id.chongzhiyouxiang);
            chongzhijian = view.findViewById(R.id.chongzhijian);
            chongzhiyanzhengma = view.findViewById(R.id.yanzhengma);
            yanzhengmiaoshu = view.findViewById(R.id.yanzhengmiaoshu);
            yanzhengwenzi = view.findViewById(R.id.yanzhengwenzi);
            chongzhijian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gaimima();
                }
            });
            huoquyanzhengma = view.findViewById(R.id.huoquyanzhengma);
            huoquyanzhengma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yanzhengma();

                }
            });
            guanbichongzhi = view.findViewById(R.id.guanbichongzhi);
            guanbichongzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    xiugait.dismiss();
                    xiugaichuang = false;
                }
            });

            xiugait.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    xiugaichuang = false;
                }
            });
        }
    }

    /**
     * Checks the account, then the password, then that the two passwords match, then the
     * verification code. The first failure shows a toast and stops. Passing requests post the
     * account, the new password and the numeric code to XIU_GAI, and every reply code is shown as
     * a toast.
     */
    public void gaimima() {
        if (chongzhizhanghao.getText() != null) {
            chongzhizhanghao1 = chongzhizhanghao.getText().toString();
            if (chongzhizhanghao1.equals("")) {
                Toast.makeText(context, "账号不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (chongzhimima.getText() != null) {
                    chongzhimima1 = chongzhimima.getText().toString();
                    if (chongzhimima1.equals("")) {
                        Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (chongzhiquerenmima.getText() != null) {
                            chongzhiquerenmima1 = chongzhiquerenmima.getText().toString();
                        } else {
                            chongzhiyanzhengma1 = "";
                        }
                        if (!chongzhimima1.equals(chongzhiquerenmima1)) {
                            Toast.makeText(context, "两次密码不一致", Toast.LENGTH_SHORT).show();
                        } else {
                            if (chongzhiyanzhengma.getText() != null) {
                                chongzhiyanzhengma1 = chongzhiyanzhengma.getText().toString();
                                if (chongzhiyanzhengma1.equals("")) {
                                    Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The code must parse as an int. For example, "0123" is sent
                                    // as 123, while "12a" shows a toast and stops before any
                                    // request is made.
                                    User user = new User(chongzhizhanghao1, chongzhimima1);
                                    try {
                                        user.setYanzhengma1(Integer.parseInt(chongzhiyanzhengma1));
                                    } catch (NumberFormatException e) {
                                        Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    try {
                                        Request request = new Request.Builder()
                                                .url(XIU_GAI)
                                                .post(RequestBody.create(mapper.writeValueAsString(user), mediaType))
                                                .build();
                                        client.newCall(request).enqueue(new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                message.what = ResponseCode.REQUEST_FAILED;
                                                handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                                                e.printStackTrace();
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) throws IOException {
                                                if (response.body() != null) {
                                                    RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                                                    message.what = restResponse.getCode();
                                                    handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                                                } else {
                                                    message.what = 1;
                                                    handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                                                }
                                            }
                                        });
                                    } catch (JsonProcessingException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(context, "账号不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the current account with the order number in the password slot. Every reply code, or 1
     * for a missing body, is shown as a toast.
     */
    private void jihuo(String dingdanhao) throws JsonProcessingException {
        try {
            User user = new User(dangqianzhanghao, dingdanhao);
            Request request = new Request.Builder()
                    .url(JI_HUO)
                    .post(RequestBody.create(mapper.writeValueAsString(user), mediaType))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    message.what = ResponseCode.REQUEST_FAILED;
                    handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.body() != null) {
                        RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                        message.what = restResponse.getCode();
                        handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    } else {
                        message.what = 1;
                        handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    }
                }
            });
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the account with the amount string to WEI_XIN. On XIA_DAN_SUCCESS it takes the name,
     * the jine value and the QR content from the reply, draws the QR bitmap on this thread, and
     * sends 1312. SIGN_IN_FAILED shows a toast; other codes only close the dialog.
     */
    private void weixin(String jine) {
        User user = new User(dangqianzhanghao, jine);
        try {
            Request request = new Request.Builder()
                    .url(WEI_XIN)
                    .post(RequestBody.create(mapper.writeValueAsString(user), mediaType))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mHandler.sendEmptyMessage(1328);
                    message.what = ResponseCode.REQUEST_FAILED;
                    handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    mHandler.sendEmptyMessage(1328);
                    if (response.body() != null) {
                        RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                        message.what = restResponse.getCode();
                        if (message.what == ResponseCode.XIA_DAN_SUCCESS) {
                            ObjectMapper objectMapper = new ObjectMapper();
                            Gson gson = new Gson();
                            String json = objectMapper.writeValueAsString(restResponse.getData());
                            ZhiFuBaoDingDan zf = gson.fromJson(json, ZhiFuBaoDingDan.class);
                            chongzhizhanghuming = zf.getName();
                            liushuihaoshu = zf.getJine();
                            codeBitmap=ZxingUtils.createQRCode(zf.getErweima());
                            mHandler.sendEmptyMessage(1312);
                        } else if (message.what == ResponseCode.SIGN_IN_FAILED) {
                            handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                        }
                    } else {
                        message.what = 1;
                        handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    }
                }
            });
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }


    /**
     * The same flow as weixin, but posted to GOU_MAI. The danhao value becomes liushuihaoshu, and
     * message 1296 shows it with the order-number label.
     */
    private void zhifubao(String jine) {
        User user = new User(dangqianzhanghao, jine);
        Log.d("jine",jine);
        try {
            Request request = new Request.Builder()
                    .url(GOU_MAI)
                    .post(RequestBody.create(mapper.writeValueAsString(user), mediaType))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mHandler.sendEmptyMessage(1328);
                    message.what = ResponseCode.REQUEST_FAILED;
                    handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    mHandler.sendEmptyMessage(1328);
                    if (response.body() != null) {
                        RestResponse restResponse = mapper.readValue(response.body().string(), RestResponse.class);
                        message.what = restResponse.getCode();
                        if (message.what == ResponseCode.XIA_DAN_SUCCESS) {
                            ObjectMapper objectMapper = new ObjectMapper();
                            Gson gson = new Gson();
                            String json = objectMapper.writeValueAsString(restResponse.getData());
                            ZhiFuBaoDingDan zf = gson.fromJson(json, ZhiFuBaoDingDan.class);
                            Log.d("getDanhao", zf.getDanhao());
                            Log.d("getDanhao", zf.getJine());
                            Log.d("getDanhao", zf.getName());
                            Log.d("getErweima", String.valueOf(zf.getErweima()));
                            chongzhizhanghuming = zf.getName();
                            liushuihaoshu = zf.getDanhao();
                            codeBitmap=ZxingUtils.createQRCode(zf.getErweima());
                            mHandler.sendEmptyMessage(1296);
                        } else if (message.what == ResponseCode.SIGN_IN_FAILED) {
                            handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                        }
                    } else {
                        message.what = 1;
                        handler.post(() -> Utils.showMessage(context.getApplicationContext(), message));
                    }
                }
            });
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread. For each name, it makes sure path2 exists, replaces name.zip with a
     * new zip of path1/name, and posts it as a multipart form. The file part is named after the
     * account, and the filename field carries the folder name. task.get waits for each post, so
     * uploads run one after another.
     */
    private Boolean shangchuan(ArrayList shang) {
        int i = 0;
        while (i < shang.size()) {
            String lujing = path1 + "/" + shang.get(i);
            String lujing1 = path2 + "/" + shang.get(i) + ".zip";
            File p2 = new File(path2);//判断地址是否存在
            if (!p2.exists()) {
                p2.mkdirs();
            }
            File daochu = new File(lujing1);
            if (daochu.exists()) {
                daochu.delete();
            }
            yansuo zipper = new yansuo();
            zipper.ZipFolder(lujing, lujing1);
            File file = new File(lujing1);//文件地址
            OkHttpClient okHttpClient = new OkHttpClient();
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", dangqianzhanghao, RequestBody.create(file, MediaType.parse("multipart/form-data")))
                    .addFormDataPart("filename", String.valueOf(shang.get(i)))
                    .build();
            FutureTask<Boolean> task = new FutureTask<>(() -> {
                try {
                    ResponseBody responseBody = okHttpClient.newCall(new Request.Builder().post(body).url(SHANG_CHUAN).build()).execute().body();
                    // The body text is read with Boolean.parseBoolean, so only "true" in any
                    // letter case counts as success. A null body or an IOException gives false.
                    return Boolean.parseBoolean(responseBody != null ? responseBody.string() : null);
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            });

            try {
                new Thread(task).start();
                task.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
            i++;
        }
        return null;
    }
}

package com.example.zhinengdianji.YeMian;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhinengdianji.Adapter.vipFangAnAdapter;
import com.example.zhinengdianji.CaoZuo.CaoZuoService;
import com.example.zhinengdianji.Lei.fanganvip;
import com.example.zhinengdianji.MainActivity;
import com.example.zhinengdianji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The Run page: choose a scheme and how it repeats, then hand it to CaoZuoService; VIP members also
 * get a list of timed runs.
 */
public class YunXing extends Fragment {
    String path1 = "/storage/emulated/0/Android/data/com.example.zhinengdianji/files";
    Context context;
    View rootview;
    String fanganname;
    int xuanxiang;
    ArrayList<fanganvip> fanganvips = new ArrayList<>();
    vipFangAnAdapter vipadapter;

    public static YunXing newInstance() {
        YunXing fragment = new YunXing();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootview == null) {
            rootview = inflater.inflate(R.layout.fragment_yun_xing, container, false);
        }
        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
        context = getActivity();
        iniview();
    }

    private void iniview() {
        TextView fanganming = rootview.findViewById(R.id.fanganming);
        rootview.findViewById(R.id.xuanzejiaoben).setOnClickListener(v -> {
            // Every folder under path1 is a scheme, as in ZhiZuo's choose dialog.
            File[] file = new File(path1).listFiles();
            if (file == null || file.length == 0) {
                Toast.makeText(context, "还没创建过方案", Toast.LENGTH_SHORT).show();
                return;
            }
            String[] array = new String[file.length];
            for (int i = 0; i < file.length; i++) {
                array[i] = file[i].getName();
            }
            xuanxiang = 0;
            new AlertDialog.Builder(context)
                    .setTitle("请选择")
                    .setSingleChoiceItems(array, 0, (dialog, which) -> xuanxiang = which)
                    .setPositiveButton("确认", (dialog, which) -> {
                        fanganname = array[xuanxiang];
                        fanganming.setText(fanganname);
                    })
                    .setNegativeButton("取消", null)
                    .create().show();
        });
        rootview.findViewById(R.id.kaishi).setOnClickListener(v -> kaishi());

        RecyclerView vipgongneng = rootview.findViewById(R.id.vipgongneng);
        if (vipadapter == null) {
            fanganvips.add(new fanganvip());
            vipadapter = new vipFangAnAdapter(context, fanganvips);
            vipgongneng.setLayoutManager(new LinearLayoutManager(context));
            vipgongneng.setAdapter(vipadapter);
        }
        // The timed list is a VIP feature: it opens and runs only while VIP days remain.
        vipgongneng.setVisibility(View.GONE);
        rootview.findViewById(R.id.xinghao).setOnClickListener(v -> {
            if (shifouvip()) {
                vipgongneng.setVisibility(vipgongneng.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        rootview.findViewById(R.id.kaishi1).setOnClickListener(v -> {
            if (shifouvip()) {
                dingshi();
            }
        });
    }

    private boolean shifouvip() {
        if (((MainActivity) getActivity()).getVipday() > 0) {
            return true;
        }
        Toast.makeText(context, "该功能需开通VIP", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Checks the permissions, then hands the scheme and its repeat to CaoZuoService. */
    private void kaishi() {
        MainActivity ma = (MainActivity) getActivity();
        if (!ma.wuzhangaiquanxian()) {
            Toast.makeText(context, "请打开无障碍权限", Toast.LENGTH_SHORT).show();
            ma.kaiwuzhangai();
            return;
        }
        if (!ma.xuanfuquanxian()) {
            Toast.makeText(context, "请打开悬浮窗权限", Toast.LENGTH_SHORT).show();
            ma.kaixuanfuquanxian();
            return;
        }
        if (fanganname == null) {
            Toast.makeText(context, "请选择方案", Toast.LENGTH_SHORT).show();
            return;
        }
        int moshi = 1;
        int cishu = ((RadioGroup) rootview.findViewById(R.id.cishu)).getCheckedRadioButtonId();
        if (cishu == R.id.cishu2) {
            moshi = 2;
        } else if (cishu == R.id.cishu3) {
            moshi = 3;
        }
        Intent it = new Intent(context, CaoZuoService.class).setAction(CaoZuoService.KAI_SHI)
                .putExtra("fangan", fanganname)
                .putExtra("moshi", moshi)
                .putExtra("cishu", shuzi(R.id.xunhuancishu))
                .putExtra("jiange", shuzi(R.id.xunhuanjiange))
                .putExtra("zongshijian", shuzi(R.id.zhixingzongshijian));
        context.startService(it);
        if (CaoZuoService.xuyaojietu(fanganname, new HashSet<>())) {
            // The result reaches MainActivity.onActivityResult, which hands it to CaoZuoService.
            MediaProjectionManager mpm = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            ma.startActivityForResult(mpm.createScreenCaptureIntent(), 11);
        }
    }

    /** Hands the rows of the timed list to CaoZuoService, which runs each scheme at its time. */
    private void dingshi() {
        RecyclerView vipgongneng = rootview.findViewById(R.id.vipgongneng);
        int n = fanganvips.size();
        String[] shi = new String[n], fen = new String[n], fang = new String[n];
        for (int i = 0; i < n; i++) {
            if (vipgongneng.findViewHolderForLayoutPosition(i) != null) {
                vipadapter.peizhi(i);
            }
            shi[i] = fanganvips.get(i).getShi();
            fen[i] = fanganvips.get(i).getFen();
            fang[i] = fanganvips.get(i).getFang();
        }
        context.startService(new Intent(context, CaoZuoService.class).setAction(CaoZuoService.DING_SHI)
                .putExtra("shi", shi).putExtra("fen", fen).putExtra("fang", fang));
        Toast.makeText(context, "定时运行已设置", Toast.LENGTH_SHORT).show();
    }

    private int shuzi(int id) {
        String s = ((EditText) rootview.findViewById(id)).getText().toString().trim();
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }
}

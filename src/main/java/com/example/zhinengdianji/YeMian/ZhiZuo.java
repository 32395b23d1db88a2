package com.example.zhinengdianji.YeMian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhinengdianji.Adapter.FangAnAdapter;
import com.example.zhinengdianji.Adapter.TuPianAdapter;
import com.example.zhinengdianji.Adapter.WenJianJiaAdapter;
import com.example.zhinengdianji.CaoZuo.yansuo;
import com.example.zhinengdianji.Lei.YuanSu;
import com.example.zhinengdianji.Lei.zidingyilujing;
import com.example.zhinengdianji.Lei.zidingyitubia;
import com.example.zhinengdianji.MainActivity;
import com.example.zhinengdianji.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */

public class ZhiZuo extends Fragment {
    /**
     * Taken from getActivity in onCreate; every dialog, toast and inflation uses it, and initView
     * casts it to Activity to look up views.
     */
    Context context;
    /**
     * Inflated on the first onCreateView only; later calls return the same view instead of
     * inflating again.
     */
    View rootview;

    /**
     * Name of the element open in tanchuang1, shown as the editor title and updated by the style-3
     * name dialog.
     */
    private String mingcheng0;
    /**
     * Background picture chosen with diorxuan 1 in setditu; tanchuang1 puts it on every editor it
     * opens, and huanfangxiang rotates copies of it.
     */
    Bitmap beijingtu;
    /**
     * Toolbar blocks; each has a touch listener that adds one element on release, except baocun,
     * which saves.
     */
    private LinearLayout dianji,huadong,zhaozi,xunhuan,yanchi,baocun,tuichu,jiesuo,zhuomian,zhaotu,qiantao,qucan,dingcan;
    /**
     * Name of the open scheme, or null when none is open; save and delete return early on null,
     * and creatYuansu only warns. The load dialog sets it and delete clears it.
     */
    private String fanganname;
    private LinearLayout shanchufangan;
    ImageView ivxinjian;
    ImageView tuichutubiao;
    ImageView dituceng;
    ImageView ivjiazai,ivdaoru,ivdaochu,ivz;

    TextView mingzi;
    /**
     * List of the open scheme's elements, rebuilt with a new adapter by initView.
     */
    RecyclerView listfangan;

    /**
     * Adapter built by the latest initView call; creatYuansu adds through it and the dialogs
     * refresh rows through it, so it must be replaced whenever fangan or fanganname changes.
     */
    FangAnAdapter faa;

    /**
     * xuanxiang is the checked row shared by the load, import and export dialogs and is reset to 0
     * before each opens. xuanxiang2 holds the serial/parallel choice (0 or 1) in tanchuang3, and
     * xuanxiang3 holds the index of the nested scheme chosen there.
     */
    private int xuanxiang=0,xuanxiang2=0,xuanxiang3=0;
    /**
     * Time of the last ACTION_UP on the style-1 marker; two releases less than 500 ms apart open
     * tanchuang2.
     */
    long dtime;

    /**
     * Down time on the close button, used to tell a quick tap from a drag.
     */
    long time;

    /**
     * Shown while getImages scans in the background and dismissed by the handler.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Largest image count found in one folder so far; together with mImgDir it records the fullest
     * folder.
     */
    private int mPicsSize;

    /**
     * Folders found by getImages, one per distinct parent directory, passed to WenJianJiaAdapter.
     */
    private List<ImageFloder> mImageFloders;

    /**
     * Directories already turned into an ImageFloder during a scan; set to null once the scan
     * ends.
     */
    private HashSet<String> mDirPaths;
    /**
     * Root holding one folder per scheme, each with a name.txt file and any template images.
     */
    String path1 = "/storage/emulated/0/Android/data/com.example.zhinengdianji/files";//方案文件夹选择
    /**
     * Exchange folder for the zip files used by import and export.
     */
    String path2 = "/storage/emulated/0/zndj";//压缩包选择

    /**
     * Elements of the open scheme in display order, shared by reference with FangAnAdapter. The
     * length of each element's weizhi array is its nesting depth, from 1 to 4.
     */
    ArrayList<YuanSu> fangan=new ArrayList<>();
    /**
     * Folder with the most images found by the latest scan.
     */
    private File mImgDir;
    /**
     * Drag mode of the image frame in styles 3 and 4: 0 for no frame action, 1 to move the frame,
     * 2 to resize it from the bottom-right corner.
     */
    int tupiankuangdongzuo=0;
    /**
     * Filled in onResume with the screen position of the list container.
     */
    int[] xianshikuangzuobiao=new int[2];
    /**
     * Filled with a block's screen position when a drag is released.
     */
    int[]zujianzuobiao=new int[2];
    /**
     * Mode of the add button in the style-2 editor: true appends touched points to the path, false
     * removes the last point. Two releases within 500 ms toggle it.
     */
    private boolean shanjian;
    /**
     * Time of the add button's last release, used to detect the toggle double tap.
     */
    long gaibiantime=0;
    /**
     * xuanzetanchuang is the image picker popup and mp is the full-screen element editor.
     */
    PopupWindow xuanzetanchuang,mp;
    /**
     * pwidth and pheight are the screen size read in onStart and used for clamping; diorxuan
     * chooses where a picked image goes (1 background, 2 template); ixz is the index of the
     * element in the editor; gy0 is the close button's down Y.
     */
    int pwidth,pheight,diorxuan,ixz,gy0;
    /**
     * Sum of the image counts added by the scans.
     */
    int totalCount =0;
    /**
     * Style-2 polyline from the start point through every stored point; zidingyilujing draws it.
     */
    Path path;
    /**
     * Down time on the style-3 editor surface outside the frame; a hold of at least 1000 ms there
     * toggles the background rotation.
     */
    long xiatime;
    /**
     * dituchuang is true while the editor popup is shown and tupianchuang while the picker is
     * shown; both stop a second popup from opening and tell onDestroy what to dismiss. xuanzhuan
     * records whether the background is currently shown rotated.
     */
    boolean dituchuang=false,tupianchuang=false,xuanzhuan;
    /**
     * Working copy of the style-2 coordinates during a drag of the start marker, committed on
     * release.
     */
    ArrayList<Integer> aii;
    /**
     * rl1 places the style-2 start marker and rl2 places the add/remove button.
     */
    RelativeLayout.LayoutParams rl1,rl2;
    /**
     * Screen position of the start marker when the drag began.
     */
    int[] zuobiao;
    /**
     * Raw finger position when the start-marker drag began; move deltas are measured from it.
     */
    int x00,y00;
    /**
     * Width of tuichutubiao, measured in tanchuang and used to offset the style-1 marker from its
     * stored point.
     */
    int dianjicha;


    /**
     * Builds the fragment with an empty argument bundle; no arguments are read anywhere in this
     * class.
     */
    public static ZhiZuo newInstance() {
        ZhiZuo fragment = new ZhiZuo();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Name of the open scheme, or null when none has been loaded.
     */
    public String getname(){
        return fanganname;
 }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getActivity returns the host here.
        context=getActivity();
        // A new fragment starts with the background unrotated.
        xuanzhuan=false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflated only once, so the toolbar views and their listeners belong to one view hierarchy.
if(rootview==null) {
    rootview = inflater.inflate(R.layout.fragment_zhi_zuo, container, false);

}
        return rootview;
    }

    @Override
    public void onStart() {
        // Read on every start so the clamps in tanchuang1 follow the current screen size.
        pwidth=context.getResources().getDisplayMetrics().widthPixels;
        pheight=context.getResources().getDisplayMetrics().heightPixels;
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must run before the listeners below, because any block release calls creatYuansu, which
        // needs faa.
        initView();

        int[] location2=new int[2];
        FrameLayout overlay=getActivity().findViewById(R.id.shangceng);
        overlay.getLocationOnScreen(location2);
        LinearLayout daobianji=getActivity().findViewById(R.id.liebiaorongqi);
        daobianji.getLocationOnScreen(xianshikuangzuobiao);

        // Top of the overlay on screen, used to turn raw Y into overlay coordinates. For example,
        // with the overlay at 80 and a finger at raw Y 500, the preview is drawn at 500 − 80 − 30
        // = 390, where 30 centres the icon.
        int cha = location2[1];


     // Drag preview that follows the finger over any block; it stays hidden until a block is
     // touched and is added to the overlay at the end of this method.
     final zidingyitubia zdy = new zidingyitubia(getActivity());
        zdy.setVisibility(View.GONE);
        ivjiazai = getActivity().findViewById(R.id.xuanzekuai);
        ivjiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Load: lists every entry in path1 as a scheme name, creating path1 first if it is
                // missing.
                File dir = new File(path1);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File[] file = dir.listFiles();
                // listFiles returns null when the path is not a readable directory.
                if(file==null){
                    Toast.makeText(context,"还没创建过方案",Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<String> tmenu = new ArrayList<>();
                for (int i = 0; i < file.length; i++) {
                    // Keeps the last path segment, which is the scheme folder's name.
                    String temp[] = String.valueOf(file[i]).split("/");
                    tmenu.add(temp[temp.length - 1]);
                }
                if(tmenu.size()==0){
                    Toast.makeText(context,"还没创建过方案",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog opens with row 0 checked, so resetting here makes a confirm without
                // tapping pick the first scheme.
                xuanxiang = 0;
                final String [] array = tmenu.toArray(new String[tmenu.size()]);
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("请选择")
                        .setSingleChoiceItems(array, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                xuanxiang = which;
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Load order: set the name, let duqu refill fangan from the file,
                                // then rebuild the adapter so it holds the new list and name.
                                fanganname = array[xuanxiang];
                                mingzi.setText(fanganname);
                                duqu(fanganname);
                                initView();
                            }
                        }).setNegativeButton("取消",null)
                        .create();

                alertDialog.show();
            }
        });

        //新建
        ivxinjian=getActivity().findViewById(R.id.xinjiankuai);
        // New scheme: reuses the shurutanchuang input layout with the action-name row hidden.
        ivxinjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);//AlertDialog.Builder类
                View view0 = View.inflate(context, R.layout.shurutanchuang, null);
                final EditText input = view0.findViewById(R.id.shuruneirong);
                TextView kname = view0.findViewById(R.id.shurukuangname);
                kname.setText("请输入方案名称");
                Button bt1 = view0.findViewById(R.id.quxiao);
                Button bt2 = view0.findViewById(R.id.queding);
                LinearLayout ll1 = view0.findViewById(R.id.dongzuomingcheng);
                ll1.setVisibility(View.GONE);
                builder.setTitle("提示").setIcon(R.drawable.ic_launcher_background).setView(view0);
                final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();
                bt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                    }
                });
                bt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the files are created; creatF makes the folder
                        // and its txt file but does not open the new scheme.
                        String uname = input.getText().toString().trim();
                        alertDialog.cancel();
                        try {
                            File dir = new File(path1);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            creatF(uname);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        //导入文件
        ivdaoru = getActivity().findViewById(R.id.daoru);
        ivdaoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Import: offers every .zip file in path2, creating path2 first if it is missing.
                File dir = new File(path2);
                if(!dir.exists()){
                    dir.mkdirs();
                }
                File[] file = dir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File file, String s) {
                        // The suffix test is case-sensitive, so a file ending in ".ZIP" is not
                        // offered.
                        if(s.endsWith(".zip")) return true;
                        return false;
                    }
                });
                ArrayList<String> tmenu=new ArrayList<>();
                if(file==null||file.length==0){
                    Toast.makeText(context,"zndj文件夹中无导入包",Toast.LENGTH_SHORT).show();
                    return;
                }
                for(int i=0;i<file.length;i++){
                    String temp[]=String.valueOf(file[i]).split("/");
                    String s = temp[temp.length-1];
                    int c=s.length();
                    // Drops the four characters of ".zip", so "abc.zip" is listed as "abc".
                    s=s.substring(0,c-4);

                    tmenu.add(s);
                }


                xuanxiang=0;
                final String [] array = tmenu.toArray(new String[tmenu.size()]);
                AlertDialog alertDialog =new AlertDialog.Builder(context)
                        .setTitle("请选择导入方案")
                        .setSingleChoiceItems(array, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                xuanxiang=which;
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The chosen name maps to source path2/name.zip and target folder
                                // path1/name.
                                File daoruming = new File(path1+"/"+array[xuanxiang]);
                                Log.d("daoruming: ", String.valueOf(daoruming));
                                File daoruming1 = new File(path2+"/"+array[xuanxiang]+".zip");
                                // Same-named scheme: its direct files are deleted and then the
                                // folder; File.delete removes a directory only when it is empty.
                                if(daoruming.exists()){//若有同名文件，删除并创建
                                    File[] jiu = daoruming.listFiles();
                                    for (int j = 0; jiu != null && j < jiu.length; j++) {
                                        jiu[j].delete();
                                    }
                                    daoruming.delete();

                                }
                                // The target folder is recreated before unzipFile writes into it;
                                // the zip path comes first in the call and the folder second.
                                daoruming.mkdirs();
                                //解压
                                yansuo y=new yansuo();
                                try {
                                    y.unzipFile(String.valueOf(daoruming1),String.valueOf(daoruming));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).setNegativeButton("取消",null)
                            .create();
                    alertDialog.show();

            }
        });
//导出文件

        ivdaochu = getActivity().findViewById(R.id.daochu);
        ivdaochu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Export: lists the schemes; path1 is not created here, so a missing root gives
                // null and the toast.
                File dir = new File(path1);
                File[] file = dir.listFiles();
                if(file==null||file.length==0){
                    Toast.makeText(context,"还未创建方案",Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<String> tmenu=new ArrayList<>();
                for(int i=0;i<file.length;i++){
                    String temp[]=String.valueOf(file[i]).split("/");

                    tmenu.add(temp[temp.length-1]);
                }
                xuanxiang=0;
                final String [] array = tmenu.toArray(new String[tmenu.size()]);
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("请选择")
                        .setSingleChoiceItems(array, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                xuanxiang=which;
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Source is the scheme folder and destination is path2/name.zip.
                                String daochuming=path1+"/"+array[xuanxiang];
                                String daochuming1=path2+"/"+array[xuanxiang]+".zip";

                                File p2 = new File(path2);
                                if(!p2.exists()){
                                    p2.mkdirs();
                                }
                                File daochu= new File(daochuming1);
                                // An older zip of the same name is deleted first, so ZipFolder
                                // writes a new archive.
                                if(daochu.exists()){
                                    daochu.delete();
                                }

                                yansuo y=new yansuo();
                                y.ZipFolder(daochuming,daochuming1);
                            }
                        }).setNegativeButton("取消",null)
                        .create();
                alertDialog.show();

            }
        });

        //点击块
        dianji=getActivity().findViewById(R.id.dianjikuai);

        // Every block below follows this pattern: each touch event moves the preview to the
        // finger, and ACTION_UP builds the element and passes it on with the raw release point.
        // requestDisallowInterceptTouchEvent keeps parent views from taking over the drag, and
        // returning true keeps the rest of the gesture coming here.
        dianji.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dianji.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.dianjix);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    dianji.getLocationOnScreen(zujianzuobiao);//获取模块坐标
                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("点击");
                    yuansu0.setStyle("1");
                    // Style 1 defaults: tanchuang2 shows index 0 as a count of 0.01 s and index 1
                    // as its radio choice (0 or 1); tanchuang1 reads indices 2 and 3 as the marker
                    // position.
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(5);
                    zuo.add(0);
                    zuo.add(300);
                    zuo.add(300);
                    yuansu0.setZuobiao(zuo);

                    // The element is added even with no scheme open; creatYuansu only warns in
                    // that case.
                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        huadong=getActivity().findViewById(R.id.huadongkuai);
        huadong.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                huadong.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.huadongx);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    huadong.getLocationOnScreen(zujianzuobiao);//获取模块坐标
                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("滑动");
                    yuansu0.setStyle("2");
                    // Style 2 layout: index 0 is the duration shown in tanchuang2, then x,y pairs
                    // from index 1, so a new element starts with the single point (300,300).
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(20);
                    zuo.add(300);
                    zuo.add(300);
                    yuansu0.setZuobiao(zuo);

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        zhaotu=getActivity().findViewById(R.id.zhaotukuai);
        zhaotu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                zhaotu.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.zhaotux);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    zhaotu.getLocationOnScreen(zujianzuobiao);//获取模块坐标
                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("找图");
                    yuansu0.setStyle("3");
                    // Style 3 layout: indices 0–3 are the frame's left, top, right and bottom;
                    // index 4 is the radio choice in the editor (0 or 1); index 5 is the
                    // similarity shown in the name dialog; indices 6 and 7 fill its two other
                    // fields.
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(300);
                    zuo.add(300);
                    zuo.add(500);
                    zuo.add(500);
                    zuo.add(0);
                    zuo.add(9);
                    zuo.add(0);
                    zuo.add(0);
                    yuansu0.setZuobiao(zuo);
                    // Initial template path; tanchuang1 loads an image only when this path exists
                    // inside the scheme folder.
                    yuansu0.setZhaotulujing("000");

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        zhaozi=getActivity().findViewById(R.id.zhaozikuai);
        zhaozi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                zhaozi.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.zhaozix);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    zhaotu.getLocationOnScreen(zujianzuobiao);//获取模块坐标
                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("找字");
                    yuansu0.setStyle("4");
                    // Style 4 holds only the frame corners; tanchuang1 applies them only when the
                    // list has exactly four values.
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(300);
                    zuo.add(300);
                    zuo.add(500);
                    zuo.add(500);

                    yuansu0.setZuobiao(zuo);

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        xunhuan=getActivity().findViewById(R.id.xunhuankuai);
        xunhuan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                xunhuan.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.xunhuanx);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    zhaotu.getLocationOnScreen(zujianzuobiao);//获取模块坐标
                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("循环");
                    yuansu0.setStyle("5");
                    // Style 5: index 0 is the count edited in tanchuang2, index 1 its radio
                    // choice.
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(3);
                    zuo.add(0);
                    zuo.add(0);
                    zuo.add(0);
                    yuansu0.setZuobiao(zuo);

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        yanchi=getActivity().findViewById(R.id.yanchikuai);
        yanchi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                yanchi.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.yanchix);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    zhaotu.getLocationOnScreen(zujianzuobiao);//获取模块坐标
                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("延迟");
                    yuansu0.setStyle("6");
                    // Style 6 holds one value, the delay edited in tanchuang2.
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(300);

                    yuansu0.setZuobiao(zuo);

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        tuichu=getActivity().findViewById(R.id.tuichukuai);
        tuichutubiao=getActivity().findViewById(R.id.tuichutubiao);

        tuichu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               tuichu.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.tuichux);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                   zhaotu.getLocationOnScreen(zujianzuobiao);//获取模块坐标
                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("退出");
                    yuansu0.setStyle("7");
                    // Style 7: index 1 records the radio choice in tanchuang2; index 0 is not
                    // shown there and is written back unchanged.
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(3);
                    zuo.add(0);
                    yuansu0.setZuobiao(zuo);

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });

        jiesuo=getActivity().findViewById(R.id.jiesuokuai);
        jiesuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                jiesuo.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.jiesuox);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    // Styles 8 and 9 have no case in tanchuang, so opening one does nothing.
                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("解锁");
                    yuansu0.setStyle("8");
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(3);
                    zuo.add(0);
                    yuansu0.setZuobiao(zuo);

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        baocun=getActivity().findViewById(R.id.baocunkuai);
        // Save: chongxie renumbers the positions first, so xieru writes them in list order; with
        // no scheme open nothing happens.
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fanganname==null) return;
                chongxie();
                try {
                    xieru(fanganname);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        zhuomian=getActivity().findViewById(R.id.zhuomiankuai);
        zhuomian.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                zhuomian.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.zhuomianx);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("桌面");
                    yuansu0.setStyle("9");
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(3);
                    zuo.add(0);
                    yuansu0.setZuobiao(zuo);

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        qiantao=getActivity().findViewById(R.id.qiantaokuai);
        qiantao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                qiantao.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.qiantaox);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("嵌套");
                    // Style 10: index 1 holds the serial/parallel choice of tanchuang3, and the
                    // path field holds the nested scheme's name.
                    yuansu0.setStyle("10");
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(3);
                    zuo.add(0);
                    yuansu0.setZuobiao(zuo);
                    yuansu0.setZhaotulujing("0");

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        dingcan=getActivity().findViewById(R.id.dingcankuai);
        dingcan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dingcan.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.dingcanx);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("定参");
                    // Styles 11 and 12 keep their parameter text in the path field, which
                    // tanchuang2 edits; index 1 holds their radio choice.
                    yuansu0.setStyle("11");
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(3);
                    zuo.add(0);
                    yuansu0.setZuobiao(zuo);
                    yuansu0.setZhaotulujing("0");

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        qucan=getActivity().findViewById(R.id.qucankuai);
        qucan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                qucan.requestDisallowInterceptTouchEvent(true);
                int RawX2 = (int) event.getRawX();
                int RawY2 = (int) event.getRawY();
                zdy.setiv(R.drawable.qucanx);
                zdy.setBitmapX(RawX2-30);
                zdy.setBitmapY(RawY2-cha-30);
                zdy.setVisibility(View.VISIBLE);
                zdy.invalidate();
                if( event.getAction() == MotionEvent.ACTION_UP){

                    YuanSu yuansu0=new YuanSu();
                    yuansu0.setName("取参");
                    yuansu0.setStyle("12");
                    ArrayList<Integer>zuo=new ArrayList<>();
                    zuo.add(3);
                    zuo.add(0);
                    yuansu0.setZuobiao(zuo);
                    yuansu0.setZhaotulujing("0");

                    creatYuansu(  ((int)event.getRawX()) ,((int)event.getRawY() ),yuansu0);
                    zdy.setVisibility(View.GONE);

                }
                return true;
            }
        });
        shanchufangan=getActivity().findViewById(R.id.shanchukuai);
        // Delete: after confirmation, the list is cleared and the adapter rebuilt, then the
        // scheme's direct files and its folder are removed and the name is cleared.
        shanchufangan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fanganname == null) return;
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("确定删除" + fanganname + "吗？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                fangan.clear();
                                initView();
                                File file2 = new File(path1 + "/" + fanganname);
                                File[] mulu2 = file2.listFiles();
                                for (int i = 0; i < mulu2.length; i++) {
                                    mulu2[i].delete();

                                }
                                file2.delete();
                                fanganname = null;
                            }
                        }).setNegativeButton("取消", null)
                        .create();
                alertDialog.show();
            }
        });
        // Added last, so the preview is drawn over the overlay's existing children.
        overlay.addView(zdy);

    }


    /**
     * Looks the views up on the activity each time and builds a new FangAnAdapter from the current
     * fangan, fanganname and this fragment. faa then points at it, so later adds and refreshes
     * reach the list on screen.
     */
    private void initView() {
        //方案名称
        mingzi=((Activity) context).findViewById(R.id.fanganmingzi);
        //方案列表
        listfangan=((Activity) context).findViewById(R.id.listfangan);
        //layoutManager管理器
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(context);
        listfangan.setLayoutManager(linearLayoutManager);

        FangAnAdapter adapter = new FangAnAdapter(context,fangan,fanganname,this);
        faa=adapter;
        listfangan.setAdapter(adapter);

    }

    /**
     * Public no-argument constructor, which the framework needs to recreate a fragment.
     */
    public ZhiZuo(){}
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any editor or picker popup still on screen, so it does not outlive the
        // fragment.
        if( dituchuang){
            mp.dismiss();
        }
        if(tupianchuang){
            xuanzetanchuang.dismiss();
        }
    }

    /**
     * Renumbers every element's position array in list order, one counter per depth. Starting a
     * shallower entry resets the next-deeper counter; for depths 1,2,2,1,2 the result is
     * [1],[1,1],[1,2],[2],[2,1]. The arrays are changed in place, and arrays longer than 4 are
     * left untouched.
     */
    private void chongxie(){
        int w1=0,w2=0,w3=0,w4=0;
//对索引重新编号
        for(int i=0;i<fangan.size();i++){
            if(fangan.get(i).getWeizhi().length==1){
                w1++;
                w2=0;

                fangan.get(i).getWeizhi()[0]=w1;
            }
            if(fangan.get(i).getWeizhi().length==2){
                w2++;
                w3=0;
                fangan.get(i).getWeizhi()[0]=w1;
                fangan.get(i).getWeizhi()[1]=w2;
            }
            if(fangan.get(i).getWeizhi().length==3){
                w3++;
                w4=0;
                fangan.get(i).getWeizhi()[0]=w1;
                fangan.get(i).getWeizhi()[1]=w2;
                fangan.get(i).getWeizhi()[2]=w3;
            }
            if(fangan.get(i).getWeizhi().length==4){
                w4++;
                fangan.get(i).getWeizhi()[0]=w1;
                fangan.get(i).getWeizhi()[1]=w2;
                fangan.get(i).getWeizhi()[2]=w3;
                fangan.get(i).getWeizhi()[3]=w4;
            }
        }

    }



    /**
     * Replaces name.txt with one line per element: style&name&positions&coordinates, with the
     * template path appended when it is not null. For example, a style-1 element named A at
     * position 2 with [5,0,300,300] gives "1&A&2&5,0,300,300". The scheme folder must already
     * exist.
     */
    private void xieru(String name) throws IOException {

        File file2 = new File(path1+"/"+name+"/"+name+".txt");
        file2.delete();
        file2.createNewFile();

        try{
            FileWriter fw = new FileWriter(path1+"/"+name+"/"+name+".txt");

            // duqu splits on '&' and ',', so these lines read back the same only while names and
            // path texts contain no '&'.
            for(int i=0;i<fangan.size();i++){
                String neirong=fangan.get(i).getStyle();//添加样式
                neirong=neirong.concat("&"+fangan.get(i).getName());//添加名称
                String weizhineirong=String.valueOf(fangan.get(i).getWeizhi()[0]);
                if(fangan.get(i).getWeizhi().length>1){
                    for(int j=1;j<fangan.get(i).getWeizhi().length;j++){
                        weizhineirong=weizhineirong.concat(","+String.valueOf(fangan.get(i).getWeizhi()[j]));
                    }
                }//添加次序
                neirong=neirong.concat("&"+weizhineirong);
                // Index 0 is read unconditionally, so each element needs at least one coordinate.
                String zuobiaoneirong = String.valueOf(fangan.get(i).getZuobiao().get(0));
                if(fangan.get(i).getZuobiao().size()>1){
                    for(int j=1;j<fangan.get(i).getZuobiao().size();j++){
                        zuobiaoneirong=zuobiaoneirong.concat(","+String.valueOf(fangan.get(i).getZuobiao().get(j)));
                    }
                }//添加坐标
                neirong=neirong.concat("&"+zuobiaoneirong);
                if(fangan.get(i).getZhaotulujing()!=null){
                    neirong=neirong.concat("&"+fangan.get(i).getZhaotulujing());
                }//添加找图路径
                fw.write(neirong+"\n");
            }
            fw.close();
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Without an open scheme the element is still added, but it can be saved only after a scheme
     * is loaded.
     */
    private void creatYuansu(int x,int y,YuanSu yuanSu0){
        if(fanganname==null){
            Toast.makeText(context,"未选择方案，编辑内容无法保存",Toast.LENGTH_SHORT).show();
        }
        faa.zengjia(x,y,yuanSu0);

    }
    /**
     * Rebuilds fangan from name.txt. Fields are read by position (0 style, 1 name, 2 positions, 3
     * coordinates, optional 4 path), so "3&A&1,2&300,300,500,500,0,9,0,0&a.png" becomes a style-3
     * element at depth 2.
     */
    public void duqu(String name){
        // The old list is cleared before reading, so a missing file leaves the scheme empty.
        fangan.clear();
        try{
            InputStreamReader is = new InputStreamReader(new FileInputStream(path1+"/"+name+"/"+name+".txt"));
            BufferedReader br = new BufferedReader(is);
            String line = "";

            while ((line = br.readLine()) != null) {
                String ltemp[] = line.split("&");

                // A line with no '&' ends reading at once, keeping only the elements read so far.
                if (ltemp.length == 1) return;
                YuanSu ys = new YuanSu();
                ys.setStyle(ltemp[0]);
                ys.setName(ltemp[1]);
                String zbs[] = ltemp[3].split(",");
                ArrayList<Integer> zbi = new ArrayList<>();
                for (int i = 0; i < zbs.length; i++) {
                    zbi.add(Integer.parseInt(zbs[i]));
                }
                ys.setZuobiao(zbi);
                if(ltemp.length>4){
                    ys.setZhaotulujing(ltemp[4]);
                }

                String wzs[] = ltemp[2].split(",");
                int wzi[] = new int[wzs.length];
                // A single position number marks a top-level element, which is shown. Any nested
                // element starts hidden.
                if (wzs.length == 1) {
                    ys.setXianshi(View.VISIBLE);
                } else {
                    ys.setXianshi(View.GONE);
                }

                for (int i = 0; i < wzs.length; i++) {
                    wzi[i] = Integer.parseInt(wzs[i]);

                }
                ys.setWeizhi(wzi);
                fangan.add(ys);

            }

        }catch(IOException e){
            e.printStackTrace();
        }

    }

    public void creatF(String name) throws IOException {
        File dirFirstFolder1 = new File(path1 + "/" + name);
        if (!dirFirstFolder1.exists()) {
            dirFirstFolder1.mkdirs();
        }
        File file2 = new File(path1 + "/" + name + "/" + name + ".txt");

        if (!file2.exists()) {
            file2.createNewFile();
        }
        else{
            Toast.makeText(context,"方案已存在",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the editor for element k by its style code: 1–4 use the full-screen editor, 5, 6, 7,
     * 11 and 12 use the parameter dialog, 10 uses the nesting dialog, and any other code does
     * nothing.
     */
    public void tanchuang(int k){
        String stylet = fangan.get(k).getStyle();
        // Measured here because tanchuang1 uses it to place the style-1 marker.
        dianjicha=tuichutubiao.getWidth();
        switch(stylet) {
            case "1"://点击
               tanchuang1(k);
            break;
            case "2"://滑动
                tanchuang1(k);
                break;
            case "3"://找图
                tanchuang1(k);
                break;
            case "4"://找字
                tanchuang1(k);
                break;
            case "5"://循环
                tanchuang2(k);
                break;
            case "6"://延迟
                tanchuang2(k);
                break;
            case "7"://退出
                tanchuang2(k);
                break;
            case "10"://嵌套
                tanchuang3(k);
                break;
            case "11"://定参
                tanchuang2(k);
                break;
            case "12"://取参

                tanchuang2(k);
            break;
            default:

            break;



        }
    }

    /**
     * Nesting dialog for style 10: lists every scheme as a radio button and shows the
     * serial/parallel choice from coordinate index 1. Both choices are written back only on
     * confirm.
     */
    private void tanchuang3(final int k) {
        File dir = new File(path1);
        File[] file = dir.listFiles();
        if(file==null){
            Toast.makeText(context,"还没创建过方案",Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> tmenu = new ArrayList<>();
        for (int i = 0; i < file.length; i++) {
            String temp[] = String.valueOf(file[i]).split("/");
            tmenu.add(temp[temp.length - 1]);
        }
        if(tmenu.size()==0){
            Toast.makeText(context,"还没创建过方案",Toast.LENGTH_SHORT).show();
            return;
        }
        final String [] array = tmenu.toArray(new String[tmenu.size()]);

        // Index 1 holds the serial (0) or parallel (1) choice.
        xuanxiang2=fangan.get(k).getZuobiao().get(1);//获取串行或并行选项
        // Checks the stored nested scheme by name; for schemes [a,b,c] and stored "b", xuanxiang3
        // becomes 1. With no match it keeps its value from the previous call.
        for(int i=0;i<array.length;i++){
            if(array[i].equals(fangan.get(k).getZhaotulujing())){
                xuanxiang3=i;
            }
        }


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setIcon(R.drawable.zhinengdianji);
        View view0 = View.inflate(context, R.layout.qiantaokuang, null);
        // 初始化按钮单选组

        final RadioGroup rg0 = view0.findViewById(R.id.bingchuan);
        if(xuanxiang2==0){
            rg0.check(R.id.chuanxing);
        }
        else{
            rg0.check(R.id.bingxing);
        }

        rg0.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.chuanxing){
                    xuanxiang2=0;
                }
                else{
                    xuanxiang2=1;
                }

            }
        });

        // 线性布局参数，宽高包裹内容
        final RadioGroup rg = view0.findViewById(R.id.qiantaoliebiao);
        for(int i=0;i<array.length;i++){
            RadioButton tempButton = new RadioButton(context);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);

            lp.setMargins(0, 0, 50, 0);
            tempButton.setPadding(16, 12,16, 12);
            // Each button's id is its array index, so the checked id maps straight back to a
            // scheme name in the listeners and on confirm.
            tempButton.setId(i);
            tempButton.setText(array[i]);
            if(i==0) tempButton.isChecked();
            rg.addView(tempButton, lp);
        }
        rg.check(xuanxiang3);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                xuanxiang3=checkedId;
            }
        });

        builder.setTitle("嵌套参数").setIcon(R.drawable.ic_launcher_background).setView(view0)
                .setNegativeButton("取消",null).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                    // Writes the choices into the element; the list row is not refreshed here.
                    fangan.get(k).getZuobiao().set(1,xuanxiang2);
                    fangan.get(k).setZhaotulujing(array[xuanxiang3]);
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    /**
     * Parameter dialog that adapts the shurutanchuang layout per style. The text field starts with
     * coordinate index 0 and the name field with the element's name; confirm writes them back and
     * refreshes the rows from k on.
     */
    private void tanchuang2(final int k) {

        final String stylet = fangan.get(k).getStyle();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);//AlertDialog.Builder类
        View view0 = View.inflate(context, R.layout.shurutanchuang, null);
        final EditText input = view0.findViewById(R.id.shuruneirong);
        input.setText(String.valueOf(fangan.get(k).getZuobiao().get(0)));
        TextView kname = view0.findViewById(R.id.shurukuangname);
        TextView yanshimiao = view0.findViewById(R.id.yanshimiao);
        TextView chixushijian = view0.findViewById(R.id.chixushijian);
        TextView miaozi = view0.findViewById(R.id.miaozi);
        TextView cizi = view0.findViewById(R.id.cizi);
        final EditText dongzuomingcheng = view0.findViewById(R.id.mingchengneirong);
        dongzuomingcheng.setText(fangan.get(k).getName());
        final RadioGroup rg0 = view0.findViewById(R.id.miaoor);
        final RadioButton rgm = view0.findViewById(R.id.miao);
        // The radio buttons write index 1 as soon as they are clicked, so a cancelled dialog keeps
        // that change.
        rgm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fangan.get(k).getZuobiao().set(1,0);
            }
        });
        final RadioButton rgc = view0.findViewById(R.id.ci);
        rgc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fangan.get(k).getZuobiao().set(1,1);
            }
        });

        // Each style relabels the same controls; only style 12 shows the third choice, which
        // writes 2.
        switch(stylet){
            case "1"://点击
                kname.setText("设置点击参数");
                rg0.setVisibility(View.VISIBLE);
                yanshimiao.setVisibility(View.VISIBLE);
                yanshimiao.setText("x0.01秒");
                miaozi.setText("指定");
                cizi.setText("固定");
                if(fangan.get(k).getZuobiao().get(1)==0){
                    rg0.check(R.id.miao);
                }
                else{
                    rg0.check(R.id.ci);
                }
                input.setText(String.valueOf(fangan.get(k).getZuobiao().get(0)));

                break;
            case "2"://滑动
                kname.setText("设置滑动时间");
                yanshimiao.setVisibility(View.VISIBLE);
                yanshimiao.setText("x0.01秒");
                input.setText(String.valueOf(fangan.get(k).getZuobiao().get(0)));
                break;

            case "5"://循环
                kname.setText("设置循环参数");
                rg0.setVisibility(View.VISIBLE);
                chixushijian.setText("循环数");
                if(fangan.get(k).getZuobiao().get(1)==0){
                    rg0.check(R.id.miao);
                }
                else{
                    rg0.check(R.id.ci);
                }
                break;

            case "6"://延迟
                kname.setText("设置延迟参数");
                yanshimiao.setVisibility(View.VISIBLE);
                yanshimiao.setText("x0.01秒");
                chixushijian.setText("延迟时间");
                break;

            case "7"://退出
                kname.setText("设置退出参数");
                miaozi.setText("内层");
                cizi.setText("外层");
                LinearLayout chixukuai=view0.findViewById(R.id.chixukuai);
                chixukuai.setVisibility(View.GONE);
                input.setVisibility(View.GONE);
                rg0.setVisibility(View.VISIBLE);
                if(fangan.get(k).getZuobiao().get(1)==0){
                    rg0.check(R.id.miao);
                }
                else{
                    rg0.check(R.id.ci);
                }
                break;
            case "11"://定参
                kname.setText("设置定制参数");
                rg0.setVisibility(View.GONE);
                chixushijian.setText("参数数值");
                input.setText(fangan.get(k).getZhaotulujing());
                break;

            case "12"://取参
                kname.setText("设置取出参数");
               miaozi.setText("小于");
                cizi.setText("等于");
                chixushijian.setText("比较参数");
                rg0.setVisibility(View.VISIBLE);
                input.setText(fangan.get(k).getZhaotulujing());
                final RadioButton rgd = view0.findViewById(R.id.dayu);
                rgd.setVisibility(View.VISIBLE);
                TextView txd=view0.findViewById(R.id.dayuzi);
                txd.setVisibility(View.VISIBLE);

                if(fangan.get(k).getZuobiao().get(1)==0){
                    rg0.check(R.id.miao);
                }
                else if(fangan.get(k).getZuobiao().get(1)==1){
                    rg0.check(R.id.ci);
                }
                else {
                    rg0.check(R.id.dayu);
                }
                rgd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fangan.get(k).getZuobiao().set(1,2);
                    }
                });

                break;
        }

        Button bt1 = view0.findViewById(R.id.quxiao);
        Button bt2 = view0.findViewById(R.id.queding);
        builder.setTitle("提示")
                .setView(view0);
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

        //setview获取当前的view，在view中找到id
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });

        bt2.setOnClickListener(new View.OnClickListener() {//确定

            @Override
            public void onClick(View v) {
                // The text is stored as text for styles 11 and 12; for the others it must be a
                // whole number, or Integer.valueOf throws.
                String uname = input.getText().toString().trim();

                if(fangan.get(k).getStyle().equals("12")||fangan.get(k).getStyle().equals("11")){//取参和定参
                    fangan.get(k).setZhaotulujing(uname);
                }
                else {
                    fangan.get(k).getZuobiao().set(0, Integer.valueOf(uname));
                }
                String namef = dongzuomingcheng.getText().toString().trim();
                fangan.get(k).setName(namef);
                alertDialog.cancel();
                // Refreshes from row k onward, so the edited name and values appear in the list.
                faa.notifyItemRangeChanged(k, fangan.size());
            }
        });

    }

    /**
     * Full-screen editor for styles 1–4, shown in the mp popup over the background picture. ixz
     * records k so setditu knows which element gets a template image. getActivity must be a
     * MainActivity, because it is cast here.
     */
    public void tanchuang1(final int k){//点击，滑动，找图，找字
        final String stylet = fangan.get(k).getStyle();

        ixz=k;

        MainActivity acc=(MainActivity)getActivity();
        acc.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The popup fills the screen, and the window goes full screen with content allowed into
        // the display cutout.
        final View con = LayoutInflater.from(context).inflate(R.layout.bianjijiemian, null);
        mp = new PopupWindow(con, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View rootview = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        // dituchuang stops a second editor from opening over one already shown.
        if(dituchuang) return;
        mp.setClippingEnabled(false);
        mp.showAtLocation(rootview, Gravity.NO_GRAVITY, 0, 0);
        dituchuang=true;
        WindowManager.LayoutParams lp = acc.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        acc.getWindow().setAttributes(lp);//控制条内容

        View view = mp.getContentView();

        final RelativeLayout ditu=view.findViewById(R.id.ditu);
        dituceng=view.findViewById(R.id.dituceng);
        final RadioGroup rg=view.findViewById(R.id.zhaoor);//找图找字切换按钮
        // Copy of the radio group's layout params; dragging the close button moves the group
        // vertically.
        final RelativeLayout.LayoutParams grlt=new RelativeLayout.LayoutParams(rg.getLayoutParams());
        // Reuses the background chosen earlier, kept in beijingtu, for every editor opened
        // afterwards.
        if(beijingtu!=null)dituceng.setImageBitmap(beijingtu);
        final ImageView guanbi=view.findViewById(R.id.guanbijiemian);
        // A drag on the close button moves the radio group by the finger's vertical travel. A
        // release within 500 ms whose Y is at most 10 px below the down point closes the editor
        // and clears full screen: down at 400 and up at 405 after 200 ms closes it, while up at
        // 500 leaves it open with the group moved 100 px.
        guanbi.setOnTouchListener(new View.OnTouchListener() {
            int[] gzuobiao = new int[2];

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    gy0 = (int) event.getRawY();
                    rg.getLocationOnScreen(gzuobiao);
                    time = System.currentTimeMillis();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int nowY = (int) event.getRawY();
                    int gyc = nowY - gy0;
                    grlt.topMargin = gzuobiao[1] + gyc;
                    rg.setLayoutParams(grlt);
                }
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(System.currentTimeMillis()-time<=500&&(int)event.getRawY()-gy0<=10){
                        mp.dismiss();
                        acc.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        dituchuang=false;
                        return true;
                    }
                }

                return true;
            }
        });
        ImageView beijing=view.findViewById(R.id.bianjibeijing);//背景选择
        // Background button: diorxuan 1 sends the picked image to the background. The picker popup
        // must exist before the scan ends, because dataView reads it.
        beijing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diorxuan=1;
                tupianxuanze();
                getImages();

                }
            });
        TextView mingcheng=view.findViewById(R.id.mingcheng);
        mingcheng0 = fangan.get(k).getName();
        mingcheng.setText(mingcheng0);
        // Style 1 marker: indices 2 and 3 are clamped into [0, pwidth − 20] and [0, pheight − 20]
        // and written back, so with pwidth 1080 a stored x of 1200 becomes 1060.
        if(stylet.equals("1")) {//点击
            ImageView iv = view.findViewById(R.id.dianji0);
            iv.setVisibility(View.VISIBLE);
            final RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(iv.getLayoutParams());
            if (fangan.get(k).getZuobiao().get(2) <= 0) {
                fangan.get(k).getZuobiao().set(2, 0);
            }
           if (fangan.get(k).getZuobiao().get(3) <= 0) {
               fangan.get(k).getZuobiao().set(3, 0);
            }
            if (fangan.get(k).getZuobiao().get(2) >= pwidth - 20) {
                fangan.get(k).getZuobiao().set(2, pwidth - 20);
            }
            if (fangan.get(k).getZuobiao().get(3) >= pheight - 20) {
                fangan.get(k).getZuobiao().set(3, pheight - 20);
            }
            final int x0 = fangan.get(k).getZuobiao().get(2);
            final int y0 = fangan.get(k).getZuobiao().get(3);

            Log.d("tanchuang1: ",""+dianjicha);

            // The marker's corner sits dianjicha px up and left of the stored point.
            rl.leftMargin = x0-dianjicha;
            rl.topMargin = y0-dianjicha;
            iv.setLayoutParams(rl);
            // Starts at 0, so the first release never counts as the second tap.
            dtime=0;
            // Dragging centres the marker on the finger and stores the raw finger point in indices
            // 2 and 3 on every event. Two releases within 500 ms open the parameter dialog.
            iv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int x = (int) motionEvent.getRawX();
                    int y = (int) motionEvent.getRawY();
                    rl.leftMargin=x-iv.getWidth()/2;
                    rl.topMargin=y-iv.getHeight()/2;
                    iv.setLayoutParams(rl);
                    fangan.get(k).getZuobiao().set(2, x);
                    fangan.get(k).getZuobiao().set(3, y);

                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (Math.abs(dtime - System.currentTimeMillis()) < 500) {
                            tanchuang2(k);
                        }
                        dtime = System.currentTimeMillis();

                    }
                    return true;
                }
            });
            // A long press on the background toggles its 90° rotation.
            dituceng.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    huanfangxiang();
                    return false;
                }
            });
        }

        // Style 2 editor: a start marker, a path view and an add/remove button on the last point;
        // the button starts in add mode.
        if(stylet.equals("2")) {
            shanjian = true;
            ImageView iv1 = view.findViewById(R.id.anyayi);//开始圆点
            final zidingyilujing lj=new zidingyilujing(context);
            iv1.setVisibility(View.VISIBLE);
            rl1 = new RelativeLayout.LayoutParams(iv1.getLayoutParams());
            // xxcha and yycha are the start point's distances from the right and bottom edges.
            // When one is 100 or less, 100 minus it is added to every x (odd index) or every y
            // (even index); with pwidth 1080 and start x 1050 that adds 70 to each x.
            int xxcha=pwidth-fangan.get(k).getZuobiao().get(1);int  yycha=pheight-fangan.get(k).getZuobiao().get(2);
            // 奇数下标为x坐标，偶数下标为y坐标
            if(xxcha <=100) {
                for (int i = 1; i < fangan.get(k).getZuobiao().size(); i++) {
                    if (i % 2 != 0){
                        fangan.get(k).getZuobiao().set(i,fangan.get(k).getZuobiao().get(i)+100-xxcha);
                    }
                }
            }
            if(yycha<=100) {
                for (int i = 2; i < fangan.get(k).getZuobiao().size(); i++) {
                    if (i % 2 == 0){
                        fangan.get(k).getZuobiao().set(i,fangan.get(k).getZuobiao().get(i)+100-yycha);
                    }
                }
            }

            final int  x0 = fangan.get(k).getZuobiao().get(1);
            final int y0 = fangan.get(k).getZuobiao().get(2);

            // The marker is 138 px square and centred on the start point by the 69 px offset.
            rl1.leftMargin = x0-69;
            rl1.topMargin =y0-69;
            rl1.width =138;
            rl1.height =138;
            iv1.setLayoutParams(rl1);

            path=new Path();
            path.moveTo(x0,y0);

            // Draws from the start through each later pair at indices 2i+1 and 2i+2. A list of 5
            // values [t,x0,y0,x1,y1] draws one segment; a list of 3 values draws nothing.
            if(fangan.get(k).getZuobiao().size()>=5) {
                for (int i = 1; i < fangan.get(k).getZuobiao().size() / 2; i++) {
                    final int bianx = fangan.get(k).getZuobiao().get(i * 2 + 1);
                    final int biany = fangan.get(k).getZuobiao().get(i * 2 + 2);
                    path.lineTo(bianx, biany);
                }
                lj.setpath(path);
                lj.invalidate();
            }
            final ImageView jiaImage=view.findViewById(R.id.anyajia);//添加的按钮
            jiaImage.setVisibility(View.VISIBLE);
            rl2 = new RelativeLayout.LayoutParams(jiaImage.getLayoutParams());
            // The add button is centred on the last stored point.
            rl2.leftMargin = fangan.get(k).getZuobiao().get(fangan.get(k).getZuobiao().size()-2)-69;
            rl2.topMargin =fangan.get(k).getZuobiao().get(fangan.get(k).getZuobiao().size()-1)-69;
            rl2.width =138;
            rl2.height =138;
            jiaImage.setLayoutParams(rl2);

            final long[] dianjishijian={0};
            // Dragging the start marker moves the whole path. Down snapshots the coordinates into
            // aii and remembers the marker's position. Each move offsets the stored values, not
            // the snapshot, by the finger's total travel, so offsets never pile up. Release
            // commits aii, and two releases within 500 ms open the parameter dialog.
            iv1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        new Thread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        aii=new ArrayList<>();
                                         x00 = (int) motionEvent.getRawX();
                                         y00 = (int) motionEvent.getRawY();
                                       zuobiao = new int[2];//起点图标的坐标
                                        iv1.getLocationOnScreen(zuobiao);
                                        for(int i=0;i<fangan.get(k).getZuobiao().size();i++){
                                            aii.add(fangan.get(k).getZuobiao().get(i));
                                        }
                                    }
                                }
                        ).start();

                    }
                    if ( motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        int x = (int) motionEvent.getRawX();
                        int y = (int) motionEvent.getRawY();

                        int xcha=x-x00;
                        int ycha=y-y00;
                        rl1.leftMargin = zuobiao[0] + xcha;
                        rl1.topMargin = zuobiao[1] + ycha;
                        iv1.setLayoutParams(rl1);

                        path.reset();
                        path.moveTo(fangan.get(k).getZuobiao().get(1)+xcha,fangan.get(k).getZuobiao().get(2)+ycha);
                        aii.set(1,fangan.get(k).getZuobiao().get(1)+xcha);
                        aii.set(2,fangan.get(k).getZuobiao().get(2)+ycha);
                        if(aii.size()>=4) {
                            for (int i = 1; i < aii.size() / 2; i++) {
                                final int bianx = fangan.get(k).getZuobiao().get(i * 2 + 1) + xcha;
                                final int biany = fangan.get(k).getZuobiao().get(i * 2 + 2) + ycha;
                                aii.set(2*i+1,bianx);
                                aii.set(2*i+2,biany);
                                path.lineTo(bianx, biany);
                            }
                            lj.setpath(path);
                            lj.invalidate();
                        }

                        // Keeps the add button on the moved last point.
                        rl2.leftMargin = aii.get(aii.size()-2)-jiaImage.getWidth()/2;
                        rl2.topMargin = aii.get(aii.size()-1)-jiaImage.getHeight()/2;
                        jiaImage.setLayoutParams(rl2);

                    }
                    if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                        fangan.get(k).setZuobiao(aii);
                        if (System.currentTimeMillis() - dianjishijian[0] <= 500) {
                            tanchuang2(k);
                        }
                        dianjishijian[0] =System.currentTimeMillis();
                    }
                    return true;
                }
            });
            // Add mode appends the finger point on every touch event, so dragging the button draws
            // a polyline. Remove mode deletes the last pair when the touch is within 30 px of it
            // and more than 5 values remain, which keeps at least two points, and then rebuilds
            // the path.
            jiaImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    final int[] zz=new int[2];
                    jiaImage.getLocationOnScreen(zz);
                    final int RawX2 = (int) motionEvent.getRawX();
                    final int RawY2 = (int) motionEvent.getRawY();
                    if(shanjian){
                        path.lineTo(RawX2,RawY2);
                        lj.setpath(path);
                        lj.invalidate();
                        fangan.get(k).getZuobiao().add(RawX2);
                        fangan.get(k).getZuobiao().add(RawY2);
                        rl2.leftMargin =RawX2-jiaImage.getWidth()/2;
                        rl2.topMargin =RawY2-jiaImage.getHeight()/2;
                        jiaImage.setLayoutParams(rl2);
                    }
                    else{
                        int shu=fangan.get(k).getZuobiao().size();
                     if(RawX2<=fangan.get(k).getZuobiao().get(shu-2)+30&&RawX2>=fangan.get(k).getZuobiao().get(shu-2)-30&&RawY2<=fangan.get(k).getZuobiao().get(shu-1)+30&&RawY2>=fangan.get(k).getZuobiao().get(shu-1)-30) {
                         if(fangan.get(k).getZuobiao().size()>5){
                             fangan.get(k).getZuobiao().remove(shu - 1);
                             fangan.get(k).getZuobiao().remove(shu - 2);
                             rl2.leftMargin =RawX2-jiaImage.getWidth()/2;
                             rl2.topMargin =RawY2-jiaImage.getHeight()/2;
                             jiaImage.setLayoutParams(rl2);
                             path.reset();
                         }
                         if(fangan.get(k).getZuobiao().size()>=3){
                             path.moveTo(fangan.get(k).getZuobiao().get(1),fangan.get(k).getZuobiao().get(2));
                         }


                         if(fangan.get(k).getZuobiao().size()>=5)
                         {
                    for (int i = 1; i < fangan.get(k).getZuobiao().size() / 2; i++) {
                    final int bianx = fangan.get(k).getZuobiao().get(i * 2 + 1);
                    final int biany = fangan.get(k).getZuobiao().get(i * 2 + 2);
                    path.lineTo(bianx, biany);
               }

                         }
                         lj.setpath(path);
                         lj.invalidate();

                     }
                    }
                    // Two releases within 500 ms toggle between add and remove, and the icon shows
                    // the current mode.
                    if(motionEvent.getAction()==MotionEvent.ACTION_UP){
                        if(System.currentTimeMillis() - gaibiantime <= 500){
                            shanjian=!shanjian;
                        }
                        gaibiantime=System.currentTimeMillis();
                        if(shanjian){
                             jiaImage.setImageResource(R.drawable.anyajia);

                        }
                        else{
                           jiaImage.setImageResource(R.drawable.anyajian);
                        }
                    }
                    return true;
                }
            });

            dituceng.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    huanfangxiang();
                    return false;
                }
            });
            ditu.addView(lj);
            iv1.bringToFront();
            jiaImage.bringToFront();
        }
        // Style 3 editor: a movable, resizable frame holding the template image, plus a name
        // dialog opened from the title.
        if(stylet.equals("3")) {
            final RelativeLayout tupiankuang = view.findViewById(R.id.tupiankuang);
            tupiankuang.setVisibility(View.VISIBLE);

            mingcheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                View view0 = View.inflate(context, R.layout.shurutanchuang, null);
                final EditText input = view0.findViewById(R.id.mingchengneirong);
                TextView kname = view0.findViewById(R.id.shurukuangname);
                input.setText(fangan.get(k).getName());
                kname.setText("请输入动作名称");
                Button bt1 = view0.findViewById(R.id.quxiao);
                Button bt2 = view0.findViewById(R.id.queding);
                LinearLayout dongzuomingcheng = view0.findViewById(R.id.dongzuomingcheng);
                dongzuomingcheng.setVisibility(View.VISIBLE);
                TextView xiangsidu=view0.findViewById(R.id.chixushijian);
                xiangsidu.setText("相似度");
                final EditText eds = view0.findViewById(R.id.shuruneirong);
                eds.setHint("(1-10,越大相似度越高)");
                LinearLayout jietu = view0.findViewById(R.id.jietu);
                jietu.setVisibility(View.VISIBLE);
                final EditText jietue = view0.findViewById(R.id.jietue);
                LinearLayout touming = view0.findViewById(R.id.touming);
                touming.setVisibility(View.VISIBLE);
                final EditText touminge = view0.findViewById(R.id.touminge);

                // Missing indices 5–7 are inserted with 9, 0 and 0, so older four-value elements
                // gain the extra fields when the dialog opens.
                if(fangan.get(k).getZuobiao().size()>=6){
                eds.setText(String.valueOf(fangan.get(k).getZuobiao().get(5)));}
                else{
                    fangan.get(k).getZuobiao().add(5,9);
                    eds.setText(String.valueOf(fangan.get(k).getZuobiao().get(5)));
                }
                if(fangan.get(k).getZuobiao().size()>=7){
                    jietue.setText(String.valueOf(fangan.get(k).getZuobiao().get(6)));}
                else{
                    fangan.get(k).getZuobiao().add(6,0);
                    jietue.setText(String.valueOf(fangan.get(k).getZuobiao().get(6)));
                }
                if(fangan.get(k).getZuobiao().size()>=8){
                    touminge.setText(String.valueOf(fangan.get(k).getZuobiao().get(7)));}
                else{
                    fangan.get(k).getZuobiao().add(7,0);
                    touminge.setText(String.valueOf(fangan.get(k).getZuobiao().get(7)));
                }

                builder.setTitle("提示")
                        .setIcon(R.drawable.zhinengdianji)
                        .setView(view0);
                final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();
                bt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                    }
                });
                bt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String uname = input.getText().toString().trim();
                        mingcheng0 = uname;

                        mingcheng.setText(mingcheng0);
                        fangan.get(k).setName(mingcheng0);
                        // The similarity field must hold a whole number, or parseInt throws; it is
                        // stored in index 5.
                        if(fangan.get(k).getStyle().equals("3")){
                            EditText eds=view0.findViewById(R.id.shuruneirong);
                            int xiangsi=Integer.parseInt(eds.getText().toString().trim());
                            fangan.get(k).getZuobiao().set(5,xiangsi);
                        }
                        alertDialog.cancel();
                        faa.notifyItemRangeChanged(k, fangan.size());

                    }
                });

                }
            });

        // Clamps the frame: left and top at least 0, right and bottom at least 20, left at most
        // pwidth − 20, top at most pheight − 20, right and bottom at most the screen size.
        final RelativeLayout.LayoutParams rlt=new RelativeLayout.LayoutParams(tupiankuang.getLayoutParams());
            if (fangan.get(k).getZuobiao().get(0) <= 0) {
                fangan.get(k).getZuobiao().set(0, 0);
            }
            if (fangan.get(k).getZuobiao().get(2) <= 20) {
                fangan.get(k).getZuobiao().set(2, 20);
            }
            if (fangan.get(k).getZuobiao().get(1) <= 0) {
                fangan.get(k).getZuobiao().set(1, 0);
            }
            if (fangan.get(k).getZuobiao().get(3) <= 20) {
                fangan.get(k).getZuobiao().set(3, 20);
            }

            if (fangan.get(k).getZuobiao().get(0) >= pwidth - 20) {
                fangan.get(k).getZuobiao().set(0, pwidth - 20);
            }
            if (fangan.get(k).getZuobiao().get(1) >= pheight - 20) {
                fangan.get(k).getZuobiao().set(1, pheight - 20);
            }
            if (fangan.get(k).getZuobiao().get(2) >= pwidth) {
                fangan.get(k).getZuobiao().set(2, pwidth);
            }
            if (fangan.get(k).getZuobiao().get(3) >= pheight) {
                fangan.get(k).getZuobiao().set(3, pheight);
            }


        // Width and height are right − left and bottom − top, so [300,300,500,500] gives a 200 px
        // square frame at (300,300).
        if(fangan.get(k).getZuobiao().size() >= 4){
            rlt.leftMargin = fangan.get(k).getZuobiao().get(0);
            rlt.topMargin = fangan.get(k).getZuobiao().get(1);
            rlt.height =fangan.get(k).getZuobiao().get(3)-fangan.get(k).getZuobiao().get(1);
            rlt.width =fangan.get(k).getZuobiao().get(2)-fangan.get(k).getZuobiao().get(0);
            tupiankuang.setLayoutParams(rlt);
        }

            ivz=view.findViewById(R.id.zhaotupian);//图片
            TextView txc=view.findViewById(R.id.zhaotutishiwenzi);
            RadioButton shi=view.findViewById(R.id.zhaodao);//rg中按钮切换
            shi.setVisibility(View.VISIBLE);
            RadioButton fou=view.findViewById(R.id.buzhao);
            fou.setVisibility(View.VISIBLE);

            // Index 4 picks the checked button, 0 for zhaodao and anything else for buzhao;
            // clicking either writes 0 or 1 at once.
            if(fangan.get(k).getZuobiao().get(4)==0){
                rg.check(R.id.zhaodao);
            }
            else{
                rg.check(R.id.buzhao);
            }

            shi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    fangan.get(k).getZuobiao().set(4,0);
                }
            });
            fou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fangan.get(k).getZuobiao().set(4,1);
                }
            });

            // The template image is loaded only when the file exists and lies inside the scheme
            // folder; otherwise the frame shows a grey fill.
            File fi=new File(path1+"/"+fanganname+"/"+fangan.get(k).getZhaotulujing());
            if(fi.exists()&&zaiFanganMulu(fi)){
                Bitmap bpzhao = BitmapFactory.decodeFile(path1+"/"+fanganname+"/"+fangan.get(k).getZhaotulujing());
                ivz.setImageBitmap(bpzhao);
            }
            else{
                ivz.setBackgroundColor(view.getResources().getColor(R.color.touminghui));
            }

            // Dragging the label moves the frame by the finger's total travel since down. Release
            // stores the new corners using the size measured at down. A release within 500 ms and
            // at most 20 px right or down opens the picker with diorxuan 2 to set this element's
            // template.
            txc.setOnTouchListener(new View.OnTouchListener() {
                long time=0;//点击时间效果
                int x=0,y=0,kuan=0,gao=0;
                int [] zuobiaozu=new int[2];
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()==MotionEvent.ACTION_DOWN){
                        time=System.currentTimeMillis();
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        tupiankuang.getLocationOnScreen(zuobiaozu);
                        kuan=tupiankuang.getWidth();
                        gao=tupiankuang.getHeight();
                    }
                    if(event.getAction()==MotionEvent.ACTION_MOVE) {
                        final int nowX = (int) event.getRawX();
                        final int nowY = (int) event.getRawY();
                        final int movedX = nowX - x;
                        final int movedY = nowY - y;
                        rlt.leftMargin = zuobiaozu[0] + movedX;
                        rlt.topMargin = zuobiaozu[1] + movedY;
                        tupiankuang.setLayoutParams(rlt);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                                final int nowX = (int) event.getRawX();
                                final int nowY = (int) event.getRawY();
                                final int movedX = nowX - x;
                                final int movedY = nowY - y;
                                rlt.leftMargin = zuobiaozu[0] + movedX;
                                rlt.topMargin = zuobiaozu[1] + movedY;
                                tupiankuang.setLayoutParams(rlt);
                                fangan.get(k).getZuobiao().set(0,rlt.leftMargin);
                                fangan.get(k).getZuobiao().set(1,rlt.topMargin);
                                fangan.get(k).getZuobiao().set(2,rlt.leftMargin+kuan);
                                fangan.get(k).getZuobiao().set(3,rlt.topMargin+gao);
                                if(System.currentTimeMillis()-time<=500&&movedX<=20&&movedY<=20){
                                            diorxuan=2;
                                            tupianxuanze();
                                            getImages();
                                                }

                                return false;
                    }
                    return true;
                }
            });

            // Touches on the editor surface: a down inside the frame starts a move, a down within
            // 20 px of the bottom-right corner starts a resize, and any other down starts the hold
            // timer.
            view.setOnTouchListener(new View.OnTouchListener() {
                int x=0,y=0,kuan=0,gao=0;
                int [] zuobiaozu=new int[2];
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()==MotionEvent.ACTION_DOWN) {
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        tupiankuang.getLocationOnScreen(zuobiaozu);
                        kuan=tupiankuang.getWidth();
                        gao=tupiankuang.getHeight();
                        if (x > zuobiaozu[0] - 10 && x < zuobiaozu[0] - 20 + kuan && y > zuobiaozu[1] - 10 && y < zuobiaozu[1] - 20 + kuan) {
                            tupiankuangdongzuo = 1;
                        } else if ((x > zuobiaozu[0] - 20 + kuan && x < zuobiaozu[0] + kuan + 20 && y > (zuobiaozu[1] + gao) - 20 && y < (zuobiaozu[1]+gao) + 20)) {
                            tupiankuangdongzuo = 2;
                        } else {
                            xiatime = System.currentTimeMillis();
                            tupiankuangdongzuo = 0;
                            return true;
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        if (tupiankuangdongzuo == 1) {
                            final int nowX = (int) event.getRawX();
                            final int nowY = (int) event.getRawY();
                            final int movedX = nowX - x;
                            final int movedY = nowY - y;
                            rlt.leftMargin = zuobiaozu[0] + movedX;
                            rlt.topMargin = zuobiaozu[1] + movedY;
                            tupiankuang.setLayoutParams(rlt);
                        }
                        // Resizing sets width and height to the finger's distance from the frame's
                        // screen origin, only when it is over 30 px: origin (300,300) and finger
                        // (520,450) give 220 × 150.
                        if (tupiankuangdongzuo == 2) {
                            x = (int) event.getRawX();
                            y = (int) event.getRawY();
                            if(x-zuobiaozu[0]>30){
                                rlt.width = x - zuobiaozu[0];
                            }
                            if(y-zuobiaozu[1]>30){
                                rlt.height = y - zuobiaozu[1];
                            }
                            tupiankuang.setLayoutParams(rlt);
                            fangan.get(k).getZuobiao().set(2,rlt.leftMargin+rlt.width);
                            fangan.get(k).getZuobiao().set(3,rlt.topMargin+rlt.height);
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (tupiankuangdongzuo == 1) {
                            final int nowX = (int) event.getRawX();
                            final int nowY = (int) event.getRawY();
                            final int movedX = nowX - x;
                            final int movedY = nowY - y;
                            rlt.leftMargin = zuobiaozu[0] + movedX;
                            rlt.topMargin = zuobiaozu[1] + movedY;
                            tupiankuang.setLayoutParams(rlt);
                            fangan.get(k).getZuobiao().set(0,rlt.leftMargin);
                            fangan.get(k).getZuobiao().set(1,rlt.topMargin);
                            fangan.get(k).getZuobiao().set(2,rlt.leftMargin+kuan);
                            fangan.get(k).getZuobiao().set(3,rlt.topMargin+gao);
                        }
                        if (tupiankuangdongzuo == 2) {
                            x = (int) event.getRawX();
                            y = (int) event.getRawY();
                            if(x-zuobiaozu[0]>30){
                                rlt.width = x - zuobiaozu[0];
                            }
                            if(y-zuobiaozu[1]>30){
                                rlt.height = y - zuobiaozu[1];
                            }
                            tupiankuang.setLayoutParams(rlt);
                            fangan.get(k).getZuobiao().set(2,rlt.leftMargin+rlt.width);
                            fangan.get(k).getZuobiao().set(3,rlt.topMargin+rlt.height);
                        }
                        // A touch outside the frame held at least 1000 ms with at most 50 px of
                        // travel toggles the background rotation.
                        if (tupiankuangdongzuo == 0) {
                            if (System.currentTimeMillis() - xiatime >= 1000 && Math.abs(event.getRawY() - y) <= 50 && Math.abs(event.getRawX() - x) <= 50) {
                                huanfangxiang();
                            }
                        }
                        return false;
                    }
                    return true;
                }
            });
        }

        // Style 4 editor: the same frame without an image. Stored corners are applied only when
        // the list has exactly four values.
        if(stylet.equals("4")) {//找字
            final RelativeLayout tupiankuang = view.findViewById(R.id.tupiankuang);
            tupiankuang.setVisibility(View.VISIBLE);
            final RelativeLayout.LayoutParams rlt=new RelativeLayout.LayoutParams(tupiankuang.getLayoutParams());
            if(fangan.get(k).getZuobiao().size()==4){
                rlt.leftMargin = fangan.get(k).getZuobiao().get(0);
                rlt.topMargin = fangan.get(k).getZuobiao().get(1);
                rlt.height =fangan.get(k).getZuobiao().get(3)-fangan.get(k).getZuobiao().get(1);
                rlt.width =fangan.get(k).getZuobiao().get(2)-fangan.get(k).getZuobiao().get(0);
                tupiankuang.setLayoutParams(rlt);
            }

            final int[] fanwei= new int[4];

            // Unlike style 3, moves add the travel since the previous event and reset x and y, and
            // every move stores the corners at once. A resize stores the finger point itself as
            // the bottom-right corner, bounded by the size of ditu.
            view.setOnTouchListener(new View.OnTouchListener() {
                int x=0,y=0,kuan=0,gao=0;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()==MotionEvent.ACTION_DOWN) {
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        int [] zuobiaozu=new int[2];
                        tupiankuang.getLocationOnScreen(zuobiaozu);
                        kuan=tupiankuang.getWidth();
                        gao=tupiankuang.getHeight();
                        fanwei[0]=zuobiaozu[0];
                        fanwei[1]=zuobiaozu[1];
                        fanwei[2]=zuobiaozu[0]+kuan;
                        fanwei[3]=zuobiaozu[0]+gao;
                        if (x > zuobiaozu[0] - 10 && x < zuobiaozu[0] - 20 + kuan && y > zuobiaozu[1] - 10 && y < zuobiaozu[1] - 20 + kuan) {
                            tupiankuangdongzuo = 1;
                        } else if ((x > zuobiaozu[0] - 20 + kuan && x < zuobiaozu[0] + kuan + 20 && y > (zuobiaozu[1] + gao) - 20 && y < (zuobiaozu[1]+gao) + 20)) {
                            tupiankuangdongzuo = 2;
                        } else {
                            tupiankuangdongzuo = 0;
                            return false;
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        int [] zuobiaozu=new int[2];
                        tupiankuang.getLocationOnScreen(zuobiaozu);
                        kuan=tupiankuang.getWidth();
                        gao=tupiankuang.getHeight();
                        fanwei[0]=zuobiaozu[0];
                        fanwei[1]=zuobiaozu[1];
                        fanwei[2]=zuobiaozu[0]+kuan;
                        fanwei[3]=zuobiaozu[0]+gao;
                        if (tupiankuangdongzuo == 1) {
                            final int nowX = (int) event.getRawX();
                            final int nowY = (int) event.getRawY();
                            final int movedX = nowX - x;
                            final int movedY = nowY - y;
                            x=nowX;
                            y=nowY;
                            rlt.leftMargin = rlt.leftMargin+movedX;
                            rlt.topMargin = rlt.topMargin+movedY;
                            tupiankuang.setLayoutParams(rlt);
                            fangan.get(k).getZuobiao().set(0,rlt.leftMargin);
                            fangan.get(k).getZuobiao().set(1,rlt.topMargin);
                            fangan.get(k).getZuobiao().set(2,rlt.leftMargin+kuan);
                            fangan.get(k).getZuobiao().set(3,rlt.topMargin+gao);
                        }
                        if (tupiankuangdongzuo == 2) {
                            x = (int) event.getRawX();
                            y = (int) event.getRawY();
                            if(x-zuobiaozu[0]>30&&x-zuobiaozu[0]<ditu.getWidth()){
                                rlt.width = x - zuobiaozu[0];
                            }
                            if(y-zuobiaozu[1]>30&&y-zuobiaozu[1]<ditu.getHeight()){
                                rlt.height = y - zuobiaozu[1];
                            }
                            tupiankuang.setLayoutParams(rlt);
                            fangan.get(k).getZuobiao().set(2,x);
                            fangan.get(k).getZuobiao().set(3,y);
                        }
                        // Returns false while the finger is well inside the frame during a move.
                        if(x>=zuobiaozu[0]+10&&x<=zuobiaozu[0]-10+kuan&&y>=zuobiaozu[1]+10&&y<=zuobiaozu[1]-10+kuan){
                            return false;
                        }
                    }

                    // Returns true for every event but the release, so the gesture keeps coming
                    // here.
                    return (event.getAction() != MotionEvent.ACTION_UP);
                }
            });


        }

    // Clears the guard on any dismissal, so a later tanchuang1 call can open a new editor.
    mp.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            dituchuang = false;
        }
    });
    }

    /**
     * Opens the picker popup that getImages, dataView, data2View and tupianxuanze(String) fill;
     * the guard keeps a second one from opening.
     */
    public void tupianxuanze() {
        //首先获取屏幕尺寸，弹窗的高度
        DisplayMetrics outMetrics =new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int height=outMetrics.heightPixels;
        final View con = LayoutInflater.from(context).inflate(R.layout.tuxiangxuanze, null);
        if(tupianchuang) return;
        xuanzetanchuang = new PopupWindow(con, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        xuanzetanchuang.setClippingEnabled(false);

        View rootview = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        xuanzetanchuang.showAtLocation(rootview, Gravity.NO_GRAVITY, 0, 0);
        tupianchuang=true;

        ImageView quxiao =xuanzetanchuang.getContentView().findViewById(R.id.quxiaoanniu);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuanzetanchuang.dismiss();
                tupianchuang=false;
            }
        });
        // Clears the guard however the popup closes, including through setditu's confirm path.
        xuanzetanchuang.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tupianchuang = false;
            }
        });

    }


    /**
     * Scans the media store for images off the main thread and groups them by parent folder. A
     * fresh set and list are made for each call. Without mounted storage the method returns before
     * showing the progress dialog.
     */
    private void getImages() {
        mDirPaths = new HashSet<>();
        mImageFloders=new ArrayList<ImageFloder>();
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            return;
        }
        mProgressDialog= ProgressDialog.show(context,null,"正在加载...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String firstImage=null;
                Uri mImageUri= MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver=context.getContentResolver();
                // Only jpeg and png rows are read, in ascending date_modified order.
                Cursor mCursor=mContentResolver.query(mImageUri,null,"mime_type=? or mime_type=?",new String[]{"image/jpeg","image/png"},"date_modified");
                while(mCursor.moveToNext()){
                    String path=mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    if(firstImage==null){
                        firstImage=path;
                    }
                    File parentFile=new File(path).getParentFile();
                    if(parentFile == null){
                        continue;
                    }
                    String dirPath = parentFile.getAbsolutePath();
                    // Only the first row seen for each folder is kept, so the folder's first image
                    // is its earliest-modified one in this order.
                    if(mDirPaths.contains(dirPath)){
                        continue;
                    }
                    else{
                        mDirPaths.add(dirPath);
                    }
                    ImageFloder imageFloder = new ImageFloder();
                    imageFloder.setDir(dirPath);
                    imageFloder.setFirstImagePath(path);
                    // Counts the folder's files ending in .jpg, .png or .jpeg; the test is
                    // case-sensitive.
                    String[] picSize = parentFile.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            if(filename.endsWith(".jpg")||filename.endsWith(".png")||filename.endsWith(".jpeg")){
                                return true;
                            }
                            return false;
                        }
                    });
                    if(picSize == null){
                        continue;
                    }
                    else{
                        int picSizes=picSize.length;
                        totalCount += picSizes;
                        imageFloder.setCount(picSizes);
                        mImageFloders.add(imageFloder);
                        // Keeps the fullest folder found so far in mImgDir.
                        if(picSizes>mPicsSize){
                            mPicsSize = picSizes;
                            mImgDir = parentFile;
                        }

                    }
                }
                mCursor.close();
                mDirPaths = null;
                // Sends the same what value the handler checks; handleMessage then runs on the
                // handler's thread.
                mHandler.sendEmptyMessage(0x110);//通知handler扫描图片完成

            }
        }).start();

    }
    /**
     * The no-argument Handler is tied to the looper of the thread that builds the fragment, so
     * dismissing the dialog and filling the list run there rather than on the scan thread.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0x110){
                mProgressDialog.dismiss();//扫描图片完成后数据装载到adapter
                dataView();
            }

        }

    };
    /**
     * Fills the picker's horizontal folder list; xuanzetanchuang must already exist, which
     * tupianxuanze() ensures when called before getImages.
     */
    private void dataView(){
        RecyclerView wenjianjialiebiao=xuanzetanchuang.getContentView().findViewById(R.id.tupianwenjianjia);
        //layoutManager管理器
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        wenjianjialiebiao.setLayoutManager(linearLayoutManager);

        WenJianJiaAdapter wenJianJiaAdapter=new WenJianJiaAdapter(context,mImageFloders,this);

        wenjianjialiebiao.setAdapter(wenJianJiaAdapter);

    }
    /**
     * Lists the chosen folder's .jpg, .png and .jpeg files in a four-column grid inside the
     * picker.
     */
    public void data2View(final String xuanzewenjianjia){

        final File parentFile=new File(xuanzewenjianjia);
        final File [] af = parentFile.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if(name.endsWith(".jpg")||name.endsWith(".png")||name.endsWith(".jpeg")){
                    return true;
                }
                return false;
            }
        });

        RecyclerView wenjianjialiebiao2=xuanzetanchuang.getContentView().findViewById(R.id.tupianxuanzequ);
        //layoutManager管理器，网格布局
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,4);
        wenjianjialiebiao2.setLayoutManager(gridLayoutManager);

        TuPianAdapter tuPianAdapter=new TuPianAdapter(context,af,this);

        wenjianjialiebiao2.setAdapter(tuPianAdapter);

    }
    /**
     * Shows the picked file full size with a confirm button; tapping the preview hides both, and
     * confirm also closes the picker and passes the path to setditu.
     */
    public void tupianxuanze(final String name){
        final View view=xuanzetanchuang.getContentView();
        final ImageView im=view.findViewById(R.id.xuanzezhanshi);
        im.setVisibility(View.VISIBLE);
        Bitmap bp = BitmapFactory.decodeFile(name);
        im.setImageBitmap(bp);

        final ImageView queding=view.findViewById(R.id.quedinganniu);
        queding.setVisibility(View.VISIBLE);

        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im.setVisibility(View.INVISIBLE);
                queding.setVisibility(View.INVISIBLE);
            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im.setVisibility(View.INVISIBLE);
                queding.setVisibility(View.INVISIBLE);
                xuanzetanchuang.dismiss();
                tupianchuang=false;
                setditu(name);
            }
        });

    }
    /**
     * diorxuan 1 sets the editor background, kept in beijingtu for rotation and for the next
     * editor. diorxuan 2 sets the template image of element ixz.
     */
    private void setditu(String name){
        if(diorxuan==1){
            Bitmap bp = BitmapFactory.decodeFile(name);
            dituceng.setImageBitmap(bp);
            beijingtu=bp;
        }
        else if(diorxuan==2){
            // Template case: the bitmap is shown at once, but it is saved only when a scheme is
            // open.
            final Bitmap bp = BitmapFactory.decodeFile(name);
            ivz.setImageBitmap(bp);
            final long current = System.currentTimeMillis();
            if(fanganname!=null){
               // New file name is the current millisecond count plus ".png".
               final String ivtu=String.valueOf(current)+".png";
               // The element's previous template is deleted only if it lies inside the scheme
               // folder.
               File ftu0 = new File(path1+"/"+fanganname+"/"+fangan.get(ixz).getZhaotulujing());
                if (ftu0.exists() && zaiFanganMulu(ftu0)) {
                    ftu0.delete();
                }
                // Recorded before the file is written, so the next save stores the new name.
                fangan.get(ixz).setZhaotulujing(ivtu);

                File ftu = new File(path1+"/"+fanganname+"/"+ivtu);
                FileOutputStream fOut = null;
                    // Written as a full-quality PNG into the scheme folder, the same place
                    // tanchuang1 loads it from.
                    try {
                        fOut = new FileOutputStream(ftu);
                        bp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    }catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                try {
                    fOut.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * True only when the file's canonical path lies strictly inside the open scheme's folder, so
     * path1/A/../B/x.png resolves to path1/B/x.png and is rejected for scheme A. The folder itself
     * does not pass, and an IOException counts as outside.
     */
    private boolean zaiFanganMulu(File f) {
        try {
            String base = new File(path1 + "/" + fanganname).getCanonicalPath();
            String target = f.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * One image folder found by getImages: its path, first image, image count and display name.
     */
    public class ImageFloder{ //定义一个文件夹对象
        private int count;
        private String dir;
        private String firstImagePath;
        private String name;

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
            // The name keeps everything from the last '/', slash included, so "/sdcard/DCIM" gives
            // "/DCIM".
            int lastindex=dir.lastIndexOf("/");
            this.name=this.dir.substring(lastindex);
        }

        public String getFirstImagePath() {
            return firstImagePath;
        }

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
    /**
     * Returns {width, height} of the default display in pixels.
     */
    public int[] pingmu(){
        DisplayMetrics outMetrics =new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int wwidth=outMetrics.widthPixels;
        int wheight=outMetrics.heightPixels;
        int ia[]={wwidth,wheight};
        return ia;
    }
    /**
     * Toggles the background between the stored image and a copy rotated 90°. The copy is always
     * made from beijingtu, so repeated toggles never stack rotations. Nothing happens when no
     * background has been chosen.
     */
    private void huanfangxiang(){
        if(beijingtu!=null) {
            if (xuanzhuan==false) {
                Matrix matrix = new Matrix();
                matrix.setRotate(90);

                 // The rotated copy is made from the stored bitmap with filtering on; beijingtu
                 // itself is never changed.
                 Bitmap bitmap = Bitmap.createBitmap(beijingtu, 0, 0, beijingtu.getWidth(), beijingtu.getHeight(), matrix, true);
                dituceng.setImageBitmap(bitmap);
                xuanzhuan=true;
            } else {
                dituceng.setImageBitmap(beijingtu);
                xuanzhuan=false;
            }
        }
     }
}

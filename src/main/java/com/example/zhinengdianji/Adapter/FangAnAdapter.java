/*
 * Shows a flat list of YuanSu actions as an indented tree in a RecyclerView. The length of each
 * item's weizhi array is its depth, and the rows of a subtree follow their parent directly.
 * onBindViewHolder draws each row and wires tap, delete, edit and fold listeners that capture the
 * bound position; delete and fold walk forward from that position by depth, and fold clicks store
 * visibility in each YuanSu so later binds keep it. Rows with no bound holder are queued in ai and
 * finished by mHandler, while zengjia picks a position and weizhi for a dropped item from screen
 * coordinates and hands it to addData. rc is set in onAttachedToRecyclerView and is needed by the
 * listeners, resetse and zengjia.
 */
package com.example.zhinengdianji.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zhinengdianji.Lei.YuanSu;
import com.example.zhinengdianji.R;
import com.example.zhinengdianji.YeMian.ZhiZuo;

import java.util.ArrayList;

public class FangAnAdapter extends RecyclerView.Adapter<FangAnAdapter.MyViewHolder> {
    /**
     * The list the adapter reads and edits in place; addData and removeData change it, and fold
     * clicks write each item's visibility into it.
     */
    ArrayList<YuanSu> yuansul;//将传过来的元素设成默认的全局元素
    Context context;
    /**
     * Receives edit requests through tanchuang with a list position, and is the target of the edit
     * button.
     */
    ZhiZuo zhiZuo;
    /**
     * Positions whose visibility changed in the data while their holder was not bound. mHandler
     * applies the change, or has the row bound again, and drains this list.
     */
    ArrayList<Integer> ai = new ArrayList<>();
    /**
     * Set when the adapter is attached; used to look up bound holders, to find drop targets and as
     * the dialog's Context.
     */
    private RecyclerView rc;
    String fanganname;

    public FangAnAdapter(Context context, ArrayList<YuanSu> yuansul, String fanganname, ZhiZuo zhiZuo) {
        this.context = context;
        this.yuansul = yuansul;
        this.fanganname = fanganname;
        this.zhiZuo = zhiZuo;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        rc = recyclerView;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {  //用来渲染出我xml文件中对应的元素
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuansu, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    /**
     * Keeps the default type, so every row uses the single layout inflated in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {//前面得到主要方法就是将holder和position拿过来做的
        // k is the position at bind time. Listeners use it later, so addData and removeData
        // rebind the following range to keep each row's k current.
        int k = position;
        holder.txname.setText(yuansul.get(position).getName());//元素的名字
        // A row stored as GONE collapses to zero height here, so folded rows stay hidden when they
        // scroll back into view.
        holder.setVisibility(yuansul.get(position).getXianshi());//获取元数据里面的显示的数字属性，并将其传入，进行判断显不显示

        // Indents by depth: each extra level adds 50 px of left padding, so a weizhi of length 3
        // gives 105. Other lengths leave whatever padding the holder had before.
        switch (yuansul.get(position).getWeizhi().length) {     //通过设定内边距来实现排列
            case 1:
                holder.yidong.setPadding(5, 5, 5, 5);
                break;
            case 2:
                holder.yidong.setPadding(55, 5, 5, 5);
                break;
            case 3:
                holder.yidong.setPadding(105, 5, 5, 5);
                break;
            case 4:
                holder.yidong.setPadding(155, 5, 5, 5);
                break;
        }

        // Styles 3, 4, 5 and 12 can hold child rows and show the fold toggle; the others hide it.
        // A style not listed here leaves icon and toggle as the recycled holder had them.
        switch (yuansul.get(position).getStyle()) {//判断
            case "1":
                holder.ivzhedie.setVisibility(View.GONE);
                holder.ivleixing.setImageResource(R.drawable.dianji);
                break;
            case "2":
                holder.ivzhedie.setVisibility(View.GONE);
                holder.ivleixing.setImageResource(R.drawable.huadong);
                break;
            case "3":
                holder.ivzhedie.setVisibility(View.VISIBLE);
                holder.ivleixing.setImageResource(R.drawable.zhaotu);
                break;
            case "4":
                holder.ivzhedie.setVisibility(View.VISIBLE);
                holder.ivleixing.setImageResource(R.drawable.zhaozi);
                break;
            case "5":
                holder.ivzhedie.setVisibility(View.VISIBLE);
                holder.ivleixing.setImageResource(R.drawable.xunhuan);
                break;
            case "6":
                holder.ivzhedie.setVisibility(View.GONE);
                holder.ivleixing.setImageResource(R.drawable.yanchi);
                break;
            case "7":
                holder.ivzhedie.setVisibility(View.GONE);
                holder.ivleixing.setImageResource(R.drawable.tuichu);
                break;
            case "8":
                holder.ivzhedie.setVisibility(View.GONE);
                holder.ivleixing.setImageResource(R.drawable.jiesuo);
                break;
            case "9":
                holder.ivzhedie.setVisibility(View.GONE);
                holder.ivleixing.setImageResource(R.drawable.zhuomian);
                break;
            case "10":
                holder.ivzhedie.setVisibility(View.GONE);
                holder.ivleixing.setImageResource(R.drawable.qiantao);
                break;
            case "11":
                holder.ivzhedie.setVisibility(View.GONE);
                holder.ivleixing.setImageResource(R.drawable.dingcan);
                break;
            case "12":
                holder.ivzhedie.setVisibility(View.VISIBLE);
                holder.ivleixing.setImageResource(R.drawable.qucan);
                break;
        }

        // Marks the toggle as expanded when the next row exists, is visible and is deeper.
        // Example: depths 1 then 2 with the second shown gives selected; a last row, or a next row
        // of the same depth, gives not selected.
        holder.ivzhedie.setSelected(position + 1 < yuansul.size() && yuansul.get(position + 1).getXianshi() == View.VISIBLE
                && yuansul.get(position + 1).getWeizhi().length > yuansul.get(position).getWeizhi().length);
        // Each bind starts with edit and delete hidden, which is how rows that had no holder
        // during resetse get cleared.
        holder.ivshanchu.setVisibility(View.GONE);//先将显示设成不显示
        holder.ivbianji.setVisibility(View.GONE);
        holder.yuansukuai.setOnClickListener(new View.OnClickListener() { //设置点击事件，点击块实现功能
            @Override
            public void onClick(View v) {
                // Clears buttons and highlight on every bound row first, so after the click at
                // most one row shows them.
                resetse();//首先将所有元素设为初始状态
                if (holder.ivshanchu.getVisibility() == View.GONE) {//点击时判断删除键是否显示，没显示就显示，显示就不显示
                    holder.ivbianji.setVisibility(View.VISIBLE);
                    holder.ivshanchu.setVisibility(View.VISIBLE);
                    holder.yuansukuai.setBackgroundColor(Color.argb(200, 204, 204, 204));
                } else {
                    holder.ivbianji.setVisibility(View.GONE);
                    holder.ivshanchu.setVisibility(View.GONE);
                    holder.yuansukuai.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        holder.ivshanchu.setOnClickListener(new View.OnClickListener() { //删除键
            @Override
            public void onClick(View v) {     //点击删除时，弹出框。
                // The dialog takes its Context from rc, so the adapter must already be attached.
                AlertDialog alertDialog = new AlertDialog.Builder(rc.getContext()).setTitle("是否删除该动作")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//回调函数
                                // s is the depth of the deleted row; after it is removed, the rows
                                // that slide into index k while deeper than s are its subtree.
                                // Example: depths [1,2,2,1] with k 0 give s 1; the loop removes
                                // both depth-2 rows and stops at the depth-1 row.
                                int s = yuansul.get(k).getWeizhi().length;//根据点击的位置决定碟度关系的选择范围
                                removeData(k);//删除它本身
                                //将它的从属数据全部删除，即所有比它长的，直到碟度不再更深的时候
                                while (k < yuansul.size() && yuansul.get(k).getWeizhi().length > s) {
                                    removeData(k);
                                }
                            }
                        }).setNegativeButton("取消", null).create();
                alertDialog.show();
            }
        });

        holder.ivbianji.setOnClickListener(new View.OnClickListener() {//编辑键
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time to ZhiZuo, which opens the edit dialog
                // for that item.
                zhiZuo.tanchuang(k);
            }
        });
        holder.ivzhedie.setOnClickListener(new View.OnClickListener() {//折叠键
            @Override
            public void onClick(View v) {
                // ks walks forward from the toggle row. The selected state of v records whether
                // the subtree is expanded; each bind sets it from whether the first child is shown.
                int ks = k;
                // Not selected means collapsed: only direct children, rows of depth s + 1, are
                // shown, and deeper rows keep their stored state. Example: from a depth-1 row over
                // depths 2, 3, 2, 1 it shows both depth-2 rows, skips the depth-3 row and stops at
                // the depth-1 row.
                if (v.isSelected() == false) {
                    ai.clear();
                    int s = yuansul.get(ks).getWeizhi().length;//同样，根据点击的位置决定碟度关系的选择范围
                    boolean zhao = true;
                    while (zhao) {
                        ks++;
                        if (ks >= yuansul.size()) {
                            break;
                        }
                        if (yuansul.get(ks).getWeizhi().length == s + 1) {//将点击位置的元素，直到和它碟度关系相等的元素全部设为显示的，除子元素不变（异步操作）
                            yuansul.get(ks).setXianshi(View.VISIBLE);
                            // A holder on screen is updated at once; any other position is queued
                            // in ai for mHandler.
                            MyViewHolder mh1 = (MyViewHolder) rc.findViewHolderForPosition(ks);
                            if (mh1 != null) {
                                mh1.setVisibility(View.VISIBLE);
                            } else {
                                ai.add(ks);
                            }
                        } else if (yuansul.get(ks).getWeizhi().length == s) {
                            zhao = false;
                        }
                    }
                    // Posts the show message once; mHandler then empties ai.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (ai.size() > 0) {
                                mHandler.sendEmptyMessage(0x130);
                            }
                        }
                    }).start();
                    // Stores the expanded state on the toggle view itself, the same flag the next
                    // bind recomputes.
                    v.setSelected(true);
                } else if (v.isSelected() == true) {//如果已经展开，将子元素也一并折叠
                    ai.clear();
                    int s = yuansul.get(ks).getWeizhi().length;
                    boolean zhao = true;
                    while (zhao) {
                        ks++;
                        if (ks >= yuansul.size()) {
                            break;
                        }
                        if (yuansul.get(ks).getWeizhi().length > s) {
                            yuansul.get(ks).setXianshi(View.GONE);
                            MyViewHolder mh1 = (MyViewHolder) rc.findViewHolderForLayoutPosition(ks);
                            if (mh1 != null) {
                                mh1.setVisibility(View.GONE);
                            } else {
                                ai.add(ks);
                            }
                        } else if (yuansul.get(ks).getWeizhi().length == s) {
                            zhao = false;
                        }
                    }
                    // The worker thread only posts the hide message; the queued rows are handled
                    // on the handler's thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (ai.size() > 0) {
                                mHandler.sendEmptyMessage(0x120);
                            }
                        }
                    }).start();
                    v.setSelected(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {  //获取返回数量
        // A null list counts as empty, giving zero rows.
        return yuansul == null ? 0 : yuansul.size();
    }

    /**
     * Holds one row's views; its setVisibility is called both on bind and directly from fold
     * clicks.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txname;
        ImageView ivzhedie, ivbianji, ivleixing, ivshanchu;
        RelativeLayout yuansukuai;
        LinearLayout yidong;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivzhedie = itemView.findViewById(R.id.ivxianshi);
            ivbianji = itemView.findViewById(R.id.ivbianji);
            ivleixing = itemView.findViewById(R.id.ivyuansu);
            ivshanchu = itemView.findViewById(R.id.ivshanchu);
            txname = itemView.findViewById(R.id.txyuansu);
            yuansukuai = itemView.findViewById(R.id.yuansukuai);//将元素每一块做为单独的item，对其添加监听者，为后面拖拽做准备
            yidong = itemView.findViewById(R.id.yidong);//用于缩进排列的布局
        }

        public void setVisibility(int visibility) {
            itemView.setVisibility(visibility);//其他的对xml文件中元素的名字进行操作了都，只有这里操作的是item
            //下面的作用实现了在datasetchanged时候，对显示和隐藏进行判断，如果隐藏执行下面代码
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (layoutParams != null) {
                // An item set to GONE still keeps its slot in RecyclerView, so its height is also
                // set to 0 to remove the gap; showing it restores full width and wrap-content
                // height. With no layout params yet, only the view's visibility changes.
                if (visibility == View.GONE) {
                    layoutParams.height = 0;//这里将高度设置为0
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Created without a Looper, so messages run on the thread that built the adapter. Each pass
     * empties ai: a row whose holder is not laid out is marked changed, so it is bound again with
     * its stored visibility before it shows.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Hide pass: uses the bound holder if there is one, otherwise notifyItemChanged, so
            // the row is bound again from its stored GONE value.
            if (msg.what == 0x120) {
                while (ai.size() > 0) {
                    MyViewHolder mh1 = (MyViewHolder) rc.findViewHolderForLayoutPosition(ai.get(0));
                    if (mh1 != null) {
                        mh1.setVisibility(View.GONE);
                    } else {
                        notifyItemChanged(ai.get(0));
                    }
                    ai.remove(0);
                }
            }
            // Show pass with the same steps, applying VISIBLE.
            if (msg.what == 0x130) {
                while (ai.size() > 0) {
                    MyViewHolder mh1 = (MyViewHolder) rc.findViewHolderForLayoutPosition(ai.get(0));
                    if (mh1 != null) {
                        mh1.setVisibility(View.VISIBLE);
                    } else {
                        notifyItemChanged(ai.get(0));
                    }
                    ai.remove(0);
                }
            }
        }
    };

    /**
     * Inserts yuansu according to the drop point. It always returns true, whether or not anything
     * was inserted.
     */
    public boolean zengjia(int x, int y, YuanSu yuansu) {//根据触摸点坐标，将元素插入到对应的位置和层级
        // jiewei is the drop index and jiewei1 the insert index for a sibling placed after a
        // container's subtree; both default to the list size, which means append at the end.
        int jiewei = getItemCount();
        int jiewei1 = getItemCount();
        rc.findChildViewUnder(x, y);//获取触摸点下的元素
        int[] zuobiao = new int[2];
        // Walks bound rows in order and takes the first whose block top on screen lies below y, so
        // the new item goes before that row; unbound positions are skipped. zuobiao keeps the last
        // row located, which is the row at jiewei when one matched.
        for (int i=0;i<=getItemCount();i++){
            MyViewHolder mh=(MyViewHolder)rc.findViewHolderForAdapterPosition(i);
            if (mh!=null){
                mh.yuansukuai.getLocationOnScreen(zuobiao);
            if (zuobiao[1]>y){
                jiewei=i;
                break;
            }
            } }

        // A drop left of that row's block inserts nothing.
        if (x < zuobiao[0]) {
            return true;
        }
        // A drop above the first row inserts at index 0 with weizhi [0].
        if (jiewei == 0) {
            int[] xinweizhi = new int[1];
            xinweizhi[0] = 0;
            yuansu.setWeizhi(xinweizhi);
            addData(jiewei, yuansu);
            return true;
        }
        // The row just above the drop point decides the new item's depth and numbering.
        String lei = yuansul.get(jiewei - 1).getStyle();
        int chushichang = yuansul.get(jiewei - 1).getWeizhi().length;//该样本位置数组的长度
        // After a leaf-style row the new item becomes its next sibling at the same depth with the
        // last index plus one, so [2,3] gives [2,4].
        if (lei.equals("1") || lei.equals("2") || lei.equals("6") || lei.equals("7") || lei.equals("8")
                || lei.equals("9") || lei.equals("10") || lei.equals("11")) {//如果不是含子元素的都插在它后面
            int[] xinweizhi = new int[chushichang];
            for (int i = 0; i < chushichang; i++) {
                if (i == chushichang - 1) {
                    xinweizhi[i] = yuansul.get(jiewei - 1).getWeizhi()[i] + 1;
                } else {
                    xinweizhi[i] = yuansul.get(jiewei - 1).getWeizhi()[i];
                }
            }
            yuansu.setWeizhi(xinweizhi);
            addData(jiewei, yuansu);
        } else if (lei.equals("3") || lei.equals("4") || lei.equals("5") || lei.equals("12")) {
            if (x > zuobiao[0] + 300) {
                int[] xinweizhi = new int[chushichang];
                for (int i = 0; i < chushichang; i++) {
                    if (i == chushichang - 1) {
                        xinweizhi[i] = 1;
                    } else {
                        xinweizhi[i] = yuansul.get(jiewei - 1).getWeizhi()[i];
                    }
                }
                // Skips the container's deeper rows: the first row at or above its depth is the
                // insert point, else the end. Example: container [1] followed by [1,1], [1,2], [2]
                // inserts before [2] with weizhi [1], since the last index is set to 1.
                for (int i = jiewei; i < yuansul.size(); i++) {
                    if (yuansul.get(i).getWeizhi().length <= chushichang) {
                        jiewei1 = i;
                        break;
                    }
                }
                yuansu.setWeizhi(xinweizhi);
                addData(jiewei1, yuansu);
            } else {
                // First child: one level deeper with last index 1, so [2] gives [2,1], inserted
                // directly below the container.
                int[] xinweizhi = new int[chushichang + 1];
                for (int i = 0; i < chushichang + 1; i++) {
                    if (i == chushichang) {
                        xinweizhi[i] = 1;
                    } else {
                        xinweizhi[i] = yuansul.get(jiewei - 1).getWeizhi()[i];
                    }
                }
                yuansu.setWeizhi(xinweizhi);
                addData(jiewei, yuansu);
            }
        }
        // Rows of a style not listed above also reach here, with nothing inserted.
        return true;
    }

    public void addData(int position, YuanSu yuanSu) { //添加元素时更新
        yuansul.add(position, yuanSu);
        notifyItemInserted(position);
        // Rebinds the rows from position on so the k captured in their listeners matches the
        // shifted list.
        notifyItemRangeChanged(position, yuansul.size());
    }

    public void removeData(int position) { //删除元素
        // The delete dialog calls this again at the same index, each call removing the next deeper
        // row that slid into place.
        yuansul.remove(position);
        notifyItemRemoved(position);//更新它
        notifyDataSetChanged();//改变他以外的局部的
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, yuansul.size());//位置变化

    }

    /**
     * Only rows with a bound holder are cleared; the others have their buttons hidden on their
     * next bind.
     */
    public void resetse() {//点击后将隐藏的控件全部变成不显示
        for (int i = 0; i < yuansul.size(); i++) {
            MyViewHolder holder = (MyViewHolder) rc.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.ivbianji.setVisibility(View.GONE);
                holder.ivshanchu.setVisibility(View.GONE);
                holder.yuansukuai.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
        }
    }
}

/*
 * Backs a RecyclerView of editable plan rows, held in a caller-supplied list of fanganvip items.
 * Each row has two text fields, a name label, and add and remove icons. Binding fills a row from
 * its item, and the text watchers and the name picker write edits straight back into that item at
 * the row's current position. The adapter must be attached to a RecyclerView before peizhi or the
 * name picker runs, because both look rows up through it.
 */
package com.example.zhinengdianji.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zhinengdianji.Lei.fanganvip;
import com.example.zhinengdianji.R;

import java.io.File;
import java.util.ArrayList;

public class vipFangAnAdapter extends RecyclerView.Adapter<vipFangAnAdapter.MyViewHolder>{
    Context context;
    /**
     * The list is held by reference and not copied, so the caller sees every add, remove and edit
     * made through this adapter.
     */
    ArrayList<fanganvip> fanganvips;
    /**
     * Set only in onAttachedToRecyclerView and null until then, so peizhi and the name dialog need
     * the adapter to be attached first.
     */
    private RecyclerView rc;
    /**
     * Index chosen in the name dialog. It is reset to 0 each time the dialog opens to match the
     * preselected first entry, so confirming without tapping picks entry 0.
     */
    int xuanxiang;
    /**
     * Directory whose entry names are offered as plan names in the picker.
     */
    String path1="/storage/emulated/0/Android/data/com.example.zhinengdianji/files";
    String path2="/storage/emulated/0/zndj";
    public vipFangAnAdapter(Context context, ArrayList<fanganvip> fanganvips) {
        this.context=context;
        this.fanganvips=fanganvips;
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        rc=recyclerView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载item布局，创建viewHolder
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vipitem,
                        parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;

    }
    @Override
    public int getItemViewType(int position) {
      return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // setText on the two EditTexts triggers their watchers, which write the same value back.
        // The watchers skip empty text, so binding a blank field never clears the stored value.
        holder.etshi.setText(fanganvips.get(position).getShi());
        holder.vipname.setText(fanganvips.get(position).getFang());
        holder.etfen.setText(fanganvips.get(position).getFen());
    }
    /**
     * 在指定位置之后添加数据
     */
    public void addData(int position,fanganvip fanganvip) {
        // Inserts after the tapped row: tapping add on row 2 puts the new blank item at index 3.
        // The full refresh then rebinds every row.
        fanganvips.add(position+1,fanganvip);

        notifyDataSetChanged();
    }
    public void removeData(int position) {
        // The last remaining row is never removed, so the list keeps at least one item once it has
        // one.
        if (fanganvips.size()==1){
            return;
        }
        fanganvips.remove(position);
        //删除动画
        notifyItemRemoved(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
        // Redraws the rows from the removed position to the end, since each of them moved up one
        // place.
        notifyItemRangeChanged(position, fanganvips.size());
    }
    /**
     * Copies the on-screen values of row i into its item, each field only when non-empty, so blank
     * fields keep the old value. Row i must be laid out at the time, or there is no holder to
     * read.
     */
    public void peizhi(int i){
        vipFangAnAdapter.MyViewHolder mh1 = (vipFangAnAdapter.MyViewHolder)rc.findViewHolderForLayoutPosition(i);
        if (!TextUtils.isEmpty(mh1.etshi.getText())){
            fanganvips.get(i).setShi(mh1.etshi.getText().toString());
        }
        if (!TextUtils.isEmpty(mh1.etfen.getText())){
            fanganvips.get(i).setFen(mh1.etfen.getText().toString());
        }
        if (!TextUtils.isEmpty(mh1.vipname.getText())){
            fanganvips.get(i).setFang(mh1.vipname.getText().toString());
        }
    }
    @Override
    public int getItemCount() {
        return fanganvips.size();
    }

    /**
     * Listeners are attached once per holder and read the row position only when they fire, so a
     * recycled holder always edits the item it currently shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivzengjia;
        ImageView ivshanchu;
        EditText etshi;
        EditText etfen;
        TextView vipname;
        public MyViewHolder(View itemView) {
            super(itemView);

            ivzengjia=itemView.findViewById(R.id.zengjiafangan);
            ivzengjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerView.LayoutParams thisparm = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    int k  = thisparm.getViewLayoutPosition();//得到当前条目的位置
                    fanganvip fv=new fanganvip();
                    addData(k,fv);
                }
            });
            etshi=itemView.findViewById(R.id.shi);
            etshi.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The holder's own position: the watcher also fires while the row is bound.
                    int k  = getLayoutPosition();//得到当前条目的位置
                    // Empty text is not written, so deleting the field's contents leaves the
                    // previous value in the item.
                    if (!TextUtils.isEmpty(etshi.getText())){
                        fanganvips.get(k).setShi(etshi.getText().toString());
                    }

                }
            });
            etfen=itemView.findViewById(R.id.fen);
            etfen.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int k  = getLayoutPosition();//得到当前条目的位置
                    if (!TextUtils.isEmpty(etfen.getText())){
                        fanganvips.get(k).setFen(etfen.getText().toString());
                    }

                }
            });
            ivshanchu=itemView.findViewById(R.id.jianshaofangan);
            ivshanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerView.LayoutParams thisparm = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    int k  = thisparm.getViewLayoutPosition();//得到当前条目的位置
                    removeData(k);
                }
            });
            vipname=itemView.findViewById(R.id.fanganmingc);
            vipname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File dir = new File(path1);
                    File[] file = dir.listFiles();
                    // A missing directory gives null from listFiles and an empty one gives a
                    // zero-length array. Either way the user gets a toast and no dialog opens.
                    if (file == null || file.length == 0) {
                        Toast.makeText(context, "还没创建过方案", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ArrayList<String> tmenu = new ArrayList<>();
                    for (int i = 0; i < file.length; i++) {
                        // Keeps only the last path segment, so a file at .../files/planA becomes
                        // planA.
                        String[] temp = String.valueOf(file[i]).split("/");
                        tmenu.add(temp[temp.length-1]);
                    }
                    xuanxiang=0;
                    final String[] array = tmenu.toArray(new String[tmenu.size()]);
                    AlertDialog alertDialog=new AlertDialog.Builder(rc.getContext())
                            .setTitle("请选择")
                            .setSingleChoiceItems(array, 0, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    xuanxiang=which;
                                }
                            }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirm applies the remembered choice; cancel closes the
                                    // dialog and leaves both the row and its item unchanged.
                                    String fanganname=array[xuanxiang];
                                    vipname.setText(fanganname);
                                    RecyclerView.LayoutParams thisparm = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                                    int k  = thisparm.getViewLayoutPosition();//得到当前条目的位置
                                    // Reads the label back through the holder at this row's
                                    // position and stores it as the item's name.
                                    MyViewHolder mh1 = (MyViewHolder)rc.findViewHolderForLayoutPosition(k);
                                    if (!TextUtils.isEmpty(mh1.vipname.getText())){
                                        fanganvips.get(k).setFang(mh1.vipname.getText().toString());
                                    }
                                }
                            }).setNegativeButton("取消",null)
                            .create();
                    alertDialog.show();
                }
            });
        }
    }
}

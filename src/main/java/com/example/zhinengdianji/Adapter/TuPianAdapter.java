/*
 * Shows image files as a grid of square thumbnails with names, and on a tap gives the file's path
 * to ZhiZuo.tupianxuanze. Each bind decodes its file, and the thumbnail size comes from
 * ZhiZuo.pingmu when a holder is built.
 */
package com.example.zhinengdianji.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zhinengdianji.R;
import com.example.zhinengdianji.YeMian.ZhiZuo;

import java.io.File;

public class TuPianAdapter extends RecyclerView.Adapter<TuPianAdapter.ViewHolder> {
    Context context;
    private File[] sl;
    ZhiZuo zhizuo;

    public TuPianAdapter(Context context, File[] sl,ZhiZuo zhizuo) {
        this.context = context;
        this.sl = sl;
        this.zhizuo = zhizuo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tupianzhanshi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BitmapFactory.Options opts=new BitmapFactory.Options();
        opts.inSampleSize=1;
        // Decodes once at full size to read the dimensions; when either side is over 100 px, the
        // file is decoded again with inSampleSize 10 for a smaller bitmap.
        Bitmap bp = BitmapFactory.decodeFile(String.valueOf(sl[position]));
        if (bp.getWidth()>100||bp.getHeight()>100){
            opts.inSampleSize=10;
        }
            bp = BitmapFactory.decodeFile(String.valueOf(sl[position]), opts);

        // The label is the last path segment with its final four characters dropped, so a file
        // named cat.png shows cat.
        String[] temp = String.valueOf(sl[position]).split("/");
        String s = temp[temp.length - 1];
        // 去掉文件名末尾的四个字符（扩展名）
        for (int j = 0; j < 4; j++) {
            s = s.substring(0, s.length() - 1);
        }
        holder.tupianmingzi.setText(s);
        holder.tupianxianshi.setImageBitmap(bp);
        // The listener captures this File, not the position, so a later click still opens the file
        // that was bound.
        File name = sl[position];
        holder.tupianxianshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhizuo.tupianxuanze(String.valueOf(name));
            }
        });
    }

    @Override
    public int getItemCount() {
        return sl.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView tupianxianshi;
        TextView tupianmingzi;

        public ViewHolder(View itemView) {
            super(itemView);
            tupianxianshi = itemView.findViewById(R.id.tupianzhanshi);
            tupianmingzi = itemView.findViewById(R.id.tupianmingzi);
            // Runs when the holder is built, so zhizuo must already be set; with ia[0] at 1080 the
            // thumbnail is 270 by 270.
            int[] ia=zhizuo.pingmu();
            ViewGroup.LayoutParams vl = tupianxianshi.getLayoutParams();
            vl.width=ia[0]/4;//宽度为屏幕宽度的四分之一
            vl.height=ia[0]/4;//高度与宽度相同
            tupianxianshi.setLayoutParams(vl);
        }
    }
}

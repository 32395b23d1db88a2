/*
 * Lists image folders, each with its first image as a thumbnail, its name and its image count, and
 * tracks one chosen folder. A tap on the thumbnail passes the folder's directory to
 * ZhiZuo.data2View, clears the highlight on bound rows through resetse, stores the directory in
 * xuanzhong and highlights the tapped row. Each bind compares the row's directory with xuanzhong,
 * so the highlight survives scrolling and recycling.
 */
package com.example.zhinengdianji.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zhinengdianji.R;
import com.example.zhinengdianji.YeMian.ZhiZuo;

import java.util.ArrayList;
import java.util.List;

public class WenJianJiaAdapter extends RecyclerView.Adapter<WenJianJiaAdapter.ViewHolder> {
    /**
     * Replaced by the list given to the constructor; items are only read here, by position.
     */
    private List<ZhiZuo.ImageFloder> mImageFloders = new ArrayList<>();
    private RecyclerView rc;
    Context context;
    ZhiZuo zhizuo;
    /**
     * Directory of the chosen folder; null until the first tap, so at first no row is highlighted.
     */
    String xuanzhong;

    public WenJianJiaAdapter(Context context, List<ZhiZuo.ImageFloder> mImageFloders, ZhiZuo zhizuo) {
        this.context = context;
        this.mImageFloders = mImageFloders;
        this.zhizuo = zhizuo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wenjianzhanshi, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        rc = recyclerView;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Decodes the folder's first image at full size on every bind to use as the thumbnail.
        Bitmap bp = BitmapFactory.decodeFile(mImageFloders.get(position).getFirstImagePath());
        holder.wenjianjiaming.setText(mImageFloders.get(position).getName());
        holder.wenjianjia.setImageBitmap(bp);
        String path = mImageFloders.get(position).getDir();
        // Sets the color in both cases because holders are reused: a recycled row that was
        // highlighted turns white unless it is the chosen folder.
        holder.wenjianjiakuai.setBackgroundColor(Color.parseColor(path.equals(xuanzhong) ? "#88D1D0D0" : "#FFFFFFFF"));
        holder.wenjianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhizuo.data2View(path);
                // Order matters: resetse clears the old highlight before this row is marked, and
                // xuanzhong is updated so later binds keep it.
                resetse();
                xuanzhong = path;
                holder.wenjianjiakuai.setBackgroundColor(Color.parseColor("#88D1D0D0"));
            }
        });
        // Shows the count followed by 张, so 12 gives 12张.
        holder.zhangshu.setText(String.valueOf(mImageFloders.get(position).getCount()) + "张");
    }

    /**
     * Needs rc from onAttachedToRecyclerView. Only bound rows are set back to white; each bind
     * highlights only the chosen folder, xuanzhong.
     */
    public void resetse() {
        for (int i = 0; i < mImageFloders.size(); i++) {
            ViewHolder holder=(ViewHolder) rc.findViewHolderForAdapterPosition(i);
            if (holder!=null){
                holder.wenjianjiakuai.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mImageFloders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView wenjianjia;
        TextView wenjianjiaming, zhangshu;
        LinearLayout wenjianjiakuai;

        public ViewHolder(View itemView) {
            super(itemView);
            wenjianjia = itemView.findViewById(R.id.wenjianjia);
            wenjianjiaming = itemView.findViewById(R.id.wenjianjiaming);
            zhangshu = itemView.findViewById(R.id.tupianzhangshu);
            wenjianjiakuai=itemView.findViewById(R.id.wenjianjiakuai);
        }
    }
}

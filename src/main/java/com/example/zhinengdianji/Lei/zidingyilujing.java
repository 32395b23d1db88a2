/*
 * Custom view that strokes a single Path with a paint set up once at construction: 20-pixel line
 * width, dithering, and the colour from R.color.lan. onDraw draws nothing while no path has been
 * set.
 */
package com.example.zhinengdianji.Lei;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.zhinengdianji.R;

//绘制自定义路径的视图
public class zidingyilujing extends View {
    public Path path;
    public Paint paint;
    /**
     * Only stores the reference; the path is drawn on the view's next draw pass.
     */
    public void setpath(Path path){
        this.path=path;
    }
    public zidingyilujing(Context context) {
        super(context);
        init();
    }
    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE); // 设置样式为画线
        paint.setStrokeWidth(20); // 设置线宽
        paint.setDither(true);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.lan));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(path!=null)
        // 绘制路径
         canvas.drawPath(path, paint);
    }
}

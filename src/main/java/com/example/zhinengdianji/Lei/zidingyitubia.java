package com.example.zhinengdianji.Lei;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

//绘制拖动中的图标的视图
public class zidingyitubia extends View {
    public Bitmap bitmap;
    public int bitmapX, bitmapY;

    public zidingyitubia(Context context) {
        super(context);
    }

    /**
     * Decodes the drawable only when it changes. Like setBitmapX and setBitmapY, this does not
     * call invalidate.
     */
    public void setiv(int tubiao) {
        if (tubiao != this.tubiao) {
            this.tubiao = tubiao;
            bitmap = BitmapFactory.decodeResource(getResources(), tubiao);
        }
    }

    private int tubiao;

    public void setBitmapX(int x) {
        bitmapX = x;
    }

    public void setBitmapY(int y) {
        bitmapY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 图标左上角在(bitmapX, bitmapY)
        if (bitmap != null)
            canvas.drawBitmap(bitmap, bitmapX, bitmapY, null);
    }
}

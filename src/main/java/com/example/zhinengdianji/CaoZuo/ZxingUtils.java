package com.example.zhinengdianji.CaoZuo;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class ZxingUtils {
    private static final int BIAN_CHANG = 400;

    /** The QR code of text as a black on white Bitmap, or null when text can't be encoded. */
    public static Bitmap createQRCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, BIAN_CHANG, BIAN_CHANG);
            int[] pixels = new int[BIAN_CHANG * BIAN_CHANG];
            for (int y = 0; y < BIAN_CHANG; y++) {
                for (int x = 0; x < BIAN_CHANG; x++) {
                    pixels[y * BIAN_CHANG + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, BIAN_CHANG, BIAN_CHANG, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Describes one element in a tree. Each instance keeps its own list of child elements, so a tree
 * is built by adding instances to a parent's list. Fields start with set defaults (name, icon
 * resource, style, an empty position array). They change only through plain setters that store the
 * given reference.
 */
package com.example.zhinengdianji.Lei;

import com.example.zhinengdianji.R;

import java.util.ArrayList;

public class YuanSu {
    private ArrayList<YuanSu> zishuzu = new ArrayList<>();             //以此元素为父，向下所有的元素
    private String name = "点击";                          //名字
    /**
     * Starts as a zero-length array, so length checks work before setWeizhi is called.
     */
    private int[] weizhi = {};
    private boolean shurukuangxianshi = false;      //输入框显示
    private int tubiaolujing = R.drawable.dianji;//图标资源
    private String zhaotulujing;
    private int xianshi;//显示隐藏
    /**
     * Null until setZuobiao is called, so callers of getZuobiao must handle null.
     */
    private ArrayList<Integer> zuobiao;
    private String style="dianji";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public ArrayList<Integer> getZuobiao() {
        return zuobiao;
    }

    public void setZuobiao(ArrayList<Integer> zuobiao) {
        this.zuobiao = zuobiao;
    }

    public boolean isShurukuangxianshi() {
        return shurukuangxianshi;
    }

    public void setShurukuangxianshi(boolean shurukuangxianshi) {
        this.shurukuangxianshi = shurukuangxianshi;
    }

    public int getTubiaolujing() {
        return tubiaolujing;
    }

    public String getZhaotulujing() {
        return zhaotulujing;
    }

    public void setZhaotulujing(String zhaotulujing) {
        this.zhaotulujing = zhaotulujing;
    }

    public void setTubiaolujing(int tubiaolujing) {
        this.tubiaolujing = tubiaolujing;
    }

    /**
     * Returns the list held by this element itself, so adding to it or removing from it changes
     * this element's children directly.
     */
    public ArrayList<YuanSu> getZishuzu() {
        return zishuzu;
    }

    public void setZishuzu(ArrayList<YuanSu> zishuzu) {
        this.zishuzu = zishuzu;
    }

    public int[] getWeizhi() {
        return weizhi;
    }

    public void setWeizhi(int[] weizhi) {
        this.weizhi = weizhi;
    }

    public int getXianshi() {
        return xianshi;
    }

    public void setXianshi(int xianshi) {
        this.xianshi = xianshi;
    }
}

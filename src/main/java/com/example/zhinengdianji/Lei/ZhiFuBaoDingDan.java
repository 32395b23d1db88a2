package com.example.zhinengdianji.Lei;

/**
 * An order made by gou/mai or wei/xin: the account it is for (name), the amount (jine), the order
 * number (danhao) and the text of its payment QR code (erweima).
 */
public class ZhiFuBaoDingDan {
    private String name;
    private String jine;
    private String danhao;
    private String erweima;

    public String getName() {
        return name;
    }

    public String getJine() {
        return jine;
    }

    public String getDanhao() {
        return danhao;
    }

    public String getErweima() {
        return erweima;
    }
}

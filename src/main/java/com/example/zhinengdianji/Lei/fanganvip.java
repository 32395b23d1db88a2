package com.example.zhinengdianji.Lei;

/**
 * One row of the VIP timed list: run the scheme fang at hour shi, minute fen.
 */
public class fanganvip {
    private String shi;
    private String fen;
    private String fang;

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public String getFang() {
        return fang;
    }

    public void setFang(String fang) {
        this.fang = fang;
    }
}

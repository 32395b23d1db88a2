/*
 * Holds one account's data as plain mutable fields, with a getter and setter for most of them. The
 * constructor fills only name and password. Every other field keeps its Java default until its
 * setter runs: null for strings, 0 for the ints and the long. No setter checks or converts its
 * argument, so whatever is passed, including null or a negative number, is stored as it is.
 */
package com.example.zhinengdianji.Lei;

public class User {
    private String email;
    private String name;
    private String password;
    private int id;

    private String device1;
    private String device2;

    /**
     * Has package access, unlike the private fields, so code in this package can read or change it
     * without the getter and setter.
     */
    int yanzhengma1;//当前验证码
    long yanzhengshijian;//验证码时间
    private int vipzhuangtai;//会员状态
    private int vipday;//会员天数
    private int viptime;//会员时间

    public String getDevice2() {
        return device2;
    }

    public void setDevice2(String device2) {
        this.device2 = device2;
    }

    public String getDevice1() {
        return device1;
    }

    public void setDevice1(String device1) {
        this.device1 = device1;
    }

    public int getYanzhengma1() {
        return yanzhengma1;
    }

    public void setYanzhengma1(int yanzhengma1) {
        this.yanzhengma1 = yanzhengma1;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getVipzhuangtai() {
        return vipzhuangtai;
    }

    public void setVipzhuangtai(int vipzhuangtai) {
        this.vipzhuangtai = vipzhuangtai;
    }
    public int getVipday() {
        return vipday;
    }

    public void setVipday(int vipday) {
        this.vipday = vipday;
    }

    public int getViptime() {
        return viptime;
    }

    public void setViptime(int viptime) {
        this.viptime = viptime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public User(String name, String password) {
        this.name = name;
        this.password = password;
    }
}

package com.example.zhinengdianji.CaoZuo;

/**
 * The server's answer to every request: a ResponseCode in code, and in data what that request
 * returns (a User, an order, or nothing).
 */
public class RestResponse {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

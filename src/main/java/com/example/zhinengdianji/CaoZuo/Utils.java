/*
 * Holds the server base address and turns a response code into the short text shown to the user.
 * showMessage takes the code from a Message's what field and shows the text that
 * getResponseMessage finds for it as a toast. Codes without a case fall to the default branch and
 * give an empty string.
 */
package com.example.zhinengdianji.CaoZuo;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

public class Utils {
    /**
     * The server's address, before each path: the system property zndj.server where it is set (runs
     * and tests point it at the stand-in on this machine), else the app's own server.
     */
    public static final String FU_WU_QI = System.getProperty("zndj.server", "http://203.0.113.10:8080");

    /**
     * Shows the toast directly, so it must be called where a Toast can be shown, such as the main
     * thread.
     */
    public static void showMessage(Context context, final Message msg) {
        Toast.makeText(context,getResponseMessage(msg.what),Toast.LENGTH_SHORT).show();
    }

    public static String getResponseMessage(int responseCode){
        // Starts empty, so any code without a matching case returns an empty string rather than
        // null. For example, code 2004 gives "".
        String message="";
        // Each case sets message and then breaks; without the break, a code would fall through and
        // take the next case's text.
        switch (responseCode){
            //服务器错误列
            case 1:
                message="请检查网络";
                break;
            case ResponseCode.REQUEST_FAILED:
                message="请求发送失败";
                break;
            case ResponseCode.SERVER_ERROR:
                message="服务器错误";
                break;
            //邮箱
            case ResponseCode.YOU_XIANG_CUO:
                message="邮箱错误";
                break;
            //验证码
            case ResponseCode.CHAO_SHI:
                message="验证码超时";
                break;
            case ResponseCode.FA_SONG_SUCCESS:
                message="验证码已发送";
                break;
            case ResponseCode.YAN_ZHENG_CUO:
                message="验证码错误";
                break;
            //注册
            case ResponseCode.YI_CUN_ZAI:
                message="账号已存在";
                break;
            case ResponseCode.ZHU_CE_SUCCESS:
                message="注册成功";
                break;
            case ResponseCode.YOU_XIANG_ZAI:
                message="该邮箱已注册";
                break;
            case ResponseCode.GAI_CHENG_GONG:
                message="密码修改成功";
                break;
            case ResponseCode.GAI_SHI_BAI:
                message="密码修改失败";
                break;
            //登录
            case ResponseCode.SIGN_IN_SUCCESS:
                message="登录成功";
                break;
            case ResponseCode.SIGN_IN_FAILED:
                message="用户名或密码错误";
                break;
            case ResponseCode.SIGN_UP_FAILED:
                message="注册失败";
                break;
            //下单
            case ResponseCode.WEI_ZHI_FU:
                message="单号未支付";
                break;
            //激活码
            case ResponseCode.WU_DAN_HAO:
                message="单号错误";
                break;
            case ResponseCode.YI_SHI_YONG:
                message="单号已使用过";
                break;
            case ResponseCode.YI_JI_HUO1:
                message="激活成功";
                break;
            case ResponseCode.MIMABUYIZHI:
                message="密码不一致";
                break;
            default:
                break;
        }
        return message;
    }

}

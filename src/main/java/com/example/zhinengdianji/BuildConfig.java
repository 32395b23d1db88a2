package com.example.zhinengdianji;

public final class BuildConfig {
    // 是否为调试版本
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    // Field from build type: debug
    public static final String BUILD_TYPE = "debug";
    // 应用程序的 ID（包名）
    public static final String APPLICATION_ID = "com.example.zhinengdianji";
    // 应用程序的版本号
    public static final int VERSION_CODE = 1;
    // 应用程序的版本名称
    public static final String VERSION_NAME = "1.3";
}

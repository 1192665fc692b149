/*
 * Holds app-wide constants: identifiers, service base addresses and external-storage paths. The
 * path fields are computed once when the class is first loaded, so they do not follow later
 * changes in storage state. Most paths hang off SDCARD_PATH, while SAVE_PIC_PATH falls back to the
 * fixed "/mnt/sdcard" when external storage is not mounted. isAdShow is the only field that is not
 * final.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.os.Environment;

import java.io.File;

public class AppConstant {
    public static final String CP_ID = "C1189";
    public static final String PUSHMSG = "pushmsg";
    public static boolean isAdShow = true;

        /**
         * 服务器BaseURl
         */
        public static final String Service_DOMAIN = "https://api.service.example/";


    /**
     * h5 base url
     */
    public static final String bfyH5Url = "https://h5.service.example/";
    /**
     * 渠道id
     */
    public static final String CH_ID = "blood";
    /**
     * SD卡
     */
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "expresscarpooling";
    /**
     * /sdcard/expresscarpooling/net_cache
     * 数据缓存
     */
    public static final String NET_DATA_PATH = SDCARD_PATH + File.separator + "net_cache";
    /**
     * sdcard/expresscarpooling/image
     * 图片
     */
    public static final String IMAGESAVE = SDCARD_PATH + File.separator + "image";

    public static final String IMAGESAVE2 = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/service";

    /**
     * /sdcard/expresscarpooling/update/apk
     * 升级安装包
     */
    public static final String UPDATE_FILE_PATH = SDCARD_PATH + File.separator + "update"
            + File.separator + "apk";


    /**
     * 获取并保存图片的地址
     */
    public static final String SAVE_PIC_PATH = Environment.getExternalStorageState()
            .equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment
            .getExternalStorageDirectory().getAbsolutePath()
            : "/mnt/sdcard";
    /**
     * Ends in a slash, so callers can append a file name directly.
     */
    public static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/Pictures/";
}

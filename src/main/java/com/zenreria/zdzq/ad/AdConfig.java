/*
 * Holds process-wide ad settings in mutable static fields: on/off switches per ad kind, an app id
 * and per-slot code ids behind static getters and setters, and a vacation mode drawn from the
 * VACATION_* constants. Nothing here loads or checks values. Each field keeps its declared default
 * until some caller assigns it, and every reader sees whatever the last setter or direct write
 * left.
 */
package com.zenreria.zdzq.ad;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.R;

public class AdConfig {
    public static boolean adDisable = false;
    public static final String AD_LOG_TAG = "广告TAG";
    /**
     * The VACATION_* values are plain ints for the vacation field; nothing in this class checks
     * that vacation holds one of them.
     */
    public static final int VACATION_WORKING             =0;//上班
    public static final int VACATION_OFF_WORK            =1;//休息
    public static final int VACATION_HOLIDAY             =2;//节假日
    public static final int VACATION_OFF_WORK_NOSPLASHAD =3;
    public static final int VACATION_OFF_WORK_NOPOPAD    =4;
    public static final int VACATION_OFF_WORK_NOBANNERAD =5;

    /**
     * Separate switches per ad kind, all starting true; this class only stores them and never
     * reads them itself.
     */
    public static boolean isShowAd      = true;
    public static boolean isShowSplashAd= true;
    public static boolean Bannershow=true,Dialogshow=true,Feedshow=true,Videoshow=true;

    public static boolean isIsShowSplashAd() {
        return isShowSplashAd;
    }

    public static void setIsShowSplashAd(boolean isShowSplashAd) {
        AdConfig.isShowSplashAd = isShowSplashAd;
    }

    public static String UmengId                = "YOUR_UMENG_APP_KEY";
    /**
     * These code ids are private, so the setters below are the only way to replace their defaults
     * at runtime.
     */
    private static String AD_APP_ID             = "1";
    private static String SplashCodeId          = "";
    private static String VideoCodeId      = "";
    private static String DialogCodeId = "";
    private static String BannerCodeId   = "";
    private static String BannerCodeId_600x150  = "";
    private static String FeedCodeId            = "";
    public static int iscollect                  = 1;

    /**
     * Starts as VACATION_OFF_WORK (1), not VACATION_WORKING (0).
     */
    public static int vacation=VACATION_OFF_WORK;//手机休没休


    public static String getAdAppId() {
        return AD_APP_ID;
    }
    public static String getSplashCodeId() {
        return SplashCodeId;
    }
    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }
    public static String getBannerCodeId() {
        return BannerCodeId;
    }
    public static void setAdAppId(String ad_APP_ID) {
        AD_APP_ID = ad_APP_ID;
    }
    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }
    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }


    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }
    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }
    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        FeedCodeId = feedCodeId;
    }

    /**
     * Reads the channel string resource through App.getContext() on every call, so that context
     * must already be available. The result is a case-sensitive exact match against a fixed
     * literal.
     */
    public static boolean isHuawei(){
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }
}

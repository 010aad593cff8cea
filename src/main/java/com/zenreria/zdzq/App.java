/*
 * Application subclass that sets up app-wide state and builds storage paths. A static block
 * registers the default SmartRefreshLayout initializer, header and footer as soon as the class
 * loads. onCreate stores the instance in a static field, then starts LitePal, swipe-back
 * management, RxHttpManager, Toaster and SQLHelper's database. The other methods build and create
 * folders: app cache and temp folders, an internal album folder, public Pictures, Movies,
 * Downloads and Screenshots folders, and an external ringtones folder. Static getters read the
 * stored instance, so they only work after onCreate has run.
 */
package com.zenreria.zdzq;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.doris.media.picker.app.MediaPickerApp;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.WhiteToastStyle;
import com.zenreria.zdzq.ad.AdConfig;
import com.zenreria.zdzq.util.DynamicTimeFormat;
import com.zenreria.zdzq.util.FileUtils;
import com.zenreria.zdzq.util.RxHttpManager;
import com.zenreria.zdzq.util.SQLHelper;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import org.litepal.LitePal;

public class App extends MediaPickerApp {
    /**
     * Set in onCreate and null until then, so getContext and getAlbumDir must not be called before
     * the application is created.
     */
    private static App context;

    // 实现AppCompatDelegate.getCompatVectorFromResourcesEnabled() && <vector>标签
    static {
        //使用矢量图
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Runs at class load, so every SmartRefreshLayout built afterwards starts from these
        // defaults.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setEnableAutoLoadMore(true);
                layout.setEnableOverScrollDrag(false);
                layout.setEnableOverScrollBounce(true);
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableScrollContentWhenRefreshed(true);
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                // The footer can be dragged up to 4 times its 45 dp height, about 180 dp.
                layout.setFooterMaxDragRate(4f);
                layout.setFooterHeight(45f);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Content moves down with the header while pulling, instead of the header sliding
                // over it.
                layout.setEnableHeaderTranslationContent(true);
                return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context);//指定为经典Footer，默认是 BallPulseFooter
            }
        });
    }

    //缓存路径
    public String getCacheTempPath() {
        // Appends /temp to getCachePath and creates the folder, so callers always get an existing
        // directory.
        String path = getCachePath() + "/temp";
        FileUtils.createFolder(path);
        return path;
    }

    //缓存路径
    public String getCachePath() {
        // getExternalCacheDir can return null when external storage is unavailable; in that case,
        // or when the directory does not exist, the internal cache directory is used.
        File path = getExternalCacheDir();
        String pathStr;
        if (path != null && path.exists()) {
            pathStr = path.getAbsolutePath();
        } else {
            pathStr = getCacheDir().getAbsolutePath();
        }
        return pathStr;
    }

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getContext and getAlbumDir already return this instance to any code
        // the initializers below run.
        context = this;
        //进行数据库的创建
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        RxHttpManager.init(this);
        Toaster.init(this,new WhiteToastStyle());
        new SQLHelper().openDatabase();
    }

    public void initum(){
        // Umeng pre-initialization with the key from AdConfig and the channel string resource;
        // onCreate does not call it, so callers choose when it runs.
        UMConfigure.preInit(this, AdConfig.UmengId,getString(R.string.channel));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files right after the base context is attached and before
        // onCreate, so classes outside the primary dex can load on runtimes without native
        // multidex.
        MultiDex.install(this);
    }

    /**
     * 获取相册路径
     * @return
     */
    public static String getAlbumDir() {
        // Builds <filesDir>/album/ with a trailing slash, and mkdirs creates it on the first call.
        String albumDir = context.getFilesDir() + "/album/";
        File file = new File(albumDir);
        if (!file.exists()) file.mkdirs();
        return albumDir;
    }

    public String getImgPath(){
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    public String getVideoPath(){
        // Unlike getImgPath and getDownloadPath, this strips whitespace from the app name, so an
        // app name of "My App" gives Movies/MyApp.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath()
                + "/" + getText(R.string.app_name).toString().replaceAll("\\s","");
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    public String getDownloadPath(){
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    public String getSystemScreenshotPath(int type) {
        String path;
        // type 1 selects DCIM/Screenshots; any other value, including 0, falls back to
        // Pictures/Screenshots.
        if (type == 1) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Screenshots";
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Screenshots";
        }
        System.out.println("getSystemScreenshotPath: " + path);
        FileUtils.createFolder(path);
        return path;
    }

    /**
     * 返回铃声存放路径
     *
     * @return 铃声存放路径
     */
    public String getAudioPath() {
        // App-specific external ringtones directory with a trailing slash, so file names can be
        // appended directly.
        return getExternalFilesDir("ringtones").getPath() + "/";
    }
}

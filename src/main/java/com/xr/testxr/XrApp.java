/*
 * Sets up process-wide services when the app starts: crash reporting, the stored version name, the
 * update folder, the in/out printer choice, two printer handles and the iFlytek speech engine. The
 * results go into static fields, so other code can read them without an instance. initPrint and
 * initializeMsc skip their work if it was already done in this process.
 */
package com.xr.testxr;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.sunmi.printerx.PrinterSdk;
import com.sunmi.printerx.SdkException;
import com.szsicod.print.escpos.PrinterAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.utils.Common;
import com.xr.testxr.utils.Constant;
import com.xr.testxr.utils.DeviceUtil;
import com.xr.testxr.utils.SharedPrefUtil;

import java.util.List;

public class XrApp extends Application {
    private static Context context;
    //更新包的路径
    public static String APP_UPDATE_PATH;
    /**
     * Set to true only after createUtility returns, so a call that throws leaves it false and a
     * later call tries again.
     */
    private static boolean mscInitialize;
    //	打印机端口类
    public static PrinterAPI mPrinter;
    /**
     * Default printer from the SmallPos SDK. It stays null until onDefPrinter is delivered, and
     * also when getPrinter throws SdkException.
     */
    public static PrinterSdk.Printer selectPrinter;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        //		app日志上传
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //更新检查发送安装的版本号；更新包所在的文件夹，与 UpdateDialog 下载时的选择一致
        SharedPrefUtil.saveCacheSharedPrf("localVersion", BuildConfig.VERSION_NAME);
        // The external download path is used only when an SD card is present and
        // Common.getSDFreeSize reports more than 100*1024*1024 = 104,857,600. Otherwise the app
        // cache directory is used, with a trailing slash added.
        APP_UPDATE_PATH = Common.hasSD() && Common.getSDFreeSize() > 100 * 1024 * 1024
                ? Constant.DOWNLOAD_PATH_EXTERNAL : getCacheDir().getPath() + "/";

        initPrintState();
//		初始化打印
        initPrint();
//		初始化smallPosSDk的打印
        initPrinter();
//		讯飞
        initializeMsc(context);
    }

    /**
     * 加载内部还是外置打印机
     */
    private void initPrintState() {
        // A saved value wins. An empty or missing one (the default is "") becomes "out" on devices
        // whose name contains DE_NAME_ROCKCHIP and "in" on all others. The fallback is not saved
        // here, so it is worked out again on each start.
        BaseConfig.isOutPrint = SharedPrefUtil.getCacheSharedPrf("isOutPrint", "");
        if (TextUtils.isEmpty(BaseConfig.isOutPrint)) {
            if (DeviceUtil.getDeviceName().contains(DeviceUtil.DE_NAME_ROCKCHIP)) {
                BaseConfig.isOutPrint = "out";
            } else {
                BaseConfig.isOutPrint = "in";
            }
        }
    }


    /**
     * 获取全局context
     */
    public static Context getContext() {
        return context;
    }

    /**
     * 初始化打印机
     */
    public void initPrint() {
        // The null check keeps the first PrinterAPI instance for the whole process.
        if (mPrinter == null) {
            mPrinter = PrinterAPI.getInstance();
        }
    }

    //	获取打印实例
    public static PrinterAPI getPrinterApi() {
        return mPrinter;
    }

    public static void initializeMsc(Context context) {
        if (mscInitialize) {
            return;
        }
        SpeechUtility.createUtility(context, "appid=" + context.getString(R.string.app_id));
        Setting.setShowLog(true);
        mscInitialize = true;
    }

    /**
     * 初始化SmallPos--SDK打印
     */
    public void initPrinter() {
        try {
            // onPrinters ignores the list; only the default printer passed to onDefPrinter is
            // kept.
            PrinterSdk.getInstance().getPrinter(this, new PrinterSdk.PrinterListen() {
                @Override
                public void onDefPrinter(PrinterSdk.Printer printer) {
                    selectPrinter = printer;

                }

                @Override
                public void onPrinters(List<PrinterSdk.Printer> printer) {

                }
            });
        } catch (SdkException e) {
            // The failure is only logged, so startup goes on with selectPrinter left null.
            e.printStackTrace();
        }
    }

}

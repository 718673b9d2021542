/*
 * Shared base for receipt-printing screens, which print either on an external USB printer reached
 * through the posprinter service binder or through the built-in Sunmi path, as
 * BaseConfig.isOutPrint selects. mSerconnection stores the bound binder in myBinder. setUSB picks
 * a USB path and schedules connectUSB, whose callbacks set ISCONNECT, and printSamplely and
 * disConnect read that flag. Both are static, so every subclass instance shares one printer state.
 * Subclasses fill sOrderSn, sOrderId, productPriceGetData and dbUtils before printing.
 */
package com.xr.testxr.ui.main;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;

import com.xr.testxr.R;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;
import com.xr.testxr.databinding.ActivityMainBinding;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.eventbean.MainOperateType;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.DeviceUtil;
import com.xr.testxr.utils.LogUtil;
import com.xr.testxr.utils.PrintOrderUtil;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.widget.DefalutDialogPop;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.PosPrinterDev;

import org.greenrobot.eventbus.EventBus;

public abstract class PrintBaseActivity extends BaseActivity {

    public static IMyBinder myBinder ;
    protected String sOrderId = "0";
    protected String sOrderSn = "";
    protected ActivityMainBinding binding;
    protected DefalutDialogPop defalutDialogPop;
    public static List<String> usbList;
    public List<ProductPriceGetData> productPriceGetData;
    protected DBUtils dbUtils;
    public static boolean ISCONNECT;

    String usbDev = "";

    private long first = 0;

    private static final int TOAST_CODE = 10001;
    private static final int TOAST_SHOW_CODE= 10002;
    private static final int DISCONNECT= -5;
    private static final int NOCONNECT = -6;

    /**
     * Turns printer status codes into toasts: 0 is success, -1 and -2 are failure, then come
     * disconnected, not connected, and a free-text message carried in msg.obj. Returning false
     * lets the Handler's own handleMessage run as well.
     */
    public Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                ToastUtil.staticToast(String.format("%s%s", getString(R.string.str_Connect_Printer), getString(R.string.str_Connect_Succeed)));
                break;
            case -1:
            case -2:
                ToastUtil.staticToast(String.format("%s%s", getString(R.string.str_Connect_Printer), getString(R.string.str_Connect_Fail)));
                break;
            case DISCONNECT:  //断开连接
                ToastUtil.staticToast(String.format("%s%s", getString(R.string.str_Connect_Printer), getString(R.string.str_Connect_Cancel)));
                break;
            case NOCONNECT://未连接
                ToastUtil.staticToast(String.format("%s%s", getString(R.string.str_Connect_Printer), getString(R.string.str_No_Connect)));
                break;
            case TOAST_CODE://弹窗提示
                ToastUtil.staticToast((String) msg.obj);
                break;
        }
        return false;
    });

    ServiceConnection mSerconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // myBinder is set here from the bound service. connectUSB, disConnect and
            // printSamplely dereference it, so the service must have bound before they run.
            // onServiceDisconnected only logs and leaves the old binder in place.
            myBinder = (IMyBinder) iBinder;
            Log.e("myBinder", "connect");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e("myBinder", "disconnect");
        }
    };


    protected void setUSB(){//用来准备USB打印
        LogUtil.INSTANCE.printDebug("设备名称："+DeviceUtil.getDeviceName());
        if(BaseConfig.isOutPrint.equals("out")) {
            // This runs only for the external printer. A null path list is replaced by an empty
            // one, so usbList is non-null afterwards. With no device nothing is connected; with
            // several, index 0 is used, and the connection is attempted 2000 ms later on the
            // handler.
            usbList = PosPrinterDev.GetUsbPathNames(this);
            if (usbList == null) {
                usbList = new ArrayList<String>();
            }
            if (usbList.size() > 0) {
                usbDev = usbList.get(0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectUSB();
                    }
                }, 2000);
            }
        }

    }


    //连接打印机接口
    protected void connectUSB() {
        // Skips when no device path was picked. Connecting is asynchronous: ISCONNECT becomes true
        // only when OnSucceed fires, so a print issued before that takes the not-connected branch.
        if(!usbDev.equals(null) && !usbDev.equals("")){
            myBinder.ConnectUsbPort(getApplicationContext(), usbDev, new TaskCallback() {
                @Override
                public void OnSucceed() {
                    ISCONNECT = true;
                }

                @Override
                public void OnFailed() {
                    ISCONNECT = false;
                }
            });
        }
    }

    //断开连接
    protected void disConnect(){
        if (BaseConfig.isOutPrint.equals("out")){
            // Only a connected external printer is released. If disconnecting fails, ISCONNECT
            // goes back to true, so later prints still try the port.
            if (ISCONNECT){
                myBinder.DisconnectCurrentPort(new TaskCallback() {
                    @Override
                    public void OnSucceed() {
                        ISCONNECT = false;
                    }

                    @Override
                    public void OnFailed() {
                        ISCONNECT = true;
                    }
                });
            }
        }else if (BaseConfig.isOutPrint.equals("in")) {
        }
    }

    //打印
    protected void printSamplely() {
        // There are three outcomes. An external, connected printer prints through myBinder. An
        // external but unconnected printer shows a toast and posts NOCODE_CLEARDATA. Any other
        // isOutPrint value, "in" included, prints through the Sunmi path without checking a
        // connection.
        if (BaseConfig.isOutPrint.equals("out")) { //外置打印机, 需已连接: ISCONNECT
            if (ISCONNECT) {
                PrintOrderUtil.startPrintRock(myBinder, sOrderSn, productPriceGetData, dbUtils, sOrderId);
            } else {
                ToastUtil.staticToast("无效外置打印机");
                MainDataEvent mainDataEvent = new MainDataEvent(MainOperateType.NOCODE_CLEARDATA);//清空数据
                EventBus.getDefault().post(mainDataEvent);
            }
        } else {
            PrintOrderUtil.startPrintSunmi(sOrderSn, productPriceGetData, dbUtils, sOrderId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double back-to-exit, only on MainActivity. A back press more than 2000 ms after the
        // stored time shows a toast and stores its own time; one within 2000 ms calls
        // System.exit(0). For example, presses at 10000 and 11500 ms exit, since 1500 < 2000.
        // Presses at 10000 and 12500 only toast again, and 12500 becomes the new reference. Since
        // first starts at 0, the first press always toasts. Returning true consumes the key, so
        // the activity is not closed the normal way.
        if (this instanceof MainActivity) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    long second = System.currentTimeMillis();
                    if (second - first < 2000) {
                        System.exit(0);
                    } else {
                        ToastUtil.staticToast("再次点击将退出程序!");
                        first = second;
                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}

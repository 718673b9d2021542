/*
 * Shows an app-update prompt built from an UpdateEntity, which either arrives from PMain through
 * setUpdateInfo or is passed in directly. When the entity asks for an update, a non-cancelable
 * dialog offers the update; choosing it picks a download directory by free space, stores it in
 * XrApp.APP_UPDATE_PATH and starts DownloadService with the entity's URL. For forced updates, a
 * progress listener drives a second dialog whose bar follows the download, then swaps back to the
 * prompt after install or error. When no update is asked for, an existing xrapp.apk under
 * APP_UPDATE_PATH is deleted.
 */
package com.xr.testxr.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.xr.testxr.R;
import com.xr.testxr.XrApp;
import com.xr.testxr.bean.UpdateEntity;
import com.xr.testxr.impl.IMain;
import com.xr.testxr.permission.PermissionListener;
import com.xr.testxr.permission.PermissionsUtil;
import com.xr.testxr.presenter.PMain;
import com.xr.testxr.utils.Common;
import com.xr.testxr.utils.Constant;
import com.xr.testxr.utils.DownloadService;
import com.xr.testxr.utils.PromptDialog;
import com.xr.testxr.utils.SharedPrefUtil;
import com.xr.testxr.utils.ToastUtil;

import java.io.File;

public class UpdateDialog implements IMain {
    public Dialog updateDialog;
    private String versionContent, forceUpdate, cancelState, versionUrl, versionNumber;
    private PromptDialog promptDialog;
    //强制更新弹窗
    public Dialog forceDialog;
    private CBProgressBar cbProgressBar;
    private TextView tv_checkUpdate;
    private Activity activity;
    /**
     * Returns true for the first back key event (repeat count 0), consuming it so the back key
     * does not act on the dialog; repeated events return false.
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0;
        }
    };
    /**
     * Asks PMain for update info using the cached local version, defaulting to "1.0.0"; the answer
     * comes back through setUpdateInfo, which builds the dialogs.
     */
    public UpdateDialog(Activity activity, String isShow) {
        this.activity = activity;
        PMain pMain = new PMain(activity, this);
        pMain.getUpdateInfo(SharedPrefUtil.getCacheSharedPrf("localVersion","1.0.0"));
    }

    /**
     * Takes an already fetched entity, so the prompt may be shown from inside the constructor.
     */
    public UpdateDialog(Activity activity, UpdateEntity updateEntity) {
        this.activity = activity;
        setUpdateData(updateEntity);
    }

    //强制更新
    private boolean isStart = false;
    /**
     * The progress dialog is built once and reused; isStart is set even when the activity is
     * finishing and nothing is shown, and it lets the progress callbacks and the cleanup in
     * installAPK and onError touch the bar and this dialog.
     */
    private void initForceDialog() {
        if (forceDialog == null) {
            forceDialog = new Dialog(activity, R.style.popAd);
            forceDialog.setContentView(R.layout.dialog_force);
            forceDialog.setOnKeyListener(keylistener);
            forceDialog.setCancelable(false);
            tv_checkUpdate = (TextView) forceDialog.findViewById(R.id.tv_checkUpdate);
            cbProgressBar = forceDialog.findViewById(R.id.my_progress);
            tv_checkUpdate.setText("正在更新中...");
            cbProgressBar.setVisibility(View.VISIBLE);
        }
        // Skips showing while the activity is finishing, since its window may already be going
        // away.
        if (!activity.isFinishing()) {
            forceDialog.show();
        }
        isStart = true;
    }

    /**
     * The views are filled from the fields only when the dialog is first built; later calls just
     * show the same dialog again.
     */
    private void initUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new Dialog(activity, R.style.popAd);
            updateDialog.setContentView(R.layout.dialog_update);
            updateDialog.setOnKeyListener(keylistener);
            updateDialog.setCancelable(false);
            TextView mtv_update = (TextView) updateDialog.findViewById(R.id.mtv_update),
                    mtv_close = (TextView) updateDialog.findViewById(R.id.mtv_close);
            TextView mtv_content = (TextView) updateDialog.findViewById(R.id.mtv_content);
            TextView mtv_version = (TextView) updateDialog.findViewById(R.id.mtv_version);
            mtv_content.setText(versionContent);
            mtv_content.setMovementMethod(new ScrollingMovementMethod());
            mtv_version.setText("V" + versionNumber);

            // "1" means a forced update: the close button is hidden, so updating is the only way
            // out of the prompt.
            if ("1".equals(forceUpdate)) {
                mtv_close.setVisibility(View.GONE);
            } else {
                mtv_close.setVisibility(View.VISIBLE);
            }

            // The prompt is dismissed before the download starts; in forced mode, installAPK and
            // onError show it again.
            mtv_update.setOnClickListener(v -> {
                updateDialog.dismiss();
                judgeAppUpdatePath();
            });
            mtv_close.setOnClickListener(v -> {
                updateDialog.dismiss();
            });

        }
        if (!activity.isFinishing()) {
            updateDialog.show();
        }
    }

    //根据剩余空间选择安装包下载路径
    void judgeAppUpdatePath() {
        // 100 * 1024 * 1024 is 104,857,600 bytes. External storage is tried first, through a
        // permission request; otherwise the app cache dir is used if it has more room than that;
        // otherwise only a toast is shown and nothing downloads.
        if (Common.hasSD() && Common.getSDFreeSize() > 100 * 1024 * 1024) {
            Judge();
        } else if (Common.getMemoryFreeSize(activity) > 100 * 1024 * 1024) {
            // The trailing slash matters because setUpdateData appends "xrapp.apk" straight onto
            // this path.
            XrApp.APP_UPDATE_PATH = activity.getCacheDir().getPath() + "/";
            updataApk();
        } else {
            ToastUtil.staticToast("内存不足，请稍后再试");
        }
    }

    /**
     * Both outcomes use the external download directory and start the download. On grant, a
     * failure to create the directory is only logged. On denial, an exception from creating the
     * directory or starting the download shows the low-storage toast instead.
     */
    private void Judge() {

        //权限被拒的提示信息
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("",
                "1", "取消", "");

        PermissionsUtil.requestPermission(activity, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        XrApp.APP_UPDATE_PATH = Constant.DOWNLOAD_PATH_EXTERNAL;
                        try {
                            File file = new File(XrApp.APP_UPDATE_PATH);
                            if (!file.exists()) {
                                file.mkdirs();//创建文件夹
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        updataApk();
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        XrApp.APP_UPDATE_PATH = Constant.DOWNLOAD_PATH_EXTERNAL;
                        try {
                            File file = new File(XrApp.APP_UPDATE_PATH);
                            if (!file.exists()) {
                                file.mkdirs();//创建文件夹
                            }
                            updataApk();
                        } catch (Exception e) {
                            ToastUtil.staticToast("内存不足，请稍后再试");
                        }
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                true, tipInfo);
    }

    /**
     * Sets the global flags, then starts the service with the URL as the "url" extra. The progress
     * listener is registered on DownloadService itself, only for forced updates, and only after
     * the service has been started.
     */
    private void updataApk() {
        Constant.IS_DOWNLOAD = true;
        Constant.IS_UPDATE = "1";
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra("url", versionUrl);
        activity.startService(intent);
        if ("1".equals(forceUpdate)) {//1是强制更新
            DownloadService.setOnProgressChangeListener(new DownloadService.OnProgressChangeListener() {
                @Override
                public void onStart() {
                    initForceDialog();
                }

                @Override
                public void maxProgress(float mMax) {
                    // isStart keeps progress events that arrive before onStart has built the
                    // dialog from touching the bar.
                    if (isStart && cbProgressBar != null) {
                        cbProgressBar.setMax(mMax);
                    }
                }

                @Override
                public void progress(float mProgress) {
                    if (isStart && cbProgressBar != null) {
                        cbProgressBar.setProgress(mProgress);
                    }
                }

                @Override
                public void downloadSuccess() {
                    if (tv_checkUpdate != null)
                        tv_checkUpdate.setText("请先升级到最新版本");
                    if (isStart && cbProgressBar != null) {
                        // Fills the bar to 100 of 100, whatever max was reported earlier.
                        cbProgressBar.setMax(100f);
                        cbProgressBar.setProgress(100f);
                    }

                }

                @Override
                public void installAPK() {
                    // After 2000 ms, closes the progress dialog, resets the bar to 0 and shows the
                    // prompt again, so a forced-update user is put back in front of the update
                    // prompt.
                    Handler  handler = new Handler();
                    handler.postDelayed(
                            new Runnable() {
                                public void run() {
                                    if (null != updateDialog) {
                                        if (isStart) {
                                            forceDialog.dismiss();
                                            cbProgressBar.setProgress(0);//清空进度数
                                        }
                                        updateDialog.show();
                                    }
                                }
                            }, 2000L);
                }

                @Override
                public void onError() {
                    // The same cleanup as installAPK, with no delay.
                    if (null != updateDialog) {
                        if (isStart) {
                            forceDialog.dismiss();
                            cbProgressBar.setProgress(0);//清空进度数
                        }
                        updateDialog.show();
                    }
                }
                @Override
                public void isLoaclAPK(boolean alreadyLoad) {

                }
            });
        }
    }

    public PromptDialog getPromptDialog() {
        return promptDialog;
    }

    /**
     * The fields must be copied before initUpdateDialog reads them. A noticeUpdate of "1" shows
     * the prompt; initDialogFinish runs in both branches.
     */
    private void setUpdateData(UpdateEntity updateEntity) {
        versionContent = updateEntity.versionContent;
        forceUpdate = updateEntity.forceUpdate;//0非强制更新 1强制更新
        versionUrl = updateEntity.versionUrl;
        versionNumber = updateEntity.versionNumber;
        String updateState = updateEntity.noticeUpdate;//0不更新  1更新

        if ("1".equals(updateState)) {//更新
            initUpdateDialog();
        } else {//如果不需要更新，且存在apk安装包删除
            // Uses whatever APP_UPDATE_PATH holds at the moment, e.g. the cache dir path set by
            // judgeAppUpdatePath.
            File file = new File(XrApp.APP_UPDATE_PATH + "xrapp.apk");
            if (file.exists()) {
                file.delete();
            }
        }
        initDialogFinish();
    }

    @Override
    public void setUpdateInfo(UpdateEntity updateEntity) {
        // A non-empty noticeUpdate is saved as "privacy_updated"; if "privacy_agree" was "1", it
        // is overwritten with noticeUpdate, so noticeUpdate "0" turns a saved agreement back to
        // "0".
        if(!TextUtils.isEmpty(updateEntity.noticeUpdate)){
            SharedPrefUtil.saveCacheSharedPrf("privacy_updated",updateEntity.noticeUpdate);
            if ("1".equals(SharedPrefUtil.getCacheSharedPrf("privacy_agree","0"))) {
                SharedPrefUtil.saveCacheSharedPrf("privacy_agree",updateEntity.noticeUpdate);
            }
        }
        setUpdateData(updateEntity);
    }

    /**
     * Empty hook run at the end of every setUpdateData; subclasses can override it.
     */
    public void initDialogFinish() {
    }

    @Override
    public void showFailureView(int request_code) {

    }

    @Override
    public void showDataEmptyView(int request_code) {

    }
}

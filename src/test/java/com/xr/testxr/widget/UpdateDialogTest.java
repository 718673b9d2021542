package com.xr.testxr.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.XrApp;
import com.xr.testxr.utils.DownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void showsTheNewVersionAndItsNotesAndUpdateDownloadsAndInstallsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = start.launch();
        start.setUpDevice(login, StartPath.DEVICE);

        UpdateDialog update = new UpdateDialog(login, "1");
        StartPath.waitUntil(() -> update.updateDialog != null && update.updateDialog.isShowing());
        assertEquals("V1.2.0", text(update, R.id.mtv_version));
        assertEquals("1. 新增就近送订单接单语音提醒\n2. 优化称重商品条码识别\n3. 修复交班统计金额显示问题", text(update, R.id.mtv_content));
        assertEquals(View.VISIBLE, update.updateDialog.findViewById(R.id.mtv_close).getVisibility());

        // a till with no SD card and 512 MB of free memory: the package goes to the cache directory
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 512L * 1024 * 1024;
        shadowOf((ActivityManager) app.getSystemService(Activity.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        update.updateDialog.findViewById(R.id.mtv_update).performClick();
        assertFalse(update.updateDialog.isShowing());

        Intent download = shadowOf(app).getNextStartedService();
        assertEquals("https://api.pos-service.example/download/xr-pos-1.2.0.apk", download.getStringExtra("url"));
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        StartPath.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        File apk = new File(XrApp.APP_UPDATE_PATH + "xrapp.apk");
        assertEquals(new File(app.getCacheDir(), "xrapp.apk"), apk);
        assertArrayEquals(Files.readAllBytes(Paths.get("../stubs/server/download/xr-pos-1.2.0.apk")), Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.xr.testxr.fileprovider", install.getData().getAuthority());
    }

    private static String text(UpdateDialog update, int id) {
        return ((TextView) update.updateDialog.findViewById(id)).getText().toString();
    }
}

/*
 * Checks the update offer the launcher shows. Before each test FileProvider's process-wide folder
 * cache is cleared, and after each the served version is set back to the installed one. Each test
 * first posts the version, notes and force flag to be offered. A newer version brings up a dialog
 * whose update button starts DownloadService, which the test runs itself before checking the saved
 * package and the install intent. A forced offer hides the close button and shows progress. The
 * installed version shows no dialog and removes a leftover package.
 */
package com.xr.testxr.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.utils.DownloadService;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The update check the launcher starts; the stand-in offers the installed version 1.1.2 unless a test sets another. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /**
     * Release notes posted with every offer and expected back unchanged in the dialog.
     */
    private static final String NOTES = "1. 新增就近送订单接单语音提醒\n2. 优化称重商品条码识别";

    @Rule
    public final StartPath start = new StartPath();

    private final Application app = RuntimeEnvironment.getApplication();

    /** FileProvider keeps the folders it hands files from for the process; each test here has its own data folder. */
    @Before
    public void forgetTheFileProvidersFolders() throws Exception {
        // sCache is a private static map, so it is cleared by reflection; a stale entry would
        // point at an earlier test's data folder.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    @After
    public void offerTheInstalledVersionAgain() throws Exception {
        // Later tests that launch the app then meet the installed version and get no update
        // dialog.
        offer("1.1.2", "0");
    }

    @Test
    public void theLauncherShowsANewerVersionAndUpdateDownloadsAndInstallsIt() throws Exception {
        offer("1.2.0", "0");
        Dialog update = launchUntilTheDialogShows();
        // The dialog shows the offered number prefixed with V.
        assertEquals("V1.2.0", text(update, R.id.mtv_version));
        assertEquals(NOTES, text(update, R.id.mtv_content));
        assertEquals(View.VISIBLE, update.findViewById(R.id.mtv_close).getVisibility());

        update.findViewById(R.id.mtv_update).performClick();
        // Clicking update closes a non-forced dialog before any download runs.
        assertFalse(update.isShowing());
        download();
        // a till with no SD card: the package goes to the cache directory
        assertArrayEquals(Files.readAllBytes(Paths.get("../stubs/server/download/xr-pos.apk")),
                Files.readAllBytes(new File(app.getCacheDir(), "xrapp.apk").toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package reaches the installer through the app's FileProvider authority rather than a
        // plain file URI.
        assertEquals("com.xr.testxr.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndShowsItsProgressUntilTheInstallerTakesOver() throws Exception {
        offer("1.2.0", "1");
        Dialog update = launchUntilTheDialogShows();
        // A forced offer leaves no way to close the dialog.
        assertEquals(View.GONE, update.findViewById(R.id.mtv_close).getVisibility());

        update.findViewById(R.id.mtv_update).performClick();
        download();
        // After the download the newest dialog is the progress one, not the update dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.my_progress).getVisibility());
        assertEquals("请先升级到最新版本", text(progress, R.id.tv_checkUpdate));
        // two seconds after the installer is started, the update dialog is back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(progress.isShowing());
        assertTrue(update.isShowing());
    }

    @Test
    public void atTheInstalledVersionNoDialogShowsAndAPackageLeftFromBeforeIsDeleted() throws Exception {
        // A one-byte file sits where a download would put the package; with nothing newer offered
        // the launcher must delete it.
        File left = new File(app.getCacheDir(), "xrapp.apk");
        Files.write(left.toPath(), new byte[]{1});
        start.launch();
        // The deletion happens after launch returns, so the test polls until the file is gone.
        StartPath.waitUntil(() -> !left.exists());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Fresh install: the launcher, device setup, back on the launcher; a till with 512 MB of free memory. */
    private Dialog launchUntilTheDialogShows() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 512 × 1024 × 1024 = 536870912 bytes; the long literal keeps the arithmetic in availMem's
        // type.
        memory.availMem = 512L * 1024 * 1024;
        shadowOf((ActivityManager) app.getSystemService(Activity.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        start.setUpDevice(start.launch(), StartPath.DEVICE);
        // The check ends after launching, so the test waits for a dialog that both exists and is
        // showing.
        StartPath.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the download the update button started until the service stops, and its last callbacks on the main thread. */
    private void download() {
        // The update button only records the service intent, so the test builds and starts
        // DownloadService itself from that intent.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals("https://api.pos-service.example/download/xr-pos.apk", download.getStringExtra("url"));
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1).get();
        // The download counts as done once the service calls stopSelf.
        StartPath.waitUntil(() -> shadowOf(service).isStoppedBySelf());
        // Idling the main looper delivers what the service posted, such as starting the installer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the version the stand-in offers. */
    private static void offer(String version, String force) throws Exception {
        // Posts the offer as form fields; the tests use "1" for a forced update and "0" otherwise.
        FormBody form = new FormBody.Builder().add("versionNumber", version).add("versionContent", NOTES)
                .add("forceUpdate", force).build();
        // The response is closed at once, since only the change on the server matters.
        new OkHttpClient().newCall(new Request.Builder().url("https://api.pos-service.example/stand-in/version")
                .post(form).build()).execute().close();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

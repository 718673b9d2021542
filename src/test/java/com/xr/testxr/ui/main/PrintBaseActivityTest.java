package com.xr.testxr.ui.main;

import static com.xr.testxr.StartPath.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.xr.testxr.StartPath;
import com.xr.testxr.XrApp;
import com.xr.testxr.data.config.BaseConfig;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PosprinterService;
import net.posprinter.utils.PosPrinterDev;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The till's printers: the external USB printer that the main screen connects, and the built-in one. */
@RunWith(RobolectricTestRunner.class)
public class PrintBaseActivityTest {

    @Rule
    public final StartPath start = new StartPath();

    private IMyBinder printerService;

    /**
     * As the host does: the printer service the manifest declares binds. The binder and the
     * connection flag are static, so they start unset here as in a fresh process.
     */
    @Before
    public void printerServiceBinds() {
        Application app = RuntimeEnvironment.getApplication();
        printerService = (IMyBinder) Robolectric.setupService(PosprinterService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PosprinterService.class),
                (android.os.IBinder) printerService);
        PrintBaseActivity.myBinder = null;
        PrintBaseActivity.ISCONNECT = false;
    }

    @Test
    public void theMainScreenConnectsTheUsbPrinterAndTheAppHasTheBuiltInOne() {
        BaseConfig.isOutPrint = "out";
        start.toMainScreen();

        assertEquals(printerService, PrintBaseActivity.myBinder);
        // the first USB printer is connected two seconds after the screen starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> PrintBaseActivity.ISCONNECT);
        assertEquals(PosPrinterDev.USB_PATH, PosprinterService.getConnectedPath());
        assertNotNull(XrApp.selectPrinter);
    }

    @Test
    public void printingInsideConnectsNoUsbPrinter() {
        BaseConfig.isOutPrint = "in";
        start.toMainScreen();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(PrintBaseActivity.ISCONNECT);
    }
}

package com.xr.testxr.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;

import com.xr.testxr.StartPath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Back on the main screen: the first press warns, a second press within 2 s calls System.exit(0)
 * (PrintBaseActivity.onKeyDown), which cannot run in the test JVM, so only presses that warn are
 * made here.
 */
@RunWith(RobolectricTestRunner.class)
public class MainBackKeyTest {

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void backWarnsFirstAndASecondPressAfterTwoSecondsWarnsAgain() throws InterruptedException {
        MainActivity main = start.toMainScreen();
        int shown = ShadowToast.shownToastCount();

        back(main);
        assertEquals("再次点击将退出程序!", ShadowToast.getTextOfLatestToast());
        assertEquals(shown + 1, ShadowToast.shownToastCount());

        Thread.sleep(2100); // the window is measured in wall-clock time (System.currentTimeMillis)
        back(main);
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
    }

    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}

package com.xr.testxr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.ui.init.InitActivity;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.ui.main.PrintBaseActivity;
import com.xr.testxr.ui.reserve.ReserveActivity;

import net.posprinter.service.PosprinterService;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Test support: starts the app's screens the way the app hands them on, against the stand-in
 * server. Use it as a rule, {@code @Rule public final StartPath start = new StartPath();}; after
 * each test it closes every activity it started (MainActivity's order timer and EventBus
 * subscription go with it) and forgets the USB printer's connection.
 */
public class StartPath extends ExternalResource {

    /** A till the stand-in knows (stubs/server/data.json): device signature, work number, password. */
    public static final String DEVICE = "XR-POS-01", WORK_NO = "1001", PASSWORD = "123456";

    private final List<ActivityController<?>> started = new ArrayList<>();
    private final Set<Intent> forResult = new HashSet<>();
    private Activity launcher;

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Sets the text of an EditText, as typing does (its TextWatchers run). */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view; a disabled view cannot be clicked. */
    public static void click(Activity activity, int id) {
        assertTrue("disabled: " + activity.getResources().getResourceEntryName(id), activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
    }

    /** Sends a code as a hardware scanner does: a key down and up per character (Shift for capitals), then Enter. */
    public static void scan(Activity screen, String code) {
        for (char c : (code + "\n").toCharArray()) {
            int key = c == '\n' ? KeyEvent.KEYCODE_ENTER : Character.isDigit(c) ? KeyEvent.KEYCODE_0 + c - '0'
                    : KeyEvent.KEYCODE_A + Character.toLowerCase(c) - 'a';
            int meta = Character.isUpperCase(c) ? KeyEvent.META_SHIFT_ON : 0;
            screen.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, key, 0, meta));
            screen.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, key, 0, meta));
        }
    }

    /** The texts of the views with these ids under {@code parent}, joined by spaces. */
    public static String texts(View parent, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(s.length() > 0 ? " " : "").append(((TextView) parent.findViewById(id)).getText());
        }
        return s.toString();
    }

    /** Binds the USB printer service as Android does for the declared service, and prints on it ("out"). */
    public static void useUsbPrinter() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PosprinterService.class),
                Robolectric.setupService(PosprinterService.class).onBind(null));
        BaseConfig.isOutPrint = "out";
    }

    /** The view of a list's row, after scrolling the list to it and laying the screen out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View screen = list.getRootView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the activity the manifest names MAIN/LAUNCHER, found through the PackageManager. */
    public Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return launcher;
    }

    /** The activity the last launch() started (the login screen, which stays under the main screen). */
    public Activity launcher() {
        return launcher;
    }

    /** Starts (create → resume) the activity an Intent names. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity {@code from} last asked for, which must be a {@code type}; {@code from} goes to the back. */
    public <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        IntentForResult request = shadowOf(from).peekNextStartedActivityForResult();
        if (request != null && request.intent == intent && shadowOf(from).getNextStartedActivityForResult().requestCode >= 0) {
            forResult.add(intent);
        }
        controllerOf(from).pause().stop();
        return start(intent);
    }

    /** After {@code done} finished: hands its result to {@code caller} if it was started for one, closes it, and brings {@code caller} back. */
    public void back(Activity done, Activity caller) {
        assertTrue("not finished: " + done, done.isFinishing());
        ActivityController<?> controller = controllerOf(caller);
        controller.restart();
        if (forResult.remove(done.getIntent())) {
            shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        controller.resume();
        ActivityController<?> finished = controllerOf(done);
        started.remove(finished);
        finished.close();
    }

    /** On the launcher of a fresh install: follows it to device setup, enters the signature and comes back. */
    public void setUpDevice(Activity login, String signature) {
        Activity init = next(login, InitActivity.class);
        type(init, R.id.user_name, signature);
        click(init, R.id.enter);
        back(init, login);
    }

    /** Types the work number and password on the login screen and taps 登录. */
    public static void logIn(Activity login, String workNo, String password) {
        type(login, R.id.work_no, workNo);
        type(login, R.id.password, password);
        click(login, R.id.login);
    }

    /**
     * Fresh install → device setup (DEVICE) → log in (WORK_NO, PASSWORD) → reserve 100.00 → the
     * live MainActivity, once the stand-in's cashier and shop have reached it (BaseConfig).
     */
    public MainActivity toMainScreen() {
        Activity login = launch();
        setUpDevice(login, DEVICE);
        logIn(login, WORK_NO, PASSWORD);
        Activity reserve = next(login, ReserveActivity.class);
        type(reserve, R.id.reserve, "100.00");
        click(reserve, R.id.sure);
        back(reserve, login);
        BaseConfig.SHOP_NAME = "";
        MainActivity main = next(login, MainActivity.class);
        waitUntil(() -> !BaseConfig.SHOP_NAME.isEmpty());
        return main;
    }

    private ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not started here: " + activity);
    }

    @Override
    protected void after() {
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).close();
        }
        started.clear();
        // The USB printer's connection flag is static and outlives this test's app and its binding,
        // as does the built-in printer with its paper.
        PrintBaseActivity.ISCONNECT = false;
        XrApp.selectPrinter.setPaperOut(false);
    }
}

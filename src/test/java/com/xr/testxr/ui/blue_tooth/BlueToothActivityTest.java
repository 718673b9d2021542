/*
 * A Robolectric test of the Bluetooth printer picker. It grants the Bluetooth permissions, gives
 * the shadow adapter one bonded device, starts a search, and then sends one ACTION_FOUND broadcast
 * and the discovery-finished broadcast. It checks that the list shows the paired device first and
 * the found one second, and that the search button's label comes back. It also checks that tapping
 * a row finishes the picker with that device as the result.
 */
package com.xr.testxr.ui.blue_tooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The Bluetooth printer picker, started by its intent (nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class BlueToothActivityTest {

    @Test
    public void listsPairedAndFoundPrintersAndReturnsTheTappedOne() {
        // The permissions are granted up front so the picker's runtime permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice paired = adapter.getRemoteDevice("00:11:22:33:44:55");
        BluetoothDevice found = adapter.getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(paired).setName("XP-58 收银打印机");
        shadowOf(found).setName("PT-210");
        // The bonded set is fixed before setup, so the paired device is already there when the
        // picker starts.
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        ActivityController<BlueToothActivity> controller = Robolectric.buildActivity(BlueToothActivity.class).setup();
        BlueToothActivity picker = controller.get();

        // The label change and the adapter's discovering state show that the click actually
        // started discovery.
        picker.findViewById(R.id.btn_Search).performClick();
        assertEquals("正在搜索蓝牙设备…", ((Button) picker.findViewById(R.id.btn_Search)).getText().toString());
        assertTrue(adapter.isDiscovering());
        picker.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        picker.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // Running the main looper delivers both broadcasts to the picker's receivers before the
        // checks below.
        ShadowLooper.idleMainLooper();

        RecyclerView list = picker.findViewById(R.id.rcv_Ble);
        // The two rows are the one bonded device plus the one device found during discovery.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("搜索蓝牙设备", ((Button) picker.findViewById(R.id.btn_Search)).getText().toString());
        // Row views exist only after a layout pass, so row() lays out the screen before looking up
        // the view holder.
        View second = row(list, 1);
        assertEquals("PT-210", ((TextView) second.findViewById(R.id.name)).getText().toString());
        assertEquals("66:77:88:99:AA:BB", ((TextView) second.findViewById(R.id.address)).getText().toString());
        assertEquals("XP-58 收银打印机", ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());

        // The click goes to the second row's view, so the result must be the found device and not
        // the paired one.
        second.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(BlueToothActivity.RESULTCODE_CODE_INTENT, shadowOf(picker).getResultCode());
        assertEquals(found, shadowOf(picker).getResultIntent().getParcelableExtra("device"));
        // The picker was built directly rather than through the StartPath rule, so it is closed by
        // hand.
        controller.close();
    }

    /**
     * Unlike StartPath.row, this does not scroll first, so it only reaches rows that fit in the
     * laid-out screen.
     */
    private static View row(RecyclerView list, int position) {
        View screen = list.getRootView();
        // Exact specs at the window's current size make the RecyclerView create and bind the rows
        // that are visible.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

/*
 * Lists this phone's Bluetooth devices and hands the one the user taps back to the activity that
 * opened this screen. initView builds the list and its click handling. initData gets the default
 * adapter, switches it on if needed and registers bluetoothReceiver for found-device and
 * discovery-finished broadcasts. The search button refills the list with bonded devices and
 * restarts discovery, and the receiver then appends each newly found device. bluetoothBeanList is
 * the single list shared by the adapter, the search and the receiver, so each change is followed
 * by notifyDataSetChanged.
 */
package com.xr.testxr.ui.blue_tooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;
import com.xr.testxr.adapter.BleAdapter;
import com.xr.testxr.base.BaseActivity;
import com.xr.testxr.entity.BluetoothBean;

import java.util.ArrayList;
import java.util.List;

public class BlueToothActivity extends BaseActivity {
    private static final String TAG = "BluetoothActivity";

    // 蓝牙功能
    public static final int EB_DIALOG = 10000;
    /**
     * Result code given to setResult when a device is picked, so the caller can tell this result
     * apart from others.
     */
    public static final int RESULTCODE_CODE_INTENT = 10003;
    private BluetoothAdapter bluetoothAdapter;
    private RecyclerView rcvBle;
    private Button btnSearch;
    /**
     * Assigned only once, in initView, and afterwards only cleared and appended to, because
     * bleAdapter keeps this same reference.
     */
    private List<BluetoothBean> bluetoothBeanList;
    private BleAdapter bleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.bluetooth_main;
    }

    @Override
    protected void initView() {
        rcvBle = findViewById(R.id.rcv_Ble);
        btnSearch = findViewById(R.id.btn_Search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bluetoothSearch();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvBle.setLayoutManager(layoutManager);
        rcvBle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        bluetoothBeanList = new ArrayList<>();
        bleAdapter = new BleAdapter(this, bluetoothBeanList, new BleAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The tapped position indexes bluetoothBeanList, the list handed to the adapter;
                // BluetoothDevice is Parcelable, so it can travel in the result Intent.
                intent.putExtra("device",bluetoothBeanList.get(position).getBluetoothDevice());
                setResult(RESULTCODE_CODE_INTENT, intent);
                finish();
            }
        });
        rcvBle.setAdapter(bleAdapter);
    }

    @Override
    protected void initData() {
        // Null when the hardware has no Bluetooth; then no receiver is registered and every search
        // returns at once.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            // enable() only starts switching the radio on and returns before it is on.
            bluetoothAdapter.enable();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(bluetoothReceiver, intentFilter);
    }

    private void bluetoothSearch() {
        // no Bluetooth on this device
        if (bluetoothAdapter == null) {
            return;
        }
        // Clearing first keeps repeated searches from listing a device twice; bonded devices go in
        // first, built with the extra true argument that found devices never get.
        bluetoothBeanList.clear();
        for (BluetoothDevice btDevice : bluetoothAdapter.getBondedDevices()) {
            bluetoothBeanList.add(new BluetoothBean(btDevice, true));
        }
        bleAdapter.notifyDataSetChanged();

        // The button keeps this text until ACTION_DISCOVERY_FINISHED arrives and the receiver
        // swaps it.
        btnSearch.setText(getString(R.string.btn_Search_Bluetooth_ing));
        // A scan already running is cancelled, so that startDiscovery begins a fresh one.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        bluetoothAdapter.startDiscovery();
    }

    /**
     * Built as a field initializer, so it already exists when initData registers it.
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the two actions in the registered filter are expected; anything else falls to
            // default and is ignored.
            switch (intent.getAction()) {
                case BluetoothDevice.ACTION_FOUND:
                    BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // A device not yet listed is added, in arrival order; a bonded one or one
                    // found again keeps its row.
                    for (BluetoothBean bean : bluetoothBeanList) {
                        if (bean.getBluetoothDevice().equals(btDevice)) {
                            return;
                        }
                    }
                    bluetoothBeanList.add(new BluetoothBean(btDevice));
                    bleAdapter.notifyDataSetChanged();
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    btnSearch.setText(getString(R.string.btn_Search_Bluetooth_end));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the receiver is only registered when an adapter exists
        if (bluetoothReceiver != null && bluetoothAdapter != null) {
            unregisterReceiver(bluetoothReceiver);
        }
    }
}

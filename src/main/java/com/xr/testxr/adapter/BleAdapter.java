/*
 * Shows a list of BluetoothBean entries in a RecyclerView, one row per entry with the device's
 * name and address. Taps are reported back through the OnItemClick callback as the row's position.
 * The list is held by reference, so whoever changes it must notify the adapter.
 */
package com.xr.testxr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;
import com.xr.testxr.entity.BluetoothBean;

import java.util.List;

/**
 * 蓝牙适配器
 *
 */

public class BleAdapter extends RecyclerView.Adapter<BleAdapter.Holder> {
    private List<BluetoothBean> bluetoothBeanList;
    private OnItemClick onItemClick;
    private Context context;


    public BleAdapter(Context context, List<BluetoothBean> bluetoothBeanList, OnItemClick onItemClick) {
        this.bluetoothBeanList = bluetoothBeanList;
        this.onItemClick = onItemClick;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bluetooth_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.name.setText(bluetoothBeanList.get(position).getBluetoothDevice().getName());
        holder.address.setText(bluetoothBeanList.get(position).getBluetoothDevice().getAddress());
        // The listener is set again on each bind, so a recycled holder reports the position of the
        // row it now shows rather than the one it showed before.
        holder.item.setOnClickListener(v -> {
            onItemClick.onItemClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return bluetoothBeanList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView name, address;
        private View item;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            address = (TextView) itemView.findViewById(R.id.address);
            item = itemView;
        }
    }

    /**
     * Receives only the index into the list given to the constructor.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}

/*
 * Lists UsbDevice entries in a RecyclerView, with each row showing the device name and its vendor
 * and product ids. Taps are reported by position through OnItemClick. The adapter keeps the
 * caller's list reference, so getItemCount and binding read that list's current contents, and the
 * caller must notify the adapter after changing it.
 */
package com.xr.testxr.adapter;

import android.hardware.usb.UsbDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;

import java.util.List;

/**
 * Usb通讯
 */
public class UsbDeviceAdapter extends RecyclerView.Adapter<UsbDeviceAdapter.Holder> {
    private List<UsbDevice> deviceList;
    /**
     * Called on every row tap with the adapter position that was captured at bind time.
     */
    private OnItemClick onItemClick;

    public UsbDeviceAdapter(List<UsbDevice> deviceList, OnItemClick onItemClick) {
        this.deviceList = deviceList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public UsbDeviceAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses item_bluetooth_layout as the row, so its address field holds the id text.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bluetooth_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(deviceList.get(position).getDeviceName());
        // The ids are ints concatenated in decimal; vendor 1234 and product 5678 give "vid=1234
        // pid=5678", with two spaces.
        holder.address.setText("vid="+deviceList.get(position).getVendorId()+"  pid="+deviceList.get(position).getProductId());
        holder.item.setOnClickListener(v -> onItemClick.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * Looks up the two TextViews once per holder. The item field is the whole row, so a tap
     * anywhere on it triggers the callback.
     */
    class Holder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView address;
        private View item;

        Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            item = itemView;
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}

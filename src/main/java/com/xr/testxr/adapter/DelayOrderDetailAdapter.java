/*
 * Lists the products of one held order. Each row is a List<String> whose fields are read by fixed
 * index rather than by name. onBindViewHolder copies eight of those strings into the matching
 * TextViews of item_delay_orders_details, and no row is clickable.
 */
package com.xr.testxr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;

import java.util.List;

/**
 * 挂单详情
 *
 */

public class DelayOrderDetailAdapter extends RecyclerView.Adapter<DelayOrderDetailAdapter.Holder> {
    
    /**
     * Every inner list needs at least 18 entries, because index 17 is read; a shorter row throws
     * IndexOutOfBoundsException when it is bound.
     */
    private List<List<String>> delayOrderList;
    
    public DelayOrderDetailAdapter(List<List<String>> delayOrderList){
        this.delayOrderList = delayOrderList;
    }

    @Override
    public DelayOrderDetailAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DelayOrderDetailAdapter.Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_delay_orders_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DelayOrderDetailAdapter.Holder holder, final int position) {
        // Indexes used below: 4 product name, 2 barcode, 5 specs, 7 price, 17 special price, 8
        // number, 9 weight, 11 subtotal. The other indexes are not shown.
        holder.delayOrderDetailProductname.setText(delayOrderList.get(position).get(4));
        holder.delayOrderDetailBarCode.setText(delayOrderList.get(position).get(2));
        holder.delayOrderDetailSpecs.setText(delayOrderList.get(position).get(5));
        holder.delayOrderDetailPrice.setText(delayOrderList.get(position).get(7));
        holder.delayOrderDetailTebie_price.setText(delayOrderList.get(position).get(17));
        holder.delayOrderDetailNumber.setText(delayOrderList.get(position).get(8));
        holder.delayOrderDetailWeight.setText(delayOrderList.get(position).get(9));
        holder.delayOrderDetailSellSubAmount.setText(delayOrderList.get(position).get(11));
    }

    @Override
    public int getItemCount() {
        // One row per inner list, so an empty outer list shows no rows.
        return delayOrderList.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        private TextView delayOrderDetailProductname,delayOrderDetailBarCode,delayOrderDetailSpecs,delayOrderDetailPrice,
        delayOrderDetailTebie_price,delayOrderDetailNumber,delayOrderDetailWeight,delayOrderDetailSellSubAmount;

        /**
         * The views are looked up once here and reused on every bind of this holder.
         */
        Holder(View itemView){
            super(itemView);
            delayOrderDetailProductname = (TextView) itemView.findViewById(R.id.delay_order_detail_productname);
            delayOrderDetailBarCode = (TextView) itemView.findViewById(R.id.delay_order_detail_barCode);
            delayOrderDetailSpecs = (TextView) itemView.findViewById(R.id.delay_order_detail_specs);
            delayOrderDetailPrice = (TextView) itemView.findViewById(R.id.delay_order_detail_price);
            delayOrderDetailTebie_price = (TextView) itemView.findViewById(R.id.delay_order_detail_tebie_price);
            delayOrderDetailNumber = (TextView) itemView.findViewById(R.id.delay_order_detail_number);
            delayOrderDetailWeight = (TextView) itemView.findViewById(R.id.delay_order_detail_weight);
            delayOrderDetailSellSubAmount = (TextView) itemView.findViewById(R.id.delay_order_detail_sellSubAmount);
        }
    }
    
}

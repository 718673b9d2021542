/*
 * Lists past orders by their OrderSn and marks the row tapped last with a dark background and
 * white text. A tap reports the bind-time position to OnItemClick, then stores the holder's
 * current adapter position in selectedPosition and calls notifyDataSetChanged. Every row then
 * rebinds, and only the matching one gets the selected colors.
 */
package com.xr.testxr.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;
import com.xr.testxr.data.config.webconn.OrderGetData;

import java.util.List;

/**
 * 历史订单列表适配器
 *
 */

public class HistoricalOrdersAdapter extends RecyclerView.Adapter<HistoricalOrdersAdapter.Holder> {

    /**
     * -1 means no order is selected yet.
     */
    private  int  selectedPosition=-1;
    public interface OnItemClick {
        void onItemClick(int position);
    }

    private List<OrderGetData> historicalOrderlistBean;
    private OnItemClick onItemClick;


    public HistoricalOrdersAdapter(List<OrderGetData> historicalOrderlistBean, OnItemClick onItemClick) {
        this.historicalOrderlistBean = historicalOrderlistBean;
        this.onItemClick = onItemClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_historical_orders, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.orderSnId.setText(historicalOrderlistBean.get(position).OrderSn);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position);
                // A second tap on the selected row still fires the callback but skips the redraw.
                if (holder.getAdapterPosition()!=selectedPosition) {
                    selectedPosition =holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        });
        // Both branches set the text and background colors, so a recycled holder drops any
        // highlight left from its previous row.
        if (selectedPosition==position){
            holder.orderSnId.setTextColor(Color.parseColor("#FFFFFF"));
            holder.ll_his_item_bg.setBackgroundColor(Color.parseColor("#403A90"));
        }else {
            holder.ll_his_item_bg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.orderSnId.setTextColor(Color.parseColor("#494C55"));
        }

    }

    @Override
    public int getItemCount() {
        return historicalOrderlistBean.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        private TextView orderSnId;
        private LinearLayout ll_his_item_bg;

        Holder(View itemView) {
            super(itemView);
            orderSnId = (TextView) itemView.findViewById(R.id.order_sn_id);
            ll_his_item_bg = (LinearLayout) itemView.findViewById(R.id.ll_his_item_bg);

        }
    }
}

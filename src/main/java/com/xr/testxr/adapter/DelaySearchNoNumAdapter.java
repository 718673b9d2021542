/*
 * Shows held-order search results as tappable rows and highlights the row tapped last. Each row is
 * a List<String> read at index 1 (order number, shown with the suffix 号), 2 (item count) and 3
 * (hold time), so every inner list needs at least four entries. A tap first reports the position
 * to OnItemClick, then moves selectedPosition and redraws every row. onBindViewHolder colors each
 * row by comparing its position with selectedPosition.
 */
package com.xr.testxr.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;

import java.util.List;

/**
 * 挂单搜索结果
 *
 */

public class DelaySearchNoNumAdapter extends RecyclerView.Adapter<DelaySearchNoNumAdapter.Holder> {
    private List<List<String>> delayOrderList;
    private OnItemClick onItemClick;
    /**
     * Used only to load the two background drawables for the selected and unselected states.
     */
    private Activity activity;
    /**
     * -1 means no row is highlighted, so all rows start in the unselected style.
     */
    private int  selectedPosition=-1;

    public DelaySearchNoNumAdapter(Activity activity, List<List<String>> delayOrderList, OnItemClick onItemClick) {
        this.delayOrderList = delayOrderList;
        this.onItemClick = onItemClick;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_delay_search_nonum_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.itemDelayOrderNonumOrder.setText(delayOrderList.get(position).get(1) + "号");
        holder.itemDelayOrderNonumNum.setText("商品数量：" + delayOrderList.get(position).get(2) + "件");
        holder.itemDelayOrderNonumTime.setText("挂单时间：" + delayOrderList.get(position).get(3));
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position);
                // getAdapterPosition gives the holder's position at the moment of the tap. This
                // can differ from the position captured at bind time if the list changed without a
                // rebind.
                int adapterPosition = holder.getAdapterPosition();
                // Tapping the row that is already highlighted skips the redraw.
                // notifyDataSetChanged is needed so the row highlighted before rebinds and goes
                // back to the normal colors.
                if(adapterPosition!=selectedPosition){
                    selectedPosition = adapterPosition;
                    notifyDataSetChanged();
                }
            }
        });
        // Both branches set all three text colors and the background, so a recycled holder does
        // not keep the highlight of the row it showed before.
        if (selectedPosition==position){
            holder.itemDelayOrderNonumOrder.setTextColor(Color.parseColor("#FFFFFF"));
            holder.itemDelayOrderNonumNum.setTextColor(Color.parseColor("#FFFFFF"));
            holder.itemDelayOrderNonumTime.setTextColor(Color.parseColor("#FFFFFF"));
            holder.llDelay.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.delay_clicked));
        }else {
            holder.itemDelayOrderNonumOrder.setTextColor(Color.parseColor("#3B33A6"));
            holder.itemDelayOrderNonumNum.setTextColor(Color.parseColor("#222854"));
            holder.itemDelayOrderNonumTime.setTextColor(Color.parseColor("#222854"));
            holder.llDelay.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.delay_un_click));
        }

    }

    @Override
    public int getItemCount() {
        return delayOrderList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView itemDelayOrderNonumOrder, itemDelayOrderNonumNum, itemDelayOrderNonumTime;
        private LinearLayout llDelay;
        private View item;

        Holder(View itemView) {
            super(itemView);
            itemDelayOrderNonumOrder = (TextView) itemView.findViewById(R.id.item_delay_order_nonum_order);
            itemDelayOrderNonumNum = (TextView) itemView.findViewById(R.id.item_delay_order_nonum_num);
            itemDelayOrderNonumTime = (TextView) itemView.findViewById(R.id.item_delay_order_nonum_time);
            llDelay = (LinearLayout) itemView.findViewById(R.id.ll_delay);
            item = itemView;
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}

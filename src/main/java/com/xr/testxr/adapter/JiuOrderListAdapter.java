/*
 * Binds each OrderJiujinData in the inherited lists to an ItemJiujinLeftBinding row.
 * getRecyclerHolder inflates the binding and wraps it in ViewHolder, and handleList then fills
 * that row for the given position using the inherited context. Each row shows the order number,
 * the creation time, the address, a pickup or delivery icon, and an order-state button that
 * appears only for non-zero statuses. Tapping the button reports the row's position through
 * OnMainGoodListener.dealItemGood unless the order's status is 7.
 */
package com.xr.testxr.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;
import com.xr.testxr.adapter.base.BaseRecyclerAdapter;
import com.xr.testxr.bean.OrderJiujinData;
import com.xr.testxr.databinding.ItemJiujinLeftBinding;
import com.xr.testxr.utils.ShapeUtils;
import com.xr.testxr.utils.TimeUtil;

import java.util.List;

public class JiuOrderListAdapter extends BaseRecyclerAdapter<OrderJiujinData> {

    /**
     * Callback to the hosting screen; every position it receives is an index into lists as it was
     * when the row was bound.
     */
    public interface OnMainGoodListener{
        void dealItemGood(int postion);
        void updateNum(int postion);
    }

    /**
     * Set by the constructor and replaceable later through setOnMainGoodListlListener; it may be
     * null, which the click handler checks before calling it.
     */
    private OnMainGoodListener mListener;

    public JiuOrderListAdapter(Context context, boolean isShowFooter, List<OrderJiujinData> lists, OnMainGoodListener mListener) {
        super(context, isShowFooter, lists);
        this.mListener = mListener;
    }

    @Override
    protected RecyclerView.ViewHolder getRecyclerHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        ItemJiujinLeftBinding binding = ItemJiujinLeftBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void handleList(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holderView = (ViewHolder) holder;
        OrderJiujinData order = lists.get(position);


        // Status 0 hides the whole state line and any other value shows it. Holders are reused, so
        // both branches set the visibility to keep a recycled row from showing a previous order's
        // state.
        if (order.orderStatus !=0){
            holderView.itemJiujinLeftBinding.lineState.setVisibility(View.VISIBLE);
            // Status 7 gets the f3f3f3 shape and the "已接单" label, and every other non-zero status
            // gets the 50D5D8 shape and "立即接单". Both use radius argument 4 and white text.
            if (order.orderStatus==7) {
                GradientDrawable shape = ShapeUtils.commonShape(context, getColor(R.color.color_f3f3f3), 4);
                holderView.itemJiujinLeftBinding.tvOrderState.setBackground(shape);
                holderView.itemJiujinLeftBinding.tvOrderState.setText("已接单");
                holderView.itemJiujinLeftBinding.tvOrderState.setTextColor(getColor(R.color.white));
            }else {
                GradientDrawable shape = ShapeUtils.commonShape(context, getColor(R.color.value_50D5D8), 4);
                holderView.itemJiujinLeftBinding.tvOrderState.setBackground(shape);
                holderView.itemJiujinLeftBinding.tvOrderState.setText("立即接单");
                holderView.itemJiujinLeftBinding.tvOrderState.setTextColor(getColor(R.color.white));
            }
        }else{
            holderView.itemJiujinLeftBinding.lineState.setVisibility(View.GONE);
        }

        // Only the exact text "自取" selects the icon_self_na image; any other disType shows
        // icon_song.
        if (order.disType.equals("自取")){
            holderView.itemJiujinLeftBinding.imageState.setImageResource(R.mipmap.icon_self_na);
        }else{
            holderView.itemJiujinLeftBinding.imageState.setImageResource(R.mipmap.icon_song);
        }

        // Concatenating with "" builds a String, so setText always receives text.
        holderView.itemJiujinLeftBinding.tvOrderNum.setText(order.orderSn+"");
        // A createdAt containing '-' is treated as an already formatted date and shown as is.
        // Otherwise it is parsed as epoch digits with Long.valueOf and formatted by TimeUtil as
        // yyyy-MM-dd HH:mm:ss. Text that is neither form makes Long.valueOf throw
        // NumberFormatException.
        if (order.createdAt.contains("-")){
            holderView.itemJiujinLeftBinding.tvOrderTime.setText(order.createdAt);
        }else{
            holderView.itemJiujinLeftBinding.tvOrderTime.setText(TimeUtil.getYYYYmmddhhmm(Long.valueOf(order.createdAt), "yyyy-MM-dd HH:mm:ss"));
        }
        holderView.itemJiujinLeftBinding.tvOrderAddress.setText(order.address);

        // The lambda captures this bind's order and position. Rows with status 7 ignore taps, so
        // only the other statuses reach dealItemGood.
        holderView.itemJiujinLeftBinding.tvOrderState.setOnClickListener(view->{
            if (mListener!=null && order.orderStatus != 7){
                mListener.dealItemGood(position);
            }
        });

    }

    public void setOnMainGoodListlListener(OnMainGoodListener mListener){
        this.mListener = mListener;
    }

    private void showMessageDelItem(int postion){

    }

    /**
     * Keeps the generated binding so that handleList reaches the row's views without findViewById.
     */
    public class ViewHolder extends BaseRecyclerViewHolder{
        ItemJiujinLeftBinding itemJiujinLeftBinding;

        public ViewHolder(@NonNull View itemView, ItemJiujinLeftBinding binding) {
            super(itemView);
            this.itemJiujinLeftBinding = binding;
        }
    }

}

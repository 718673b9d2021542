/*
 * Binds each BussnessOrderItem of the given list to one row of the historical-order detail layout,
 * one row per item, with no footer or click handling. The list is kept by reference, so the caller
 * changes it and then notifies the adapter.
 */
package com.xr.testxr.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.bean.BussnessOrderItem;
import com.xr.testxr.databinding.ItemHistoricalOrdersDetailsBinding;

import java.math.BigDecimal;
import java.util.List;

/**
 * 就近订单商品明细适配器，行布局与历史订单明细共用
 */
public class JinjinOrdersDetailAdapter extends RecyclerView.Adapter<JinjinOrdersDetailAdapter.Holder> {

    private List<BussnessOrderItem> orderItemList;

    public JinjinOrdersDetailAdapter(List<BussnessOrderItem> orderItemList) {
        this.orderItemList = orderItemList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemHistoricalOrdersDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The subtotal below converts number with intValue() before multiplying by payAmount, then
        // rounds half-up to 2 places. For example, 3.335 × 3 = 10.005 is shown as 10.01.
        BussnessOrderItem item = orderItemList.get(position);
        holder.binding.orderDetailEditTextProduct.setText(item.goodsName);
        holder.binding.orderDetailEditTextBarCode.setText("条码:" + item.barCode);
        holder.binding.orderDetailEditTextUnit.setText(item.attributeValue);
        holder.binding.orderDetailEditTextPrice.setText(String.valueOf(item.payAmount));
        //购买数量
        holder.binding.orderDetailEditTextSellNum.setText(String.valueOf(item.number));
        //小计 = 单价 × 数量，与打印小票相同
        holder.binding.orderDetailEditTextSellSubAmount.setText(String.valueOf(
                item.payAmount.multiply(new BigDecimal(item.number.intValue())).setScale(2, BigDecimal.ROUND_HALF_UP)));
    }

    @Override
    public int getItemCount() {
        return orderItemList.size();
    }

    /**
     * Keeps the row's view binding so onBindViewHolder reaches its views without findViewById
     * lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        private ItemHistoricalOrdersDetailsBinding binding;

        Holder(ItemHistoricalOrdersDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows the lines of one past order, one OrderSubData per row, in the
 * item_historical_orders_details layout. onBindViewHolder copies each field into its TextView,
 * turns numeric fields into text and translates the SubPayStatus code into a status word. The rows
 * are display-only, with no click handling.
 */
package com.xr.testxr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;
import com.xr.testxr.data.config.webconn.OrderSubData;

import java.util.List;

/**
 * 历史订单详情适配器
 *
 */

public class HistoricalOrdersDetailAdapter extends RecyclerView.Adapter<HistoricalOrdersDetailAdapter.Holder> {

    /**
     * Held by reference, so whoever changes this list must notify the adapter afterwards.
     */
    private List<OrderSubData> historicalOrderDetailListBean;

    public HistoricalOrdersDetailAdapter(List<OrderSubData> historicalOrderDetailListBean) {
        this.historicalOrderDetailListBean = historicalOrderDetailListBean;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_historical_orders_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // Numbers go through String.valueOf because TextView.setText(int) would treat an int as a
        // string resource id rather than as text.
        holder.editText_subOrderId.setText(String.valueOf(historicalOrderDetailListBean.get(position).OrderDetailId));
        holder.editText_product.setText(historicalOrderDetailListBean.get(position).ProductName);
        holder.editText_specReal.setText(historicalOrderDetailListBean.get(position).SpecReal);
        holder.editText_price.setText(String.valueOf(historicalOrderDetailListBean.get(position).ShopPrice));
        holder.editText_tejia.setText(String.valueOf(historicalOrderDetailListBean.get(position).PayPrice));
        holder.editText_unit.setText(historicalOrderDetailListBean.get(position).Unit);
        //称重的使用的重量
        holder.editText_weight.setText(String.valueOf(historicalOrderDetailListBean.get(position).Weight));
        //购买数量
        holder.editText_sellNum.setText(String.valueOf(historicalOrderDetailListBean.get(position).Number));
        // TotalPayPrice is shown as given; no total is computed from the price and number here.
        holder.editText_sellSubAmount.setText(String.valueOf(historicalOrderDetailListBean.get(position).TotalPayPrice));
        holder.editText_returnNum.setText(String.valueOf(historicalOrderDetailListBean.get(position).returnNumber));
        // 商品条码
        holder.editText_barCode.setText("条码:" + historicalOrderDetailListBean.get(position).Barcode);


        //订单的支付状态，新建订单，部分退货和完成
        String subStatus;
        // Codes 0 to 3 map to new, complete, partly returned and returned. Any other code falls to
        // default and is shown as its number, so a code of 5 shows as 5.
        switch (historicalOrderDetailListBean.get(position).SubPayStatus) {
            case 0:
                subStatus = "新建";
                break;
            case 1:
                subStatus = "完成";
                break;
            case 2:
                subStatus = "已部分退货";
                break;
            case 3:
                subStatus = "已退货";
                break;
            default:
                subStatus = String.valueOf(historicalOrderDetailListBean.get(position).SubPayStatus);
                break;

        }
        // subStatus is set on every path through the switch, so each bind overwrites whatever text
        // a recycled holder had.
        holder.editText_subStatus.setText(subStatus);


    }

    @Override
    public int getItemCount() {
        return historicalOrderDetailListBean.size();
    }

    /**
     * Each field is found once per holder. The weight view's id, edit_order_detail_weight, follows
     * a different naming pattern from the others.
     */
    class Holder extends RecyclerView.ViewHolder {
        private TextView editText_subOrderId;
        private TextView editText_product;
        private TextView editText_specReal;
        private TextView editText_price;
        private TextView editText_tejia;
        private TextView editText_unit;
        private TextView editText_sellNum;
        private TextView editText_weight;
        private TextView editText_sellSubAmount;
        private TextView editText_returnNum;
        private TextView editText_subStatus;
        private TextView editText_barCode;

        Holder(View itemView) {
            super(itemView);
            editText_subOrderId = (TextView) itemView.findViewById(R.id.order_detail_editText_subOrderId);
            editText_product = (TextView) itemView.findViewById(R.id.order_detail_editText_product);
            editText_specReal = (TextView) itemView.findViewById(R.id.order_detail_editText_specReal);
            editText_price = (TextView) itemView.findViewById(R.id.order_detail_editText_price);
            editText_tejia = (TextView) itemView.findViewById(R.id.order_detail_editText_tebie_price);
            editText_unit = (TextView) itemView.findViewById(R.id.order_detail_editText_unit);
            editText_sellNum = (TextView) itemView.findViewById(R.id.order_detail_editText_sellNum);
            editText_weight = (TextView) itemView.findViewById(R.id.edit_order_detail_weight);
            editText_sellSubAmount = (TextView) itemView.findViewById(R.id.order_detail_editText_sellSubAmount);
            editText_returnNum = (TextView) itemView.findViewById(R.id.order_detail_editText_returnNum);
            editText_subStatus = (TextView) itemView.findViewById(R.id.order_detail_editText_subStatus);
            editText_barCode = (TextView) itemView.findViewById(R.id.order_detail_editText_barCode);

        }
    }
}

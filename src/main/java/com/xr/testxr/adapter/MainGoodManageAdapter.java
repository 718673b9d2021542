/*
 * Shows each ProductPriceGetData as a row with its name, barcode, specs, prices, quantity, weight
 * and amount, and lets the user change the quantity or remove the row. Every quantity edit changes
 * the bound object's num in place and then reports the position through
 * OnMainGoodListener.updateNum; removal goes through a confirmation dialog before deteItemGood is
 * called. Each edit handler first casts context to MainActivity and refuses the edit while
 * PAY_CLICK_TYPE is 2. Quantity edits are also refused for items that ToolUtils.isWeightGood
 * treats as weight goods by their barcode. One DefalutDialogPop, created in the constructor,
 * serves both the number-entry dialog and the delete dialog. A listener must be set with
 * setOnMainGoodListlListener before any tap reaches it.
 */
package com.xr.testxr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.adapter.base.BaseRecyclerAdapter;
import com.xr.testxr.bean.EditDialogNnum;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;
import com.xr.testxr.databinding.ItemMainGoodlistBinding;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.utils.ToolUtils;
import com.xr.testxr.widget.DefalutDialogPop;

import java.util.List;

public class MainGoodManageAdapter extends BaseRecyclerAdapter<ProductPriceGetData> {

    /**
     * Built once from the constructor's context and shared by every row, so at most one of its
     * dialogs is in use at a time.
     */
    private DefalutDialogPop defalutDialogPop;

    public interface OnMainGoodListener{
        void updateNum(int postion);
        void deteItemGood(int postion);
    }

    /**
     * Not set by the constructor; it is assigned only through setOnMainGoodListlListener.
     */
    private MainGoodManageAdapter.OnMainGoodListener mListener;

    public MainGoodManageAdapter(Context context, boolean isShowFooter, List<ProductPriceGetData> lists) {
        super(context, isShowFooter, lists);
        defalutDialogPop = new DefalutDialogPop(context);
    }

    @Override
    protected RecyclerView.ViewHolder getRecyclerHolder(ViewGroup parent) {
        ItemMainGoodlistBinding binding = ItemMainGoodlistBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void handleList(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holderView = (ViewHolder) holder;
        ProductPriceGetData goods = lists.get(position);

        // Suffix added to all three price texts. It stays empty unless the item has a non-empty
        // unit and is a weight good. For example, a retailPrice of 12.5 becomes "12.5" followed by
        // "/" and the ToolUtils.showUnitStr(unit) text.
        String unit = "";
        if (goods.unit!=null && !TextUtils.isEmpty(goods.unit) && ToolUtils.isWeightGood(goods.barCode)){
            unit =  "/" + ToolUtils.showUnitStr(goods.unit);
        }

        holderView.itemMainGoodlistBinding.tvItemName.setText(goods.productName);
        // A null or empty barcode hides the code line. Both branches set visibility so that a
        // recycled holder is left in the right state.
        if (!TextUtils.isEmpty(goods.barCode)){
            holderView.itemMainGoodlistBinding.tvItemCode.setVisibility(View.VISIBLE);
            holderView.itemMainGoodlistBinding.tvItemCode.setText("条码:"+goods.barCode);
        }else{
            holderView.itemMainGoodlistBinding.tvItemCode.setVisibility(View.GONE);
        }
        holderView.itemMainGoodlistBinding.tvItemSpecs.setText(goods.specReal);
        holderView.itemMainGoodlistBinding.tvItemPrice.setText(goods.retailPrice+unit);
        holderView.itemMainGoodlistBinding.tvItemSpecialPrice.setText(goods.bargainPrice+unit);
        // Prefixing "" turns the value into a String, so setText receives text.
        holderView.itemMainGoodlistBinding.tvGoodNum.setText(""+goods.num);
        holderView.itemMainGoodlistBinding.tvItemWeight.setText(goods.sWeight);
        holderView.itemMainGoodlistBinding.tvItemMoney.setText(""+goods.amount);

        // The minus button stops at one: num 3 becomes 2 and calls updateNum, while a tap at num 1
        // opens the delete confirmation instead of going to 0.
        holderView.itemMainGoodlistBinding.tvItemNumReduce.setOnClickListener(view -> {
            if (((MainActivity)context).PAY_CLICK_TYPE==2){
                ToastUtil.staticToast("订单商品不能编辑");
                return;
            }
            if (ToolUtils.isWeightGood(goods.barCode)){
                ToastUtil.staticToast("秤重商品数量不可编辑");
                return;
            }
            if (goods.num>1){
                goods.num--;
                mListener.updateNum(position);
            }else{
                showMessageDelItem(position);
            }
        });

        // The plus button has no upper bound. It increments num and then notifies the listener.
        holderView.itemMainGoodlistBinding.tvItemNumAdd.setOnClickListener(view -> {
            if (((MainActivity)context).PAY_CLICK_TYPE==2){
                ToastUtil.staticToast("订单商品不能编辑");
                return;
            }
            if (ToolUtils.isWeightGood(goods.barCode)){
                ToastUtil.staticToast("秤重商品数量不可编辑");
                return;
            }
            goods.num++;
            mListener.updateNum(position);
        });

        // Delete checks only the payment mode, so weight goods can still be removed here.
        holderView.itemMainGoodlistBinding.tvItemDetele.setOnClickListener(view -> {
            if (((MainActivity)context).PAY_CLICK_TYPE==2){
                ToastUtil.staticToast("订单商品不能编辑");
                return;
            }
            showMessageDelItem(position);
        });

        // Tapping the quantity opens the shared edit dialog, prefilled with the current num and
        // tagged EDIT_GOOD_NUM.
        holderView.itemMainGoodlistBinding.tvGoodNum.setOnClickListener(view -> {
            if (((MainActivity)context).PAY_CLICK_TYPE==2){
                ToastUtil.staticToast("订单商品不能编辑");
                return;
            }
            if (ToolUtils.isWeightGood(goods.barCode)){
                ToastUtil.staticToast("秤重商品数量不可编辑");
                return;
            }

            defalutDialogPop.showCodeEditCommonDialog((msg, ob) -> {
                    // Empty input leaves num unchanged. Any other text goes through
                    // Integer.valueOf with no range check in this callback, so text that is not an
                    // integer throws NumberFormatException.
                    if (!TextUtils.isEmpty(msg)) {
                        goods.num = Integer.valueOf(msg);
                        mListener.updateNum(position);
                    }
            }
            ,"编辑商品"
                    ,"请输入购买的商品数"
                    ,""+goods.num
                    ,EditDialogNnum.EDIT_GOOD_NUM
            );


        });

        //////////////////////会员金额显示
        if (context instanceof MainActivity){
            // Runs only when context is a MainActivity. A positive specialPrice is shown as the
            // member price with the unit suffix, and zero or below falls back to retailPrice. The
            // isMember flag does not change the resulting text.
            if ( goods.specialPrice >0) {
                if (!((MainActivity)context).isMember){
                    holderView.itemMainGoodlistBinding.tvItemMemberPrice.setText(goods.specialPrice+unit);
                }else{
                    holderView.itemMainGoodlistBinding.tvItemMemberPrice.setText(goods.specialPrice+unit);
                }
            }else{
                holderView.itemMainGoodlistBinding.tvItemMemberPrice.setText(goods.retailPrice+unit);
            }
        }

    }

    /**
     * Both buttons dismiss the shared nomalBuildlDeault dialog. Only the confirm button calls
     * deteItemGood, with the position captured when the row was bound.
     */
    private void showMessageDelItem(int postion){
        defalutDialogPop.defaultCommonDialogOkCancel(
                "你确定需要删除这条记录",v->{
                    defalutDialogPop.nomalBuildlDeault.dismiss();
                    mListener.deteItemGood(postion);
                },v->{
                    defalutDialogPop.nomalBuildlDeault.dismiss();
                },"确定","取消","");

    }

    public void setOnMainGoodListlListener(OnMainGoodListener mListener){
        this.mListener = mListener;
    }

    /**
     * Keeps the row's generated binding so handleList can reach its views directly.
     */
    public class ViewHolder extends BaseRecyclerViewHolder{
        ItemMainGoodlistBinding itemMainGoodlistBinding;

        public ViewHolder(@NonNull View itemView, ItemMainGoodlistBinding itemMainGoodlistBinding) {
            super(itemView);
            this.itemMainGoodlistBinding = itemMainGoodlistBinding;
        }
    }

    public void setAddressDefault(String amdid){
    }

}

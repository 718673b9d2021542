/*
 * Shows four kinds of modal CommonDialog popups for the host screen: a message box with confirm
 * and cancel buttons, a bottom list for picking a time unit, a text-entry box for a goods code or
 * quantity, and a bottom list of product price variants with worked-out prices. Each kind keeps
 * its last dialog in its own field, so a request that arrives while that dialog is still showing
 * is dropped. Each show method returns early when the Activity is finishing. A choice is passed
 * back through the caller's listener, and the list and edit dialogs then dismiss themselves. The
 * keyboard helpers open the soft keyboard for the edit dialog and hide it before that dialog
 * closes.
 */
package com.xr.testxr.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xr.testxr.R;
import com.xr.testxr.adapter.base.SimpleRecyclerAdapter;
import com.xr.testxr.adapter.base.SimpleViewHolder;
import com.xr.testxr.bean.EditDialogNnum;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;
import com.xr.testxr.databinding.DialogCommonDefaultInputBinding;
import com.xr.testxr.databinding.DialogGoodRecyviewBinding;
import com.xr.testxr.databinding.DialogRecyviewBinding;
import com.xr.testxr.impl.OnItemClickListener;
import com.xr.testxr.impl.SelectMessageListen;
import com.xr.testxr.utils.ConstantMain;
import com.xr.testxr.utils.SharedPrefUtil;
import com.xr.testxr.utils.TimeUtil;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.utils.ToolUtils;
import com.xr.testxr.utils.TransformUtil;
import com.xr.testxr.widget.dialog.CommonDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * 高度定制的 弹窗
 */

public class DefalutDialogPop {
    /**
     * Used to inflate layouts and read resources, and cast to Activity in every show guard and in
     * the edit dialog's keyboard calls, so it must be an Activity.
     */
    public Context context;
    /**
     * One field per dialog kind, each holding the last dialog built. It is checked with
     * isShowing() to block duplicates and replaced by a new instance on each accepted call.
     */
    public CommonDialog nomalBuildlDeault, recyleViewBuildlDeault, editGoodCodeDialog, selectGoodBuildlDeault;


    public DefalutDialogPop(Context context) {
        this.context = context;
    }

    //弹窗，需要控制 确认和取消
    public void defaultCommonDialogOkCancel(String messages, View.OnClickListener sureClickListen, View.OnClickListener cancleClickListen, String oktext, String cancleText, String title) {
        // The cast throws ClassCastException for a non-Activity context, and the check stops a
        // dialog from being shown for an Activity that is finishing.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }

        // While the previous box is open, the new message and its listeners are thrown away, not
        // queued.
        if (nomalBuildlDeault != null) {
            if (nomalBuildlDeault.isShowing()) {
                return;
            }
        }

        //默认 CommonDialog要写个R.style.Dialog样式，无边框和背景
        nomalBuildlDeault = new CommonDialog.Builder(context, R.style.popAd)
                .setWidth(TransformUtil.dip2px(context, 270))
                .setView(R.layout.dialog_common_default_sure_cancel)
                .create();
        // Back press and outside taps cannot close it. The caller's listeners go straight onto the
        // buttons and this method never dismisses, so the caller must dismiss nomalBuildlDeault
        // from those listeners.
        nomalBuildlDeault.setCancelable(false);
        nomalBuildlDeault.show();

        TextView messageTV = nomalBuildlDeault.findViewById(R.id.tv_messages);
        TextView tvCancel = nomalBuildlDeault.findViewById(R.id.tv_cancel);
        TextView tvSure = nomalBuildlDeault.findViewById(R.id.tv_sure);
        TextView tvTitle = nomalBuildlDeault.findViewById(R.id.tv_title);
        tvSure.setText(oktext);
        tvCancel.setText(cancleText);
        messageTV.setText(messages);

        // A null or empty title removes the title row completely (GONE), so it takes up no space.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }


        tvCancel.setOnClickListener(cancleClickListen);
        tvSure.setOnClickListener(sureClickListen);
    }


    /**
     * 弹win基本样式
     */
    public void recyViewCommonDialog(String title, List<String> list,
                                     OnItemClickListener itemClickListener) {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }

        if (recyleViewBuildlDeault != null) {
            if (recyleViewBuildlDeault.isShowing()) {
                return;
            }
        }
        // The row to highlight comes from the saved "timeTaskUnit" value, or
        // ConstantMain.DEFAULT_TIME_STR when none is saved. TimeUtil maps it to an index, so the
        // rows in list must follow TimeUtil's position order.
        String timeTaskUnit = SharedPrefUtil.getCacheSharedPrf("timeTaskUnit", ConstantMain.DEFAULT_TIME_STR);
        int selectPostion = TimeUtil.getTimePostion(timeTaskUnit);

        DialogRecyviewBinding binding = DialogRecyviewBinding.inflate(LayoutInflater.from(context));
        //默认 CommonDialog要写个R.style.Dialog样式，无边框和背景
        recyleViewBuildlDeault = new CommonDialog.Builder(context, R.style.popAd)
                .fullWidth()
                .fromBottom()
                .setView(binding.getRoot())
                .create();
        // Not cancelable, so the dialog only closes through the cancel button or an item tap.
        recyleViewBuildlDeault.setCancelable(false);
        recyleViewBuildlDeault.show();
        //adapter初始化
        SimpleRecyclerAdapter<String> itemAdapter = new SimpleRecyclerAdapter<String>(
                context, R.layout.item_select_time, list) {
            @Override
            public void convert(SimpleViewHolder holder, String myData, int position) {

                TextView itemtv = holder.getView(R.id.tv_select_item);
                holder.addOnClickListener(R.id.tv_select_item);
                // Both branches set a colour because row holders are recycled. Without the black
                // branch, a reused row could keep the pink highlight of an earlier position.
                if (selectPostion==position){
                    itemtv.setTextColor(context.getResources().getColor(R.color.pink_color, null));
                }else {
                    itemtv.setTextColor(context.getResources().getColor(R.color.black, null));
                }
                itemtv.setText(list.get(position));
            }
        };

        //recycleview设置
        binding.recyviewList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyviewList.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((view, position) -> {
            // The tapped position is turned back into its stored string and saved before the
            // caller is told, so a listener that reads "timeTaskUnit" already sees the new choice.
            // selectPostion was captured when the dialog opened and is not refreshed.
            SharedPrefUtil.saveCacheSharedPrf("timeTaskUnit", TimeUtil.getTimeStrValue(position));

            itemClickListener.onItemClick(view, position);
            recyleViewBuildlDeault.dismiss();
        });

        binding.tvTitle.setText(title);
        binding.tvCancel.setOnClickListener(v ->
                recyleViewBuildlDeault.dismiss()
        );
    }

    /**
     * Text-entry dialog. editDialogNnum picks how the confirm button checks the input. The result
     * goes to selectPosition together with the EditText, and an empty string means cancel.
     */
    public void showCodeEditCommonDialog(SelectMessageListen<String> selectPosition,
                                         String title, String edittextHint, String showText, EditDialogNnum editDialogNnum) {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }

        if (editGoodCodeDialog != null) {
            if (editGoodCodeDialog.isShowing()) {
                return;
            }
        }

        DialogCommonDefaultInputBinding binding = DialogCommonDefaultInputBinding.inflate(LayoutInflater.from(context));
        //默认 CommonDialog要写个R.style.Dialog样式，无边框和背景
        editGoodCodeDialog = new CommonDialog.Builder(context, R.style.popAd)
                .setWidth(TransformUtil.dip2px(context, 270))
                .setView(binding.getRoot())
                .create();
        editGoodCodeDialog.setCancelable(false);
        binding.tvTitle.setText(title);
        editGoodCodeDialog.show();
        // toggleSoftInput flips the current keyboard state, so a keyboard that is already up when
        // the dialog opens gets hidden.
        showKeyboard();

        // Empty showText shows only the hint. Otherwise the text is filled in and the cursor goes
        // to the end: "123" gives a selection of 3.
        if (TextUtils.isEmpty(showText)) {
            binding.edMessages.setHint(edittextHint);
        } else {
            binding.edMessages.setText(showText);
            binding.edMessages.setSelection(binding.edMessages.getText().length());
        }
        // The keyboard is hidden with the EditText's window token before dismiss(), while the view
        // is still attached. The caller then gets "" to mark cancellation.
        binding.tvCancel.setOnClickListener(v ->
        {
            hideKeyboard((Activity) context, binding.edMessages);
            editGoodCodeDialog.dismiss();
            selectPosition.selectMessage("", binding.edMessages);
        });

        binding.tvSure.setOnClickListener(v ->
        {
            // With a null listener the confirm tap does nothing and the dialog stays open.
            if (selectPosition != null) {
                // Code mode accepts any non-empty text and does no format check. Empty input shows
                // a toast and keeps the dialog open.
                if (editDialogNnum == EditDialogNnum.EDIT_GOOD_CODE) {
                    if (binding.edMessages.getText().toString().length() > 0) {
                        hideKeyboard((Activity) context, binding.edMessages);
                        editGoodCodeDialog.dismiss();
                        selectPosition.selectMessage(binding.edMessages.getText().toString(), binding.edMessages);
                    } else {
                        ToastUtil.staticToast("请输入正确的商品码");
                    }
                } else if (editDialogNnum == EditDialogNnum.EDIT_GOOD_NUM) {
                    if (TextUtils.isEmpty(binding.edMessages.getText().toString()) || binding.edMessages.getText().toString().length() <= 0) {
                        ToastUtil.staticToast("请输入正确的商品数量");
                    } else {
                        hideKeyboard((Activity) context, binding.edMessages);
                        editGoodCodeDialog.dismiss();
                        selectPosition.selectMessage(binding.edMessages.getText().toString(), binding.edMessages);
                    }
                }


            }
        });
    }


    /**
     * 打开键盘
     */
    public void showKeyboard() {
        // Uses the context's InputMethodManager and forces a show request through toggleSoftInput,
        // not through a focused view.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
                InputMethodManager.SHOW_FORCED);
    }

    /**
     * Hides the keyboard attached to viewToken's window. A null view falls back to the static
     * variant, which works from the Activity's current focus.
     */
    public void hideKeyboard(Activity activity, View viewToken) {
        if (activity == null) {
            return;
        }
        if (viewToken != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(viewToken.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
        } else {
            hideKeyboard(activity);
        }
    }

    /**
     * 关闭键盘
     */
    public static void hideKeyboard(Activity activity) {
        // Does nothing when there is no Activity or no focused view. After hiding, focus is
        // cleared so the field no longer holds the cursor.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
            if (activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
        }
    }


    /**
     * 多规格商品选择
     */
    public void selectGoodListCommonDialog(String title, List<ProductPriceGetData> list,
                                           OnItemClickListener itemClickListener, boolean isMember) {
        // Same finishing and duplicate guards as the other dialogs. A blocked call drops its list
        // and listener.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }

        if (selectGoodBuildlDeault != null) {
            if (selectGoodBuildlDeault.isShowing()) {
                return;
            }
        }

        DialogGoodRecyviewBinding binding = DialogGoodRecyviewBinding.inflate(LayoutInflater.from(context));
        //默认 CommonDialog要写个R.style.Dialog样式，无边框和背景
        selectGoodBuildlDeault = new CommonDialog.Builder(context, R.style.popAd)
                .fullWidth()
                .fromBottom()
                .setView(binding.getRoot())
                .create();
        selectGoodBuildlDeault.setCancelable(false);
        selectGoodBuildlDeault.show();
        //adapter初始化
        SimpleRecyclerAdapter<ProductPriceGetData> itemAdapter = new SimpleRecyclerAdapter<ProductPriceGetData>(
                context, R.layout.item_select_good, list) {
            @Override
            public void convert(SimpleViewHolder holder, ProductPriceGetData myData, int position) {

                //议价为 -1 时按零售价计算
                Double froGoodprice = Double.valueOf(String.format(Locale.US, "%.2f", myData.bargainPrice).equals("-1.00") ?
                        String.format(Locale.US, "%.2f", myData.retailPrice) : String.format(Locale.US, "%.2f", myData.bargainPrice));

                BigDecimal totalprice;
                if (isMember) {
                    // When retailPrice == froGoodprice (no bargain applied) the member price is
                    // specialPrice, otherwise it is bargainPrice.
                    Double memGoodPrice = myData.retailPrice == froGoodprice ? myData.specialPrice : myData.bargainPrice;
                    // A member price of zero or less falls back to the effective price. For
                    // example, specialPrice 0 with froGoodprice 5.50 gives 5.50.
                    memGoodPrice = memGoodPrice <= 0 ? froGoodprice : memGoodPrice;
                    //判断是否是称重商品，如果称重，就要用kg转换后的价格进行计算
                    if (ToolUtils.isWeightGood(myData.barCode)) {
                        totalprice = new BigDecimal(memGoodPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(ToolUtils.unitConvertKg(myData.unit)).setScale(2, BigDecimal.ROUND_HALF_UP))
                                .multiply(new BigDecimal(myData.sWeight).setScale(3, BigDecimal.ROUND_HALF_UP))
                                .setScale(2, BigDecimal.ROUND_HALF_UP);
                    } else {
                        // A non-weighed item's total is simply its unit price rounded half-up to
                        // two decimals.
                        totalprice = new BigDecimal(memGoodPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                } else {
                    //判断是否是称重商品，如果称重，就要用kg转换后的价格进行计算
                    if (ToolUtils.isWeightGood(myData.barCode)) {
                        totalprice = new BigDecimal(froGoodprice).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(ToolUtils.unitConvertKg(myData.unit)).setScale(2, BigDecimal.ROUND_HALF_UP))
                                .multiply(new BigDecimal(myData.sWeight).setScale(3, BigDecimal.ROUND_HALF_UP))
                                .setScale(2, BigDecimal.ROUND_HALF_UP);
                    } else {
                        // Multiplying by 1 leaves the value unchanged, so the total is
                        // froGoodprice at 2 dp. new BigDecimal(double) keeps the binary expansion,
                        // so 2.675 (stored as 2.67499…) rounds to 2.67.
                        totalprice = new BigDecimal(froGoodprice).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    }
                }


                TextView tv_item_name = holder.getView(R.id.tv_item_name);
                TextView tv_item_spec = holder.getView(R.id.tv_item_spec);
                TextView tv_item_price = holder.getView(R.id.tv_item_price);
                TextView tv_item_coupprice = holder.getView(R.id.tv_item_coupprice);
                TextView tv_item_memprice = holder.getView(R.id.tv_item_memprice);
                TextView tv_item_totalprice = holder.getView(R.id.tv_item_totalprice);
                // The whole row (item_view) is the click target that the item listener below
                // receives.
                holder.addOnClickListener(R.id.item_view);

                tv_item_name.setText(myData.productName);
                tv_item_spec.setText(myData.specReal);
                // These formats use the device's default locale, unlike the Locale.US parsing
                // above, so decimals can show with a comma.
                tv_item_price.setText(String.format("%.2f", myData.retailPrice));
                tv_item_coupprice.setText(String.format("%.2f", froGoodprice));
                tv_item_memprice.setText(String.format("%.2f", myData.specialPrice));
                // BigDecimal's string keeps the scale of 2, so a total of 5 shows as "5.00".
                tv_item_totalprice.setText(totalprice + "");

            }
        };

        //recycleview设置
        binding.recyviewList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyviewList.setAdapter(itemAdapter);
        // Only the position goes to the caller, which must look up the row in its own copy of
        // list. Nothing is saved here, unlike the time picker.
        itemAdapter.setOnItemClickListener((view, position) -> {
            itemClickListener.onItemClick(view, position);
            selectGoodBuildlDeault.dismiss();
        });

        binding.tvTitle.setText(title);

        // Cancel only dismisses, and the caller is not told.
        binding.tvCancel.setOnClickListener(v ->
                selectGoodBuildlDeault.dismiss()
        );
    }

}

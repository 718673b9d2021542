/*
 * Lets the user browse and search locally held orders and pull one back into the main screen.
 * ShowOrder loads every held order from DBUtils into the upper list, and tapping a row calls
 * ShowSubOrder to load that order's items. SearchOrder filters by number, and the Enter key either
 * searches or, after a successful search, acts as the confirm button. Confirming relies on
 * ShowSubOrder having filled lstSubData and sDelayNum: it converts the items, posts a
 * NOCODE_PULL_ORDER MainDataEvent on EventBus with the order number, and closes the screen.
 */
package com.xr.testxr.ui.delay_order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.xr.testxr.R;
import com.xr.testxr.adapter.DelayOrderDetailAdapter;
import com.xr.testxr.adapter.DelaySearchNoNumAdapter;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;
import com.xr.testxr.databinding.ActivityDelayOrderBinding;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.eventbean.MainOperateType;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.ListTransformUtil;
import com.xr.testxr.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DelayOrderActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDelayOrderBinding binding;
    /**
     * Rows from DBUtils, each a list of string columns: index 1 is the order number, 2 the item
     * count and 3 the hold time, as the labels below read them.
     */
    private List<List<String >> lstData = null;
    private  String sSelectedNum=null;
    private List<List<String >> lstSubData = null;
    /**
     * Chooses what Enter does in dispatchKeyEvent; it starts false, so the first Enter lists or
     * searches.
     */
    private boolean   bShouldEnter = false ;
    private DelaySearchNoNumAdapter delaySearchNoNumAdapter;
    private DelayOrderDetailAdapter delayOrderDetailAdapter;


    /**
     * Number of the order whose items are previewed; ShowSubOrder sets it and delay_sure posts it
     * with the event.
     */
    private String sDelayNum;

    /**
     * Casts context to Activity, so calling this with any other kind of Context throws
     * ClassCastException.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DelayOrderActivity.class);
        Activity activity = (Activity) context;
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle SaveInstanceState) {
        super.onCreate(SaveInstanceState);
        binding = ActivityDelayOrderBinding.inflate(getLayoutInflater());
        View DelayOrderActivityView = binding.getRoot();
        setContentView(DelayOrderActivityView);
        initView();
        ShowOrder();
    }

    private void initView()
    {
        binding.delaySearch.setOnClickListener(this);
        binding.delayCancel.setOnClickListener(this);
        binding.delaySure.setOnClickListener(this);
    }
    /**
     * errorString is a string resource id; the int overload of Toast.makeText looks it up.
     */
    private void showDelayOrderFailed(Integer errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
    }


    private  void ShowOrder ()
    {

        lstData = new ArrayList<>();
        DBUtils dbUtils = new DBUtils(this);
        lstData = dbUtils.GetAllDelayedOrder();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.delaySearchNonumOrder.setLayoutManager(manager);
        // A new adapter is built on every call because lstData is replaced with a fresh list each
        // time.
        delaySearchNoNumAdapter = new DelaySearchNoNumAdapter(this, lstData, new DelaySearchNoNumAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                if (lstData != null && lstData.size() > 0 ) {
                    // Column 1 is the order number, used as the key for loading that order's
                    // items.
                    sSelectedNum = lstData.get(position).get(1);
                    ShowSubOrder(sSelectedNum);
                    binding.delaySure.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.delaySearchNonumOrder.setAdapter(delaySearchNoNumAdapter);
        delaySearchNoNumAdapter.notifyDataSetChanged();
        // Shows the order count, e.g. three held orders give "共有3单".
        binding.delayOrderNum.setText("共有"+lstData.size()+"单");
        // The list and the goods panel come back in place of a search that found nothing.
        binding.llDelayOrder.setVisibility(View.VISIBLE);
        binding.tvSearchNoOrder.setVisibility(View.GONE);
        binding.llDelayOrderDetail.setVisibility(View.VISIBLE);
        binding.llNoOrderButton.setVisibility(View.VISIBLE);

    }
    /**
     * Loads the item rows for one order number, remembers the number and rebuilds the detail list;
     * it always returns false.
     */
    private  boolean ShowSubOrder( String sDelayNum ) {
        lstSubData = new ArrayList<>();
        DBUtils dbUtils = new DBUtils(this);
        lstSubData = dbUtils.GetDelayedOrder(sDelayNum);
        this.sDelayNum = sDelayNum;
        Log.e("挂hao","sDelayNum---------------------->"+new Gson().toJson(sDelayNum));
        Log.e("挂hao","lstSubData---------------------->"+new Gson().toJson(lstSubData));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.relDelayOrderDetail.setLayoutManager(manager);
        delayOrderDetailAdapter = new DelayOrderDetailAdapter(lstSubData);
        binding.relDelayOrderDetail.setAdapter(delayOrderDetailAdapter);
        delayOrderDetailAdapter.notifyDataSetChanged();

        return false ;

    }
    /**
     * Searches held orders by number. On a match it shows the result panel with the last match's
     * number and items. Otherwise it shows the empty-result view.
     */
    private void SearchOrder ( String sDelayNum )
    {
        this.lstData=new ArrayList<>();
        DBUtils dbUtils = new DBUtils(this);
        this.lstData = dbUtils.SearchDelayedOrder(sDelayNum);
        Log.e("挂单","sDelayNum--------------"+sDelayNum);
        if ( lstData != null &&  lstData.size() > 0 )
        {

            binding.llDelay.setVisibility(View.VISIBLE);
            binding.llDelayOrderDetail.setVisibility(View.VISIBLE);
            binding.llNoOrderButton.setVisibility(View.VISIBLE);
            binding.llDelayOrder.setVisibility(View.GONE);
            binding.tvSearchNoOrder.setVisibility(View.GONE);
            binding.delaySure.setVisibility(View.VISIBLE);
            // Each pass overwrites the same labels, so the last matching row is the one left on
            // screen, and its items are the ones shown and brought back.
            for (int i=0 ; i < lstData.size() ; i++) {
                binding.searchDelayOrderNonumOrder.setText(lstData.get(i).get(1)+"号");
                binding.searchDelayOrderNonumNum.setText("商品数量：" +lstData.get(i).get(2)+"件");
                binding.searchDelayOrderNonumTime.setText( "挂单时间："+ lstData.get(i).get(3));
            }
            // Same row the loop left on screen: with matches A then B, the labels and the items
            // both show B.
            ShowSubOrder(lstData.get(lstData.size() - 1).get(1));
            // After a successful search, the next Enter brings that order back instead of
            // searching again. A search that finds nothing sets this flag back to false.
            this.bShouldEnter = true ;


        }
        else
        {

            Log.e("搜索未结挂单记录","搜索未结挂单记录----lstData--我是空数据----->"+(new Gson().toJson(lstData.size())));

            binding.llNoOrderButton.setVisibility(View.GONE);
            binding.tvSearchNoOrder.setVisibility(View.VISIBLE);
            binding.llDelayOrder.setVisibility(View.GONE);
            binding.llDelayOrderDetail.setVisibility(View.GONE);
            binding.llDelay.setVisibility(View.GONE);
            this.bShouldEnter = false;
        }

        // Hides the soft keyboard after a search; peekDecorView returns null when the window has
        // no decor yet, hence the check.
        InputMethodManager imm = (InputMethodManager) (getSystemService(Activity.INPUT_METHOD_SERVICE));
        View v = getWindow().peekDecorView();
        if (null != v && null != v.getWindowToken()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on key down only, so this runs once per Enter press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ( this.bShouldEnter ) {
                // Brings back the order the search found, as delay_sure does.
                binding.delaySure.performClick();
            }
            else
            {
                // An empty box reloads the full list, while any text runs a search.
                String s = ((EditText) this.findViewById(R.id.editText_delay_num)).getText().toString();
                if ( s.equals("")) {
                    ShowOrder();
                }
                else
                {
                    SearchOrder(s) ;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delay_search) {
            // An empty box on the search button shows the no-result view without querying and
            // hides delay_sure, unlike Enter, which reloads the full list.
            if(binding.editTextDelayNum.getText().toString().equals("")){
                binding.llDelay.setVisibility(View.GONE);
                binding.llDelayOrderDetail.setVisibility(View.GONE);
                binding.llNoOrderButton.setVisibility(View.GONE);
                binding.llDelayOrder.setVisibility(View.GONE);
                binding.tvSearchNoOrder.setVisibility(View.VISIBLE);
                binding.delaySure.setVisibility(View.GONE);
            }
            else {
                SearchOrder(binding.editTextDelayNum.getText().toString());
            }
        } else if (id == R.id.delay_cancel) {
            this.finish();
        } else if (id == R.id.delay_sure) {
            // Only an order whose items were loaded by ShowSubOrder can be pulled.
            if(lstSubData.size()>0){
                List<ProductPriceGetData> productPriceGetDataList =  ListTransformUtil.getProductPriceGetDataList(lstSubData);
                MainDataEvent event = new MainDataEvent(MainOperateType.NOCODE_PULL_ORDER);
                event.setPriceGetData(productPriceGetDataList);
                event.setOrder_num(sDelayNum);
                // The screen closes right after posting, so the main screen's subscriber handles
                // the order.
                EventBus.getDefault().post(event);
                finish();
            }else{
                ToastUtil.staticToast("请选择拉取的订单");
            }
        }
    }
}

/*
 * Shows the current cashier's shift totals and, when the user confirms handover with the logout
 * button or the Enter key, closes the shift by writing those totals to the server and to the local
 * database. initData fills the screen from DBUtils, asks PMain for today's sales, and observes
 * SuccessionViewModel, whose result drives handover(). handover() picks a server shift id, a local
 * one, or creates a new server shift, then records the totals. The BaseConfig static fields for
 * cashier ids, reserve and login details are read throughout and must be set before this screen
 * opens.
 */
package com.xr.testxr.ui.succession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.xr.testxr.R;
import com.xr.testxr.bean.TodaySellData;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.webconn.SimpleReturn;
import com.xr.testxr.databinding.ActivitySuccessionBinding;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.eventbean.MainOperateType;
import com.xr.testxr.impl.IMain;
import com.xr.testxr.presenter.PMain;
import com.xr.testxr.ui.dialog.ShowDialogGood;
import com.xr.testxr.ui.main.BaseActivity;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.utils.ToolUtils;
import com.xr.testxr.utils.WebUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IMain view for PMain, which calls setTodaySellData back with today's sales.
 */
public class SuccessionActivity extends BaseActivity implements View.OnClickListener, IMain {


    private SuccessionViewModel successionViewModel;
    private ActivitySuccessionBinding binding;
    /**
     * Filled by the PMain callback setTodaySellData; it stays null until that arrives and is only
     * read for logging here.
     */
    TodaySellData todaySellData;
    private DBUtils db;

    /**
     * The context must be an Activity, since it is cast before starting; no flags or extras are
     * added.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SuccessionActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected View getLayoutView() {
        // binding is assigned here and read by load and initViewClickListen, so it must be set
        // before initData runs.
        binding = ActivitySuccessionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Registration comes before the PMain request so that the NOCODE_LOGOUT event posted in
        // setTodaySellData can reach this subscriber; onDestroy undoes it.
        EventBus.getDefault().register(this);
        pMain = new PMain(this, this);
        pMain.getTodaySellData();
        // The database helper must exist before load(), which reads every displayed total through
        // it.
        db = new DBUtils(this);

        initViewClickListen();
        load();
        // Built through SuccessionViewModelFactory, which supplies the repository the view model's
        // constructor needs.
        successionViewModel =
                new ViewModelProvider(this, new SuccessionViewModelFactory())
                        .get(SuccessionViewModel.class);
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is at least started.
        successionViewModel.getSuccessionResult().observe(this, new Observer<SuccessionResult>() {
            @Override
            public void onChanged(SuccessionResult successionResult) {
                if (successionResult == null) {
                    return;
                }

                // An error result has getSuccession() false, so after the toast it also takes the
                // else branch below, setting RESULT_OK and finishing.
                if (successionResult.getError() != null) {
                    showSuccessionFailed(successionResult.getError());
                }

                // A failed handover returns early so the activity stays open behind its error
                // dialog; on success handover has already called finish, and the call below
                // repeats it.
                if (successionResult.getSuccession()) {
                    //进行交班操作
                    if (!handover()) { //交班的时候出现问题了
                        return;
                    }
                } else {
                    setResult(Activity.RESULT_OK);
                }

                //Close the succession activity
                finish();
            }
        });
    }

    private void initViewClickListen() {
        binding.container.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
    }

    /**
     * errorString is a string resource id, such as R.string.handover_fail sent by the view model.
     */
    private void showSuccessionFailed(@StringRes Integer errorString) {
        ToastUtil.staticToast(getString(errorString));
    }

    /**
     * Chooses the source by id: the server shift id CASHIER_LOG_ID first, then the local shift id,
     * else zero placeholders; only the server branch rounds the cash figure.
     */
    private void load() {
        binding.workNo.setText(BaseConfig.WORK_NO);
        binding.cashier.setText(BaseConfig.CASHIER_NAME);
        if (BaseConfig.CASHIER_LOG_ID != 0) {
            //获取现金金额
            double dCash = db.GetTodayCash(String.valueOf(BaseConfig.CASHIER_LOG_ID)) + BaseConfig.RESERVE;
            BigDecimal bigDecimal = new BigDecimal(dCash);
            // Rounds half-up to two places for display, e.g. 50.256 taken plus 100 reserve gives
            // 150.256, shown as 150.26.
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            binding.cash.setText(String.valueOf(bigDecimal));
            //获取销售金额
            double dSellAmount = db.GetTodaySellActualAmount(String.valueOf(BaseConfig.CASHIER_LOG_ID));
            binding.sellAmount.setText(String.valueOf(dSellAmount));
            //会员充值
            double dMemberRecharge = db.GetTodayMemberCharge(String.valueOf(BaseConfig.CASHIER_LOG_ID));
            binding.memberRecharge.setText(String.valueOf(dMemberRecharge));
            //订单数
            int ilOrderCount = db.GetTodayOrderCount(String.valueOf(BaseConfig.CASHIER_LOG_ID));
            binding.orderCount.setText(String.valueOf(ilOrderCount));
        } else if (BaseConfig.LOCAL_CASHIER_LOG_ID != 0) {
            // This branch prints the raw double, so 150.5 shows as "150.5" rather than "150.50".
            double dCash = db.GetTodayCashLocal(String.valueOf(BaseConfig.LOCAL_CASHIER_LOG_ID)) + BaseConfig.RESERVE;
            binding.cash.setText(String.valueOf(dCash));
            double dSellAmount = db.GetTodaySellActualAmountLocal(String.valueOf(BaseConfig.LOCAL_CASHIER_LOG_ID));
            binding.sellAmount.setText(String.valueOf(dSellAmount));
            double dMemberRecharge = db.GetTodayMemberChargeLocal(String.valueOf(BaseConfig.LOCAL_CASHIER_LOG_ID));
            binding.memberRecharge.setText(String.valueOf(dMemberRecharge));
            int ilOrderCount = db.GetTodayOrderCountLocal(String.valueOf(BaseConfig.LOCAL_CASHIER_LOG_ID));
            binding.orderCount.setText(String.valueOf(ilOrderCount));
        } else {
            binding.cash.setText("0.00");
            binding.sellAmount.setText("0.00");
            binding.memberRecharge.setText("0.00");
            binding.orderCount.setText("0");
        }
    }

    @Override
    public void setTodaySellData(TodaySellData todaySellData) {
        this.todaySellData = todaySellData;

        MainDataEvent mainDataEvent = new MainDataEvent(MainOperateType.NOCODE_LOGOUT);
        EventBus.getDefault().post(mainDataEvent);
        Log.e("SuccessionActivity", "todaySellData----setTodaySellData---->" + new Gson().toJson(todaySellData));
        Log.e("SuccessionActivity", "todaySellData------>" + new Gson().toJson(this.todaySellData.sell_actual_amount));
    }

    /**
     * Presenter that delivers today's sales back through setTodaySellData.
     */
    public PMain pMain;

    //处理交班后续逻辑
    private boolean handover() {
        // Returns true only after every write for the chosen case succeeds; each failure,
        // including any exception caught below, shows a dialog and returns false, which leaves the
        // screen open.
        Log.e("SuccessionActivity", "这是点击确认退出的时候用的吧----------" + new Gson().toJson(todaySellData));
        // Formats the handover time written to the local log, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String sMacAddress = ToolUtils.GetMacAddress();
            String sOAId = "";
            // The logged-in server id wins; otherwise today's local log for this provider,
            // warehouse, user and MAC address, then the most recent one, is mapped to its server
            // id by GetShiftLogOAId, and an empty or "0" lookup becomes "0".
            if (BaseConfig.CASHIER_LOG_ID != 0) {
                sOAId = String.valueOf(BaseConfig.CASHIER_LOG_ID);
            } else {
                sOAId = db.GetTodayCashierShiftLog(String.valueOf(BaseConfig.PROVIDER_ID), String.valueOf(BaseConfig.WAREHOUSE_ID), String.valueOf(BaseConfig.USER_ID), sMacAddress);
                if (sOAId == null || sOAId.equals("") || sOAId.equals("0")) {
                    sOAId = db.GetLastCashierShiftLog(String.valueOf(BaseConfig.PROVIDER_ID), String.valueOf(BaseConfig.WAREHOUSE_ID), String.valueOf(BaseConfig.USER_ID), sMacAddress);
                }
                if (sOAId == null || sOAId.equals("") || sOAId.equals("0")) {
                    sOAId = "0";
                } else {
                    sOAId = db.GetShiftLogOAId(sOAId);
                }
            }
            Log.e("退出的数据", "我有没有在这个走----sOAId-----sOAId--" + sOAId);
            // Local log id; "0" means no local shift, and the checks below treat it as absent.
            String sLOAId = String.valueOf(BaseConfig.LOCAL_CASHIER_LOG_ID);
            // These stay "0.00" when neither id is usable, so a newly created shift is recorded
            // with zero totals.
            String sTotalAmount = "0.00";
            String sCashAmount = "0.00";
            String sCardAmount = "0.00";
            String sWxAmount = "0.00";
            String sPayAmount = "0.00";
            String sRefundAmount = "0.00";
            if (sOAId != null && !sOAId.equals("") && !sOAId.equals("0")) {
                Log.e("退出的数据", "我有没有在这个走-----sOAId------>" + sOAId);
                // The total is read back from the sellAmount text that load() produced rather than
                // queried again, while the other figures are queried by the id chosen here.
                sTotalAmount = binding.sellAmount.getText().toString().trim();
                sCardAmount = String.valueOf(db.GetTodayCardAmount(sOAId));
                sWxAmount = String.valueOf(db.GetTodayWxAmount(sOAId));
                sPayAmount = String.valueOf(db.GetTodayAlipayAmount(sOAId));
                // Cash here excludes BaseConfig.RESERVE, which is sent as its own first element.
                sCashAmount = String.valueOf(db.GetTodayCash(sOAId));
                sRefundAmount = String.valueOf(db.GetTodayReturnAmount(sOAId));
            } else if (sLOAId != null && !sLOAId.equals("") && !sLOAId.equals("0")) {
                Log.e("退出的数据", "我有没有在这个走----------->" + sLOAId);
                sTotalAmount = binding.sellAmount.getText().toString().trim();
                sCardAmount = String.valueOf(db.GetTodayCardAmountLocal(sLOAId));
                sWxAmount = String.valueOf(db.GetTodayWxAmountLocal(sLOAId));
                sPayAmount = String.valueOf(db.GetTodayAlipayAmountLocal(sLOAId));
                sCashAmount = String.valueOf(db.GetTodayCashLocal(sLOAId));
                sRefundAmount = String.valueOf(db.GetTodayReturnAmountLocal(sLOAId));
            }
            // Three outcomes: update the server and local logs for a server shift, update only the
            // local log for a local shift, or create a server shift and insert a matching local
            // row.
            if (sOAId != null && !sOAId.equals("") && !sOAId.equals("0")) {
                Log.e("退出的数据", "我有没有在这个走-----sOAId----vvvv-->" + sOAId);
                // ShiftLogUpdate reads this list by position, with the shift id last, so keep the
                // order when adding fields.
                List<String> temp = new ArrayList<>();
                temp.add(String.valueOf(BaseConfig.RESERVE)); //备用金
                temp.add(String.valueOf(sCardAmount)); //银行卡
                temp.add(String.valueOf(sWxAmount)); //微信
                temp.add(String.valueOf(sPayAmount)); //支付宝
                temp.add(String.valueOf(sCashAmount)); //现金总额
                temp.add(String.valueOf(sTotalAmount)); //销售总额
                temp.add(String.valueOf(sRefundAmount)); //退款总额
                temp.add(sOAId);
                WebUtils webUtils = new WebUtils(this);
                SimpleReturn simpleReturn = webUtils.ShiftLogUpdate(temp);
                // Any non-zero Code stops before the local write and shows the server's Message.
                if (simpleReturn.Code != 0) {
                    ShowDialogGood.showDialog(this, simpleReturn.Message);
                    return false;
                }

                // UpdateCashierShiftLog takes a different order: id first, then total, card,
                // WeChat, Alipay, cash, refund, the handover time and the literal "2".
                List<String> temp1 = new ArrayList<>();
                temp1.add(sOAId);
                temp1.add(sTotalAmount);
                temp1.add(sCardAmount);
                temp1.add(sWxAmount);
                temp1.add(sPayAmount);
                temp1.add(sCashAmount);
                temp1.add(sRefundAmount);
                temp1.add(sdf.format(System.currentTimeMillis()));
                temp1.add("2");
                boolean sUpdateResult = db.UpdateCashierShiftLog(temp1);
                Log.e("退出的数据", "我有没有在这个走-----ShiftLogUpdate------>" + temp1);
                if (!sUpdateResult) {
                    ShowDialogGood.showDialog(this, getResources().getString(R.string.handover_fail));
                    return false;
                }
            } else if (sLOAId != null && !sLOAId.equals("") && !sLOAId.equals("0")) {
                // Local-only shift: nothing is sent to the server, and the same local list layout
                // is used.
                List<String> temp = new ArrayList<>();
                temp.add(sLOAId);
                temp.add(sTotalAmount);
                temp.add(sCardAmount);
                temp.add(sWxAmount);
                temp.add(sPayAmount);
                temp.add(sCashAmount);
                temp.add(sRefundAmount);
                temp.add(sdf.format(System.currentTimeMillis()));
                temp.add("2");
                boolean sUpdateResult = db.UpdateCashierShiftLog(temp);
                if (!sUpdateResult) {
                    ShowDialogGood.showDialog(this, getResources().getString(R.string.handover_fail));
                    return false;
                }
            } else {
                // No shift found anywhere, so one is opened on the server first; a returned id of
                // 0 counts as failure.
                WebUtils webUtils = new WebUtils(this);
                int iResult = webUtils.ShiftLogAdd(
                        String.valueOf(BaseConfig.PROVIDER_ID),
                        String.valueOf(BaseConfig.USER_ID),
                        String.valueOf(BaseConfig.WAREHOUSE_ID),
                        String.valueOf(BaseConfig.RESERVE),
                        sMacAddress);
                if (iResult == 0) {
                    ShowDialogGood.showDialog(this, getResources().getString(R.string.handover_fail));
                    return false;
                }
                // Same positional layout as the server update above, keyed by the newly returned
                // id.
                List<String> temp = new ArrayList<>();
                temp.add(String.valueOf(BaseConfig.RESERVE)); //备用金
                temp.add(String.valueOf(sCardAmount)); //银行卡
                temp.add(String.valueOf(sWxAmount)); //微信
                temp.add(String.valueOf(sPayAmount)); //支付宝
                temp.add(String.valueOf(sCashAmount)); //现金总额
                temp.add(String.valueOf(sTotalAmount)); //销售总额
                temp.add(String.valueOf(sRefundAmount)); //退款总额
                temp.add(String.valueOf(iResult));
                SimpleReturn simpleReturn = webUtils.ShiftLogUpdate(temp);
                if (simpleReturn.Code != 0) {
                    ShowDialogGood.showDialog(this, simpleReturn.Message);
                    return false;
                }
                // AddCashierShiftLog inserts a full row by position: ids, amounts, reserve, a
                // fixed "0.00", login time, the handover time twice, "2", the new server id and
                // the MAC address; a result of 0 is a failure.
                List<String> temp1 = new ArrayList<>();
                temp1.add(String.valueOf(BaseConfig.PROVIDER_ID)); //供应商
                temp1.add(String.valueOf(BaseConfig.WAREHOUSE_ID)); //仓库
                temp1.add(String.valueOf(BaseConfig.USER_ID)); //用户
                temp1.add(String.valueOf(sTotalAmount));  //销售总额
                temp1.add(String.valueOf(sCardAmount));
                temp1.add(String.valueOf(sWxAmount));
                temp1.add(String.valueOf(sPayAmount));
                temp1.add(String.valueOf(sCashAmount));
                temp1.add(String.valueOf(sRefundAmount));
                temp1.add(String.valueOf(BaseConfig.RESERVE));
                temp1.add("0.00");
                // BaseConfig.LOGIN_TIME must be non-null; toString on null throws, and the catch
                // turns that into an error dialog.
                temp1.add(BaseConfig.LOGIN_TIME.toString());
                temp1.add(sdf.format(System.currentTimeMillis()));
                temp1.add(sdf.format(System.currentTimeMillis()));
                temp1.add("2");
                temp1.add(String.valueOf(iResult));
                temp1.add(sMacAddress);
                int iInsertResult = db.AddCashierShiftLog(temp1);
                if (iInsertResult == 0) {
                    ShowDialogGood.showDialog(this, getResources().getString(R.string.handover_fail));
                    return false;
                }
            }
            this.finish();
            return true;
        } catch (Exception ex) {
            ShowDialogGood.showDialog(this, ex.getMessage());
            return false;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only ACTION_DOWN triggers, so one Enter press starts one handover rather than two; the
        // event still goes to super for normal handling.
        final int keyCode = event.getKeyCode();
        switch (keyCode) {
            // Handle Hard Keyboard Enter Key Press
            case KeyEvent.KEYCODE_ENTER:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    successionViewModel.enterSuccession(this);
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.container:
                // Tapping outside the fields hides the soft keyboard through the BaseActivity
                // helper.
                hideKeyboard(this);
                break;
            case R.id.logout:
                // Same handover request as the Enter key.
                successionViewModel.enterSuccession(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainOerateListen(MainDataEvent mainDataEvent) {
        if (mainDataEvent.mainOperateType == MainOperateType.NOCODE_LOGOUT) {
            // no action is taken here for logout events
        }
    }
}

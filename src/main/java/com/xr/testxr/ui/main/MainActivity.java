/*
 * Runs a point-of-sale checkout screen: scanned or typed codes are classified and become product
 * lines, member lookups or order write-offs, all held in the shared productPriceGetData list that
 * the adapter, the totals bar and the payment code read. PayOrder opens MoneyTypeActivity and
 * posts the totals as a sticky event; that activity then calls pay, which takes the split amounts
 * from BaseConfig, creates the order through PMain and polls its status through the handler while
 * it is pending. EventBus events from other screens add no-code goods, restore held orders, set a
 * member, clear the cart or report a finished payment. PAY_CLICK_TYPE switches the pay button
 * between taking payment (1) and writing off QR-code orders (2), and a Timer polls for orders at
 * the cached interval.
 */
package com.xr.testxr.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.xr.testxr.R;
import com.xr.testxr.XrApp;
import com.xr.testxr.adapter.MainGoodManageAdapter;
import com.xr.testxr.bean.EditDialogNnum;
import com.xr.testxr.bean.LoginInfoEntity;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.retparam.GetProductDetailRes;
import com.xr.testxr.data.config.retparam.GetProductPriceRes;
import com.xr.testxr.data.config.retparam.GetTypeScoreSingleRes;
import com.xr.testxr.data.config.webconn.AnalysisBarcodeRes;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;
import com.xr.testxr.data.pay.MoneyTypeDataSourceNew;
import com.xr.testxr.databinding.ActivityMainBinding;
import com.xr.testxr.eventbean.CashPay;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.eventbean.MainOperateType;
import com.xr.testxr.eventbean.MemberCodeInfo;
import com.xr.testxr.eventbean.OrderPayState;
import com.xr.testxr.impl.IMain;
import com.xr.testxr.impl.QueryInfoListen;
import com.xr.testxr.presenter.PMain;
import com.xr.testxr.ui.delay_order.DelayOrderActivity;
import com.xr.testxr.ui.dialog.DelaynumDialog;
import com.xr.testxr.ui.dialog.ShowDialogGood;
import com.xr.testxr.ui.historical_orders.HistoricalOrdersActivity;
import com.xr.testxr.ui.pay.MoneyTypeActivity;
import com.xr.testxr.ui.product.money.MoneyActivity;
import com.xr.testxr.utils.AddOrderUtil;
import com.xr.testxr.utils.ConstantMain;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.ListTransformUtil;
import com.xr.testxr.utils.LogUtil;
import com.xr.testxr.utils.LogUtils;
import com.xr.testxr.utils.ScanKeyManager;
import com.xr.testxr.utils.SharedPrefUtil;
import com.xr.testxr.utils.TimeUtil;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.utils.ToolUtils;
import com.xr.testxr.utils.TtsSpeckUtil;
import com.xr.testxr.utils.WebUtils;
import com.xr.testxr.widget.DefalutDialogPop;

import java.math.BigDecimal;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import net.posprinter.service.PosprinterService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends PrintBaseActivity implements View.OnClickListener, ScanKeyManager.OnScanValueListener, IMain {

    /**
     * Counts status answers in the current payment poll. It is reset to 0 when a pending payment
     * starts and raised on each answer, and startTimeSelectOrder stops once it reaches
     * GET_PAY_STATE_COUNT.
     */
    private int CURRENT_STATAE_COUNT = 0;
    private MainViewModel mainViewModel;
    /**
     * 1 means the pay button takes payment for the cart; 2 means the cart holds QR-code orders and
     * the button writes them off. While it is 2, the member, money, hold and add buttons refuse
     * with a toast. setOrderGoodData sets it to 2, and ClearData and restoring a held order set it
     * back to 1.
     */
    public int PAY_CLICK_TYPE = 1;
    private MainGoodManageAdapter mainGoodManageAdapter;
    /**
     * Holds the code being processed, because addCodeGoods reads it instead of taking a parameter.
     * analysisKeyEvent sets it first and empties it after its switch.
     */
    private String sKeyChars = "";
    /**
     * Decides whether line amounts are computed with member pricing; it is passed to every
     * ProductPriceGetData repricing call.
     */
    public boolean isMember = false;
    private MemberCodeInfo memberCodeInfo;
    /**
     * Each query waits 2500 ms, so a payment that stays pending fails after at most 15 queries,
     * which is about 37.5 seconds plus response time. After the 15th pending answer the count is
     * 15, so the next call posts OrderPayState(1) without querying.
     */
    private final static int GET_PAY_STATE_COUNT = 15;
    private WebUtils web = null;
    private PMain pMain;
    /**
     * Id of the pending payment returned by payCreate; every poll in startTimeSelectOrder queries
     * this id.
     */
    public String payId;

    public LoginInfoEntity loginInfoEntity;
    private SpeechSynthesizer mTts;
    private Timer timer;
    /**
     * Period of the order-check Timer, passed to Timer.schedule and so taken as milliseconds, read
     * from the cached "timeTaskUnit" setting. A value of 0 or less means no timer runs. onResume
     * compares it with the cache to decide on a restart.
     */
    private int timeOrderGetUnit =
            TimeUtil.getOrderTime(SharedPrefUtil.getCacheSharedPrf("timeTaskUnit", ConstantMain.DEFAULT_TIME_STR));//获取订单的时间

    @Override
    protected View getLayoutView() {
        // Stores the inflated layout in the inherited binding field, through which every view
        // below is reached, and returns its root to the base class.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void setLoginUserBaseInfo(LoginInfoEntity data) {
        BaseConfig.CASHIER_ID = data.user.id;
        BaseConfig.CASHIER_NAME = data.user.name;
        BaseConfig.SHOP_NAME = data.shop.shop_name;
        // The machine code and the delayed-order count are updated even if GetIPAddress throws.
        try {
            ToolUtils.GetIPAddress();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        BaseConfig.MACHINE_CODE = data.machine.machine_code;
        updateOrderNum();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The interval is read again on every resume because the cached value can change while
        // this screen is paused. For example, a cached 60000 against a current 30000 cancels the
        // old timer and starts one every 60000 ms, while a new value of 0 only cancels it.
        int OrderGetUnit =
                TimeUtil.getOrderTime(SharedPrefUtil.getCacheSharedPrf("timeTaskUnit", ConstantMain.DEFAULT_TIME_STR));//获取订单的时间
        if (timeOrderGetUnit != OrderGetUnit) {//说明当前设置的订单时间跟缓存时间不同还需要更新
            timeOrderGetUnit = OrderGetUnit;
            // A cancelled java.util.Timer accepts no new tasks, so startTimer always builds a new
            // Timer instead of reusing this one.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timeOrderGetUnit > 0) {
                startTimer();//重新开启订单任务
            }
        }
        setUSB();//USB检查
    }

    //接收主页操作事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainOerateListen(MainDataEvent event) {
        if (event.mainOperateType == MainOperateType.NOCODE_GOOD) {
            addGoodListNoCode(event.getGoodNoCode().getBuyMoney(), event.goodNoCode.getNum());
        } else if (event.mainOperateType == MainOperateType.NOCODE_PULL_ORDER) {//说明拉取的订单
            // Restoring a held order replaces the cart instead of adding to it. Its number is kept
            // in BaseConfig.DELAY_NUM so that paying or holding again later deletes that stored
            // order.
            productPriceGetData.clear();
            PAY_CLICK_TYPE = 1;
            BaseConfig.DELAY_NUM = event.getOrder_num();
            productPriceGetData.addAll(event.getPriceGetData());
            // Every restored line is repriced for the current member state, since the stored
            // amounts may come from a different state.
            for (ProductPriceGetData data : productPriceGetData) {
                ProductPriceGetData.updateProductAmount(isMember, data);
            }
            mainGoodManageAdapter.notifyDataSetChanged();
            bottomPriceShow();
        } else if (event.mainOperateType == MainOperateType.NOCODE_PAYSUCCESS) {
            AfterPay();//说明支付成功了
        } else if (event.mainOperateType == MainOperateType.NOCODE_CLEARDATA) {
            ClearData();
        } else if (event.mainOperateType == MainOperateType.NOCODE_MEMBAR) {//会员查询界面确认的会员，同扫会员码
            isMember = true;
            memberCodeInfo = event.getMemberCodeInfo();
            showClearMemberInfo(memberCodeInfo);
        }
    }

    /**
     * The branch follows the isMember field, not the argument. Callers that clear the member pass
     * null and set isMember to false first; in the true branch the argument must be non-null. Both
     * branches reprice every cart line for the new state and redraw the list and totals.
     */
    private void showClearMemberInfo(MemberCodeInfo memberCodeInfo) {
        if (isMember) {
            binding.textViewCard.setText(memberCodeInfo.getCardNum());
            binding.textViewName.setText(memberCodeInfo.getMemberName());
            binding.textViewPhone.setText(memberCodeInfo.getMemberPhone());
            binding.textViewScore.setText(memberCodeInfo.getMemberScore());
            binding.textViewBalance.setText(memberCodeInfo.getMemberMoney());
            binding.buttonMember.setText("清除会员");
            binding.textViewDatavalue.setText(memberCodeInfo.getAffluentBalance());
            ProductPriceGetData.updateMemberProduct(isMember, productPriceGetData);
        } else {
            // Dropping the stored member keeps later PayOrder and hold calls from attaching a
            // member who is no longer shown.
            this.memberCodeInfo = null;
            binding.textViewCard.setText("");
            binding.textViewName.setText("请添加会员");
            binding.textViewPhone.setText("会员每单可积累购物积分");
            binding.textViewScore.setText("0");
            binding.textViewBalance.setText("0");
            binding.textViewDatavalue.setText("0");
            binding.buttonMember.setText("请用户扫码添加会员");
            ProductPriceGetData.updateMemberProduct(isMember, productPriceGetData);
        }
        mainGoodManageAdapter.notifyDataSetChanged();
        bottomPriceShow();
    }

    /**
     * Every button is routed to onClick below, which branches on the view id.
     */
    public void initClickListen() {
        binding.buttonClear.setOnClickListener(this);
        binding.lineButtonMoney.setOnClickListener(this);
        binding.buttonMember.setOnClickListener(this);
        binding.llButtonHistory.setOnClickListener(this);
        binding.llButtonDelay.setOnClickListener(this);
        binding.mainAddOrder.setOnClickListener(this);
        binding.btnLookOrder.setOnClickListener(this);
        binding.buttonPay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //注册事件
        EventBus.getDefault().register(this);
        pMain = new PMain(this, this);
        pMain.getLoginUserBaseInfo();
        dbUtils = new DBUtils(this);
        web = new WebUtils(this);
        // The adapter, the totals, payment and hold code all share this one list object, so within
        // this class it is cleared and refilled in place, not replaced.
        productPriceGetData = new ArrayList<>();
        orderIdS = new ArrayList<>();
        mainViewModel = new ViewModelProvider(this,new MainViewModelFactory()).get(MainViewModel.class);
        hideKeyboard(this);
        // startTimer returns without a timer when the cached interval is 0 or less.
        startTimer();
        load();
        initClickListen();
        initRecyView();
        // Binds the printer service through the inherited mSerconnection so that printing after
        // payment has a connection.
        Intent intent = new Intent(MainActivity.this, PosprinterService.class);
        bindService(intent, mSerconnection, Context.BIND_AUTO_CREATE);
        //检查usb
        setUSB();
        pMain = new PMain(this, this);
        pMain.getLoginUserBaseInfo();
        pMain.getTodaySellData();
        defalutDialogPop = new DefalutDialogPop(this);
        // dispatchKeyEvent feeds keystrokes to this manager, which reports completed codes through
        // onScanValue.
        scanKeyManager = new ScanKeyManager(this);
        //初始化语音合成对象
        mTts = SpeechSynthesizer.createSynthesizer(this,new InitListener() {
            @Override
            public void onInit(int code) {
                if (code == 0){
                    TtsSpeckUtil.setParam(MainActivity.this, mTts);
                }
            }
        });
    }

    /**
     * The task runs pMain.checkIsHavOrders on the Timer's own background thread, first after 3
     * seconds and then about every timeOrderGetUnit ms. For example, 60000 gives checks at about 3
     * s, 63 s and 123 s.
     */
    private void startTimer(){

        if (timeOrderGetUnit > 0) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    pMain.checkIsHavOrders();
                }
            };
            timer.schedule(timerTask, 3000, timeOrderGetUnit);
        }
    }

    /**
     * Adapter callbacks receive the row position. A quantity change reprices only that line, and a
     * delete removes it from the shared list. Both then redraw the list and the totals.
     */
    private void initRecyView() {
        mainGoodManageAdapter = new MainGoodManageAdapter(this, false, productPriceGetData);
        mainGoodManageAdapter.setOnMainGoodListlListener(new MainGoodManageAdapter.OnMainGoodListener() {
            @Override
            public void updateNum(int position) {
                ProductPriceGetData.updateProductAmount(isMember, productPriceGetData.get(position));
                mainGoodManageAdapter.notifyDataSetChanged();
                bottomPriceShow();
            }

            @Override
            public void deteItemGood(int position) {
                productPriceGetData.remove(position);
                mainGoodManageAdapter.notifyDataSetChanged();
                bottomPriceShow();
            }
        });
        binding.recyviewGoodList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyviewGoodList.setAdapter(mainGoodManageAdapter);
    }

    //刷新购买详情
    private void bottomPriceShow() {
        // Shows the item count and the two totals that the ProductPriceGetData helpers compute
        // from the cart; PayOrder puts the same three values into its CashPay event.
        binding.tvTotalCount.setText("共" + ProductPriceGetData.totalNum(productPriceGetData) + "件");
        binding.tvTotalMoney.setText("共计 " + getResources().getString(R.string.yuan) + ProductPriceGetData.getTotalMoney(productPriceGetData));
        binding.tvTotalRealmoney.setText(getResources().getString(R.string.yuan) + ProductPriceGetData.getNowTotalMoney(productPriceGetData));
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            scanKeyManager.analysisKeyEvent(event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    private void load() {
        //加载本地配置
        BaseConfig.isPrintOrder = SharedPrefUtil.getCacheSharedPrfBoolean("isPrintOrder", true);
        // Loads the view-model data, registers a provider id in the shared preferences and then
        // shows the held-order count.
        mainViewModel.load(this);
        if (BaseConfig.HAS_SYNC) {
            //说明需要会员同步
            web.Member_Download();
        }
        SharedPrefUtil.addProvideId();
        updateOrderNum();
    }


    /**
     * The counter is the number of rows returned by GetAllDelayedOrder.
     */
    private void updateOrderNum() {
        List list = dbUtils.GetAllDelayedOrder();
        binding.mainShowDelayNum.setText("挂单/取单" + "( " + list.size() + " )");
    }

    //支付确认
    private void PayOrder() {
        if (productPriceGetData.size() == 0) {
            ToastUtil.staticToast("没有可收款的商品");
            return;
        }
        MoneyTypeActivity.startActivity(this);
        MoneyTypeActivity.mainActivity = this;
        MainDataEvent event = new MainDataEvent(MainOperateType.NOCODE_CASHPAY);
        event.setCashPay(new CashPay(ProductPriceGetData.totalNum(productPriceGetData),
                ProductPriceGetData.getTotalMoney(productPriceGetData),
                ProductPriceGetData.getNowTotalMoney(productPriceGetData), memberCodeInfo));
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Builds the payment split from BaseConfig. The entered ACTUAL_MONEY goes to the method chosen
     * by MONEY_TYPE: 3 to dRmbPrice, 2 to dWxPrice, 1 to dAlipayPrice, 8 to dUnitPrice and 4 to
     * dCardPrice. Every other part comes from its portfolio field. For example, with MONEY_TYPE 2
     * and ACTUAL_MONEY 50, dWxPrice is 50 and the other amounts come from the portfolio fields.
     * The result reaches the caller through queryInfoListen as PAY_SUCCESS, PAY_FAIL or PAY_WAIT.
     */
    public void pay(MoneyTypeActivity payActivity, QueryInfoListen<Integer> queryInfoListen) {
        double dCardPrice = 0;
        double dWxPrice = 0;
        double dAlipayPrice = 0;
        double dRmbPrice = 0;
        // The bank part stays 0 on every path, and payCreate receives a literal 0 in its place.
        double dBankPrice = 0;
        double dUnitPrice = 0;
        if (BaseConfig.MONEY_TYPE == 3) {
            dCardPrice = BaseConfig.dCardPricePortfolio;
            dWxPrice = BaseConfig.dWxPricePortfolio;
            dAlipayPrice = BaseConfig.dAlipayPricePortfolio;
            dRmbPrice = BaseConfig.ACTUAL_MONEY;
            dUnitPrice = BaseConfig.dUnitPricePortfolio;
        } else {
            // Every type except 3 takes the cash part from dRmbPricePortfolio.
            dRmbPrice = BaseConfig.dRmbPricePortfolio;
            if (BaseConfig.MONEY_TYPE == 2) {
                dCardPrice = BaseConfig.dCardPricePortfolio;
                dWxPrice = BaseConfig.ACTUAL_MONEY;
                dAlipayPrice = BaseConfig.dAlipayPricePortfolio;
                dRmbPrice = BaseConfig.dRmbPricePortfolio;
                dUnitPrice = BaseConfig.dUnitPricePortfolio;
            } else if (BaseConfig.MONEY_TYPE == 1) {
                dCardPrice = BaseConfig.dCardPricePortfolio;
                dWxPrice = BaseConfig.dWxPricePortfolio;
                dUnitPrice = BaseConfig.dUnitPricePortfolio;
                dAlipayPrice = BaseConfig.ACTUAL_MONEY;
            } else if (BaseConfig.MONEY_TYPE == 8) {
                dCardPrice = BaseConfig.dCardPricePortfolio;
                dWxPrice = BaseConfig.dWxPricePortfolio;
                dUnitPrice = BaseConfig.ACTUAL_MONEY;
                dAlipayPrice = BaseConfig.dAlipayPricePortfolio;
            } else if (BaseConfig.MONEY_TYPE == 4) {
                dCardPrice = BaseConfig.ACTUAL_MONEY;
                dWxPrice = BaseConfig.dWxPricePortfolio;
                dUnitPrice = BaseConfig.dUnitPricePortfolio;
                dAlipayPrice = BaseConfig.dAlipayPricePortfolio;
            } else {
                dCardPrice = BaseConfig.dCardPricePortfolio;
                dWxPrice = BaseConfig.dWxPricePortfolio;
                dAlipayPrice = BaseConfig.dAlipayPricePortfolio;
                dUnitPrice = BaseConfig.dUnitPricePortfolio;
            }
        }
        double dScore;//赠送的积分
        // 会员获取积分
        if (BaseConfig.S_CARD != null && !BaseConfig.S_CARD.equals("")) {
            dScore = CalculateScore(dCardPrice);
        } else {
            dScore = 0;
        }
        // The lambda below may only capture effectively final locals. The d* variables are
        // assigned on several branches, so these single-assignment copies are what it uses.
        double dCardPriceTemp = dCardPrice;
        double dWxPriceTemp = dWxPrice;
        double dAlipayPriceTemp = dAlipayPrice;
        double dRmbPriceTemp = dRmbPrice;
        double dBankPriceTemp = dBankPrice;
        double dUnitPriceTemp = dUnitPrice;
        double dScoreTemp = dScore;
        pMain.payCreate(productPriceGetData, BaseConfig.MONEY_TYPE, BaseConfig.PAY_CODE, BaseConfig.ACTUAL_MONEY, BaseConfig.MONEY,
                0, BaseConfig.S_CARD, dCardPrice, dWxPrice, dAlipayPrice, dRmbPrice, 0, dUnitPrice,
                "", dScore, result -> {
                    // Without result data the payment counts as failed (PAY_FAIL). The server
                    // message is shown when there is one, else a timeout text. Because of this
                    // return, result.data is non-null in both branches below.
                    if (result == null || result.data == null) {
                        queryInfoListen.queryData(MoneyTypeDataSourceNew.PAY_FAIL);
                        if (result != null && result.message != null) {
                            ShowDialogGood.showDialog(payActivity, result.message);
                        } else {
                            ShowDialogGood.showDialog(payActivity, "支付失败，支付超时，请重试");
                        }
                        return;
                    }
                    // Code 0 means the payment went through immediately. The order is recorded
                    // locally with its split and points, and then the stored held order and the
                    // stock are updated.
                    if (result.code == 0) {
                        sOrderId = result.data.orderId;
                        sOrderSn = result.data.orderSn;
                        //下单成功后进行本地订单记录
                        Hashtable<Integer, Hashtable<String, String>> dtSubOrder = AddOrderUtil.addOrder(productPriceGetData, BaseConfig.PAY_CODE, dCardPriceTemp, dWxPriceTemp, dAlipayPriceTemp,
                                dRmbPriceTemp, dBankPriceTemp, dUnitPriceTemp, Integer.valueOf(result.data.orderId), 0, dScoreTemp, dbUtils,
                                sOrderSn, web);
                        // PAY_SUCCESS is reported even when no local lines were recorded; only the
                        // held-order cleanup and the stock reduction are skipped then.
                        if (dtSubOrder != null && !dtSubOrder.isEmpty() && dtSubOrder.size() > 0) {
                            // A DELAY_NUM of "0" means the cart did not come from a held order.
                            if (!BaseConfig.DELAY_NUM.equals("0")) {//这里挂单取单
                                dbUtils.DeleteOneDelayedOrder(BaseConfig.DELAY_NUM);
                                updateOrderNum();//刷新挂单显示
                            }
                            PayOther(dtSubOrder);
                            queryInfoListen.queryData(MoneyTypeDataSourceNew.PAY_SUCCESS);
                        } else {
                            queryInfoListen.queryData(MoneyTypeDataSourceNew.PAY_SUCCESS);
                        }
                    } else {
                        LogUtil.INSTANCE.printDebug("code不是00000");
                        // A non-zero code fails the payment unless the status is exactly
                        // "pending". In that case polling starts and PAY_WAIT is reported
                        // instead.
                        if (result.data.status == null || !"pending".equals(result.data.status)) {
                            LogUtil.INSTANCE.printDebug("进入到支付中失败");
                            ShowDialogGood.showDialog(payActivity, result.message);
                            queryInfoListen.queryData(MoneyTypeDataSourceNew.PAY_FAIL);
                        } else {
                            LogUtil.INSTANCE.printDebug("进入到支付中");
                            // The attempt counter restarts for each new pending payment, so one
                            // payment's polls do not use up another's limit.
                            CURRENT_STATAE_COUNT = 0;
                            payId = result.data.id;
                            sOrderId = result.data.orderId;
                            sOrderSn = result.data.orderSn;
                            // Polling needs a payment id to query; without one the pending state
                            // cannot be followed, so the payment is reported as failed.
                            if (pMain != null && !TextUtils.isEmpty(payId)) {
                                startTimeSelectOrder(BaseConfig.PAY_CODE, dCardPriceTemp, dWxPriceTemp, dAlipayPriceTemp,
                                        dRmbPriceTemp, dBankPriceTemp, dUnitPriceTemp, Integer.valueOf(result.data.orderId), 0,
                                        dScoreTemp, dbUtils, result.data.orderSn, web);
                                queryInfoListen.queryData(MoneyTypeDataSourceNew.PAY_WAIT);
                            } else {
                                ShowDialogGood.showDialog(payActivity, result.message);
                                queryInfoListen.queryData(MoneyTypeDataSourceNew.PAY_FAIL);
                            }
                        }
                    }
                });
    }

    /**
     * 支付成功后，处理其它信息
     *
     * @param dtSubOrder
     */
    private void PayOther(Hashtable<Integer, Hashtable<String, String>> dtSubOrder) {
        // ReduceOneOrderProducts returns false when the stock update fails. The failure is only
        // logged, and the payment stays successful.
        if (!dbUtils.ReduceOneOrderProducts(dtSubOrder)) {
            LogUtils.Write("扣减库存失败！", this);
        }
    }

    //轮询支付状态
    public void startTimeSelectOrder(String payCode, double CardPrice, double WxPrice,
                                     double AlipayPrice, double RmbPrice, double BankPrice,
                                     double UnitPrice, int nOrderId, int Uploaded, double dScore,
                                     DBUtils dbUtils, String sOrderSn, WebUtils web) {
        if (CURRENT_STATAE_COUNT >= GET_PAY_STATE_COUNT) {
            EventBus.getDefault().post(new OrderPayState(1));
            return;
        }
        // The handler is inherited; onDestroy removes its pending callbacks, so no queued poll
        // runs after the screen is gone.
        handler.postDelayed(() -> {
            pMain.queryPaymentOrders(payId, paymentOrderResult -> {
                // The counter rises per answer, not per request, so a query whose answer never
                // arrives does not start another one.
                CURRENT_STATAE_COUNT++;
                if ("succeeded".equals(paymentOrderResult.status)) {
                    Hashtable<Integer, Hashtable<String, String>> dtSubOrder = AddOrderUtil.addOrder(productPriceGetData, BaseConfig.PAY_CODE, CardPrice, WxPrice, AlipayPrice,
                            RmbPrice, 0, UnitPrice, nOrderId, Uploaded, dScore, dbUtils,
                            sOrderSn, web);
                    if (dtSubOrder != null && !dtSubOrder.isEmpty() && dtSubOrder.size() > 0) {
                        if (!BaseConfig.DELAY_NUM.equals("0")) {
                            //删除挂单缓存数据，不判断是否删除成功
                            dbUtils.DeleteOneDelayedOrder(BaseConfig.DELAY_NUM);
                            updateOrderNum();//刷新挂单显示
                        }
                        PayOther(dtSubOrder);
                    }
                    EventBus.getDefault().post(new OrderPayState(0));
                } else if ("pending".equals(paymentOrderResult.status)) {
                    startTimeSelectOrder(payCode, CardPrice, WxPrice,
                            AlipayPrice, RmbPrice, BankPrice, UnitPrice, nOrderId, Uploaded,
                            dScore, dbUtils, sOrderSn, web);
                } else {
                    EventBus.getDefault().post(new OrderPayState(1));
                }
            });

        }, 2500);
    }


    //计算赠送积分
    private double CalculateScore(double dCardPrice) {
        double dScore = 0;
        double dMaxScore = 0;
        double dScoreCalcuRate;
        for (int i = 0; i < productPriceGetData.size(); i++) {
            //无码商品不计积分
            String sProductId = String.valueOf(productPriceGetData.get(i).productId);
            if (!sProductId.equals("0")) {
                GetProductDetailRes GoodDetail = web.ProductGetOne(sProductId);
                // A failed product lookup, or a failed rule lookup below, makes that line earn no
                // points instead of failing the payment.
                if (GoodDetail.Code == 0) {
                    int nTypeEndId = GoodDetail.Data.Detail.ClassEndId;
                    GetTypeScoreSingleRes OneScore = web.TypeScoreGetOne(String.valueOf(nTypeEndId));
                    if (OneScore.Code == 0 && OneScore.Data != null && OneScore.Data.List != null) {
                        // A rule with a zero or negative amount or score is skipped, which also
                        // keeps the division below from dividing by zero.
                        if (!(OneScore.Data.List.amountValue <= 0) && !(OneScore.Data.List.scoreValue <= 0)) {
                            // Both values are rounded to two decimals first. Locale.US keeps a dot
                            // as the decimal separator, so Double.valueOf can parse the text on
                            // any device locale; for example, 9.996 becomes "10.00" and then 10.0.
                            dScoreCalcuRate = Double.valueOf(String.format(Locale.US, "%.2f", OneScore.Data.List.amountValue));
                            dMaxScore = Double.valueOf(String.format(Locale.US, "%.2f", OneScore.Data.List.scoreValue));
                            dScore += dCardPrice / dScoreCalcuRate * dMaxScore;
                        }
                    }
                }
            }
        }
        BigDecimal decimal = new BigDecimal(dScore);
        // Rounds half up to two places; for example, 3.3333 becomes 3.33 and 3.335 can become
        // 3.34.
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * Ids of the orders loaded for write-off. The pay button sends them when PAY_CLICK_TYPE is 2,
     * and setOrderGoodData replaces them.
     */
    private List<String> orderIdS;

    //清除数据
    protected void ClearData() {
        isMember = false;
        memberCodeInfo = null;
        productPriceGetData.clear();
        orderIdS.clear();
        PAY_CLICK_TYPE = 1;
        mainGoodManageAdapter.notifyDataSetChanged();
        isMember = false;
        showClearMemberInfo(null);
        ShowDialogGood.clearDataView(binding);
    }

    private void addGoodListNoCode(double moeny, int num) {
        // A productId of 0 marks a no-code line, which CalculateScore skips. The entered amount
        // serves as both price strings and the special price; for example, 5.5 with num 2 gives
        // "5.5", "5.5" and 5.5, with weight "0.00".
        ProductPriceGetData.getAllParaData(0, isMember, "", "无码商品", "", moeny + "", moeny + "", num, "0.00", moeny, productPriceGetData, 0, "", 0);
        mainGoodManageAdapter.notifyDataSetChanged();
        // Scrolls to the new line, which is appended at the end of the list.
        binding.recyviewGoodList.scrollToPosition(productPriceGetData.size() - 1);
        bottomPriceShow();
    }


    //添加商品处理
    private void addCodeGoods() {
        // Stays 0.000 for ordinary barcodes. For weight barcodes the weight is parsed from the
        // code and the price search uses the query code taken out of it instead of the whole code.
        BigDecimal weightValue = new BigDecimal("0.000");
        GetProductPriceRes ProductPrice;
        if (ToolUtils.isWeightGood(sKeyChars)) {
            String sWeightBarCode = ToolUtils.getWeightGoodCodeBar(sKeyChars);
            AnalysisBarcodeRes RetAnalysis = ToolUtils.AnalysisBarcode(sKeyChars, sWeightBarCode);
            BigDecimal decimal = new BigDecimal(RetAnalysis.sWeight);
            // The parsed number is divided by 1000 and kept to three decimals; for example, "1250"
            // becomes 1.250. Dividing by 1000 always ends, so divide without a scale cannot throw
            // here.
            weightValue = decimal.divide(new BigDecimal(1000)).setScale(3, BigDecimal.ROUND_HALF_UP);
            ProductPrice = web.ProductPriceSearch(RetAnalysis.QueryCode);
        } else {
            ProductPrice = web.ProductPriceSearch(sKeyChars);
        }
        if (ProductPrice.Code != 0) {
            ToastUtil.staticToast("商品查询失败");
            return;
        }
        ProductPriceGetData goodInfo = new ProductPriceGetData();
        // No match shows a message, one match is added at once, and several matches let the
        // cashier pick one.
        int size = ProductPrice.Data.List.size();
        if (size == 0) {
            ShowDialogGood.showDialog(this, getResources().getString(R.string.no_such_goods));
        } else if (size == 1) {
            goodInfo = ProductPrice.Data.List.get(0);
            // For a weight code the whole scanned code becomes the line's barcode, so that line
            // keeps the code its weight came from; other goods use the stored barcode. Quantity is
            // 1 and prices are formatted to two decimals.
            ProductPriceGetData.getAllParaData(goodInfo.id, isMember, ToolUtils.isWeightGood(sKeyChars) ? sKeyChars : goodInfo.barCode, goodInfo.productName,
                    goodInfo.specReal, String.format(Locale.US, "%.2f", goodInfo.retailPrice), String.format(Locale.US, "%.2f", goodInfo.bargainPrice),
                    1, weightValue.toString(), goodInfo.specialPrice, productPriceGetData,
                    goodInfo.productId, goodInfo.unit, goodInfo.isBulk);
            mainGoodManageAdapter.notifyDataSetChanged();
            binding.recyviewGoodList.scrollToPosition(productPriceGetData.size() - 1);
            bottomPriceShow();
        } else {
            // weightValue is reassigned above, and sKeyChars is emptied before the cashier picks,
            // so the selection lambda needs these final copies.
            BigDecimal finalWeightValue = weightValue;
            String finalKeyChars = sKeyChars;
            // 称重码：每行带上扫到的码和重量，小计同加入购物车的行一样按重量计算
            if (ToolUtils.isWeightGood(finalKeyChars)) {
                for (ProductPriceGetData row : ProductPrice.Data.List) {
                    row.setBarCode(finalKeyChars);
                    row.setsWeight(finalWeightValue.toString());
                }
            }
            // The selection runs later, when the cashier taps a row, and adds that row the same
            // way as the single-match case.
            defalutDialogPop.selectGoodListCommonDialog("选择购买的商品", ProductPrice.Data.List, (view, position) -> {
                ProductPriceGetData chosenGood = ProductPrice.Data.List.get(position);

                ProductPriceGetData.getAllParaData(chosenGood.id, isMember, ToolUtils.isWeightGood(finalKeyChars) ? finalKeyChars : chosenGood.barCode,
                        chosenGood.productName,
                        chosenGood.specReal, String.format(Locale.US, "%.2f", chosenGood.retailPrice), String.format(Locale.US, "%.2f", chosenGood.bargainPrice),
                        1, finalWeightValue.toString(), chosenGood.specialPrice, productPriceGetData,
                        chosenGood.productId, chosenGood.unit, chosenGood.isBulk);
                mainGoodManageAdapter.notifyDataSetChanged();
                binding.recyviewGoodList.scrollToPosition(productPriceGetData.size() - 1);
                bottomPriceShow();
            }, isMember);
        }
    }


    /**
     * Shared entry point for the scanner and for manual entry. Empty input shows a message.
     * Otherwise the code type picks the action: goods or weight codes add a line, member codes
     * look up the member, and order codes load orders for write-off. A type without a case does
     * nothing.
     */
    private void analysisKeyEvent(String key) {
        sKeyChars = key;
        if (key.isEmpty()) {
            ShowDialogGood.showDialog(this, getResources().getString(R.string.please_no_empty));
            return;
        }
        switch (ToolUtils.findCodeType(sKeyChars)) {
            case GOOD_WEIGHT_CODE:
                addCodeGoods();
                break;
            case MEMBER_CODE:
                // The lookup result arrives through this callback, which makes the customer a
                // member and reprices the cart through showClearMemberInfo.
                web.searchMember(web, sKeyChars, (memberCodeInfo) -> {
                    isMember = true;
                    this.memberCodeInfo = memberCodeInfo;
                    showClearMemberInfo(memberCodeInfo);
                });
                break;
            case ORDER_INVITE://订单核销
                // Order write-off needs an empty cart, because the loaded orders are added to it.
                if (productPriceGetData.size() > 0) {
                    ShowDialogGood.showDialog(this, "你有未结算商品，请先结算相关商品或订单");
                    return;
                }
                pMain.getOrderByQRCode(sKeyChars);
                break;
        }
        sKeyChars = "";
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_clear:
                defalutDialogPop.defaultCommonDialogOkCancel("你确定需要清空商品数据？",
                        view1 -> {
                            defalutDialogPop.nomalBuildlDeault.dismiss();
                            ClearData();
                        },
                        view1 -> {
                            defalutDialogPop.nomalBuildlDeault.dismiss();
                        },"确定","取消","");
                break;
            case R.id.button_member:
                if (PAY_CLICK_TYPE == 2) {
                    ToastUtil.staticToast("请先核销订单");
                    return;
                }
                if (!isMember) {
                    ToastUtil.staticToast("请用户扫码添加会员信息");
                    return;
                }
                // The member button only clears an existing member; members are added by scanning.
                isMember = false;
                showClearMemberInfo(null);
                break;
            case R.id.line_button_money:
                if (PAY_CLICK_TYPE == 2) {
                    ToastUtil.staticToast("请先核销订单");
                    return;
                }
                MoneyActivity.startActivity(this);
                break;
            case R.id.ll_button_delay:
                if (PAY_CLICK_TYPE == 2) {
                    ToastUtil.staticToast("请先核销订单");
                    return;
                }
                // A non-empty cart is held instead of opening the list; an empty cart opens the
                // held-order list so one can be restored.
                if (productPriceGetData.size() > 0) {
                    submitCurrentOrder();
                    return;
                }
                DelayOrderActivity.startActivity(this);
                break;
            case R.id.ll_button_history:
                HistoricalOrdersActivity.startActivity(this);
                break;
            case R.id.button_pay:
                if (PAY_CLICK_TYPE == 1) {
                    PayOrder();
                } else if (PAY_CLICK_TYPE == 2) {
                    //本地需要给他修改状态
                    pMain.updateOrderByQRCode(orderIdS);
                }
                break;
            case R.id.main_add_order:
                if (PAY_CLICK_TYPE == 2) {
                    ToastUtil.staticToast("请先核销订单");
                    return;
                }
                defalutDialogPop.showCodeEditCommonDialog((content, view1) -> {
                    if (content.isEmpty()) {
                        return;
                    }
                    if (content.length() > 0) {
                        analysisKeyEvent(content);
                    }
                }, "添加商品", "请输入您的商品编码", "", EditDialogNnum.EDIT_GOOD_CODE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
        disConnect();//断开连接
        // Payment polls still posted and the synthesizer go with the screen.
        handler.removeCallbacksAndMessages(null);
        if (mTts != null) {
            mTts.destroy();
        }
    }


    @Override
    public void onScanValue(String value) {
        analysisKeyEvent(value);
    }

    //挂单
    private void submitCurrentOrder() {
        // The new hold number is fetched before any change. If the cart came from a held order,
        // that stored copy is deleted first so that holding again replaces it, and a failed delete
        // stops with no other change.
        String delayNum = dbUtils.getDelayNum(this);
        if (!BaseConfig.DELAY_NUM.equals("0")) {
            if (!dbUtils.DeleteOneDelayedOrder(BaseConfig.DELAY_NUM)) {
                ToastUtil.staticToast(getResources().getString(R.string.delete_delay_order_failure));
                return;
            }
            BaseConfig.DELAY_NUM = "0";
        }
        // The header keeps the member's card and the lines keep the member's amounts, so both are
        // built before the member is cleared.
        List<String> orderUserInfo = ListTransformUtil.getOrderUserInfo(memberCodeInfo, delayNum, productPriceGetData);
        List<List<String>> orderGoodInfo = ListTransformUtil.getOrderGoodInfo(productPriceGetData);
        isMember = false;
        showClearMemberInfo(null);
        // On success the number is shown in a dialog that can only be closed with its button, the
        // counter is refreshed and the cart is cleared. On failure the cart stays, but the member
        // has already been cleared.
        if (dbUtils.InsertOneDelayOrder(orderUserInfo, orderGoodInfo)) {
            DelaynumDialog viewDialog = new DelaynumDialog(this);
            viewDialog.show();
            viewDialog.setContent(delayNum + "号");
            viewDialog.setCancelable(false);
            viewDialog.setSureListener(new DelaynumDialog.ISureListener() {
                @Override
                public void sure(Dialog dialog) {
                    viewDialog.dismiss();
                }
            });
            updateOrderNum();//刷新挂单数据
            ClearData();
        } else {
            ShowDialogGood.showDialog(this, getResources().getString(R.string.delay_order_failure));
        }
    }

    //刷新核销的订单数据
    @Override
    public void setOrderGoodData(List<ProductPriceGetData> datas, List<String> orderId) {
        productPriceGetData.addAll(datas);
        orderIdS.clear();
        orderIdS.addAll(orderId);
        mainGoodManageAdapter.notifyDataSetChanged();
        bottomPriceShow();
        PAY_CLICK_TYPE = 2;
        binding.buttonPay.setText("核销");
    }


    /**
     * Announces the payment, then prints when printing is enabled and otherwise clears the cart at
     * once. B_SUCCESS is reset for the next payment.
     */
    public void AfterPay() {
        TtsSpeckUtil.speckPayText(mTts);

        if (BaseConfig.isPrintOrder) {
            //打印
            printSamplely();
        } else {
            ClearData();
        }

        sKeyChars = "";
        BaseConfig.B_SUCCESS = false;
        ToastUtil.staticToast("支付成功");
        //这里判断他是不是用的现金支付方式
        try {
            // The cash drawer opens only for MONEY_TYPE 3, the type that pay books as cash. A
            // drawer error is caught, so the payment still counts as successful.
            if (BaseConfig.MONEY_TYPE == 3 && XrApp.selectPrinter != null && XrApp.selectPrinter.cashDrawerApi() != null) {
                XrApp.selectPrinter.cashDrawerApi().open(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //订单核销成功
    @Override
    public void updateOrdersSuccess() {
        // ClearData returns the mode to 1, and the button gets its checkout text again.
        ClearData();
        TtsSpeckUtil.speckMessageText(mTts, "核销成功");
        binding.buttonPay.setText("结账");
    }

    //订单核销提示
    @Override
    public void orderCheckTip(String message) {
        // Only announces the message by speech; it changes nothing in the cart.
        TtsSpeckUtil.speckMessageText(mTts, message);
    }
}

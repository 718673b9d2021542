/*
 * Hosts the payment screen: a ViewPager of member, scan and cash tabs, plus handling of scanner
 * input. Order data arrives as a sticky MainDataEvent on EventBus; fragments read it through the
 * public mainDataEvent field. Scanned codes are checked and sent to MoneyTypeViewModel.pay, and an
 * OrderPayState event later either closes the screen after posting NOCODE_PAYSUCCESS or shows a
 * failure dialog. Registration must happen before the pages are built, because tab order depends
 * on whether mainDataEvent holds a member.
 */
package com.xr.testxr.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.xr.testxr.R;
import com.xr.testxr.bean.ImageTabIcon;
import com.xr.testxr.bean.PayType;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.databinding.ActivityMoneyTypeBinding;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.eventbean.MainOperateType;
import com.xr.testxr.eventbean.OrderPayState;
import com.xr.testxr.ui.dialog.ShowDialogGood;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.utils.HttpPayDialog;
import com.xr.testxr.utils.ScanKeyManager;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyTypeActivity extends AppCompatActivity
    implements View.OnClickListener, ScanKeyManager.OnScanValueListener {
  /**
   * Set only by mainOerateListen; it stays null if no NOCODE_CASHPAY event has been posted.
   */
  public MainDataEvent mainDataEvent;
  public static MoneyTypeActivity moneyTypeActivity;
  public static MainActivity mainActivity;
  private MoneyTypeViewModel moneyTypeViewModel;
  private ArrayList<Fragment> fragments;
  private List<ImageTabIcon> imageTabIconList;
  private int currentPage = 0;
  private ActivityMoneyTypeBinding binding;

  /**
   * The cast means context must be an Activity, otherwise this throws ClassCastException.
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, MoneyTypeActivity.class);
    ((Activity) context).startActivity(intent);
  }

    /**
     * Only NOCODE_CASHPAY events are kept; others are ignored. BaseConfig.S_CARD gets the member
     * card number, or is cleared to an empty string when the order has no member.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void mainOerateListen(MainDataEvent mainOperateListen) {
        if (mainOperateListen.mainOperateType == MainOperateType.NOCODE_CASHPAY) {
            mainDataEvent = mainOperateListen;
            if (mainOperateListen.cashPay.getMemberCodeInfo() != null) {
                BaseConfig.S_CARD = mainOperateListen.cashPay.getMemberCodeInfo().getCardNum();
            } else {
                BaseConfig.S_CARD = "";
            }
        }
    }

    /**
     * State 0 dismisses the dialog, tells listeners the payment succeeded and finishes; state 1
     * dismisses and shows a failure dialog; any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStateListen(OrderPayState orderPayStateTemp) {
        if(orderPayStateTemp.pay_order_state == 0) {
            if (httpDialog != null && httpDialog.isShowing()) {
                httpDialog.dismissDialog();
            }

            EventBus.getDefault().post(new MainDataEvent(MainOperateType.NOCODE_PAYSUCCESS));
            finish();
        } else if(orderPayStateTemp.pay_order_state == 1) {
            if (httpDialog != null && httpDialog.isShowing()) {
                httpDialog.dismissDialog();
            }

            ShowDialogGood.showDialog(this,"支付失败");
        }
    }

  @Override
  protected void onCreate(Bundle SaveInstanceState) {
    super.onCreate(SaveInstanceState);
      binding = ActivityMoneyTypeBinding.inflate(getLayoutInflater());
      View view = binding.getRoot();
      setContentView(view);
      httpDialog = new HttpPayDialog(this);
      // Registering on the main thread delivers an already posted sticky MainDataEvent
      // immediately, so mainDataEvent is set before initViewPageData reads it.
      EventBus.getDefault().register(this);
      moneyTypeViewModel =
              new ViewModelProvider(this, new MoneyTypeViewModelFactory())
                      .get(MoneyTypeViewModel.class);
      binding.baseTitle.setText("收款");
      scanKeyManager = new ScanKeyManager(this);
      binding.baseCancelBack.setOnClickListener(this);
      Log.e("数据：","onCreate");
      initViewPageData();
  }

    private void initViewPageData() {
        imageTabIconList = new ArrayList<>();
        fragments = new ArrayList<>();
        // With a member attached, the member tab comes first; otherwise the scan tab does. Cash is
        // always third, and icons and fragments are added in step so each index matches.
        if (mainDataEvent != null
                && mainDataEvent.cashPay != null
                && mainDataEvent.cashPay.getMemberCodeInfo() != null) {
            imageTabIconList.add(new ImageTabIcon("会员支付", R.mipmap.icon_member));
            imageTabIconList.add(new ImageTabIcon("扫码支付", R.mipmap.icon_code));
            fragments.add(new MemberPayFragment());
            fragments.add(new ScanPayFragment());

        } else {
            imageTabIconList.add(new ImageTabIcon("扫码支付", R.mipmap.icon_code));
            imageTabIconList.add(new ImageTabIcon("会员支付", R.mipmap.icon_member));
            fragments.add(new ScanPayFragment());
            fragments.add(new MemberPayFragment());
        }
        imageTabIconList.add(new ImageTabIcon("现金支付", R.mipmap.icon_pay));
        fragments.add(new CashPayFragment());
        binding.viewpager.setAdapter(new FrgViewPagerAdapter(getSupportFragmentManager(), fragments));

        binding.tablayout.initViewPager(binding.viewpager);
        binding.tablayout.initTab(imageTabIconList);
        // Keeping all three pages alive means each fragment's onActivityCreated has run for every
        // page.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {}

                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        // currentPage indexes fragments, so dispatchKeyEvent can tell when the
                        // scan page is showing; it starts at 0, the first tab.
                        currentPage = position;
                    }
                });
    }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.base_cancel_back:
          {
              finish();
          }
          break;
    }
  }

    protected ScanKeyManager scanKeyManager;

    @Override
    public void onScanValue(String decodeValue) {
        analysisKeyEvent(decodeValue);
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back always takes the normal path, so the screen can still be left from the scan page.
        if(event.getKeyCode() ==  KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // 扫码页由扫码枪输入接管按键
        if(fragments.get(currentPage) instanceof ScanPayFragment) {
            scanKeyManager.analysisKeyEvent(event);
            // Returning true consumes the key, so scanner keystrokes on the scan page never reach
            // focused views.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    private String sKeyChars = "";
    /**
     * Receives the decoded scanner value through onScanValue; the manager was given this activity
     * as its OnScanValueListener.
     */
    private void analysisKeyEvent(String decodeValue) {
        sKeyChars = decodeValue;
        Log.e("数据微信支付宝：",decodeValue);
        if(TextUtils.isEmpty(sKeyChars)) {
            ShowDialogGood.showDialog(this,"无效的支付码");
            return;
        }
        // The code must pass one of the two ToolUtils checks; if mainDataEvent is null, a valid
        // code does nothing.
        if (ToolUtils.ValidateWxPayCode(sKeyChars) || ToolUtils.ValidateAlipayCode(sKeyChars)) {
            if (mainDataEvent != null) {
                // Slot 0 holds the order total and slot 8 the scanned code; slot 6 is filled
                // below.
                String[] moneyArray = {
                        mainDataEvent.cashPay.getAllMoney() + "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        sKeyChars
                };
                // This reads memberCodeInfo from the event itself, not from cashPay as the member
                // tab does.
                if (mainDataEvent.memberCodeInfo != null) {
                    moneyArray[6] = mainDataEvent.memberCodeInfo.getMemberMoney();
                } else {
                    moneyArray[6] = "";
                }
                BaseConfig.dNum = mainDataEvent.cashPay.getOrderNum();
                moneyTypeViewModel.pay(this, moneyArray, mainActivity, PayType.WX_ALI_PAY_CODE);
            }
        } else {
            ToastUtil.staticToast("无效的支付码");
        }
    }

    /**
     * Shared with MoneyTypeViewModel.pay, which shows it while paying and dismisses it on the
     * result.
     */
    public HttpPayDialog httpDialog = null;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
    }
}

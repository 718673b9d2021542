/*
 * Connects the payment screens to MoneyTypeRepository. pay shows the activity's progress dialog,
 * sends the amount array on, and reacts to the returned code. It also publishes the result and the
 * print-order toggle through LiveData.
 */
package com.xr.testxr.ui.pay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.bean.PayType;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.pay.MoneyTypeDataSourceNew;
import com.xr.testxr.data.pay.MoneyTypeRepository;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.eventbean.MainOperateType;
import com.xr.testxr.impl.QueryInfoListen;
import com.xr.testxr.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class MoneyTypeViewModel extends ViewModel {

  private MutableLiveData<MoneyTypeFormState> moneyTypeFormState = new MutableLiveData<>();
  private MutableLiveData<MoneyTypeResult> moneyTypeResult = new MutableLiveData<>();

  /**
   * Mirrors the global BaseConfig.isPrintOrder each time swichPrintOrder runs.
   */
  private MutableLiveData<Boolean> openClonePrint = new MutableLiveData<>();

  private MoneyTypeRepository moneyTypeRepository;

  public MoneyTypeViewModel(MoneyTypeRepository moneyTypeRepository) {
    this.moneyTypeRepository = moneyTypeRepository;
  }

  public LiveData<MoneyTypeFormState> getMoneyTypeFormState() {
    return moneyTypeFormState;
  }

  public LiveData<MoneyTypeResult> getMoneyTypeResult() {
    return moneyTypeResult;
  }

  public MutableLiveData<Boolean> getOpenClonePrint() {
    return openClonePrint;
  }

  /**
   * activity may be null or already destroyed; the dialog is then skipped, but the success path
   * still calls activity.finish.
   */
  public void pay(
      MoneyTypeActivity activity,
      String[] moneyArray,
      MainActivity mainActivity,
      PayType moneyType) {
    if (activity != null && !activity.isDestroyed() && activity.httpDialog != null) {
      activity.httpDialog.showMessage("正在支付中");
    }
    QueryInfoListen<Integer> queryInfoListen =
        new QueryInfoListen<Integer>() {
          @Override
          public void queryData(Integer result) {
            // LiveData.setValue must run on the main thread, so the repository has to invoke
            // queryData there.
            moneyTypeResult.setValue(new MoneyTypeResult(result));
            // On success the dialog closes, NOCODE_PAYSUCCESS is posted so listeners can settle
            // the order, and the screen finishes. PAY_WAIT leaves the dialog up, and any other
            // code only dismisses it.
            if (result == MoneyTypeDataSourceNew.PAY_SUCCESS) { // 支付成功
              if (activity != null && !activity.isDestroyed()) {
                if (activity.httpDialog != null) {
                  if (activity.httpDialog.isShowing()) {
                    activity.httpDialog.dismissDialog();
                  }
                }
              }
              // 通知对应的MainActivity结单
              MainDataEvent mainDataEvent = new MainDataEvent(MainOperateType.NOCODE_PAYSUCCESS);
              EventBus.getDefault().post(mainDataEvent);
              activity.finish();
            } else if (result == MoneyTypeDataSourceNew.PAY_WAIT) {
              // 保持支付对话框显示
            } else {
              if (activity != null && !activity.isDestroyed()) {
                if (activity.httpDialog != null
                    && activity.httpDialog.isShowing()) {
                  activity.httpDialog.dismissDialog();
                }
              }
            }
          }
        };
    // The listener is the only way a result comes back; pay itself returns at once.
    moneyTypeRepository.pay(activity, moneyArray, mainActivity, moneyType, queryInfoListen);
  }

  /**
   * Flips the global flag, so the new value applies app-wide, not just to this screen.
   */
  public void swichPrintOrder() {
    BaseConfig.isPrintOrder = !BaseConfig.isPrintOrder;
    openClonePrint.setValue(BaseConfig.isPrintOrder);
  }
}

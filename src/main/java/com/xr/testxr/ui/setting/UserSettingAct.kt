/*
 * Settings screen that flips three BaseConfig flags (order printing, spoken payment, out
 * printing), saves each to SharedPrefUtil and redraws its switch icon, and also shows a cached
 * push interval and the app version. getLayoutView assigns binding, so initData and initListen,
 * which read it, must run after it. Every tap goes through onClick, which changes the shared flag
 * first, persists it, then calls swichPrintOrder so the icons match the new value.
 */
package com.xr.testxr.ui.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import com.xr.testxr.R
import com.xr.testxr.data.config.BaseConfig
import com.xr.testxr.databinding.ActivityUserSettingBinding
import com.xr.testxr.impl.OnItemClickListener
import com.xr.testxr.ui.main.BaseActivity
import com.xr.testxr.utils.ConstantMain
import com.xr.testxr.utils.SharedPrefUtil
import com.xr.testxr.widget.DefalutDialogPop

class UserSettingAct : BaseActivity(), View.OnClickListener {
    /**
     * Choices shown in the push-interval dialog; the tapped position indexes this list directly.
     */
    private var listData = listOf("5秒", "10秒", "15秒", "30秒", "1分钟", "3分钟", "5分钟", "10分钟", "15分钟", "30分钟", "不提醒")
    private lateinit var binding: ActivityUserSettingBinding
    private lateinit var dialogCommon: DefalutDialogPop
    /**
     * Creates the dialog before any click can use it, then fills the three switch icons, the
     * interval label and the version text.
     */
    override fun initData() {
        dialogCommon = DefalutDialogPop(this)
        swichPrintOrder()
        // Falls back to DEFAULT_TIME_STR when nothing is cached under timeTaskUnit.
        binding.tvSelectTime.text = SharedPrefUtil.getCacheSharedPrf("timeTaskUnit", ConstantMain.DEFAULT_TIME_STR)
        binding.tvVersion.text = "v" + versionJudge()
    }

    /**
     * Returns the installed package's versionName, or an empty string if the lookup throws.
     */
    fun versionJudge(): String {
        val packageManager: PackageManager = packageManager
        var packInfo: PackageInfo? = null
        var version: String = ""
        try {
            packInfo = packageManager.getPackageInfo(packageName, 0)
            version = packInfo.versionName
            return version
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }


    override fun initListen() {
        super.initListen()
        binding.lineOpenOrder.setOnClickListener(this)
        binding.lineSpeckText.setOnClickListener(this)
        binding.lineOutPrint.setOnClickListener(this)
        binding.relaSelectTime.setOnClickListener(this)
    }

    /**
     * 判断打印订单开关
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun swichPrintOrder() {
        // Each flag picks the open icon when it is on and the plain icon otherwise.
        if (BaseConfig.isPrintOrder) {
            binding.imgPrintSwich.setImageResource(R.mipmap.fra_swith_print_open)
        } else {
            binding.imgPrintSwich.setImageResource(R.mipmap.fra_swith_print)
        }
        if (BaseConfig.isSpeckPay) {
            binding.imgSpeckSwich.setImageResource(R.mipmap.fra_swith_print_open)
        } else {
            binding.imgSpeckSwich.setImageResource(R.mipmap.fra_swith_print)
        }
        // isOutPrint is a string, so only the exact value "out" counts as on, and any other value
        // shows as off.
        if (BaseConfig.isOutPrint == "out") {
            binding.imgOutprintSwich.setImageResource(R.mipmap.fra_swith_print_open)
        } else {
            binding.imgOutprintSwich.setImageResource(R.mipmap.fra_swith_print)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityUserSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The cast requires an Activity context, and any other Context throws ClassCastException.
     */
    companion object {
        /**
         * 开启业务的意图
         * @param context 上下文
         */
        @JvmStatic
        fun startActivity(context: Context) {
            (context as Activity).startActivity(Intent(context, UserSettingAct::class.java))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.line_open_order -> {
                BaseConfig.isPrintOrder = !BaseConfig.isPrintOrder
                SharedPrefUtil.saveCacheSharedPrfBoolean("isPrintOrder", BaseConfig.isPrintOrder)
                swichPrintOrder()
            }

            R.id.line_out_print -> {
                // Anything other than "out", including an unset or unexpected value, switches to
                // "out".
                if (BaseConfig.isOutPrint == "out") {
                    BaseConfig.isOutPrint = "in"
                } else {
                    BaseConfig.isOutPrint = "out"
                }
                SharedPrefUtil.saveCacheSharedPrf("isOutPrint", BaseConfig.isOutPrint)
                swichPrintOrder()
            }

            R.id.line_speck_text -> {
                BaseConfig.isSpeckPay = !BaseConfig.isSpeckPay
                SharedPrefUtil.saveCacheSharedPrfBoolean("isSpeckPay", BaseConfig.isSpeckPay)
                swichPrintOrder()
            }

            R.id.rela_select_time -> {
                // The pick only changes the label text; for example, position 4 shows "1分钟".
                dialogCommon.recyViewCommonDialog("选择定时推送的时长", listData, object : OnItemClickListener{
                    override fun onItemClick(view: View?, position: Int) {
                        binding.tvSelectTime.text = listData[position]
                    }
                })
            }
        }
    }
}

/*
 * Configures an iFlytek speech synthesizer and speaks payment announcements or arbitrary messages
 * through it. setParam clears the synthesizer's parameters, applies cloud or local engine settings
 * and sets the stream type, audio focus behaviour and a PCM output file. speckPayText reads the
 * announcement setting and BaseConfig's amount and payment type to build a sentence.
 * speckMessageText speaks caller text directly.
 */
package com.xr.testxr.utils;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.cloud.SpeechSynthesizer;
import com.xr.testxr.data.config.BaseConfig;

public class TtsSpeckUtil {


    /**
     * Never reassigned in the code shown, so setParam always takes the cloud branch.
     */
    private static String mEngineType = "cloud";


    public static void setParam(Context context, SpeechSynthesizer mTts) {
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            mTts.setParameter("engine_type", "cloud");
            mTts.setParameter("tts_data_notify", "1");//返回bufer 合成进度
            // 设置在线合成发音人
            mTts.setParameter("voice_name", "xiaoyan");
            //设置合成语速
            mTts.setParameter("speed", "25");
            //设置合成音调
            mTts.setParameter("pitch", "50");
            //设置合成音量
            mTts.setParameter("volume", "50");
        } else {
            mTts.setParameter("engine_type", "local");
            // 设置本地合成发音人 voicer为空
            mTts.setParameter("voice_name", "");
            // 本地合成不设置语速、音调、音量
        }

        //设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
        // 设置播放合成音频时是否打断音乐播放
        mTts.setParameter("request_audio_focus", "false");

        // 设置音频保存格式与路径
        mTts.setParameter("audio_format","pcm");
        // Synthesized audio is saved as tts.pcm inside the app's external "msc" files directory.
        mTts.setParameter("tts_audio_path", context.getExternalFilesDir("msc").getAbsolutePath() + "/tts.pcm");
    }

    /**
     * 支付语音播报
     */
    public static void speckPayText(SpeechSynthesizer mTts) {

        if (mTts == null) return;

        // Re-read from shared preferences on every call, defaulting to true, so a changed setting
        // applies at the next announcement.
        BaseConfig.isSpeckPay = SharedPrefUtil.getCacheSharedPrfBoolean("isSpeckPay", true);
        if (!BaseConfig.isSpeckPay) return;
        // Always two decimals, e.g. 12.5 gives "12.50".
        String temp_money = String.format("%.2f", BaseConfig.ACTUAL_MONEY);
        if (TextUtils.isEmpty(temp_money)) {
            return;
        }
        // Removes only one trailing zero: "12.50" becomes "12.5", while "12.00" becomes "12.0".
        if (temp_money.endsWith("0")) {
            temp_money = temp_money.substring(0, temp_money.length() - 1);
        }
        String txt = "";
        // Types 1 to 4 choose Alipay, WeChat, cash or member-card wording; any other value leaves
        // txt empty, so nothing is spoken.
        switch (BaseConfig.MONEY_TYPE) {
            case 1:// 支付宝
                txt = "支付宝支付" + temp_money + "元";
                break;
            case 2:// 微信
                txt = "微信支付" + temp_money + "元";
                break;
            case 3:// 现金
                txt = "现金支付" + temp_money + "元";
                break;
            case 4:// 会员卡
                txt = "会员卡支付" + temp_money + "元";
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(txt)) {
            mTts.startSpeaking(txt, null);
        }
    }

    /**
     * A null synthesizer or a null or empty message is ignored without speaking.
     */
    public static void speckMessageText(SpeechSynthesizer mTts, String msg) {
        if (mTts == null) return;
        if (!TextUtils.isEmpty(msg)) {
            mTts.startSpeaking(msg, null);
        }
    }
}

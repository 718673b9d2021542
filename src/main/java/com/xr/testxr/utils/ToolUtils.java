/*
 * Classifies and checks scanned codes and typed payment fields for checkout, plus small helpers
 * for units, string joining, hex, network addresses, text padding and key codes. Weight barcodes
 * go through three steps: isWeightGood decides by length and prefix, getWeightGoodCodeBar picks a
 * BaseConfig format from the length, and AnalysisBarcode cuts the code into fields by that format.
 * isPayMoneyValidate applies ValidateCash and ValidateCard to form fields and reports the first
 * failure in a dialog. Every method is static and none keeps state.
 */
package com.xr.testxr.utils;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.xr.testxr.R;
import com.xr.testxr.bean.CodeNnum;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.webconn.AnalysisBarcodeRes;
import com.xr.testxr.ui.dialog.ShowDialogGood;
import com.xr.testxr.ui.pay.MoneyTypeActivity;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class ToolUtils {
    /**
     * 根据条码长度判断条码类型
     **/
    public static CodeNnum findCodeType(String code) {
        // Only the length decides the type: 13, 28 and 20 map to their types and every other
        // length falls back to GOOD_WEIGHT_CODE; code must not be null.
        int len = code.length();
        if (len == 13) return CodeNnum.GOOD_WEIGHT_CODE;
        else if (len == 28) return CodeNnum.MEMBER_CODE;
        else if (len == 20) return CodeNnum.ORDER_INVITE;
        return CodeNnum.GOOD_WEIGHT_CODE;
    }

    /**
     * 判断是否是称重商品
     */
    public static boolean isWeightGood(String good) {
        if (good == null) {
            return false;
        }
        // Only 13- or 18-character codes starting with 95 through 99 pass; the length test here
        // keeps substring from running on shorter strings.
        if (TextUtils.isEmpty(good) || good.length() < 13) {
            return false;
        } else {
            String head = good.substring(0, 2);
            int len = good.length();
            if (len != 13 && len != 18) {
                return false;
            } else if (head.equals("99")
                    || head.equals("98")
                    || head.equals("97")
                    || head.equals("96")
                    || head.equals("95")
                    ) {
                return true;
            }
            return false;
        }
    }

    public static String showUnitStr(String string) {
        // Known unit codes get their Chinese names; any other string is returned unchanged and
        // null becomes an empty string.
        if (string == null) return "";
        if ("g".equals(string)) {
            return "克";
        } else if ("50g".equals(string)) {
            return "两";
        } else if ("500g".equals(string)) {
            return "斤";
        } else if ("kg".equals(string)) {
            return "千克";
        }
        return string;
    }

    /**
     * 将随意单位换算成公斤
     */
    public static double unitConvertKg(String unit) {
        if (unit == null || TextUtils.isEmpty(unit)) {
            return 1;
        }
        // The result is how many of the unit make one kilogram: g gives 1000, 50g gives 20, 500g
        // gives 2, so dividing a quantity by it gives kilograms; kg, empty or unknown units give
        // 1.
        double amount = 1;
        if ("g".equals(unit) || "克".equals(unit)) {
            amount = 1000;
        } else if ("50g".equals(unit) || "两".equals(unit)) {
            amount = 20;
        } else if ("500g".equals(unit) || "斤".equals(unit)) {
            amount = 2;
        }
        return amount;
    }

    public static String ListToString(List<Integer> inList) {
        String sResult = "";
        for (Integer sItem : inList) {
            // The first item starts the string and later ones get a comma prefix, so [1, 2, 3]
            // gives "1,2,3" and an empty list gives "".
            if (sResult.equals("")) {
                sResult = sItem.toString();
            } else {
                sResult += ("," + sItem.toString());
            }
        }
        return sResult;
    }

    public static String ListStrToString(List<String> inList) {
        String sResult = "";
        for (String sItem : inList) {
            // An empty first item leaves sResult empty, so the next one gets no leading comma:
            // ["", "a"] gives "a"; a null item throws.
            if (sResult.equals("")) {
                sResult = sItem.toString();
            } else {
                sResult += ("," + sItem.toString());
            }
        }
        return sResult;
    }

    public static String BytesToHex(byte[] bytes) {
        StringBuilder buf = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns the signed byte into 0 to 255, and values below 16 get a
            // leading 0, so each byte takes two lowercase hex digits: {10, -1} gives "0aff".
            int bi = b & 0xff;
            if (bi < 16) {
                buf.append(0);
            }
            buf.append(Integer.toHexString(bi));
        }
        return buf.toString();
    }

    //获取IP地址
    public static String GetIPAddress() throws SocketException {

        // Returns the first non-loopback address in enumeration order, which may be IPv6 or
        // link-local; with none found the result is an empty string.
        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
            NetworkInterface intf = en.nextElement();
            for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                InetAddress inetAddress = enumIpAddr.nextElement();
                if (!inetAddress.isLoopbackAddress()) {
                    return inetAddress.getHostAddress().toString();
                }
            }
        }
        return "";
    }

    public static boolean ValidateCash(String sCash) {
        // Accepts up to 15 integer digits, optionally followed by a point and one or two decimals;
        // the integer part may be empty, so "12", "12.5" and ".5" pass while "12.345", "12." and
        // "" fail.
        if (sCash.matches("^((\\d{1,15})|((\\d{0,15})(\\.)(\\d{1,2}))$)")) {
            return true;
        } else {
            return false;
        }
    }

    //验证卡号
    //MC开头
    public static boolean ValidateCard(String sCard) {
        // Only the prefix is tested; ValidateMemberCardFull also requires more than 16 characters.
        if (sCard.startsWith("MC")) {
            return true;
        } else {
            return false;
        }
    }

    //验证联名卡
    //1.PC开头；2.长度大于16位
    public static boolean ValidateUnitPayCode(String sCode) {
        // The length test runs first, so substring(0, 2) never sees a string shorter than 17
        // characters.
        if (sCode.length() > 16 && sCode.substring(0, 2).equals("PC")) {
            return true;
        } else {
            return false;
        }
    }

    //验证会员卡
    //1.MC开头；2.长度大于16位
    public static boolean ValidateMemberCardFull(String sCode) {
        if (sCode.length() > 16 && sCode.substring(0, 2).equals("MC")) {
            return true;
        } else {
            return false;
        }
    }

    //微信二维码
    //1.10-15开头；2.18位
    public static boolean ValidateWxPayCode(String sCode) {
        if (sCode.matches("^(((10)|(11)|(12)|(13)|(14)|(15))(\\d{16})$)")) {
            return true;
        } else {
            return false;
        }
    }

    //支付宝条形码
    //1.25-30开头；2.16-24位
    public static boolean ValidateAlipayCode(String sCode) {
        if (sCode.matches("^(((25)|(26)|(27)|(28)|(29)|(30))(\\d{14,22})$)")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取商品条码格式
     */
    public static String getWeightGoodCodeBar(String good) {
        // 18-character codes get the 18-digit weight format and every other length falls back to
        // the 13-digit one.
        if (good.length() == 18) {
            return BaseConfig.FORMAT_18_WEIGHT;
        } else if (good.length() == 13) {
            return BaseConfig.FORMAT_13_WEIGHT;
        }
        return BaseConfig.FORMAT_13_WEIGHT;
    }

    //分析条码
    public static AnalysisBarcodeRes AnalysisBarcode(String sBarcode, String sFormat) {
        // Fields start as empty strings, with amount and weight as "0", so an unrecognized format
        // returns this default record.
        AnalysisBarcodeRes result = new AnalysisBarcodeRes();
        result.sShopCode = "";
        result.sBh = "";
        result.sAmount = "0";
        result.sWeight = "0";
        result.sCheck = "";
        result.sInvCheck = "";
        result.sD13 = "";
        result.QueryCode = "";
        result.DisCode = "";

        try {
            switch (sFormat) {
                // 13-digit layout: two prefix digits, five query digits, five weight digits, then
                // the check character.
                case BaseConfig.FORMAT_13_WEIGHT:
                    result.DisCode = sBarcode.substring(0, 2);
                    result.QueryCode = sBarcode.substring(2, 7);
                    result.sWeight = sBarcode.substring(7, 12);
                    result.sCheck = sBarcode.substring(12);
                    break;
                // 18-digit layout shares the prefix and query fields, reads weight from positions
                // 12 to 16 and the check character at 17; positions 7 to 11 are not read.
                case BaseConfig.FORMAT_18_WEIGHT:
                    result.DisCode = sBarcode.substring(0, 2);
                    result.QueryCode = sBarcode.substring(2, 7);
                    result.sWeight = sBarcode.substring(12, 17);
                    result.sCheck = sBarcode.substring(17);
                    break;

                default:
                    break;
            }

            return result;
        } catch (Exception ex) {
            // A barcode too short for its format, or a null format or barcode, throws inside the
            // try and yields null, so callers must handle a null result.
            return null;
        }
    }

    /**
     * Copies sMainStr and inserts sInsertStr right after the character at iPos, so ("abc", 0, "-")
     * gives "a-bc"; an iPos outside the string leaves it unchanged.
     */
    private static String StrInsert(String sMainStr, int iPos, String sInsertStr) {
        String insertString = "";
        for (int i = 0; i < sMainStr.length(); i++) {
            if (i < iPos) {
                insertString = insertString + sMainStr.charAt(i);
            } else if (i == iPos) {
                insertString = insertString + sMainStr.charAt(i) + sInsertStr;
            } else {
                insertString = insertString + sMainStr.charAt(i);
            }
        }
        return insertString;
    }

    public static String GetMacAddress() {
        try {
            // Any exception, including the one raised when no non-loopback address or no hardware
            // address exists, produces an empty string.
            InetAddress ia = null;
            // 取最后一个非回环地址
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ia = inetAddress;
                    }
                }
            }
            byte[] mac = NetworkInterface.getByInetAddress(ia).getHardwareAddress();
            StringBuffer sb = new StringBuffer();
            // Bytes are joined with colons as two hex digits each and then uppercased, so bytes 10
            // and 255 print as 0A:FF.
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    sb.append(':');
                }
                // 字节转换为整数
                int temp = mac[i] & 0xff;
                String str = Integer.toHexString(temp);
                if (str.length() == 1) {
                    sb.append("0" + str);
                } else {
                    sb.append(str);
                }
            }
            return sb.toString().toUpperCase();
        } catch (Exception ex) {
            return "";
        }
    }

    public static String GetPrintString(String sInputStr, int iMaxLen) {
        String sResult = "";
        int i, j = 0;
        for (i = 0; i < sInputStr.length(); i++) {
            // Width counts characters below 0x80 as one column and all others as two, so "ab中"
            // measures 4.
            if (sInputStr.charAt(i) < 0x80) {
                j++;
            } else {
                j += 2;
            }
        }

        // Appends one space per missing column up to iMaxLen, so "ab中" with iMaxLen 6 gains two
        // spaces; a string already at or over iMaxLen comes back untouched, never truncated.
        for (int m = j; m < iMaxLen; m++) {
            sResult = sInputStr + " ";
            sInputStr = sResult;
        }

        return sInputStr;
    }

    public static boolean isPayMoneyValidate(MoneyTypeActivity activity, String[] dataStr) {
        // dataStr needs at least five entries, with indices 1 to 4 holding cash, cash received,
        // card number and card received. Empty fields are skipped, and the first invalid one shows
        // its dialog and ends the check.
        String cash = dataStr[1];
        if (!cash.equals("")) {
            if (!ValidateCash(cash)) {
                String errorMsg = activity.getResources().getString(R.string.cash_error);
                ShowDialogGood.showDialog(activity, errorMsg);
                return false;
            }
        }

        String cash_received = dataStr[2];
        if (!cash_received.equals("")) {
            if (!ValidateCash(cash_received)) {
                String errorMsg = activity.getResources().getString(R.string.cash_received_error);
                ShowDialogGood.showDialog(activity, errorMsg);
                return false;
            }
        }

        String Fast_card = dataStr[3];
        if (!Fast_card.equals("")) {
            if (!ValidateCard(Fast_card)) {
                String errorMsg = activity.getResources().getString(R.string.card_error);
                ShowDialogGood.showDialog(activity, errorMsg);
                return false;
            }
        }

        String Fast_received = dataStr[4];
        if (!Fast_received.equals("")) {
            if (!ValidateCash(Fast_received)) {
                String errorMsg = activity.getResources().getString(R.string.card_received_error);
                ShowDialogGood.showDialog(activity, errorMsg);
                return false;
            }
        }
        return true;
    }

    public static boolean isDigitOrLetter(int keyCode) {
        // && binds tighter than ||, so this is true in either the digit key range or the letter
        // key range.
        return keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9
                || keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z;
    }

    public static boolean isLetter(int keyCode) {
        //29~54(a~z)
        return keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z;
    }

    public static boolean isNumber(int keyCode) {
        //0~9 为7到16，56为小数点
        return keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9
                || keyCode == KeyEvent.KEYCODE_PERIOD;
    }
}

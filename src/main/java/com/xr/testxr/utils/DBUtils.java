/*
 * Sends form-encoded POST requests to one remote endpoint and turns each JSON reply into plain
 * Java values for orders, stock, member cards, shop and base settings, daily cashier totals and
 * held orders. The server action is chosen by appending its name to db_url. Every request method
 * builds a FormBody, calls webconnect, and then reads the shared resObj field. webconnect clears
 * that field first and fills it only when the HTTP call succeeds and the body parses as a JSON
 * object. Replies count only when their "success" field equals 1, and the data usually sits in a
 * JSON array whose first element is the row to read. Errors never reach the caller: each exception
 * goes to LogUtils.Write with the static activity, and the method returns its own default value.
 */
package com.xr.testxr.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.retparam.GetOneMemberRes;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method does blocking network I/O on the calling thread and returns only after the
 * reply has been read. Member inserts and updates chain several requests, so they take several
 * round trips.
 */
public class DBUtils {
    /**
     * Static, so every constructor call overwrites it for all instances. Error logging in every
     * method passes the Activity given to the most recently built DBUtils.
     */
    private static Activity activity = null;
    private static SharedPreferences sp;
    /**
     * Base address plus the query prefix that selects the controller. Each method appends an
     * action name: for example, db_url + "GetLoginUser" ends the query with a=GetLoginUser.
     */
    private String db_url = BaseConfig.BASEAPP_URL_OA + "?m=&c=JxcDatabase&a=";
    /**
     * Set to a new MD5 MessageDigest at the start of most request methods. If the algorithm lookup
     * throws, the surrounding catch logs it and the method returns its default before any request
     * is sent.
     */
    MessageDigest md5 = null;
    /**
     * Holds the parsed reply of the latest webconnect call on this instance. It is null after a
     * failed request, a non-2xx status or a body that is not a JSON object. Every call replaces
     * it, so a method's reads are valid only until its next webconnect. Calls on one instance
     * therefore have to run one after another.
     */
    JSONObject resObj = null;//http请求返回数据


    /**
     * Only stores the Activity used for logging; no request is made until a method is called.
     */
    public DBUtils(Activity mActivity) {
        activity = mActivity;
    }


    /**
     * @Title: getDelayNum
     * @Description: 获取可用挂单号码
     */
    public String getDelayNum(Activity mActivity) {
        // Works out the next held-order number as the server's current maximum plus one. Example:
        // GetMaxDelayNum returns "12", Double.valueOf gives 12.0, adding 1 gives 13.0,
        // String.valueOf gives "13.0", and cutting at the dot yields "13". A failed lookup returns
        // "0", which becomes "1". A non-numeric maximum makes Double.valueOf throw, and that
        // exception is not caught in this method.
        String result = "";
        String maxDelayNum = GetMaxDelayNum();
        Double sval = Double.valueOf(maxDelayNum) + 1;
        result = String.valueOf(sval);
        // String.valueOf on a Double includes a decimal point for ordinary values, so the cut
        // turns "13.0" into "13". The i >= 0 guard keeps the string whole when no dot is present.
        int i = result.indexOf(".");
        if (i >= 0) {
            result = result.substring(0, i);
        }
        return result;
    }



    /*************************用户登录********************************/
    public String[] GetLoginUser(String sEmpNo) {
        // Returns null on any failure: no reply, success other than 1, an empty user array, or a
        // missing id or name. On success it returns a two-element array holding the user id as
        // text and then the name.
        String[] lstData = null;
        try {
            // Provider and warehouse ids are sent with whatever values BaseConfig holds at the
            // moment of the call.
            String sProviderId = String.valueOf(BaseConfig.PROVIDER_ID);
            String sWarehouseId = String.valueOf(BaseConfig.WAREHOUSE_ID);
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("emp_no", sEmpNo)
                    .add("provider_id", sProviderId)
                    .add("warehouse_id", sWarehouseId)
                    .build();
            webconnect(db_url + "GetLoginUser", bodyDB);
            // A null resObj means webconnect got no usable JSON reply, so the method returns null
            // without reading anything.
            if (this.resObj == null) {
                return lstData;
            }
            // getInt throws JSONException when "success" is absent or not numeric; the catch then
            // logs it and null is returned.
            if (this.resObj.getInt("success") == 1) {
                String user = this.resObj.getString("user");
                // The "user" field is read as text and parsed again as a JSON array. Only its
                // first row is used, and an empty array makes getJSONObject(0) throw into the
                // catch.
                JSONArray users = new JSONArray(user);
                JSONObject dr = users.getJSONObject(0);
                Integer id = dr.getInt("id");
                String name = dr.getString("name");
                lstData = new String[2];
                lstData[0] = id.toString();
                lstData[1] = name;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return lstData;
    }



    /*************************订单主体插入********************************/
    public String InsertOneOrder(List<String> lstData, List<List<String>> lstSubData) {
        // "0" is the failure value. It is returned when the request fails, success is not 1, or
        // the returned order id is empty or JSON null, so callers test the result against "0".
        String result = "0";
        try {

            // The header list and each detail row are serialised with fastjson as JSON arrays of
            // strings and posted as main_order and sub_order. List positions are sent unchanged,
            // so their order matters.
            String main_order=JSON.toJSONString(lstData);
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("main_order", main_order)
                    .add("sub_order", JSON.toJSONString(lstSubData))
                    .build();
            webconnect(db_url + "InsertOneOrder", bodyDB);
            // Without a parsed reply the order is treated as not inserted and "0" comes back.
            if (this.resObj == null) {
                return result;
            }

            if (this.resObj.getInt("success") == 1) {
                String order = this.resObj.getString("order");
                // The order row comes from the first element of the "order" array; an empty array
                // throws and yields "0".
                JSONArray orders = new JSONArray(order);
                JSONObject dr = orders.getJSONObject(0);
                String order_id = dr.getString("order_id");
                // getString renders a JSON null as the text "null", so this check catches a row
                // whose order_id is null.
                if (order_id == null || order_id.equals("null")) {
                    return result;
                }
                if (order_id.equals("")) {
                    return result;
                }
                // On success the server's id text is returned as-is, without numeric parsing.
                result = order_id;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************根据订单子表减少商品库存********************************/
    public boolean ReduceOneOrderProducts(Hashtable<Integer, Hashtable<String, String>> dtSubOrder) {
        // Iterates keys 0 through size() - 1, so the map must be keyed by consecutive integers
        // starting at 0; a missing key makes get(i) return null and the next call throws. An empty
        // map returns false. The loop stops at the first failed reduction and returns false, and
        // rows already reduced on the server stay reduced. An exception in a later row returns
        // whatever earlier rows set.
        boolean result = false;
        try {
            for (int i = 0; i < dtSubOrder.size(); i++) {
                String spec_real = dtSubOrder.get(i).get("spec_real");
                // sell_num must parse as a double. For example, "2.5" sends a reduction of 2.5 for
                // that row's product_id and spec_real.
                double in_num = Double.parseDouble(dtSubOrder.get(i).get("sell_num"));
                if (Double.parseDouble(dtSubOrder.get(i).get("sell_num")) > 0.0) {
                    in_num = Double.parseDouble(dtSubOrder.get(i).get("sell_num"));
                }
                //减少商品库存
                boolean res = ReduceProductNum("4", dtSubOrder.get(i).get("product_id"), spec_real, in_num, false);
                // ReduceProductNum is called with source "4" and flag false, which it posts as
                // flag=0. A false return ends the whole loop.
                if (res == false)
                    return false;
                // Set only after a row succeeds, so true means every row reached was reduced.
                result = true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************减少商品库存********************************/
    public boolean ReduceProductNum(String sFrom, String sProductId, String sSpecReal, double dInNum, boolean bFlag) {
        // Returns true only when the reply carries success 1. A failed request, a non-JSON body or
        // any other success value gives false.
        boolean result = false;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // in_num goes through String.valueOf(double), so 3 is posted as "3.0". The flag
            // becomes "1" for true and "0" for false.
            RequestBody bodyDB = new FormBody.Builder()
                    .add("from", sFrom)
                    .add("product_id", sProductId)
                    .add("spec_real", sSpecReal)
                    .add("in_num", String.valueOf(dInNum))
                    .add("flag", String.valueOf(((bFlag == true) ? 1 : 0)))
                    .build();
            // The server applies the reduction; this method only reports whether it answered with
            // success 1.
            webconnect(db_url + "ReduceProductNum", bodyDB);
            if (this.resObj == null) {
                return false;
            }
            if (this.resObj.getInt("success") == 1) {
                return true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************更新订单状态、是否存单********************************/
    public boolean UpdateOneOrder(String sId, String sStatus, String sIsBilled) {
        // The id, status and billed flag are posted unchanged as text. True is returned only on
        // success 1.
        boolean result = false;
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("status", sStatus)
                    .add("is_billed", sIsBilled)
                    .add("id", sId)
                    .build();
            webconnect(db_url + "UpdateOneOrder", bodyDB);


            // A missing reply is reported as false, the same as a rejected update.
            if (this.resObj == null) {
                return false;
            }
            if (this.resObj.getInt("success") == 1) {
                result = true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }


    /*************************会员卡插入********************************/
    public boolean InsertOneMember(List<String> lstData) {
        this.resObj = null;
        // Returns true once the server confirms the insert, even when some follow-up log posts
        // fail; those failures are only written to the log. List positions read below: 1 (the
        // member identifier used in descriptions), 10 (pre-charged balance), 11 (score) and 13
        // (unit balance). Each must parse as a double, otherwise the catch returns false after the
        // member row was already inserted.
        boolean result = false;
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("lstData", JSON.toJSONString(lstData))
                    .build();
            webconnect(db_url + "InsertOneMember", bodyDB);
            if (this.resObj == null) {
                return false;
            }
            if (this.resObj.getInt("success") == 1) {
                //会员余额变动日志
                if (Double.parseDouble(lstData.get(10)) > 0.0) {
                    // Balance log lists have nine positions in this order: type code, member,
                    // operation label, description, change, balance before, balance after, "0",
                    // and the cashier id from BaseConfig. AddOneBalanceLog posts the list as JSON
                    // without checking its length.
                    List<String> insLst = new ArrayList();
                    insLst.add("3");
                    insLst.add(lstData.get(1));
                    insLst.add("办理会员卡");//操作类型--------插入会员
                    insLst.add("会员" + lstData.get(1) + "会员卡预充金额" + lstData.get(10) + "元");//描述
                    insLst.add(lstData.get(10));//本次变动
                    insLst.add("0.00");//变动前余额
                    insLst.add(lstData.get(10));//变动后余额
                    insLst.add("0");
                    insLst.add(String.valueOf(BaseConfig.CASHIER_ID));
                    // This makes another webconnect call, which replaces resObj. The insert reply
                    // is not read after this point, so the overwrite does not change result.
                    boolean bl = AddOneBalanceLog(insLst);
                    if (!bl)
                        LogUtils.Write("增加会员余额日志失败！", activity);
                }
                //会员单位余额变动日志
                if (Double.parseDouble(lstData.get(13)) > 0.0) {
                    List<String> insLst = new ArrayList();
                    insLst.add("5");
                    insLst.add(lstData.get(1));
                    insLst.add("单位码充值");//操作类型--------插入会员
                    insLst.add("会员" + lstData.get(1) + "会员卡单位余额预充金额" + lstData.get(13) + "元");//描述
                    insLst.add(lstData.get(13));//本次变动
                    insLst.add("0.00");//变动前余额
                    insLst.add(lstData.get(13));//变动后余额
                    insLst.add("0");
                    insLst.add(String.valueOf(BaseConfig.CASHIER_ID));
                    boolean bl = AddOneBalanceLog(insLst);
                    if (!bl)
                        LogUtils.Write("增加会员单位余额日志失败！", activity);
                }
                //会员积分变动日志
                if (Double.parseDouble(lstData.get(11)) > 0.0) {
                    List<String> insLst1 = new ArrayList();
                    insLst1.add("3");
                    insLst1.add(lstData.get(1));
                    insLst1.add("积分增加");
                    insLst1.add("会员" + lstData.get(1) + "消费积分增加" + lstData.get(11) + "分");
                    insLst1.add(lstData.get(11));//本次变动
                    insLst1.add("0.00");//变动前积分
                    insLst1.add(lstData.get(11));//变动后积分
                    boolean bl = AddOneScoreLog(insLst1);
                    if (!bl)
                        LogUtils.Write("增加会员积分日志失败", activity);
                }
                // Reached only if every parse above succeeded; failed log posts alone never clear
                // it.
                result = true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************会员卡更新********************************/
    public boolean UpdateOneMember(List<String> lstData) {
        // Uses two requests on the same resObj. GetMemberValues first fetches the stored card,
        // balance, unit balance and score for the id at position 0. UpdateOneMember then posts the
        // whole list. The stored values become the "before" figures of the log entries, so the
        // fetch must come first. Returns true once the update succeeds, whatever happens to the
        // logs.
        boolean result = false;
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("mem_id", lstData.get(0))
                    .build();
            webconnect(db_url + "GetMemberValues", bodyDB);
            if (this.resObj == null) {
                return false;
            }
            // If the lookup fails or returns no row, the update is never sent and false is
            // returned.
            if (this.resObj.getInt("success") == 1) {
                String member = this.resObj.getString("member");
                JSONArray members = new JSONArray(member);
                JSONObject dr = members.getJSONObject(0);
                // These are copied into locals now because the update's webconnect call below
                // replaces resObj; after that the stored values could no longer be read.
                String card = dr.getString("card");
                String balance = dr.getString("balance");
                String unit_balance = dr.getString("unit_balance");
                String score = dr.getString("score");
                RequestBody bodyDBMember = new FormBody.Builder()
                        .add("lstData", JSON.toJSONString(lstData))
                        .build();
                // If this second request fails, false is returned and nothing is logged. If it
                // succeeds, only the locals above still hold the earlier reply.
                webconnect(db_url + "UpdateOneMember", bodyDBMember);
                if (this.resObj == null) {
                    return false;
                }
                // From here, every path through the deltas returns true unless a parse throws.
                if (this.resObj.getInt("success") == 1) {
                    //会员余额变动日志
                    Double MemBalance = Double.parseDouble(lstData.get(9)) - Double.parseDouble(balance);
                    //会员单位余额变动日志
                    Double MemUnitBalance = Double.parseDouble(lstData.get(10)) - Double.parseDouble(unit_balance);
                    //会员积分变动日志
                    Double MemScore = Double.parseDouble(lstData.get(8)) - Double.parseDouble(score);
                    // Each delta compares a new list value (position 9 balance, 10 unit balance, 8
                    // score) with the stored value. Example: new balance "150" against stored
                    // "100" gives 50.0, so an increase entry is posted with change "50.0", before
                    // "100" and after "150". New "80" gives -20.0: a decrease entry whose
                    // description shows 20.0 while the change field keeps "-20.0". Exactly equal
                    // values post nothing.
                    if (MemBalance != 0.0) {
                        List<String> insLst = new ArrayList();
                        insLst.add("3");
                        insLst.add(card);
                        // The two branches differ only in the label and description text. Both
                        // send the signed delta as the change value.
                        if (MemBalance > 0.0) {
                            insLst.add("会员卡增加余额");
                            insLst.add("会员" + card + "会员卡增加余额" + MemBalance + "元");
                            insLst.add(String.valueOf(MemBalance));
                        } else {
                            insLst.add("会员卡减少余额");
                            insLst.add("会员" + card + "会员卡减少余额" + String.valueOf(Math.abs(MemBalance)) + "元");
                            insLst.add(String.valueOf(MemBalance));
                        }
                        // Before and after come straight from the stored string and the list
                        // string, not from the delta, so each is sent in its own text form.
                        insLst.add(balance);
                        insLst.add(lstData.get(9));
                        insLst.add("0");
                        insLst.add(String.valueOf(BaseConfig.CASHIER_ID));
                        boolean bl = AddOneBalanceLog(insLst);
                        if (!bl)
                            LogUtils.Write("增加会员余额日志失败", activity);
                    }
                    // The unit balance entry uses type code "8". Each log is posted on its own, so
                    // one failing does not stop the next.
                    if (MemUnitBalance != 0.0) {
                        List<String> insLst = new ArrayList();
                        insLst.add("8");
                        insLst.add(card);
                        if (MemUnitBalance > 0.0) {
                            insLst.add("会员卡增加单位余额");
                            insLst.add("会员" + card + "会员卡增加单位余额" + MemUnitBalance + "元");
                            insLst.add(String.valueOf(MemUnitBalance));
                        } else {
                            insLst.add("会员卡减少单位余额");
                            insLst.add("会员" + card + "会员卡减少单位余额" + String.valueOf(Math.abs(MemUnitBalance)) + "元");
                            insLst.add(String.valueOf(MemUnitBalance));
                        }
                        insLst.add(unit_balance);
                        insLst.add(lstData.get(10));
                        insLst.add("0");
                        insLst.add(String.valueOf(BaseConfig.CASHIER_ID));
                        boolean bl = AddOneBalanceLog(insLst);
                        if (!bl) {
                            LogUtils.Write("增加会员单位余额日志失败", activity);
                        }
                    }
                    // Score changes go through AddOneScoreLog using the seven-position layout. A
                    // fractional delta such as 2.5 is sent as "2.5".
                    if (MemScore != 0.0) {
                        List<String> insLst1 = new ArrayList();
                        insLst1.add("3");
                        insLst1.add(card);
                        if (MemScore > 0.0) {
                            insLst1.add("积分增加");
                            insLst1.add("会员" + card + "消费积分增加" + MemScore + "分");
                            insLst1.add(String.valueOf(MemScore));
                        } else {
                            insLst1.add("积分减少");
                            insLst1.add("会员" + card + "消费积分减少" + String.valueOf(Math.abs(MemScore)) + "分");
                            insLst1.add(String.valueOf(MemScore));
                        }
                        insLst1.add(score);
                        insLst1.add(lstData.get(8));
                        boolean bl = AddOneScoreLog(insLst1);
                        if (!bl) {
                            LogUtils.Write("增加会员积分日志失败", activity);
                        }
                    }
                    // Set after all three checks, whether or not any log post succeeded.
                    result = true;
                }

            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************会员卡查询********************************/
    public GetOneMemberRes GetOneMemberInfo(String sProviderIds, String sCard) {

        // res stays false unless the reply has success 1 and the first member row yields both
        // mem_id and name. On every other path memId and name are not assigned here.
        GetOneMemberRes result = new GetOneMemberRes();
        result.res = false;
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("mem_provider_ids", sProviderIds)
                    .add("card", sCard)
                    .build();
            // The card lookup is sent together with the provider ids exactly as passed in.
            webconnect(db_url + "GetOneMemberInfo", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String member = this.resObj.getString("member");
                JSONArray members = new JSONArray(member);
                JSONObject dr = members.getJSONObject(0);
                // getInt fails unless mem_id is numeric; the number is then stored back as text
                // through toString.
                Integer memId = dr.getInt("mem_id");
                String name = dr.getString("name");
                result.memId = memId.toString();
                result.name = name;
                result.res = true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************会员单位余额查询********************************/
    public Double GetMemberUnitBalance(String sProviderIds, String sPayCode) {
        // -1 is returned on every failure path: no reply, success not 1, an empty array, or a
        // missing or non-numeric unit_balance. A successful read returns the server's value, which
        // may be 0.
        Double result = -1D;
        try {
            RequestBody bodyDB = new FormBody.Builder()
                    .add("mem_provider_ids", sProviderIds)
                    .add("pay_code", sPayCode)
                    .build();
            webconnect(db_url + "GetMemberUnitBalance", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            // Unlike most methods here, no MessageDigest is set up before this request, so the
            // flow goes straight from the form to the check.
            if (this.resObj.getInt("success") == 1) {
                String balance = this.resObj.getString("balance");
                JSONArray balances = new JSONArray(balance);
                JSONObject dr = balances.getJSONObject(0);
                // getDouble accepts a JSON number or numeric text, so "35.5" and 35.5 both yield
                // 35.5.
                result = dr.getDouble("unit_balance");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************根据会员id查询********************************/
    public String GetOneMemberByMemId(String sMemId) {
        // Returns the id field of the first matching row as text, or "" on any failure.
        String result = "";
        try {
            RequestBody bodyDB = new FormBody.Builder()
                    .add("mem_id", sMemId)
                    .build();
            webconnect(db_url + "GetOneMemberByMemId", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            // Callers get "" both when the member is unknown and when the request fails; the two
            // cases cannot be told apart from the result.
            if (this.resObj.getInt("success") == 1) {
                String member = this.resObj.getString("member");
                JSONArray members = new JSONArray(member);
                JSONObject dr = members.getJSONObject(0);
                result = dr.getString("id");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取商家基本设置********************************/
    public String[] GetShopSetup() {
        // Allocated before the request, so every failure returns a six-slot array of nulls rather
        // than null, and callers must check the entries. On success the slots hold shop code, shop
        // name, address, service phone, every_score and use_simplified, in that order.
        String[] lstData = new String[6];
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .build();


            webconnect(db_url + "getShopSetup", bodyDB);

            if (this.resObj == null) {
                return lstData;
            }
            // The reply's "shop" field is parsed as an array and only its first row is used.
            if (this.resObj.getInt("success") == 1) {
                String shop = this.resObj.getString("shop");
                JSONArray shops = new JSONArray(shop);
                JSONObject dr = shops.getJSONObject(0);
                // All six fields are read into locals before any slot is filled. One missing field
                // therefore throws and leaves every slot null, not a partly filled array.
                String shop_code = dr.getString("shop_code");
                String shop_name = dr.getString("shop_name");
                String shop_address = dr.getString("shop_address");
                String customer_service_tel = dr.getString("customer_service_tel");
                String every_score = dr.getString("every_score");
                String use_simplified = dr.getString("use_simplified");


                lstData[0] = shop_code;
                lstData[1] = shop_name;
                lstData[2] = shop_address;
                lstData[3] = customer_service_tel;
                lstData[4] = every_score;
                lstData[5] = use_simplified;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return lstData;
    }

    /*************************获取收银机机械码设置********************************/
    public String GetMachineCode(String sIP) {
        // Returns the first machine row's machine_code, or "" on failure or when the value is JSON
        // null, which getString renders as "null".
        String result = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            // The lookup is keyed only by BaseConfig.PROVIDER_ID.
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .build();
            webconnect(db_url + "getMachineCode", bodyDB);


            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String machine = this.resObj.getString("machine");
                JSONArray machines = new JSONArray(machine);
                JSONObject dr = machines.getJSONObject(0);
                String machine_code = dr.getString("machine_code");

                // Together with the next check, this returns "" when no usable code is present.
                if (machine_code == null)
                    return result;
                if (machine_code.equals("null")) {
                    return result;
                }
                result = machine_code;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************插入会员积分日志********************************/
    public boolean AddOneScoreLog(List<String> lstData) {
        // Posts the seven-position score list as JSON under "list". Returns true only on success
        // 1.
        boolean result = false;
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("list", JSON.toJSONString(lstData))
                    .build();
            webconnect(db_url + "AddOneScoreLog", bodyDB);
            if (this.resObj == null) {
                return false;
            }
            // Only the flag is read; the reply carries no id back to the caller.
            if (this.resObj.getInt("success") == 1) {
                return true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************插入会员余额日志********************************/
    public boolean AddOneBalanceLog(List<String> lstData) {
        // Besides the list, each balance log carries both the online and the local cashier log
        // ids, read from BaseConfig when the call is made.
        boolean result = false;
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("list", JSON.toJSONString(lstData))
                    .add("cashier_log_id", String.valueOf(BaseConfig.CASHIER_LOG_ID))
                    .add("local_cashier_log_id", String.valueOf(BaseConfig.LOCAL_CASHIER_LOG_ID))

                    .build();

            // The list is sent exactly as built by the caller; its layout is described where
            // InsertOneMember builds it.
            webconnect(db_url + "AddOneBalanceLog", bodyDB);
            if (this.resObj == null) {
                return false;
            }
            if (this.resObj.getInt("success") == 1) {
                return true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }



    /*************************获取基本设置********************************/
    public String[] GetBaseSetup() {
        // Like GetShopSetup, returns a ten-slot array that stays all null on failure. On success
        // the slots follow the order of the reads below, from old_barcode_format at 0 to
        // has_consumer at 9.
        String[] lstData = new String[10];
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .build();
            webconnect(db_url + "getBaseSetup", bodyDB);
            if (this.resObj == null) {
                return lstData;
            }
            // All settings come from the first row of the "base" array.
            if (this.resObj.getInt("success") == 1) {
                String base = this.resObj.getString("base");
                JSONArray bases = new JSONArray(base);
                JSONObject dr = bases.getJSONObject(0);
                // Every field is read before any slot is set, so one missing field leaves the
                // whole array null-filled.
                String old_barcode_format = dr.getString("old_barcode_format");
                String barcode_format = dr.getString("barcode_format");
                String use_old_format = dr.getString("use_old_format");
                String use_reserve = dr.getString("use_reserve");
                String need_rounded = dr.getString("need_rounded");
                String has_sync = dr.getString("has_sync");
                String auto_print = dr.getString("auto_print");
                String has_combined = dr.getString("has_combined");
                String is_restaurant = dr.getString("is_restaurant");
                String has_consumer = dr.getString("has_consumer");

                lstData[0] = old_barcode_format;
                lstData[1] = barcode_format;
                lstData[2] = use_old_format;
                lstData[3] = use_reserve;
                lstData[4] = need_rounded;
                lstData[5] = has_sync;
                lstData[6] = auto_print;
                lstData[7] = has_combined;
                lstData[8] = is_restaurant;
                lstData[9] = has_consumer;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return lstData;
    }

    /*************************获取今日现金********************************/
    public Double GetTodayCash(String sCashierLogId) {
        // The daily total methods from here on share one pattern. They post a cashier log id (most
        // also post the provider id), take the first row of a named array, and read one numeric
        // field. They return 0 on failure, so a failed request and a real zero look the same.
        Double result = 0.0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("cashier_log_id", sCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayCash", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            // success must be exactly 1; any other value keeps the 0.0 default.
            if (this.resObj.getInt("success") == 1) {
                String cash = this.resObj.getString("cash");
                JSONArray cashs = new JSONArray(cash);
                JSONObject dr = cashs.getJSONObject(0);
                // getDouble accepts a JSON number or numeric text: "12.50" gives 12.5, and
                // anything else throws and leaves 0.0.
                result = dr.getDouble("cash");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取今日消费实收********************************/
    public double GetTodaySellActualAmount(String sCashierLogId) {
        // Returns a primitive double, unlike GetTodayCash's boxed Double; both default to 0.
        double result = 0D;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("cashier_log_id", sCashierLogId)
                    .build();
            webconnect(db_url + "GetTodaySellActualAmount", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            // The reply's "amount" array is read the same way as the "cash" array in GetTodayCash.
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取今日会员卡刷卡********************************/
    public double GetTodayCardAmount(String sCashierLogId) {
        // Only the action name differs from the neighbouring totals; the reply field is again
        // "amount".
        double result = 0.0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("cashier_log_id", sCashierLogId)
                    .build();

            webconnect(db_url + "GetTodayCardAmount", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            // An empty amount array throws on getJSONObject(0), which is caught, and 0.0 is
            // returned.
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取今日微信支付********************************/
    public double GetTodayWxAmount(String sCashierLogId) {
        // Returns the first row's amount, or 0 on any failure.
        double result = 0D;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("cashier_log_id", sCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayWxAmount", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取今日支付宝支付********************************/
    public double GetTodayAlipayAmount(String sCashierLogId) {
        // Request and reply handling match GetTodayWxAmount; only the action name differs.
        double result = 0D;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("cashier_log_id", sCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayAlipayAmount", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取今日退货********************************/
    public double GetTodayReturnAmount(String sCashierLogId) {
        // The amount is returned as the server sends it; no sign is applied here.
        double result = 0D;
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("cashier_log_id", sCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayReturnAmount", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取今日订单量********************************/
    public Integer GetTodayOrderCount(String sCashierLogId) {
        // An Integer count. getInt truncates a fractional number, so 3.7 would become 3.
        Integer result = 0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("cashier_log_id", sCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayOrderCount", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String order_count = this.resObj.getString("order_count");
                JSONArray order_counts = new JSONArray(order_count);
                JSONObject dr = order_counts.getJSONObject(0);
                // A non-numeric order_count throws and leaves 0.
                result = dr.getInt("order_count");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取今日会员充值订单********************************/
    public Double GetTodayMemberCharge(String sCashierLogId) {
        // Only the cashier log id is sent, without the provider id the other daily totals include.
        Double result = 0.0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("cashier_log_id", sCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayMemberCharge", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }


    /*************************断网时收银机交接班日志********************************/
    //获取今日现金（断网）
    public Double GetTodayCashLocal(String sLocalCashierLogId) {
        // The offline-shift variants below mirror the online ones but are keyed by
        // local_cashier_log_id. Their primitive double results are boxed to Double on return.
        double result = 0.0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("local_cashier_log_id", sLocalCashierLogId)
                    .build();
            // The action name gets a "Local" suffix; the reply is still read from the "cash"
            // array.
            webconnect(db_url + "GetTodayCashLocal", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String cash = this.resObj.getString("cash");
                JSONArray cashs = new JSONArray(cash);
                JSONObject dr = cashs.getJSONObject(0);
                // Same coercion as the online version: numeric text or a number, otherwise 0.0.
                result = dr.getDouble("cash");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    //获取今日消费实收（断网）
    public Double GetTodaySellActualAmountLocal(String sLocalCashierLogId) {
        // Same as GetTodaySellActualAmount but selected by the local cashier log id.
        double result = 0.0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("local_cashier_log_id", sLocalCashierLogId)
                    .build();
            webconnect(db_url + "GetTodaySellActualAmountLocal", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    //获取今日会员卡刷卡（断网）
    public Double GetTodayCardAmountLocal(String sLocalCashierLogId) {
        // Same as GetTodayCardAmount, keyed by the local cashier log id.
        double result = 0.0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("local_cashier_log_id", sLocalCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayCardAmountLocal", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    //获取今日微信支付（断网）
    public Double GetTodayWxAmountLocal(String sLocalCashierLogId) {
        // Same as GetTodayWxAmount, keyed by the local cashier log id.
        double result = 0.0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("local_cashier_log_id", sLocalCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayWxAmountLocal", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    //获取今日支付宝支付（断网）
    public Double GetTodayAlipayAmountLocal(String sLocalCashierLogId) {
        // Same as GetTodayAlipayAmount, keyed by the local cashier log id.
        double result = 0.0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("local_cashier_log_id", sLocalCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayAlipayAmountLocal", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    //获取今日退货（断网）
    public double GetTodayReturnAmountLocal(String sLocalCashierLogId) {
        // Returns a primitive double like its online counterpart, defaulting to 0.
        double result = 0D;
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("local_cashier_log_id", sLocalCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayReturnAmountLocal", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    //获取今日订单量（断网）
    public int GetTodayOrderCountLocal(String sLocalCashierLogId) {
        // A primitive int count; a fractional server value is truncated by getInt.
        int result = 0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("local_cashier_log_id", sLocalCashierLogId)
                    .build();
            webconnect(db_url + "GetTodayOrderCountLocal", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String order_count = this.resObj.getString("order_count");
                JSONArray order_counts = new JSONArray(order_count);
                JSONObject dr = order_counts.getJSONObject(0);
                // An unreadable count leaves the result at 0.
                result = dr.getInt("order_count");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    //获取今日会员充值订单（断网）
    public Double GetTodayMemberChargeLocal(String sLocalCashierLogId) {
        // Like its online counterpart, this sends only the local cashier log id.
        double result = 0.0;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("local_cashier_log_id", sLocalCashierLogId)
                    .build();

            webconnect(db_url + "GetTodayMemberChargeLocal", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                result = dr.getDouble("amount");
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }


    /*************************插入收银机交接班日志********************************/
    public Integer AddCashierShiftLog(List<String> lstData) {
        // Returns the new log row's numeric id, or 0 when the request fails, success is not 1, or
        // the log row or id is missing. The whole list is sent as JSON under "lstInData".
        Integer result = 0;
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("lstInData", JSON.toJSONString(lstData))
                    .build();

            webconnect(db_url + "AddCashierShiftLog", bodyDB);

            // These debug lines run before the null check. Gson serialises the request body object
            // and resObj by reflection, and the second line prints "null" when the request failed.
            Log.e("AddCashierShiftLog", "AddCashierShiftLog--------------->" + new Gson().toJson(bodyDB));
            Log.e("AddCashierShiftLog", "AddCashierShiftLog---------------" + new Gson().toJson(this.resObj));
            if (this.resObj == null) {
                return result;
            }
            // The new id is read from the first row of the "log" array.
            if (this.resObj.getInt("success") == 1) {
                String log = this.resObj.getString("log");
                JSONArray logs = new JSONArray(log);
                JSONObject dr = logs.getJSONObject(0);
                Integer id = dr.getInt("id");
                if (id != null)
                    result = id;
            }

        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************更新收银机交接班日志********************************/
    public boolean UpdateCashierShiftLog(List<String> lstData) {
        // Sends the list under "listInData". Returns true only on success 1.
        boolean result = false;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("listInData", JSON.toJSONString(lstData))
                    .build();

            webconnect(db_url + "UpdateCashierShiftLog", bodyDB);
            if (this.resObj == null) {
                return false;
            }
            if (this.resObj.getInt("success") == 1) {
                return true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }


    /*************************查询今天的收银机交接班日志********************************/
    public String GetTodayCashierShiftLog(String sProviderId, String sWarehouseId, String sUserId, String sMacAddress) {
        // Returns "0" when no usable id comes back, including an empty or JSON-null id, so "0"
        // means no row was returned. Otherwise it returns the id text.
        String result = "0";
        try {
            md5 = MessageDigest.getInstance("MD5");
            // All four filters are posted as given. Provider and warehouse come from the arguments
            // here, not from BaseConfig.
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", sProviderId)
                    .add("warehouse_id", sWarehouseId)
                    .add("user_id", sUserId)
                    .add("mac_address", sMacAddress)
                    .build();
            webconnect(db_url + "GetTodayCashierShiftLog", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            // The id is taken as text from the first row of "log"; getString also accepts a
            // numeric id.
            if (this.resObj.getInt("success") == 1) {
                String log = this.resObj.getString("log");
                JSONArray logs = new JSONArray(log);
                JSONObject dr = logs.getJSONObject(0);
                String id = dr.getString("id");
                if (id == null || id.equals("null")) {
                    return result;
                }
                if (id.equals("")) {
                    return result;
                }
                result = id;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }



    /*************************查询最后一条交接班日志********************************/
    public String GetLastCashierShiftLog(String sProviderId, String sWarehouseId, String sUserId, String sMacAddress) {
        // Same request and result rules as GetTodayCashierShiftLog, with a different action name.
        String result = "0";
        try {
            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", sProviderId)
                    .add("warehouse_id", sWarehouseId)
                    .add("user_id", sUserId)
                    .add("mac_address", sMacAddress)
                    .build();
            webconnect(db_url + "GetLastCashierShiftLog", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            // As in GetTodayCashierShiftLog, a null or empty id falls back to "0".
            if (this.resObj.getInt("success") == 1) {
                String log = this.resObj.getString("log");
                JSONArray logs = new JSONArray(log);
                JSONObject dr = logs.getJSONObject(0);
                String id = dr.getString("id");
                if (id == null || id.equals("null")) {
                    return result;
                }
                if (id.equals("")) {
                    return result;
                }
                result = id;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }





    /*************************根据日志ID获取日志OA_ID********************************/
    public String GetShiftLogOAId(String sId) {
        // Looks up a log id and returns its oa_id. "0" is returned when the field is empty, JSON
        // null or unreadable.
        String result = "0";
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("id", sId)
                    .build();
            webconnect(db_url + "GetShiftLogOAId", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            // Only the first row of "log" is consulted.
            if (this.resObj.getInt("success") == 1) {
                String log = this.resObj.getString("log");
                JSONArray logs = new JSONArray(log);
                JSONObject dr = logs.getJSONObject(0);
                String oa_id = dr.getString("oa_id");
                if (oa_id == null || oa_id.equals("null")) {
                    return result;
                }
                if (oa_id.equals("")) {
                    return result;
                }
                result = oa_id;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************根据日志ID获取备用金金额********************************/
    public String GetStandbyAmount(String sId) {
        // "0.00" is returned on any failure or when the value is empty or null; that default
        // already parses as a number. On success the server's text is returned unchanged.
        String result = "0.00";
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("id", sId)
                    .build();
            webconnect(db_url + "GetStandbyAmount", bodyDB);
            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String amount = this.resObj.getString("amount");
                JSONArray amounts = new JSONArray(amount);
                JSONObject dr = amounts.getJSONObject(0);
                // Read with getString, so a numeric amount comes back as its text form.
                String standby_amount = dr.getString("standby_amount");
                if (standby_amount == null || standby_amount.equals("null")) {
                    return result;
                }
                if (standby_amount.equals("")) {
                    return result;
                }
                result = standby_amount;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }


    /*************************插入一个挂单********************************/
    public boolean InsertOneDelayOrder(List<String> lstData, List<List<String>> dtData) {
        // The header list and the item rows are both posted as fastjson arrays. Returns true only
        // on success 1.
        boolean result = false;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("lstData", JSON.toJSONString(lstData))
                    .add("dtData", JSON.toJSONString(dtData))
                    .build();

            webconnect(db_url + "InsertOneDelayOrder", bodyDB);

            if (this.resObj == null) {
                return false;
            }
            if (this.resObj.getInt("success") == 1) {
                return true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取当前最大的挂单单号********************************/
    public String GetMaxDelayNum() {
        // "0" covers a failed request and a null, empty or JSON-null delay_num, so getDelayNum
        // turns each of these into "1". The query is scoped by provider, warehouse and machine
        // code from BaseConfig.
        String result = "0";
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouse_id", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("machine_code", BaseConfig.MACHINE_CODE)
                    .build();

            webconnect(db_url + "GetMaxDelayNum", bodyDB);

            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String delay = this.resObj.getString("delay");
                JSONArray delays = new JSONArray(delay);
                JSONObject dr = delays.getJSONObject(0);
                // getString renders JSON null as "null", which the third check below catches.
                String delay_num = dr.getString("delay_num");
                if (delay_num == null)
                    return result;
                if (delay_num.equals(""))
                    return result;
                if (delay_num.equals("null"))
                    return result;
                result = delay_num;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取单个挂单日志********************************/
    public List<List<String>> GetDelayedOrder(String sDelayNum) {
        // Returns one 21-item list per held item, or an empty list on failure. Positions: 0 id, 1
        // parent_id, 2 barcode, 3 product_id, 4 product_name, 5 spec_real, 6 unit, 7 price, 8
        // number, 9 weight, 10 discount, 11 amount, 12 status, 13 oa_product_id, 14 is_bulk, 15
        // letter, 16 oa_product_price_id, 17 special_price, 18 retail_price, 19 bargain_price, 20
        // member card.
        List<List<String>> result = new ArrayList();
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouse_id", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("machine_code", BaseConfig.MACHINE_CODE)
                    .add("delay_num", sDelayNum)
                    .build();

            webconnect(db_url + "GetDelayedOrder", bodyDB);

            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                // The member card is read once from the reply root and appended to every row. A
                // missing member_card field throws before the loop and yields an empty list.
                String member_card = this.resObj.getString("member_card");
                String delay = this.resObj.getString("delay");
                JSONArray delays = new JSONArray(delay);
                // "delay" is an array whose first element is itself the array of item rows, so the
                // rows sit two levels deep.
                JSONArray dt = delays.getJSONArray(0);
                for (int i = 0; i < dt.length(); i++) {
                    // A row missing any of its twenty fields throws into the catch, and rows
                    // already added are still returned, so a partial list is possible.
                    JSONObject dr = dt.getJSONObject(i);
                    String id = dr.getString("id");
                    String parent_id = dr.getString("parent_id");
                    String barcode = dr.getString("barcode");
                    String product_id = dr.getString("product_id");
                    String product_name = dr.getString("product_name");
                    String spec_real = dr.getString("spec_real");
                    String unit = dr.getString("unit");
                    String price = dr.getString("price");
                    String number = dr.getString("number");
                    String weight = dr.getString("weight");
                    String discount = dr.getString("discount");
                    String amount = dr.getString("amount");
                    String status = dr.getString("status");
                    String oa_product_id = dr.getString("oa_product_id");
                    String is_bulk = dr.getString("is_bulk");
                    String letter = dr.getString("letter");
                    String oa_product_price_id = dr.getString("oa_product_price_id");
                    String special_price = dr.getString("special_price");
                    String retail_price = dr.getString("retail_price");
                    String bargain_price = dr.getString("bargain_price");

                    // The add order below fixes each field's position; readers index into these
                    // lists by position.
                    List<String> lstData = new ArrayList();
                    lstData.add(id);
                    lstData.add(parent_id);
                    lstData.add(barcode);
                    lstData.add(product_id);
                    lstData.add(product_name);
                    lstData.add(spec_real);
                    lstData.add(unit);
                    lstData.add(price);
                    lstData.add(number);
                    lstData.add(weight);
                    lstData.add(discount);
                    lstData.add(amount);
                    lstData.add(status);
                    lstData.add(oa_product_id);
                    lstData.add(is_bulk);
                    lstData.add(letter);
                    lstData.add(oa_product_price_id);
                    lstData.add(special_price);
                    lstData.add(retail_price);
                    lstData.add(bargain_price);
                    // Appended last, so the member card is always at position 20 of each row.
                    lstData.add(member_card == null ? "" : member_card);
                    result.add(lstData);
                }
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************获取全部挂单日志********************************/
    public List<List<String>> GetAllDelayedOrder() {
        // Lists held-order headers for this provider, warehouse and machine. Each row is a
        // four-item list of id, delay_num, goods_num and delay_time as text; the result is empty
        // on failure.
        List<List<String>> result = new ArrayList();
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouse_id", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("machine_code", BaseConfig.MACHINE_CODE)
                    .build();

            webconnect(db_url + "GetAllDelayedOrder", bodyDB);

            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                String delay = this.resObj.getString("delay");
                JSONArray delays = new JSONArray(delay);
                // Same nested shape as GetDelayedOrder: the rows sit in the first element of
                // "delay".
                JSONArray dt = delays.getJSONArray(0);
                for (int i = 0; i < dt.length(); i++) {
                    JSONObject dr = dt.getJSONObject(i);
                    String id = dr.getString("id");
                    String delay_num = dr.getString("delay_num");
                    String goods_num = dr.getString("goods_num");
                    String delay_time = dr.getString("delay_time");

                    List<String> lstData = new ArrayList();
                    // Position 1 holds the held-order number that GetDelayedOrder and
                    // DeleteOneDelayedOrder take as input.
                    lstData.add(id);
                    lstData.add(delay_num);
                    lstData.add(goods_num);
                    lstData.add(delay_time);
                    result.add(lstData);
                }
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************筛选挂单日志********************************/
    public List<List<String>> SearchDelayedOrder(String sDelayNum) {
        // Same four-item row shape as GetAllDelayedOrder, narrowed by the delay_num sent. Here
        // machine_code is passed through String.valueOf.
        List<List<String>> result = new ArrayList();
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouse_id", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("machine_code", String.valueOf(BaseConfig.MACHINE_CODE))
                    .add("delay_num", sDelayNum)
                    .build();

            webconnect(db_url + "SearchDelayedOrder", bodyDB);

            if (this.resObj == null) {
                return result;
            }
            if (this.resObj.getInt("success") == 1) {
                // A reply with no rows gives an empty list, the same result as a failed request.
                String delay = this.resObj.getString("delay");
                JSONArray delays = new JSONArray(delay);
                JSONArray dt = delays.getJSONArray(0);
                for (int i = 0; i < dt.length(); i++) {
                    JSONObject dr = dt.getJSONObject(i);
                    String id = dr.getString("id");
                    String delay_num = dr.getString("delay_num");
                    String goods_num = dr.getString("goods_num");
                    String delay_time = dr.getString("delay_time");

                    List<String> lstData = new ArrayList();
                    lstData.add(id);
                    lstData.add(delay_num);
                    lstData.add(goods_num);
                    lstData.add(delay_time);
                    result.add(lstData);
                }
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }

    /*************************根据挂单号码删除订单********************************/
    public boolean DeleteOneDelayedOrder(String sDelayNum) {
        // Asks the server to delete the held order with this number for the configured provider,
        // warehouse and machine. True only on success 1.
        boolean result = false;
        try {

            md5 = MessageDigest.getInstance("MD5");
            RequestBody bodyDB = new FormBody.Builder()
                    .add("provider_id", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouse_id", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("machine_code", BaseConfig.MACHINE_CODE)
                    .add("delay_num", sDelayNum)
                    .build();
            // The same three BaseConfig scopes as the other held-order calls are sent, so the
            // number is matched only within this machine's orders.
            webconnect(db_url + "DeleteOneDelayedOrder", bodyDB);
            if (this.resObj == null) {
                return false;
            }
            if (this.resObj.getInt("success") == 1) {
                return true;
            }
        } catch (Exception ex) {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return result;
    }




    //请求接口，返回的JSONObject存入resObj
    public void webconnect(String httpURL, RequestBody mBody) {
        // Cleared first so a failed call never leaves an earlier method's reply for the caller to
        // read.
        this.resObj = null;
        // Each requested URL is written to the Android log at error level.
        Log.e("接口列表", "这个是只要访问http://oa.example?m=&c=JxcDatabase&a=接口都会走----" + httpURL);
        //允许在主线程中访问网络
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // Replaces the calling thread's StrictMode policy with one that permits everything, so
            // the blocking execute below is not rejected on the main thread. The policy stays in
            // effect on that thread after this method returns.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        try {
            // A new client is built for every request, so no client settings carry over between
            // calls.
            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();// 创建一个OkHttpClient对象
            final Request request = new Request.Builder() // 然后，创建一个Request对象。
                    .url(httpURL)
                    .post(mBody)
                    .build();

            // execute blocks until the response arrives or an IOException is thrown. The exception
            // is caught below and leaves resObj null.
            Response response = okHttpClient.newCall(request).execute();
            // Non-2xx statuses skip parsing, so resObj stays null and callers return their
            // defaults.
            if (response.isSuccessful()) {//是否请求成功
                // Reads the whole body into memory as one string.
                String body = response.body().string();
                //这个将String转成Json对象
                JSONObject jsonObject = null;
                try {
                    // A body that is not a JSON object, such as an HTML page or a bare array, is
                    // logged and resObj is set to null.
                    jsonObject = new JSONObject(body);
                } catch (JSONException e) {
                    LogUtils.Write(e.getMessage(), activity);
                }
                // This is the only place resObj gets a non-null value, and only after the status
                // check.
                this.resObj = jsonObject;
            }
            // Releases the response; the body has already been fully read by string() above.
            response.close();
        } catch (Exception e) {
            LogUtils.Write(e.getMessage(), activity);
        }
    }

}

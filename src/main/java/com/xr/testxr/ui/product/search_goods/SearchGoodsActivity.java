/*
 * Lets the user enter a barcode, looks up the matching goods and hands the chosen item back to the
 * activity that opened this screen. Each edit goes to SearchGoodsViewModel for validation. Enter,
 * the IME Done action or the confirm button ask the view model to resolve the barcode, and the
 * resolved value reaches a LiveData observer that calls setToMainView. That method queries prices
 * through WebUtils, using the product or the restaurant query according to
 * BaseConfig.IS_RESTAURANT. It then either finishes at once with result code 17 and an "oneGoods"
 * list, or opens a chooser screen whose pick returns through onActivityResult and is passed on in
 * the same way.
 */
package com.xr.testxr.ui.product.search_goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.xr.testxr.R;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.retparam.GetFoodPriceRes;
import com.xr.testxr.data.config.retparam.GetProductPriceRes;
import com.xr.testxr.databinding.ActivitySearchGoodsBinding;
import com.xr.testxr.ui.product.search_food_res.SearchFoodResActivity;
import com.xr.testxr.ui.product.search_goods_res.SearchGoodsResActivity;
import com.xr.testxr.utils.WebUtils;

import java.util.ArrayList;

public class SearchGoodsActivity extends AppCompatActivity {

   /**
    * The context must be an Activity, because it is cast to one to start this screen with request
    * code 17; any other Context throws ClassCastException.
    */
   public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchGoodsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ((Activity) context).startActivityForResult(intent,17);
    }

    private SearchGoodsViewModel searchGoodsViewModel;
    private ActivitySearchGoodsBinding binding;
    @Override
    protected void onCreate(Bundle SaveInstanceState){
        super.onCreate(SaveInstanceState);

        binding = ActivitySearchGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Built through SearchGoodsViewModelFactory so that it receives a repository;
        // ViewModelProvider keeps returning the same instance for this owner across configuration
        // changes.
        searchGoodsViewModel = new ViewModelProvider(
                this, new SearchGoodsViewModelFactory())
                .get(SearchGoodsViewModel.class);

        final EditText searchGoodsEditText = binding.goodsBarcode;
        final Button searchGoodsButton = binding.sure;
        final Button cancel = binding.cancel;

        // Runs on each validation result from barcodeDataChanged. The confirm button is enabled
        // only when isDataValid is true, and an error state, which leaves isDataValid false, also
        // puts its string-resource message on the field.
        searchGoodsViewModel.getSearchGoodsFormState().observe(SearchGoodsActivity.this, new Observer<SearchGoodsFormState>() {
            @Override
            public void onChanged(@Nullable SearchGoodsFormState barcodeFormState) {
                if (barcodeFormState == null) {
                    return;
                }
                searchGoodsButton.setEnabled(barcodeFormState.isDataValid());
                if (barcodeFormState.getBarcodeError() != null) {
                    searchGoodsEditText.setError(getString(barcodeFormState.getBarcodeError()));
                    Log.e("条形码","searchGoodsEditText----改变的------------"+searchGoodsEditText);
                }
            }
        });

        // Receives each outcome of enterBarcode. A result built from an error id has a null
        // barcode, so after the toast it also reaches the else branch, which finishes with
        // RESULT_OK.
        searchGoodsViewModel.getSearchGoodsResult().observe(SearchGoodsActivity.this, new Observer<SearchGoodsResult>() {
            @Override
            public void onChanged(@Nullable SearchGoodsResult searchGoodsResult) {
                if (searchGoodsResult == null) {
                    return;
                }
                if (searchGoodsResult.getError() != null) {
                    showSearchGoodsFailed(searchGoodsResult.getError());
                }

                // A non-empty barcode drives the price lookup in setToMainView, which either
                // finishes this screen or opens a chooser.
                if(searchGoodsResult.getBarcode()!=null&&!searchGoodsResult.getBarcode().equals("")) {
                    Log.e("条形码","searchGoodsResult.getBarcode()--------"+searchGoodsResult.getBarcode());
                    //获取该商品属性后设置主界面重新显示
                    setToMainView(searchGoodsResult.getBarcode());
                }else{
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        searchGoodsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs after every edit, so the button state and the field error follow
                // the current text.
                searchGoodsViewModel.barcodeDataChanged(searchGoodsEditText.getText().toString());
            }
        });

        searchGoodsEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a lookup. Returning false leaves the event
                // unconsumed, so the IME's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchGoodsViewModel.enterBarcode(SearchGoodsActivity.this,searchGoodsEditText.getText().toString());
                }
                return false;
            }
        });

        searchGoodsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lookup as the Done action, using the field's current text.
                searchGoodsViewModel.enterBarcode(SearchGoodsActivity.this,searchGoodsEditText.getText().toString());
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * The Integer is unboxed to a string resource id, so it must name a real resource rather than
     * hold literal text.
     */
    private void showSearchGoodsFailed(@StringRes Integer errorString) {
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
    }
    /*finish掉该activity并返回信息*/
    private void setToMainView(String searchGoodsResult) {
        WebUtils webUtil = new WebUtils(this);
        // Shops and restaurants use different price queries and different chooser screens, but
        // both branches answer the same way. Each uses result code 17 and an "oneGoods" string
        // list in the field order name, productBh or foodHh, barCode, specReal, unit, retailPrice,
        // specialPrice, bargainPrice, item id and id.
        if(!BaseConfig.IS_RESTAURANT) {
            // The call hands back its parsed response directly, so this method has it in hand
            // before deciding how to finish.
            GetProductPriceRes getProductPriceRes = webUtil.ProductPriceSearch(searchGoodsResult);
            // Code 0 is treated as success. Any other code returns a null "oneGoods" list, the
            // same as when nothing matches.
            if(getProductPriceRes.Code==0){
                // Several matches go to SearchGoodsResActivity so the user can pick one. For
                // example, three matches are stored under bundle keys "0", "1" and "2", with "num"
                // set to 3.
                if(getProductPriceRes.Data.List.size()>1){

                    //传递多组数据到同一界面
                    //定义bundle对象，然后通过bundle去传递多组数据
                    Intent intent;
                    Bundle bundle;
                    intent = new Intent();
                    bundle = new Bundle();
                    Log.e("条形码","getProductPriceRes-------------<>>>>>"+new Gson().toJson(getProductPriceRes.Data.List.get(0)));
                    for (int i = 0; i < getProductPriceRes.Data.List.size(); i++) {

                        // Each match becomes a ten-element array in the same field order as the
                        // single-match list below.
                        String data[] = {getProductPriceRes.Data.List.get(i).productName,
                                getProductPriceRes.Data.List.get(i).productBh,
                                getProductPriceRes.Data.List.get(i).barCode,
                                getProductPriceRes.Data.List.get(i).specReal,
                                getProductPriceRes.Data.List.get(i).unit,
                                String.valueOf(getProductPriceRes.Data.List.get(i).retailPrice),
                                String.valueOf(getProductPriceRes.Data.List.get(i).specialPrice),
                                String.valueOf(getProductPriceRes.Data.List.get(i).bargainPrice),
                                String.valueOf(getProductPriceRes.Data.List.get(i).productId),
                                String.valueOf(getProductPriceRes.Data.List.get(i).id)};
                        bundle.putStringArray(String.valueOf(i), data);
                    }
                    intent.putExtras(bundle);
                    intent.putExtra("num", getProductPriceRes.Data.List.size());
                    intent.setClass(this, SearchGoodsResActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    // Request code 171 is used here, but onActivityResult matches the chooser's
                    // reply by its result code, not by this request code.
                    startActivityForResult(intent,171);
                }else if(getProductPriceRes.Data.List.size()==1){
                    ArrayList<String> oneGoods = new ArrayList<>();
                    oneGoods.add(getProductPriceRes.Data.List.get(0).productName);
                    oneGoods.add(getProductPriceRes.Data.List.get(0).productBh);
                    oneGoods.add(getProductPriceRes.Data.List.get(0).barCode);
                    oneGoods.add(getProductPriceRes.Data.List.get(0).specReal);
                    oneGoods.add(getProductPriceRes.Data.List.get(0).unit);
                    oneGoods.add(String.valueOf(getProductPriceRes.Data.List.get(0).retailPrice));
                    oneGoods.add(String.valueOf(getProductPriceRes.Data.List.get(0).specialPrice));
                    oneGoods.add(String.valueOf(getProductPriceRes.Data.List.get(0).bargainPrice));
                    oneGoods.add(String.valueOf(getProductPriceRes.Data.List.get(0).productId));
                    oneGoods.add(String.valueOf(getProductPriceRes.Data.List.get(0).id));
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("oneGoods",oneGoods);
                    //表明界面和数据获取成功并且存活
                    setResult(17,intent);
                    finish();
                }else{
                    // No match still reports result code 17, but with a null list, so the caller
                    // reads null for "oneGoods".
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("oneGoods",null);
                    setResult(17,intent);
                    finish();
                }
            }else{
                Intent intent = new Intent();
                intent.putStringArrayListExtra("oneGoods",null);
                setResult(17,intent);
                finish();
            }
        }else{
            //饮食店
            GetFoodPriceRes getFoodPriceRes = webUtil.FoodPriceSearch(searchGoodsResult);
            // The restaurant lookup mirrors the product branch with the food fields FoodName,
            // foodHh and FoodId, and opens SearchFoodResActivity with request code 172.
            if(getFoodPriceRes.Code==0){
                if(getFoodPriceRes.Data.List.size()>1){

                    //传递多组数据到同一界面
                    //定义bundle对象，然后通过bundle去传递多组数据
                    Intent intent;
                    Bundle bundle;
                    intent = new Intent();
                    bundle = new Bundle();

                    for (int i = 0; i < getFoodPriceRes.Data.List.size(); i++) {

                        String data[] = {getFoodPriceRes.Data.List.get(i).FoodName,
                                getFoodPriceRes.Data.List.get(i).foodHh,
                                getFoodPriceRes.Data.List.get(i).barCode,
                                getFoodPriceRes.Data.List.get(i).specReal,
                                getFoodPriceRes.Data.List.get(i).unit,
                                String.valueOf(getFoodPriceRes.Data.List.get(i).retailPrice),
                                String.valueOf(getFoodPriceRes.Data.List.get(i).specialPrice),
                                String.valueOf(getFoodPriceRes.Data.List.get(i).bargainPrice),
                                String.valueOf(getFoodPriceRes.Data.List.get(i).FoodId),
                                String.valueOf(getFoodPriceRes.Data.List.get(i).id)};
                        bundle.putStringArray(String.valueOf(i), data);
                    }
                    intent.putExtras(bundle);
                    intent.putExtra("num", getFoodPriceRes.Data.List.size());
                    intent.setClass(this, SearchFoodResActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivityForResult(intent,172);
                }else if(getFoodPriceRes.Data.List.size()==1){
                    ArrayList<String> oneGoods = new ArrayList<>();
                    oneGoods.add(getFoodPriceRes.Data.List.get(0).FoodName);
                    oneGoods.add(getFoodPriceRes.Data.List.get(0).foodHh);
                    oneGoods.add(getFoodPriceRes.Data.List.get(0).barCode);
                    oneGoods.add(getFoodPriceRes.Data.List.get(0).specReal);
                    oneGoods.add(getFoodPriceRes.Data.List.get(0).unit);
                    oneGoods.add(String.valueOf(getFoodPriceRes.Data.List.get(0).retailPrice));
                    oneGoods.add(String.valueOf(getFoodPriceRes.Data.List.get(0).specialPrice));
                    oneGoods.add(String.valueOf(getFoodPriceRes.Data.List.get(0).bargainPrice));
                    oneGoods.add(String.valueOf(getFoodPriceRes.Data.List.get(0).FoodId));
                    oneGoods.add(String.valueOf(getFoodPriceRes.Data.List.get(0).id));
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("oneGoods",oneGoods);
                    //表明界面和数据获取成功并且存活
                    setResult(17,intent);
                    finish();
                }else{
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("oneGoods",null);
                    setResult(17,intent);
                    finish();
                }
            }else{
                Intent intent = new Intent();
                intent.putStringArrayListExtra("oneGoods",null);
                setResult(17,intent);
                finish();
            }
        }
    }

    //onActivityResult中处理子界面传回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the child's result code rather than the request code, so it acts only when a
        // chooser replies with 171 or 172. Any other result, or a null Intent, leaves this screen
        // open for another search.
        if(resultCode==171||resultCode==172){
            if(data!=null){
                ArrayList<String> oneGoods = data.getStringArrayListExtra("oneGoods");
                Intent intent = new Intent();
                // The picked item is passed on unchanged, so the caller gets result code 17 and an
                // "oneGoods" list whether the item came from a single match or from the chooser.
                intent.putStringArrayListExtra("oneGoods",oneGoods);
                //表明界面和数据获取成功并且存活
                setResult(17,intent);
                finish();
            }
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on key down only, so one press of Enter triggers a single lookup instead of one
        // for down and one for up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // goods_barcode is the same field that view binding exposes as goodsBarcode.
            EditText barcode = findViewById(R.id.goods_barcode);
            searchGoodsViewModel.enterBarcode(this,barcode.getText().toString());
        }
        // Calling super afterwards still delivers the key to the focused view and its listeners.
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Shows goods search results passed in the starting intent as a table and returns the row the user
 * picks. onCreate reads the int extra "num" and, for each i from 0 to num-1, the string array
 * stored in the extras under the key String.valueOf(i), building one table row per array with a
 * select button tagged i. Pressing a button sends that tag to the view model, whose result either
 * copies the row's array into the reply with code 171 or sets RESULT_OK. The result observer then
 * closes the screen; Escape also closes it.
 */
package com.xr.testxr.ui.product.search_goods_res;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.databinding.ActivitySearchGoodsResBinding;

import java.util.ArrayList;

//搜索货品结果 Activity

public class SearchGoodsResActivity extends AppCompatActivity  implements View.OnClickListener {

    private SearchGoodsResViewModel searchGoodsResViewModel;
    private ActivitySearchGoodsResBinding binding;
    private ScrollView scrollView;
    private LinearLayout linearLayout;

    /**
     * Extras of the starting intent, kept so setToMainView can later fetch the chosen row's array
     * by the same key used to build the table.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySearchGoodsResBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        bindViews();
        MyListener myListener = new MyListener();
        bundle = getIntent().getExtras();
        // Defaults to 0 when the extra is missing, so the loop below builds no rows.
        Integer num = getIntent().getIntExtra("num", 0);

        //若查到结果，动态生成表格
        if ((bundle != null) && (num != null)) {
            //动态生成表格
            for (int i = 0;i<num;i++) {
                // The row's array is read at indexes 0 to 7 below, so it must hold at least eight
                // entries.
                String[] goodsArr = bundle.getStringArray(String.valueOf(i));

                // Every row is added to the table inside the outer result layout, looked up again
                // on each pass.
                TableLayout tableLayout = findViewById(R.id.layout_goods_res);

                //生成表格行，每行八列文字加一个选择按钮
                TableRow tableRow = new TableRow(this);
                TextView textView02 = new TextView(this);
                textView02.setText(goodsArr[0]);
                tableRow.addView(textView02);
                TextView textView03 = new TextView(this);
                textView03.setText(goodsArr[1]);
                tableRow.addView(textView03);
                TextView textView1  = new TextView(this);
                textView1.setText(goodsArr[2]);
                tableRow.addView(textView1);
                TextView textView2  = new TextView(this);
                textView2.setText(goodsArr[3]);
                tableRow.addView(textView2);
                TextView textView3  = new TextView(this);
                textView3.setText(goodsArr[4]);
                tableRow.addView(textView3);
                TextView textView4  = new TextView(this);
                textView4.setText(goodsArr[5]);
                tableRow.addView(textView4);
                TextView textView5  = new TextView(this);
                textView5.setText(goodsArr[6]);
                tableRow.addView(textView5);
                TextView textView6  = new TextView(this);
                // When entry 7 is the text "-1.0" this cell shows entry 5 instead; for example,
                // with entry 5 "12.5" and entry 7 "-1.0" the last text column shows 12.5.
                textView6.setText(goodsArr[7].equals("-1.0") ? goodsArr[5] : goodsArr[7]);
                tableRow.addView(textView6);
                Button button = new Button(this);
                // TextView.setWidth and setHeight take pixels, not density-independent units.
                button.setWidth(48);
                button.setHeight(24);
                button.setText("选择");
                // The tag is the row number, which is also the extras key of that row's array, so
                // a click can be traced back to its data.
                button.setTag(i);
                button.setOnClickListener(myListener);
                tableRow.addView(button);

                //把行添加到表格里
                tableLayout.addView(tableRow);
            }
        }

        // The factory supplies the repository the view model is constructed with.
        searchGoodsResViewModel = new ViewModelProvider(this, new SearchGoodsResViewModelFactory())
                .get(SearchGoodsResViewModel.class);

        final LinearLayout layoutGoods = binding.layoutGoodsResOut;
        final TableLayout layoutTableGoods = binding.layoutGoodsRes;

        searchGoodsResViewModel.getSearchGoodsResFormState().observe(this, new Observer<SearchGoodsResFormState>() {
            @Override
            public void onChanged(@Nullable SearchGoodsResFormState searchGoodsFormState) {
            }
        });

        searchGoodsResViewModel.getSearchGoodsResResult().observe(this, new Observer<SearchGoodsResResult>() {
            @Override
            public void onChanged(@Nullable SearchGoodsResResult searchGoodsResResult) {
                if (searchGoodsResResult == null) {
                    return;
                }

                // A non-empty index means the repository accepted the tag; anything else,
                // including an error result whose index is null, replies RESULT_OK with no data.
                if ((searchGoodsResResult.getIndex()!= null) && !searchGoodsResResult.getIndex().equals("")) {
                    //添加到商品列表
                    setToMainView(searchGoodsResResult.getIndex());
                } else
                {
                    setResult(RESULT_OK);
                }

                // Every non-null result ends this screen, whichever branch ran.
                finish();
            }
        });
    }

    /**
     * Copies the extras array stored under index into the "oneGoods" list and sets result code
     * 171, so the caller must check for that code rather than RESULT_OK. This does not
     * finish the screen; the result observer does.
     */
    private void setToMainView(String index){
        Intent intent = new Intent();
        ArrayList<String> oneGoods = new ArrayList<>();
        String[] goodsArr = bundle.getStringArray(index);
        for (int i = 0;i<goodsArr.length;i++) {
            oneGoods.add(goodsArr[i]);
        }
        intent.putStringArrayListExtra("oneGoods", oneGoods);

        setResult(171, intent);
    }

    /**
     * Caches the scroll view that onClick scrolls and the outer layout.
     */
    private void bindViews() {
        scrollView = findViewById(R.id.scroll_goods_res);
        linearLayout = findViewById(R.id.layout_goods_res_out);
    }

    /**
     * Scrolls the result list to its bottom for button_up and to its top for button_down; any
     * other id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button_up:
                scrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.button_down:
                scrollView.fullScroll(View.FOCUS_UP);
                break;
        }
    }

    //自定义按钮监听器
    public class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // The tag is the Integer set when the row was built, so its text is the row number,
            // for example "3" for the fourth row.
            String index = v.getTag().toString();

            if (index != null)
                searchGoodsResViewModel.enterGoods(index, SearchGoodsResActivity.this);

        }
    }

    /**
     * Escape finishes without setting a result, so the caller gets the default RESULT_CANCELED;
     * the event still goes on to default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //按Esc键关闭页面
        if (event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.dispatchKeyEvent(event);
    }

}

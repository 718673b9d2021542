/*
 * Lists food search hits from the launching intent as table rows and returns the one the user
 * picks. Row i comes from the string-array extra keyed by i written as text, for i from 0 up to
 * the "num" extra, and each row ends in a button tagged with i. Tapping a button sends the tag
 * through SearchFoodResViewModel. The result observer then returns that row's array as the
 * "oneGoods" list with result code 172 and finishes. Escape closes the screen without setting a
 * result.
 */
package com.xr.testxr.ui.product.search_food_res;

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
import com.xr.testxr.databinding.ActivitySearchFoodResBinding;

import java.util.ArrayList;

public class SearchFoodResActivity extends AppCompatActivity implements View.OnClickListener {
    private SearchFoodResViewModel searchFoodResViewModel;
    private ActivitySearchFoodResBinding binding;
    private ScrollView scrollView;
    private LinearLayout linearLayout;
    /**
     * The intent extras, kept so that setToMainView can fetch the chosen row's array by its key.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle SaveInstanceState) {
        super.onCreate(SaveInstanceState);

        binding = ActivitySearchFoodResBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        MyListener myListener = new MyListener();

        bundle = getIntent().getExtras();
        // getIntExtra yields 0 when "num" is absent, so no rows are built in that case.
        Integer num = getIntent().getIntExtra("num", 0);
        if(bundle != null && num != null)
        {
            for(int i = 0; i < num; i++) {
                // The key is the row index as text, for example i = 2 reads key "2". Each array
                // needs at least eight entries.
                String[] sArr = bundle.getStringArray(String.valueOf(i));
                TableLayout tableLayout;
                TextView textView;
                TableRow tableRow;
                Button button;
                tableLayout = (TableLayout) findViewById(R.id.layout_food_res);
                tableRow = new TableRow(this);
                textView = new TextView(this);
                textView.setText(sArr[0]);
                tableRow.addView(textView);
                textView = new TextView(this);
                textView.setText(sArr[1]);
                tableRow.addView(textView);
                textView = new TextView(this);
                textView.setText(sArr[2]);
                tableRow.addView(textView);
                textView = new TextView(this);
                textView.setText(sArr[3]);
                tableRow.addView(textView);
                textView = new TextView(this);
                textView.setText(sArr[4]);
                tableRow.addView(textView);
                textView = new TextView(this);
                textView.setText(sArr[5]);
                tableRow.addView(textView);
                textView = new TextView(this);
                textView.setText(sArr[6]);
                tableRow.addView(textView);
                textView = new TextView(this);
                // The eighth cell shows sArr[7] unless it is exactly the text "-1.0", in which
                // case it repeats sArr[5]. For example, sArr[5] = "12.5" and sArr[7] = "-1.0"
                // display "12.5".
                textView.setText(sArr[7].equals("-1.0") ? sArr[5] : sArr[7]);
                tableRow.addView(textView);
                button = new Button(this);
                // TextView.setWidth and setHeight take pixels, so this button is 48 by 24 pixels.
                button.setWidth(48);
                button.setHeight(24);
                button.setText("选择");
                // The boxed index becomes the same text key used for the extras when MyListener
                // calls toString, so setToMainView can locate the row's array.
                button.setTag(i);
                button.setOnClickListener(myListener);
                tableRow.addView(button);
                tableLayout.addView(tableRow);

            }
        }

        // The view model is created after the rows are built, which works because the buttons read
        // searchFoodResViewModel only when tapped.
        searchFoodResViewModel = new ViewModelProvider(SearchFoodResActivity.this, new SearchFoodResViewModelFactory()).get(SearchFoodResViewModel.class);
        LinearLayout linearLayoutFoodResOut = binding.layoutFoodResOut;
        TableLayout tableLayoutFoodRes = binding.layoutFoodRes;
        //验证输入
        searchFoodResViewModel.getSearchFoodResFormState().observe(this, new Observer<SearchFoodResFormState>() {
            @Override
            public void onChanged(@Nullable SearchFoodResFormState foodFormState) {
            }
        });

        //选择结果
        searchFoodResViewModel.getSearchFoodResResult().observe(this, new Observer<SearchFoodResResult>() {
            @Override
            public void onChanged(@Nullable SearchFoodResResult searchFoodResResult) {
                if (searchFoodResResult == null) {
                    return;
                }
                // An error result carries a null index, so it falls to RESULT_OK; no message is
                // shown, and the screen still finishes.
                if (searchFoodResResult.getIndex() != null && !searchFoodResResult.getIndex().equals("")) {
                    setToMainView(searchFoodResResult.getIndex());
                } else
                    setResult(RESULT_OK);

                finish();
            }
        });
    }
    /**
     * Copies the array stored under the chosen key into an ArrayList, because
     * putStringArrayListExtra needs a list. It needs the bundle to hold that key, and the caller
     * must check for result code 172.
     */
    private void setToMainView(String index) {
        Intent intent = new Intent();
        ArrayList<String> list = new ArrayList<>();
        String [] sArr;
        sArr = bundle.getStringArray(index);
        for(int i = 0; i < sArr.length; i++)
        {
            list.add(sArr[i]);
        }
        intent.putStringArrayListExtra("oneGoods", list);
        setResult(172, intent);
    }
    /**
     * Looks up the scroll view and the outer layout by id; this only works after setContentView
     * has run.
     */
    private void bindViews() {
        scrollView = (ScrollView)findViewById(R.id.scroll_food_res);
        linearLayout = (LinearLayout)findViewById(R.id.layout_food_res_out);
    }

    @Override
    public void onClick(View view)
    {
        // Jumps the scroll view fully to one end depending on which button fired.
        switch (view.getId())
        {
            case R.id.button_up : {
                scrollView.fullScroll(  ScrollView.FOCUS_DOWN);
                break;
            }
            case R.id.button_down : {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Finishing here sets no result, so the caller receives the default RESULT_CANCELED unless
        // a result was set earlier.
        if(event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * One instance serves every row button; the view's tag tells the rows apart.
     */
    public class MyListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            String index = view.getTag().toString();
            if(index != null) {
                searchFoodResViewModel.enterFood(index, SearchFoodResActivity.this);
            }
        }
    }
}

/*
 * Starts the food choice screen with each food as a string array under its index key and the count
 * under "num". It finds the table row around the view tagged 1 and checks that row's first and
 * eighth cells. Clicking that view must finish the activity with result code 172 and return the
 * whole second array, in order, as the "oneGoods" string list.
 */
package com.xr.testxr.ui.product.search_food_res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchFoodResActivityTest {

    @Rule
    public final StartPath start = new StartPath();

    /** Started with the extras SearchGoodsActivity's food branch builds: "num" and one row per key "0", "1", … */
    @Test
    public void listsTheFoodsAndTheChosenOneComesBackAsResult172() {
        // Ten fields per food; index 7 holds -1.0 here and 12.0 in the second food, so the cell
        // check below tells the two rows apart.
        String[] noodles = {"牛肉面", "CY1001", "", "大碗", "碗", "18.0", "0.0", "-1.0", "9001", "9101"};
        String[] rice = {"扬州炒饭", "CY1002", "", "份", "份", "15.0", "0.0", "12.0", "9002", "9102"};
        SearchFoodResActivity choice = start.start(new Intent(RuntimeEnvironment.getApplication(), SearchFoodResActivity.class)
                .putExtra("0", noodles).putExtra("1", rice).putExtra("num", 2));

        TableLayout table = choice.findViewById(R.id.layout_food_res);
        // findViewWithTag(1) matches an Integer tag equal to 1, which is the second food's key;
        // the tagged view sits inside its row, hence getParent.
        TableRow row = (TableRow) table.findViewWithTag(1).getParent();
        assertEquals("扬州炒饭", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("12.0", ((TextView) row.getChildAt(7)).getText().toString());

        table.findViewWithTag(1).performClick();
        assertTrue(choice.isFinishing());
        assertEquals(172, shadowOf(choice).getResultCode());
        // The result carries an ArrayList, so the array is compared as a list, element by element
        // in order.
        assertEquals(Arrays.asList(rice), shadowOf(choice).getResultIntent().getStringArrayListExtra("oneGoods"));
    }
}

package com.xr.testxr.ui.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.xr.testxr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActTest {

    @Test
    public void showsTheInstalledVersion() {
        UserSettingAct act = Robolectric.buildActivity(UserSettingAct.class).setup().get();
        assertEquals("v1.1.2", ((TextView) act.findViewById(R.id.tv_version)).getText().toString());
    }
}

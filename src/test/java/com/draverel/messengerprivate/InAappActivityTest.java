/*
 * Checks InAappActivity's two exits. The result control finishes with RESULT_OK and a result extra
 * of inapp, and the back image finishes with RESULT_CANCELED.
 */
package com.draverel.messengerprivate;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InAappActivityTest {

    @Test
    public void resultControlReturnsInappAndBackCancels() {
        InAappActivity bought = Robolectric.buildActivity(InAappActivity.class).setup().get();
        bought.findViewById(R.id.tv_result_in_app).performClick();
        assertTrue(bought.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bought).getResultCode());
        assertEquals("inapp", shadowOf(bought).getResultIntent().getStringExtra("result"));

        // A second instance is built because the first one is already finishing.
        InAappActivity back = Robolectric.buildActivity(InAappActivity.class).setup().get();
        back.findViewById(R.id.img_back_inapp).performClick();
        assertTrue(back.isFinishing());
        // Only the cancel code is checked here; no result intent is asserted.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }
}

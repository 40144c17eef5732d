/*
 * Robolectric tests for CallsActivity, opened with an optional phone extra. They check the shown
 * number and clock, the call-back dial intent, and that views are hidden when there is no number.
 * They also check how taps on the close control and on the main layout depend on whether an ad
 * filled and on connectivity.
 */
package com.draverel.messengerprivate.call;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.draverel.messengerprivate.R;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallsActivityTest {

    @After
    public void noFill() {
        // The fill switch is static, so each test ends by turning fill off again for the next one.
        MobileAds.setFillForTests(false);
    }

    /**
     * A null phone leaves the extra out entirely; the no-number test covers that case.
     */
    private static CallsActivity open(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallsActivity.class);
        if (phone != null) {
            intent.putExtra("phone", phone);
        }
        return Robolectric.buildActivity(CallsActivity.class, intent).setup().get();
    }

    private static int visibility(CallsActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheNumberAndTimeAndCallsBack() {
        CallsActivity activity = open("5550100");
        assertEquals("5550100", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        // Each field needs two digits: 09:05:33 passes, 9:05:33 does not.
        assertTrue(((TextView) activity.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        activity.findViewById(R.id.tv_call_friend).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number as a tel URI, and the screen finishes after starting
        // it.
        assertEquals("tel:5550100", dial.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutANumberHidesTheNumberAndTheCallBack() {
        CallsActivity activity = open(null);
        assertEquals(View.GONE, visibility(activity, R.id.tv_phone));
        assertEquals(View.GONE, visibility(activity, R.id.tv_call_friend));
    }

    @Test
    public void aFilledAdIsRevealedByTheFirstTapAndTheSecondCloses() {
        MobileAds.setFillForTests(true);
        CallsActivity activity = open("5550100");
        // With fill, the first close tap swaps the info card for the ad card and keeps the screen
        // open.
        activity.findViewById(R.id.img_close_calls).performClick();
        assertEquals(View.GONE, visibility(activity, R.id.card_info));
        assertEquals(View.VISIBLE, visibility(activity, R.id.card_ads));
        assertFalse(activity.isFinishing());

        // Once the ad shows, a tap on the main layout finishes the screen.
        activity.findViewById(R.id.rl_main).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapClosesWhenTheAdFailedOrOffline() {
        CallsActivity failed = open("5550100");
        // Fill is off here, so the ad card stays hidden and one close tap finishes at once.
        assertEquals(View.GONE, visibility(failed, R.id.card_ads));
        failed.findViewById(R.id.img_close_calls).performClick();
        assertTrue(failed.isFinishing());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo now returns null, which ConnectionUtil.isConnected reports as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CallsActivity offline = open("5550100");
        offline.findViewById(R.id.rl_main).performClick();
        assertTrue(offline.isFinishing());
    }
}

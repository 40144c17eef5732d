/*
 * Robolectric tests of the phone-state receivers. An idle state with an incoming number should
 * start CallsActivity in a new task, carrying that number. An off-hook state, or an ADS flag of 1,
 * starts nothing.
 */
package com.draverel.messengerprivate.call;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.draverel.messengerprivate.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneStateListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends the broadcast to the receivers the manifest registers, then waits past the receiver's delay. */
    private Intent broadcastAndWait(String state) throws InterruptedException {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550100"));
        // Runs the main looper's queued work so the broadcast reaches the receivers before polling
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls 60 times at 50 ms, so it waits up to about three seconds of real time; a null
        // result always costs the full wait.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            // getNextStartedActivity removes the intent it returns, so each start is seen only
            // once.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void anEndedCallOpensTheAfterCallScreenWithTheNumber() throws InterruptedException {
        Intent started = broadcastAndWait(TelephonyManager.EXTRA_STATE_IDLE);
        assertNotNull(started);
        assertEquals(CallsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5550100", started.getStringExtra("phone"));
        // Starting an activity from outside an activity context requires this flag.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void nothingOpensWithAdsRemovedOrDuringACall() throws InterruptedException {
        assertNull(broadcastAndWait(TelephonyManager.EXTRA_STATE_OFFHOOK));
        // Off-hook is checked first, before the flag changes; setting ADS to 1 then blocks even
        // the idle case.
        SessionManager.getInstance().setKeySaveADS("1");
        assertNull(broadcastAndWait(TelephonyManager.EXTRA_STATE_IDLE));
    }
}

/*
 * Robolectric tests of SettingsActivity's back press. When online with ads not removed, every
 * other back shows a Loading ads dialog, sets the Setting flag to 1, and finishes once the main
 * looper runs. The next back finishes straight away and empties the flag. With the ADS flag at 1,
 * or with no network, back just finishes.
 */
package com.draverel.messengerprivate.feature.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.draverel.messengerprivate.R;
import com.draverel.messengerprivate.SessionManager;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final SessionManager session = SessionManager.getInstance();

    @After
    public void noFill() {
        // Fill is static, so it is turned off again for the next test.
        MobileAds.setFillForTests(false);
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void firstBackOnlineShowsTheAdAndClosesThenTheNextGoesBack() {
        SettingsActivity activity = open();
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.onBackPressed();
        assertEquals("Loading ads...", shadowOf(activity.getPd()).getMessage().toString());
        // Right after back, the screen stays open and the flag is already 1, before the queued
        // work runs.
        assertFalse(activity.isFinishing());
        assertEquals("1", session.getKeySaveSetting());
        // Running the queued main-thread work dismisses the dialog and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getPd().isShowing());
        assertTrue(activity.isFinishing());

        SettingsActivity next = open();
        next.onBackPressed();
        // The second screen makes no dialog because the flag read 1; it resets the flag instead.
        assertNull(next.getPd());
        assertTrue(next.isFinishing());
        assertEquals("", session.getKeySaveSetting());
    }

    @Test
    public void aFilledAdClosesTheScreenOnceOpened() {
        MobileAds.setFillForTests(true);
        SettingsActivity activity = open();
        activity.onBackPressed();
        // A filled ad still ends with the dialog gone and the screen finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getPd().isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsPlainWithAdsRemovedOrOffline() {
        session.setKeySaveADS("1");
        SettingsActivity removed = open();
        removed.onBackPressed();
        assertNull(removed.getPd());
        assertTrue(removed.isFinishing());

        // ADS is set back to empty so that only the missing network keeps the dialog away.
        session.setKeySaveADS("");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SettingsActivity offline = open();
        offline.onBackPressed();
        assertNull(offline.getPd());
        assertTrue(offline.isFinishing());
        // Neither plain back sets the Setting flag.
        assertEquals("", session.getKeySaveSetting());
    }
}

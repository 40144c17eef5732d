/*
 * Robolectric tests of LockMessageActivity's four-digit keypad. Without a lock extra, entering
 * four digits saves a new lock for thread 7 titled Ann and sends a broadcast. With locked set and
 * a saved Lock, a matching PIN opens ComposeActivity for the thread. A wrong PIN shakes, vibrates
 * and shows a toast, while the entered digits stay editable.
 */
package com.draverel.messengerprivate.feature.lock;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import com.draverel.messengerprivate.R;
import com.draverel.messengerprivate.feature.compose.ComposeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockMessageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every screen gets thread 7, title Ann and position 2; locked and the serializable lock are
     * added only when a lock is passed.
     */
    private LockMessageActivity open(Lock lock) {
        Intent intent = new Intent(app, LockMessageActivity.class)
                .putExtra("threadId", 7L).putExtra("title", "Ann").putExtra("position", 2);
        if (lock != null) {
            intent.putExtra("locked", true).putExtra("lock", lock);
        }
        return Robolectric.buildActivity(LockMessageActivity.class, intent).setup().get();
    }

    /**
     * Clicks in argument order, which is the order the PIN digits are entered.
     */
    private static void tap(LockMessageActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /**
     * Uses the same thread and title as open, so only the password differs between tests.
     */
    private static Lock lock(String password) {
        Lock lock = new Lock();
        lock.setThreadId(7L);
        lock.setTitle("Ann");
        lock.setPassword(password);
        return lock;
    }

    @Test
    public void fourDigitsStoreTheLockAndBroadcast() {
        LockMessageActivity activity = open(null);
        tap(activity, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4);

        assertTrue(activity.isFinishing());
        // Reading the table back through LocksDBHelper gives exactly one row, with the typed
        // digits 1234 as its password.
        List<Lock> locks = new LocksDBHelper(app).getAllLocks();
        assertEquals(1, locks.size());
        assertEquals(7L, locks.get(0).getThreadId());
        assertEquals("Ann", locks.get(0).getTitle());
        assertEquals("1234", locks.get(0).getPassword());
        // The first broadcast sent carries the lock action.
        assertEquals("messages.private.sms.locked", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void rightPinOpensTheConversation() {
        LockMessageActivity activity = open(lock("2580"));
        tap(activity, R.id.button_2, R.id.button_5, R.id.button_8, R.id.button_0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComposeActivity.class.getName(), started.getComponent().getClassName());
        // ComposeActivity gets the lock's thread id, 7, as its threadId extra.
        assertEquals(7L, started.getLongExtra("threadId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPinShakesAndVibratesThenACorrectedDigitOpens() {
        LockMessageActivity activity = open(lock("1234"));
        // 1239 is entered against 1234; only the last digit differs, so a full entry is made and
        // then rejected.
        tap(activity, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_9);

        assertEquals("Password Error.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // The fourth dot carries an animation, which is the shake.
        assertTrue(activity.findViewById(R.id.pass_4).getAnimation() != null);

        // arrow_left deletes only the last digit: dot 4 hides and its hint shows, leaving 1, 2 and
        // 3 entered.
        tap(activity, R.id.arrow_left);
        assertEquals(View.GONE, activity.findViewById(R.id.pass_4).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pass_hint_4).getVisibility());
        // Typing 4 completes 1234, which matches and opens the conversation.
        tap(activity, R.id.button_4);
        assertEquals(ComposeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Opens ConversationInfoActivity three times in a row. The title shows the threadId extra, which
 * defaults to 0. The Detail flag alternates between 1 and empty, so only every other opening gets
 * a progress dialog.
 */
package com.draverel.messengerprivate.feature.conversationinfo;

import android.content.Intent;
import android.widget.TextView;

import com.draverel.messengerprivate.R;
import com.draverel.messengerprivate.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConversationInfoActivityTest {

    private static ConversationInfoActivity open(Intent intent) {
        return Robolectric.buildActivity(ConversationInfoActivity.class, intent).setup().get();
    }

    @Test
    public void interstitialOnEveryOtherOpeningAndControllerOnTheThread() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationInfoActivity.class)
                .putExtra("threadId", 42L);
        ConversationInfoActivity first = open(intent);
        assertEquals("Conversation info: thread 42", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // The first opening creates the dialog, which is not showing once setup ends, and Detail
        // becomes 1.
        assertNotNull(first.getPd());
        assertFalse(first.getPd().isShowing());
        assertEquals("1", SessionManager.getInstance().getKeySaveDetail());

        ConversationInfoActivity second = open(intent);
        // With Detail at 1, no dialog is made and Detail goes back to empty.
        assertNull(second.getPd());
        assertEquals("", SessionManager.getInstance().getKeySaveDetail());

        ConversationInfoActivity third = open(new Intent());
        // An intent without the extra reads thread 0, and with Detail empty the dialog returns.
        assertEquals("Conversation info: thread 0", ((TextView) third.findViewById(R.id.title)).getText().toString());
        assertNotNull(third.getPd());

        third.onBackPressed();
        assertTrue(third.isFinishing());
    }
}

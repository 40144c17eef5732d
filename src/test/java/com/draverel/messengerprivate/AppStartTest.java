/*
 * Robolectric tests of app start. The manifest's application must be QkApplication, whose onCreate
 * initialises SessionManager. A screen named by a system property must also launch from an intent
 * and show content. The first test checks that the five string flags keep their values through
 * another init, and that after the four remove calls every flag except ADS reads empty.
 */
package com.draverel.messengerprivate;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draverel.messengerprivate.common.QkApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromTheManifestKeepsTheFlags() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof QkApplication);
        SessionManager session = SessionManager.getInstance();
        assertEquals("", session.getKeySaveBack());

        session.setKeySaveBack("1");
        session.setKeySaveADS("1");
        session.setKeySaveFirstInApp("1");
        session.setKeySaveSetting("1");
        session.setKeySaveDetail("1");
        // Running init again before the reads checks that each value that was set survives a
        // second init.
        session.init(app);
        assertEquals("1", session.getKeySaveBack());
        assertEquals("1", session.getKeySaveADS());
        assertEquals("1", session.getKeySaveFirstInApp());
        assertEquals("1", session.getKeySaveSetting());
        assertEquals("1", session.getKeySaveDetail());

        session.removeSession();
        session.removeFirstInApp();
        session.removeSetting();
        session.removeDetail();
        session.init(app);
        assertEquals("", session.getKeySaveBack());
        assertEquals("", session.getKeySaveFirstInApp());
        assertEquals("", session.getKeySaveSetting());
        assertEquals("", session.getKeySaveDetail());
        // ADS still reads 1, because none of the four removals empties it.
        assertEquals("1", session.getKeySaveADS());
    }

    /** The README's start: -Dscreen names the activity that an intent opens. */
    @Test
    public void opensAScreenFromAnIntent() throws Exception {
        String screen = System.getProperty("screen",
                "com.draverel.messengerprivate.feature.settings.SettingsActivity");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
        // Class.forName throws for an unknown name, and asSubclass throws ClassCastException when
        // the class is not an Activity, so a mistyped property fails here.
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent)
                .setup().get();
        TextView title = activity.findViewById(R.id.title);
        System.out.println("Started " + screen + (title != null ? ": " + title.getText() : ""));
        // The title is optional; the test passes as soon as the content root holds at least one
        // view.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}

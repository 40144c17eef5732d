/*
 * Checks RxDrawerLayout.drawerOpen on a laid-out DrawerLayout with one start drawer. Subscribing
 * emits the current state, each unanimated open or close emits one value, disposal stops
 * emissions, and a null layout throws on the call itself.
 */
package com.draverel.messengerprivate.common.androidxcompat;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class RxDrawerLayoutTest {

    @Test
    public void emitsTheOpenStateThenEachChangeUntilDisposed() {
        DrawerLayout drawer = new DrawerLayout(RuntimeEnvironment.getApplication());
        drawer.addView(new View(RuntimeEnvironment.getApplication()),
                new DrawerLayout.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        // The drawer is measured and laid out before opening so that it has a real size and
        // position.
        drawer.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY));
        drawer.layout(0, 0, 480, 800);

        TestObserver<Boolean> observer = RxDrawerLayout.drawerOpen(drawer, Gravity.START).test();
        drawer.openDrawer(Gravity.START, false);
        drawer.closeDrawer(Gravity.START, false);
        // First false from the initial value at subscription, then true and false from the two
        // changes.
        observer.assertValues(false, true, false);

        observer.dispose();
        drawer.openDrawer(Gravity.START, false);
        // Disposal removed the listener, so the later open adds nothing.
        observer.assertValues(false, true, false);

        assertThrows(NullPointerException.class, () -> RxDrawerLayout.drawerOpen(null, Gravity.START));
    }
}

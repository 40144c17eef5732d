/*
 * Turns one drawer's open state into an Rx stream of booleans. On subscription,
 * InitialValueObservable emits isDrawerOpen for the gravity. After that, the Listener registered
 * on the layout forwards each open as true and each close as false. Disposal removes that listener
 * again, and slides and state changes emit nothing.
 */
package com.draverel.messengerprivate.common.androidxcompat;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

final class DrawerLayoutDrawerOpenedObservable extends InitialValueObservable<Boolean> {
  private final DrawerLayout view;
  private final int gravity;

  DrawerLayoutDrawerOpenedObservable(DrawerLayout view, int gravity) {
    this.view = view;
    this.gravity = gravity;
  }

  @Override protected void subscribeListener(Observer<? super Boolean> observer) {
    // Off the main thread, checkMainThread reports an error to the observer and nothing is
    // registered.
    if (!checkMainThread(observer)) {
      return;
    }
    Listener listener = new Listener(view, gravity, observer);
    // The observer gets its disposable before the listener can deliver any event.
    observer.onSubscribe(listener);
    view.addDrawerListener(listener);
  }

  @Override protected Boolean getInitialValue() {
    return view.isDrawerOpen(gravity);
  }

  static final class Listener extends MainThreadDisposable implements DrawerLayout.DrawerListener {
    private final DrawerLayout view;
    private final int gravity;
    private final Observer<? super Boolean> observer;

    Listener(DrawerLayout view, int gravity, Observer<? super Boolean> observer) {
      this.view = view;
      this.gravity = gravity;
      this.observer = observer;
    }

    @Override public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override public void onDrawerOpened(View drawerView) {
      // Events that arrive after disposal but before the listener is removed are dropped.
      if (!isDisposed() && isAtGravity(drawerView)) {
        observer.onNext(true);
      }
    }

    @Override public void onDrawerClosed(View drawerView) {
      if (!isDisposed() && isAtGravity(drawerView)) {
        observer.onNext(false);
      }
    }

    @Override public void onDrawerStateChanged(int newState) {
    }

    /**
     * This compares the raw values, so a drawer laid out with Gravity.START does not match a
     * request for Gravity.LEFT, although both mean the left side in left-to-right layouts.
     */
    private boolean isAtGravity(View drawerView) {
      return ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity == gravity;
    }

    @Override protected void onDispose() {
      view.removeDrawerListener(this);
    }
  }
}

/*
 * Creates an observable of whether the drawer at the given gravity is open; a null view fails fast
 * before anything is built.
 */
package com.draverel.messengerprivate.common.androidxcompat;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

public final class RxDrawerLayout {
  public static InitialValueObservable<Boolean> drawerOpen(
      DrawerLayout view, int gravity) {
    Preconditions.checkNotNull(view, "view == null");
    return new DrawerLayoutDrawerOpenedObservable(view, gravity);
  }
}

package com.draverel.messengerprivate.common;

import android.app.Activity;
import android.app.Application;

import com.draverel.messengerprivate.SessionManager;
import com.draverel.messengerprivate.injection.DaggerAppComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * Opens the flags store before any screen reads it, and serves the Dagger injector that
 * AndroidInjection.inject asks for in the settings and conversation info screens.
 */
public class QkApplication extends Application implements HasActivityInjector {
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        SessionManager.getInstance().init(this);
        DaggerAppComponent.create().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }
}

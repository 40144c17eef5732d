/*
 * Root Dagger component; inject fills QkApplication's activity injector from the Android injection
 * module and the activity binding module.
 */
package com.draverel.messengerprivate.injection;

import com.draverel.messengerprivate.common.QkApplication;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

@Component(modules = {AndroidInjectionModule.class, ActivityBuilderModule.class})
public interface AppComponent {
    void inject(QkApplication application);
}

/*
 * Dagger module whose two ContributesAndroidInjector methods generate subcomponents, so
 * SettingsActivity and ConversationInfoActivity can be injected through the application's
 * DispatchingAndroidInjector.
 */
package com.draverel.messengerprivate.injection;

import com.draverel.messengerprivate.feature.conversationinfo.ConversationInfoActivity;
import com.draverel.messengerprivate.feature.settings.SettingsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilderModule {
    @ContributesAndroidInjector
    abstract SettingsActivity bindSettingsActivity();

    @ContributesAndroidInjector
    abstract ConversationInfoActivity bindConversationInfoActivity();
}

/*
 * Assigns a PopEventTracker to an existing PopNotificationReceiver. injectMembers takes one
 * tracker from the held provider and stores it through the static injectPopEventTracker, which can
 * also be called on its own when a tracker is already at hand.
 */
package com.zenvitec.buzzad.benefit.pop;

import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopNotificationReceiver_MembersInjector implements MembersInjector<PopNotificationReceiver> {
    private final Provider<PopEventTracker> popEventTrackerProvider;

    public PopNotificationReceiver_MembersInjector(Provider<PopEventTracker> popEventTrackerProvider) {
        this.popEventTrackerProvider = popEventTrackerProvider;
    }

    public static MembersInjector<PopNotificationReceiver> create(Provider<PopEventTracker> popEventTrackerProvider) {
        return new PopNotificationReceiver_MembersInjector(popEventTrackerProvider);
    }

    public static void injectPopEventTracker(PopNotificationReceiver popNotificationReceiver, PopEventTracker popEventTracker) {
        popNotificationReceiver.popEventTracker = popEventTracker;
    }

    public void injectMembers(PopNotificationReceiver popNotificationReceiver) {
        injectPopEventTracker(popNotificationReceiver, this.popEventTrackerProvider.get());
    }
}

package com.nlbn.ads.util;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the com.nlbn.ads app-open (resume) ad manager (not served by any registry). It keeps
 * the set of activities on which the resume ad is off; no resume ad is ever shown.
 */
public class AppOpenManager {
    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }
}

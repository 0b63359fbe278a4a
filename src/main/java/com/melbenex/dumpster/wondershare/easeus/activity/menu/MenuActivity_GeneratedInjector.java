/*
 * Single method the activity component is cast to so Hilt_MenuActivity can inject a MenuActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.menu;

public interface MenuActivity_GeneratedInjector {
    void injectMenuActivity(MenuActivity menuActivity);
}

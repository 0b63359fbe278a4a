/*
 * Entry point the activity component implements to inject a HomeActivity's dependencies.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}

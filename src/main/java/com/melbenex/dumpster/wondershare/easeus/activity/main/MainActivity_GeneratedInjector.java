/*
 * Declares the single method a dependency component uses to fill a MainActivity's injected
 * members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

/*
 * Declares the single method a dependency component uses to fill an IntroActivity's injected
 * members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}

/*
 * Declares the one method through which a dependency component fills a FragmentIntro's injected
 * members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro;

public interface FragmentIntro_GeneratedInjector {
  void injectFragmentIntro(FragmentIntro fragmentIntro);
}

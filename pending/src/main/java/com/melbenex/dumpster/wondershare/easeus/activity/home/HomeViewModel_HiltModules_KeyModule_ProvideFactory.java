package com.melbenex.dumpster.wondershare.easeus.activity.home;

import wb.l1_2;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements tg.a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller. The holder class
    // delays creating it until the first create().
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = HomeViewModel_HiltModules.KeyModule.provide();
    l1_2.a(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

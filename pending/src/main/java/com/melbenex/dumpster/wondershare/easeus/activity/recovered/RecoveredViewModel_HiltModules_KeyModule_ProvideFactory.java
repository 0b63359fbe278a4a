package com.melbenex.dumpster.wondershare.easeus.activity.recovered;

import wb.l1_2;

/**
 * Stateless. Every get() returns the same constant key string.
 */
public final class RecoveredViewModel_HiltModules_KeyModule_ProvideFactory implements tg.a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * A single shared instance, created on first use through holder-class initialization.
   */
  public static RecoveredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RecoveredViewModel_HiltModules.KeyModule.provide();
    l1_2.a(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final RecoveredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

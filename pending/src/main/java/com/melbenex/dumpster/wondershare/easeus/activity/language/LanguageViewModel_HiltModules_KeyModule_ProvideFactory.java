package com.melbenex.dumpster.wondershare.easeus.activity.language;

import tg.a_2;

import wb.l1_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  // Keeps no state, so one shared instance answers every call.
  @Override
  public String get() {
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Passes the key through l1_2.a before returning it; KeyModule.provide is the only source.
  public static String provide() {
    String key = LanguageViewModel_HiltModules.KeyModule.provide();
    l1_2.a(key);
    return key;
  }

  // The JVM creates INSTANCE lazily and thread-safely the first time create reaches this holder.
  public static final class InstanceHolder {
    private static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

package com.melbenex.dumpster.wondershare.easeus.activity.videodetail;

import tg.a_2;

import wb.l1_2;

public final class VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared stateless instance, created lazily through the holder class.
   */
  public static VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always returns the same constant key string.
   */
  public static String provide() {
    String key = VideoDetailViewModel_HiltModules.KeyModule.provide();
    l1_2.a(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

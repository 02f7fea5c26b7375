/*
 * Exposes KeyModule's true flag as a Dagger Factory<Boolean>, and shares one lazily created
 * instance of this factory.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation;

import dagger.internal.Factory;

public final class DictationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DictationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DictationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it. JVM class
   * initialization makes that construction happen once.
   */
  private static final class InstanceHolder {
    private static final DictationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DictationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

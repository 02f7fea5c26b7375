/*
 * Wraps KeyModule's true flag in a Dagger Factory<Boolean>, and hands out one shared, lazily built
 * factory instance.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank;

import dagger.internal.Factory;

public final class ChallengeRankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeRankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeRankViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first touches this holder. Class initialization
   * guarantees that this happens once.
   */
  private static final class InstanceHolder {
    private static final ChallengeRankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeRankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

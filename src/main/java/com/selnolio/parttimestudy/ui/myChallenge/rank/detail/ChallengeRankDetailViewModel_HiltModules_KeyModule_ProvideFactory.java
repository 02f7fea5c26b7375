/*
 * Provides KeyModule's true flag as a Dagger Factory<Boolean>. create() always returns the same
 * lazily built instance.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail;

import dagger.internal.Factory;

public final class ChallengeRankDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeRankDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeRankDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers constructing INSTANCE until create() first reads it. JVM class
   * initialization makes that construction run once, even with concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final ChallengeRankDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeRankDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers ChallengeRankViewModel in two Dagger map multibindings under its class key. KeyModule
 * contributes a true flag, and BindsModule maps the same key to the view model typed as ViewModel.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeRankViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private ChallengeRankViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeRankViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeRankViewModel.class)
    public abstract ViewModel binds(ChallengeRankViewModel vm);
  }
}

/*
 * Registers ChallengeRankDetailViewModel in two Dagger map multibindings keyed by its class.
 * KeyModule adds a true flag under the key, and BindsModule maps that key to the view model.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeRankDetailViewModel_HiltModules {
  private ChallengeRankDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeRankDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding upcasts the view model, so the map value type is the ViewModel supertype rather
     * than the concrete class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeRankDetailViewModel.class)
    public abstract ViewModel binds(ChallengeRankDetailViewModel vm);
  }
}

/*
 * Registers DictationViewModel in two Dagger map multibindings, both keyed by its class. KeyModule
 * puts a true flag under that key, and BindsModule maps the same key to the view model upcast to
 * ViewModel.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DictationViewModel_HiltModules {
  private DictationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DictationViewModel.class)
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
    @LazyClassKey(DictationViewModel.class)
    public abstract ViewModel binds(DictationViewModel vm);
  }
}

/*
 * Builds DictationViewModel instances for Dagger. The factory holds one provider per constructor
 * argument, and each get() call pulls a value from both providers and passes them to newInstance,
 * which calls the constructor.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation;

import androidx.lifecycle.SavedStateHandle;

import com.valtavia.parttimestudy.usecase.ChallengerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictationViewModel_Factory implements Factory<DictationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChallengerUseCase> challengerUseCaseProvider;

  public DictationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengerUseCase> challengerUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.challengerUseCaseProvider = challengerUseCaseProvider;
  }

  @Override
  public DictationViewModel get() {
    // Providers are read in constructor order, saved state handle first, and each call returns a
    // new view model; the factory caches none.
    return newInstance(savedStateHandleProvider.get(), challengerUseCaseProvider.get());
  }

  public static DictationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengerUseCase> challengerUseCaseProvider) {
    return new DictationViewModel_Factory(savedStateHandleProvider, challengerUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both values build the view model directly, without going
   * through providers.
   */
  public static DictationViewModel newInstance(SavedStateHandle savedStateHandle,
      ChallengerUseCase challengerUseCase) {
    return new DictationViewModel(savedStateHandle, challengerUseCase);
  }
}

/*
 * Builds ChallengeRankViewModel instances for Dagger. It stores providers for the saved state
 * handle, RankUseCase and UserUseCase. Each get() call reads all three and hands them to
 * newInstance, which calls the constructor.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank;

import androidx.lifecycle.SavedStateHandle;

import com.valtavia.parttimestudy.usecase.RankUseCase;
import com.valtavia.parttimestudy.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeRankViewModel_Factory implements Factory<ChallengeRankViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RankUseCase> rankUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public ChallengeRankViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RankUseCase> rankUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rankUseCaseProvider = rankUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public ChallengeRankViewModel get() {
    // Values are fetched in constructor parameter order on every call, and a new view model is
    // returned each time; the factory caches nothing.
    return newInstance(savedStateHandleProvider.get(), rankUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static ChallengeRankViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RankUseCase> rankUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new ChallengeRankViewModel_Factory(savedStateHandleProvider, rankUseCaseProvider, userUseCaseProvider);
  }

  /**
   * A static path for callers that already hold the three dependencies and need no providers.
   */
  public static ChallengeRankViewModel newInstance(SavedStateHandle savedStateHandle,
      RankUseCase rankUseCase, UserUseCase userUseCase) {
    return new ChallengeRankViewModel(savedStateHandle, rankUseCase, userUseCase);
  }
}

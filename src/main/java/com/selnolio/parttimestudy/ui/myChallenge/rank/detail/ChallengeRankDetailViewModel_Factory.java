/*
 * Builds ChallengeRankDetailViewModel instances for Dagger from five providers: the saved state
 * handle and the follow, rank, user and notification use cases. create() wraps the providers in a
 * factory. get() reads each provider once per call and forwards the values to newInstance, which
 * calls the constructor directly.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail;

import androidx.lifecycle.SavedStateHandle;

import com.valtavia.parttimestudy.usecase.FollowUseCase;
import com.valtavia.parttimestudy.usecase.NotificationUseCase;
import com.valtavia.parttimestudy.usecase.RankUseCase;
import com.valtavia.parttimestudy.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeRankDetailViewModel_Factory implements Factory<ChallengeRankDetailViewModel> {
  /**
   * There is one provider per constructor argument, and none of them is read until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<RankUseCase> rankUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public ChallengeRankDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FollowUseCase> followUseCaseProvider, Provider<RankUseCase> rankUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.rankUseCaseProvider = rankUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public ChallengeRankDetailViewModel get() {
    // Each call pulls one value from every provider: the saved state handle first, then follow,
    // rank, user and notification. It returns a new view model, and the factory keeps no instance
    // between calls.
    return newInstance(savedStateHandleProvider.get(), followUseCaseProvider.get(), rankUseCaseProvider.get(), userUseCaseProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factories, which share a single instance.
   */
  public static ChallengeRankDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FollowUseCase> followUseCaseProvider, Provider<RankUseCase> rankUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new ChallengeRankDetailViewModel_Factory(savedStateHandleProvider, followUseCaseProvider, rankUseCaseProvider, userUseCaseProvider, notificationUseCaseProvider);
  }

  /**
   * A static entry point for callers that already hold all five dependencies, bypassing the
   * providers.
   */
  public static ChallengeRankDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FollowUseCase followUseCase, RankUseCase rankUseCase, UserUseCase userUseCase,
      NotificationUseCase notificationUseCase) {
    return new ChallengeRankDetailViewModel(savedStateHandle, followUseCase, rankUseCase, userUseCase, notificationUseCase);
  }
}

/*
 * Declares one method that injects dependencies into a ChallengeRankDetailFragment.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail;

public interface ChallengeRankDetailFragment_GeneratedInjector {
  void injectChallengeRankDetailFragment(ChallengeRankDetailFragment challengeRankDetailFragment);
}

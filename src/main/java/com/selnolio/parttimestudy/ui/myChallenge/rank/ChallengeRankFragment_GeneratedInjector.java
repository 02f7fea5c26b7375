/*
 * Declares one method that injects dependencies into a ChallengeRankFragment.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank;

public interface ChallengeRankFragment_GeneratedInjector {
  void injectChallengeRankFragment(ChallengeRankFragment challengeRankFragment);
}

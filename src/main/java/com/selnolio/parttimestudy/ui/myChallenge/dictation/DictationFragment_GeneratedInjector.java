/*
 * Declares one method that injects dependencies into a DictationFragment.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation;

public interface DictationFragment_GeneratedInjector {
  void injectDictationFragment(DictationFragment dictationFragment);
}

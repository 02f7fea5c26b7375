/*
 * Declares one method that injects dependencies into a DictationCompleteFragment.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation;

public interface DictationCompleteFragment_GeneratedInjector {
  void injectDictationCompleteFragment(DictationCompleteFragment dictationCompleteFragment);
}

package com.selnolio.parttimestudy.ui.account.signup

import android.os.Bundle
import androidx.navigation.NavArgs

/** The sign-up complete screen takes no argument. */
public class SignUpCompleteFragmentArgs : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignUpCompleteFragmentArgs = SignUpCompleteFragmentArgs()
  }
}

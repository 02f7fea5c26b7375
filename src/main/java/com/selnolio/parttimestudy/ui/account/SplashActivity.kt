/*
 * Sets only the layout; the fragments it hosts do all of the startup work.
 */
package com.selnolio.parttimestudy.ui.account

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnolio.parttimestudy.R
import dagger.hilt.android.AndroidEntryPoint

/** The launcher: hosts nav_graph_splash (splash, onboarding, login and sign-up). */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first so the Hilt base injects dependencies before the layout
        // and its fragments are created.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}

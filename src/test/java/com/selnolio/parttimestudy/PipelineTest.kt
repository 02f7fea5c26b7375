package com.selnolio.parttimestudy

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.selnolio.parttimestudy.base.BaseApplication
import com.selnolio.parttimestudy.databinding.FragmentLoginBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PipelineTest {
    @Test
    fun inflates() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        val b = FragmentLoginBinding.inflate(LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_SelnoLio)))
        assertTrue(b.root.childCount > 0)
    }
}

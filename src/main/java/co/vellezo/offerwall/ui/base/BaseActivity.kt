package co.vellezo.offerwall.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import co.vellezo.offerwall.VellezoInternal

/**
 * The SDK's screens draw edge to edge; each subclass pads its content by the system bars and the
 * display cutout in setSystemBarAndCutoutInsets. VellezoConfig.useLightBars picks dark bar icons.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = VellezoInternal.config.useLightBars
            isAppearanceLightNavigationBars = VellezoInternal.config.useLightBars
        }
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            setSystemBarAndCutoutInsets(insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()))
            WindowInsetsCompat.CONSUMED
        }
    }

    open fun setSystemBarAndCutoutInsets(insets: Insets) = Unit
}

/*
 * Shows a web page inside this activity by hosting a web fragment. getIntent packs a url and an
 * optional title as extras, and onCreate sets the layout and then has replaceWebFragment copy both
 * into the fragment's arguments before placing the fragment in the container. If the url extra is
 * missing, the activity finishes without showing anything. Insets reported by the base class are
 * applied as padding on the web root view.
 */
package co.vellezo.offerwall.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.R
import co.vellezo.offerwall.ui.base.BaseActivity
import co.vellezo.offerwall.utils.replaceFragmentInActivity

internal class VellezoOfwWebActivity : BaseActivity() {

    /**
     * Resolved lazily, so it must not be read before setContentView has run in onCreate.
     */
    private val webRoot: View by lazy { findViewById(R.id.ao_web_root) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.vellezo_activity_web)
        replaceWebFragment()
    }

    private fun replaceWebFragment() {
        val url = this.intent.getStringExtra(EXTRA_URL)
        if (url == null) {
            finish()
            return
        }
        // A missing title becomes an empty string, the same value as getIntent's default.
        val title = this.intent.getStringExtra(EXTRA_TITLE) ?: ""
        val webFragment = VellezoInternal.ofwWebFragment.newInstance().apply {
            arguments = Bundle().apply {
                putString(EXTRA_URL, url)
                putString(EXTRA_TITLE, title)
            }
        }
        replaceFragmentInActivity(webFragment, R.id.container)
    }

    override fun setSystemBarAndCutoutInsets(insets: Insets) {
        super.setSystemBarAndCutoutInsets(insets)
        webRoot.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun getIntent(
            context: Context,
            url: String,
            title: String = "",
        ): Intent = Intent(context, VellezoOfwWebActivity::class.java).apply {
            this.putExtra(EXTRA_TITLE, title)
            this.putExtra(EXTRA_URL, url)
        }
    }
}

/*
 * Hosts the detail screen for one offer, identified by the AD_ID extra. onCreate applies the theme
 * and inflates a custom toolbar whose back button finishes the activity. It then reuses or creates
 * the configured detail fragment with AD_ID in its arguments. Finally it builds a presenter from
 * that id, the shared repository, the fragment and the optional from extra. setActionBarTitle
 * writes into the custom toolbar's title, and inset callbacks pad the root so content clears
 * system bars and cutouts.
 */
package co.vellezo.offerwall.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.R
import co.vellezo.offerwall.ui.base.BaseActivity
import co.vellezo.offerwall.ui.base.detail.DefaultOfwDetailPresenter
import co.vellezo.offerwall.ui.base.detail.OfwDetailContract
import co.vellezo.offerwall.ui.base.detail.OfwDetailFragment
import co.vellezo.offerwall.utils.replaceFragmentInActivity
import co.vellezo.offerwall.utils.setupActionBar

class OfwDetailActivity : BaseActivity() {

    /**
     * The getter always returns the configured detail fragment class from VellezoInternal.
     */
    var fragment: Class<out OfwDetailFragment>? = null
        get() = VellezoInternal.ofwDetailFragment
    private var toolbar: View? = null

    /**
     * Lazy, so the lookup runs on first use, after setContentView has inflated the layout.
     */
    private val detailRoot: View by lazy { findViewById<View>(R.id.ao_detail_root) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the inflated layout picks it up.
        setTheme(R.style.Vellezo_AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vellezo_activity_offerwall_detail)
        // A missing extra yields 0, which is then passed to both the fragment and the presenter.
        val adId = intent.getIntExtra("AD_ID", 0)

        setupActionBar(R.id.toolbar) {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            toolbar = layoutInflater.inflate(R.layout.toolbar_base, null)

            toolbar?.findViewById<ImageButton>(R.id.btn_back)?.setOnClickListener {
                finish()
            }

            // When no custom drawable is configured, the layout's own back icon stays.
            val customActionbarBackButtonDrawable = VellezoInternal.customActionbarBackButtonDrawable
            if (customActionbarBackButtonDrawable != null) {
                toolbar?.findViewById<ImageButton>(R.id.btn_back)?.setImageDrawable(customActionbarBackButtonDrawable)
            }

            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            // The Toolbar only becomes the custom view's parent after this call, so the inset and
            // padding lines must follow it.
            setCustomView(toolbar, params)
            (toolbar?.parent as Toolbar).setContentInsetsAbsolute(0, 0)
            (toolbar?.parent as Toolbar).setPadding(0, 0, 0, 0)
        }

        // After a recreation the fragment manager already holds the fragment, so only a first
        // launch builds a new one.
        val detailFragment: OfwDetailFragment? = supportFragmentManager.findFragmentById(R.id.contentFrame)
            as OfwDetailFragment? ?: run {
            fragment!!.newInstance().also {
                it.arguments = Bundle().apply {
                    putInt("AD_ID", adId)
                }
                replaceFragmentInActivity(it, R.id.contentFrame)
            }
        }

        val from = intent.getStringExtra(EXTRA_FROM)
        // Rebuilt on every onCreate, including when the fragment was reused. from is null when the
        // extra is absent.
        DefaultOfwDetailPresenter(
            adId,
            VellezoInternal.repository,
            detailFragment as OfwDetailContract.View,
            applicationContext,
            from
        )
    }

    fun setActionBarTitle(title: String?) {
        try {
            // Does nothing when there is no action bar or no custom title view, and any exception
            // is swallowed.
            supportActionBar?.let {
                val titleText =
                    it.customView?.findViewById<TextView>(R.id.lbl_title)
                titleText?.text = title
            }
        } catch (ignore: Exception) {

        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the up arrow through the same path as the system back action.
        onBackPressed()
        return true
    }

    companion object {
        const val EXTRA_FROM = "from"
    }

    override fun setSystemBarAndCutoutInsets(insets: Insets) {
        super.setSystemBarAndCutoutInsets(insets)
        detailRoot.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom,
        )
    }
}

/*
 * Hosts the offerwall list screen. onCreate installs a custom toolbar view with a close button,
 * then acts on the launching intent in one of three ways: a VIEW deep link is handed to
 * VellezoUriParser, an error message is shown in a dialog, or a detail URL is opened through
 * VellezoInternal.shared. It then attaches an OfwListPagerFragment and wires it to a
 * DefaultOfwListPagerPresenter using tab and tag slugs from the extras. onNewIntent repeats the
 * error and URL handling for intents delivered to the running instance. The lifecycle listener is
 * told the offerwall closed only when the activity stops while finishing.
 */
package co.vellezo.offerwall.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets

import co.vellezo.offerwall.Vellezo
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.VellezoUriParser
import co.vellezo.offerwall.Gender
import co.vellezo.offerwall.R
import co.vellezo.offerwall.ui.VellezoDialog
import co.vellezo.offerwall.ui.base.BaseActivity
import co.vellezo.offerwall.ui.base.listpager.DefaultOfwListPagerPresenter
import co.vellezo.offerwall.ui.base.listpager.OfwListPagerFragment
import co.vellezo.offerwall.utils.replaceFragmentInActivity
import co.vellezo.offerwall.utils.setupActionBar

internal class OfwListActivity : BaseActivity() {

    /**
     * Holds the inflated custom toolbar view assigned in onCreate.
     */
    private var toolbar: View? = null
    private var selectedFragmentClass: Class<out OfwListPagerFragment>? = null

    /**
     * Reads always return VellezoInternal.ofwListPagerFragment, and onCreate instantiates that
     * class through its no-argument constructor, so it must be non-null when a fragment has to be
     * created.
     */
    var fragmentClass: Class<out OfwListPagerFragment>?
        get() = VellezoInternal.ofwListPagerFragment
        set(value) {
            selectedFragmentClass = value
        }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before the window and content views
        // are created.
        setTheme(R.style.Vellezo_AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vellezo_activity_placement)

        setupActionBar(R.id.toolbar) {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)

            // The view is inflated with no parent, which is why the InflateParams lint warning is
            // suppressed. Its layout params come from setCustomView below.
            val view = layoutInflater.inflate(R.layout.toolbar_base, null) as View

            val lnkClose = view.findViewById<ImageButton?>(R.id.btn_back)?.apply {
                setOnClickListener {
                    finish()
                }
            }

            // The configured drawable replaces the back button image only when both the drawable
            // and the button exist.
            val itemDrawable = VellezoInternal.customActionbarBackButtonDrawable
            if (itemDrawable != null && lnkClose != null) {
                lnkClose.setImageDrawable(itemDrawable)
            }

            toolbar = view
            setCustomView(view, ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER))
            (view.parent as Toolbar).apply {
                setContentInsetsAbsolute(0, 0)
                setPadding(0, 0, 0, 0)
            }
        }

        setActionBarTitle(VellezoInternal.config.offerwallListTitle)

        // This is a var because the error branch forces it to true.
        var isSplashShown = intent.getBooleanExtra("IS_SPLASH_SHOWN", false)
        try {
            // A deep link takes precedence over the extras. If the parser returns an intent, it is
            // started with this activity left underneath. Any exception in these branches is
            // discarded, and setup continues to the fragment.
            if (isDeeplinkMode()) {
                val uri = intent.data!!
                val intent = VellezoUriParser.process(this, uri)
                if (intent != null) startActivity(intent)
            } else if (this.intent.hasExtra("ERROR_MESSAGE")) {
                val errorMessage = this.intent.getStringExtra("ERROR_MESSAGE")
                this.showError(errorMessage ?: "")
                // Forces the fragment to receive isSplashShown = true even when the extra was
                // absent.
                isSplashShown = true
            } else if (this.intent.hasExtra("EXTRA_VIEW_URL")) {
                val url = this.intent.getStringExtra("EXTRA_VIEW_URL")
                val title = if (this.intent.hasExtra("EXTRA_DETAIL_TITLE")) {
                    this.intent.getStringExtra("EXTRA_DETAIL_TITLE")
                } else {
                    null
                }
                if (url != null) {
                    // The session request is opened only when a URL is present, just before the
                    // detail is shown.
                    VellezoInternal.session.openRequest(null, null)
                    VellezoInternal.shared?.show(url, title)
                }
                // This activity finishes right after launching the detail only if
                // EXTRA_KEEP_PARENT is present and false. A missing extra keeps the activity.
                if (this.intent.hasExtra("EXTRA_KEEP_PARENT")) {
                    val keepParent = this.intent.getBooleanExtra("EXTRA_KEEP_PARENT", true)
                    if (!keepParent) {
                        finish()
                    }
                }
            }
        } catch (ignored: Exception) {
        }

        // Falls back to "all" when the extra is missing or its value is null. The tag slug, by
        // contrast, may stay null.
        val selectedTabSlug = when {
            intent.hasExtra("EXTRA_TAB_SLUG") -> intent.getStringExtra("EXTRA_TAB_SLUG") ?: "all"
            else -> "all"
        }
        val selectedTagSlug = intent.getStringExtra("EXTRA_TAG_SLUG")

        // A restored activity always gets a fresh fragment instance
        val fragment: OfwListPagerFragment = (supportFragmentManager.findFragmentById(R.id.contentFrame) as OfwListPagerFragment?)
            ?.takeIf { savedInstanceState == null }
            ?: fragmentClass!!.newInstance().also {
                replaceFragmentInActivity(it, R.id.contentFrame)
            }

        // The presenter is not stored here. It receives the fragment and the application context
        // in its constructor, and its slugs are set immediately afterwards.
        DefaultOfwListPagerPresenter(
            VellezoInternal.repository, fragment, this.applicationContext
        ).apply {
            this.selectedTabSlug = selectedTabSlug
            this.selectedTagSlug = selectedTagSlug
        }

        fragment.isSplashShown = isSplashShown
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            when {
                intent.hasExtra("ERROR_MESSAGE") -> {
                    val errorMessage = intent.getStringExtra("ERROR_MESSAGE") ?: ""
                    showError(errorMessage)
                }
                intent.hasExtra("EXTRA_VIEW_URL") -> {
                    val url = intent.getStringExtra("EXTRA_VIEW_URL")
                    val title = if (intent.hasExtra("EXTRA_DETAIL_TITLE")) {
                        intent.getStringExtra("EXTRA_DETAIL_TITLE")
                    } else {
                        null
                    }
                    // A null URL returns from onNewIntent. Unlike onCreate, this path neither
                    // opens a session request, handles EXTRA_KEEP_PARENT, nor processes deep
                    // links.
                    VellezoInternal.shared?.show(url ?: return, title)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    fun showError(message: String) {
        VellezoDialog.Builder(this).setMessage(message).setSubmitButton("확인", null).create().show()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Re-reads the title on every start, so a config change made while the activity was
        // stopped is reflected.
        setActionBarTitle(VellezoInternal.config.offerwallListTitle)
    }

    override fun onStop() {
        super.onStop()
        // isFinishing separates a real close from being backgrounded, so offerwallClosed does not
        // fire when another activity merely covers this one.
        if (this.isFinishing) {
            VellezoInternal.lifeCycleListener?.offerwallClosed()
        }
    }

    private fun isDeeplinkMode(): Boolean {
        // Requires both a data URI and the ACTION_VIEW action.
        return intent.data != null
                && intent.action != null
                && intent.action == Intent.ACTION_VIEW
    }

    fun clearUser() {
        // Resets the user ID to null, the gender to UNKNOWN and the birth year to 1800.
        Vellezo.setUid(null)
        Vellezo.gender = Gender.UNKNOWN
        Vellezo.birthYear = 1800
    }

    override fun setSystemBarAndCutoutInsets(insets: Insets) {
        super.setSystemBarAndCutoutInsets(insets)
        val containerLayout = findViewById<LinearLayout>(R.id.ao_list_container)
        // Applies the system bar and cutout insets as padding on the list container, so content
        // stays clear of them.
        containerLayout.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }

    fun setActionBarTitle(title: String?) {
        try {
            // Does nothing when there is no action bar, custom view or title label, and any
            // exception is discarded.
            supportActionBar?.customView?.findViewById<TextView?>(R.id.lbl_title)?.text = title
        } catch (ignored: Exception) {
        }
    }
}

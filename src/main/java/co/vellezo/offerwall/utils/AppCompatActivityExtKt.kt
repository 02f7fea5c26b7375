/*
 * Extension helpers for activities and fragments that commit fragment transactions through one
 * private transact helper and install a custom action bar built from an inflated toolbar layout.
 * The fragment version of the toolbar setup forwards to the activity version when the host
 * activity is an AppCompatActivity, and does nothing otherwise. setupActionBar must set the
 * support action bar before the configuration block runs, because the block reads
 * supportActionBar.
 */
package co.vellezo.offerwall.utils

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ButtonType
import co.vellezo.offerwall.R

internal fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, frameId: Int) {
    supportFragmentManager.transact {
        // replace removes any fragment already in the container frameId before adding this one.
        replace(frameId, fragment)
    }
}

internal fun AppCompatActivity.addFragmentToActivity(fragment: Fragment, tag: String) {
    supportFragmentManager.transact {
        // Adds with a tag but no container id, so the fragment gets no view slot and is later
        // found by its tag.
        add(fragment, tag)
    }
}

internal fun AppCompatActivity.setupActionBar(toolbarId: Int, action: ActionBar.() -> Unit) {
    setSupportActionBar(findViewById(toolbarId))
    supportActionBar?.run {
        action()
    }
}

internal fun AppCompatActivity.setVellezoToolbar(
    toolbarId: Int,
    title: String,
    isHelpVisible: Boolean = true,
    onHelpClick: ((View?) -> Unit)? = null
) {
    setupActionBar(toolbarId = toolbarId) {
        setDisplayShowCustomEnabled(true)
        setDisplayHomeAsUpEnabled(false)
        setDisplayShowTitleEnabled(false)
        // Inflated with no parent, so its size comes from the LayoutParams passed to setCustomView
        // below.
        val view = layoutInflater.inflate(R.layout.renew_ofw_layout_toolbar, null)
        view.findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            finish()
        }
        val btnHelp = view.findViewById<Button>(R.id.btn_help)
        if (isHelpVisible) {
            btnHelp.visibility = View.VISIBLE
            btnHelp.setOnClickListener {
                // With a null onHelpClick the button is still shown, but clicks do nothing.
                onHelpClick?.invoke(it)
            }
        } else {
            btnHelp.visibility = View.GONE
        }
        when (VellezoInternal.config.navigationHelpButtonType) {
            ButtonType.Text -> {
                // Text mode drops the drawables and sets a fixed label; Icon mode leaves the
                // layout's button as it is.
                btnHelp.setCompoundDrawables(null, null, null, null)
                btnHelp.text = "이용문의"
            }
            ButtonType.Icon -> Unit
        }

        view.findViewById<TextView>(R.id.lbl_title).text = title
        supportActionBar?.setCustomView(
            view, ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER)
        )
    }
}

internal fun Fragment.setVellezoToolbar(
    toolbarId: Int,
    title: String,
    isHelpVisible: Boolean = true,
    onHelpClick: ((View?) -> Unit)? = null
) {
    (requireActivity() as? AppCompatActivity)?.run {
        setVellezoToolbar(toolbarId, title, isHelpVisible, onHelpClick)
    }
}

private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        action()
    }.commit()
}

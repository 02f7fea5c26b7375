package co.vellezo.offerwall.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * Shown in a tab's list when it has no ads. Built by reflection, so a subclass needs a constructor
 * that takes only a Context.
 */
abstract class VellezoErrorView(context: Context) : FrameLayout(context)

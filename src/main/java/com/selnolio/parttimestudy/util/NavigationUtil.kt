package com.selnolio.parttimestudy.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigation that ignores a second tap: the move happens only from the screen that owns the
 * action, so once the first tap has left that screen a repeated one does nothing.
 */
object NavigationUtil {
    fun safeNavigate(navController: NavController, direction: NavDirections) {
        // getAction also finds the actions of the enclosing graphs, so global actions pass.
        if (navController.currentDestination?.getAction(direction.actionId) != null) {
            navController.navigate(direction)
        }
    }

    /** Leaves the screen destinationId, and does nothing when another screen is showing. */
    fun safeBackStack(navController: NavController, destinationId: Int) {
        if (navController.currentDestination?.id == destinationId) {
            navController.popBackStack()
        }
    }
}

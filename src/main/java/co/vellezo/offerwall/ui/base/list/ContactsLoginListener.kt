package co.vellezo.offerwall.ui.base.list

import co.vellezo.offerwall.LoginListener
import co.vellezo.offerwall.VellezoInternal

/**
 * Opens the support page once the user asked for it has logged in.
 */
internal class ContactsLoginListener : LoginListener {
    override fun success() {
        VellezoInternal.showHelp()
    }
}

/*
 * Why a loaded ad could not be shown; passed to onFailedToShow.
 */
package droom.daro.core.model

data class DaroAdDisplayFailError(val message: String)

/*
 * A single listener for view ads that receives the load outcome plus click and impression events.
 */
package droom.daro.view

import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroViewAd

interface DaroAdViewListener : DaroAdLoadListener<DaroViewAd>, DaroAdListener

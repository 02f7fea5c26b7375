// Stand-in for AdMob's AppLovin mediation adapter class (not served).
package com.applovin.mediation

import com.google.android.gms.ads.mediation.MediationExtrasReceiver

class ApplovinAdapter : MediationExtrasReceiver

// Stand-in for the Google Mobile Ads mediation extras marker (not served).
package com.google.android.gms.ads.mediation

interface MediationExtrasReceiver

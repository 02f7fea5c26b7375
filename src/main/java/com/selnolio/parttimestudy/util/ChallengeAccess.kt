package com.selnolio.parttimestudy.util

// Challenges opened since the app started.
private val accessedChallenges = HashSet<Int>()

/** False the first time a challenge is opened in this run of the app, true afterwards. */
fun isAccessToChallenge(challengeId: Int): Boolean = !accessedChallenges.add(challengeId)

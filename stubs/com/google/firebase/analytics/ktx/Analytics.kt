// Stand-in for Firebase Analytics (analytics are not rebuilt): nothing is collected.
package com.google.firebase.analytics.ktx

import com.google.firebase.ktx.Firebase

val Firebase.analytics: Firebase
    get() = this

// Stand-in for Firebase's entry point (analytics are not rebuilt): nothing is collected.
package com.google.firebase.ktx

object Firebase

/*
 * Launch activity that tells its MainActivity base which concrete class it is.
 */
package com.alvatra.bot

import unnamed.MainActivity

class MainActivityImpl : MainActivity() {
    init {
        activityClass = MainActivityImpl::class.java
    }
}

/*
 * Application class that takes all of its behavior from ComponentApplication.
 */
package com.alvatra.bot

import unnamed.ComponentApplication

class AppImpl : ComponentApplication() {

}

package com.fensanix.sdk.ui.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.ChatSdk

/**
 * The chat's own screen, opened from a chat notification when the host app gives no Intent of
 * its own. It takes its title from the host app's chat config.
 */
class JivoChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.config.titleRes?.let { setTitle(it) }
    }
}

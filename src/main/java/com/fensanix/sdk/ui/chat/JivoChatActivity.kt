package com.fensanix.sdk.ui.chat

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import unnamed.ChatSdk

/**
 * The chat's own screen, opened from a chat notification when the host app gives no Intent of
 * its own: it shows the chat fragment and takes its title from the host app's chat config.
 */
class JivoChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdk.config.titleRes?.let { setTitle(it) }
        val container = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, JivoChatFragment()).commit()
        }
    }
}

package com.common.app.bot.services

import unnamed.BaseMessagingService

/**
 * Open class with no body; all behavior comes from BaseMessagingService.
 */
open class SupportChatFirebaseMessagingService : BaseMessagingService()

/*
 * Request body carrying one user id, which is 0 when no id is passed.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

data class RobotBetsAmountRequest (
  private var userId: Long = 0
) {
  companion object
}

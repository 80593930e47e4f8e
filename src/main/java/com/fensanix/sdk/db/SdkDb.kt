/*
 * Room database definition whose only member is the abstract BetList DAO property.
 */
package com.fensanix.sdk.db

import androidx.room.RoomDatabase as BaseDatabase
import unnamed.BetList

internal abstract class SdkDb : BaseDatabase() {
    abstract val dao: BetList
}

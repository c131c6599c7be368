/*
 * An abstract Room database base with an empty body and no members.
 */
package com.cynorix.data.db

import androidx.room.RoomDatabase

abstract class ScanCacheDB2 : RoomDatabase() {}

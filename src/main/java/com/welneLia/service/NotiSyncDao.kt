/*
 * Room DAO for saving NotificationSyncLogs rows; a row with an existing key replaces the old row.
 */
package com.welneLia.service

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface NotiSyncDao {

    @Insert(onConflict = OnConflictStrategy . REPLACE)
    fun insertQuery(notiLogs: NotificationSyncLogs)

}

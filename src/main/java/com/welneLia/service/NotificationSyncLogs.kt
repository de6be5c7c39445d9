package com.welneLia.service

/** A row of the notification sync log that NotiSyncDao inserts. */
class NotificationSyncLogs

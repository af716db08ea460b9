/*
 * Creation and update timestamps that Room entities inherit, both set when the object is
 * constructed.
 */
package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import java.util.Date

abstract class BaseEntity {
    @ColumnInfo(name = "created_at")
    var createdAt: Date = Date()

    @ColumnInfo(name = "updated_at")
    var updatedAt: Date = Date()
}

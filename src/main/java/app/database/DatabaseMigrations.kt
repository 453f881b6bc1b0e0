/*
 * Supplies Room's one schema step from version 1 to 2, adding User.consentStatus; SQLite needs the
 * default to add a NOT NULL column to existing rows.
 */
package app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'User' ADD COLUMN 'consentStatus' TEXT NOT NULL DEFAULT ''")
        }
    }


    fun getMigration(): Migration = MIGRATION_1_2
}

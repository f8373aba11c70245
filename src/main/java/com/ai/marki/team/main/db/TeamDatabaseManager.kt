/*
 * Keeps one lazily built team database, named team_database, and exposes its two DAOs; the
 * database opens on the first read of either DAO property.
 */
package com.ai.marki.team.main.db

import d.u.g_2

import tv.athena.util.RuntimeInfo

object TeamDatabaseManager {
    private val database by lazy {
        g_2.a(
            RuntimeInfo.getAppContext(),
            TeamDatabase::class.java, "team_database"
        )
            .b()
            .a()
    }

    val teamSearchErrorDao: TeamSearchErrorDao
        get() = database.teamSearchErrorDao

    val teamRedPointDao: TeamRedPointDao
        get() = database.teamRedPointDao

}

package com.kw.db

import android.content.Context
import com.solbero.jybTeacher.db.gen.DaoMaster
import com.solbero.jybTeacher.db.gen.DaoSession

object DbManager {


    private lateinit var mDaoMaster: DaoMaster
    private lateinit var mDaoSession: DaoSession

    fun initDb(context: Context) {
        // Keeps the stored rows when a release raises the schema version; a changed table adds its steps in onUpgrade.
        val openHelper = object : DaoMaster.OpenHelper(context, "jybTeacher.db", null) {}
        mDaoMaster = DaoMaster(openHelper.writableDatabase)
        mDaoSession = mDaoMaster.newSession()
    }


    /**
     * Reading this before initDb throws UninitializedPropertyAccessException, so call initDb
     * first.
     */
    val daoSession: DaoSession
        get() = mDaoSession

}

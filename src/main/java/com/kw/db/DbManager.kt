package com.kw.db

import android.content.Context
import com.solbero.jybTeacher.db.gen.DaoMaster
import com.solbero.jybTeacher.db.gen.DaoSession

object DbManager {


    private lateinit var mDaoMaster: DaoMaster
    private lateinit var mDaoSession: DaoSession

    fun initDb(context: Context) {
        val devOpenHelper = DaoMaster.DevOpenHelper(context, "jybTeacher.db", null)
        mDaoMaster = DaoMaster(devOpenHelper.writableDatabase)
        mDaoSession = mDaoMaster.newSession()
    }


    /**
     * Reading this before initDb throws UninitializedPropertyAccessException, so call initDb
     * first.
     */
    val daoSession: DaoSession
        get() = mDaoSession

}

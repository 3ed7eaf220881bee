/*
 * Wraps the shared DbManager session in one-call DAO helpers that load, save and update the user,
 * and batch-write or clear schools and classes; DbManager.initDb must run first, since the session
 * is lateinit.
 */
package com.kw.db

import com.solbero.lib_db.bean.Clazz
import com.solbero.lib_db.bean.School
import com.solbero.lib_db.bean.User

object ExtUtils {
fun queryUserInfo(id: Long): User? {
    return DbManager.daoSession.userDao.loadByRowId(id)
}

fun saveUserInfo(user: User) {
    DbManager.daoSession.userDao.insertOrReplace(user)
}

fun upDataUserInfo(user: User) {
    DbManager.daoSession.userDao.update(user)
}

fun insertSchool(schools: List<School>) {
    // An empty list returns before the DAO is called.
    if (schools.isEmpty()) return
    DbManager.daoSession.schoolDao.insertOrReplaceInTx(schools)
}

fun insertClazz(clazzs: List<Clazz>) {
    if (clazzs.isEmpty()) return
    DbManager.daoSession.clazzDao.insertOrReplaceInTx(clazzs)
}

fun upDateClazz(clazz: Clazz) {
    DbManager.daoSession.clazzDao.insertOrReplaceInTx(clazz)
}

fun delAllClazz() {
    DbManager.daoSession.clazzDao.deleteAll()
}
}

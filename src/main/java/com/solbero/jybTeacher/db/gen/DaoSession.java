/*
 * Holds one DAO for each entity, all sharing one database and one identity scope type. The
 * constructor clones each DaoConfig from the map DaoMaster built, gives the clone its own identity
 * scope, creates the DAO on it and registers the DAO under its entity class, so the base session
 * can route calls by entity type.
 */
package com.solbero.jybTeacher.db.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.solbero.lib_db.bean.Clazz;
import com.solbero.lib_db.bean.School;
import com.solbero.lib_db.bean.User;

/**
 * The DAOs of one session (greenDAO's generated form).
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig clazzDaoConfig;
    private final DaoConfig schoolDaoConfig;
    private final DaoConfig userDaoConfig;

    private final ClazzDao clazzDao;
    private final SchoolDao schoolDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set up next belongs to this session only, while the map's
        // configs stay shared by every session; a class missing from the map makes get return null
        // and the clone call throw.
        clazzDaoConfig = daoConfigMap.get(ClazzDao.class).clone();
        clazzDaoConfig.initIdentityScope(type);

        schoolDaoConfig = daoConfigMap.get(SchoolDao.class).clone();
        schoolDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        clazzDao = new ClazzDao(clazzDaoConfig, this);
        schoolDao = new SchoolDao(schoolDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Each DAO is registered under its entity class so the base session can find it from an
        // entity's type.
        registerDao(Clazz.class, clazzDao);
        registerDao(School.class, schoolDao);
        registerDao(User.class, userDao);
    }

    public ClazzDao getClazzDao() {
        return clazzDao;
    }

    public SchoolDao getSchoolDao() {
        return schoolDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}

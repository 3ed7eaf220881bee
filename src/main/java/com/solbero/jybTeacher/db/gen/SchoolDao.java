/*
 * Maps School objects to rows of the SCHOOL table through greenDAO's AbstractDao, keyed by the
 * text schoolId. All five columns are text: bindValues writes them as statement parameters 1 to 5
 * and readEntity reads them back at offset plus ordinal, so the Properties order, the CREATE
 * statement and both methods must stay in step. attachEntity gives each attached School the DAO's
 * session. _queryUser_SchoolInfos lists the schools whose P_USER_ID equals a given user id, with a
 * query built once and then reused.
 */
package com.solbero.jybTeacher.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import com.solbero.lib_db.bean.School;

/**
 * DAO for table "SCHOOL" (greenDAO's generated form).
 */
public class SchoolDao extends AbstractDao<School, String> {

    public static final String TABLENAME = "SCHOOL";

    /**
     * Properties of entity School.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the cursor columns readEntity reads, relative to the offset, and one
         * less than the bind indexes; SchoolId is the only primary key.
         */
        public final static Property SchoolId = new Property(0, String.class, "schoolId", true, "SCHOOL_ID");
        public final static Property SchoolName = new Property(1, String.class, "schoolName", false, "SCHOOL_NAME");
        public final static Property Job = new Property(2, String.class, "job", false, "JOB");
        public final static Property SchoolImage = new Property(3, String.class, "schoolImage", false, "SCHOOL_IMAGE");
        public final static Property PUserId = new Property(4, String.class, "pUserId", false, "P_USER_ID");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity hands null to entities.
     */
    private DaoSession daoSession;

    /**
     * Null until _queryUser_SchoolInfos first runs and builds it under the DAO's lock; later calls
     * reuse it.
     */
    private Query<School> user_SchoolInfosQuery;

    public SchoolDao(DaoConfig config) {
        super(config);
    }

    public SchoolDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept so attachEntity can pass the session to each School.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, SQLite fails when SCHOOL already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCHOOL\" (" + //
                "\"SCHOOL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: schoolId
                "\"SCHOOL_NAME\" TEXT," + // 1: schoolName
                "\"JOB\" TEXT," + // 2: job
                "\"SCHOOL_IMAGE\" TEXT," + // 3: schoolImage
                "\"P_USER_ID\" TEXT);"); // 4: pUserId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCHOOL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, School entity) {
        // Null fields below are skipped rather than bound, so clearing first makes every skipped
        // parameter NULL instead of a value bound earlier.
        stmt.clearBindings();
        // Array index i binds to parameter i + 1, e.g. pUserId at index 4 goes to parameter 5, the
        // P_USER_ID column.
        String[] texts = {entity.getSchoolId(), entity.getSchoolName(), entity.getJob(), entity.getSchoolImage(),
                entity.getPUserId()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 1, texts[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, School entity) {
        // Wraps the raw SQLite statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(School entity) {
        // The base class attaches the entity first, then the entity receives this DAO's session
        // through __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column at offset; NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public School readEntity(Cursor cursor, int offset) {
        School entity = new School();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, School entity, int offset) {
        // Column index is offset plus ordinal, e.g. with offset 5, pUserId comes from column 9.
        entity.setSchoolId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSchoolName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJob(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSchoolImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(School entity, long rowId) {
        // The key is chosen by the caller, so the SQLite rowId is ignored and the existing
        // schoolId is returned.
        return entity.getSchoolId();
    }

    @Override
    public String getKey(School entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getSchoolId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(School entity) {
        // A School whose schoolId is null counts as having no key.
        return entity.getSchoolId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "schoolInfos" to-many relationship of User. */
    public List<School> _queryUser_SchoolInfos(String pUserId) {
        // Locking covers only the lazy build, so concurrent first calls do not each build a query;
        // execution happens outside the lock.
        synchronized (this) {
            if (user_SchoolInfosQuery == null) {
                QueryBuilder<School> queryBuilder = queryBuilder();
                // eq(null) leaves parameter 0 open for setParameter, so one built query serves
                // every user id.
                queryBuilder.where(Properties.PUserId.eq(null));
                user_SchoolInfosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread instance, so setting the parameter here leaves
        // other threads' queries unchanged.
        Query<School> query = user_SchoolInfosQuery.forCurrentThread();
        query.setParameter(0, pUserId);
        return query.list();
    }

}

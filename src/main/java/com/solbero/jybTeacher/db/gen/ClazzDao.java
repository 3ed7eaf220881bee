/*
 * Maps Clazz objects to rows of the CLAZZ table through greenDAO's AbstractDao, keyed by the text
 * clazzId. createTable and dropTable manage the schema. bindValues writes an entity into six
 * statement parameters in column order, and the readEntity overloads read them back from a cursor
 * starting at a given column offset, so Properties, the CREATE statement, binding and reading must
 * keep the same column order. _querySchool_Clazzes lists the classes whose P_SCHOOL_ID equals a
 * given school id, building its query once and reusing it.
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

import com.solbero.lib_db.bean.Clazz;

/**
 * DAO for table "CLAZZ" (greenDAO's generated form).
 */
public class ClazzDao extends AbstractDao<Clazz, String> {

    public static final String TABLENAME = "CLAZZ";

    /**
     * Properties of entity Clazz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are the column positions readEntity uses, added to the offset, and one
         * less than the parameter indexes in bindValues; ClazzId is the only property flagged as
         * primary key.
         */
        public final static Property ClazzId = new Property(0, String.class, "clazzId", true, "CLAZZ_ID");
        public final static Property ClazzName = new Property(1, String.class, "clazzName", false, "CLAZZ_NAME");
        public final static Property GradeLabel = new Property(2, String.class, "gradeLabel", false, "GRADE_LABEL");
        public final static Property PSchoolId = new Property(3, String.class, "pSchoolId", false, "P_SCHOOL_ID");
        /**
         * An int rather than a nullable type, so the column is NOT NULL and neither binding nor
         * reading checks for null.
         */
        public final static Property StudentNum = new Property(4, int.class, "studentNum", false, "STUDENT_NUM");
        public final static Property ClazzImgUrl = new Property(5, String.class, "clazzImgUrl", false, "CLAZZ_IMG_URL");
    }

    /**
     * Null until the first call of _querySchool_Clazzes, which builds it under the DAO's lock;
     * every later call reuses it.
     */
    private Query<Clazz> school_ClazzesQuery;

    public ClazzDao(DaoConfig config) {
        super(config);
    }

    public ClazzDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement has no IF NOT EXISTS, so SQLite fails if CLAZZ
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLAZZ\" (" + //
                "\"CLAZZ_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: clazzId
                "\"CLAZZ_NAME\" TEXT," + // 1: clazzName
                "\"GRADE_LABEL\" TEXT," + // 2: gradeLabel
                "\"P_SCHOOL_ID\" TEXT," + // 3: pSchoolId
                "\"STUDENT_NUM\" INTEGER NOT NULL ," + // 4: studentNum
                "\"CLAZZ_IMG_URL\" TEXT);"); // 5: clazzImgUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLAZZ\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Clazz entity) {
        // Clearing first matters because null fields below are skipped rather than bound, and a
        // cleared parameter is NULL, so a skipped field cannot keep a value bound earlier.
        stmt.clearBindings();
        // The four text columns are bound in a loop where array index i goes to parameter i + 1,
        // e.g. gradeLabel at index 2 binds to parameter 3, the GRADE_LABEL column.
        String[] texts = {entity.getClazzId(), entity.getClazzName(), entity.getGradeLabel(), entity.getPSchoolId()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 1, texts[i]);
            }
        }
        // studentNum is always bound, to parameter 5, since it cannot be null.
        stmt.bindLong(5, entity.getStudentNum());
        String clazzImgUrl = entity.getClazzImgUrl();
        if (clazzImgUrl != null) {
            stmt.bindString(6, clazzImgUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Clazz entity) {
        // Wraps the raw SQLite statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column at offset; a NULL value yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Clazz readEntity(Cursor cursor, int offset) {
        Clazz entity = new Clazz();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Clazz entity, int offset) {
        // Each column index is the offset plus the property ordinal, e.g. with offset 6, clazzName
        // is read from column 7.
        entity.setClazzId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClazzName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGradeLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPSchoolId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No null check: STUDENT_NUM is NOT NULL and the field is an int.
        entity.setStudentNum(cursor.getInt(offset + 4));
        entity.setClazzImgUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final String updateKeyAfterInsert(Clazz entity, long rowId) {
        // The key is chosen by the caller, not SQLite, so the rowId is ignored and the entity's
        // own clazzId is returned unchanged.
        return entity.getClazzId();
    }

    @Override
    public String getKey(Clazz entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getClazzId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Clazz entity) {
        // An entity whose clazzId is null counts as having no key.
        return entity.getClazzId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "clazzes" to-many relationship of School. */
    public List<Clazz> _querySchool_Clazzes(String pSchoolId) {
        // Only building is locked, so two threads making the first call at once build one query,
        // not two; running it happens outside the lock.
        synchronized (this) {
            if (school_ClazzesQuery == null) {
                QueryBuilder<Clazz> queryBuilder = queryBuilder();
                // eq(null) leaves a parameter at index 0 that setParameter fills on each call, so
                // one built query serves every school id.
                queryBuilder.where(Properties.PSchoolId.eq(null));
                school_ClazzesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter here
        // does not change another thread's query.
        Query<Clazz> query = school_ClazzesQuery.forCurrentThread();
        query.setParameter(0, pSchoolId);
        return query.list();
    }

}

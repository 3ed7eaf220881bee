/*
 * Maps User objects to USER table rows, keyed by a Long in the _id column. Unlike the text-keyed
 * DAOs, the key may start as null: _id is INTEGER PRIMARY KEY, so SQLite assigns a rowid on insert
 * and updateKeyAfterInsert copies it into the entity. bindValues fills thirteen parameters in
 * column order and readEntity reads them back at offset plus ordinal, so the Properties order, the
 * CREATE statement and both methods must agree. attachEntity hands each entity the base class
 * attaches this DAO's session.
 */
package com.solbero.jybTeacher.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.solbero.lib_db.bean.User;

/**
 * DAO for table "USER" (greenDAO's generated form).
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id maps to the _id column at ordinal 0 and the other properties follow at 1 to 12,
         * matching readEntity's column indexes, which are one less than the bind indexes.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Sign = new Property(5, String.class, "sign", false, "SIGN");
        public final static Property Birthday = new Property(6, String.class, "birthday", false, "BIRTHDAY");
        public final static Property UserSex = new Property(7, String.class, "userSex", false, "USER_SEX");
        public final static Property UserHeadImg = new Property(8, String.class, "userHeadImg", false, "USER_HEAD_IMG");
        public final static Property UserMobile = new Property(9, String.class, "userMobile", false, "USER_MOBILE");
        public final static Property Address = new Property(10, String.class, "address", false, "ADDRESS");
        /**
         * IcSex and NormalHeadIC are ints, so their columns are NOT NULL, they are always bound
         * and they are read without a null check.
         */
        public final static Property IcSex = new Property(11, int.class, "icSex", false, "IC_SEX");
        public final static Property NormalHeadIC = new Property(12, int.class, "normalHeadIC", false, "NORMAL_HEAD_IC");
    }

    /**
     * Set only by the two-argument constructor; otherwise null, and attachEntity passes that null
     * on.
     */
    private DaoSession daoSession;

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id SQLite's rowid alias, so an insert with NULL there gets
        // the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TOKEN\" TEXT," + // 2: token
                "\"NICK_NAME\" TEXT," + // 3: nickName
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"SIGN\" TEXT," + // 5: sign
                "\"BIRTHDAY\" TEXT," + // 6: birthday
                "\"USER_SEX\" TEXT," + // 7: userSex
                "\"USER_HEAD_IMG\" TEXT," + // 8: userHeadImg
                "\"USER_MOBILE\" TEXT," + // 9: userMobile
                "\"ADDRESS\" TEXT," + // 10: address
                "\"IC_SEX\" INTEGER NOT NULL ," + // 11: icSex
                "\"NORMAL_HEAD_IC\" INTEGER NOT NULL );"); // 12: normalHeadIC
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Null fields are skipped rather than bound, so clearing first leaves every skipped
        // parameter NULL instead of a value bound earlier.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, which SQLite replaces with a new rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Ten text fields fill parameters 2 to 11: index i binds to i + 2 because parameter 1
        // holds id, e.g. address at index 9 goes to parameter 11.
        String[] texts = {entity.getUserId(), entity.getToken(), entity.getNickName(), entity.getUserName(),
                entity.getSign(), entity.getBirthday(), entity.getUserSex(), entity.getUserHeadImg(),
                entity.getUserMobile(), entity.getAddress()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        // The two int fields take parameters 12 and 13 and are bound unconditionally.
        stmt.bindLong(12, entity.getIcSex());
        stmt.bindLong(13, entity.getNormalHeadIC());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Wraps the raw SQLite statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(User entity) {
        super.attachEntity(entity);
        // The base class attaches the entity first, then the entity receives this DAO's session
        // through __setDaoSession.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is a Long from the first column at offset; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Column index is offset plus ordinal, e.g. with offset 0 address is read from column 10.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSign(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBirthday(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserSex(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserHeadImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserMobile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // getInt without a null check; both columns are NOT NULL.
        entity.setIcSex(cursor.getInt(offset + 11));
        entity.setNormalHeadIC(cursor.getInt(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity, so a User inserted with a null
        // id, e.g. the first one into an empty table, gets id 1 and hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        if (entity != null) {
            // A null entity yields null, as does an entity not yet inserted.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // A User with a null id, such as one not yet inserted, counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

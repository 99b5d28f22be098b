package com.tellarix.zzz.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import com.tellarix.zzz.entity.UserEntity;

/**
 * Maps UserEntity objects to rows of the USER_ENTITY table and back. Properties, CREATE TABLE,
 * both bindValues overloads and both readEntity methods share one column order, 0 to 5, so all
 * must change together. Unlike the other tables here, the id column has no AUTOINCREMENT, although
 * a null id still gets a row id from SQLite that updateKeyAfterInsert copies into the entity.
 */
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "USER_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property UserIcon = new Property(2, String.class, "userIcon", false, "USER_ICON");
        /**
         * age is a primitive int with a NOT NULL column, so it is always bound and read without a
         * null check.
         */
        public final static Property Age = new Property(3, int.class, "age", false, "AGE");
        /**
         * sex is a byte stored in an INTEGER NOT NULL column.
         */
        public final static Property Sex = new Property(4, byte.class, "sex", false, "SEX");
        public final static Property Constellation = new Property(5, String.class, "constellation", false, "CONSTELLATION");
    }

    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes creation skip an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, SQLite may give out the id of the highest deleted row again. For
        // example, with rows 1 to 5, deleting 5 and inserting again can produce id 5.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"USER_NAME\" TEXT," +
                "\"USER_ICON\" TEXT," +
                "\"AGE\" INTEGER NOT NULL ," +
                "\"SEX\" INTEGER NOT NULL ," +
                "\"CONSTELLATION\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Clearing first stops a skipped null field from keeping the previous entity's value in
        // its slot.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite picks the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String userIcon = entity.getUserIcon();
        if (userIcon != null) {
            stmt.bindString(3, userIcon);
        }
        // age and sex are bound with no null check; the byte is widened to long with its sign
        // kept, so -1 is stored as -1.
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getSex());

        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(6, constellation);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        // Must keep the same slot order as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String userIcon = entity.getUserIcon();
        if (userIcon != null) {
            stmt.bindString(3, userIcon);
        }
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getSex());

        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(6, constellation);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL id cell rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // sex is read as a short and cast to byte, which keeps only the low eight bits. A value
        // written by bindValues lies in -128 to 127 and reads back unchanged, whereas a stored 200
        // would come back as -56.
        UserEntity entity = new UserEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getInt(offset + 3),
            (byte) cursor.getShort(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAge(cursor.getInt(offset + 3));
        // Uses the same short-to-byte cast as the constructor path, so both readers give the same
        // sex value for a row.
        entity.setSex((byte) cursor.getShort(offset + 4));
        entity.setConstellation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // Writes the row id that SQLite chose into the entity so later calls by key reach this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        // Needs a non-null entity; a null id means the entity carries no row key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

package com.tellarix.zzz.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import com.tellarix.zzz.entity.FocusEntity;

/**
 * Maps FocusEntity objects to rows of the FOCUS_ENTITY table and back. Column positions are fixed
 * by the order in Properties and in the CREATE TABLE statement. bindValues writes fields into
 * statement slots 1 to 8, and the readEntity methods read the same columns starting at a cursor
 * offset. After an insert, updateKeyAfterInsert copies the row id into the entity, so later
 * updates and deletes find that row.
 */
public class FocusEntityDao extends AbstractDao<FocusEntity, Long> {

    public static final String TABLENAME = "FOCUS_ENTITY";

    /**
     * Ordinals 0 to 7 match the table's column order and the cursor offsets read below; the column
     * names are what query conditions refer to.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        /**
         * Age is a String kept in a TEXT column, so ordering on it compares text; for example, "9"
         * sorts after "10".
         */
        public final static Property Age = new Property(3, String.class, "age", false, "AGE");
        public final static Property Focus = new Property(4, boolean.class, "focus", false, "FOCUS");
        public final static Property Sign = new Property(5, String.class, "sign", false, "SIGN");
        public final static Property Constellation = new Property(6, String.class, "constellation", false, "CONSTELLATION");
        public final static Property Icon = new Property(7, String.class, "icon", false, "ICON");
    }

    public FocusEntityDao(DaoConfig config) {
        super(config);
    }

    public FocusEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets the call run against a database that already has the table without
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any ever used in this table, so the
        // id of a deleted row is not given out again.
        db.execSQL("CREATE TABLE " + constraint + "\"FOCUS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"USER_NAME\" TEXT," +
                "\"AGE\" TEXT," +
                "\"FOCUS\" INTEGER NOT NULL ," +
                "\"SIGN\" TEXT," +
                "\"CONSTELLATION\" TEXT," +
                "\"ICON\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOCUS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FocusEntity entity) {
        // Null fields are skipped rather than bound. Clearing first stops a value from the
        // previous entity staying in a skipped slot; unbound slots are stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite chooses the row id itself on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(4, age);
        }
        // The boolean goes in as 1 or 0 because the column is INTEGER NOT NULL.
        stmt.bindLong(5, entity.getFocus() ? 1L: 0L);

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(6, sign);
        }

        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(7, constellation);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(8, icon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FocusEntity entity) {
        // Uses the same slot positions and null rules as the DatabaseStatement overload, so any
        // column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(4, age);
        }
        stmt.bindLong(5, entity.getFocus() ? 1L: 0L);

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(6, sign);
        }

        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(7, constellation);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(8, icon);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at the id column; for example, it is 0 when the query selects this table's
        // columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FocusEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order. Nullable columns become null when the cell is
        // NULL, while userId is read straight into a primitive long.
        FocusEntity entity = new FocusEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getShort(offset + 4) != 0,
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FocusEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAge(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any nonzero stored value reads back as true, not only 1.
        entity.setFocus(cursor.getShort(offset + 4) != 0);
        entity.setSign(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConstellation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIcon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(FocusEntity entity, long rowId) {
        // The row id that SQLite assigned becomes the entity's id, so a following update or delete
        // through this DAO targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FocusEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FocusEntity entity) {
        // Unlike getKey, this needs a non-null entity. A null id marks an entity that does not yet
        // carry a row key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

package com.tellarix.zzz.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import com.tellarix.zzz.entity.MsgItemEntity;

/**
 * Maps MsgItemEntity objects to rows of the MSG_ITEM_ENTITY table and back. Slot and column order
 * 1 to 6 is shared by CREATE TABLE, Properties, both bindValues overloads and both readEntity
 * methods. An insert with a null id lets SQLite pick the row id, which updateKeyAfterInsert then
 * stores back into the entity.
 */
public class MsgItemEntityDao extends AbstractDao<MsgItemEntity, Long> {

    public static final String TABLENAME = "MSG_ITEM_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * toUserId is a primitive long with a NOT NULL column, so it always has a value on both
         * write and read.
         */
        public final static Property ToUserId = new Property(1, long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ToUserName = new Property(2, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property ToUserIcon = new Property(3, String.class, "toUserIcon", false, "TO_USER_ICON");
        public final static Property LastMsg = new Property(4, String.class, "lastMsg", false, "LAST_MSG");
        /**
         * time is stored as TEXT, exactly as the entity holds it, with no conversion in either
         * direction.
         */
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
    }

    public MsgItemEntityDao(DaoConfig config) {
        super(config);
    }

    public MsgItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets table creation run on a database that already holds this table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing an id that belonged to a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_ITEM_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TO_USER_ID\" INTEGER NOT NULL ," +
                "\"TO_USER_NAME\" TEXT," +
                "\"TO_USER_ICON\" TEXT," +
                "\"LAST_MSG\" TEXT," +
                "\"TIME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgItemEntity entity) {
        // Clearing first matters because null fields are skipped; without it, a skipped slot would
        // keep the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns a new id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check because a primitive always has a value.
        stmt.bindLong(2, entity.getToUserId());

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(3, toUserName);
        }

        String toUserIcon = entity.getToUserIcon();
        if (toUserIcon != null) {
            stmt.bindString(4, toUserIcon);
        }

        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(5, lastMsg);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgItemEntity entity) {
        // Must stay identical in slot order to the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getToUserId());

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(3, toUserName);
        }

        String toUserIcon = entity.getToUserIcon();
        if (toUserIcon != null) {
            stmt.bindString(4, toUserIcon);
        }

        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(5, lastMsg);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL id cell, so callers can tell a missing key from a real one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgItemEntity readEntity(Cursor cursor, int offset) {
        // Cursor columns offset+0 to offset+5 feed the constructor in order. For example, offset 0
        // reads the id from column 0 and time from column 5.
        MsgItemEntity entity = new MsgItemEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgItemEntity entity, int offset) {
        // Refreshes an existing object in place; a NULL cell sets the matching field to null
        // rather than leaving its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToUserId(cursor.getLong(offset + 1));
        entity.setToUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToUserIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgItemEntity entity, long rowId) {
        // Storing the assigned row id lets later updates and deletes through this DAO find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgItemEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgItemEntity entity) {
        // Needs a non-null entity; a null id marks an entity without a row key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

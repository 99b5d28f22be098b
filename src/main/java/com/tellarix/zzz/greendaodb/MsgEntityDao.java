package com.tellarix.zzz.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import com.tellarix.zzz.entity.MsgEntity;

/**
 * Maps MsgEntity objects to rows of the MSG_ENTITY table and back. The same column order runs
 * through Properties, CREATE TABLE, both bindValues overloads and both readEntity methods, so all
 * of them must change together. An id left null is chosen by SQLite on insert and then copied into
 * the entity by updateKeyAfterInsert.
 */
public class MsgEntityDao extends AbstractDao<MsgEntity, Long> {

    public static final String TABLENAME = "MSG_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * msgId is a boxed Long, so it may be null in the entity and NULL in its column.
         */
        public final static Property MsgId = new Property(1, Long.class, "msgId", false, "MSG_ID");
        public final static Property ToUserMsg = new Property(2, String.class, "toUserMsg", false, "TO_USER_MSG");
        public final static Property RecMsg = new Property(3, String.class, "recMsg", false, "REC_MSG");
        /**
         * lastTime is a primitive long with a NOT NULL column, so it is always bound and read
         * directly.
         */
        public final static Property LastTime = new Property(4, long.class, "lastTime", false, "LAST_TIME");
    }

    public MsgEntityDao(DaoConfig config) {
        super(config);
    }

    public MsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes creation a no-op when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MSG_ID\" INTEGER," +
                "\"TO_USER_MSG\" TEXT," +
                "\"REC_MSG\" TEXT," +
                "\"LAST_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgEntity entity) {
        // Clearing first keeps a skipped null field from inheriting the previous entity's value in
        // that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long msgId = entity.getMsgId();
        // A null msgId leaves slot 2 unbound, which stores NULL; both readers turn that back into
        // null.
        if (msgId != null) {
            stmt.bindLong(2, msgId);
        }

        String toUserMsg = entity.getToUserMsg();
        if (toUserMsg != null) {
            stmt.bindString(3, toUserMsg);
        }

        String recMsg = entity.getRecMsg();
        if (recMsg != null) {
            stmt.bindString(4, recMsg);
        }
        // No null check is needed for a primitive, and always binding it satisfies the NOT NULL
        // column.
        stmt.bindLong(5, entity.getLastTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgEntity entity) {
        // Must keep the same slot positions as the DatabaseStatement overload above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(2, msgId);
        }

        String toUserMsg = entity.getToUserMsg();
        if (toUserMsg != null) {
            stmt.bindString(3, toUserMsg);
        }

        String recMsg = entity.getRecMsg();
        if (recMsg != null) {
            stmt.bindString(4, recMsg);
        }
        stmt.bindLong(5, entity.getLastTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgEntity readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 4 follow column order. For example, with offset 3 the id comes from cursor
        // column 3 and lastTime from column 7.
        MsgEntity entity = new MsgEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getLong(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgEntity entity, int offset) {
        // Overwrites every field in place, id included, so a column that is NULL in the row sets
        // that field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToUserMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRecMsg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgEntity entity, long rowId) {
        // Writes the assigned row id into the entity so later calls by key reach the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgEntity entity) {
        // Needs a non-null entity; a null id means the entity carries no row key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

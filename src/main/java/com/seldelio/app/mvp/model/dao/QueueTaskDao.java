/*
 * Maps QueueTask objects to rows of the queue_task table for greenDAO. Properties fixes each
 * field's ordinal and column name. createTable and dropTable manage the table for DaoMaster. The
 * bindValues overloads write an entity's fields into statement slots numbered ordinal plus one,
 * and the readEntity methods read them back from cursor columns at offset plus ordinal. After an
 * insert, updateKeyAfterInsert stores the generated row id on the entity so that later updates and
 * deletes can find the row.
 */
package com.seldelio.app.mvp.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class QueueTaskDao extends AbstractDao<QueueTask, Long> {

    public static final String TABLENAME = "queue_task";

    /**
     * Ordinals 0 to 9 must match three things: the column order in createTable, the bind indexes
     * (ordinal plus one) and the cursor offsets in readEntity. Reordering one without the others
     * mixes up columns.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class,
            "id", true, "_id");
        /**
         * Field uniqueId maps to a column named unique, which is an SQL keyword. The SQL below
         * double-quotes every identifier, so the name is accepted.
         */
        public final static Property UniqueId = new Property(1, String.class,
            "uniqueId", false, "unique");
        public final static Property AccountId = new Property(2, String.class,
            "accountId", false, "account");
        public final static Property IsFinished = new Property(3, boolean.class,
            "isFinished", false, "is_finished");
        public final static Property TaskType = new Property(4, int.class,
            "taskType", false, "task_type");
        public final static Property Args = new Property(5, String.class,
            "args", false, "args");
        public final static Property Response = new Property(6, String.class,
            "response", false, "response");
        public final static Property CreatedAt = new Property(7, Date.class,
            "createdAt", false, "created_at");
        public final static Property RetryCount = new Property(8, int.class,
            "retryCount", false, "retry_count");
        public final static Property LastRetryAt = new Property(9, Date.class,
            "lastRetryAt", false, "last_retry_at");
    }

    public QueueTaskDao(DaoConfig config) {
        super(config);
    }

    public QueueTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only is_finished, task_type and retry_count are NOT NULL; they come from primitive
        // fields and are always bound. Date columns are INTEGER and hold epoch milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"queue_task\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"unique\" TEXT," +
                "\"account\" TEXT," +
                "\"is_finished\" INTEGER NOT NULL ," +
                "\"task_type\" INTEGER NOT NULL ," +
                "\"args\" TEXT," +
                "\"response\" TEXT," +
                "\"created_at\" INTEGER," +
                "\"retry_count\" INTEGER NOT NULL ," +
                "\"last_retry_at\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"queue_task\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QueueTask entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the AUTOINCREMENT key lets SQLite pick a new row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(2, uniqueId);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
        // Booleans are stored as 1 or 0.
        stmt.bindLong(4, entity.getIsFinished() ? 1L: 0L);
        stmt.bindLong(5, entity.getTaskType());
 
        String args = entity.getArgs();
        if (args != null) {
            stmt.bindString(6, args);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(7, response);
        }
 
        java.util.Date createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            // A Date is stored as its getTime() value; for example, a Date 1500 ms after the epoch
            // binds 1500.
            stmt.bindLong(8, createdAt.getTime());
        }
        stmt.bindLong(9, entity.getRetryCount());
 
        java.util.Date lastRetryAt = entity.getLastRetryAt();
        if (lastRetryAt != null) {
            stmt.bindLong(10, lastRetryAt.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QueueTask entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android statement type.
        // The two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(2, uniqueId);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
        stmt.bindLong(4, entity.getIsFinished() ? 1L: 0L);
        stmt.bindLong(5, entity.getTaskType());
 
        String args = entity.getArgs();
        if (args != null) {
            stmt.bindString(6, args);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(7, response);
        }
 
        java.util.Date createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(8, createdAt.getTime());
        }
        stmt.bindLong(9, entity.getRetryCount());
 
        java.util.Date lastRetryAt = entity.getLastRetryAt();
        if (lastRetryAt != null) {
            stmt.bindLong(10, lastRetryAt.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the selected range, so a row read at offset 5 takes its
        // id from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public QueueTask readEntity(Cursor cursor, int offset) {
        // Arguments follow the QueueTask constructor's order, one per column from offset to offset
        // plus 9.
        QueueTask entity = new QueueTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uniqueId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountId
            cursor.getShort(offset + 3) != 0, // isFinished
            cursor.getInt(offset + 4), // taskType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // args
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // response
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // createdAt
            cursor.getInt(offset + 8), // retryCount
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)) // lastRetryAt
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place instead of allocating a new one. It reads the same
     * columns as the constructor-based overload.
     */
    public void readEntity(Cursor cursor, QueueTask entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUniqueId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any non-zero stored value reads as true, so 1 and 2 both give true; only 0 gives false.
        entity.setIsFinished(cursor.getShort(offset + 3) != 0);
        entity.setTaskType(cursor.getInt(offset + 4));
        entity.setArgs(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResponse(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatedAt(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setRetryCount(cursor.getInt(offset + 8));
        entity.setLastRetryAt(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QueueTask entity, long rowId) {
        // rowId is the id SQLite assigned. Storing it on the entity makes hasKey return true from
        // then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QueueTask entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QueueTask entity) {
        // Unlike getKey, a null entity here throws NullPointerException. True means the entity has
        // been inserted or given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to write column values into an existing QueueTask, as the in-place
        // readEntity overload does.
        return true;
    }
    
}

/*
 * Maps CitySQLBean objects to rows of the CITY_SQLBEAN table for greenDAO. createTable lays out
 * the columns in the order of the Properties ordinals. bindValues writes an entity into a
 * statement in that same order, and readKey and both readEntity methods read a cursor row back at
 * the same positions. The row id serves as the entity key: a null id lets SQLite assign one, which
 * is then copied back into the entity.
 */
package com.dradalix.locallife.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import unnamed.CityDaoSession;

/**
 * DAO for table "CITY_SQLBEAN", in the form greenDAO generates.
 */
public class CitySQLBeanDao extends AbstractDao<CitySQLBean, Long> {

    public static final String TABLENAME = "CITY_SQLBEAN";

    /**
     * Properties of entity CitySQLBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the cursor positions readEntity uses (offset plus ordinal), and
         * ordinal plus one is the bind index in bindValues, so a column change has to match in all
         * three places.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Province = new Property(2, String.class, "province", false, "PROVINCE");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property PickTime = new Property(4, long.class, "pickTime", false, "PICK_TIME");
    }


    public CitySQLBeanDao(DaoConfig config) {
        super(config);
    }

    public CitySQLBeanDao(DaoConfig config, CityDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME is UNIQUE, so a plain insert of a name that is already stored fails with a
        // constraint error. PICK_TIME is NOT NULL to match the primitive long field.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_SQLBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT UNIQUE ," + // 1: name
                "\"PROVINCE\" TEXT," + // 2: province
                "\"CODE\" TEXT," + // 3: code
                "\"PICK_TIME\" INTEGER NOT NULL );"); // 4: pickTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_SQLBEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CitySQLBean entity) {
        // The statement may be reused, so clearing first makes a field that is null now go in as
        // NULL instead of keeping the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so it goes in as NULL and the AUTOINCREMENT key picks the
            // next row id.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        // pickTime is primitive, so it is always bound; a time that was never set is stored as 0.
        stmt.bindLong(5, entity.getPickTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CitySQLBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
        stmt.bindLong(5, entity.getPickTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CitySQLBean readEntity(Cursor cursor, int offset) {
        // getLong alone would turn a NULL id into 0, hence the isNull checks. pickTime needs none
        // because its column is NOT NULL.
        CitySQLBean entity = new CitySQLBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // province
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.getLong(offset + 4) // pickTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CitySQLBean entity, int offset) {
        // Refills an existing entity in place, in the same column order, instead of building a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvince(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPickTime(cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(CitySQLBean entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it lets later updates and deletes find
        // that row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CitySQLBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CitySQLBean entity) {
        // An entity with a null id has no key to match a row by.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

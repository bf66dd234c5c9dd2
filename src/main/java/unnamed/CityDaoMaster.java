/*
 * Sets up the greenDAO schema for the single CitySQLBean table. The master registers
 * CitySQLBeanDao's config, and sessions are built from the master's config map. The open helpers
 * create the table on a fresh database, and DevOpenHelper drops and recreates it on upgrade. The
 * master must be constructed over an open database before any session is created.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dradalix.locallife.greendao.CitySQLBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * DAO master for the city database. This DB holds the city table.
 * Master class of the generated greenDAO.
 */
public class CityDaoMaster extends AbstractDaoMaster {
    /** Creates underlying database table using DAOs.*/
    public static void createAllTables(Database db, boolean ifNotExists) {
        // onCreate passes false here because the database is new. Passing true would skip creation
        // when the table already exists.
        CitySQLBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CitySQLBeanDao.dropTable(db, ifExists);
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return createSession(type);
    }

    @Override
    public AbstractDaoSession newSession() {
        return createSession();
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored city row is discarded: the table is dropped if present and then rebuilt
            // empty by onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION lets the helper compare it with the version stored in the
            // database and decide between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Version of the database schema. */
    public static final int SCHEMA_VERSION = 1;

    public CityDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public CityDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which each CityDaoSession later reads and clones.
        // Without it, the session constructor would get null for CitySQLBeanDao.
        registerDaoClass(CitySQLBeanDao.class);
    }

    public CityDaoSession createSession() {
        // The default scope is Session, so within one session, loading the same key returns the
        // same cached entity object.
        return new CityDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public CityDaoSession createSession(IdentityScopeType type) {
        return new CityDaoSession(db, type, daoConfigMap);
    }

}

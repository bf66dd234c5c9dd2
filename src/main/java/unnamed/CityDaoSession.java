/*
 * Holds the per-session CitySQLBeanDao. The constructor copies the master's registered config,
 * gives it the requested identity scope, and registers the DAO so generic session calls on
 * CitySQLBean reach it.
 */
package unnamed;

import com.dradalix.locallife.greendao.CitySQLBean;
import com.dradalix.locallife.greendao.CitySQLBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO session for the city database. This DB holds the city table.
 */
public class CityDaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;
    private final CitySQLBeanDao cityDao;

    public CityDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions built from the
        // same master map.
        daoConfig = daoConfigMap.get(CitySQLBeanDao.class).clone();
        daoConfig.initIdentityScope(type);

        cityDao = new CitySQLBeanDao(daoConfig, this);

        registerDao(CitySQLBean.class, cityDao);
    }


    public CitySQLBeanDao getCityDao() {
        return cityDao;
    }

}

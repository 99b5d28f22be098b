package com.tellarix.zzz.greendaodb;

import java.util.Map;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import com.tellarix.zzz.entity.FocusEntity;
import com.tellarix.zzz.entity.MsgEntity;
import com.tellarix.zzz.entity.MsgItemEntity;
import com.tellarix.zzz.entity.UserEntity;

/**
 * Builds one DAO per entity table for a single session. Each DAO gets its own copy of the master's
 * configuration, so identity caches are not shared between sessions. For each DAO, the constructor
 * clones the config from the supplied map, attaches an identity scope of the requested type,
 * creates the DAO and registers it against its entity class. clear empties those caches.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig focusEntityDaoConfig;
    private final DaoConfig msgEntityDaoConfig;
    private final DaoConfig msgItemEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    private final FocusEntityDao focusEntityDao;
    private final MsgEntityDao msgEntityDao;
    private final MsgItemEntityDao msgItemEntityDao;
    private final UserEntityDao userEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold all four DAO classes; a missing entry makes get return null and clone
        // throw. Cloning keeps this session's identity scope off the config held by the master.
        focusEntityDaoConfig = daoConfigMap.get(FocusEntityDao.class).clone();
        focusEntityDaoConfig.initIdentityScope(type);

        msgEntityDaoConfig = daoConfigMap.get(MsgEntityDao.class).clone();
        msgEntityDaoConfig.initIdentityScope(type);

        msgItemEntityDaoConfig = daoConfigMap.get(MsgItemEntityDao.class).clone();
        msgItemEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        focusEntityDao = new FocusEntityDao(focusEntityDaoConfig, this);
        msgEntityDao = new MsgEntityDao(msgEntityDaoConfig, this);
        msgItemEntityDao = new MsgItemEntityDao(msgItemEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);

        // Registration ties each entity class to its DAO, so the base session's entity-typed
        // methods reach the right table.
        registerDao(FocusEntity.class, focusEntityDao);
        registerDao(MsgEntity.class, msgEntityDao);
        registerDao(MsgItemEntity.class, msgItemEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }

    /**
     * Only the in-memory identity caches are emptied. Rows in the database are untouched, and
     * later loads build fresh objects from them.
     */
    public void clear() {
        focusEntityDaoConfig.clearIdentityScope();
        msgEntityDaoConfig.clearIdentityScope();
        msgItemEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
    }

    public FocusEntityDao getFocusEntityDao() {
        return focusEntityDao;
    }

    public MsgEntityDao getMsgEntityDao() {
        return msgEntityDao;
    }

    public MsgItemEntityDao getMsgItemEntityDao() {
        return msgItemEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }
}

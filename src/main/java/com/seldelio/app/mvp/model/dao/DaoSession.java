/*
 * Holds one DAO per table for a single session. Each DAO gets its own copy of the master's config,
 * with an identity scope of the requested type, and clear() empties those caches.
 */
package com.seldelio.app.mvp.model.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig profileInfoDaoConfig;
    private final DaoConfig queueTaskDaoConfig;

    private final ProfileInfoDao profileInfoDao;
    private final QueueTaskDao queueTaskDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions made from the
        // same master. If DaoMaster did not register the class, get() returns null and clone()
        // then throws.
        profileInfoDaoConfig = daoConfigMap.get(ProfileInfoDao.class).clone();
        profileInfoDaoConfig.initIdentityScope(type);

        queueTaskDaoConfig = daoConfigMap.get(QueueTaskDao.class).clone();
        queueTaskDaoConfig.initIdentityScope(type);

        profileInfoDao = new ProfileInfoDao(profileInfoDaoConfig, this);
        queueTaskDao = new QueueTaskDao(queueTaskDaoConfig, this);

        registerDao(ProfileInfo.class, profileInfoDao);
        registerDao(QueueTask.class, queueTaskDao);
    }

    /**
     * After clearing, later loads build fresh objects from the database instead of returning
     * cached ones.
     */
    public void clear() {
        profileInfoDaoConfig.clearIdentityScope();
        queueTaskDaoConfig.clearIdentityScope();
    }

    public ProfileInfoDao getProfileInfoDao() {
        return profileInfoDao;
    }

    public QueueTaskDao getQueueTaskDao() {
        return queueTaskDao;
    }

}

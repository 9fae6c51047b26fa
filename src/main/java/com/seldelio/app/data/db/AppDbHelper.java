/*
 * Implements the database operations on a single greenDAO session, opened over a writable database
 * in the constructor. Profile records are looked up by account uuid. Queue tasks are filtered by
 * account id, optionally narrowed by a unique id. Saving, updating and deleting each go straight
 * to the matching DAO, and the raw DAOs are also exposed for callers that need custom queries.
 */
package com.seldelio.app.data.db;

import com.seldelio.app.mvp.model.dao.DaoMaster;
import com.seldelio.app.mvp.model.dao.DaoSession;
import com.seldelio.app.mvp.model.dao.ProfileInfo;
import com.seldelio.app.mvp.model.dao.ProfileInfoDao;
import com.seldelio.app.mvp.model.dao.QueueTask;
import com.seldelio.app.mvp.model.dao.QueueTaskDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDbHelper implements DbHelper {

    private final DaoSession mDaoSession;

    @Inject
    public AppDbHelper(CustomDbOpenHelper dbOpenHelper) {
        // Getting the writable database can trigger creation or the upgrade path in the open
        // helper, so this runs once while the singleton is constructed.
        this.mDaoSession = new DaoMaster(dbOpenHelper.getWritableDb()).newSession();
    }

    @Override
    public void saveProfileInfo(ProfileInfo profileInfo) {
        // greenDAO's save inserts when the entity has no key yet and updates otherwise.
        mDaoSession.getProfileInfoDao().save(profileInfo);
    }

    @Override
    public void updateProfileInfo(ProfileInfo profileInfo) {
        mDaoSession.getProfileInfoDao().update(profileInfo);
    }

    /**
     * Returns the first matching row, or null when no profile exists for the account.
     */
    @Override
    public ProfileInfo getProfileInfo(String accountUuid) {
        ProfileInfo profileInfo = null;
        List<ProfileInfo> profileInfoList = mDaoSession.getProfileInfoDao().queryBuilder()
                .where(ProfileInfoDao.Properties.AccountUuid.eq(accountUuid))
                .build().list();
        if (profileInfoList != null && profileInfoList.size() > 0) {
            profileInfo = profileInfoList.get(0);
        }
        return profileInfo;
    }

    @Override
    public ProfileInfoDao getProfileInfoDao() {
        return mDaoSession.getProfileInfoDao();
    }

    @Override
    public QueueTaskDao getQueueTaskDao() {
        return mDaoSession.getQueueTaskDao();
    }

    @Override
    public List<QueueTask> getAllQueueTask(String accountId) {
        // Returns an empty list, not null, when the account has no tasks.
        return mDaoSession.getQueueTaskDao().queryBuilder()
                .where(QueueTaskDao.Properties.AccountId.eq(accountId))
                .build().list();
    }

    @Override
    public List<QueueTask> getGroupQueueTask(String accountId, String uniqueId) {
        return mDaoSession.getQueueTaskDao().queryBuilder()
                .where(QueueTaskDao.Properties.AccountId.eq(accountId),
                        QueueTaskDao.Properties.UniqueId.eq(uniqueId))
                .build().list();
    }

    @Override
    public void saveQueueTask(QueueTask queueTask) {
        mDaoSession.getQueueTaskDao().save(queueTask);
    }

    @Override
    public void updateQueueTask(QueueTask queueTask) {
        mDaoSession.getQueueTaskDao().update(queueTask);
    }

    @Override
    public void deleteQueueTask(QueueTask queueTask) {
        mDaoSession.getQueueTaskDao().delete(queueTask);
    }
}

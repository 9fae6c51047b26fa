/*
 * Database contract for profile records and queued tasks, looked up by account. It offers save,
 * update, lookup and delete operations, plus raw DAO access for queries not covered here.
 */
package com.seldelio.app.data.db;

import com.seldelio.app.mvp.model.dao.ProfileInfo;
import com.seldelio.app.mvp.model.dao.ProfileInfoDao;
import com.seldelio.app.mvp.model.dao.QueueTask;
import com.seldelio.app.mvp.model.dao.QueueTaskDao;

import java.util.List;

public interface DbHelper {

    void saveProfileInfo(ProfileInfo profileInfo);

    void updateProfileInfo(ProfileInfo profileInfo);

    ProfileInfo getProfileInfo(String accountUuid);

    ProfileInfoDao getProfileInfoDao();

    QueueTaskDao getQueueTaskDao();

    List<QueueTask> getAllQueueTask(String accountId);

    List<QueueTask> getGroupQueueTask(String accountId, String uniqueId);

    void saveQueueTask(QueueTask queueTask);

    void updateQueueTask(QueueTask queueTask);

    void deleteQueueTask(QueueTask queueTask);
}

/*
 * Database open helper, provided by injection, whose upgrade keeps existing data. On every version
 * change it hands the profile and queue task DAOs to MigrationHelper. The listener supplies the
 * DaoMaster calls that drop and recreate all tables. Because the version numbers are not
 * consulted, each upgrade runs the same migration, whatever versions are involved.
 */
package com.seldelio.app.data.db;

import android.content.Context;

import com.seldelio.app.di.scope.ApplicationContext;
import com.seldelio.app.di.scope.DatabaseInfo;
import com.seldelio.app.mvp.model.dao.DaoMaster;
import com.seldelio.app.mvp.model.dao.ProfileInfoDao;
import com.seldelio.app.mvp.model.dao.QueueTaskDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.database.Database;

/**
 * GreenDao数据库升级
 */
@Singleton
public class CustomDbOpenHelper extends DaoMaster.OpenHelper {

    @Inject
    public CustomDbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String dbName) {
        super(context, dbName);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        //升级数据库并自动迁移实体表中已有字段的数据
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // Recreating tables through DaoMaster makes the new schema follow the current
                // generated entities.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, ProfileInfoDao.class, QueueTaskDao.class);
    }
}

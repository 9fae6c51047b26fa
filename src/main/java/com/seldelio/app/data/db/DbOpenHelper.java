/*
 * Another injectable greenDAO open helper, built from the same context and database name
 * qualifiers as CustomDbOpenHelper.
 */
package com.seldelio.app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.seldelio.app.di.scope.ApplicationContext;
import com.seldelio.app.di.scope.DatabaseInfo;
import com.seldelio.app.mvp.model.dao.DaoMaster;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbOpenHelper extends DaoMaster.OpenHelper {

    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String dbName) {
        super(context, dbName);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only delegates to the superclass, so upgrades here behave as in DaoMaster.OpenHelper,
        // with no field migration.
        super.onUpgrade(db, oldVersion, newVersion);
    }
}

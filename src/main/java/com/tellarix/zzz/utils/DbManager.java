/*
 * Keeps one DbManager that holds a greenDAO session on the writable zzz.db database. It builds a
 * new one whenever BaseApplication reports an application instance other than the one the current
 * manager was built with.
 */
package com.tellarix.zzz.utils;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.tellarix.zzz.greendaodb.DaoMaster;
import com.tellarix.zzz.greendaodb.DaoSession;

/** One DaoSession on zzz.db, rebuilt when the application instance changes. */
public class DbManager {
    private static DbManager dbManager;
    private final BaseApplication app = BaseApplication.getINSTANCE();
    private final DaoSession daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(app, "zzz.db").getWritableDb()).newSession();

    public static synchronized DbManager getDbManager() {
        // The stored app is compared by identity, so a new Application instance gets a fresh
        // helper and session instead of one opened on the earlier instance's context.
        if (dbManager == null || dbManager.app != BaseApplication.getINSTANCE()) dbManager = new DbManager();
        return dbManager;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

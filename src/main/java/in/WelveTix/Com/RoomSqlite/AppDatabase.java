/*
 * Keeps one lazily built Room database of user rows, shared by every caller for the life of the
 * process.
 */
package in.WelveTix.Com.RoomSqlite;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import in.WelveTix.Com.Bean.UserDataBean;
import in.WelveTix.Com.RoomSqlite.DaoClass.UserCredentialDao;

/**
 * Holds the signed-in user. The screens query it on the main thread.
 */
@Database(entities = {UserDataBean.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE;

    public abstract UserCredentialDao userCredentialDao();

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Built from the application context so the singleton does not hold an activity;
            // synchronized so two threads never build two instances.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "user-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}

/*
 * Keeps one process-wide SQLite helper whose database lives only in memory, with two tables,
 * session_steps and session_location. Callers get the helper from getInMemoryDatabase and reach
 * the tables through sessionStepsQueryModel and sessionLocationQueryModel. The two inner model
 * classes call the outer helper's getWritableDatabase or getReadableDatabase, so the first such
 * call opens the database and runs onCreate. Rows are lost when the process ends, since no file
 * stands behind them.
 */
package com.welneLia.database.room;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welneLia.database.room.stepcounter.models.SessionLocationQuery;
import com.welneLia.database.room.stepcounter.models.SessionStepsQuery;

/**
 * The step-session tracker's in-memory database: the steps and the route points of the running
 * session, shared by the tracker service and the service that clears them when the app is swiped
 * away. One instance per process; nothing is written to disk. A plain SQLite helper (no name, so
 * in memory) stands where Room would generate its code; the row classes carry no Room annotations.
 */
public class AppDataBase extends SQLiteOpenHelper {

    /**
     * Created lazily under the class lock by getInMemoryDatabase; every caller in the process
     * shares it, and so shares the same in-memory tables.
     */
    private static AppDataBase instance;

    private final SessionStepsQueryModel stepsModel = new SessionStepsQueryModel();
    private final SessionLocationQueryModel locationModel = new SessionLocationQueryModel();

    private AppDataBase(Context context) {
        // A null name makes SQLiteOpenHelper open an in-memory database instead of a file; the
        // second null selects the default cursor factory, and 1 is the schema version.
        super(context, null, null, 1);
    }

    public static synchronized AppDataBase getInMemoryDatabase(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the long-lived
            // singleton does not hold on to a short-lived component such as an activity.
            instance = new AppDataBase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs when the helper first opens its database. Both tables use AUTOINCREMENT ids, so ids
        // only grow and are not reused after deleteAll; getLastStoredLocation depends on this to
        // find the newest point.
        db.execSQL("CREATE TABLE session_steps (id INTEGER PRIMARY KEY AUTOINCREMENT, dayVal TEXT, daytimeVal TEXT,"
                + " dayTimeLocale TEXT, daytimeValInMilli INTEGER, steps INTEGER, countedSteps INTEGER,"
                + " detectedSteps INTEGER, previousSteps INTEGER)");
        db.execSQL("CREATE TABLE session_location (id INTEGER PRIMARY KEY AUTOINCREMENT, dayVal TEXT, daytimeVal TEXT,"
                + " dayTimeLocale TEXT, daytimeValInMilli INTEGER, latitude REAL, longitude REAL, split INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SessionStepsQueryModel sessionStepsQueryModel() {
        return stepsModel;
    }

    public SessionLocationQueryModel sessionLocationQueryModel() {
        return locationModel;
    }

    /** Steps rows of the session. */
    public class SessionStepsQueryModel {

        /**
         * The id column is left out, so SQLite assigns the next AUTOINCREMENT value; each call
         * adds a new row, with no check for duplicates.
         */
        public void insertQuery(SessionStepsQuery row) {
            ContentValues values = new ContentValues();
            values.put("dayVal", row.dayVal);
            values.put("daytimeVal", row.daytimeVal);
            values.put("dayTimeLocale", row.dayTimeLocale);
            values.put("daytimeValInMilli", row.daytimeValInMilli);
            values.put("steps", row.steps);
            values.put("countedSteps", row.countedSteps);
            values.put("detectedSteps", row.detectedSteps);
            values.put("previousSteps", row.previousSteps);
            getWritableDatabase().insert("session_steps", null, values);
        }

        public void deleteAll() {
            getWritableDatabase().delete("session_steps", null, null);
        }
    }

    /** Route points of the session. */
    public class SessionLocationQueryModel {

        public void insertQuery(SessionLocationQuery row) {
            ContentValues values = new ContentValues();
            values.put("dayVal", row.dayVal);
            values.put("daytimeVal", row.daytimeVal);
            values.put("dayTimeLocale", row.dayTimeLocale);
            values.put("daytimeValInMilli", row.daytimeValInMilli);
            values.put("latitude", row.latitude);
            values.put("longitude", row.longitude);
            values.put("split", row.split);
            getWritableDatabase().insert("session_location", null, values);
        }

        /** The most recently stored point, or null when the session has none yet. */
        public SessionLocationQuery getLastStoredLocation() {
            // Ordering by id descending with a limit of "1" returns the row with the highest id,
            // which is the one inserted last: after inserts with ids 1, 2 and 3 it reads row 3.
            // try-with-resources closes the cursor on every path, including the early null return.
            try (Cursor c = getReadableDatabase().query("session_location", null, null, null, null, null, "id DESC", "1")) {
                if (!c.moveToFirst()) return null;
                SessionLocationQuery row = new SessionLocationQuery();
                row.id = c.getInt(c.getColumnIndexOrThrow("id"));
                row.dayVal = c.getString(c.getColumnIndexOrThrow("dayVal"));
                row.daytimeVal = c.getString(c.getColumnIndexOrThrow("daytimeVal"));
                row.dayTimeLocale = c.getString(c.getColumnIndexOrThrow("dayTimeLocale"));
                row.daytimeValInMilli = c.getLong(c.getColumnIndexOrThrow("daytimeValInMilli"));
                int lat = c.getColumnIndexOrThrow("latitude");
                int lng = c.getColumnIndexOrThrow("longitude");
                // The isNull checks keep a stored NULL coordinate as null in the row, rather than
                // whatever number getDouble would return for it.
                row.latitude = c.isNull(lat) ? null : c.getDouble(lat);
                row.longitude = c.isNull(lng) ? null : c.getDouble(lng);
                row.split = c.getInt(c.getColumnIndexOrThrow("split"));
                return row;
            }
        }

        /**
         * A null where clause removes every route point. The next insert still gets an id above
         * the old highest (4 after rows 1 to 3), because AUTOINCREMENT remembers it.
         */
        public void deleteAll() {
            getWritableDatabase().delete("session_location", null, null);
        }
    }
}

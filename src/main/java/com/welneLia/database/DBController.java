/*
 * Keeps the app's local SQLite store, a file named welnelia at schema version 9, in one
 * SQLiteOpenHelper. It creates and migrates thirteen tables and has insert, update, delete and
 * query helpers for each group of data. Each helper opens the database with getWritableDatabase,
 * runs one statement or query, and maps cursor columns by position into entity objects. Most
 * helpers close the database when they finish. Favourite deal lists and favourite actions each
 * have two tables: a plain one keyed by user, and a rest one keyed by user and api type. The get
 * methods catch exceptions and return an empty or partly filled result instead of throwing.
 */
package com.welneLia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welneLia.entity.FavouriteAction;
import com.welneLia.entity.FavouriteDeals;
import com.welneLia.entity.NotificationDataForServer;
import com.welneLia.entity.SaveNotification;
import com.welneLia.entity.SectionClickCounter;
import com.welneLia.entity.StoredLocation;
import com.welneLia.entity.TrackingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Every cursor index in the read methods depends on the table names below and on the column order
 * in each create statement.
 */
public class DBController  extends SQLiteOpenHelper {

    /**
     * When this is raised, SQLiteOpenHelper calls onUpgrade with the stored version on the next
     * open. The branches in onUpgrade handle stored versions up to 8.
     */
    private static final int DATABASE_VERSION = 9;

    private static final String DATABASE_NAME = "welnelia";

    private static final String DATA_TRACKING_TABLE = "my_table";
    private static final String LOCATION_STORED_TABLE = "location_table";

    /**
     * No create statement uses this name. onUpgrade only drops it, when the stored version is
     * below 4.
     */
    private static final String RATING_DATA_TABLE = "rating_table";

    private static final String NOTIFICATION_DATA_TABLE = "notification_table";

    private static final String FREE_COUPON_CODE_TABLE = "coupon_table";
    private static final String USED_COUPON_TABLE = "used_coupons";

    private static final String VENDOR_STATE_TABLE = "vendor_state";

    private static final String VOUCHER_STATE_TABLE = "voucher_state";

    private static final String FAVOURITE_DEALS_TABLE = "favourite_deals_table";

    private static final String FAVOURITE_DEALS_TABLE_REST = "favourite_deals_table_rest";

    private static final String FAVOURITE_DEALS__ACTION_TABLE = "favourite_action_table";

    private static final String FAVOURITE_DEALS__ACTION_TABLE_REST = "favourite_action_table_rest";

    private static final String SAVE_NOTIFICATION_TABLE = "save_notification_table";

    private static final String SECTION_CLICK_TABLE = "section_click_table";

    /**
     * This column order sets the indexes used by getAllData: id is 0, user_id is 1 and so on, up
     * to success at 12. Inserting or reordering a column here shifts every getInt or getString
     * index in that method.
     */
    private static final String dataTrackingTabQuery = "CREATE TABLE IF NOT EXISTS "+DATA_TRACKING_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "user_id INTEGER,corporate_id INTEGER,vendor_id INTEGER,browser TEXT,ip TEXT,event INTEGER,details TEXT,created_at TEXT," +
            " rating INTEGER,comment TEXT,location_distance DOUBLE,success INTEGER)";
    /**
     * Coordinates are stored as TEXT, exactly as the entity returns them. The two counts start at
     * the inserted values and are raised one at a time by the update methods.
     */
    private static final String locationSoredTabQuery = "CREATE TABLE IF NOT EXISTS "+LOCATION_STORED_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "homeLat TEXT,homeLong TEXT,homeCount INTEGER," +
            "officeLat TEXT,officeLong TEXT,officeCount INTEGER)";
    private static final String notificationDataTabQuery = "CREATE TABLE IF NOT EXISTS "+NOTIFICATION_DATA_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "max_dist INTEGER,min_dist INTEGER,user_id INTEGER," +
            "success INTEGER,deal_list TEXT)";
    private static final String favDealsTabQuery = "CREATE TABLE IF NOT EXISTS "+FAVOURITE_DEALS_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "user_id INTEGER,favourite_deals TEXT, last_update TEXT)";
    private static final String favDealsTabRestQuery = "CREATE TABLE IF NOT EXISTS "+FAVOURITE_DEALS_TABLE_REST+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "user_id INTEGER,favourite_deals TEXT, last_update TEXT, api_type INTEGER)";

    private static final String favDealsActionTabQuery = "CREATE TABLE IF NOT EXISTS "+FAVOURITE_DEALS__ACTION_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "user_id INTEGER,deal_id TEXT, action_key TEXT)";

    private static final String favDealsActionTabRestQuery = "CREATE TABLE IF NOT EXISTS "+FAVOURITE_DEALS__ACTION_TABLE_REST+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "user_id INTEGER,deal_id TEXT, action_key TEXT, api_type INTEGER)";
    /**
     * Because desc_val is UNIQUE, a second notification with the same description is rejected.
     * created_at holds epoch milliseconds set by insertToSaveNotiTab.
     */
    private static final String saveNotiTabQuery = "CREATE TABLE IF NOT EXISTS "+SAVE_NOTIFICATION_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "deal_id TEXT, title TEXT, desc_val TEXT UNIQUE, noti_url TEXT, target TEXT," +
            " disp_id TEXT, status TEXT, read_noti INTEGER, created_at INTEGER)";

    /**
     * This column is named count. In "ORDER BY count" SQL reads it as this column, while count(*)
     * in a select list is the aggregate.
     */
    private static final String sectionTabQuery = "CREATE TABLE IF NOT EXISTS "+SECTION_CLICK_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            " section_id INTEGER, count INTEGER, name TEXT, user_id TEXT)";

    /**
     * The UNIQUE pair lets a vendor hold many codes but stops the same code being stored twice for
     * that vendor.
     */
    private static final String freeCoupnTabQuery = "CREATE TABLE IF NOT EXISTS "+FREE_COUPON_CODE_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "vendor_id TEXT,coupon TEXT, UNIQUE ( vendor_id, coupon))";

    private static final String usedCoupnTabQuery = "CREATE TABLE IF NOT EXISTS "+USED_COUPON_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "vendor_id TEXT,coupon TEXT)";

    private static final String vendorStateTabQuery = "CREATE TABLE IF NOT EXISTS "+VENDOR_STATE_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "vendor_id TEXT,state INTEGER)";

    private static final String voucherStateTabQuery = "CREATE TABLE IF NOT EXISTS "+VOUCHER_STATE_TABLE+" (id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "coupon_code TEXT,state TEXT,date TEXT,final_expiry TEXT, coupon_type TEXT)";
    /**
     * Nothing is opened here. SQLiteOpenHelper creates or upgrades the file on the first
     * getWritableDatabase call.
     */
    public DBController(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so onUpgrade can call this after dropping only some
        // tables. Tables that were kept, and their rows, stay in place.
        db.execSQL(dataTrackingTabQuery);
        db.execSQL(locationSoredTabQuery);
        db.execSQL(notificationDataTabQuery);
        db.execSQL(freeCoupnTabQuery);
        db.execSQL(usedCoupnTabQuery);
        db.execSQL(vendorStateTabQuery);
        db.execSQL(voucherStateTabQuery);
        db.execSQL(favDealsTabQuery);
        db.execSQL(favDealsActionTabQuery);
        db.execSQL(favDealsTabRestQuery);
        db.execSQL(favDealsActionTabRestQuery);
        db.execSQL(saveNotiTabQuery);
        db.execSQL(sectionTabQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Exactly one branch of this chain runs, creating only what the stored version lacked.
        // Example: from version 2, the rating and tracking tables are dropped, and onCreate
        // rebuilds tracking and creates every missing table. Tables that already exist, such as
        // location, keep their rows.
        if (oldVersion < 4) {
            db.execSQL("DROP TABLE IF EXISTS " + RATING_DATA_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + DATA_TRACKING_TABLE);

            onCreate(db);
        } else if (oldVersion == 4) {
            // A version 4 database predates the favourite, saved notification and section tables.
            // Versions 5 to 7 each lack a shorter tail of the same list.
            db.execSQL(favDealsTabQuery);
            db.execSQL(favDealsActionTabQuery);
            db.execSQL(favDealsTabRestQuery);
            db.execSQL(favDealsActionTabRestQuery);
            db.execSQL(saveNotiTabQuery);
            db.execSQL(sectionTabQuery);
        } else if (oldVersion == 5) {
            db.execSQL(favDealsTabRestQuery);
            db.execSQL(favDealsActionTabRestQuery);
            db.execSQL(saveNotiTabQuery);
            db.execSQL(sectionTabQuery);
        } else if (oldVersion == 6) {
            db.execSQL(saveNotiTabQuery);
            db.execSQL(sectionTabQuery);
        } else if (oldVersion == 7) {
            db.execSQL(sectionTabQuery);
        }

        // With the current version 9, every upgrade reaches this block, even after one of the
        // branches above has run. The two action tables and the saved notifications are therefore
        // emptied and rebuilt. Example: from version 5, the rest action table created in the
        // branch above is dropped here and created again without rows.
        if (oldVersion < 9) {
            db.execSQL("DROP TABLE IF EXISTS " + FAVOURITE_DEALS__ACTION_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + FAVOURITE_DEALS__ACTION_TABLE_REST);
            db.execSQL("DROP TABLE IF EXISTS " + SAVE_NOTIFICATION_TABLE);
            db.execSQL(favDealsActionTabQuery);
            db.execSQL(favDealsActionTabRestQuery);
            db.execSQL(saveNotiTabQuery);
        }
    }


    /** Data tracking table method starts **/

    // Insert data to table
    public void insertDataToTrackTable(TrackingData queryValues){
        // insert returns the new row id, or -1 on failure. That result is ignored here.
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", queryValues.getUserId());
        values.put("corporate_id", queryValues.getCorporateId());
        values.put("vendor_id", queryValues.getVendorId());
        values.put("browser", queryValues.getBrowser());
        values.put("ip", queryValues.getIp());
        values.put("event", queryValues.getEvent());
        values.put("details", queryValues.getDetails());
        values.put("created_at", queryValues.getCreated_at());
        values.put("rating", queryValues.getRating());
        values.put("comment", queryValues.getComment());
        values.put("location_distance", queryValues.getLocation_distance());
        values.put("success", queryValues.getSuccess());

        database.insert(DATA_TRACKING_TABLE, null, values);
        database.close();
    }
    // Delete entire tracking data table
    public void deleteData(){
        SQLiteDatabase database = this.getWritableDatabase();
        // All rows are removed, but AUTOINCREMENT keeps its counter, so new ids continue after the
        // highest id ever used.
        database.execSQL("delete from "+ DATA_TRACKING_TABLE);
        database.close();
    }

    // get entire tracking data table, newest row first
    public ArrayList<TrackingData> getAllData() {
        ArrayList<TrackingData> rslt = new ArrayList<TrackingData>();
        try {
            String selectQuery = "SELECT * FROM " + DATA_TRACKING_TABLE;
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            // The cursor is walked from its last row back to its first, so the list is the reverse
            // of the order SQLite returned. On an empty table moveToLast is false and the list
            // stays empty.
            if (cursor.moveToLast()) {
                do {
                    TrackingData temp = new TrackingData();
                    // The indexes follow the column order in dataTrackingTabQuery.
                    temp.setId(cursor.getInt(0));
                    temp.setUserId(cursor.getInt(1));
                    temp.setCorporateId(cursor.getInt(2));
                    temp.setVendorId(cursor.getInt(3));
                    temp.setBrowser(cursor.getString(4));
                    temp.setIp(cursor.getString(5));
                    temp.setEvent(cursor.getInt(6));
                    temp.setDetails(cursor.getString(7));
                    temp.setCreated_at(cursor.getString(8));
                    temp.setRating(cursor.getInt(9));
                    temp.setComment(cursor.getString(10));
                    temp.setLocation_distance(cursor.getDouble(11));
                    temp.setSuccess(cursor.getInt(12));
                    rslt.add(temp);
                } while (cursor.moveToPrevious());
            }
            cursor.close();
            database.close();
        } catch (Exception e) {

        }
        // If an exception occurs partway through, the rows mapped before it are still returned.
        return rslt;
    }

    /** Data tracking table query ends **/


    /** Location Storing table method starts **/

    // Insert data to table
    public void insertDataToLocTable(StoredLocation queryValues){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("homeLat", queryValues.getHomeLat());
        values.put("homeLong", queryValues.getHomeLong());
        values.put("homeCount", queryValues.getHomeCount());
        values.put("officeLat", queryValues.getOfficeLat());
        values.put("officeLong", queryValues.getOfficeLong());
        values.put("officeCount", queryValues.getOfficeCount());

        database.insert(LOCATION_STORED_TABLE, null, values);
        database.close();
    }
    // Update home location count of list
    public void updateHomeLocCount(int id){
        SQLiteDatabase database = this.getWritableDatabase();
        // The id is quoted as text. The id column's INTEGER affinity converts, for example, '5'
        // back to 5 before comparing. If no row has that id, nothing changes.
        database.execSQL("UPDATE "+LOCATION_STORED_TABLE+" SET homeCount = (homeCount+1) where id = '"+id+"'");
        // This is the helper's close(), which closes the database the helper opened.
        close();
    }
    // Update office location count of list
    public void updateOfficeLocCount(int id){
        SQLiteDatabase database = this.getWritableDatabase();
        database.execSQL("UPDATE "+LOCATION_STORED_TABLE+" SET officeCount = (officeCount+1) where id = '"+id+"'");
        close();
    }

    // Home location object with maximun count
    public StoredLocation getMaxHomeLocCount() {
        StoredLocation rslt = new StoredLocation();
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            // The subquery finds the highest homeCount. If several rows share it, the cursor holds
            // all of them, but only the first is read.
            Cursor cursor = database.rawQuery( "select * from "+LOCATION_STORED_TABLE+" where homeCount = (select max(homeCount) from "+LOCATION_STORED_TABLE+")", null);
            if (cursor.moveToFirst()) {
                // When the highest homeCount is 0, no home visit has been counted. The empty
                // StoredLocation is returned, just as for an empty table.
                if(cursor.getInt(3)!=0) {
                    rslt.setId(cursor.getInt(0));
                    rslt.setHomeLat(cursor.getString(1));
                    rslt.setHomeLong(cursor.getString(2));
                    rslt.setHomeCount(cursor.getInt(3));
                    rslt.setOfficeLat(cursor.getString(4));
                    rslt.setOfficeLong(cursor.getString(5));
                    rslt.setOfficeCount(cursor.getInt(6));
                }
            }
            cursor.close();
            database.close();
        } catch (Exception e) {

        }
        // When nothing matched, the caller gets a default StoredLocation rather than null.
        return rslt;
    }
    // Office stored location object with maximum count
    public StoredLocation getMaxOfficeLocCount() {
        StoredLocation rslt = new StoredLocation();
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            // This mirrors getMaxHomeLocCount, keyed on officeCount instead of homeCount.
            Cursor cursor = database.rawQuery( "select * from "+LOCATION_STORED_TABLE+" where officeCount = (select max(officeCount) from "+LOCATION_STORED_TABLE+")", null);
            if (cursor.moveToFirst()) {
                // Index 6 is officeCount. A zero maximum leaves the result empty.
                if(cursor.getInt(6)!=0) {
                    rslt.setId(cursor.getInt(0));
                    rslt.setHomeLat(cursor.getString(1));
                    rslt.setHomeLong(cursor.getString(2));
                    rslt.setHomeCount(cursor.getInt(3));
                    rslt.setOfficeLat(cursor.getString(4));
                    rslt.setOfficeLong(cursor.getString(5));
                    rslt.setOfficeCount(cursor.getInt(6));
                }
            }
            cursor.close();
            database.close();
        } catch (Exception e) {

        }
        return rslt;
    }

    // get stored location table
    public ArrayList<StoredLocation> getAllDataFromLocTable() {
        ArrayList<StoredLocation> rslt = new ArrayList<StoredLocation>();
        try {
            // Select All Query
            String selectQuery = "SELECT * FROM " + LOCATION_STORED_TABLE;
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            // Unlike getAllData, this walks forward, so rows come out in SQLite's own order.
            if (cursor.moveToFirst()) {
                do {
                    StoredLocation temp = new StoredLocation();
                    temp.setId(cursor.getInt(0));
                    temp.setHomeLat(cursor.getString(1));
                    temp.setHomeLong(cursor.getString(2));
                    temp.setHomeCount(cursor.getInt(3));
                    temp.setOfficeLat(cursor.getString(4));
                    temp.setOfficeLong(cursor.getString(5));
                    temp.setOfficeCount(cursor.getInt(6));
                    rslt.add(temp);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (Exception e) {

        }
        return rslt;
    }
    /** Location Storing table method ends **/


    /** Notification data table method starts **/

    // Insert data to table
    public void insertDataToNotificationTab(NotificationDataForServer queryValues){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Each call appends a row. No existing row is matched or replaced.
        values.put("max_dist", queryValues.getMaxDist());
        values.put("min_dist", queryValues.getMinDist());
        values.put("user_id", queryValues.getUserId());
        values.put("success", queryValues.getSuccess());
        values.put("deal_list", queryValues.getDealList());

        database.insert(NOTIFICATION_DATA_TABLE, null, values);
        database.close();
    }

    // Delete all data from notification table
    public void deleteNotificationData(){
        SQLiteDatabase database = this.getWritableDatabase();
        // Every pending row is cleared at once, whatever its success value.
        database.execSQL("delete from "+ NOTIFICATION_DATA_TABLE);
        database.close();
    }

    // get entire notification data table
    public ArrayList<NotificationDataForServer> getAllDataFromNotificationTable() {
        ArrayList<NotificationDataForServer> rslt = new ArrayList<NotificationDataForServer>();
        try {
            // Select All Query
            String selectQuery = "SELECT * FROM " + NOTIFICATION_DATA_TABLE;
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    NotificationDataForServer temp = new NotificationDataForServer();
                    temp.setId(cursor.getInt(0));
                    temp.setMaxDist(cursor.getInt(1));
                    temp.setMinDist(cursor.getInt(2));
                    temp.setUserId(cursor.getInt(3));
                    temp.setSuccess(cursor.getInt(4));
                    // deal_list is stored and read back as one TEXT value, exactly as the entity
                    // supplied it.
                    temp.setDealList(cursor.getString(5));
                    rslt.add(temp);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (Exception e) {

        }
        return rslt;
    }
    /** Notification data table method ends **/

    /** Saved Free coupon method starts **/
    public void deleteFreeCouponData(){
        SQLiteDatabase database = this.getWritableDatabase();
        // Removes every saved free coupon for all vendors.
        database.execSQL("delete from "+ FREE_COUPON_CODE_TABLE);
        database.close();
    }

    /** Used Coupon methods starts **/
    public void deleteUsedCouponData(){
        SQLiteDatabase database = this.getWritableDatabase();
        // Removes every used coupon row.
        database.execSQL("delete from "+ USED_COUPON_TABLE);
        database.close();
    }

    public void deleteVoucherStateData(){
        SQLiteDatabase database = this.getWritableDatabase();
        // Removes every voucher state row.
        database.execSQL("delete from "+ VOUCHER_STATE_TABLE);
        database.close();
    }

    public void insertToSaveNotiTab(SaveNotification queryValues){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("deal_id", queryValues.getDealId());
        values.put("title", queryValues.getNotiTitle());
        values.put("desc_val", queryValues.getNotiDesc());
        values.put("noti_url", queryValues.getImgUrl());
        values.put("target", queryValues.getTargetActivity());
        values.put("disp_id", queryValues.getDispId());
        values.put("status", queryValues.getStatus());
        values.put("read_noti", queryValues.getNotiReadStatus());
        // The insert time is stamped here as epoch milliseconds, so any created_at value on the
        // entity is not used.
        values.put("created_at", new Date().getTime());

        // When desc_val repeats, insert returns -1 instead of throwing. The existing row stays and
        // the caller is not told.
        database.insert(SAVE_NOTIFICATION_TABLE, null, values);
        database.close();
    }

    public ArrayList<SaveNotification> getAllDataFromSaveNotificationTable() {
        ArrayList<SaveNotification> rslt = new ArrayList<SaveNotification>();
        try {
            // Latest 10 notifications
            String selectQuery = "SELECT * FROM " + SAVE_NOTIFICATION_TABLE+" ORDER BY id DESC LIMIT 10";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            // AUTOINCREMENT ids only grow, so id DESC gives the newest rows first. created_at, at
            // index 9, is not mapped onto the entity.
            if (cursor.moveToFirst()) {
                do {
                    SaveNotification temp = new SaveNotification();
                    temp.setId(cursor.getInt(0));
                    temp.setDealId(cursor.getString(1));
                    temp.setNotiTitle(cursor.getString(2));
                    temp.setNotiDesc(cursor.getString(3));
                    temp.setImgUrl(cursor.getString(4));
                    temp.setTargetActivity(cursor.getString(5));
                    temp.setDispId(cursor.getString(6));
                    temp.setStatus(cursor.getString(7));
                    temp.setNotiReadStatus(cursor.getInt(8));
                    rslt.add(temp);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (Exception e) {

        }
        return rslt;
    }

    /** Section Counter Methods ***/
    public void insertToSectionCountTab(SectionClickCounter queryValues){
        // Every call appends a new row. getAllDataFromSectionCounterTab counts rows per section,
        // so each insert counts as one click there.
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("section_id", queryValues.getSectionId());
        values.put("count", queryValues.getTotalClicks());
        values.put("name", queryValues.getSectionName());
        values.put("user_id", queryValues.getUserId());

        database.insert(SECTION_CLICK_TABLE, null, values);
        database.close();
    }

    // Keeps only the user's entries among the latest 25 rows
    public void deletePrevSectionEntries(String userId) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Only this user's rows are deleted, and only those whose id is outside the 25 highest ids
        // across all users. Example: ids 1 to 30 exist and the user owns ids 1 to 10. The top 25
        // are ids 6 to 30, so ids 1 to 5 are deleted and ids 6 to 10 stay.
        database.execSQL("DELETE FROM "+SECTION_CLICK_TABLE+" where user_id = ? AND id NOT IN (SELECT id from " +
                SECTION_CLICK_TABLE + " ORDER BY id DESC LIMIT 25)", new Object[]{String.valueOf(userId)});
        close();
    }

    public ArrayList<SectionClickCounter> getAllDataFromSectionCounterTab(String userId){
        ArrayList<SectionClickCounter> rslt = new ArrayList<SectionClickCounter>();
        try {
            // Sections grouped by id, last column holds the number of clicks
            String selectQuery = "SELECT *,count(*) FROM " + SECTION_CLICK_TABLE+" where user_id = ? GROUP BY section_id ORDER BY count DESC " ;
            SQLiteDatabase database = this.getWritableDatabase();
            // With GROUP BY section_id, the bare columns from * come from one row of each group,
            // and the query does not choose which. Only section_id and the count(*) are fixed per
            // group.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(userId)});

            if (cursor.moveToFirst()) {
                do {
                    SectionClickCounter temp = new SectionClickCounter();
                    // Index 2, the stored count column, is skipped. Index 5 is count(*): three
                    // rows for section 4 give totalClicks 3.
                    temp.setId(cursor.getInt(0));
                    temp.setSectionId(cursor.getInt(1));
                    temp.setSectionName(cursor.getString(3));
                    temp.setUserId(cursor.getString(4));
                    temp.setTotalClicks(cursor.getInt(5));
                    rslt.add(temp);
                } while (cursor.moveToNext());
            }
            // Collections.sort runs after this and is stable. Sections with equal totals keep the
            // order given by ORDER BY on the stored count.
            cursor.close();
            database.close();
            // Most clicked first, by the row totals rather than the stored count column
            Collections.sort(rslt, (a, b) -> b.getTotalClicks() - a.getTotalClicks());
        } catch (Exception e) {

        }
        return rslt;
    }

    /** Favourite Deals methods starts here **/

    public void insertDataToFavouriteDealsTab(FavouriteDeals queryValues){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", queryValues.getUserId());
        values.put("favourite_deals", queryValues.getFavouriteDeals());
        values.put("last_update", queryValues.getLastUpdate());

        database.insert(FAVOURITE_DEALS_TABLE, null, values);
        database.close();
    }

    /**
     * Every row for this user_id is rewritten. If no row exists, nothing is written, so
     * checkIfDataExistInFavouriteDealsTable decides between this and the insert method.
     */
    public void updateDataToFavouriteDealsTab(FavouriteDeals queryValues) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", queryValues.getUserId());
        values.put("favourite_deals", queryValues.getFavouriteDeals());
        values.put("last_update", queryValues.getLastUpdate());

        String selection = "user_id = ?";
        String[] selectionArgs = {String.valueOf(queryValues.getUserId())};
        database.update(FAVOURITE_DEALS_TABLE, values, selection, selectionArgs);
    }

    public FavouriteDeals getAllDataFromFavouriteDealsTable(Integer user_id) {
        FavouriteDeals rslt = new FavouriteDeals();
        try {
            // user_id is quoted, and the column's INTEGER affinity turns it back into a number for
            // the match. A null Integer becomes the text 'null', which matches no row.
            String selectQuery = "Select * from "+ FAVOURITE_DEALS_TABLE+" where user_id='"+user_id+"'";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            // Only the first matching row is read. With no match, the default FavouriteDeals is
            // returned.
            if (cursor.moveToFirst()) {
                   rslt.setId(cursor.getInt(0));
                   rslt.setUserId(cursor.getInt(1));
                   rslt.setFavouriteDeals(cursor.getString(2));
                   rslt.setLastUpdate(cursor.getString(3));
            }
            cursor.close();
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rslt;
    }

    public boolean checkIfDataExistInFavouriteDealsTable(Integer user_id) {
        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "Select * from "+ FAVOURITE_DEALS_TABLE+" where user_id='"+user_id+"'";
        Cursor cursor = database.rawQuery(selectQuery,null);
        // Any row for the user counts as present. getCount of zero or less gives false.
        if(cursor.getCount() <=0){
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    // fav deal actions table methods

    // Insert data to table
    public void insertDataToFavouriteActionDealTab(FavouriteAction queryValues){
        // An action without a deal id is dropped silently, and no row is written.
        if (queryValues.getDealId() != null) {
            SQLiteDatabase database = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("user_id", queryValues.getUserId());
            values.put("deal_id", queryValues.getDealId());
            values.put("action_key", queryValues.getAction());

            database.insert(FAVOURITE_DEALS__ACTION_TABLE, null, values);
            database.close();
        }
    }
    // Delete all actions of the user
    public void deleteFavouriteActionDealData(Integer user_id){
        SQLiteDatabase database = this.getWritableDatabase();
        // Deletes every action row for the user, whatever its deal.
        database.execSQL("delete from "+ FAVOURITE_DEALS__ACTION_TABLE+" where user_id='"+user_id+"'");
        database.close();
    }

    // delete data of specific deal from query
    public void deleteSingleFavouriteActionDealData(Integer user_id, String deal_id) {
        SQLiteDatabase database = this.getWritableDatabase();

        String selection = "user_id = ? AND deal_id = ?";
        String[] selectionArgs = {String.valueOf(user_id), deal_id};
        // The selection arguments are bound, and every row with this user and deal pair is
        // removed, duplicates included.
        database.delete(FAVOURITE_DEALS__ACTION_TABLE, selection, selectionArgs);
        database.close();
    }

    // get all actions of the user
    public ArrayList<FavouriteAction> getAllDataFromFavouriteActionDealTable(Integer user_id) {
        ArrayList<FavouriteAction> rslt = new ArrayList<FavouriteAction>();
        try {
            String selectQuery = "Select * from "+ FAVOURITE_DEALS__ACTION_TABLE +" where user_id='"+user_id+"'";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    FavouriteAction temp = new FavouriteAction();
                    temp.setId(cursor.getInt(0));
                    temp.setUserId(cursor.getInt(1));
                    temp.setDealId(cursor.getString(2));
                    temp.setAction(cursor.getString(3));
                    rslt.add(temp);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (Exception e) {

        }
        return rslt;
    }

    // method to check whether the user/deal combination exists
    public boolean checkIfDataExistInFavouriteActionDealTable(Integer user_id, String deal_id) {
        SQLiteDatabase database = this.getWritableDatabase();
        // The user id is quoted into the SQL, while the deal id is passed as a bound argument.
        String selectQuery = "Select * from "+ FAVOURITE_DEALS__ACTION_TABLE+" where user_id ='"+user_id+"' AND deal_id = ?";
        Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(deal_id)});
        if(cursor.getCount() <=0){
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    // Methods for favourite deals rest api

    // Insert data to table
    public void insertDataToFavouriteDealsRestTab(FavouriteDeals queryValues){
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", queryValues.getUserId());
        values.put("favourite_deals", queryValues.getFavouriteDeals());
        values.put("last_update", queryValues.getLastUpdate());
        // The entity's api key is stored in the api_type column. It is the second part of the key
        // in all the rest table methods.
        values.put("api_type", queryValues.getApiKey());

        database.insert(FAVOURITE_DEALS_TABLE_REST, null, values);
        database.close();
    }

    public void updateDataToFavouriteDealsRestTab(FavouriteDeals queryValues) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", queryValues.getUserId());
        values.put("favourite_deals", queryValues.getFavouriteDeals());
        values.put("last_update", queryValues.getLastUpdate());
        values.put("api_type", queryValues.getApiKey());

        // Only the row for this user and api type is changed. Rows for the same user with other
        // api types are left alone.
        String selection = "user_id  = ? AND api_type  =?";
        String[] selectionArgs = {String.valueOf(queryValues.getUserId()), String.valueOf(queryValues.getApiKey())};
        database.update(FAVOURITE_DEALS_TABLE_REST, values, selection, selectionArgs);
    }

    public FavouriteDeals getAllDataFromFavouriteDealsRestTable(Integer user_id, Integer api_type) {
        FavouriteDeals rslt = new FavouriteDeals();
        try {
            // user_id and api_type are both quoted text, and INTEGER affinity converts them back
            // to numbers for the comparison.
            String selectQuery = "Select * from "+ FAVOURITE_DEALS_TABLE_REST+" where user_id='"+user_id+"' AND api_type = '"+api_type+"'";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            // Only the first row is read. With no match, the default FavouriteDeals is returned.
            if (cursor.moveToFirst()) {
                rslt.setId(cursor.getInt(0));
                rslt.setUserId(cursor.getInt(1));
                rslt.setFavouriteDeals(cursor.getString(2));
                rslt.setLastUpdate(cursor.getString(3));
                rslt.setApiKey(cursor.getInt(4));
            }
            cursor.close();
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rslt;
    }

    public boolean checkIfDataExistInFavouriteDealsRestTable(Integer user_id, Integer api_type) {
        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "Select * from "+ FAVOURITE_DEALS_TABLE_REST+" where user_id='"+user_id+"' AND api_type = '"+api_type+"'";
        // True when at least one row exists for the user and api type.
        Cursor cursor = database.rawQuery(selectQuery,null);
        if(cursor.getCount() <=0){
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    // fav deal actions rest table methods

    // Insert data to table
    public void insertDataToFavouriteActionDealRestTab(FavouriteAction queryValues){
        // As in the plain action table, a null deal id means nothing is inserted.
        if (queryValues.getDealId() != null) {
            SQLiteDatabase database = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("user_id", queryValues.getUserId());
            values.put("deal_id", queryValues.getDealId());
            values.put("action_key", queryValues.getAction());
            values.put("api_type", queryValues.getApiKey());

            database.insert(FAVOURITE_DEALS__ACTION_TABLE_REST, null, values);
            database.close();
        }
    }
    // Delete all actions of the user
    public void deleteAllFromUserFavouriteActionDealRestData(Integer user_id){
        SQLiteDatabase database = this.getWritableDatabase();
        // Removes the user's actions for every api type, not for a single one.
        database.execSQL("delete from "+ FAVOURITE_DEALS__ACTION_TABLE_REST+" where user_id='"+user_id+"'");
        database.close();
    }

    // delete data of specific deal from query
    public void deleteSingleFavouriteActionDealRestData(Integer user_id, Integer api_type, String deal_id) {
        SQLiteDatabase database = this.getWritableDatabase();

        String selection = "user_id = ? AND api_type = ? AND deal_id = ?";
        String[] selectionArgs = {String.valueOf(user_id), String.valueOf(api_type), deal_id};
        // The match requires all three columns, so the same deal under another api type stays.
        database.delete(FAVOURITE_DEALS__ACTION_TABLE_REST, selection, selectionArgs);
        database.close();
    }

    // get all actions of the user for the api type
    public ArrayList<FavouriteAction> getAllDataFromFavouriteActionDealRestTable(Integer user_id, Integer api_type) {
        ArrayList<FavouriteAction> rslt = new ArrayList<FavouriteAction>();
        try {
            // Returns every action stored for the user under this one api type.
            String selectQuery = "Select * from "+ FAVOURITE_DEALS__ACTION_TABLE_REST +" where user_id='"+user_id+"' AND api_type = '"+api_type+"'";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    FavouriteAction temp = new FavouriteAction();
                    temp.setId(cursor.getInt(0));
                    temp.setUserId(cursor.getInt(1));
                    temp.setDealId(cursor.getString(2));
                    temp.setAction(cursor.getString(3));
                    // Index 4 is api_type, copied back into the entity's api key.
                    temp.setApiKey(cursor.getInt(4));
                    rslt.add(temp);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (Exception e) {

        }
        return rslt;
    }

    // method to check whether the user/api type/deal combination exists
    public boolean checkIfDataExistInFavouriteActionDealRestTable(Integer user_id, Integer api_type, String deal_id) {
        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "Select * from "+ FAVOURITE_DEALS__ACTION_TABLE_REST+" where user_id ='"+user_id+"' AND api_type = '"+api_type+"' AND deal_id = ?";
        // The deal id is bound, while user and api type are quoted into the SQL. Any matching row
        // makes the result true.
        Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(deal_id)});
        if(cursor.getCount() <=0){
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }
}

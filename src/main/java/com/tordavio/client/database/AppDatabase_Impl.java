/*
 * Implements the app's Room database on SQLite: it defines 25 entity tables plus Room's master
 * table, checks an existing file against that schema, hands out one DAO object per DAO interface,
 * and can wipe all rows. createOpenHelper wires an anonymous RoomOpenHelper.Delegate into a
 * SupportSQLiteOpenHelper, so table creation, dropping, open hooks and schema validation run from
 * the SQLite open callbacks rather than from direct calls. onOpen stores the connection in
 * mDatabase and starts the invalidation tracker, whose table list createInvalidationTracker
 * supplies. Each DAO accessor builds its implementation once, passing this database, and caches it
 * in a volatile field under double-checked locking.
 */
package com.tordavio.client.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao_Impl;
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao_Impl;
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao;
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao_Impl;

import app.storage.dao.AddressDao;
import app.storage.dao.AddressDaoImpl;
import app.storage.dao.CountriesDao;
import app.storage.dao.CountryDaoImpl;
import app.storage.dao.SettingsDao;
import app.storage.dao.StateDaoImpl;

import app.data.walks.PetWalkDaoImpl;
import app.data.walks.WalkDao;
import app.data.walks.WalksRemoteKeysDao;
import walks.WalksRemoteKeysDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.device.dao.DeviceDao;
import app.device.dao.DeviceDaoImpl;
import app.device.dao.DeviceMetadataDao;
import app.device.dao.DeviceMetadataDaoImpl;
import app.device.dao.DeviceNetworkDao;
import app.device.dao.DeviceNetworkDaoImpl;
import app.device.dao.DeviceStatusDao;
import app.device.dao.DeviceStatusDaoImpl;
import app.device.dao.LinkedPetDao;
import app.device.dao.LinkedPetDaoImpl;
import app.device.dao.PerformanceSettingsDao;
import app.device.dao.PerformanceSettingsDaoImpl;

import app.database2.AllergyDao;
import app.database2.AllergyDaoImpl;
import app.database2.BreedDao;
import app.database2.BreedDaoImpl;
import app.database2.LifestyleDao;
import app.database2.LifestyleDaoImpl;
import app.database2.MedicationDao;
import app.database2.MedicationDaoImpl;
import app.database2.PetDao;
import app.database2.PetDaoImpl;
import app.database2.TemperamentDao;
import app.database2.TemperamentDaoImpl;

import geofence.dao.GeofenceDao;
import geofence.dao.GeofenceDao2;

import app.location.dao.RalsaVioDao;
import app.location.dao.RalsaVioDaoImpl;

import app.metrics.db.PetMetricsDao;
import app.metrics.db.PetMetricsDaoImpl;

import app.visits.dao.VisitDao;
import app.visits.dao.VisitDao2;

import app.analytics.dao.EventAnalyticsDao;
import app.analytics.dao.EventAnalyticsDaoImpl;

/**
 * Concrete AppDatabase whose overrides supply what the Room base class asks for: the open helper,
 * the invalidation tracker, row clearing, auto-migration specs, type-converter requirements and
 * the DAO instances. Adding or renaming a table means editing createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables together. A table missing from
 * one of them is still created, but is then not dropped, validated, observed or cleared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached PerformanceSettingsDaoImpl, null until performanceSettingsDao() first runs. It is
  // volatile so that a thread which sees a non-null value on the unlocked fast path also sees the
  // fully constructed object. The same rule holds for every DAO field below.
  private volatile PerformanceSettingsDao _performanceSettingsDao;

  // Cached PetDaoImpl, set once by petDao() and never reset.
  private volatile PetDao _petDao;

  // Holds the GeofenceDao2 instance that geofenceDao() builds for the GeofenceDao interface.
  private volatile GeofenceDao _geofenceDao;

  // Cached DeviceDaoImpl, created on the first deviceDao() call.
  private volatile DeviceDao _deviceDao;

  // Cached DeviceStatusDaoImpl, created on the first deviceStatusDao() call.
  private volatile DeviceStatusDao _deviceStatusDao;

  // Holds the PetWalkDaoImpl that walkDao() builds for the WalkDao interface.
  private volatile WalkDao _walkDao;

  // Cached WalksRemoteKeysDaoImpl, created on the first walksRemoteKeysDao() call.
  private volatile WalksRemoteKeysDao _walksRemoteKeysDao;

  // Cached DeviceMetadataDaoImpl, created on the first deviceMetadataDao() call.
  private volatile DeviceMetadataDao _deviceMetadataDao;

  // Cached RalsaVioDaoImpl, created on the first ralsaVioDao() call.
  private volatile RalsaVioDao _ralsaVioDao;

  // Cached MedicationDaoImpl, created on the first medicationDao() call.
  private volatile MedicationDao _medicationDao;

  // Cached AllergyDaoImpl, created on the first allergyDao() call.
  private volatile AllergyDao _allergyDao;

  // Cached BreedDaoImpl, created on the first breedDao() call.
  private volatile BreedDao _breedDao;

  // Cached TemperamentDaoImpl, created on the first temperamentDao() call.
  private volatile TemperamentDao _temperamentDao;

  // Cached LifestyleDaoImpl, created on the first lifestyleDao() call.
  private volatile LifestyleDao _lifestyleDao;

  // Holds the StateDaoImpl that settingsDao() builds for the SettingsDao interface.
  private volatile SettingsDao _settingsDao;

  // Holds the CountryDaoImpl that countriesDao() builds for the CountriesDao interface.
  private volatile CountriesDao _countriesDao;

  // Cached AddressDaoImpl, created on the first addressDao() call.
  private volatile AddressDao _addressDao;

  // Cached PetMetricsDaoImpl, created on the first petMetricsDao() call.
  private volatile PetMetricsDao _petMetricsDao;

  // Holds the VisitDao2 instance that visitDao() builds for the VisitDao interface.
  private volatile VisitDao _visitDao;

  // Cached DeviceNetworkDaoImpl, created on the first deviceNetworkDao() call.
  private volatile DeviceNetworkDao _deviceNetworkDao;

  // Cached LinkedPetDaoImpl, created on the first linkedPetDao() call.
  private volatile LinkedPetDao _linkedPetDao;

  // Cached EventAnalyticsDaoImpl, created on the first eventAnalyticsDao() call.
  private volatile EventAnalyticsDao _eventAnalyticsDao;

  // Cached BluetoothLocationSyncDao_Impl, created on the first bluetoothLocationSyncDao() call.
  private volatile BluetoothLocationSyncDao _bluetoothLocationSyncDao;

  // Cached BluetoothMetricsSyncDao_Impl, created on the first bluetoothMetricsSyncDao() call.
  private volatile BluetoothMetricsSyncDao _bluetoothMetricsSyncDao;

  // Cached BluetoothStatusSyncDao_Impl, created on the first bluetoothStatusSyncDao() call.
  private volatile BluetoothStatusSyncDao _bluetoothStatusSyncDao;

  // Builds the SQLite open helper for the file named in config, with the delegate below as its
  // callback. Nothing is opened here: the helper opens the file later, the first time its database
  // is requested. It then creates the tables on a new file, runs migrations or a destructive drop
  // when the stored version differs, and calls onValidateSchema to compare the resulting schema
  // with the one described below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is constructed with schema version 114. RoomOpenHelper compares this with the
    // version stored in the file to decide whether to create the tables, migrate them, or leave
    // them as they are.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(114) {
      // Runs on a brand-new file, and again after a destructive drop. Each statement uses IF NOT
      // EXISTS, so replaying it against a table that already exists leaves that table and its rows
      // untouched instead of throwing.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Country and State are keyed by their name text, so a second row with the same name
        // conflicts with the primary key. The abbreviation column is not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`name` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `State` (`name` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Pet is keyed by a TEXT id, while most other tables here use INTEGER ids. weight and
        // height are NOT NULL REAL, but their unit columns may be null. temperaments and breeds
        // are NOT NULL TEXT, so the entity must supply non-null text for both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pet` (`id` TEXT NOT NULL, `name` TEXT, `userId` TEXT, `familyId` TEXT, `species` TEXT, `gender` TEXT, `weight` REAL NOT NULL, `weightUnits` TEXT, `height` REAL NOT NULL, `heightUnits` TEXT, `dateOfBirth` TEXT, `licenseNumber` TEXT, `licenseExpiration` TEXT, `rabiesNumber` TEXT, `rabiesExpiration` TEXT, `lifestyle` TEXT, `outlierAlerts` TEXT, `temperaments` TEXT NOT NULL, `breeds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every Geofence column is required. active is stored as an INTEGER flag, and area and
        // pets are stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Geofence` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `active` INTEGER NOT NULL, `area` TEXT NOT NULL, `pets` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Device has 23 columns, all required except planStatus, onboardedOn, planInfo and
        // settings. petId is a plain INTEGER column with no foreign key, and Pet's own key is
        // TEXT, so the database does not enforce any link between them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `status` TEXT NOT NULL, `productId` TEXT NOT NULL, `jwt` TEXT NOT NULL, `firmwareVersion` TEXT NOT NULL, `petId` INTEGER NOT NULL, `mac` TEXT NOT NULL, `brand` TEXT NOT NULL, `heartbeat` TEXT NOT NULL, `heartbeatStatus` TEXT NOT NULL, `leashRange` INTEGER NOT NULL, `logInterval` INTEGER NOT NULL, `managedByApp` TEXT NOT NULL, `planStatus` TEXT, `onboardedOn` TEXT, `registeredBy` INTEGER NOT NULL, `registeredOn` TEXT NOT NULL, `service` TEXT NOT NULL, `thingName` TEXT NOT NULL, `planInfo` TEXT, `settings` TEXT, PRIMARY KEY(`id`))");
        // In PetWalk only petName and locations may be null. markedForDeletion is stored as a NOT
        // NULL INTEGER flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PetWalk` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `petName` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `nickname` TEXT NOT NULL, `locationName` TEXT NOT NULL, `markedForDeletion` INTEGER NOT NULL, `locations` TEXT, PRIMARY KEY(`id`))");
        // walks_remote_keys holds at most one row per walkId. prevKey and nextKey are both
        // nullable, so either neighbour can be recorded as absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `walks_remote_keys` (`walkId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`walkId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceMetadata` (`id` INTEGER NOT NULL, `deviceType` TEXT NOT NULL, `family` TEXT NOT NULL, `canBeActivated` INTEGER NOT NULL, `consumerBrandName` TEXT NOT NULL, `subscriptionRequirements` TEXT NOT NULL, `fccId` TEXT NOT NULL, `fccContainsId` TEXT NOT NULL, `assignableSpecies` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // RalsaVio rows are keyed by the triple deviceId, petId, posted. One device and pet can
        // hold many rows as long as posted differs, and an insert that repeats all three values
        // conflicts with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RalsaVio` (`deviceId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `locationAccuracy` INTEGER NOT NULL, `source` TEXT NOT NULL, `posted` TEXT NOT NULL, `activity` TEXT, PRIMARY KEY(`deviceId`, `petId`, `posted`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Medication` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `name` TEXT NOT NULL, `details` TEXT NOT NULL, `prescribed` TEXT NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Allergy matches Medication except that it has no prescribed column and its userId is
        // nullable; Medication requires userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Allergy` (`id` INTEGER NOT NULL, `userId` INTEGER, `petId` INTEGER NOT NULL, `name` TEXT NOT NULL, `details` TEXT NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Breed` (`id` INTEGER NOT NULL, `breed` TEXT NOT NULL, `species` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Temperament` (`id` INTEGER NOT NULL, `temperament` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Lifestyle has a single column that is also its key, so the table is a set of distinct
        // names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lifestyle` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Address requires every field except street2. Its id is an INTEGER key and is not
        // assigned automatically.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER NOT NULL, `street1` TEXT NOT NULL, `street2` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `zip` TEXT NOT NULL, `country` TEXT NOT NULL, `addressType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // PetMetrics is keyed by petId and startTime only; deviceId is not part of the key. Two
        // rows for the same pet and startTime from different devices therefore collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PetMetrics` (`petId` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `fitUnits` REAL NOT NULL, `steps` INTEGER NOT NULL, `exerciseMinutes` INTEGER NOT NULL, `sleepMinutes` INTEGER NOT NULL, `milesWalked` REAL NOT NULL, `companionMinutes` INTEGER NOT NULL, `healthHappiness` REAL NOT NULL, `temperature` TEXT NOT NULL, `healthHappinessScore` TEXT NOT NULL, PRIMARY KEY(`petId`, `startTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Visit` (`id` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `petWeight` REAL NOT NULL, `weightDifferential` REAL NOT NULL, `secondsSincePreviousVisit` INTEGER NOT NULL, `visitDurationSeconds` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DeviceStatus holds one row per deviceId. All 20 columns are NOT NULL, and on/off values
        // such as lightOn and batteryCharging are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceStatus` (`deviceId` INTEGER NOT NULL, `currentSSID` TEXT NOT NULL, `wifiLevel` INTEGER NOT NULL, `cellLevel` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, `locationAccuracy` INTEGER NOT NULL, `rawLocationAccuracy` INTEGER NOT NULL, `temperatureLevel` INTEGER NOT NULL, `batteryCharging` INTEGER NOT NULL, `alertsActive` INTEGER NOT NULL, `lightOn` INTEGER NOT NULL, `bluetooth` INTEGER NOT NULL, `lowBatteryAlert` INTEGER NOT NULL, `invisibleLeashActive` INTEGER NOT NULL, `lowPowerActive` INTEGER NOT NULL, `barkDetectionActive` INTEGER NOT NULL, `idleSeconds` INTEGER NOT NULL, `walkModeActive` INTEGER NOT NULL, `walkStartTime` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        // device_networks is keyed by the pair deviceId and name, so one device can list many
        // networks but each name only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_networks` (`deviceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `isConnected` INTEGER NOT NULL, `deleteRequested` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `name`))");
        // LinkedPet has its own id key, so nothing at table level stops the same petId and
        // deviceId pair from appearing in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LinkedPet` (`id` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // EventAnalytics declares id as INTEGER PRIMARY KEY AUTOINCREMENT even though it is
        // written fifth. SQLite then assigns ids that are not reused after rows are deleted, and
        // DELETE FROM in clearAllTables does not reset that counter. posted and params may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventAnalytics` (`userId` INTEGER NOT NULL, `event` TEXT NOT NULL, `deviceId` INTEGER, `params` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `posted` TEXT)");
        // The three Bluetooth sync tables share one shape: one row per deviceId, carrying a petId
        // and a NOT NULL data text. A second row for the same device conflicts with the key
        // instead of being added beside the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BluetoothStatusSyncEntity` (`deviceId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BluetoothMetricsSyncEntity` (`deviceId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BluetoothLocationSyncEntity` (`deviceId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        // PerformanceSettings holds one row per device. modemShutdownOnWifi is its only nullable
        // column and is TEXT rather than INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PerformanceSettings` (`deviceId` INTEGER NOT NULL, `cellUpdateInterval` INTEGER NOT NULL, `wifiUpdateInterval` INTEGER NOT NULL, `modemShutdownOnWifi` TEXT, `cellUpdateProgress` INTEGER NOT NULL, `wifiUpdateProgress` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))");
        // This is Room's own bookkeeping table. It is not listed in dropAllTables, clearAllTables
        // or the invalidation tracker, so it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row and overwrites any earlier
        // hash. The stored value must equal the first hash passed to RoomOpenHelper below;
        // otherwise the identity check on a later open rejects the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf6f3b2a4a0f0633412b20bab5596364')");
      }

      // Drops the 25 entity tables, in the order they are created, for a destructive migration. IF
      // EXISTS lets this run on a file where some tables never existed. The callbacks run only
      // after all drops, so they see the emptied file.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `State`");
        _db.execSQL("DROP TABLE IF EXISTS `Pet`");
        _db.execSQL("DROP TABLE IF EXISTS `Geofence`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        _db.execSQL("DROP TABLE IF EXISTS `PetWalk`");
        _db.execSQL("DROP TABLE IF EXISTS `walks_remote_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `RalsaVio`");
        _db.execSQL("DROP TABLE IF EXISTS `Medication`");
        _db.execSQL("DROP TABLE IF EXISTS `Allergy`");
        _db.execSQL("DROP TABLE IF EXISTS `Breed`");
        _db.execSQL("DROP TABLE IF EXISTS `Temperament`");
        _db.execSQL("DROP TABLE IF EXISTS `Lifestyle`");
        _db.execSQL("DROP TABLE IF EXISTS `Address`");
        _db.execSQL("DROP TABLE IF EXISTS `PetMetrics`");
        _db.execSQL("DROP TABLE IF EXISTS `Visit`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `device_networks`");
        _db.execSQL("DROP TABLE IF EXISTS `LinkedPet`");
        _db.execSQL("DROP TABLE IF EXISTS `EventAnalytics`");
        _db.execSQL("DROP TABLE IF EXISTS `BluetoothStatusSyncEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BluetoothMetricsSyncEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BluetoothLocationSyncEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PerformanceSettings`");
        // mCallbacks holds the RoomDatabase.Callback objects added on the database builder and may
        // be null when none were added, hence the guard. The loop reads the size once before
        // starting.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards the event to registered
      // callbacks and inserts no seed rows itself.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class so later base-class operations use this
        // database.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before any callback runs, so the
        // tracker's state is in place before a callback's onOpen touches the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, this removes any full-text-search sync triggers so migration SQL
      // can alter tables. The shadow-table map in createInvalidationTracker is empty, so this
      // schema declares no FTS tables of its own.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no step is defined to run after migrations.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each entity, reads the actual TableInfo from the file,
      // and compares them table by table in creation order. It returns at the first mismatch, so a
      // file with several differing tables reports only the earliest; Pet, for example, is
      // reported before Device. Only when all 25 match does it return a valid result.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Every block below follows this recipe: a column map sized to the column count (2 here,
        // 19 for Pet), empty foreign-key and index sets, the expected TableInfo, and a comparison
        // against what is on disk.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, declared type, not-null flag, position in the primary key
        // (0 when not part of it), default value and origin. Here name is TEXT, not-null and key
        // position 1, matching PRIMARY KEY(`name`) in createAllTables. The null default means no
        // DEFAULT clause is expected.
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because no CREATE statement here declares foreign keys or indices.
        // Adding one to a CREATE statement without describing it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        // Reads the columns, keys and indices from the live file. For a table that does not exist,
        // the result has no columns and cannot equal the expected description.
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        // One differing column type, nullability or key position is enough to fail here.
        if (!_infoCountry.equals(_existingCountry)) {
          // The message names the table and its entity class and prints both sides, which is the
          // text seen when a file does not match.
          return new RoomOpenHelper.ValidationResult(false, "Country(com.tordavio.client.features.user.model.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // State is described exactly like Country: two TEXT columns with name as the sole key.
        final HashMap<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(2);
        _columnsState.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoState = new TableInfo("State", _columnsState, _foreignKeysState, _indicesState);
        final TableInfo _existingState = TableInfo.read(_db, "State");
        if (!_infoState.equals(_existingState)) {
          return new RoomOpenHelper.ValidationResult(false, "State(com.tordavio.client.features.user.model.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        // Pet has 19 columns, and only id, weight, height, temperaments and breeds are marked
        // not-null, mirroring the NOT NULL clauses in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPet = new HashMap<String, TableInfo.Column>(19);
        _columnsPet.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("familyId", new TableInfo.Column("familyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("species", new TableInfo.Column("species", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("weightUnits", new TableInfo.Column("weightUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("heightUnits", new TableInfo.Column("heightUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("licenseNumber", new TableInfo.Column("licenseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("licenseExpiration", new TableInfo.Column("licenseExpiration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("rabiesNumber", new TableInfo.Column("rabiesNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("rabiesExpiration", new TableInfo.Column("rabiesExpiration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("lifestyle", new TableInfo.Column("lifestyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("outlierAlerts", new TableInfo.Column("outlierAlerts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("temperaments", new TableInfo.Column("temperaments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("breeds", new TableInfo.Column("breeds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPet = new TableInfo("Pet", _columnsPet, _foreignKeysPet, _indicesPet);
        final TableInfo _existingPet = TableInfo.read(_db, "Pet");
        if (!_infoPet.equals(_existingPet)) {
          return new RoomOpenHelper.ValidationResult(false, "Pet(com.tordavio.client.model.Pet).\n"
                  + " Expected:\n" + _infoPet + "\n"
                  + " Found:\n" + _existingPet);
        }
        // Geofence has 7 columns, all not-null, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsGeofence = new HashMap<String, TableInfo.Column>(7);
        _columnsGeofence.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("pets", new TableInfo.Column("pets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofence = new TableInfo("Geofence", _columnsGeofence, _foreignKeysGeofence, _indicesGeofence);
        final TableInfo _existingGeofence = TableInfo.read(_db, "Geofence");
        if (!_infoGeofence.equals(_existingGeofence)) {
          return new RoomOpenHelper.ValidationResult(false, "Geofence(com.tordavio.client.features.geofence.model.Geofence).\n"
                  + " Expected:\n" + _infoGeofence + "\n"
                  + " Found:\n" + _existingGeofence);
        }
        // Device expects 23 columns. The four marked false (planStatus, onboardedOn, planInfo,
        // settings) are exactly the nullable ones in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(23);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("jwt", new TableInfo.Column("jwt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("heartbeat", new TableInfo.Column("heartbeat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("heartbeatStatus", new TableInfo.Column("heartbeatStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("leashRange", new TableInfo.Column("leashRange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("logInterval", new TableInfo.Column("logInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("managedByApp", new TableInfo.Column("managedByApp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("planStatus", new TableInfo.Column("planStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("onboardedOn", new TableInfo.Column("onboardedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("registeredBy", new TableInfo.Column("registeredBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("registeredOn", new TableInfo.Column("registeredOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("service", new TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("thingName", new TableInfo.Column("thingName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("planInfo", new TableInfo.Column("planInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "Device(com.tordavio.client.features.device.model.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // PetWalk has 10 columns; petName and locations are the two marked nullable.
        final HashMap<String, TableInfo.Column> _columnsPetWalk = new HashMap<String, TableInfo.Column>(10);
        _columnsPetWalk.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetWalk.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetWalk.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetWalk.put("petName", new TableInfo.Column("petName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetWalk.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetWalk.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetWalk.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetWalk.put("locationName", new TableInfo.Column("locationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetWalk.put("markedForDeletion", new TableInfo.Column("markedForDeletion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetWalk.put("locations", new TableInfo.Column("locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetWalk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetWalk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetWalk = new TableInfo("PetWalk", _columnsPetWalk, _foreignKeysPetWalk, _indicesPetWalk);
        final TableInfo _existingPetWalk = TableInfo.read(_db, "PetWalk");
        if (!_infoPetWalk.equals(_existingPetWalk)) {
          return new RoomOpenHelper.ValidationResult(false, "PetWalk(com.tordavio.client.features.walks.model.PetWalk).\n"
                  + " Expected:\n" + _infoPetWalk + "\n"
                  + " Found:\n" + _existingPetWalk);
        }
        // The table is read by its exact snake_case name. Renaming it in createAllTables but not
        // here, or the other way round, makes this lookup find no columns.
        final HashMap<String, TableInfo.Column> _columnsWalksRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsWalksRemoteKeys.put("walkId", new TableInfo.Column("walkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalksRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalksRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalksRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalksRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalksRemoteKeys = new TableInfo("walks_remote_keys", _columnsWalksRemoteKeys, _foreignKeysWalksRemoteKeys, _indicesWalksRemoteKeys);
        final TableInfo _existingWalksRemoteKeys = TableInfo.read(_db, "walks_remote_keys");
        if (!_infoWalksRemoteKeys.equals(_existingWalksRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "walks_remote_keys(com.tordavio.client.features.walks.database.WalksRemoteKeys).\n"
                  + " Expected:\n" + _infoWalksRemoteKeys + "\n"
                  + " Found:\n" + _existingWalksRemoteKeys);
        }
        // DeviceMetadata has 9 columns, all not-null. canBeActivated is checked as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDeviceMetadata = new HashMap<String, TableInfo.Column>(9);
        _columnsDeviceMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMetadata.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMetadata.put("family", new TableInfo.Column("family", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMetadata.put("canBeActivated", new TableInfo.Column("canBeActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMetadata.put("consumerBrandName", new TableInfo.Column("consumerBrandName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMetadata.put("subscriptionRequirements", new TableInfo.Column("subscriptionRequirements", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMetadata.put("fccId", new TableInfo.Column("fccId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMetadata.put("fccContainsId", new TableInfo.Column("fccContainsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMetadata.put("assignableSpecies", new TableInfo.Column("assignableSpecies", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceMetadata = new TableInfo("DeviceMetadata", _columnsDeviceMetadata, _foreignKeysDeviceMetadata, _indicesDeviceMetadata);
        final TableInfo _existingDeviceMetadata = TableInfo.read(_db, "DeviceMetadata");
        if (!_infoDeviceMetadata.equals(_existingDeviceMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceMetadata(com.tordavio.client.features.device.model.DeviceMetadata).\n"
                  + " Expected:\n" + _infoDeviceMetadata + "\n"
                  + " Found:\n" + _existingDeviceMetadata);
        }
        // The composite key positions follow PRIMARY KEY(`deviceId`, `petId`, `posted`): deviceId
        // is 1, petId is 2 and posted is 3. Swapping two positions describes a different key order
        // and fails the comparison.
        final HashMap<String, TableInfo.Column> _columnsRalsaVio = new HashMap<String, TableInfo.Column>(8);
        _columnsRalsaVio.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRalsaVio.put("petId", new TableInfo.Column("petId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRalsaVio.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRalsaVio.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRalsaVio.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRalsaVio.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRalsaVio.put("posted", new TableInfo.Column("posted", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRalsaVio.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRalsaVio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRalsaVio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRalsaVio = new TableInfo("RalsaVio", _columnsRalsaVio, _foreignKeysRalsaVio, _indicesRalsaVio);
        final TableInfo _existingRalsaVio = TableInfo.read(_db, "RalsaVio");
        if (!_infoRalsaVio.equals(_existingRalsaVio)) {
          return new RoomOpenHelper.ValidationResult(false, "RalsaVio(com.tordavio.client.features.location.model.RalsaVio).\n"
                  + " Expected:\n" + _infoRalsaVio + "\n"
                  + " Found:\n" + _existingRalsaVio);
        }
        // Medication has 7 columns, all not-null, including userId.
        final HashMap<String, TableInfo.Column> _columnsMedication = new HashMap<String, TableInfo.Column>(7);
        _columnsMedication.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("prescribed", new TableInfo.Column("prescribed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedication = new TableInfo("Medication", _columnsMedication, _foreignKeysMedication, _indicesMedication);
        final TableInfo _existingMedication = TableInfo.read(_db, "Medication");
        if (!_infoMedication.equals(_existingMedication)) {
          return new RoomOpenHelper.ValidationResult(false, "Medication(com.tordavio.client.features.pets.model.Medication).\n"
                  + " Expected:\n" + _infoMedication + "\n"
                  + " Found:\n" + _existingMedication);
        }
        // Here userId is marked false (nullable), matching the Allergy CREATE statement;
        // Medication's userId is marked true.
        final HashMap<String, TableInfo.Column> _columnsAllergy = new HashMap<String, TableInfo.Column>(6);
        _columnsAllergy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllergy.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllergy.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllergy.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllergy.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllergy.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllergy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllergy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllergy = new TableInfo("Allergy", _columnsAllergy, _foreignKeysAllergy, _indicesAllergy);
        final TableInfo _existingAllergy = TableInfo.read(_db, "Allergy");
        if (!_infoAllergy.equals(_existingAllergy)) {
          return new RoomOpenHelper.ValidationResult(false, "Allergy(com.tordavio.client.features.pets.model.Allergy).\n"
                  + " Expected:\n" + _infoAllergy + "\n"
                  + " Found:\n" + _existingAllergy);
        }
        // Breed has 3 columns, all not-null, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsBreed = new HashMap<String, TableInfo.Column>(3);
        _columnsBreed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("breed", new TableInfo.Column("breed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreed.put("species", new TableInfo.Column("species", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreed = new TableInfo("Breed", _columnsBreed, _foreignKeysBreed, _indicesBreed);
        final TableInfo _existingBreed = TableInfo.read(_db, "Breed");
        if (!_infoBreed.equals(_existingBreed)) {
          return new RoomOpenHelper.ValidationResult(false, "Breed(com.tordavio.client.features.pets.model.Breed).\n"
                  + " Expected:\n" + _infoBreed + "\n"
                  + " Found:\n" + _existingBreed);
        }
        // Temperament has two columns, id (the key) and temperament, both not-null.
        final HashMap<String, TableInfo.Column> _columnsTemperament = new HashMap<String, TableInfo.Column>(2);
        _columnsTemperament.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperament.put("temperament", new TableInfo.Column("temperament", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemperament = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemperament = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemperament = new TableInfo("Temperament", _columnsTemperament, _foreignKeysTemperament, _indicesTemperament);
        final TableInfo _existingTemperament = TableInfo.read(_db, "Temperament");
        if (!_infoTemperament.equals(_existingTemperament)) {
          return new RoomOpenHelper.ValidationResult(false, "Temperament(com.tordavio.client.features.pets.model.Temperament).\n"
                  + " Expected:\n" + _infoTemperament + "\n"
                  + " Found:\n" + _existingTemperament);
        }
        // Lifestyle's only column is both required and key position 1.
        final HashMap<String, TableInfo.Column> _columnsLifestyle = new HashMap<String, TableInfo.Column>(1);
        _columnsLifestyle.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifestyle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifestyle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifestyle = new TableInfo("Lifestyle", _columnsLifestyle, _foreignKeysLifestyle, _indicesLifestyle);
        final TableInfo _existingLifestyle = TableInfo.read(_db, "Lifestyle");
        if (!_infoLifestyle.equals(_existingLifestyle)) {
          return new RoomOpenHelper.ValidationResult(false, "Lifestyle(com.tordavio.client.features.pets.model.Lifestyle).\n"
                  + " Expected:\n" + _infoLifestyle + "\n"
                  + " Found:\n" + _existingLifestyle);
        }
        // Address expects street2 as its only nullable column among 8.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(8);
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("street1", new TableInfo.Column("street1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("street2", new TableInfo.Column("street2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("zip", new TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("addressType", new TableInfo.Column("addressType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "Address");
        if (!_infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "Address(com.tordavio.client.features.user.model.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // The key positions are petId 1 and startTime 2. deviceId, listed between them, has
        // position 0 because it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsPetMetrics = new HashMap<String, TableInfo.Column>(12);
        _columnsPetMetrics.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("fitUnits", new TableInfo.Column("fitUnits", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("exerciseMinutes", new TableInfo.Column("exerciseMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("sleepMinutes", new TableInfo.Column("sleepMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("milesWalked", new TableInfo.Column("milesWalked", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("companionMinutes", new TableInfo.Column("companionMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("healthHappiness", new TableInfo.Column("healthHappiness", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("temperature", new TableInfo.Column("temperature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetMetrics.put("healthHappinessScore", new TableInfo.Column("healthHappinessScore", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetMetrics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetMetrics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetMetrics = new TableInfo("PetMetrics", _columnsPetMetrics, _foreignKeysPetMetrics, _indicesPetMetrics);
        final TableInfo _existingPetMetrics = TableInfo.read(_db, "PetMetrics");
        if (!_infoPetMetrics.equals(_existingPetMetrics)) {
          return new RoomOpenHelper.ValidationResult(false, "PetMetrics(com.tordavio.client.features.metrics.model.PetMetrics).\n"
                  + " Expected:\n" + _infoPetMetrics + "\n"
                  + " Found:\n" + _existingPetMetrics);
        }
        // Visit has 9 columns, all not-null; the REAL columns petWeight and weightDifferential are
        // checked by type along with the rest.
        final HashMap<String, TableInfo.Column> _columnsVisit = new HashMap<String, TableInfo.Column>(9);
        _columnsVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("petWeight", new TableInfo.Column("petWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("weightDifferential", new TableInfo.Column("weightDifferential", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("secondsSincePreviousVisit", new TableInfo.Column("secondsSincePreviousVisit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("visitDurationSeconds", new TableInfo.Column("visitDurationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisit = new TableInfo("Visit", _columnsVisit, _foreignKeysVisit, _indicesVisit);
        final TableInfo _existingVisit = TableInfo.read(_db, "Visit");
        if (!_infoVisit.equals(_existingVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "Visit(com.tordavio.client.features.visits.model.Visit).\n"
                  + " Expected:\n" + _infoVisit + "\n"
                  + " Found:\n" + _existingVisit);
        }
        // DeviceStatus has 20 columns, every one marked not-null, with deviceId as the sole key.
        final HashMap<String, TableInfo.Column> _columnsDeviceStatus = new HashMap<String, TableInfo.Column>(20);
        _columnsDeviceStatus.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("currentSSID", new TableInfo.Column("currentSSID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("wifiLevel", new TableInfo.Column("wifiLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("cellLevel", new TableInfo.Column("cellLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("rawLocationAccuracy", new TableInfo.Column("rawLocationAccuracy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("temperatureLevel", new TableInfo.Column("temperatureLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("batteryCharging", new TableInfo.Column("batteryCharging", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("alertsActive", new TableInfo.Column("alertsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("lightOn", new TableInfo.Column("lightOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("bluetooth", new TableInfo.Column("bluetooth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("lowBatteryAlert", new TableInfo.Column("lowBatteryAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("invisibleLeashActive", new TableInfo.Column("invisibleLeashActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("lowPowerActive", new TableInfo.Column("lowPowerActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("barkDetectionActive", new TableInfo.Column("barkDetectionActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("idleSeconds", new TableInfo.Column("idleSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("walkModeActive", new TableInfo.Column("walkModeActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("walkStartTime", new TableInfo.Column("walkStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceStatus = new TableInfo("DeviceStatus", _columnsDeviceStatus, _foreignKeysDeviceStatus, _indicesDeviceStatus);
        final TableInfo _existingDeviceStatus = TableInfo.read(_db, "DeviceStatus");
        if (!_infoDeviceStatus.equals(_existingDeviceStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceStatus(com.tordavio.client.features.device.model.DeviceStatus).\n"
                  + " Expected:\n" + _infoDeviceStatus + "\n"
                  + " Found:\n" + _existingDeviceStatus);
        }
        // The two-column key is deviceId at position 1 and name at position 2, matching PRIMARY
        // KEY(`deviceId`, `name`).
        final HashMap<String, TableInfo.Column> _columnsDeviceNetworks = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceNetworks.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceNetworks.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceNetworks.put("isConnected", new TableInfo.Column("isConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceNetworks.put("deleteRequested", new TableInfo.Column("deleteRequested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceNetworks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceNetworks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceNetworks = new TableInfo("device_networks", _columnsDeviceNetworks, _foreignKeysDeviceNetworks, _indicesDeviceNetworks);
        final TableInfo _existingDeviceNetworks = TableInfo.read(_db, "device_networks");
        if (!_infoDeviceNetworks.equals(_existingDeviceNetworks)) {
          return new RoomOpenHelper.ValidationResult(false, "device_networks(com.tordavio.client.features.device.model.DeviceNetwork).\n"
                  + " Expected:\n" + _infoDeviceNetworks + "\n"
                  + " Found:\n" + _existingDeviceNetworks);
        }
        // LinkedPet has 3 columns; only id carries a key position, so petId and deviceId are
        // ordinary required columns.
        final HashMap<String, TableInfo.Column> _columnsLinkedPet = new HashMap<String, TableInfo.Column>(3);
        _columnsLinkedPet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkedPet.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkedPet.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinkedPet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLinkedPet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinkedPet = new TableInfo("LinkedPet", _columnsLinkedPet, _foreignKeysLinkedPet, _indicesLinkedPet);
        final TableInfo _existingLinkedPet = TableInfo.read(_db, "LinkedPet");
        if (!_infoLinkedPet.equals(_existingLinkedPet)) {
          return new RoomOpenHelper.ValidationResult(false, "LinkedPet(com.tordavio.client.features.device.model.LinkedPet).\n"
                  + " Expected:\n" + _infoLinkedPet + "\n"
                  + " Found:\n" + _existingLinkedPet);
        }
        // id is put fifth into the map yet carries key position 1; map order does not matter, only
        // each column's own fields. The AUTOINCREMENT keyword is not part of this Column
        // description.
        final HashMap<String, TableInfo.Column> _columnsEventAnalytics = new HashMap<String, TableInfo.Column>(6);
        _columnsEventAnalytics.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAnalytics.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAnalytics.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAnalytics.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAnalytics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAnalytics.put("posted", new TableInfo.Column("posted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventAnalytics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventAnalytics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventAnalytics = new TableInfo("EventAnalytics", _columnsEventAnalytics, _foreignKeysEventAnalytics, _indicesEventAnalytics);
        final TableInfo _existingEventAnalytics = TableInfo.read(_db, "EventAnalytics");
        if (!_infoEventAnalytics.equals(_existingEventAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "EventAnalytics(com.tordavio.client.features.analytics.model.EventAnalytics).\n"
                  + " Expected:\n" + _infoEventAnalytics + "\n"
                  + " Found:\n" + _existingEventAnalytics);
        }
        // The three Bluetooth sync blocks differ only in table and class names: deviceId is the
        // sole key, and petId and data are both required.
        final HashMap<String, TableInfo.Column> _columnsBluetoothStatusSyncEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBluetoothStatusSyncEntity.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothStatusSyncEntity.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothStatusSyncEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBluetoothStatusSyncEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBluetoothStatusSyncEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBluetoothStatusSyncEntity = new TableInfo("BluetoothStatusSyncEntity", _columnsBluetoothStatusSyncEntity, _foreignKeysBluetoothStatusSyncEntity, _indicesBluetoothStatusSyncEntity);
        final TableInfo _existingBluetoothStatusSyncEntity = TableInfo.read(_db, "BluetoothStatusSyncEntity");
        if (!_infoBluetoothStatusSyncEntity.equals(_existingBluetoothStatusSyncEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BluetoothStatusSyncEntity(com.tordavio.client.bluetooth.model.BluetoothStatusSyncEntity).\n"
                  + " Expected:\n" + _infoBluetoothStatusSyncEntity + "\n"
                  + " Found:\n" + _existingBluetoothStatusSyncEntity);
        }
        // This block has the same shape as the status block above, for BluetoothMetricsSyncEntity.
        final HashMap<String, TableInfo.Column> _columnsBluetoothMetricsSyncEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBluetoothMetricsSyncEntity.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothMetricsSyncEntity.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothMetricsSyncEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBluetoothMetricsSyncEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBluetoothMetricsSyncEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBluetoothMetricsSyncEntity = new TableInfo("BluetoothMetricsSyncEntity", _columnsBluetoothMetricsSyncEntity, _foreignKeysBluetoothMetricsSyncEntity, _indicesBluetoothMetricsSyncEntity);
        final TableInfo _existingBluetoothMetricsSyncEntity = TableInfo.read(_db, "BluetoothMetricsSyncEntity");
        if (!_infoBluetoothMetricsSyncEntity.equals(_existingBluetoothMetricsSyncEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BluetoothMetricsSyncEntity(com.tordavio.client.bluetooth.model.BluetoothMetricsSyncEntity).\n"
                  + " Expected:\n" + _infoBluetoothMetricsSyncEntity + "\n"
                  + " Found:\n" + _existingBluetoothMetricsSyncEntity);
        }
        // This block has the same shape again, for BluetoothLocationSyncEntity, the last sync
        // table checked.
        final HashMap<String, TableInfo.Column> _columnsBluetoothLocationSyncEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBluetoothLocationSyncEntity.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothLocationSyncEntity.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothLocationSyncEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBluetoothLocationSyncEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBluetoothLocationSyncEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBluetoothLocationSyncEntity = new TableInfo("BluetoothLocationSyncEntity", _columnsBluetoothLocationSyncEntity, _foreignKeysBluetoothLocationSyncEntity, _indicesBluetoothLocationSyncEntity);
        final TableInfo _existingBluetoothLocationSyncEntity = TableInfo.read(_db, "BluetoothLocationSyncEntity");
        if (!_infoBluetoothLocationSyncEntity.equals(_existingBluetoothLocationSyncEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BluetoothLocationSyncEntity(com.tordavio.client.bluetooth.model.BluetoothLocationSyncEntity).\n"
                  + " Expected:\n" + _infoBluetoothLocationSyncEntity + "\n"
                  + " Found:\n" + _existingBluetoothLocationSyncEntity);
        }
        // PerformanceSettings has 6 columns. modemShutdownOnWifi is the only one marked nullable
        // and is checked as TEXT.
        final HashMap<String, TableInfo.Column> _columnsPerformanceSettings = new HashMap<String, TableInfo.Column>(6);
        _columnsPerformanceSettings.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformanceSettings.put("cellUpdateInterval", new TableInfo.Column("cellUpdateInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformanceSettings.put("wifiUpdateInterval", new TableInfo.Column("wifiUpdateInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformanceSettings.put("modemShutdownOnWifi", new TableInfo.Column("modemShutdownOnWifi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformanceSettings.put("cellUpdateProgress", new TableInfo.Column("cellUpdateProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformanceSettings.put("wifiUpdateProgress", new TableInfo.Column("wifiUpdateProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerformanceSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerformanceSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerformanceSettings = new TableInfo("PerformanceSettings", _columnsPerformanceSettings, _foreignKeysPerformanceSettings, _indicesPerformanceSettings);
        final TableInfo _existingPerformanceSettings = TableInfo.read(_db, "PerformanceSettings");
        if (!_infoPerformanceSettings.equals(_existingPerformanceSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "PerformanceSettings(com.tordavio.client.features.device.model.PerformanceSettings).\n"
                  + " Expected:\n" + _infoPerformanceSettings + "\n"
                  + " Found:\n" + _existingPerformanceSettings);
        }
        // Reached only when all 25 tables match. The message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bf6f3b2a4a0f0633412b20bab5596364", "982d3d98ecb5d69032c5699b8dab5779");
    // Combines the context, the file name from the caller's configuration and the callback above
    // into the helper configuration. A null name is how SupportSQLiteOpenHelper asks for an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite implementation behind the
    // helper is chosen there, not in this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch, so that observers of queries on those tables are
  // notified after writes to them.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: this schema has no FTS shadow tables and no views that would need
    // mapping to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 25 names must match the table names in createAllTables exactly, including
    // walks_remote_keys and device_networks. A table left out here can still be written, but
    // writes to it never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Country","State","Pet","Geofence","Device","PetWalk","walks_remote_keys","DeviceMetadata","RalsaVio","Medication","Allergy","Breed","Temperament","Lifestyle","Address","PetMetrics","Visit","DeviceStatus","device_networks","LinkedPet","EventAnalytics","BluetoothStatusSyncEntity","BluetoothMetricsSyncEntity","BluetoothLocationSyncEntity","PerformanceSettings");
  }

  // Deletes every row from each entity table in one transaction while keeping the tables, then
  // checkpoints and compacts the file. room_master_table is not touched, so the identity hash
  // survives and the next open does not treat the file as new.
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    // If the file has not been opened yet, getting the writable database here can itself trigger
    // creation or migration through the delegate above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base-class transaction methods rather than the connection's own, so Room's
      // transaction handling and the invalidation tracker are involved.
      super.beginTransaction();
      // The order of these deletes does not matter, because no table declares foreign keys that
      // could block removing a referenced row.
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `State`");
      _db.execSQL("DELETE FROM `Pet`");
      _db.execSQL("DELETE FROM `Geofence`");
      _db.execSQL("DELETE FROM `Device`");
      _db.execSQL("DELETE FROM `PetWalk`");
      _db.execSQL("DELETE FROM `walks_remote_keys`");
      _db.execSQL("DELETE FROM `DeviceMetadata`");
      _db.execSQL("DELETE FROM `RalsaVio`");
      _db.execSQL("DELETE FROM `Medication`");
      _db.execSQL("DELETE FROM `Allergy`");
      _db.execSQL("DELETE FROM `Breed`");
      _db.execSQL("DELETE FROM `Temperament`");
      _db.execSQL("DELETE FROM `Lifestyle`");
      _db.execSQL("DELETE FROM `Address`");
      _db.execSQL("DELETE FROM `PetMetrics`");
      _db.execSQL("DELETE FROM `Visit`");
      _db.execSQL("DELETE FROM `DeviceStatus`");
      _db.execSQL("DELETE FROM `device_networks`");
      _db.execSQL("DELETE FROM `LinkedPet`");
      _db.execSQL("DELETE FROM `EventAnalytics`");
      _db.execSQL("DELETE FROM `BluetoothStatusSyncEntity`");
      _db.execSQL("DELETE FROM `BluetoothMetricsSyncEntity`");
      _db.execSQL("DELETE FROM `BluetoothLocationSyncEntity`");
      _db.execSQL("DELETE FROM `PerformanceSettings`");
      // Without this mark, endTransaction rolls back. If any DELETE throws, this line is skipped
      // and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // The finally block closes the transaction whether or not the deletes succeeded; the
      // checkpoint and vacuum below also run in both cases.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages back into the main file so that the following
      // VACUUM can shrink it. The returned cursor is closed at once because only the side effect
      // is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above closes only the nested level, inTransaction stays true,
      // and the vacuum is skipped instead of throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so the supplied spec map is not read and an empty list
  // is returned.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh empty set, so the builder is not required to supply any auto-migration spec classes.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Pairs each of the 25 DAO interfaces with the class list reported by a static method of the
  // class its accessor instantiates. The base class uses this map to check required type
  // converters against those added to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PetDao.class, PetDaoImpl.getRequiredConverters());
    // GeofenceDao and VisitDao take their lists from GeofenceDao2 and VisitDao2, the same classes
    // geofenceDao() and visitDao() construct.
    _typeConvertersMap.put(GeofenceDao.class, GeofenceDao2.getDependencies());
    _typeConvertersMap.put(DeviceDao.class, DeviceDaoImpl.emptyDeviceList());
    _typeConvertersMap.put(DeviceStatusDao.class, DeviceStatusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WalkDao.class, PetWalkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WalksRemoteKeysDao.class, WalksRemoteKeysDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DeviceMetadataDao.class, DeviceMetadataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RalsaVioDao.class, RalsaVioDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MedicationDao.class, MedicationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AllergyDao.class, AllergyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BreedDao.class, BreedDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TemperamentDao.class, TemperamentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LifestyleDao.class, LifestyleDaoImpl.getRequiredConverters());
    // SettingsDao is paired with StateDaoImpl, the same class settingsDao() constructs, so the
    // converter list and the live DAO come from one implementation.
    _typeConvertersMap.put(SettingsDao.class, StateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CountriesDao.class, CountryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PetMetricsDao.class, PetMetricsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VisitDao.class, VisitDao2.getRequiredConverters());
    _typeConvertersMap.put(DeviceNetworkDao.class, DeviceNetworkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LinkedPetDao.class, LinkedPetDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventAnalyticsDao.class, EventAnalyticsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BluetoothLocationSyncDao.class, BluetoothLocationSyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BluetoothMetricsSyncDao.class, BluetoothMetricsSyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BluetoothStatusSyncDao.class, BluetoothStatusSyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerformanceSettingsDao.class, PerformanceSettingsDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. After the first call, the unlocked read returns the cached DAO
  // without taking the lock, so only the earliest callers contend for the lock on this database
  // object. The DAO is given this database, so it uses the same open helper and tracker as
  // everything else here.
  @Override
  public PerformanceSettingsDao performanceSettingsDao() {
    if (_performanceSettingsDao != null) {
      return _performanceSettingsDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops two threads that both saw null outside it
        // from each building an instance; the loser returns the winner's object.
        if(_performanceSettingsDao == null) {
          _performanceSettingsDao = new PerformanceSettingsDaoImpl(this);
        }
        return _performanceSettingsDao;
      }
    }
  }

  // Same lazy pattern: builds a PetDaoImpl on the first call and returns that one instance for the
  // life of this database object.
  @Override
  public PetDao petDao() {
    if (_petDao != null) {
      return _petDao;
    } else {
      synchronized(this) {
        if(_petDao == null) {
          _petDao = new PetDaoImpl(this);
        }
        return _petDao;
      }
    }
  }

  // Returns the GeofenceDao, creating a single GeofenceDao2 under the lock the first time it is
  // needed.
  @Override
  public GeofenceDao geofenceDao() {
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      synchronized(this) {
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDao2(this);
        }
        return _geofenceDao;
      }
    }
  }

  // Returns the DeviceDao, creating one DeviceDaoImpl on first use and reusing it afterwards.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDaoImpl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Returns the DeviceStatusDao, creating one DeviceStatusDaoImpl on first use.
  @Override
  public DeviceStatusDao deviceStatusDao() {
    if (_deviceStatusDao != null) {
      return _deviceStatusDao;
    } else {
      synchronized(this) {
        if(_deviceStatusDao == null) {
          _deviceStatusDao = new DeviceStatusDaoImpl(this);
        }
        return _deviceStatusDao;
      }
    }
  }

  // Returns the WalkDao backed by PetWalkDaoImpl; its first call constructs it under the lock.
  @Override
  public WalkDao walkDao() {
    if (_walkDao != null) {
      return _walkDao;
    } else {
      synchronized(this) {
        if(_walkDao == null) {
          _walkDao = new PetWalkDaoImpl(this);
        }
        return _walkDao;
      }
    }
  }

  // Returns the WalksRemoteKeysDao, creating one WalksRemoteKeysDaoImpl on first use.
  @Override
  public WalksRemoteKeysDao walksRemoteKeysDao() {
    if (_walksRemoteKeysDao != null) {
      return _walksRemoteKeysDao;
    } else {
      synchronized(this) {
        if(_walksRemoteKeysDao == null) {
          _walksRemoteKeysDao = new WalksRemoteKeysDaoImpl(this);
        }
        return _walksRemoteKeysDao;
      }
    }
  }

  // Returns the DeviceMetadataDao, creating one DeviceMetadataDaoImpl on first use.
  @Override
  public DeviceMetadataDao deviceMetadataDao() {
    if (_deviceMetadataDao != null) {
      return _deviceMetadataDao;
    } else {
      synchronized(this) {
        if(_deviceMetadataDao == null) {
          _deviceMetadataDao = new DeviceMetadataDaoImpl(this);
        }
        return _deviceMetadataDao;
      }
    }
  }

  // Returns the RalsaVioDao, creating one RalsaVioDaoImpl on first use.
  @Override
  public RalsaVioDao ralsaVioDao() {
    if (_ralsaVioDao != null) {
      return _ralsaVioDao;
    } else {
      synchronized(this) {
        if(_ralsaVioDao == null) {
          _ralsaVioDao = new RalsaVioDaoImpl(this);
        }
        return _ralsaVioDao;
      }
    }
  }

  // Returns the MedicationDao, creating one MedicationDaoImpl on first use.
  @Override
  public MedicationDao medicationDao() {
    if (_medicationDao != null) {
      return _medicationDao;
    } else {
      synchronized(this) {
        if(_medicationDao == null) {
          _medicationDao = new MedicationDaoImpl(this);
        }
        return _medicationDao;
      }
    }
  }

  // Returns the AllergyDao, creating one AllergyDaoImpl on first use.
  @Override
  public AllergyDao allergyDao() {
    if (_allergyDao != null) {
      return _allergyDao;
    } else {
      synchronized(this) {
        if(_allergyDao == null) {
          _allergyDao = new AllergyDaoImpl(this);
        }
        return _allergyDao;
      }
    }
  }

  // Returns the BreedDao, creating one BreedDaoImpl on first use.
  @Override
  public BreedDao breedDao() {
    if (_breedDao != null) {
      return _breedDao;
    } else {
      synchronized(this) {
        if(_breedDao == null) {
          _breedDao = new BreedDaoImpl(this);
        }
        return _breedDao;
      }
    }
  }

  // Returns the TemperamentDao, creating one TemperamentDaoImpl on first use.
  @Override
  public TemperamentDao temperamentDao() {
    if (_temperamentDao != null) {
      return _temperamentDao;
    } else {
      synchronized(this) {
        if(_temperamentDao == null) {
          _temperamentDao = new TemperamentDaoImpl(this);
        }
        return _temperamentDao;
      }
    }
  }

  // Returns the LifestyleDao, creating one LifestyleDaoImpl on first use.
  @Override
  public LifestyleDao lifestyleDao() {
    if (_lifestyleDao != null) {
      return _lifestyleDao;
    } else {
      synchronized(this) {
        if(_lifestyleDao == null) {
          _lifestyleDao = new LifestyleDaoImpl(this);
        }
        return _lifestyleDao;
      }
    }
  }

  // Returns the SettingsDao, whose implementation here is a StateDaoImpl built on the first call.
  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new StateDaoImpl(this);
        }
        return _settingsDao;
      }
    }
  }

  // Returns the CountriesDao, whose implementation is a CountryDaoImpl built on the first call.
  @Override
  public CountriesDao countriesDao() {
    if (_countriesDao != null) {
      return _countriesDao;
    } else {
      synchronized(this) {
        if(_countriesDao == null) {
          _countriesDao = new CountryDaoImpl(this);
        }
        return _countriesDao;
      }
    }
  }

  // Returns the AddressDao, creating one AddressDaoImpl on first use.
  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }

  // Returns the PetMetricsDao, creating one PetMetricsDaoImpl on first use.
  @Override
  public PetMetricsDao petMetricsDao() {
    if (_petMetricsDao != null) {
      return _petMetricsDao;
    } else {
      synchronized(this) {
        if(_petMetricsDao == null) {
          _petMetricsDao = new PetMetricsDaoImpl(this);
        }
        return _petMetricsDao;
      }
    }
  }

  // Returns the VisitDao, whose implementation is a VisitDao2 built on the first call.
  @Override
  public VisitDao visitDao() {
    if (_visitDao != null) {
      return _visitDao;
    } else {
      synchronized(this) {
        if(_visitDao == null) {
          _visitDao = new VisitDao2(this);
        }
        return _visitDao;
      }
    }
  }

  // Returns the DeviceNetworkDao, creating one DeviceNetworkDaoImpl on first use.
  @Override
  public DeviceNetworkDao deviceNetworkDao() {
    if (_deviceNetworkDao != null) {
      return _deviceNetworkDao;
    } else {
      synchronized(this) {
        if(_deviceNetworkDao == null) {
          _deviceNetworkDao = new DeviceNetworkDaoImpl(this);
        }
        return _deviceNetworkDao;
      }
    }
  }

  // Returns the LinkedPetDao, creating one LinkedPetDaoImpl on first use.
  @Override
  public LinkedPetDao linkedPetDao() {
    if (_linkedPetDao != null) {
      return _linkedPetDao;
    } else {
      synchronized(this) {
        if(_linkedPetDao == null) {
          _linkedPetDao = new LinkedPetDaoImpl(this);
        }
        return _linkedPetDao;
      }
    }
  }

  // Returns the EventAnalyticsDao, creating one EventAnalyticsDaoImpl on first use.
  @Override
  public EventAnalyticsDao eventAnalyticsDao() {
    if (_eventAnalyticsDao != null) {
      return _eventAnalyticsDao;
    } else {
      synchronized(this) {
        if(_eventAnalyticsDao == null) {
          _eventAnalyticsDao = new EventAnalyticsDaoImpl(this);
        }
        return _eventAnalyticsDao;
      }
    }
  }

  // Returns the BluetoothLocationSyncDao, creating one BluetoothLocationSyncDao_Impl on first use.
  @Override
  public BluetoothLocationSyncDao bluetoothLocationSyncDao() {
    if (_bluetoothLocationSyncDao != null) {
      return _bluetoothLocationSyncDao;
    } else {
      synchronized(this) {
        if(_bluetoothLocationSyncDao == null) {
          _bluetoothLocationSyncDao = new BluetoothLocationSyncDao_Impl(this);
        }
        return _bluetoothLocationSyncDao;
      }
    }
  }

  // Returns the BluetoothMetricsSyncDao, creating one BluetoothMetricsSyncDao_Impl on first use.
  @Override
  public BluetoothMetricsSyncDao bluetoothMetricsSyncDao() {
    if (_bluetoothMetricsSyncDao != null) {
      return _bluetoothMetricsSyncDao;
    } else {
      synchronized(this) {
        if(_bluetoothMetricsSyncDao == null) {
          _bluetoothMetricsSyncDao = new BluetoothMetricsSyncDao_Impl(this);
        }
        return _bluetoothMetricsSyncDao;
      }
    }
  }

  // Returns the BluetoothStatusSyncDao, the last of the 25 lazily built DAOs, using the same
  // locked creation as the others.
  @Override
  public BluetoothStatusSyncDao bluetoothStatusSyncDao() {
    if (_bluetoothStatusSyncDao != null) {
      return _bluetoothStatusSyncDao;
    } else {
      synchronized(this) {
        if(_bluetoothStatusSyncDao == null) {
          _bluetoothStatusSyncDao = new BluetoothStatusSyncDao_Impl(this);
        }
        return _bluetoothStatusSyncDao;
      }
    }
  }
}

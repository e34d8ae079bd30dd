package com.ellarix.common.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DeviceDatabase_Impl extends DeviceDatabase {
  private volatile DeviceDao _deviceDao;

  private volatile ConfigureDao _configureDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "69c29e842bd9206130c0fc20c8682a66", "2d4703d782c4cdc48006e5f83cb45ddd") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DeviceBean` (`id` INTEGER NOT NULL, `bluetooth` INTEGER NOT NULL, `control` TEXT, `meta` TEXT, `model` TEXT, `name` TEXT, `tag` TEXT, `thumb` TEXT, `viewable` TEXT, `supportTypeNames` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ConfigureBean` (`id` INTEGER NOT NULL, `deviceListVersionNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69c29e842bd9206130c0fc20c8682a66')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DeviceBean`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ConfigureBean`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsDeviceBean = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("bluetooth", new TableInfo.Column("bluetooth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("control", new TableInfo.Column("control", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("viewable", new TableInfo.Column("viewable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceBean.put("supportTypeNames", new TableInfo.Column("supportTypeNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDeviceBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceBean = new TableInfo("DeviceBean", _columnsDeviceBean, _foreignKeysDeviceBean, _indicesDeviceBean);
        final TableInfo _existingDeviceBean = TableInfo.read(connection, "DeviceBean");
        if (!_infoDeviceBean.equals(_existingDeviceBean)) {
          return new RoomOpenDelegate.ValidationResult(false, "DeviceBean(com.ellarix.common.db.DeviceBean).\n"
                  + " Expected:\n" + _infoDeviceBean + "\n"
                  + " Found:\n" + _existingDeviceBean);
        }
        final Map<String, TableInfo.Column> _columnsConfigureBean = new HashMap<String, TableInfo.Column>(2);
        _columnsConfigureBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigureBean.put("deviceListVersionNumber", new TableInfo.Column("deviceListVersionNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysConfigureBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesConfigureBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigureBean = new TableInfo("ConfigureBean", _columnsConfigureBean, _foreignKeysConfigureBean, _indicesConfigureBean);
        final TableInfo _existingConfigureBean = TableInfo.read(connection, "ConfigureBean");
        if (!_infoConfigureBean.equals(_existingConfigureBean)) {
          return new RoomOpenDelegate.ValidationResult(false, "ConfigureBean(com.ellarix.common.db.ConfigureBean).\n"
                  + " Expected:\n" + _infoConfigureBean + "\n"
                  + " Found:\n" + _existingConfigureBean);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeviceBean", "ConfigureBean");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "DeviceBean", "ConfigureBean");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigureDao.class, ConfigureDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DeviceDao deviceLocaDatabase() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public ConfigureDao configureDatabase() {
    if (_configureDao != null) {
      return _configureDao;
    } else {
      synchronized(this) {
        if(_configureDao == null) {
          _configureDao = new ConfigureDao_Impl(this);
        }
        return _configureDao;
      }
    }
  }
}

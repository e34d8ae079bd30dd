package com.ellarix.common.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ConfigureDao_Impl implements ConfigureDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ConfigureBean> __insertAdapterOfConfigureBean;

  private final EntityDeleteOrUpdateAdapter<ConfigureBean> __updateAdapterOfConfigureBean;

  public ConfigureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfConfigureBean = new EntityInsertAdapter<ConfigureBean>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ConfigureBean` (`id`,`deviceListVersionNumber`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ConfigureBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceListVersionNumber());
      }
    };
    this.__updateAdapterOfConfigureBean = new EntityDeleteOrUpdateAdapter<ConfigureBean>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ConfigureBean` SET `id` = ?,`deviceListVersionNumber` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ConfigureBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceListVersionNumber());
        statement.bindLong(3, entity.getId());
      }
    };
  }

  @Override
  public Object insertConfigure(final ConfigureBean configureBean,
      final Continuation<? super Unit> $completion) {
    if (configureBean == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfConfigureBean.insert(_connection, configureBean);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateConfigure(final ConfigureBean configureBean,
      final Continuation<? super Unit> $completion) {
    if (configureBean == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfConfigureBean.handle(_connection, configureBean);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object queryConfigure(final long id,
      final Continuation<? super ConfigureBean> $completion) {
    final String _sql = "SELECT * FROM configurebean Where id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDeviceListVersionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceListVersionNumber");
        final ConfigureBean _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpDeviceListVersionNumber;
          _tmpDeviceListVersionNumber = (int) (_stmt.getLong(_columnIndexOfDeviceListVersionNumber));
          _result = new ConfigureBean(_tmpId,_tmpDeviceListVersionNumber);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.ellarix.common.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.ellarix.common.network.bean.ImageDetails;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DeviceBean> __insertAdapterOfDeviceBean;

  private final DatabaseConverter __databaseConverter = new DatabaseConverter();

  private final EntityDeleteOrUpdateAdapter<DeviceBean> __updateAdapterOfDeviceBean;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDeviceBean = new EntityInsertAdapter<DeviceBean>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceBean` (`id`,`bluetooth`,`control`,`meta`,`model`,`name`,`tag`,`thumb`,`viewable`,`supportTypeNames`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBluetooth());
        final String _tmp = __databaseConverter.controlConverter(entity.getControl());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __databaseConverter.metaConverter(entity.getMeta());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getModel());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final String _tmp_2 = __databaseConverter.tagConverter(entity.getTag());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = __databaseConverter.imageDetailsConverter(entity.getThumb());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        final String _tmp_4 = __databaseConverter.viewableConverter(entity.getViewable());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_4);
        }
        if (entity.getSupportTypeNames() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSupportTypeNames());
        }
      }
    };
    this.__updateAdapterOfDeviceBean = new EntityDeleteOrUpdateAdapter<DeviceBean>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DeviceBean` SET `id` = ?,`bluetooth` = ?,`control` = ?,`meta` = ?,`model` = ?,`name` = ?,`tag` = ?,`thumb` = ?,`viewable` = ?,`supportTypeNames` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBluetooth());
        final String _tmp = __databaseConverter.controlConverter(entity.getControl());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __databaseConverter.metaConverter(entity.getMeta());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getModel());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final String _tmp_2 = __databaseConverter.tagConverter(entity.getTag());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = __databaseConverter.imageDetailsConverter(entity.getThumb());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        final String _tmp_4 = __databaseConverter.viewableConverter(entity.getViewable());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_4);
        }
        if (entity.getSupportTypeNames() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSupportTypeNames());
        }
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @Override
  public Object insertDevice(final DeviceBean deviceBean,
      final Continuation<? super Unit> $completion) {
    if (deviceBean == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDeviceBean.insert(_connection, deviceBean);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertDeviceAll(final List<DeviceBean> list,
      final Continuation<? super Unit> $completion) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDeviceBean.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateDevice(final DeviceBean deviceBean,
      final Continuation<? super Unit> $completion) {
    if (deviceBean == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfDeviceBean.handle(_connection, deviceBean);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object queryAllDevice(final Continuation<? super List<DeviceBean>> $completion) {
    final String _sql = "SELECT * FROM devicebean";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBluetooth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bluetooth");
        final int _columnIndexOfControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "control");
        final int _columnIndexOfMeta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meta");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumb");
        final int _columnIndexOfViewable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "viewable");
        final int _columnIndexOfSupportTypeNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportTypeNames");
        final List<DeviceBean> _result = new ArrayList<DeviceBean>();
        while (_stmt.step()) {
          final DeviceBean _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpBluetooth;
          _tmpBluetooth = (int) (_stmt.getLong(_columnIndexOfBluetooth));
          final Control _tmpControl;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfControl)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfControl);
          }
          _tmpControl = __databaseConverter.controlRevert(_tmp);
          final Meta _tmpMeta;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMeta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMeta);
          }
          _tmpMeta = __databaseConverter.metaRevert(_tmp_1);
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Tag _tmpTag;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTag);
          }
          _tmpTag = __databaseConverter.tagRevert(_tmp_2);
          final ImageDetails _tmpThumb;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfThumb);
          }
          _tmpThumb = __databaseConverter.imageDetailsRevert(_tmp_3);
          final List<Viewable> _tmpViewable;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfViewable)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfViewable);
          }
          _tmpViewable = __databaseConverter.viewableRevert(_tmp_4);
          final String _tmpSupportTypeNames;
          if (_stmt.isNull(_columnIndexOfSupportTypeNames)) {
            _tmpSupportTypeNames = null;
          } else {
            _tmpSupportTypeNames = _stmt.getText(_columnIndexOfSupportTypeNames);
          }
          _item = new DeviceBean(_tmpId,_tmpBluetooth,_tmpControl,_tmpMeta,_tmpModel,_tmpName,_tmpTag,_tmpThumb,_tmpViewable,_tmpSupportTypeNames);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryDevice(final long id, final Continuation<? super DeviceBean> $completion) {
    final String _sql = "SELECT * FROM devicebean Where id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBluetooth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bluetooth");
        final int _columnIndexOfControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "control");
        final int _columnIndexOfMeta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meta");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumb");
        final int _columnIndexOfViewable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "viewable");
        final int _columnIndexOfSupportTypeNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportTypeNames");
        final DeviceBean _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpBluetooth;
          _tmpBluetooth = (int) (_stmt.getLong(_columnIndexOfBluetooth));
          final Control _tmpControl;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfControl)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfControl);
          }
          _tmpControl = __databaseConverter.controlRevert(_tmp);
          final Meta _tmpMeta;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMeta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMeta);
          }
          _tmpMeta = __databaseConverter.metaRevert(_tmp_1);
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Tag _tmpTag;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTag);
          }
          _tmpTag = __databaseConverter.tagRevert(_tmp_2);
          final ImageDetails _tmpThumb;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfThumb);
          }
          _tmpThumb = __databaseConverter.imageDetailsRevert(_tmp_3);
          final List<Viewable> _tmpViewable;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfViewable)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfViewable);
          }
          _tmpViewable = __databaseConverter.viewableRevert(_tmp_4);
          final String _tmpSupportTypeNames;
          if (_stmt.isNull(_columnIndexOfSupportTypeNames)) {
            _tmpSupportTypeNames = null;
          } else {
            _tmpSupportTypeNames = _stmt.getText(_columnIndexOfSupportTypeNames);
          }
          _result = new DeviceBean(_tmpId,_tmpBluetooth,_tmpControl,_tmpMeta,_tmpModel,_tmpName,_tmpTag,_tmpThumb,_tmpViewable,_tmpSupportTypeNames);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryDevice(final String model,
      final Continuation<? super DeviceBean> $completion) {
    final String _sql = "SELECT * FROM devicebean Where model = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (model == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, model);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBluetooth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bluetooth");
        final int _columnIndexOfControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "control");
        final int _columnIndexOfMeta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meta");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumb");
        final int _columnIndexOfViewable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "viewable");
        final int _columnIndexOfSupportTypeNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "supportTypeNames");
        final DeviceBean _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final int _tmpBluetooth;
          _tmpBluetooth = (int) (_stmt.getLong(_columnIndexOfBluetooth));
          final Control _tmpControl;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfControl)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfControl);
          }
          _tmpControl = __databaseConverter.controlRevert(_tmp);
          final Meta _tmpMeta;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfMeta)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMeta);
          }
          _tmpMeta = __databaseConverter.metaRevert(_tmp_1);
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Tag _tmpTag;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTag);
          }
          _tmpTag = __databaseConverter.tagRevert(_tmp_2);
          final ImageDetails _tmpThumb;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfThumb);
          }
          _tmpThumb = __databaseConverter.imageDetailsRevert(_tmp_3);
          final List<Viewable> _tmpViewable;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfViewable)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfViewable);
          }
          _tmpViewable = __databaseConverter.viewableRevert(_tmp_4);
          final String _tmpSupportTypeNames;
          if (_stmt.isNull(_columnIndexOfSupportTypeNames)) {
            _tmpSupportTypeNames = null;
          } else {
            _tmpSupportTypeNames = _stmt.getText(_columnIndexOfSupportTypeNames);
          }
          _result = new DeviceBean(_tmpId,_tmpBluetooth,_tmpControl,_tmpMeta,_tmpModel,_tmpName,_tmpTag,_tmpThumb,_tmpViewable,_tmpSupportTypeNames);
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

/*
 * Implements the library's Binder so a statement's parameters are either bound to an Android
 * SQLiteProgram or collected into a list. Every bind method and close switch on mode. The
 * constructor shown sets mode 1 with an SQLiteProgram, so each call goes straight to that program.
 * Mode 0 routes values through storeAt, which needs target to be a List.
 */
package app.runtime;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

import sqlitedb.Binder;

public class StatementBinder implements Binder {
  // 0 collects bound values into a list; any other mode binds them to an SQLiteProgram
  public final int mode;
  /**
   * Holds either the SQLiteProgram or the value list, as mode requires. The casts fail if the two
   * disagree.
   */
  public Object target;

  public StatementBinder(SQLiteProgram statement) {
    mode = 1;
    this.target = statement;
  }

  @Override
  public void bindNull(int index) {
    switch (mode) {
      case 0:
        storeAt(index, null);
        return;
      default:
        ((SQLiteProgram) target).bindNull(index);
        return;
    }
  }

  @Override
  public void bindDouble(int index, double value) {
    switch (mode) {
      case 0:
        storeAt(index, value);
        return;
      default:
        ((SQLiteProgram) target).bindDouble(index, value);
        return;
    }
  }

  @Override
  public void bindLong(int index, long value) {
    switch (mode) {
      case 0:
        storeAt(index, value);
        return;
      default:
        ((SQLiteProgram) target).bindLong(index, value);
        return;
    }
  }

  @Override
  public void close() {
    switch (mode) {
      case 0:
        // Collecting values holds nothing that needs releasing.
        return;
      default:
        ((SQLiteProgram) target).close();
        return;
    }
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    switch (mode) {
      case 0:
        storeAt(index, value);
        return;
      default:
        ((SQLiteProgram) target).bindBlob(index, value);
        return;
    }
  }

  @Override
  public void bindString(int index, String value) {
    switch (mode) {
      case 0:
        storeAt(index, value);
        return;
      default:
        ((SQLiteProgram) target).bindString(index, value);
        return;
    }
  }

  // Stores the value at the 1-based index, padding the list with nulls as needed
  public void storeAt(int index, Object value) {
    List<Object> list = (List<Object>) target;
    // Indices are 1-based, as in SQLite binding. For example, storeAt(3, x) on an empty list adds
    // nulls at positions 0, 1 and 2, then sets position 2 to x. An index of 0 or less gives a
    // negative position, and set throws IndexOutOfBoundsException.
    int targetIndex = index - 1;
    if (targetIndex >= list.size()) {
      for (int i = list.size(); i <= targetIndex; i++) {
        list.add(null);
      }
    }
    list.set(targetIndex, value);
  }
}

/*
 * Exposes the ActionDao on which the task runnables call save.
 */
package app.runtime;

import sqlitedb.Queryable;

public final class QueryHolder implements Queryable {
  public QueryDatabase.ActionDao dao;
}

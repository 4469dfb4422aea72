package app.runtime;

import java.util.List;

/**
 * Stand-in for the chat SDK's database (a storage library's RoomDatabase; the SDK is not served):
 * ActionDao is its query callback, told of each query and its arguments.
 */
public abstract class QueryDatabase {

    public interface ActionDao {
        void save(String query, List<Object> args);
    }
}

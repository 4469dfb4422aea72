package stream;

/** Stand-in for a buffered {@link DataSource} of the same I/O library; a type only. */
public interface BufferedDataSource extends DataSource {
}

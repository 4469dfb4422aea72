package stream;

/** Stand-in for a buffered {@link DataSink} of the same I/O library; the members cache/ calls. */
public interface BufferedDataSink extends DataSink {

    DataBuffer buffer();

    void emitBuffered();

    @Override
    void close();
}

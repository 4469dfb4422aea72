package stream;

/** Stand-in for the I/O library's timeout policy; a type only. */
public class StreamTimeout {
}

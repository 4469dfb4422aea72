package scope;

/**
 * Stand-in for the scope that channel/ChannelSource extends (decompiled library internals, origin
 * not given by the code); a type only.
 */
public interface TaskScope {
}

package context;

/**
 * Stand-in for the context that channel/ChannelSource hands out (decompiled library internals,
 * origin not given by the code); a type only.
 */
public interface ChannelContext {
}

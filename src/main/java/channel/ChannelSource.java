package channel;

import context.ChannelContext;

import scope.TaskScope;

/**
 * Scope that exposes its channel context.
 */
public interface ChannelSource extends TaskScope {

    /**
     * Provide current channel context
     *
     * @return {@link ChannelContext}
     */
    ChannelContext getContext();
}

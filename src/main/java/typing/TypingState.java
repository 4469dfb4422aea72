/*
 * Immutable snapshot of the agents currently typing, compared and hashed by list contents.
 */
package typing;

import sendmessage.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class TypingState {
    public final List<TypingInfo> agents;

    public TypingState(List<TypingInfo> list, int i) {
        // Bit 1 of the mask replaces the list with an empty one, e.g. TypingState(null, 1) gives
        // no agents; with the bit clear, a null list is rejected.
        if ((i & 1) != 0) {
            list = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue(list, "emptyList()");
        }
        Intrinsics.checkNotNullParameter(list, "agents");
        agents = list;
    }

    public TypingState() {
        this(null, 1);
    }

    public TypingState(List<TypingInfo> agents) {
        // Unlike the masked constructor, this one does not check the list for null.
        this.agents = agents;
    }

    /**
     * Wraps the given list as is; the shown callers always pass a freshly built list.
     */
    public final TypingState copy(List<TypingInfo> agents) {
        return new TypingState(agents);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.newBuilder("TypingState(agents=");
        sb.append(this.agents).append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return this.agents.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypingState)) {
            return false;
        }
        return Intrinsics.areEqual(this.agents, ((TypingState) obj).agents);
    }
}

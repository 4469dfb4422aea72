/*
 * Immutable value recording which agent is typing, when its entry was last set, and an insight
 * text, with value-based equality, hashing and text form.
 */
package typing;

import sendmessage.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class TypingInfo {
    public final long agentId;
    public final long timestamp;
    public final String insight;

    public TypingInfo(long agentId, long timestamp, String insight) {
        // Rejecting a null insight lets hashCode call insight.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(insight, "insight");
        this.agentId = agentId;
        this.timestamp = timestamp;
        this.insight = insight;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.newBuilder("TypingInfo(agentId=");
        sb.append(this.agentId).append(", timestamp=").append(this.timestamp).append(", insight=");
        return StringBuilderUtil.appendSeparated(sb, this.insight, ')');
    }

    @Override
    public int hashCode() {
        long j = this.agentId;
        long j2 = this.timestamp;
        // Each long is folded by XOR of its high and low 32 bits, and the three parts are combined
        // with multiplier 31 over the same fields that equals compares.
        return (((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.insight.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypingInfo)) {
            return false;
        }
        TypingInfo typingInfo = (TypingInfo) obj;
        if (this.agentId != typingInfo.agentId) {
            return false;
        }
        if (this.timestamp != typingInfo.timestamp) {
            return false;
        }
        return Intrinsics.areEqual(this.insight, typingInfo.insight);
    }
}

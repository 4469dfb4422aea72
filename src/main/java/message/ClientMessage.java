/*
 * Holds one immutable client message: a context, a numeric timestamp, a type, a data string and an
 * ImageInfo status. Equality, hashing and the text form all cover the same five fields, so two
 * messages are equal exactly when every field matches, with nulls matching nulls.
 */
package message;

import sendmessage.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import hashing.Hashing;

public final class ClientMessage {
  public final String context;
  public final long timestamp;
  public final String type;
  public final String data;
  public final ImageInfo status;

  public ClientMessage(String context, long timestamp, String type, String data, ImageInfo status) {
    this.context = context;
    this.timestamp = timestamp;
    this.type = type;
    this.data = data;
    this.status = status;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ClientMessage)) return false;
    ClientMessage other = (ClientMessage) o;
    // Intrinsics.areEqual lets null fields compare equal to each other.
    if (!Intrinsics.areEqual(context, other.context)) return false;
    if (timestamp != other.timestamp) return false;
    if (!Intrinsics.areEqual(type, other.type)) return false;
    if (!Intrinsics.areEqual(data, other.data)) return false;
    if (!Intrinsics.areEqual(status, other.status)) return false;
    return true;
  }

  @Override public int hashCode() {
    int hash = context == null ? 0 : context.hashCode();
    // The long timestamp is folded to an int by XOR-ing its high and low 32 bits, the same mix
    // Long.hashCode uses, and is mixed with the running hash before type is combined.
    hash = Hashing.combine(type, (hash * 31 + (int) (timestamp ^ (timestamp >>> 32))) * 31, 31);
    hash = Hashing.combine(data, hash, 31);
    // status is added last, without a further multiply by 31.
    hash += status == null ? 0 : status.hashCode();
    return hash;
  }

  @Override public String toString() {
    StringBuilder sb = StringBuilderFactory.newBuilder("ClientMessage(context=");
    sb.append(context);
    sb.append(", timestamp=");
    sb.append(timestamp);
    sb.append(", type=");
    sb.append(type);
    sb.append(", data=");
    sb.append(data);
    sb.append(", status=");
    sb.append(status);
    sb.append(')');
    return sb.toString();
  }
}

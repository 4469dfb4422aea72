/*
 * Holds one immutable history entry whose id also encodes a time range. The constructor hands id
 * to TimeRanges.parseRange and stores the parsed start, the length and their sum as end, so these
 * three fields always follow from id. equals and hashCode cover only the five constructor
 * arguments, and they stay consistent because the derived fields depend on id alone.
 */
package message;

import sendmessage.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import hashing.Hashing;

import kotlin.Pair;

public final class HistoryMessage {
  public final String id;
  public final String type;
  public final String from;
  public final String data;
  public final ImageInfo status;
  public final long start;
  public final long length;
  public final long end;

  public HistoryMessage(String id, String type, String from, String data, ImageInfo status) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(data, "data");
    this.id = id;
    this.type = type;
    this.from = from;
    this.data = data;
    this.status = status;
    // A null, blank or non-numeric id yields start, length and end of 0, while an id of 1500.250
    // gives start 1500, length 250 and end 1750.
    Pair<Long, Long> ranges = TimeRanges.parseRange(id);
    this.start = ranges.getFirst().longValue();
    this.length = ranges.getSecond().longValue();
    this.end = ranges.getFirst().longValue() + ranges.getSecond().longValue();
  }

  public static HistoryMessage copy(HistoryMessage that, String id, String type, String from, String data, ImageInfo imageInfo, int i) {
    // Each bit of i picks a field from that: 1 for id, 2 for type, 4 for from, 8 for data and 16
    // for status.
    if ((i & 1) != 0) id = that.id;
    type = (i & 2) != 0 ? that.type : null;
    from = (i & 4) != 0 ? that.from : null;
    data = (i & 8) != 0 ? that.data : null;
    if ((i & 16) != 0) imageInfo = that.status;
    // Every field must be non-null after selection, or checkNotNullParameter throws before any
    // object is built.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(from, "from");
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(imageInfo, "status");
    return new HistoryMessage(id, type, from, data, imageInfo);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HistoryMessage)) return false;
    HistoryMessage other = (HistoryMessage) o;
    if (!Intrinsics.areEqual(id, other.id)) return false;
    if (!Intrinsics.areEqual(type, other.type)) return false;
    if (!Intrinsics.areEqual(from, other.from)) return false;
    if (!Intrinsics.areEqual(data, other.data)) return false;
    if (!Intrinsics.areEqual(status, other.status)) return false;
    return true;
  }

  @Override public int hashCode() {
    int result = (id == null ? 0 : id.hashCode()) * 31;
    result = Hashing.combine(type, result, 31);
    result = Hashing.combine(from, result, 31);
    result = Hashing.combine(data, result, 31);
    result = result + (status == null ? 0 : status.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder sb = StringBuilderFactory.newBuilder("HistoryMessage{");
    // Only start and data are shown, for example HistoryMessage{1500-"hi"}.
    sb.append(start);
    sb.append("-\"");
    sb.append(data);
    sb.append("\"}");
    return sb.toString();
  }
}

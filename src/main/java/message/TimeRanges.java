/*
 * Parses an id of the form start.length into a pair of longs, using 0 for any part that is missing
 * or is not a whole number.
 */
package message;

import java.util.List;

import kotlin.Pair;

import kotlin.text.StringsKt;

public class TimeRanges {
  public static final Pair<Long, Long> parseRange(String id) {
    if (id == null || StringsKt.isBlank(id)) return new Pair(0L, 0L);
    List times = StringsKt.split(id, new String[]{"."}, false, 0);
    // Parts after the second are ignored, so 5.6.7 gives (5, 6), and 12. splits into 12 and an
    // empty part, giving (12, 0).
    if (times.size() > 1) {
      Long duration = StringsKt.toLongOrNull((String) times.get(0));
      long d1 = duration == null ? 0L : duration.longValue();
      duration = StringsKt.toLongOrNull((String) times.get(1));
      return new Pair(d1, duration == null ? 0L : duration.longValue());
    } else {
      Long next = StringsKt.toLongOrNull((String) times.get(0));
      return new Pair(next == null ? 0L : next.longValue(), 0L);
    }
  }
}

package message;

import java.util.List;

import kotlin.Pair;

import text.LongParser;
import text.StringSplitter;
import text.StringUtils;

public class TimeRanges {
  /**
   * Splits id on "." into start and length. Null or blank gives (0, 0), an unparseable part gives
   * 0, and a single part gives length 0.
   */
  public static final Pair<Long, Long> parseRange(String id) {
    if (id == null || StringUtils.isBlank(id)) return new Pair(0L, 0L);
    List times = StringSplitter.split(id, new String[]{"."}, false, 0, 6);
    if (times.size() > 1) {
      Long duration = LongParser.toLongOrNull((String) times.get(0));
      long d1 = duration == null ? 0L : duration.longValue();
      duration = LongParser.toLongOrNull((String) times.get(1));
      return new Pair(d1, duration == null ? 0L : duration.longValue());
    } else {
      Long next = LongParser.toLongOrNull((String) times.get(0));
      return new Pair(next == null ? 0L : next.longValue(), 0L);
    }
  }
}

package message;

import java.util.List;

import y9.j_2;

import text.LongParser;
import text.StringSplitter;
import text.StringUtils;

public class TimeRanges {
  /**
   * Splits id on "." into start and length. Null or blank gives (0, 0), an unparseable part gives
   * 0, and a single part gives length 0.
   */
  public static final j_2<Long, Long> parseRange(String id) {
    if (id == null || StringUtils.isBlank(id)) return new j_2(0L, 0L);
    List times = StringSplitter.split(id, new String[]{"."}, false, 0, 6);
    if (times.size() > 1) {
      Long duration = LongParser.toLongOrNull((String) times.get(0));
      long d1 = duration == null ? 0L : duration.longValue();
      duration = LongParser.toLongOrNull((String) times.get(1));
      return new j_2(d1, duration == null ? 0L : duration.longValue());
    } else {
      Long next = LongParser.toLongOrNull((String) times.get(0));
      return new j_2(next == null ? 0L : next.longValue(), 0L);
    }
  }
}

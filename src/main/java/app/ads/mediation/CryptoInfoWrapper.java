package app.ads.mediation;

import android.annotation.TargetApi;
import android.media.MediaCodec;

/** Holds a {@link MediaCodec.CryptoInfo} together with a reusable pattern instance. */
@TargetApi(24)
public final class CryptoInfoWrapper {

  public final MediaCodec.CryptoInfo cryptoInfo;
  public final MediaCodec.CryptoInfo.Pattern pattern;

  public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo) {
    this.cryptoInfo = cryptoInfo;
    // Starts as a pattern with zero encrypt and skip blocks. CryptoInfo.Pattern needs API 24,
    // which the class annotation covers.
    pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }
}

package random;

import java.util.Random;

public abstract class RandomBase extends kotlin.random.Random {
   public abstract Random getRandom();

   /**
    * Meant for bitCount 0..32. One int is drawn from the source on every call, even for 0.
    */
   @Override
   public int nextBits(int bitCount) {
      int bits = this.getRandom().nextInt();
      // upper bitCount bits of a random int; 0 when bitCount is 0
      return -bitCount >> 31 & bits >>> 32 - bitCount;
   }

   @Override
   public int nextInt() {
      return this.getRandom().nextInt();
   }
}

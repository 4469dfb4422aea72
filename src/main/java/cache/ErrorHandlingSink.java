/*
 * Forwards write, flush and close to a delegate sink, but turns the first IOException into one
 * call to onException instead of throwing. After that, writes drop their bytes, and flush and
 * close return without touching the delegate, so onException runs at most once per instance.
 */
package cache;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

import kotlin.Unit;

import stream.DataBuffer;
import stream.DataSink;
import stream.ForwardingDataSink;

public class ErrorHandlingSink extends ForwardingDataSink {
   /**
    * Set on the first IOException from any of the three operations and never cleared.
    */
   public boolean failed;
   public final Function1<IOException, Unit> onException;

   public ErrorHandlingSink(DataSink delegate, Function1<? super IOException, Unit> onException) {
      super(delegate);
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.onException = (Function1<IOException, Unit>) onException;
   }

   @Override
   public void write(DataBuffer source, long byteCount) {
      Intrinsics.checkNotNullParameter(source, "source");
      if (this.failed) {
         // The bytes are still skipped, so the caller's buffer drains as if the write had worked.
         source.skip(byteCount);
      } else {
         try {
            // lets the IOException catch below compile
            if (false) {
               throw (IOException) null;
            }
            super.write(source, byteCount);
            return;
         } catch (IOException e) {
            this.failed = true;
            // write returns normally after this, so the caller sees no error; only onException
            // learns of it.
            this.onException.invoke(e);
         }
      }
   }

   @Override
   public void close() {
      if (this.failed) {
         return;
      }
      try {
         if (false) {
            throw (IOException) null;
         }
         super.close();
         return;
      } catch (IOException e) {
         this.failed = true;
         this.onException.invoke(e);
      }
   }

   @Override
   public void flush() {
      if (this.failed) {
         return;
      }
      try {
         if (false) {
            throw (IOException) null;
         }
         // This calls the delegate directly rather than super.flush.
         delegate.flush();
         return;
      } catch (IOException e) {
         this.failed = true;
         this.onException.invoke(e);
      }
   }
}

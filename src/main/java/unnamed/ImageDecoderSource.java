/*
 * Holds the inputs for image decoding: header parsers, a parser factory, a buffer pool and a
 * content resolver. All of them are fixed at construction.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public final class ImageDecoderSource {
   public static final BaseShape EMPTY_STATE = new BaseShape();
   public final BaseShape pool;
   public final ParserFactory parserFactory;
   public final BufferPool bitmapPool;
   public final ContentResolver resolver;
   public final List<ImageHeaderParser> parsers;

   public ImageDecoderSource(final List<ImageHeaderParser> var1, ParserFactory var2, BufferPool var3, ContentResolver var4) {
      // Every instance gets the single static EMPTY_STATE object as its pool, not a value passed
      // in by the caller.
      this.pool = EMPTY_STATE;
      this.parserFactory = var2;
      this.bitmapPool = var3;
      this.resolver = var4;
      this.parsers = var1;
   }

}

/*
 * Takes an archive as a stream of byte chunks and parses each local header. File entries that
 * carry data are written to files under outputDir. Other entries and the trailer go to the sink at
 * computed offsets. currentEntry, remainingBytes, writtenBytes and currentStream carry the
 * position between write calls, so a header or body may span several chunks.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final  class ArchiveFileWriter extends OutputStream {

   public final EntrySink sink;
   public final File outputDir;
   public final ZipEntryReader parser = new ZipEntryReader();
   public ArchiveEntry currentEntry;
   public long remainingBytes;
   public long writtenBytes;
   public FileOutputStream currentStream;


   @Override
   public final void write(int b) throws IOException {
      this.write(new byte[]{(byte)b}, 0, 1);
   }

   @Override
   public final void write(byte[] buffer) throws IOException {
      this.write(buffer, 0, buffer.length);
   }

   @Override
   public final void write(byte[] buffer, int offset, int count) throws IOException {
      while(count > 0) {
         // A new header is parsed only when both counters are zero. After the trailer,
         // writtenBytes stays non-zero, so every later byte goes to the trailer branch.
         if(this.remainingBytes == 0L && this.writtenBytes == 0L) {
            int consumed = this.parser.consumeLocalHeader(buffer, offset, count);
            // A result of -1 ends this call and leaves the rest of the chunk unhandled here.
            if(consumed == -1) {
               return;
            }

            offset += consumed;
            count -= consumed;
            ArchiveEntry entry = this.parser.buildEntry();
            this.currentEntry = entry;
            if(entry.isTrailer) {
               this.remainingBytes = 0L;
               EntrySink sink = this.sink;
               byte[] header = entry.headerBytes;
               sink.writeHeader(header, header.length);
               // The trailer header is written at offset 0, and writtenBytes starts at its length,
               // so the trailer bytes that follow land right after it.
               this.writtenBytes = (long)this.currentEntry.headerBytes.length;
            } else if(entry.hasFileData() && !this.currentEntry.isDirectory()) {
               this.sink.startFile(this.currentEntry.headerBytes);
               File file = resolveEntryFile(this.outputDir, this.currentEntry.name);
               // mkdirs creates any nested folders named in the entry path before the stream is
               // opened.
               file.getParentFile().mkdirs();
               this.remainingBytes = this.currentEntry.size;
               this.currentStream = new FileOutputStream(file);
            } else {
               byte[] header = this.currentEntry.headerBytes;
               this.sink.writeHeader(header, header.length);
               this.remainingBytes = this.currentEntry.size;
            }
         }

         // directory entries have no data to copy
         if(this.currentEntry.isDirectory()) {
            continue;
         }

         ArchiveEntry entry = this.currentEntry;
         int written;
         if(entry.isTrailer) {
            this.sink.writeAt(this.writtenBytes, buffer, offset, count);
            this.writtenBytes += (long)count;
            written = count;
         } else if(entry.hasFileData()) {
            // Capping at remainingBytes keeps the next entry's header, which may arrive in the
            // same chunk, out of this file. Reaching zero closes the stream and allows header
            // parsing again.
            written = (int)Math.min(count, this.remainingBytes);
            this.currentStream.write(buffer, offset, written);
            if((this.remainingBytes -= (long)written) == 0L) {
               this.currentStream.close();
            }
         } else {
            written = (int)Math.min(count, this.remainingBytes);
            ArchiveEntry current = this.currentEntry;
            int headerLength = current.headerBytes.length;
            long size = current.size;
            long remaining = this.remainingBytes;
            // The offset counts from the start of this entry's header. For example, a 30-byte
            // header with size 100 and 100 bytes remaining writes at 30. After 40 bytes, 60
            // remain, so the next write goes to 70.
            this.sink.writeAt(headerLength + size - remaining, buffer, offset, written);
            this.remainingBytes -= (long)written;
         }

         offset += written;
         count -= written;
      }

   }

   /**
    * Compares canonical paths, so a name such as "../x" that resolves outside baseDir throws. The
    * appended separator stops "/out" from matching "/outer".
    */
   private static File resolveEntryFile(File baseDir, String name) throws IOException {
      File file = new File(baseDir, name);
      String basePath = (baseDir != null ? baseDir : new File("")).getCanonicalPath();
      String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
      if(!file.getCanonicalPath().startsWith(prefix)) {
         throw new IOException("Entry is outside of the target directory: " + name);
      }
      return file;
   }

   public ArchiveFileWriter(File outputDir, EntrySink sink) {
      this.outputDir = outputDir;
      this.sink = sink;
   }
}

/*
 * Mutable value object holding five checkpoint fields, with equals, hashCode and toString all
 * built over the same fields. The no-argument constructor leaves filePath null and the numbers at
 * zero.
 */
package unnamed;

public final class SliceCheckpoint {
  public int fileExtractionStatus;
  public String filePath;
  public long fileOffset;
  public long remainingBytes;
  public int previousChunk;

  public SliceCheckpoint() {}

  public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes,
      int previousChunk) {
    this();
    this.fileExtractionStatus = fileExtractionStatus;
    this.filePath = filePath;
    this.fileOffset = fileOffset;
    this.remainingBytes = remainingBytes;
    this.previousChunk = previousChunk;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    else if (obj instanceof SliceCheckpoint) {
      SliceCheckpoint other = (SliceCheckpoint) obj;
      // filePath is compared null-safely; every other field is compared with ==.
      return this.fileExtractionStatus == other.fileExtractionStatus &&
          (this.filePath == null ? other.filePath == null : this.filePath.equals(other.filePath)) &&
          this.fileOffset == other.fileOffset &&
          this.remainingBytes == other.remainingBytes &&
          this.previousChunk == other.previousChunk;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Because the fields are public and mutable, changing one after the object sits in a hash set
    // or map changes its hash.
    int h = 1;
    h *= 1000003;
    h ^= fileExtractionStatus;
    h *= 1000003;
    h ^= (filePath == null) ? 0 : filePath.hashCode();
    h *= 1000003;
    // Each long is folded to 32 bits by XORing its halves, then narrowed by the compound
    // assignment. A fileOffset of 2^32 + 5 gives (2^32 + 5) ^ 1, whose low int is 4.
    h ^= (fileOffset >>> 0) ^ (fileOffset >>> 32);
    h *= 1000003;
    h ^= (remainingBytes >>> 0) ^ (remainingBytes >>> 32);
    h *= 1000003;
    h ^= previousChunk;
    return h;
  }

  @Override
  public String toString() {
    String text = "SliceCheckpoint{";
    text += "fileExtractionStatus=" + fileExtractionStatus;
    text += ", filePath=" + filePath;
    text += ", fileOffset=" + fileOffset;
    text += ", remainingBytes=" + remainingBytes;
    text += ", previousChunk=" + previousChunk;
    text += "}";
    return text;
  }
}

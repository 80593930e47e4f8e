/*
 * An immutable value that holds a loaded Drawable, a sampled flag and its data source, with
 * field-by-field equality, hashing and a text form.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends to1 {

  public final Drawable drawable;

  public final boolean isSampled;

  public final lz0 dataSource;

  /**
   * The parameter z becomes isSampled; drawable and loadSource are passed to gi5.f with their
   * field names before they are assigned.
   */
  public DrawableResult(Drawable drawable, boolean z, lz0 loadSource) {
    super();
    gi5.f(drawable, "drawable");
    gi5.f(loadSource, "dataSource");
    this.drawable = drawable;
    this.isSampled = z;
    this.dataSource = loadSource;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DrawableResult(drawable=");
    sb.append(drawable);
    sb.append(", isSampled=");
    sb.append(isSampled);
    sb.append(", dataSource=");
    sb.append(dataSource);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DrawableResult)) {
      return false;
    }
    DrawableResult drawableResult = (DrawableResult) obj;
    // Equality needs all three fields to match; drawable and dataSource are compared with gi5.a,
    // and the flag with !=.
    if (!gi5.a(drawable, drawableResult.drawable)) {
      return false;
    }
    if (isSampled != drawableResult.isSampled) {
      return false;
    }
    if (!gi5.a(dataSource, drawableResult.dataSource)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Drawable drawable = this.drawable;
    // The fields combine with a multiplier of 31, and null fields count as 0. For example,
    // drawable hash 1, isSampled true and dataSource hash 2 give (1*31 + 1)*31 + 2 = 994.
    int hashCode = (drawable != null ? drawable.hashCode() : 0) * 31;
    int i = this.isSampled ? 1 : 0;
    int hashCode2 = (hashCode + i) * 31;
    lz0 loadSource = this.dataSource;
    return hashCode2 + (loadSource != null ? loadSource.hashCode() : 0);
  }
}

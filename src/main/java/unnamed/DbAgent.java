/*
 * Immutable record of an agent with a numeric id and three non-null strings, with equals, hashCode
 * and toString built from all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DbAgent {
    public final long id;
    public final String name;
    public final String photo;
    public final String title;

    public DbAgent(long id, String name, String title, String photo) {
        // Each string is checked before any field is set, so a null name, title or photo makes the
        // constructor throw and no instance is created.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(photo, "photo");
        this.id = id;
        this.name = name;
        this.title = title;
        this.photo = photo;
    }

    public final int hashCode() {
        long id = this.id;
        // The id is folded to an int as its high 32 bits XOR its low 32 bits, as Long.hashCode
        // does. For id 1 this gives 1, and times 31 gives 31, which seeds the chained combineHash
        // calls over name and title before photo's hash is added.
        return this.photo.hashCode() + HashUtils.combineHash(this.title, HashUtils.combineHash(this.name, ((int) (id ^ (id >>> 32))) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder create = StringBuilderKt.create("DbAgent(id=");
        create.append(this.id);
        create.append(", name=");
        create.append(this.name);
        create.append(", title=");
        create.append(this.title);
        create.append(", photo=");
        return StringUtils.finish(create, this.photo, ')');
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DbAgent)) {
                return false;
            }
            DbAgent dbAgent = (DbAgent) obj;
            // Equal objects must match on id and all three strings, the same fields hashCode uses.
            if (this.id == dbAgent.id && Intrinsics.areEqual(this.name, dbAgent.name) && Intrinsics.areEqual(this.title, dbAgent.title) && Intrinsics.areEqual(this.photo, dbAgent.photo)) {
                return true;
            }
            return false;
        }
        return true;
    }
}

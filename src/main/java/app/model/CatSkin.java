/*
 * Describes a cat skin as an immutable value made of an id, a name and an animation directory
 * string. The id may be null, since only name and animDir are null-checked.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CatSkin {

    public final String id;

    public final String name;

    public final String animDir;

    public CatSkin(String id, String name, String animDir) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(animDir, "animDir");
        this.id = id;
        this.name = name;
        this.animDir = animDir;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatSkin)) {
            return false;
        }
        CatSkin catSkin = (CatSkin) other;
        return Intrinsics.areEqual(this.id, catSkin.id) && Intrinsics.areEqual(this.name, catSkin.name) && Intrinsics.areEqual(this.animDir, catSkin.animDir);
    }

    @Override
    public final int hashCode() {
        // Computes (the id hash, or 0 when null) times 31 plus the name hash, times 31, plus the
        // animDir hash.
        return this.animDir.hashCode() + ((this.name.hashCode() + (this.id == null ? 0 : this.id.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "CatSkin(id=" + this.id + ", name=" + this.name + ", animDir=" + this.animDir + ")";
    }
}

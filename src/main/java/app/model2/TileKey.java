/*
 * Mutable key for a tile identified by x, y and level. equals and hashCode use the same three
 * fields, so equal keys hash alike.
 */
package app.model2;

public final class TileKey {
    public int level;
    public int x;
    public int y;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TileKey tileKey = (TileKey) obj;
        if (this.x != tileKey.x) {
            return false;
        }
        if (this.y != tileKey.y) {
            return false;
        }
        if (this.level != tileKey.level) {
            equal = false;
        }
        return equal;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For x 1, y 2 and level 3, this gives (31 + 2) * 31 + 3 = 1026. Changing a field after
        // the key is put into a hash map changes this value.
        return (((this.x * 31) + this.y) * 31) + this.level;
    }
}

/*
 * Holds one favourite row (an optional id, an int token, a timestamp and a Skin), compared and
 * hashed by all four values.
 */
package app.data.db;

import renvanix.skn.mncrft.ui.adapters.Skin;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteEntity {

    /**
     * Null before insertion; the insert then binds NULL, so the table's AUTOINCREMENT key assigns
     * the id.
     */
    public Integer id;

    public int token;

    public final long timestamp;

    public final Skin skin;

    public FavouriteEntity(Integer id, int token, long timestamp, Skin skin) {
        this.id = id;
        this.token = token;
        this.timestamp = timestamp;
        this.skin = skin;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise all four fields must match, and a
        // null id or skin equals only null.
        if (this != o) {
            if (o instanceof FavouriteEntity) {
                FavouriteEntity other = (FavouriteEntity) o;
                if (Intrinsics.areEqual(id, other.id) && token == other.token
                        && timestamp == other.timestamp && Intrinsics.areEqual(skin, other.skin)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Example: id null, token 5 and timestamp 0 give ((0*31+5)*31+0)*31 = 4805, plus 0 for a
        // null skin.
        int result = (((id != null ? id.hashCode() : 0) * 31 + token) * 31 + Long.hashCode(timestamp)) * 31;
        Skin skin = this.skin;
        return result + (skin != null ? skin.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("FavouritesEntity(id=").append(id).append(", token=").append(token)
                .append(", timeStamp=").append(timestamp).append(", skin=").append(skin).append(")").toString();
    }
}

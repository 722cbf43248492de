/*
 * Holds one app_detail row as a mutable value object and moves it between Android components
 * through a Parcel. The constructor rejects null for the four strings. writeToParcel and the
 * nested creator's createFromParcel must handle the same thirteen fields in the same order, since
 * a parcel carries no field names. equals and hashCode cover all thirteen fields, so two rows are
 * equal only when every column matches, including id and both positions.
 */
package app.data.latestapps.dao.model;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppDetailsForDB implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final AppDetailsCreator CREATOR = new AppDetailsCreator(null);
    public String activityName;
    public boolean isFavorite;
    public boolean isHidden;
    public boolean isLocked;
    public boolean isOnRemovableStorage;
    public String packageName;
    public int positionOnAllApps;
    public int positionOnFavoriteApps;
    public String simpleName;
    public long userSerial;
    public int id;
    public String iconPath;
    public boolean uninstallable;

    /**
     * Arguments follow the cursor readers' column order. The four strings are checked before any
     * field is assigned, so a null leaves no partly built object.
     */
    public AppDetailsForDB(int id, String simpleName, String packageName, String activityName, String iconPath, int positionOnAllApps, int positionOnFavoriteApps, long userSerial, boolean isFavorite, boolean isHidden, boolean uninstallable, boolean isLocked, boolean isOnRemovableStorage) {
        super();

        if (simpleName == null) {
            // checkNotNullParameter throws for this null argument, and the throw null after it
            // ensures the constructor cannot continue even if that call returned.
            Intrinsics.checkNotNullParameter(simpleName, "simpleName");
            throw null;
        }
        if (packageName == null) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            throw null;
        }
        if (activityName == null) {
            Intrinsics.checkNotNullParameter(activityName, "activityName");
            throw null;
        }
        if (iconPath == null) {
            Intrinsics.checkNotNullParameter(iconPath, "iconPath");
            throw null;
        }
        this.id = id;
        this.simpleName = simpleName;
        this.packageName = packageName;
        this.activityName = activityName;
        this.iconPath = iconPath;
        this.positionOnAllApps = positionOnAllApps;
        this.positionOnFavoriteApps = positionOnFavoriteApps;
        this.userSerial = userSerial;
        this.isFavorite = isFavorite;
        this.isHidden = isHidden;
        this.uninstallable = uninstallable;
        this.isLocked = isLocked;
        this.isOnRemovableStorage = isOnRemovableStorage;
    }

    public final ComponentName getComponentName() {
        // Builds a new ComponentName from the current package and activity names on every call, so
        // later edits to those public fields are reflected.
        return new ComponentName(this.packageName, this.activityName);
    }

    public final boolean isUninstallable() {
        return uninstallable;
    }

    public final void setID(int id) {
        this.id = id;
    }

    public final void setPositionOnAllApps(int positionOnAllApps) {
        this.positionOnAllApps = positionOnAllApps;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, the four strings, both positions and userSerial, then five flags as
     * bytes 1 or 0. createFromParcel reads in exactly this order, so both must change together.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
        parcel.writeInt(id);
        parcel.writeString(simpleName);
        parcel.writeString(packageName);
        parcel.writeString(activityName);
        parcel.writeString(iconPath);
        parcel.writeInt(positionOnAllApps);
        parcel.writeInt(positionOnFavoriteApps);
        parcel.writeLong(userSerial);
        parcel.writeByte((byte) (isFavorite ? 1 : 0));
        parcel.writeByte((byte) (isHidden ? 1 : 0));
        parcel.writeByte((byte) (uninstallable ? 1 : 0));
        parcel.writeByte((byte) (isLocked ? 1 : 0));
        parcel.writeByte((byte) (isOnRemovableStorage ? 1 : 0));
    }

    /**
     * The same reference short-circuits to true, and null or any other type returns false.
     * Otherwise every field must match, with strings compared null-safely through
     * Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        boolean isEqual = true;
        if (this != other) {
            if (!(other instanceof AppDetailsForDB)) {
                return false;
            }
            AppDetailsForDB o = (AppDetailsForDB) other;
            if (id != o.id || !Intrinsics.areEqual(simpleName, o.simpleName) || !Intrinsics.areEqual(packageName, o.packageName) || !Intrinsics.areEqual(activityName, o.activityName) || !Intrinsics.areEqual(iconPath, o.iconPath) || positionOnAllApps != o.positionOnAllApps || positionOnFavoriteApps != o.positionOnFavoriteApps || userSerial != o.userSerial || isFavorite != o.isFavorite || isHidden != o.isHidden || uninstallable != o.uninstallable || isLocked != o.isLocked || isOnRemovableStorage != o.isOnRemovableStorage) {
                return false;
            }
        }
        return isEqual;
    }

    /**
     * Combines the same thirteen fields as equals using result = 31 * result + h, so equal objects
     * get equal hashes; for example, id 2 followed by a simpleName hash of 5 gives 31*2+5 = 67.
     * Because the fields are public and mutable, changing one alters the hash of an object already
     * stored in a hash-based collection.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = 31 * result + (simpleName != null ? simpleName.hashCode() : 0);
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        result = 31 * result + (activityName != null ? activityName.hashCode() : 0);
        result = 31 * result + (iconPath != null ? iconPath.hashCode() : 0);
        result = 31 * result + Integer.hashCode(positionOnAllApps);
        result = 31 * result + Integer.hashCode(positionOnFavoriteApps);
        // Long.hashCode folds the 64 bits as (int)(v ^ (v >>> 32)), so a serial of 1 contributes
        // 1.
        result = 31 * result + Long.hashCode(userSerial);
        result = 31 * result + (isFavorite ? 1 : 0);
        result = 31 * result + (isHidden ? 1 : 0);
        result = 31 * result + (uninstallable ? 1 : 0);
        result = 31 * result + (isLocked ? 1 : 0);
        result = 31 * result + (isOnRemovableStorage ? 1 : 0);
        return result;
    }

    public String toString() {
        return "AppDetailsForDB(id=" + id + ", simpleName=" + simpleName + ", packageName=" + packageName + ", activityName=" + activityName + ", iconPath=" + iconPath + ", positionOnAllApps=" + positionOnAllApps + ", positionOnFavoriteApps=" + positionOnFavoriteApps + ", userSerial=" + userSerial + ", isFavorite=" + isFavorite + ", isHidden=" + isHidden + ", uninstallable=" + uninstallable + ", isLocked=" + isLocked + ", isOnRemovableStorage=" + isOnRemovableStorage + ")";
    }

    public static final class AppDetailsCreator implements Parcelable.Creator {
        public AppDetailsCreator(DefaultConstructorMarker marker) {
            super();
        }

        /**
         * Reads fields back in writeToParcel's order; a null string read from the parcel throws
         * instead of producing an object.
         */
        public AppDetailsForDB createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw null;
            }
            int id = parcel.readInt();
            String simpleName = parcel.readString();
            if (simpleName == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String packageName = parcel.readString();
            if (packageName == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String activityName = parcel.readString();
            if (activityName == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String iconPath = parcel.readString();
            if (iconPath == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int positionOnAllApps = parcel.readInt();
            int positionOnFavoriteApps = parcel.readInt();
            long userSerial = parcel.readLong();
            // Flags were written as bytes 1 or 0, and any nonzero byte reads back as true.
            boolean isFavorite = parcel.readByte() != 0;
            boolean isHidden = parcel.readByte() != 0;
            boolean uninstallable = parcel.readByte() != 0;
            boolean isLocked = parcel.readByte() != 0;
            boolean isOnRemovableStorage = parcel.readByte() != 0;
            return new AppDetailsForDB(id, simpleName, packageName, activityName, iconPath, positionOnAllApps, positionOnFavoriteApps, userSerial, isFavorite, isHidden, uninstallable, isLocked, isOnRemovableStorage);
        }

        public AppDetailsForDB[] newArray(int size) {
            // Returns an array of the given size whose slots are all null, for Parcel to fill.
            return new AppDetailsForDB[size];
        }
    }
}

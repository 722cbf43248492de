/*
 * Holds one widget record as a mutable value object and carries it across Android components
 * through a Parcel. The constructor rejects a null applicationLabel or widgetName. writeToParcel
 * and the nested creator's createFromParcel must process the same ten fields in the same order,
 * because the parcel stores only values. equals and hashCode both span all ten fields, so two
 * records differ if any one field differs, including id or a size offset.
 */
package app.data.latestapps.dao.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetDetailsForDB implements Parcelable {
    /**
     * Android requires this public static CREATOR to unparcel instances.
     */
    public static final WidgetDetailsCreator CREATOR = new WidgetDetailsCreator(null);
    public int additionalHeightInPixelLandscape;
    public int additionalHeightInPixelPortrait;
    public String applicationLabel;
    public int additionalWidthInPixelLandscape;
    public int additionalWidthInPixelPortrait;
    public int id;
    public int position;
    public String widgetName;
    public long userSerial;
    public int widgetId;

    /**
     * Only the two strings are checked; the eight numeric fields accept any value, including zero
     * or negatives.
     */
    public WidgetDetailsForDB(int id, int widgetId, String applicationLabel, String widgetName, long userSerial, int position, int additionalWidthInPixelPortrait, int additionalHeightInPixelPortrait, int additionalWidthInPixelLandscape, int additionalHeightInPixelLandscape) {
        super();

        if (applicationLabel == null) {
            // Throws for the null argument before any field is assigned.
            Intrinsics.checkNotNullParameter(applicationLabel, "applicationLabel");
            throw null;
        }
        if (widgetName == null) {
            Intrinsics.checkNotNullParameter(widgetName, "widgetName");
            throw null;
        }
        this.id = id;
        this.widgetId = widgetId;
        this.applicationLabel = applicationLabel;
        this.widgetName = widgetName;
        this.userSerial = userSerial;
        this.position = position;
        this.additionalWidthInPixelPortrait = additionalWidthInPixelPortrait;
        this.additionalHeightInPixelPortrait = additionalHeightInPixelPortrait;
        this.additionalWidthInPixelLandscape = additionalWidthInPixelLandscape;
        this.additionalHeightInPixelLandscape = additionalHeightInPixelLandscape;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, widgetId, applicationLabel, widgetName, userSerial and position, then
     * width and height for portrait, then for landscape. Reading must mirror this exactly, or
     * values land in the wrong fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
        parcel.writeInt(id);
        parcel.writeInt(widgetId);
        parcel.writeString(applicationLabel);
        parcel.writeString(widgetName);
        parcel.writeLong(userSerial);
        parcel.writeInt(position);
        parcel.writeInt(additionalWidthInPixelPortrait);
        parcel.writeInt(additionalHeightInPixelPortrait);
        parcel.writeInt(additionalWidthInPixelLandscape);
        parcel.writeInt(additionalHeightInPixelLandscape);
    }

    /**
     * Returns true for the same reference and false for null or a non-WidgetDetailsForDB.
     * Otherwise it returns true only when all ten fields match, with strings compared through the
     * null-safe Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        boolean isEqual = true;
        if (this != other) {
            if (!(other instanceof WidgetDetailsForDB)) {
                return false;
            }
            WidgetDetailsForDB o = (WidgetDetailsForDB) other;
            if (id != o.id || widgetId != o.widgetId || !Intrinsics.areEqual(applicationLabel, o.applicationLabel) || !Intrinsics.areEqual(widgetName, o.widgetName) || userSerial != o.userSerial || position != o.position || additionalWidthInPixelPortrait != o.additionalWidthInPixelPortrait || additionalHeightInPixelPortrait != o.additionalHeightInPixelPortrait || additionalWidthInPixelLandscape != o.additionalWidthInPixelLandscape || additionalHeightInPixelLandscape != o.additionalHeightInPixelLandscape) {
                return false;
            }
        }
        return isEqual;
    }

    /**
     * Folds the ten fields with result = 31 * result + h; for example, id 1 then widgetId 4 gives
     * 31*1+4 = 35. Changing a public field changes the hash, so an instance held in a hash-based
     * collection must not be modified while it is there.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = 31 * result + Integer.hashCode(widgetId);
        result = 31 * result + (applicationLabel != null ? applicationLabel.hashCode() : 0);
        result = 31 * result + (widgetName != null ? widgetName.hashCode() : 0);
        // userSerial contributes (int)(v ^ (v >>> 32)), so a small non-negative serial such as 7
        // contributes 7.
        result = 31 * result + Long.hashCode(userSerial);
        result = 31 * result + Integer.hashCode(position);
        result = 31 * result + Integer.hashCode(additionalWidthInPixelPortrait);
        result = 31 * result + Integer.hashCode(additionalHeightInPixelPortrait);
        result = 31 * result + Integer.hashCode(additionalWidthInPixelLandscape);
        return 31 * result + Integer.hashCode(additionalHeightInPixelLandscape);
    }

    public String toString() {
        return "WidgetDetailsForDB(id=" + id + ", widgetId=" + widgetId + ", applicationLabel=" + applicationLabel + ", widgetName=" + widgetName + ", userSerial=" + userSerial + ", position=" + position + ", additionalWidthInPixelPortrait=" + additionalWidthInPixelPortrait + ", additionalHeightInPixelPortrait=" + additionalHeightInPixelPortrait + ", additionalWidthInPixelLandscape=" + additionalWidthInPixelLandscape + ", additionalHeightInPixelLandscape=" + additionalHeightInPixelLandscape + ")";
    }

    public static final class WidgetDetailsCreator implements Parcelable.Creator {
        public WidgetDetailsCreator(DefaultConstructorMarker marker) {
            super();
        }

        /**
         * Reads values in writeToParcel's order; a null string for either the label or the name
         * throws rather than returning an object.
         */
        public WidgetDetailsForDB createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw null;
            }
            int id = parcel.readInt();
            int widgetId = parcel.readInt();
            String applicationLabel = parcel.readString();
            if (applicationLabel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String widgetName = parcel.readString();
            if (widgetName == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            long userSerial = parcel.readLong();
            int position = parcel.readInt();
            // The four size values come back as portrait width, portrait height, landscape width,
            // then landscape height, matching the constructor's parameter order.
            int additionalWidthInPixelPortrait = parcel.readInt();
            int additionalHeightInPixelPortrait = parcel.readInt();
            int additionalWidthInPixelLandscape = parcel.readInt();
            int additionalHeightInPixelLandscape = parcel.readInt();
            return new WidgetDetailsForDB(id, widgetId, applicationLabel, widgetName, userSerial, position, additionalWidthInPixelPortrait, additionalHeightInPixelPortrait, additionalWidthInPixelLandscape, additionalHeightInPixelLandscape);
        }

        public WidgetDetailsForDB[] newArray(int size) {
            // Gives a null-filled array of the requested size for Parcel to populate.
            return new WidgetDetailsForDB[size];
        }
    }
}

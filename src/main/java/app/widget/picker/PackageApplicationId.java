/*
 * Pairs an application label with a package name as a value object. Two instances are equal
 * exactly when both strings are equal, and hashCode is derived from the same two fields.
 */
package app.widget.picker;

import kotlin.jvm.internal.Intrinsics;

public final class PackageApplicationId {

    /**
     * Public and mutable: changing either field after the object is used as a hash key changes its
     * hash code.
     */
    public String applicationLabel;
    public String packageName;

    public PackageApplicationId(String applicationLabel, String packageName) {
        if (applicationLabel == null) {
            Intrinsics.checkNotNullParameter(applicationLabel, "applicationLabel");
            throw null;
        }

        if (packageName == null) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            throw null;
        }

        this.applicationLabel = applicationLabel;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "PackageApplicationId(applicationLabel=" + this.applicationLabel + ", packageName=" + this.packageName + ")";
    }

    @Override
    public int hashCode() {
        String label = this.applicationLabel;
        // Computes 31 * label hash + package hash. The null branches give 0 for a field set to
        // null after construction; for example, a null label and a package hash of 5 give 5.
        int result = (label != null ? label.hashCode() : 0) * 31;
        String name = this.packageName;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PackageApplicationId) {
                PackageApplicationId that = (PackageApplicationId)other;
                if (Intrinsics.areEqual(this.applicationLabel, that.applicationLabel) && Intrinsics.areEqual(this.packageName, that.packageName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

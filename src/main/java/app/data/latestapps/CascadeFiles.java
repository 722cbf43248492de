/*
 * Holds fixed cascade XML file names for face detection (four variants) and eye detection (plain
 * and eyeglasses). The lists have the same lengths as the face and eye key lists in AppPrefs, and
 * their entries run in the same variant order.
 */
package app.data.latestapps;

import java.util.List;

public final class CascadeFiles {
    public static final CascadeFiles instance = null;
    public static final List<String> FACE_CASCADE_FILES = kotlin.collections.CollectionsKt.listOf(new String[]{"haarcascade_frontalface_default.xml", "haarcascade_frontalface_alt1.xml", "haarcascade_frontalface_alt2.xml", "haarcascade_frontalface_alt3.xml"});
    public static final List<String> EYE_CASCADE_FILES = kotlin.collections.CollectionsKt.listOf(new String[]{"haarcascade_eye.xml", "haarcascade_eye_tree_eyeglasses.xml"});

    public static final List<String> getEyeCascadeFiles() {
        return EYE_CASCADE_FILES;
    }

    public static final List<String> getFaceCascadeFiles() {
        return FACE_CASCADE_FILES;
    }
}

/*
 * Converts an OpenCV Mat of integer rectangles into FaceRect objects by copying its data into an
 * int buffer, four values per element.
 */
package app.geometry;

import java.util.Arrays;
import java.util.List;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class FaceRectMat extends Mat {

    /**
     * Converts the rectangle {@link Mat} into a list of {@link FaceRect} objects.
     * @return list of {@link FaceRect} objects.
     */
    public List<FaceRect> toRectList() {
        // Each element holds x, y, width and height, so 3 elements need a 12-int buffer.
        int size = (int) total();
        FaceRect[] faceRects = new FaceRect[size];

        if (size != 0) {
            int[] array = new int[size * 4];
            int matType = type();

            if (array.length % CvType.channels(matType) != 0)
                throw new UnsupportedOperationException("Provided data element number (" + array.length
                        + ") should be multiple of the Mat channels count (" + CvType.channels(matType) + ")");

            // Only 32-bit signed depth matches the int[] buffer that get fills.
            if (CvType.depth(matType) != CvType.CV_32S)
                throw new UnsupportedOperationException("Mat data type is not compatible: " + matType);

            get(0, 0, array);
            for (int i = 0; i < size; i ++) {
                faceRects[i] = new FaceRect(array[i * 4], array[i * 4 + 1],
                        array[i * 4 + 2], array[i * 4 + 3]);
            }
        }

        // An empty Mat yields an empty list; Arrays.asList gives a fixed-size list.
        return Arrays.asList(faceRects);
    }

}

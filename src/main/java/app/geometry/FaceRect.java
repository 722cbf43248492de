/*
 * Holds a mutable integer rectangle as corner position plus size, with field-by-field equality, a
 * matching hash, copying through clone and a compact text form.
 */
package app.geometry;

public class FaceRect {

    public int x;
    public int y;
    public int width;
    public int height;

    @Override
    public Object clone() {
        // Builds a new FaceRect instead of calling super.clone, which would throw because the
        // class is not Cloneable.
        return new FaceRect(x, y, width, height);
    }

    public FaceRect() {
        this(0, 0, 0, 0);
    }

    public FaceRect(int x, int y, int width, int height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FaceRect)) return false;

        FaceRect rect = (FaceRect) obj;
        return (x == rect.x && y == rect.y && width == rect.width && height == rect.height);
    }

    @Override
    public int hashCode() {
        // Each int is widened to double and its 64-bit pattern folded to 32 bits, so rectangles
        // equal in all four fields always hash alike.
        long temp = Double.doubleToLongBits(height);
        int result = 31 + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(width);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(x);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(y);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Formats as {x, y, widthxheight}, so x=10, y=20, width=30, height=40 gives {10, 20,
        // 30x40}.
        return new StringBuilder()
                .append("{")
                .append(x)
                .append(", ")
                .append(y)
                .append(", ")
                .append(width)
                .append("x")
                .append(height)
                .append("}")
                .toString();
    }

}

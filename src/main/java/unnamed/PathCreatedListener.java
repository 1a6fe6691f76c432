/*
 * Callbacks that receive a corner or edge shape path together with its rotated matrix and integer
 * angle.
 */
package unnamed;

import android.graphics.Matrix;
import com.google.android.material.shape.ShapePath;

public interface PathCreatedListener {

    void onCornerPathCreated(final ShapePath cornerPath, final Matrix rotatedCornerMatrix, final int cornerAngle);

    void onEdgePathCreated(final ShapePath edgePath, final Matrix rotatedEdgeMatrix, final int edgeAngle);
}

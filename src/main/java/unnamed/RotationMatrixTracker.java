/*
 * Turns timestamped rotation vectors into 4x4 OpenGL rotation matrices. setRotation queues
 * samples, and pollRotationMatrix takes one from the queue for a timestamp and builds an
 * axis-angle rotation from it. On the first poll after construction or reset, it also derives a
 * recentering matrix, which is then premultiplied into every result until reset.
 */
package unnamed;

import android.opengl.Matrix;

public final class RotationMatrixTracker {
    public final float[] recenterMatrix = new float[16];
    public final float[] rotationMatrix = new float[16];
    public final TimestampedQueue rotationQueue = new TimestampedQueue();
    public boolean recentered;

    public static void computeRecenterMatrix(float[] recenterMatrix, float[] rotationMatrix) {
        MatrixUtil.setToIdentity(recenterMatrix);
        // Keeps only the turn about the y axis: elements 8 and 10 are normalized into a pure y
        // rotation. Example: element 8 = 0 and element 10 = 1 give norm 1 and an identity result.
        float norm = (float) Math.sqrt((rotationMatrix[10] * rotationMatrix[10]) + (rotationMatrix[8] * rotationMatrix[8]));
        recenterMatrix[0] = rotationMatrix[10] / norm;
        recenterMatrix[2] = rotationMatrix[8] / norm;
        recenterMatrix[8] = (-rotationMatrix[8]) / norm;
        recenterMatrix[10] = rotationMatrix[10] / norm;
    }

    public boolean pollRotationMatrix(float[] result, long timestamp) {
        float[] rotation = (float[]) this.rotationQueue.pollFloor(timestamp);
        if (rotation == null) {
            return false;
        }
        // The vector's length is the angle in radians and its direction is the axis, with y and z
        // negated. Example: (0, 0, -π/2) becomes a 90 degree turn about (0, 0, 1).
        float x = rotation[0];
        float y = -rotation[1];
        float z = -rotation[2];
        float norm = Matrix.length(x, y, z);
        if (norm != 0.0f) {
            Matrix.setRotateM(this.rotationMatrix, 0, (float) Math.toDegrees(norm), x / norm, y / norm, z / norm);
        } else {
            // A zero-length vector means no rotation; identity avoids dividing by zero.
            MatrixUtil.setToIdentity(this.rotationMatrix);
        }
        // The recentering is fixed from the first matrix, so later outputs are relative to that
        // heading.
        if (!this.recentered) {
            computeRecenterMatrix(this.recenterMatrix, this.rotationMatrix);
            this.recentered = true;
        }
        // result = recenter × rotation.
        Matrix.multiplyMM(result, 0, this.recenterMatrix, 0, this.rotationMatrix, 0);
        return true;
    }

    public void reset() {
        this.rotationQueue.clear();
        this.recentered = false;
    }

    public void setRotation(long timestamp, float[] rotationMatrix) {
        this.rotationQueue.add(timestamp, rotationMatrix);
    }
}

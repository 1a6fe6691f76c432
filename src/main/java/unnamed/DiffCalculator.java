package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Myers diff in linear space: each range is split around an overlap snake, and the two sides are
 * searched again.
 */
public abstract class DiffCalculator {

    public static final SnakeComparator snakeComparator = new SnakeComparator();

    /**
     * Calculates the list of update operations that can covert one list into the other one.
     *
     * @param diffCallback The callback that acts as a gateway to the backing list data
     * @param detectMoves  Passed on to the result
     * @return A DiffResult that contains the information about the edit sequence to convert the
     * old list into the new list.
     */
    @NonNull
    public static androidx.recyclerview.widget.DiffUtil.DiffResult calculateDiff(@NonNull DiffCallback diffCallback, boolean detectMoves) {
        final int oldSize = diffCallback.getOldListSize();
        final int newSize = diffCallback.getNewListSize();

        final List<DiffOperation> snakes = new ArrayList<DiffOperation>();

        // ranges still to be searched for a snake
        final List<DiffRange> stack = new ArrayList<>();

        // Start with the whole of both lists; an explicit stack replaces recursion.
        stack.add(new DiffRange(0, oldSize, 0, newSize));

        // The size is odd, so mid is its centre and diagonal k is stored at index k + mid.
        // Example: sizes 3 and 4 give max 9 and mid 4, which covers diagonals -4 to 4.
        final int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        final int[] forward = new int[max];
        final int mid = max / 2;
        final int[] backward = new int[max];

        // ranges without a snake, kept for reuse as left ranges
        final List<DiffRange> rangePool = new ArrayList<DiffRange>();
        while (!stack.isEmpty()) {
            final DiffRange range = stack.remove(stack.size() - 1);
            // Finding an overlap breaks out of the whole search block with snake set.
            SelectionRect snake = null;
            search:
            if (range.oldSize() >= 1 && range.newSize() >= 1) {
                // The forward and backward passes each cover half the edit script. Example: sizes
                // 3 and 4 give maxD 4.
                final int maxD = (range.newSize() + range.oldSize() + 1) / 2;
                // These seeds make d = 0 start at the range's start corner forward and its end
                // corner backward.
                forward[1 + mid] = range.oldStart;
                backward[1 + mid] = range.oldEnd;
                for (int d = 0; d < maxD; d++) {
                    // forward pass over the diagonals
                    final boolean checkForwardSnake = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                    final int forwardDelta = range.oldSize() - range.newSize();
                    for (int k = -d; k <= d; k += 2) {
                        final int startX;
                        int x;
                        // Diagonal -d can only be reached from k + 1, and diagonal d only from k -
                        // 1. Otherwise take the neighbour that got further, preferring k - 1 on a
                        // tie.
                        if (k != -d && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                            startX = forward[k - 1 + mid];
                            x = startX + 1;
                        } else {
                            startX = forward[k + 1 + mid];
                            x = startX;
                        }
                        // On diagonal k, (x - oldStart) - (y - newStart) equals k.
                        int y = x - range.oldStart + range.newStart - k;
                        // startY is the point before the single insert or remove step; at d = 0
                        // there is no such step.
                        final int startY = d != 0 && x == startX ? y - 1 : y;
                        // Follow matching items along the diagonal as far as they go.
                        while (x < range.oldEnd && y < range.newEnd && diffCallback.areItemsTheSame(x, y)) {
                            x++;
                            y++;
                        }
                        forward[k + mid] = x;
                        if (checkForwardSnake) {
                            // A forward diagonal k and a backward diagonal sum to the size
                            // difference.
                            final int backwardK = forwardDelta - k;
                            // Checked against backward paths from round d - 1, which cover only
                            // diagonals -(d-1) to d-1. Overlap means the backward path already
                            // reached x or beyond.
                            if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                snake = new SelectionRect();
                                snake.startX = startX;
                                snake.startY = startY;
                                snake.endX = x;
                                snake.endY = y;
                                snake.reverse = false;
                                break search;
                            }
                        }
                    }

                    // backward pass over the diagonals
                    final boolean checkBackwardSnake = (range.oldSize() - range.newSize()) % 2 == 0;
                    final int backwardDelta = range.oldSize() - range.newSize();
                    for (int k = -d; k <= d; k += 2) {
                        final int startX;
                        int x;
                        // Backward paths move toward the start; take whichever neighbour got
                        // nearer to it, preferring k - 1 on a tie.
                        if (k != -d && (k == d || backward[k + 1 + mid] >= backward[k - 1 + mid])) {
                            startX = backward[k - 1 + mid];
                            x = startX - 1;
                        } else {
                            startX = backward[k + 1 + mid];
                            x = startX;
                        }
                        // Backward diagonal k equals (oldEnd - x) - (newEnd - y).
                        int y = range.newEnd - (range.oldEnd - x - k);
                        final int startY = d != 0 && x == startX ? y + 1 : y;
                        while (x > range.oldStart && y > range.newStart
                                && diffCallback.areItemsTheSame(x - 1, y - 1)) {
                            x--;
                            y--;
                        }
                        backward[k + mid] = x;
                        if (checkBackwardSnake) {
                            final int forwardK = backwardDelta - k;
                            // Forward paths of this same round d are already complete, so all of
                            // -d to d can be checked.
                            if (forwardK >= -d && forwardK <= d && forward[forwardK + mid] >= x) {
                                snake = new SelectionRect();
                                snake.startX = x;
                                snake.startY = y;
                                // In a reverse snake the step comes after the matching run, so the
                                // end is the point before that step.
                                snake.endX = startX;
                                snake.endY = startY;
                                snake.reverse = true;
                                break search;
                            }
                        }
                    }
                }
            }
            if (snake != null) {
                // if it has a diagonal, save it
                if (snake.minSide() > 0) {
                    final DiffOperation diffOperation;
                    final int delta = snake.endY - snake.startY;
                    final int length = snake.endX - snake.startX;
                    // The snake holds one insert or remove step plus a run. Forward snakes step
                    // first, so the run starts one later on the stepped side. Example: (2,3) to
                    // (5,7) is one insertion, then a run starting at (2,4).
                    if (delta != length) {
                        diffOperation = snake.reverse
                                ? new DiffOperation(snake.startX, snake.startY, snake.minSide())
                                : (delta > length
                                ? new DiffOperation(snake.startX, snake.startY + 1, snake.minSide())
                                : new DiffOperation(snake.startX + 1, snake.startY, snake.minSide()));
                    } else {
                        diffOperation = new DiffOperation(snake.startX, snake.startY, delta);
                    }
                    snakes.add(diffOperation);
                }

                // add new ranges for left and right
                DiffRange left;
                // Pooled ranges are reused to avoid allocating a new one per split.
                if (rangePool.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = rangePool.remove(rangePool.size() - 1);
                }
                // The left range is everything before the snake's start.
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                left.oldEnd = snake.startX;
                left.newEnd = snake.startY;
                stack.add(left);

                // re-use range for right
                //noinspection UnnecessaryLocalVariable
                final DiffRange right = range;
                right.oldEnd = range.oldEnd;
                right.newEnd = range.newEnd;
                right.oldStart = snake.endX;
                right.newStart = snake.endY;
                stack.add(right);
            } else {
                // A range with an empty side gives no snake, so nothing is left to split; it is
                // pooled.
                rangePool.add(range);
            }
        }
        // sort snakes
        Collections.sort(snakes, snakeComparator);

        return new androidx.recyclerview.widget.DiffUtil.DiffResult(diffCallback, snakes, forward, backward, detectMoves);
    }

    /**
     * Calculates the list of update operations that can covert one list into the other one.
     * <p>
     * This method is a convenience alternative calculates the difference assuming {@code true} for
     * detectMoves parameter.
     *
     * @param diffCallback The callback that acts as a gateway to the backing list data
     * @return A DiffResult that contains the information about the edit sequence to covert the
     * old list into the new list.
     * @see #calculateDiff(DiffCallback, boolean)
     */
    @NonNull
    public static androidx.recyclerview.widget.DiffUtil.DiffResult calculateDiff(@NonNull DiffCallback diffCallback) {
        return calculateDiff(diffCallback, true);
    }
}

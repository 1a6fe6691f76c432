/*
 * Six states; their declaration order fixes each ordinal() value.
 */
package unnamed;

public enum WorkInfoState
{
        PENDING,
        RUNNING,
        WAITING_FOR_SIZE,
        COMPLETE,
        FAILED,
        CLEARED
}

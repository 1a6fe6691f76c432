/*
 * Three task states declared in the order PENDING, RUNNING, FINISHED, which fixes their ordinals
 * at 0 to 2.
 */
package unnamed;

public enum TaskState {
   PENDING,
   RUNNING,
   FINISHED;

}

/*
 * Runs a WorkManager cancellation chosen by kind against the stored argument. The argument's
 * runtime type must match the chosen path. Each path does its database writes inside one
 * WorkDatabase transaction and then calls SchedulingHelper.schedule.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class WorkCancellation extends CancelWorkTask {
    public final int kind;
    public final WorkManagerContext workManager;
    public final Object argument;

    public WorkCancellation(final WorkManagerContext workManager, final Object argument, final int kind) {
        this.kind = kind;
        this.workManager = workManager;
        this.argument = argument;
    }

    // kind 0 cancels a single work id (UUID); any other kind cancels all unfinished work with a tag
    @Override
    public final void runCancellation() {
        final int n = this.kind;
        final Object argument = this.argument;
        final WorkManagerContext workManager = this.workManager;
        switch (n) {
            default: {
                final WorkDatabase workDatabase = workManager.getWorkDatabase();
                // A single transaction means every matching spec is cancelled together, or, if a
                // cancel throws, none of the writes commit.
                workDatabase.beginTransaction();
                try {
                    // The argument must be a String here, or the cast throws and the finally block
                    // ends the transaction without committing; an empty result still commits and
                    // reschedules.
                    for (final String s : workDatabase.workSpecDao().getUnfinishedWorkWithTag((String) argument)) {
                        CancelWorkTask.cancel(workManager, s);
                    }
                    workDatabase.setTransactionSuccessful();
                }
                finally {
                    // endTransaction commits only if setTransactionSuccessful ran, so any
                    // exception above rolls back.
                    workDatabase.endTransaction();
                }
                // Scheduling runs only after the transaction has ended, so the schedulers read
                // committed state.
                SchedulingHelper.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
                return;
            }
            case 0: {
                final RoomDatabase workDatabase2 = workManager.getWorkDatabase();
                workDatabase2.beginTransaction();
                try {
                    // The argument must be a UUID on this path; its string form is the work spec
                    // id passed to cancel.
                    CancelWorkTask.cancel(workManager, ((UUID) argument).toString());
                    workDatabase2.setTransactionSuccessful();
                }
                finally {
                    workDatabase2.endTransaction();
                }
                SchedulingHelper.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
                return;
            }
        }
    }
}

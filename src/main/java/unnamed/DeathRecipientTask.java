/*
 * Removes the death recipient from the owner's binder after logging, then clears the binder
 * reference and the linked flag so the record reads as unlinked.
 */
package unnamed;

public final class DeathRecipientTask extends BinderTask {
    public final BinderHolder owner;

    public DeathRecipientTask(BinderHolder binderHolder) {
        this.owner = binderHolder;
    }

    @Override
    public final void unlinkBinder() {
        BinderRecord binderRecord = this.owner.record;
        binderRecord.logger.d("unlinkToDeath");
        binderRecord.binder.asBinder().unlinkToDeath(binderRecord.deathRecipient, 0);
        binderRecord.binder = null;
        binderRecord.linked = false;
    }
}

package unnamed;

public final class UpdateEnqueueTimeQuery extends yoe {
    @Override
    public String createQuery() {
        // Bind the enqueue time first and the work id second.
        return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
    }

    public UpdateEnqueueTimeQuery(vnd database) {
        super(database);
    }
}

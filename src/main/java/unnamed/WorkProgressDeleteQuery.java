package unnamed;

public final class WorkProgressDeleteQuery extends yoe {
    @Override
    public String createQuery() {
        // There is no WHERE clause, so this removes every WorkProgress row.
        return "DELETE FROM WorkProgress";
    }

    public WorkProgressDeleteQuery(vnd database) {
        super(database);
    }
}

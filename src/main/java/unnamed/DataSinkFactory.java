package unnamed;

public interface DataSinkFactory
{
    /**
     * Supplies a DataSink on demand for whoever holds the factory.
     */
    DataSink createDataSink();
}

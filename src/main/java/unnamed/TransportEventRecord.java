/*
 * Abstract record of an event with its id and transport context; create builds the concrete
 * TransportEventRecordImpl.
 */
package unnamed;

public abstract class TransportEventRecord {
  public abstract long getId();

  public abstract TransportContext getTransportContext();

  public abstract TransportEvent getEvent();

  public static TransportEventRecord create(
      long id, TransportContext transportContext, TransportEvent event) {
    return new TransportEventRecordImpl(id, transportContext, event);
  }
}

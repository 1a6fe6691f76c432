package unnamed;

/** Interface for an object that can send events. */
public interface EventSender {

  /**
   * Send an event to an event target
   *
   * @param event The event to be sent
   * @param target A target to receive the event
   */
  void send(EventData event, EventTarget target);
}

/*
 * Supplies EventSender to Dagger. create() wraps the repository provider once, and each get()
 * resolves that provider and hands the repository to newInstance. newInstance can also be called
 * directly with a repository already in hand.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new EventSender.
 */
public final class EventSender_Factory implements Factory<EventSender> {
  /**
   * Resolved on every get(), never at construction, so obtaining the repository is deferred until
   * an EventSender is requested.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventSender_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventSender get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static EventSender_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new EventSender_Factory(eventRepositoryProvider);
  }

  public static EventSender newInstance(EventRepository eventRepository) {
    return new EventSender(eventRepository);
  }
}

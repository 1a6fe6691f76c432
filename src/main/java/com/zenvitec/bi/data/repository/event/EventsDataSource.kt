/*
 * Contract shared by the local and remote stores: the repository counts events, reads pages, saves
 * batches and deletes sent or stale events, and eventQueryLimit sizes each page.
 */
package com.zenvitec.bi.data.repository.event

import io.reactivex.Completable
import io.reactivex.Single
import com.zenvitec.bi.data.model.EventData

interface EventsDataSource {
  fun getEvents() : Single<List<EventData>>

  fun getEventsCount() : Single<Int>

  fun saveEvents(events: Collection<EventData>) : Single<Collection<EventData>>

  fun deleteEvents(events: Collection<EventData>) : Completable

  fun getStaleEventsCount() : Single<Int>

  fun deleteStaleEvents() : Completable

  val eventQueryLimit : Int

  interface OnEventsSavedListener {
    fun onEventsSaved(events: Collection<EventData>)
    fun onFailure(throwable: Throwable)
  }
}

/*
 * Carries an updated list of pedometer milestones as an RxEvent for the event bus.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.pedometer.model.Milestone

class PedometerMilestoneUpdateEvent(val milestones: List<Milestone>) : RxEvent

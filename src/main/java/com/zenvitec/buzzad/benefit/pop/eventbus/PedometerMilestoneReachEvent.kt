/*
 * Carries a list of reached pedometer milestones as an RxEvent for the event bus.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.pedometer.model.Milestone

class PedometerMilestoneReachEvent(val milestones: List<Milestone>) : RxEvent

/*
 * Holds screen state as LiveData in an AndroidViewModel, so it outlives configuration changes; the
 * service domain starts as Domain.TICKET's value, backPageUrl as null and previousBrightness as
 * 0f.
 */
package inc.selsaren.passicon.ui.mediagram.ticket

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import inc.selsaren.passicon.ui.mediagram.ticket.model.TicketUserData

class TicketWebViewModel(application: Application): AndroidViewModel(application) {

    var runningServiceDomain: MutableLiveData<String> = MutableLiveData(Domain.TICKET.value)
    var backPageUrl: MutableLiveData<String> = MutableLiveData(null)
    var urlPath: MutableLiveData<String> = MutableLiveData()
    var ticketUserInformation: MutableLiveData<TicketUserData> = MutableLiveData()
    var previousBrightness: MutableLiveData<Float> = MutableLiveData(0f)
}

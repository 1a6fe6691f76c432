/*
 * Pairs each domain constant with the string value TicketWebViewModel stores.
 */
package inc.selsaren.passicon.ui.mediagram.ticket

enum class Domain(val value: String) {
    TICKET("ticket"),
    PG_PAY("pg_pay"),
    QR("qr")
}

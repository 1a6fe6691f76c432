// Stand-in for an R8-renamed internal method of the Material date picker in the build the app shipped (the
// published MaterialDatePicker has no c()): the only member unnamed/ClickDispatcher calls.
package com.google.android.material.datepicker

fun MaterialDatePicker<*>.c() {
}

/*
 * Mediator-side ad error that carries the message of a BuzzBanner module error.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

class AdError(errorMessage: String) : com.zenvitec.buzzbanner.AdError(errorMessage = errorMessage)

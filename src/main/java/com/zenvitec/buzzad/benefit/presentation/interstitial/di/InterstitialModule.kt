/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di

object InterstitialModule

package com.zenvitec.buzzvideo.di

import javax.inject.Scope

/** One player and one store per video view. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzVideoScope

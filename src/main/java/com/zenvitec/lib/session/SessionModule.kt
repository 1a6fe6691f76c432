/*
 * Each call returns a new mapper or params builder for the session data classes.
 */
package com.zenvitec.lib.session

import com.zenvitec.lib.paramsbuilder.ParamsBuilder

class SessionModule {
    fun provideSessionMapper() = SessionMapper()

    fun provideSessionRequestMapper() = SessionRequestMapper()

    fun provideParamsBuilder() = ParamsBuilder()
}

/*
 * Exposes the session use case from the session library's graph.
 */
package com.zenvitec.lib.session

import com.zenvitec.lib.session.domain.SessionUseCase

interface SessionComponent {
    fun sessionUseCase(): SessionUseCase
}

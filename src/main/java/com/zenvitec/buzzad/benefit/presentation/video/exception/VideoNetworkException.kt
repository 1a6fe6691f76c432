/*
 * Holds a video failure's code and message in fields, not in Exception's message.
 */
package com.zenvitec.buzzad.benefit.presentation.video.exception

class VideoNetworkException(val errorCode: Int = -1, val errorMessage: String = "Unknown Exception") :
    Exception()

package com.zenvitec.buzzvideo

/** Whether a click on the video may go on now (e.g. not a repeated click). */
interface VideoClickChecker {
    fun canClick(): Boolean
}

package com.zenvitec.buzzad.benefit.core.models

/**
 * An ad campaign the server returned.
 */
data class Ad(val id: Int)
